/*
 * Edits one client record: a new, empty one when no client is passed in, or an existing one whose
 * fields are filled into the form. initData reads views bound in initView, so the base class must
 * call initView first; initData then decides new or edit, ties the save button to the name field,
 * builds the birthday picker and requests area options, whose success builds the area picker. A
 * head tap goes through the permission check, the image picker and an upload, and the upload
 * result is stored on the held client. Save builds a fresh bean from that client's identity fields
 * and the form, and SaveCallback then branches on whether the client was new.
 */
package com.telnolix.water.mvvm.view.client;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dj.water.R;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.AddressBean;
import com.telnolix.water.mvvm.model.entity.AreaBean;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.client.details.ClientDetailsActivity;
import com.telnolix.water.mvvm.viewmodel.client.ClientViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.utils.PickerUtils;
import com.hjq.shape.view.ShapeButton;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import contract.ActivityContext;
import com.telnolix.water.utils.ImagePickCallback;
import com.telnolix.water.utils.ImagePicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoActivity extends BaseModelActivity<ClientViewModel> {
	
	private ShapeButton saveButton;
	private ImageView headImage;
	private EmoJiEditText nameEdit;
	private AppCompatEditText phoneEdit;
	private AppCompatTextView birthdayText;
	private AppCompatTextView areaText;
	private EmoJiEditText addressEdit;
	private RadioGroup sexGroup;
	private OptionsPickerView areaPicker;
	private TimePickerView birthdayPicker;
	/**
	 * Held record that supplies id, mid, image, temp path, createtime and the new flag to every
	 * save; uploads and a successful add update it in place.
	 */
	private ClientBean client;
	/**
	 * Area ids start from the edited client's stored ids, or 0 for a new client, and change when a
	 * choice is made in the area picker.
	 */
	private long areaProvince;
	private long areaCity;
	private long areaRegion;
	/**
	 * Read from the "ModuleType" extra, -1 when absent; it only matters after adding a client,
	 * where 0, 1 and 2 open the device page and any other value opens the details screen.
	 */
	private int moduleType;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_client_info;
	}
	
	@Override
	protected Class<ClientViewModel> initViewModel() {
		return ClientViewModel.class;
	}
	
	@Override
	protected void initData() {
		nameEdit.setLength(40);
		addressEdit.setLength(40);
		client = (ClientBean) getParcelable("parcelable_client");
		moduleType = getBundle().getInt("ModuleType", -1);
		// No client passed means a new record, owned by the current user's id and defaulting to
		// female, since setSex(0) checks btn_female.
		if (client == null) {
			client = new ClientBean();
			client.setNew(true);
			client.setMid(mViewModel.getUser().getId());
			setTitle(R.string.text_new_file);
			setSex(0);
		} else {
			setTitle(R.string.text_edit_file);
			fillForm();
		}
		// RxTextView.textChanges emits the current text on subscribe, so an edited client with a
		// name starts with save enabled and a new client starts with it disabled.
		addDisposable(RxTextView.textChanges(nameEdit)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::updateSaveEnabled));
		// The picker is preset with the stored birthday string, which is null for a new client.
		showBirthdayPicker(client.getBirthday());
		// The area picker exists only once the address options arrive, so until then a tap on the
		// area text does nothing.
		observeAreaOptions();
	}
	
	@Override
	protected void initView() {
		saveButton = (ShapeButton) findViewById(R.id.btn_save);
		headImage = (ImageView) findViewById(R.id.iv_head);
		nameEdit = (EmoJiEditText) findViewById(R.id.ed_name);
		sexGroup = (RadioGroup) findViewById(R.id.radio_group);
		phoneEdit = (AppCompatEditText) findViewById(R.id.ed_phone);
		birthdayText = (AppCompatTextView) findViewById(R.id.tv_birthday);
		areaText = (AppCompatTextView) findViewById(R.id.tv_area);
		addressEdit = (EmoJiEditText) findViewById(R.id.ev_address);
		setOnClickListener(R.id.iv_head, R.id.tv_birthday, R.id.tv_area, R.id.btn_save);
	}
	
	
	/**
	 * 单一点击
	 *
	 * @param view view
	 */
	@Override
	public void singleClick(final View view) {
		switch (view.getId()) {
			case R.id.iv_head:
				// The permission result comes back through storageGranted, which opens the picker
				// only when granted.
				storageCameraPermissions();
				break;
			case R.id.btn_save:
				// Each tap builds a new bean from the form and sends its own request.
				saveClient(buildClient());
				break;
			case R.id.tv_birthday:
				hideKeyboard(view);
				if (null != birthdayPicker) birthdayPicker.show();
				break;
			case R.id.tv_area:
				hideKeyboard(view);
				if (null != areaPicker) areaPicker.show();
				break;
		}
	}
	
	@Override
	protected void storageGranted(boolean granted) {
		if (granted) {
			pickHeadImage();
		}
	}
	
	/**
	 * Passing null opens the empty new-client form, as the list screen does with moduleType -1.
	 */
	public static void start(Context context, ClientBean client, int moduleType) {
		ActivityBuilder.build(context, ClientInfoActivity.class)
				.putParcelableKey("parcelable_client", client)
				.putInt("ModuleType", moduleType)
				.startActivity();
	}
	
	private void observeAreaOptions() {
		mViewModel.loadAddress().observe(this, this::handleAreaOptions);
	}
	
	private void showBirthdayPicker(String data) {
		birthdayPicker = PickerUtils.showTime(this, data, new PickerUtils.MyTimePickerListener() {
			
			@Override
			public void onTime(String data) {
				// The picked date goes only into the text view; buildClient reads it back from
				// there at save time.
				birthdayText.setText(data);
			}
		});
	}
	
	private void updateSaveEnabled(CharSequence charSequence) throws Throwable {
		// An empty name such as "" disables saving, and "A" enables it.
		saveButton.setEnabled(charSequence.length() != 0);
	}
	
	private void handleAreaOptions(IntentType type) {
		type.handler(new AreaOptionsCallback(this));
	}
	
	private void handleSaveResult(ClientBean postClient, IntentType type) {
		// postClient is handed over so the callback can copy its temp image path onto the server's
		// reply.
		type.handler(new SaveCallback(this, this, postClient));
	}
	
	private void handleUploadResult(String image, IntentType type) {
		type.handler(new UploadCallback(this, this, image));
	}
	
	private void pickHeadImage() {
		ImagePicker.pick(this, true, new ImagePickCallback() {
			@Override
			public void onPicked(ArrayList<String> imagePaths) {
				// Only the first picked path is uploaded.
				uploadImage(imagePaths.get(0));
			}
		});
	}
	
	private void loadCircleImage(ImageView imageView, String url) {
		GlideManager.loadCircle(imageView.getContext(), url, imageView);
	}
	
	/**
	 * Identity fields are copied from the held client, so an edit keeps its id and createtime and
	 * a new record is sent with its new flag still true.
	 */
	private ClientBean buildClient() {
		ClientBean postClient = new ClientBean();
		postClient.setNew(client.isNew());
		postClient.setId(client.getId());
		postClient.setMid(client.getMid());
		postClient.setClientimg(client.getClientimg());
		postClient.setTempImgPath(client.getTempImgPath());
		postClient.setCreatetime(client.getCreatetime());
		// Any checked id other than btn_female, including none at all, saves sex as 1.
		postClient.setSex(sexGroup.getCheckedRadioButtonId() == R.id.btn_female ? 0 : 1);
		postClient.setBirthday(getStringByUI(nameEdit));
		postClient.setCname(getStringByUI(nameEdit));
		postClient.setTelphone(getStringByUI(phoneEdit));
		postClient.setAddress(getStringByUI(addressEdit));
		// Saves the displayed text; fillForm shows a loaded millis birthday as yyyy-MM-dd and
		// any other stored value as it is.
		postClient.setBirthday(getStringByUI(birthdayText));
		postClient.setAreatxt(getStringByUI(areaText));
		// For a new client with no area picked, the three ids are sent as 0.
		postClient.setAreaprovince(areaProvince);
		postClient.setAreacity(areaCity);
		postClient.setArearegion(areaRegion);
		return postClient;
	}
	
	private void saveClient(ClientBean postClient) {
		mViewModel.saveClient(postClient)
				.observe(this, type -> handleSaveResult(postClient, type));
	}
	
	private void setSex(int sex) {
		// Sex 0 checks female and any other value checks male.
		sexGroup.check(sex == 0 ? R.id.btn_female : R.id.btn_male);
	}
	
	private void uploadImage(String path) {
		mViewModel.uploadFile(path)
				.observe(this, type -> handleUploadResult(path, type));
	}
	
	/**
	 * Birthday is stored as epoch millis in a string, such as "0" shown as 1970-01-01 in UTC; a
	 * value that is not a whole number, such as a saved date text, is shown as it is.
	 */
	private void fillForm() {
		loadCircleImage(headImage, client.getClientimg());
		nameEdit.setText(client.getCname());
		setSex(client.getSex());
		phoneEdit.setText(client.getTelphone());
		areaText.setText(client.getAreatxt());
		addressEdit.setText(client.getAddress());
		areaProvince = client.getAreaprovince();
		areaCity = client.getAreacity();
		areaRegion = client.getArearegion();
		String birthday = client.getBirthday();
		if (!TextUtils.isEmpty(birthday))
			birthdayText.setText(birthday.matches("-?\\d+")
					? DateUtil.millis2String(Long.parseLong(birthday), "yyyy-MM-dd") : birthday);
	}
	
	/**
	 * The held client takes the server's id and createtime and drops its new flag, so a later save
	 * from this same screen edits the record rather than adding it again.
	 */
	private void onClientAdded(ClientBean data) {
		client.setNew(false);
		client.setId(data.getId());
		client.setCreatetime(data.getCreatetime());
		// The list screen listens for "client_add" and puts the record at the top of its rows and
		// its cache.
		LiveEventBus.get("client_add").post(data);
		RecordFile recordFile = new RecordFile();
		recordFile.setClientId(data.getId());
		recordFile.setName(data.getCname());
		// Each ModuleType from 0 to 2 opens the device page with its own flags and number; -1 and
		// any other value show the new client's details.
		switch (moduleType) {
			case 0:
				MainNavigator.getNavigator().openDevice(this, new DevicePageBean(),
						recordFile, false,
						0,
						true);
				break;
			case 1:
				MainNavigator.getNavigator().openDevice(this, new DevicePageBean(),
						recordFile, true,
						1,
						true);
				break;
			case 2:
				MainNavigator.getNavigator().openDevice(this, new DevicePageBean(),
						recordFile, true,
						2,
						true);
				break;
			default:
				ClientDetailsActivity.start(this, data, null, true);
				break;
		}
	}
	
	private void onClientEdited(ClientBean data) {
		// The list screen replaces the matching row on "client_edit", then this screen closes.
		LiveEventBus.get("client_edit").post(data);
		finish();
	}
	
	/**
	 * Writes the chosen area text and its three ids into the activity through the callback's
	 * activity reference.
	 */
	static class AreaSelectListener extends PickerUtils.MyOnOptionsListener {
		
		final AreaOptionsCallback areaOptionsCallback;
		
		@Override
		public void optionsSelect(String text, long s_id, long c_id, long q_id) {
			areaOptionsCallback.activity.areaText.setText(text);
			areaOptionsCallback.activity.areaProvince = s_id;
			areaOptionsCallback.activity.areaCity = c_id;
			areaOptionsCallback.activity.areaRegion = q_id;
		}
		
		AreaSelectListener(final AreaOptionsCallback areaOptionsCallback, List mOptions1Items, List mOptions2Items, List mOptions3Items) {
			super(mOptions1Items, mOptions2Items, mOptions3Items);
			this.areaOptionsCallback = areaOptionsCallback;
		}
	}
	
	/**
	 * Builds the three-level area picker from the province, city and region lists in the loaded
	 * AddressBean and stores it on the activity.
	 */
	static class AreaOptionsCallback extends RepCallBack<AddressBean> {
		
		final ClientInfoActivity activity;
		
		@Override
		public void onSuccess(AddressBean t) {
			List<AreaBean> mOptions1Items = t.getOptions1Items();
			List<List<AreaBean>> mOptions2Items = t.getOptions2Items();
			List<List<List<AreaBean>>> mOptions3Items = t.getOptions3Items();
			activity.areaPicker = PickerUtils.showTimeOptions(activity.getContext(), mOptions1Items, mOptions2Items, mOptions3Items,
					new AreaSelectListener(this, mOptions1Items, mOptions2Items, mOptions3Items));
		}
		
		AreaOptionsCallback(final ClientInfoActivity activity) {
			this.activity = activity;
		}
	}
	
	static class SaveCallback extends RepCallBack<ClientBean> {
		
		final ClientInfoActivity activity;
		final ClientBean postClient;
		
		@Override
		public void onSuccess(ClientBean data) {
			// The reply does not carry the local temp path, so it is copied from the posted bean
			// before listeners receive it.
			data.setTempImgPath(postClient.getTempImgPath());
			// The branch uses the held client's flag, not the reply, to tell an add from an edit.
			if (activity.client.isNew()) {
				activity.onClientAdded(data);
			} else {
				activity.onClientEdited(data);
			}
		}
		
		SaveCallback(final ClientInfoActivity activity, ActivityContext context, final ClientBean postClient) {
			super(context);
			this.activity = activity;
			this.postClient = postClient;
		}
	}
	
	static class UploadCallback extends RepCallBack<String> {
		
		final ClientInfoActivity activity;
		final String path;
		
		@Override
		public void onSuccess(String data) {
			// The returned string becomes the image value sent on the next save, while the local
			// path is kept as the temp path and shown in the head image.
			activity.client.setClientimg(data);
			activity.client.setTempImgPath(path);
			activity.loadCircleImage(activity.headImage, path);
		}
		
		UploadCallback(final ClientInfoActivity activity, ActivityContext context, final String path) {
			super(context);
			this.activity = activity;
			this.path = path;
		}
	}
}

/*
 * Shows one client's profile above three tabs of records, photos and videos, each backed by a
 * fragment whose array position matches its tab index. Start-up reads the client and an optional
 * record from the intent, shows the profile, builds tabs and fragments, then runs an upload-status
 * pass whose success and error both lead to loading the record list. upStates holds, per tab,
 * whether selecting that tab should reload it; each loader clears its flag on success, and a
 * refresh_take_video event sets the record and video flags again for onResume to act on. A record
 * passed at launch goes, after the first record load, through a device lookup into the device
 * screen.
 */
package com.telnolix.water.mvvm.view.client.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dj.water.R;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.tab.SlidingTabLayout;
import com.telnolix.water.customview.tab.TabSelectListener;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.glide.GlideManager;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.TakeRecord;
import com.telnolix.water.mvvm.view.client.ClientInfoActivity;
import com.telnolix.water.mvvm.view.client.details.fragment.PhotoFragment;
import com.telnolix.water.mvvm.view.client.details.fragment.RecordFragment;
import com.telnolix.water.mvvm.view.client.details.fragment.VideoFragment;
import com.telnolix.water.mvvm.viewmodel.client.ClientViewModel;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.mvvm.viewmodel.report.UploadViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.DateUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.ui.text.MiscTexts;

public class ClientDetailsActivity extends BaseModelActivity<ClientViewModel> {

    private TextView nameView, timeView;
    private ImageView avatarView, sexView;
    private SlidingTabLayout tabLayout;
    private ClientBean client;
    private Fragment[] fragments;
    /**
     * Index of the visible tab, kept so onBackPressed can offer the back press to the matching
     * fragment.
     */
    private int currentTab;
    /**
     * Set by handleTakeRecord and consumed once in onResume, so the tab switch and reload happen
     * when the screen is back in front.
     */
    private boolean pendingRefresh=false;
    /**
     * Per-tab reload flag keyed by tab index: true means the next selection of that tab fetches
     * its data again.
     */
    private SparseBooleanArray upStates;
    private UploadViewModel uploadViewModel;
    private RecordFile recordFile;
    //延迟查找设备的liveData刷新标识
    private int pendingRecordStep=0;
    /**
     * Last event from refresh_take_video; onResume reads its tab index to decide which tab to show
     * and refresh.
     */
    private TakeRecord takeRecord;
    @Override protected void initView() {
        avatarView = findViewById(R.id.iv_head);
        nameView   = findViewById(R.id.user_name);
        sexView    = findViewById(R.id.iv_sex);
        timeView   = findViewById(R.id.tv_time);
        tabLayout  = findViewById(R.id.tabLayout);
        setOnClickListener(R.id.iv_head, R.id.iv_take);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override protected Class<ClientViewModel> initViewModel() {
        // loadUploadStatus and observeUploadResult dereference uploadViewModel, so it must be
        // assigned before either of them runs.
        uploadViewModel=getViewModel(this, UploadViewModel.class);
        return ClientViewModel.class;
    }

    @Override protected void initData() {
        upStates = createUpStates();
        // Both extras are written by start under these keys; a null record simply leaves
        // pendingRecordStep at 0, so no automatic device lookup happens.
        client = (ClientBean) getParcelable("parcelable_client");
        recordFile=(RecordFile) getParcelable("parcelable_record");
        if(recordFile!=null){
            pendingRecordStep=1;
        }
        showClient(client);
        setupTabs();
        setupFragments();
        // Records start with a false flag because this call already loads them: the upload-status
        // result triggers loadRecords.
        loadUploadStatus();
    }

    @Override protected void initObserve() {
        LiveEventBus.get("client_edit", ClientBean.class)
                .observe(this, this::showClient);
        LiveEventBus.get("find_device", RecordFile.class).observe(this,this::findDevice);
        LiveEventBus.get("to_report", RecordFile.class)
                .observe(this, this::reportRecord);
        LiveEventBus.get("refresh_take_video", TakeRecord.class)
                .observe(this, this::handleTakeRecord);
    }


    private void setupFragments() {
        // After the activity is recreated the fragment manager still holds the old fragments, so
        // they are reused instead of adding a second set; finding RecordFragment is taken to mean
        // all three exist.
        Fragment f1 = FragmentUtils.findFragment(getSupportFragmentManager(), RecordFragment.class);
        if (f1 == null) {
            fragments = new Fragment[]{
                    RecordFragment.newInstance(),
                    PhotoFragment.newInstance(),
                    VideoFragment.newInstance()
            };
        } else {
            fragments = new Fragment[]{
                    f1,
                    FragmentUtils.findFragment(getSupportFragmentManager(), PhotoFragment.class),
                    FragmentUtils.findFragment(getSupportFragmentManager(), VideoFragment.class)
            };
        }
        // Adds all three to the container with index 0, the record list, as the one shown.
        FragmentUtils.add(getSupportFragmentManager(),fragments, R.id.frameLayout, null, 0);
    }

    private void setupTabs() {
        tabLayout.setTabs(null, MiscTexts.featureNames());
        tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override public void onTabSelect(int pos) {
                selectTab(pos);
                // Selecting a tab reloads it only when its upStates flag is true, so switching
                // back and forth does not refetch.
                triggerRefresh(pos);
            }
            @Override public void onTabReselect(int pos) {}
        });
    }

    private SparseBooleanArray createUpStates() {
        SparseBooleanArray arr = new SparseBooleanArray();
        // Tab 0 is false because initData already starts the record load; photos and videos load
        // lazily on first selection.
        arr.put(0, false);
        arr.put(1, true);
        arr.put(2, true);
        return arr;
    }

    private void handleTakeRecord(TakeRecord takeRecord) {
        pendingRefresh=true;
        this.takeRecord=takeRecord;
        // Only records and videos are re-flagged; the photo flag stays false once photos have
        // loaded.
        upStates.put(0, takeRecord.isUpRecord());
        upStates.put(2, takeRecord.isUpVideo());
    }

    private void checkPendingRecord() {
        if (pendingRecordStep == 1 && recordFile != null) {
            // Reset before posting so later record reloads, for example after a tab refresh, do
            // not open the device screen again.
            pendingRecordStep = 0;
            // The lookup starts 300 ms after the record list has been refreshed.
            postRunDelayed(() -> startFindDevice(), 300L);
        }
    }
    private void startFindDevice(){
        findDevice(recordFile);
    }

    private void findDevice(RecordFile file) {
//        获取设备信息
        DeviceViewModel deviceViewModel=getViewModel(this,DeviceViewModel.class);
        // Fetches page 1 with an empty first argument; only a successful result continues to
        // uploadReport with the same file.
        deviceViewModel.loadDevicePage("",1).observe(this,type->onDeviceResult(file,type));

    }

    private void uploadReport(DevicePageBean data,RecordFile file) {
//        获取设备信息后转入上传界面
        file.setClientId(client.getId());
        file.setName(client.getCname());
        MainNavigator.getNavigator().openDevice(ClientDetailsActivity.this,data,file,false,-1,false);
    }

    private void reportRecord(RecordFile recordFile) {
        // Same stamping as uploadReport, but the file goes to the AI report screen instead of the
        // device screen.
        recordFile.setClientId(client.getId());
        recordFile.setName(client.getCname());
        MainNavigator.getNavigator().openAiReport(this,recordFile,false);
    }

    private void onPhotoResult(IntentType type) {
        type.handler(new RepCallBack<List<PhotoVideo>>(this) {
            @Override public void onSuccess(List<PhotoVideo> data) {
                // Clearing the flag only on success means a failed load is retried the next time
                // the photo tab is selected.
                upStates.put(1, false);
                ((PhotoFragment)fragments[1]).setMergedList(data);
            }
        });
    }
    private void onDeviceResult(RecordFile file,IntentType type) {
        type.handler(new RepCallBack<DevicePageBean>(this) {
            @Override public void onSuccess(DevicePageBean data) {
                uploadReport(data,file);
            }
        });
    }


    private void onRecordsResult(IntentType type) {
        type.handler(new RepCallBack<List<RecordFile>>(this) {
            @Override public void onSuccess(List<RecordFile> data) {
                upStates.put(0, false);
                ((RecordFragment)fragments[0]).refreshList(data);
                // The pending record is checked only after a successful record load, so the device
                // lookup follows the first list display.
                checkPendingRecord();
            }
        });
    }

    private void onVideosResult(IntentType type) {
        type.handler(new RepCallBack<List<PhotoVideo>>(this) {
            @Override public void onSuccess(List<PhotoVideo> data) {
                upStates.put(2, false);
                ((VideoFragment)fragments[2]).appendItems(data);
            }
        });
    }

    private void onLoadingResult(IntentType type) {
        type.handler(new RepCallBack<Boolean>(this) {
            @Override
            public void onSuccess(Boolean data) {
                // Records are reloaded whether the upload-status call succeeds or fails, so the
                // list always refreshes after this pass.
                loadRecords();
            }

            @Override
            public void onError(String error) {
                // This override does not call super.onError, unlike onUploadResult, so only
                // loadRecords runs on failure.
                loadRecords();
            }
        });
    }
    private void onUploadResult(IntentType type) {
        type.handler(new RepCallBack<Boolean>(this) {

            @Override
            public void onError(String error) {
                // Keeps the base callback's error handling and still reloads videos, so the tab
                // shows its list after a failed upload.
                super.onError(error);
                loadVideos();
            }

            @Override
            public void onSuccess(Boolean data) {
                loadVideos();
            }
        });
    }
    private void loadUploadStatus(){
        uploadViewModel.uploadFile("Loading").observe(this,type->onLoadingResult(type));

    }
    private void observeUploadResult(){
        uploadViewModel.uploadAll().observe(this,type -> onUploadResult(type));
    }

    private void selectTab(int pos) {
        // Moves the tab strip only when the position differs, which lets onResume select a tab
        // programmatically without touching the strip needlessly.
        if(pos != tabLayout.getCurrentTab()){
            tabLayout.setCurrentTab(pos);
            tabLayout.update();
        }

        // Guards against a call before setupFragments has built the array.
        if (fragments == null) return;
        // Shows the fragment at pos and hides the others, relying on array order matching tab
        // order.
        FragmentUtils.showHide(pos,fragments);
        currentTab = pos;
    }

    @SuppressLint("SetTextI18n")
    private void showClient(ClientBean c) {
        // Keeps the view model's client id in step with the displayed client, since an edit event
        // can replace it.
        mViewModel.setClientId(c.getId());
        client = c;
        nameView.setText(c.getCname());
        timeView.setText(getString(R.string.text_file)+"\t" + DateUtil.millis2String(c.getCreatetime(), "yyyy-MM-dd HH:mm:ss"));
        // A sex value of 0 shows the female icon; any other value shows the male icon.
        sexView.setImageResource(c.getSex()==0? R.mipmap.icon_female :R.mipmap.icon_male);
        // A local temporary image is preferred when its file exists; otherwise the client's stored
        // image is loaded, cropped to a circle.
        GlideManager.loadCircle(this,FileUtils.isFileExists(c.getTempImgPath())?c.getTempImgPath():c.getClientimg(), avatarView);
    }

    private void triggerRefresh(int tabIndex) {
        // SparseBooleanArray.get returns false for a missing key, so an index outside 0 to 2 logs
        // and does nothing.
        boolean isUp= upStates.get(tabIndex);
        ToastUtils2.logInfo("upLoad--triggerRefresh--tabIndex："+tabIndex+"|isUp:"+isUp);
        if (!isUp)return;
        switch (tabIndex) {
            case 1: loadPhotos(); break;
            // Tab 2 first runs uploadAll and then loads videos whatever the upload result.
            case 2:  observeUploadResult(); break;
            // Tab 0 goes through the upload-status pass, which ends in loadRecords.
            case 0: loadUploadStatus(); break;
        }
    }
    public void loadRecords() {
        mViewModel.getRecordFileList(1, false).observe(this, type->onRecordsResult(type));
    }

    private void loadPhotos() {
        mViewModel.getPhotoVideos().observe(this, type -> onPhotoResult(type));
    }
    public void loadVideos() {
        // Results are appended to the video fragment rather than replacing its items.
        mViewModel.getPhotoVideos(client.getId()).observe(this, type -> onVideosResult(type));
    }

    @Override public void onBackPressed() {
        // The fragment on the current tab gets the back press first; the activity handles it only
        // if that fragment does not.
        boolean handled = FragmentUtils.dispatchBackPress(fragments[currentTab]);
        if (!handled) super.onBackPressed();
    }

    @Override protected void onResume() {
        super.onResume();
        // Both checks are needed: the flag prevents repeating the refresh on every resume and
        // takeRecord supplies the target tab.
        if (pendingRefresh&&takeRecord!=null) {
            pendingRefresh = false;
            selectTab(takeRecord.getTabIndex());
            triggerRefresh(takeRecord.getTabIndex());
        }
    }

    @Override public void singleClick(View v) {
        int id=v.getId();
        if(id==R.id.iv_head){
            ClientInfoActivity.start(this,client,-1);
        }else if(id==R.id.iv_take){
            RecordFile re=new RecordFile();
            // An empty RecordFile is sent through the same device lookup path, so it gets the
            // client's id and name before the device screen opens.
            findDevice(re);
        }
    }

    public static void start(Context context,
                             ClientBean client,RecordFile file,boolean isKillSActivity){
        // Stores the client and optional record under the keys initData reads, and passes
        // isKillSActivity to the builder's finish option.
        ActivityBuilder.build(context, ClientDetailsActivity.class).
                putParcelableKey("parcelable_client", client)
                .putParcelableKey("parcelable_record", file)
                .finish(isKillSActivity)
                .startActivity();


    }
}

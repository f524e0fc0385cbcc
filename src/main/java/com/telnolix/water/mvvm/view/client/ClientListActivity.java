/*
 * Shows a paged list of clients with search, add, delete, details and a device shortcut. Refresh
 * loads page 1 with 10 rows and load-more the next page; those results fill the rows and are
 * cached in allClients. Typed search text, after a 250 ms pause, asks for 20 matches and shows
 * them without touching the cache, and clearing the text shows the cache again. Focusing search
 * turns off refresh and load-more. ClientInfoActivity reports adds and edits over LiveEventBus,
 * and both the cache and the rows are updated from them.
 */
package com.telnolix.water.mvvm.view.client;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dj.water.R;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.base.BaseModelActivity;
import com.telnolix.water.customview.EmoJiEditText;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.listener.RepCallBack;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.view.adapter.ClientAdapter;
import com.telnolix.water.mvvm.view.client.details.ClientDetailsActivity;
import com.telnolix.water.mvvm.viewmodel.client.ClientViewModel;
import com.telnolix.water.mvvm.viewmodel.device.DeviceViewModel;
import com.telnolix.water.utils.ActivityBuilder;
import com.telnolix.water.utils.FastUtils;
import com.telnolix.water.utils.PopUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.ActivityContext;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClientListActivity extends BaseModelActivity<ClientViewModel> implements OnRefreshLoadMoreListener, OnItemChildClickListener {
	
	FrameLayout searchLayout;
	AppCompatTextView cancelText;
	EmoJiEditText searchEdit;
	RecyclerView listView;
	SmartRefreshLayout refreshLayout;
	private ClientAdapter adapter;
	/**
	 * One-based list page, set by refresh and load-more and stepped back by restorePage.
	 */
	private int page = 1;
	/**
	 * Search text sent with every list request; it is empty when not searching.
	 */
	private String keyword = "";
	/**
	 * While true, list replies replace the rows without touching the cache, and a failed load
	 * leaves the page unchanged.
	 */
	private boolean searchFocused = false;
	/**
	 * Cache of the rows loaded outside search plus clients added here; it is what comes back when
	 * search text is cleared.
	 */
	private final List<ClientBean> allClients = new ArrayList<>();
	/**
	 * Set on each row tap and read later by openDevicePage to pick which client the device page is
	 * opened for.
	 */
	private int clickedPosition;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_user_list;
	}
	
	@Override
	protected Class<ClientViewModel> initViewModel() {
		return ClientViewModel.class;
	}
	
	@Override
	protected void initData() {
		refreshLayout.setOnRefreshLoadMoreListener(this);
		listView.setLayoutManager(new LinearLayoutManager(this));
		listView.setAdapter(adapter = new ClientAdapter());
		// Taps on these three child views of each row are routed to onItemChildClick.
		adapter.addChildClickViewIds(R.id.iv_take, R.id.right, R.id.content);
		adapter.setOnItemChildClickListener(this);
		searchEdit.setOnFocusChangeListener(this::onSearchFocusChange);
		// Returning true consumes the editor action, so the search runs only from text changes.
		searchEdit.setOnEditorActionListener((view, actionId, keyEvent) -> {
			return true;
		});
		// skip(1) drops the text RxTextView emits on subscribe, so opening the screen starts no
		// search; debounce runs on a background scheduler, so observeOn returns to the main thread
		// before the adapter is touched.
		addDisposable(RxTextView.textChanges(searchEdit)
				.skip(1)
				.debounce(250L, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onSearchTextChanged));
		// The first page is loaded through onRefresh.
		refreshLayout.autoRefresh();
	}
	
	@Override
	protected void initObserve() {
		LiveEventBus.get("client_edit", ClientBean.class).observe(this, this::updateClientInList);
		LiveEventBus.get("client_add", ClientBean.class).observe(this, this::insertClient);
	}
	
	@Override
	protected void initView() {
		setTitle(R.string.text_file_list);
		searchLayout = (FrameLayout) findViewById(R.id.layout_search);
		cancelText = (AppCompatTextView) findViewById(R.id.tv_cancel);
		searchEdit = (EmoJiEditText) findViewById(R.id.ed_search);
		searchEdit.setLength(100);
		listView = (RecyclerView) findViewById(R.id.list_recycler);
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
		setOnClickListener(R.id.card, R.id.list_add, R.id.tv_cancel);
	}
	
	@Override
	public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
		// Page moves ahead before the request; a failed load steps it back (restorePage).
		page++;
		loadClients(10);
		// Loading is finished right after the request is sent, not when the reply arrives.
		this.refreshLayout.finishLoadMore();
	}
	
	@Override
	public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
		page = 1;
		loadClients(10);
		this.refreshLayout.finishRefresh();
	}
	
	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		// Taps are ignored when FastUtils.isFastClick returns false.
		if (!FastUtils.isFastClick()) return;
		clickedPosition = position;
		ClientBean user = this.adapter.getItem(position);
		if (view.getId() == R.id.right) {
			PopUtils.showTitleContentPop(getContext(), getString(R.string.text_delete_current_customers),
					() -> confirmDelete(user));
		} else if (view.getId() == R.id.iv_take) {
			loadDeviceList();
		} else if (view.getId() == R.id.content) {
			openDetails(user);
		}
	}
	
	@Override
	public void singleClick(View v) {
		if (v.getId() == R.id.card) {
			searchEdit.requestFocus();
		} else if (v.getId() == R.id.list_add) {
			// Opens the empty new-client form with ModuleType -1, which leads to the details
			// screen after saving.
			ClientInfoActivity.start(this, null, -1);
		} else if (v.getId() == R.id.tv_cancel) {
			searchEdit.clearFocus();
		}
	}
	
	private void deleteClient(ClientBean deleteBean) {
		mViewModel.submit(deleteBean)
				.observe(this, type -> handleDeleteResult(deleteBean, type));
	}
	
	private void loadClients(int size) {
		// The keyword is captured at request time. If "ab" is sent and the text becomes "abc"
		// before the reply, the "ab" reply is dropped; a request sent with an empty keyword is
		// always handled.
		String requested = keyword;
		mViewModel.getClientList(page, size, keyword)
				.observe(this, type -> {
					// A search reply for a keyword that is no longer current is dropped.
					if (TextUtils.isEmpty(requested) || requested.equals(keyword)) {
						handleClientList(type);
					}
				});
	}
	
	private void removeClient(ClientBean data) {
		// Removal is by id in both lists; the adapter loop runs backwards so that removeAt does
		// not shift rows not yet checked.
		allClients.removeIf(client -> client.getId().equals(data.getId()));
		List<ClientBean> shown = adapter.getData();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).getId().equals(data.getId())) adapter.removeAt(i);
		}
	}
	
	private void handleDeleteResult(ClientBean deleteBean, IntentType type) {
		type.handler(new DeleteCallback(this, this, deleteBean));
	}
	
	private void handleDeviceList(IntentType type) {
		type.handler(new DeviceListCallback(this, this));
	}
	
	private void handleClientList(IntentType type) {
		type.handler(new ClientListCallback(this));
	}
	
	private void onSearchFocusChange(View v, boolean hasFocus) {
		setSearchFocus(hasFocus);
	}
	
	private void confirmDelete(ClientBean user) {
		deleteClient(user);
	}
	
	private void loadDeviceList() {
		((DeviceViewModel) getViewModel(this, DeviceViewModel.class)).loadDevicePage("", 1)
				.observe(this, this::handleDeviceList);
	}
	
	private void openDevicePage(DevicePageBean data) {
		ClientBean user = adapter.getItem(clickedPosition);
		RecordFile recordFile = new RecordFile();
		recordFile.setClientId(user.getId());
		recordFile.setName(user.getCname());
		MainNavigator.getNavigator().openDevice(this, data,
				recordFile, false,
				-1,
				false);
	}
	
	private void onSearchTextChanged(CharSequence charSequence) throws Throwable {
		keyword = charSequence.toString();
		if (TextUtils.isEmpty(keyword)) {
			// Restores the cached list whenever the search text is cleared.
			adapter.setList(allClients);
		} else {
			// Search asks for the first 20 matching rows; the paging position is kept.
			int current = page;
			// loadClients reads the page at once, so with page 3 the search asks for page 1 of 20
			// and the page then goes back to 3.
			page = 1;
			loadClients(20);
			page = current;
		}
	}
	
	public static void start(Context context) {
		ActivityBuilder.build(context, ClientListActivity.class).startActivity();
	}
	
	private void updateClientInList(ClientBean data) {
		// Every cached match is replaced, but only the first matching row is.
		allClients.replaceAll(client -> client.getId().equals(data.getId()) ? data : client);
		List<ClientBean> clientBeans = adapter.getData();
		int size = clientBeans.size();
		for (int i = 0; i < size; i++) {
			if (clientBeans.get(i).getId().equals(data.getId())) {
				adapter.setData(i, data);
				return;
			}
		}
	}
	
	private void openDetails(ClientBean data) {
		ClientDetailsActivity.start(this, data, null, false);
	}
	
	private void insertClient(ClientBean data) {
		// Added to both the adapter and allClients, so clearing a search keeps it.
		allClients.add(0, data);
		adapter.addData(0, data);
		listView.scrollToPosition(0);
	}
	
	/**
	 * A failed load-more steps the page back, so the next one asks for that page again. Searches
	 * and refreshes ask for page 1 and leave it.
	 */
	private void restorePage() {
		if (!searchFocused && page > 1) page--;
	}
	
	private void showClients(List<ClientBean> clients) {
		// A refresh of 10 rows clears the cache and leaves 10 in it; a load-more of 10 more
		// appends them, for 20.
		if (page == 1) {
			allClients.clear();
			adapter.setList(clients);
		} else {
			adapter.addData(clients);
		}
		allClients.addAll(clients);
	}
	
	private void setSearchFocus(boolean focus) {
		searchFocused = focus;
		refreshLayout.setEnableRefresh(!focus);
		refreshLayout.setEnableLoadMore(!focus);
		cancelText.setVisibility(focus ? View.VISIBLE : View.GONE);
		searchLayout.setVisibility(focus ? View.INVISIBLE : View.VISIBLE);
		// Clearing the text fires a text change that, after the debounce, brings the cached list
		// back.
		if (!focus) {
			keyword = "";
			searchEdit.setText("");
			hideKeyboard(searchEdit);
		}
	}
	
	static class ClientListCallback extends RepCallBack<List<ClientBean>> {
		
		final ClientListActivity activity;
		
		@Override
		public void onSuccess(List<ClientBean> t) {
			// Search results are shown but not cached, so clearing the search brings back the
			// pre-search rows.
			if (activity.searchFocused) {
				activity.adapter.setList(t);
			} else {
				activity.showClients(t);
			}
		}
		
		@Override
		protected void onFailed() {
			// Steps the page back after a failed load-more so the same page is asked for again.
			activity.restorePage();
		}
		
		ClientListCallback(final ClientListActivity activity) {
			this.activity = activity;
		}
	}
	
	static class DeleteCallback extends RepCallBack<String> {
		
		final ClientListActivity activity;
		final ClientBean client;
		
		DeleteCallback(final ClientListActivity activity, ActivityContext context, final ClientBean client) {
			super(context);
			this.activity = activity;
			this.client = client;
		}
		
		@Override
		public void onSuccess(String data) {
			// Removes the deleted client by id from both the shown rows and the cache.
			activity.removeClient(client);
		}
	}
	
	static class DeviceListCallback extends RepCallBack<DevicePageBean> {
		
		final ClientListActivity activity;
		
		DeviceListCallback(final ClientListActivity activity, ActivityContext context) {
			super(context);
			this.activity = activity;
		}
		
		@Override
		public void onSuccess(DevicePageBean t) {
			// The device page is opened for the client at the position tapped when the request was
			// made.
			activity.openDevicePage(t);
		}
	}
}

/*
 * Shows a paged customer list with an inline search that swaps in a second list backed by its own
 * adapter. initViews wires both adapters, a focus listener that toggles the search field and the
 * cancel label, two streams on the search field, an edit_customer event observer and the first
 * load. The shared fields pageNo, searchKeyword and searching are set before each loadCustomers
 * call and read in its success callback to pick which adapter receives the data. Pull-to-refresh
 * and load-more change pageNo after a one-second delay. Child clicks on rows in either list lead
 * to a delete confirmation, the detail screen or device setup.
 */
package com.dj.water.activity.customer;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.api.ApiParams;
import app.shared.core.util.ActivityRouter;
import app.shared.core.util.ConfirmDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dj.water.R;
import com.dj.water.activity.device.PreviewActivity;
import com.dj.water.activity.device.WifiSetActivity;
import com.dj.water.adapter.CustomerAdapter;
import com.dj.water.base.BaseModelActivity;
import com.dj.water.customview.CustomEditText;
import com.dj.water.entity.Customer;
import com.dj.water.viewmodel.UserListViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.n.a.a.a.j_2;
import d.n.a.a.e.e_2;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CustomerListActivity extends BaseModelActivity<UserListViewModel> implements e_2 {
    @BindView(2131231080)
    public RecyclerView list_recycler;
    @BindView(2131230929)
    public CustomEditText edSearch;
    @BindView(2131231253)
    public RecyclerView search_recycler;
    @BindView(2131231208)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(2131231370)
    public TextView tv_cancel;
    @BindView(2131231405)
    public TextView tvSearch;

    /**
     * One-based page number passed to ApiParams.page with 10 as its second argument. Refresh and
     * the edit_customer event reset it to 1, and load-more adds one; for example, two load-mores
     * after a fresh list request page 3.
     */
    public int pageNo = 1;
    /**
     * Sent with every load, main-list pages included. Only the text-change stream sets it,
     * resetSearch empties it, and the keyboard search action reuses whatever it already holds.
     */
    public String searchKeyword = "";
    /**
     * One-shot flag. It is set before a search load, then read and cleared in the success callback
     * so the next result goes to the main list. Refresh and load-more clear it before they load.
     */
    public boolean searching = false;

    public CustomerAdapter listAdapter;
    public CustomerAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_list;
    }

    @Override
    public int getToolbarId() {
        return 2131231343;
    }

    @Override
    public String getTitleText() {
        return "档案列表";
    }


    @Override
    public void initViews() {
        mRefreshLayout.H(this);
        list_recycler.setLayoutManager(new LinearLayoutManager(this));
        list_recycler.setAdapter(listAdapter = new CustomerAdapter());
        search_recycler.setLayoutManager(new LinearLayoutManager(this));
        search_recycler.setAdapter(searchAdapter = new CustomerAdapter());
        // Both adapters share one child-click handler. The adapter that fired is passed along, so
        // position indexes the list that was actually tapped.
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> onCustomerChildClick(listAdapter, view, position));
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> onCustomerChildClick(searchAdapter, view, position));

        // Losing focus hides the field and shows the tvSearch label again, undoing what the
        // btn_search click revealed.
        edSearch.setOnFocusChangeListener((v, hasFocus) -> {
            logError("edit焦点:" + hasFocus);
            if (hasFocus) {
                KeyboardUtils.f(edSearch);
                tv_cancel.setVisibility(View.VISIBLE);
            } else {
                tv_cancel.setVisibility(View.GONE);
                tvSearch.setVisibility(View.VISIBLE);
                edSearch.setVisibility(View.INVISIBLE);
            }
        });

        // Search key on the soft keyboard
        d.i.a.c.a_2.a(edSearch).observeOn(e.a.a.a.d.b_2.b()).to(b.b_2.a(b.m.a.b_2.g(this)))
                .subscribe(event -> {
                    // Only the keyboard's search action with non-empty text starts a search from
                    // here.
                    if (event.a() == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(getStringByUI(edSearch))) {
                        searching = true;
                        loadCustomers(false);
                    }
                });
        // Search as the text changes
        d.i.a.c.a_2.d(edSearch).skip(1).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(e.a.a.a.d.b_2.b()).to(b.b_2.a(b.m.a.b_2.g(this)))
                .subscribe(text -> {
                    logError("edit搜索顾客");
                    // Runs after the stream's first value is skipped and 300 ms pass with no
                    // further change. Empty text leaves search mode instead of querying with a
                    // blank keyword.
                    if (text.length() == 0) {
                        resetSearch();
                    } else {
                        searchKeyword = text.toString();
                        searching = true;
                        loadCustomers(false);
                    }
                });

        // Reloads the main list from the first page whenever a customer is reported as edited.
        // Observing with this ties the subscription to the activity lifecycle.
        LiveEventBus.get("edit_customer", Customer.class).observe(this, customer -> {
            // Starting again from page 1 makes the reload go through the page-one branch of the
            // success callback instead of appending.
            pageNo = 1;
            loadCustomers(false);
        });
        // This first load is the only call that passes true for refresh.
        loadCustomers(true);
    }

    @OnClick({R.id.btn_search, R.id.btn_add, R.id.tv_cancel})
    public void onClick(View v) {
        // Showing and focusing the field also fires the focus listener, which reveals tv_cancel.
        if (v.getId() == R.id.btn_search) {
            tvSearch.setVisibility(View.INVISIBLE);
            edSearch.setVisibility(View.VISIBLE);
            edSearch.setFocusable(true);//设置输入框可聚集
            edSearch.setFocusableInTouchMode(true);//设置触摸聚焦
            edSearch.requestFocus();//请求焦点
        } else if (v.getId() == R.id.btn_add) {
            ActivityRouter router = ActivityRouter.create(this, CustomerEditNewActivity.class);
            // Only the mode extra is passed, so the edit screen gets no customer when adding a new
            // one.
            router.putString("mode", "new");
            router.start();
        } else if (v.getId() == R.id.tv_cancel) {
            resetSearch();
        }
    }

    @Override
    public void onLoadMore(@NonNull j_2 refreshLayout) {
        // View.postDelayed runs the block on the UI thread after one second, so the shared fields
        // are only changed on that thread.
        refreshLayout.getLayout().postDelayed(() -> {
            pageNo++;
            searching = false;
            loadCustomers(false);
            refreshLayout.c();
        }, 1000);
    }

    @Override
    public void onRefresh(@NonNull j_2 refreshLayout) {
        refreshLayout.getLayout().postDelayed(() -> {
            // Resetting to page 1 sends the result to listAdapter.T rather than addData in the
            // success callback.
            pageNo = 1;
            searching = false;
            loadCustomers(false);
            refreshLayout.d();
        }, 1000);
    }

    /**
     * Leaves search mode. The keyword and flag are cleared so later loads fetch the full list. If
     * the field had focus, clearing it fires the focus listener, which hides the field and
     * tv_cancel. The main list is then shown again.
     */
    public final void resetSearch() {
        searchKeyword = "";
        searching = false;
        edSearch.clearFocus();
        KeyboardUtils.d(edSearch);
        search_recycler.setVisibility(View.INVISIBLE);
        list_recycler.setVisibility(View.VISIBLE);
    }

    public final void deleteCustomer(Customer customer, final int position) {
        // Picks the owning adapter by identity. If searchAdapter holds this very object at
        // position, the row is in the search list; otherwise, including when getItemOrNull returns
        // null, it is in the main list.
        final CustomerAdapter adapter = searchAdapter.getItemOrNull(position) == customer ? searchAdapter : listAdapter;
        HashMap params = ApiParams.create();
        params.put("clientid", customer.getId());
        params.put("mid", customer.getMid());
        // The adapter and position are captured when the delete starts, and adapter.O is called
        // with that same index once the request succeeds.
        viewModel.deleteCustomer(params).observe(this, t -> t.handler(new ActivityHandleCallback<String>() {
            @Override
            public void onSuccess(String data) {
                adapter.O(position);
            }
        }));
    }

    public final void loadCustomers(boolean refresh) {
        // Each call observes a new result from the view model with this activity as owner, sending
        // the current pageNo and searchKeyword.
        viewModel.loadCustomers(ApiParams.page(pageNo, 10, searchKeyword), refresh).observe(this, t -> t.handler(new ActivityHandleCallback<List<Customer>>() {
            @Override
            public void onSuccess(List<Customer> data) {
                // Branch order matters. A search result goes to searchAdapter whatever pageNo
                // holds; otherwise page 1 goes through T and later pages are appended with
                // addData.
                if(searching) {
                    // Lists are swapped only while the search list is still INVISIBLE, which is
                    // how resetSearch leaves it.
                    if (search_recycler.getVisibility() == View.INVISIBLE) {
                        list_recycler.setVisibility(View.GONE);
                        search_recycler.setVisibility(View.VISIBLE);
                    }
                    searchAdapter.T(data);
                    searching = false;
                }else if(pageNo == 1){
                    listAdapter.T(data);
                } else {
                    listAdapter.addData(data);
                }
            }
        }));
    }

    public final void onCustomerChildClick(CustomerAdapter adapter, View view, int position) {
        Customer customer = adapter.getItem(position);
        if (view.getId() == R.id.right) {//删除
            // Deletion needs confirmation first; deleteCustomer receives the customer and position
            // captured here.
            ConfirmDialog.show(getContext(), "确定删除当前顾客吗？", () -> deleteCustomer(customer, position));
        } else if (view.getId() == R.id.content) {
            ActivityRouter router = ActivityRouter.create(this, CustomerDetailsActivity.class);
            router.put("customer", customer);
            router.start();
        } else if (view.getId() == R.id.rl_device) {
            // When the string from NetworkUtils.c() lacks "DAS01-1", the customer is sent to
            // WifiSetActivity with false. Otherwise it goes straight to PreviewActivity.
            if (!NetworkUtils.c().contains("DAS01-1")) {
                WifiSetActivity.toActivity(this, customer, false);
            } else {
                ActivityRouter router = ActivityRouter.create(this, PreviewActivity.class);
                router.put("customer", customer);
                router.start();
            }
        }
    }
}

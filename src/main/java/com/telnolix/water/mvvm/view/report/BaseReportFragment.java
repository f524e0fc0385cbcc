/*
 * Hosts a scrolling report page with three lists built on BaseBinderAdapter (AI programs, custom
 * programs and recommended projects) plus an image banner. initData gets the view model and builds
 * the three adapters on recyclers that initView has already found. bindReport then stores the
 * report ids, hands the report to the subclass's renderReport, and scrolls back to the top after
 * layout. Subclasses fill the lists through setAiList, setProgramList, setProjectList and
 * setBannerImages, and choose the AI binder, device type and AI-item action. Item clicks record
 * selectedPosition, which the later remove and update calls depend on.
 */
package com.telnolix.water.mvvm.view.report;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dj.water.R;
import com.telnolix.water.base.BaseFragment;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.mvvm.view.adapter.img.ImageLeftTitleAdapter;
import com.telnolix.water.mvvm.view.preview.BannerActivity;
import com.telnolix.water.mvvm.view.preview.ImgActivity;
import com.telnolix.water.mvvm.viewmodel.report.ReportViewModel;
import com.telnolix.water.popup.HorizontalPopup;
import com.telnolix.water.popup.ProjectPopup;
import com.telnolix.water.popup.TextCenterPopup;
import com.telnolix.water.utils.ResUtils;
import com.telnolix.water.utils.ViewModelUtils;
import com.telnolix.water.wifi.WifiDeviceHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.water.binder.CustomProgramItemBinder;
import app.water.binder.ProjectItemBinder;
import app.water.binder.TextItemBinder;

abstract class BaseReportFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener {

    //图片轮播控件
    private Banner<TakeImg, ImageLeftTitleAdapter> banner;
    private ImageLeftTitleAdapter bannerAdapter;
    //AI清透方案
    protected RecyclerView aiRecycler;
    protected BaseBinderAdapter aiAdapter;
    //自定义方案数据
    protected RecyclerView programRecycler;
    protected BaseBinderAdapter programAdapter;
    //项目推荐
    protected RecyclerView projectRecycler;
    protected BaseBinderAdapter projectAdapter;
    protected ReportViewModel reportViewModel;
    private NestedScrollView scrollView;
    /**
     * Index of the last clicked row in either the program list or the project list.
     * removeProgramItem, removeProjectItem and the update methods act on this index, so they
     * assume a row of the matching list was the last one clicked.
     */
    protected int selectedPosition = 0;
    /**
     * Both are taken from the report in bindReport.
     */
    protected String reportUuid, reportId;

    @Override
    protected void initData() {
        reportViewModel = ViewModelUtils.get(requireActivity(), ReportViewModel.class);

        // Each of these init methods dereferences a recycler found in initView, so initView must
        // have run first.
        initAiAdapter();

        initProgramAdapter();

        initProjectAdapter();
    }

    @Override
    protected void initView() {
        scrollView = findViewById(R.id.scrollView);
        // Nested scrolling is turned off on the scroll view and on each recycler so the outer
        // scroll view alone handles scrolling for the whole page.
        scrollView.setNestedScrollingEnabled(false);
        banner = findViewById(R.id.item_banner);
        // ai方案
        aiRecycler = findViewById(R.id.ai_recycler);
        aiRecycler.setNestedScrollingEnabled(false);
        //方案
        programRecycler = findViewById(R.id.program_recycler);
        programRecycler.setNestedScrollingEnabled(false);
        //项目
        projectRecycler = findViewById(R.id.project_recycler);
        projectRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * AI清透方案
     */
    private void initAiAdapter() {
        aiRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        aiAdapter = new BaseBinderAdapter();
        aiAdapter.addItemBinder(ProgramSystemBean.class, createAiBinder());
        // Only these two child views report to onItemChildClick; other taps inside an AI row are
        // not forwarded.
        aiAdapter.addChildClickViewIds(
                R.id.iv_ai,
                R.id.tv_connect
        );
        aiAdapter.setOnItemChildClickListener(this);
        aiRecycler.setAdapter(aiAdapter);
    }

    protected abstract QuickItemBinder<ProgramSystemBean> createAiBinder();

    /**
     * 自定义方案
     */
    private void initProgramAdapter() {
        programRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        programAdapter = new BaseBinderAdapter();
        // The device type from the subclass is handed to the binder for each custom program row.
        programAdapter.addItemBinder(ProgramCustomBean.class, new CustomProgramItemBinder(getDeviceType()));
        programAdapter.setOnItemClickListener(this);
        programRecycler.setAdapter(programAdapter);
    }

    /**
     * 项目列表
     */
    private void initProjectAdapter() {
        projectRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        projectAdapter = new BaseBinderAdapter();
        // The project list mixes one String heading row with ProjectBean rows, and each class has
        // its own binder.
        projectAdapter.addItemBinder(String.class, new TextItemBinder());
        projectAdapter.addItemBinder(ProjectBean.class, new ProjectItemBinder());
        projectAdapter.setOnItemClickListener(this);
        projectRecycler.setAdapter(projectAdapter);
    }

    /**
     * Only aiAdapter registers this listener. iv_ai passes the tapped row's bean to the subclass,
     * while tv_connect starts a device connection and ignores the row.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int itemId = view.getId();
        if (R.id.iv_ai == itemId) {
            ProgramSystemBean beanVal = (ProgramSystemBean) adapter.getItem(position);
            openAiProgram(beanVal);
        } else if (R.id.tv_connect == itemId) {
            //连接设备
            WifiDeviceHelper.connectDevice(requireContext());
        }
    }

    /**
     * Shared by programAdapter and projectAdapter. The position is stored first so that a later
     * remove or update targets this row, and the branch is then chosen by the id of the clicked
     * item view.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //条目选择对象
        selectedPosition = position;
        int itemId = view.getId();
        if (itemId == R.id.layout_custom) {
            // The custom program row is broadcast on the "program_edit_custom" event for an
            // observer to edit.
            LiveEventBus.get("program_edit_custom")
                    .post(adapter.getItem(selectedPosition));
        } else if (itemId == R.id.layout_project) {
            showProjectPopup(((ProjectBean) adapter.getItem(selectedPosition)));
        }
    }

    protected abstract void openAiProgram(ProgramSystemBean beanVal);

    /**
     * 指定设备类型
     */
    protected abstract int getDeviceType();

    public void bindReport(ReportBean report) {
        reportUuid = report.getUuid();
        reportId = report.getId();
        // The scroll is deferred to the next global layout so it applies once the re-rendered
        // content has been laid out.
        renderReport(report);
        //滚动到顶部
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it fires only once per bindReport call.
                scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * 渲染面板
     */
    protected abstract void renderReport(ReportBean beanVal);

    /**
     * 移除自定义项目
     */
    public void removeProgramItem() {
        programAdapter.removeAt(selectedPosition);
    }

    /**
     * 移除推荐项目
     */
    public void removeProjectItem() {
        projectAdapter.removeAt(selectedPosition);
    }

    protected void setAiList(List<ProgramSystemBean> beans) {
        aiAdapter.setList(beans);
    }

    protected void showHorizontalPopup(View view, int currentPosition, int flag) {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .atView(view)
                .offsetY(currentPosition)
                .asCustom(new HorizontalPopup(requireContext(), flag))
                .show();
    }

    public void addProgramItem(ProgramCustomBean selfCustomBean) {
        // New custom programs are inserted at the top of the list.
        programAdapter.addData(0, selfCustomBean);
    }

    public void addProjectItem(ProjectBean selfCustomBean) {
        // Inserted at index 1, just below the heading string that setProjectList places at index
        // 0.
        projectAdapter.addData(1, selfCustomBean);
    }

    public void updateProgramItem(ProgramCustomBean itemData) {
        // Replaces the row at selectedPosition instead of searching for the bean, so this must
        // follow a click on this list.
        programAdapter.setData(selectedPosition, itemData);
    }

    public void updateProjectItem(ProjectBean itemData) {
        projectAdapter.setData(selectedPosition, itemData);
    }

    /**
     * 显示自定义项目
     */
    public void showProjectPopup(ProjectBean projectBean) {
        //打开预设置项目
        final BaseReportFragment self = this;
        // The edited project comes back through postProject.
        new XPopup.Builder(requireContext())
                .moveUpToKeyboard(Boolean.FALSE)
                .autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .asCustom(new ProjectPopup(requireContext(), projectBean, self::postProject))
                .show();
    }

    /**
     * The changed project is published on the "Project" event; this fragment does not apply the
     * change itself.
     */
    private void postProject(final ProjectBean data) {
        //修改项目方案
        LiveEventBus.get("Project").post(data);
    }

    protected void showTextPopup() {
        new XPopup.Builder(requireContext())
                .isDestroyOnDismiss(true)
                .asCustom(new TextCenterPopup(requireContext()))
                .show();
    }

    protected void showAiImages(ProgramSystemBean programmeSystem) {

        String locapath = programmeSystem.getLocapath();
        String aiImageUrl = programmeSystem.getAiImageUrl();

        ArrayList<String> list = new ArrayList<>();
        // When locapath has a comma, the first two comma parts of each string are paired by index.
        // For example, locapath "p1,p2" and aiImageUrl "u1,u2" give ["p1;u1", "p2;u2"], and any
        // parts beyond the second are dropped. Without a comma, both whole strings form a single
        // entry.
        if (locapath.contains(",")) {
            //当两张图片的时候
            String[] pathArray = locapath.split(",");
            String[] imageArray = aiImageUrl.split(",");
            list.add(joinImagePaths(pathArray[0], imageArray[0]));
            list.add(joinImagePaths(pathArray[1], imageArray[1]));
        } else {
            list.add(joinImagePaths(locapath, aiImageUrl));
        }
        ImgActivity.start(requireContext(),list);
    }

    /**
     * 配置轮播图
     */
    protected void setBannerImages(ArrayList<TakeImg> takeList, int deviceType) {
        // The first call builds and configures the banner with a new adapter. Later calls only
        // swap its data, so the indicator and lifecycle observer are set just once.
        if (bannerAdapter == null) {
            banner.setAdapter(bannerAdapter = new ImageLeftTitleAdapter(takeList), false)
                    .isAutoLoop(false)
                    .setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorNormalColorRes(R.color.navigationBarColor)
                    .setIndicatorSelectedColorRes(R.color.color_bg_FFFFFF)
                    .addBannerLifecycleObserver(this);//添加生命周期观察者
        } else {
            banner.setDatas(takeList);
        }
        // The click listener is reset on every call and reads the adapter's current data at click
        // time, so the preview always opens on the latest images with the given device type.
        banner.setOnBannerListener((data, position) -> {
            BannerActivity.launch(getContext(), bannerAdapter.getDatas(), deviceType);
        });
    }

    protected void setProgramList(List<ProgramCustomBean> programCustomReports) {
        programAdapter.setList(programCustomReports);
    }

    protected void setProjectList(List<ProjectBean> goodsList) {
        List<Object> itemList = new ArrayList<>();
        // Row 0 is a heading string, so the project beans start at index 1.
        itemList.add(ResUtils.getString(R.string.text_recommend_project));
        itemList.addAll(goodsList);
        projectAdapter.setList(itemList);
    }

    /**
     * Joins a local path and a network path with a semicolon; for example, "a.jpg" and "b.jpg"
     * give "a.jpg;b.jpg".
     */
    private String joinImagePaths(final String localPath, final String netPath) {
        StringBuilder builder = new StringBuilder();
        builder.append(localPath)
                .append(";")
                .append(netPath);
        return builder.toString();
    }

}

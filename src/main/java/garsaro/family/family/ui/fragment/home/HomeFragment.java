/*
 * Builds the home tab: a toolbar, a banner slideshow, three two-column content grids, a
 * sales-ranking row, a task-reminder list and a confirmation popup. initViews wires click handlers
 * and fires the first round of homeApi requests, and the HomeView overrides below render their
 * results into these views. Whether the user is logged in (non-empty user id) and whether the ERP
 * flag equals "1" decide which rows are shown and which entries lead to the login screen. EventBus
 * events registered in initViews and unregistered in onDestroyView update the message badge, mark
 * tasks done and open the popup. updateLevelName must run before showUpTime so the day text
 * carries the right level.
 */
package garsaro.family.family.ui.fragment.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DynamicListBean;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.QuantityBean;
import garsaro.family.family.bean.RankBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.bean.TaskListBean;
import garsaro.family.family.bean.UpTimeBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.TaskListActivity;
import garsaro.family.family.ui.activity.classtype.ClassActivity;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.mynews.MyNewsActivity;
import garsaro.family.family.ui.activity.productcenter.ProductCenterActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.activity.sucai.SuCaiActivity;
import garsaro.family.family.ui.adapter.DynamicPictureAdapter;
import garsaro.family.family.ui.adapter.DynamicVideoAdapter;
import garsaro.family.family.ui.adapter.DynamicMaterialAdapter;
import garsaro.family.family.ui.adapter.TaskAdapter;
import garsaro.family.widget.BannerImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class HomeFragment extends BaseFragment implements HomeContract.HomeView {
    @BindView(R.id.banner)
    Banner banner;
    @Inject
    HomeModel homeApi;
    @BindView(R.id.iv_content_number1)
    ImageView iv_content_number1;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    /**
     * Not bound by the view binder; setupPopup takes this view and tv_title from the inflated
     * popup layout.
     */
    TextView tv_yes;
    TextView tv_title;
    /**
     * Agent level label that showUpTime puts into the day text; it stays empty until
     * updateLevelName matches an agent class.
     */
    String levelName = "";
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.ll_china_medicine)
    LinearLayout ll_china_medicine;
    @BindView(R.id.ll_company_style)
    LinearLayout ll_company_style;
    @BindView(R.id.ll_material_center)
    LinearLayout ll_material_center;
    @BindView(R.id.ll_more_fengcai)
    LinearLayout ll_more_fengcai;
    @BindView(R.id.ll_more_shipin)
    LinearLayout ll_more_shipin;
    @BindView(R.id.ll_more_sucai)
    LinearLayout ll_more_sucai;
    @BindView(R.id.ll_product_center)
    LinearLayout ll_product_center;
    @BindView(R.id.ll_shengyibao)
    LinearLayout ll_shengyibao;
    @BindView(R.id.ll_video_center)
    LinearLayout ll_video_center;
    /**
     * Rebuilt on every non-empty showTaskList; SubMitTaskSucce relies on it existing.
     */
    private TaskAdapter taskAdapter;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    private DynamicMaterialAdapter sucaiAdapter;
    private DynamicVideoAdapter shipinAdapter;
    private DynamicPictureAdapter fengcaiAdapter;
    /**
     * Created once in setupPopup and reused each time a label event arrives.
     */
    PopupWindow popupWindow;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_ranking_list)
    RelativeLayout rl_ranking_list;
    @BindView(R.id.rl_task_remind)
    RelativeLayout rl_task_remind;
    @BindView(R.id.rv_fengcai)
    RecyclerView rv_fengcai;
    @BindView(R.id.rv_shipin)
    RecyclerView rv_shipin;
    @BindView(R.id.rv_sucai)
    RecyclerView rv_sucai;
    @BindView(R.id.rv_task_list)
    RecyclerView rv_task_list;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_news_tip)
    TextView tv_news_tip;
    @BindView(R.id.tv_toutiao_host)
    TextView tv_toutiao_host;
    @BindView(R.id.tv_toutiao_newst)
    TextView tv_toutiao_newst;
    @BindView(R.id.view_ranking)
    View view_ranking;
    @BindView(R.id.view_task)
    View view_task;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * The same list object is kept across reloads and refilled in place, so positions sent by task
     * events index into what the task adapter was given.
     */
    private List<TaskListBean> taskList = new ArrayList<>();
    private List<DynamicListBean> sucaiList = new ArrayList<>();
    private List<DynamicListBean> shipinList = new ArrayList<>();
    private List<DynamicListBean> fengcaiList = new ArrayList<>();
    /**
     * Registers for events, builds the toolbar and popup, binds every click target, then issues
     * the first load, which the pull-to-refresh handler repeats.
     */
    @Override
    protected void initViews(View rootView) {
        EventBus.getDefault().register(this);
        setupToolbar();
        setupPopup();
        throttleClicks(toolbar_center_title).subscribe(aVoid -> {
        });
        // searchType 1 is passed to the search screen as the only extra.
        throttleClicks(iv_left).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", 1);
            openActivity(SearchActivity.class, bundle);
        });
        // Guests are sent to login instead of the message screen.
        throttleClicks(iv_right).subscribe(aVoid -> {
            startIfLoggedIn(MyNewsActivity.class);
        });

        // The "type" and "name" extras pick which category the class screen lists; the same pair
        // is sent from the matching "more" link below.
        throttleClicks(ll_company_style).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("name", "企业风采");
            openActivity(ClassActivity.class, bundle);
        });
        throttleClicks(ll_product_center).subscribe(aVoid -> {
            openActivity(ProductCenterActivity.class);
        });
        throttleClicks(ll_material_center).subscribe(aVoid -> {
            openActivity(SuCaiActivity.class);
        });
        // Three checks in turn: logged in, ERP flag "1", then a non-empty token; only when all
        // pass is the ERP login sent, with its reply handled in showLogin. A missing token shows
        // an expired-login toast, and a non-ERP user gets a refusal toast.
        throttleClicks(ll_shengyibao).subscribe(aVoid -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                if (TextUtils.equals(ApiFactory.createUserApi().getIsErp(), "1")) {
                    if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) && !TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
                        subscription = homeApi.login(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getUserName(),
                                ApiFactory.createUserApi().getToken(), "1");
                    }else{
                        showToast("登录失效，请重新登录",1.0);
                    }
                } else {
                    showToast("抱歉，您不是Erp用户", 1.0);
                }
            } else {
                openActivity(LoginActivity.class);
            }
        });
        throttleClicks(ll_video_center).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("name", "精彩视频");
            openActivity(ClassActivity.class, bundle);

        });
        // Launches another installed app by package name. If it is absent the launch intent lookup
        // yields null, and any exception from the lookup or start is caught and turned into a
        // toast asking the user to check the install.
        throttleClicks(ll_china_medicine).subscribe(aVoid -> {
            try {
                PackageManager packageManager = getActivity().getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage("com.ybf.tta.ash");
                startActivity(intent);
            }catch(Exception e){
                e.printStackTrace();
                showToast("请检查是否安装爱中医",1.0);
            }
        });
        // The rank request only goes out for logged-in ERP users; its reply arrives in showRank,
        // which opens the rank page.
        throttleClicks(rl_ranking_list).subscribe(aVoid -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                if (TextUtils.equals(ApiFactory.createUserApi().getIsErp(), "1")) {
                    subscription = homeApi.loadRank(ApiFactory.createUserApi().getUserId());
                } else {
                    showToast("erp用户可访问");
                }
            } else {
                openActivity(LoginActivity.class);
            }
        });
        throttleClicks(ll_more_sucai).subscribe(aVoid -> {
            openActivity(SuCaiActivity.class);
        });
        throttleClicks(ll_more_shipin).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "2");
            bundle.putString("name", "精彩视频");
            openActivity(ClassActivity.class, bundle);
        });
        throttleClicks(ll_more_fengcai).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "3");
            bundle.putString("name", "企业风采");
            openActivity(ClassActivity.class, bundle);
        });
        // Same gate as the ranking row, but opens the task list screen directly with no request.
        throttleClicks(rl_task_remind).subscribe(aVoid -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
                if (TextUtils.equals(ApiFactory.createUserApi().getIsErp(), "1")) {
                    openActivity(TaskListActivity.class);
                }else{
                    showToast("erp用户可访问");
                }
            }else{
                openActivity(LoginActivity.class);
            }
        });
        // Banner positions index list_url, which showSlideShow fills in the same order as the
        // images; a slide whose link is empty does nothing when tapped.
        banner.setOnBannerListener(position -> {
            if(!TextUtils.isEmpty(list_url.get(position))){
                Bundle bundle = new Bundle();
                bundle.putString("param_url",list_url.get(position));
                openActivity(BrowserActivity.class,bundle);
            }
        });
        // Only pull-down refresh is used, so load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        // Repeats the startup requests; the three dynamic-list calls differ only in the category
        // id that showDynamicList switches on, each asking for page 1 with 4 items.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadUserData();
            subscription = homeApi.loadDynamicList("1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp(), 1, 4);
            subscription = homeApi.loadDynamicList("2", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp(), 1, 4);
            subscription = homeApi.loadDynamicList("3", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp(), 1, 4);
            subscription = homeApi.loadPicture("4");
            // The spinner closes after a fixed 2000 ms, not when the requests answer.
            refreshLayout.finishRefresh(2000);
        });
        // Initial load, matching the refresh handler above.
        loadUserData();
        LogUtils.error("=====用户ID====="+ApiFactory.createUserApi().getUserId());
        subscription = homeApi.loadDynamicList("1", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp(), 1, 4);
        subscription = homeApi.loadDynamicList("2", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp(), 1, 4);
        subscription = homeApi.loadDynamicList("3", "", "", ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getIsErp(), 1, 4);
        subscription = homeApi.loadPicture("4");
    }

    /**
     * An empty user id means no login, so the login screen opens in place of destClass.
     */
    private void startIfLoggedIn(Class<?> destClass) {
        openActivity(TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) ? LoginActivity.class : destClass);
    }

    /**
     * For a logged-in user, requests day count, sales rank and tasks; for a guest, hides the task
     * and ranking rows and their dividers since no data will fill them.
     */
    private void loadUserData() {
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())) {
            // Called first so levelName is ready when showUpTime builds its text.
            updateLevelName();
            subscription = homeApi.loadUpTime(ApiFactory.createUserApi().getUserId());   //升级时间
            subscription = homeApi.loadQuantity(ApiFactory.createUserApi().getUserId());//销量排名
            subscription = homeApi.loadTaskList(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getUserId(),
                    "1", "3", ApiFactory.createUserApi().getAgentId(), ApiFactory.createUserApi().getAgentClass());//任务列表
        } else {
            view_task.setVisibility(View.GONE);
            rl_task_remind.setVisibility(View.GONE);
            view_ranking.setVisibility(View.GONE);
            rl_ranking_list.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the unread count badge when the quantity is above zero; for example 3 shows "3", while
     * 0 or less hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshNewCount(Models.Stock stock) {
        if (stock.quantity > 0) {
            tv_news_tip.setVisibility(View.VISIBLE);
            tv_news_tip.setText("" + stock.quantity);
        } else {
            tv_news_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the task at the event's position with status 1 and redraws only that row; the position
     * must be within taskList and the adapter must already exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubMitTaskSucce(Models.PositionHolder position) {
        taskList.get(position.position).setStatus(1);
        taskAdapter.notifyItemChanged(position.position);
    }

    /**
     * Dims the window to half opacity, then shows the popup centred with the event's text; the
     * popup's dismiss listener restores full opacity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Task(Models.LabelHolder holder) {
        setWindowAlpha(0.5f);
        tv_title.setText("" + holder.text);
        popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fallback when a load fails: still refreshes the level label, shows zero boxes sold and hides
     * the ranking row.
     */
    @Override
    public void onLoadFailed() {
        updateLevelName();
        tvNumber.setText("您本月销售0盒");
        view_ranking.setVisibility(View.GONE);
        rl_ranking_list.setVisibility(View.GONE);
    }

    /**
     * Shows the custom title bar with search on the left and messages on the right, hides the
     * second right icon, and installs the toolbar as the activity's action bar with its own title
     * blanked.
     */
    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(getActivity(),lin1);
        my_toolbar.setTitle("");
        toolbar_center_title.setText("好邻里");

        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right2.setVisibility(View.GONE);
        iv_left.setImageResource(R.mipmap.nav_icon_search);
        iv_right.setImageResource(R.mipmap.nav_icon_msg_nor);
        ((AppCompatActivity) getActivity()).setSupportActionBar(my_toolbar);
    }

    /**
     * Inflates the popup layout once and keeps its title and confirm views for the label event
     * handler.
     */
    private void setupPopup() {
        popupWindow = new PopupWindow(getContext());
        View v = getLayoutInflater().inflate(R.layout.pop_ok, null);
        tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_yes = (TextView) v.findViewById(R.id.tv_yes);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(v);
        // Any dismissal, from the confirm button or an outside touch, brings the window back to
        // full opacity.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        tv_yes.setOnClickListener(view -> {
            popupWindow.dismiss();

        });
    }

    /**
     * Changes the alpha of the whole host activity window, which gives the dimming behind the
     * popup.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }


    /**
     * Stores the ticket from the ERP login reply before opening its URL in the in-app browser.
     */
    @Override
    public void showLogin(LoginErpBean bean) {
        ApiFactory.createUserApi().setTicket(bean.getTicket());

        Bundle bundle = new Bundle();
        bundle.putString("param_url", bean.getUrl());
        openActivity(BrowserActivity.class, bundle);
    }

    /**
     * Shows the ranking row with this month's box total and a medal for ranks 1 to 3.
     */
    @Override
    public void showQuantity(QuantityBean bean) {
        updateLevelName();
        iv_content_number1.setVisibility(View.VISIBLE);
        // Rank is compared as text; for example "2" shows the second medal, while "4" or any other
        // value hides the medal view.
        if ("1".equals(bean.getRank())) {
            iv_content_number1.setImageResource(R.mipmap.content_icon_number);
        } else if ("2".equals(bean.getRank())) {
            iv_content_number1.setImageResource(R.mipmap.content_icon_number2);
        } else if ("3".equals(bean.getRank())) {
            iv_content_number1.setImageResource(R.mipmap.content_icon_number3);
        } else {
            iv_content_number1.setVisibility(View.GONE);
        }
        view_ranking.setVisibility(View.VISIBLE);
        rl_ranking_list.setVisibility(View.VISIBLE);
        tvNumber.setText("您本月销售量"+bean.getTotal()+"盒");
    }

    /**
     * Reveals the ranking row, then opens the rank page URL in the browser screen.
     */
    @Override
    public void showRank(RankBean bean) {
        view_ranking.setVisibility(View.VISIBLE);
        rl_ranking_list.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString("param_url", bean.getUrl());
        openActivity(BrowserActivity.class, bundle);
    }

    /**
     * Builds a text such as level name plus day count, so levelName must be set first. It then
     * asks for the task list again, which is how refreshInfo, which makes no task request itself,
     * also refreshes tasks.
     */
    @Override
    public void showUpTime(UpTimeBean bean) {
        tvDay.setText("您今天是成为"+levelName+"的第"+bean.getUpTime()+"天");
        subscription = homeApi.loadTaskList(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getUserId(),
                "1", "3", ApiFactory.createUserApi().getAgentId(), ApiFactory.createUserApi().getAgentClass());
    }

    /**
     * Category "1", "2" and "3" match the first argument of the loadDynamicList calls and fill the
     * material, video and picture grids; any other id is ignored.
     */
    @Override
    public void showDynamicList(String categoryId, List<DynamicListBean> list) {
        LogUtils.error("=========" + categoryId + "========：" + list);
        // Each case stores the delivered list, builds a new two-column grid that cannot scroll
        // vertically so it sits inside the page's outer scrolling, and sets a fresh adapter.
        switch (categoryId) {
            case "1":
                sucaiList = list;
                rv_sucai.setNestedScrollingEnabled(false);
                rv_sucai.setFocusable(false);
                rv_sucai.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                });
                sucaiAdapter = new DynamicMaterialAdapter(getActivity(), sucaiList, R.layout.item_home_bottom);
                rv_sucai.setAdapter(sucaiAdapter);
                break;
            case "2":
                shipinList = list;
                rv_shipin.setNestedScrollingEnabled(false);
                rv_shipin.setFocusable(false);

                rv_shipin.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                shipinAdapter = new DynamicVideoAdapter(getActivity(), shipinList, R.layout.item_home_bottom);
                rv_shipin.setAdapter(shipinAdapter);
                break;
            case "3":
                fengcaiList = list;
                rv_fengcai.setNestedScrollingEnabled(false);
                rv_fengcai.setFocusable(false);
                rv_fengcai.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                fengcaiAdapter = new DynamicPictureAdapter(getActivity(), fengcaiList, R.layout.item_home_bottom);
                rv_fengcai.setAdapter(fengcaiAdapter);
                break;
        }
    }

    /**
     * A non-empty list refills taskList in place, shows the task block and the ranking divider,
     * and sets a new adapter over a non-scrolling vertical layout.
     */
    @Override
    public void showTaskList(List<TaskListBean> list) {
        if (!list.isEmpty()) {
            taskList.clear();
            view_ranking.setVisibility(View.VISIBLE);
            rl_task_remind.setVisibility(View.VISIBLE);
            view_task.setVisibility(View.VISIBLE);
            rv_task_list.setVisibility(View.VISIBLE);
                taskList.addAll(list);
                LogUtils.error("======任务提醒=请求成功====="+list.size());
                rv_task_list.setNestedScrollingEnabled(false);
                rv_task_list.setFocusable(false);

                rv_task_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                taskAdapter = new TaskAdapter(getActivity(), taskList, R.layout.item_task_list);
                rv_task_list.setAdapter(taskAdapter);

        } else {
            // With no tasks, only the reminder header and its divider are hidden.
            rl_task_remind.setVisibility(View.GONE);
            view_task.setVisibility(View.GONE);
        }

    }

    /**
     * Parallel lists built from one slideshow reply: image, title and link share the same index,
     * which is the banner position.
     */
    List<String> list_com = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    List<String> list_url = new ArrayList<>();
    /**
     * Clears the three lists before refilling, so a reload replaces old slides rather than
     * appending; an empty reply leaves the banner with no images.
     */
    @Override
    public void showSlideShow(List<SlideShowBean> list) {
        if (!list.isEmpty()) {
            LogUtils.error("=========轮播图片已拿到======："+list.get(0).getPicture());
        }
        list_com.clear();
        list_title.clear();
        list_url.clear();
        for (int i = 0; i < list.size(); i++) {
            list_com.add(list.get(i).getPicture());
            list_title.add(list.get(i).getTitle());
            list_url.add(list.get(i).getLink());
        }
        // The loader and the image list are set again and the banner restarted on every reply.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(list_com);
        banner.start();
    }

    /**
     * Injects homeApi through the host activity's component and attaches this fragment as its
     * view; the host must be a BaseActivity.
     */
    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
        homeApi.attachView(this);
    }
    /**
     * Maps agent classes "1" to "6" to level labels; any other value keeps the previous levelName,
     * which starts empty.
     */
    public void updateLevelName(){
        String agent_class="";
        agent_class=ApiFactory.createUserApi().getAgentClass();
        switch (agent_class){
            case "1":
                levelName="总代理";
                break;
            case "2":
                levelName="省级代理";
                break;
            case "3":
                levelName="市级代理";
                break;
            case "4":
                levelName="县级代理";
                break;
            case "5":
                levelName="零售";
                break;
            case "6":
                levelName="特约VIP";
                break;
        }
    }

    /**
     * Detaches from homeApi and drops the event registration made in initViews, so no callbacks
     * reach the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homeApi.clearView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On a refresh event a logged-in user gets fresh quantity and day-count requests, and tasks
     * follow through showUpTime.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(Models.RefreshEvent e) {
        if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
            updateLevelName();
            subscription = homeApi.loadQuantity(ApiFactory.createUserApi().getUserId());//销量排名
            subscription = homeApi.loadUpTime(ApiFactory.createUserApi().getUserId());   //升级时间
        }else{
            // A guest gets the task and ranking rows hidden, including the task list itself, which
            // loadUserData leaves alone.
            view_task.setVisibility(View.GONE);
            rl_task_remind.setVisibility(View.GONE);
            view_ranking.setVisibility(View.GONE);
            rl_ranking_list.setVisibility(View.GONE);
            rv_task_list.setVisibility(View.GONE);
        }

    }
}

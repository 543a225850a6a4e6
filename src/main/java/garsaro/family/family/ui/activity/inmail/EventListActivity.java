/*
 * Paged list of event banners with pull-to-refresh and load-more, backed by the banners list the
 * adapter also reads. A shared page counter decides which page each request fetches, and it
 * advances only on success. Tapping an item marks it read, then routes by status and content type:
 * a browser link, a welfare or course detail, a third-party link opened after an ERP login, or the
 * in-house shop. Every request stores its Subscription in the same inherited field, so each new
 * one replaces the last.
 */
package garsaro.family.family.ui.activity.inmail;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.prefs.UserPrefs;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.requestbean.ReadEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.adapter.EventListAdapter;

import java.util.ArrayList;
import java.util.List;


/**
 * 活动集合页面（banner）
 */
public class EventListActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rc_event_list)
    RecyclerView rc_event_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The next page to request. A refresh resets it to 1, and each successful load adds 1.
     */
    private int page = 1;
    Api api;
    private EventListAdapter adapter;
    /**
     * The adapter is built on this same list, so it is changed in place (clear and addAll) rather
     * than replaced.
     */
    private List<SlideShowBean> banners = new ArrayList<>();
    /**
     * Holds the tapped item's link until the ERP login callback reads it.
     */
    private String link;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        adapter = new EventListAdapter(banners);
        rc_event_list.setLayoutManager(new LinearLayoutManager(this));
        rc_event_list.setAdapter(adapter);

        // Resetting to 1 makes a refresh fetch the first page again, whatever page load-more had
        // reached.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadBanners(1);
        });

        // Load-more requests the current page. After a first successful refresh, that is page 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadBanners(2));

        // Starts the first load through the refresh listener, so the listeners must already be
        // set.
        refreshLayout.autoRefresh();

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // position indexes banners directly, because the adapter shows this same list.
            SlideShowBean bean = banners.get(position);
            // Every tap marks the item read, before the status check, so ended events are marked
            // too.
            markRead(new ReadEntity(UserPrefs.getInstance().getUserId(), bean.getId(), 1));

            String msg;
            // Only status 2 opens anything. Any other status shows the "ended" toast.
            if (bean.getStatus() == 2) {
                Bundle bundle = new Bundle();
                switch (bean.getContentType()) {
                    case 1://地址
                        // An empty link gives a silent return, with no toast.
                        if (TextUtils.isEmpty(bean.getLink())) return;
                        bundle.putString("param_url", bean.getLink());
                        openActivity(BrowserActivity.class, bundle);
                        return;
                    case 3://福利商品
                        if (UserPrefs.getInstance().isRestricted()) {
                            msg = "暂无权限参加此活动";
                        } else {
                            // For this type the link holds a decimal id, parsed with
                            // Integer.parseInt.
                            bundle.putInt("id", Integer.parseInt(bean.getLink()));
                            openActivity(WelfareDetailActivity.class, bundle);
                            return;
                        }
                        break;
                    case 7://绑定课程ID
                        bundle.putInt("id", Integer.parseInt(bean.getLink()));
                        openActivity(CourseDetailActivity.class, bundle);
                        return;
                    case 8://三方地址
                        // Stored before the request, because loginErp's callback builds the final
                        // url from it.
                        link = bean.getLink();
                        loginErp();
                        return;
                    case 100://内购
                        if (UserPrefs.getInstance().isRestricted()) {
                            msg = "暂无权限参加此活动";
                        } else {
                            // Here the link only decides whether to open the shop. The url itself
                            // comes from openShop's request.
                            if (!TextUtils.isEmpty(bean.getLink())) {
                                openShop();
                            }
                            return;
                        }
                        break;
                    // Any other content type does nothing and shows no toast.
                    default:
                        return;
                }
            } else {
                msg = "活动已结束";
            }
            // Reached only through the break paths and the non-2 status, each of which has set
            // msg.
            showToast(msg);
        });
    }

    /**
     * 加载活动列表
     *
     * @param mode 1：刷新，2：加载更多
     */
    private void loadBanners(final int mode) {
        // Pages hold 20 items, and a shorter page marks the end. With 45 items: page 1 gives 20,
        // page 2 gives 20, page 3 gives 5, and then load-more stops.
        PageSizeEntity entity = new PageSizeEntity(page, 20);
        subscription = api.getBannerList(entity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onResult((List<SlideShowBean>) o);
            }

            public void onResult(List<SlideShowBean> list) {
                // Mode 1 replaces the list and mode 2 appends to it. Any other mode changes
                // nothing.
                switch (mode) {
                    case 1:
                        refreshLayout.finishRefresh();
                        banners.clear();
                        banners.addAll(list);
                        adapter.notifyDataSetChanged();
                        // page moves on only here, after a successful load, so a failed request
                        // retries the same page next time.
                        page++;
                        if (list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    case 2:
                        refreshLayout.finishLoadMore();
                        banners.addAll(list);
                        adapter.notifyDataSetChanged();
                        page++;
                        if (list.size() < 20) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // finishRefresh() and finishLoadMore() both run on error, whatever the mode was.
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Shows the toolbar row with its title and the back icon, then sets it as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("活动集合");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * 标记已读
     */
    private void markRead(ReadEntity entity) {
        // The reply is ignored; onNext does nothing.
        subscription = api.setRead(entity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * 登录erp系统
     */
    private void loginErp() {
        // Logs in with the stored user id, account and token. The reply carries a ticket and a
        // base url.
        subscription = api.loginErp(UserPrefs.getInstance().getUserId(), UserPrefs.getInstance().getAccount(), UserPrefs.getInstance().getToken(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onResult((LoginErpBean) o);
            }

            public void onResult(LoginErpBean loginErpBean) {
                // The ticket is saved before the browser opens.
                UserPrefs.getInstance().setTicket(loginErpBean.getTicket());

                Bundle bundle = new Bundle();
                // The item link is encoded (its "?", "&", "=" and "#" with the rest, ":" and "/"
                // kept) and appended after "&url=", so the returned url must already carry a query
                // string. For example, "…?t=1" becomes "…?t=1&url=" followed by the link.
                bundle.putString("param_url", loginErpBean.getUrl() + "&url=" + Uri.encode(link, ":/"));
                bundle.putBoolean("FromWelfare", true);
                openActivity(BrowserActivity.class, bundle);
            }
        });
    }

    /**
     * 打开内购
     */
    private void openShop() {
        // The shop url comes from the server, for the stored user and shop id. It opens flagged as
        // the shop, with a fixed title.
        subscription = api.getShopUrl(UserPrefs.getInstance().getUserId(), UserPrefs.getInstance().getShopId(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onResult((String) o);
            }

            public void onResult(String url) {
                Bundle bundle = new Bundle();
                bundle.putString("param_url", url);
                bundle.putBoolean("shop", true);
                bundle.putString("title", "益内购");
                openActivity(BrowserActivity.class, bundle);
            }
        });
    }
}

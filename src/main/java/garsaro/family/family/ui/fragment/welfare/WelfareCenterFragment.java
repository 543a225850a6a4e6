/*
 * Runs the welfare center screen: an image banner filtered by user level, a row of category tabs
 * over a ViewPager inside a ScrollableLayout, and a consult button that opens a customer-service
 * chat. The api is injected in initData and must be set before initViews starts the banner and
 * category requests. initViews then builds the indicator and pager adapters that the category
 * response fills. Banner and welfare-item clicks branch on a content type into a detail screen, a
 * course screen, the shop page or an ERP login whose URL opens in BrowserActivity. Whenever the
 * fragment becomes visible it logs into the chat client, refreshes the unread badge and shows at
 * most one due alert, and EventBus messages refresh the badge between initViews and onDestroy.
 */
package garsaro.family.family.ui.fragment.welfare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.helpdesk.callback.Callback;
import com.lxj.xpopup.XPopup;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.easeui.ChatActivity;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Alert;
import garsaro.family.family.bean.CustomAccount;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.bean.Welfare;
import garsaro.family.family.bean.WelfareType;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.ReadEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.main.MainActivity;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.activity.welfare.WelfareListActivity;
import garsaro.family.family.ui.adapter.TabPagerAdapter;
import garsaro.family.family.ui.adapter.WelfareCenterAdapter;
import garsaro.family.util.AccountStore;
import garsaro.family.util.AlertChecker;
import garsaro.family.widget.BannerImageLoader;
import garsaro.family.widget.DemoPopup;
import garsaro.family.widget.scrollable.ScrollableHelper;
import garsaro.family.widget.scrollable.ScrollableLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Implements WelfareCenterAdapter.WelfareCenterListener through onWelfareClick and
 * onWelfareTypeMore.
 */
public class WelfareCenterFragment extends BaseFragment implements WelfareCenterAdapter.WelfareCenterListener {

    @BindView(R.id.view_consult)
    View view_consult;
    @BindView(R.id.view_net_err)
    ViewStub view_net_err;
    @BindView(R.id.tv_unread_im)
    TextView tv_unread_im;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Picture URLs handed to the banner; showBanners clears and refills this list on each call.
     */
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Filled together with tabFragments by loadCategories, so index i of both lists belongs to the
     * same category; both lists are given to welfareAdapter in initViews.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    @BindView(R.id.indicator)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.sl_root)
    ScrollableLayout sl_root;
    @BindView(R.id.vp_welfare)
    ViewPager vp_welfare;
    /**
     * Links the indicator with vp_welfare; its page-change listener is attached only after
     * categories load.
     */
    private IndicatorViewPager indicatorAdapter;
    private TabPagerAdapter welfareAdapter;


    public static WelfareCenterFragment newInstance() {
        Bundle args = new Bundle();
        WelfareCenterFragment fragment = new WelfareCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injected in initData; every request in this class goes through it, so it must be set before
     * initViews starts loading.
     */
    Api api;

    /**
     * Kept apart from the shared subscription field so onDestroy can still cancel the banner
     * request after later requests have replaced subscription.
     */
    private Subscription pictureSubscription;

    /**
     * Shows the loading dialog, fetches the categories and, on success, appends one title and one
     * WelfareTabFragment per category, then refreshes the pager. The dialog is dismissed on
     * success, error or fail. The callback uses welfareAdapter and indicatorAdapter, which
     * initViews assigns after starting this request, so both must already be set when the response
     * arrives.
     */
    private void loadCategories() {
        loadingDialog.show();
        // Stored in the inherited subscription field, which each later request in this class
        // overwrites.
        subscription = api.getWelfareCategori(new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                List<WelfareType> categories = (List<WelfareType>) o;
                loadingDialog.dismiss();

                for (WelfareType category : categories
                ) {
                    tabTitles.add(category.getName());
                    tabFragments.add(WelfareTabFragment.newInstance(category.getId()));
                }

                welfareAdapter.notifyDataSetChanged();
                // Every WelfareTabFragment is cast to ScrollableChild, so ScrollableLayout scrolls
                // whichever tab is current. The first tab, if any, starts selected and bold.
                if (!categories.isEmpty()) {
                    sl_root.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) tabFragments.get(0));
                    TextView tv = (TextView) scrollIndicatorView.getItemView(0);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }

                // On each page change the new current tab fragment becomes the scroll target of
                // sl_root, and the bold face moves from the previous tab to the current one. For
                // example, moving from tab 0 to tab 2 makes tab 0 normal and tab 2 bold.
                indicatorAdapter.setOnIndicatorPageChangeListener((preItem, currentItem) -> {
                    sl_root.getHelper().setCurrentScrollableChild((ScrollableHelper.ScrollableChild) tabFragments.get(currentItem));

                    TextView preTv = (TextView) scrollIndicatorView.getItemView(preItem);
                    TextView selectTv = (TextView) scrollIndicatorView.getItemView(currentItem);
                    preTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    selectTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                });

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welfare_center;
    }

    @Override
    protected void initViews(View view) {
        // Clicks are throttled; each accepted click hides the unread badge before the service
        // account is requested.
        throttleClicks(view_consult).subscribe(v -> {
            tv_unread_im.setVisibility(View.GONE);
            openCustomService();
        });
        // Pairs with the unregister in onDestroy; onReceiveMessage is only called while this
        // registration holds.
        EventBus.getDefault().register(this);

        // The banner request's subscription is kept so onDestroy can cancel it.
        pictureSubscription = loadPictures(10);
        loadCategories();
        Drawable indicator = getResources().getDrawable(R.mipmap.tab_bar);
        scrollIndicatorView.setScrollBar(new DrawableBar(getContext(), indicator));
        scrollIndicatorView.setSplitAuto(false);
        int selectedColor = getResources().getColor(R.color.text_black);
        int unselectedColor = getResources().getColor(R.color.text_gray);
        // Selected tabs use the black color at size 15.4, unselected ones the gray color at size
        // 14.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(selectedColor, unselectedColor)
                .setSize(15.400001f, 14));
        // Built over the same tabTitles and tabFragments lists that loadCategories appends to,
        // with the child fragment manager, so the tab fragments are children of this fragment.
        welfareAdapter = new TabPagerAdapter(getChildFragmentManager(),
                getContext(), tabTitles, tabFragments, 20);
        indicatorAdapter = new IndicatorViewPager(scrollIndicatorView, vp_welfare);
        indicatorAdapter.setAdapter(welfareAdapter);

    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);

    }


    /**
     * Opens the shop page in BrowserActivity with the URL returned for the current user and shop account.
     * The "shop" flag marks the page as the shop.
     */
    private void openShop() {
        // Both the user id and the shop account are read from the user API at call time; the
        // browser opens only when the request succeeds.
        subscription = api.getShopUrl(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getShopAccount(), new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                String url = (String) o;

                Bundle bundle = new Bundle();

                bundle.putString("param_url", url);

                bundle.putBoolean("shop", true);
                bundle.putString("title", "示例商城");
                openActivity(BrowserActivity.class, bundle);

            }
        });
    }

    /**
     * Fetches the customer-service account and stores its member id and username on the user API.
     * It then opens ChatActivity with that username, unless the service member id equals the
     * current user id, in which case only a toast appears. Errors and failures both show the same
     * retry toast.
     */
    private void openCustomService() {
        subscription = api.getCustomAccount(new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                CustomAccount account = (CustomAccount) o;
                // The member id is turned into a string so it can be compared with the string user
                // id below.
                ApiFactory.createUserApi().setCustomMemberId(account.getMemberId() + "");
                ApiFactory.createUserApi().setCustomUsername(account.getUsername());

                if (!ApiFactory.createUserApi().getCustomMemberId().equals(ApiFactory.createUserApi().getUserId())) {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("userId", ApiFactory.createUserApi().getCustomUsername());
                    intent.putExtra("nickname", "小鹿管家");
                    startActivity(intent);
                } else {
                    showToast("你已经是小鹿管家了~");
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("请求失败，请稍后重试");
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                showToast("请求失败，请稍后重试");
            }
        });
    }


    /**
     * Requests the banner pictures for the given position type, sent as a string, and passes the
     * list to showBanners. Errors and failures go only to the base listener. The returned
     * Subscription lets the caller cancel the request.
     */
    public Subscription loadPictures(int positionType) {
        return api.getPicture(positionType + "", new HttpOnNextListener2() {


            @Override
            public void onNext(Object o) {
                showBanners((List<SlideShowBean>) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
            }

        });
    }


    @Override
    public void onWelfareClick(Welfare welfare) {
        if (welfare.isLocked()) {
            showToast("代理等级不够");
            return;
        }
        if (welfare.getContentType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", welfare.getId());
            openActivity(WelfareDetailActivity.class, bundle);
        } else if (welfare.getContentType() == 2) {
            // The ERP login sends the stored user id, account and password; the browser opens only
            // on success.
            subscription = api.loginErp(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getPassword(), new HttpOnNextListener2() {
                @Override
                public void onNext(Object o) {
                    LoginErpBean loginErpBean = (LoginErpBean) o;
                    Bundle bundle = new Bundle();
                    // The welfare content is appended as a "url" parameter with "&", so the login
                    // URL is expected to carry a query already. For example, "…?t=1" with content
                    // "abc" becomes "…?t=1&url=abc". The content's own query characters are
                    // encoded.
                    bundle.putString("param_url", loginErpBean.getUrl() + "&url=" + Uri.encode(welfare.getContent(), ":/"));
                    openActivity(BrowserActivity.class, bundle);
                }
            });

        } else {
            openShop();
        }


    }

    @Override
    public void onWelfareTypeMore(WelfareType type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type.getId());
        bundle.putString("categoryName", type.getName());
        openActivity(WelfareListActivity.class, bundle);
    }


    /**
     * Keeps only banners whose openTo is empty or whose comma-separated list contains the user's
     * level. For example, openTo "2,3" is shown at level "3" but not at level "1". shownBeans
     * keeps the same order as bannerUrls, so a click position maps back to its bean.
     */
    public void showBanners(List<SlideShowBean> beanList) {
        Log.e("getBannerSuccess", beanList.size() + "");
        bannerUrls.clear();
        List<SlideShowBean> shownBeans = new ArrayList<>();
        //设置banner内图片
        for (int i = 0; i < beanList.size(); i++) {
            SlideShowBean b = beanList.get(i);
            // 判断图片是否需要显示
            String openTo = b.getOpenTo();
            if (TextUtils.isEmpty(openTo) || Arrays.asList(openTo.split(",")).contains(ApiFactory.createUserApi().getUserLevel())) {
                bannerUrls.add(b.getPicture());
                shownBeans.add(b);
            }
        }
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerUrls);
        //自动轮播
        banner.start();
        //设置点击事件
        banner.setOnBannerListener(position -> {
            SlideShowBean bean = shownBeans.get(position);
            Bundle bundle = new Bundle();
            switch (bean.getContentType()) {
                case 1:
                    if (!TextUtils.isEmpty(bean.getLink())) {
                        bundle.putString("param_url", bean.getLink());
                        openActivity(BrowserActivity.class, bundle);
                    }
                    break;
                case 3: {
                    if (ApiFactory.createUserApi().isNotDealer()) {
                        showToast("该福利仅对示例经销商开放");
                        return;
                    }
                    bundle.putInt("id", Integer.parseInt(bean.getLink()));
                    openActivity(WelfareDetailActivity.class, bundle);
                }
                break;
                case 7: {
                    if (ApiFactory.createUserApi().isNotDealer()) {
                        showToast("该福利仅对示例经销商开放");
                        return;
                    }
                    bundle.putInt("id", Integer.parseInt(bean.getLink()));
                    openActivity(CourseDetailActivity.class, bundle);
                }
                break;
                case 8: {
                    if (ApiFactory.createUserApi().isNotDealer()) {
                        showToast("该福利仅对示例经销商开放");
                        return;
                    }
                    // The ERP login answer reads this click's own banner link, so a later type-8
                    // click does not change it. The returned ticket is stored on the user API
                    // before the browser opens.
                    subscription = api.loginErp(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getPassword(), new HttpOnNextListener2() {
                        @Override
                        public void onNext(Object o) {
                            LoginErpBean b = (LoginErpBean) o;
                            ApiFactory.createUserApi().setTicket(b.getTicket());
                            Bundle bundle = new Bundle();
                            bundle.putString("param_url", b.getUrl() + "&url=" + bean.getLink());
                            bundle.putBoolean("FromWelfare", true);
                            openActivity(BrowserActivity.class, bundle);

                        }
                    });
                }
                break;
                case 100: {
                    if (ApiFactory.createUserApi().isNotDealer()) {
                        showToast("该福利仅对示例经销商开放");
                        return;
                    }
                    // openShop fetches the shop URL itself; here the banner link only has to be
                    // non-empty.
                    if (!TextUtils.isEmpty(bean.getLink())) {
                        openShop();
                    }
                }
                break;
                default:
                    break;
            }

            // The click log and read mark run for every type that did not return early. So a
            // non-dealer's blocked click is neither logged nor marked read, while a type 1 click
            // with an empty link still is.
            subscription = api.bannerLog(bean.getId() + "", new HttpOnNextListener2() {
                @Override
                public void onNext(Object o) {
                }
            });

            ReadEntity entity = new ReadEntity(ApiFactory.createUserApi().getUserId(), bean.getId(), 1);
            subscription = api.setRead(entity, new HttpOnNextListener2() {
                @Override
                public void onNext(Object o) {

                }
            });

        });

    }

    /**
     * Scans the non-empty conversations and takes the unread count of one whose last message came
     * from the stored service username. If several match, the last one in iteration order wins.
     * The badge is hidden at zero and shows the number otherwise.
     */
    public void updateUnreadCount() {
        int uncheckedIM = 0;
        List<EMConversation> conversations = getConversations();
        for (EMConversation conversation : conversations
        ) {

            String from = conversation.getLastMessage().getFrom();
            String customUsername = ApiFactory.createUserApi().getCustomUsername();
            if (from.equals(customUsername)) {
                uncheckedIM = conversation.getUnreadMsgCount();
            }
        }

        if (uncheckedIM == 0) {
            tv_unread_im.setVisibility(View.GONE);
        } else {
            tv_unread_im.setVisibility(View.VISIBLE);
            tv_unread_im.setText(uncheckedIM + "");
        }
    }

    /**
     * Collects every conversation that holds at least one message, reading the chat client's
     * shared map under its lock. The returned list follows the map's iteration order.
     */
    protected List<EMConversation> getConversations() {
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        synchronized (conversationMap) {
            for (EMConversation conversation : conversationMap.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * Moves one page forward with animation unless the last tab is showing. For example, with
     * three tabs, index 1 goes to 2 and index 2 stays.
     */
    public void nextTab() {
        if (vp_welfare.getCurrentItem() != tabFragments.size() - 1) {
            vp_welfare.setCurrentItem(vp_welfare.getCurrentItem() + 1, true);
        }
    }

    /**
     * Undoes the EventBus registration made in initViews and cancels the banner request.
     * pictureSubscription is null only if initViews never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (pictureSubscription != null) {
            pictureSubscription.unsubscribe();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            NewbieGuide.with(this)
                    .setLabel("welfare")
                    .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_welfare))
                    .show();

            // The chat login result is only logged; the unread update below runs without waiting
            // for it.
            HXAccount account = (HXAccount) AccountStore.get(getContext()).readObject("hx_account");
            if (account != null) {
                ChatClient.getInstance().login(account.getUsername(), account.getPassword(), new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.e("ChatClient", "demo login success!");
                    }

                    @Override
                    public void onError(int code, String error) {
                        Log.e("ChatClient", "login fail," + "code:" + code + ",error:" + error);

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }

            updateUnreadCount();
            List<Alert> alerts = ((MainActivity) getActivity()).getBottomAlerts();


            // Alerts are checked in order and the loop breaks after the first one shown, so at
            // most one popup appears per visit, and it cannot be dismissed by touching outside it.
            if (!alerts.isEmpty()) {
                // show only the first alert that is due
                for (Alert alert : alerts
                ) {
                    if (AlertChecker.shouldShowAlert(getContext(), alert)) {
                        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(new DemoPopup(getContext(), alert)).show();
                        // The show time is saved under the key alert id, "#", user id; for
                        // example, alert 5 for user 42 gives "5#42". commit writes it
                        // synchronously before the loop stops.
                        SharedPreferences preferences = getContext().getSharedPreferences("alert", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putLong(alert.getId() + "#" + ApiFactory.createUserApi().getUserId(), System.currentTimeMillis());
                        editor.commit();
                        break;
                    }
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EMMessage msg) {
        updateUnreadCount();
    }
}

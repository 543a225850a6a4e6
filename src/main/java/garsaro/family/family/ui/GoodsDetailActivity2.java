/*
 * Shows one goods item: a picture banner with a position counter, the name, price and texts, and
 * two tabs that move a PageContainer between its shown and hidden page, plus share, cart,
 * add-to-cart and buy actions. initData reads the goods id and flag from the intent, wires every
 * click, and asks GoodsDetailPresenter for the detail only when a user token exists. The presenter
 * answers through the Callback2 methods, which fill the views and the cart badge. initData and
 * onResume share detailRequested so the detail is requested at most once per activity, even when
 * the token only appears after a return from login. Each onResume with a token also reloads the
 * cart to refresh the badge.
 */
package garsaro.family.family.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.GoodsDetailBean;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.SpecificationBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailPresenter;
import garsaro.family.family.ui.activity.goodsdetail.GoodsDetailView;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.shopcart.ShopCartActivity;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;
import garsaro.family.widget.BannerImageLoader;
import garsaro.family.widget.PageBehavior;
import garsaro.family.widget.PageContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsDetailActivity2 extends BaseActivity implements GoodsDetailView.Callback2 {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_goods_present)
    TextView tv_goods_present;
    @BindView(R.id.view_goods_present)
    View view_goods_present;
    @BindView(R.id.rl_goods_present)
    RelativeLayout rl_goods_present;
    @BindView(R.id.tv_goods_detail)
    TextView tv_goods_detail;
    @BindView(R.id.view_goods_detail)
    View view_goods_detail;
    @BindView(R.id.rl_goods_detail)
    RelativeLayout rl_goods_detail;
    @BindView(R.id.page_container)
    PageContainer page_container;
    @BindView(R.id.ll_co_class_detail)
    LinearLayout ll_co_class_detail;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_shop_cart)
    RelativeLayout rl_shop_cart;
    @BindView(R.id.tv_shop_num)
    TextView tv_shop_num;
    @BindView(R.id.tv_add_cart)
    TextView tv_add_cart;
    @BindView(R.id.tv_to_buy)
    TextView tv_to_buy;
    /**
     * Read from the "gId" extra and null if that extra is absent; passed unchanged to the
     * presenter and to SubMitOrderActivity.
     */
    private String goodsId;
    /**
     * Read from the "isErpGood" extra and forwarded as is, to addToShopCart and as "isThird" for
     * the order page.
     */
    private String erpGoodFlag;
    /**
     * Not assigned in this class; the injection in initViews must fill it before attachView or any
     * request uses it.
     */
    public GoodsDetailPresenter presenter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_banner)
    TextView tv_banner;
    @BindView(R.id.tv_goods_title)
    TextView tv_goods_title;
    @BindView(R.id.tv_goods_title2)
    TextView tv_goods_title2;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_present_content)
    TextView tv_present_content;
    @BindView(R.id.tv_pricture_detail)
    TextView tv_pricture_detail;
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;//页面切换动画设置
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;//指示器样式
    public ImageBrowserConfig.ScreenOrientationType screenOrientation = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;//预览屏幕方向

    /**
     * Replaced in onGoodsDetailLoaded by a fixed-size list; the banner page listener reads its
     * size on every page change, so the counter follows the latest load.
     */
    List<String> pictureUrls = new ArrayList<>();
    List<String> imageList = new ArrayList<>();
    /**
     * Built once in initSharePopup and reused for every share tap.
     */
    private PopupWindow sharePopup;

    private LinearLayout shareWechatLayout;
    private LinearLayout shareFriendsLayout;
    /**
     * Stays null until onGoodsDetailLoaded runs. That only happens after a token was found.
     */
    private GoodsDetailBean goodsDetail;
    /**
     * Set to true just before each loadGoodsDetail call. Logged in at start: initData loads and
     * sets it, so the onResume that follows loads only the cart. Logged out at start: initData
     * skips, and the first onResume after login finds the flag false and loads the detail.
     */
    private boolean detailRequested;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initViews() {
        // Injection comes first because presenter is null until the component sets it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    /**
     * 检查登录状态，是否登录，然后跳转至相应页面
     *
     * @param openPages 已登录时要打开的页面
     */
    private void startPageOrLogin(Class<?> openPages) {
        // TextUtils.isEmpty treats a null token like an empty one, so both count as logged out and
        // open the login page instead of openPages.
        if (TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
            openActivity(LoginActivity.class);
        else
            openActivity(openPages);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra gives null when the caller sent no such key.
        goodsId = intent.getStringExtra("gId");
        erpGoodFlag = intent.getStringExtra("isErpGood");
        initToolbar();
        initSharePopup();
        /**
         * 返回
         */
        throttleClicks(iv_left).subscribe(v -> exit());
        /**
         * 优惠赠品
         */
        throttleClicks(rl_goods_present).subscribe(v -> {

            // Applies the same tab styling as onPageShown: present label dark, detail label grey,
            // underline under the present tab.
            tv_goods_present.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
            tv_goods_detail.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
            view_goods_present.setVisibility(View.VISIBLE);
            view_goods_detail.setVisibility(View.INVISIBLE);
            page_container.restorePage();
        });
        /**
         * 产品详情
         */
        throttleClicks(rl_goods_detail).subscribe(v -> {

            tv_goods_present.setTextColor(ContextCompat.getColor(this, R.color.a5a5a5));
            tv_goods_detail.setTextColor(ContextCompat.getColor(this, R.color.F4A4A4A));
            view_goods_present.setVisibility(View.INVISIBLE);
            view_goods_detail.setVisibility(View.VISIBLE);
            // Applies the same styling as onPageHidden, then hides the page.
            page_container.hidePage();
        });
        /**
         * 分享
         */
        throttleClicks(rl_share).subscribe(v -> {
            // The popup's dismiss listener sets alpha back to 1.0, so every way of closing the
            // popup undoes this dim.
            setWindowAlpha(0.7f);//背景灰色化
            sharePopup.showAtLocation(rl_share, Gravity.CENTER, 0, 0);
        });
        /**
         * 购物车
         */
        throttleClicks(rl_shop_cart).subscribe(v ->
                startPageOrLogin(ShopCartActivity.class)

        );
        /**
         * 加入购物车
         */
        throttleClicks(tv_add_cart).subscribe(v -> {
            // The token is checked at tap time, not once in initData, because the user may log in
            // after the screen opened.
            if (TextUtils.isEmpty(ApiFactory.createUserApi().getToken()))
                openActivity(LoginActivity.class);
            else
                subscription = presenter.addToShopCart(ApiFactory.createUserApi().getToken(), goodsId, ApiFactory.createUserApi().getUserId(), erpGoodFlag, "");
        });
        /**
         * 立刻购买
         */
        throttleClicks(tv_to_buy).subscribe(v -> {
            if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {//用户已登录成功
                // goodsDetail is still null while the detail request is pending, so a tap then
                // does nothing instead of opening an order with no data.
                if (goodsDetail == null) {
                    return;
                }
                Bundle mBundle = new Bundle();
                // One unit is bought, so the total equals the single goods price.
                mBundle.putDouble("totalPrice", goodsDetail.getGoodsPrice());
                mBundle.putSerializable("goodInfo", goodsDetail);
                // SubMitOrderActivity takes a single goods by these keys, as GoodsDetailActivity sends it.
                mBundle.putString("fromActivity", "GoodsDetailActivity");
                mBundle.putString("gId", goodsId);
                mBundle.putString("goodName", goodsDetail.getGoodsName());
                mBundle.putString("isThird", erpGoodFlag);
                openActivity(SubMitOrderActivity.class, mBundle);
            } else {
                openActivity(LoginActivity.class);
            }
        });
        /**
         * 处理本地监听回调
         */
        page_container.setOnPageChanged(new PageBehavior.PageStateListener() {
            @Override
            public void onPageShown() {

                // GoodsDetailActivity2.this is needed because a plain this here refers to the
                // anonymous listener.
                tv_goods_present.setTextColor(ContextCompat.getColor(GoodsDetailActivity2.this, R.color.F4A4A4A));
                tv_goods_detail.setTextColor(ContextCompat.getColor(GoodsDetailActivity2.this, R.color.a5a5a5));
                view_goods_present.setVisibility(View.VISIBLE);
                view_goods_detail.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onPageHidden() {

                tv_goods_present.setTextColor(ContextCompat.getColor(GoodsDetailActivity2.this, R.color.a5a5a5));
                tv_goods_detail.setTextColor(ContextCompat.getColor(GoodsDetailActivity2.this, R.color.F4A4A4A));
                view_goods_present.setVisibility(View.INVISIBLE);
                view_goods_detail.setVisibility(View.VISIBLE);
            }
        });

        // Without a token nothing is requested here, so ll_co_class_detail stays hidden and
        // goodsDetail stays null until onResume finds a token.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            // Set before the request, so the onResume that follows does not request the detail a
            // second time.
            detailRequested = true;
            subscription = presenter.loadGoodsDetail(ApiFactory.createUserApi().getToken(), goodsId);
        }
    }

    /**
     * 加入购物车成功
     */
    @Override
    public void onAddToCartSuccess() {

        // Inflated with no parent, so the toast layout's own size applies.
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
        ((TextView) layout.findViewById(R.id.tv_toast_message)).setText("加入购物车成功");
        TimedToast.make(Gravity.CENTER, 1.0, layout).show();

        // Reloads the cart with the same arguments onResume uses, so the badge counts the item
        // just added.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            subscription = presenter.loadShopCart(1, ApiFactory.createUserApi().getToken(), "1", "99", ApiFactory.createUserApi().getUserId());
        }

    }

    /**
     * 初始化标题Toolbar
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        // The title comes from the "goodsName" extra, not from the loaded detail.
        toolbar_center_title.setText(getIntent().getStringExtra("goodsName"));
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * 初始化分享的pop
     */
    private void initSharePopup() {
        // One API object is created per popup and captured by both share listeners.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        sharePopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(view);
        // Each dismissal restores full window alpha, pairing with the 0.7 set by the share click.
        sharePopup.setOnDismissListener(() -> setWindowAlpha(1.0f));

        shareWechatLayout = (LinearLayout) view.findViewById(R.id.ll_share_wechat);
        shareFriendsLayout = (LinearLayout) view.findViewById(R.id.ll_share_friends);
        // Dismisses first, so the dim is undone before the share request is sent.
        shareWechatLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";
            // The thumbnail bitmap is decoded from resources anew on every tap.
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = "网页描述";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            // WXSceneSession targets a single chat; the friends listener below differs only in
            // using WXSceneTimeline.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            api.sendReq(req);
        });
        shareFriendsLayout.setOnClickListener(v -> {
            sharePopup.dismiss();

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "http://www.qq.com";
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "网页标题";
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = "网页描述";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            api.sendReq(req);
        });
    }

    /**
     * Tags a request with its type plus the current milliseconds: type "webpage" at 12345 ms gives
     * "webpage12345"; a null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Alpha applies to the whole activity window: 0.7 dims it behind the share popup, 1.0 restores
     * it.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initViews.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no token neither detail nor cart is loaded, and the badge keeps its last state.
        if (!TextUtils.isEmpty(ApiFactory.createUserApi().getToken())) {
            if (!detailRequested) {
                detailRequested = true;
                subscription = presenter.loadGoodsDetail(ApiFactory.createUserApi().getToken(), goodsId);
            }
            // Runs on every resume with a token, so the badge updates after returning from the
            // cart or order pages.
            subscription = presenter.loadShopCart(1, ApiFactory.createUserApi().getToken(), "1", "99", ApiFactory.createUserApi().getUserId());
        }
    }

    @Override
    public void onCartCountFailed(int errorCode) {
        // The error code is not shown; any failure gives the same toast.
        showToast("购物车商品数量获取失败");
    }


    @Override
    public void onSpecificationsLoaded(List<SpecificationBean> specList) {

    }

    @Override
    public void onCartLoaded(int cartCount, List<ShopCartListBean> shopCartListBeans) {

        // The badge shows the number of list entries, not cartCount: three entries show "3"; an
        // empty list hides the badge.
        if (shopCartListBeans.size() > 0) {
            tv_shop_num.setText("" + shopCartListBeans.size());
            tv_shop_num.setVisibility(View.VISIBLE);
        } else {
            tv_shop_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsDetailLoaded(GoodsDetailBean goodsDetail) {
        // The detail block becomes visible only here, after the first successful load.
        ll_co_class_detail.setVisibility(View.VISIBLE);
        this.goodsDetail = goodsDetail;
        // Picture URLs come as one comma-separated string: "a.jpg,b.jpg" gives two banner pages
        // and the counter "1/2".
        pictureUrls = Arrays.asList(goodsDetail.getGoodsPicture().split(","));
        LogUtils.error("======图片集合=========" + pictureUrls);
        List<String> images = new ArrayList<>(pictureUrls);
        banner.setImageLoader(new BannerImageLoader());
        //设置轮播
        banner.isAutoPlay(false);
        banner.setImages(pictureUrls);
        // Starts the counter at the first page before any selection event arrives.
        tv_banner.setText("1/" + pictureUrls.size());
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.error("==========当前显示的图片为==========" + position);
                // position is zero-based and the int sum is computed before the string joins:
                // position 0 of 3 pictures gives "1/3".
                tv_banner.setText(position + 1 + "/" + pictureUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Started only after the loader, images and listener are set, so the first page is drawn
        // with them.
        banner.start();

        tv_goods_title.setText(goodsDetail.getGoodsName());
        tv_goods_title2.setText(goodsDetail.getGoodsTitle());
        // Uses Java's default double text: 12.5 shows "¥ 12.5" and 12 shows "¥ 12.0".
        tv_goods_price.setText("¥ " + goodsDetail.getGoodsPrice());
        tv_present_content.setText(goodsDetail.getGoodsDesc());
        tv_pricture_detail.setText(goodsDetail.getPictureDetail());
    }
}

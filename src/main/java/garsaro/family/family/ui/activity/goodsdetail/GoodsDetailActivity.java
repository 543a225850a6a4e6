/*
 * Shows one product's detail page in a WebView and drives the add-to-cart and buy-now flows, the
 * cart badge, WeChat sharing and saving of tapped page images. Both purchase buttons set buyMode
 * and ask the presenter for specifications, and onSpecificationsLoaded then either acts at once or
 * opens the specification popup. That popup's confirm reads specSelections, which Message2 events
 * fill. Cart results come back through the Callback2 methods, and a cart reload after each
 * successful add refreshes the badge. Taps on page images travel from injected JavaScript through
 * ImageJsInterface and a TextHolder event to OnClickDetailImg, which opens an image browser and,
 * on long press, the save popup.
 */
package garsaro.family.family.ui.activity.goodsdetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.PictureSaver;
import garsaro.family.util.TimedToast;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.GoodsDetailBean;
import garsaro.family.family.bean.ShopCartListBean;
import garsaro.family.family.bean.SpecificationBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models.Message2;
import garsaro.family.family.common.Models.TextHolder;
import garsaro.family.family.ui.activity.login.LoginActivity;
import garsaro.family.family.ui.activity.shopcart.ShopCartActivity;
import garsaro.family.family.ui.activity.submitorder.SubMitOrderActivity;
import garsaro.family.family.ui.adapter.SpecificationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("SetJavaScriptEnabled")
public class GoodsDetailActivity extends BaseActivity implements GoodsDetailView.Callback2 {
    /**
     * Set through getComponent().inject(this) in initViews, which then attaches this activity as
     * its view; it is detached in onDestroy.
     */
    GoodsDetailPresenter presenter;
    @BindView(R.id.my_toolbar) Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title) TextView toolbar_center_title;
    @BindView(R.id.iv_left) ImageView iv_left;
    @BindView(R.id.ll_co_class_detail) LinearLayout ll_co_class_detail;
    @BindView(R.id.rl_share) RelativeLayout rl_share;
    @BindView(R.id.rl_shop_cart) RelativeLayout rl_shop_cart;
    @BindView(R.id.tv_shop_num) TextView tv_shop_num;
    @BindView(R.id.tv_add_cart) TextView tv_add_cart;
    @BindView(R.id.tv_to_buy) TextView tv_to_buy;
    @BindView(R.id.lin1) RelativeLayout lin1;
    @BindView(R.id.ll_goods_detail) WebView ll_goods_detail;
    private PopupWindow sharePopup;
    private LinearLayout wechatShareLayout;
    private LinearLayout friendsShareLayout;
    private PopupWindow specPopup;
    ImageView closeButton;
    Button confirmButton;
    RecyclerView specRecyclerView;
    View divider;
    private PopupWindow savePopup;
    private TextView saveTextView;
    private TextView cancelTextView;
    /**
     * URL of the image last tapped in the page; OnClickDetailImg sets it and the save popup's
     * worker thread reads it.
     */
    private String savePictureUrl = "";

    /**
     * Rows shown in the specification popup; the adapter is built over this same list and
     * refreshed with replaceAll when a new list arrives.
     */
    List<SpecificationBean> specifications = new ArrayList<>();
    SpecificationAdapter specAdapter;
    /**
     * Chosen value per specification row, keyed by the code carried in Message2;
     * onSpecificationsLoaded seeds an empty string for each row index, and confirm accepts only
     * when every value is non-empty.
     */
    private Map<Integer, String> specSelections = new HashMap<>();

    /**
     * Unit price from the "goodsPrice" extra, 0.0 when absent; passed on as totalPrice to the
     * order screen.
     */
    private Double goodsPrice;
    private String isThird;
    private String goodsName;
    private String goodsDesc;
    private String goodImg;
    private String fromActivity;
    /**
     * Product id from the "gId" extra; it is sent with specification, cart and order requests and
     * embedded in shareUrl.
     */
    private String goodsId;
    private String isErpGood;
    /**
     * Built in initData; the same address is loaded into the WebView and sent in shares.
     */
    private String shareUrl;

    /**
     * Comma-joined selection text from the last confirm; it stays "" until then and is also what
     * the no-specification add-to-cart path sends.
     */
    String goodsSpecification = "";
    /**
     * 0 when the add-to-cart button started the flow, 1 for buy-now; read after specifications
     * arrive to choose between a cart request and the order screen.
     */
    int buyMode = 0;

    /**
     * Browser settings passed to the image viewer in OnClickDetailImg.
     */
    public com.maning.imagebrowserlibrary.model.ImageBrowserConfig.TransformType transformMode = com.maning.imagebrowserlibrary.model.ImageBrowserConfig.TransformType.Transform_Default;
    public com.maning.imagebrowserlibrary.model.ImageBrowserConfig.IndicatorType indicatorMode = com.maning.imagebrowserlibrary.model.ImageBrowserConfig.IndicatorType.Indicator_Number;
    public com.maning.imagebrowserlibrary.model.ImageBrowserConfig.ScreenOrientationType orientationMode = com.maning.imagebrowserlibrary.model.ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;

    List<String> detailImages = new ArrayList<>();
    List<String> imageList = new ArrayList<>();

    /**
     * Reset to true on each confirm and cleared when any selection is empty.
     */
    boolean specsValid = true;
    boolean initialized = true;

    /**
     * Opens the login screen instead of cls whenever the stored user id is empty, so reaching the
     * cart needs a logged-in user.
     */
    private void startActivityWithLogin(Class<?> cls) {
        openActivity(TextUtils.isEmpty(ApiFactory.createUserApi().getUserId()) ? LoginActivity.class : cls);
    }

    /**
     * Makes a request tag from the type plus the current time in milliseconds, e.g. "webpage"
     * followed by that count; a null type gives the time alone.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shows the header bar, pads it below the status bar and titles it from the "goodsName" extra.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText(getIntent().getStringExtra("goodsName"));
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Builds the share popup with two targets that send the same web-page message (shareUrl,
     * product name, description, a bundled thumbnail) and differ only in scene: WXSceneSession for
     * a chat, WXSceneTimeline for the moments feed.
     */
    private void initSharePopup() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        sharePopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_share, null);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(view);
        // Restores full opacity after the 0.7 dimming applied when the popup is shown.
        sharePopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        wechatShareLayout = view.findViewById(R.id.ll_share_wechat);
        friendsShareLayout = view.findViewById(R.id.ll_share_friends);
        wechatShareLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = goodsName;
            // The thumbnail bitmap is decoded again from resources on every tap.
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = goodsDesc;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = msg;
            api.sendReq(req);
        });
        friendsShareLayout.setOnClickListener(v -> {
            sharePopup.dismiss();
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = goodsName;
            msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            msg.description = goodsDesc;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = msg;
            api.sendReq(req);
        });
    }

    /**
     * Builds the full-screen specification popup around specRecyclerView and specAdapter; it has
     * to exist before onSpecificationsLoaded, which refreshes the adapter and shows the popup.
     */
    private void initSpecPopup() {
        specPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.pop_shop_specification, null);
        closeButton = view.findViewById(R.id.iv_close);
        confirmButton = view.findViewById(R.id.btn_yes);
        divider = view.findViewById(R.id.view);
        specRecyclerView = view.findViewById(R.id.rv_shop_specification);
        specRecyclerView.setNestedScrollingEnabled(false);
        specRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        specAdapter = new SpecificationAdapter(this, specifications, R.layout.item_shoptype_title);
        specRecyclerView.setAdapter(specAdapter);
        specPopup.setBackgroundDrawable(new BitmapDrawable());
        specPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        specPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        specPopup.setFocusable(true);
        specPopup.setOutsideTouchable(true);
        specPopup.setContentView(view);

        // Tapping the divider or the close icon only dismisses; the selections stay in
        // specSelections.
        throttleClicks(divider).subscribe(v -> specPopup.dismiss());
        closeButton.setOnClickListener(v -> specPopup.dismiss());
        // Validates the selections, then acts on buyMode: 0 sends the cart request, 1 opens the
        // order screen with price, id, image, flags, name and the joined specification.
        confirmButton.setOnClickListener(v -> {
            specsValid = true;
            // Joins the chosen values, stripping the brackets of the collection's string form
            goodsSpecification = (specSelections.values() + "").substring(1, (specSelections.values() + "").length() - 1);
            // Any empty value fails the check; an empty map passes because the loop never runs.
            for (Map.Entry<Integer, String> entry : specSelections.entrySet()) {
                if (TextUtils.isEmpty(entry.getValue().toString())) {
                    specsValid = false;
                }
            }
            if (specsValid) {
                if(buyMode == 0){
                    subscription = presenter.addToShopCart(ApiFactory.createUserApi().getUserId(), goodsId, ApiFactory.createUserApi().getToken(), isErpGood, goodsSpecification);
                }else{
                    Bundle bundle = new Bundle();
                    // totalPrice is the single unit price from the intent; no quantity is applied
                    // here.
                    bundle.putDouble("totalPrice", goodsPrice);
                    bundle.putString("gId", goodsId);
                    bundle.putString("goodImg", goodImg);
                    bundle.putString("isThird", isThird);
                    bundle.putString("goodName", goodsName);
                    bundle.putString("goodsSpecification", goodsSpecification);
                    bundle.putSerializable("fromActivity", "GoodsDetailActivity");
                    openActivity(SubMitOrderActivity.class, bundle);
                }
                // Dismissal happens only on success, so a failed check leaves the popup open for
                // further choices.
                specPopup.dismiss();
            } else {
                showToast("每类规格都要选的呦！");
            }
        });
    }

    /**
     * Builds the bottom save/cancel popup that the image browser's long press raises.
     */
    private void initSavePopup(){
        savePopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popup_picture_save, null);
        savePopup.setBackgroundDrawable(new BitmapDrawable());
        savePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        savePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        savePopup.setFocusable(true);
        savePopup.setOutsideTouchable(true);
        savePopup.setContentView(view);
        savePopup.setAnimationStyle(R.style.pop_anim_style);
        savePopup.setOnDismissListener(() -> setWindowAlpha(1.0f));
        saveTextView = view.findViewById(R.id.pop_tv_save);
        cancelTextView = view.findViewById(R.id.pop_cancel);
        saveTextView.setOnClickListener(v -> {
            // The save runs off the main thread and reports its outcome on the main thread.
            new Thread(() -> {
                try {
                    // savePictureUrl is read when the thread runs, so it holds the URL of the last
                    // tapped image.
                    PictureSaver.saveBitmap(GoodsDetailActivity.this, savePictureUrl);
                    // Toasts are posted back with runOnUiThread because this runs on the worker
                    // thread; success is judged by PictureSaver.isSaved(), not only by the absence
                    // of an exception.
                    runOnUiThread(() -> showToast(PictureSaver.isSaved() ? "保存成功" : "保存失败"));
                } catch (Exception e) {
                    runOnUiThread(() -> showToast("保存失败"));
                }
            }).start();
            // Dismissed at once, without waiting for the save to finish.
            savePopup.dismiss();
        });
        cancelTextView.setOnClickListener(v -> savePopup.dismiss());
    }

    /**
     * Runs on the main thread for each TextHolder that ImageJsInterface.openImage posts with a
     * tapped image URL; it keeps the URL for saving and opens the browser on that single image at
     * position 0 with the indicator hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnClickDetailImg(TextHolder textHolder) {
        LogUtils.error("===点击的图片==" + textHolder.text);
        List<String> imgUrls = new ArrayList<>();
        imgUrls.add(textHolder.text);
        LogUtils.error("====最终的图片====" + imgUrls.get(0));
        savePictureUrl = imgUrls.get(0);
        // Glide loads the image into the browser, which is shown over the WebView.
        com.maning.imagebrowserlibrary.MNImageBrowser.with(this)
                .setCurrentPosition(0)
                .setImageEngine((context, imagePath, imageView, progressView) ->
                        Glide.with(context).load(imagePath).into(imageView))
                .setImageUrl(textHolder.text)
                .setTransformType(transformMode)
                .setIndicatorType(indicatorMode)
                .setIndicatorHide(true)
                .setCustomShadeView(null)
                .setScreenOrientationType(orientationMode)
                .setOnClickListener((activity, imageView, position, imagePath) -> {
                })
                .setOnLongClickListener((activity, imageView, position, imagePath) -> {
                    // Dims the window and raises the save popup at the bottom; the popup's dismiss
                    // listener brings opacity back to 1.0.
                    setWindowAlpha(0.7f);
                    savePopup.showAtLocation(imageView, Gravity.BOTTOM, 0, 0);
                })
                .setOnPageChangeListener(position -> {
                })
                .show(ll_goods_detail);
    }

    /**
     * Re-enables JavaScript at page start and finish and, once a page has finished, gives its
     * images tap handlers.
     */
    public class GoodsDetailWebViewClient extends WebViewClient {
        // Makes every image on the page report its URL to the "imagelistener" interface when tapped
        private void injectImageClickScript(WebView view) {
            String javascript;
            javascript = "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "        window.imagelistener.openImage(this.src);  " +
                    "    }  " +
                    "}" +
                    "})()";
            // Because this runs from onPageFinished, it covers the img elements present at that
            // moment; images added later get no handler.
            view.loadUrl(javascript);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            injectImageClickScript(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Stores message2.text under message2.code. The put sits in a loop over the map's size, so
     * nothing is stored while the map is empty, before specifications are loaded; with entries,
     * repeating the same key leaves one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubmitJob(Message2 message2) {
        for (int i = 0; i < specSelections.size(); i++) {
            specSelections.put(message2.code, message2.text);
        }
    }

    /**
     * Dims or restores the whole activity window through its layout params: 0.7 while the share or
     * save popup shows, 1.0 when they close.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onCartCountFailed(final int code) {
        showToast("购物车商品数量获取失败");
    }

    @Override
    public void onCartLoaded(final int totalRows, final List<ShopCartListBean> shopCartLists) {
        if (shopCartLists.size() > 0) {
            tv_shop_num.setText(shopCartLists.size() + "");
            tv_shop_num.setVisibility(View.VISIBLE);
        } else {
            tv_shop_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodsDetailLoaded(final GoodsDetailBean data) {
        ll_co_class_detail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddToCartSuccess() {
        View view = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
        TextView textView = view.findViewById(R.id.tv_toast_message);
        textView.setText("加入购物车成功");
        TimedToast.make(Gravity.CENTER, 1.0d, view).show();
        if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
            subscription = presenter.loadShopCart(1, ApiFactory.createUserApi().getUserId(), "1", "99", ApiFactory.createUserApi().getToken());
        }
    }

    @Override
    public void onSpecificationsLoaded(final List<SpecificationBean> data) {
        // A null list keeps the previous specifications. An empty non-null list opens the popup
        // with no rows, whose confirm passes.
        if (data != null) {
            specifications.clear();
            specifications.addAll(data);
            specAdapter.replaceAll(specifications);
            for (int i = 0; i < specifications.size(); i++) {
                // Seeds an empty choice for each row, so confirm fails until a Message2 has filled
                // every row.
                specSelections.put(i, "");
            }
            // A first row whose content is "无规格" skips the popup: buy-now opens the order screen
            // with that literal as the specification, and add-to-cart sends the current
            // goodsSpecification.
            if(!data.isEmpty() && "无规格".equals(data.get(0).getSContent())){
                if(buyMode == 1){
                    Bundle bundle = new Bundle();
                    bundle.putDouble("totalPrice", goodsPrice);
                    bundle.putString("gId", goodsId);
                    bundle.putString("goodImg", goodImg);
                    bundle.putString("isThird", isThird);
                    bundle.putString("goodName", goodsName);
                    bundle.putString("goodsSpecification", "无规格");
                    bundle.putSerializable("fromActivity", "GoodsDetailActivity");
                    openActivity(SubMitOrderActivity.class, bundle);
                }else{
                    subscription = presenter.addToShopCart(ApiFactory.createUserApi().getUserId(), goodsId, ApiFactory.createUserApi().getToken(), isErpGood, goodsSpecification);
                }
            }else{
                // With no gravity and offsets 0,0, the full-screen popup covers the window from
                // its top-left corner.
                specPopup.showAtLocation(tv_to_buy, Gravity.NO_GRAVITY, 0, 0);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initViews() {
        // Injection must come before attachView, because presenter is null until it is injected.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initData() {
        Intent intent = getIntent();
        goodsPrice = intent.getDoubleExtra("goodsPrice", 0.0);
        isThird = intent.getStringExtra("isThird");
        goodsName = intent.getStringExtra("goodsName");
        // The description comes from the "goodsDec" extra key.
        goodsDesc = intent.getStringExtra("goodsDec");
        goodImg = intent.getStringExtra("goodImg");
        fromActivity = intent.getStringExtra("fromActivity");
        goodsId = intent.getStringExtra("gId");
        isErpGood = intent.getStringExtra("isErpGood");
        // Carries the product id, the current user id and the ERP flag as parameters, so an empty
        // user id still yields a URL.
        shareUrl = "https://share.shop.example/h5/index.html#/commodityDetails?gId=" + goodsId + "&uId=" + ApiFactory.createUserApi().getUserId() + "&isErp=" + isErpGood + "&gId=" + goodsId;
        initToolbar();
        initSharePopup();
        initSpecPopup();
        initSavePopup();
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(rl_share).subscribe(v -> {
            setWindowAlpha(0.7f);
            sharePopup.showAtLocation(rl_share, Gravity.CENTER, 0, 0);
        });
        throttleClicks(rl_shop_cart).subscribe(v -> startActivityWithLogin(ShopCartActivity.class));
        // Both purchase buttons only record the mode and request specifications; the real action
        // follows in onSpecificationsLoaded or on confirm.
        throttleClicks(tv_add_cart).subscribe(v -> {
            buyMode = 0;
            subscription = presenter.loadGoodsSpecification(goodsId + "");
        });
        throttleClicks(tv_to_buy).subscribe(v -> {
            buyMode = 1;
            subscription = presenter.loadGoodsSpecification(goodsId + "");
        });
        LogUtils.error("商品详情的H5地址：" + shareUrl);
        WebSettings webSettings = ll_goods_detail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The page may not read local files.
        webSettings.setAllowFileAccess(false);
        webSettings.setBuiltInZoomControls(true);
        ll_goods_detail.getSettings().setJavaScriptEnabled(true);
        ll_goods_detail.setWebChromeClient(new WebChromeClient());
        ll_goods_detail.loadUrl(shareUrl);
        List<String> list = new ArrayList<>();
        // Registers the bridge under "imagelistener", the name the injected script calls; the list
        // handed in starts empty.
        ll_goods_detail.addJavascriptInterface(new ImageJsInterface(this, list), "imagelistener");
        // This client injects the image tap script after each page load.
        ll_goods_detail.setWebViewClient(new GoodsDetailWebViewClient());
    }

    @Override
    protected void onDestroy() {
        // Glide's disk cache is cleared on a new thread and its memory cache on the main thread,
        // as Glide requires for each; the presenter is detached only after super.onDestroy.
        new Thread(() -> Glide.get(GoodsDetailActivity.this).clearDiskCache()).start();
        Glide.get(this).clearMemory();
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns to the foreground, for logged-in
        // users only.
        if(!TextUtils.isEmpty(ApiFactory.createUserApi().getUserId())){
            subscription = presenter.loadShopCart(1, ApiFactory.createUserApi().getUserId(), "1", "99", ApiFactory.createUserApi().getToken());
        }
    }
}

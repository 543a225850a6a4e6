/*
 * Shows one coupon's details and lets the user share it to WeChat. initData copies the coupon from
 * the launching Intent into fields and builds shareUrl from them. It then sets up the toolbar, the
 * share popup and the click handlers, and finally fills the text views. Both share handlers read
 * shareUrl, title and discountDesc at tap time. Opening the popup dims the window, and the popup's
 * dismiss listener restores it. The injected presenter is attached in initViews and detached in
 * onDestroy, and is used for nothing else here.
 */
package garsaro.family.family.ui.activity.coupondetail;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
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

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;
import garsaro.family.manager.ActivityStack;
import garsaro.family.util.StatusBarUtils2;

import org.greenrobot.eventbus.EventBus;

public class CouponDetailActivity extends BaseActivity implements CouponDetailContract.View2 {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.iv_coupon_state)
    ImageView iv_coupon_state;
    @BindView(R.id.tv_coupon_type)
    TextView tv_coupon_type;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;
    @BindView(R.id.tv_coupon_describe)
    TextView tv_coupon_describe;
    @BindView(R.id.tv_tips01)
    TextView tv_tips01;
    @BindView(R.id.tv_tips02)
    TextView tv_tips02;
    @BindView(R.id.tv_tips03)
    TextView tv_tips03;
    @BindView(R.id.tv_use)
    TextView tv_use;

    private String couponId; //优惠券id
    private String title; //优惠券类型
    /**
     * Parsed from a String extra with Double.valueOf in initData, so a missing extra throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    private Double fullPrice; //满多少元可以使用
    private Double minusPrice; //立减多少钱
    private int platform; //适用平台 1、3 全平台 2 移动端
    private String validityTime; //有效期
    private String discountDesc; //优惠券描述
    private boolean userAble = false; //是否可以使用

    /**
     * Assigned by CouponDetailActivity_MembersInjector from the same package, which is why it is
     * not private.
     */
    CouponDetailPresenter presenter;

    /**
     * Built once in initData and read by both share listeners when tapped.
     */
    private String shareUrl;
    /**
     * Created in initSharePopup and shown from the iv_right click; its dismiss listener is the
     * only place the window alpha goes back to 1.
     */
    private PopupWindow sharePopup;
    private LinearLayout wechatShareLayout;//微信分享
    private LinearLayout friendsShareLayout;//朋友圈分享

    /**
     * Tags a WeChat request with the type followed by the current time in milliseconds, e.g.
     * "webpage" at time 1234 gives "webpage1234"; a null type gives just "1234".
     */
    private String createTransactionId(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return type + System.currentTimeMillis();
        }
    }

    /**
     * Shows both toolbar icons as the white back and share images, and gives the toolbar and lin1
     * the same background color before installing the toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("");
        my_toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.F51d1cc));
        lin1.setBackgroundColor(ContextCompat.getColor(this, R.color.F51d1cc));
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_white);
        iv_right.setImageResource(R.mipmap.nav_icon_share_white);
        setSupportActionBar(my_toolbar);
    }

    private void initSharePopup() {
        // One api instance is created here and captured by both click listeners below.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        sharePopup = new PopupWindow(this);
        View view = this.getLayoutInflater().inflate(R.layout.pop_share, null);
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setContentView(view);
        // Runs on every close, including the dismiss call at the start of each share listener, so
        // the window never stays dimmed after sharing.
        sharePopup.setOnDismissListener(() -> setWindowAlpha(1f));

        wechatShareLayout = view.findViewById(R.id.ll_share_wechat);
        friendsShareLayout = view.findViewById(R.id.ll_share_friends);

        // Sends the coupon page to a WeChat chat (WXSceneSession); the message carries shareUrl,
        // title, discountDesc and a thumbnail decoded from a resource on each tap.
        wechatShareLayout.setOnClickListener(v -> {
            sharePopup.dismiss();

            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareUrl;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
            wxMediaMessage.title = title;
            wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            wxMediaMessage.description = discountDesc;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneSession;
            req.message = wxMediaMessage;
            //调用api接口发送
            api.sendReq(req);
        });

        // Builds the same message as the chat listener; only the scene differs, WXSceneTimeline
        // posting it to the WeChat timeline instead of a chat.
        friendsShareLayout.setOnClickListener(v -> {
            sharePopup.dismiss();

            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = shareUrl;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
            wxMediaMessage.title = title;
            wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));
            wxMediaMessage.description = discountDesc;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransactionId("webpage");
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            req.message = wxMediaMessage;
            //调用api接口发送
            api.sendReq(req);
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        // Alters the whole activity window, so 0.7 fades the entire screen behind the popup and 1
        // makes it fully opaque again.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void initViews() {
        // Fills presenter; it must come before attachView, which would otherwise be called on
        // null.
        getComponent().inject(this);

        presenter.attachView(this);
    }

    /**
     * All fields are read from the Intent before any view is configured or any listener is wired.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        couponId = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        // The openers send fullPrice as text and minusPrice as a number; minusPrice defaults to 0.
        // String concatenation prints them as "5.0", not "5".
        fullPrice = Double.valueOf(intent.getStringExtra("fullPrice"));
        minusPrice = intent.getDoubleExtra("minusPrice", 0);
        // Defaults to 0 when absent, a value no case of the switch below handles.
        platform = intent.getIntExtra("platform", 0);
        validityTime = intent.getStringExtra("validityTime");
        discountDesc = intent.getStringExtra("discountDesc");
        // Defaults to false, which makes the use button do nothing and gives it the f2f2f2
        // background.
        userAble = intent.getBooleanExtra("userAble", false);

        // Values are percent-encoded. With title "A", time "T", minusPrice 5 and id "7" the query
        // is "?title=A&time=T&money=5.0&id=7".
        shareUrl = "http://share.app.example/coupon/index.html?title=" + Uri.encode(title) + "&time=" + Uri.encode(validityTime) +
                "&money=" + minusPrice + "&id=" + Uri.encode(couponId);

        initToolbar();
        initSharePopup();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // Dims first, then shows the popup; Gravity.CENTER with offsets 0,0 centers it in the
        // window, iv_right only supplying the window to attach to.
        throttleClicks(iv_right).subscribe(v -> {
            setWindowAlpha(0.7f);
            sharePopup.showAtLocation(iv_right, Gravity.CENTER, 0, 0);
        });
        // Only a usable coupon reacts: it posts a ResetEvent to EventBus subscribers and then
        // finishes every activity held by ActivityStack.
        throttleClicks(tv_use).subscribe(v -> {
            if (userAble) {
                EventBus.getDefault().post(new Models.ResetEvent());
                ActivityStack.getInstance().finishAllActivities();
            }
        });

        tv_coupon_type.setText(title);
        tv_coupon_price.setText(minusPrice + "");
        // With fullPrice 100 this reads "满100.0即可使用".
        tv_coupon_describe.setText("满" + fullPrice + "即可使用");

        // Values 1 and 3 share the all-platform label and 2 gets the mobile label; any other value
        // leaves tv_tips01 with whatever text the layout gives it.
        switch (platform) {
            case 1:
            case 3:
                tv_tips01.setText("适用平台：全平台");
                break;
            case 2:
                tv_tips01.setText("适用平台：移动端");
                break;
        }
        tv_tips02.setText("有效期至：" + validityTime);
        tv_tips03.setText("详细说明：" + discountDesc);
        // The background follows the same userAble flag that guards the click handler.
        tv_use.setBackgroundResource(userAble ? R.drawable.text_bg_51d1cc : R.drawable.text_bg_f2f2f2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view reference so the presenter keeps no link to the destroyed
        // activity.
        presenter.detachView();
    }
}

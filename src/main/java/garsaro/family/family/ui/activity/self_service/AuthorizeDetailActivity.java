/*
 * Shows the detail screen for one authorization record. It styles the toolbar, reads a record id
 * from the launch bundle, requests that record through api, and copies the returned fields into
 * the bound views. The loaded Authentication is kept in a field shared with the code-image click
 * handler, which does nothing until that field is set. The payment block is hidden when the total
 * is zero, and a numeric status picks the status icon, text and colors.
 */
package garsaro.family.family.ui.activity.self_service;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Authentication;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;


public class AuthorizeDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;//toolbar中部标题
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;//actionbar-toolbar
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_wx_id)
    TextView tv_wx_id;
    @BindView(R.id.tv_wx_nick)
    TextView tv_wx_nick;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.tv_receiver_phone)
    TextView tv_receiver_phone;
    @BindView(R.id.tv_receiver_area)
    TextView tv_receiver_area;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;

    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    @BindView(R.id.tv_pay_seq)
    TextView tv_pay_seq;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_status)
    View ll_status;
    @BindView(R.id.ll_pay_info)
    View ll_pay_info;

    /**
     * Read from the launch bundle under key "id". Bundle.getInt gives 0 when the key is absent,
     * and that 0 is still sent in the request.
     */
    private int authorizeId;

    /**
     * Null until the detail response arrives. It is set in the response callback before the views
     * are filled, and the code-image click handler reads it.
     */
    private Authentication authentication;

    /**
     * Not assigned anywhere in this class, yet loadData dereferences it, so it has to be filled
     * before initData runs.
     */
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authorize_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        //初始化toolbar
        initToolbar();
        //后退键监听
        throttleClicks(iv_left).subscribe(v -> exit());

        authorizeId = getBundle().getInt("id");
        // The request starts as soon as the id is read, so the click listener below is registered
        // while the detail may still be loading.
        loadData();

        throttleClicks(iv_add).subscribe(v -> {
            // the code image is only available once the detail has loaded
            if (authentication == null) {
                return;
            }
            new XPopup.Builder(this)
                    .asImageViewer(iv_add,authentication.getCodeUrl(),false,-1,-1,-1,false,new PopupImageLoaderExt()).show();
        });
    }

    private void loadData() {
        // Each response object is cast to Authentication in onNext and passed to
        // onAuthorizeDetail; a response of any other type would throw ClassCastException there.
        subscription = api.getAuthorizeDetail(authorizeId, new HttpOnNextListener2() {
            public void onAuthorizeDetail(Authentication authentication) {
                // The record is stored before the views are filled, so the click handler can open
                // its code URL once this callback has run.
                AuthorizeDetailActivity.this.authentication = authentication;
                fillAuthentication(authentication);
            }

            @Override
            public void onNext(Object o) {
                onAuthorizeDetail((Authentication) o);
            }
        });

    }

    private void fillAuthentication(Authentication authentication) {

        tv_no.setText(authentication.getOrderNo());
        tv_name.setText(authentication.getUserName());
        tv_wx_id.setText(authentication.getWechatNo());
        tv_wx_nick.setText(authentication.getWechatNickname());
        // The code image goes into iv_add, the same view the click handler passes as the image
        // viewer's source view.
        ImageLoader.loadImageWithDefaults(this,authentication.getCodeUrl(),iv_add);
        tv_remark.setText(authentication.getRemark());
        tv_receiver_name.setText(authentication.getReceiverName());
        tv_receiver_phone.setText(authentication.getReceiverPhone());
        tv_receiver_area.setText(authentication.getReceiverDistrict());
        tv_receiver_address.setText(authentication.getReceiverAddr());

        // This is an exact comparison with zero: only a total of exactly 0 hides the payment
        // block, and any other value, however small, shows it with its amount, way and sequence.
        if (authentication.getPayTotal() == 0){
            ll_pay_info.setVisibility(View.GONE);
        }else {
            // Formats to two decimals using the default locale, so 12.5 becomes "12.50" and 3.456
            // becomes "3.46".
            tv_pay_amount.setText(String.format("%.2f",authentication.getPayTotal()));
            // Only pay way 1 gets the first label; every other value, including 0, shows the
            // second one.
            tv_pay_way.setText(authentication.getPayWay()==1?"微信":"支付宝");
            tv_pay_seq.setText(authentication.getPaySeq());
        }

        // The status codes are powers of two. Any value not listed here (3, for example) leaves
        // the icon, text and background as the layout set them. Cases 1, 2 and 4 never set the
        // text color, so it keeps whatever it had; only 8 and 16 change it.
        switch (authentication.getStatus()){
            case 1: //待审核
                iv_status.setImageResource(R.mipmap.icon_status_loading);
                tv_status.setText("状态：待审核");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 2: //处理中
                iv_status.setImageResource(R.mipmap.icon_status_loading);
                tv_status.setText("状态：处理中");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 4: //已发放
                iv_status.setImageResource(R.mipmap.icon_status_done);
                tv_status.setText("状态：已发放");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 8: //需完善
                iv_status.setImageResource(R.mipmap.icon_status_cancel);
                tv_status.setText("状态：需完善");
                tv_status.setTextColor(Color.parseColor("#FFFC9073"));
                ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
                break;
            case 16://已取消
                iv_status.setImageResource(R.mipmap.icon_status_cancel);
                tv_status.setText("状态：已取消");
                tv_status.setTextColor(Color.parseColor("#FFFC9073"));
                ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
                break;
        }
    }
    //toolbar
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("授权牌");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        // Registers the toolbar as the action bar after its background and center title have been
        // set.
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void setStatusBar(){
        // The base status-bar setup runs first, so the color set on the next line is the one
        // applied last.
        super.setStatusBar();
        com.jaeger.library.StatusBarUtil.setColor(this,getResources().getColor(R.color.bg_color),0);
    }
}

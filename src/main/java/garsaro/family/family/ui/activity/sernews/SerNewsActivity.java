/*
 * Shows the service message list. initViews injects the presenter and registers this activity as
 * its listener. initData then builds the toolbar and the clear-confirmation popup and requests
 * messages with flag 2, using the username and token from ApiFactory.createUserApi(). The
 * presenter answers through onMessageList, which either fills the RecyclerView or shows the empty
 * view. Pull-to-refresh repeats the same request, and the right toolbar text opens the popup,
 * whose confirm button clears the adapter. onDestroy detaches this activity from the presenter.
 */
package garsaro.family.family.ui.activity.sernews;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class SerNewsActivity extends BaseActivity implements SerNewsContract.MessageListListener {
    /**
     * Assigned by getComponent().inject in initViews and null until then, so no code may use it
     * before initViews has run.
     */
    SerNewsPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MessageAdapter adapter;

    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing;

    /**
     * This is the backing list handed to each new MessageAdapter; onMessageList clears and refills
     * it in place rather than replacing the reference.
     */
    private List<MessageListBean> messages = new ArrayList<>();

    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(SerNewsActivity.this, lin1);
        toolbar_center_title.setText("服务消息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("清空");
        setSupportActionBar(my_toolbar);
    }

    /**
     * Built once by setupPopup during initData. The right toolbar click shows it, so setupPopup
     * has to run before that click can fire.
     */
    private PopupWindow popupWindow;
    private TextView sureButton;
    private TextView cancelButton;

    private void setupPopup() {
        popupWindow = new PopupWindow(SerNewsActivity.this);
        View itemView = getLayoutInflater().inflate(R.layout.pop_delete_sernews, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(itemView);

        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        // Every way of closing the popup goes through this listener: confirm, cancel or a touch
        // outside. It undoes the 0.7 dimming applied when the popup opened.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));
        sureButton = (TextView) itemView.findViewById(R.id.tv_pop_sure);
        cancelButton = (TextView) itemView.findViewById(R.id.tv_pop_cancel);
        sureButton.setOnClickListener(v -> {
            // the list may not have been loaded yet
            if (adapter != null) {
                adapter.clear();
            }
            popupWindow.dismiss();
        });
        cancelButton.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    /**
     * Changes the alpha of the whole activity window through its layout params: 0.7 while the
     * popup is shown, 1.0 after it closes.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onMessageList(int flag, List<MessageListBean> messageList) {
        // Only a null list counts as no data; it hides the list and the clear button and shows
        // ll_nothing. A non-null list takes the first branch even when it is empty, so zero
        // messages still show an empty RecyclerView.
        if (messageList != null) {
            messages.clear();
            messages.addAll(messageList);
            refreshLayout.setVisibility(View.VISIBLE);
            ll_nothing.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            rv_news.setNestedScrollingEnabled(false);
            // The layout manager and the adapter are created anew on every callback, so each
            // refresh rebinds rv_news to a fresh MessageAdapter over messages.
            rv_news.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new MessageAdapter(this, messages, R.layout.item_ser_news);
            rv_news.setAdapter(adapter);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_news;
    }

    @Override
    protected void initViews() {
        // Injection has to come first, because it assigns presenter, which the next line
        // dereferences.
        getComponent().inject(this);
        presenter.setListener(this);
    }

    @Override
    protected void initData() {
        setupToolbar();
        setupPopup();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        throttleClicks(tv_right).subscribe(v -> {
            setWindowAlpha(0.7f);
            popupWindow.showAtLocation(tv_right, Gravity.BOTTOM, 0, 0);
        });

        // Only pull-to-refresh is used; loading more at the bottom is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            // Repeats the initial request with flag 2, reading username and token again on each
            // refresh. A request still running is cancelled first.
            unsubscribeAll();
            subscription = presenter.loadMessageList(2, ApiFactory.createUserApi().getUsername(), ApiFactory.createUserApi().getToken());

            // Closes the refresh header after 2000 ms, whether or not the request has answered by
            // then.
            layout.finishRefresh(2000);
        });
        // This is the initial load. Its Subscription goes into the same subscription field that
        // the refresh handler reassigns.
        subscription = presenter.loadMessageList(2, ApiFactory.createUserApi().getUsername(), ApiFactory.createUserApi().getToken());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's listener so that later results are no longer delivered to this
        // destroyed activity.
        presenter.clearListener();
    }

}

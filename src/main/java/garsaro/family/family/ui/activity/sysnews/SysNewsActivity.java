/*
 * Shows the system message list for the current user. initViews injects the presenter and attaches
 * this activity to it. initData then sets up the toolbar, the back button and pull-to-refresh, and
 * starts the first load. The presenter calls back into showMessages with the result: a null list
 * shows the empty placeholder, and any other list rebuilds the RecyclerView from the messages
 * buffer. onDestroy detaches the presenter.
 */
package garsaro.family.family.ui.activity.sysnews;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.ui.adapter.MessageListAdapter2;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class SysNewsActivity extends BaseActivity implements SysNewsContract.View2 {
    @Inject
    SysNewsPresenter presenter;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing;

    private MessageListAdapter2 adapter;
    /**
     * Buffer handed to each new adapter. showMessages replaces its contents but never replaces the
     * list object itself.
     */
    private List<MessageListBean> messages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_news;
    }

    @Override
    protected void initViews() {
        // Injection must come before attach, because presenter stays null until the component
        // fills it.
        getComponent().inject(this);
        presenter.attach(this);
    }

    private void initView() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("系统消息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void initData() {
        initView();
        throttleClicks(iv_left).subscribe(new Action1<Void>() {
            @Override
            public void call(Void o) {
                exit();
            }
        });
        // Only pull-down refresh is used. The load call takes no page argument, so there is
        // nothing further to fetch.
        refreshLayout.setEnableLoadMore(false);
        // Each refresh repeats the initial load, cancelling the request still running, so only the
        // latest request is kept in subscription.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新
            unsubscribeAll();
            // The first argument, 3, is passed to the presenter as the message type and echoed
            // back unchanged to showMessages.
            subscription = presenter.loadMessageList(3,
                    ApiFactory.createUserApi().getUserId(),
                    ApiFactory.createUserApi().getToken());
            // The refresh indicator closes after a fixed 2000 ms delay, whether or not the request
            // has completed by then.
            refreshLayout.finishRefresh(2000);
        });
        //从服务器获取消息列表
        subscription = presenter.loadMessageList(3,
                ApiFactory.createUserApi().getUserId(),
                ApiFactory.createUserApi().getToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference to this activity when the screen is destroyed.
        presenter.detach();
    }

    @Override
    public void showMessages(int type, List<MessageListBean> messageListBeans) {
        // A null response shows the placeholder and returns before the RecyclerView is touched. An
        // empty but non-null list still shows the list area, just with no rows.
        if (messageListBeans != null) {
            messages.clear();
            messages.addAll(messageListBeans);
            refreshLayout.setVisibility(View.VISIBLE);
            ll_nothing.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            ll_nothing.setVisibility(View.VISIBLE);
            return;
        }
        // The layout manager and adapter are recreated on every non-null result, including each
        // refresh, instead of notifying an existing adapter.
        rv_news.setNestedScrollingEnabled(false);
        rv_news.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MessageListAdapter2(SysNewsActivity.this, messages, R.layout.item_sys_news);
        rv_news.setAdapter(adapter);
    }

}

/*
 * Shows an operation-guide screen whose body is HTML fetched through CaoZuoPresenter and rendered
 * in a WebView. initViews injects the presenter and registers this activity as its listener.
 * initData then requests message type 4 with the user's token and secret, and the result arrives
 * in onMessageList. onDestroy detaches the listener from the presenter.
 */
package garsaro.family.family.ui.activity.caozuo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.MessageListBean;
import garsaro.family.family.common.ApiFactory;

import java.util.List;

//操作指南界面
public class CaoZuoActivity extends BaseActivity implements MessageListContract.MessageListListener {

    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.web_content)
    WebView web_content;

    CaoZuoPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caozuo;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
        // Registered here, ahead of the request in initData, because the presenter's callback
        // calls this listener.
        presenter.setListener(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        // The returned Subscription is stored in the inherited subscription field.
        subscription = presenter.loadMessages(4, ApiFactory.createUserApi().getToken(), ApiFactory.createUserApi().getSecret());
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("操作指南");

        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onMessageList(int type, List<MessageListBean> list) {
        // Only the first message's content is shown. An empty list shows nothing.
        if (list.isEmpty()) {
            return;
        }
        // With a null base URL, the HTML is loaded as UTF-8 text/html, and relative links resolve
        // against about:blank.
        web_content.loadDataWithBaseURL(null, list.get(0).getContent(), "text/html", "utf-8", null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity.
        presenter.release();
    }
}

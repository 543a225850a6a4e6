/*
 * Shows a paged, pull-to-refresh list of the current user's system notifications, and lets a link
 * in an item be downloaded as an image file. Refresh and load-more both call loadPage. loadPage
 * asks api.getMessageList for page `page` of 20 for the stored user id and merges the result into
 * the messages list behind InMailAdapter. Request errors and failures end both gestures and show a
 * retry view. onLinkClick, called by the adapter, downloads the link to external storage, shows a
 * loading dialog while it runs and asks the media scanner to index the file.
 */
package garsaro.family.family.ui.activity.inmail;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Message;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.ui.adapter.InMailAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotifyListActivity extends BaseActivity implements InMailAdapter.LinkClickListener {

    @Inject
    Api api;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc_event_list)
    RecyclerView rc_notice_list;
    private InMailAdapter adapter;

    /**
     * Next page to request: set to 1 before a refresh, and incremented only after a non-empty
     * page.
     */
    private int page=1;
    private List<Message> messages=new ArrayList<>();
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
        // Refresh does not clear messages first. Mode 1 replaces the list when the response
        // arrives, so old rows stay during loading; an empty reply clears them.
        refreshLayout.setOnRefreshListener(layout -> {
            page=1;
            loadPage(1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(2));
        refreshLayout.autoRefresh();

        adapter = new InMailAdapter(messages, this);
        rc_notice_list.setLayoutManager(new LinearLayoutManager(this));
        rc_notice_list.setAdapter(adapter);

    }

    //mode: 1为刷新，2为加载更多
    private void loadPage(int mode){
        PageSizeEntity pageSizeEntity = new PageSizeEntity(page, 20);
        // The request is scoped to the logged-in user's id, read from the user API at each call.
        pageSizeEntity.setUserId(ApiFactory.createUserApi().getUserId());

        subscription = api.getMessageList(pageSizeEntity, new HttpOnNextListener2() {
            public void onMessages(List<Message> pageMessages) {
                // No date headers are inserted here, so every row in messages is a message.
                if(pageMessages.size()>0) {
                    for (Message message : pageMessages) message.setItemType(2);//2为系统通知，带下载链接
                    switch (mode){
                        case 1:
                            refreshLayout.finishRefresh();
                            messages.clear();
                            messages.addAll(pageMessages);
                            adapter.notifyDataSetChanged();
                            break;
                        case 2:
                            refreshLayout.finishLoadMore();
                            messages.addAll(pageMessages);
                            adapter.notifyDataSetChanged();
                            break;

                    }
                    // A page shorter than 20 marks the end. For example, 7 items are added and
                    // then load-more stops. A full page of 20 leaves load-more on, and the next
                    // call asks for the following page.
                    if(pageMessages.size()<20)refreshLayout.finishLoadMoreWithNoMoreData();
                    page++;
                }else {
                    // An empty reply on refresh empties the list, while on load-more the existing
                    // rows stay. Both finish calls run whichever mode started the request.
                    if (mode == 1) {
                        messages.clear();
                        adapter.notifyDataSetChanged();
                    }
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.finishRefresh();
                }

            }

            // The base handling runs first; then the gestures are closed and the retry view is
            // installed.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetError();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                showNetError();
            }

            @Override
            public void onNext(Object o) {
                onMessages((List<Message>) o);
            }
        });
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("系统通知");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    /**
     * Ends both gestures, including turning off further load-more, and sets a newly inflated error
     * layout as the adapter's empty view. Each call inflates a new view and subscribes a new retry
     * click.
     */
    private void showNetError() {
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.finishRefresh();
        //设置网络出错布局
        View view = LayoutInflater.from(this).inflate(R.layout.view_net_err, null);
        adapter.setEmptyView(view);
        View tvAgain=view.findViewById(R.id.tv_try_again);//获取再次点击按钮
        // Retry repeats the autoRefresh() call that initData makes at startup.
        throttleClicks(tvAgain).subscribe(v -> {
            refreshLayout.autoRefresh();
        });
    }

    @Override
    public void onLinkClick(String url) {
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中...").create();
        // Cancelling the dialog only hides it; the download started below keeps running.
        loadingDialog.setCancelable(true);
        loadingDialog.show();

        File dir=new File(Environment.getExternalStorageDirectory(), "yijiaren");
        // mkdir creates this single level only, and its return value is ignored.
        if(!dir.exists()){dir.mkdir();}
        // The name is the current time in milliseconds with a .png suffix, whatever the link
        // points to.
        String fileName=System.currentTimeMillis()+".png";
        File file=new File(dir,fileName);
        FileDownloader.getImpl().create(url)
                .setPath(file.getPath())
                .setListener(new FileDownloadListener() {

                    // Only error and completed act; the other callbacks are required overrides
                    // left empty.
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }


                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        showToast("下载失败，请重试");
                        loadingDialog.dismiss();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        loadingDialog.dismiss();
                        // task.getPath() is the path set above, which the media scan below turns
                        // into a file URI.
                        Log.e("completed",task.getTag()+"---"+url);
                        //必须广播才能在相册中检索到
                        NotifyListActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" +task.getPath())));
                        showToast("下载成功");
                    }

                }).start();
    }
}

/*
 * Shows a paged, pull-to-refresh list of company notices, with a date header row before each
 * change of day. initData wires the refresh and load-more gestures to loadPage. loadPage requests
 * page `page` of 20 from api.getNoticeList, passes the reply through addDateHeaders and merges it
 * into the messages list that InMailAdapter displays. Tapping a message opens its link in
 * BrowserActivity when one is set, and sends a read mark. api is injected in initViews, which must
 * run before initData starts the first refresh.
 */
package garsaro.family.family.ui.activity.inmail;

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
import garsaro.family.family.bean.Message;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.requestbean.ReadEntity;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.adapter.InMailAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeListActivity extends BaseActivity implements InMailAdapter.LinkClickListener {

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
     * Next page to request: reset to 1 on refresh, and incremented after every reply, including an
     * empty one.
     */
    private int page=1;
    /**
     * Backing list of the adapter, holding header rows (type 1) and message rows (type 3) in
     * display order; click positions index straight into it.
     */
    private List<Message> messages=new ArrayList<>();
    private String lastCreateTime;//用来记录当前最新日期，用于按日期分组

    /**
     * Returns the page with a header row inserted before each change of createTime. The comparison
     * uses lastCreateTime, which carries over from the previous page. Example on an empty list
     * with times A, A, B: header A, A, A, header B, B. A following page that starts with B gets no
     * new header. The page must not be empty, because get(0) is read when the list is empty.
     */
    private List<Message> addDateHeaders(List<Message> messages) {
        List<Message> newMessages=new ArrayList<>();
        // The leading header is added only when the list is empty, as it is right after a refresh.
        // It also seeds lastCreateTime, so the loop adds no second header for the first message.
        if(this.messages.size()==0){
            lastCreateTime=messages.get(0).getCreateTime();
            Message header=new Message();
            header.setItemType(1);//1为日期标题
            header.setCreatedAt(messages.get(0).getCreateTime());
            newMessages.add(header);
        }

        for (Message message : messages) {
            message.setItemType(3);//3为消息
            if(!message.getCreateTime().equals(lastCreateTime)){
                lastCreateTime=message.getCreateTime();
                Message header=new Message();
                header.setItemType(1);
                header.setCreateTime(lastCreateTime);
                header.setCreatedAt(message.getCreateTime());
                newMessages.add(header);
            }
            newMessages.add(message);//添加消息体
        }
        return newMessages;
    }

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
        // messages is cleared before the request so that addDateHeaders sees an empty list and
        // emits the leading header for the first page.
        refreshLayout.setOnRefreshListener(layout -> {
            page=1;
            messages.clear();
            loadPage(1);
        });
        refreshLayout.setOnLoadMoreListener(layout -> loadPage(2));
        refreshLayout.autoRefresh();

        adapter = new InMailAdapter(messages, this);
        rc_notice_list.setLayoutManager(new LinearLayoutManager(this));
        rc_notice_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Header rows occupy positions in the same list, so taps on them are ignored.
            if(messages.get(position).getItemType()==1)return;
            Bundle bundle=new Bundle();
            String url=messages.get(position).getLink();
            // The read mark below is sent whether or not the message has a link.
            if(!TextUtils.isEmpty(url)){
                bundle.putString("param_url",url);
                openActivity(BrowserActivity.class,bundle);
            }
            //把当前消息标记为已读
            markRead(new ReadEntity(ApiFactory.createUserApi().getUserId(), messages.get(position).getId(), 2));
        });
    }

    //标记消息为已读
    private void markRead(ReadEntity readEntity){
        // Nothing is done with the reply.
        subscription=api.setRead(readEntity,new HttpOnNextListener2(){
            @Override
            public void onNext(Object o) {
            }
        });
    }

    //mode: 1为刷新，2为加载更多
    private void loadPage(int mode){
        PageSizeEntity pageSizeEntity = new PageSizeEntity(page, 20);

        subscription = api.getNoticeList(pageSizeEntity, new HttpOnNextListener2() {
            public void onMessages(List<Message> pageMessages) {
                List<Message> newMessages=new ArrayList<>();
                // An empty page ends load-more. newMessages stays empty, so mode 1 leaves the list
                // empty and mode 2 leaves it unchanged.
                if(pageMessages.size()!=0)newMessages=addDateHeaders(pageMessages);
                else refreshLayout.finishLoadMoreWithNoMoreData();
                switch (mode){
                    case 1:
                        refreshLayout.finishRefresh();
                        messages.clear();
                        messages.addAll(newMessages);
                        adapter.notifyDataSetChanged();
                        page++;
                        // A short page breaks out to the finishLoadMoreWithNoMoreData() call after the switch; a full page
                        // returns before reaching it.
                        if(pageMessages.size()<20)break;
                        return;
                    case 2:
                        refreshLayout.finishLoadMore();
                        messages.addAll(newMessages);
                        adapter.notifyDataSetChanged();
                        page++;
                        if(pageMessages.size()<20)break;
                        return;
                    default:
                        return;
                }
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onNext(Object o) {
                onMessages((List<Message>) o);
            }
        });
    }


    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("公司公告");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    public void onLinkClick(String url) {

    }
}

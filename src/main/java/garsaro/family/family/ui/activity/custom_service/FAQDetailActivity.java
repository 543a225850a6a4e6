/*
 * Shows one FAQ question, lets the user rate it once as solved or unsolved, and opens a
 * customer-service chat. initData reads the question id from the bundle, wires the list and the
 * click handlers, then loads the question. The loaded items fill the items list behind
 * QuestionDetailAdapter. Votes, detail loading and chat login run asynchronously through Api and
 * ChatClient callbacks. Lifecycle and configuration events are forwarded to the VideoPlayerManager
 * singleton.
 */
package garsaro.family.family.ui.activity.custom_service;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.util.AccountStore;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.easeui.CustomChatActivity;
import garsaro.family.easeui.VisitorInfoBuilder;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.HXAccount;
import garsaro.family.family.bean.QuestionDetail;
import garsaro.family.family.bean.QuestionItem;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.QuestionDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class FAQDetailActivity extends BaseActivity {

    @BindView(R.id.tv_unsolved)
    TextView tv_unsolved;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_question_title)
    TextView tv_question_title;
    @BindView(R.id.rc_detail)
    RecyclerView rc_detail;
    @BindView(R.id.view_unsolved)
    View view_unsolved;
    @BindView(R.id.view_solved)
    View view_solved;
    @BindView(R.id.tv_solved)
    TextView tv_solved;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    private int questionId;
    @Inject
    Api api;
    private QuestionDetailAdapter adapter;
    private List<QuestionItem> items=new ArrayList<>();
    /**
     * This flag is set after the first vote button press, so later presses only show a toast. It
     * is set whether or not the vote request succeeds.
     */
    private boolean evaluated;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq_detail;
    }

    @Override
    protected void initViews() {
        // This fills api, which vote and loadQuestionDetail use.
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Bundle.getInt yields 0 when no id was passed, so the detail request then asks for
        // question 0.
        questionId=getBundle().getInt("id");
        rc_detail.setLayoutManager(new LinearLayoutManager(this));
        adapter=new QuestionDetailAdapter(items);
        rc_detail.setAdapter(adapter);
        rc_detail.setNestedScrollingEnabled(false);
        // The evaluated check allows a single vote, solved or unsolved, per activity instance. The
        // icon and the flag change as soon as the request is sent, before any reply.
        throttleClicks(view_solved).subscribe(v -> {
            if(evaluated){
                showToast("不能重复评价");
                return;
            }
            // 1 marks the question solved; the unsolved handler sends 0.
            vote(1);
            Drawable drawable= getResources().getDrawable(R.mipmap.icon_solved_black);
            tv_solved.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            // The padding is in pixels, between the drawable and the text.
            tv_solved.setCompoundDrawablePadding(3);
            evaluated=true;
        });
        throttleClicks(view_unsolved).subscribe(v -> {
            if(evaluated){
                showToast("不能重复评价");
                return;
            }
            vote(0);
            Drawable drawable= getResources().getDrawable(R.mipmap.icon_unsolved_black);
            tv_unsolved.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            tv_unsolved.setCompoundDrawablePadding(3);
            evaluated=true;
        });
        // The iv_photo view of the tapped row is passed to the viewer as its source image view.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView=view.findViewById(R.id.iv_photo);
            // content type 2 is an image, shown in a full-screen viewer
            if(items.get(position).getContentType()==2){
                new XPopup.Builder(this)
                        .asImageViewer(imageView,items.get(position).getContent(),false,-1,-1,-1, true, new PopupImageLoaderExt())
                        .show();
            }
        });
        throttleClicks(tv_custom).subscribe(v -> {
            // If a chat login happened before, the chat opens straight away. Otherwise loginChat
            // logs in first and opens the chat on success.
            if(ChatClient.getInstance().isLoggedInBefore()){
                openCustomChat();
            }else {
                loginChat(true);
            }
        });
        loadQuestionDetail();
    }
    private void vote(int vote){
        // The returned Subscription is stored in the shared subscription field, replacing whatever
        // request it held.
        subscription=api.voteQuestion(questionId, vote, new HttpOnNextListener2(){
            public void onVoted(String data){
                showToast("评价成功");
            }
            @Override
            public void onNext(Object o) {
                onVoted((String) o);
            }
        });
    }
    private void loginChat(boolean gotoChat){
        // The stored hx_account entry must be an HXAccount. When it is absent nothing happens and
        // the user gets no message.
        Object o= AccountStore.get(this).getAsObject("hx_account");
        if(o!=null){
            HXAccount account= (HXAccount) o;
            ChatClient.getInstance().login(account.getUsername(), account.getPassword(), new Callback() {
                @Override
                public void onSuccess() {
                    Log.e("ChatClient", "demo login success!");
                    if(gotoChat){
                        openCustomChat();
                    }

                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String error) {
                    // A failed login is logged; when the user asked for the chat, a message says so.
                    Log.e("ChatClient", "login fail,code:"+code+",error:"+error);
                    if(gotoChat){
                        // The toast is posted with runOnUiThread, so it shows on the main thread
                        // whatever thread reports the error.
                        runOnUiThread(() -> showToast("客服连接失败，请稍后重试"));
                    }
                }
            });
        }
    }
    private void loadQuestionDetail() {
        // The dialog is dismissed in showDetail and in onError.
        loadingDialog.show();
        subscription=api.getQuestionDetail(questionId, new HttpOnNextListener2(){
            public void showDetail(QuestionDetail data){
                loadingDialog.dismiss();
                tv_question_title.setText(data.getName());
                // Items are appended, not replaced, so the list is only right while the detail
                // loads once per activity.
                items.addAll(data.getItems());
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onNext(Object o) {
                showDetail((QuestionDetail) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    private void initToolbar(){
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("问题详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
        throttleClicks(iv_left).subscribe(v -> exit());
    }
    private void openCustomChat(){
        // The intent targets CustomChatActivity and carries the visitor info and the service IM
        // number, with the user's nickname shown in the chat.
        Intent intent = new IntentBuilder(FAQDetailActivity.this)
                .setTargetClass(CustomChatActivity.class)
                .setVisitorInfo(VisitorInfoBuilder.buildVisitorInfo())
                .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                .setShowUserNick(true)
                .build();
            startActivity(intent);
        }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player sees the configuration change before the activity's own handling runs.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // The player's onDestroy runs before the activity's own teardown.
        VideoPlayerManager.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume reach the player after super, the reverse of the order used for
        // configuration changes and destroy.
        VideoPlayerManager.getInstance().onPause(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().onResume();
    }
}

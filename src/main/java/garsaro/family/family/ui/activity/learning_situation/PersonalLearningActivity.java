/*
 * Shows one member's learning details (name, phone, levels, courses completed and last login)
 * together with their course list, and lets each course be shared to WeChat. initData reads
 * memberId from the launching bundle and calls api.getLearnDetail. showLearnDetail fills the
 * labels and appends the courses to the list that backs CourseChainAdapter. A child click on a
 * course row opens ShareDialog, and the scene the user picks is passed, with the row position, to
 * shareCourse, which builds a web-page message for that course.
 */
package garsaro.family.family.ui.activity.learning_situation;

import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CourseChain;
import garsaro.family.family.bean.LearnDetail;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.CourseChainAdapter;
import garsaro.family.widget.ShareDialog;

import java.util.ArrayList;
import java.util.List;


public class PersonalLearningActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rc_course_list)
    RecyclerView rc_course_list;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.complet)
    TextView complet;
    @BindView(R.id.tv_last_login)
    TextView tv_last_login;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_collegeLevel)
    TextView tv_collegeLevel;

    private CourseChainAdapter adapter;
    /**
     * The adapter holds this list, and click positions index into it, so shareCourse reads the
     * course the user tapped.
     */
    private List<CourseChain> courseChains = new ArrayList<>();
    Api api;

    /**
     * scene comes straight from ShareDialog and goes into req.scene unchanged. If WeChat is not
     * installed, the method shows a toast and returns without building a message.
     */
    private void shareCourse(int scene, int position) {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            showToast("请先安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = courseChains.get(position).getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The course name is used as both the title and the description, and the thumbnail is
        // decoded from the share_logo resource.
        msg.title = courseChains.get(position).getCourseName();
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo));
        msg.description = courseChains.get(position).getCourseName();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "webpage" followed by the current time in milliseconds, which tags
        // this request.
        req.transaction = buildTransaction("webpage");
        req.scene = scene;
        req.message = msg;
        wxapi.sendReq(req);

    }

    private void loadLearnDetail(String memberId) {

        subscription = api.getLearnDetail(memberId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                showLearnDetail((LearnDetail) o);
            }

            private void showLearnDetail(LearnDetail learnDetail){

                // All labels come from getStat, and the name shown is the Weixin value.
                tv_name.setText(learnDetail.getStat().getWeixin());
                tv_phone.setText(learnDetail.getStat().getPhone());
                tv_level.setText(learnDetail.getStat().getMemberLevel());
                // For example, 3 finished out of 10 courses shows as 已完成 3/10.
                complet.setText("已完成 " + learnDetail.getStat().getFinishedCount()
                        + "/" + learnDetail.getStat().getCourseCount());

                // TextUtils.isEmpty treats both null and "" as empty, and either case shows "--".
                if(!TextUtils.isEmpty(learnDetail.getStat().getCollegeLevel())){
                    tv_collegeLevel.setText(learnDetail.getStat().getCollegeLevel());
                }else{
                    tv_collegeLevel.setText("--");
                }

                if(learnDetail.getLogin() != null) {
                    // Only the first ten characters of loginTime are shown; a shorter string would
                    // make substring throw StringIndexOutOfBoundsException.
                    tv_last_login.setText(String.format(getResources().getString(R.string.last_login),
                            learnDetail.getLogin().getLoginTime().substring(0,10)));
                }else {
                    // When there is no login record, the same last_login format shows a fixed
                    // placeholder instead.
                    tv_last_login.setText(String.format(getResources().getString(R.string.last_login),
                            "他/她还没有来过"));
                }

                if(learnDetail.getCourses() != null){
                    // Courses are appended without clearing the list; the list is filled only by
                    // this single load from initData.
                    courseChains.addAll(learnDetail.getCourses());
                    adapter.notifyDataSetChanged();
                }

            }

        });
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; any other type is used as a prefix to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initToolbar() {

        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("个人学习情况");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_learnning;
    }

    @Override
    protected void initViews() {

        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        initToolbar();

        throttleClicks(iv_left).subscribe(v -> finish());

        rc_course_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseChainAdapter(courseChains);
        rc_course_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The row position is captured when the row is clicked and used later when a scene is
            // picked in the dialog.
            new ShareDialog(this, scene -> shareCourse(scene, position)).show();
        });
        // The key matches the one LearningSituationActivity puts in the bundle when it opens this
        // screen.
        loadLearnDetail(getBundle().getString("memberId"));

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_2, null);
        ImageView emptyIcon = emptyView.findViewById(R.id.icon_empty);
        TextView emptyText = emptyView.findViewById(R.id.tv_empty);
        // The empty view shows only a text message, because its icon is hidden.
        emptyIcon.setVisibility(View.GONE);
        emptyText.setText("他/她还没有上课记录");
        adapter.setEmptyView(emptyView);

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The status bar gets the same bg_color as the toolbar.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.bg_color),0);
    }

}

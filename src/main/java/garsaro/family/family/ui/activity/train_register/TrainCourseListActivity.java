/*
 * Shows a single-choice list of training courses loaded for the current user, and passes the
 * chosen course's classes, id and type on to NotesForApplication. initData sets up the toolbar and
 * gives the adapter the same courses list that loadCourseList later fills, so one collection backs
 * both the screen and the click logic. The item listener keeps selectedPosition and each course's
 * selected flag in step. The next button reads selectedPosition to decide whether to warn, block
 * or open the next screen.
 */
package garsaro.family.family.ui.activity.train_register;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CourseApply;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.train_order.NotesForApplication;
import garsaro.family.family.ui.adapter.TrainCourseListAdapter;

import java.util.ArrayList;
import java.util.List;


public class TrainCourseListActivity extends BaseActivity {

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
    @BindView(R.id.tv_next)
    TextView tv_next;

    /**
     * Shared by reference with the adapter; this activity only appends to it or flips selected
     * flags, so indexes held in selectedPosition stay valid.
     */
    private List<CourseApply> courses = new ArrayList<>();

    private TrainCourseListAdapter adapter;
    Api api;
    // -1 while no course is selected
    private int selectedPosition = -1;

    /**
     * Gives both the header container and the toolbar the bg_color background, then makes
     * my_toolbar the activity's action bar.
     */
    private void setupToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("超凡特训营");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_course_list;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupToolbar();
        rc_course_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrainCourseListAdapter(courses);
        rc_course_list.setAdapter(adapter);

        // The load is asynchronous and the click listener reads courses at tap time, so until
        // results arrive there are no rows to tap.
        loadCourseList();
        // Example: with row 2 selected, a tap on row 5 clears row 2, sets row 5, stores 5 and
        // redraws the list. Tapping the already selected row returns early, so a selection can
        // never be turned off.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (courses.get(position).isSelected()) {
                return;
            }
            // Skipped on the first choice, because -1 means no earlier row needs clearing.
            if (selectedPosition != -1) {
                courses.get(selectedPosition).setSelected(false);
            }
            courses.get(position).setSelected(true);
            selectedPosition = position;
            adapter.notifyDataSetChanged();
        });

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        // Checks run in order: nothing selected gives a toast, a blocked course type gives a
        // toast, missing classes give a dialog, and only after all three pass does navigation
        // happen.
        throttleClicks(tv_next).subscribe(v -> {
            if (selectedPosition != -1) {
                // type 3 courses are not open to users of level "4"
                if (courses.get(selectedPosition).getType() == 3 && ApiFactory.createUserApi().getUserLevel().equals("4")) {
                    showToast("您当前级别无法解锁试听课哦，快去升级！");
                    return;
                }
                ArrayList<CourseApply.ClazzBean> classes = courses.get(selectedPosition).getClasses();
                // Null and empty are handled alike: a dialog is shown and the user stays on this
                // screen.
                if (classes == null || classes.size() == 0) {
                    new QMUIDialog.MessageDialogBuilder(this)
                            .setMessage("当前没有特训培训班开课")
                            .addAction(0, "知道了", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                                dialog.dismiss();
                            }).show();
                    return;
                }
                // NotesForApplication must read the keys "clazz", "id" and "type". Because the
                // class list goes in through putSerializable, its elements must be serializable.
                Bundle bundle = new Bundle();
                bundle.putSerializable("clazz", classes);
                bundle.putInt("id", courses.get(selectedPosition).getId());
                bundle.putInt("type", courses.get(selectedPosition).getType());
                openActivity(NotesForApplication.class, bundle);
            } else {
                showToast("请选择培训班");
            }
        });
    }

    /**
     * Requests courses by the current user id and appends them without clearing, so calling this
     * twice would list every course twice. Only onNext is overridden, so failures fall back to
     * HttpOnNextListener2's own handling.
     */
    private void loadCourseList() {
        subscription = api.getTrainCourseList(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<List<CourseApply>>() {
            @Override
            public void onNext(List<CourseApply> loadedCourses) {
                courses.addAll(loadedCourses);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup and colors the status bar with bg_color at alpha 0, so it
        // matches the toolbar.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}

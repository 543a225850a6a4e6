/*
 * Shows the application notes for a training course and routes the user to TrainRegisterActivity.
 * initData reads a class list, a notice id and an apply type from the incoming bundle, loads the
 * notice's pictures into a vertical list, and wires the confirm button. For type 3, confirm
 * registers the first class directly; for any other type it opens a class picker. Picking a class
 * runs checkApply, which asks the server for the applied count, the limit and the next class, then
 * offers either the picked class or the next one in a confirmation dialog. The loadingDialog and
 * the subscription field are shared by these requests, and each new request replaces the
 * subscription.
 */
package garsaro.family.family.ui.activity.train_order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CourseApply;
import garsaro.family.family.bean.NumberLeft;
import garsaro.family.family.bean.WelfareDetail;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.train_register.TrainRegisterActivity;
import garsaro.family.family.ui.adapter.WelfareDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotesForApplication extends BaseActivity {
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
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rc_images)
    RecyclerView rc_images;

    Api api;

    /**
     * Replaced in initData by the list stored under "clazz"; it feeds both the picker and the
     * type-3 shortcut.
     */
    private ArrayList<CourseApply.ClazzBean> clazzList = new ArrayList<>();
    private ClassChoseDialog classDialog;
    private int detailId;
    private int applyType;
    private CourseApply.ClazzBean selectedClazz;//点击选择的开课班级

    /**
     * Holds the last server answer from checkApply; the dialog buttons read this field when
     * pressed, not when built, so a newer answer changes what they pass on.
     */
    private NumberLeft numberLeft;
    private WelfareDetailAdapter picturesAdapter;

    /**
     * Shows the loading dialog and queries, for the picked class and the current user, how many
     * applications remain; the dialog is dismissed on success, error and failure alike.
     */
    private void checkApply(CourseApply.ClazzBean clazz) {
        loadingDialog.show();
        subscription = api.getNumberLeft(clazz.getId(), ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<NumberLeft>() {

            public void onNumberLeftLoaded(NumberLeft numberLeft) {
                NotesForApplication.this.numberLeft = numberLeft;
                loadingDialog.dismiss();

                // nextClazz copies fee, id and start time from the server's next class but keeps
                // the picked class's type; it stays empty when there is no next class, and every
                // path that uses it returns before that point in that case.
                CourseApply.ClazzBean nextClazz = new CourseApply.ClazzBean();
                if (NotesForApplication.this.numberLeft.getNext() != null) {
                    nextClazz.setFee(NotesForApplication.this.numberLeft.getNext().getFee());
                    nextClazz.setId(NotesForApplication.this.numberLeft.getNext().getId());
                    nextClazz.setStartAt(NotesForApplication.this.numberLeft.getNext().getStartAt());
                    nextClazz.setType(clazz.getType());
                }

                // Example: appliedCount 2 with limit 3 goes on to check the picked class;
                // appliedCount 3 with limit 3 falls to the else branch, which can only offer the
                // next class.
                if (NotesForApplication.this.numberLeft.getAppliedCount() < NotesForApplication.this.numberLeft.getLimit()) {
                    //未到报名限制上限，判断是否可报名当前班级

                    if (clazz.getStatus() == 8) {
                        //当前班级已经报满

                        if (NotesForApplication.this.numberLeft.getNext() == null) {
                            // With no next class to move to, only a toast is shown and no dialog
                            // opens.
                            showToast("当前没有特训培训班开课");
                            return;
                        }

                        // The template is filled with the current period and the next class's
                        // period, so the user sees which period they would be moved to.
                        String message = String.format(getResources().getString(R.string.apply_tip_full),
                                NotesForApplication.this.numberLeft.getPeriod(), NotesForApplication.this.numberLeft.getNext().getPeriod());

                        new QMUIDialog.MessageDialogBuilder(NotesForApplication.this).setMessage(message)
                                .addAction(0, "放弃报名", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                    dialog.dismiss();

                                }).addAction(0, "确定报名", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {

                            dialog.dismiss();
                            // A new bundle is built here, so only period, graduatedNo and the next
                            // class are passed on.
                            Bundle bundle = new Bundle();
                            bundle.putString("period", NotesForApplication.this.numberLeft.getNext().getPeriod());
                            bundle.putString("graduatedNo", NotesForApplication.this.numberLeft.getGraduatedNo());
                            bundle.putSerializable("clazz", nextClazz);
                            openActivity(TrainRegisterActivity.class, bundle);
                        }).show();
                        return;
                    }

                    //未满可报名，弹窗提示
                    String message = String.format(getResources().getString(R.string.apply_tip),
                            NotesForApplication.this.numberLeft.getPeriod(), NotesForApplication.this.numberLeft.getStartAt());
                    new QMUIDialog.MessageDialogBuilder(NotesForApplication.this).setMessage(message)
                            .addAction(0, "放弃报名", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                dialog.dismiss();
                            }).addAction(0, "确定报名", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {
                        dialog.dismiss();
                        // Here the picked class itself is registered, with the current period from
                        // the server rather than the next class's.
                        getBundle().putString("period", NotesForApplication.this.numberLeft.getPeriod());
                        getBundle().putString("graduatedNo", NotesForApplication.this.numberLeft.getGraduatedNo());
                        getBundle().putSerializable("clazz", clazz);
                        openActivity(TrainRegisterActivity.class, getBundle());
                    }).show();

                } else {
                    //达到报名限制上限

                    if (NotesForApplication.this.numberLeft.getNext() == null) {
                        showToast("当前没有特训培训班开课");
                        return;
                    }

                    // Same prompt as the full-class case: at the limit, the only offer is the next
                    // class's period.
                    String message = String.format(getResources().getString(R.string.apply_tip_full),
                            NotesForApplication.this.numberLeft.getPeriod(), NotesForApplication.this.numberLeft.getNext().getPeriod());

                    new QMUIDialog.MessageDialogBuilder(NotesForApplication.this).setMessage(message)
                            .addAction(0, "放弃报名", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                dialog.dismiss();

                            }).addAction(0, "确定报名", QMUIDialogAction.ACTION_PROP_POSITIVE, (dialog, index) -> {

                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("period", NotesForApplication.this.numberLeft.getNext().getPeriod());
                        bundle.putString("graduatedNo", NotesForApplication.this.numberLeft.getGraduatedNo());
                        bundle.putSerializable("clazz", nextClazz);
                        openActivity(TrainRegisterActivity.class, bundle);
                    }).show();
                }
            }

            // Keeps the base listener's error handling and adds closing the loading dialog, which
            // would otherwise stay on screen.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(NumberLeft o) {
                onNumberLeftLoaded(o);
            }
        });
    }

    /**
     * Fetches the notice's pictures by detailId and builds a new adapter for each answer; no
     * loading dialog is shown for this request.
     */
    private void loadNoticeDetail() {
        subscription = api.getNoticeDetail(detailId, new HttpOnNextListener2<List<WelfareDetail.PicturesBean>>() {
            public void onPicturesLoaded(List<WelfareDetail.PicturesBean> pictures) {
                picturesAdapter = new WelfareDetailAdapter(pictures);
                rc_images.setAdapter(picturesAdapter);
            }

            @Override
            public void onNext(List<WelfareDetail.PicturesBean> o) {
                onPicturesLoaded(o);
            }
        });
    }

    /**
     * Colors the header row and toolbar with bg_color, shows the green back icon on the left and
     * registers the toolbar as the action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(this.getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(this.getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("报名须知");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);

        setSupportActionBar(my_toolbar);
    }

    /*获取activity布局id*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes_4_apply;
    }


    /*初始化各组件*/
    @Override
    protected void initViews() {
        // api is used by the requests started from initData, so it has to be available by then.
        getComponent().inject(this);

    }

    /*初始化数据*/
    @Override
    protected void initData() {
        initToolbar();
        // The "clazz" key holds the whole class list here; later the same key name carries a
        // single class to TrainRegisterActivity.
        clazzList = (ArrayList<CourseApply.ClazzBean>) getBundle().getSerializable("clazz");
        detailId = getBundle().getInt("id");
        applyType = getBundle().getInt("type");

        // The picker is built once from the list; a pick runs checkApply first and records
        // selectedClazz afterwards, while checkApply's answer arrives later.
        classDialog = new ClassChoseDialog(this, clazzList);
        classDialog.setListener(clazz -> {
            checkApply(clazz);
            selectedClazz = clazz;
        });


        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_confirm).subscribe(view -> {

            // Type 3 skips both the picker and the server check and registers the first class in
            // the list, so the list must hold at least one class.
            if (applyType == 3) {
                CourseApply.ClazzBean firstClazz = clazzList.get(0);
                getBundle().putString("period", firstClazz.getPeriod());
                getBundle().putSerializable("clazz", firstClazz);
                openActivity(TrainRegisterActivity.class, getBundle());
            } else {

                // Touches outside are ignored, so the picker can only be closed from inside it.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(classDialog)
                        .show();
            }
        });


        // The layout manager is set before loadNoticeDetail, so the list can lay out as soon as
        // the adapter arrives.
        rc_images.setLayoutManager(new LinearLayoutManager(this));

        loadNoticeDetail();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the same bg_color as the toolbar, with alpha 0 so no dimming
        // is added.
        StatusBarUtil.setColor(NotesForApplication.this, getResources().getColor(R.color.bg_color), 0);
    }
}

/*
 * Lets the user pick a start date and an end date, then sends the pair to EventBus subscribers.
 * initData builds one date picker that both rows share. Tapping a row sets timeType and opens the
 * picker, and the select callback writes the chosen day as yyyy-MM-dd into the matching string
 * field and TextView. startTime and endTime keep their placeholder text until a date is picked.
 * The confirm handler compares them against those same literals to tell whether each date has been
 * chosen.
 */
package garsaro.family.family.ui.activity.screentask;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.common.Models;
import garsaro.family.util.DateUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

/**
 * Filter screen that collects a start date and an end date. On confirm it hands both to
 * EventBus.getDefault().post inside a Models.KeyValue, then exits.
 */
public class ScreenTaskActivity extends BaseActivity implements ScreenTaskContract.View2 {
    /**
     * Assigned by ScreenTaskActivity_MembersInjector during getComponent().inject(this).
     */
    ScreenTaskPresenter presenter;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    
    private TimePickerView pickerView;
    /**
     * Set to 1 for the start row and 2 for the end row before pickerView.show() is called. The select
     * callback uses it to choose which field to fill; any other value leaves both unchanged.
     */
    private int timeType;

    /**
     * The placeholder strings also serve as the "not chosen" marker. The reset handler writes them
     * back and the confirm handler compares against them, so every copy of each literal must
     * match.
     */
    private String startTime = "请选择开始时间", endTime = "请选择结束时间";

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("筛选");
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText("取消");
        setSupportActionBar(my_toolbar);
    }

    private void initTimePicker() {
        // The picker wheels open on the current date.
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February. These two dates set the range
        // the picker wheels allow.
        startDate.set(1958, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2040, 1, 10);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                switch (timeType) {
                    case 1:
                        startTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tv_start_time.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        break;
                    case 2:
                        endTime = DateUtils.formatDate(date, "yyyy-MM-dd");
                        tv_end_time.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
                        break;
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(true).isCyclic(true)
                .setDividerColor(0xFF666666).setBgColor(0xFFF2F2F2)
                .setTextColorCenter(0xFF4A4A4A).setTextColorOut(0xFFA5A5A5)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_birth, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        RelativeLayout rl_title = (RelativeLayout) v.findViewById(R.id.rl_title);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.pv_tv_cancel);
                        TextView tv_finish = (TextView) v.findViewById(R.id.pv_tv_sure);
                        throttleClicks(rl_title).subscribe(r -> {
                        });
                        throttleClicks(tv_cancel).subscribe(r -> {
                            pickerView.dismiss();
                        });
                        throttleClicks(tv_finish).subscribe(r -> {
                            // returnData passes the wheels' current date to onTimeSelect first,
                            // and only then is the dialog closed.
                            pickerView.returnData();
                            pickerView.dismiss();
                        });
                    }
                })
                .setLabel("", "", "", "时", "分", "秒")
                .isCenterLabel(false).build();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screen_task;
    }

    @Override
    protected void initViews() {
        // Injection must come first, because presenter is null until inject(this) runs.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        // This must run before the row click handlers are wired, because those handlers call
        // pickerView.show().
        initTimePicker();

        throttleClicks(tv_left).subscribe(v -> exit());
        // timeType is assigned before pickerView.show(), so the callback fills the row that was
        // tapped.
        throttleClicks(rl_start_time).subscribe(v -> {
            timeType = 1;
            pickerView.show();
        });
        throttleClicks(rl_end_time).subscribe(v -> {
            timeType = 2;
            pickerView.show();
        });
        // Puts the placeholders back in both the fields and the views, so confirm treats both
        // dates as unset again.
        throttleClicks(tv_reset).subscribe(v -> {
            startTime = "请选择开始时间";
            endTime = "请选择结束时间";
            tv_start_time.setText("请选择开始时间");
            tv_end_time.setText("请选择结束时间");
        });
        throttleClicks(tv_sure).subscribe(v -> {
            // The start date is checked first, so when neither date is chosen only the start
            // message appears. Each failed check shows a centred toast and keeps the screen open.
            if (TextUtils.equals(startTime, "请选择开始时间")) {
                View layout = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView mOperation = (TextView) layout.findViewById(R.id.tv_toast_message);
                mOperation.setText("请选择开始时间");
                TimedToast.make(Gravity.CENTER, 1.0, layout).show();
            }else if (TextUtils.equals(endTime, "请选择结束时间")) {
                View layout = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                TextView mOperation = (TextView) layout.findViewById(R.id.tv_toast_message);
                mOperation.setText("请选择结束时间");
                TimedToast.make(Gravity.CENTER, 1.0, layout).show();
            } else {
                // Here both values are yyyy-MM-dd strings. Each differs from its placeholder, and
                // onTimeSelect is the only place that writes any other text to them.
                EventBus.getDefault().post(new Models.KeyValue(startTime, endTime));
                exit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the presenter's reference to this activity.
        presenter.detach();
    }
}

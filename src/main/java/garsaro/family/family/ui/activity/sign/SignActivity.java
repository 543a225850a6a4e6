/*
 * Shows the current month's sign-in calendar and lets the user sign in for today. initViews
 * injects a SignPresenter and attaches this activity as its view; initData then wires the buttons
 * and asks the presenter for this month's sign records, which come back through showSignInfos.
 * showSignInfos turns those records into a seven-column grid of cells in signInfos, and records
 * today's cell index in todayPosition and whether today is already signed in isSigned. Tapping the
 * sign button calls presenter.signIn, and onSignSuccess then updates today's cell through
 * todayPosition and shows the popup built by initPopup.
 */
package garsaro.family.family.ui.activity.sign;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.common.Models;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.NativeSignInfoBean;
import garsaro.family.family.bean.SignBean;
import garsaro.family.family.requestbean.SignEntity;
import garsaro.family.family.requestbean.SignInfoEntity;
import garsaro.family.family.ui.adapter.SignInAdapter;
import garsaro.family.util.CalendarUtil;
import garsaro.family.util.DateUtils;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class SignActivity extends BaseActivity implements SignContract.View2 {
    @BindView(R.id.iv_sign)
    ImageView iv_sign;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    SignPresenter presenter;
    /**
     * Set by showSignInfos when a record for today exists and by onSignSuccess; while true the
     * sign button shows a toast instead of sending a request.
     */
    private boolean isSigned = false;//今天是否已经签到

    /**
     * Fixed when the activity is created; signIn sends this date even if the screen stays open
     * into the next day.
     */
    private String todayDate = DateUtils.formatNow("yyyy-MM-dd");
    private List<NativeSignInfoBean> signInfos = new ArrayList<>();//这个月的签到情况

    /**
     * Index into signInfos counting the leading blank cells, so it addresses the adapter's data
     * directly; stays 0 until showSignInfos reaches today's date.
     */
    private int todayPosition;//今天的位置
    private SignInAdapter adapter;//签到情况适配器
    private PopupWindow signSuccessPopup;//签到成功弹出框
    private ImageView closeButton;//弹出框关闭按钮
    private TextView dayText;
    private TextView integralText;//获得积分


    /**
     * Returns the weekday of a yyyy-MM-dd date as "0" for Sunday through "6" for Saturday,
     * shifting Calendar.DAY_OF_WEEK 1..7 down by one. If parsing fails the exception is only
     * printed, the calendar keeps the current time, and the current weekday is returned.
     */
    public static String getWeekCode(String date) {
        String weekCode = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //再转换为时间
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int number = c.get(Calendar.DAY_OF_WEEK);
        if (number == 1) {
            weekCode = weekCode + "" + 0;
        }
        if (number == 2) {
            weekCode = weekCode + 1;
        }
        if (number == 3) {
            weekCode = weekCode + 2;
        }
        if (number == 4) {
            weekCode = weekCode + 3;
        }
        if (number == 5) {
            weekCode = weekCode + 4;
        }
        if (number == 6) {
            weekCode = weekCode + 5;
        }
        if (number == 7) {
            weekCode = weekCode + 6;
        }
        return weekCode;
    }

    /**
     * Must run before onSignSuccess, which writes into dayText and integralText. The dismiss
     * listener restores full window opacity, undoing the dimming onSignSuccess applies before
     * showing the popup.
     */
    private void initPopup() {
        signSuccessPopup = new PopupWindow(this);
        View customView = getLayoutInflater().inflate(R.layout.pop_sign_succe, null);
        signSuccessPopup.setBackgroundDrawable(new BitmapDrawable());
        signSuccessPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        signSuccessPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        signSuccessPopup.setFocusable(true);
        signSuccessPopup.setOutsideTouchable(false);
        signSuccessPopup.setContentView(customView);
        signSuccessPopup.setAnimationStyle(R.style.pop_anim_style);
        signSuccessPopup.setOnDismissListener(() -> setWindowAlpha(1.0f));

        closeButton = customView.findViewById(R.id.iv_close);
        dayText = customView.findViewById(R.id.tv_sign_day);
        integralText = customView.findViewById(R.id.tv_get_integral);

        closeButton.setOnClickListener(v -> {//关闭弹出框
            signSuccessPopup.dismiss();
        });
    }

    /**
     * Changes the alpha of the whole activity window; 0.7 dims it behind the popup and 1.0
     * restores it.
     */
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = value;  //0.0-1.0
        getWindow().setAttributes(lp);

    }

    @Override
    public void showSignInfos(List<SignBean> signBeans) {

        // Today's date in the same yyyy-MM-dd form used for every comparison below.
        String sysDate = DateUtils.formatDate(Long.valueOf(System.currentTimeMillis()), "yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // dayOfWeek, hour and minute are only logged.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        LogUtils.error("===年====" + year);
        LogUtils.error("===月====" + month);
        LogUtils.error("===日====" + day);
        LogUtils.error("===周====" + dayOfWeek);
        LogUtils.error("===时====" + hour);
        LogUtils.error("===分====" + minute);

        int dayNumOfMonth = CalendarUtil.getDaysOfMonth(year, month);//总共有多少天
        // The month is not zero-padded, so month 3 gives "-3-01" after the year; getWeekCode
        // parses this with its yyyy-MM-dd pattern.
        String firstDate = year + "-" + month + "-01";
        int weekCode = Integer.parseInt(getWeekCode(firstDate));
        LogUtils.error("====周几====" + weekCode);
        // One blank cell per weekday before the 1st, so the 1st lands in its weekday column: if
        // the 1st is a Wednesday, getWeekCode gives 3 and cells 0 to 2 stay empty.
        for (int i = 0; i < weekCode; i++) {
            signInfos.add(new NativeSignInfoBean("", false, false));
        }

        for (int i = 0; i < dayNumOfMonth; i++) {
            boolean isSign = false;//默认没有签到过
            long cellTime = 0;
            try {
                // Millis for day i+1; if parsing fails cellTime stays 0 and the day is compared as
                // the epoch date.
                cellTime = DateUtils.parseDateToMillis(year + "-" + month + "-" + (i + 1));
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Records are matched by calendar date, not by timestamp; the first record on a day
            // marks it and break skips the rest, so several records for one day still give a
            // single cell. Work grows as days times records.
            for (int j = 0; j < signBeans.size(); j++) {
                long createTime = signBeans.get(j).getCreateTime();
                LogUtils.error("========== createTime =========" + DateUtils.formatDate(Long.valueOf(createTime), "yyyy-MM-dd"));
                LogUtils.error("========== cursorTime =========" + DateUtils.formatDate(Long.valueOf(cellTime), "yyyy-MM-dd"));
                LogUtils.error("========== cursorTime 时间戳=========" + cellTime);

                if (TextUtils.equals(DateUtils.formatDate(Long.valueOf(createTime), "yyyy-MM-dd"), DateUtils.formatDate(Long.valueOf(cellTime), "yyyy-MM-dd"))) {

                    // The second flag is set only on today's cell and the third only on signed
                    // days: today signed gives (true, true), any other signed day (false, true).
                    if (TextUtils.equals(sysDate, DateUtils.formatDate(Long.valueOf(cellTime), "yyyy-MM-dd"))) {
                        signInfos.add(new NativeSignInfoBean(i + 1 + "", true, true));
                        isSigned = true;//今天已经签到
                        todayPosition = signInfos.size() - 1;
                    } else {
                        signInfos.add(new NativeSignInfoBean(i + 1 + "", false, true));
                    }

                    isSign = true;
                    break;
                }

            }

            // Unsigned days: today still gets the second flag and sets todayPosition, so its cell
            // exists before sign-in, which onSignSuccess relies on.
            if (!isSign) {//没有签到过
                if (TextUtils.equals(sysDate, DateUtils.formatDate(Long.valueOf(cellTime), "yyyy-MM-dd"))) {
                    signInfos.add(new NativeSignInfoBean(i + 1 + "", true, false));
                    todayPosition = signInfos.size() - 1;
                } else {
                    signInfos.add(new NativeSignInfoBean("" + (i + 1), false, false));
                }
            }
            LogUtils.error(">>>>>>>>今天的位置>>>>>>>" + todayPosition);
        }

        // Pads the last row up to Saturday: if the last day is a Tuesday, getWeekCode gives 2 and
        // 6 - 2 = 4 blanks are added. When the last day is a Saturday the count is already a
        // multiple of 7 and nothing is added.
        if (signInfos.size() % 7 != 0) {
            String date = year + "-" + month + "-" + dayNumOfMonth;
            int lastDayWeekCode = Integer.parseInt(getWeekCode(date));
            for (int i = 0; i < 6 - lastDayWeekCode; i++) {
                signInfos.add(new NativeSignInfoBean("", false, false));
            }
        }

        adapter = new SignInAdapter(this, signInfos, R.layout.item_sign_date);
        // Seven columns starting on Sunday, matching getWeekCode's 0 to 6; vertical scrolling is
        // turned off so the grid does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7) {
            @Override
            public boolean canScrollVertically() {

                return false;
            }
        };
        // Every cell takes one span, so cell n sits in column n % 7.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        rv_date.setFocusable(false);
        rv_date.setLayoutManager(layoutManager);
        rv_date.setAdapter(adapter);
        if (isSigned) {
            iv_sign.setImageResource(R.mipmap.signed_already);
        } else {
            iv_sign.setImageResource(R.mipmap.sign_now);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initViews() {
        // presenter must be injected before attachView uses it.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initPopup();
        StatusBarUtils2.applyStatusBarPadding(this, rl_top);
        // The back button closes the screen and posts a CloseEvent on the default EventBus.
        throttleClicks(iv_left).subscribe(v -> {
            exit();
            EventBus.getDefault().post(new Models.CloseEvent());
        });

        // When already signed, a centered toast is shown and nothing is sent; otherwise a sign-in
        // is sent only when a user id is stored, and its Subscription replaces the one in
        // subscription.
        throttleClicks(iv_sign).subscribe(v -> {
            if (isSigned) {

                TimedToast.make(Gravity.CENTER, 2.0, LayoutInflater.from(this).inflate(R.layout.toast_already_sign, null)).show();
                return;
            }
            if (!TextUtils.isEmpty(ApiFactory.getInstance().getUserId()))
                subscription = presenter.signIn(new SignEntity(ApiFactory.getInstance().getUserId(), todayDate, ApiFactory.getInstance().getToken()));
        });
        // Requests records for the current year-month; the reply arrives in showSignInfos. Without
        // a user id nothing is requested and the grid stays empty.
        if (!TextUtils.isEmpty(ApiFactory.getInstance().getUserId()))
            subscription = presenter.getSignInfo(new SignInfoEntity(ApiFactory.getInstance().getUserId(), DateUtils.formatNow("yyyy-MM"), ApiFactory.getInstance().getToken()));
        LogUtils.error("当前年月：" + DateUtils.formatNow("yyyy-MM"));
    }

    /**
     * Runs after the server accepts the sign-in and needs showSignInfos to have run, since it
     * reads adapter and todayPosition. It marks today's cell signed and no longer clickable,
     * redraws only that cell, puts the fixed texts "2" and "+10" in the popup, and dims the window
     * to 0.7 until the popup is dismissed.
     */
    @Override
    public void onSignSuccess() {
        LogUtils.error("======== 签到成功 ======");
        //签到成功
        adapter.getData().get(todayPosition).setClickAble(false);
        adapter.getData().get(todayPosition).setSign(true);
        adapter.notifyItemChanged(todayPosition);
        dayText.setText("2");
        integralText.setText("+10");
        setWindowAlpha(0.7f);
        signSuccessPopup.showAtLocation(rv_date, Gravity.CENTER, 0, 0);
        iv_sign.setImageResource(R.mipmap.signed_already);
        isSigned = true;
    }

    /**
     * Drops the presenter's reference to this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}

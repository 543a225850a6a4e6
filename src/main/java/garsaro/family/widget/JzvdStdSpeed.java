/*
 * Video player built on JzvdStd with a speed label in its layout. The label is shown only in
 * fullscreen. Taps on it go to the SpeedToggleListener, which can then pick a rate through
 * setSpeed. Control-bar show and hide events reach the same listener through onToggle.
 */
package garsaro.family.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import garsaro.family.R;

public class JzvdStdSpeed extends JzvdStd {

    private SpeedToggleListener toggleListener;

    /**
     * Cycles through 0 to 6 as setSpeed is called, starting at 2; only setSpeed changes it here.
     */
    int speedIndex = 2;
    float speed = 1.0f;
    TextView speedView;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        speedView.setVisibility(GONE);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // On API levels below 23 the label stays hidden, but its text and the playback rate are
        // still set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            speedView.setVisibility(VISIBLE);
        }
        speedView.setText(speed+ "X");
        // Reapplies the stored speed on entering fullscreen, so a rate set earlier carries over.
        mediaInterface.setSpeed(speed);
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.e("onClickUiToggle" ,"" + topContainer.getVisibility());
        // Sends false while topContainer is visible and true otherwise. Without a listener nothing is sent.
        if(topContainer.getVisibility() == View.VISIBLE){
            if(toggleListener == null) return;
            toggleListener.onToggle(false);
        }else{
            if(toggleListener == null) return;
            toggleListener.onToggle(true);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        speedView = findViewById(R.id.tv_speed);
        speedView.setOnClickListener(this);
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        Log.e("dissmissControlView" ,"" + topContainer.getVisibility());
        // Hiding the controls reports true, the same value onClickUiToggle sends when the top bar
        // is not visible.
        if(toggleListener != null) {
            toggleListener.onToggle(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_std_speed;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_speed) {
            toggleListener.onSpeedClick((TextView) v);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        // Advances the index whatever speed is passed: 2 becomes 3, and 6 wraps to 0.
        speedIndex = speedIndex == 6 ? 0 : ++speedIndex;
        mediaInterface.setSpeed(speed);
        speedView.setText(speed + "X");
    }

    public void setToggleListener(SpeedToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public interface SpeedToggleListener {

        void onToggle(boolean showOrHide);

        void onSpeedClick(TextView tvSpeed);
    }
}

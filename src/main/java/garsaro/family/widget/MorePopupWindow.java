/*
 * Full-screen popup that offers photo or video publishing. setup must run before showPopup: it
 * measures the screen, sizes the window, inflates the layout and finds the close button and the
 * reveal container. showPopup places the window at the bottom-left, plays a circular reveal from a
 * point near the bottom centre and slides the menu rows up one after another. A tap on a row or on
 * the close button plays the reveal in reverse and dismisses when it ends, and the photo and video
 * rows also report type 1 or 2 to the listener. The shared Handler queues animation work on its
 * thread's message loop.
 */
package garsaro.family.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import garsaro.family.R;
import garsaro.family.util.BackEaseOutEvaluator;
import garsaro.family.util.ScreenUtils;

/**
 * 发布图片、视频的弹出框
 */

public class MorePopupWindow extends PopupWindow implements View.OnClickListener {
    private RelativeLayout contentLayout;
    private Activity activity;
    /**
     * screenHeight includes the navigation bar height whenever setup finds that bar shown, so the
     * window and the reveal centre reach the physical bottom.
     */
    private int screenWidth, screenHeight, statusBarHeight;
    private OnTypeSelectedListener listener;
    private ImageView closeView;
    /**
     * Bound to the Looper of the thread that builds the popup, so construction must happen on a
     * thread with a Looper, normally the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Container that the circular reveal grows when shown and shrinks when hidden.
     */
    private View relView;

    public MorePopupWindow(Activity context) {
        this.activity = context;
    }

    /**
     * 关闭弹出框并且设置关闭的动画
     */
    private void hideWithAnimation() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Rotation is an absolute target, so after the show animation left the button at
                // 90 degrees, this turns it 180 degrees to -90.
                closeView.animate().rotation(-90).setDuration(400);

            }
        });
        try {
            // Circular reveal exists only from Lollipop on, so older systems dismiss at once with
            // no collapse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int x = screenWidth / 2;
                // Reveal centre is half the screen width and 25dp above the bottom, for example
                // 1080x2340 at density 3 gives x=540 and y=2340-75=2265, the same point used when
                // showing.
                int y = (int) (screenHeight - dpToPx(25));

                Animator anim =
                        ViewAnimationUtils.createCircularReveal(relView, x, y, relView.getHeight(), 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // Dismissing only when the animation ends keeps the window on screen until
                        // the collapse has played.
                        dismiss();
                    }
                });

                anim.setDuration(300);
                anim.start();
            } else {
                dismiss();
            }
        } catch (Exception e) {
            // If building or starting the reveal throws, the method returns without dismissing.
            return;
        }
    }

    /**
     * 设置展示item时的动画
     */
    private void animateItemsIn(ViewGroup rel) {
        try {
            // The selectable rows are the direct children of the R.id.lin layout.
            LinearLayout lin = (LinearLayout) rel.findViewById(R.id.lin);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    closeView.animate().rotation(90).setDuration(400);
                }
            });

            // Every row gets this popup as its click listener and starts invisible. Row i appears
            // after 100+i*50 ms, so rows 0, 1 and 2 start at 100, 150 and 200 ms, giving a
            // staggered rise.
            for (int i = 0; i < lin.getChildCount(); i++) {
                final View child = lin.getChildAt(i);

                child.setOnClickListener(this);
                child.setVisibility(View.INVISIBLE);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        child.setVisibility(View.VISIBLE);
                        float endY = 0;

                        // Each row slides from 1000 pixels below its place up to its resting
                        // position.
                        ValueAnimator anim = ObjectAnimator.ofFloat(child, "translationY", 1000, endY);

                        anim.setDuration(400);
                        BackEaseOutEvaluator evaluator = new BackEaseOutEvaluator();

                        evaluator.setProgress(250);
                        anim.setEvaluator(evaluator);
                        anim.start();
                    }
                }, 100 + i * 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将dp转化px
     *
     * @param dp 待转化的偏移量
     * @return 返回准确的偏移量
     */
    float dpToPx(float dp) {
        // Uses the system display density rather than the activity's, for example 25dp at density
        // 2.75 gives 68.75 pixels.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 设置弹出框的位置
     *
     * @param v 参考view
     * @param noStatusBar 是否按导航栏高度向上偏移
     */
    public void showPopup(View v, boolean noStatusBar) {
        // When noStatusBar is true the window's y offset is the navigation bar height, lifting the
        // bottom-anchored window above that bar.
        if (noStatusBar) {
            int navigationBarHeight = ScreenUtils.getNavigationBarHeight(activity);

            showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, navigationBarHeight);
        } else {
            showAtLocation(v, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        }

        // Posted so it runs after showAtLocation has attached the window, because the reveal
        // radius reads relView's height.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        int x = screenWidth / 2;
                        int y = (int) (screenHeight - dpToPx(25));
                        Animator anim =
                                ViewAnimationUtils.createCircularReveal(relView, x, y, 0, relView.getHeight());

                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }
                        });

                        anim.setDuration(300);
                        anim.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs on every show, so the rows are hidden, rewired and animated in again each time.
        animateItemsIn(contentLayout);
    }

    /**
     * 为弹出框添加选中的listener监听
     *
     * @param listener 监听对象
     */
    public void setup(OnTypeSelectedListener listener) {
        this.listener = listener;

        Rect rect = new Rect();
        Window window = activity.getWindow();

        // The top of the visible display frame equals the status bar height.
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        statusBarHeight = rect.top;

        DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        boolean sysBarOnScreen = ScreenUtils.isNavigationBarShown(activity);

        // The default display metrics can leave out the navigation bar, so its height is added
        // back, for example 2160+180=2340.
        if (sysBarOnScreen) {
            screenHeight = metrics.heightPixels + ScreenUtils.getNavigationBarHeight(activity);
        }

        setWidth(screenWidth);
        setHeight(screenHeight);

        // Inflated with no parent, so the root's layout params are ignored and the size comes from
        // setWidth and setHeight.
        contentLayout =  (RelativeLayout) LayoutInflater.from(activity) .inflate(R.layout.more_window, null);
        setContentView(contentLayout);

        closeView = (ImageView) contentLayout.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isShowing guard keeps repeated taps from starting the hide animation on a
                // popup that is not shown.
                if (isShowing()) {
                    hideWithAnimation();
                }
            }
        });

        relView = contentLayout.findViewById(R.id.rel);
        // With outside touch and focus on, touches outside the window or the back key close it
        // through PopupWindow directly, without the reveal animation.
        setOutsideTouchable(true);
        setFocusable(true);
        // Turning off clipping lets the full-height window extend past the usual screen limits,
        // such as over the navigation bar.
        setClippingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (isShowing()) {
            // The collapse starts first, so the listener runs while the hide animation is still
            // playing.
            hideWithAnimation();
        }
        // The close button has its own listener, so only the menu rows reach this switch, and rows
        // with other ids just close the popup.
        switch (v.getId()) {
            case R.id.tv_photo:
                listener.onTypeSelected(1);
                break;
            case R.id.tv_video:
                listener.onTypeSelected(2);
                break;
            default:
                break;
        }
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }
}

/*
 * Shows a set of pictures passed in through the launching Intent as a swipeable pager, a
 * horizontal thumbnail strip and an HTML text body, and opens a full-screen image browser on a
 * tap. initData reads the extras, then builds the save popup, the toolbar, the picture lists and
 * the pager, in that order. The beans, the path list and the pager fragments are filled in one
 * loop order, so index i means the same picture in all three. currentPosition is the shared index:
 * pager swipes, thumbnail events and browser page changes write it, and the browser's start page
 * and the save thread read it. A long press in the browser dims the window and offers to save the
 * current picture.
 */
package garsaro.family.family.ui.activity.detailfengcai;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import garsaro.family.R;
import garsaro.family.family.common.Models;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.DynamicDetailItemPicBean;
import garsaro.family.family.ui.adapter.CoursePagerAdapter;
import garsaro.family.family.ui.adapter.DynamicPictureAdapter2;
import garsaro.family.family.ui.fragment.DynamicItemImgFragment;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PictureSaver;
import garsaro.family.util.StatusBarUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class DetailFengCaiActivity extends BaseActivity {

    /**
     * These bound fields are assigned directly by the binding class in this package, so they have
     * to stay non-private.
     */
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.rv_photo_list)
    RecyclerView rv_photo_list;

    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.lin1)
    RelativeLayout lin1;


    /**
     * Raw Intent extras; picture holds comma-separated picture locations that initPhotoList splits
     * apart.
     */
    private String picture;
    private String title;
    private String content;

    private CoursePagerAdapter pagerAdapter;

    /**
     * One bean per picture, in Intent order. Its check flag marks the thumbnail that matches the
     * shown page, and once the list is non-empty exactly one bean is checked at a time.
     */
    private List<DynamicDetailItemPicBean> picBeans = new ArrayList<>();
    /**
     * Pager pages, one per bean, created from picBeans in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private DynamicPictureAdapter2 picAdapter;

    /**
     * The same picture locations as picBeans, kept as plain strings for the image browser and for
     * saving.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * Save/cancel sheet shown from a long press in the browser; it is built in initData before the
     * pager's touch listener exists.
     */
    private PopupWindow popupWindow;
    TextView popSaveView;
    TextView popCancelView;


    /**
     * Shows the title bar padded below the status bar and the back icon, and installs the toolbar
     * as the action bar; title must already be read from the Intent.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText(title);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }


    /**
     * Builds the popup once; the same instance and content view are reused for every long press.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popup_picture_save, null);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup or the back key
        // close it, which also fires the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);


        // Every way the popup closes (save, cancel, outside tap) brings the window back to full
        // opacity after the long-press handler lowered it to 0.7.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        popSaveView = view.findViewById(R.id.pop_tv_save);
        popCancelView = view.findViewById(R.id.pop_cancel);

        // The popup is dismissed at once, without waiting for the save thread to finish.
        popSaveView.setOnClickListener(v -> {
            // The save thread reads currentPosition when it runs, not when the button is pressed, and
            // reports the outcome on the main thread.
            new Thread(() -> {
                try {
                    // 根据当前位置，保存相应图片
                    PictureSaver.saveBitmap(this, picturePaths.get(currentPosition)); // 保存图片
                    // isSaved is read after saveBitmap returns to choose the toast; any exception
                    // from the save or from picturePaths.get lands in the catch and shows the
                    // failure toast.
                    runOnUiThread(() -> showToast(PictureSaver.isSaved() ? "保存成功" : "保存失败"));
                } catch (Exception e) {
                    runOnUiThread(() -> showToast("保存失败"));
                }
            }).start();
            popupWindow.dismiss();
        });

        popCancelView.setOnClickListener(v -> popupWindow.dismiss());
    }

    /**
     * Splits picture on commas into beans and paths, then makes one fragment per bean. For
     * "a.jpg,b.jpg," the split yields two entries because Java drops trailing empty strings, so
     * the pager, strip and browser each get two pictures; a null or empty extra leaves all three
     * lists empty.
     */
    private void initPhotoList() {
        if (picture != null && !picture.isEmpty()) {
            for (String path : Arrays.asList(picture.split(","))) {
                DynamicDetailItemPicBean bean = new DynamicDetailItemPicBean();
                bean.setPicture(path);
                bean.setType(1);
                picturePaths.add(bean.getPicture());
                picBeans.add(bean);
            }
        }
        for (int i = 0; i < picBeans.size(); i++) {
            DynamicItemImgFragment fragment = DynamicItemImgFragment.newInstance(picBeans.get(i));
            fragments.add(fragment);
        }
        // The strip scrolls horizontally on its own and takes no part in nested scrolling with its
        // parent.
        rv_photo_list.setNestedScrollingEnabled(false);
        rv_photo_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The first thumbnail starts highlighted to match the pager's initial page 0.
        if (picBeans.size() != 0) {
            picBeans.get(0).setCheck(true);
        }
        picAdapter = new DynamicPictureAdapter2(this, picBeans, R.layout.item_picture);
        rv_photo_list.setAdapter(picAdapter);
        // The body is parsed as HTML, so markup in the content extra is rendered rather than shown
        // as text.
        tv_content.setText(Html.fromHtml(content));
    }


    /**
     * Binds the pages to the pager, keeps the thumbnail strip and currentPosition in step with the
     * shown page, and turns a short tap on the pager into opening the browser.
     */
    private void initViewPager() {
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments, this);
        view_pager.setAdapter(pagerAdapter);
        // 换图
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                Log.d("===onPageSelected=", "" + position);
                // All flags are cleared before one is set so only one thumbnail stays highlighted;
                // the whole adapter is refreshed because two rows change.
                for (int i = 0; i < picBeans.size(); i++) {
                    picBeans.get(i).setCheck(false);
                }

                picBeans.get(position).setCheck(true);
                if (picAdapter != null) {
                    picAdapter.notifyDataSetChanged();
                }
                // The strip is scrolled only when it has more attached child views than the
                // position: with 5 children, position 3 scrolls and position 6 does not.
                if (rv_photo_list.getChildCount() > position) {
                    rv_photo_list.smoothScrollToPosition(position);
                }
                currentPosition = position;
            }
        });


        // Watches raw touches on the pager to tell a tap from a swipe; returning false hands every
        // event on to the pager, so swiping still works.
        view_pager.setOnTouchListener(new View.OnTouchListener() {
            private int downX;
            private int downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        // Down at (100,200) and up at (130,240) moves 30 and 40 pixels, both under
                        // 50, so the browser opens; up at (180,200) moves 80 horizontally and
                        // counts as a swipe.
                        int upX = (int) event.getX();
                        int upY = (int) event.getY();
                        // 移动范围小于50视为点击，打开图片浏览
                        if (Math.abs(upX - downX) < 50 && Math.abs(upY - downY) < 50) {
                            showImageBrowser();
                        }
                        break;
                }
                return false;
            }
        });

    }

    /**
     * EventBus handler, run on the main thread, for a picked thumbnail whose index is
     * spacing.spacing. It highlights and scrolls like onPageSelected, moves the pager there (which
     * fires onPageSelected again when the page actually changes) and records the index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FindDetailClickPicItem(Models.Spacing spacing) {
        LogUtils.error(">>>>>>>>>>>>>>>>适配器点击事件>>>>>>>>>>>>>>>>" + spacing.spacing);
        for (int i = 0; i < picBeans.size(); i++) {
            picBeans.get(i).setCheck(false);
        }

        picBeans.get(spacing.spacing).setCheck(true);
        if (picAdapter != null) {
            picAdapter.notifyDataSetChanged();
        }
        if (rv_photo_list.getChildCount() > spacing.spacing) {
            rv_photo_list.smoothScrollToPosition(spacing.spacing);
        }
        view_pager.setCurrentItem(spacing.spacing);
        currentPosition = spacing.spacing;
    }

    /**
     * Changes the opacity of the whole activity window: 0.7 dims it behind the save popup and 1
     * restores it.
     */
    public void setWindowAlpha(float alpha) {
        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_fengcai;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    /**
     * Extras must be read first because the toolbar, lists and content use them, and the popup
     * must exist before the pager's touch listener can open the browser whose long press shows it.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        picture = intent.getStringExtra("picture");
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");

        initPopupWindow();

        initToolbar();
        // The back icon leaves the screen through exit(), with its clicks passed through
        // throttleClicks first.
        throttleClicks(iv_left).subscribe(v -> exit());

        initPhotoList();
        initViewPager();
    }

    /**
     * Index of the picture in view; it starts at 0 and is shared by the pager, the strip, the
     * browser and the save thread.
     */
    public int currentPosition;

    /**
     * Browser settings read each time showImageBrowser runs: default transition, numeric page
     * indicator and default screen orientation.
     */
    public ImageBrowserConfig.TransformType transformMode = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorMode = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientation = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;

    /**
     * Opens the full-screen browser over all picture paths at currentPosition and loads each one
     * with Glide. Paging inside the browser writes currentPosition back, so a later save or reopen
     * uses the picture last shown there.
     */
    public void showImageBrowser() {
        View customOverlayView = LayoutInflater.from(this).inflate(R.layout.layout_custom_view, null);

        com.maning.imagebrowserlibrary.MNImageBrowser.with(this)
                // 设置切换效果
                .setTransformType(transformMode)
                // 设置 Indicator 的样式
                .setIndicatorType(indicatorMode)
                .setIndicatorHide(false)
                .setCustomShadeView(null)
                // 设置默认显示哪个位置
                .setCurrentPosition(currentPosition)
                // 设置图片加载器
                .setImageEngine((context, url, imageView, view) -> {
                    Glide.with(context)
                            .load(url)
                            .into(imageView);
                })
                // 设置图片路径
                .setImageList(picturePaths)
                // 设置屏幕方向
                .setScreenOrientationType(screenOrientation)
                .setOnClickListener((activity, view, position, url) -> {
                })
                // 显示保存图片弹框
                .setOnLongClickListener((activity, view, position, url) -> {
                    // The window is dimmed before the popup appears; the popup's dismiss listener
                    // undoes it.
                    setWindowAlpha(0.7f);
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                })
                .setOnPageChangeListener(position -> currentPosition = position)
                // 显示
                .show(view_pager);
    }


    /**
     * Adds nothing to the base class teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

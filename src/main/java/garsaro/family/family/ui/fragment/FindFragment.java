/*
 * Hosts the find screen: a toolbar with search and camera buttons above a two-page ViewPager. Page
 * 0 is a MySuperFragment and page 1 is a MyJuniorFragment, each with its own tab header. Header
 * taps, page swipes and selectTab all pass through updateTabStyle, which highlights one header and
 * keeps tabType at 2 for page 0 or 3 for page 1. The search button forwards tabType to
 * SearchActivity. The camera button dims the window and opens a bottom popup offering the camera
 * (after runtime permissions), gallery picking or plain publishing. Gallery results return through
 * onActivityResult and go on to PublishActivity.
 */
package garsaro.family.family.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import garsaro.family.R;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.ui.activity.JCameraActivity;
import garsaro.family.family.ui.activity.publish.PublishActivity;
import garsaro.family.family.ui.activity.search.SearchActivity;
import garsaro.family.family.ui.fragment.myjunior.MyJuniorFragment;
import garsaro.family.family.ui.fragment.mysuper.MySuperFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 *  发现主Frament
 */
public class FindFragment extends BaseFragment {
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;

    @BindView(R.id.iv_left)//搜索
            ImageView iv_left;
    @BindView(R.id.iv_right)//拍摄
            ImageView iv_right;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.vp_find_content)
    ViewPager vp_find_content;

    @BindView(R.id.view_super)
    View view_super;
    @BindView(R.id.tv_super)
    TextView tv_super;
    @BindView(R.id.rl_super)
    RelativeLayout rl_super;

    @BindView(R.id.view_junior)
    View view_junior;
    @BindView(R.id.tv_junior)
    TextView tv_junior;
    @BindView(R.id.rl_junior)
    RelativeLayout rl_junior;

    private MySuperFragment superFragment;
    private MyJuniorFragment juniorFragment;
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragmentList;

    /**
     * Static, so it is shared by every FindFragment and holds the last value any instance received
     * in onHiddenChanged.
     */
    public static boolean hiddenState = false;        //是否处于隐藏状态

    /**
     * The search type for the current tab: 2 for page 0 and 3 for page 1. It starts at 2 to match
     * the first tab.
     */
    private int tabType = 2;

    private final int requestCode = 100;

    /**
     * Styles the header first, then moves the pager. If the page actually changes, onPageSelected
     * repeats the styling with the same index. That is harmless because styling always resets both
     * headers first.
     */
    private void selectTab(int i) {
        LogUtils.error(">>>>>>>>>setSelect>>>>>>：" + i);

        updateTabStyle(i);
        vp_find_content.setCurrentItem(i);

    }

    /**
     * Greys both headers, then highlights one. An index other than 0 or 1 leaves both grey and
     * leaves tabType unchanged.
     */
    private void updateTabStyle(int i) {
        resetTabStyles();
        switch (i) {
            case 0:
                tv_super.setTextColor(ContextCompat.getColor(getActivity(), R.color.F4A4A4A));
                view_super.setVisibility(View.VISIBLE);
                tabType = 2;
                break;
            case 1:
                tv_junior.setTextColor(ContextCompat.getColor(getActivity(), R.color.F4A4A4A));
                view_junior.setVisibility(View.VISIBLE);
                tabType = 3;
                break;
            default:
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }


    /**
     * lin1 gets status bar padding so the toolbar row sits below the status bar.
     * setSupportActionBar then makes my_toolbar the activity's action bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(getActivity(), lin1);
        toolbar_center_title.setText("发现");
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.VISIBLE);
        iv_right2.setVisibility(View.GONE);
        iv_left.setImageResource(R.mipmap.nav_icon_search);//搜索
        iv_right.setImageResource(R.mipmap.nav_icon_camera);//相机
        ((AppCompatActivity) getActivity()).setSupportActionBar(my_toolbar);

    }

    private PopupWindow popupWindow;
    private LinearLayout takePhotoLayout;
    private TextView albumText;
    private TextView fabuText;
    private TextView cancelText;

    private int maxSelectNum = 9;

    /**
     * Builds the popup once per view creation. Each of its buttons dismisses it, and any dismissal
     * restores the window alpha through the dismiss listener.
     */
    private void initPopup() {
        popupWindow = new PopupWindow(getActivity());
        View view = getLayoutInflater().inflate(R.layout.popup_find_fabu, null);
        // A background drawable is set so that, together with focusable and outsideTouchable, a
        // touch outside or the back key can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        popupWindow.setOnDismissListener(() -> {
            setWindowAlpha(1f);
        });
        takePhotoLayout = (LinearLayout) view.findViewById(R.id.pop_take_photo);
        albumText = (TextView) view.findViewById(R.id.pop_album);
        fabuText = (TextView) view.findViewById(R.id.pop_fabu_text);
        cancelText = (TextView) view.findViewById(R.id.pop_cancel);

        // rxPermissions is only read when this button is tapped. By then initViews has already
        // assigned it, even though that happens after initPopup.
        takePhotoLayout.setOnClickListener((v) -> {
            // All four permissions are requested together. onNext casts the emitted value to
            // Boolean, and only true opens the camera; otherwise a toast is shown.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Observer() {
                        public void handlePermission(Boolean granted) {
                            if (granted) {
                                openCamera();
                            } else {
                                showToast("获取权限失败！", 2.0);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            handlePermission(((Boolean) o));
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
            // The popup is dismissed right after subscribing, so the permission dialog and the
            // camera appear with the popup already gone.
            popupWindow.dismiss();
        });
        albumText.setOnClickListener((v) -> {
            openGallery();

            popupWindow.dismiss();
        });
        fabuText.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // Publishing without media passes selectType -1 and no list.
            bundle.putInt("selectType", -1);
            openActivity(PublishActivity.class, bundle);
            popupWindow.dismiss();
        });
        cancelText.setOnClickListener((v) -> popupWindow.dismiss());
    }

    private void resetTabStyles() {
        tv_super.setTextColor(ContextCompat.getColor(getActivity(), R.color.a5a5a5));
        tv_junior.setTextColor(ContextCompat.getColor(getActivity(), R.color.a5a5a5));
        view_super.setVisibility(View.INVISIBLE);
        view_junior.setVisibility(View.INVISIBLE);
    }


    //打开摄像机
    private void openCamera() {
        openActivity(JCameraActivity.class);

    }

    //打开相册
    private void openGallery() {
        // Opens a multi-select image picker for 1 to maxSelectNum images, with a camera tile, and
        // with cropping and compression off. The result arrives in onActivityResult with request
        // code PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }


    @Override
    protected void initViews(View view) {
        initToolbar();
        initPopup();
        // Created here, before any click can reach the popup button that uses it.
        rxPermissions = new RxPermissions(activity);
        // Search opens with the current tabType, e.g. 3 while the second page is shown.
        throttleClicks(iv_left).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchType", tabType);
            openActivity(SearchActivity.class, bundle);
        });
        throttleClicks(iv_right).subscribe(aVoid -> {
            // Dims the window to 0.7; the popup's dismiss listener sets it back to 1.
            setWindowAlpha(0.7f);
            popupWindow.showAtLocation(iv_right, Gravity.BOTTOM, 0, 0);
        });

        // Highlights the first header and sets tabType to 2 at start.
        selectTab(0);

        throttleClicks(rl_super).subscribe(__ -> {
            // selectTab also sets tabType through updateTabStyle; both assignments give the same
            // value.
            tabType = 2;
            selectTab(0);
        });
        throttleClicks(rl_junior).subscribe(__ -> {
            tabType = 3;
            selectTab(1);
        });
        superFragment = MySuperFragment.newInstance();
        juniorFragment = MyJuniorFragment.newInstance();

        // List order fixes the page indices: 0 is superFragment and 1 is juniorFragment, matching
        // the headers and the 2/3 mapping.
        fragmentList = new ArrayList<>();
        fragmentList.add(superFragment);
        fragmentList.add(juniorFragment);

        // The child fragment manager keeps the pages nested in this fragment. FragmentPagerAdapter
        // asks getItem only for a page the manager doesn't already hold.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        vp_find_content.setAdapter(fragmentPagerAdapter);
        vp_find_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // 翻页完成时
            @Override
            public void onPageSelected(int position) {
                LogUtils.error("========222222222===vp_order_content======2=====" + position);
                // getCurrentItem equals position here. Page 0 maps to tabType 2 and any other page
                // to 3.
                int item = vp_find_content.getCurrentItem();
                updateTabStyle(item);
                tabType = item == 0 ? 2 : 3;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }

    RxPermissions rxPermissions;

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is checked first, so a cancelled pick does nothing. Only the gallery request
        // code is handled.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Each picked path is logged, then the whole list is sent to
                        // PublishActivity under "list".
                        for (LocalMedia localMedia : selectList) {
                            LogUtils.error("图片-----》" + localMedia.getPath());
                        }

                        // 结果回调
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list",(Serializable)selectList);
                        openActivity(PublishActivity.class,bundle);
                        break;
                }
                break;
        }
    }

    /**
     * Changes the alpha of the whole activity window, so everything behind the popup fades; 1f
     * restores it.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            LogUtils.error("============vp_order_content=== 不在最前端显示 相当于调用了onPause() =============");
        } else {
            LogUtils.error("============vp_order_content===== 在最前端显示 相当于调用了onResume() =====================");
        }
        // Stored in the static field, so the value outlives this instance and is seen by every
        // FindFragment.
        hiddenState = hidden;
    }
}

/*
 * Builds a student card screen from the stored user profile. It shows learned days fetched from
 * the server, the avatar, the nickname, a composed student number and a level label. The save
 * button captures the whole window as a bitmap while the toolbar and the button are hidden, writes
 * it to the gallery and shows a tip. All user data comes from ApiFactory.createUserApi() getters,
 * which are called again on each use.
 */
package garsaro.family.family.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.LearnDays;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.PictureSaver;
import garsaro.family.util.TipDialog;


public class StudentCardActivity extends BaseActivity {
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.card_view)
    View card_view;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.study_time)
    TextView study_time;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    Api api;

    /**
     * Turns on the drawing cache and returns the cached bitmap, which can be null; the cache stays
     * enabled afterwards.
     */
    private Bitmap captureView(View v) {
        //设置缓存
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        //获取Bitmap
        Bitmap bmp = v.getDrawingCache();
        return bmp;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_card;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        HttpOnNextListener2 listener = new HttpOnNextListener2() {
            @Override
            public void onNext(Object result) {
                LearnDays bean = (LearnDays) result;
                showLearnDays(bean);
            }

            public void showLearnDays(LearnDays bean) {
                study_time.setText(bean.getLearnedDays() + "天");
            }
        };

        // The learned-days count arrives through the listener, and the request's subscription is
        // kept in the inherited subscription field.
        subscription = api.getLearnDay(ApiFactory.createUserApi().getUserId(), listener);

        // The avatar is cropped to a circle, with information_avatar as the placeholder.
        RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);

        Glide.with(this)
                .load(ApiFactory.createUserApi().getAvatar())
                .apply(options)
                .into(iv_avatar);

        String phone = ApiFactory.createUserApi().getPhone();
        String mac = ApiFactory.createUserApi().getMac();
        String id = ApiFactory.createUserApi().getUserId();
        // Joins "1", the phone from index 4 on, "0", the last 3 characters of mac, "0" and the
        // last 2 characters of the user id. For phone 12345678901, a mac ending in A1B and an id
        // ending in 42, the result is 156789010A1B042. The phone needs at least 4 characters, the
        // mac at least 3 and the id at least 2, or substring throws.
        String uid = "1" + phone.substring(4) + "0" + mac.substring(mac.length() - 3) + "0" + id.substring(id.length() - 2);

        tv_id.setText(String.format(getResources().getString(R.string.student_id), uid));
        tv_nickname.setText(ApiFactory.createUserApi().getNickname());


        // Only an isAgent value of exactly "1" shows an agent grade. Any other value, null
        // included, shows the regular-user label.
        if (TextUtils.equals(ApiFactory.createUserApi().getIsAgent(), "1")) {
            //代理商等级  1总代理 2省级  3市级 4县级 5零售 6特约VIP

            String distributorGrade = ApiFactory.createUserApi().getDistributorGrade();
            // Grades "1" to "6" map to fixed labels, and any other grade leaves tv_level
            // unchanged. A null grade makes the switch throw.
            switch (distributorGrade) {
                case "1":
                    tv_level.setText("总代理");
                    break;
                case "2":
                    tv_level.setText("省级代理");
                    break;
                case "3":
                    tv_level.setText("市级代理");
                    break;
                case "4":
                    tv_level.setText("县级代理");
                    break;
                case "5":
                    tv_level.setText("零售代理");
                    break;
                case "6":
                    tv_level.setText("特约VIP");
                    break;

            }

        } else {
            tv_level.setText("普通用户");
        }

        // The toolbar and the button are hidden before the capture and shown again afterwards,
        // whether or not a bitmap came back.
        throttleClicks(btn_save).subscribe(v -> {
            toolbar.setVisibility(View.GONE);
            btn_save.setVisibility(View.GONE);
            Bitmap bitmap = captureView(getWindow().getDecorView());
            if (bitmap != null) {
                // The file name is fixed, so every save uses the same name.
                PictureSaver.saveBitmap(this, "student card.jpg", bitmap);
                TipDialog.show(this, 2, "已保存到相册");
            }
            toolbar.setVisibility(View.VISIBLE);
            btn_save.setVisibility(View.VISIBLE);
        });
        throttleClicks(icon_back).subscribe(v -> exit());
    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtils2.setTranslucentStatusBar(this, null);
    }
}

/*
 * Lets the user edit or delete one shipping address whose values arrive as intent extras. initData
 * fills the form, wires the toolbar, popup, picker and save clicks, and keeps five String fields
 * in step with the inputs through after-text-change listeners. The save handler validates and
 * sends those fields, not the views. Save and delete go through the injected presenter, which
 * calls back onSaveSuccess or onDeleteSuccess. The three parallel province, city and area lists
 * for the picker are built from a bundled JSON asset while initData runs.
 */
package garsaro.family.family.ui.activity.editaddress;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.EditShopAddressEntity;
import garsaro.family.util.AssetReader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.StatusBarUtils2;
import garsaro.family.util.TimedToast;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;
import com.jakewharton.rxbinding.widget.RxTextView;

public class EditAddressActivity extends BaseActivity implements EditAddressContract.View2 {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;

    @BindView(R.id.et_receiver)
    EditText et_receiver;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_youbian)
    EditText et_youbian;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;
    @BindView(R.id.tv_default_address)
    TextView tv_default_address;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private Observable observable;
    /**
     * Kept as a field so onDestroy can unsubscribe it.
     */
    private Subscriber subscriber;
    private OptionsPickerView pickerView;
    /**
     * Parallel lists for the three-column picker: cities.get(i) holds the city names of
     * provinces.get(i), and areas.get(i).get(j) holds the area names of city j in that province,
     * so one set of picker positions indexes all three.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    private PopupWindow deletePopup;
    private TextView popupSureView;
    private TextView popupCancelView;
    private int addressId;//收貨地址id
    /**
     * These five hold trimmed input text. They start as the intent extras, which may be null, and
     * each text listener below rewrites all of them from the views.
     */
    private String receiverName;//收货人姓名
    private String phone;//手机号码
    private String postCode;//邮政编码
    private String area;//区域
    private String detailAddress;//详细地址
    private int isDefault;//是否默认 1是默认2不是默认

    @Inject
    EditAddressPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    protected void initViews() {
        // Injection sets presenter, and attachView lets its callbacks reach this screen.
        getComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        initDeletePopup();

        Drawable chooseDrawable = ContextCompat.getDrawable(this, R.mipmap.content_icon_choose);
        Drawable unChooseDrawable = ContextCompat.getDrawable(this, R.mipmap.content_icon_unchoose);
        Intent intent = getIntent();
        // Missing extras give an id of 0, null strings (setText then shows nothing) and 2 for
        // isDefault, so the box starts unchecked.
        addressId = intent.getIntExtra("id", 0);
        receiverName = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        postCode = intent.getStringExtra("postCode");
        area = intent.getStringExtra("area");
        detailAddress = intent.getStringExtra("address");
        isDefault = intent.getIntExtra("isDefault", 2);
        et_receiver.setText(receiverName);
        et_phone.setText(phone);
        et_youbian.setText(postCode);
        tv_area.setText(area);
        et_detail_address.setText(detailAddress);
        if (isDefault == 1) {
            tv_default_address.setCompoundDrawablesWithIntrinsicBounds(chooseDrawable, null, null, null);
        } else {
            tv_default_address.setCompoundDrawablesWithIntrinsicBounds(unChooseDrawable, null, null, null);
        }
        throttleClicks(iv_left).subscribe(v -> exit());
        throttleClicks(tv_right).subscribe(v -> {
            // Dims the window behind the popup; the popup's dismiss listener brings alpha back to
            // 1.
            setWindowAlpha(0.7f);
            deletePopup.showAtLocation(tv_right, Gravity.BOTTOM, 0, 0);
        });
        throttleClicks(tv_area).subscribe(v -> showAreaPicker());
        // Toggles between the two stored states: 2 becomes 1 with the chosen icon, and any other
        // value becomes 2 with the unchosen icon.
        throttleClicks(tv_default_address).subscribe(v -> {
            String content;
            if (isDefault == 2) {
                tv_default_address.setCompoundDrawablesWithIntrinsicBounds(chooseDrawable, null, null, null);
                isDefault = 1;
                content = "设为默认";
            } else {
                tv_default_address.setCompoundDrawablesWithIntrinsicBounds(unChooseDrawable, null, null, null);
                isDefault = 2;
                content = "不设为默认";
            }
            showToast(content, 1.0);
        });
        throttleClicks(tv_save).subscribe(v -> {
            String content = "";
            View toastLongView = null;
            TextView toastMessage = null;
            // Checks run in a fixed order: name, phone, postal code, area, detail address. The
            // first empty or null field picks the message. Only when all five have text is the
            // request sent.
            if (TextUtils.isEmpty(receiverName)) {
                content = "请填写姓名";
                toastLongView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                toastMessage = toastLongView.findViewById(R.id.tv_toast_message);
            } else if (TextUtils.isEmpty(phone)) {
                content = "请填写手机号码";
                toastLongView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                toastMessage = toastLongView.findViewById(R.id.tv_toast_message);
            } else if (TextUtils.isEmpty(postCode)) {
                content = "请填写邮政编码";
                toastLongView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                toastMessage = toastLongView.findViewById(R.id.tv_toast_message);
            } else if (TextUtils.isEmpty(area)) {
                content = "请选择区域";
                toastLongView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                toastMessage = toastLongView.findViewById(R.id.tv_toast_message);
            } else if (TextUtils.isEmpty(detailAddress)) {
                content = "请填写详细地址";
                toastLongView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
                toastMessage = toastLongView.findViewById(R.id.tv_toast_message);
            } else {
                // isDefault goes out as a string, e.g. 1 becomes "1". User id and token are read
                // from the user API at click time. The return skips the toast code below.
                subscription = presenter.saveAddress(
                        new EditShopAddressEntity(
                                addressId,
                                ApiFactory.createUserApi().getUserId(),
                                receiverName,
                                phone,
                                postCode,
                                area,
                                detailAddress,
                                "" + isDefault,
                                ApiFactory.createUserApi().getToken()
                        )
                );
                return;
            }
            // Reached only after a failed check, so toastMessage and toastLongView are set.
            toastMessage.setText(content);
            TimedToast.make(Gravity.CENTER, 1.0, toastLongView).show();
        });
        // Each of these four listeners rereads every input, not only its own, so the fields match
        // the screen whichever view changed last. tv_area has no listener of its own; its value is
        // also refreshed in the picker callback.
        RxTextView.afterTextChangeEvents(et_receiver)
                .subscribe(event -> {
                    receiverName = event.view().getText().toString().trim();
                    phone = et_phone.getText().toString().trim();
                    postCode = et_youbian.getText().toString().trim();
                    area = tv_area.getText().toString().trim();
                    detailAddress = et_detail_address.getText().toString().trim();
                });
        RxTextView.afterTextChangeEvents(et_phone)
                .subscribe(event -> {
                    receiverName = et_receiver.getText().toString().trim();
                    phone = event.view().getText().toString().trim();
                    postCode = et_youbian.getText().toString().trim();
                    area = tv_area.getText().toString().trim();
                    detailAddress = et_detail_address.getText().toString().trim();
                });
        RxTextView.afterTextChangeEvents(et_youbian)
                .subscribe(event -> {
                    receiverName = et_receiver.getText().toString().trim();
                    phone = et_phone.getText().toString().trim();
                    postCode = event.view().getText().toString().trim();
                    area = tv_area.getText().toString().trim();
                    detailAddress = et_detail_address.getText().toString().trim();
                });
        RxTextView.afterTextChangeEvents(et_detail_address)
                .subscribe(event -> {
                    receiverName = et_receiver.getText().toString().trim();
                    phone = et_phone.getText().toString().trim();
                    postCode = et_youbian.getText().toString().trim();
                    area = tv_area.getText().toString().trim();
                    detailAddress = event.view().getText().toString().trim();
                });
        // Only logs. onNext casts to String because parseProvinceData returns a String.
        subscriber = new Subscriber() {

            public void printLog(String s) {
                LogUtils.error(s);
            }

            @Override
            public void onCompleted() {
                LogUtils.error("观察者模式 事件完成");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.error("解析城市失败" + e);
            }

            @Override
            public void onNext(Object o) {
                printLog((String) o);
            }
        };
        // parseProvinceData is evaluated as the argument before just is called, so the asset read
        // and parse run on the calling thread during initData. subscribeOn and observeOn only
        // affect how the finished message reaches the subscriber.
        observable = Observable.just(parseProvinceData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(subscriber);
    }

    @Override
    public void onSaveSuccess() {
        TimedToast.make(Gravity.CENTER, 2.0,
                LayoutInflater.from(this).inflate(R.layout.toast_save_personinfo, null)).show();
    }

    @Override
    public void onDeleteSuccess() {
        // After deletion only a toast appears; this method leaves the screen open.
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_text, null);
        TextView toastMessage = toastView.findViewById(R.id.tv_toast_message);
        toastMessage.setText("收货人已删除");
        TimedToast.make(Gravity.CENTER, 1.0, toastView).show();
    }

    /**
     * Shows the toolbar row with a title, a back icon on the left and a delete label on the right,
     * padded for the status bar.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        StatusBarUtils2.applyStatusBarPadding(this, lin1);
        toolbar_center_title.setText("编辑收货地址");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("删除");
        setSupportActionBar(my_toolbar);
    }

    /**
     * The popup spans the full width and is focusable and outside-touchable, so it can close by a
     * tap outside as well as by its buttons.
     */
    private void initDeletePopup() {
        deletePopup = new PopupWindow(this);
        View contentView = getLayoutInflater().inflate(R.layout.pop_delete_address, null);
        deletePopup.setBackgroundDrawable(new BitmapDrawable());
        deletePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        deletePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        deletePopup.setFocusable(true);
        deletePopup.setOutsideTouchable(true);
        deletePopup.setContentView(contentView);
        deletePopup.setAnimationStyle(R.style.pop_anim_style);
        // Runs on every way the popup closes (sure, cancel or outside tap), so the dimming is
        // always undone.
        deletePopup.setOnDismissListener(() -> setWindowAlpha(1));
        popupSureView = contentView.findViewById(R.id.tv_pop_sure);
        popupCancelView = contentView.findViewById(R.id.tv_pop_cancel);
        // Deletes the address id taken from the intent, then closes the popup.
        popupSureView.setOnClickListener(v -> {
            subscription = presenter.deleteAddress(addressId);
            deletePopup.dismiss();
        });
        popupCancelView.setOnClickListener(v -> deletePopup.dismiss());
    }

    /**
     * Fills provinces, then appends one city list and one area list per province. The appends mean
     * cities and areas only line up with provinces when this runs once.
     */
    private String parseProvinceData() {
        AssetReader reader = new AssetReader();
        String provinceJson = reader.readAsset(EditAddressActivity.this, "province.json");
        ArrayList<ProvinceBean> provinces = parseProvinceJson(provinceJson);
        this.provinces = provinces;
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityName = new ArrayList<>();
            ArrayList<ArrayList<String>> areaNameList = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                String cityNameString = provinces.get(i).getCityList().get(j).getName();
                cityName.add(cityNameString);
                ArrayList<String> areaName = new ArrayList<>();
                // A city with a null or empty area list gets a single empty string. The third
                // column then still has one entry, and joining it adds nothing to the text.
                if (provinces.get(i).getCityList().get(j).getArea() == null
                        || provinces.get(i).getCityList().get(j).getArea().size() == 0) {
                    areaName.add("");
                } else {
                    areaName.addAll(provinces.get(i).getCityList().get(j).getArea());
                }
                areaNameList.add(areaName);
            }
            cities.add(cityName);
            areas.add(areaNameList);
        }
        // This text only reaches the subscriber's log.
        return "解析完成";
    }

    /**
     * Builds a new picker on every tap of the area field and fills it with the parsed lists.
     */
    private void showAreaPicker() {
        pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // With positions (1, 0, 2), the text is provinces[1]'s picker text, then
                // cities[1][0], then areas[1][0][2], joined with no separator.
                LogUtils.error(provinces.get(options1).getPickerViewText() +
                        cities.get(options1).get(options2) +
                        areas.get(options1).get(options2).get(options3));
                tv_area.setText(provinces.get(options1).getPickerViewText() +
                        cities.get(options1).get(options2) +
                        areas.get(options1).get(options2).get(options3));
                // keep the saved area in step with the picked one
                area = tv_area.getText().toString().trim();
            }
        })
                .setLayoutRes(R.layout.pickerview_province, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        RelativeLayout rl_title = v.findViewById(R.id.rl_title);
                        TextView pv_tv_cancel = v.findViewById(R.id.pv_tv_cancel);
                        TextView pv_tv_sure = v.findViewById(R.id.pv_tv_sure);
                        throttleClicks(rl_title).subscribe(aVoid -> {
                        });
                        throttleClicks(pv_tv_cancel).subscribe(aVoid -> pickerView.dismiss());
                        // returnData passes the current wheel positions to onOptionsSelect, so it
                        // runs before dismiss to update tv_area and area.
                        throttleClicks(pv_tv_sure).subscribe(aVoid -> {
                            pickerView.returnData();
                            pickerView.dismiss();
                        });
                    }
                })
                .setOutSideCancelable(true)
                .setDividerColor(0xff666666)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(20)
                .build();
        // If the asset failed to parse, all three lists are empty.
        pickerView.setPicker(provinces, cities, areas);
        pickerView.show();
    }

    /**
     * Changes the alpha of the whole activity window; 0.7 dims it behind the popup, and 1 restores
     * it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Converts each element of the JSON array to a ProvinceBean with Gson. Any exception, such as
     * bad JSON or an element that is not an object, stops the loop and is printed. The provinces
     * parsed so far are returned, and the list may be empty.
     */
    public ArrayList<ProvinceBean> parseProvinceJson(String result) {
        ArrayList<ProvinceBean> provinces = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                provinces.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinces;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the parse subscriber, and detach clears the presenter's view reference.
        subscriber.unsubscribe();
        presenter.detach();
    }

}

/*
 * Builds a basic-information form: it fills name, nickname and phone from
 * ApiFactory.createUserApi(), then asks apiService for the user's address list and shows the
 * default entry in tv_address. The province.json asset is parsed into three index-aligned lists,
 * and tapping tv_address opens a three-wheel picker over them. Both the default-address reply and
 * a picker choice write the province, city and district fields and the address text. apiService is
 * set only by the injection in initViews, so loadDefaultAddress needs that injection done first.
 * Tapping tv_next opens ShopInfoActivity, and the back arrow exits.
 */
package garsaro.family.family.ui.activity.shop;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import garsaro.family.R;
import garsaro.family.util.AssetReader;
import garsaro.family.util.LogUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Address;
import garsaro.family.family.bean.ProvinceBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 基本信息
 */

public class BaseInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_nick)
    EditText tv_nick;
    @BindView(R.id.tv_id_num)
    EditText tv_id_num;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_years_of_working)
    EditText tv_years_of_working;
    @BindView(R.id.iv_id_front)
    ImageView iv_id_front;
    @BindView(R.id.iv_delete_front)
    ImageView iv_delete_front;
    @BindView(R.id.iv_id_back)
    ImageView iv_id_back;
    @BindView(R.id.iv_delete_back)
    ImageView iv_delete_back;

    /**
     * Provinces read from province.json; position i here matches cityList.get(i) and
     * areaList.get(i), so the picker's first wheel index selects across all three lists.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Holds one list of city names per province, in the order they come from the asset.
     */
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    /**
     * Holds areas per city per province. For example, a province at index 0 with two cities gives
     * areaList.get(0) two lists, one for each city, in city order.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    /**
     * Logs the parse result, its completion and any parse error.
     */
    private Subscriber addressSubscriber;
    private Observable parseObservable;
    @Inject
    Api apiService;
    /**
     * province, city and district hold the last address shown, from either the default address or
     * the picker.
     */
    private String province;
    private String city;
    private String district;
    /**
     * A new picker is built on every tap of tv_address; the cancel and confirm handlers in its
     * custom layout reach it through this field.
     */
    private OptionsPickerView   pickerView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    protected void initViews() {
        // Sets apiService, which loadDefaultAddress uses from initData.
        getComponent().inject(this);

    }

    @Override
    protected void initData() {
        initToolbar();

        // Fills the picker lists before the first tap on tv_address can read them.
        parseAddressAsync();

        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });
        throttleClicks(tv_address).subscribe(v -> {
            // Hides the soft keyboard that one of the EditText fields may have opened, so it does
            // not sit over the picker.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(tv_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            showAddressPicker();
        });
        throttleClicks(tv_next).subscribe(v -> {
            openActivity(ShopInfoActivity.class);
        });
        // The phone set here is replaced by the default address's phone if the address reply
        // contains a default entry.
        tv_name.setText(ApiFactory.createUserApi().getName());
        tv_nick.setText(ApiFactory.createUserApi().getNickName());
        tv_phone.setText(ApiFactory.createUserApi().getPhone());
        loadDefaultAddress();
        initExtras();
    }

    private void initExtras() {
    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("基本信息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }

    private void loadDefaultAddress() {
        // The request is kept in subscription; the reply is handled in onNext below.
        subscription = apiService.getAddressList(ApiFactory.createUserApi().getUserId(), new HttpOnNextListener2<List<Address>>() {
            @Override
            public void onNext(List<Address> addresses) {
                // With an empty list, or no entry whose isDefault is 1, tv_address and the three
                // fields are left unchanged.
                if (addresses.size() > 0) {
                    for (Address address : addresses) {
                        if (address.getIsDefault() == 1) {
                            tv_address.setText(address.getProvince() + address.getCity() + address.getDist());
                            tv_address.setTextColor(Color.parseColor("#333333"));
                            tv_phone.setText(address.getPhone());
                            province = address.getProvince();
                            city = address.getCity();
                            district = address.getDist();
                            // Only the first default entry is used; later ones are ignored.
                            break;
                        }
                    }

                }
            }
        });
    }

    /**
     * pickerview 地址选择
     */
    private void showAddressPicker() {
        //条件选择器
         pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String tx = provinceList.get(options1).getPickerViewText()
                        + cityList.get(options1).get(options2)
                        + areaList.get(options1).get(options2).get(options3);

                // Logs the same concatenation that is written to tv_address below.
                LogUtils.error(tx);
                // options1 picks the province, options2 the city within it, and options3 the area
                // within that city. A city with no areas has a single "" entry, so district can be
                // an empty string.
                province = provinceList.get(options1).getPickerViewText();
                city = cityList.get(options1).get(options2);
                 district = areaList.get(options1).get(options2).get(options3);
                // The parts are joined with no separator, so a city with no areas shows only
                // province plus city.
                tv_address.setText(province + city + district);
                tv_address.setTextColor(Color.parseColor("#333333"));
        }).setLayoutRes(R.layout.pickerview_province, view -> {

                // These views come from pickerview_province, which replaces the library's own
                // title bar.
                final RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
                TextView tv_cancel = (TextView) view.findViewById(R.id.pv_tv_cancel);
                TextView tv_sure = (TextView) view.findViewById(R.id.pv_tv_sure);


                throttleClicks(rl_title).subscribe(v -> {

                });
                // Cancel closes the picker without passing the wheel positions on, so the fields
                // keep their values.
                throttleClicks(tv_cancel).subscribe(v -> {

                        pickerView.dismiss();
                });
                throttleClicks(tv_sure).subscribe(v -> {

                        // returnData hands the current wheel positions to the selection callback
                        // above, which updates the fields; the picker is then closed.
                        pickerView.returnData();
                        pickerView.dismiss();
                });


        })
                .setOutSideCancelable(true)
                .setDividerColor(-10066330)
                .setBgColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#4a4a4a"))
                .setTextColorOut(Color.parseColor("#a5a5a5"))
                .setContentTextSize(18)
                .build();
        // The three lists must stay index-aligned; the third wheel reads
        // areaList.get(options1).get(options2).
        pickerView.setPicker(provinceList, cityList, areaList);//添加数据
        pickerView.show();
    }

    private void parseAddressAsync() {
        addressSubscriber = new Subscriber<String>() {
            @Override
            public void onNext(String s) {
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
        };

        // The single value emitted is the string that buildAddressData returns; it reaches
        // addressSubscriber on the main thread, and the subscriber only logs it.
        parseObservable = Observable.just(buildAddressData())
                .subscribeOn(Schedulers.io())        //切换到IO线程
                .observeOn(AndroidSchedulers.mainThread());//切回到主线程 处理结果

        parseObservable.subscribe(addressSubscriber);

    }

    //解析数据
    private String buildAddressData() {
        // The JSON array of provinces is read from the assets folder.
        String JsonData = new AssetReader().readAsset(this, "province.json");//获取assets目录下的json文件数据
        // On malformed JSON this is an empty list, so the loops below run zero times and the
        // picker has no items.
        ArrayList<ProvinceBean> jsonBean = parseProvinces(JsonData);//用Gson 转成实体
        provinceList = jsonBean;
        //省份
        for (int i = 0; i < jsonBean.size(); i++) {
            // One city-name list and one area list are built per province, then appended together
            // so both outer lists grow in step with provinceList.
            ArrayList<String> CityList = new ArrayList<>();//城市
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//地区（区）

            //城市
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区地区

                // The "" entry keeps the inner list non-empty, so index 0 on the third wheel is
                // always valid.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                //添加该城市所有地区
                Province_AreaList.add(City_AreaList);
            }

            //添加城市所有地区
            cityList.add(CityList);

            areaList.add(Province_AreaList);

        }
        // The returned string is only a marker that the subscriber logs.
        return "解析完成";
    }

    /**
     * Each array element is turned into a ProvinceBean with Gson, in order. Any exception ends the
     * loop and returns what was parsed so far. For example, if the element at index 3 is not an
     * object, optJSONObject gives null, toString throws, and the three earlier provinces are
     * returned.
     */
    public ArrayList<ProvinceBean> parseProvinces(String json) {
        ArrayList<ProvinceBean> provinceBeanList = new ArrayList<>();
        try {
            JSONArray provinceJsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < provinceJsonArray.length(); i++) {
                JSONObject provinceJson = provinceJsonArray.optJSONObject(i);
                ProvinceBean provinceBean = gson.fromJson(provinceJson.toString(), ProvinceBean.class);
                provinceBeanList.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return provinceBeanList;
    }
}

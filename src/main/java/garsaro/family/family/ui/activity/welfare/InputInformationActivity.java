/*
 * Collects the form details an order needs before it is confirmed. It shows the order summary from
 * the bundle and builds one copy of the form template for each unit in the order total. Each
 * copy's item ids are changed to show which form they belong to. The next button checks that every
 * item has a value, then opens OrderConfirmActivity with the order and the forms. Image picker
 * results are written into whichever item is flagged as current, so the adapter has to set that
 * flag before it launches the picker.
 */
package garsaro.family.family.ui.activity.welfare;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Form;
import garsaro.family.family.requestbean.CreateOrderEntity;
import garsaro.family.family.ui.adapter.FormListAdapter;
import garsaro.family.form.bean.RowItem;
import garsaro.family.util.GsonUtils;
import garsaro.family.widget.RecyclerViewNoBugLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


public class InputInformationActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.tv_information_tip)
    TextView tv_information_tip;
    @BindView(R.id.rc_form_list)
    RecyclerView rc_form_list;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_order_total)
    TextView tv_order_total;
    private int welfareId;//福利id
    private String specificationName;//福利规格名
    private int needAddress;
    /**
     * Read from the bundle in initData. Its name, fee and total are used right away, so the
     * launcher must supply it.
     */
    private CreateOrderEntity order;
    /**
     * The template items from the bundle. It is copied once per form and never shown itself.
     */
    private List<RowItem> formItems;
    /**
     * The forms built from the template, one per unit of the order total. The adapter, the
     * completeness check and the picker result all work on this same list.
     */
    private List<Form> forms = new ArrayList<>();
    private FormListAdapter adapter;
    private void initToolbar(){
        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("填写信息");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_infromation;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // The bundle is filled before the check, and a failed check returns early, so nothing is
        // opened until every value is filled in.
        throttleClicks(tv_next).subscribe(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CreateOrderEntity",order);
            bundle.putString("specificationName",order.getSpecificationName());
            bundle.putInt("needAddr",needAddress);
            // The ArrayList instance is what makes this cast valid.
            bundle.putSerializable("formItems",(Serializable) forms);
            bundle.putInt("welfareId",welfareId);
            //检查表单是否填完整
            if (forms.size() > 0) {
                for (Form form :forms){
                    for (RowItem item : form.getItems()){
                        if (TextUtils.isEmpty(item.getValue())){
                            showToast("信息未填写完整，请检查");
                            return;
                        }
                    }
                }
            }
            openActivity(OrderConfirmActivity.class,bundle);

        });
        order = (CreateOrderEntity) getBundle().getSerializable("CreateOrderEntity");
        needAddress = getBundle().getInt("needAddr");
        welfareId = getBundle().getInt("welfareId");
        specificationName = getBundle().getString("specificationName");
        formItems = (List<RowItem>) getBundle().getSerializable("formItems");


        tv_order_name.setText(order.getName());
        // Shows the unit price to two decimals. A fee of 30 with a total of 3 shows "¥10.00".
        tv_order_amount.setText("¥" + String.format("%.2f",order.getFee() / order.getTotal()));
        tv_count.setText("x" + order.getTotal());
        // The total fee is shown without fixed decimal formatting, unlike the unit price above.
        tv_order_total.setText("合计：¥" + order.getFee());
        if (!TextUtils.isEmpty(specificationName)){
            tv_tag.setText(specificationName);
        }else {
            tv_tag.setVisibility(View.GONE);
        }
        SpannableString tip = new SpannableString("*此项福利需要你如实填写以下信息");

        // Colours only the first character, the leading asterisk, red.
        tip.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF0000")),0,1,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_information_tip.setText(tip);
        rc_form_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        if (formItems != null && formItems.size() > 0){
            // Becomes the digit count of the longest template id, with a minimum of 1. For ids 5
            // and 23 it is 2.
            int idWidth = 1;
            for (RowItem item : formItems){
                idWidth = Math.max(idWidth, String.valueOf(item.getFormItemId()).length());
            }
            // Builds one form per unit ordered, so an order total of 3 gives three forms.
            for (int i = 0; i < order.getTotal(); i++){
                Form form = new Form();
                // Turns the template into JSON and parses it back, so each form gets its own item
                // objects. Changing an id or value in one form then leaves the others untouched.
                ArrayList<RowItem> copiedItems = GsonUtils.parseList(new Gson().toJson(formItems),RowItem.class);
                //使用form的下标对其id做修改以作区分
                for (RowItem item:copiedItems){
                    // Puts the form index digits in front of the item id, zero-padded to the widest
                    // template id. For example, form 1 with id 23 gives 123. Integer.parseInt
                    // throws if the joined digits do not fit in an int.
                    item.setFormItemId(Integer.parseInt(""+i+String.format("%0"+idWidth+"d",item.getFormItemId())));
                }
                form.setItems(copiedItems);
                forms.add(form);
            }
            adapter = new FormListAdapter(forms);
            rc_form_list.setAdapter(adapter);
            rc_form_list.setNestedScrollingEnabled(false);
        }else {
            // With no template the tip is hidden and no adapter is made, so forms stays empty.
            tv_information_tip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled. Every other request or a cancelled pick is
        // ignored.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < forms.size(); i++){
                        for (RowItem item : forms.get(i).getItems()) {
                            if (item.isCurrentItem()) {
                                // Stores the first picked file, using the compressed path when the
                                // picker compressed it. Every item still flagged in any form gets
                                // the same path.
                                item.setValue(selectList.get(0).isCompressed() ? selectList.get(0).getCompressPath() : selectList.get(0).getPath());
                                // Clearing the flag sends the next pick to whichever item is
                                // flagged next.
                                item.setCurrentItem(false);
                                adapter.notifyDataSetChanged();
                                Log.e("addPhoto",item.getName()+"--"+i);
                            }
                        }

                    }
                    break;
            }

        }

    }
}

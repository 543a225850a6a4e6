/*
 * Builds a bottom-sheet dialog for ordering a welfare item. The constructor inflates the layout at
 * full screen width and fills in the price, the purchase limit text and the specification labels
 * from the WelfareDetail. The count starts at 1 and the minus and plus buttons change it within
 * the limit rule, and when there is more than one price entry a specification label must be chosen
 * first. Submit writes the fee, total and specification onto one CreateOrderEntity created with
 * the user's id and token, hands it to the listener and closes the dialog. The label listener and
 * the click handler share count, price and the specification fields.
 */
package garsaro.family.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.donkingliang.labels.LabelsView;

import garsaro.family.R;
import garsaro.family.family.bean.WelfareDetail;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.requestbean.CreateOrderEntity;
import garsaro.family.util.TimedToast;

/**
 * 下单弹出框
 */

public class OrderDialog implements View.OnClickListener {
    private Context context;
    private Display display;
    private TextView priceView,countView,limitView,submitView;
    private ImageView minusView,plusView,closeView;
    private WelfareDetail welfareDetail;
    private LabelsView labelsView;
    private View specificationView;
    /**
     * Starts at 1 and goes back to 1 whenever the label selection changes.
     */
    private int count=1;
    private double price=0;
    /**
     * Starting values make the first price entry replace both bounds. They are only filled when
     * there is more than one entry.
     */
    private double minPrice=Double.MAX_VALUE,maxPrice=0;
    Dialog dialog;
    /**
     * One instance is built per dialog and reused, so every submit passes the same object with its
     * fields overwritten.
     */
    private CreateOrderEntity order;
    private int specificationId;
    /**
     * Left null in the single-price case, where only specificationId is set.
     */
    private String specificationName;
    private OnOrderSubmitListener listener;
    public OrderDialog(Context context, WelfareDetail welfareDetail, OnOrderSubmitListener listener) {
        this.context = context;
        this.welfareDetail = welfareDetail;
        this.listener=listener;
        initViews();
    }
    private void initViews() {
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_order_dialog, null);
        // Minimum width equal to the display width makes the sheet span the screen.
        view.setMinimumWidth(display.getWidth());
        dialog = new Dialog(context,R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window=dialog.getWindow();
        // Anchored bottom-left with zero x and y offsets, so the sheet sits flush against the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp=window.getAttributes();
        lp.x=0;
        lp.y=0;
        window.setAttributes(lp);
        minusView=(ImageView)view.findViewById(R.id.iv_minus);
        plusView=(ImageView)view.findViewById(R.id.iv_plus);
        closeView=(ImageView)view.findViewById(R.id.iv_close);
        countView=(TextView)view.findViewById(R.id.tv_count);
        submitView=(TextView)view.findViewById(R.id.tv_submit);
        priceView=(TextView)view.findViewById(R.id.tv_price);
        labelsView=(LabelsView) view.findViewById(R.id.labels);
        limitView=(TextView)view.findViewById(R.id.tv_limit);
        specificationView=view.findViewById(R.id.view_specification);
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        countView.setText(""+count);
        // 限购类型：0 不限，1 每次限购，2 每个账号限购
        if (welfareDetail.getLimitQuantityType()!=0){
            limitView.setVisibility(View.VISIBLE);
            if (welfareDetail.getLimitQuantityType()==1){
                limitView.setText(String.format(context.getString(R.string.buy_limit),welfareDetail.getLimitQuantity()));
            }else {
                limitView.setText(String.format(context.getString(R.string.accouunt_limit),welfareDetail.getLimitQuantity()));
                // An account-limited item with nothing left shows 0, which the submit check reads
                // from this text and refuses, while the count field itself stays 1.
                if (welfareDetail.getAvailableQuantity()<=0){
                    countView.setText("0");
                }
            }
        }
        // Exactly one price entry fixes the price and specification and hides the label picker.
        // With more than one entry, a min-max range is shown until a label is picked.
        if (welfareDetail.getPrices().size()==1){
            price=welfareDetail.getPrices().get(0).getPrice();
            specificationId=welfareDetail.getPrices().get(0).getId();
            specificationView.setVisibility(View.GONE);
            // Two decimals, for example a price of 12.5 shows as ¥12.50.
            priceView.setText("¥"+String.format("%.2f",price));
        }else {
            for (WelfareDetail.PricesBean pricesBean:welfareDetail.getPrices()){
                if (pricesBean.getPrice()<minPrice){
                    minPrice=pricesBean.getPrice();
                }
                if (pricesBean.getPrice()>maxPrice){
                    maxPrice=pricesBean.getPrice();
                }
            }
            // Shows a range, for example entries 9.9 and 19.9 give ¥9.90-19.90.
            priceView.setText("¥"+String.format("%.2f",minPrice)+"-"+String.format("%.2f",maxPrice));
        }
        // The user id and token are read once, when the dialog is built.
        order=new CreateOrderEntity(ApiFactory.createUserApi().getUserId(),ApiFactory.createUserApi().getToken());
        // Each label shows its price entry's name.
        labelsView.setLabels(welfareDetail.getPrices(), (label, position, data) -> data.getName());
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            WelfareDetail.PricesBean pricesBean=(WelfareDetail.PricesBean)data;
            price=pricesBean.getPrice();
            if (isSelect){
                // The selected price is shown unformatted, for example 12.5 shows as ¥12.5.
                priceView.setText("¥"+pricesBean.getPrice());
                specificationId=pricesBean.getId();
                specificationName=pricesBean.getName();
            }else {
                priceView.setText("¥"+String.format("%.2f",minPrice)+"-"+String.format("%.2f",maxPrice));
            }
            // Any selection change resets the quantity to 1 and shows the disabled minus icon.
            count=1;
            countView.setText(""+count);
            minusView.setImageResource(R.mipmap.icon_minus_unable);
            // Reapplies the 0 display for an exhausted account limit, because the reset just above
            // overwrote it.
            if (welfareDetail.getLimitQuantityType()==2&&welfareDetail.getAvailableQuantity()<=0){
                countView.setText("0");
            }
        });
    }

    public void show(){
        // Repeats the 0 display so an exhausted account-limited item opens showing 0.
        if (welfareDetail.getLimitQuantityType()==2&&welfareDetail.getAvailableQuantity()<=0){
            countView.setText("0");
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close:
                // Breaks out to the dismiss below without touching the order.
                break;
            //数量减1
            case R.id.iv_minus:
                // 1 is the lowest count the minus button allows.
                if (count==1){
                    return;
                }

                //规格选择
                if (welfareDetail.getPrices().size()>1&&labelsView.getSelectLabelDatas().size()==0){
                    Toast.makeText(context,"请选择规格",Toast.LENGTH_SHORT).show();
                    return;
                }
                count--;
                countView.setText(""+count);
                // The minus icon goes grey again once the count is back at its lowest value.
                if (count==1){
                    minusView.setImageResource(R.mipmap.icon_minus_unable);
                }
                return;

            //数量加1
            case R.id.iv_plus:
                //规格选择
                if (welfareDetail.getPrices().size()>1&&labelsView.getSelectLabelDatas().size()==0){
                    Toast.makeText(context,"请选择规格",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Type 1 caps the count at limitQuantity per order, and type 2 caps it at the
                // account's availableQuantity, for example with 3 available the count goes 1, 2, 3
                // and the next tap shows a toast. Type 0 has no cap.
                if (welfareDetail.getLimitQuantityType()==1){
                    if (count>=welfareDetail.getLimitQuantity()){
                        TimedToast.show("已超出限购数量");
                        return;
                    }
                }else if (welfareDetail.getLimitQuantityType()==2){
                    if (count>=welfareDetail.getAvailableQuantity()){
                        TimedToast.show("已超出限购数量");
                        return;
                    }
                }
                count++;
                countView.setText(""+count);
                //不小于1时置为可用
                if (count==2){
                    minusView.setImageResource(R.mipmap.icon_minus_ebable);
                }
                return;

            case R.id.tv_submit:
                //规格选择
                if (welfareDetail.getPrices().size()>1&&labelsView.getSelectLabelDatas().size()==0){
                    Toast.makeText(context,"请选择规格",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reads the displayed text rather than count, so the 0 shown for an exhausted
                // account limit blocks submission.
                if (Integer.parseInt(countView.getText().toString())==0){
                    Toast.makeText(context,"购买数量不能为0",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Fee is unit price times count, for example 19.9 times 3, computed in double
                // arithmetic.
                order.setFee(price*count);
                order.setTotal(count);
                order.setSpecificationId(specificationId);
                order.setSpecificationName(specificationName);
                listener.onOrderSubmit(order);
                // Breaks rather than returning, so the dialog is dismissed after the listener
                // runs.
                break;

            default:
                // Unknown ids return without dismissing.
                return;
        }
        // Reached only by the close button and a successful submit, since the other cases return.
        dialog.dismiss();
    }


    public interface OnOrderSubmitListener{
        void onOrderSubmit(CreateOrderEntity order);
    }
}

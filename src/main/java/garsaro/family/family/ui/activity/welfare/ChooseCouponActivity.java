/*
 * Shows the coupons passed in the launching bundle and lets the user pick one to send back to the
 * caller. Coupons whose order limit is above the order amount are marked unusable and moved to the
 * end of the list. Taps on a usable coupon update the shared selectedIndex and the coupons' choose
 * flags. The confirm handler later reads selectedIndex to put the picked coupon in the result.
 */
package garsaro.family.family.ui.activity.welfare;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.Coupon;
import garsaro.family.family.ui.adapter.CouponsAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public class ChooseCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private CouponsAdapter adapter;
    /**
     * Replaced in initData by the list from the bundle. Selection indexes refer to that list after
     * its usable-then-unusable reordering.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private double amount;
    /**
     * -1 means nothing is chosen yet. Otherwise it is the position of the one coupon whose choose
     * flag is set.
     */
    private int selectedIndex = -1;
    private void initToolbar(){
        lin1.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        toolbar_center_title.setText("选择优惠券");
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chose_coupon;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left).subscribe(v -> exit());
        // With nothing chosen the screen finishes without calling setResult, so the caller gets
        // Android's default cancelled result.
        throttleClicks(tv_confirm).subscribe(v -> {
            if (selectedIndex >= 0){
                // Reuses the launching intent as the result, so the caller's extras come back
                // along with the added "coupon".
                Intent intent = getIntent();
                intent.putExtra("coupon",coupons.get(selectedIndex));
                setResult(RESULT_OK,intent);
            }
            finish();
        });
        rv_coupon.setLayoutManager(new LinearLayoutManager(ChooseCouponActivity.this));
        coupons = (List<Coupon>) getBundle().getSerializable("coupons");
        amount = getBundle().getDouble("amount");
        List<Coupon> un_usable = new ArrayList<>();
        //筛选可用优惠券
        if (coupons != null && coupons.size() > 0) {
            // Removal goes through the iterator, because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            Iterator<Coupon> it = coupons.iterator();
            Coupon coupon;
            while(it.hasNext()){
                coupon = it.next();
                // For a limit of 100 and an amount of 80 the coupon is moved to the end as
                // unusable. A limit equal to the amount keeps it in place. Coupons that stay keep
                // whatever usable flag they arrived with.
                if (coupon.getOrderLimitAmount() > amount) {
                    coupon.setUsable(false);
                    it.remove();
                    un_usable.add(coupon);
                }
            }
            // Usable coupons stay first and unusable ones follow, each group in its original
            // order.
            coupons.addAll(un_usable);
        }
        adapter = new CouponsAdapter(coupons);
        rv_coupon.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on unusable coupons are ignored, so any earlier choice stays in effect.
            if (!coupons.get(position).isUsable()){
                return;
            }
            // Clears the old flag so at most one coupon is chosen. Tapping the chosen coupon again
            // leaves it chosen.
            if (selectedIndex != -1){
                coupons.get(selectedIndex).setChoose(false);
            }
            selectedIndex= position;
            coupons.get(selectedIndex).setChoose(true);
            // A full refresh redraws both the old and the new choice.
            adapter.notifyDataSetChanged();
        });
    }
}

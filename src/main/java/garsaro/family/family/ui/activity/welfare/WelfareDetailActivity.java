/*
 * Loads one welfare item by id, shows its pictures in a list and lets the user order it or open a
 * chat. initData wires the click handlers and reads the id from the bundle, while onResume calls
 * loadDetail each time the screen returns, replacing the stored detail with the server's copy.
 * Ordering goes through an OrderDialog whose callback checks the chosen total against the item's
 * limit, then bundles the order entity with item fields for InputInformationActivity or
 * OrderConfirmActivity. Tapping a picture that carries a file opens it in PDFActivity.
 */
package garsaro.family.family.ui.activity.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.easeui.ChatActivity;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.WelfareDetail;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.activity.pdf.PDFActivity;
import garsaro.family.family.ui.adapter.WelfareDetailAdapter;
import garsaro.family.widget.OrderDialog;

import java.io.Serializable;

import javax.inject.Inject;


public class WelfareDetailActivity extends BaseActivity {

    /**
     * Filled by getComponent().inject(this) in initViews, so it is null until then; loadDetail
     * depends on it.
     */
    @Inject
    Api api;

    /**
     * Rebuilt on every successful load around that response's picture list.
     */
    private WelfareDetailAdapter adapter;

    /**
     * Taken from the bundle key "id" in initData (0 when the key is absent) and sent with every
     * detail request.
     */
    private int welfareId;

    /**
     * Latest detail from the server, null until the first load succeeds; the submit handler reads
     * its limits and prices and may lower its available quantity.
     */
    private WelfareDetail welfareDetail;

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.pic_list)
    RecyclerView pic_list;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Bound as a plain View because only its clicks are used.
     */
    @BindView(R.id.iv_consult)
    View iv_consult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {

        setupToolbar();

        throttleClicks(iv_left).subscribe(v -> exit());

        // Submitting opens an OrderDialog built from the current detail; its callback runs when
        // the user confirms a choice.
        throttleClicks(tv_submit).subscribe(v -> {

            OrderDialog orderDialog = new OrderDialog(this, welfareDetail, entity -> {

                // Limit type 1 caps a single order at getLimitQuantity; type 2 caps it at
                // getAvailableQuantity, which this handler lowers after each order; any other type
                // is not checked. Example: type 2 with 5 available, ordering 3 passes and leaves
                // 2, so a second order of 3 gets a toast and nothing opens.
                if (welfareDetail.getLimitQuantityType() == 1) {
                    if (entity.getTotal() > welfareDetail.getLimitQuantity()) {
                        showToast("已超出限购数量");
                        return;
                    }
                } else if (welfareDetail.getLimitQuantityType() == 2) {
                    if (entity.getTotal() > welfareDetail.getAvailableQuantity()) {
                        showToast("已超出限购数量");
                        return;
                    }
                }

                // The order entity is given the item's name and type before being serialized, so
                // the next screen receives them with the chosen specification, address need and
                // welfare id.
                Bundle bundle = new Bundle();
                entity.setName(welfareDetail.getName());
                entity.setType(welfareDetail.getType());
                bundle.putSerializable("CreateOrderEntity", entity);
                bundle.putString("specificationName", entity.getSpecificationName());
                bundle.putInt("needAddr", welfareDetail.getNeedAddr());
                bundle.putInt("welfareId", welfareId);
                Class targetClass;
                // Items with at least one form item send the user to InputInformationActivity with
                // those items; an empty or null list goes straight to OrderConfirmActivity.
                if (welfareDetail.getFormItems() != null && welfareDetail.getFormItems().size() > 0) {
                    bundle.putSerializable("formItems", (Serializable) welfareDetail.getFormItems());
                    targetClass = InputInformationActivity.class;
                } else
                    targetClass = OrderConfirmActivity.class;
                openActivity(targetClass, bundle);

                // This decrement lives only in the local copy: the next onResume calls loadDetail,
                // which replaces welfareDetail with the server's value.
                if (welfareDetail.getLimitQuantityType() == 2) {
                    welfareDetail.setAvailableQuantity(welfareDetail.getAvailableQuantity() - entity.getTotal());
                }
            });
            orderDialog.show();
        });

        // Chat opens only when the customer-service account differs from the logged-in account;
        // the ChatActivity gets the customer-service user id and a fixed nickname, otherwise a
        // toast is shown.
        throttleClicks(iv_consult).subscribe(v -> {
            Log.e("getCustomAccount", ApiFactory.createUserApi().getCustomAccount());
            if (!ApiFactory.createUserApi().getCustomAccount().equals(ApiFactory.createUserApi().getAccount())) {
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("userId", ApiFactory.createUserApi().getCustomUserId());
                intent.putExtra("nickname", "小鹿管家");
                startActivity(intent);
            } else {
                showToast("你已经是小鹿管家了~");
            }
        });

        welfareId = getBundle().getInt("id");

        pic_list.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Reloads on every resume so the detail, limits and submit button reflect the server after
     * returning from the order screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    /**
     * Shows the toolbar row with a back icon and a fixed title, then installs my_toolbar as the
     * action bar.
     */
    private void setupToolbar() {

        lin1.setVisibility(View.VISIBLE);
        toolbar_center_title.setText("");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        toolbar_center_title.setText("福利详情");

        setSupportActionBar(my_toolbar);
    }

    /**
     * Shows the loading dialog and requests the detail for welfareId and the current user id,
     * keeping the result in subscription; both success and error dismiss the dialog.
     */
    private void loadDetail() {

        loadingDialog.show();
        subscription = api.getWelfareDetail(welfareId, ApiFactory.createUserApi().getUserId(),
                new HttpOnNextListener2<WelfareDetail>() {

                    // The parameter shadows the field of the same name, which is why the field is
                    // reached through WelfareDetailActivity.this.
                    public void onSuccess(WelfareDetail welfareDetail) {
                        loadingDialog.dismiss();
                        WelfareDetailActivity.this.welfareDetail = welfareDetail;
                        // The submit button shows only when buying is open and at least one price
                        // exists; for example, openBuy 1 with an empty price list hides it.
                        tv_submit.setVisibility(WelfareDetailActivity.this.welfareDetail.getOpenBuy() != 0 && WelfareDetailActivity.this.welfareDetail.getPrices().size() != 0 ? View.VISIBLE : View.GONE);
                        adapter = new WelfareDetailAdapter(welfareDetail.getPictures());

                        pic_list.setAdapter(adapter);

                        // Pictures with an empty file do nothing when tapped; others open
                        // PDFActivity with that file as the url.
                        adapter.setOnItemClickListener((adapter, view, position) -> {
                            if (!TextUtils.isEmpty(((WelfareDetail.PicturesBean) adapter.getData().get(position)).getFile())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", ((WelfareDetail.PicturesBean) adapter.getData().get(position)).getFile());
                                bundle.putString("title", "详情");
                                openActivity(PDFActivity.class, bundle);
                            }
                        });
                    }

                    // Runs the listener's default error handling first, then dismisses the loading
                    // dialog so it does not stay on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }

                    // Forwards each result to onSuccess, where all handling happens.
                    @Override
                    public void onNext(WelfareDetail o) {
                        onSuccess(o);
                    }
                });
    }
}

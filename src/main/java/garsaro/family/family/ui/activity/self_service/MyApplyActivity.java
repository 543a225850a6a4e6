/*
 * Shows the current user's service applications in a list, lets the user narrow it by service type
 * through a popup, and opens a type-specific screen when a row or a child view in a row is tapped.
 * Startup chains two requests: the service types are fetched first, their ids fill typeIds and the
 * filter entries, and only then is the application list requested. typeIds, taxProducts and
 * applies are shared by the callbacks, the popup and the adapter, so they are cleared and refilled
 * in place rather than replaced. The list reloads after a filter confirm and on every resume
 * except the first.
 */
package garsaro.family.family.ui.activity.self_service;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ServiceApply;
import garsaro.family.family.bean.TaxProduct;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MyApplyBean;
import garsaro.family.family.ui.adapter.MyApplyAdapter;
import garsaro.family.widget.ApplyFilterPopup;

import java.util.ArrayList;
import java.util.List;

public class MyApplyActivity extends BaseActivity implements ApplyFilterPopup.ApplyFilterListener {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.rc_apply)
    RecyclerView rc_apply;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;

    /**
     * Filled by getComponent().inject in initViews and null until then; both requests below go
     * through it.
     */
    Api api;

    private MyApplyAdapter adapter;
    /**
     * Backing list handed to the adapter; it is mutated in place so the adapter keeps seeing the
     * same instance.
     */
    private List<ServiceApply> applies = new ArrayList<>();
    private MyApplyBean requestBean;
    private ApplyFilterPopup filterPopup;
    private List<Integer> typeIds = new ArrayList<>();
    /**
     * Filter entries shown in the popup: a 全部 entry with id 0 plus the types from the server;
     * their selected flags are read in onConfirm.
     */
    private List<TaxProduct> taxProducts = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();
        throttleClicks(iv_left)
                .subscribe(aVoid -> {
                    exit();
                });

        loadServiceTypes();
        // Built for the current user around the typeIds list, which stays empty until the service
        // types arrive.
        requestBean = new MyApplyBean(ApiFactory.createUserApi().getUserId(), typeIds) ;

        rc_apply.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyApplyAdapter(applies);
        rc_apply.setAdapter(adapter);

        // The 全部 entry uses id 0, which onConfirm treats as every type, and starts selected so the
        // popup opens with no narrowing.
        TaxProduct all = new TaxProduct();
        all.setId(0);
        all.setName("全部");
        all.setSelected(true);
        taxProducts.add(all);

        throttleClicks(iv_right)
                .subscribe(aVoid -> {
                    // The popup is built once and reused; setItems before each show hands it the
                    // current entries, including types loaded after it was created.
                    if (filterPopup == null){

                        filterPopup = (ApplyFilterPopup) new XPopup.Builder(this)
                                .atView(lin1)
                                .hasShadowBg(false)
                                .asCustom(new ApplyFilterPopup(MyApplyActivity.this, MyApplyActivity.this::onConfirm));

                    }

                    filterPopup.setItems(taxProducts);
                    filterPopup.show();

                });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceApply apply = applies.get(position);
            Bundle bundle = new Bundle();
            Class targetClass = null;
            // Types 1 to 4, 6 and 7 open a detail screen with the application id; any other type,
            // such as 5, returns without navigating.
            switch (apply.getType()){
                case 1:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = InvoiceDetailActivity.class;
                    break;
                case 2:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = BillDetailActivity.class;
                    break;
                case 3:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = CertificateDetailActivity.class;
                    break;
                case 4:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = AuthorizeDetailActivity.class;
                    break;
                case 6:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = MeetingReportDetailActivity.class;
                    break;
                case 7:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = PromotionReportDetailActivity.class;
                    break;
                default:
                    return;
            }
            openActivity(targetClass, bundle);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ServiceApply apply = applies.get(position);
            Bundle bundle = new Bundle();
            Class targetClass = null;
            // A child-view tap leads to a different screen than a row tap for types 1 to 3 and 6,
            // while type 4 opens the same detail screen as a row tap; other types, including 7, do
            // nothing.
            switch (apply.getType()){
                case 6:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = MeetingFeedbackActivity.class;
                    break;
                case 1:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = InvoiceActivity.class;
                    break;
                case 2:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = BillActivity.class;
                    break;
                case 3:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = CertificatesActivity.class;
                    break;
                case 4:
                    bundle.putInt("id", applies.get(position).getId());
                    targetClass = AuthorizeDetailActivity.class;
                    break;
                default:
                    return;
            }
            openActivity(targetClass, bundle);
        });

    }

    private void loadServiceTypes() {
        subscription = api.getServiceTypes(new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleServiceTypes((List<TaxProduct>) o);
            }

            // Adds every type id so the first list request covers all types, appends the server
            // types to taxProducts, and only then starts the list load.
            public void handleServiceTypes(List<TaxProduct> list) {
                for (TaxProduct p : list) {
                    typeIds.add(p.getId());
                }
                taxProducts.addAll(list);
                requestBean.setTypes(typeIds);
                loadMyApplyList();
            }
        });
    }

    private void loadMyApplyList() {
        // The dialog is shown before every load and dismissed on success, error and fail alike, so
        // each of those paths must keep its dismiss call.
        loadingDialog.show();
        subscription = api.getMyApplyList(requestBean, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                handleApplies((List<ServiceApply>) o);
            }


            public void handleApplies(List<ServiceApply> list) {
                loadingDialog.dismiss();
                // Clearing first makes each response replace the list rather than add to it; an
                // empty response leaves an empty list.
                applies.clear();
                applies.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }


            @Override
            public void onFail(BaseResponse e) {
                super.onFail(e);
                loadingDialog.dismiss();
                // A fail carries a server message, shown as a toast, while an error only dismisses
                // the dialog after the base handling.
                showToast(e.getMsg());
            }
        });

    }

    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("我的申请记录");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_filter);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // An alpha of 0 gives the status bar bg_color with no darkening overlay, matching the
        // toolbar colors set in initToolbar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);

    }

    @Override
    public void onConfirm() {
        // typeIds is rebuilt from the selected flags. Example: entries 全部(0), A(5), B(7) with 全部
        // selected gives [0, 5, 7]; with only A selected it gives [5]; with nothing selected it
        // stays empty and the request goes out with no types.
        typeIds.clear();
        // the entry with id 0 stands for "all types"
        boolean all = false;
        for (TaxProduct product : taxProducts) {
            if (product.isSelected()){
                if (product.getId() == 0) {
                    all = true;
                    // Once 全部 is found the rest of the scan is skipped, since the branch below
                    // adds every entry anyway.
                    break;
                }
                typeIds.add(product.getId());
            }
        }

        if (all) {
            // Adds every entry, including id 0 of 全部 itself, not only the selected ones.
            for (TaxProduct product : taxProducts) {
                typeIds.add(product.getId());
            }
        }
        loadMyApplyList();
    }

    /**
     * Set to false after the first onResume; that first resume is skipped because the startup
     * chain in initData already loads the list.
     */
    boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes, such as returning from a screen opened by a tap above, reload the list so
        // changes made there are shown.
        if(!firstResume) {
            loadMyApplyList();
        }
        firstResume = false;
    }
}

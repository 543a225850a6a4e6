/*
 * Shows the details of one document request, read-only, including the chosen file types and two ID
 * card photos. initData starts a two-step load: loadFileTypes shows the loading dialog and fetches
 * the full file-type tree, and only when that arrives does loadCertifDetail fetch the request.
 * This order guarantees fileTypes is set before showCertifDetail walks it. showCertifDetail marks
 * the subtypes named in the request, builds the RecyclerView list of parent types, loads the ID
 * photos and fills the text and status views. The loading dialog closes once the request is shown,
 * or when either call reports an error or failure.
 */
package garsaro.family.family.ui.activity.self_service;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.CertifiDetail;
import garsaro.family.family.bean.FileType;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.ui.adapter.SelectFileAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CertificateDetailActivity
        extends BaseActivity {

    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.rc_file_type_list)
    RecyclerView rc_file_type_list;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.iv_id_front)
    ImageView iv_id_front;
    @BindView(R.id.iv_id_back)
    ImageView iv_id_back;
    @BindView(R.id.tv_org_name)
    TextView tv_org_name;
    @BindView(R.id.tv_use_to)
    TextView tv_use_to;
    @BindView(R.id.tv_receiver_name)
    TextView tv_receiver_name;
    @BindView(R.id.tv_receiver_phone)
    TextView tv_receiver_phone;
    @BindView(R.id.tv_receiver_area)
    TextView tv_receiver_area;
    @BindView(R.id.tv_receiver_address)
    TextView tv_receiver_address;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.ll_status)
    View ll_status;

    /**
     * Request id read from the launch bundle under the key "id" and sent by loadCertifDetail.
     */
    private int certificateId;
    /**
     * The full type tree from getFileTypes; each entry holds subtypes whose selected flags
     * showCertifDetail sets. It stays null until that call succeeds.
     */
    private List<FileType> fileTypes;
    /**
     * Parent types shown in the list. setupFileList appends to it and nothing clears it, so each
     * further call adds the same types again.
     */
    private List<FileType> selectedTypes = new ArrayList<>();
    private SelectFileAdapter adapter;
    /**
     * The last loaded request. It stays null until loadCertifDetail succeeds, and the photo tap
     * handlers check for that.
     */
    private CertifiDetail certifDetail;

    @Inject
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate_detail;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void initData() {
        initToolbar();

        throttleClicks(iv_left).subscribe(aVoid -> exit());

        certificateId = getBundle().getInt("id");

        // Starts the load chain; the detail request itself is only sent from the file-type
        // callback.
        loadFileTypes();

        throttleClicks(iv_id_front).subscribe(aVoid -> {
            // Taps that come before the detail arrives do nothing, because there is no image URL
            // to show yet.
            if (certifDetail == null) return;
            new XPopup.Builder(CertificateDetailActivity.this)
                    .asImageViewer(iv_id_front, certifDetail.getFrontUrl(), false,
                            -1, -1, -1, false, new PopupImageLoaderExt())
                    .show();
        });

        throttleClicks(iv_id_back).subscribe(aVoid -> {
            if (certifDetail == null) return;
            new XPopup.Builder(CertificateDetailActivity.this)
                    .asImageViewer(iv_id_back, certifDetail.getBackUrl(), false,
                            -1, -1, -1, false, new PopupImageLoaderExt())
                    .show();
        });
    }

    private void showCertifDetail(CertifiDetail certifDetail){
        tv_order_no.setText(certifDetail.getOrderNo());

        // typeIds is a comma-separated id list: "3,7" splits into "3" and "7", and each subtype
        // whose id, written as a string, equals one of them is marked selected. The match is exact
        // text, so an entry with a space such as " 7" marks nothing.
        String[] selectedIds = certifDetail.getTypeIds().split(",");
        for (String selectedId : selectedIds){
            for (FileType type : fileTypes){
                for (FileType subType : type.getSubTypes()){
                    if (("" + subType.getId()).equals(selectedId)){
                        subType.setSelected(true);
                    }
                }
            }
        }
        // Must come after the marking loop, because setupFileList chooses parent types by their
        // selected subtypes.
        setupFileList();

        tv_id.setText(certifDetail.getIdCard());
        // Both URLs are the same ones the tap handlers open in the full-screen image viewer.
        ImageLoader.loadImageWithDefaults(this, certifDetail.getFrontUrl(), iv_id_front);
        ImageLoader.loadImageWithDefaults(this, certifDetail.getBackUrl(), iv_id_back);

        tv_org_name.setText(certifDetail.getCompany());
        tv_use_to.setText(certifDetail.getPurpose());
        tv_receiver_name.setText(certifDetail.getReceiverName());
        tv_receiver_phone.setText(certifDetail.getReceiverPhone());
        tv_receiver_area.setText(certifDetail.getReceiverDistrict());
        tv_receiver_address.setText(certifDetail.getReceiverAddr());

        // Same mapping as the shipment detail screen: 1, 2 and 4 keep the layout's text color, 8
        // and 16 change both the text color and the background, and any other code leaves the
        // views unchanged.
        int status = certifDetail.getStatus();
        switch (status) {
            case 1:
                iv_status.setImageResource(R.mipmap.icon_status_loading);
                tv_status.setText("状态：待审核");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 2:
                iv_status.setImageResource(R.mipmap.icon_status_loading);
                tv_status.setText("状态：处理中");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 4:
                iv_status.setImageResource(R.mipmap.icon_status_done);
                tv_status.setText("状态：已发放");
                ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
                break;
            case 16:
                iv_status.setImageResource(R.mipmap.icon_status_cancel);
                tv_status.setText("状态：已取消");
                tv_status.setTextColor(Color.parseColor("#FFFC9073"));
                ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
                break;
            case 8:
                iv_status.setImageResource(R.mipmap.icon_status_cancel);
                tv_status.setText("状态：需完善");
                tv_status.setTextColor(Color.parseColor("#FFFC9073"));
                ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
                break;
            default:
                break;
        }
    }


    private void setupFileList(){
        // Adds each parent type once if any of its subtypes is selected, with break stopping at
        // the first match. A type with subtypes 3 and 4 both selected is added once, and a type
        // with no selected subtype is left out.
        for (FileType type : fileTypes){
            for (FileType subType : type.getSubTypes()){
                if (subType.isSelected()){
                    selectedTypes.add(type);
                    break;
                }
            }
        }
        // A new layout manager and adapter are created on every call, both over the same
        // selectedTypes list.
        rc_file_type_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectFileAdapter(selectedTypes);
        rc_file_type_list.setAdapter(adapter);
    }


    private void loadCertifDetail(){
        // Second step of the chain. The dialog shown by loadFileTypes is still open, and each
        // outcome below closes it. Unlike the file-type call, onFail here shows no toast.
        subscription = api.getCertifiDetail(certificateId, new HttpOnNextListener2() {

            public void onCertifDetailLoaded(CertifiDetail loadedDetail) {
                loadingDialog.dismiss();
                // Stored before showing the request, so the photo tap handlers can reach its URLs.
                CertificateDetailActivity.this.certifDetail = loadedDetail;
                showCertifDetail(loadedDetail);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as Object; anything other than a CertifiDetail makes this
                // cast throw.
                onCertifDetailLoaded((CertifiDetail) o);
            }
        });
    }


    private void loadFileTypes(){
        // The dialog stays open across both requests. Here it closes only on error or failure; on
        // success it closes in loadCertifDetail's callbacks.
        loadingDialog.show();
        subscription = api.getFileTypes(new HttpOnNextListener2() {

            public void onFileTypesLoaded(List<FileType> fileTypes) {
                // Must be set before loadCertifDetail runs, because the detail's type ids are
                // matched against this list.
                CertificateDetailActivity.this.fileTypes = fileTypes;

                loadCertifDetail();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);

                // Shows the server's message, then closes the dialog; the detail request is never
                // sent on this path.
                showToast(response.getMsg());
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: a wrong element type would not fail here but later, when the
                // loops read entries as FileType.
                onFileTypesLoaded((List<FileType>) o);
            }
        });
    }

    /**
     * Same title bar setup as the shipment screen, with this screen's own title text.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
        my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
        toolbar_center_title.setText("资质文件申请详情");
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Recolors the status bar with bg_color after the base setup; the trailing 0 is
        // StatusBarUtil's alpha argument.
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
    }
}

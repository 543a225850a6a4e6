/*
 * Shows one tax invoice application and drives its submission and tax payment. The application is
 * either loaded from the server by id or passed in serialized, and in both cases it lands in the
 * shared invoiceDetail and is rendered by bindData. Pressing pay on a new application (null id)
 * opens the pay-way chooser. The image is uploaded if it is still a local path, then onSuccess
 * calls submitInvoice, and onSubmitSuccess hands the server's payload to startPayment. The Alipay
 * result comes back through payHandler and the WeChat result through the isPay event, and both end
 * in onPaySuccess or the retry dialog.
 */
package garsaro.family.family.ui.activity.self_service;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.callback.UploadCallback;
import garsaro.family.util.pay.PayResult;
import garsaro.family.util.UploadHelper;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.LogUtils;
import garsaro.family.util.PopupImageLoaderExt;
import garsaro.family.router.ActivityStack;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.InvoiceDetail;
import garsaro.family.family.bean.TaxPay;
import garsaro.family.family.bean.WXBean;
import garsaro.family.family.common.Models;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.widget.PayFailDialog;
import garsaro.family.widget.PayWayDialog;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceDetailActivity extends BaseActivity implements UploadCallback{
	@BindView(R.id.iv_left)
	ImageView iv_left;
	@BindView(R.id.toolbar_center_title)
	TextView toolbar_center_title;
	@BindView(R.id.my_toolbar)
	Toolbar my_toolbar;
	@BindView(R.id.tv_pay)
	TextView tv_pay;
	@BindView(R.id.iv_right)
	ImageView iv_right;
	@BindView(R.id.lin1)
	RelativeLayout lin1;
	@BindView(R.id.tv_invoice_way)
	TextView tv_invoice_way;
	@BindView(R.id.tv_invoice_type)
	TextView tv_invoice_type;
	@BindView(R.id.tv_invoice_title)
	TextView tv_invoice_title;
	@BindView(R.id.tv_id_num)
	TextView tv_id_num;
	@BindView(R.id.tv_tax_num)
	TextView tv_tax_num;
	@BindView(R.id.tv_bank_name)
	TextView tv_bank_name;
	@BindView(R.id.tv_bank_card)
	TextView tv_bank_card;
	@BindView(R.id.tv_bank_address)
	TextView tv_bank_address;
	@BindView(R.id.iv_photo)
	ImageView iv_photo;
	@BindView(R.id.tv_product_name)
	TextView tv_product_name;
	@BindView(R.id.tv_product_count)
	TextView tv_product_count;
	@BindView(R.id.tv_product_price)
	TextView tv_product_price;
	@BindView(R.id.tv_total_price)
	TextView tv_total_price;
	@BindView(R.id.tv_email)
	TextView tv_email;
	@BindView(R.id.tv_receiver_name)
	TextView tv_receiver_name;
	@BindView(R.id.rl_tax_num)
	View rl_tax_num;
	@BindView(R.id.rl_bank_address)
	View rl_bank_address;
	@BindView(R.id.rl_bank_card)
	View rl_bank_card;
	@BindView(R.id.rl_bank_name)
	View rl_bank_name;
	@BindView(R.id.rl_id_num)
	View rl_id_num;
	@BindView(R.id.rl_receiver_email)
	View rl_receiver_email;
	@BindView(R.id.rl_receiver_phone)
	View rl_receiver_phone;
	@BindView(R.id.rl_receiver_address)
	View rl_receiver_address;
	@BindView(R.id.rl_receiver_area)
	View rl_receiver_area;
	@BindView(R.id.rl_receiver_name)
	View rl_receiver_name;
	@BindView(R.id.tv_receiver_area)
	TextView tv_receiver_area;
	@BindView(R.id.tv_receiver_address)
	TextView tv_receiver_address;
	@BindView(R.id.tv_receiver_phone)
	TextView tv_receiver_phone;
	@BindView(R.id.tv_invoice_title_type)
	TextView tv_invoice_title_type;
	@BindView(R.id.tv_photo_title)
	TextView tv_photo_title;
	@BindView(R.id.tv_tax)
	TextView tv_tax;
	@BindView(R.id.iv_status)
	ImageView iv_status;
	@BindView(R.id.ll_status)
	View ll_status;
	@BindView(R.id.tv_status)
	TextView tv_status;
	@BindView(R.id.tv_pay_no)
	TextView tv_pay_no;
	@BindView(R.id.rl_order_info)
	View rl_order_info;
	@BindView(R.id.rl_pay_info)
	View rl_pay_info;
	@BindView(R.id.tv_order_no)
	TextView tv_order_no;
	@BindView(R.id.tv_pay_way)
	TextView tv_pay_way;
	@BindView(R.id.tv_pay_amount)
	TextView tv_pay_amount;
	/**
	 * Injected in initViews; loadInvoiceDetail and submitInvoice both call it.
	 */
	@Inject
	Api api;
	/**
	 * Built in initData with this activity as its UploadCallback, so upload results arrive in
	 * onSuccess(String) or onError().
	 */
	private UploadHelper imageUploader;
	/**
	 * Built once in initData and reused by every showPayFailDialog call; its confirm action
	 * reopens the pay-way chooser.
	 */
	private PayFailDialog confirmDialog;
	private boolean payInProgress;
	/**
	 * Zero means the bundle carried no "id", since Bundle.getInt returns 0 for a missing key, and
	 * the serialized invoiceDetail is used instead.
	 */
	private int invoiceId;
	/**
	 * Null until the bundle or the server supplies it; the pay click returns early while it is
	 * null.
	 */
	private InvoiceDetail invoiceDetail;
	/**
	 * 1 starts WeChat and 2 starts Alipay in startPayment; any other value starts no payment.
	 */
	private int payWay;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, so
	 * handleMessage runs there and may touch dialogs and start activities.
	 */
	@SuppressLint("HandlerLeak")
	private Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.obj is the Map that the Alipay runnable in startPayment posts; that runnable is
			// the only sender, which is what makes the unchecked cast hold.
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /*
          返回的resultStatus为9000则为成功
             */
			payResult.parseResult();
			String resultStatus = payResult.getResultStatus();
			// TextUtils.equals treats a null status as unequal, so a missing status takes the
			// failure branch.
			if (TextUtils.equals(resultStatus, "9000")) {
				LogUtils.error("支付宝==支付成功");
				onPaySuccess();
			} else {
				showPayFailDialog();
				LogUtils.error("支付宝==支付失败");
			}
		}
	};
	/**
	 * data is TaxPay.getData() from the submit response. For WeChat it is JSON parsed into WXBean;
	 * for Alipay it is passed unchanged as the order string. The WeChat outcome does not return
	 * here but arrives later as an isPay event.
	 */
	private void startPayment(String data){
		payInProgress = true;
		switch (payWay) {
			case 1: {
				WXBean wxBean = new Gson().fromJson(data, WXBean.class);
				IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, wxBean.getAppid(), false);
				PayReq request = new PayReq(); //调起微信APP的对象
				request.appId = "YOUR_WECHAT_APP_ID"; //appid
				request.partnerId = wxBean.getPartnerid();//商家id
				request.prepayId = wxBean.getPrepayid(); //预支付交易会话ID
				request.packageValue = "Sign=WXPay";
				request.nonceStr = wxBean.getNoncestr(); //随机字符串
				request.timeStamp = wxBean.getTimestamp(); //时间戳
				request.sign = wxBean.getSign();//签名
				iwxapi.sendReq(request);//发起调用微信支付，也就是调用微信APP
			}
			break;
			case 2: {
				//支付宝支付在子线程中执行，结果交给payHandler处理
				Runnable payRunnable = () -> {
					PayTask alipay = new PayTask(this);
					// payV2 blocks until the Alipay flow finishes, which is why it runs on a new
					// thread and posts its result back rather than touching the UI.
					Map<String, String> result = alipay.payV2(data, true);
					LogUtils.info("alipay msp ===" + result.toString());

					Message msg = new Message();
					msg.obj = result;
					payHandler.sendMessage(msg);
				};

				Thread payThread = new Thread(payRunnable);
				payThread.start();
				break;

			}
		}
	}
	/**
	 * After a pay way is picked, a local image path is uploaded first and onSuccess then
	 * submits. A URL already starting with "http" is taken as uploaded and submitted directly.
	 */
	private void showPayWayDialog(){
		new XPopup.Builder(this)
				.dismissOnTouchOutside(false)
				.asCustom(new PayWayDialog(this, (way, text) -> {
					payWay = way;
					invoiceDetail.setPayWay(payWay);
					if(invoiceDetail.getImageUrl().startsWith("http")){
						submitInvoice();
					}else{
						uploadImage();
					}
				}))
				.show();
	}

	private void loadInvoiceDetail() {
		loadingDialog.show();
		// On success the listener's own onDetailLoaded shows the status bar and order section,
		// hides the pay button and payment section, then renders.
		subscription = api.getInvoiceDetail(invoiceId, new HttpOnNextListener2() {
			@Override
			public void onNext(Object o) {
				onDetailLoaded((InvoiceDetail) o);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				loadingDialog.dismiss();
			}

			@Override
			public void onFail(BaseResponse response) {
				super.onFail(response);
				loadingDialog.dismiss();
				showToast(response.getMsg());
			}

			public void onDetailLoaded(InvoiceDetail loadedDetail) {
				loadingDialog.dismiss();
				invoiceDetail = loadedDetail;
				ll_status.setVisibility(View.VISIBLE);
				tv_pay.setVisibility(View.GONE);
				rl_order_info.setVisibility(View.VISIBLE);
				rl_pay_info.setVisibility(View.GONE);
				bindData();
			}
		});
	}

	/**
	 * The millisecond timestamp gives each upload a distinct name. The result arrives in
	 * onSuccess or onError.
	 */
	private void uploadImage() {
		// The dialog stays up across the upload and the following submit; onSubmitSuccess, the
		// submit error paths or the upload onError dismiss it.
		loadingDialog.show();
		StringBuffer urls = new StringBuffer();
		File file = new File(invoiceDetail.getImageUrl());
		String fileName = "YJR_" + System.currentTimeMillis();
		imageUploader.upload(file, fileName, 1, urls);
	}

	private void bindData() {
		// Header type 1 (enterprise) hides the ID-number row; anything else (personal) hides the
		// tax-number and three bank rows. Rows are only hidden here, never re-shown, so a second
		// call with different values would leave both sets hidden.
		if (invoiceDetail.getHeaderType() == 1) {
			rl_id_num.setVisibility(View.GONE);
			tv_photo_title.setText("营业执照");
			tv_invoice_title_type.setText("企业单位");
		} else {
			rl_tax_num.setVisibility(View.GONE);
			rl_bank_name.setVisibility(View.GONE);
			rl_bank_card.setVisibility(View.GONE);
			rl_bank_address.setVisibility(View.GONE);
			tv_photo_title.setText("身份证照");
			tv_invoice_title_type.setText("个人");
		}

		// Way 1 (electronic) hides the four postal receiver rows; any other value (paper) hides
		// the email row.
		if (invoiceDetail.getWay() == 1) {
			rl_receiver_name.setVisibility(View.GONE);
			rl_receiver_phone.setVisibility(View.GONE);
			rl_receiver_area.setVisibility(View.GONE);
			rl_receiver_address.setVisibility(View.GONE);
			tv_invoice_way.setText("电子发票");
		} else {
			rl_receiver_email.setVisibility(View.GONE);
			tv_invoice_way.setText("纸质发票");
		}

		if (invoiceDetail.getType() == 1) {
			tv_invoice_type.setText("增值税普通发票");
		} else {
			tv_invoice_type.setText("增值税专用发票");
		}

		tv_invoice_title.setText(invoiceDetail.getHeader());
		tv_id_num.setText(invoiceDetail.getIdCard());
		tv_tax_num.setText(invoiceDetail.getTaxNo());
		tv_bank_name.setText(invoiceDetail.getBankName());
		tv_bank_card.setText(invoiceDetail.getBankNo());
		tv_bank_address.setText(invoiceDetail.getBankAddr());
		ImageLoader.loadImageWithDefaults(this, invoiceDetail.getImageUrl(), iv_photo);
		tv_product_name.setText(invoiceDetail.getProductName());
		tv_product_count.setText(invoiceDetail.getProductQuantity() + "");
		tv_product_price.setText(String.format("%.2f", invoiceDetail.getProductPrice()) + "元");
		// Total is unit price times quantity, rounded by %.2f; for example 12.5 × 3 shows
		// "37.50元".
		tv_total_price.setText(String.format("%.2f", invoiceDetail.getProductPrice() * invoiceDetail.getProductQuantity()) + "元");
		tv_email.setText(invoiceDetail.getUserEmail());
		tv_receiver_name.setText(invoiceDetail.getReceiverName());
		tv_receiver_phone.setText(invoiceDetail.getReceiverPhone());
		tv_receiver_area.setText(invoiceDetail.getReceiverDistrict());
		tv_receiver_address.setText(invoiceDetail.getReceiverAddr());
		tv_tax.setText(String.format("%.2f", invoiceDetail.getTaxFee()));

		// Statuses 8 and 16 also recolor the text; a value outside 1, 2, 4, 8 and 16 leaves the
		// icon, text and background as they were.
		switch (invoiceDetail.getStatus()) {
			case 1:
				iv_status.setImageResource(R.mipmap.icon_status_loading);
				tv_status.setText("状态：待审核");
				ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
				break;
			case 2:
				iv_status.setImageResource(R.mipmap.icon_status_loading);
				tv_status.setText("状态：开票中");
				ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
				break;
			case 4:
				iv_status.setImageResource(R.mipmap.icon_status_done);
				tv_status.setText("状态：已开票");
				ll_status.setBackgroundColor(Color.parseColor("#FFECFBF6"));
				break;
			case 8:
				iv_status.setImageResource(R.mipmap.icon_status_cancel);
				tv_status.setText("状态：需完善");
				tv_status.setTextColor(Color.parseColor("#FFFC9073"));
				ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
				break;
			case 16:
				iv_status.setImageResource(R.mipmap.icon_status_cancel);
				tv_status.setText("状态：已取消");
				tv_status.setTextColor(Color.parseColor("#FFFC9073"));
				ll_status.setBackgroundColor(Color.parseColor("#FFFDF3F0"));
				break;
		}
		tv_pay_no.setText(invoiceDetail.getPaySeq());
		// Any payWay other than 1 is labelled Alipay, including an unset 0.
		tv_pay_way.setText(invoiceDetail.getPayWay() == 1 ? "微信" : "支付宝");
		tv_order_no.setText(invoiceDetail.getOrderNo());
		// The amount paid is the tax fee, not the product total.
		tv_pay_amount.setText(String.format("%.2f", invoiceDetail.getTaxFee()) + "元");
	}

	private void initToolbar() {
		lin1.setVisibility(View.VISIBLE);
		lin1.setBackgroundColor(getResources().getColor(R.color.bg_color));
		my_toolbar.setBackgroundColor(getResources().getColor(R.color.bg_color));
		toolbar_center_title.setText("发票详情");
		iv_left.setVisibility(View.VISIBLE);
		iv_left.setImageResource(R.mipmap.nav_icon_back_green);
		setSupportActionBar(my_toolbar);
	}

	/**
	 * Does not show the loading dialog itself. onSubmitSuccess, onError and onFail dismiss it.
	 */
	private void submitInvoice() {
		// Posts the whole invoiceDetail, including the chosen payWay, the image URL and any status
		// set by the pay click; onNext expects a TaxPay.
		subscription = api.addInvoice(invoiceDetail, new HttpOnNextListener2() {
			@Override
			public void onNext(Object o) {
				onSubmitSuccess((TaxPay) o);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				loadingDialog.dismiss();
			}

			@Override
			public void onFail(BaseResponse response) {
				super.onFail(response);
				loadingDialog.dismiss();
				showToast(response.getMsg());
			}
		});
	}

	/**
	 * Reached from the Alipay handler, the WeChat event and a resubmission. It also finishes
	 * InvoiceActivity from the activity stack, so going back from the success screen does not
	 * return to the application form.
	 */
	private void onPaySuccess() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		Bundle bundle = new Bundle();
		bundle.putString("tip", "发票申请于每月15、25日审核处理");
		openActivity(SuccessActivity.class, bundle);
		ActivityStack.getInstance().finishActivity(InvoiceActivity.class);
		exit();
	}

	private void showPayFailDialog() {
		new XPopup.Builder(this)
				.dismissOnTouchOutside(false)
				.asCustom(confirmDialog)
				.show();
	}

	/**
	 * Replacing the local path with the returned URL means that, if the URL starts with "http", a
	 * retry after a failed payment skips the upload and resubmits directly.
	 */
	@Override
	public void onSuccess(String url) {
		Log.e("uploadSuccess", url);
		invoiceDetail.setImageUrl(url);
		submitInvoice();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_invoice_detail;
	}

	@Override
	protected void initViews() {
		getComponent().inject(this);
	}

	@Override
	protected void initData() {
		initToolbar();
		throttleClicks(iv_left).subscribe(aVoid -> exit());
		throttleClicks(tv_pay).subscribe(aVoid -> {
			if (invoiceDetail == null) {
				return;
			}
			// A null id marks a new application, which must choose a pay way and pay. An existing
			// one is reset to status 1 and resubmitted without payment, and onSubmitSuccess then
			// goes straight to onPaySuccess.
			if(invoiceDetail.getId() == null) {
				showPayWayDialog();
			}else{
				invoiceDetail.setStatus(1);
				if(invoiceDetail.getImageUrl().startsWith("http")){
					submitInvoice();
				}else{
					uploadImage();
				}
			}

		});
		invoiceId = getBundle().getInt("id");
		if (invoiceId != 0) {
			loadInvoiceDetail();
		} else {
			// The serialized path; when the object already has an id, the button is relabeled to
			// submit and the order section replaces the payment section.
			invoiceDetail = (InvoiceDetail) getBundle().getSerializable("invoiceDetail");
			if(invoiceDetail.getId() != null){
				tv_pay.setText("提交");
				rl_order_info.setVisibility(View.VISIBLE);
				rl_pay_info.setVisibility(View.GONE);
			}
			bindData();
		}

		imageUploader = new UploadHelper(this);
		// Confirming repeats the showPayWayDialog flow: it stores the new pay way, then either
		// submits directly or uploads first.
		confirmDialog = new PayFailDialog(this, "税额未支付，开票申请提交失败！\n是否继续完成支付？", () -> {
			new XPopup.Builder(this)
					.dismissOnTouchOutside(false)
					.asCustom(new PayWayDialog(this, (way, text) -> {
						payWay = way;
						invoiceDetail.setPayWay(payWay);
						if(invoiceDetail.getImageUrl().startsWith("http")){
							submitInvoice();
						}else{
							uploadImage();
						}
					}))
					.show();
		});

		// Opens the viewer on whatever imageUrl currently holds, whether a local path or an
		// uploaded URL.
		throttleClicks(iv_photo).subscribe(aVoid -> {
			new XPopup.Builder(this)
					.asImageViewer(iv_photo, invoiceDetail.getImageUrl(), false, -1, -1, -1, false, new PopupImageLoaderExt())
					.show();
		});
	}

	@Override
	protected void setStatusBar() {
		super.setStatusBar();
		StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_color), 0);
	}

	/**
	 * The local invoiceDetail keeps its null id after a first submit, so a retry from the fail
	 * dialog calls addInvoice again before paying.
	 */
	private void onSubmitSuccess(TaxPay taxPay){
		loadingDialog.dismiss();
		if(invoiceDetail.getId() == null){
			startPayment(taxPay.getData());
		}else{
			onPaySuccess();
		}
	}

	@Override
	public void onError() {
		loadingDialog.dismiss();
		showToast("图片上传失败，请稍后重试");
	}

	/**
	 * WeChat payment outcome delivered on the main thread; enabled true means paid. A failure
	 * reopens the same retry dialog as an Alipay failure.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void isPay(Models.Toggle payResult) {
		if (payResult.enabled) {
			showToast("支付成功");
			onPaySuccess();
		} else {
			loadingDialog.dismiss();
			showPayFailDialog();
			showToast("付款失败");
			LogUtils.error("微信==支付失败");
		}
	}

}

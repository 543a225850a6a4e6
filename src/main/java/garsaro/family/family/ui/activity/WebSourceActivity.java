/*
 * Shows one article fetched from the Api. initViews injects api, and then initData reads id, link
 * and title from the bundle, starts the detail request and picks a display mode. Without a link,
 * the response's HTML content fills the WebView and the cover and bottom views are shown. With a
 * link, the WebView loads that URL, the cover and bottom views are hidden and the share icon
 * appears. The response also fills the header, author line and date, and when a video URL is
 * present it builds a player whose lifecycle callbacks the activity forwards; sharing sends the
 * link and title to WeChat.
 */
package garsaro.family.family.ui.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import garsaro.family.R;
import garsaro.family.util.RoundedCornersTransformation;
import garsaro.family.util.DensityUtils;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.bean.ArticleDetail;
import garsaro.family.family.bean.DataSource;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.widget.ShareDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WebSourceActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.toolbar_center_title)
    TextView toolbar_center_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.my_toolbar)
    Toolbar my_toolbar;
    @BindView(R.id.lin1)
    RelativeLayout lin1;
    @BindView(R.id.video_view)
    VideoPlayerView video_view;
    @BindView(R.id.view_video)
    View view_video;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.video_title)
    TextView video_title;
    @BindView(R.id.view_cover)
    View view_cover;
    @BindView(R.id.bottom)
    View bottom;

    /**
     * Assigned only by getComponent().inject(this) in initViews. It stays null until then, so the
     * request in initData depends on that injection having run first.
     */
    Api api;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_source;
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    /**
     * Built only when the article has a non-empty video URL and otherwise stays null, which is why
     * every back and lifecycle forward below checks it first.
     */
    private ExoUserPlayer player;

    @Override
    protected void initData() {

        initToolbar();
        throttleClicks(iv_left).subscribe(v -> {
            exit();
        });

        throttleClicks(iv_right).subscribe(v -> {
            // The dialog hands back the chosen scene, which shareToWeChat copies into the
            // request's scene field.
            new ShareDialog(this, scene -> {
                shareToWeChat(scene);
            }).show();
        });
        // A missing id reads as 0 through Bundle.getInt and is still sent to getArticleDetail.
        int id = getBundle().getInt("id");

        // link selects the mode for the rest of the screen: empty means the article's own HTML is
        // rendered, non-empty means this URL is loaded and sharing is offered.
        link = getBundle().getString("link");
        shareTitle = getBundle().getString("title");
        if (!TextUtils.isEmpty(shareTitle)) {
            toolbar_center_title.setText(shareTitle);
        }
        // Mixed content mode exists only from Lollipop, and compatibility mode lets an https page
        // pull in some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setBlockNetworkImage(false);
        // Each outcome of the request (error, fail, success) dismisses this dialog, so any new
        // path added to the listener needs its own dismiss.
        loadingDialog.show();

        subscription = api.getArticleDetail(id, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingDialog.dismiss();
            }

            @Override
            public void onFail(BaseResponse ret) {
                super.onFail(ret);
                loadingDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                // The payload is cast straight to ArticleDetail, so any other object type
                // delivered here throws ClassCastException.
                onArticleLoaded((ArticleDetail) o);
            }

            public void onArticleLoaded(ArticleDetail data) {
                loadingDialog.dismiss();

                if (data.getPicture() != null) {
                    String[] strings = data.getPicture().split(",");
                }
                RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(WebSourceActivity.this, DensityUtils.dpToPx(12.0F));
                roundedCornersTransformation.setCorners(false, false, false, false);
                RequestOptions options = RequestOptions.bitmapTransform(roundedCornersTransformation);
                // The thumbnail goes into the cover image through the rounded-corner
                // transformation configured just above.
                Glide.with(WebSourceActivity.this).load(data.getThumbnail()).apply(options).into(iv_cover);
                video_title.setText(data.getVideoTitle());

                video_view.setShowBack(false);
                // The player is set up only for a non-empty video URL. The play listener and the
                // pause button both read the player field, which create() has assigned before
                // either can be tapped.
                if (!TextUtils.isEmpty(data.getVideo())) {
                    view_video.setVisibility(View.VISIBLE);
                    player = new VideoPlayerManager.Builder(1, video_view)
                            .setDataSource(new DataSource(WebSourceActivity.this))
                            .setPlayUri(data.getVideo())
                            .setPosition(0)
                            .setTitle("")
                            .setOnPlayClickListener(v -> {
                                player.startPlayer();
                            })
                            .create();
                    video_view.getPlayerView().findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            player.onPause();
                        }
                    });
                    // The preview still is requested from the video URL plus a fixed query suffix
                    // and placed into the player's preview image.
                    Glide.with(WebSourceActivity.this).load(data.getVideo() + "?vframe/jpg/offset/1").into(video_view.getPreviewImage());
                } else {
                    view_video.setVisibility(View.GONE);

                }
                toolbar_center_title.setText(data.getTitle());
                tv_title.setText(data.getTitle());

                // In link mode the content is ignored, because loadUrl below has already started
                // the page; only the no-link mode renders the HTML, with a null base URL.
                if (TextUtils.isEmpty(link)) {
                    web_view.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
                }

                tv_name.setText(data.getuName());

                // createTime is read as milliseconds since the epoch and printed as a four-digit
                // year, two-digit month and two-digit day separated by slashes, after a fixed
                // label.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                String time = sdf.format(new Date(data.getCreateTime()));
                tv_time.setText("发布时间：" + time);


                // The avatar is circle-cropped, and the bundled avatar image is shown while the
                // load is in progress.
                RequestOptions imageOptions = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);
                Glide.with(WebSourceActivity.this).load(data.getuImg()).apply(imageOptions).into(iv_avatar);

            }
        });

        // This runs as soon as the request has been started, not after it returns, so in link mode
        // the page load and the detail request run at the same time.
        if (TextUtils.isEmpty(link)) {
            view_cover.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        } else {
            web_view.loadUrl(link);
            // The share icon is shown only in link mode, because shareToWeChat shares link as the
            // page URL.
            iv_right.setVisibility(View.VISIBLE);
            view_cover.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);

            // Both custom clients are installed only in link mode; the HTML mode keeps the
            // WebView's defaults.
            web_view.setWebViewClient(webViewClient);
            web_view.setWebChromeClient(webChromeClient);
        }

    }

    /**
     * Makes sure onReceivedTitle replaces the toolbar title at most once for the life of the
     * activity.
     */
    private boolean titleSet;
    private String shareTitle;
    private String link;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Log.e("onReceivedError", error.getDescription().toString());
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Returning false keeps every navigation inside this WebView instead of passing it to
            // another app.
            return false;
        }

    };
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.e("onReceivedTitle", title + title.contains("http"));
            if (toolbar_center_title != null && !TextUtils.isEmpty(title) && !titleSet && !title.contains("http")) {
                toolbar_center_title.setText(title);
                titleSet = true;
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

        }
    };

    /**
     * The share icon starts hidden with its image already set, so link mode only has to make it
     * visible.
     */
    private void initToolbar() {
        lin1.setVisibility(View.VISIBLE);
        iv_left.setVisibility(View.VISIBLE);
        iv_left.setImageResource(R.mipmap.nav_icon_back_green);
        iv_right.setVisibility(View.GONE);
        iv_right.setImageResource(R.mipmap.icon_share);
        setSupportActionBar(my_toolbar);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // When there is a player, it decides first, and the activity finishes only if the player's
        // onBackPressed returns true. Without a player, the default back handling runs.
        if (player != null) {
            if (player.onBackPressed()) {
                ActivityCompat.finishAfterTransition(this);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the activity's own teardown; the same null check guards the
        // resume, pause and configuration forwards below.
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    /**
     * If WeChat is not installed, this only shows a toast. Otherwise it sends a webpage message
     * carrying link, shareTitle as both title and description, and a bundled thumbnail, to the
     * scene the dialog chose.
     */
    private void shareToWeChat(int scene) {
        String APP_ID = "YOUR_WECHAT_APP_ID";

        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        if (!wxApi.isWXAppInstalled()) {
            showToast("请先安装微信客户端");
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = link;

        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareTitle;
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ios_template));

        msg.description = shareTitle;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.scene = scene;
        req.message = msg;
        wxApi.sendReq(req);
    }


    /**
     * Appends the current time in milliseconds so each request gets its own transaction. For
     * example, "webpage" at time 1000 gives "webpage1000", and a null tag gives just "1000".
     */
    private String buildTransaction(String transaction) {
        return transaction == null ? String.valueOf(System.currentTimeMillis()) : transaction + System.currentTimeMillis();
    }

}

/*
 * Home screen that shows a role-filtered banner carousel, a horizontal product strip, a paged
 * article list, a rotating notice strip and an unread-message dot. Product and article lists saved
 * as JSON in AccountStore are shown at once, then NewsPresenter loads fresh banners, products,
 * articles and messages. The presenter answers through the NewsView callbacks, which refill the
 * lists the adapters read. Pull-to-refresh reloads all four sections, and load-more asks for the
 * next article page. Banner taps route by content type to a browser, detail screens or a login
 * round trip that ends in showLogin. EventBus notifications switch the unread dot on.
 */
package garsaro.family.family.ui.fragment.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.NotificationMessage;

import com.app.hubert.guide.model.RelativeGuide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Article;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.Message;
import garsaro.family.family.bean.Product;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.ui.activity.BrowserActivity;
import garsaro.family.family.ui.activity.CompanyFeature.CompanyFeatureActivity;
import garsaro.family.family.ui.activity.InMailActivity;
import garsaro.family.family.ui.activity.coursedetail.CourseDetailActivity;
import garsaro.family.family.ui.activity.dealerstory.DealerStoryActivity;
import garsaro.family.family.ui.activity.product_center.ProductActivity2;
import garsaro.family.family.ui.activity.welfare.WelfareDetailActivity;
import garsaro.family.family.ui.adapter.ArticleAdapter;
import garsaro.family.family.ui.adapter.ProductAdapter;
import garsaro.family.util.AccountStore;
import garsaro.family.util.GsonUtils;
import garsaro.family.widget.BannerImageLoader;
import garsaro.family.widget.textbanner.TextBanner;
import garsaro.family.widget.textbanner.adapter.SimpleTextAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class NewsFragment extends BaseFragment implements NewsContract.NewsView {

    /**
     * Injected in initData and attached in initViews; it must be set before initViews runs.
     */
    NewsPresenter presenter;

    @BindView(R.id.rc_product_list)
    RecyclerView rc_product_list;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rc_article_list)
    RecyclerView rc_article_list;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.textBanner)
    TextBanner textBanner;
    @BindView(R.id.view_text_banner)
    View view_text_banner;
    @BindView(R.id.iv_story)
    ImageView iv_story;
    @BindView(R.id.unread)
    View unread;
    @BindView(R.id.iv_chat)
    View iv_chat;
    @BindView(R.id.tv_features)
    TextView tv_features;
    @BindView(R.id.tv_product)
    TextView tv_product;

    private ProductAdapter adapter;
    private ArticleAdapter articleAdapter;
    /**
     * products and articles are the same list instances the adapters were built with, so callbacks
     * change their contents and never replace them.
     */
    private List<Product> products = new ArrayList<>();
    private List<String> bannerImages = new ArrayList<>();
    private List<Article> articles = new ArrayList<>();
    private AccountStore cache;
    private Gson gson;
    /**
     * Next article page to request; it moves forward only after a non-empty reply in showArticles.
     */
    private int page = 1;

    public static NewsFragment newInstance() {
        Bundle bundle = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    protected void initViews(View view) {
        // Attached before any load call, so replies have a view to report to.
        presenter.attachView(this);
        cache = AccountStore.getInstance(getContext());
        gson = new Gson();
        // Cached JSON is restored before the adapters are built, so the first draw shows the last
        // saved lists.
        String productsCache = cache.getString("news_product");
        if (!TextUtils.isEmpty(productsCache))
        {
            this.products.addAll(GsonUtils.parseList(productsCache, Product.class));
        }
        String article_cache = cache.getString("news_article");
        if (!TextUtils.isEmpty(article_cache)) {
            this.articles.addAll(GsonUtils.parseList(article_cache, Article.class));
        }

        adapter = new ProductAdapter(getContext(), products, R.layout.item_product);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_product_list.setLayoutManager(layoutManager);
        rc_product_list.setAdapter(adapter);
        adapter.setItemClickListener((itemView, viewType, position) -> {
            Bundle bundle = new Bundle();
            // The product screen gets the id, the name and the tapped position as index.
            bundle.putInt("id", products.get(position).getId());
            bundle.putString("name", products.get(position).getName());
            bundle.putInt("index", position);
            openActivity(ProductActivity2.class, bundle);
        });
        // Each of the four calls overwrites subscription, so only the last one, loadMessages,
        // stays held there.
        subscription = presenter.loadBanners(4);
        subscription = presenter.loadProducts();
        subscription = presenter.loadArticles(1, 0, page);
        subscription = presenter.loadMessages();

        rc_article_list.setLayoutManager(new LinearLayoutManager(getContext()));
        articleAdapter = new ArticleAdapter(articles);
        articleAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            Bundle bundle = new Bundle();
            // The article id is passed as a String, unlike the int ids sent to the other screens.
            bundle.putString("id", "" + articles.get(position).getId());
            bundle.putString("param_url", articles.get(position).getLink());
            bundle.putString("title", articles.get(position).getTitle());
            bundle.putBoolean("share", true);
            openActivity(BrowserActivity.class, bundle);
        });
        rc_article_list.setAdapter(articleAdapter);
        rc_article_list.setNestedScrollingEnabled(false);
        articleAdapter.openLoadAnimation();
        throttleClicks(tv_more).subscribe(aVoid -> {
            openActivity(CompanyFeatureActivity.class);
        });
        // Refresh resets page to 1 and reloads all four sections; the spinner ends when the
        // article reply arrives or any load reports failure.
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            subscription = presenter.loadBanners(4);
            subscription = presenter.loadProducts();
            subscription = presenter.loadArticles(1, 0, page);
            subscription = presenter.loadMessages();
        });
        // Load-more sends page unchanged; showArticles advances it only when the reply is not
        // empty.
        refreshLayout.setOnLoadMoreListener(layout -> subscription = presenter.loadArticles(2, 0, page));

        iv_story.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), DealerStoryActivity.class));
        });
        // The dot starts from the stored unread flag.
        unread.setVisibility(ApiFactory.createUserApi().hasUnreadMessage() ? View.VISIBLE : View.GONE);
        throttleClicks(iv_chat).subscribe(v -> {
            openActivity(InMailActivity.class);
            unread.setVisibility(View.GONE);
            // Opening the inbox hides the dot and clears the stored flag, so the dot stays off
            // when the screen is shown again.
            ApiFactory.createUserApi().setHasUnreadMessage(false);
        });
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so onReceiveMessage stays wired until the
        // fragment is destroyed, not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showProducts(List<Product> data) {
        // The raw list is saved before display, so the next start shows it from cache.
        cache.putString("news_product", gson.toJson(data));
        // Clearing and refilling keeps the list instance the adapter was built with.
        this.products.clear();
        products.addAll(data);
        adapter.replaceAll(products);

    }

    private void requestErpLogin() {
        // Sends the user id and shop account from the user API; it is reached only from a
        // content-type-100 banner with a non-empty link.
        subscription = presenter.loadShopUrl(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getShopAccount());
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public void showShopUrl(String url) {
        // Opens the browser in shop mode with a fixed title.
        Bundle bundle = new Bundle();
        bundle.putString("param_url", url);
        bundle.putBoolean("shop", true);
        bundle.putString("title", "益内购");
        openActivity(BrowserActivity.class, bundle);
    }

    @Override
    public void showMessages(List<Message> messages) {
        // A null or empty reply hides the whole notice strip.
        if (messages == null || messages.isEmpty()) {
            view_text_banner.setVisibility(View.GONE);
        } else {
            view_text_banner.setVisibility(View.VISIBLE);
            // Titles are added in message order, so a tapped position in the text banner indexes
            // messages directly.
            List<String> texts = new ArrayList<>();
            for (Message message : messages) {
                texts.add(message.getTitle());
            }
            SimpleTextAdapter adapter = new SimpleTextAdapter(getContext(), R.layout.item_text_banner_simple, texts);
            adapter.setOnItemClickListener(position -> {
                Bundle bundle = new Bundle();
                String link = messages.get(position).getLink();
                // A notice without a link opens nothing but is still reported as clicked and
                // marked read.
                if (!TextUtils.isEmpty(link)) {
                    bundle.putString("param_url", link);
                    openActivity(BrowserActivity.class, bundle);
                }

                presenter.clickNotice(messages.get(position).getId());
                // Notices are marked read with kind 2, banners with kind 1.
                subscription = presenter.markRead(messages.get(position).getId(), 2);
            });
            textBanner.setAdapter(adapter);
            textBanner.start();
        }

    }

    /**
     * Ends both spinners, since a failure does not say which request it belongs to.
     */
    @Override
    public void onLoadFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy rather than onDestroyView keeps the presenter tied to this
        // fragment while only its view is gone.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Link of the last tapped content-type-8 banner, kept for showLogin to append to the login
     * address.
     */
    String url;

    @Override
    public void showBanners(List<SlideShowBean> banners) {
        Log.e("getBannerSuccess", banners.size() + "");
        // Rebuilt on every call so that repeated loads do not stack images.
        bannerImages.clear();
        for (int i = 0; i < banners.size(); i++) {
            SlideShowBean slideShowBean = banners.get(i);
            String openTo = slideShowBean.getOpenTo();
            // openTo lists roles separated by commas; when empty the banner shows to everyone.
            // With openTo "a,b", role "b" keeps the banner and role "c" drops it.
            if (!TextUtils.isEmpty(openTo)) {
                List<String> openToList = Arrays.asList(openTo.split(","));
                // After a removal, i-- makes the loop look again at the element that moved into
                // slot i, so bannerImages and banners stay in the same order and length.
                if (openToList.contains(ApiFactory.createUserApi().getRole())) {
                    bannerImages.add(slideShowBean.getPicture());
                } else {
                    // dropped, so that a tapped position names a shown banner
                    banners.remove(i--);
                }
            } else {
                bannerImages.add(slideShowBean.getPicture());
            }
        }
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(bannerImages);
        banner.start();
        // position indexes the filtered banners list, which lines up with bannerImages.
        banner.setOnBannerListener(position -> {
            SlideShowBean slideShowBean = banners.get(position);
            Bundle bundle = new Bundle();
            // Type 1 opens its link, 3 opens a welfare detail, 7 a course detail, 8 starts the
            // login round trip, 100 requests the shop address, and any other type only logs and
            // marks read.
            switch (slideShowBean.getContentType()) {
                case 1:
                    if (!TextUtils.isEmpty(banners.get(position).getLink())) {
                        bundle.putString("param_url", slideShowBean.getLink());
                        openActivity(BrowserActivity.class, bundle);
                    }
                    break;
                case 3:
                    // A restricted user gets a toast and returns early, so the tap is neither
                    // logged nor marked read.
                    if (ApiFactory.createUserApi().isRestricted()) {
                        showToast("暂无权限参加此活动");
                        return;
                    }

                    // The link must hold a plain integer here; any other text makes parseInt throw
                    // NumberFormatException.
                    bundle.putInt("id", Integer.parseInt(slideShowBean.getLink()));
                    openActivity(WelfareDetailActivity.class, bundle);
                    break;
                case 8:
                    url = slideShowBean.getLink();
                    // Sends the user id, account and password from the user API; the reply arrives
                    // in showLogin, which reads url.
                    subscription = presenter.loginErp(ApiFactory.createUserApi().getUserId(), ApiFactory.createUserApi().getAccount(), ApiFactory.createUserApi().getPassword());
                    break;
                case 7:
                    if (ApiFactory.createUserApi().isRestricted()) {
                        showToast("暂无权限参加此活动");
                        return;
                    }
                    bundle.putInt("id", Integer.parseInt(slideShowBean.getLink()));
                    openActivity(CourseDetailActivity.class, bundle);
                    break;
                case 100:
                    if (ApiFactory.createUserApi().isRestricted()) {
                        showToast("暂无权限参加此活动");
                        return;
                    }

                    if (!TextUtils.isEmpty(slideShowBean.getLink())) {
                        requestErpLogin();
                    }
                    break;
                default:
                    break;
            }
            // Every tap that does not return early is logged with the id as text and marked read
            // with kind 1.
            subscription = presenter.logBanner("" + slideShowBean.getId());
            subscription = presenter.markRead(slideShowBean.getId(), 1);
        });
    }

    @Override
    public void showLogin(LoginErpBean loginErpBean) {
        // The ticket is stored before the browser opens. "&url=" and the saved link, encoded but
        // for ":" and "/", are appended: getUrl() "x?a=1" with url "p" gives "x?a=1&url=p".
        ApiFactory.createUserApi().setTicket(loginErpBean.getTicket());

        Bundle bundle = new Bundle();
        bundle.putString("param_url", loginErpBean.getUrl() + "&url=" + Uri.encode(url, ":/"));
        // Tells the browser screen the page comes from this login flow.
        bundle.putBoolean("FromWelfare", true);
        openActivity(BrowserActivity.class, bundle);
    }

    @Override
    public void showArticles(int type, List<Article> articles) {
        switch (type) {
            case 1:
                refreshLayout.finishRefresh();
                if (!articles.isEmpty()) {
                    // Only a non-empty first page is cached, so an empty reply keeps both the old
                    // cache and the shown list.
                    cache.putString("news_article", gson.toJson(articles));
                    this.articles.clear();
                    this.articles.addAll(articles);
                    articleAdapter.notifyDataSetChanged();
                    page++;
                }
                break;
            case 2:
                refreshLayout.finishLoadMore();
                if (!articles.isEmpty()) {
                    this.articles.addAll(articles);
                    articleAdapter.notifyDataSetChanged();
                    page++;
                }
                // A short page ends paging: 7 articles, or none, switch load-more to no-more-data
                // until a refresh.
                if (articles.size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment becomes visible again: it updates the dot, shows the newbie
        // guide and reloads notices.
        if (!hidden) {
            try {
                // Any exception from reading the flag or touching the view is swallowed, so the
                // rest of this block still runs.
                unread.setVisibility(ApiFactory.createUserApi().hasUnreadMessage() && unread != null ? View.VISIBLE : View.GONE);
            } catch (Exception ignored) {
            }
            // Guide pages point first at tv_features, then at tv_product, each with its own layout
            // to the right of the view.
            com.app.hubert.guide.model.HighlightOptions featuresOptions = new com.app.hubert.guide.model.HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_view, Gravity.RIGHT, 100)).build();

            com.app.hubert.guide.model.GuidePage featuresGuide = com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(tv_features, featuresOptions);
            com.app.hubert.guide.model.HighlightOptions productOptions = new com.app.hubert.guide.model.HighlightOptions.Builder()
                    .setRelativeGuide(new RelativeGuide(R.layout.guide_home_2, Gravity.RIGHT, 100)).build();

            com.app.hubert.guide.model.GuidePage productGuide = com.app.hubert.guide.model.GuidePage.newInstance().addHighLight(tv_product, productOptions);
            // The guide is built with the label "guide1", whatever that label governs in the guide
            // library.
            com.app.hubert.guide.NewbieGuide.with(this).setLabel("guide1")
                    .addGuidePage(featuresGuide)
                    .addGuidePage(productGuide)
                    .show();
            subscription = presenter.loadMessages();
        }
    }

    /**
     * Delivered on the main thread, so the view can be changed directly; the stored unread flag is
     * left as it is.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(NotificationMessage messageEvent) {
        unread.setVisibility(View.VISIBLE);
    }
}

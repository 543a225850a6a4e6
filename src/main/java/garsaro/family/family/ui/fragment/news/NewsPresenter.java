/*
 * Turns news-screen requests into Api calls and routes each result to the attached NewsView. Each
 * request method builds an HttpOnNextListener2 whose onNext casts the untyped result to the
 * expected type and forwards it to a view method. Banners, articles, products and messages also
 * report errors and failed responses through onLoadFailed, after the listener's own handling. The
 * other requests leave failures to that default handling. api is filled by a MembersInjector after
 * construction, and attachView must have run before a response arrives, because the callbacks read
 * view when they fire. Each request method returns the Rx Subscription so the caller can cancel
 * it.
 */
package garsaro.family.family.ui.fragment.news;

import android.content.Context;

import garsaro.family.family.bean.Article;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.Message;
import garsaro.family.family.bean.Product;
import garsaro.family.family.bean.SlideShowBean;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;
import garsaro.family.family.requestbean.ReadEntity;

import java.util.List;

import rx.Subscription;

public class NewsPresenter {
    private Context context;
    /**
     * Package-private so NewsPresenter_MembersInjector can assign it; null until injection runs.
     */
    Api api;
    /**
     * Set by attachView and cleared by detachView; listeners read it when a response arrives, not
     * when the request starts.
     */
    private NewsContract.NewsView view;

    public NewsPresenter(Context context) {
        this.context = context;
    }

    /**
     * position goes to the server as its decimal string, so 3 is sent as "3".
     */
    public Subscription loadBanners(int position) {
        return api.getPicture(position+"", new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                // Runs the base listener's error handling first, then tells the view.
                super.onError(e);
                view.onLoadFailed();
            }

            @Override
            public void onNext(Object o) {
                // onNext receives Object, so the cast assumes getPicture delivers a List of
                // SlideShowBean.
                onBanners((List<SlideShowBean>) o);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadFailed();
            }

            public void onBanners(List<SlideShowBean> banners) {
                view.showBanners(banners);
            }
        });
    }

    /**
     * Reports item id of the given type as read, tagged with the user id that ApiFactory returns
     * at call time; the reply is ignored.
     */
    public Subscription markRead(int type,int id) {
        ReadEntity entity = new ReadEntity(ApiFactory.createUserApi().getUserId(),type,id);

        return api.setRead(entity, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
            }
        });
    }

    /**
     * code builds the PageSizeEntity, and type is never sent but is captured for showArticles.
     * Pages hold 2 articles, so pageNo 3 asks for the third pair.
     */
    public Subscription loadArticles(int type,int code, int pageNo) {
        PageSizeEntity entity = new PageSizeEntity(code);
        entity.setPageNo(pageNo);
        entity.setPageSize(2);
        return api.getArticleList(entity, new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onLoadFailed();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadFailed();
            }

            @Override
            public void onNext(Object o) {
                onArticles((List<Article>) o);
            }

            // type is the effectively final parameter captured from loadArticles, so each
            // request's reply carries its own type.
            void onArticles(List<Article> articles){
                view.showArticles(type,articles);
            }
        });
    }

    /**
     * Sends a banner log call; the String reply is cast and then dropped by onLog.
     */
    public Subscription logBanner(String bannerId) {
        return api.bannerLog(bannerId, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onLog((String) o);
            }

            void onLog(String data){
            }
        });
    }

    /**
     * The String reply goes to showShopUrl; errors get only the listener's default handling and
     * never reach onLoadFailed.
     */
    public Subscription loadShopUrl(String token, String type){
        return api.getShopUrl(token,type,new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onShopUrl((String) o);
            }

            void onShopUrl(String url){
                view.showShopUrl(url);
            }
        });
    }
    /**
     * Sends phone, pass and type to loginErp and hands the LoginErpBean reply to showLogin;
     * failures stay with the listener's default handling.
     */
    public Subscription loginErp(String phone,String pass,String type){
        return api.loginErp(phone, pass,type,new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                onLogin((LoginErpBean) o);
            }

            void onLogin(LoginErpBean bean){
                view.showLogin(bean);
            }
        });
    }
    /**
     * Drops the reference to the view; pair with attachView across the view's lifetime.
     */
    public void detachView() {
        view = null;
    }

    public void attachView(NewsContract.NewsView view) {
        this.view = view;
    }

    /**
     * Loads the product list with no paging; the reply is cast to a List of Product for
     * showProducts.
     */
    public Subscription loadProducts() {
        return api.getProductList(new HttpOnNextListener2() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onLoadFailed();
            }

            @Override
            public void onNext(Object o) {
                onProducts((List<Product>) o);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadFailed();
            }

            void onProducts(List<Product> products){
                view.showProducts(products);
            }
        });
    }

    /**
     * Reports a click on notice noticeId; the reply is not used.
     */
    public Subscription clickNotice(int noticeId) {
        return api.noticeClick(noticeId,new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                //doNothing
            }
        });
    }

    /**
     * Fetches the latest notices and passes them to showMessages, or calls onLoadFailed on error
     * or a failed response.
     */
    public Subscription loadMessages() {
        return api.getNewNoticeList(new HttpOnNextListener2() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onLoadFailed();
            }

            @Override
            public void onNext(Object o) {
                onMessages((List<Message>) o);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onLoadFailed();
            }

            void onMessages(List<Message> products){
                view.showMessages(products);
            }
        });
    }

}

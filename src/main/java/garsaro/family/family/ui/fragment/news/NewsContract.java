/*
 * Declares the callbacks a news screen implements so that NewsPresenter can push loaded banners,
 * articles, products, messages, a shop URL, an ERP login result or a load failure back to it.
 */
package garsaro.family.family.ui.fragment.news;

import garsaro.family.family.bean.Article;
import garsaro.family.family.bean.LoginErpBean;
import garsaro.family.family.bean.Message;
import garsaro.family.family.bean.Product;
import garsaro.family.family.bean.SlideShowBean;

import java.util.List;

public interface NewsContract {
    interface NewsView {
        void showBanners(List<SlideShowBean> banners);
        /**
         * type is the value passed to NewsPresenter.loadArticles, handed back unchanged so the
         * view can tell which article request the list answers.
         */
        void showArticles(int type, List<Article> articles);
        void showProducts(List<Product> products);
        void showMessages(List<Message> messages);
        void showShopUrl(String url);
        void onLoadFailed();

        void showLogin(LoginErpBean loginErpBean);
    }
}

/*
 * Callback interface through which ArticlePresenter reports either a page of articles or a failed
 * request back to its view.
 */
package garsaro.family.family.ui.fragment.article;

import garsaro.family.family.bean.Article;

import java.util.List;

public class ArticleContract {

    interface View2 {
         void showNetError();

        void showArticles( int mode,List<Article> articles);
    }
}

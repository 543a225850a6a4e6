/*
 * Requests one page of articles for a type and forwards the result to the attached
 * ArticleContract.View2. Each loadArticles call returns its request's Subscription and carries the
 * caller's mode into the listener, so the view can tell which kind of load a reply belongs to.
 * attachView has to run before replies arrive. The api field is assigned after construction by a
 * members injector.
 */
package garsaro.family.family.ui.fragment.article;

import android.content.Context;

import garsaro.family.family.bean.Article;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.PageSizeEntity;

import java.util.List;

import rx.Subscription;

public class ArticlePresenter {
    /**
     * Package-private so the members injector can assign it; it stays null until injection.
     */
    Api api;
    private ArticleContract.View2 view;
    private Context context;

    public ArticlePresenter(Context context) {

        this.context = context;
    }


    public Subscription loadArticles(int mode,int typeId,int pageNo) {
        PageSizeEntity entity = new PageSizeEntity(typeId);
        entity.setPageNo(pageNo);
        // Page size is fixed at 10, and ArticleFragment's pageSize must stay equal to it for its
        // last-page check to work.
        entity.setPageSize(10);
        return api.getArticleList(entity, new HttpOnNextListener2<List<Article>>() {
                    @Override
                    public void onNext(List<Article> ts) {
                        handleArticles(ts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both failure paths run the base listener's handling first, then have the
                        // view show its network-error state.
                        super.onError(e);
                        view.showNetError();
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        view.showNetError();
                    }

                    public void handleArticles( List<Article> articles ) {
                        // mode is the value captured from this loadArticles call, so concurrent
                        // requests keep their own modes.
                        view.showArticles(mode,articles);
                    }
                }
        );
    }

    public void detachView() {
        this.view = null;
    }

    public void attachView(ArticleContract.View2 callback) {
        this.view = callback;
    }
}

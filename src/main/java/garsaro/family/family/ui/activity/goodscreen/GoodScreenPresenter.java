/*
 * Loads the category list through `Api` and hands the result to the attached view. `attachView`
 * sets the view and `detach` clears it. The `api` field is set by the members injector after
 * construction, so `loadCategories` needs injection to have run first.
 */
package garsaro.family.family.ui.activity.goodscreen;

import android.content.Context;

import garsaro.family.family.bean.CateGoryBean;
import garsaro.family.family.net.BaseResponse2;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2_2;

import java.util.List;

import rx.Subscription;

public class GoodScreenPresenter {
    Api api;
    private Context context;
    private GoodScreenContract.GoodScreenView view;

    public GoodScreenPresenter(Context context) {
        this.context=context;
    }
    public void detach() {
        view=null;
    }
    public void attachView(GoodScreenContract.GoodScreenView view) {
        this.view=view;
    }

    /**
     * Returns the request's `Subscription` to the caller; a successful list goes to
     * `onCategoriesLoaded`, while both `onError` and `onFail` lead to `onLoadFailed`.
     */
    public Subscription loadCategories() {

        return api.getCategory(new HttpOnNextListener2_2<List<CateGoryBean>>() {
            @Override
            public void onNext(List<CateGoryBean> o) {
                handleCategories(o);
            }

            private void handleCategories(List<CateGoryBean> data) {
                view.onCategoriesLoaded(data);
            }

            @Override
            public void onError(Throwable e) {
                view.onLoadFailed();
            }

            @Override
            public void onFail(BaseResponse2 baseResponse2) {
                view.onLoadFailed();
            }
        });
    }
}

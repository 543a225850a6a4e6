package garsaro.family.family.ui.activity.classtype;

import android.content.Context;

import garsaro.family.family.bean.MaterialTypeBean;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener;

import java.util.List;

import rx.Subscription;

/**
 * Loads material types for an id through Api and passes the list to the attached view. attachView
 * must come before a load, because onNext calls the view directly. api is not set by the
 * constructor but by member injection after it.
 */
public class ClassPresenter {

    private Context context;
    private ClassContract.CategoryView view;
    /**
     * Package-private so ClassPresenter_MembersInjector can assign it.
     */
    Api api;

    public ClassPresenter(Context context) {
        this.context = context;
    }

    public void detachView() {
        view = null;
    }

    public void attachView(ClassContract.CategoryView view) {
        this.view = view;
    }

    /**
     * Returns Api's Subscription so the caller can hold it. The result reaches the view only
     * through onNext.
     */
    public Subscription loadMaterialTypes(String id) {
        return api.getMaterialType(id, new HttpOnNextListener<List<MaterialTypeBean>>() {
            @Override
            public void onNext(List<MaterialTypeBean> result) {
                view.onDataLoaded(result);
            }
        });
    }
}

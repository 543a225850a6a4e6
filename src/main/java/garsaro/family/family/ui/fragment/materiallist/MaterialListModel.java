package garsaro.family.family.ui.fragment.materiallist;

import android.content.Context;

import garsaro.family.family.bean.Material;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.family.net.BaseResponse;
import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.net.okhttp.HttpOnNextListener2;
import garsaro.family.family.requestbean.MaterialListEntity;

import java.util.List;

import rx.Subscription;

public class MaterialListModel {
    private MaterialListContract.MaterialListView view;
    private Context context;
    Api api;

    public MaterialListModel(Context context) {
        this.context = context;
    }

    /**
     * 对于资料收藏和取消收藏的网络请求
     */
    public Subscription toggleFavorite(int materialId, int memberId, int isCollect) {
        return api.toggleMaterialFavorite(materialId, memberId, isCollect, new HttpOnNextListener2() {
            @Override
            public void onNext(Object o) {
                view.onFavoriteToggled();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.onFavoriteFailed();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onFavoriteFailed();
            }
        });
    }

    public Subscription fetchMaterials(int type, MaterialListEntity params) {
        return api.getMaterialList(params, new HttpOnNextListener2<List<Material>>() {
            @Override
            public void onNext(List<Material> result) {
                view.onListLoaded(type, result);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.showNetError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showNetError();
            }
        });
    }

    public Subscription searchMaterials(int type, String keyword, String updateBy, int pageNo) {
        return api.searchMaterial(keyword, updateBy, pageNo, ApiFactory.createUserApi().getMemberId(), new HttpOnNextListener2<List<Material>>() {
            @Override
            public void onNext(List<Material> result) {
                view.onListLoaded(type, result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showNetError();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                view.showNetError();
            }
        });
    }

    public void detachView() {
        view = null;
    }

    public void attachView(MaterialListContract.MaterialListView attachedView) {
        view = attachedView;
    }
}

/*
 * Sends comment and order-status requests through the injected Api and passes each response to the
 * registered callback. api is set by member injection after construction. The callback must be set
 * with setCallback before a response arrives.
 */
package garsaro.family.family.ui.activity.goodscomments;

import android.content.Context;

import garsaro.family.family.net.okhttp.Api;
import garsaro.family.family.requestbean.AddCommentOfGoodsEntity;
import garsaro.family.family.requestbean.UpdateOrderStatusEntity;

import javax.inject.Inject;

import rx.Subscription;

public class GoodsCommentsPresenter {
    private Context context;
    @Inject
    Api api;
    private GoodsCommentsContract.Callback callback;

    public GoodsCommentsPresenter(Context context) {
        this.context = context;
    }

    public Subscription addComment(AddCommentOfGoodsEntity addCommentOfGoodsEntity) {
        // The Subscription is returned so the caller can hold on to the request.
        return api.addCommentOfGoods(addCommentOfGoodsEntity, this::onCommentAdded);
    }
    public Subscription updateOrderStatus(UpdateOrderStatusEntity updateOrderStatusEntity){
        return api.upOrderStatus(updateOrderStatusEntity,this::onOrderUpdated);
    }
    public void clearCallback() {
        this.callback = null;
    }
    public void setCallback(GoodsCommentsContract.Callback callback) {
        this.callback = callback;
    }
    /**
     * Passes the response to whichever callback is registered when it arrives.
     */
    private void onCommentAdded(Object object) {
        callback.onCommentAdded(object);
    }
    private void onOrderUpdated(Object object){
       callback.onOrderUpdated(object);
    }
}

/*
 * The presenter hands each response back to the view through Callback: one method for an added
 * comment, one for an updated order.
 */
package garsaro.family.family.ui.activity.goodscomments;

public interface GoodsCommentsContract {
    interface Callback {
        void onCommentAdded(Object object);
        void onOrderUpdated(Object object);
    }
}

/*
 * Declares View2, an empty view type the activity implements and the presenter stores.
 */
package garsaro.family.family.ui.activity.coupondetail;

public interface CouponDetailContract {

    interface View2 {
    }
}

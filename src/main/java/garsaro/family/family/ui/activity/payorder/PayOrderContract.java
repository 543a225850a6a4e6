/*
 * Declares the single callback through which PayOrderPresenter returns a payment reply string
 * along with its pay type.
 */
package garsaro.family.family.ui.activity.payorder;

public interface PayOrderContract {

    interface View2 {

        void onPayResult(int payType,String response);

    }
}

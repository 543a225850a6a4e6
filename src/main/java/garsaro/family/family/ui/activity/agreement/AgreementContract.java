/*
 * Callback through which AgreementPresenter hands the loaded agreement text to its view.
 */
package garsaro.family.family.ui.activity.agreement;

public interface AgreementContract {
    interface  View2 {

        void showAgreement(String data);

    }
}

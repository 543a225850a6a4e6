/*
 * Callbacks that ForgetPswPresenter sends to the password-reset screen.
 */
package garsaro.family.family.ui.activity.forgetpsw;

public interface ForgetPswContract {
    interface View{
        void startCountdown();

        void onResetSuccess();

        void showError(String msg);
    }
}

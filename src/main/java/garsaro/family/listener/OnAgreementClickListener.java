package garsaro.family.listener;

/**
 * Answers of the user-agreement dialog.
 */
public interface OnAgreementClickListener {

    void onAgree();

    /**
     * type 1 is the user agreement, 2 the privacy policy.
     */
    void onLinkClick(int type);

    default void onCancel() {
    }
}

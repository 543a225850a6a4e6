/*
 * Holds the single callback the presenter uses to report a successful return submission.
 */
package garsaro.family.family.ui.activity.applytuihuo;

public interface SalesReturnContract {
    interface ResultCallback {
        void onSuccess(Object obj);
    }
}

/*
 * Declares the two callbacks the presenter uses to report a finished save or delete to the screen.
 */
package garsaro.family.family.ui.activity.editaddress;

public interface EditAddressContract {
    interface View2{

        void onSaveSuccess();

        void onDeleteSuccess();
    }
}

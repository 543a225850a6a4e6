/*
 * Callback the add-address presenter uses to report a finished save.
 */
package garsaro.family.family.ui.activity.addaddress;

public interface AddAddressContract {

    interface View2 {
        void onAddressSaved();
    }

}

/*
 * Holds one SweetAlert progress dialog in an enum singleton; show closes any earlier one before
 * building a new cancelable dialog titled msg.
 */
package garsaro.family.family.util;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import garsaro.family.R;

public enum LoadingDialog {
  INSTANCE;
  private SweetAlertDialog dialog;


  private void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * Hides the dialog and drops the reference to it.
   */
  public void dismiss() {

    if (dialog != null) {
      // Only a dialog that is still showing is dismissed, but the reference is cleared either way,
      // so a second call does nothing.
      if (dialog.isShowing()) {
        dialog.dismiss();
      }
      dialog = null;
    }
  }

  public void show(Context context, final String msg) {
    this.dismissDialog();

    dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
    dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.colorPrimary));
    dialog.setTitleText(msg);
    dialog.setCancelable(true);
    dialog.show();
  }


}

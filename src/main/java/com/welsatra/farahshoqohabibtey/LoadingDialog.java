/*
 * Wraps a plain dialog that shows only a spinning progress bar; the user cannot cancel it, so
 * every showDialog needs a matching dismissDialog from code.
 */
package com.welsatra.farahshoqohabibtey;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

public class LoadingDialog {

    Dialog dialog;

    public LoadingDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}

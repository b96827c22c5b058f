// Replacement for KProgressHUD: a progress dialog that shows the label.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD {
    public enum Style {
        ANNULAR_DETERMINATE
    }

    private ProgressDialog dialog;

    public static KProgressHUD create(Context context) {
        KProgressHUD hud = new KProgressHUD();
        hud.dialog = new ProgressDialog(context);
        return hud;
    }

    /**
     * Ignores the style, unlike KProgressHUD, which switches its progress indicator to match.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String label) {
        dialog.setMessage(label);
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

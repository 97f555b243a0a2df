package app.payment.ui;

import android.view.View;

/**
 * Click listener of PaymentInfoDialog's buttons: 0 is Cancel, 1 is Install.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int button;
    public final PaymentInfoDialog dialog;

    public ButtonClickListener(int button, PaymentInfoDialog dialog) {
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.button == 1) {
            this.dialog.installCallback.invoke();
        }
        this.dialog.dismiss();
    }
}

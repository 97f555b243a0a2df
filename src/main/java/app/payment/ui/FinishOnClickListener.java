package app.payment.ui;

import android.content.DialogInterface;

import com.gallania.walog.view.MainActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;


    public FinishOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}

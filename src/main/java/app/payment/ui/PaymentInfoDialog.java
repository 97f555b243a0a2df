package app.payment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.gallania.walog.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog fragment with a cancel button and an install button. It is sized to 80% of the screen
 * width and centred over a dimmed background.
 */
public final class PaymentInfoDialog extends h.j.a.c {
    /**
     * Static, so it is shared by every instance. It is set true in C and false in E.
     * PaymentWebViewClient reads it so it does not show a second dialog.
     */
    public static boolean isVisible;
    public Function0<Unit> installCallback;
    public HashMap cachedViews;

    @Override
    public void E() {
        this.C = true;
        isVisible = false;
    }

    @Override
    public void F() {
        super.F();
        // cachedViews stays null until findCachedView first runs.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public void L() {
        this.C = true;
        Dialog dialog = this.b0;
        if (dialog != null) {
            this.c0 = false;
            dialog.show();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = this.h();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        WindowManager wm = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(wm, "activity!!.windowManager");
        wm.getDefaultDisplay().getMetrics(metrics);
        // The dialog width is derived from this. A 1080 px wide display gives an 864 px dialog.
        int width = metrics.widthPixels;

        WindowManager.LayoutParams layoutParams;
        Dialog dialog2 = this.b0;
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        Intrinsics.checkNotNull(window);
        Intrinsics.checkNotNullExpressionValue(window, "dialog?.window!!");
        // These are the window's own parameters. setAttributes below applies the edits.
        layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        layoutParams.dimAmount = 0.8F;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog2 = this.b0;
        Window window1 = dialog2 != null ? dialog2.getWindow() : null;
        Intrinsics.checkNotNull(window1);
        Intrinsics.checkNotNullExpressionValue(window1, "dialog?.window!!");
        window1.setAttributes(layoutParams);
        dialog2 = this.b0;
        Window window2 = dialog2 != null ? dialog2.getWindow() : null;
        Intrinsics.checkNotNull(window2);
        // Height follows the content. Only the width is fixed.
        window2.setLayout((int) (width * .8), WindowManager.LayoutParams.WRAP_CONTENT);

        dialog2 = this.b0;
        Window window3 = dialog2 != null ? dialog2.getWindow() : null;
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog2 = this.b0;
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public Dialog a0(Bundle savedInstanceState) {
        this.W = 2;
        this.X = android.R.style.Theme_Panel;
        this.X = R.style.DialogOpeningAnimation;

        Dialog dialog = new Dialog(R(), this.X);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    /**
     * Finds a view under the root view E and caches it by id. Returns null while E is unset. A
     * null result is cached too, but get then returns null, so the id is searched again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view;
        view = (View) cachedViews.get(id);
        if (view == null) {
            view = E;
            if (null == view)
                return null;
            view = view.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        isVisible = true;
    }

    @Override
    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_payment_info_dialog, container, false);
    }

    @Override
    public void N(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Both ids must exist in the inflated layout. A missing view comes back null and fails on
        // setOnClickListener.
        Button cancelButton = (Button) findCachedView(R.id.cancelButton);
        cancelButton.setOnClickListener(new ButtonClickListener(0, this));

        Button installButton = (Button) findCachedView(R.id.installButton);
        installButton.setOnClickListener(new ButtonClickListener(1, this));
    }

}

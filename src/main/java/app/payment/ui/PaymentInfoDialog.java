package app.payment.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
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
public final class PaymentInfoDialog extends DialogFragment {
    /**
     * Static, so it is shared by every instance. It is set true in onCreate and false in onDestroy.
     * PaymentWebViewClient reads it so it does not show a second dialog.
     */
    public static boolean isVisible;
    public Function0<Unit> installCallback;
    public HashMap cachedViews;

    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cachedViews stays null until findCachedView first runs.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        WindowManager wm = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(wm, "activity!!.windowManager");
        wm.getDefaultDisplay().getMetrics(metrics);
        // The dialog width is derived from this. A 1080 px wide display gives an 864 px dialog.
        int width = metrics.widthPixels;

        WindowManager.LayoutParams layoutParams;
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        Intrinsics.checkNotNull(window);
        Intrinsics.checkNotNullExpressionValue(window, "dialog?.window!!");
        // These are the window's own parameters. setAttributes below applies the edits.
        layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        layoutParams.dimAmount = 0.8F;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog = getDialog();
        Window window1 = dialog != null ? dialog.getWindow() : null;
        Intrinsics.checkNotNull(window1);
        Intrinsics.checkNotNullExpressionValue(window1, "dialog?.window!!");
        window1.setAttributes(layoutParams);
        dialog = getDialog();
        Window window2 = dialog != null ? dialog.getWindow() : null;
        Intrinsics.checkNotNull(window2);
        // Height follows the content. Only the width is fixed.
        window2.setLayout((int) (width * .8), WindowManager.LayoutParams.WRAP_CONTENT);

        dialog = getDialog();
        Window window3 = dialog != null ? dialog.getWindow() : null;
        Intrinsics.checkNotNull(window3);
        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.DialogOpeningAnimation);

        Dialog dialog = new Dialog(getContext(), getTheme());
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        return dialog;
    }

    /**
     * Finds a view under the root view and caches it by id. Returns null while there is none. A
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
            view = getView();
            if (null == view)
                return null;
            view = view.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_payment_info_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Both ids must exist in the inflated layout. A missing view comes back null and fails on
        // setOnClickListener.
        Button cancelButton = (Button) findCachedView(R.id.cancelButton);
        cancelButton.setOnClickListener(new ButtonClickListener(0, this));

        Button installButton = (Button) findCachedView(R.id.installButton);
        installButton.setOnClickListener(new ButtonClickListener(1, this));
    }

}

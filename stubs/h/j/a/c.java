// Stand-in for the support library's DialogFragment, on android.app.DialogFragment: each platform
// lifecycle call hands on to the name that the subclass overrides.
package h.j.a;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class c extends DialogFragment {
    public boolean C, c0;
    public View E;
    public Dialog b0;
    public int W, X;

    public void C(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void N(View view, Bundle savedInstanceState);

    public abstract Dialog a0(Bundle savedInstanceState);

    public abstract void L();

    public void F() {
        super.onDestroyView();
    }

    public abstract void E();

    public final Activity h() {
        return getActivity();
    }

    public final Context R() {
        return getContext();
    }

    public final void b0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        C(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return b0 = a0(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        E = view;
        N(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        L();
    }

    @Override
    public void onDestroyView() {
        F();
        E = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        E();
    }
}

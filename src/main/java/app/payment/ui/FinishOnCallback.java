package app.payment.ui;

import com.gallania.walog.view.MainActivity;

public final class FinishOnCallback extends i.i.b.c implements i.i.a.a<i.f_2> {
    public final MainActivity activity;


    public FinishOnCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        MainActivity.openSiteOrStore(this.activity);
        return i.f_2.a;
    }
}

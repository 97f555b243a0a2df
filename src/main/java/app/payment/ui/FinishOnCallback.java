package app.payment.ui;

import com.gallania.walog.view.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishOnCallback extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;


    public FinishOnCallback(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        MainActivity.openSiteOrStore(this.activity);
        return Unit.INSTANCE;
    }
}

package app.payment.ui;

import com.gallania.walog.view.MainActivity;
import com.gallania.walog.view.MainActivity.RunnableProvider;
import com.gallania.walog.vo.PaymentResponse;

import app.payment.api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls an API for the payment details and sets up a request listener.
 */
public final class PaymentResponseLoader implements Runnable {
    public final RunnableProvider provider;

    public PaymentResponseLoader(RunnableProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Call API for payment details
        (ApiClient.instance == null ? (ApiClient.instance = new ApiClient()) : ApiClient.instance).api.getPayment().enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // Payment response request has failed
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");

                t.printStackTrace();

                MainActivity mainActivity = provider.mainActivity;
                // After a failure, the activity's runnable is posted again 5000 ms (5 s) later.
                // This repeats on every failure.
                mainActivity.handler.postDelayed(mainActivity.getRunnable(), 5000);
            }

            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // Payment response request has been successful
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");

                // Retrofit gives a null body for non-2xx responses, so paymentResponse can be null
                // even though a response arrived.
                provider.mainActivity.paymentResponse = response.body();

                // Stop payment loader
                MainActivity mainActivity = provider.mainActivity;
                // Removes any pending repost, whatever the HTTP status was.
                mainActivity.handler.removeCallbacks(mainActivity.getRunnable());
            }
        });
    }

}

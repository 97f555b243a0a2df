package app.payment.api;

import com.gallania.walog.vo.PaymentResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PaymentApi {
    @GET("payment")
    Call<PaymentResponse> getPayment();
}

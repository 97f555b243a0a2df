package app.payment.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the site's API. BASE_URL is the site, which the login page is loaded from too.
 */
public final class ApiClient {
    public static final String BASE_URL = "http://localhost:8080/";
    public static ApiClient instance;

    public final PaymentApi api = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PaymentApi.class);
}

package com.gallania.walog.vo;

/**
 * The payment details that the site's API answers.
 */
public final class PaymentResponse {
    /** Package name of the app to pay with. */
    private String site;

    public String getSite() {
        return site;
    }
}

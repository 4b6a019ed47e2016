/*
 * Retrofit's default Gson converter sets status by field name; it stays null if absent.
 */
package com.telnevel.jayantimarket.Modal;

/**
 * The JSON answer of couponapply.php: {"status": "success" | "unsuccess" | "invalid"}.
 */
public class CouponApply {
    private String status;

    public String getStatus() {
        return status;
    }
}

/*
 * Gson fills status by its field name, so renaming it breaks parsing.
 */
package com.telnevel.jayantimarket.Modal;

/**
 * The JSON answer of registration.php: {"status": "success" | "unsuccess"}.
 */
public class Registration {
    private String status;

    public String getStatus() {
        return status;
    }
}

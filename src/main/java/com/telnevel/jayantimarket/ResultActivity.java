/*
 * A dead end holding only activity_result; back leads to a fresh category screen.
 */
package com.telnevel.jayantimarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shown by CouponCodeActivity once the server has applied the coupon.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, so back never returns to the coupon form; this screen
        // finishes after starting categories.
        Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
        startActivity(i);
        finish();
    }
}

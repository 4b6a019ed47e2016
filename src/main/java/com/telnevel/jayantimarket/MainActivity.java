/*
 * Shows activity_main and, on a tap of its button, swaps itself for CategoryActivity.
 */
package com.telnevel.jayantimarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The launcher screen. Its one button opens CategoryActivity.
 */
public class MainActivity extends AppCompatActivity {

    @OnClick(R.id.button_start)
    public void start(){
        Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
        startActivity(i);
        // Finishing removes this screen, so later screens reach it only by starting it anew, as
        // CategoryActivity's back does.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // bind must follow setContentView, because it looks the button up in the inflated layout.
        ButterKnife.bind(this);
    }
}

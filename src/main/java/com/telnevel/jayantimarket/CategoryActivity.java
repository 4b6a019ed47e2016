/*
 * Category picker screen where each of six buttons starts CouponCodeActivity with an upper-case
 * tier name in the "category" extra and finishes itself. Both the back image and the system back
 * key start MainActivity and finish too. Every exit therefore replaces this activity rather than
 * stacking on it, so returning here means a fresh start from CouponCodeActivity.
 */
package com.telnevel.jayantimarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class CategoryActivity extends AppCompatActivity {
    String category;

    @OnClick(R.id.imageview_back)
    public void back(){
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_bronze)
    public void bronze(){
        // The key "category" must match what CouponCodeActivity.onCreate reads; the value, here
        // "BRONZE", is shown there and later sent to the server as the category.
        Intent i = new Intent(getApplicationContext(), CouponCodeActivity.class);
        i.putExtra("category","BRONZE");
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_silver)
    public void silver(){
        Intent i = new Intent(getApplicationContext(), CouponCodeActivity.class);
        i.putExtra("category","SILVER");
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_gold)
    public void gold(){
        Intent i = new Intent(getApplicationContext(), CouponCodeActivity.class);
        i.putExtra("category","GOLD");
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_platinum)
    public void platinum(){
        Intent i = new Intent(getApplicationContext(), CouponCodeActivity.class);
        i.putExtra("category","PLATINUM");
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_diamond)
    public void diamond(){
        Intent i = new Intent(getApplicationContext(), CouponCodeActivity.class);
        i.putExtra("category","DIAMOND");
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_titanium)
    public void titanium(){
        Intent i = new Intent(getApplicationContext(), CouponCodeActivity.class);
        i.putExtra("category","TITANIUM");
        startActivity(i);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Bind has to follow setContentView, because the click targets are looked up among the
        // views of the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour so the user always lands on a new MainActivity.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }
}

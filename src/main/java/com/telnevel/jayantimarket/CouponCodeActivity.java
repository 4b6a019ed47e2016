/*
 * Coupon entry form. onCreate shows the tier passed in the "category" extra. apply checks the
 * code, mobile number and amount in turn, then sends all six form values to the coupon service
 * through RestClient. A modal progress dialog stays up until the request returns or fails, and the
 * reply's status decides between moving on to ResultActivity and staying with a short toast. Back,
 * by image or system key, restarts CategoryActivity and finishes this screen.
 */
package com.telnevel.jayantimarket;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnevel.jayantimarket.Interface.RestClient;
import com.telnevel.jayantimarket.Modal.CouponApply;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CouponCodeActivity extends AppCompatActivity {
    @Bind(R.id.edittext_couponcode)
    EditText edittext_couponcode;
    @Bind(R.id.textview_category)
    TextView textview_category;
    @Bind(R.id.edittext_usermobile)
    EditText edittext_usermobile;
    @Bind(R.id.edittext_price)
    EditText edittext_price;
    @Bind(R.id.edittext_invoice_no)
    EditText edittext_invoice_no;
    @Bind(R.id.edittext_dealername)
    EditText edittext_dealername;
    ProgressDialog progressDialog;

    @OnClick(R.id.imageview_back)
    public void back() {
        Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.button_couponApply)
    public void apply() {
        // Checks run in order and stop at the first failure, focusing that field; the invoice
        // number and dealer name are not checked and may be sent empty.
        if (edittext_couponcode.getText().toString().trim().length() == 0) {
            Toast.makeText(getApplicationContext(), "Please enter coupon code.", Toast.LENGTH_LONG).show();
            edittext_couponcode.requestFocus();
        } else if (edittext_usermobile.getText().toString().trim().length() < 10) {
            // Reached when the trimmed mobile text has fewer than ten characters, such as "98765"
            // with five; only the length is checked, so ten letters would pass.
            edittext_usermobile.setError("Enter your mobile no");
            edittext_usermobile.requestFocus();
        } else if (edittext_price.getText().toString().trim().length() == 0) {
            edittext_price.setError("Enter amount");
            edittext_price.requestFocus();
        } else {
            // Hides the soft keyboard before the dialog appears; getCurrentFocus returns null when
            // no view has focus, hence the guard.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            progressDialog = new ProgressDialog(CouponCodeActivity.this);
            progressDialog.setMessage("Applying...");
            // Not cancelable, so the user cannot dismiss it while the request runs; only the two
            // callbacks below close it.
            progressDialog.setCancelable(false);
            progressDialog.show();

            // Values are sent as typed, without trimming, and the category comes from the label
            // set in onCreate.
            new RestClient(getApplicationContext()).getDataService().applycode(edittext_couponcode.getText().toString(), textview_category.getText().toString(), edittext_usermobile.getText().toString(), edittext_price.getText().toString(), edittext_invoice_no.getText().toString(), edittext_dealername.getText().toString(), new Callback<CouponApply>() {
                @Override
                public void success(CouponApply couponApply, Response response) {
                    progressDialog.cancel();
                    // Only an exact "success" moves on; "unsuccess" and "invalid" are matched
                    // ignoring case, and any other status just closes the dialog with no message.
                    if (couponApply.getStatus().equals("success")) {
                        Intent intent = new Intent(CouponCodeActivity.this, ResultActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (couponApply.getStatus().equalsIgnoreCase("unsuccess")) {
                        Toast.makeText(getApplicationContext(), "Choose correct category", Toast.LENGTH_SHORT).show();
                    } else if (couponApply.getStatus().equalsIgnoreCase("invalid")) {
                        Toast.makeText(getApplicationContext(), "Coupon Already Applied", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    progressDialog.cancel();
                    Toast.makeText(getApplicationContext(), "Error occurs...Try again!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_code);
        ButterKnife.bind(this);
        // Expects the extras set by CategoryActivity; with no extras getExtras returns null and
        // this line throws.
        String category = getIntent().getExtras().getString("category");
        textview_category.setText(category);
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
        startActivity(i);
        finish();
    }
}

/*
 * Declares the two calls the app sends to the coupon server, each a form-encoded POST whose JSON
 * answer is read into a model class.
 */
package com.telnevel.jayantimarket.Interface;

import com.telnevel.jayantimarket.Modal.CouponApply;
import com.telnevel.jayantimarket.Modal.Registration;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * Retrofit endpoints. Each path is appended to RestClient.BASE_URL, and each call runs
 * asynchronously, reporting back through its Callback.
 */
public interface DataService {

    @FormUrlEncoded
    @POST("/jsfshopsmobileapi/registration.php")
    public void getLoginData(@Field("name") String name,
                             @Field("email") String email,
                             @Field("mobile") String mobile,
                             Callback<Registration> callback);

    /**
     * Parameter order here is the order in which CouponCodeActivity passes its values.
     */
    @FormUrlEncoded
    @POST("/jsfshopsmobileapi/couponapply.php")
    public void applycode(@Field("couponcode") String couponcode,
                          @Field("category") String category,
                          @Field("usermobile") String usermobile,
                          @Field("price") String price,
                          @Field("invoice_no") String invoice_no,
                          @Field("dealername") String dealername,
                          Callback<CouponApply> callback);
}

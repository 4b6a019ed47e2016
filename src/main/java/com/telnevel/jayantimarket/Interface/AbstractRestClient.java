/*
 * Gives each REST client its adapter before its services are made.
 */
package com.telnevel.jayantimarket.Interface;

import android.content.Context;

import retrofit.RestAdapter;

/**
 * Builds the RestAdapter on the given base URL, or on the system property api.url when it is
 * set, then lets the subclass create its services in initApi.
 */
public abstract class AbstractRestClient {
    protected RestAdapter restAdapter;

    public AbstractRestClient(Context context, String baseUrl) {
        this.restAdapter = new RestAdapter.Builder().setEndpoint(System.getProperty("api.url", baseUrl)).build();
        // initApi runs inside this constructor, before the subclass's own field initializers, so a
        // field it sets must not also be given an initializer.
        initApi();
    }

    public abstract void initApi();
}

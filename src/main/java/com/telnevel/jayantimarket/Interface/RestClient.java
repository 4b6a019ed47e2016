/*
 * Passes its base URL to the parent and builds a DataService from the parent's restAdapter in
 * initApi; getDataService returns null until initApi has run.
 */
package com.telnevel.jayantimarket.Interface;

import android.content.Context;

public class RestClient extends AbstractRestClient {

    public static final String BASE_URL = "https://www.couponapi.example";
    private DataService dataService;

    public RestClient(Context context) {
        super(context, BASE_URL);
    }

    @Override
    public void initApi() {
        this.dataService = this.restAdapter.create(DataService.class);
    }

    public DataService getDataService() {
        return this.dataService;
    }
}

package com.lanlalin.repository.dress.web;

import android.content.Context;

import com.lanlalin.center.entity.DecorationResourcesResponse;
import com.lanlalin.common.base.web.HttpHelper;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.Collections;

public class DressApi {

    /** Asks whether the dress pack of the given version is out of date. */
    public static void getDecorationResources(Context context, long version, OnResponseListener<DecorationResourcesResponse> listener) {
        HttpHelper.get("/dress/resources", Collections.singletonMap("version", version), DecorationResourcesResponse.class, listener);
    }
}

/*
 * Parses a response body into code, msg and data; a missing code, or one that is not a number,
 * throws JSONException, a missing msg becomes "", a missing data becomes null, and a JSON null
 * data becomes JSONObject.NULL.
 */
package com.myjiedian.job.base;

import org.json.JSONException;
import org.json.JSONObject;

// The server's envelope.
public final class ResponModel {

    public static final int SUCCESS = 200;

    public final int code;

    public final String msg;

    public final Object data;

    public ResponModel(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        code = json.getInt("code");
        msg = json.optString("msg");
        data = json.opt("data");
    }
}

// Stand-in for RestVolley's GetRequest (not served by any registry here): a plain Volley GET.
package com.hujiang.restvolley.webapi.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hujiang.restvolley.webapi.RestVolleyCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GetRequest {

    private final Context context;
    private final Map<String, String> headers = new HashMap<>();
    private DefaultRetryPolicy retryPolicy;
    private String url;

    public GetRequest(Context context) {
        this.context = context;
    }

    public GetRequest setContentType(String contentType) {
        return addHeader("Content-Type", contentType);
    }

    public GetRequest addHeader(String name, String value) {
        headers.put(name, value == null ? "" : value);
        return this;
    }

    public GetRequest setRetryPolicy(DefaultRetryPolicy policy) {
        retryPolicy = policy;
        return this;
    }

    public GetRequest url(String url) {
        this.url = url;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(Class<T> type, final RestVolleyCallback<T> callback) {
        final NetworkResponse[] reply = new NetworkResponse[1];
        RequestQueue queue = Volley.newRequestQueue(context);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                body -> {
                    queue.stop();
                    callback.onSuccess(reply[0].statusCode, (T) body, reply[0].headers, false, reply[0].networkTimeMs, null);
                },
                error -> {
                    queue.stop();
                    NetworkResponse r = error.networkResponse;
                    if (r != null) {
                        callback.onFail(r.statusCode, new String(r.data, StandardCharsets.UTF_8), r.headers, false, 0, error.toString());
                    } else {
                        callback.onFail(0, error.toString(), new HashMap<>(), false, 0, error.toString());
                    }
                }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                reply[0] = response;
                return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }
        };
        if (retryPolicy != null) request.setRetryPolicy(retryPolicy);
        request.setShouldCache(false);
        queue.add(request);
    }
}

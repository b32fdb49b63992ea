// Stand-in for RestVolley's callback (not served by any registry here).
package com.hujiang.restvolley.webapi;

import java.util.Map;

public interface RestVolleyCallback<T> {
    void onSuccess(int statusCode, T entity, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError);

    void onFail(int errorCode, String rawData, Map<String, String> headers, boolean fromCache, long timeTaken, String httpError);
}

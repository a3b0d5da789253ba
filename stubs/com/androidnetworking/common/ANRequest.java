// Stand-in for the networking library's GET request, made from its builder.
package com.androidnetworking.common;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

public class ANRequest {
    public final String url;
    public ResponseType mResponseType;
    public JSONObjectRequestListener mJSONObjectRequestListener;

    public ANRequest(GetRequestBuilder builder) {
        // Only the URL is taken; the library's constructor also copies priority and headers.
        url = builder.url;
    }

    public static class GetRequestBuilder {
        public final String url;
        public Priority mPriority;

        public GetRequestBuilder(String url) {
            this.url = url;
        }
    }
}

// Stand-in for the networking library's response type.
package com.androidnetworking.common;

public enum ResponseType {
    /**
     * The library also has STRING, JSON_ARRAY and other types.
     */
    JSON_OBJECT
}

// Stand-in for the networking library's request priority.
package com.androidnetworking.common;

public enum Priority {
    /**
     * The library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}

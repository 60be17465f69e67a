/*
 * Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (not served; named by the `unnamed`
 * copies of the SDK's cache code): the kinds of SDK logging that can be switched on.
 */
package com.facebook;

public enum LoggingBehavior {
    CACHE
}

package com.facebook;

/**
 * Stand-in for the Facebook SDK: the states a Session goes through.
 */
public enum SessionState {
    CREATED, OPENED, CLOSED_LOGIN_FAILED
}

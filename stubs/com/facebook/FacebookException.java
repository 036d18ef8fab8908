package com.facebook;

/**
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): the
 * error a dialog or a login reports.
 */
public class FacebookException extends RuntimeException {
}

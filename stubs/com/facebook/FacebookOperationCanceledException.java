package com.facebook;

/**
 * Stand-in for the Facebook SDK: the error reported when the user cancels a dialog or a login.
 */
public class FacebookOperationCanceledException extends FacebookException {
}

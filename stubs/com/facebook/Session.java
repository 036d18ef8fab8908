package com.facebook;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's Session: it keeps the active session, which opens when the
 * login screen (LoginActivity) answers OK.
 */
public class Session {
    public interface StatusCallback {
        public void call(Session session, SessionState state, Exception exception);
    }

    static final int LOGIN_REQUEST = 100;

    private static Session activeSession;

    private SessionState state = SessionState.CREATED;
    private StatusCallback callback;

    public static Session getActiveSession() {
        return activeSession;
    }

    /**
     * Makes a new active session and starts the login screen for a result, which the activity
     * hands back through onActivityResult.
     */
    public static void openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
        activeSession = new Session();
        activeSession.callback = callback;
        if (allowLoginUI) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), LOGIN_REQUEST);
        }
    }

    public boolean isOpened() {
        return state == SessionState.OPENED;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != LOGIN_REQUEST) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            state = SessionState.OPENED;
            callback.call(this, state, null);
        } else {
            state = SessionState.CLOSED_LOGIN_FAILED;
            callback.call(this, state, new FacebookOperationCanceledException());
        }
    }
}

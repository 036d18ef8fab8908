package com.britevo.dotshero;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

/**
 * Helpers around the Facebook SDK's Session and WebDialog.
 */
public class Facebook {
	public interface DialogListener {
        /**
         * Called when the dialog completes or is cancelled.
         */
        public void onSucceeded();
        
        /**
         * Called when the dialog fails with an error.
         */
        public void onDismissed();
    }
	
	/**
     * Shows a web dialog with its window in fullscreen mode.
     */
	public static void showDialogWithoutNotificationBar(Context _context, String action, Bundle params, final DialogListener _listener) {
		// Session.getActiveSession() may return null; isLoggedIn checks for this, but this method
		// does not.
		WebDialog dialog = (new WebDialog.Builder(_context, Session.getActiveSession(), action, params))
                .setOnCompleteListener(new WebDialog.OnCompleteListener() {

                    @Override
                    public void onComplete(Bundle values, FacebookException error) {
                    	// A user cancel arrives as FacebookOperationCanceledException and goes to
                    	// onSucceeded. Only other errors reach onDismissed.
                    	if (error != null && !(error instanceof FacebookOperationCanceledException)) {
                    		_listener.onDismissed();
                    	} else {
                    		_listener.onSucceeded();
                    	}
                    }

                })
                .build();

        // Setup the window
        Window dialog_window = dialog.getWindow();
        // Set before show() so the dialog opens already fullscreen.
        dialog_window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
	}
	
	/**
	 * Puts a dialog on the screen which sends an app request
	 * to the given friend
	 * @param _context Context where the dialog is shown.
	 * @param friendId FriendId from Facebook
	 * @param message Message to the given friend
	 */
	public static void inviteNewUser(Context _context, String friendId, String message) {
		Bundle params = new Bundle();
        params.putString("message", message);
        params.putString("to", friendId);
		
        // The request's outcome is ignored.
        showDialogWithoutNotificationBar(_context, "apprequests", params, new DialogListener() {
			@Override
			public void onSucceeded() {}
			@Override
			public void onDismissed() {}
		});
	}
	
	/**
	 * Check if logged in and the session is open
	 * @return true if session is found and open, otherwise false
	 */
	public static boolean isLoggedIn() {
		Session session = Session.getActiveSession();
		return session != null && session.isOpened();
	}
}

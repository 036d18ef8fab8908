/*
 * Screen with ways to support the app: rate it in the store, share on Google+ or Facebook, invite
 * Facebook friends, or leave. The Facebook actions first check login; when the player is not
 * logged in, they open a session with the login UI and go on only once the session reports it is
 * open. onActivityResult passes activity results to the active Facebook session. Leaving by button
 * or by the back key goes through exitActivity back to MainActivity.
 */
package com.britevo.dotshero;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import com.facebook.Session;
import com.facebook.SessionState;
import com.google.android.gms.plus.PlusShare;

public class HelpOutActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_out_activity);

        findViewById(R.id.help_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitActivity();
            }
        });

        findViewById(R.id.action_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreOpener.openStore(HelpOutActivity.this);
            }
        });

        findViewById(R.id.action_spread_gp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareOnGooglePlus();
            }
        });

        findViewById(R.id.action_spread_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareOnFacebook();
            }
        });

        findViewById(R.id.invite_fb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteFacebookFriends();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Session session = Session.getActiveSession();
        if (session != null) {
            // The Facebook session gets the login activity's result here, so it can finish opening
            // and its status callback can run the pending share or invite.
            session.onActivityResult(this, requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A repeat count of 0 reacts only to the first key-down, so holding back does not
            // start MainActivity again and again.
            if (event.getRepeatCount() == 0) {
                exitActivity();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void exitActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP clears any activities above MainActivity in the task instead of stacking
        // another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void shareOnGooglePlus() {
        String marketURL = getResources().getString(R.string.market_url);
        // The market_url resource gives the package id added to the store details link.
        String storeURI = "https://play.google.com/store/apps/details?id=" + marketURL;

        Intent intent = new PlusShare.Builder(HelpOutActivity.this)
                .setType("text/plain")
                .setText(getResources().getString(R.string.share_message))
                .setContentUrl(Uri.parse(storeURI))
                .getIntent();

        // If no activity can handle the share intent, the exception is caught and the button does
        // nothing instead of crashing.
        try {
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException error) {}
    }

    private void shareOnFacebook() {
        if (Facebook.isLoggedIn()) {
            doShareOnFacebook();
        } else {
            // true allows the login UI. If the user cancels or login fails, the session does not
            // open and nothing is shared.
            Session.openActiveSession(this, true, new Session.StatusCallback() {
                @Override
                public void call(Session session, SessionState sessionState, Exception e) {
                    if (session.isOpened()) {
                        doShareOnFacebook();
                    }
                }
            });
        }
    }

    private void doShareOnFacebook() {
        Bundle params = new Bundle();
        params.putCharSequence("name", getResources().getString(R.string.share_message));
        params.putCharSequence("caption", getResources().getText(R.string.app_name));
        params.putString("picture", "http://www.studio.example/icon.png");

        // Feed dialog with the share message as name and the app name as caption. Both listener
        // callbacks are empty, so success and dismissal are ignored.
        Facebook.showDialogWithoutNotificationBar(this, "feed", params, new Facebook.DialogListener() {
            @Override
            public void onSucceeded() {
            }

            @Override
            public void onDismissed() {
            }
        });
    }

    private void inviteFacebookFriends() {
        if (Facebook.isLoggedIn()) {
            doInviteFacebookFriends();
        } else {
            // Same login-then-act pattern as shareOnFacebook, ending in the friend request dialog.
            Session.openActiveSession(this, true, new Session.StatusCallback() {
                @Override
                public void call(Session session, SessionState sessionState, Exception e) {
                    if (session.isOpened()) {
                        doInviteFacebookFriends();
                    }
                }
            });
        }
    }

    private void doInviteFacebookFriends() {
        Bundle params = new Bundle();
        params.putCharSequence("message", getResources().getText(R.string.invite_message));

        // The apprequests dialog sends the invite_message text, and its outcome is ignored.
        Facebook.showDialogWithoutNotificationBar(this, "apprequests", params, new Facebook.DialogListener() {
            @Override
            public void onSucceeded() {
            }

            @Override
            public void onDismissed() {
            }
        });
    }
}

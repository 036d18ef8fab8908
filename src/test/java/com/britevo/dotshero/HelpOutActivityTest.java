/*
 * Tests open HelpOutActivity under Robolectric with Facebook's active session cleared, then click
 * its buttons and read the started intents and shown dialogs. A Facebook action with no open
 * session first starts the SDK's LoginActivity for a result, and the test answers it with OK or
 * cancelled. After an OK login the feed or request dialog shows, and the text of its first
 * TextView is checked. Other tests cover rating through the store with a web-page fallback, the
 * share intent, and leaving for MainActivity by the later button or by back.
 */
package com.britevo.dotshero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.LoginActivity;
import com.facebook.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The help-out screen: rating, sharing, invites, and leaving for the game.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpOutActivityTest {
    /**
     * The store web page, used as the share link and as the rating fallback.
     */
    private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=com.britevo.dotshero";

    private HelpOutActivity activity;

    @Before
    public void openWithNoFacebookSession() {
        // Sets the SDK's static session field to null by reflection before the activity is
        // created, so the test starts with no Facebook session.
        ReflectionHelpers.setStaticField(Session.class, "activeSession", null);
        // setupActivity creates, starts and resumes the activity.
        activity = Robolectric.setupActivity(HelpOutActivity.class);
    }

    private static String dialogText() {
        // Takes the latest dialog, which must be showing, and reads the first child of its content
        // view's first child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /** Clicks a Facebook button, and answers the login screen it starts. */
    private void clickAndLogIn(int button, int loginResult) {
        activity.findViewById(button).performClick();
        // The click must start the login screen for a result; taking the intent off the queue
        // leaves later checks only newer starts.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Returns the given result code with no data, as the login screen would when it finishes.
        shadowOf(activity).receiveResult(login, loginResult, null);
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        activity.findViewById(R.id.action_rate).performClick();
        // Robolectric does not check activities unless told to, so the store intent starts as it
        // is.
        assertEquals(Uri.parse("market://details?id=com.britevo.dotshero"),
                shadowOf(activity).getNextStartedActivity().getData());

        // With no store app, only the web page can be opened.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, only intents that resolve can start; registering a browser
        // for the web page makes it resolve, while the store intent does not.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);
        activity.findViewById(R.id.action_rate).performClick();
        // The store intent does not resolve, so the activity opens the web page instead.
        assertEquals(Uri.parse(WEB_PAGE), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void googlePlusShareSendsTheMessageAndStoreLink() {
        activity.findViewById(R.id.action_spread_gp).performClick();

        // The share is started for a result.
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));
        // The message goes as the text extra and the store page as the intent's data.
        assertEquals(Uri.parse(WEB_PAGE), share.getData());
    }

    @Test
    public void facebookShareLogsInFirstThenShowsTheFeedDialog() {
        // A cancelled login shows no dialog.
        clickAndLogIn(R.id.action_spread_fb, Activity.RESULT_CANCELED);
        assertNull(ShadowDialog.getLatestDialog());

        // After an OK login the feed dialog shows, starting with its action name and listing the
        // name and caption.
        clickAndLogIn(R.id.action_spread_fb, Activity.RESULT_OK);
        assertTrue(dialogText().startsWith("feed"));
        assertTrue(dialogText().contains("name: " + activity.getString(R.string.share_message)));
        assertTrue(dialogText().contains("caption: " + activity.getString(R.string.app_name)));
    }

    @Test
    public void inviteLogsInOnceThenShowsTheRequestDialog() {
        clickAndLogIn(R.id.invite_fb, Activity.RESULT_OK);
        // The request dialog's text is its action name, then one line for each parameter, here
        // only the message.
        assertEquals("apprequests\nmessage: " + activity.getString(R.string.invite_message), dialogText());

        // With the session open, sharing goes straight to its dialog.
        activity.findViewById(R.id.action_spread_fb).performClick();
        // The invite left the session open, so sharing starts no login.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(dialogText().startsWith("feed"));
    }

    @Test
    public void inviteNewUserAddressesTheFriend() {
        // Called directly with no login, it still shows the request dialog, addressed to the given
        // friend.
        Facebook.inviteNewUser(activity, "friend-1", "Play with me");
        assertTrue(dialogText().contains("to: friend-1"));
        assertTrue(dialogText().contains("message: Play with me"));
    }

    @Test
    public void laterAndBackGoToTheGame() {
        // Later and back should leave the same way; back is tried on a second activity because the
        // first is already finishing.
        activity.findViewById(R.id.help_later).performClick();
        assertLeftForTheGame(activity);

        HelpOutActivity other = Robolectric.setupActivity(HelpOutActivity.class);
        // onKeyDown is called directly with a back key-down event.
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertLeftForTheGame(other);
    }

    private static void assertLeftForTheGame(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above a running MainActivity in the task
        // instead of stacking a new one on top.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}

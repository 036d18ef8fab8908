package com.facebook;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's login screen: it logs nobody in with a server and answers OK
 * at once.
 */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK);
        finish();
    }
}

package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for Google Play services' PlusShare (a social sharing service that is not rebuilt
 * here): the builder gives a plain ACTION_SEND intent of the given type, with the text as
 * EXTRA_TEXT and the content URL as the intent's data.
 */
public class PlusShare {
    public static class Builder {
        private Intent intent = new Intent(Intent.ACTION_SEND);

        public Builder(Activity activity) {
        }

        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            intent.setDataAndType(uri, intent.getType());
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}

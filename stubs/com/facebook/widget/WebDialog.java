/*
 * The Builder keeps its arguments and build() hands them to the private constructor, which lays
 * out the text and the send button.
 */
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

/**
 * Stand-in for the Facebook SDK's web dialog: instead of the service's page it shows the action
 * and its parameters with a send button, completes with the parameters when sent, and reports a
 * cancel as FacebookOperationCanceledException.
 */
public class WebDialog extends Dialog {
    public interface OnCompleteListener {
        public void onComplete(Bundle values, FacebookException error);
    }

    private WebDialog(Context context, String action, final Bundle params, final OnCompleteListener listener) {
        super(context);

        StringBuilder text = new StringBuilder(action);
        for (String key : params.keySet()) {
            text.append('\n').append(key).append(": ").append(params.get(key));
        }
        TextView content = new TextView(context);
        content.setText(text);

        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onComplete(params, null);
                dismiss();
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onComplete(null, new FacebookOperationCanceledException());
            }
        });

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        layout.addView(send);
        setContentView(layout);
    }

    public static class Builder {
        private Context context;
        private String action;
        private Bundle params;
        private OnCompleteListener listener;

        /**
         * The session is ignored here, whereas the SDK's builder uses it to authorize the dialog's
         * request.
         */
        public Builder(Context context, Session session, String action, Bundle params) {
            this.context = context;
            this.action = action;
            this.params = params;
        }

        public Builder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(context, action, params, listener);
        }
    }
}

// Stand-in for the support library's AlertDialog: a Builder over the framework AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new android.app.AlertDialog.Builder(context);
        }

        // Sets the title.
        public Builder a(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        // Sets the message.
        public Builder b(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        // Sets the positive button.
        public Builder a(CharSequence label, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(label, listener);
            return this;
        }

        // Creates the dialog.
        public android.app.AlertDialog b() {
            return builder.create();
        }
    }
}

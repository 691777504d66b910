// Stand-in for the Share2 library (gdut.bsx.share2, not served): shares one file through the system's
// share sheet (ACTION_SEND with a chooser), for a result when a request code is given.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Share2 {

    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(builder.contentType);
        send.putExtra(Intent.EXTRA_STREAM, builder.fileUri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, builder.title);
        if (builder.requestCode >= 0) {
            builder.activity.startActivityForResult(chooser, builder.requestCode);
        } else {
            builder.activity.startActivity(chooser);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "*/*";
        private Uri fileUri;
        private String title;
        private int requestCode = -1;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnActivityResult(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}

// Stand-in for the Share2 library (gdut.bsx.share2, not served): the shareable URI of a file (before
// Android 10, where a file URI may be handed to another app).
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    public static Uri getFileUri(Context context, String shareContentType, File file) {
        return file == null ? null : Uri.fromFile(file);
    }
}

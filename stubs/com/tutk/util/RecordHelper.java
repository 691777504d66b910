// Stand-in for the TUTK SDK util: appends raw stream data to a file.
package com.tutk.util;

import java.io.FileOutputStream;
import java.io.IOException;

public class RecordHelper {
    public static void appendToFile(String path, byte[] data) {
        if (path == null || data == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path, true)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

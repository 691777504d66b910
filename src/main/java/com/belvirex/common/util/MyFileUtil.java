/*
 * Path checks, recursive deletion and zipping of folders. deleteFile and cleanDirectory call each
 * other to empty a folder depth first before removing it, because File.delete only removes empty
 * folders. zipFolder walks the tree the same way through addToZip, writing one entry for each file
 * and each folder, and reports any write error as false.
 */
package com.belvirex.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Files of the app (snapshots, downloads, logs).
 */
public class MyFileUtil {

    public static boolean isFileExits(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        // A null path gives false without touching the disk.
        return path != null && deleteFile(new File(path));
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            cleanDirectory(file);
        }
        return file.delete();
    }

    /**
     * Deletes what is in the folder and keeps the folder.
     */
    public static void cleanDirectory(File directory) {
        File[] children = directory == null ? null : directory.listFiles();
        // listFiles gives null for a plain file or a folder that cannot be read, so nothing is
        // deleted then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteFile(child);
        }
    }

    /**
     * Zips a folder (its files and sub-folders, paths relative to it) into zipPath.
     *
     * @return false when the folder is missing or writing fails
     */
    public static boolean zipFolder(String folderPath, String zipPath) {
        File folder = new File(folderPath);
        if (!folder.isDirectory()) {
            return false;
        }
        File zip = new File(zipPath);
        // Creates missing parent folders so the zip can be written there; the result is not
        // checked, and a failure shows up as an IOException below.
        if (zip.getParentFile() != null) {
            zip.getParentFile().mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            addToZip(out, folder, "");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void addToZip(ZipOutputStream out, File file, String path) throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            return;
        }
        byte[] buffer = new byte[8192];
        for (File child : children) {
            // Nested calls pass a path ending in "/", so b.txt inside folder a is stored as
            // "a/b.txt"; top-level names have no prefix.
            String name = path + child.getName();
            if (child.isDirectory()) {
                // An entry whose name ends in "/" is a folder entry, which keeps empty folders in
                // the zip.
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                addToZip(out, child, name + "/");
            } else {
                out.putNextEntry(new ZipEntry(name));
                try (InputStream in = new FileInputStream(child)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        }
    }
}

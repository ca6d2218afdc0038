package utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * Writes the text to dir/name, replacing the file; a failure is only logged.
     */
    public static void writeToFile(String text, String dir, String name) {
        File folder = new File(dir);
        // The result of mkdirs is ignored; a missing folder shows up as the write's failure.
        folder.mkdirs();
        // FileOutputStream truncates an existing file, so the old contents are lost.
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("FileUtils", "cannot write " + name, e);
        }
    }
}

/*
 * Static helper that reads a whole file as UTF-8 text.
 */
package util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileHelper {
    private FileHelper() {
    }

    /** 读出整个文件，读不到时为空字符串 */
    public static String readFile(String dirPath, String fileName) {
        try (InputStream in = new FileInputStream(new File(dirPath, fileName))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of file, which ends the loop; chunks of up to 4096 bytes are
            // appended in order.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}

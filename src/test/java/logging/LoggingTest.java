/*
 * Covers three parts, each against a JUnit temporary folder that is deleted after every test.
 * Logger writes "tag, message" lines to a configured file and starts the file afresh once it grows
 * past 50 KB. LogCleaner hands the newest finished dated log to a reporter callback and deletes
 * the finished logs. LogEntry cuts its last three fields to 20 characters.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import util.FileHelper;

public class LoggingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loggerAppendsAndStartsAfreshPast50KB() {
        String dir = folder.getRoot().getAbsolutePath();
        // Sets the directory, the file name and the tag written in front of each line as "tag,
        // message".
        Logger.configure(dir, "app.log", "moj");
        Logger.log("first");
        // A throwable is logged as its toString, that is its class name followed by its message.
        Logger.logThrowable(new IllegalStateException("boom"));
        String content = FileHelper.readFile(dir, "app.log");
        assertTrue(content.startsWith("moj, first\nmoj, java.lang.IllegalStateException: boom"));

        // 51200 characters is 50 KB. The expected content holds only this line, so writing it
        // discards the two earlier lines.
        char[] big = new char[51200];
        Arrays.fill(big, 'x');
        Logger.log(new String(big));
        assertEquals("moj, " + new String(big) + "\n", FileHelper.readFile(dir, "app.log"));
    }

    @Test
    public void loggerDoesNothingUnconfigured() {
        String dir = folder.getRoot().getAbsolutePath();
        // With an empty file name and tag, logging writes nothing, and the folder stays empty.
        Logger.configure(dir, "", "");
        Logger.log("lost");
        assertEquals(0, folder.getRoot().list().length);
    }

    @Test
    public void cleanerSendsNewestFinishedLogAndDeletesFinishedOnes() throws Exception {
        List<String> sent = new ArrayList<>();
        // Today's log is named by the current date in yyyyMMdd form. It is the only file left
        // afterwards, so it is not treated as finished.
        String today = write(new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log", "now");
        write("20200101.log", "old");
        write("20200102.log", "newest");
        // The reporter returns the result of sent.add, which is true, so the log it is handed
        // counts as accepted.
        new LogCleaner(folder.getRoot().getAbsolutePath(), content -> sent.add(content)).deleteOldLogs();

        // Only the newest finished log, 20200102, is sent, and only once. Both finished logs are
        // then deleted.
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).contains("newest"));
        assertEquals(Arrays.asList(today), Arrays.asList(folder.getRoot().list()));
    }

    @Test
    public void cleanerKeepsNewestLogWhenReporterRefuses() throws Exception {
        write("20200101.log", "old");
        write("20200102.log", "newest");
        // Here the reporter refuses, so the older finished log is still deleted but the newest one
        // is kept.
        new LogCleaner(folder.getRoot().getAbsolutePath(), content -> false).deleteOldLogs();

        assertFalse(new File(folder.getRoot(), "20200101.log").exists());
        assertTrue(new File(folder.getRoot(), "20200102.log").exists());
    }

    @Test
    public void entryCutsLastThreeFieldsTo20Characters() {
        String line = new LogEntry("tag", "user", "device", "1.0",
                "a message longer than twenty", "short", "an extra longer than twenty").toString();
        // Worked cut: "a message longer than twenty" becomes its first 20 characters, "a message
        // longer tha". "short" is left whole, and the extra becomes "an extra longer than". Only
        // the line's end is checked, so the leading part is free.
        assertTrue(line.endsWith(",tag,user,device,1.0,a message longer tha,short,an extra longer than"));
    }

    /**
     * Writes the content to a file of that name in the temporary folder and returns the name.
     */
    private String write(String name, String content) throws IOException {
        try (FileWriter writer = new FileWriter(new File(folder.getRoot(), name))) {
            writer.write(content);
        }
        return name;
    }
}

/*
 * Appends one line per call to a single configured file: the tag, then a comma and either a
 * message or a throwable's stack trace. configure must set a non-empty file name and tag first, or
 * writeLog drops every line. Every method locks the class, so lines written from different threads
 * do not interleave.
 */
package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.TextHelper;

public abstract class Logger {
	private static String logDir = "";
	private static String logFileName = "";
	private static String tag = "";

	public static synchronized void log(String message) {
		List<String> contents = new ArrayList<>();
		contents.add(message);
		writeLog(contents);
	}

	public static synchronized void configure(String outputDir, String fileName, String tag) {
		logDir = outputDir;
		logFileName = fileName;
		Logger.tag = tag;
	}

	public static synchronized void logThrowable(Throwable throwable) {
		List<String> contents = new ArrayList<>();
		String stackTrace = "";
		// A null throwable still writes a line that holds only the tag and an empty entry.
		if (throwable != null) {
			StringWriter writer = new StringWriter();
			throwable.printStackTrace(new PrintWriter(writer));
			stackTrace = writer.toString();
		}
		contents.add(stackTrace);

		writeLog(contents);
	}

	private static synchronized void writeLog(List<String> contents) {
		if (TextHelper.isEmpty(logFileName) || TextHelper.isEmpty(tag)) {
			return;
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append(tag);
		Iterator<String> iter = contents.iterator();
		while (iter.hasNext()) {
			String element = iter.next();
			buffer.append(", " + element);
		}
		buffer.append("\n");

		try {
			// The directory and the file are created on demand; any exception from creating or
			// writing them ends the call silently.
			File logDirObject = new File(logDir);
			if (!logDirObject.exists()) {
				logDirObject.mkdirs();
			}

			File logFileObject = new File(logDir, logFileName);
			if (!logFileObject.exists()) {
				logFileObject.createNewFile();
			}

			// Append while the file stays within 50 KB, otherwise start it over
			Writer writer = null;
			long fileSize = logFileObject.length();
			// buffer.length() counts characters. For example, a 51000-byte file plus a
			// 300-character line gives 51300, which is over the limit, so the file is overwritten
			// from the start.
			if (fileSize + buffer.length() <= 51200L) {
				writer = new FileWriter(logFileObject, true);
			} else {
				writer = new FileWriter(logFileObject);
			}
			try {
				writer.write(buffer.toString());
				writer.flush();
			} finally {
				writer.close();
			}
		} catch (Exception e) {
			// write failures are ignored
		}
	}
}

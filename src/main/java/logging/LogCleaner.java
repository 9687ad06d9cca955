/*
 * Reports the newest finished log in one directory and deletes the older ones. startCleaning hands
 * deleteOldLogs to a new thread through LogCleanTask. deleteOldLogs sorts the file names and sets
 * today's yyyyMMdd.log aside. It then sends the newest remaining file's text, wrapped in JSON,
 * through the reporter, and deletes that file along with the older ones only if sending succeeded.
 */
package logging;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import report.LogReporter;
import util.FileHelper;

public final class LogCleaner {
	private File directory = null;
	private LogReporter reporter = null;

	public LogCleaner(String rootPath, LogReporter reporter) {
		this.directory = new File(rootPath);
		this.reporter = reporter;
	}

	/**
	 * Builds an object with type set to id and error set to the given text; any failure yields an
	 * empty string.
	 */
	private static String buildErrorJson(String id) {
		JSONObject object = new JSONObject();
		try {
			object.put("type", "id");
			object.put("error", id);
		} catch (Exception e) {
			return "";
		}
		return object.toString();
	}

	final synchronized void deleteOldLogs() throws JSONException {
		if (null == directory) {
			return;
		}

		if (!directory.exists() || !directory.isDirectory() || directory.list().length == 0) {
			return;
		}

		List<String> logFileList = new ArrayList<>();
		for (String fileName : directory.list()) {
			logFileList.add(fileName);
		}
		// Name order stands for date order here, so the last entry is taken as the newest log.
		Collections.sort(logFileList);

		String lastFileName = logFileList.get(logFileList.size() - 1);
		int fileListSize = logFileList.size();

		Date currentTime = Calendar.getInstance().getTime();
		String todayLogFileName = new SimpleDateFormat("yyyyMMdd").format(currentTime) + ".log";

		// Today's log is still being written, so it is never touched
		if (lastFileName.equals(todayLogFileName)) {
			if (logFileList.size() < 2) {
				return;
			}
			lastFileName = logFileList.get(logFileList.size() - 2);
			fileListSize--;
		}

		// The newest finished log is reported and kept if reporting fails
		String sentContent = buildErrorJson(FileHelper.readFile(directory.getAbsolutePath(), lastFileName));
		if (!reporter.send(sentContent)) {
			fileListSize--;
		}

		// With four files ending in today's, fileListSize drops to 3 and, after a failed send, to
		// 2, so indices 0 and 1 are deleted and the newest finished log and today's are kept.
		for (int i = 0;i < fileListSize;i++) {
			String fileName = logFileList.get(i);
			new File(directory, fileName).delete();
		}
	}

	public final void startCleaning() {
		Thread cleaningThread = new Thread(new LogCleanTask(this));
		cleaningThread.start();
	}
}

/*
 * Formats one log record as a comma-separated line: a millisecond timestamp, then tag, user,
 * device and app version, then message, stack and extra, each cut to 20 characters.
 */
package logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.TextHelper;

public final class LogEntry {
	private String tag = null;
	private String user = null;
	private String device = null;
	private String appVersion = null;
	private String message = null;
	private String stack = null;
	private String extra = null;

	public LogEntry(String tag, String user, String device, String appVersion, String message, String stack, String extra) {
		this.tag = tag;
		this.user = user;
		this.device = device;
		this.appVersion = appVersion;
		this.message = message;
		this.stack = stack;
		this.extra = extra;
	}

	@Override
	final public String toString() {
		// The timestamp is the moment toString runs, not the moment the entry was built.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date currentTime = Calendar.getInstance().getTime();
		String datetime = dateFormat.format(currentTime);
		// String concatenation writes a null field as the text null.
		StringBuffer result = new StringBuffer(datetime).append("," + tag).append("," + user).append("," + device).append("," + appVersion);

		// The last three fields are cut to at most 20 characters
		result.append("," + (!TextHelper.isEmpty(message) && (message.length() >= 20) ? message.substring(0, 20) : message));
		result.append("," + (!TextHelper.isEmpty(stack) && (stack.length() >= 20) ? stack.substring(0, 20) : stack));
		result.append("," + (!TextHelper.isEmpty(extra) && (extra.length() >= 20) ? extra.substring(0, 20) : extra));

		return result.toString();
	}
}

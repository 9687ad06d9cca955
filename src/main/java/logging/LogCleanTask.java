/*
 * Runs the cleaner's old-log deletion as a thread body and passes any exception to Logger.
 */
package logging;

final class LogCleanTask implements Runnable {
	final LogCleaner owner;

	LogCleanTask(LogCleaner logCleaner) {
		owner = logCleaner;
	}

	@Override
	public final void run() {
		try {
			owner.deleteOldLogs();
		} catch (Exception e) {
			Logger.logThrowable(e);
		}
	}
}

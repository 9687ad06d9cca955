package report;

/** Sends a finished log away; handed to logging.LogCleaner by its caller. */
public interface LogReporter {
    /** @return true when the content was delivered */
    boolean send(String content);
}

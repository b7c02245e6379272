package trace;

/** Interface for filtering lines in the stack trace. */
public interface StackTraceFilter {

  /**
   * The filter used to filter out unwanted lines in the stack trace.
   */
  StackTraceElement[] filter(StackTraceElement[] elements);
}

// Stand-in for Play services Tasks' RuntimeExecutionException (not served here): dead SDK path, plain bodies.
package tasks;

public class TaskExecutionException extends RuntimeException {}

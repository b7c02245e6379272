// Stand-in for Play services Tasks' Task (not served here): dead SDK path, plain bodies.
package tasks;

public class PendingTask {}

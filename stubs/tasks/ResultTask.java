// Stand-in for Play services Tasks' Task implementation (internal to a served library, out of reach here): keeps the result it is given.
package tasks;

public class ResultTask extends PendingResult {
    public boolean canceled;
    public void setResult(Object v) { result = v; }
    public void setException(Exception e) {}
    public boolean cancel() { return false; }
}

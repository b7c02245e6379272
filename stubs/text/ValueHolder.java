// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder (not served here).
package text;

public class ValueHolder {
    public Object next;
    public Object value;
    public Object name;
}

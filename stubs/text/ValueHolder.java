// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder (internal to a served library, out of reach here).
package text;

public class ValueHolder {
    public Object next;
    public Object value;
    public Object name;
}

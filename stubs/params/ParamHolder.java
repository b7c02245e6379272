// Stand-in for the User Messaging Platform's ConsentRequestParameters fields (not served here).
package params;

public class ParamHolder {
    public boolean flag;
    public Object first;
    public Object second;
}

// Stand-in for the User Messaging Platform's debug-settings source (not served here): a plain status code holder.
package manager;

public class ConsentManager {
    public int statusCode;
}

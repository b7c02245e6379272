// Stand-in for Play services' GoogleApiManager (not served here): dead SDK path, plain bodies.
package googleapi;

import java.util.Map;

public class ApiManager {
    public Map connections;
}

// Stand-in for Play services' sign-in handler (not served here): dead SDK path, plain bodies.
package googleapi;

import java.util.Set;
import shared.ClientConnection;
import signin.ClientBuilder;

public class SignInHandler {
    public static ClientBuilder CLIENT_BUILDER;
    public ClientConnection callback;
    public SignInClient signInClient;
    public Set scopes;
}

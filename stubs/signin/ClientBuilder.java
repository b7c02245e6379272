// Stand-in for Play services' client builder (not served here): dead SDK path, plain bodies.
package signin;

public class ClientBuilder {}

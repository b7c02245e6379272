// Stand-in for Play services' ApiKey (not served here): dead SDK path, plain bodies.
package googleapi;

public class ConnectionKey {}

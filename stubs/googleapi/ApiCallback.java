// Stand-in for Play services' api callback (not served here): dead SDK path, plain bodies.
package googleapi;

public class ApiCallback {}

// Stand-in for Firebase Analytics' measurement log argument (not served here): dead SDK path, plain bodies.
package measurement;

public class LogArgument {}

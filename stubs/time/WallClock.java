// Stand-in for Play services' DefaultClock (not served here): dead SDK path, plain bodies.
package time;

public class WallClock {}

// Stand-in for Google Mobile Ads' shared state (not served here).
package app.core;

public class SharedState {
}

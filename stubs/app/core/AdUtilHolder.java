// Stand-in for Google Mobile Ads' util holder (not served here).
package app.core;

public class AdUtilHolder {
}

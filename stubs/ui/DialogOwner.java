// Stand-in for Google Mobile Ads' dialog owner (not served here).
package ui;

public class DialogOwner {
}

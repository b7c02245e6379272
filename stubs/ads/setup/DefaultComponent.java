// Stand-in for Google Mobile Ads' default injected component (not served here).
package ads.setup;

public class DefaultComponent {
}

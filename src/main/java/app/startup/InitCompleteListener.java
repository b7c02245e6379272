package app.startup;

/**
 * Mobile Ads init-complete listener; nothing waits on it, since AdsInitTask posts the ad loads
 * whatever the outcome.
 */
public final class InitCompleteListener {
}

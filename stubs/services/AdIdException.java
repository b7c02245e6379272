// Stand-in for Google Mobile Ads' Play-services-unavailable exception (not served here).
package services;

public class AdIdException extends Exception {
}

// Stand-in for Firebase datatransport's Priority (not served here).
package events;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}

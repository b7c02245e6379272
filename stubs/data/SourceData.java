// Stand-in for Crashlytics' session data type (not served here).
package data;

public class SourceData {
}

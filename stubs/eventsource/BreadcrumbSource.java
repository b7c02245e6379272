// Stand-in for Crashlytics' BreadcrumbSource (not served here).
package eventsource;

import crashreport.BreadcrumbHandler;

public interface BreadcrumbSource {
    void c(BreadcrumbHandler h);
}

// Stand-in for app-update's AppUpdateManager dagger factory (not served here).
package updatefactory;

import inject.ValueProvider;

public class UpdateManagerFactory {
    public UpdateManagerFactory(ValueProvider a, ValueProvider b, ValueProvider c) {
    }
}

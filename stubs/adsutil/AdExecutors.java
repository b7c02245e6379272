// Stand-in for Google Mobile Ads' executors (not served here).
package adsutil;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static Executor backgroundExecutor;
    public static Executor secondaryExecutor;
}

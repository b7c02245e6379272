// Stand-in for Firebase datatransport's TransportBackendDiscovery service (not served here).
package com.google.android.datatransport.runtime.backends;

public class TransportBackendDiscovery {
}

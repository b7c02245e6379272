// Stand-in for Firebase datatransport's CctBackendFactory (not served here).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}

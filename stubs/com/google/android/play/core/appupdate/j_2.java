// Stand-in for an app-update internal renamed by R8 (not served here).
package com.google.android.play.core.appupdate;

public class j_2 {
}

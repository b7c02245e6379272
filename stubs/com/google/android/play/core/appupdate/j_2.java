// Stand-in for an app-update internal renamed by R8 (internal to a served library, out of reach here).
package com.google.android.play.core.appupdate;

public class j_2 {
}

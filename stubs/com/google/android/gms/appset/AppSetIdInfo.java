// Stand-in for Play services' AppSetIdInfo (play-services-appset is not in this build): no app-set id is ever read.
package com.google.android.gms.appset;

public final class AppSetIdInfo {
    private AppSetIdInfo() {
    }
}

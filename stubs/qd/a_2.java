// Stand-in for the crash reporter's settings as R8 left it in the app's TaggedDelegate: no instance exists.
package qd;

import settings.SettingsData;

public final class a_2 extends SettingsData {
    private a_2() {
    }
}

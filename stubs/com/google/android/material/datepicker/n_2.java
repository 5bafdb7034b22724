// Stand-in for a Material date picker internal that R8 merged into the app's dispatchers: no instance exists, so only the library could reach this member.
package com.google.android.material.datepicker;

public final class n_2 {
    private n_2() {
    }

    public void q() {
    }
}

// Stand-in for a Material date picker internal that R8 merged into the app's dispatchers: no instance exists, so only the library could reach this member.
package com.google.android.material.datepicker;

public final class n_2 {
    public static final int A = 0;

    private n_2() {
    }

    public void q() {
    }
}

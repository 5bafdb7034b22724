// Stand-in for Material's MaterialCalendar as R8 left it in the app's dispatchers: no instance exists.
package com.google.android.material.datepicker;

public final class m_2 {
    /** The calendar selector: 1 day, 2 year. */
    public int g;

    private m_2() {
    }

    /** Switches the calendar selector. */
    public void q(int selector) {
    }
}

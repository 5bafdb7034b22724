package android.support.v4.media;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by several layouts (their generated binding classes were merged into one):
 * b is the root, c to i are the layout's views in the order the inflating screen passes them, and
 * kind names the layout (3 select directory, 4 forgot password, 5 songs, 6 videos selection for a
 * playlist, 7 storage list).
 */
public final class d_2 {
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final int kind;

    public d_2(View b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.kind = kind;
    }

    /** The root view, for the layouts whose root is a ConstraintLayout (all but the storage list). */
    public final ConstraintLayout a() {
        return (ConstraintLayout) this.b;
    }
}

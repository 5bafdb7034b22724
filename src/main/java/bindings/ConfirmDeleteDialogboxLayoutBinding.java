/*
 * Keeps the confirm-delete dialog's root, its two choice cards and its title text as public
 * fields. There is no inflate or bind here, so whoever builds the dialog finds the views and
 * passes them to the constructor.
 */
package bindings;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for confirm_delete_dialogbox_layout: the "no" and "yes" cards and the title text.
 */
public final class ConfirmDeleteDialogboxLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView exitNoCardView;
    public final CardView exitYesCardView;
    public final TextView textView2;

    public ConfirmDeleteDialogboxLayoutBinding(ConstraintLayout rootView, CardView exitNoCardView, CardView exitYesCardView, TextView textView2) {
        this.rootView = rootView;
        this.exitNoCardView = exitNoCardView;
        this.exitYesCardView = exitYesCardView;
        this.textView2 = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Touch listener of the Pro offer's back button (kind 4): when the finger lifts, the press goes to
 * the activity's back dispatcher, so the screen's own back callback closes it. The touch is not
 * consumed, so the button still runs its press animation.
 */
public final class ProFragmentTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public ProFragmentTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return false;
    }
}

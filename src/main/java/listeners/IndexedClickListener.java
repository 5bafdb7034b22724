package listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

/**
 * Click listener that needs nothing but the clicked view. Kind 2 is the PIN screen's "forgot
 * password" text: it opens the forgot-password screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;

    public IndexedClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.forgotPasswordFragment);
    }
}

package listeners;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentResultListener;

/**
 * Fragment result listener that holds no screen, so it only logs the result it receives (for
 * kind 17, the "refresh" flag MusicSelectionFragment sends under "refreshRequestKey").
 */
public final class ResultListener implements FragmentResultListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        Log.d("TAG", requestKey + ": refresh=" + result.getBoolean("refresh"));
    }
}

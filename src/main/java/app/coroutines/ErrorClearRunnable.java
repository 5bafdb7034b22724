/*
 * Clears the error shown on the binding's input field each time it runs. The kind value only picks
 * which parameter label the null check uses, 0 or anything else. Both branches then make the same
 * setError(null) call on the same field.
 */
package app.coroutines;

import app.binding3.NetworkStreamingBinding;
import app.download.sheet.Checks;

public final class ErrorClearRunnable implements Runnable {
    public final int kind;
    public final NetworkStreamingBinding binding;

    public ErrorClearRunnable(NetworkStreamingBinding networkStreamingBinding, int kind) {
        this.kind = kind;
        this.binding = networkStreamingBinding;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        NetworkStreamingBinding binding = this.binding;
        switch (kind) {
            case 0:
                Checks.checkNotNullParameter(binding, "$this_initClicks");
                binding.input.setError(null);
                return;
            default:
                Checks.checkNotNullParameter(binding, "$this_initObservers");
                binding.input.setError(null);
                return;
        }
    }
}

package net;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future a call adapter hands out for a Retrofit call. Cancelling it with interruption also
 * cancels the call.
 */
public final class DismissListener extends CompletableFuture<Object> {
    public final Call call;

    public DismissListener(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}

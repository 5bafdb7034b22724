package androidx.recyclerview.widget;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A Retrofit call's callback (R8-merged; kind 0, the deferred call adapter's): a successful
 * response completes the future with its body, an error status or a failure completes it
 * exceptionally.
 */
public final class f2_2 implements Callback {
    public final int kind;
    public final Object adapter;
    public final CompletableFuture future;

    public f2_2(int kind, Object adapter, CompletableFuture future) {
        this.kind = kind;
        this.adapter = adapter;
        this.future = future;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.future.complete(response.body());
        } else {
            this.future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.future.completeExceptionally(t);
    }
}

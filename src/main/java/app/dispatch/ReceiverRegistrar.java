/*
 * Manages one broadcast registration and also serves as a model loader factory. Subclasses supply
 * the intent filter and the onConnectivityChanged callback, and registerReceiver connects them
 * through a kind-0 ConnectivityReceiver held in context.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import events.ReceiverCallback;
import events.ReceiverEvent;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import mediastore.FileFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields change meaning with the constructor. items holds a callback list, a ReceiverContext or a
 * Class, and context holds a Context or the registered receiver. register and unregister need the
 * ReceiverContext constructor, and build needs the Context and Class one.
 */
public abstract class ReceiverRegistrar implements ModelLoaderFactory {
    public Object context;

    public final Object items;

    /**
     * Fills items with count new ReceiverCallback entries; a zero or negative count leaves the
     * list empty, and context stays null.
     */
    public ReceiverRegistrar(int count) {
        this.items = new ArrayList();
        for (int i = 0; i < count; i++) {
            ((List) this.items).add(new ReceiverCallback());
        }
    }

    public abstract void onResult(ReceiverEvent eventType);

    public abstract void onConnectivityChanged();

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();

    public abstract IntentFilter createIntentFilter();

    public abstract int getActionCount();

    /**
     * Can be called when nothing is registered: a null context skips the call, and the
     * IllegalArgumentException that unregisterReceiver throws for an unknown receiver is
     * swallowed. Clearing context makes the next registerReceiver build a new receiver.
     */
    public final void unregisterReceiver() {
        Object context = this.context;
        if (context != null) {
            try {
                ((ReceiverContext) this.items).context.unregisterReceiver((BroadcastReceiver) context);
            } catch (IllegalArgumentException unused) {
            }
            this.context = null;
        }
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        Class cls = (Class) this.items;
        return new FileFetcher((Context) this.context, registry.build(File.class, cls), registry.build(Uri.class, cls), cls);
    }

    public final void registerReceiver() {
        // Unregistering first means repeated calls never leave two registrations; a null filter or
        // one with no actions leaves the object unregistered.
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter != null && createIntentFilter.countActions() != 0) {
            if (this.context == null) {
                this.context = new ConnectivityReceiver(this, 0);
            }
            ((ReceiverContext) this.items).context.registerReceiver((BroadcastReceiver) this.context, createIntentFilter);
        }
    }

    public ReceiverRegistrar(Context context, Class cls) {
        this.context = context;
        this.items = cls;
    }

    public ReceiverRegistrar(ReceiverContext receiverContext) {
        this.items = receiverContext;
    }
}

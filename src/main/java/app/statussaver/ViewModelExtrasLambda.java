/*
 * Zero-argument function that, when invoked, returns the owner activity's default view model
 * creation extras, for use wherever extras are supplied lazily.
 */
package app.statussaver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasLambda extends Lambda implements Function0 {
    public final int variant;
    public final ComponentActivity owner;

    public ViewModelExtrasLambda(ComponentActivity owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    public final CreationExtras createExtras() {

        // Both cases return the same value, so the variant never changes the result.
        switch (this.variant) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }

    }

    @Override
    public final Object invoke() {
        return createExtras();
    }
}

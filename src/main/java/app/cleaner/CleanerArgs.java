/*
 * Carries the single navigation argument "name" for the cleaner screen; fromBundle reads it from a
 * Bundle, and equals and hashCode compare instances by that value.
 */
package app.cleaner;

import android.os.Bundle;

import app.download.sheet.Checks;
import androidx.navigation.NavArgs;
import text.CountFormatter;

public final class CleanerArgs implements NavArgs {

    public final String name;

    public CleanerArgs(String name) {
        this.name = name;
    }

    public static final CleanerArgs fromBundle(Bundle bundle) {
        String string;
        Checks.checkParameterIsNotNull(bundle, "bundle");
        // Setting the class loader first lets the bundle unmarshal any app-defined values it holds
        // before keys are read.
        bundle.setClassLoader(CleanerArgs.class.getClassLoader());
        // A missing key gives an empty name, but a key present with a null value is rejected, so
        // fromBundle never builds an instance with a null name.
        if (bundle.containsKey("name")) {
            string = bundle.getString("name");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        return new CleanerArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanerArgs)) {
            return false;
        }
        return Checks.areEqual(name, ((CleanerArgs) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return CountFormatter.join(new StringBuilder("LargevideocleanerArgs(name="), name, ")");
    }
}

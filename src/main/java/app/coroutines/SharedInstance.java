/*
 * The single shared instance of this Checks subclass, created at class load.
 */
package app.coroutines;

import app.download.sheet.Checks;

public final class SharedInstance extends Checks {
    public static final SharedInstance INSTANCE = new SharedInstance();
}

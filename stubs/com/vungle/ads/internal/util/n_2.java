// Stand-in for a Vungle SDK internal interface (the SDK is not in this build): opens the object stream of a cached file.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface n_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}

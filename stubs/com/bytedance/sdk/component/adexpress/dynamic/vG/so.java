// Stand-in for a Pangle SDK internal class (the SDK is not in this build): no instance exists, so nothing reaches these members.
package com.bytedance.sdk.component.adexpress.dynamic.vG;

public final class so {
    private so() {
    }

    /** No SDK: no node. */
    public so Wyp() {
        return null;
    }

    /** No SDK: no name. */
    public String icD() {
        return null;
    }
}

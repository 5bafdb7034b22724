// Stand-in for an AppLovin SDK internal Runnable class (R8 merged runnables into it; the SDK is not in this build): the player posts kind 16, which captures nothing, so running it touches no app state.
package com.applovin.impl.sdk;

public final class b0_2 implements Runnable {
    private final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

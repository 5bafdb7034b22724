package state;

/**
 * Maps a native slot's load state (1 idle, 2 loading, 3 loaded, 4 failed, 6 shown, 7 stored, 9
 * clicked) to the index loadAdForState switches on: the state's position, counted from 0.
 */
public final class AdStateMapper {

    private AdStateMapper() {
    }

    public static int stateOf(int loadState) {
        return loadState - 1;
    }
}

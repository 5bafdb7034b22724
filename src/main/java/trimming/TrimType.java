package trimming;

/**
 * How the trimmer limits the selected range; the app only opens it with DEFAULT (no limit).
 */
public enum TrimType {
    DEFAULT
}

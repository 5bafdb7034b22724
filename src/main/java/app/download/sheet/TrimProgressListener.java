package app.download.sheet;

/**
 * Hilt's generated entry point for AudioBottomSheetFragment (InjectableBottomSheet): the component that AppComponentImpl implements is cast
 * to it before the injected fields are filled. It declares no members.
 */
public interface TrimProgressListener {
}

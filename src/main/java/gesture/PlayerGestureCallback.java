package gesture;

/**
 * Implemented by the video player screen; MultiModeGestureListener in mode 1 takes its target as
 * this type before handing the gestures to PlayerActivityExo.
 */
public interface PlayerGestureCallback {
}

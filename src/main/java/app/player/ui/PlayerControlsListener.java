/*
 * Ties a PlayerFragment2's controls to its player in three ways. onEvents turns batches of player
 * events into refreshes of the fragment's buttons, progress, timeline and track lists; onClick
 * maps each control view to a player command; and onDismiss restarts the hide callbacks when a
 * settings popup closes. The fragment supplies the player, the views and the layout manager, and
 * this class holds nothing else. Each click first resets the hide callbacks, and the four settings
 * buttons then remove them, so no hide callback is pending while a popup is open.
 */
package app.player.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.util.ListenerSet;
import exo.BooleanListenerEvent;
import exo.ExoPlaybackEngine;
import playback.PlayerApi;
import playback.PlayerControl;
import playback.PlayerEvents;
import androidx.media3.common.Player.Listener;
import util.BuildVersion;
import util.MessageDispatcher;
import util.PendingMessage;

/**
 * Listens for changes to the base player, and the player settings menu in the control view. Also
 * listens for click events from options in the player settings menu.
 */
public final class PlayerControlsListener
    implements Listener, View.OnClickListener, PopupWindow.OnDismissListener {

  /**
   * Source of the player, the control views and their update methods; it is read on every event
   * and click.
   */
  public final PlayerFragment2 fragment;

  public PlayerControlsListener(PlayerFragment2 fragment) {
    this.fragment = fragment;
  }

  // Listener implementation.

  @Override
  public void onEvents(PlayerEvents events) {
    // Each check lists the event codes that affect one part of the UI; code 13 appears in all
    // eight, so a batch that contains it refreshes everything.
    boolean needsTimelineUpdate = events.containsAny(4, 5, 13);

    if (needsTimelineUpdate) {
      fragment.updatePlayPauseButton();
    }

    if (events.containsAny(4, 5, 7, 13)) {
      fragment.updateProgress();
    }
    if (events.containsAny(8, 13)) {
      fragment.updateRepeatModeButton();
    }
    if (events.containsAny(9, 13)) {
      fragment.updateShuffleButton();
    }
    // Navigation reacts to the widest set of codes, including 8 and 9, the codes that also refresh
    // the repeat and shuffle buttons.
    if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
      fragment.updateNavigation();
    }
    boolean shouldUpdateTimeline = events.containsAny(11, 0, 13);
    if (shouldUpdateTimeline) {
      fragment.updateTimeline();
    }
    if (events.containsAny(12, 13)) {
      fragment.updatePlaybackSpeedList();
    }

    if (events.containsAny(2, 13)) {
      fragment.updateTrackLists();
    }
  }

  // OnClickListener implementation.

  @Override
  public void onClick(View view) {
    final PlayerApi player = fragment.currentPlayer;
    // Clicks that arrive before a player is set are ignored, and the hide timer is left alone.
    if (player == null) {
      return;
    }
    // Any click on a control counts as interaction, so the hide timer restarts before the action
    // runs.
    fragment.controlViewLayoutManager.resetHideCallbacks();

    // Views are compared by identity with the fragment's fields, and a view matching none of them
    // gets only the timer reset.
    if (fragment.nextButton == view) {
      if (((PlayerControl) player).isCommandAvailable(9)) {
        ((PlayerControl) player).seekToNext();
      }
    } else if (fragment.previousButton == view) {
      if (((PlayerControl) player).isCommandAvailable(7)) {
        ((PlayerControl) player).seekToPrevious();
      }
    } else if (fragment.fastForwardButton == view) {
      // Fast forward is skipped in playback state 4 and otherwise needs command 12; it seeks by
      // the engine's forward increment.
      if (((ExoPlaybackEngine)player).getPlaybackState() != 4) {
        if (((PlayerControl) player).isCommandAvailable(12)) {
          ((ExoPlaybackEngine)player).verifyApplicationThread();
          ((PlayerControl) player).seekToOffset(12, ((ExoPlaybackEngine)player).seekForwardIncrement);
        }
      }
    } else if (fragment.rewindButton == view) {
      // Rewind passes the back increment negated, so an increment of 10000 gives an offset of
      // -10000.
      if (((PlayerControl) player).isCommandAvailable(11)) {
        ((ExoPlaybackEngine)player).verifyApplicationThread();
        ((PlayerControl) player).seekToOffset(11, -((ExoPlaybackEngine)player).seekBackIncrement);
      }
    } else if (fragment.playPauseButton == view) {
      // When shouldShowPlayButton returns true for this player and the fragment's flag, the play
      // action runs; otherwise the click pauses, provided command 1 is available.
      if (BuildVersion.shouldShowPlayButton(player, fragment.showPlayButtonIfSuppressed)) {
        BuildVersion.handlePlayButtonAction(player);
      } else if (((PlayerControl) player).isCommandAvailable(1)) {
        ((PlayerControl) player).pause();
      }
    } else if (fragment.repeatToggleButton == view) {
      if (((PlayerControl) player).isCommandAvailable(15)) {
        ((ExoPlaybackEngine)player).verifyApplicationThread();
        int currentMode = ((ExoPlaybackEngine)player).repeatMode;
        int allowedModes = fragment.repeatToggleModes;
        int proposedMode = currentMode;
        // Step to the next mode allowed by the bit mask; mode 0 is always allowed.
        for (int i = 1; i <= 2; i++) {
          // Tries the next two modes in order, wrapping after 2. From 0 with mask 2, mode 1 is
          // skipped and 2 is chosen; from 1 with mask 1, mode 2 is skipped and 0 is chosen; from 0
          // with mask 0, nothing passes and the mode stays 0.
          int newMode = (currentMode + i) % 3;
          if (newMode != 0) {
            if (newMode == 1) {
              if ((allowedModes & 1) != 0) {
                proposedMode = newMode;
                break;
              }
            } else if (newMode == 2) {
              if ((allowedModes & 2) != 0) {
                proposedMode = newMode;
                break;
              }
            }
          } else {
            proposedMode = newMode;
            break;
          }
        }
        ((ExoPlaybackEngine)player).setRepeatMode(proposedMode);
      }
    } else if (fragment.shuffleButton == view) {
      if (((PlayerControl) player).isCommandAvailable(14)) {
        ExoPlaybackEngine engine = (ExoPlaybackEngine) player;
        engine.verifyApplicationThread();
        // Computes the inverted flag as 1 or 0, and it is compared with the current value before
        // anything changes.
        int enabled = !engine.shuffleModeEnabled ? 1 : 0;
        engine.verifyApplicationThread();
        if ((engine.shuffleModeEnabled ? 1 : 0) != enabled) {
          engine.shuffleModeEnabled = enabled != 0;
          // The internal player learns of the change through message 12 on its handler, with the
          // flag as the first argument.
          MessageDispatcher dispatcher = engine.internalPlayer.handler;
          PendingMessage pendingMessage = MessageDispatcher.obtainPendingMessage();
          pendingMessage.message = dispatcher.looperHandler.obtainMessage(12, enabled, 0);
          pendingMessage.sendToTarget();
          // Event 9 with the new value is only queued, not sent; available commands are updated
          // first, and flushEvents then delivers the queue, so listeners see the updated commands.
          BooleanListenerEvent event = new BooleanListenerEvent(enabled != 0, 0);
          ListenerSet listeners = engine.listeners;
          listeners.queueEvent(9, event);
          engine.updateAvailableCommands();
          listeners.flushEvents();
        }
      }
    } else if (fragment.settingsButton == view) {
        fragment.controlViewLayoutManager.removeHideCallbacks();
        // Each button opens its own adapter in the shared settings window, anchored to that
        // button.
        fragment.displaySettingsWindow(fragment.settingsAdapter, fragment.settingsButton);
    } else if (fragment.playbackSpeedButton == view) {
        fragment.controlViewLayoutManager.removeHideCallbacks();
        fragment.displaySettingsWindow(fragment.playbackSpeedAdapter, fragment.playbackSpeedButton);
    } else if (fragment.audioTrackButton == view) {
        fragment.controlViewLayoutManager.removeHideCallbacks();
        fragment.displaySettingsWindow(fragment.audioTrackAdapter, fragment.audioTrackButton);
    } else if (fragment.subtitleButton == view) {
        fragment.controlViewLayoutManager.removeHideCallbacks();
        fragment.displaySettingsWindow(fragment.textTrackAdapter, fragment.subtitleButton);
    }
  }

  @Override
  public void onDismiss() {
    // Without needToHideBars, the callbacks removed when the popup opened stay removed.
    if (fragment.needToHideBars) {
      fragment.controlViewLayoutManager.resetHideCallbacks();
    }
  }
}

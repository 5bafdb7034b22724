/*
 * Seek bar listener for one equalizer band. When the user drags, it turns the progress into a band
 * level and applies it to the shared Equalizer in CoroutineScopes. It then marks one entry of the
 * static PlayerActivityExo.pendingVideoList as selected and refreshes the list. Finally it saves
 * the level to equalizerPrefs under "level" plus the band number. The selected entry is the one at
 * index getNumberOfPresets() when the equalizer reports presets, and entry 0 otherwise. Any
 * exception on this path is printed and stops the remaining steps.
 */
package app.coroutines;

import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import flags.TextFlag;
import scopes.CoroutineScopes;
import app.download.sheet.Checks;

import java.util.ArrayList;

public final class EqualizerBandListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Band index, passed to setBandLevel and used in the preference key.
     */
    public final short band;
    /**
     * levels[0] is used as the lowest band level and offsets the seek bar progress. When the array
     * is null, drags do nothing.
     */
    public final short[] bandLevels;
    public final PlayerActivityExo activity;

    public EqualizerBandListener(short[] levels, short band, PlayerActivityExo playerActivityExo) {
        this.bandLevels = levels;
        this.band = band;
        this.activity = playerActivityExo;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
        // Progress changes made from code arrive with fromUser false and are ignored. Only user
        // drags apply and save a level.
        if (fromUser) {
            short[] levels = this.bandLevels;
            if (levels != null) {
                try {
                    // the seek bar starts at zero, the band range starts at the lowest level
                    int level = seekBar.getProgress() + levels[0];
                    // For example, levels[0] = -1500 and progress 1500 give level 0, and progress
                    // 3000 gives 1500. The short cast keeps only the low 16 bits.
                    short bandLevel = (short) level;
                    // A null equalizer means the level is neither applied nor saved.
                    // numberOfPresets then reads as 0, so entry 0 still gets selected.
                    Equalizer equalizer = CoroutineScopes.equalizer;
                    if (equalizer != null) {
                        equalizer.setBandLevel(this.band, bandLevel);
                    }
                    Equalizer equalizer2 = CoroutineScopes.equalizer;
                    short numberOfPresets = equalizer2 != null ? equalizer2.getNumberOfPresets() : (short) 0;
                    PlayerActivityExo playerActivityExo = this.activity;
                    if (numberOfPresets != 0) {
                        RecyclerView recyclerView = playerActivityExo.recyclerView;
                        if (recyclerView == null) {
                            // The exception thrown here is caught below, so an uninitialized list
                            // also skips the preference save.
                            Checks.throwUninitializedPropertyAccessException("rvEqualizer");
                            throw null;
                        }
                        Equalizer equalizer3 = CoroutineScopes.equalizer;
                        // Presets occupy positions 0 to n-1, so position n is the entry right
                        // after them.
                        recyclerView.scrollToPosition(equalizer3 != null ? (int) equalizer3.getNumberOfPresets() : 0);
                        // the entry after the presets (the custom one) becomes the selected one
                        short index = 0;
                        // Each TextFlag is replaced with the same text, and the flag is true only
                        // at index n. For example, with 5 presets and 7 entries, entry 5 is true
                        // and all others are false. If the list has no more entries than presets,
                        // none is marked.
                        while (true) {
                            ArrayList<TextFlag> presets = PlayerActivityExo.pendingVideoList;
                            // pendingVideoList is shared static state. If it is null the check
                            // throws, and the catch below ends the handler.
                            Checks.checkNotNull(presets);
                            if (index >= presets.size()) {
                                break;
                            }
                            Equalizer equalizer4 = CoroutineScopes.equalizer;
                            if (index == (equalizer4 != null ? equalizer4.getNumberOfPresets() : (short) 0)) {
                                ArrayList<TextFlag> target = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(target);
                                ArrayList<TextFlag> source = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(source);
                                target.set(index, new TextFlag(source.get(index).text, true));
                            } else {
                                ArrayList<TextFlag> target = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(target);
                                ArrayList<TextFlag> source = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(source);
                                target.set(index, new TextFlag(source.get(index).text, false));
                            }
                            index = (short) (index + 1);
                        }
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = playerActivityExo.videoAdapter;
                        if (adapter == null) {
                            Checks.throwUninitializedPropertyAccessException("myAdapter");
                            throw null;
                        }
                        // Every entry was replaced, so all rows are redrawn rather than only the
                        // changed ones.
                        adapter.notifyDataSetChanged();
                    } else {
                        RecyclerView recyclerView2 = playerActivityExo.recyclerView;
                        if (recyclerView2 == null) {
                            Checks.throwUninitializedPropertyAccessException("rvEqualizer");
                            throw null;
                        }
                        // With no presets, the list returns to the top and entry 0 becomes the
                        // selected one.
                        recyclerView2.scrollToPosition(0);
                        ArrayList<TextFlag> presets = PlayerActivityExo.pendingVideoList;
                        Checks.checkNotNull(presets);
                        int size = presets.size();
                        for (int index = 0; index < size; index++) {
                            if (index == 0) {
                                ArrayList<TextFlag> target = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(target);
                                ArrayList<TextFlag> source = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(source);
                                target.set(index, new TextFlag(source.get(index).text, true));
                            } else {
                                ArrayList<TextFlag> target = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(target);
                                ArrayList<TextFlag> source = PlayerActivityExo.pendingVideoList;
                                Checks.checkNotNull(source);
                                target.set(index, new TextFlag(source.get(index).text, false));
                            }
                        }
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = playerActivityExo.videoAdapter;
                        if (adapter2 == null) {
                            Checks.throwUninitializedPropertyAccessException("myAdapter");
                            throw null;
                        }
                        adapter2.notifyDataSetChanged();
                    }
                    // For example, band 2 is stored under "level2" with the computed int level.
                    // apply writes asynchronously and returns at once.
                    if (CoroutineScopes.equalizer != null) {
                        // appContext must also be non-null, or the check throws and the save is
                        // skipped.
                        Checks.checkNotNull(MyApplication.appContext);
                        SharedPreferences sharedPreferences2 = MyApplication.equalizerPrefs;
                        Checks.checkNotNull(sharedPreferences2);
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        editor.putInt("level" + band, level);
                        editor.apply();
                    }
                } catch (Exception e) {
                    // Exceptions of every kind, including uninitialized-property failures, are
                    // printed and discarded, so the seek bar keeps working for later drags.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Starting and stopping a touch only validate the argument. All the work happens in
        // onProgressChanged.
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Checks.checkNotNullParameter(seekBar, "seekBar");
    }
}

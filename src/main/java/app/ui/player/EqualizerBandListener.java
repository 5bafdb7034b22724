/*
 * Applies a user's seek bar move to one band of the shared Equalizer. It then marks one entry of
 * the shared preset list, scrolls the fragment's list to that entry, redraws the adapter and saves
 * the new level to the equalizer preferences. All of this runs only for user changes and only when
 * band levels were given. Any exception in the sequence is printed, and the steps after it are
 * skipped.
 */
package app.ui.player;

import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import scopes.CoroutineScopes;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;
import flags.TextFlag;

import java.util.ArrayList;

public final class EqualizerBandListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Index of the band this seek bar controls; it also forms the preference key, so band 2 saves
     * under "level2".
     */
    public final short band;
    /**
     * Only element 0 is read, as the offset added to progress.
     */
    public final short[] bandLevels;
    public final PlayerFragment fragment;

    public EqualizerBandListener(short[] bandLevels, short band, PlayerFragment fragment) {
        this.bandLevels = bandLevels;
        this.band = band;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code is ignored, so only a user's drag changes the equalizer, the
        // marks and the saved level.
        if (fromUser) {
            short[] levels = this.bandLevels;
            if (levels != null) {
                try {
                    // Progress is offset by the minimum band level
                    int bandLevel = seekBar.getProgress() + levels[0];
                    short level = (short) bandLevel;
                    Equalizer equalizer = CoroutineScopes.equalizer;
                    if (equalizer != null) {
                        equalizer.setBandLevel(this.band, level);
                    }
                    Equalizer equalizer2 = CoroutineScopes.equalizer;
                    short numberOfPresets = equalizer2 != null ? equalizer2.getNumberOfPresets() : 0;
                    // Marks only the entry whose index equals the preset count, one past the
                    // platform presets. With no presets, index 0 is marked. The list scrolls
                    // to the same index.
                    if (numberOfPresets != 0) {
                        RecyclerView recyclerView = this.fragment.equalizerRecyclerView;
                        Equalizer equalizer3 = CoroutineScopes.equalizer;
                        // The preset count is read again from the shared equalizer at each use, so
                        // the scroll target and the mark both follow its current value.
                        recyclerView.scrollToPosition(equalizer3 != null ? equalizer3.getNumberOfPresets() : 0);
                        int i2 = 0;
                        while (true) {
                            ArrayList<TextFlag> presets = PlayerActivityExo.pendingVideoList;
                            if (i2 >= presets.size()) {
                                break;
                            }
                            Equalizer equalizer4 = CoroutineScopes.equalizer;
                            if (((short) i2) == (equalizer4 != null ? equalizer4.getNumberOfPresets() : 0)) {
                                ArrayList<TextFlag> presets2 = PlayerActivityExo.pendingVideoList;
                                ArrayList<TextFlag> presets3 = PlayerActivityExo.pendingVideoList;
                                // Each entry is replaced by a new TextFlag with the same text, so
                                // the list keeps its size and order and only the flag changes;
                                // notifyDataSetChanged then redraws every row.
                                presets2.set(i2, new TextFlag(presets3.get(i2).text, true));
                            } else {
                                ArrayList<TextFlag> presets4 = PlayerActivityExo.pendingVideoList;
                                ArrayList<TextFlag> presets5 = PlayerActivityExo.pendingVideoList;
                                presets4.set(i2, new TextFlag(presets5.get(i2).text, false));
                            }
                            i2++;
                        }
                        Adapter adapter = this.fragment.equalizerAdapter;
                        adapter.notifyDataSetChanged();
                    } else {
                        // This branch is also taken when the shared equalizer is null, because the
                        // count then defaults to 0.
                        RecyclerView recyclerView2 = this.fragment.equalizerRecyclerView;
                        recyclerView2.scrollToPosition(0);
                        ArrayList<TextFlag> presets6 = PlayerActivityExo.pendingVideoList;
                        int size = presets6.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            if (i3 == 0) {
                                ArrayList<TextFlag> presets7 = PlayerActivityExo.pendingVideoList;
                                ArrayList<TextFlag> presets8 = PlayerActivityExo.pendingVideoList;
                                presets7.set(i3, new TextFlag(presets8.get(i3).text, true));
                            } else {
                                ArrayList<TextFlag> presets9 = PlayerActivityExo.pendingVideoList;
                                ArrayList<TextFlag> presets10 = PlayerActivityExo.pendingVideoList;
                                presets9.set(i3, new TextFlag(presets10.get(i3).text, false));
                            }
                        }
                        Adapter adapter2 = this.fragment.equalizerAdapter;
                        adapter2.notifyDataSetChanged();
                    }
                    // The level is saved only while an equalizer exists, and it is saved as the
                    // int sum rather than as the short sent to the equalizer.
                    if (CoroutineScopes.equalizer != null) {
                        SharedPreferences prefs = MyApplication.equalizerPrefs;
                        SharedPreferences.Editor edit = prefs.edit();
                        edit.putInt("level" + this.band, bandLevel);
                        edit.apply();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

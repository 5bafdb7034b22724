/*
 * Handles taps on two kinds of list rows, chosen by the constructor used: equalizer preset buttons
 * and folder selection rows. For a preset, it makes the tapped entry the only enabled item in
 * PlayerActivityExo.pendingVideoList and saves the position. It then applies the matching device
 * equalizer preset, or restores saved band levels for entries past the device presets, and moves
 * the band seek bars to match. For a folder row, it toggles the checkbox, updates the adapter's
 * selectedPositions list and refreshes the fragment's select-all box, count text and action bar.
 */
package app.coroutines;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.equalizer.VerticalSeekBar;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import scopes.CoroutineScopes;
import app.download.sheet.Checks;
import androidx.core.content.ContextCompat;
import app.binding3.FragmentFolderSelectionBinding;
import app.binding3.SearchItemBinding;
import flags.TextFlag;
import app.media.adapter.JustFolderViewHolder;
import app.media.adapter.JustFoldersAdapter;
import app.media2.MediaHelper;
import prefs.PrefsManager;
import android.preference.PreferenceManager;

import java.util.ArrayList;

public final class SelectionClickListener implements View.OnClickListener {

    // 0: equalizer preset button, 1: folder selection row
    public final int kind;
    /**
     * The row position captured at construction; the preset branch uses it as list index, saved
     * spinner value and preset number.
     */
    public final int position;
    /**
     * Cast in onClick to the holder type that matches kind, so a mismatched pair would throw
     * ClassCastException.
     */
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter owner;


    /**
     * Used for equalizer rows and sets kind to 0.
     */
    public SelectionClickListener(int position, EqualizerViewHolder equalizerViewHolder, EqualizerAdapter equalizerAdapter) {
        this.kind = 0;
        this.position = position;
        this.holder = equalizerViewHolder;
        this.owner = equalizerAdapter;
    }


    @Override
    public final void onClick(View view) {
        // Shared with the folder branch, which sets it only while the fragment binding exists.
        View actionView = null;
        switch (this.kind) {
            case 0: {
                EqualizerViewHolder equalizerViewHolder = (EqualizerViewHolder) this.holder;
                EqualizerAdapter equalizerAdapter = (EqualizerAdapter) this.owner;
                Checks.checkParameter(equalizerViewHolder, "$viewHolder");
                Checks.checkParameter(equalizerAdapter, "this$0");
                // The loop runs over the static pendingVideoList, while the tapped position came
                // from this adapter's items.
                ArrayList<TextFlag> presets = PlayerActivityExo.pendingVideoList;
                Checks.checkNotNull(presets);
                int size = presets.size();
                for (int i = 0; i < size; i++) {
                    MaterialButton button = equalizerViewHolder.button;
                    if (i == position) {
                        ArrayList<TextFlag> targetList = PlayerActivityExo.pendingVideoList;
                        Checks.checkNotNull(targetList);
                        ArrayList<TextFlag> sourceList = PlayerActivityExo.pendingVideoList;
                        Checks.checkNotNull(sourceList);
                        // Each TextFlag is replaced rather than changed, with enabled true only at
                        // the tapped index; for four entries and position 2 the flags become
                        // false, false, true, false.
                        targetList.set(i, new TextFlag(sourceList.get(i).text, true));
                        button.setBackgroundColor(ContextCompat.getColor(equalizerAdapter.context, R.color.selected));
                        button.setTextColor(ContextCompat.getColor(equalizerAdapter.context, R.color.white));
                    } else {
                        ArrayList<TextFlag> targetList = PlayerActivityExo.pendingVideoList;
                        Checks.checkNotNull(targetList);
                        ArrayList<TextFlag> sourceList = PlayerActivityExo.pendingVideoList;
                        Checks.checkNotNull(sourceList);
                        targetList.set(i, new TextFlag(sourceList.get(i).text, false));
                        button.setBackgroundColor(ContextCompat.getColor(equalizerAdapter.context, R.color.un_selected));
                        button.setTextColor(ContextCompat.getColor(equalizerAdapter.context, R.color.text_color));
                    }
                }
                ArrayList<TextFlag> currentPresets = PlayerActivityExo.pendingVideoList;
                Checks.checkNotNull(currentPresets);
                // Guards the preset logic against a position past the end of the list; the flag
                // update above and the refresh below still run.
                if (position < currentPresets.size()) {
                    Context context = equalizerAdapter.context;
                    int position = this.position;
                    Checks.checkParameter(context, "context");
                    // Creates the shared PrefsManager on first use; the values below are read from
                    // MyApplication's preference objects.
                    if (PrefsManager.instance == null) {
                        Context applicationContext = context.getApplicationContext();
                        Checks.checkExpression(applicationContext, "context.applicationContext");
                        PrefsManager prefsManager = new PrefsManager();
                        Checks.checkExpression(PreferenceManager.getDefaultSharedPreferences(applicationContext), "getDefaultSharedPreferences(context)");
                        PrefsManager.instance = prefsManager;
                    }
                    Checks.checkNotNull(PrefsManager.instance);
                    SharedPreferences sharedPreferences = MyApplication.defaultPrefs;
                    Checks.checkNotNull(sharedPreferences);
                    // The position is saved before any equalizer call, so it is stored even if
                    // applying the preset fails.
                    sharedPreferences.edit().putInt("spinner_position", position).apply();
                    Equalizer presetSource = CoroutineScopes.equalizer;
                    // With no equalizer both counts fall back to 0, which leads to the else branch
                    // below, where the band loop never runs.
                    short numberOfPresets = presetSource != null ? presetSource.getNumberOfPresets() : (short) 0;
                    Equalizer bandSource = CoroutineScopes.equalizer;
                    short numberOfBands = bandSource != null ? bandSource.getNumberOfBands() : (short) 0;
                    // Does nothing further when either count reads -1.
                    if (numberOfPresets != -1 && numberOfBands != -1) {
                        short preset = (short) position;
                        // Positions below the device preset count map to a built-in preset; higher
                        // positions restore saved levels in the else branch.
                        if (preset < numberOfPresets) {
                            Equalizer equalizer = CoroutineScopes.equalizer;
                            if (equalizer != null && preset >= 0) {
                                // usePreset can throw for an invalid preset or an unusable effect;
                                // the error is printed and the band sync still runs with whatever
                                // levels the equalizer now reports.
                                try {
                                    // Set before usePreset, so it records the preset even when
                                    // that call throws.
                                    CoroutineScopes.currentPreset = preset;
                                    equalizer.usePreset(preset);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            short band = 0;
                            while (band < numberOfBands) {
                                Equalizer rangeSource = CoroutineScopes.equalizer;
                                short[] bandLevelRange = rangeSource != null ? rangeSource.getBandLevelRange() : null;
                                Equalizer levelSource = CoroutineScopes.equalizer;
                                short bandLevel = levelSource != null ? levelSource.getBandLevel(band) : (short) 0;
                                if (bandLevelRange != null) {
                                    VerticalSeekBar[] seekBars = PlayerActivityExo.seekBars;
                                    int index = band;
                                    // Bands beyond the number of seek bars are skipped.
                                    if (index < seekBars.length) {
                                        VerticalSeekBar seekBar = seekBars[index];
                                        Checks.checkNotNull(seekBar);
                                        // Progress starts at zero while band levels start at the
                                        // range minimum, so progress is the level minus that
                                        // minimum; with a range of -1500 to 1500 millibels, a
                                        // level of 300 gives progress 1800.
                                        seekBar.setProgress(bandLevel - bandLevelRange[0]);
                                    }
                                }
                                band = (short) (band + 1);
                            }
                        } else {
                            short band = 0;
                            while (band < numberOfBands) {
                                Equalizer rangeSource = CoroutineScopes.equalizer;
                                short[] bandLevelRange = rangeSource != null ? rangeSource.getBandLevelRange() : null;
                                if (bandLevelRange != null) {
                                    VerticalSeekBar[] seekBars = PlayerActivityExo.seekBars;
                                    int index = band;
                                    if (index < seekBars.length) {
                                        VerticalSeekBar seekBar = seekBars[index];
                                        Checks.checkNotNull(seekBar);
                                        Checks.checkNotNull(PrefsManager.instance);
                                        SharedPreferences equalizerPrefs = MyApplication.equalizerPrefs;
                                        Checks.checkNotNull(equalizerPrefs);
                                        // Levels come from keys level0, level1 and so on; a
                                        // missing key reads as 0, which with a minimum of -1500
                                        // gives progress 1500, the middle of that range.
                                        seekBar.setProgress(equalizerPrefs.getInt("level" + index, 0) - bandLevelRange[0]);
                                    }
                                }
                                band = (short) (band + 1);
                            }
                        }
                    }
                }
                // Rebinds every row, so each button takes its colors from onBindViewHolder.
                equalizerAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                JustFolderViewHolder folderViewHolder = (JustFolderViewHolder) this.holder;
                JustFoldersAdapter foldersAdapter = (JustFoldersAdapter) this.owner;
                Checks.checkParameter(folderViewHolder, "$this_apply");
                Checks.checkParameter(foldersAdapter, "this$0");
                SearchItemBinding itemBinding = folderViewHolder.binding;
                CompoundButton checkBox = itemBinding.checkBox;
                // The click flips the checkbox, and its new state then decides whether the
                // position is added or removed.
                checkBox.setChecked(!checkBox.isChecked());
                CompoundButton toggledCheckBox = itemBinding.checkBox;
                Checks.checkExpression(toggledCheckBox, "binding.checkBox");
                boolean checked = toggledCheckBox.isChecked();
                ArrayList selectedPositions = foldersAdapter.selectedPositions;
                if (checked) {
                    selectedPositions.add(Integer.valueOf(position));
                } else {
                    // Integer.valueOf makes this remove(Object), which drops the matching value
                    // rather than the element at that index; for position 3 in [1, 3], the list
                    // becomes [1].
                    selectedPositions.remove(Integer.valueOf(position));
                }
                // The select-all box is checked only when the number of selected positions equals
                // the adapter's item count.
                boolean allSelected = selectedPositions.size() == foldersAdapter.items.size();
                int selectedCount = selectedPositions.size();
                JustFoldersSelectionFragment fragment = (JustFoldersSelectionFragment) foldersAdapter.listener;
                FragmentFolderSelectionBinding binding = fragment.binding;
                CompoundButton selectAllCheckBox;
                // While the fragment binding is null, each UI update below is skipped, but the
                // selection list above has still been changed.
                if (binding != null) {
                    selectAllCheckBox = binding.selectAll;
                } else {
                    selectAllCheckBox = null;
                }
                if (selectAllCheckBox != null) {
                    selectAllCheckBox.setChecked(allSelected);
                }
                FragmentFolderSelectionBinding countBinding = fragment.binding;
                TextView selectedCountText;
                if (countBinding != null) {
                    selectedCountText = countBinding.selectionCount;
                } else {
                    selectedCountText = null;
                }
                if (selectedCountText != null) {
                    // Throws when the fragment's folderAdapter is not yet set, before the count
                    // text is written.
                    if (fragment.folderAdapter == null) {
                        Checks.throwUninitialized("videoPlayerFunction");
                        throw null;
                    }
                    selectedCountText.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                }
                // The action bar is shown while at least one folder is selected and removed from
                // the layout when none is.
                if (selectedCount >= 1) {
                    FragmentFolderSelectionBinding actionBinding = fragment.binding;
                    if (actionBinding != null) {
                        actionView = actionBinding.linearLayout;
                    }
                    if (actionView != null) {
                        actionView.setVisibility(View.VISIBLE);
                    }
                } else {
                    FragmentFolderSelectionBinding actionBinding = fragment.binding;
                    if (actionBinding != null) {
                        actionView = actionBinding.linearLayout;
                    }
                    if (actionView != null) {
                        actionView.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }

    /**
     * Used for folder rows and sets kind to 1; it takes its arguments in a different order from
     * the equalizer constructor.
     */
    public SelectionClickListener(JustFolderViewHolder folderViewHolder, JustFoldersAdapter foldersAdapter, int position) {
        this.kind = 1;
        this.holder = folderViewHolder;
        this.owner = foldersAdapter;
        this.position = position;
    }
}

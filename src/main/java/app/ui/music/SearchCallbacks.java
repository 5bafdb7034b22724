/*
 * One Kotlin function object serves as many SearchFragment callbacks, with `mode` deciding which
 * one it is. invoke(Object) casts the argument for that mode and dispatches: modes 0 and 8 take a
 * MusicModel, 1, 6 and 7 a Boolean, 2 to 5 a clicked View, 9 a timer Triple, and any other value a
 * PlaybackState2. Each handler reads and changes the fragment's binding, adapter and gallery view
 * model, and skips any view that is null. Every dispatch returns Unit.
 */
package app.ui.music;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.SearchBinding;
import app.floating.PlaybackState2;
import app.media.adapter.AudioAdapter;
import app.support.MediaItemBinding;

public final class SearchCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. It decides both the type the argument is cast to in invoke(Object)
     * and the branch taken inside the typed helpers.
     */
    public final int mode;
    public final SearchFragment fragment;

    public SearchCallbacks(SearchFragment searchFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = searchFragment;
    }

    /**
     * Mode 0 appends the song only when it is non-null, no ad is showing, the adapter exists and
     * the adapter's size differs from the view model's musicList. For example, with 3 adapter
     * items and 5 list items it is added, and with 5 and 5 it is skipped. Mode 8 only refreshes
     * the mini player with the song, which may be null.
     */
    public final void handleMusicModel(MusicModel it) {
        int mode = this.mode;
        SearchFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                if (it != null && !MainActivity.isAdShowing) {
                    AudioAdapter audioAdapter = fragment.adapter;
                    if (audioAdapter != null && audioAdapter.mediaList.size() != fragment.getGalleryViewModel().musicList.size()) {
                        audioAdapter.addItem(it);
                    }
                }
                return;
            default:
                fragment.updateMiniPlayer(it);
                return;
        }
    }

    /**
     * Click handlers for modes 2 to 5; each one first rejects a null view.
     */
    public final void invoke(View it) {
        int mode = this.mode;
        SearchFragment fragment = this.fragment;
        switch (mode) {
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.handleBackPress();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = fragment.getActivity();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                // With no binding, no input or no text, nothing is cleared, but the keyboard is
                // still hidden when the host is a MainActivity.
                SearchBinding searchBinding = fragment.binding;
                if (searchBinding != null) {
                    EditText searchInput = searchBinding.searchInput;
                    if (searchInput != null) {
                        Editable text = searchInput.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                }
                if (mainActivity != null) {
                    mainActivity.hideKeyboardIfShown();
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null && (activity2 instanceof MainActivity)) {
                    // Mode 4 stops playback only when the host activity is a MainActivity.
                    SearchFragment.stopPlayback(fragment, (MainActivity) activity2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity3 = fragment.getActivity();
                // Mode 5 opens the player only while the MainActivity has a music service. The
                // activity is fetched and type-checked again before navigating away from the
                // search destination.
                if (activity3 != null && (activity3 instanceof MainActivity) && ((MainActivity) activity3).musicService != null) {
                    androidx.navigation.ActionOnlyNavDirections navigationAction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_searchFragment_to_playerFragment);
                    FragmentActivity activity4 = fragment.getActivity();
                    if (activity4 != null && (activity4 instanceof MainActivity)) {
                        ((MainActivity) activity4).navigateWithTransition(navigationAction, R.id.searchFragment);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Handles modes 1, 6 and 7; the Boolean is dereferenced, so null is rejected.
     */
    public final void invoke(Boolean bool) {
        int visibility;
        int mode = this.mode;
        View view = null;
        SearchFragment fragment = this.fragment;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Mode 1 acts only on true and only while no ad is showing.
                if (bool.booleanValue() && !MainActivity.isAdShowing) {
                    AudioAdapter audioAdapter = fragment.adapter;
                    if (audioAdapter != null) {
                        // Equal sizes skip the list update but still reach the empty check below.
                        if (audioAdapter.mediaList.size() != fragment.getGalleryViewModel().musicList.size()) {
                            if (!fragment.getGalleryViewModel().musicList.isEmpty()) {
                                SearchBinding searchBinding = fragment.binding;
                                View noResultImage = searchBinding != null ? searchBinding.noResultImage : null;
                                if (noResultImage != null) {
                                    // 8 is View.GONE and 0 is View.VISIBLE; the no-result image
                                    // and text are shown only when the result list is empty.
                                    noResultImage.setVisibility(8);
                                }
                                SearchBinding searchBinding2 = fragment.binding;
                                View noResultText = searchBinding2 != null ? searchBinding2.noResultText : null;
                                if (noResultText != null) {
                                    noResultText.setVisibility(8);
                                }
                                // The adapter receives the view model's whole musicList.
                                audioAdapter.replaceItems(fragment.getGalleryViewModel().musicList);
                            } else {
                                SearchBinding searchBinding3 = fragment.binding;
                                View noResultImage2 = searchBinding3 != null ? searchBinding3.noResultImage : null;
                                if (noResultImage2 != null) {
                                    noResultImage2.setVisibility(0);
                                }
                                SearchBinding searchBinding4 = fragment.binding;
                                View noResultText2 = searchBinding4 != null ? searchBinding4.noResultText : null;
                                if (noResultText2 != null) {
                                    noResultText2.setVisibility(0);
                                }
                            }
                        }
                        // The snackbar appears whenever the list is empty. For example, with both
                        // sizes at 0 the update above is skipped and the snackbar is still shown.
                        if (fragment.getGalleryViewModel().musicList.isEmpty()) {
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null && (activity instanceof MainActivity)) {
                                ((MainActivity) activity).showSnackbar("No Audio Found");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                SearchBinding searchBinding5 = fragment.binding;
                if (searchBinding5 != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // Mode 6 sets the visibility directly from the flag: true gives VISIBLE and
                    // false gives GONE.
                    View root = searchBinding5.miniPlayer.getRootView();
                    if (bool.booleanValue()) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    root.setVisibility(visibility);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Mode 7 on true shows the mini player and fills it from the current song, which
                // may be null. On false it only hides the mini player.
                if (bool.booleanValue()) {
                    SearchBinding searchBinding6 = fragment.binding;
                    MediaItemBinding miniPlayer;
                    View root2 = (searchBinding6 == null || (miniPlayer = searchBinding6.miniPlayer) == null) ? null : miniPlayer.getRootView();
                    if (root2 != null) {
                        root2.setVisibility(0);
                    }
                    MusicModel currentMusic = fragment.getGalleryViewModel().currentMusic;
                    fragment.updateMiniPlayer(currentMusic);
                    return;
                }
                SearchBinding searchBinding7 = fragment.binding;
                MediaItemBinding miniPlayer2;
                if (searchBinding7 != null && (miniPlayer2 = searchBinding7.miniPlayer) != null) {
                    view = miniPlayer2.getRootView();
                }
                if (view != null) {
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }

    /**
     * Entry point called through Function1. An argument that does not match the mode's expected
     * type makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                handleMusicModel((MusicModel) obj);
                return Unit.INSTANCE;
            case 1:
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 3:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 4:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 5:
                invoke((View) obj);
                return Unit.INSTANCE;
            case 6:
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 7:
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            case 8:
                handleMusicModel((MusicModel) obj);
                return Unit.INSTANCE;
            case 9:
                // Only the second element of the Triple is shown.
                Triple timer = (Triple) obj;
                SearchBinding searchBinding = this.fragment.binding;
                MediaItemBinding miniPlayer;
                TextView textView = (searchBinding == null || (miniPlayer = searchBinding.miniPlayer) == null) ? null : (TextView) miniPlayer.counter;
                if (textView != null) {
                    SearchFragment searchFragment = this.fragment;
                    StringBuilder builder = new StringBuilder();
                    MusicModel currentMusic = searchFragment.getGalleryViewModel().currentMusic;
                    // Text is "<artist> <second>". For example, artist "A" and second "01:20" give
                    // "A 01:20"; with no current song, StringBuilder writes "null" in place of the
                    // artist.
                    builder.append(currentMusic != null ? currentMusic.getArtist() : null);
                    builder.append(" ");
                    builder.append(timer.getSecond());
                    textView.setText(builder.toString());
                }
                return Unit.INSTANCE;
            default:
                // Every mode outside 0 to 9 lands here. PLAYING shows the pause icon and every
                // other state shows the play icon, and nothing changes while the fragment has no
                // context.
                if (((PlaybackState2) obj) == PlaybackState2.PLAYING) {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        SearchBinding searchBinding2 = this.fragment.binding;
                        MediaItemBinding miniPlayer2;
                        ImageView imageView = (searchBinding2 == null || (miniPlayer2 = searchBinding2.miniPlayer) == null) ? null : (ImageView) miniPlayer2.settings;
                        if (imageView != null) {
                            imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pause));
                        }
                    }
                } else {
                    Context context2 = this.fragment.getContext();
                    if (context2 != null) {
                        SearchBinding searchBinding3 = this.fragment.binding;
                        MediaItemBinding miniPlayer3;
                        ImageView imageView2 = (searchBinding3 == null || (miniPlayer3 = searchBinding3.miniPlayer) == null) ? null : (ImageView) miniPlayer3.settings;
                        if (imageView2 != null) {
                            imageView2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.ic_play));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

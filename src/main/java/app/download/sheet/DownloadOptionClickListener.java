/*
 * Click listener for the option cards of a download bottom sheet, where the action code picks what
 * a click does. Action 0 hands the clicked view to the sheet's updateDownloadOptions. Action 1
 * highlights the clicked card and the SD check box and selects the second media of the current
 * response. Any other value highlights the audio check box and selects an audio media. Both of
 * those branches recolour card strokes and check-box tints from the sheet's hostContext, then
 * write the chosen media and its URL into the sheet's view model.
 */
package app.download.sheet;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import kotlin.collections.CollectionsKt;

import com.example.scrapping.model.SocialResponse;
import com.google.android.material.card.MaterialCardView;
import com.project.videomusicplayer.bs.DownloadBottomSheet;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.DownloadSheetBinding;

import java.util.List;

import androidx.core.content.ContextCompat;

public final class DownloadOptionClickListener implements View.OnClickListener {

    /**
     * 0 delegates to the sheet, 1 selects SD, and any other value selects audio.
     */
    public final int action;

    /**
     * Supplies hostContext for colour lookups and the view model that receives the selection.
     */
    public final DownloadBottomSheet sheet;

    /**
     * Holds the cards and check boxes that branches 1 and the default restyle.
     */
    public final DownloadSheetBinding binding;

    public DownloadOptionClickListener(DownloadBottomSheet downloadBottomSheet, DownloadSheetBinding downloadSheetBinding, int i) {
        this.action = i;
        this.sheet = downloadBottomSheet;
        this.binding = downloadSheetBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DownloadBottomSheet downloadBottomSheet = this.sheet;
                Checks.checkNotNullParameter(downloadBottomSheet, "this$0");
                DownloadSheetBinding downloadSheetBinding = this.binding;
                Checks.checkNotNullParameter(downloadSheetBinding, "$this_apply");
                // All styling and selection for this option happens inside the sheet; this branch
                // changes nothing itself.
                downloadBottomSheet.updateDownloadOptions(downloadSheetBinding, view);
                return;
            case 1:
                DownloadBottomSheet downloadBottomSheet2 = this.sheet;
                Checks.checkNotNullParameter(downloadBottomSheet2, "this$0");
                DownloadSheetBinding downloadSheetBinding2 = this.binding;
                Checks.checkNotNullParameter(downloadSheetBinding2, "$this_apply");
                // The three boxes are held as locals because each one is retinted and set checked
                // or unchecked below.
                CompoundButton compoundButton = downloadSheetBinding2.checkBoxAud;
                CompoundButton compoundButton2 = downloadSheetBinding2.checkBoxSd;
                CompoundButton compoundButton3 = downloadSheetBinding2.checkBoxHd;
                // A click from a view that is not a MaterialCardView does nothing at all, with no
                // restyle and no selection.
                if (view instanceof MaterialCardView) {
                    // Any exception thrown inside is printed and swallowed, so a failure partway
                    // leaves the earlier colour changes in place.
                    try {
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        Context context = downloadBottomSheet2.hostContext;
                        // The same null guard comes before every colour lookup, so a missing
                        // hostContext stops the restyle at its first use.
                        if (context == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // The clicked card gets the primary stroke while the HD and audio cards
                        // are reset to the plain stroke; the SD card is not touched.
                        materialCardView.setStrokeColor(ContextCompat.getColor(context, R.color.primary));
                        MaterialCardView materialCardView2 = downloadSheetBinding2.cvHd;
                        Context context2 = downloadBottomSheet2.hostContext;
                        if (context2 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        materialCardView2.setStrokeColor(ContextCompat.getColor(context2, R.color.stroke));
                        MaterialCardView materialCardView3 = downloadSheetBinding2.cvAudio;
                        Context context3 = downloadBottomSheet2.hostContext;
                        if (context3 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        materialCardView3.setStrokeColor(ContextCompat.getColor(context3, R.color.stroke));
                        Context context4 = downloadBottomSheet2.hostContext;
                        if (context4 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // Tints mirror the strokes: HD and audio get btn_stroke and SD gets
                        // primary.
                        compoundButton3.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context4, R.color.btn_stroke)));
                        Context context5 = downloadBottomSheet2.hostContext;
                        if (context5 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        compoundButton2.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context5, R.color.primary)));
                        Context context6 = downloadBottomSheet2.hostContext;
                        if (context6 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        compoundButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context6, R.color.btn_stroke)));
                        // Exactly one box ends up checked, SD, whatever the earlier state was.
                        compoundButton3.setChecked(false);
                        compoundButton.setChecked(false);
                        compoundButton2.setChecked(true);
                        // At least two medias are needed; with a null list or only one, the
                        // earlier selection and URL stay. With three medias, the one at index 1 is
                        // picked.
                        List<SocialResponse.Media> medias = downloadBottomSheet2.getViewModel().getCurrentSocialResponse().getMedias();
                        if (medias != null && medias.size() >= 2) {
                            // getOrNull returns null for an index out of range, so the null check
                            // below also covers this lookup.
                            SocialResponse.Media media = (SocialResponse.Media) CollectionsKt.getOrNull(medias, 1);
                            if (media != null) {
                                // The selection is set to an all-null Media and then to the chosen
                                // one, so each click writes it twice in that order before the URL.
                                downloadBottomSheet2.getViewModel().setCurrentMediaSelectedToDownload(new SocialResponse.Media(null, null, null, null, null));
                                downloadBottomSheet2.getViewModel().setCurrentMediaSelectedToDownload(media);
                                // String.valueOf turns a null URL into the text "null" and does
                                // not throw.
                                downloadBottomSheet2.getViewModel().setUrlToDownload(String.valueOf(media.getUrl()));
                            }
                        }
                    } catch (Exception exc) {
                        // Failures are only printed; the caller gets no other sign of them.
                        exc.printStackTrace();
                    }
                }
                return;
            default:
                DownloadBottomSheet downloadBottomSheet3 = this.sheet;
                Checks.checkNotNullParameter(downloadBottomSheet3, "this$0");
                DownloadSheetBinding downloadSheetBinding3 = this.binding;
                Checks.checkNotNullParameter(downloadSheetBinding3, "$this_apply");
                // Same flow as case 1, but for audio: the clicked card gets primary, while the SD
                // and HD cards are reset.
                CompoundButton compoundButton4 = downloadSheetBinding3.checkBoxAud;
                CompoundButton compoundButton5 = downloadSheetBinding3.checkBoxSd;
                CompoundButton compoundButton6 = downloadSheetBinding3.checkBoxHd;
                if (view instanceof MaterialCardView) {
                    try {
                        MaterialCardView materialCardView4 = (MaterialCardView) view;
                        Context context7 = downloadBottomSheet3.hostContext;
                        if (context7 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        materialCardView4.setStrokeColor(ContextCompat.getColor(context7, R.color.primary));
                        MaterialCardView materialCardView5 = downloadSheetBinding3.cvSd;
                        Context context8 = downloadBottomSheet3.hostContext;
                        if (context8 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        materialCardView5.setStrokeColor(ContextCompat.getColor(context8, R.color.stroke));
                        MaterialCardView materialCardView6 = downloadSheetBinding3.cvHd;
                        Context context9 = downloadBottomSheet3.hostContext;
                        if (context9 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        materialCardView6.setStrokeColor(ContextCompat.getColor(context9, R.color.stroke));
                        Context context10 = downloadBottomSheet3.hostContext;
                        if (context10 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        compoundButton6.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context10, R.color.btn_stroke)));
                        Context context11 = downloadBottomSheet3.hostContext;
                        if (context11 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        compoundButton5.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context11, R.color.btn_stroke)));
                        Context context12 = downloadBottomSheet3.hostContext;
                        if (context12 == null) {
                            Checks.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        // Only the audio box gets the primary tint and the checked state.
                        compoundButton4.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context12, R.color.primary)));
                        compoundButton6.setChecked(false);
                        compoundButton4.setChecked(true);
                        compoundButton5.setChecked(false);
                        // Every media is visited, and each one typed "audio" overwrites the
                        // selection and URL, so the last match wins. With types video, audio,
                        // audio the third is selected. With no audio entry, the earlier selection
                        // stays.
                        List<SocialResponse.Media> medias2 = downloadBottomSheet3.getViewModel().getCurrentSocialResponse().getMedias();
                        if (medias2 != null) {
                            for (SocialResponse.Media media2 : medias2) {
                                if (Checks.areEqual(media2.getType(), "audio")) {
                                    downloadBottomSheet3.getViewModel().setCurrentMediaSelectedToDownload(new SocialResponse.Media(null, null, null, null, null));
                                    downloadBottomSheet3.getViewModel().setCurrentMediaSelectedToDownload(media2);
                                    downloadBottomSheet3.getViewModel().setUrlToDownload(String.valueOf(media2.getUrl()));
                                }
                            }
                        }
                    } catch (Exception exc2) {
                        // As in case 1, the exception is only printed, and any restyle done before
                        // it remains.
                        exc2.printStackTrace();
                    }
                }
                return;
        }
    }
}

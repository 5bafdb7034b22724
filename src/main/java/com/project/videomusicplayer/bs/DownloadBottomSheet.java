/*
 * Shows a bottom sheet for one parsed social-media link, with its thumbnail, title, URL and
 * duration, and three option cards: HD, SD and audio. onCreateView looks up the layout's views and
 * builds the binding. It then fills the sheet from the current SocialResponse held by an
 * activity-scoped DownloaderViewModel and wires the click listeners. Finally it calls
 * updateDownloadOptions, which writes either a batch of media URLs or one selected media item back
 * to that view model. The sheet cannot be dragged and is not closed by touches outside it. binding
 * exists only between onCreateView and onDestroyView, and hostContext, set in onAttach, supplies
 * the colors used for highlighting.
 */
package com.project.videomusicplayer.bs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.math.MathKt;

import com.bumptech.glide.Glide;
import com.example.scrapping.model.SocialResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.project.videomusicplayer.ui.downloader.DownloaderActivity;
import com.project.videomusicplayer.ui.downloader.DownloaderViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.DownloadSheetBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.videotrim.ViewModelInitializer;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.download.sheet.DialogKeyListener;
import app.download.sheet.DownloadOptionClickListener;
import app.download.sheet.DownloadClickListener;

import app.semantics.DispatchLambda;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import extensions.ViewExtensions;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

/**
 * Methods that touch views re-read this.binding and null-check it, except updateDownloadOptions,
 * which works on the binding passed to it.
 */
public final class DownloadBottomSheet extends BottomSheetDialogFragment {

    /**
     * Assigned once all required views are found in onCreateView and cleared in onDestroyView, so
     * it is null before the view exists and after it is torn down; anything that runs outside that
     * window must check it.
     */
    public DownloadSheetBinding binding;
    /**
     * Tag for the Log.e calls in onCreateView's duration and media-count catch blocks.
     */
    public final String logTag = "ex";
    /**
     * Resolved on the first getViewModel call. The store and factory both come from
     * requireActivity(), so the view model is scoped to the host activity and is the same instance
     * any other user of that activity's store gets; resolving it while the fragment is detached
     * makes requireActivity throw IllegalStateException.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DownloaderViewModel.class),
            () -> requireActivity().getViewModelStore(),
            new ViewModelInitializer(this, 2),
            () -> requireActivity().getDefaultViewModelProviderFactory()
    );

    public boolean isReady = false;
    /**
     * Set in onAttach; updateDownloadOptions resolves its stroke and tint colors from it, and
     * onCreateView wires the listeners only when it is non-null.
     */
    public Context hostContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.hostContext = context;

    }

    @Override
    public final int getTheme() {
        // BottomSheetDialogFragment passes this style to the BottomSheetDialog it builds in
        // onCreateDialog.
        return R.style.BottomSheetDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof DownloaderActivity) {
            DownloaderActivity downloaderActivity = (DownloaderActivity) activity;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FragmentActivity activity = this.getActivity();
        if (activity != null && activity instanceof DownloaderActivity) {
            DownloaderActivity downloaderActivity = (DownloaderActivity) activity;

        }
        super.onDismiss(dialog);
    }

    /**
     * Highlights the given card, resets the SD and audio strokes, ticks the HD box and clears the
     * other two, then decides from the current SocialResponse what will be downloaded. A
     * "multiple" response, or an x.com, Facebook or fb.watch link with more than three media,
     * fills urlsToDownload with every media URL and shows the item count; otherwise the first
     * media item becomes the selection and urlToDownload. Exceptions are printed rather than
     * thrown, so a failure midway leaves whatever was already set in the views and view model.
     */
    public final void updateDownloadOptions(DownloadSheetBinding binding, View view) {
        // A null or non-card view skips the whole method, so nothing is highlighted and the view
        // model is not touched.
        if (view instanceof MaterialCardView) {
            try {
                ((MaterialCardView) view).setStrokeColor(ContextCompat.getColor(this.hostContext, R.color.primary));
            } catch (Exception exx) {
                exx.printStackTrace();
                // If the highlight color cannot be applied, the selection logic below does not run
                // at all.
                return;
            }

            try {
                binding.cvSd.setStrokeColor(ContextCompat.getColor(this.hostContext, R.color.stroke));

                binding.cvAudio.setStrokeColor(ContextCompat.getColor(this.hostContext, R.color.stroke));

                // Only the HD box gets the primary tint; SD and audio get btn_stroke, matching the
                // checked states set just below.
                binding.checkBoxHd.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this.hostContext, R.color.primary)));
                binding.checkBoxSd.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this.hostContext, R.color.btn_stroke)));
                binding.checkBoxAud.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this.hostContext, R.color.btn_stroke)));

                binding.checkBoxHd.setChecked(true);
                binding.checkBoxAud.setChecked(false);
                binding.checkBoxSd.setChecked(false);
                // The response is used without a null check; a null here throws inside the try and
                // is only printed by the catch at the end.
                SocialResponse currentSocialResponse = this.getViewModel().getCurrentSocialResponse();
                // Collects only non-null media URLs, so its size, which the count text shows, can
                // be smaller than the media list.
                ArrayList urlstodownload = new ArrayList();
                // A response typed "multiple" is always handled as a batch, whatever its URL or
                // media count.
                if (currentSocialResponse.getType() != null && Objects.equals(currentSocialResponse.getType(), "multiple")) {
                    List<SocialResponse.Media> medias = currentSocialResponse.getMedias();
                    if (medias != null) {
                        for (SocialResponse.Media media : medias) {
                            String url = media.getUrl();
                            if (url != null) {
                                urlstodownload.add(url);
                            }
                        }
                    }

                    // An empty Media then replaces any earlier single selection, so only the URL
                    // array describes what to download.
                    this.getViewModel().setUrlsToDownload((String[]) urlstodownload.toArray(new String[0]));
                    this.getViewModel().setCurrentMediaSelectedToDownload(new SocialResponse.Media());
                    DownloadSheetBinding downloadSheetBinding = this.binding;
                    if (downloadSheetBinding != null) {
                        View durationLayout = downloadSheetBinding.llDurationsize;
                        if (durationLayout != null) {
                            // 4 is View.INVISIBLE: the duration row is hidden but keeps its space
                            // in the layout.
                            durationLayout.setVisibility(4);
                        }
                    }
                    DownloadSheetBinding countBinding = this.binding;
                    if (countBinding != null) {
                        TextView multipleDownloads = countBinding.tvMultiplieDownloads;
                        if (multipleDownloads != null) {
                            multipleDownloads.setVisibility(0);
                            // For example, three media with URLs produce "We have found 3 item in
                            // this url .Press download button to download all."
                            multipleDownloads.setText("We have found " + urlstodownload.size() + " item in this url .Press download button to download all.");
                        }
                    }
                    return;
                }

                String url = currentSocialResponse.getUrl();
                if (url == null || !StringsKt.contains(url, "x.com", true)) {
                    String pageUrl = currentSocialResponse.getUrl();
                    if (pageUrl == null || !StringsKt.contains(pageUrl, "FaceBook", true)
                            && !StringsKt.contains(pageUrl, "x.com", true)
                            && !StringsKt.contains(pageUrl, "fb.watch", true)) {
                        List<SocialResponse.Media> medias = currentSocialResponse.getMedias();
                        if (medias != null) {
                            // getOrNull returns null for an empty list, so an empty media list
                            // selects nothing and the method still returns below.
                            SocialResponse.Media firstMedia = (SocialResponse.Media) CollectionsKt.getOrNull(medias, 0);
                            if (firstMedia != null) {
                                DownloadSheetBinding downloadSheetBinding = this.binding;
                                if (downloadSheetBinding != null) {
                                    View durationLayout = downloadSheetBinding.llDurationsize;
                                    if (durationLayout != null) {
                                        // 0 is View.VISIBLE: a single item has a duration to show.
                                        durationLayout.setVisibility(0);
                                    }
                                }

                                // Replaces any batch list from an earlier call with a one-element
                                // array holding an empty string.
                                this.getViewModel().setUrlsToDownload((String[]) ArraysKt.asList(new String[]{""}).toArray(new String[0]));
                                this.getViewModel().setCurrentMediaSelectedToDownload(new SocialResponse.Media());
                                // The selection is first cleared with an empty Media and then set
                                // to the first item, so observers of the setter see both values in
                                // that order.
                                this.getViewModel().setCurrentMediaSelectedToDownload(firstMedia);
                                // String.valueOf turns a null media URL into the text "null"
                                // rather than passing null on.
                                this.getViewModel().setUrlToDownload(String.valueOf(firstMedia.getUrl()));
                            }
                        }
                        // Returns whether or not a first media item was found, so non-social links
                        // never reach the batch check.
                        return;
                    }
                }

                // x.com and Facebook links may hold several items
                List<SocialResponse.Media> medias = currentSocialResponse.getMedias();
                // Only more than three media count as a batch on this path. For example, an
                // fb.watch link with four media queues all four URLs, while one with three or
                // fewer selects just the first item.
                if (medias != null && medias.size() > 3) {
                    List<SocialResponse.Media> allMedias = currentSocialResponse.getMedias();
                    if (allMedias != null) {
                        for (SocialResponse.Media media : allMedias) {
                            String mediaUrl = media.getUrl();
                            if (mediaUrl != null) {
                                urlstodownload.add(mediaUrl);
                            }
                        }
                    }

                    this.getViewModel().setUrlsToDownload((String[]) urlstodownload.toArray(new String[0]));
                    this.getViewModel().setCurrentMediaSelectedToDownload(new SocialResponse.Media());
                    DownloadSheetBinding downloadSheetBinding = this.binding;
                    if (downloadSheetBinding != null) {
                        View durationLayout = downloadSheetBinding.llDurationsize;
                        if (durationLayout != null) {
                            durationLayout.setVisibility(4);
                        }
                    }

                    DownloadSheetBinding countBinding = this.binding;
                    if (countBinding != null) {
                        TextView multipleDownloads = countBinding.tvMultiplieDownloads;
                        if (multipleDownloads != null) {
                            multipleDownloads.setVisibility(0);
                            multipleDownloads.setText("We have found " + urlstodownload.size() + " item in this url .Press download button to download all.");
                        }
                    }
                    return;
                }

                List<SocialResponse.Media> firstMedias = currentSocialResponse.getMedias();
                if (firstMedias != null) {
                    SocialResponse.Media firstMedia = (SocialResponse.Media) CollectionsKt.getOrNull(firstMedias, 0);
                    // An empty media list returns here without touching the view model, so any
                    // earlier selection stays in place.
                    if (firstMedia == null) {
                        return;
                    }

                    DownloadSheetBinding downloadSheetBinding = this.binding;
                    if (downloadSheetBinding != null) {
                        View durationLayout = downloadSheetBinding.llDurationsize;
                        if (durationLayout != null) {
                            durationLayout.setVisibility(0);
                        }
                    }

                    DownloadSheetBinding countBinding = this.binding;
                    if (countBinding != null) {
                        View multipleDownloads = countBinding.tvMultiplieDownloads;
                        if (multipleDownloads != null) {
                            // The count text is hidden for a single item; the single-media path
                            // above leaves it as it was.
                            multipleDownloads.setVisibility(4);
                        }
                    }

                    // Same single-item update as the non-social path: one empty-string URL, the
                    // selection cleared then set, and urlToDownload taken from the first media.
                    this.getViewModel().setUrlsToDownload((String[]) ArraysKt.asList(new String[]{""}).toArray(new String[0]));
                    this.getViewModel().setCurrentMediaSelectedToDownload(new SocialResponse.Media());
                    this.getViewModel().setCurrentMediaSelectedToDownload(firstMedia);
                    this.getViewModel().setUrlToDownload(String.valueOf(firstMedia.getUrl()));
                }
            } catch (Exception exc) {
                // Catches everything after the highlight step, including a null response, and only
                // prints the stack trace.
                exc.printStackTrace();

            }
        }
    }

    /**
     * The cast assumes BottomSheetDialogFragment builds an BottomSheetDialog. Any other dialog type throws
     * ClassCastException here.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the sheet do not close it.
        dialog.setCanceledOnTouchOutside(false);

        BottomSheetBehavior behavior = ((BottomSheetDialog) dialog).getBehavior();
        if (behavior != null) {
            // With dragging off, a swipe cannot collapse or hide the sheet.
            behavior.setDraggable(false);
        }

        return dialog;
    }

    /**
     * Builds the binding by hand. It inflates fragment_download_bottom_sheet, looks up each
     * required view in a fixed order and builds DownloadSheetBinding only when every lookup
     * succeeds. It then fills the views from the view model and wires the listeners. Any failed
     * lookup drops out of the nesting to the exception at the end, which names the missing view;
     * on success the layout root is returned.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false, so the view is inflated against container's layout params but not
        // added to it; the fragment manager adds the returned view.
        View v = inflater.inflate(R.layout.fragment_download_bottom_sheet, container, false);
        // missingId is updated before each lookup, so when one returns null it still holds that
        // view's ID for the exception message.
        int missingId = R.id.btn_download;
        MaterialButton btnDownload = (MaterialButton) ViewFinder.findView(missingId, v);
        if (btnDownload != null) {
            missingId = R.id.checkBoxAud;
            CheckBox checkBoxAud = (CheckBox) ViewFinder.findView(missingId, v);
            if (checkBoxAud != null) {
                missingId = R.id.checkBoxHd;
                CheckBox checkBoxHd = (CheckBox) ViewFinder.findView(missingId, v);
                if (checkBoxHd != null) {
                    missingId = R.id.checkBoxSd;

                    CheckBox checkBoxSd = (CheckBox) ViewFinder.findView(missingId, v);
                    if (checkBoxSd != null) {
                        missingId = R.id.cv_audio;
                        MaterialCardView cvAudio = (MaterialCardView) ViewFinder.findView(missingId, v);
                        if (cvAudio != null) {
                            missingId = R.id.cv_hd;
                            MaterialCardView cvHd = (MaterialCardView) ViewFinder.findView(missingId, v);
                            if (cvHd != null) {
                                missingId = R.id.cv_sd;
                                MaterialCardView cvSd = (MaterialCardView) ViewFinder.findView(missingId, v);
                                if (cvSd != null) {
                                    missingId = R.id.downloadprogressbar;
                                    LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewFinder.findView(missingId, v);
                                    if (progressIndicator != null) {
                                        missingId = R.id.ic_cancel;
                                        ImageView icCancel = (ImageView) ViewFinder.findView(missingId, v);
                                        if (icCancel != null) {
                                            missingId = R.id.iv_thumbnail;
                                            ImageView ivThumbnail = (ImageView) ViewFinder.findView(missingId, v);
                                            if (ivThumbnail != null) {
                                                missingId = R.id.linearLayout5;
                                                LinearLayout llDurationsize = (LinearLayout) ViewFinder.findView(missingId, v);
                                                if (llDurationsize != null) {
                                                    missingId = R.id.quality_tv;
                                                    // These text views are only checked for presence;
                                                    // they are not kept in the binding.
                                                    if ((TextView) ViewFinder.findView(missingId, v) != null) {
                                                        missingId = R.id.textVidsdsew22;
                                                        if ((TextView) ViewFinder.findView(missingId, v) != null) {
                                                            missingId = R.id.textView22;
                                                            if ((TextView) ViewFinder.findView(missingId, v) != null) {
                                                                missingId = R.id.textView243432;
                                                                if ((TextView) ViewFinder.findView(missingId, v) != null) {
                                                                    missingId = R.id.tv_audio;
                                                                    if ((TextView) ViewFinder.findView(missingId, v) != null) {
                                                                        missingId = R.id.tv_duration;
                                                                        TextView tvDuration = (TextView) ViewFinder.findView(missingId, v);
                                                                        if (tvDuration != null) {
                                                                            missingId = R.id.tv_multiple_downloads;
                                                                            TextView tvMultiplieDownloads = (TextView) ViewFinder.findView(missingId, v);
                                                                            if (tvMultiplieDownloads != null) {
                                                                                missingId = R.id.tv_sd;
                                                                                if ((TextView) ViewFinder.findView(missingId, v) != null) {
                                                                                    missingId = R.id.tv_subtitle;
                                                                                    TextView tvSubtitle = (TextView) ViewFinder.findView(missingId, v);
                                                                                    if (tvSubtitle != null) {
                                                                                        missingId = com.mivitra.allformate.videoplay.hdvideoplayer.R.id.tv_title;
                                                                                        TextView tvTitle = (TextView) ViewFinder.findView(missingId, v);
                                                                                        if (tvTitle != null) {
                                                                                            missingId = R.id.tvparsing;
                                                                                            TextView tvParsing = (TextView) ViewFinder.findView(missingId, v);
                                                                                            if (tvParsing != null) {
                                                                                                missingId = R.id.tvspeed;
                                                                                                TextView tvSpeed = (TextView) ViewFinder.findView(missingId, v);
                                                                                                if (tvSpeed != null) {
                                                                                                    // The cast requires the layout root to be a
                                                                                                    // ConstraintLayout; any other root type throws
                                                                                                    // ClassCastException here.
                                                                                                    DownloadSheetBinding newBinding = new DownloadSheetBinding((ConstraintLayout) v, btnDownload,
                                                                                                            checkBoxAud, checkBoxHd, checkBoxSd, cvAudio, cvHd,
                                                                                                            cvSd, progressIndicator, icCancel, ivThumbnail,
                                                                                                            llDurationsize, tvDuration, tvMultiplieDownloads,
                                                                                                            tvSubtitle, tvTitle, tvParsing, tvSpeed);
                                                                                                    this.binding = newBinding;
                                                                                                    Dialog dialog = getDialog();
                                                                                                    // The key listener is attached only when a dialog
                                                                                                    // exists for this fragment.
                                                                                                    if (dialog != null) {
                                                                                                        dialog.setOnKeyListener(new DialogKeyListener(1));
                                                                                                    }

                                                                                                    DownloadSheetBinding currentBinding = this.binding;
                                                                                                    if (currentBinding != null) {
                                                                                                        // Read once for all fields below; each of thumbnail,
                                                                                                        // title, URL, duration and media list is optional
                                                                                                        // and leaves its view unchanged when null.
                                                                                                        SocialResponse socialResponse = this.getViewModel().getCurrentSocialResponse();

                                                                                                        String thumbnail = socialResponse.getThumbnail();
                                                                                                        if (thumbnail != null) {
                                                                                                            // sizeMultiplier(0.5f) has Glide load the thumbnail
                                                                                                            // at half the target view's size.
                                                                                                            Glide.with(this)
                                                                                                                    .load(thumbnail)
                                                                                                                    .sizeMultiplier(0.5f)
                                                                                                                    .into(currentBinding.ivThumbnail);
                                                                                                        }

                                                                                                        String title = socialResponse.getTitle();
                                                                                                        if (title != null) {
                                                                                                            // The title goes into tvSubtitle while the URL below
                                                                                                            // goes into tvTitle, so the link is the sheet's
                                                                                                            // headline.
                                                                                                            currentBinding.tvSubtitle.setText(title);
                                                                                                        }

                                                                                                        String url = socialResponse.getUrl();
                                                                                                        if (url != null) {
                                                                                                            currentBinding.tvTitle.setText(url);
                                                                                                        }

                                                                                                        String duration = socialResponse.getDuration();
                                                                                                        if (duration != null) {
                                                                                                            try {
                                                                                                                // The non-short-circuit OR is true for any non-empty
                                                                                                                // string, so a blank string still reaches
                                                                                                                // parseDouble, which throws; the catch logs it and
                                                                                                                // tvDuration keeps its layout text.
                                                                                                                if (duration.length() > 0 | !StringsKt.isBlank(duration)) {
                                                                                                                    double d = Double.parseDouble(duration);
                                                                                                                    String formatted;
                                                                                                                    // short values are seconds, longer ones are milliseconds
                                                                                                                    if (d < 10000.0) {
                                                                                                                        // Example: "125.6" rounds to 126, giving 126 / 60 =
                                                                                                                        // 2 minutes and 126 % 60 = 6 seconds, shown as
                                                                                                                        // "02:06". A value of 10000 or more goes to
                                                                                                                        // formatDuration instead, where "125000" also
                                                                                                                        // becomes "02:05".
                                                                                                                        int secounds = MathKt.roundToInt(d);
                                                                                                                        int min = secounds / 60;
                                                                                                                        secounds %= 60;
                                                                                                                        Object[] formatArgs = new Object[]{min, secounds};
                                                                                                                        formatted = String.format("%02d:%02d", Arrays.copyOf(formatArgs, 2));
                                                                                                                    } else {
                                                                                                                        formatted = formatDuration(duration);
                                                                                                                    }

                                                                                                                    currentBinding.tvDuration.setText(formatted);
                                                                                                                }
                                                                                                            } catch (Exception exc) {
                                                                                                                // Any parse or format failure is logged and the
                                                                                                                // duration view is left as inflated.
                                                                                                                Log.e(this.logTag, "ex:" + exc.getMessage() + " ");
                                                                                                            }
                                                                                                        }

                                                                                                        List<SocialResponse.Media> medias = socialResponse.getMedias();
                                                                                                        if (medias != null) {
                                                                                                            try {
                                                                                                                // "multiple" responses leave all three cards at
                                                                                                                // their layout visibility.
                                                                                                                if (!Objects.equals(socialResponse.getType(), "multiple")) {
                                                                                                                    // Only counts 1 to 3 change visibility; an empty
                                                                                                                    // list or more than three media leave the cards as
                                                                                                                    // laid out. For example, two media show HD and SD
                                                                                                                    // and hide audio.
                                                                                                                    switch (medias.size()) {
                                                                                                                        case 1:
                                                                                                                            currentBinding.cvHd.setVisibility(0);
                                                                                                                            currentBinding.cvSd.setVisibility(4);
                                                                                                                            currentBinding.cvAudio.setVisibility(4);
                                                                                                                            break;
                                                                                                                        case 2:
                                                                                                                            currentBinding.cvHd.setVisibility(0);
                                                                                                                            currentBinding.cvSd.setVisibility(0);
                                                                                                                            currentBinding.cvAudio.setVisibility(4);
                                                                                                                            break;
                                                                                                                        case 3:
                                                                                                                            currentBinding.cvHd.setVisibility(0);
                                                                                                                            currentBinding.cvSd.setVisibility(0);
                                                                                                                            currentBinding.cvAudio.setVisibility(0);
                                                                                                                    }
                                                                                                                }
                                                                                                            } catch (Exception exc) {
                                                                                                                Log.e(this.logTag, "ex:" + exc.getMessage() + " ");
                                                                                                            }
                                                                                                        }
                                                                                                    }

                                                                                                    Context context = this.hostContext;
                                                                                                    DownloadSheetBinding sheetBinding = this.binding;
                                                                                                    // Listeners and the initial selection are set up
                                                                                                    // only when both the attached context and the
                                                                                                    // binding are present.
                                                                                                    if (context != null && sheetBinding != null) {
                                                                                                        // The cancel icon and the download button use
                                                                                                        // setOnSingleClick rather than a plain click
                                                                                                        // listener.
                                                                                                        ViewExtensions.setOnSingleClick(sheetBinding.icCancel, new DispatchLambda(this, 12));
                                                                                                        ViewExtensions.setOnSingleClick((View) sheetBinding.btnDownload, new DownloadClickListener(this));
                                                                                                        DownloadSheetBinding latestBinding = this.binding;
                                                                                                        // Starts with the HD card selected: this highlights
                                                                                                        // it and writes the initial download target to the
                                                                                                        // view model before the user taps anything.
                                                                                                        this.updateDownloadOptions(sheetBinding, latestBinding != null ? latestBinding.cvHd : null);
                                                                                                        // The last argument, 0, 1 or 2, tells the shared
                                                                                                        // listener class which of the HD, SD or audio cards
                                                                                                        // was tapped.
                                                                                                        sheetBinding.cvHd.setOnClickListener(new DownloadOptionClickListener(this, sheetBinding, 0));
                                                                                                        sheetBinding.cvSd.setOnClickListener(new DownloadOptionClickListener(this, sheetBinding, 1));
                                                                                                        sheetBinding.cvAudio.setOnClickListener(new DownloadOptionClickListener(this, sheetBinding, 2));
                                                                                                    }

                                                                                                    DownloadSheetBinding resultBinding = this.binding;
                                                                                                    if (resultBinding != null) {
                                                                                                        // rootView is the inflated layout v, now held by the
                                                                                                        // binding.
                                                                                                        return resultBinding.rootView;
                                                                                                    } else {
                                                                                                        return null;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form used in the message.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call creates the activity-scoped view model through viewModelLazy and later calls
     * return that same instance; it must run while the fragment is attached.
     */
    public final DownloaderViewModel getViewModel() {
        return (DownloaderViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Dismisses target only if it is added, its dialog is showing, it is not being removed, and
     * its activity is neither destroyed nor finishing; a null activity does not block dismissal.
     * Any exception from these checks or from dismiss is swallowed, so the call never throws.
     */
    public static final void dismissSafely(DownloadBottomSheet sheet, DownloadBottomSheet target) {
        try {
            if (target.isAdded()) {
                Dialog dialog = target.getDialog();
                if (dialog != null && dialog.isShowing() && !target.isRemoving()) {
                    Activity activity = target.getActivity();
                    if (activity == null || !activity.isDestroyed()) {
                        // Reads the activity again before the finishing check.
                        activity = target.getActivity();
                        if (activity == null || !activity.isFinishing()) {
                            target.dismiss();
                        }
                    }

                }
            }

        } catch (Exception exception) {
        }
    }

    /**
     * Turns a millisecond count into clock text, dropping leftover milliseconds through integer
     * division. For example "3725000" gives 3725 seconds, that is 1 hour, 2 minutes, 5 seconds,
     * shown as "01:02:05", and "125000" gives 125 seconds, shown as "02:05". Input that
     * Long.parseLong rejects, including null and decimals such as "12000.5", returns an empty
     * string.
     */
    public static String formatDuration(String millis) {
        try {
            // Convert milliseconds to HH:MM:SS format
            Long.parseLong(millis);
            long totalSeconds = Long.parseLong(millis) / 1000;
            long hours = totalSeconds / 3600;
            // Taking % 3600 before dividing removes whole hours, so minutes stay between 0 and 59
            // for non-negative input.
            long minutes = totalSeconds % 3600 / 60;
            long seconds = totalSeconds % 60;
            String formattedString;
            // Hours appear only when there is at least one full hour; shorter durations keep the
            // two-field form.
            if (hours > 0L) {
                Object[] formatArgs = new Object[]{hours, minutes, seconds};
                formattedString = String.format("%02d:%02d:%02d", Arrays.copyOf(formatArgs, 3));
            } else if (minutes >= 0L) {
                Object[] formatArgs = new Object[]{minutes, seconds};
                formattedString = String.format("%02d:%02d", Arrays.copyOf(formatArgs, 2));
            } else {
                Object[] formatArgs = new Object[]{seconds};
                formattedString = String.format("%02d", Arrays.copyOf(formatArgs, 1));
            }
            return formattedString;
        } catch (Exception exception) {
            return "";
        }
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the references to the destroyed views; later callbacks find
        // it null and skip their view work.
        binding = null;

    }

}

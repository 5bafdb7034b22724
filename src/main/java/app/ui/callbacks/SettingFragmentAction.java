/*
 * Function1 callback for the settings screen whose mode selects the action. invoke(Object) routes
 * modes 0 and 1 to invoke(String), reads mode 2's argument as a Result holding cross-promotion
 * entries, and makes every other mode check a View and call the fragment's showInterstitialAd. In
 * invoke(String), mode 0 handles the feedback and rateIt choices, while any other mode asks
 * MainActivity to navigate up with the settings destination id. Mode 2 fills the fragment's items
 * list and, when ads are allowed, its adapter and the views around it.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.download.sheet.Checks;
import app.holder.Result;
import app.list.LanviTecAdapter;
import ads.AdGate;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import q4.SpeedDialogBinding;
import androidx.navigation.ActionOnlyNavDirections;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromo;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.PanelItems;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.SettingFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SettingFragmentAction extends Lambda implements Function1 {
    /**
     * Fixed at construction; 0, 1 and 2 are told apart, and any other value takes the View branch
     * of invoke(Object).
     */
    public final int mode;
    public final SettingFragment fragment;

    public SettingFragmentAction(SettingFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Mode 0 acts on the text only while the fragment has an activity; any other mode ignores the
     * text.
     */
    public final void invoke(
            String internalBuilder
    ) {
        int mode = this.mode;
        Fragment fragment = this.fragment;
        switch (mode) {

            case 0: {
                Checks.requireParameter(internalBuilder,
                        "it"
                );
                // Texts other than feedback and rateIt leave the screen unchanged.
                boolean isFeedback = Checks.isEqual(internalBuilder,
                        "feedback"
                );
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    if (isFeedback) {
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).navigateWithTransition(new ActionOnlyNavDirections(R.id.action_settingFragment_to_feedback),
                                    R.id.settingFragment
                            );
                        }
                    } else if (Checks.isEqual(internalBuilder,
                            "rateIt"
                    )) {
                        int counter = SettingFragment.$stable;
                        // The store address is built from the running app's package name, so it
                        // opens this app's own listing.
                        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                        Checks.requireValue(uri,
                                "parse(\"market://details?id=${it.packageName}\")"
                        );
                        Intent intent = new Intent("android.intent.action.VIEW",
                                uri
                        );
                        intent.addFlags(1208483840);
                        // When no activity handles the store scheme, the ActivityNotFoundException
                        // is caught and a web page address with the same package name is opened
                        // instead.
                        try {
                            activity.startActivity(
                                    intent
                            );
                        } catch (ActivityNotFoundException unused) {
                            activity.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())
                            ));
                        }
                    } else if (activity instanceof MainActivity) {

                    }
                }
                return;
            }
            default: {
                // Nothing happens when the fragment is detached or its activity is not a
                // MainActivity.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).navigateUpIfCurrent(R.id.settingFragment);
                }
                return;
            }
        }
    }

    /**
     * Each mode casts the argument to the type its branch expects, so an argument of another type
     * throws ClassCastException; all paths return Unit.
     */
    @Override
    public final Object invoke(
            Object value
    ) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SettingFragment fragment = this.fragment;
        switch (mode) {

            case 0:
                invoke(
                        (String) value
                );
                return unit;
            case 1:
                invoke(
                        (String) value
                );
                return unit;
            case 2: {
                // A null Result, a null list inside it, or no entry whose placement is
                // Settingpanel leaves the fragment unchanged.
                Result result = (Result) value;
                if (result != null) {
                    List lanviTecList = (List) result.value;
                    if (lanviTecList != null) {
                        Iterator iterator = lanviTecList.iterator();
                        while (iterator.hasNext()) {
                            CrossPromo lanviTec = (CrossPromo) iterator.next();
                            String placement = lanviTec.getPlacement();
                            // Every matching entry is handled, not just the first, and each one
                            // writes its placement into screenName.
                            if (placement != null && Checks.isEqual(placement,
                                    "Settingpanel"
                            )) {
                                fragment.screenName = placement;
                                PanelItems ads = lanviTec.getAds();
                                if (ads != null) {
                                    List<CrossPromoItem> icon = ads.getIcon();
                                    if (icon != null) {
                                        ArrayList arrayList = fragment.items;
                                        // Icons go into items on every call, even in ad-free mode,
                                        // so items grows with each matching entry.
                                        arrayList.addAll(
                                                icon
                                        );
                                        // The section is shown only when ads are on and this entry
                                        // has at least one icon; otherwise the views keep their
                                        // earlier state.
                                        if (!AdGate.isAdFree() && (!icon.isEmpty())) {
                                            LanviTecAdapter adapter = fragment.adapter;
                                            if (adapter != null) {
                                                // toList hands the adapter a new list holding this
                                                // entry's icons, so later changes to icon or items
                                                // don't reach the adapter.
                                                adapter.replaceItems(CollectionsKt.toList(
                                                        (Collection) icon
                                                ));
                                            }
                                            SpeedDialogBinding binding1 = fragment.binding;
                                            Checks.ensureNotNull(
                                                    binding1
                                            );
                                            View textView = (TextView) binding1.recommendedAppTxt;
                                            Checks.requireValue(
                                                    textView, "binding.recommendedAppTxt"
                                            );
                                            // The heading and the recycler are shown (0 is
                                            // VISIBLE) and viewAll is hidden (8 is GONE).
                                            textView.setVisibility(0);
                                            SpeedDialogBinding binding2 = fragment.binding;
                                            Checks.ensureNotNull(
                                                    binding2
                                            );
                                            View textView2 = (TextView) binding2.viewAll;
                                            Checks.requireValue(
                                                    textView2, "binding.viewAll"
                                            );
                                            textView2.setVisibility(8);
                                            SpeedDialogBinding binding3 = fragment.binding;
                                            Checks.ensureNotNull(
                                                    binding3
                                            );
                                            View recyclerView = (RecyclerView) binding3.crossPromotionRecycler;
                                            Checks.requireValue(
                                                    recyclerView, "binding.crossPromotionRecycler"
                                            );
                                            recyclerView.setVisibility(0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // Default branch: the clicked View is only checked, and then the fragment shows
                // its interstitial ad.
                Checks.requireParameter((View) value,
                        "it"
                );
                fragment.showInterstitialAd();
                return unit;
            }
        }
    }
}

/*
 * Builds a settings screen: a fragment view with a back button, a cross-promotion list, a
 * native-ad slot and a Compose area whose column is drawn by RenderSettingsList. onCreateView
 * binds the layout once and attaches a list adapter that gets this fragment as its listener. It
 * also sets up the ad views by host type and premium status, registers a back-press callback,
 * observes the view model's live data and hands content to the ComposeView. RenderSettingsList
 * composes four AnimatedVisibility items, and SettingRow draws a single icon-and-label row.
 * showInterstitialAd shares the adRequested flag and the static MainActivity.canShowInterstitial
 * gate with the rest of the app, while onPromoClick logs an event and opens a promo link.
 */
package com.project.videomusicplayer.ui.fragments;

import nativead.AdContainerBinding;

import ads.AdGate;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.lambdas.ContentLambda;

import q4.SpeedDialogBinding;

import app.download.sheet.Checks;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.datepicker.g_2;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel.LanviTecViewModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;


import fonts.SlideOffsetLambda;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import app.compose.ScreenComposablesKt;
import logging.Logger;
import wrappers.CallbackWrapper;

import kotlin.jvm.functions.Function1;

import app.base.fragment.HiltFragmentBase;

import app.callbacks3.LambdaDispatcher;

import app.videotrim.ViewModelInitializer;


import java.util.ArrayList;

import extras.FragmentExtras;


import app.ui.callbacks.FragmentProviderLambda;
import app.ui.callbacks.SettingFragmentAction;
import app.ui.callbacks.SettingFragmentLambda;
import app.ui.callbacks.SettingFragmentContent;
import app.ui.callbacks.SettingsItemLambda;



import androidx.compose.ui.layout.MeasurePolicy;

import app.media2.MediaHelper;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import observers.LiveDataObserver;

import androidx.compose.ui.graphics.painter.Painter;

import app.list.LanviTecAdapter;
import app.list.LanviTecListener;

import kotlin.jvm.internal.Reflection;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;



import kotlin.text.StringsKt;

import androidx.compose.animation.EnterTransition;

import views.ViewFinder;
import androidx.viewbinding.ViewBindings;

import extensions.ViewExtensions;

/**
 * The adapter built in onCreateView gets this fragment as its LanviTecListener, and onPromoClick
 * is the callback it implements here.
 */
public final class SettingFragment extends HiltFragmentBase implements LanviTecListener {
    public static final int $stable = 0;
    /**
     * Built once in onCreateView and reused while non-null. view1 holds the back image, view2 the
     * ComposeView, view3 the cross-promotion RecyclerView, view5 the medium native layout's
     * AdContainerBinding and view6 the native container.
     */
    public SpeedDialogBinding binding;
    public MediaHelper settingsHelper;
    /**
     * Becomes true once this fragment has asked for an interstitial. onCreateView resets it to
     * false only when it builds a new binding, and showInterstitialAd reads it to decide whether
     * to reopen the shared static gate.
     */
    public boolean adRequested;
    public LanviTecAdapter adapter;
    /**
     * Goes into the promo event name; while it is unassigned, Java string concatenation writes it
     * as "null".
     */
    public String screenName;
    /**
     * Created anew in each onCreateView call and kept so onDestroyView and onDestroy can remove
     * it.
     */
    public q0_2 backCallback;
    /**
     * ViewModelLazy builds the view model on the first getValue call, which onCreateView makes
     * inside a try block.
     */
    public final ViewModelLazy viewModel;
    public final ArrayList items;

    public SettingFragment() {
        super(20);
        this.viewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(LanviTecViewModel.class), new FragmentProviderLambda(this, 16), new ViewModelInitializer(this, 20), new FragmentProviderLambda(this, 17));
        this.items = new ArrayList<>();
    }

    /**
     * Requests an interstitial when allowed and otherwise runs the completion callback at once. On
     * the ad path the SettingFragmentAction is not invoked here; it is handed to f_2.A1 wrapped in
     * a CallbackWrapper.
     */
    public final void showInterstitialAd() {
        Unit unit;
        SettingFragmentAction interstitialCallback = new SettingFragmentAction(this, 1);

        FragmentActivity validActivity = (getActivity());
        if (validActivity != null) {
            if (validActivity instanceof MainActivity) {

                // All three must hold: the user is not premium, f_2.X0 accepts the activity, and
                // the static flag is set. Clearing that flag before the request sends any later
                // call, from this or another instance, to the else branch until something sets the
                // flag again.
                if (!AdGate.isPremium() && f_2.X0(validActivity) && MainActivity.canShowInterstitial) {
                    MainActivity.canShowInterstitial = false;
                    adRequested = true;
                    f_2.A1(validActivity, new CallbackWrapper(7, interstitialCallback));
                } else {

                    // The gate is reopened only if this fragment has not requested an ad since its
                    // binding was built. Trace: the first call requests an ad, leaving adRequested
                    // true and the flag false. A second call then sees the flag false and
                    // adRequested true, so the flag stays false and only the callback runs.
                    boolean alreadyShown = adRequested;


                    if (!alreadyShown) {

                        MainActivity.canShowInterstitial = true;
                    }
                    // On this path the callback runs whether or not the gate was reopened.
                    interstitialCallback.invoke("done");
                }
            }


            // unit is set for every non-null activity, so the fallback below fires only when
            // getActivity() returned null.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Without an activity the callback still has to run
        if (unit == null) {
            interstitialCallback.invoke("done");
        }




    }

    /**
     * Logs the tap through MainActivity when that is the host, then opens the link with an
     * ACTION_VIEW intent whatever the host is. Example: promoName "Pro.Player", screenName
     * "settings" and promoID "7" join to "Pro.Player_settings_7", and replacing every dot gives
     * "Pro_Player_settings_7".
     */
    @Override
    public final void onPromoClick(String link, String promoID, String promoName) {
        try {

            FragmentActivity validActivity = (getActivity());
            if (validActivity != null && validActivity instanceof MainActivity) {
                String sanitizedEventName = StringsKt.replace(promoName + "_" + this.screenName + "_" + promoID, ".", "_", false);
                ((MainActivity) validActivity).logFirebaseEvent(sanitizedEventName);
            }
            Intent actionView = new Intent("android.intent.action.VIEW", Uri.parse(link));
            startActivity(actionView);

        } catch (Exception e) {
            // Any failure is printed and dropped so the tap does not crash the screen. This covers
            // ActivityNotFoundException when no app handles the link, and startActivity on a
            // fragment that is no longer attached.
            e.printStackTrace();

        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates and binds only on the first call. Later calls skip to registering a new back
     * callback, a new observer and new Compose content on the stored binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // The labelled block lets the innermost success path break past the throw; any lookup that
        // returns null falls through to it.
        inflateBinding:
        if (this.binding == null) {
            View inflate = inflater.inflate(R.layout.setting_fragment, container, false);
            // missingId is advanced before each lookup, so a failure names exactly that view.
            // Example: if back and compose_view are found but crossPromotionRecycler is not,
            // missingId still holds R.id.crossPromotionRecycler when the throw runs.
            int missingId = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                missingId = R.id.compose_view;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.compose_view);
                if (composeView != null) {
                    missingId = R.id.crossPromotionRecycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.crossPromotionRecycler);
                    if (recyclerView != null) {
                        missingId = R.id.heading_txt;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.heading_txt);
                        if (textView != null) {
                            missingId = R.id.medium_native_layout;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.medium_native_layout);
                            if (findChildViewById != null) {
                                AdContainerBinding mediumNativeLayout = AdContainerBinding.bind(findChildViewById);
                                missingId = R.id.native_container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.native_container);
                                if (constraintLayout != null) {
                                    missingId = R.id.recommendedAppTxt;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.recommendedAppTxt);
                                    if (textView2 != null) {
                                        missingId = R.id.view;
                                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.view);
                                        if (findChildViewById2 != null) {
                                            missingId = R.id.viewAll;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewAll);
                                            if (textView3 != null) {
                                                // The binding is stored only after every required
                                                // child has been found, so a failed inflate leaves
                                                // it null and the next call tries again.
                                                this.binding = new SpeedDialogBinding((ConstraintLayout) inflate, imageView, composeView, recyclerView, textView, mediumNativeLayout, constraintLayout, textView2, findChildViewById2, textView3, 4);

                                                this.adapter = new LanviTecAdapter(this);
                                                SpeedDialogBinding speedDialogBinding = this.binding;
                                                Checks.checkNotNull(speedDialogBinding);
                                                ((RecyclerView) speedDialogBinding.view3).setAdapter(this.adapter);

                                                // With no activity both ad branches are skipped and
                                                // the ad views are left as inflated.
                                                FragmentActivity activity = getActivity();
                                                if (activity != null) {
                                                    // Only a MainActivity host with a non-premium user
                                                    // calls f_2.B1 with the medium_native_ad layout and
                                                    // the three ad views. Any other host, or a premium
                                                    // user, passes the ad container and the shimmer view
                                                    // to f_2.M0 instead.
                                                    if ((activity instanceof MainActivity) && !AdGate.isPremium()) {
                                                        SpeedDialogBinding speedDialogBinding2 = this.binding;
                                                        Checks.checkNotNull(speedDialogBinding2);
                                                        ConstraintLayout nativeContainer = (ConstraintLayout) speedDialogBinding2.view6;
                                                        Checks.checkNotNullExpressionValue(nativeContainer, "binding.nativeContainer");
                                                        SpeedDialogBinding speedDialogBinding3 = this.binding;
                                                        Checks.checkNotNull(speedDialogBinding3);
                                                        FrameLayout adContainer2 = (FrameLayout) ((AdContainerBinding) speedDialogBinding3.view5).adContainer;
                                                        Checks.checkNotNullExpressionValue(adContainer2, "binding.mediumNativeLayout.adContainer");
                                                        SpeedDialogBinding speedDialogBinding4 = this.binding;
                                                        Checks.checkNotNull(speedDialogBinding4);
                                                        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ((AdContainerBinding) speedDialogBinding4.view5).shimmerViewContainer;
                                                        Checks.checkNotNullExpressionValue(shimmerViewContainer, "binding.mediumNativeLayout.shimmerViewContainer");
                                                        f_2.B1(activity, R.layout.medium_native_ad, nativeContainer, adContainer2, shimmerViewContainer, true);
                                                    } else {
                                                        SpeedDialogBinding speedDialogBinding5 = this.binding;
                                                        Checks.checkNotNull(speedDialogBinding5);
                                                        FrameLayout adContainer3 = (FrameLayout) ((AdContainerBinding) speedDialogBinding5.view5).adContainer;
                                                        Checks.checkNotNullExpressionValue(adContainer3, "binding.mediumNativeLayout.adContainer");
                                                        f_2.M0(adContainer3);
                                                        SpeedDialogBinding speedDialogBinding6 = this.binding;
                                                        Checks.checkNotNull(speedDialogBinding6);
                                                        ShimmerFrameLayout shimmerViewContainer2 = (ShimmerFrameLayout) ((AdContainerBinding) speedDialogBinding6.view5).shimmerViewContainer;
                                                        Checks.checkNotNullExpressionValue(shimmerViewContainer2, "binding.mediumNativeLayout.shimmerViewContainer");
                                                        f_2.M0(shimmerViewContainer2);
                                                    }
                                                }
                                                SpeedDialogBinding speedDialogBinding7 = this.binding;
                                                Checks.checkNotNull(speedDialogBinding7);
                                                ImageView back = (ImageView) speedDialogBinding7.view1;
                                                Checks.checkNotNullExpressionValue(back, "binding.back");
                                                ViewExtensions.setOnClick(back, new SettingFragmentAction(this, 3));

                                                // Reset only when the binding is new, so content
                                                // re-registered on a stored binding keeps the
                                                // earlier adRequested value.
                                                this.adRequested = false;
                                                break inflateBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a lookup above failed; getResourceName turns missingId into a full
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }


        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // this view is destroyed, in addition to the explicit removals below.
        this.backCallback = new q0_2(this, 19);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backCallback);

        // Observing with the view lifecycle owner ends the subscription with the view. An
        // exception while resolving the view model or subscribing is swallowed, so the view is
        // still returned.
        try {
            ((LanviTecViewModel) this.viewModel.getValue()).repository.liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(18, new SettingFragmentAction(this, 2)));
        } catch (Exception ignored) {
        }


        SpeedDialogBinding speedDialogBinding8 = this.binding;
        Checks.checkNotNull(speedDialogBinding8);
        ComposeView composeView2 = (ComposeView) speedDialogBinding8.view2;
        // Disposes the composition when the view tree's lifecycle owner is destroyed rather than
        // on detach, so the content survives detach and reattach while that lifecycle lives.
        composeView2.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // A restartable composable lambda wrapping ContentLambda for this fragment; the true
        // argument marks it as tracked so recomposition can restart it.
        composeView2.setContent((Function2) new ComposableLambdaImpl(933445762, true, new ContentLambda(this, 12)));

        SpeedDialogBinding speedDialogBinding9 = this.binding;
        Checks.checkNotNull(speedDialogBinding9);
        ConstraintLayout root = speedDialogBinding9.getRoot();
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        OnBackPressedCallback callback = this.backCallback;
        if (callback != null) {
            callback.remove();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // backCallback stays null if onCreateView never ran, hence the check here and in
        // onDestroy.
        OnBackPressedCallback callback = this.backCallback;
        if (callback != null) {
            callback.remove();
        }

    }

    /**
     * Disposes the ComposeView's current composition on every resume while a binding exists; an
     * exception is logged under the "error" tag instead of propagating.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SpeedDialogBinding speedDialogBinding = this.binding;
        if (speedDialogBinding != null) {
            try {
                ((ComposeView) speedDialogBinding.view2).disposeComposition();
            } catch (Exception e) {
                Log.e("error", "onResume: ", e);
            }
        }
    }

    /**
     * Emits a column layout node by hand. It opens a restart group and replaceable groups, creates
     * the node on first insertion or reuses it, and applies the measure policy, composition locals
     * and key hash. It then composes four AnimatedVisibility items and closes the groups in
     * reverse order. Starts and ends must stay balanced, so an early return between them would
     * corrupt the composer's slot table.
     */
    public final void RenderSettingsList(Composer composer, int changed) {
        Composer composerImpl = composer;

        composerImpl.startRestartGroup(-753062002);
        Modifier fillElement = androidx.compose.foundation.layout.d_2.b;
        // Children are separated by 8 and start-aligned through the measure policy below.
        Arrangement.HorizontalOrVertical columnArrangement = ScreenComposablesKt.spacedBy(8);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);

        // Read before the node starts so the key hash and locals describe this call site; they are
        // written to the node right after it is created or reused.
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();

        Function0 layoutNodeFactory = ComposeUiNode.Companion.getConstructor();


        ComposableLambdaImpl skippableContent = androidx.compose.ui.layout.a_2.f(fillElement);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            com.bumptech.glide.e_2.b0();
            throw null;
        }
        composerImpl.startReusableNode();
        // getInserting is true on first composition, when a new node is built from the
        // ComposeUiNode constructor; on recomposition the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutNodeFactory);
        } else {
            composerImpl.useNode();
        }

        com.bumptech.glide.d_2.c1(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        com.bumptech.glide.d_2.c1(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setBlock2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs, sparing
        // a node update on each recomposition.
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            FragmentExtras.updateKeyHash(keyHash, composerImpl, keyHash, setBlock2);
        }
        skippableContent.invoke(ScreenComposablesKt.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);



        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composerImpl.startReplaceableGroup(-492369756);
        // rememberedValue returns Composer.Companion.getEmpty() the first time this slot is read.
        // The state is therefore built and stored once, and later recompositions get the same
        // object back.
        Object visibleSlot = composerImpl.rememberedValue();
        Object companion = Composer.Companion.getEmpty();
        if (visibleSlot == companion) {
            // Starting at false with a target of true makes each AnimatedVisibility below play its
            // enter transition on first display. Because the state is remembered, recompositions
            // do not replay it.
            MutableTransitionState visibleState = new MutableTransitionState(Boolean.FALSE);

            visibleState.setTargetState(Boolean.TRUE);
            composerImpl.updateRememberedValue(visibleState);
            visibleSlot = visibleState;
        }
        composerImpl.endReplaceableGroup();
        // One shared state drives all four items, so they start entering together and differ only
        // in the offset lambda each is given.
        MutableTransitionState isUsedItems = (MutableTransitionState) visibleSlot;
        composerImpl.startReplaceableGroup(-492369756);
        // Each interaction source has its own remembered slot, so a row keeps the same source
        // across recompositions.
        Object languageSlot = composerImpl.rememberedValue();
        if (languageSlot == companion) {
            languageSlot = Logger.rememberInteractionSource(composerImpl);
        }
        composerImpl.endReplaceableGroup();
        MutableInteractionSource language = (MutableInteractionSource) languageSlot;
        composerImpl.startReplaceableGroup(-492369756);
        Object shareSlot = composerImpl.rememberedValue();
        if (shareSlot == companion) {
            shareSlot = Logger.rememberInteractionSource(composerImpl);
        }
        composerImpl.endReplaceableGroup();
        MutableInteractionSource share = (MutableInteractionSource) shareSlot;
        composerImpl.startReplaceableGroup(-492369756);
        Object rateAppSlot = composerImpl.rememberedValue();
        if (rateAppSlot == companion) {
            rateAppSlot = Logger.rememberInteractionSource(composerImpl);
        }
        composerImpl.endReplaceableGroup();
        MutableInteractionSource rateApp = (MutableInteractionSource) rateAppSlot;
        composerImpl.startReplaceableGroup(-492369756);
        Object feedbackSlot = composerImpl.rememberedValue();
        if (feedbackSlot == companion) {
            feedbackSlot = Logger.rememberInteractionSource(composerImpl);
        }
        composerImpl.endReplaceableGroup();
        MutableInteractionSource feedback = (MutableInteractionSource) feedbackSlot;
        composerImpl.startReplaceableGroup(-492369756);
        Object privacySlot = composerImpl.rememberedValue();
        if (privacySlot == companion) {
            privacySlot = Logger.rememberInteractionSource(composerImpl);
        }
        composerImpl.endReplaceableGroup();
        MutableInteractionSource privacy = (MutableInteractionSource) privacySlot;
        // Every offset lambda captures density, so each is rebuilt when density changes and
        // otherwise reused from its slot.
        Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
        composerImpl.startReplaceableGroup(1157296644);
        boolean densityChanged1 = composerImpl.changed(density);
        Object offset1 = composerImpl.rememberedValue();
        if (densityChanged1 || offset1 == companion) {
            offset1 = new SlideOffsetLambda(density, 1);
            composerImpl.updateRememberedValue(offset1);
        }
        composerImpl.endReplaceableGroup();
        EnterTransition enterTransition = androidx.compose.animation.a_2.e((Function1) offset1);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Each item's content lambda gets this fragment and one interaction source: share,
        // rateApp, feedback and privacy go to indexes 0 to 3 in that order. The composableLambda
        // keys differ per item so their slots stay apart.
        AnimatedVisibilityKt.AnimatedVisibility(columnScope, isUsedItems, null, enterTransition.plus(androidx.compose.animation.a_2.b(null, verticalAlignment, 13)).plus(androidx.compose.animation.a_2.c(0.3f, 1)), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 62885888, true, new SettingsItemLambda(this, share, 0)), composerImpl, 1572870, 26);




        composerImpl.startReplaceableGroup(1157296644);
        boolean densityChanged2 = composerImpl.changed(density);
        Object offset2 = composerImpl.rememberedValue();
        if (densityChanged2 || offset2 == companion) {
            offset2 = new SlideOffsetLambda(density, 2);
            composerImpl.updateRememberedValue(offset2);
        }
        composerImpl.endReplaceableGroup();
        EnterTransition enterTransition2 = androidx.compose.animation.a_2.e((Function1) offset2);
        AnimatedVisibilityKt.AnimatedVisibility(columnScope, isUsedItems, null, enterTransition2.plus(androidx.compose.animation.a_2.b(null, verticalAlignment, 13)).plus(androidx.compose.animation.a_2.c(0.3f, 1)), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -1351814615, true, new SettingsItemLambda(this, rateApp, 1)), composerImpl, 1572870, 26);




        composerImpl.startReplaceableGroup(1157296644);
        boolean densityChanged3 = composerImpl.changed(density);
        Object offset3 = composerImpl.rememberedValue();
        if (densityChanged3 || offset3 == companion) {
            offset3 = new SlideOffsetLambda(density, 3);
            composerImpl.updateRememberedValue(offset3);
        }
        composerImpl.endReplaceableGroup();
        EnterTransition enterTransition3 = androidx.compose.animation.a_2.e((Function1) offset3);
        AnimatedVisibilityKt.AnimatedVisibility(columnScope, isUsedItems, null, enterTransition3.plus(androidx.compose.animation.a_2.b(null, verticalAlignment, 13)).plus(androidx.compose.animation.a_2.c(0.3f, 1)), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -2036044920, true, new SettingsItemLambda(this, feedback, 2)), composerImpl, 1572870, 26);





        composerImpl.startReplaceableGroup(1157296644);
        boolean densityChanged4 = composerImpl.changed(density);
        Object offset4 = composerImpl.rememberedValue();
        if (densityChanged4 || offset4 == companion) {
            offset4 = new SlideOffsetLambda(density, 4);
            composerImpl.updateRememberedValue(offset4);
        }
        composerImpl.endReplaceableGroup();
        EnterTransition enterTransition4 = androidx.compose.animation.a_2.e((Function1) offset4);
        AnimatedVisibilityKt.AnimatedVisibility(columnScope, isUsedItems, null, enterTransition4.plus(androidx.compose.animation.a_2.b(null, verticalAlignment, 13)).plus(androidx.compose.animation.a_2.c(0.3f, 1)), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, 1574692071, true, new SettingsItemLambda(this, privacy, 3)), composerImpl, 1572870, 26);



        // Closes, innermost first, the content group, the node, the layout group and the column
        // group opened above.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the scope gets a lambda that calls this method again with the same changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingFragmentLambda(this, changed, 0));
        }


    }

    /**
     * Draws one settings row: a background in main_color, an indication tied to
     * interactionSource1, an icon and the label. defaults marks omitted arguments and bit value 2
     * stands for modifier. With defaults 2 the row uses Modifier.Companion whatever modifier
     * holds; with defaults 0 it uses the given modifier.
     */
    public final void SettingRow(String text, Modifier modifier, int iconRes, MutableInteractionSource interactionSource1, Composer composer, int changed, int defaults) {
        Modifier modifier2;

        // Both checks throw on null before any group is opened, so a bad call cannot leave the
        // composer unbalanced.
        Checks.checkNotNullParameter(text, "text");
        Checks.checkNotNullParameter(interactionSource1, "interactionSource1");

        Composer composer2 = composer;
        composer2.startRestartGroup(426247542);
        if ((defaults & 2) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }

        // Colors are read from resources on each composition: main_color for the background here
        // and primary for the ripple below.
        long backgroundColor = com.bumptech.glide.e_2.l(R.color.main_color, composer2);
        // The same interactionSource1 goes to IndicationKt.indication and to the outer wrapper
        // holding the LambdaDispatcher built from text and this fragment. The ripple therefore
        // reacts to the interactions that wrapper reports.
        Modifier modifier1 = androidx.compose.foundation.a_2.e(IndicationKt.indication(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.k(modifier2.then(androidx.compose.foundation.layout.d_2.a)), backgroundColor, RectangleShapeKt.getRectangleShape()), interactionSource1, ScreenComposablesKt.rememberRipple(false, 400, com.bumptech.glide.e_2.l(R.color.primary, composer2), composer2, 48, 1)), interactionSource1, null, true, "", new LambdaDispatcher(19, text, this), 16);
        float horizontalPadding = 16;
        float verticalPadding = 12;
        Modifier modifier3 = androidx.compose.foundation.layout.a_2.i(modifier1, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        composer2.startReplaceableGroup(693286680);
        // Children sit side by side from the start edge and are centred vertically.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 0);

        composer2.startReplaceableGroup(-1323940314);


        int keyHash = composer2.getCompoundKeyHash();
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();

        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

        ComposableLambdaImpl skippableContent = androidx.compose.ui.layout.a_2.f(modifier3);
        if (!(composer2.getApplier() instanceof Applier)) {
            com.bumptech.glide.e_2.b0();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }

        com.bumptech.glide.d_2.c1(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        com.bumptech.glide.d_2.c1(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer2.getInserting() || !Checks.areEqual(composer2.rememberedValue(), keyHash)) {
            FragmentExtras.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
        }

        skippableContent.invoke(ScreenComposablesKt.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);



        // The icon comes from iconRes, yet every row passes the same content description,
        // "premium_icon", whatever icon it shows.
        Painter painter1 = PainterResources_androidKt.painterResource(iconRes, composer2, 0);

        Modifier modifier4 = androidx.compose.foundation.layout.d_2.l(Alignment.Companion.getCenter(), false);
        float noPadding = 0;
        modifier4 = androidx.compose.foundation.layout.a_2.i(modifier4, noPadding, noPadding, 18, noPadding);

        String iconDescription = "premium_icon";
        androidx.compose.foundation.a_2.b(painter1, iconDescription, modifier4, null, null, 0.0f, null, composer2, 440, 120);



        // Color.parseColor returns an ARGB int; a six-digit string gets full alpha, so the label
        // is an opaque dark grey.
        long color = androidx.compose.ui.graphics.a_2.b(Color.parseColor("#3D3D3D"));
        long sp = com.bumptech.glide.d_2.w0(14);
        FontFamily fontFamily = FontFamilyKt.FontFamily(com.bumptech.glide.d_2.L());
        FontWeight fontType = FontWeight.Companion.getMedium();
        // changed & 14 passes on the change bits this method received for its first argument,
        // text, so Text can skip work when the text is unchanged.
        ScreenComposablesKt.Text(text, null, color, sp, null, fontType, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, (changed & 14) | 199680, 0, 130960);


        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();

        // On recomposition the scope reruns this method with the resolved modifier2 and the
        // original defaults; while bit 2 is set, the modifier resolves to Modifier.Companion
        // again.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingFragmentContent(this, text, modifier2, iconRes, interactionSource1, changed, defaults));
        }

    }


}

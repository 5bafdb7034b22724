/*
 * Shows the premium purchase screen. When subscriptions are enabled, it looks up the product
 * matching the first SKU in the billing ProductDetails and builds a price line from its pricing
 * phases. Otherwise it shows a fixed one-time price text. Click handlers are attached once per
 * binding, while the premium-state observer and back-press callback are registered on every
 * onCreateView.
 */
package com.project.videomusicplayer.ui.fragments;

import kotlin.Triple;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import app.download.sheet.Checks;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.skydoves.elasticviews.ElasticImageView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.base.fragment.HiltFragmentBase;

import app.binding3.ProBinding;

import extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media2.MediaHelper;

import app.ui.callbacks.FragmentProviderLambda;
import app.ui.callbacks.ProFragmentClickListener;

import observers.LiveDataObserver;

import ads.AdGate;

import kotlin.jvm.internal.Reflection;

import app.videotrim.ViewModelInitializer;

public final class ProFragment extends HiltFragmentBase {

    public static final int STABLE;

    /**
     * The GalleryViewModel is resolved lazily on first getValue; nothing in the shown code reads
     * it.
     */
    public final ViewModelLazy viewModelLazy = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 8), new ViewModelInitializer(this, 16), new FragmentProviderLambda(this, 9));
    public MediaHelper videoPlayerFunction;
    /**
     * Built once and reused across onCreateView calls, so views and click listeners survive the
     * view being recreated.
     */
    public ProBinding binding;

    /**
     * Kept so onDestroyView can remove the back-press callback registered in onCreateView.
     */
    public q0_2 backCallback;

    static {
        STABLE = 0;
    }

    public ProFragment() {
        super(15);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "inflater");
        // Only a new binding gets its close, restore, terms, privacy and subscribe click
        // listeners; a reused binding already has them.
        if (this.binding == null) {
            this.binding = ProBinding.inflate(inflater, container);
            ElasticImageView elasticImageView = (ElasticImageView) this.binding.crossImg;
            Checks.checkExpression(elasticImageView, "binding.crossImg");
            ViewExtensions.setOnClick(elasticImageView, new ProFragmentClickListener(this, 0));
            ProBinding savedStatusBinding = this.binding;
            Checks.checkNotNull(savedStatusBinding);
            TextView textView = savedStatusBinding.restore;
            Checks.checkExpression(textView, "binding.restore");
            ViewExtensions.setOnClick(textView, new ProFragmentClickListener(this, 1));
            ProBinding savedStatusBinding2 = this.binding;
            Checks.checkNotNull(savedStatusBinding2);
            TextView textView2 = savedStatusBinding2.termOfUse;
            Checks.checkExpression(textView2, "binding.termOfUse");
            ViewExtensions.setOnClick(textView2, new ProFragmentClickListener(this, 2));
            ProBinding savedStatusBinding3 = this.binding;
            Checks.checkNotNull(savedStatusBinding3);
            TextView textView3 = savedStatusBinding3.privacyPolicy;
            Checks.checkExpression(textView3, "binding.privacyPolicy");
            ViewExtensions.setOnClick(textView3, new ProFragmentClickListener(this, 3));
            ProBinding savedStatusBinding4 = this.binding;
            Checks.checkNotNull(savedStatusBinding4);
            View view = savedStatusBinding4.subscribeView;
            Checks.checkExpression(view, "binding.subscribeView");
            ViewExtensions.setOnClick(view, new ProFragmentClickListener(this, 4));
        }
        // videoPlayerFunction must be set before onCreateView runs; if it is null,
        // throwUninitialized raises an error and the screen is not built.
        MediaHelper mediaHelper = this.videoPlayerFunction;
        if (mediaHelper == null) {
            Checks.throwUninitialized("videoPlayerFunction");
            throw null;
        }
        MediaHelper.trackShareEvent(getActivity(), "pro_screen");
        if (AdGate.subscriptionsEnabled) {
            // Only the first SKU is priced. Reading index 0 needs skuList to be non-empty whenever
            // subscriptions are enabled.
            String itemSku = (String) AdGate.skuList.get(0);
            requireActivity();
            Checks.checkParameter(itemSku, "itemSKU");
            ArrayList filter = new ArrayList<>();
            // Keeps every ProductDetails whose product id equals the SKU; only the first match is
            // read below.
            for (Object item : AdGate.productDetailsList) {
                if (Checks.areEqual(((ProductDetails) item).getProductId(), itemSku)) {
                    filter.add(item);
                }
            }
            Triple priceInfo = null;
            if (!filter.isEmpty()) {
                List offers = ((ProductDetails) filter.get(0)).getSubscriptionOfferDetails();
                if (!(offers == null || offers.isEmpty())) {
                    Iterator it = offers.iterator();
                    // Declared outside the offer loop, so a free phase found in an earlier offer
                    // still sets the trial length for a paid phase found in a later one.
                    String trialPeriod = "";
                    // The first paid phase gives the price; a free phase before it gives the trial length.
                    loop1:
                    while (it.hasNext()) {
                        List phases = ((SubscriptionOfferDetails) it.next()).getPricingPhases().getPricingPhaseList();
                        Checks.checkExpression(phases, "pricingPhaseList");
                        if (!phases.isEmpty()) {
                            for (Object phase : phases) {
                                PricingPhase pricingPhase = (PricingPhase) phase;
                                // A phase counts as a trial only if its formatted price is exactly
                                // the text Free; its billing period, such as P3D, becomes the
                                // trial period.
                                if (Checks.areEqual(pricingPhase.getFormattedPrice(), "Free")) {
                                    trialPeriod = pricingPhase.getBillingPeriod();
                                    Checks.checkExpression(trialPeriod, "it.billingPeriod");
                                }
                                // The first phase that is not free, across all offers in order,
                                // yields amount, trial period and currency, and the labelled break
                                // stops both loops.
                                if (!Checks.areEqual(pricingPhase.getFormattedPrice(), "Free")) {
                                    Long priceAmountMicros = pricingPhase.getPriceAmountMicros();
                                    String priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                                    Checks.checkExpression(priceCurrencyCode, "it.priceCurrencyCode");
                                    priceInfo = new Triple(priceAmountMicros, trialPeriod, priceCurrencyCode);
                                    break loop1;
                                }
                            }
                        }
                    }
                }
            }
            // If no product matched, no offers exist, or every phase was free, priceInfo stays
            // null and the price text is left as the layout has it.
            if (priceInfo != null) {
                long priceMicros = ((Number) priceInfo.getFirst()).longValue();
                String period = (String) priceInfo.getSecond();
                String currency = (String) priceInfo.getThird();
                // Billing amounts are in micros, so 4990000 becomes 4.99 and 5000000 becomes 5.0,
                // which Double formatting prints with the trailing .0.
                double price = priceMicros / 1000000.0d;
                if (period != null) {
                    // Maps ISO 8601 periods of one to six days to their day count and one week to
                    // 7. Any other period, including the empty string when no free phase was seen,
                    // gives an empty count.
                    String trialDays = switch (period) {
                        case "P1D" -> {
                            yield "1";
                        }
                        case "P2D" -> {
                            yield "2";
                        }
                        case "P3D" -> {
                            yield "3";
                        }
                        case "P4D" -> {
                            yield "4";
                        }
                        case "P5D" -> {
                            yield "5";
                        }
                        case "P6D" -> {
                            yield "6";
                        }
                        case "P1W" -> {
                            yield "7";
                        }

                        default -> "";
                    };
                    SpannableString spannableString = new SpannableString("FREE");
                    // StyleSpan 1 is Typeface.BOLD, and the relative size span draws FREE 20
                    // percent larger than the surrounding text.
                    spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
                    spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, spannableString.length(), 0);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // With currency USD, 4990000 micros and period P3D, the line reads: USD 4.99 /
                    // week after "FREE" 3-day trial.
                    spannableStringBuilder.append(currency + " " + price + " / ");
                    spannableStringBuilder.append((CharSequence) "week after \"");
                    spannableStringBuilder.append((CharSequence) spannableString);
                    spannableStringBuilder.append((CharSequence) ("\" " + trialDays + "-day trial"));
                    ProBinding savedStatusBinding5 = this.binding;
                    Checks.checkNotNull(savedStatusBinding5);
                    savedStatusBinding5.priceText.setText(spannableStringBuilder);
                }
            }
        } else {
            ProBinding savedStatusBinding6 = this.binding;
            Checks.checkNotNull(savedStatusBinding6);
            MediaHelper mediaHelper2 = this.videoPlayerFunction;
            if (mediaHelper2 != null) {
                // The one-time text is 0.5 $ joined directly to the one_time_purchase string
                // resource, with nothing between them.
                savedStatusBinding6.priceText.setText("0.5 $".concat(MediaHelper.getResourceString(getContext(), R.string.one_time_purchase)));
            } else {
                Checks.throwUninitialized("videoPlayerFunction");
                throw null;
            }
        }
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a fresh
        // one is added each time onCreateView runs.
        AdGate.premiumState.observe(getViewLifecycleOwner(), new LiveDataObserver(13, new ProFragmentClickListener(this, 5)));
        q0_2 callback = new q0_2(this, 15);
        this.backCallback = callback;
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Checks.checkExpression(viewLifecycleOwner, "this.viewLifecycleOwner");
        // Registering with the view lifecycle owner makes the dispatcher drop the callback when
        // the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);
        ProBinding savedStatusBinding7 = this.binding;
        Checks.checkNotNull(savedStatusBinding7);
        ScrollView scrollView = (ScrollView) savedStatusBinding7.root;
        Checks.checkExpression(scrollView, "binding.root");
        return scrollView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes the callback when the view goes away; remove on an already removed callback has
        // no effect.
        OnBackPressedCallback callback = this.backCallback;
        if (callback != null) {
            callback.remove();
        }
    }
}

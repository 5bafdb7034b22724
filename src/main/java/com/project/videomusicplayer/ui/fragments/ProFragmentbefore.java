/*
 * Builds the upgrade screen. On the first view creation it inflates the binding once and wires the
 * back, terms, privacy and subscribe controls. On every view creation it logs a screen event,
 * fills the price line, observes purchase updates and registers a back handler. The price comes
 * from the billing product whose id matches the first configured SKU: its micros amount becomes a
 * price, is divided by 0.6 to make a struck-through regular price, and both are shown in one
 * spannable string. When billing is not ready, a fixed text is shown instead. The back callback is
 * tied to the view lifecycle and removed again in onDestroyView.
 */
package com.project.videomusicplayer.ui.fragments;

import kotlin.Triple;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.fragment.HiltFragmentBase;
import app.binding3.ProBinding;
import app.download.sheet.Checks;
import app.media2.MediaHelper;
import app.ui.callbacks.ClickLambda;
import app.ui.callbacks.ProFragmentBeforeClickListener;

import observers.LiveDataObserver;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.skydoves.elasticviews.ElasticImageView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import extensions.ViewExtensions;

import ads.AdGate;

import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import touch.ProFragmentTouchListener;

public final class ProFragmentbefore extends HiltFragmentBase {
    /**
     * Held so onDestroyView can detach the same callback that onCreateView registered; it is
     * replaced on each view creation.
     */
    public q0_2 backPressedCallback;
    /**
     * Created on the first onCreateView and kept afterwards, so later view creations reuse the
     * same views and their listeners are attached only once.
     */
    public ProBinding binding;
    /**
     * Must be set before onCreateView runs while billing is not ready, or the fallback price
     * branch throws an uninitialized-property exception.
     */
    public MediaHelper videoPlayerFunction;
    /**
     * Used both to pick the SKU from AdGate.skuList and to take the first matching product detail.
     */
    public static final int DEFAULT_INDEX = 0;

    public ProFragmentbefore() {
        super(16);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Only the first call inflates and wires listeners; a retained binding skips this block
        // entirely.
        if (this.binding == null) {
            ProBinding inflate = ProBinding.inflate(inflater, group);
            this.binding = inflate;
            ScrollView scrollView = (ScrollView) inflate.root;
            Checks.checkNotNullExpressionValue(scrollView, "binding.root");
            ViewExtensions.setClickListener(scrollView, ClickLambda.viewClickHandler);
            ProBinding savedStatusBinding = this.binding;
            Checks.checkNotNull(savedStatusBinding);
            ((ElasticImageView) savedStatusBinding.backButton).setOnTouchListener(new ProFragmentTouchListener(this, 4));
            ProBinding savedStatusBinding2 = this.binding;
            Checks.checkNotNull(savedStatusBinding2);
            TextView termOfUse = savedStatusBinding2.termOfUse;
            Checks.checkNotNullExpressionValue(termOfUse, "binding.termOfUse");
            ViewExtensions.setClickListener(termOfUse, new ProFragmentBeforeClickListener(this, 0));
            ProBinding savedStatusBinding3 = this.binding;
            Checks.checkNotNull(savedStatusBinding3);
            TextView privacyPolicy = savedStatusBinding3.privacyPolicy;
            Checks.checkNotNullExpressionValue(privacyPolicy, "binding.privacyPolicy");
            ViewExtensions.setClickListener(privacyPolicy, new ProFragmentBeforeClickListener(this, 1));
            ProBinding savedStatusBinding4 = this.binding;
            Checks.checkNotNull(savedStatusBinding4);
            View subscribeView = savedStatusBinding4.subscribeView;
            Checks.checkNotNullExpressionValue(subscribeView, "binding.subscribeView");
            ViewExtensions.setClickListener(subscribeView, new ProFragmentBeforeClickListener(this, 2));
        }
        // The screen event is posted on every view creation, but only when the host is
        // MainActivity.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).postAnalytics("pro_screen");
            }
        }
        String noPrice = null;
        // With billing ready the price comes from product details; otherwise the fixed fallback
        // text in the else branch is used.
        if (AdGate.billingReady) {
            String orDefault = (String) AdGate.skuList.get(DEFAULT_INDEX);
            Checks.checkNotNullParameter(orDefault, "itemSKU");
            ArrayList arrayList = new ArrayList();
            // Collects every product whose id equals the SKU; only the first match is used below.
            for (Object obj2 : AdGate.productDetailsList) {
                if (Checks.areEqual(((ProductDetails) obj2).getProductId(), orDefault)) {
                    arrayList.add(obj2);
                }
            }
            OneTimePurchaseOfferDetails pricingInfo;
            Triple closer;
            // No match, or a product without a one-time offer, leaves closer null, so the price
            // stays 0 and the price text is not touched.
            if (!(arrayList.isEmpty()) && (pricingInfo = ((ProductDetails) arrayList.get(DEFAULT_INDEX)).getOneTimePurchaseOfferDetails()) != null) {
                String formattedPrice = pricingInfo.getFormattedPrice();
                Checks.checkNotNullExpressionValue(formattedPrice, "it.formattedPrice");
                String priceMicros = String.valueOf(pricingInfo.getPriceAmountMicros());
                String currencyCode = pricingInfo.getPriceCurrencyCode();
                Checks.checkNotNullExpressionValue(currencyCode, "it.priceCurrencyCode");
                // The Triple holds the formatted price, the micros amount as text and the currency
                // code, in that order.
                closer = new Triple(formattedPrice, priceMicros, currencyCode);
            } else {
                closer = null;
            }
            Log.d("TAG", "onCreateView: " + (closer != null ? (String) closer.getSecond() : noPrice));
            String micros;
            double parsedMicros;
            double price;
            // price amounts are given in micros
            if (closer != null && (micros = (String) closer.getSecond()) != null && (parsedMicros = Double.parseDouble(micros)) > 0.0) {
                // For example 1990000 micros gives 1.99; a zero or negative amount falls through
                // to 0.0.
                price = parsedMicros / 1000000;
            } else {
                price = 0.0;
            }
            if (closer != null) {
                String formattedPrice = (String) closer.getFirst();
                if (formattedPrice != null) {
                    try {
                        Object currencyCode = closer.getThird();
                        Double currentPrice = price;
                        // Stays 1.0 when the current price is not positive, so the struck-through
                        // part then reads the currency code followed by 1.0.
                        Double regularPrice = 1.0;
                        // the struck-through regular price is the current price shown as a 40% discount
                        if (currentPrice != null && !(currentPrice <= 0.0)) {
                            // Worked example: 1.99 / 0.6 = 3.3166…, formatted with two decimals to
                            // 3.32 and parsed back to a double.
                            double undiscountedPrice = currentPrice / 0.6;
                            String format = new DecimalFormat("#.00").format(undiscountedPrice);
                            Checks.checkNotNullExpressionValue(format, "formattedPrice");
                            regularPrice = Double.parseDouble(format);
                        }
                        String str2 = currencyCode + " " + regularPrice;
                        // With currency USD, regular price 3.32 and formatted price $1.99 this
                        // gives "USD 3.32   $1.99 /monthly".
                        String str3 = str2 + "   " + formattedPrice + " /monthly";
                        SpannableString spannableString = new SpannableString(str3);
                        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-65536);
                        // str3 begins with str2, so the index is 0 and the strike covers exactly
                        // the regular-price prefix, leaving the current price unstruck.
                        int indexOfFrom = StringsKt.indexOf(str3, str2, 0, false);
                        spannableString.setSpan(strikethroughSpan, indexOfFrom, str2.length() + indexOfFrom, 33);
                        ProBinding savedStatusBinding5 = this.binding;
                        Checks.checkNotNull(savedStatusBinding5);
                        savedStatusBinding5.priceText.setText(spannableString);
                    } catch (Exception e) {
                        // the price text is left unchanged when it can't be built
                    }
                }
            }
        } else {
            ProBinding savedStatusBinding6 = this.binding;
            Checks.checkNotNull(savedStatusBinding6);
            // The fallback text joins a fixed price with a localized one-time-purchase string
            // fetched through the helper, so the helper must already be set.
            if (this.videoPlayerFunction != null) {
                String str4 = "0.5 $".concat(MediaHelper.getResourceString(getContext(), R.string.one_time_purchase));
                savedStatusBinding6.priceText.setText(str4);
            } else {
                Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
                throw null;
            }
        }
        // Purchase updates are observed against the view lifecycle, so the observer stops when the
        // view is destroyed and is added again on the next creation.
        LiveData liveData = AdGate.purchaseLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ProFragmentBeforeClickListener clickListener = new ProFragmentBeforeClickListener(this, 3);
        liveData.observe(viewLifecycleOwner, new LiveDataObserver(14, clickListener));
        // A new back callback is made per view creation and bound to the view lifecycle owner; the
        // field keeps it for removal in onDestroyView.
        q0_2 callback = new q0_2(this, 16);
        this.backPressedCallback = callback;
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Checks.checkNotNullExpressionValue(viewLifecycleOwner2, "this.viewLifecycleOwner");
        onBackPressedDispatcher.addCallback(viewLifecycleOwner2, callback);
        ProBinding savedStatusBinding7 = this.binding;
        Checks.checkNotNull(savedStatusBinding7);
        ScrollView root = (ScrollView) savedStatusBinding7.root;
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removal is explicit in addition to the lifecycle binding; the field is null if
        // onCreateView never ran.
        OnBackPressedCallback callback = this.backPressedCallback;
        if (callback != null) {
            callback.remove();
        }
    }
}

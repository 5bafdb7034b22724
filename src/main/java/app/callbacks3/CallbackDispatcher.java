/*
 * Routes many unrelated one-argument callbacks through a single Function1 class. Each instance is
 * built with an integer kind and two captured objects, owner and payload. invoke(Object) switches
 * on kind and casts the argument and the captured objects to what that branch needs. It then
 * handles the call inline or passes it to a helper that switches on kind again. Branches cover
 * Compose drawing and layer placement, scroll velocity and animation state, font family resolution
 * with caching and background loading, completion handlers for locks, channels and deferred
 * values, navigation options, download start events, and button, dialog and refresh actions of
 * media screens.
 */
package app.callbacks3;

import android.app.Dialog;
import android.app.Service;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.fragment.CoroutineLauncher;
import app.binding3.AlbumBinding;
import app.binding3.NetworkStreamingBinding;
import app.coroutines.ErrorClearRunnable;
import app.coroutines.ItemMenuAction;
import app.coroutines.OpenActivityAction;
import app.download.sheet.Checks;
import app.gallery.RenameFolderCoroutine;
import app.handlers.AlbumFragment;
import app.handlers.VideoRefreshAction;
import app.list.LanviTecAdapter;
import app.list.FeedbackImageAdapter;
import app.list.PlaylistAdapter;
import app.media.adapter.AlbumFolderAdapter;
import app.media2.MediaHelper;
import app.semantics.DispatchLambda;
import app.task.PreconditionChecker;
import app.trimmer.ui.TrimrVideosLoader;
import app.ui.callbacks.FeedbackHolder;
import app.ui.callbacks.FolderVideosLoader;
import app.ui.music.SearchItemAction;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem;
import com.project.videomusicplayer.service.FloatingViewService;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity;
import com.project.videomusicplayer.ui.cutter.TrimrVideos;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.PlayListFolders;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import fonts.FontAwaitJob;
import fonts.FontAwaitState;
import fonts.FontCache;
import fonts.FontCacheHolder;
import fonts.FontCacheKey;
import androidx.compose.ui.text.font.AsyncTypefaceCache;
import fonts.FontCallbackHolder;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.DefaultFontFamily;
import fonts.FontEntry;
import androidx.compose.ui.text.font.FontListFontFamily;
import fonts.FontFetcher;
import fonts.FontFetcherRef;
import fonts.FontLoadRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.font.TypefaceRequest;
import fonts.FontManager;
import fonts.FontPending;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import fonts.FontSource;
import fonts.FontTypefaceFactory;
import fonts.FontWeightArg;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import graphics.ShapeSpec;


import coroutines.CoroutineScopeImpl;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.PainterUtils;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import androidx.compose.ui.text.platform.SynchronizedObject;

import channels.Awaiter;
import channels.AwaiterHolder;
import androidx.compose.runtime.ControlledComposition;
import channels.ChannelCore;
import androidx.compose.runtime.Recomposer;
import channels.SubscriberGroup;

import futures.DeferredHolder;
import futures.DeferredRequest;

import androidx.collection.MutableScatterSet;

import kotlin.text.StringsKt;


import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import logging.Logger;

import views.ViewFinder;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CancellableContinuation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.Interaction;
import kotlinx.coroutines.flow.MutableSharedFlow;
import gestures.DecayScroller;
import gestures.FlingConfig;
import androidx.compose.foundation.gestures.UpdatableAnimationState;

import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.AnimBuilder;
import navigation.NavOptionsDsl;
import androidx.navigation.NavOptions;
import navigation.NavOptionsScope;

import geometry.PackedVector;

import diagnostics.Unreachable;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.Pair;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance fixes its behavior once, through kind, and acts only on the owner and payload
 * captured at construction, since all three fields are final. invoke returns Unit.INSTANCE for
 * every kind except 4, which returns a new PackedVector, and 13, which returns a typeface result
 * or throws.
 */
public final class CallbackDispatcher extends Lambda
        implements Function1 {

    /**
     * Selects the branch both in invoke and in the helper methods. The helpers rely on being
     * reached only through invoke with a matching kind, because their default branches cast owner
     * and payload without checking kind first.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind, for example a DecayScroller for kind 4, a
     * FontManager for kind 13, a NavDestination for kind 15 and a SearchFragment for kind 27.
     */
    public final Object owner;
    /**
     * Second captured object, typed per kind like owner; for example a FlingConfig for kind 4 or a
     * FontLoadRequest for kind 13. It may be null where the branch checks for it, as in kinds 9
     * and 10.
     */
    public final Object payload;

    public CallbackDispatcher(int kind, Object owner, Object payload) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument, matching Function1.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * The single entry point. value is cast per kind, so passing an argument of another type for a
     * given kind fails with a ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kinds 0 and 1 share drawScene, which tells them apart by kind; the argument must be
            // a ContentDrawScope, since drawScene casts it to one.
            case 0:
                this.drawScene((DrawScope) value);
                return Unit.INSTANCE;
            case 1:
                this.drawScene((DrawScope) value);
                return Unit.INSTANCE;
            // Kinds 3, 7, 8, 9 and 16 all go to onFailure with the completion cause, which may be
            // null when the completed work finished normally.
            case 3:
                this.onFailure((Throwable) value);
                return Unit.INSTANCE;
            case 4: {
                // The argument is a velocity packed into one long; the owner supplies the
                // direction flag and the fling logic, and the payload supplies the fling settings.
                long packed = ((PackedVector) value).packed;
                DecayScroller scroller = (DecayScroller) this.owner;
                FlingConfig flingConfig = (FlingConfig) this.payload;
                // For a reversed scroller the velocity is flipped into the scroller's own
                // direction before flinging and flipped back afterwards. For example, a packed
                // velocity standing for (10, -5) becomes (-10, 5) for fling, and a leftover of
                // (-2, 1) is returned as (2, -2 * -0.5), that is, (2, -1).
                long velocity = scroller.reversed ? PackedVector.scale(packed, -1.0f) : packed;
                // The constant 2 is passed through unchanged to DecayScroller.fling; the returned
                // long is the velocity left after the fling, in the scroller's direction.
                long newVelocity = scroller.fling(flingConfig, velocity, 2);
                long outputVelocity = scroller.reversed ? PackedVector.scale(newVelocity, -1.0f) : newVelocity;
                return new PackedVector(outputVelocity);
            }
            case 5: {
                ((Number) value).longValue();
                // The argument must be a Number, though its value is not used. The state's current
                // value is taken and then reset, so each call hands the amount gathered since the
                // previous call to the payload function exactly once.
                UpdatableAnimationState state = (UpdatableAnimationState) this.owner;
                float prev = state.getValue();
                // Resetting before invoking the payload means a second call made from inside that
                // function would see 0.0f rather than the same amount again; for example, 12.5f is
                // delivered once and the state then reads 0.0f.
                state.setValue(0.0f);
                ((Function1) this.payload).invoke(Float.valueOf(prev));
                return Unit.INSTANCE;
            }
            case 7:
                this.onFailure((Throwable) value);
                return Unit.INSTANCE;
            case 8:
                this.onFailure((Throwable) value);
                return Unit.INSTANCE;
            case 9:
                this.onFailure((Throwable) value);
                return Unit.INSTANCE;
            case 10: {
                ((ControlledComposition) this.owner).recordWriteOf(value);
                MutableScatterSet collector = (MutableScatterSet) this.payload;
                // A null collector is allowed and simply means no side record of writes is kept.
                if (collector != null) {
                    collector.add(value);
                }
                return Unit.INSTANCE;
            }
            case 11:
                // Kinds 11 and 12 both go to drawLayer, which places the owner at the origin with
                // a layer block taken from the payload.
                this.drawLayer((Placeable.PlacementScope) value);
                return Unit.INSTANCE;
            case 12:
                this.drawLayer((Placeable.PlacementScope) value);
                return Unit.INSTANCE;
            case 13: {
                // Font resolution for a family context. Only a FontListFontFamily context is resolved
                // here; any other context leaves result null and falls through to the platform
                // default typeface below.
                Function1 onAsyncCompletion = (Function1) value;

                // Everything this branch needs comes from the FontManager owner: the cache holder
                // (cache plus coroutine scope), the fetcher used to load fonts and the fallback
                // used when no listed font yields a typeface.
                FontManager fontManager = (FontManager) this.owner;
                FontCacheHolder cacheHolder = fontManager.cacheHolder;
                FontLoadRequest request = (FontLoadRequest) this.payload;
                FontFetcherRef fetcher = fontManager.fetcher;
                DispatchLambda fallback = fontManager.fallback;

                // The family context decides the whole path: a FontListFontFamily goes through
                // matching and loading, while any other context leaves result null for the
                // default-typeface step at the end.
                FontFamily context = request.context;
                Object result;
                resolve: {
                    if (context instanceof FontListFontFamily) {
                        List fonts = ((FontListFontFamily) context).getFonts();
                        FontWeight weight = request.request;
                        int style = request.style;
                        // First pass: keep fonts whose weight equals the requested weight and
                        // whose style flag matches the requested style; if any remain, the weight
                        // search below is skipped entirely.
                        ArrayList matching = new ArrayList<>(fonts.size());
                        for (int i = 0, n = fonts.size(); i < n; i++) {
                            Object font = fonts.get(i);
                            FontEntry entry = (FontEntry) font;
                            if (Checks.areEqual(entry.request, weight) && FontWeightArg.hasFlag(entry.style, style)) {
                                matching.add(font);
                            }
                        }
                        if (matching.isEmpty()) {
                            // No exact match: pick the closest available weight among fonts of the requested style
                            ArrayList sameStyle = new ArrayList<>(fonts.size());
                            for (int i = 0, n = fonts.size(); i < n; i++) {
                                Object font = fonts.get(i);
                                if (FontWeightArg.hasFlag(((FontEntry) font).style, style)) {
                                    sameStyle.add(font);
                                }
                            }
                            // When no font has the requested style, fonts keeps the full list, so
                            // the weight search then ignores style altogether.
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            int targetWeight = weight.getWeight();
                            // Targets lighter than W400 prefer the nearest weight below the target
                            // and only fall back to the nearest weight above it.
                            if (weight.compareTo(FontWeight.Companion.getW400()) < 0) {
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int i = 0, n = fonts.size(); i < n; i++) {
                                    FontWeight candidate = ((FontEntry) fonts.get(i)).request;
                                    int compared = Checks.compareInts(candidate.getWeight(), targetWeight);
                                    int candidateWeight = candidate.getWeight();
                                    // compared < 0 means the candidate is lighter than the target;
                                    // lighter keeps the heaviest such candidate seen so far.
                                    if (compared < 0) {
                                        if (lighter == null || Checks.compareInts(candidateWeight, lighter.getWeight()) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        // In this branch the candidate is at least the target, so
                                        // <= holds only for an exact weight match; that match is
                                        // stored in both variables and ends the search at once.
                                        if (Checks.compareInts(candidateWeight, targetWeight) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        // Otherwise heavier keeps the lightest candidate above the
                                        // target seen so far.
                                        if (heavier == null || Checks.compareInts(candidateWeight, heavier.getWeight()) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // Example: target 300 with fonts of weight 100, 200 and 500 gives
                                // lighter 200, so 200 wins; with only 500 available, lighter stays
                                // null and heavier 500 is used.
                                if (lighter == null) {
                                    lighter = heavier;
                                }
                                // Every font carrying the chosen weight is kept, so several files
                                // with the same weight all stay candidates for the loading loop,
                                // in list order.
                                matching = new ArrayList<>(fonts.size());
                                for (int i = 0, n = fonts.size(); i < n; i++) {
                                    Object font = fonts.get(i);
                                    if (Checks.areEqual(((FontEntry) font).request, lighter)) {
                                        matching.add(font);
                                    }
                                }
                            } else {
                                FontWeight medium = FontWeight.Companion.getW500();
                                // Targets heavier than W500 use the same nearest-below and
                                // nearest-above search but prefer the nearest heavier weight,
                                // taking the lighter one only when nothing heavier exists.
                                if (weight.compareTo(medium) > 0) {
                                    FontWeight lighter = null;
                                    FontWeight heavier = null;
                                    for (int i = 0, n = fonts.size(); i < n; i++) {
                                        FontWeight candidate = ((FontEntry) fonts.get(i)).request;
                                        int compared = Checks.compareInts(candidate.getWeight(), targetWeight);
                                        int candidateWeight = candidate.getWeight();
                                        if (compared < 0) {
                                            if (lighter == null || Checks.compareInts(candidateWeight, lighter.getWeight()) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (Checks.compareInts(candidateWeight, targetWeight) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || Checks.compareInts(candidateWeight, heavier.getWeight()) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                    // Example: target 700 with fonts of 400, 600 and 900 gives
                                    // lighter 600 and heavier 900, so 900 is chosen; with only 400
                                    // and 600, heavier is null and 600 is used.
                                    if (heavier != null) {
                                        lighter = heavier;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    for (int i = 0, n = fonts.size(); i < n; i++) {
                                        Object font = fonts.get(i);
                                        if (Checks.areEqual(((FontEntry) font).request, lighter)) {
                                            matching.add(font);
                                        }
                                    }
                                } else {
                                    // Targets from W400 to W500 inclusive first search only fonts
                                    // no heavier than W500, preferring the nearest heavier weight
                                    // within that range.
                                    FontWeight lighter = null;
                                    FontWeight heavier = null;
                                    for (int i = 0, n = fonts.size(); i < n; i++) {
                                        FontWeight candidate = ((FontEntry) fonts.get(i)).request;
                                        // Candidates above W500 are ignored in this pass, so they
                                        // can only be chosen by the second pass below.
                                        if (Checks.compareInts(candidate.getWeight(), medium.getWeight()) <= 0) {
                                            int compared = Checks.compareInts(candidate.getWeight(), targetWeight);
                                            int candidateWeight = candidate.getWeight();
                                            if (compared < 0) {
                                                if (lighter == null || Checks.compareInts(candidateWeight, lighter.getWeight()) > 0) {
                                                    lighter = candidate;
                                                }
                                            } else {
                                                if (Checks.compareInts(candidateWeight, targetWeight) <= 0) {
                                                    lighter = candidate;
                                                    heavier = lighter;
                                                    break;
                                                }
                                                if (heavier == null || Checks.compareInts(candidateWeight, heavier.getWeight()) < 0) {
                                                    heavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    // Example: target 400 with fonts of 300, 500 and 700 considers
                                    // 300 and 500 here, finds heavier 500 and picks it; 700 is
                                    // never reached in this pass.
                                    if (heavier != null) {
                                        lighter = heavier;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    for (int i = 0, n = fonts.size(); i < n; i++) {
                                        Object font = fonts.get(i);
                                        if (Checks.areEqual(((FontEntry) font).request, lighter)) {
                                            matching.add(font);
                                        }
                                    }
                                    // An empty match here means no font weighed W500 or less, so a
                                    // second pass looks only at fonts of W500 or more.
                                    if (matching.isEmpty()) {
                                        FontWeight lowerBound = FontWeight.Companion.getW500();
                                        FontWeight lighterAbove = null;
                                        FontWeight heavierAbove = null;
                                        for (int i = 0, n = fonts.size(); i < n; i++) {
                                            FontWeight candidate = ((FontEntry) fonts.get(i)).request;
                                            // lowerBound is set just above and is never null, so
                                            // only candidates at or above W500 take part; the
                                            // nearest heavier one is again preferred.
                                            if (lowerBound == null || Checks.compareInts(candidate.getWeight(), lowerBound.getWeight()) >= 0) {
                                                int compared = Checks.compareInts(candidate.getWeight(), targetWeight);
                                                int candidateWeight = candidate.getWeight();
                                                if (compared < 0) {
                                                    if (lighterAbove == null || Checks.compareInts(candidateWeight, lighterAbove.getWeight()) > 0) {
                                                        lighterAbove = candidate;
                                                    }
                                                } else {
                                                    if (Checks.compareInts(candidateWeight, targetWeight) <= 0) {
                                                        lighterAbove = candidate;
                                                        heavierAbove = lighterAbove;
                                                        break;
                                                    }
                                                    if (heavierAbove == null || Checks.compareInts(candidateWeight, heavierAbove.getWeight()) < 0) {
                                                        heavierAbove = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        // Example: target 450 with fonts of 600 and 800 only: the
                                        // first pass found nothing, this pass finds heavier 600
                                        // and chooses it.
                                        if (heavierAbove != null) {
                                            lighterAbove = heavierAbove;
                                        }
                                        matching = new ArrayList<>(fonts.size());
                                        for (int i = 0, n = fonts.size(); i < n; i++) {
                                            Object font = fonts.get(i);
                                            if (Checks.areEqual(((FontEntry) font).request, lighterAbove)) {
                                                matching.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Loading loop: matching fonts are tried in order until one yields a
                        // typeface; async fonts that are not cached yet are gathered into pending
                        // on the way. If the list runs out, the manager's fallback supplies the
                        // typeface.
                        FontCache cache = cacheHolder.cache;
                        int matchingCount = matching.size();
                        int index = 0;
                        List pending = null;
                        // The loop leaves only through a break once pair has been set and result
                        // assigned, or through an IllegalStateException for a blocking font that
                        // cannot be loaded.
                        while (true) {
                            Pair pair;
                            if (index < matchingCount) {
                                FontSource font = (FontSource) matching.get(index);
                                int strategy = ((FontEntry) font).type;
                                // The entry's type selects one of three loading strategies, tested
                                // with d_2.i0 against 0, 1 and 2; any other value throws below.
                                if (!com.bumptech.glide.d_2.i0(strategy, 0)) {
                                    if (com.bumptech.glide.d_2.i0(strategy, 1)) {
                                        // Optional fonts: a failed load is skipped
                                        SynchronizedObject lock = cache.lock;
                                        Object typeface;
                                        cached: {
                                            // Lookups check the memory cache and then the disk
                                            // cache under the cache lock; a cached entry holding a
                                            // null result still counts as found, so a font that
                                            // failed before is not fetched again.
                                            synchronized (lock) {
                                                FontCacheKey key = new FontCacheKey(font);
                                                AsyncTypefaceCache.AsyncTypefaceResult cachedValue = (AsyncTypefaceCache.AsyncTypefaceResult) cache.memory.get(key);
                                                if (cachedValue == null) {
                                                    cachedValue = (AsyncTypefaceCache.AsyncTypefaceResult) cache.disk.get(key);
                                                }
                                                if (cachedValue != null) {
                                                    typeface = cachedValue.getResult();
                                                    break cached;
                                                }
                                            }
                                            try {
                                                // The lock is released before fetching, so a slow
                                                // load does not block other lookups; two callers
                                                // that miss the same key can both fetch it.
                                                typeface = ((FontFetcher) fetcher).fetch(font);
                                            } catch (Throwable e) {
                                                // A thrown error is wrapped by d_2.b0; the Failure
                                                // check below then turns it, like any Failure
                                                // result, into null.
                                                typeface = com.bumptech.glide.d_2.b0(e);
                                            }
                                            if (typeface instanceof Failure) {
                                                typeface = null;
                                            }
                                            // The outcome, including a null one, is stored in the
                                            // cache, so later lookups of this optional font reuse
                                            // it instead of fetching again.
                                            FontCache.store(cache, font, fetcher, typeface);
                                        }
                                        // A null typeface moves on to the next matching font
                                        // rather than failing the whole request.
                                        if (typeface == null) {
                                            index++;
                                            continue;
                                        }
                                        // The raw typeface is passed with the font, requested
                                        // weight and style to f_2.G1, and its return value is what
                                        // the caller receives as the resolved typeface.
                                        Object resolved = com.bumptech.glide.f_2.G1(request.loader, typeface, font, request.request, request.style);
                                        // pending travels with the resolved value, so async fonts
                                        // gathered from earlier entries are still loaded in the
                                        // background even though this entry already gives a usable
                                        // typeface.
                                        pair = new Pair(pending, resolved);
                                    } else {
                                        if (!com.bumptech.glide.d_2.i0(strategy, 2)) {
                                            // Reached only when the type matches none of the three
                                            // known strategies.
                                            throw new IllegalStateException("Unknown font type " + font);
                                        }
                                        // Async fonts: uncached ones are collected and loaded later
                                        FontCacheKey key = new FontCacheKey(font);
                                        AsyncTypefaceCache.AsyncTypefaceResult cachedValue;
                                        synchronized (cache.lock) {
                                            cachedValue = (AsyncTypefaceCache.AsyncTypefaceResult) cache.memory.get(key);
                                            if (cachedValue == null) {
                                                cachedValue = (AsyncTypefaceCache.AsyncTypefaceResult) cache.disk.get(key);
                                            }
                                        }
                                        // An async font missing from both caches is not fetched
                                        // here; it is queued in pending and the search continues,
                                        // so a lower-priority font can serve meanwhile.
                                        if (cachedValue == null) {
                                            if (pending == null) {
                                                // pending starts as a fresh list made by
                                                // CoroutineLauncher.listOf and is extended in place
                                                // for each further uncached async font.
                                                pending = CoroutineLauncher.listOf(new FontSource[]{font});
                                            } else {
                                                pending.add(font);
                                            }
                                            index++;
                                            continue;
                                        }
                                        Object typeface = cachedValue.getResult();
                                        // A cached null result for an async font marks an earlier
                                        // failed load, so that entry is skipped.
                                        if (typeface == null) {
                                            index++;
                                            continue;
                                        }
                                        Object resolved = com.bumptech.glide.f_2.G1(request.loader, typeface, font, request.request, request.style);
                                        pair = new Pair(pending, resolved);
                                    }
                                } else {
                                    // Blocking fonts: a failed load is an error
                                    SynchronizedObject lock = cache.lock;
                                    Object typeface;
                                    cached: {
                                        synchronized (lock) {
                                            FontCacheKey key = new FontCacheKey(font);
                                            AsyncTypefaceCache.AsyncTypefaceResult cachedValue = (AsyncTypefaceCache.AsyncTypefaceResult) cache.memory.get(key);
                                            if (cachedValue == null) {
                                                cachedValue = (AsyncTypefaceCache.AsyncTypefaceResult) cache.disk.get(key);
                                            }
                                            if (cachedValue != null) {
                                                typeface = cachedValue.getResult();
                                                break cached;
                                            }
                                        }
                                        try {
                                            // Any Exception from the fetcher is rethrown as an
                                            // IllegalStateException naming the font, so a blocking
                                            // font never falls through to later entries or the
                                            // fallback.
                                            typeface = ((FontFetcher) fetcher).fetch(font);
                                        } catch (Exception e) {
                                            throw new IllegalStateException("Unable to load font " + font, e);
                                        }
                                        // The result is cached before the null check, so a null
                                        // load is recorded before the exception below is thrown.
                                        FontCache.store(cache, font, fetcher, typeface);
                                    }
                                    if (typeface == null) {
                                        throw new IllegalStateException("Unable to load font " + font);
                                    }
                                    Object resolved = com.bumptech.glide.f_2.G1(request.loader, typeface, font, request.request, request.style);
                                    pair = new Pair(pending, resolved);
                                }
                            } else {
                                // Reached when every matching font was skipped or queued, or when
                                // matching is empty; the fallback turns the request itself into a
                                // typeface.
                                Object resolved = fallback.invoke(request);
                                pair = new Pair(pending, resolved);
                            }
                            List remaining = (List) pair.getFirst();
                            Object loaded = pair.getSecond();
                            // With nothing queued, the answer is final and wrapped as an Immutable
                            // result with true as its second argument.
                            if (remaining == null) {
                                result = new TypefaceResult.Immutable(loaded, true);
                                break;
                            }
                            // The await state carries the queued fonts, the interim typeface, the
                            // request, the shared cache, the completion callback passed into
                            // invoke, and the fetcher, so the background job can load the rest and
                            // report back.
                            FontAwaitState awaitState = new FontAwaitState(remaining, loaded, request, cacheHolder.cache,
                                    onAsyncCompletion, fetcher);
                            CoroutineScopeImpl scope = cacheHolder.scope;
                            // The job runs in the cache holder's scope, so its lifetime follows
                            // that scope rather than this call.
                            CoroutineLauncher.launch(scope, null, 4, new FontAwaitJob(awaitState, null), 1);
                            // The caller gets a FontPending wrapping the same state, with the
                            // interim typeface available while the queued fonts load.
                            result = new FontPending(awaitState);
                            break resolve;
                        }
                    } else {
                        result = null;
                    }
                }

                // Only contexts other than FontListFontFamily reach this step, since every
                // FontListFontFamily path above either sets result or throws.
                if (result == null) {
                    FontTypefaceFactory typefaceFactory = ((FontManager) this.owner).typefaceFactory;
                    FontLoadRequest factoryRequest = (FontLoadRequest) this.payload;
                    TypefaceResult.Immutable defaultResult = null;
                    FontFamily factoryContext = factoryRequest.context;
                    // A null context or a DefaultFontFamily gets a platform default typeface; any
                    // other family type leaves defaultResult null and ends in the exception below.
                    if (factoryContext == null || factoryContext instanceof DefaultFontFamily) {
                        // The factory's settings mode picks how weight is applied: mode 0 asks
                        // Typeface.create for the exact numeric weight, every other mode maps
                        // weight and italic onto the four classic styles.
                        int mode = typefaceFactory.settings.mode;
                        FontWeight weight = factoryRequest.request;
                        int style = factoryRequest.style;
                        Typeface typeface;
                        switch (mode) {
                            case 0:
                                // Normal style at normal weight uses Typeface.DEFAULT unchanged;
                                // otherwise, for example, weight 300 in italic becomes
                                // Typeface.create(DEFAULT, 300, true).
                                typeface = FontWeightArg.hasFlag(style, 0) && Checks.areEqual(weight, FontWeight.Companion.getNormal()) ? Typeface.DEFAULT
                                        : Typeface.create(Typeface.DEFAULT, weight.getWeight(), FontWeightArg.hasFlag(style, 1));
                                break;
                            default: {
                                if (FontWeightArg.hasFlag(style, 0) && Checks.areEqual(weight, FontWeight.Companion.getNormal())) {
                                    typeface = Typeface.DEFAULT;
                                    break;
                                }
                                int bold;
                                // Weights at or above the value from getAndroidBold count as bold;
                                // anything lighter is drawn as regular.
                                if (weight.compareTo(AndroidFontUtils_androidKt.getAndroidBold(FontWeight.Companion)) >= 0) {
                                    bold = 1;
                                } else {
                                    bold = 0;
                                }
                                boolean italic = FontWeightArg.hasFlag(style, 1);
                                // The numbers are the Typeface style constants: 3 for bold italic,
                                // 1 for bold, 2 for italic and 0 for normal; for example, weight
                                // 800 in italic gives defaultFromStyle(3).
                                typeface = Typeface.defaultFromStyle(italic && bold != 0 ? 3 : bold != 0 ? 1 : italic ? 2 : 0);
                                break;
                            }
                        }
                        defaultResult = new TypefaceResult.Immutable(typeface, true);
                    }
                    if (defaultResult == null) {
                        throw new IllegalStateException("Could not load font");
                    }
                    result = defaultResult;
                }
                return result;
            }
            // Completion callback for one typeface request: under the holder's lock it updates the
            // results map for the captured key according to the finished result.
            case 14: {
                TypefaceResult loadResult = (TypefaceResult) value;
                FontCallbackHolder receiver = (FontCallbackHolder) this.owner;
                SynchronizedObject lock = receiver.lock;
                TypefaceRequest key = (TypefaceRequest) this.payload;
                synchronized (lock) {
                    // Cacheable results replace any entry for the key; non-cacheable ones remove
                    // the key, so no stale entry survives a result that must not be reused.
                    if (loadResult.getCacheable()) {
                        receiver.results.put(key, loadResult);
                    } else {
                        receiver.results.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            // Fills navigation options for a move to the owner destination: animations always, and
            // a pop-up-to target only when the owner is a NavGraph and the current destination's
            // parent is not in its chain.
            case 15: {
                NavOptionsScope navOptions = (NavOptionsScope) value;
                Checks.checkNotNullParameter(navOptions, "$this$navOptions");
                NavOptionsDsl animations = NavOptionsDsl.OPTIONS;
                AnimBuilder animBuilder = new AnimBuilder();
                // Enter and exit start at -1 before NavOptionsDsl.OPTIONS runs, so whatever that
                // block leaves unset stays -1.
                animBuilder.setEnter(-1);
                animBuilder.setExit(-1);
                animations.invoke(animBuilder);
                int enterAnim = animBuilder.getEnter();
                NavOptions.Builder fields = navOptions.fields;
                fields.setEnterAnim(enterAnim);
                fields.setExitAnim(animBuilder.getExit());
                // Pop animations are set to -1 directly rather than taken from the builder.
                fields.setPopEnterAnim(-1);
                fields.setPopExitAnim(-1);
                NavDestination destination = (NavDestination) this.owner;
                if (destination instanceof NavGraph) {
                    Checks.checkNotNullParameter(destination, "<this>");
                    // The sequence starts at the owner graph and is extended by
                    // NavOptionsDsl.PARENT; the loop compares each element with the parent of the
                    // controller's current destination.
                    Sequence hierarchy = SequencesKt.generateSequence(destination, NavOptionsDsl.PARENT);
                    NavController backStack = (NavController) this.payload;
                    Iterator iterator = hierarchy.iterator();
                    NavDestination ancestor;
                    NavDestination currentDestination;
                    // The loop ends in one of two ways: a match with the current destination's
                    // parent ends it with no pop-up-to option set, while exhausting the sequence
                    // sets popUpToId and popUpToInclusive and then breaks.
                    do {
                        if (!iterator.hasNext()) {
                            NavGraph navGraph = backStack.getGraph();
                            if (navGraph == null) {
                                // Reached only when no match was found; the controller must
                                // already have a graph, or this exception is thrown.
                                throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                            }
                            // The pop-up-to target is the start destination of the controller's
                            // whole graph, and the inclusive flag comes from running
                            // NavOptionsDsl.POP_UP_TO on a fresh PopUpToBuilder.
                            int graphId = NavGraph.findStartDestination(navGraph).getId();
                            NavOptionsDsl popUpTo = NavOptionsDsl.POP_UP_TO;
                            navOptions.popUpToId = graphId;
                            PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                            popUpTo.invoke(popUpToBuilder);
                            navOptions.popUpToInclusive = popUpToBuilder.getInclusive();
                            break;
                        }
                        ancestor = (NavDestination) iterator.next();
                        currentDestination = backStack.getCurrentDestination();
                    } while (!Checks.areEqual(ancestor, currentDestination != null ? currentDestination.getParent() : null));
                }
                return Unit.INSTANCE;
            }
            case 16:
                this.onFailure((Throwable) value);
                return Unit.INSTANCE;
            case 19: {
                DownloadTask task = (DownloadTask) value;
                Checks.checkNotNullParameter(task, "it");
                ((DownloadListener) this.owner).taskStart(task);
                ((DownloadListener) this.payload).taskStart(task);
                return Unit.INSTANCE;
            }
            // Kinds 20 to 22 take a clicked View and go to invoke(View).
            case 20:
                invoke((View) value);
                return Unit.INSTANCE;
            case 21:
                invoke((View) value);
                return Unit.INSTANCE;
            case 22:
                invoke((View) value);
                return Unit.INSTANCE;
            // Kinds 23 to 26 take a String and go to invoke(String), which ignores the string for
            // kinds 23 and 25.
            case 23:
                invoke((String) value);
                return Unit.INSTANCE;
            case 24:
                invoke((String) value);
                return Unit.INSTANCE;
            case 25:
                invoke((String) value);
                return Unit.INSTANCE;
            case 26:
                invoke((String) value);
                return Unit.INSTANCE;
            // Kinds 27 and 28 take a menu action and go to handleSelection.
            case 27:
                handleSelection((ItemMenuAction) value);
                return Unit.INSTANCE;
            case 28:
                handleSelection((ItemMenuAction) value);
                return Unit.INSTANCE;
            // Any other kind, for example 2, 6 or 17, is treated as a String callback and reaches
            // the default branch of invoke(String), which refreshes an AlbumFragment.
            default:
                invoke((String) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kinds 0 and 1 only; the scope argument must be a ContentDrawScope, since both branches cast
     * it to one.
     */
    public final void drawScene(DrawScope scope) {
        switch (this.kind) {
            case 0: {
                ((ContentDrawScope) scope).drawContent();
                // After the content is drawn, the owner is passed to Unreachable.report and throw
                // null raises a NullPointerException, so this branch never returns normally.
                Unreachable.report(this.owner);
                throw null;
            }
            default: {
                ContentDrawScope context = (ContentDrawScope) scope;
                // Content is drawn first so the path is layered on top of it.
                context.drawContent();
                // The owner's path is drawn with the payload's brush.
                PainterUtils.draw(context, (Path) this.owner, (Brush) this.payload, 0.0f, null, 60);
                return;
            }
        }
    }

    /**
     * Completion handler for kinds 3, 7, 8, 9 and 16; cause is null after normal completion, and
     * each branch decides for itself how to treat a null or non-null cause.
     */
    public final void onFailure(Throwable cause) {
        switch (this.kind) {
            case 3: {
                ((MutableSharedFlow) ((MutableInteractionSource) this.owner).getInteractions()).tryEmit((Interaction) this.payload);
                return;
            }
            case 7: {
                AwaiterHolder awaiterHolder = (AwaiterHolder) this.owner;
                Object lock = awaiterHolder.lock;
                Ref.ObjectRef awaiterRef = (Ref.ObjectRef) this.payload;

                // Removal runs under the holder's lock so it cannot race with code that walks or
                // edits the awaiter list under the same lock.
                synchronized (lock) {
                    List awaiters = awaiterHolder.awaiters;
                    Object awaiter = awaiterRef.element;
                    // The awaiter reference must have been filled before this handler runs; an
                    // empty reference throws an uninitialized-property error, inside the lock,
                    // instead of removing anything.
                    if (awaiter == null) {
                        Checks.throwUninitializedPropertyAccess("awaiter");
                        throw null;
                    }
                    awaiters.remove((Awaiter) awaiter);
                }
                return;
            }
            case 8: {
                SubscriberGroup group = (SubscriberGroup) this.owner;
                Object lock = group.lock;
                CancellableContinuation subscriber = (CancellableContinuation) this.payload;

                // The finished subscriber is dropped from its group under the group lock; removing
                // one that is no longer there has no effect.
                synchronized (lock) {
                    group.subscribers.remove(subscriber);
                }
                return;
            }
            case 9: {
                ChannelCore channelCore = (ChannelCore) this.owner;
                Object lock = channelCore.lock;
                Throwable closeCause = (Throwable) this.payload;
                Throwable finalCause = null;

                // The channel's final close cause and its ShutDown state are set together under
                // one lock, so readers holding that lock never see one without the other.
                synchronized (lock) {
                    if (closeCause != null) {
                        // A cancellation cause is dropped and any other cause is attached as
                        // suppressed to the captured close cause. For example, an IOException
                        // close cause with an IllegalStateException completion stores the
                        // IOException carrying the other as suppressed.
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                Checks.addSuppressed(closeCause, cause);
                            }
                        }
                        // When no close cause was captured, finalCause stays null whatever the
                        // completion cause was, so a completion error alone is not recorded.
                        finalCause = closeCause;
                    }
                    channelCore.closeCause = finalCause;
                    channelCore.state.set(Recomposer.State.ShutDown);
                }
                return;
            }
            // Kind 16: finishes the holder's pending request from the captured Deferred.
            default: {
                Object holder = this.owner;

                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        DeferredHolder deferredHolder = (DeferredHolder) holder;

                        // cancelled is set even when the future refuses the cancel or failure, so
                        // the holder is marked in both cases.
                        deferredHolder.cancelled = true;
                        DeferredRequest request = deferredHolder.request;
                        // The holder's references are cleared only when the future accepted the
                        // cancellation; a future that had already finished keeps them.
                        if (request != null && request.future.cancel(true)) {
                            deferredHolder.first = null;
                            deferredHolder.request = null;
                            deferredHolder.second = null;
                        }
                    } else {
                        DeferredHolder deferredHolder = (DeferredHolder) holder;

                        deferredHolder.cancelled = true;
                        DeferredRequest request = deferredHolder.request;
                        // A non-cancellation error fails the future with that same cause, and the
                        // references are cleared only when the future accepts it.
                        if (request != null && request.future.fail(cause)) {
                            deferredHolder.first = null;
                            deferredHolder.request = null;
                            deferredHolder.second = null;
                        }
                    }
                } else {
                    ((DeferredHolder) holder).complete(((Deferred) this.payload).getCompleted());
                }
                return;
            }
        }
    }

    /**
     * Places the owner Placeable at offset (0, 0) with a zIndex of 0.0f inside a graphics layer.
     */
    public final void drawLayer(Placeable.PlacementScope layer) {
        switch (this.kind) {
            case 11: {
                // Kinds 11 and 12 differ only in where the layer block comes from, a
                // BlockGraphicsLayerModifier or a ShapeSpec.
                layer.placeWithLayer(
                        (Placeable) this.owner,
                        0,
                        0,
                        0.0f, ((BlockGraphicsLayerModifier) this.payload).getLayerBlock());
                return;
            }
            default: {
                layer.placeWithLayer(
                        (Placeable) this.owner,
                        0,
                        0,
                        0.0f, ((ShapeSpec) this.payload).shape);
                return;
            }
        }
    }

    /**
     * Menu handler for kinds 27 and 28; the action's ordinal picks the operation, and ordinals
     * other than 3, 4 and 5 (kind 27) or 3 and 4 (kind 28) do nothing.
     */
    public final void handleSelection(ItemMenuAction action) {
        switch (this.kind) {
            case 27: {
                Checks.checkNotNullParameter(action, "enum");
                // Kind 27 acts on a single captured MusicModel from a search screen.
                switch (action.ordinal()) {
                    case 3: {
                        try {
                            File file = new File(((MusicModel) this.payload).getPath());
                            SearchFragment fragment = (SearchFragment) this.owner;
                            // Sharing happens only when the file exists on disk; a missing file is
                            // a silent no-op, and any exception on this path is logged, not
                            // thrown.
                            if (file.exists()) {
                                if (fragment.helper == null) {
                                    Checks.throwUninitializedPropertyAccess("videoPlayerFunction");
                                    throw null;
                                }
                                MediaHelper.shareAudio(fragment.getActivity(), file);
                            }
                        } catch (Exception ex) {
                            Logger.error("error: ", ex, "ex");
                        }
                        return;
                    }
                    case 4: {
                        SearchFragment fragment = (SearchFragment) this.owner;
                        FragmentActivity activity = fragment.getActivity();

                        if (activity != null) {
                            MusicModel model = (MusicModel) this.payload;
                            // The delete dialog is shown only when the host activity is a
                            // MainActivity; any other host, or a detached fragment with no
                            // activity, makes this action a no-op.
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                // selectedMusic is set before the dialog opens so the activity
                                // already knows the target when the dialog calls back.
                                mainActivity.selectedMusic = model;
                                // false and an empty list go with a single-item delete; the
                                // SearchItemAction with mode 0 is passed to the dialog, while the
                                // mode 1 one is stored as the activity's pendingCallback.
                                mainActivity.showMultiDeleteDialog(false, new ArrayList<>(),
                                        new SearchItemAction(fragment, activity, model, 0));
                                mainActivity.pendingCallback = new SearchItemAction(fragment, activity, model, 1);
                            }
                        }
                        return;
                    }
                    case 5: {
                        SearchFragment fragment = (SearchFragment) this.owner;
                        // The helper field must be set before the properties dialog can be shown;
                        // if it is not, an uninitialized-property error is thrown.
                        if (fragment.helper == null) {
                            Checks.throwUninitializedPropertyAccess("videoPlayerFunction");
                            throw null;
                        }
                        Dialog dialog = MediaHelper.createPropertiesDialog(fragment.getActivity(), (MusicModel) this.payload);
                        // createPropertiesDialog may return null, in which case nothing is shown.
                        if (dialog != null) {
                            dialog.show();
                        }

                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                Checks.checkNotNullParameter(action, "enum");
                switch (action.ordinal()) {
                    case 3: {
                        // Kind 28 acts on a captured list of items; an empty list shares nothing,
                        // and a failure while sharing is logged.
                        if (!((Collection) (List) this.payload).isEmpty()) {
                            try {
                                fm.MediaHelper.shareAudioFiles(((AlbumFragment) this.owner).getActivity(), (List) this.payload);
                            } catch (Exception ex) {
                                Logger.error("error: ", ex, "ex");
                            }
                        }
                        return;
                    }
                    case 4: {
                        AlbumFragment fragment = (AlbumFragment) this.owner;
                        FragmentActivity activity = fragment.getActivity();

                        if (activity != null) {
                            List items = (List) this.payload;
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                // true and the full item list go with a multi-item delete;
                                // VideoRefreshAction mode 0 is given to the dialog and mode 1 is
                                // stored as the pendingCallback.
                                mainActivity.showMultiDeleteDialog(true, items,
                                        new VideoRefreshAction(fragment, 0));
                                mainActivity.pendingCallback = new VideoRefreshAction(fragment, 1);
                            }
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Click handler for kinds 20, 21 and 22; each branch first checks that the clicked view is not
     * null.
     */
    public final void invoke(View it) {

        switch (this.kind) {
            case 20: {
                Checks.checkNotNullParameter(it, "it");
                NetworkStreamingBinding binding = (NetworkStreamingBinding) this.owner;
                String url0 = binding.urlInput.getText().toString();
                // Ads are turned off as soon as the button is pressed, before the URL is checked,
                // so the flag changes even when validation fails.
                MyApplication.adsEnabled = false;
                EditText urlInput = binding.urlInput;
                // An empty field shows an error that a Handler on the main looper clears 2000 ms
                // later through ErrorClearRunnable mode 0.
                if (url0.length() == 0) {
                    urlInput.setError("Url can not be empty !");
                    new Handler(Looper.getMainLooper()).postDelayed(new ErrorClearRunnable(binding, 0), 2000L);
                } else {
                    String urlString = urlInput.getText().toString();
                    // Links that fm.MediaHelper.isYoutubeUrl accepts take the video-id path; all
                    // others must be direct stream links.
                    if (urlString.length() > 0 && fm.MediaHelper.isYoutubeUrl(urlString)) {
                        if (StringsKt.startsWith(urlString, "https", false) | StringsKt.startsWith(urlString, "http", false)) {
                            // contains is case-sensitive here, so only the lowercase word
                            // "playlist" selects the playlist mode.
                            boolean isPlaylist = StringsKt.contains(urlString, "playlist", false);
                            NetworkStreamingActivity activity = (NetworkStreamingActivity) this.payload;
                            String videoId = null;

                            try {
                                Pattern pattern = Pattern.compile("^.*(?:(?:youtu\\.be/|v/|vi/|u/\\w/|embed/|shorts/)|(?:(?:watch)?\\?v(?:i)?=|\\&v(?:i)?=|\\S*list=))([^#\\&\\?]*).*");
                                Checks.checkNotNullExpressionValue(pattern, "compile(...)");
                                Matcher matcher = pattern.matcher(urlString);
                                Checks.checkNotNullExpressionValue(matcher, "matcher(...)");
                                // With no match, or if compiling or matching throws, videoId stays
                                // null and is still handed on to OpenActivityAction.
                                if (matcher.find(0)) {
                                    videoId = matcher.group(1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // OpenActivityAction mode 0 opens a single video and mode 1 a
                            // playlist; both are run through f_2.A1 with the activity.
                            if (!isPlaylist) {
                                com.bumptech.glide.f_2.A1(activity, new OpenActivityAction(activity, videoId, 0));
                            } else {
                                com.bumptech.glide.f_2.A1(activity, new OpenActivityAction(activity, videoId, 1));
                            }
                        } else {
                            urlInput.setError("Link should be start with http or https");
                        }
                    } else {
                        // A direct link must start with http, which also covers https, and must
                        // pass the checks in the labeled blocks below.
                        boolean isHttps = StringsKt.startsWith(urlString, "https", false);
                        if (StringsKt.startsWith(urlString, "http", false) | isHttps) {
                            NetworkStreamingActivity activity = (NetworkStreamingActivity) this.payload;
                            // Direct stream links must end in .m3u8, .mp4 or .mpd
                            accepted: {
                                // Flow: a string that new URL rejects skips the .m3u8 and .mp4
                                // test but still reaches the .mpd test; only a link that breaks
                                // out of accepted is opened, while the others get the error and
                                // return.
                                urlChecked: {
                                    try {
                                        new URL(urlString);
                                    } catch (Exception e) {
                                        break urlChecked;
                                    }
                                    try {
                                        if (StringsKt.endsWith(urlString, ".m3u8", true) || StringsKt.endsWith(urlString, ".mp4", true)) {
                                            break accepted;
                                        }
                                    } catch (Exception e) {
                                        urlInput.setError("Please paste only youtube or streamable link e.g .mp .m3u8 !");
                                        return;
                                    }
                                }
                                try {
                                    if (StringsKt.endsWith(urlString, ".mpd", true)) {
                                        break accepted;
                                    }
                                } catch (Exception e) {
                                }
                                urlInput.setError("Please paste only youtube or streamable link e.g .mp .m3u8 !");
                                return;
                            }
                            // Accepted stream links open with mode 2, using the text read at the
                            // start of the click.
                            com.bumptech.glide.f_2.A1(activity, new OpenActivityAction(activity, url0, 2));
                        } else {
                            urlInput.setError("Link should be start with http or https");
                        }
                    }
                }
                return;
            }
            case 21: {
                Checks.checkNotNullParameter(it, "it");
                CrossPromoItem item = (CrossPromoItem) this.owner;
                String link = item.getLink();
                // A promo click is reported only when link, ad type and title are all non-null; a
                // missing field silently drops the click.
                if (link != null) {
                    LanviTecAdapter adapter = (LanviTecAdapter) this.payload;
                    String type = item.getAdType();
                    if (type != null) {
                        String title = item.getTitle();
                        if (title != null) {
                            adapter.listener.onPromoClick(link, type, title);
                        }
                    }
                }
                return;
            }
            default: {
                Checks.checkNotNullParameter(it, "it");
                // The image is removed through the adapter that the listener's feedback object
                // holds, which need not be the captured owner adapter; a null adapter skips the
                // removal.
                FeedbackHolder feedbackHolder = ((FeedbackImageAdapter) this.owner).listener;
                Uri uri = (Uri) this.payload;
                Checks.checkNotNullParameter(uri, "obj");
                FeedbackImageAdapter imageAdapter = feedbackHolder.feedback.imageAdapter;

                if (imageAdapter != null) {
                    ArrayList uris = imageAdapter.rvList;
                    // The position is taken before removal so the notifications point at the slot
                    // the image occupied, and every later row is refreshed with it.
                    int position = uris.indexOf(uri);
                    uris.remove(uri);
                    imageAdapter.notifyItemRemoved(position);
                    imageAdapter.notifyItemRangeChanged(position, uris.size());
                }
                return;
            }
        }

    }

    /**
     * String callback for kinds 23 to 26 and every kind without a case of its own; kinds 23 and 25
     * ignore the string, while kinds 24 and 26 require it to be non-null.
     */
    public final void invoke(String t) {
        // Declared once up front because the default branch fills it from the binding in three
        // places and then toggles the refresh spinner.
        SwipeRefreshLayout refreshLayout = null;
        switch (this.kind) {
            case 23: {
                FragmentActivity activity = (FragmentActivity) this.owner;
                // The owner must be a MainActivity; without video read permission nothing is
                // loaded.
                if (((MainActivity) activity).hasVideoReadPermission()) {
                    TrimrVideos trimrVideos = (TrimrVideos) this.payload;
                    // Loading runs in the fragment's lifecycle scope, so it stops with that
                    // lifecycle.
                    CoroutineLauncher.launch(
                            PreconditionChecker.lifecycleScopeOf(trimrVideos), null, 0, new TrimrVideosLoader(trimrVideos, activity, null), 3);
                }
                return;
            }
            case 24: {
                Checks.checkNotNullParameter(t, "it");
                // Only the exact string "exit" closes the app; any other value counts as
                // cancelled, and each choice is tracked under its own event name.
                if (Checks.areEqual(t, "exit")) {
                    try {
                        ((BaseHome) this.owner).getVideoPlayerFunction();
                        MediaHelper.trackShareEvent((FragmentActivity) this.payload, "ext_app");
                        // The floating service is stopped only if the static flag says it is
                        // running, and the flag is reset right after stopSelf; a failure here is
                        // logged and the activity still finishes.
                        if (FloatingViewService.isRunning) {
                            try {
                                Service floatingService = ((BaseHome) this.owner).floatingViewService;
                                if (floatingService == null) {
                                    Checks.throwUninitializedPropertyAccess("floatingService");
                                    throw null;
                                }
                                floatingService.stopSelf();
                                FloatingViewService.isRunning = false;
                            } catch (Exception e) {
                                Log.e("error", "onExit: ", e);
                            }
                        }
                        ((FragmentActivity) this.payload).finish();
                    } catch (Exception ignored) {
                    }
                } else {
                    BaseHome baseHome = (BaseHome) this.owner;
                    baseHome.getVideoPlayerFunction();
                    MediaHelper.trackShareEvent((FragmentActivity) this.payload, "ext_cncl");
                    // Set on cancel so the home screen reselects its menu item.
                    baseHome.shouldSelectMenuItem = true;
                }
                return;
            }
            case 25: {
                FragmentActivity activity = (FragmentActivity) this.owner;
                Checks.checkNotNullExpressionValue(activity, "activity");
                FolderVideos folderVideos = (FolderVideos) this.payload;
                MainActivity mainActivity = (MainActivity) activity;

                // The owner must be a MainActivity; without video read permission no folder load
                // is started.
                if (mainActivity.hasVideoReadPermission()) {
                    CoroutineLauncher.launch(PreconditionChecker.lifecycleScopeOf(folderVideos), null, 0, new FolderVideosLoader(folderVideos, mainActivity, null), 3);
                }
                return;
            }
            case 26: {
                Checks.checkNotNullParameter(t, "it");
                PlayListFolders folders = (PlayListFolders) this.owner;
                GalleryViewModel viewModel = folders.getViewModel();
                ParentPlaylistModel parentPlaylistModel = (ParentPlaylistModel) this.payload;
                long playlistId = parentPlaylistModel.getId();
                // The rename is saved on the IO dispatcher in the view model's scope, while the
                // list is updated right away below, without waiting for the save.
                CoroutineLauncher.launch(
                        ViewFinder.viewModelScope(viewModel), Dispatchers.getIO(), 0,
                        new RenameFolderCoroutine(viewModel, playlistId, t, null), 2);

                PlaylistAdapter adapter = folders.adapter;
                if (adapter != null) {
                    // The captured model is renamed in place, so the adapter shows the new name as
                    // soon as its row is rebound.
                    parentPlaylistModel.setName(t);
                    // Only a selectedPosition inside 0 up to the list size minus one is refreshed;
                    // for example, position 3 in a list of 3 is skipped.
                    if (folders.selectedPosition < adapter.playlists.size()) {
                        int position = folders.selectedPosition;
                        if (position >= 0) {
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
                return;
            }
            default: {
                AlbumFragment fragment = (AlbumFragment) this.owner;

                // When media is pending, all three audio lists and the adapter are emptied before
                // reloading, so no stale entries remain shown.
                if (fragment.getViewModel().mediaPending) {
                    fragment.getViewModel().audioMediaListAll.clear();
                    fragment.getViewModel().audioMediaList.clear();
                    fragment.getViewModel().audioCacheList.clear();
                    AlbumFolderAdapter folderAdapter = fragment.adapter;
                    if (folderAdapter != null) {
                        folderAdapter.replaceItems(new HashMap<>());
                    }

                    FragmentActivity fragmentActivity = (FragmentActivity) this.payload;
                    Checks.checkNotNullExpressionValue(fragmentActivity, "activity");
                    MainActivity audioActivity = (MainActivity) fragmentActivity;
                    // The reload starts and the spinner turns on only with audio permission;
                    // otherwise the spinner stops and a snackbar asks for permission.
                    if (audioActivity.hasAudioPermissions()) {
                        fragment.getViewModel().loadAudioMedia(audioActivity.getPreferences());
                        AlbumBinding binding = fragment.binding;
                        if (binding != null) {
                            refreshLayout = binding.swipeToRefresh;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(true);
                        }
                    } else {
                        AlbumBinding binding = fragment.binding;
                        if (binding != null) {
                            refreshLayout = binding.swipeToRefresh;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(false);
                        }

                        audioActivity.showSnackbar("Please Allow Permission");
                    }
                } else {
                    // With no pending media, the lists are left untouched and the spinner is only
                    // switched on.
                    AlbumBinding binding = fragment.binding;
                    if (binding != null) {
                        refreshLayout = binding.swipeToRefresh;
                    }
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                    }
                }
                return;
            }
        }

    }


}

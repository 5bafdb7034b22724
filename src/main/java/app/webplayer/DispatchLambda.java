/*
 * Implements a no-argument Kotlin function whose behaviour depends on the integer kind fixed at
 * construction, and casts the target to a different type for each kind. Kinds 0 and 1 inflate an
 * activity layout and assemble a view binding. Kinds 2 and 3 act on a fragment or a widget. Kinds
 * 4 to 7 return the target, wrap it, or build serialization descriptors from it. Kind 8 and every
 * other value defer to resolveEntries, which either copies a lazily held certificate list or walks
 * a class loader's resources. For the class loader it returns file-system roots for plain
 * directories and for jar archives, whose zip central directory it parses and indexes.
 */
package app.webplayer;

import payload.TextPayload;
import kotlin.text.StringsKt;
import kotlin.Unit;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;
import collections.CollectionUtils;

import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.project.videomusicplayer.ui.onlineplayer.YtActivity;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import fs.ArchiveFileSystem;
import okio.Path;
import okio.FileHandle;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

import zipfs.Roots;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import bindings.AppBaseFragment;
import app.binding3.YouTubePlayerBinding;

import records.CentralDirectoryRecord;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import zipio.ZipHelpers;

import kotlin.collections.ArraysKt;

import kotlin.Lazy;

import security.TrackGroupList;


import paths.ActivityClickListener;

import app.download.sheet.Checks;

import views.ViewFinder;

import ads.AdLayoutBinding;

import widgets.WidgetRunnable;
import widgets.WidgetView;

import kotlinx.serialization.PolymorphicSerializer;

import descriptors.BuiltDescriptor;
import descriptors.ContextDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PolymorphicKind;

import kotlin.reflect.KClass;

import builders.BuilderLambda;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch taken by both invoke and resolveEntries; it is final, so an instance
     * always runs the same branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, for example a ClassLoader for the default branch and a
     * TrackGroupList for kind 8; a mismatch fails with ClassCastException.
     */
    public final Object target;

    public DispatchLambda(Object target, int kind) {
        // Arity 0 matches the Function0 interface implemented here.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    // Kind 8 lists the peer certificates; otherwise collects the class loader's roots:
    // plain directories, and jar files opened as indexed zip file systems.
    public final List resolveEntries() {
        // Every throwable, checked or not, is caught at the end and rethrown through sneakyThrow,
        // so IOException and URISyntaxException escape without a throws clause.
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 8: {
                    TrackGroupList reference = (TrackGroupList) target;
                    // Reading the Lazy forces its value, which must be Iterable; each element is
                    // cast, so a non-certificate element throws ClassCastException.
                    Lazy binding = reference.certificates;
                    Checks.checkNotNull(binding);
                    Iterable iterable = (Iterable) binding.getValue();
                    // Only the initial capacity of the copy depends on this value; the list still
                    // grows to hold every element.
                    int size = CollectionUtils.sizeOrDefault(iterable, 10);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        list.add((X509Certificate) iterator.next());
                    }
                    return list;
                }
                default: {
                    Path defaultRoot = Roots.ROOT;
                    ClassLoader loader = (ClassLoader) target;
                    Checks.checkParameterNotNull(loader, "<this>");
                    // Each URL returned for the empty resource name is treated as a classpath
                    // root; any whose protocol is not file is dropped below and never reaches the
                    // result.
                    Enumeration<URL> resources = loader.getResources("");
                    Checks.checkValueNotNull(resources, "getResources(\"\")");
                    Iterable iterable = Collections.list(resources);
                    Checks.checkValueNotNull(iterable, "list(this)");
                    ArrayList list = new ArrayList<>();
                    Iterator urlIterator = iterable.iterator();
                    while (urlIterator.hasNext()) {
                        URL url = (URL) urlIterator.next();
                        Path urlRoot = Roots.ROOT;
                        Checks.checkValueNotNull(url, "it");
                        TextPayload entry;
                        if (!Checks.areEqual(url.getProtocol(), "file")) {
                            entry = null;
                        } else {
                            FileSystem fileSystem = FileSystem.SYSTEM;
                            String separator = Path.DIRECTORY_SEPARATOR;
                            // Going through URI and File decodes escapes such as %20 before the
                            // okio Path is built; a malformed URI throws and aborts the whole
                            // call.
                            URI uri = url.toURI();
                            Path path = Path.get(new File(uri));
                            entry = new TextPayload(fileSystem, path);
                        }
                        if (entry != null) {
                            list.add(entry);
                        }
                    }
                    // Jars are found through their manifests, so an archive on the class path
                    // without META-INF/MANIFEST.MF gets no root here.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    Checks.checkValueNotNull(manifests, "getResources(\"META-INF/MANIFEST.MF\")");
                    Iterable manifestList = Collections.list(manifests);
                    Checks.checkValueNotNull(manifestList, "list(this)");
                    ArrayList jarRoots = new ArrayList<>();
                    Iterator manifestIterator = manifestList.iterator();
                    while (manifestIterator.hasNext()) {
                        URL manifestUrl = (URL) manifestIterator.next();
                        Path urlRoot = Roots.ROOT;
                        Checks.checkValueNotNull(manifestUrl, "it");
                        String s = manifestUrl.toString();
                        Checks.checkValueNotNull(s, "toString()");
                        TextPayload jarEntry;
                        resolved: {
                            // Only manifests inside local jar files are handled; any other URL
                            // form yields no root for that manifest.
                            if (!StringsKt.startsWith(s, "jar:file:", false)) {
                                jarEntry = null;
                                break resolved;
                            }

                            // The search for the bang starts at index 6, inside the prefix. For
                            // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF, substring(4, index)
                            // drops the jar: prefix and leaves file:/libs/a.jar, the URI of the
                            // archive itself.
                            int index = StringsKt.indexOf(s, "!", 6, false);
                            if (index == -1) {
                                jarEntry = null;
                                break resolved;
                            }

                            String separator = Path.DIRECTORY_SEPARATOR;
                            String path = s.substring(4, index);
                            Checks.checkValueNotNull(path, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            URI uri = URI.create(path);
                            Path zipPath = Path.get(new File(uri));

                            FileSystem fileSystem = FileSystem.SYSTEM;
                            Checks.checkParameterNotNull(fileSystem, "fileSystem");
                            // This handle stays open through all parsing and is passed, with any
                            // pending failure, to the same helper on both the success path and the
                            // failure path.
                            FileHandle zip = fileSystem.openReadOnly(zipPath);

                            Throwable error;
                            failed: {
                                BufferedSource source;
                                Throwable readError;
                                sourceFailed: {
                                    long endOfCentral;
                                    int diskNumber;
                                    long diskEntries;
                                    int cdStartDisk;
                                    long totalEntries;
                                    try {
                                        // 22 bytes is the smallest end-of-central-directory
                                        // record, one with an empty comment, so a shorter file
                                        // cannot be a zip.
                                        endOfCentral = zip.size() - 22;
                                        if (endOfCentral < 0L) {
                                            String message = "not a zip: size=" + zip.size();
                                            throw new IOException(message);
                                        }

                                        // The record's comment is at most 65535 bytes, so the
                                        // signature can start no further back than this. For a
                                        // 1000-byte file the scan runs from offset 978 down to 0.
                                        long minOffset = Math.max(endOfCentral - 65536L, 0L);
                                        // Scan backwards for the end of central directory signature.
                                        while (true) {
                                            // A new buffered source is opened at each candidate
                                            // offset; the one that matches stays open so the rest
                                            // of the record can be read from it.
                                            source = Okio.buffer(zip.source(endOfCentral));

                                            try {
                                                if (source.readIntLe() == 101010256) {
                                                    // The four unsigned 16-bit fields after the
                                                    // signature are, in order: this disk's number, the
                                                    // disk holding the central directory, the entries on
                                                    // this disk and the total entries. Masking with
                                                    // 0xffff keeps values above 32767 positive.
                                                    diskNumber = source.readShortLe() & 0xffff;
                                                    int cdStart = source.readShortLe() & 0xffff;
                                                    diskEntries = (long) (source.readShortLe() & 0xffff);
                                                    short readShortLe = source.readShortLe();
                                                    cdStartDisk = cdStart;
                                                    totalEntries = (long) (readShortLe & 0xffff);
                                                    break;
                                                }
                                            } catch (Throwable caught) {
                                                readError = caught;
                                                break sourceFailed;
                                            }

                                            // No match at this offset: close the source and step
                                            // back one byte. Going below minOffset means the file
                                            // has no recognizable record.
                                            source.close();
                                            endOfCentral += -1L;
                                            if (endOfCentral < minOffset) {
                                                throw new IOException("not a zip: end of central directory signature not found");
                                            }
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }

                                    CentralDirectoryRecord central;
                                    try {
                                        // Archives split over several disks are rejected; every
                                        // entry must be on disk 0.
                                        if (diskEntries != totalEntries || diskNumber != 0 || cdStartDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }

                                        // Skips the 4-byte central directory size. The offset is
                                        // then read as unsigned 32-bit, so a raw value of -1
                                        // becomes 4294967295.
                                        source.skip(4L);
                                        long cdOffset = (long) source.readIntLe() & 4294967295L;
                                        int commentLength = source.readShortLe() & 0xffff;
                                        central = new CentralDirectoryRecord(diskEntries, cdOffset, commentLength);
                                        // The comment is read to consume it, but only its length
                                        // is kept in the record.
                                        source.readUtf8(commentLength);
                                    } catch (Throwable caught) {
                                        readError = caught;
                                        break sourceFailed;
                                    }

                                    locatorDone: {
                                        BufferedSource locator;
                                        try {
                                            source.close();
                                            // A zip64 locator, if present, is 20 bytes long and
                                            // ends exactly where the end record begins. An offset
                                            // of zero or less leaves no room for one, so the
                                            // 32-bit record is used as is.
                                            long locatorOffset = endOfCentral - (long) 20;
                                            if (locatorOffset <= 0L) {
                                                break locatorDone;
                                            }

                                            locator = Okio.buffer(zip.source(locatorOffset));
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failed;
                                        }

                                        zip64Done: {
                                            Throwable zip64Error;
                                            zip64Failed: {
                                                BufferedSource zip64;
                                                try {
                                                    // Without the locator signature the archive is a
                                                    // plain zip and the record read above stands.
                                                    if (locator.readIntLe() != 117853008) {
                                                        break zip64Done;
                                                    }

                                                    int diskWithZip64 = locator.readIntLe();
                                                    long zip64Offset = locator.readLongLe();
                                                    // The last locator field is the total disk count,
                                                    // which must be 1, and the zip64 record must sit on
                                                    // disk 0.
                                                    if (locator.readIntLe() != 1 || diskWithZip64 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }

                                                    zip64 = Okio.buffer(zip.source(zip64Offset));
                                                } catch (Throwable caught) {
                                                    zip64Error = caught;
                                                    break zip64Failed;
                                                }

                                                CentralDirectoryRecord zip64Central;
                                                try {
                                                    int signature = zip64.readIntLe();
                                                    if (signature != 101075792) {
                                                        String message = "bad zip: expected " + ZipHelpers.hex(101075792) + " but was " + ZipHelpers.hex(signature);
                                                        throw new IOException(message);
                                                    }

                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields to reach the disk numbers.
                                                    zip64.skip(12L);
                                                    int diskIndex = zip64.readIntLe();
                                                    int cdDiskIndex = zip64.readIntLe();
                                                    long zip64Entries = zip64.readLongLe();
                                                    // The entry count on this disk must equal the total
                                                    // count, the same spanning rule applied to the
                                                    // 32-bit record.
                                                    if (zip64Entries != zip64.readLongLe() || diskIndex != 0 || cdDiskIndex != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }

                                                    // Skips the 8-byte central directory size. The
                                                    // 64-bit count and offset replace the 32-bit ones,
                                                    // while the comment length is carried over from the
                                                    // end record.
                                                    zip64.skip(8L);
                                                    long zip64CdOffset = zip64.readLongLe();
                                                    int zip64Comment = central.commentLength;
                                                    zip64Central = new CentralDirectoryRecord(zip64Entries, zip64CdOffset, zip64Comment);
                                                } catch (Throwable caught) {
                                                    Throwable failure = caught;
                                                    try {
                                                        throw failure;
                                                    } catch (Throwable rethrown) {
                                                        try {
                                                            com.bumptech.glide.f_2.V(zip64, failure);
                                                            throw rethrown;
                                                        } catch (Throwable closeFailure) {
                                                            zip64Error = closeFailure;
                                                            break zip64Failed;
                                                        }
                                                    }
                                                }

                                                try {
                                                    com.bumptech.glide.f_2.V(zip64, null);
                                                    central = zip64Central;
                                                    break zip64Done;
                                                } catch (Throwable caught) {
                                                    zip64Error = caught;
                                                }
                                            }

                                            // Any failure in the zip64 step lands in error and
                                            // abandons this jar; the locator source and the
                                            // failure go to the same helper first.
                                            Throwable failure = zip64Error;
                                            try {
                                                throw failure;
                                            } catch (Throwable rethrown) {
                                                try {
                                                    com.bumptech.glide.f_2.V(locator, failure);
                                                    throw rethrown;
                                                } catch (Throwable closeFailure) {
                                                    error = closeFailure;
                                                    break failed;
                                                }
                                            }
                                        }

                                        try {
                                            com.bumptech.glide.f_2.V(locator, null);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            break failed;
                                        }
                                    }

                                    ArrayList entries;
                                    BufferedSource centralSource;
                                    try {
                                        entries = new ArrayList<>();
                                        // Opens the source at the central directory offset chosen
                                        // above, taken from either the 32-bit or the zip64 record.
                                        centralSource = Okio.buffer(zip.source(central.offset));
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }

                                    try {
                                        // The count comes from the chosen record; with zero
                                        // entries nothing is read and the file system is built
                                        // over an empty index.
                                        long count = central.entryCount;
                                        for (long i = 0L; i < count; ++i) {
                                            ZipEntry header = ZipFilesKt.readEntry(centralSource);
                                            long headerOffset = header.getOffset();
                                            long next = count;
                                            // Every local header must come before the central
                                            // directory; an entry at or past it marks the archive
                                            // as corrupt and aborts the jar.
                                            if (headerOffset >= central.offset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }

                                            Path entryRoot = Roots.ROOT;
                                            // Each entry is read, which advances the source, but
                                            // only entries whose canonical path passes isKept are
                                            // indexed.
                                            Boolean show = ActivityClickListener.isKept(header.getCanonicalPath());
                                            if (Boolean.valueOf(show)) {
                                                entries.add(header);
                                            }
                                            count = next;
                                        }
                                    } catch (Throwable caught) {
                                        Throwable failure = caught;
                                        try {
                                            throw failure;
                                        } catch (Throwable rethrown) {
                                            try {
                                                com.bumptech.glide.f_2.V(centralSource, failure);
                                                throw rethrown;
                                            } catch (Throwable closeFailure) {
                                                error = closeFailure;
                                                break failed;
                                            }
                                        }
                                    }

                                    ArchiveFileSystem indexed;
                                    try {
                                        com.bumptech.glide.f_2.V(centralSource, null);
                                        // The kept entries are indexed into an insertion-ordered
                                        // map, and the archive file system serves reads of zipPath
                                        // through the system file system.
                                        LinkedHashMap map = ZipHelpers.buildIndex(entries);
                                        indexed = new ArchiveFileSystem(zipPath, fileSystem, map);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }

                                    // On success the handle is passed on with no failure, and the
                                    // jar's root is the root path of its own indexed file system.
                                    com.bumptech.glide.f_2.V(zip, null);
                                    Path indexedRoot = Roots.ROOT;
                                    TextPayload payload = new TextPayload(indexed, indexedRoot);
                                    jarEntry = payload;
                                    break resolved;
                                }

                                // Failures raised while the end-record source was still open
                                // arrive here; that source is closed first, then the original
                                // failure is rethrown into error.
                                try {
                                    source.close();
                                    throw readError;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            }

                            // The failure is rethrown after the handle cleanup, so one unreadable
                            // jar ends resolveEntries with that exception instead of being
                            // skipped.
                            Throwable pending = error;
                            try {
                                throw pending;
                            } finally {
                                com.bumptech.glide.f_2.V(zip, pending);
                            }
                        }

                        if (jarEntry != null) {
                            jarRoots.add(jarEntry);
                        }
                    }

                    // Jar roots come first in the result, followed by the directory roots gathered
                    // earlier.
                    List single = jarRoots;
                    return CollectionsKt.plus(single, list);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 3 act only by side effect and return this Unit.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Each lookup stores its id in viewId before searching, so the exception below names
            // the first missing view. For example, with btn_download and editTextText present but
            // et_link absent, the message names et_link.
            case 0:
                YoutubeWebViewActivity activity = (YoutubeWebViewActivity) target;
                View inflateView = activity.getLayoutInflater().inflate(R.layout.activity_youtube_web_view, null, false);
                int viewId = R.id.btn_download;
                View childView = ViewFinder.findChildViewById(R.id.btn_download, inflateView);
                if (childView != null) {
                    MaterialButton button = (MaterialButton) childView;
                    viewId = R.id.editTextText;
                    childView = ViewFinder.findChildViewById(R.id.editTextText, inflateView);
                    if (childView != null) {
                        LinearLayout layout = (LinearLayout) childView;
                        viewId = R.id.et_link;
                        childView = ViewFinder.findChildViewById(R.id.et_link, inflateView);
                        if (childView != null) {
                            EditText text = (EditText) childView;
                            viewId = R.id.iv_click;
                            childView = ViewFinder.findChildViewById(R.id.iv_click, inflateView);
                            if (childView != null) {
                                ImageView imageView = (ImageView) childView;
                                viewId = R.id.linearLayout2;
                                childView = ViewFinder.findChildViewById(R.id.linearLayout2, inflateView);
                                if (childView != null) {
                                    LinearLayout layout2 = (LinearLayout) childView;
                                    viewId = R.id.progressBar2;
                                    childView = ViewFinder.findChildViewById(R.id.progressBar2, inflateView);
                                    if (childView != null) {
                                        ProgressBar progressBar = (ProgressBar) childView;
                                        viewId = R.id.webView;
                                        childView = ViewFinder.findChildViewById(R.id.webView, inflateView);
                                        if (childView != null) {
                                            WebView webView = (WebView) childView;
                                            // The inflated root is cast to ConstraintLayout; a
                                            // layout with a different root type throws
                                            // ClassCastException.
                                            AppBaseFragment binding = new AppBaseFragment((ConstraintLayout) inflateView, button, text, imageView, progressBar, webView);
                                            Object result = binding;
                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only after some lookup returned null; getResourceName turns the last
                // attempted id into its resource name for the message.
                String resourceName = inflateView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:
                YtActivity activity2 = (YtActivity) target;
                // Follows the same pattern as kind 0, with viewId2 tracking the id being looked up
                // so that the error names the first missing view.
                View inflateView2 = activity2.getLayoutInflater().inflate(R.layout.activity_yt, null, false);
                int viewId2 = R.id.banner_container;
                if (ViewFinder.findChildViewById(R.id.banner_container, inflateView2) != null) {
                    viewId2 = R.id.enter_fullscreen_button;
                    childView = ViewFinder.findChildViewById(R.id.enter_fullscreen_button, inflateView2);
                    if (childView != null) {
                        Button button = (Button) childView;
                        viewId2 = R.id.full_screen_view_container;
                        childView = ViewFinder.findChildViewById(R.id.full_screen_view_container, inflateView2);
                        if (childView != null) {
                            FrameLayout layout3 = (FrameLayout) childView;
                            viewId2 = R.id.small_banner_layout;
                            childView = ViewFinder.findChildViewById(R.id.small_banner_layout, inflateView2);
                            if (childView != null) {
                                // The small banner layout is bound through its own binding class
                                // rather than cast directly.
                                AdLayoutBinding adLayout = AdLayoutBinding.bind(childView);
                                viewId2 = R.id.youtube_player_view;
                                childView = ViewFinder.findChildViewById(R.id.youtube_player_view, inflateView2);
                                if (childView != null) {
                                    YouTubePlayerView playerView = (YouTubePlayerView) childView;
                                    // The inflated root must be a RelativeLayout here.
                                    YouTubePlayerBinding playerBinding = new YouTubePlayerBinding((RelativeLayout) inflateView2, button, layout3, adLayout, playerView);
                                    Object result = playerBinding;
                                    return result;
                                }
                            }
                        }
                    }
                }

                String resourceName2 = inflateView2.getResources().getResourceName(viewId2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));

            case 2:
                // The inner switch re-tests kind, so for kind 2 it takes its case 2 branch and
                // asks the fragment to navigate to the forgot-password screen.
                switch (kind) {
                    case 2:
                        ((ForgotPasswordFragment) target).navigateToForgotPassword();
                        break;

                    default:
                        WidgetView reference = (WidgetView) target;
                        reference.post(new WidgetRunnable(reference, 3));
                        break;
                }

                return unit;

            case 3:
                // For kind 3 the inner switch falls to its default, handing the widget's post
                // method a new WidgetRunnable built from the same widget and 3.
                switch (kind) {
                    case 2:
                        ((ForgotPasswordFragment) target).navigateToForgotPassword();
                        break;

                    default:
                        WidgetView reference2 = (WidgetView) target;
                        reference2.post(new WidgetRunnable(reference2, 3));
                        break;
                }

                return unit;

            case 4:
                // The target must be an object array; it is returned as a fixed-size List view
                // backed by that array.
                return ArraysKt.asList((Object[]) target);

            case 5:
                // Returns the target unchanged, so this instance acts as a constant supplier.
                return target;

            case 6:
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no element descriptors, configured by a BuilderLambda over the same
                // serializer. It then pairs that descriptor with the serializer's base class as
                // context.
                PolymorphicSerializer reference3 = (PolymorphicSerializer) target;
                PolymorphicKind kindObject = PolymorphicKind.OPEN.INSTANCE;
                BuilderLambda builder = new BuilderLambda(reference3, 6);
                BuiltDescriptor descriptor = Checks.buildDescriptor("kotlinx.serialization.Polymorphic", kindObject, new SerialDescriptor[0], builder);
                KClass context = reference3.getBaseClass();
                Checks.checkParameterNotNull(context, "context");
                ContextDescriptor descriptor2 = new ContextDescriptor(descriptor, context);
                Object described = descriptor2;
                return described;

            case 7:
                BuiltDescriptor descriptor3 = (BuiltDescriptor) target;
                Object hashed = com.bumptech.glide.d_2.z0(descriptor3, descriptor3.typeParameters);
                return hashed;

            // Kind 8 and every unmatched kind share resolveEntries, which tells kind 8 apart from
            // the rest itself.
            case 8:
                return resolveEntries();

            default:
                return resolveEntries();

        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}

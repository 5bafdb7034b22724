/*
 * Wraps a single delegate object and implements many unrelated callback interfaces, each by
 * casting that delegate to the one type its method expects. The constructor chooses the delegate:
 * an int variant, an int pair, a View, or a ClipData. A method is only usable when its cast
 * matches the delegate; otherwise it throws ClassCastException, or NullPointerException when the
 * delegate is null. Some methods never read the delegate and work alone, such as the sample
 * accessors, the placeholder surface and framebuffer builders, and the diagnostic log. The
 * file-cache path runs from writeToCache through buildCacheFileName and getNetworkCacheDir, and
 * the cache directory comes from the delegate.
 */
package app.compat;

import android.content.ClipData;
import android.media.AudioAttributes;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.f_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResult;

import app.ui.effect.MenuClickAction;
import app.ui.effect.InsetsControllerApi30;

import app.ui.effect.ClipDataCompatApi31;
import app.ui.effect.ClipDataCompatBase;

import loader.LoadErrorThrower;

import media.ExecutorHolder;
import media.ClickListener;
import androidx.media3.common.Format;
import media.GlObjectFactory;
import media.FragmentVideoTrimmingBinding;
import androidx.media3.common.MimeTypes;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import host.MenuHost;

import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import menu.ExitClickListener;
import menu.PanelCallback;

import util.DismissListener;
import androidx.media3.common.util.ParsableByteArray;
import util.GlUtils;
import androidx.media3.common.util.GlUtil.GlException;
import util.BuildVersion;

import app.support.MenuItemListener;
import app.support.MenuPresenter;

import audio.DispatchRunnable;
import audio.PlaybackConstants;

import source.PlayerHolder2;

import app.dispatch2.ErrorResult;
import app.dispatch2.PlayerEngine;
import app.dispatch2.ClickHandler;
import app.dispatch2.MediaSink;

import sample.SampleInfo;

import dialog.DialogCloser;

import fragment.AudioFragment;

import actionbar.ActivityCallback;
import capabilities.VideoCapabilities;
import app.task.PreconditionChecker;
import command.PageCommand;
import diagnostics.DiagnosticsListener;
import encoder.Encoder;
import androidx.media3.extractor.ExtractorInput;
import id3.Id3DecodeOptions;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import ids.IdGenerator;
import app.download.sheet.Checks;
import net.Http2Writer;
import state.ModelHolder;
import state.ProductHolder;
import tasks.TaskHolder;
import text.Unreachable;
import timing.Ticker;

/**
 * Adapter that forwards each implemented callback to the wrapped object; which role is
 * active depends on the object it was constructed with.
 */
public class DelegatingWrapper
        implements ExitClickListener,
        PanelCallback,
        MenuItemListener,
        DialogCloser,
        GlObjectFactory,
        MenuHost,
        Encoder,
        DiagnosticsListener,
        MediaSink,
        Ticker,
        PageCommand,
        LoadErrorThrower {

    /**
     * Set only by the constructors and never reassigned here; every method that uses it casts it
     * again on each call.
     */
    public Object delegate;

    public DelegatingWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public static String buildCacheFileName(String url, TrimProgressListener res, boolean isTemp) {
        String name = "lottie_cache_" + url.replaceAll("\\W+", "");
        String dotAndExtension = res.extension;
        return isTemp ? name + ".temp" + dotAndExtension : name + dotAndExtension;
    }

    /**
     * Copies the whole stream into the temp-named file and returns that file; nothing here renames
     * it to the final name. The delegate must be the cache owner that getNetworkCacheDir casts it
     * to.
     */
    public final File writeToCache(String url, InputStream stream, TrimProgressListener res)
            throws IOException {
        String filename = buildCacheFileName(url, res, true);
        File file = new File(getNetworkCacheDir(), filename);
        // The outer finally closes the input stream even when the FileOutputStream cannot be
        // opened, and the inner finally closes the output even when a read or write fails.
        try {
            final OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1, writing only the bytes each
                // read filled.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    @Override
    public final void onCloseMenu(SubMenuBuilder subMenu, boolean cancel) {
        // instanceof is false for null, so a null subMenu skips closing the root menu but is still
        // forwarded to the presenter's callback.
        if (subMenu instanceof SubMenuBuilder) {
            subMenu.getRootMenu().close(false);
        }
        PanelCallback cb = ((MenuPresenter) delegate).callback;
        if (cb != null) {
            cb.onCloseMenu(subMenu, cancel);
        }
    }

    @Override
    public final void openPanel(SubMenuBuilder subMenu) {
        // When the toolbar overflow menu is showing, the panel is reported closed; otherwise it is
        // reported open only if onPreparePanel accepts the menu.
        if (((ActivityCallback) delegate).toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            ((ActivityCallback) delegate).windowCallback.onPanelClosed(108, subMenu);
        } else if (((ActivityCallback) delegate).windowCallback.onPreparePanel(0, null, subMenu)) {
            ((ActivityCallback) delegate).windowCallback.onMenuOpened(108, subMenu);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // Selecting the presenter's own menu is refused; any other submenu has its item id
        // recorded in openSubMenuId before the callback, if any, decides the result.
        if (subMenu == ((MenuPresenter) delegate).menu) return false;
        ((MenuPresenter) delegate).openSubMenuId =
                ((SubMenuBuilder) subMenu).getItem().getItemId();
        PanelCallback cb = ((MenuPresenter) delegate).callback;
        return cb != null ? cb.onSubMenuSelected(subMenu) : false;
    }

    @Override
    public final void setEnabled(boolean newSourceEnabled) throws ClickHandler {
        ((MediaSink) delegate).setEnabled(newSourceEnabled);
    }

    @Override
    public final void setFormat(ClickListener newFormat) {
        ((MediaSink) delegate).setFormat(newFormat);
    }

    @Override
    public final int supportsFormat(Format format) throws ClickHandler {
        return ((MediaSink) delegate).supportsFormat(format);
    }

    @Override
    public final void queueInputBuffer(
            int firstEncoderChannel,
            ByteBuffer buffer,
            long presentationTimeUs,
            int sampleFlags) throws ClickHandler {
        ((MediaSink) delegate).queueInputBuffer(
                firstEncoderChannel, buffer, presentationTimeUs, sampleFlags);
    }

    /**
     * Reads the flags from the sample argument, not from the delegate, so it works for any
     * wrapper.
     */
    @Override
    public final int getFlags(Object sample) {
        return ((SampleInfo) sample).flags;
    }

    @Override
    public final boolean isSyncSample(Object sample) {
        return ((SampleInfo) sample).syncSample;
    }

    @Override
    public final long getDurationUs() {
        return ((MediaSink) delegate).getDurationUs();
    }

    /**
     * The loader's own error is checked first, so fatalError only surfaces when the loader has
     * nothing to throw; a null fatalError returns normally.
     */
    @Override
    public final void maybeThrowError() {
        try {
            ((PlayerHolder2) delegate).loader.maybeThrowError();
            androidx.datastore.preferences.protobuf.o_2 playbackException =
                    ((PlayerHolder2) delegate).fatalError;
            if (playbackException == null) return;
            throw playbackException;
        } catch (Throwable e) {
            // passes checked load errors on without declaring them
            throw rethrow(e);
        }
    }

    @Override
    public final boolean onMenuItemSelected(
            SubMenuBuilder menu, MenuItem menuItem) {
        // Never handles the item; returning false lets the menu fall through to other handlers.
        return false;
    }

    public final int getCount() {
        // Requires the AtomicInteger delegate that the two-int constructor creates for any variant
        // other than 18.
        return ((AtomicInteger) delegate).get();
    }

    @Override
    public final void logCompressedDiagnostic() {
        Log.d(
                "ProfileInstaller",
                "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the result code to its name and logs it, then stores the code on the receiver delegate.
     * For example, code 2 logs "RESULT_ALREADY_INSTALLED" at debug level. Code 9 and any unlisted
     * code log an empty message.
     */
    @Override
    public final void onInstallResult(
            int resultCode, Object diagnosticsException) {
        String
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS;
        switch (resultCode) {
            case 1:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                DIAGNOSTIC_CURRENT_PROFILE_EXISTS = "";
                break;
        }
        // Codes 6, 7 and 8 are logged at error level with diagnosticsException attached as the
        // throwable, so for these codes that argument must be a Throwable or null.
        if (resultCode != 6
                && resultCode != 7
                && resultCode != 8) {
            Log.d("ProfileInstaller", DIAGNOSTIC_CURRENT_PROFILE_EXISTS);
        } else {
            Log.e("ProfileInstaller", DIAGNOSTIC_CURRENT_PROFILE_EXISTS, (Throwable) diagnosticsException);
        }
        ((ProfileInstallReceiver) delegate).setResultCode(resultCode);
    }

    /**
     * Returns the TaskHolder created by the int constructor for any variant it does not list.
     */
    public final TaskHolder getDelegate() {
        return (TaskHolder) delegate;
    }

    @Override
    public final EGLContext createEglContext(
            EGLDisplay eglDisplay, int openGlVersion, int[] configAttributes)
            throws GlException {
        // Passes the delegate as the shared context argument; the variant-15 constructor sets it
        // to EGL14.EGL_NO_CONTEXT.
        return GlUtils.createEglContext(
                (EGLContext) delegate, eglDisplay, openGlVersion, configAttributes);
    }

    @Override
    public final EGLSurface createPlaceholderSurface(EGLDisplay eglDisplay, EGLContext eglContext)
            throws GlException {
        return GlUtils.createPlaceholderSurface(eglDisplay, eglContext);
    }

    @Override
    public final EGLSurface createSurface(EGLDisplay eglDisplay, Surface surface,
                                          int colorTransfer, boolean isPremultipliedAlpha)
            throws GlException {
        // Starts from the default surface attributes, and only case 6 without premultiplied alpha
        // replaces them.
        int[] attribList = GlUtils.DEFAULT_SURFACE_ATTRIBUTES;
        int[] configAttributes;
        switch (colorTransfer) {
            case 6:
                if (!isPremultipliedAlpha) {
                    attribList = GlUtils.PQ_SURFACE_ATTRIBUTES;
                }
                configAttributes = GlUtils.HDR_CONFIG_ATTRIBUTES;
                break;
            // Case 7 keeps the default surface attributes and uses checkArgument to require
            // premultiplied alpha.
            case 7:
                PreconditionChecker.checkArgument(isPremultipliedAlpha, "Outputting HLG to the screen is not supported.");
                configAttributes = GlUtils.HDR_CONFIG_ATTRIBUTES;
                break;
            case 3:
            case 10:
                configAttributes = GlUtils.SDR_CONFIG_ATTRIBUTES;
                break;
            // Any color transfer other than 3, 6, 7 or 10 is rejected with an
            // IllegalArgumentException that names the value.
            default:
                throw new IllegalArgumentException(Unreachable.concat("Unsupported color transfer: ", colorTransfer));
        }
        return DismissListener.createWindowSurface(eglDisplay, surface,
                configAttributes, attribList);
    }

    @Override
    public final FragmentVideoTrimmingBinding createFramebuffer(
            int format, int width, int height)
            throws GlException {
        // Generates one framebuffer name, binds it, and attaches the value passed as format as the
        // level-0 2D texture on colour attachment 0. The GL error is checked after each call, and
        // the framebuffer stays bound on return.
        int[] framebufferId = new int[1];
        GLES20.glGenFramebuffers(1, framebufferId,
                /*offset =*/ 0);
        GlUtils.checkGlError();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId[0]);
        GlUtils.checkGlError();
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, format,
                /*level =*/ 0);
        GlUtils.checkGlError();
        // The returned binding carries the attached value, the new framebuffer id and the given
        // size.
        return new FragmentVideoTrimmingBinding(
                format, framebufferId[0],
                width, height);
    }

    @Override
    public final void onSuccess(Object r) {
        // Ignores the result value and only signals the engine that the copy finished.
        PlayerEngine.onCopyOutputComplete((PlayerEngine) delegate);
    }

    @Override
    public final void onFailure(Throwable exceptionForMetric) {
        PlayerEngine engine =
                (PlayerEngine) delegate;
        // Wraps the cause in an IOException with a fixed message, so listeners always receive an
        // IO-type export error.
        final ErrorResult exportException = ErrorResult.fromIoException(
                new IOException("Copy output task failed for the resumed export",
                        exceptionForMetric));
        engine.listeners.queueEvent(-1,
                new f_2(16,
                        engine,
                        exportException));
        // Flushing right after queueing delivers the error event now, instead of leaving it queued
        // until a later flush.
        engine.listeners.flushEvents();
    }

    /**
     * Always logs the error; it is also posted to listeners only when the dispatcher's handler
     * field c is non-null.
     */
    public final void onAudioSinkError(Exception e) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", e);
        android.support.v4.media.session.o_2 eventDispatcher =
                ((PlaybackConstants) delegate).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.c;
        if (handler != null) {
            handler.post(new DispatchRunnable(eventDispatcher, e, 1));
        }
    }

    /**
     * Rejects a null billingResult before wrapping it with the purchases list and completing the
     * holder's pending result.
     */
    public final void onPurchasesUpdated(
            BillingResult billingResult,
            ArrayList purchases) {
        Checks.checkNotNullParameter(billingResult, "billingResult");
        ProductDetailsResult productDetailsResult = new ProductDetailsResult(billingResult, purchases);
        ((ModelHolder) (ProductHolder) delegate).complete(productDetailsResult);
    }

    /**
     * Takes the next index from the pager that was passed in, but moves the fragment's own pager,
     * and only while that pager accepts user input; the click is reported handled either way.
     */
    @Override
    public final boolean advancePage(View view) {
        final ViewPager2 pager = (ViewPager2) view;
        AudioFragment self = (AudioFragment) delegate;
        int nextPageIndex = pager.getCurrentItem() + 1;
        ViewPager2 viewPager = self.viewPager;
        if (viewPager.isUserInputEnabled())
            viewPager.setCurrentItem(nextPageIndex);
        return true;
    }

    /**
     * Resolves the cache directory under the delegate's cache root. A plain file at that path is
     * deleted so the directory can be created, and the results of delete and mkdirs are ignored.
     */
    public final File getNetworkCacheDir() {
        androidx.compose.ui.platform.v0_2 cacheOwner =
                (androidx.compose.ui.platform.v0_2) delegate;
        File file = new File(cacheOwner.b.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Walks ID3 tags that follow one another at the current peek position and decodes only the
     * first one; later tags are skipped over. The delegate must be a parsable buffer of at least
     * 10 bytes, like the one the variant-22 constructor creates.
     */
    public final ClickListener readId3Metadata(
            ExtractorInput peekableInput,
            Id3DecodeOptions decodeFirstFrame)
            throws IOException {
        ClickListener metadata = null;
        int totalFramesLength = 0;
        while (true) {
            try {
                // 10-byte ID3 header
                peekableInput.peekFully(((ParsableByteArray) delegate).data, /*offset =*/ 0,
                        10);
            } catch (EOFException e) {
                // End of input while peeking a header ends the scan; tags already counted are
                // still skipped below.
                break;
            }
            ((ParsableByteArray) delegate).setPosition(/*position =*/ 0);
            // 4801587 is the "ID3" tag
            if (((ParsableByteArray) delegate).readUnsignedInt24() != 4801587)
                break;
            ((ParsableByteArray) delegate).skipBytes(/*bytes =*/ 3);
            // After the 3-byte tag, skipping 3 more bytes puts the synch-safe size at offset 6;
            // the size excludes the 10-byte header, so a size of 1000 gives a tag of 1010 bytes.
            int frameLength = ((ParsableByteArray) delegate).readSynchSafeInt();
            int id3Length = 10 + frameLength;
            if (metadata == null) {
                byte[] frameData = new byte[id3Length];
                System.arraycopy(((ParsableByteArray) delegate).data, /*srcPos =*/ 0,
                        frameData, /*dstPos =*/ 0, 10);
                peekableInput.peekFully(frameData, 10, frameLength);
                metadata = new Id3Decoder(decodeFirstFrame).decode(frameData, id3Length);
            } else {
                peekableInput.advancePeekPosition(frameLength);
            }
            // With two tags of 1010 and 20 bytes, the total is 1030.
            totalFramesLength += id3Length;
        }
        // Resetting and then advancing by the total leaves the peek position just past every tag
        // found, for example at 1030, and undoes the extra 10-byte peek of the header that stopped
        // the loop.
        peekableInput.resetPeekPosition();
        peekableInput.advancePeekPosition(totalFramesLength);
        return metadata;
    }

    /**
     * A missing or non-image MIME type gets create(0, 0, 0, 0); an image type gets 4 when
     * BitmapFactory support is reported, otherwise 1.
     */
    public final int getFormatSupportType(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType == null || !MimeTypes.isImage(mimeType))
            return VideoCapabilities.create(0, 0, 0, 0);
        return BuildVersion.isBitmapFactorySupported(format.sampleMimeType) ?
                VideoCapabilities.create(4, 0, 0, 0) :
                VideoCapabilities.create(1, 0, 0, 0);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type lets callers write "throw rethrow(e)" so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException
    rethrow(Throwable values) throws T {
        throw (T) values;
    }

    /**
     * Variant 22 gives the 10-byte buffer used by readId3Metadata, and any variant not tested here
     * gives a TaskHolder.
     */
    public DelegatingWrapper(int variant) {
        if (variant == 14) {
            delegate = new AudioAttributes.Builder();
        } else if (variant == 15) {
            delegate = EGL14.EGL_NO_CONTEXT;
        } else if (variant == 19) {
            delegate = new ExecutorHolder(21);
        } else if (variant == 28) {
            delegate = PreconditionChecker.createHandler(Looper.getMainLooper());
        } else if (variant == 21) {
            delegate = new Http2Writer(0);
        } else if (variant != 22) {
            delegate = new TaskHolder();
        } else {
            delegate = new ParsableByteArray(/*size =*/ 10);
        }
    }

    /**
     * Variant 18 builds an IdGenerator from initialValue + 1 and initialValue, so 5 gives (6, 5);
     * any other variant gives an AtomicInteger starting at initialValue.
     */
    public DelegatingWrapper(int initialValue, int variant) {
        if (variant != 18)
            delegate = new AtomicInteger(initialValue);
        else
            delegate = new IdGenerator(initialValue + 1, initialValue);
    }

    /**
     * Chooses the insets implementation by platform level: the API 30 class from 30 up,
     * MenuClickAction below.
     */
    public DelegatingWrapper(View view) {
        if (Build.VERSION.SDK_INT < 30)
            delegate = new MenuClickAction(view);
        else {
            InsetsControllerApi30 value = new InsetsControllerApi30(view);
            // Sets the view field again after construction, so the controller holds the view
            // whatever its constructor stored.
            value.view = view;
            delegate = value;
        }
    }

    /**
     * API 31 and above get the API 31 ClipData wrapper, and earlier levels get the base wrapper;
     * both receive the same clip and source.
     */
    public DelegatingWrapper(ClipData clip, int source) {
        if (Build.VERSION.SDK_INT >= 31)
            delegate = new ClipDataCompatApi31(clip, source);
        else
            delegate = new ClipDataCompatBase(clip, source);
    }

    /**
     * Leaves the delegate null, so only methods that never read it can be called.
     */
    public DelegatingWrapper() {

    }
}

/*
 * Draws a column of menu rows as Compose content for a BaseHome screen. invoke builds a background
 * modifier from tint and a rounded shape, emits a column layout node with it, then adds the rows
 * in a fixed order. Select and Refresh appear only when their BaseHome flags are set, eight tool
 * rows appear only while BaseHome.hideTools is false, and Setting is always added last. Every row
 * gets the same home instance and onClick plus its own string key, interaction source, icon and
 * label. The changed field supplies bits that are shifted into each row's flag argument.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ScreenComposablesKt;
import extras.FragmentExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import text.Unreachable;
import androidx.compose.ui.Modifier;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BaseHomeMenuContent extends Lambda implements Function3 {
    /**
     * Color passed with the rounded shape to build the column's background modifier.
     */
    public final long tint;
    public final BaseHome home;
    /**
     * Click handler passed unchanged to every menu row, together with that row's own string key.
     */
    public final Function1 onClick;
    /**
     * Each MutableInteractionSource field belongs to exactly one row and is passed only to that
     * row's showMenuSheet call.
     */
    public final MutableInteractionSource selectIcon;
    public final int changed;
    public final MutableInteractionSource refreshIcon;
    public final MutableInteractionSource networkIcon;
    public final MutableInteractionSource tubeIcon;
    public final MutableInteractionSource downloaderIcon;
    public final MutableInteractionSource cutterIcon;
    public final MutableInteractionSource converterIcon;
    public final MutableInteractionSource statusIcon;
    public final MutableInteractionSource cleanerIcon;
    public final MutableInteractionSource storageIcon;
    public final MutableInteractionSource settingIcon;

    public BaseHomeMenuContent(long j, BaseHome baseHome, Function1 function1, MutableInteractionSource selectIcon, int i, MutableInteractionSource refreshIcon,
            MutableInteractionSource networkIcon, MutableInteractionSource tubeIcon, MutableInteractionSource downloaderIcon, MutableInteractionSource cutterIcon, MutableInteractionSource converterIcon,
            MutableInteractionSource statusIcon, MutableInteractionSource cleanerIcon, MutableInteractionSource storageIcon, MutableInteractionSource settingIcon) {
        // Arity 3 matches the three-argument invoke below, as Kotlin's Lambda base expects.
        super(3);
        this.tint = j;
        this.home = baseHome;
        this.onClick = function1;
        this.selectIcon = selectIcon;
        this.changed = i;
        this.refreshIcon = refreshIcon;
        this.networkIcon = networkIcon;
        this.tubeIcon = tubeIcon;
        this.downloaderIcon = downloaderIcon;
        this.cutterIcon = cutterIcon;
        this.converterIcon = converterIcon;
        this.statusIcon = statusIcon;
        this.cleanerIcon = cleanerIcon;
        this.storageIcon = storageIcon;
        this.settingIcon = settingIcon;
    }

    /**
     * Only the second argument, the Composer, is read; the first and third are ignored, and the
     * method always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Modifier k = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.a_2.l());
        Alignment alignment = Alignment.Companion.getTopEnd();
        Modifier h = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.a.a(k, alignment), 16, 0);
        Shape roundShape = RoundedCornerShapeKt.getCircleShape();
        // The two 20 values go to the first and last of roundedCornerShape's four parameters, and
        // the middle two are zero.
        Shape shape = ScreenComposablesKt.roundedCornerShape(20.0f, 0.0f, 0.0f, 20.0f);
        // Only this final modifier reaches the column, through the content lambda built from it
        // below; k and h feed into it rather than being used on their own.
        Modifier background = androidx.compose.foundation.a_2.c(h, this.tint, shape);
        BaseHome baseHome = this.home;
        Function1 clickFunction = this.onClick;
        Composer composerImpl = composer;
        // Column layout holding the menu rows
        composerImpl.startReplaceableGroup(-483455358);
        // Rows stack from the top and line up on the start edge; the trailing 0 is the
        // changed-flags value for this measure-policy call.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        // Key hash, composition locals and node constructor are read before the node starts so
        // they can be written into it once it exists.
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        ComposableLambdaImpl content = androidx.compose.ui.layout.a_2.f(background);
        // Node creation requires an Applier. Any other applier goes to the helper, and the
        // throw is reached only if that helper returns.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            com.bumptech.glide.e_2.b0();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition the composer is inserting and creates a new layout node from
        // factory; on recomposition it reuses the node already in the slot table.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }
        com.bumptech.glide.d_2.c1(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        com.bumptech.glide.d_2.c1(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is rewritten only when inserting or when the remembered value differs from
        // keyHash, so a recomposition with an unchanged hash skips the update.
        if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            FragmentExtras.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        // The content lambda runs only after the node's measure policy, locals and key hash are
        // set, inside the node started above.
        content.invoke(ScreenComposablesKt.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // Each conditional row sits in its own replaceable group, so a row appearing or
        // disappearing between compositions does not shift the groups of the rows after it.
        composerImpl.startReplaceableGroup(729690450);
        // Example: changed = 0x1c0 gives 0x1c0 >> 6 = 7 and 7 & 0xe = 6, which is then ORed with
        // the row constant; bit 0 of the shifted value is always dropped.
        int flags = this.changed;
        if (BaseHome.showSelect) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "select", this.selectIcon, R.drawable.ic_selc, "Select", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729690832);
        if (BaseHome.showRefresh) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "refresh", this.refreshIcon, R.drawable.refresh, "Refresh", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729691214);
        // This row and the seven after it share the same test, so setting hideTools removes all
        // eight tool rows together.
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "NetworkStreams", this.networkIcon, R.drawable.ic_menue_network_stream, "Network Stream", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729691636);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "tubeWeb", this.tubeIcon, R.drawable.ic_menue_you_watch, "YouTube Watch", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729692045);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "Downloader", this.downloaderIcon, R.drawable.ic_download, "Downloader", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729692448);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "video_cutter", this.cutterIcon, R.drawable.ic_video_cutter, "Video Cutter", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729692858);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "videotomp3cutter", this.converterIcon, R.drawable.video_to_audio, "Video to mp3 Converter", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729693280);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "statussaver", this.statusIcon, R.drawable.menu_whats_status, "Status Saver", null, composerImpl, flags >> 6 & 0xe | 0x206030, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729693690);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "cleaner", this.cleanerIcon, R.drawable.video_to_audio, "Cleaner", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(729694089);
        if (!BaseHome.hideTools) {
            BaseHome.showMenuSheet(baseHome, clickFunction, "storagemanager", this.storageIcon, R.drawable.ic_internal_storage_tool, "Storage Manager", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endReplaceableGroup();
        // Setting has no flag test and no group of its own, so it is always present and always the
        // last row.
        BaseHome.showMenuSheet(baseHome, clickFunction, "setting", this.settingIcon, R.drawable.setting, "Setting", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        // The column's outer replaceable groups and the node started above have no matching end in
        // this method; they are still open when this call runs, so it has to come after the last
        // row.
        Unreachable.endGroups(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}

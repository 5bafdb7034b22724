package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.compose.Alignments;
import app.compose.Arrangements;
import app.compose.ColumnLayout;
import app.compose.ComposableContent;
import androidx.compose.runtime.Composer;
import app.compose.CornerRadius;
import app.compose.CornerShape;
import app.compose.CornerShapes;
import app.compose.DefaultComposer;
import app.compose.GroupEnds;
import app.compose.IconState;
import app.compose.KeyHashes;
import app.compose.LayoutPolicy;
import app.compose.LocalValues;
import app.compose.NodeApplier;
import app.compose.NodeFactory;
import app.compose.NodeOps;
import app.compose.NodeSetter;
import app.compose.NodeUpdater;
import app.compose.UiAlignment;
import androidx.compose.ui.Modifier;
import app.download.sheet.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Home side-menu content: a column of MenuItem rows. Most rows are gated by static BaseHome flags,
 * and Setting is always shown.
 */
public final class BaseHomeMenuContent extends Lambda implements Function3 {
    public final long tint;
    public final BaseHome home;
    public final Function1 onClick;
    public final IconState selectIcon;
    public final int changed;
    public final IconState refreshIcon;
    public final IconState networkIcon;
    public final IconState tubeIcon;
    public final IconState downloaderIcon;
    public final IconState cutterIcon;
    public final IconState converterIcon;
    public final IconState statusIcon;
    public final IconState cleanerIcon;
    public final IconState storageIcon;
    public final IconState settingIcon;

    public BaseHomeMenuContent(long j, BaseHome baseHome, Function1 function1, IconState selectIcon, int i, IconState refreshIcon,
            IconState networkIcon, IconState tubeIcon, IconState downloaderIcon, IconState cutterIcon, IconState converterIcon,
            IconState statusIcon, IconState cleanerIcon, IconState storageIcon, IconState settingIcon) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Modifier k = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.a_2.l());
        UiAlignment alignment = Alignments.anchor;
        Modifier h = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.a.a(k, alignment), 16, 0);
        CornerShape roundShape = CornerShapes.round;
        // Radii are listed as 20, 0, 0, 20, so two corners are rounded at 20 and two stay square.
        CornerShape shape = new CornerShape(new CornerRadius(20.0f), new CornerRadius(0.0f), new CornerRadius(0.0f), new CornerRadius(20.0f));
        // The tint fills this shaped background behind the whole column.
        Modifier background = androidx.compose.foundation.a_2.c(h, this.tint, shape);
        BaseHome baseHome = this.home;
        Function1 clickFunction = this.onClick;
        DefaultComposer composerImpl = (DefaultComposer) composer;
        // Column layout holding the menu rows
        composerImpl.startGroup(-483455358);
        LayoutPolicy policy = ColumnLayout.policy(Arrangements.top, composerImpl);
        composerImpl.startGroup(-1323940314);
        int keyHash = composerImpl.keyHash;
        LocalValues locals = composerImpl.currentLocals();
        NodeFactory factory = NodeOps.create;
        ComposableContent content = androidx.compose.ui.layout.a_2.f(background);
        // Node creation requires a NodeApplier. Any other applier goes to the helper, and the
        // throw is reached only if that helper returns.
        if (!(composerImpl.applier instanceof NodeApplier)) {
            com.bumptech.glide.e_2.b0();
            throw null;
        }
        composerImpl.startNode();
        // A node is created on first composition and reused on recomposition.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.reuseNode();
        }
        com.bumptech.glide.d_2.c1(composerImpl, policy, NodeOps.setPolicy);
        com.bumptech.glide.d_2.c1(composerImpl, locals, NodeOps.setLocals);
        NodeSetter setKeyHash = NodeOps.setKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
            KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
        }
        com.google.android.material.datepicker.g_2.r(0, content, new NodeUpdater(composerImpl), composerImpl, 2058660585);
        // Each optional row has its own group with a fixed key, so hiding one row leaves the
        // identity of the others intact. Keys must stay unique and stable.
        composerImpl.startGroup(729690450);
        int flags = this.changed;
        if (BaseHome.showSelect) {
            // The changed flags are shifted down 6 bits and masked to bits 1–3, then merged with a
            // constant. For example, changed 0x180 gives 0x6, and 0x6 | 0x2061b0 is 0x2061b6.
            BaseHome.MenuItem(baseHome, clickFunction, "select", this.selectIcon, R.drawable.ic_selc, "Select", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729690832);
        if (BaseHome.showRefresh) {
            BaseHome.MenuItem(baseHome, clickFunction, "refresh", this.refreshIcon, R.drawable.refresh, "Refresh", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729691214);
        // hideTools hides every tool row from Network Stream to Storage Manager together.
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "NetworkStreams", this.networkIcon, R.drawable.ic_menue_network_stream, "Network Stream", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729691636);
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "tubeWeb", this.tubeIcon, R.drawable.ic_menue_you_watch, "YouTube Watch", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729692045);
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "Downloader", this.downloaderIcon, R.drawable.ic_download, "Downloader", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729692448);
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "video_cutter", this.cutterIcon, R.drawable.ic_video_cutter, "Video Cutter", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729692858);
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "videotomp3cutter", this.converterIcon, R.drawable.video_to_audio, "Video to mp3 Converter", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729693280);
        if (!BaseHome.hideTools) {
            // This row uses 0x206030 instead of 0x2061b0; the two constants differ only in bits 7
            // and 8 (0x180).
            BaseHome.MenuItem(baseHome, clickFunction, "statussaver", this.statusIcon, R.drawable.menu_whats_status, "Status Saver", null, composerImpl, flags >> 6 & 0xe | 0x206030, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729693690);
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "cleaner", this.cleanerIcon, R.drawable.video_to_audio, "Cleaner", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(729694089);
        if (!BaseHome.hideTools) {
            BaseHome.MenuItem(baseHome, clickFunction, "storagemanager", this.storageIcon, R.drawable.ic_internal_storage_tool, "Storage Manager", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        }
        composerImpl.endGroup(false);
        // The Setting row has no group and no flag check, so it always appears, and it appears
        // last.
        BaseHome.MenuItem(baseHome, clickFunction, "setting", this.settingIcon, R.drawable.setting, "Setting", null, composerImpl, flags >> 6 & 0xe | 0x2061b0, 32);
        // Closes the groups and node opened above. Start and end calls must stay balanced.
        GroupEnds.close(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}

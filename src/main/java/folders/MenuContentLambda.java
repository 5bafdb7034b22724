/*
 * Builds the folder screen's menu as a Compose column assembled by hand. It builds a modifier
 * chain, opens the column's groups, then creates or reuses the layout node. Next it writes the
 * measure policy, composition locals and key hash into that node, emits five renderActionButton
 * rows and closes the groups. All rows share the fragment and the onClick callback, but each row
 * gets its own MutableInteractionSource, so press feedback stays with the row that was touched.
 */
package folders;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.compose.ScreenComposablesKt;
import app.download.sheet.Checks;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment;

import extras.FragmentExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import text.Unreachable;

/**
 * Content of FolderSelectionFragment's menu: a column of rows, Select and the four sort orders of
 * the folder's songs; a row's key ("select", "sortNameASC", "sortNameDSC", "sortSize", "sortTime")
 * goes to onClick.
 */
public final class MenuContentLambda implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    public final long tint;
    public final FolderSelectionFragment fragment;
    public final Function1 onClick;
    /**
     * The Select row's interaction source; the four sort rows use the four sources below, in the
     * same order they are emitted.
     */
    public final MutableInteractionSource selectSource;
    public final int changed;
    public final MutableInteractionSource nameAscSource;
    public final MutableInteractionSource nameDescSource;
    public final MutableInteractionSource sizeSource;
    public final MutableInteractionSource timeSource;

    public MenuContentLambda(long tint, FolderSelectionFragment fragment, Function1 onClick, MutableInteractionSource selectSource, int changed,
            MutableInteractionSource nameAscSource, MutableInteractionSource nameDescSource, MutableInteractionSource sizeSource, MutableInteractionSource timeSource) {
        this.tint = tint;
        this.fragment = fragment;
        this.onClick = onClick;
        this.selectSource = selectSource;
        this.changed = changed;
        this.nameAscSource = nameAscSource;
        this.nameDescSource = nameDescSource;
        this.sizeSource = sizeSource;
        this.timeSource = timeSource;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer flags) {
        Modifier k = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.a_2.l());
        Modifier h = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.a.a(k, Alignment.Companion.getTopEnd()), 16, 0);
        // Two corners rounded at 20, as in the home menu, with the tint behind the whole column.
        Shape shape = ScreenComposablesKt.roundedCornerShape(20.0f, 0.0f, 0.0f, 20.0f);
        Modifier background = androidx.compose.foundation.a_2.c(h, this.tint, shape);
        // Groups opened here stay open until the closing call at the end, so the order of start
        // calls and that call must change together.
        composer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks the rows from the top and lines them up on
        // the leading edge.
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the composition locals are read before the node starts, so the node
        // records those of the enclosing composition.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        ComposableLambdaImpl content = androidx.compose.ui.layout.a_2.f(background);
        if (!(composer.getApplier() instanceof Applier)) {
            com.bumptech.glide.e_2.b0();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new node is built from the factory, and on later passes the
        // existing node is reused. The nodes must therefore be emitted in the same order on every
        // pass.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        com.bumptech.glide.d_2.c1(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        com.bumptech.glide.d_2.c1(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written on insertion or when the remembered value differs, so a
        // recomposition with an unchanged hash leaves the node alone.
        if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
            FragmentExtras.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // The layout's modifier content runs against a skippable updater over the same composer
        // before any row is emitted.
        content.invoke(ScreenComposablesKt.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Changed flags 0: each row compares its arguments itself.
        FolderSelectionFragment.renderActionButton(fragment, onClick, "select", selectSource, R.drawable.ic_selc, "Select", composer, 0);
        // Sort labels come from string resources through fragment.getString, which needs the
        // fragment attached to a context, while the Select label is the fixed text "Select".
        FolderSelectionFragment.renderActionButton(fragment, onClick, "sortNameASC", nameAscSource, R.drawable.ic_order, fragment.getString(R.string.name_ascending), composer, 0);
        FolderSelectionFragment.renderActionButton(fragment, onClick, "sortNameDSC", nameDescSource, R.drawable.ic_order, fragment.getString(R.string.name_descending), composer, 0);
        FolderSelectionFragment.renderActionButton(fragment, onClick, "sortSize", sizeSource, R.drawable.ic_order, fragment.getString(R.string.size_descending), composer, 0);
        FolderSelectionFragment.renderActionButton(fragment, onClick, "sortTime", timeSource, R.drawable.ic_order, fragment.getString(R.string.date_descending), composer, 0);
        // This must stay the last composer call here, because it ends the groups and node opened
        // above.
        Unreachable.endGroups(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}

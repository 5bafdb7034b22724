/*
 * Holds the name, size, extension and icon views of a file row, passing the row and each lookup
 * result through Checks with a text naming it, then casting each to its widget type.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.download.sheet.Checks;

public final class FileItemViewHolder {

    /**
     * The casts are unchecked, so an id bound to a different widget type throws
     * ClassCastException.
     */
    public FileItemViewHolder(View view) {
        Checks.requireNotNull(view, "view");
        View tempNameView = view.findViewById(R.id.name);
        Checks.requireExpression(tempNameView, "view.findViewById(R.id.name)");
        nameView = (TextView) tempNameView;
        View tempSizeView = view.findViewById(R.id.size);
        Checks.requireExpression(tempSizeView, "view.findViewById(R.id.size)");
        sizeView = (TextView) tempSizeView;
        View tempExtensionView = view.findViewById(R.id.extension);
        Checks.requireExpression(tempExtensionView, "view.findViewById(R.id.extension)");
        extensionView = (TextView) tempExtensionView;
        View tempIconView = view.findViewById(R.id.icon);
        Checks.requireExpression(tempIconView, "view.findViewById(R.id.icon)");
        iconView = (ImageView) tempIconView;
    }

    public final TextView nameView;
    public final TextView sizeView;
    public final TextView extensionView;
    public final ImageView iconView;
}

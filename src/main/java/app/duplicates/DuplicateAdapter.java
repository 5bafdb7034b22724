/*
 * Fills a RecyclerView from one flat list of DuplicateItem rows that mixes group headers (viewType
 * 1) and file rows (viewType 0). onCreateViewHolder inflates the layout that matches the row's
 * viewType. onBindViewHolder then sets either the header text or a file row's name, thumbnail,
 * size and checkbox. Each file row's checkbox gets a DuplicateCheckListener tied to that row's
 * position. The constructor stores the caller's list itself, so whoever changes it must call a
 * notify method afterwards.
 */
package app.duplicates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class DuplicateAdapter extends RecyclerView.Adapter {
    /**
     * Both suffix arrays are checked with endsWith against each file row's name. A match swaps the
     * Glide preview for the placeholder drawable. The check is case-sensitive, so "A.PDF" does not
     * match ".pdf".
     */
    public static final String[] appPdfExtensions = {".apk", ".pdf"};
    public static final String[] archiveExtensions = {".apk", ".pdf", ".a", ".ar", ".cpio", ".shar", ".LBR", ".7z", ".s7z", ".ace", ".afa", ".alz", ".arc", "ark", ".cdx", ".arj", ".b1", ".b6z", ".ba", ".bh", ".cab", ".car", ".cfs", ".cpt", ".zip", ".zipx", ".zoo", ".zz", ".zpaq", ".rar", ".pit", ".jar", ".ice", ".arj", ".ear", ".dmg", ".dd", ".dgc", ".com", ".exe", ".gadget", ".py", ".dmwsfg"};
    public final Context context;

    public final ArrayList items;

    /**
     * Holds the checked items and is kept up to date by DuplicateCheckListener. DuplicateItem does
     * not override equals, so remove finds entries by identity.
     */
    public final ArrayList selectedItems = new ArrayList();

    public DuplicateAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    /**
     * Counts every row whose selected flag is set and returns the count as text, such as "3".
     * Because it reads the flags and not selectedItems, it also counts rows that FileScanTask
     * preselected.
     */
    public String getSelectedCountText() {
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            if (((DuplicateItem) this.items.get(i3)).selected) {
                i2++;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(i2);
        return sb.toString();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i2) {
        return super.getItemId(i2);
    }

    /**
     * Returns 0 for file rows and 1 for headers, the values that both onCreateViewHolder and
     * onBindViewHolder branch on.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i2) {
        return ((DuplicateItem) this.items.get(i2)).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than 0 is bound as a header, so such a holder must be a HeaderViewHolder.
        if (holder.getItemViewType() == 0) {
            DuplicateItemViewHolder duplicateItemViewHolder = (DuplicateItemViewHolder) holder;
            String str = ((DuplicateItem) this.items.get(position)).name;
            duplicateItemViewHolder.fileName.setText(str);
            // Glide replaces a target's earlier request, so if a loop below matches, the
            // placeholder load takes the place of this preview.
            com.bumptech.glide.Glide.with(this.context).load(((DuplicateItem) this.items.get(position)).uri).into(duplicateItemViewHolder.thumbnail);
            for (String str2 : archiveExtensions) {
                if (((DuplicateItem) this.items.get(position)).name.endsWith(str2)) {
                    com.bumptech.glide.Glide.with(this.context).load(R.drawable.thumb_placeholder).into(duplicateItemViewHolder.thumbnail);
                    break;
                }
            }
            for (String str3 : appPdfExtensions) {
                if (((DuplicateItem) this.items.get(position)).name.endsWith(str3)) {
                    com.bumptech.glide.Glide.with(this.context).load(R.drawable.thumb_placeholder).into(duplicateItemViewHolder.thumbnail);
                    break;
                }
            }
            // The unit is picked with 1024-based thresholds: Bytes, KB, MB, then GB. The division
            // is on longs, so the result is truncated. For example, 1536 bytes shows "1 KB" and
            // 5,500,000 shows "5 MB".
            long j2 = ((DuplicateItem) this.items.get(position)).size;
            String formatSize = j2 < 1024 ? new DecimalFormat("##.#").format(Double.parseDouble(String.format(j2 + "", new Object[0]))) + " Bytes" : (j2 < 1024 || j2 >= 0x100000) ? (j2 < 1048576 || j2 >= 0x40000000) ? j2 >= 0x40000000 ? new DecimalFormat("##.#").format(Double.parseDouble(String.format((j2 / 1073741824) + "", new Object[0]))) + " GB" : null : new DecimalFormat("##.#").format(Double.parseDouble(String.format((j2 / 1048576) + "", new Object[0]))) + " MB" : new DecimalFormat("##.#").format(Double.parseDouble(String.format((j2 / 1024) + "", new Object[0]))) + " KB";
            duplicateItemViewHolder.fileSize.setText(String.valueOf(formatSize));
            // Removing the old listener first stops setChecked from firing the listener that was
            // tied to the row this recycled holder showed before, which would change that other
            // item's flag.
            duplicateItemViewHolder.checkBox.setOnCheckedChangeListener(null);
            duplicateItemViewHolder.checkBox.setChecked(((DuplicateItem) this.items.get(position)).selected);
            // The listener keeps the position from bind time, so the list must be re-notified
            // whenever rows move.
            duplicateItemViewHolder.checkBox.setOnCheckedChangeListener(new DuplicateCheckListener(this, position));
        } else {
            ((HeaderViewHolder) holder).headerText.setText(((DuplicateItem) this.items.get(position)).headerText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.duplicate_items_layout, parent, false);
            DuplicateItemViewHolder duplicateItemViewHolder = new DuplicateItemViewHolder(inflate);
            duplicateItemViewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.duplicateImageView);
            duplicateItemViewHolder.fileName = (TextView) inflate.findViewById(R.id.fileName);
            duplicateItemViewHolder.fileSize = (TextView) inflate.findViewById(R.id.fileSize);
            TextView textView = (TextView) inflate.findViewById(R.id.filePath);
            duplicateItemViewHolder.checkBox = (CheckBox) inflate.findViewById(R.id.statusCHeckBox);
            return duplicateItemViewHolder;
        }
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_layout, parent, false);
        HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate2);
        headerViewHolder.headerText = (TextView) inflate2.findViewById(R.id.header_text);
        return headerViewHolder;
    }
}

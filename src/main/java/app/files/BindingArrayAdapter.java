/*
 * Turns list items into rows by inflating one layout for each new row and reusing recycled rows,
 * while subclasses supply a holder for a fresh view and fill the row from its holder and item.
 */
package app.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * The extended {@link ArrayAdapter} which inflates a single layout and performs
 * data binding on the rendered view through a view holder.
 */
public abstract class BindingArrayAdapter extends ArrayAdapter {

    public final int layoutId;
    public BindingArrayAdapter(Context context, int layoutId) {
        super(context, layoutId, new ArrayList());
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder;
        View result;
        // Only a fresh row is inflated and given a holder; a recycled row keeps the holder stored
        // as its tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            result = inflater.inflate(layoutId, parent, false);
            holder = createHolder(result);
            result.setTag(holder);
        } else {
            result = convertView;
            holder = result.getTag();
        }
        // Binding runs on every call, for fresh and recycled rows alike.
        bindView(result, holder, getItem(position));
        return result;
    }

    public abstract Object createHolder(View token);

    public abstract void bindView(View view, Object token, Object data);
}

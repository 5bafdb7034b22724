/*
 * Screen with two lists. One list is filled from the "storages.path" argument. The other holds the
 * Downloads, Movies and Music folders of external storage. onCreateView inflates screen_storage
 * and gathers its required views into a binding object. onViewCreated attaches the adapters and
 * the click, long-click, touch and swipe-refresh listeners, fills the first list, then calls
 * populateStorages. populateStorages reads fileAdapter and binding, so it must not run before
 * onViewCreated has set them.
 */
package filebrowser;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.files.FileAdapter;
import app.files.StorageAdapter;
import app.imageloader.CachedImageFile;

import refresh.SwipeRefreshCallback;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import touch.StorageTouchListener;

import views.ViewFinder;

public class StorageFragment extends Fragment {
    /**
     * Set in onCreateView and read by onViewCreated and populateStorages, so it is null until the
     * view has been created.
     */
    public android.support.v4.media.d_2 binding;
    public StorageAdapter storageAdapter;
    public FileAdapter fileAdapter;
    public static final int INITIAL_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container. Returning it lets the fragment
        // host attach it.
        View view = inflater.inflate(R.layout.screen_storage, container, false);
        // Every view is required; the first missing one aborts with its resource name
        int missingId = R.id.fav;
        // Before each lookup, missingId is set to the view about to be searched for. A null result
        // therefore leaves the right id for the exception message below.
        TextView favLabel = (TextView) ViewFinder.findChildViewById(R.id.fav, view);
        if (favLabel != null) {
            missingId = R.id.label_noItems;
            TextView noItemsLabel = (TextView) ViewFinder.findChildViewById(R.id.label_noItems, view);
            if (noItemsLabel != null) {
                missingId = R.id.list;
                ListView storageList = (ListView) ViewFinder.findChildViewById(R.id.list, view);
                if (storageList != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view);
                    if (progressBar != null) {
                        missingId = R.id.storage;
                        TextView storageLabel = (TextView) ViewFinder.findChildViewById(R.id.storage, view);
                        if (storageLabel != null) {
                            missingId = R.id.swipeContainer;
                            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeContainer, view);
                            if (swipeContainer != null) {
                                missingId = R.id.upperlist;
                                ListView upperList = (ListView) ViewFinder.findChildViewById(R.id.upperlist, view);
                                if (upperList != null) {
                                    // The root is cast to RelativeLayout, so screen_storage needs
                                    // that type as its root element.
                                    RelativeLayout root = (RelativeLayout) view;
                                    // The binding receives the root and the seven views found
                                    // above, in lookup order.
                                    this.binding = new android.support.v4.media.d_2(root, favLabel, noItemsLabel,
                                            storageList, progressBar, storageLabel, swipeContainer, upperList, 7);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id back into its package:type/name form, so the message names
        // the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize StorageAdapter
        storageAdapter = new StorageAdapter(requireContext(), R.layout.row_storage);
        ((ListView) binding.e).setAdapter(storageAdapter);

        // Set up the item click listener
        ((ListView) binding.e).setOnItemClickListener(new ListItemClickListener(this, 0));

        // Populate storage adapter
        StorageAdapter storages = storageAdapter;
        // With no arguments bundle, an empty array gives an empty storage list.
        BaseBundle arguments = getArguments();
        List paths = Arrays.asList(arguments != null ? arguments.getStringArray("storages.path") : new String[0]);
        // Clearing first makes a repeated view creation replace the entries instead of adding to
        // them.
        storages.clear();
        storages.addAll(paths);
        // notifyDataSetChanged makes the attached ListView redraw with the new entries.
        storages.notifyDataSetChanged();

        // Set up the swipe refresh
        ((SwipeRefreshLayout) binding.h).setColorSchemeResources(R.color.primary);
        ((SwipeRefreshLayout) binding.h).setOnRefreshListener(new SwipeRefreshCallback(this, 19));

        // Initialize FileAdapter
        fileAdapter = new FileAdapter(requireContext());

        ((ListView) binding.i).setAdapter(fileAdapter);
        ((ListView) binding.i).setOnItemClickListener(new ListItemClickListener(this, 1));
        ((ListView) binding.i).setOnItemLongClickListener(new ListLongClickListener(this, 1));
        ((ListView) binding.i).setOnTouchListener(new StorageTouchListener(this, 3));

        // Populate file adapter
        populateStorages();
    }

    /**
     * Rebuilds the second list from the Downloads, Movies and Music folders under external
     * storage, keeping only those that exist as directories. It then shows either that list or the
     * empty label, depending on what was found.
     */
    public final void populateStorages() {
        List<CachedImageFile> listFile = new ArrayList<>();
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        final String[] children = {
                Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_MUSIC
        };

        // Entries keep the order of children. For example, if only Movies exists, the list holds
        // that one folder.
        for (String name : children) {
            File directory = new File(path, name);
            // A plain file that carries one of these names is skipped.
            if (directory.exists() && directory.isDirectory()) {
                listFile.add(new CachedImageFile(directory));
            }
        }

        FileAdapter adapter = fileAdapter;
        // The progress bar is shown and hidden again within this same call, around the adapter
        // refill.
        View progressBar = (ProgressBar) binding.f;
        progressBar.setVisibility(View.VISIBLE);
        adapter.clear();
        adapter.addAll(listFile);
        adapter.notifyDataSetChanged();
        // refreshState runs after the refill, on the adapter's new contents.
        adapter.refreshState();
        progressBar.setVisibility(View.GONE);
        // When no folder is found, the list at binding.i is hidden and the label at binding.d is
        // shown instead.
        if (listFile.isEmpty()) {
            ((ListView) binding.i).setVisibility(View.GONE);
            ((TextView) binding.d).setVisibility(View.VISIBLE);
        } else {
            ((ListView) binding.i).setVisibility(View.VISIBLE);
            ((TextView) binding.d).setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is written to outState, so this fragment saves no state of its own.
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
    }
}

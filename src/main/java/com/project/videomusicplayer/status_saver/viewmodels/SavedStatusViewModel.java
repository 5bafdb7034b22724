/*
 * Exposes the saved-status list from the injected repository as LiveData. The repository is read
 * once, at construction, and the same LiveData is held for the ViewModel's lifetime, so every
 * observer sees one shared stream.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.status_saver.repositories.SavedStatusRepository;

import java.util.List;

import app.download.sheet.Checks;

public final class SavedStatusViewModel extends ViewModel {
    public static final int $stable = 8;

    private final SavedStatusRepository savedStatusRepository;

    private final LiveData<List<Status>> savedStatuses;

    public SavedStatusViewModel(SavedStatusRepository savedStatusRepository) {
        super();
        Checks.checkNotNullParameter(savedStatusRepository, "savedStatusRepository");
        this.savedStatusRepository = savedStatusRepository;
        this.savedStatuses = savedStatusRepository.getSavedStatuses();
    }

    public final LiveData<List<Status>> getSavedStatuses() {
        return this.savedStatuses;
    }

    public final List<Status> getSavedStatusesValue() {
        // LiveData has no value until the repository first sets one.
        List<Status> it = this.savedStatuses.getValue();
        // An unset value yields an empty list, so callers can iterate the snapshot without a null
        // check.
        return it != null ? it : EmptyList.INSTANCE;
    }
}

/*
 * Exposes the repository's status list as LiveData and relays fetch notifications through a
 * separate Boolean LiveData. The list is read once, at construction. updateStatusFetch hands the
 * repository a callback that, when invoked, posts true to the LiveData returned by
 * getStatusUpdate.
 */
package com.project.videomusicplayer.status_saver.viewmodels;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.status_saver.repositories.StatusRepository;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.download.sheet.Checks;

public final class StatusViewModel extends ViewModel {
    public static final int $stable = 8;

    private final StatusRepository repository;
    /**
     * Raw MutableLiveData behind getStatusUpdate. It starts with no value, so observers receive
     * nothing until the callback first runs.
     */
    private final MutableLiveData _statusUpdate;

    private final LiveData<List<Status>> statuses;

    public StatusViewModel(StatusRepository repository) {
        super();
        Checks.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.statuses = repository.getStatuses();
        this._statusUpdate = new MutableLiveData();
    }

    public final LiveData<List<Status>> getStatuses() {
        return this.statuses;
    }

    public final List<Status> getSavedStatuses() {
        List<Status> it = this.statuses.getValue();
        return it != null ? it : EmptyList.INSTANCE;
    }

    public final void updateStatusFetch() {
        final class TriggerFetch extends Lambda implements Function0 {
            TriggerFetch() {
                super(0);
            }

            @Override
            public Object invoke() {
                // postValue lets the repository invoke the callback from any thread; several quick
                // posts may reach observers as one delivery.
                _statusUpdate.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        TriggerFetch triggerFetch = new TriggerFetch();
        // Every call hands the repository a new callback instance.
        this.repository.updateTriggerFetch(triggerFetch);
    }

    public final LiveData<Boolean> getStatusUpdate() {
        return this._statusUpdate;
    }
}

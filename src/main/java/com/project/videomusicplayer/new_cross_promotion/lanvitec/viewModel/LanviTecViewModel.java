/*
 * A ViewModel that holds the API repository and, unless AdGate reports enabled, starts a
 * LanviTecLoader with the app's package name in the ViewModel's coroutine scope, so the load is
 * cancelled when the ViewModel is cleared.
 */
package com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import ads.AdGate;

import app.lanvitec.LanviTecLoader;

import app.network2.ApiRepository;

import app.base.fragment.CoroutineLauncher;

public final class LanviTecViewModel extends ViewModel {
    public final ApiRepository repository;

    public LanviTecViewModel(Application application, ApiRepository lanviTecCallRepo) {
        this.repository = lanviTecCallRepo;
        if (AdGate.isEnabled()) {
            return;
        }
        String packageName = application.getPackageName();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this), null, 0, new LanviTecLoader(this, packageName, null), 3
        );
    }

}

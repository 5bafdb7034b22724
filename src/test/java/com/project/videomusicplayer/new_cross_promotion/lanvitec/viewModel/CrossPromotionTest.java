package com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.Success;
import app.ui.callbacks.HomeClickHandler2;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.project.videomusicplayer.AppRun;
import com.project.videomusicplayer.StartRunner;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromo;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem;
import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.PanelItems;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.BaseHome;
import com.project.videomusicplayer.ui.fragments.SettingFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Job 25: the publisher's other apps, fetched from the promo back-end and shown in the exit panel and in Settings. */
@RunWith(StartRunner.class)
public class CrossPromotionTest {

    /** Job 25: with the network off the promo request fails; back on BaseHome shows the exit panel with no apps in it. */
    @Test
    public void offlineExitPanelShowsNoApps() {
        MainActivity activity = AppRun.home();
        BaseHome home = (BaseHome) AppRun.shown(activity);
        List<ShadowLog.LogItem> failures = ShadowLog.getLogsForTag("LanviTec");
        assertEquals(1, failures.size());
        // The request was built and sent; only the connection failed.
        assertFalse(failures.get(0).msg.contains("converter"));
        assertNull(((LanviTecViewModel) home.lanviTecViewModelDelegate.getValue()).repository.liveData.getValue());
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(1);
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.crossPromotionRecycler);
        assertEquals(0, apps.getAdapter().getItemCount());
        assertEquals(View.GONE, apps.getVisibility());
    }

    /** Job 25: when the back-end answers, Settings lists its "Settingpanel" apps (not the exit panel's); a tap opens the app's store link. */
    @Test
    public void settingsPanelAppOpensItsStoreLink() {
        MainActivity activity = AppRun.home();
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("setting");
        AppRun.idle(3);
        SettingFragment settings = (SettingFragment) AppRun.shown(activity);
        String link = "https://play.google.com/store/apps/details?id=other.app";
        List<CrossPromo> answer = Arrays.asList(
                new CrossPromo("Exitpanel", new PanelItems(Collections.singletonList(new CrossPromoItem(null, "exit", "icon", "Exit")))),
                new CrossPromo("Settingpanel", new PanelItems(Collections.singletonList(new CrossPromoItem(null, link, "icon", "Other")))));
        // What the fetch posts once the back-end answers.
        ((LanviTecViewModel) settings.viewModel.getValue()).repository.liveData.postValue(new Success(answer));
        AppRun.idle(2);
        View root = settings.requireView();
        RecyclerView apps = root.findViewById(R.id.crossPromotionRecycler);
        assertEquals(View.VISIBLE, root.findViewById(R.id.recommendedAppTxt).getVisibility());
        assertEquals(1, apps.getAdapter().getItemCount());
        apps.getChildAt(0).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(link, store.getDataString());
    }
}

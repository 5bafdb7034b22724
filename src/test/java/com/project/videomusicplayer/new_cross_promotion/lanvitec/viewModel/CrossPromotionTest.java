/*
 * Drives the cross-promotion feature through the running app in three cases: a failed back-end
 * request, an answer posted straight into the view model's repository LiveData, and a real HTTP
 * answer from a throwaway server on the loopback address. Each case starts the home screen with
 * AppRun.home and runs the main looper with AppRun.idle before reading views, since dialogs,
 * fragments and list rows appear only after queued work runs. The exit panel is reached as a
 * dialog opened by a back press, and the Settings list through the Settings fragment.
 */
package com.project.videomusicplayer.new_cross_promotion.lanvitec.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The publisher's other apps, fetched from the promo back-end and shown in the exit panel and in Settings. */
@RunWith(StartRunner.class)
public class CrossPromotionTest {

    /** With the network off the promo request fails; back on BaseHome shows the exit panel with no apps in it. */
    @Test
    public void offlineExitPanelShowsNoApps() {
        MainActivity activity = AppRun.home();
        BaseHome home = (BaseHome) AppRun.shown(activity);
        List<ShadowLog.LogItem> failures = ShadowLog.getLogsForTag("LanviTec");
        // With no reachable back-end, exactly one entry is logged under the LanviTec tag: the
        // failed fetch. A second entry would mean a retry or another failure.
        assertEquals(1, failures.size());
        // The request was built and sent; only the connection failed.
        assertFalse(failures.get(0).msg.contains("converter"));
        // A failed fetch posts nothing, so the repository's LiveData still holds its initial null
        // rather than an empty success.
        assertNull(((LanviTecViewModel) home.lanviTecViewModelDelegate.getValue()).repository.liveData.getValue());
        // The back press on the home screen opens the exit panel as a dialog; one idle step lets
        // it show before it is read as the latest dialog.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(1);
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.crossPromotionRecycler);
        // With no data the adapter has zero rows and the list is hidden, so the panel shows only
        // its own buttons.
        assertEquals(0, apps.getAdapter().getItemCount());
        assertEquals(View.GONE, apps.getVisibility());
    }

    /** When the back-end answers, Settings lists its "Settingpanel" apps (not the exit panel's); a tap opens the app's store link. */
    @Test
    public void settingsPanelAppOpensItsStoreLink() {
        MainActivity activity = AppRun.home();
        // Invoking the setting entry navigates to the Settings fragment; three idle steps let the
        // transaction and view creation finish before it is read as the shown screen.
        new HomeClickHandler2((BaseHome) AppRun.shown(activity), 12).invoke("setting");
        AppRun.idle(3);
        SettingFragment settings = (SettingFragment) AppRun.shown(activity);
        String link = "https://play.google.com/store/apps/details?id=other.app";
        // Both placements are in the answer, so the check proves the Settings list filters by
        // placement: only the Settingpanel item with the store URL may appear, never the Exitpanel
        // item whose link is exit.
        List<CrossPromo> answer = Arrays.asList(
                new CrossPromo("Exitpanel", new PanelItems(Collections.singletonList(new CrossPromoItem(null, "exit", "icon", "Exit")))),
                new CrossPromo("Settingpanel", new PanelItems(Collections.singletonList(new CrossPromoItem(null, link, "icon", "Other")))));
        // What the fetch posts once the back-end answers.
        ((LanviTecViewModel) settings.viewModel.getValue()).repository.liveData.postValue(new Success(answer));
        // Two idle steps let the LiveData observer deliver the value and the RecyclerView lay out
        // its row before it is clicked.
        AppRun.idle(2);
        View root = settings.requireView();
        RecyclerView apps = root.findViewById(R.id.crossPromotionRecycler);
        assertEquals(View.VISIBLE, root.findViewById(R.id.recommendedAppTxt).getVisibility());
        assertEquals(1, apps.getAdapter().getItemCount());
        apps.getChildAt(0).performClick();
        // The row's click must start a VIEW intent on that item's link, read here from the
        // activity's shadow.
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(link, store.getDataString());
    }

    /** The back-end (res/values/network.xml: this machine) lists two apps; the exit panel shows a row with each app's image, and its Cancel and Exit words. */
    @Test
    public void exitPanelRowsShowTheListedAppsImages() throws Exception {
        // Bytes returned for every request other than the list call, so each ad image URL gets a
        // decodable image body.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        // The list answer in the back-end's JSON shape: one Exitpanel placement whose icon array
        // holds two items, each with an adFile URL on the loopback server, a store link and a
        // title.
        byte[] answer = ("{\"data\":[{\"placement\":\"Exitpanel\",\"ads\":{\"icon\":["
                + "{\"adFile\":\"http://127.0.0.1/one.png\",\"link\":\"https://play.google.com/store/apps/details?id=one\",\"title\":\"One\"},"
                + "{\"adFile\":\"http://127.0.0.1/two.png\",\"link\":\"https://play.google.com/store/apps/details?id=two\",\"title\":\"Two\"}]}}]}")
                .getBytes(StandardCharsets.UTF_8);
        // Paths the server was asked for; the handler runs on the server's own thread while the
        // test thread reads the list, hence a thread-safe list.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Binds port 80 on the loopback address, where the app's configured back-end points;
        // backlog 0 takes the system default.
        HttpServer backEnd = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        backEnd.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            // Only /getAdsList gets the JSON; /one.png, /two.png and any other path get the image
            // bytes.
            byte[] body = path.equals("/getAdsList") ? answer : png;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        backEnd.start();
        try {
            MainActivity activity = AppRun.home();
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppRun.idle(1);
            Dialog panel = ShadowDialog.getLatestDialog();
            // laidOut gives the RecyclerView a size, so it creates child rows that can be counted.
            RecyclerView apps = AppRun.laidOut(panel.findViewById(R.id.crossPromotionRecycler));
            // The list and its images come over the loopback back-end; a busy machine takes longer.
            for (int tries = 0; tries < 100 && !(apps.getChildCount() == 2
                    && ((ImageView) apps.getChildAt(0).findViewById(R.id.adImg)).getDrawable() != null
                    && ((ImageView) apps.getChildAt(1).findViewById(R.id.adImg)).getDrawable() != null); tries++) {
                // At most 100 idle steps, stopping as soon as both rows exist and both images are
                // set; the asserts below then report whatever was still missing.
                AppRun.idle(1);
            }
            assertEquals(View.VISIBLE, apps.getVisibility());
            assertEquals(2, apps.getChildCount());
            for (int i = 0; i < 2; i++) {
                ImageView image = apps.getChildAt(i).findViewById(R.id.adImg);
                // A positive height shows the image view was measured with room for the picture,
                // not collapsed.
                assertTrue(image.getHeight() > 0);
                assertNotNull(image.getDrawable());
            }
            // The message prints every requested path, so a failure shows whether the image URLs
            // were fetched at all.
            assertTrue(asked.toString(), asked.containsAll(Arrays.asList("/one.png", "/two.png")));
            assertEquals("Cancel", ((TextView) panel.findViewById(R.id.cancel_text)).getText().toString());
            assertEquals("Exit", ((TextView) panel.findViewById(R.id.exit_text)).getText().toString());
        } finally {
            // stop(0) closes the server at once, freeing port 80 whether the test passed or threw.
            backEnd.stop(0);
        }
    }
}

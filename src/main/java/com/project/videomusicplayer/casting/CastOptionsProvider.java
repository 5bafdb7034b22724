/*
 * Supplies the Cast framework's configuration when the framework asks for it. getCastOptions
 * builds the options inside out: notification options first, then media options that embed them,
 * then launch options, and finally CastOptions, which combines the launch and media options with
 * the receiver application id. ExpandedControlsActivity serves both as the notification's tap
 * target and as the expanded controller screen. getAdditionalSessionProviders supplies no extra
 * session providers.
 */
package com.project.videomusicplayer.casting;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.List;

import app.cast.CastImagePicker;
import app.base.fragment.CoroutineLauncher;
import app.download.sheet.Checks;

public final class CastOptionsProvider implements OptionsProvider {
   @Override
   public CastOptions getCastOptions(Context context) {
      Checks.checkNotNullParameter(context, "context");
      // Three actions go to the notification. The index array {1, 2} picks the second and third
      // entries, toggle playback and stop casting, for the compact notification view.
      NotificationOptions notificationOptions = (new NotificationOptions.Builder())
         .setActions(
            CoroutineLauncher.listOf(
               new String[]{"com.google.android.gms.cast.framework.action.SKIP_NEXT", "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK", "com.google.android.gms.cast.framework.action.STOP_CASTING"}
            ),
            new int[]{1, 2}
         )
         .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
         .build();
      Checks.checkNotNullExpressionValue(notificationOptions, "Builder()\n            .s…ame)\n            .build()");
      // CastImagePicker chooses the artwork for the media notification and controls, and the
      // notification options built above are nested here.
      CastMediaOptions mediaOptions = (new CastMediaOptions.Builder())
         .setImagePicker(new CastImagePicker())
         .setNotificationOptions(notificationOptions)
         .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
         .build();
      Checks.checkNotNullExpressionValue(mediaOptions, "Builder()\n            .s…ame)\n            .build()");
      // Marking the launch as Android receiver compatible lets a session start on an Android TV
      // receiver as well as a web receiver.
      LaunchOptions launchOptions = (new LaunchOptions.Builder()).setAndroidReceiverCompatible(true).build();
      Checks.checkNotNullExpressionValue(launchOptions, "Builder()\n            .s…rue)\n            .build()");
      // The receiver application id is passed exactly as written.
      CastOptions castOptions = (new CastOptions.Builder())
         .setLaunchOptions(launchOptions)
         .setReceiverApplicationId("CC1AD845").setCastMediaOptions(mediaOptions).build();
      Checks.checkNotNullExpressionValue(castOptions, "Builder()\n            .s…ons)\n            .build()");
      return castOptions;
   }

   @Override
   public List<SessionProvider> getAdditionalSessionProviders(Context appContext) {
      Checks.checkNotNullParameter(appContext, "appContext");
      return null;
   }
}

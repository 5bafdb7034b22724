/*
 * An IntentService that logs a start line built from MainActivity.EMPTY and port 8080 for each
 * intent it handles, and logs again when it is destroyed.
 */
package com.project.videomusicplayer.casting;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.project.videomusicplayer.ui.activity.MainActivity;

public final class WebService extends IntentService {
   /**
    * Log tag used for every message this service writes.
    */
   public final String tag;

   public WebService() {
      // IntentService uses this name for its worker thread.
      super("blank");
      this.tag = "WebService";
   }

   @Override
   public final void onDestroy() {
      Log.d(this.tag, "Service destroyed");
      super.onDestroy();
   }

   @Override
   public final void onHandleIntent(Intent intent) {
      // Any exception raised while building the message is caught and logged with its stack trace,
      // so the worker thread finishes normally.
      try {
         boolean serverFlag = MainActivity.serverFlag;
         StringBuilder message = new StringBuilder();
         message.append("Service Started on ");
         message.append(MainActivity.EMPTY);
         message.append(":8080");
         Log.d(this.tag, message.toString());
      } catch (Exception e) {
         Log.e(this.tag, "Error: " + e.getMessage(), e);
      }
   }

   @Override
   public final void onStart(Intent intent, int startId) {
      // Delegating to IntentService.onStart queues the intent for onHandleIntent on the worker
      // thread.
      super.onStart(intent, startId);
   }
}

/*
 * Task that notifies the service's listener and reposts itself every 3 seconds on the service's
 * handler, until cancelWakeUpVisibleDevices removes the pending post.
 */
package app.preconnect;

import android.os.Handler;

import com.belvirex.androidmysdk.live.listener.PreConnectServiceListener;

public final class WakeUpRunnable implements Runnable {
   public final PreConnectService service;

   public WakeUpRunnable(PreConnectService service) {
      this.service = service;
   }

   @Override
   public final void run() {
      // Listener errors are caught and printed so the repost below still happens.
      try {
         PreConnectServiceListener listener = this.service.listener;
         if (listener != null) {
            listener.onAwakeVisibleDevices();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      PreConnectService service = this.service;
      // A null handler is replaced before reposting.
      if (service.handler == null) {
         service.handler = new Handler();
      }

      // Reschedule itself every 3 seconds.
      service.handler.removeCallbacks(service.wakeUpRunnable);
      service.handler.postDelayed(service.wakeUpRunnable, 3000L);
   }
}

/*
 * Holds a final reference to the unlock screen so a capture task can reach it later.
 */
package app.intruder;

import com.lorvirio.donttouchmyphone.antithief.ui.unlock.UnLockActivity;

public final class ActivityHolder {
   public final UnLockActivity activity;

   public ActivityHolder(UnLockActivity activity) {
      this.activity = activity;
   }
}

// Stand-in for the ad/billing library's analytics: events go to android.util.Log.
package com.zipoapps.premiumhelper;

import android.os.Bundle;

public final class EventTracker {
    public Event createEvent(String name, boolean oncePerSession, Bundle params) {
        return new Event(name, params);
    }

    public void sendEvent(Event event) {
        android.util.Log.i("Analytics", event.name + " " + event.params);
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}

// Stand-in for DivKit's datetime value: milliseconds in a time zone.
package time;

import java.util.TimeZone;

public final class Timestamp {
    public static TimeZone timeZone = TimeZone.getDefault();
    public final long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}

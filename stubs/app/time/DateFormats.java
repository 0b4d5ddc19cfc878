// Stands in for the utility library's per-thread date formatter holder (its SimpleDateFormat cache).
package app.time;

import java.text.SimpleDateFormat;

public final class DateFormats {
    public static final ThreadLocal<SimpleDateFormat> formatter = new ThreadLocal<>();

    private DateFormats() {
    }
}

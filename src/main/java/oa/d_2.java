package oa;

import com.google.android.datatransport.Priority;

/**
 * R8 name of DataTransport's Priority enum, in the same order; a() = the real constant.
 */
public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST;

    public Priority a() {
        return Priority.values()[ordinal()];
    }
}

/*
 * Orders report objects by their own compareTo; arguments that are not reports fail with
 * ClassCastException.
 */
package app.crash;

import reports.AnrReport;

import java.util.Comparator;

public final class ReportComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        AnrReport a1 = (AnrReport) o1;
        AnrReport a2 = (AnrReport) o2;
        return a1.compareTo(a2);
    }
}

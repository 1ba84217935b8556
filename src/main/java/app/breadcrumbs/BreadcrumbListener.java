/*
 * Callback contract through which each breadcrumb event reaches a handler.
 */
package app.breadcrumbs;

public interface BreadcrumbListener {
    void onBreadcrumb(BreadcrumbEvent breadcrumbEvent);
}

package io.sentry;

/**
 * R8 name of Sentry's hub adapter as util2.Logger calls it: b() = getInstance(), b(crumb) =
 * addBreadcrumb(crumb).
 */
public final class z1_2 {
    private static final z1_2 INSTANCE = new z1_2();

    public static z1_2 b() {
        return INSTANCE;
    }

    public void b(Breadcrumb breadcrumb) {
        breadcrumb.crumb.setCategory(breadcrumb.t);
        breadcrumb.crumb.setMessage(breadcrumb.q);
        breadcrumb.crumb.setLevel(breadcrumb.u);
        Sentry.addBreadcrumb(breadcrumb.crumb);
    }

    /**
     * io.sentry.Breadcrumb under R8's member names: t = category, q = message, u = level,
     * b(value, key) = setData(key, value). The fields reach the real breadcrumb when it is added.
     */
    public static final class Breadcrumb {
        public String t;
        public String q;
        public SentryLevel u;
        final io.sentry.Breadcrumb crumb = new io.sentry.Breadcrumb();

        public void b(Object value, String key) {
            crumb.setData(key, value);
        }
    }
}

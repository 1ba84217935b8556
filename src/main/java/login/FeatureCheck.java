package login;

/**
 * Invented name of the Facebook SDK's FeatureManager (not on the class path); only its callback
 * type is used: onResult receives whether the feature is enabled.
 */
public final class FeatureCheck {
    public interface Callback {
        void onResult(boolean isEnabled);
    }
}

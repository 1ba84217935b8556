package components;

/**
 * R8 name of firebase-components' RestrictedComponentContainer (package-private in the library):
 * the container handed to a component factory.
 */
public interface RestrictedLookup extends ComponentLookup {
}

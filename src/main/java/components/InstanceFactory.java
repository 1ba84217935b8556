package components;

/**
 * R8 name of firebase-components' ComponentFactory: creates a component's instance from its
 * container.
 */
public interface InstanceFactory {
    Object create(ComponentLookup container);
}

package components;

import com.google.firebase.components.ComponentContainer;

/**
 * R8 name of firebase-components' ComponentContainer.
 */
public interface ComponentLookup extends ComponentContainer {
}

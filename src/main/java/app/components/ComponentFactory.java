/*
 * Builds one component from whatever a ComponentContainer exposes to it.
 */
package app.components;

/**
 * Makes one component, reading what it needs from the container.
 */
public interface ComponentFactory {
  Object create(ComponentContainer container);
}

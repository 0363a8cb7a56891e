/*
 * Builds its component list once, in the constructor, then answers every lookup by scanning that
 * list for instances of the requested type.
 */
package app.components;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the app's Context and one component from each factory. Factories run in the given order,
 * so each one finds the Context and the components made before it.
 */
public class ComponentRuntime implements ComponentContainer {

  /**
   * Public and mutable; right after construction index 0 holds the Context, followed by one entry
   * per factory in argument order.
   */
  public final List<Object> components = new ArrayList<>();

  public ComponentRuntime(Context context, ComponentFactory... factories) {
    components.add(context);
    for (ComponentFactory factory : factories) {
      // The runtime is handed over half-built, so a factory calling get sees only the Context and
      // earlier factories' results, and gets null for a type a later factory makes.
      components.add(factory.create(this));
    }
  }

  /** The first component of the given type, or null if there is none. */
  public Object get(Class<?> type) {
    // Reuses getAll and takes its first element, so even a single lookup scans the whole list.
    Set<?> all = getAll(type);
    return all.isEmpty() ? null : all.iterator().next();
  }

  /** Every component of the given type, in the order they were made. */
  public <T> Set<T> getAll(Class<T> type) {
    // LinkedHashSet keeps creation order but keeps only the first of several equal components.
    Set<T> all = new LinkedHashSet<>();
    for (Object component : components) {
      if (type.isInstance(component)) {
        all.add(type.cast(component));
      }
    }
    return all;
  }
}

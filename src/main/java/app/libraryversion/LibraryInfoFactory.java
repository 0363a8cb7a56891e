/*
 * Builds a LibraryInfoProvider from the set of LibraryInfo components in the container, together
 * with a single LibraryVersionRegistry. The registry is created on first use and shared by every
 * provider this factory makes.
 */
package app.libraryversion;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.ComponentRuntime;

import java.util.Set;

public final class LibraryInfoFactory implements ComponentFactory {
  /** Shared instance; the factory produces LibraryInfoProviders. */
  public static final LibraryInfoFactory INSTANCE = new LibraryInfoFactory();

  @Override
  public Object create(ComponentContainer container) {
    // The container is cast to ComponentRuntime to fetch the set of LibraryInfo components.
    Set<LibraryInfo> libraries = ((ComponentRuntime) container).getAll(LibraryInfo.class);

    // Lazily create the shared registry (double-checked locking).
    LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
    if (registry == null) {
      synchronized (LibraryVersionRegistry.class) {
        // The instance is read again under the lock, so two threads that both saw null still
        // create only one registry. Because the field is volatile, the new instance is visible to
        // threads that later skip the lock.
        registry = LibraryVersionRegistry.instance;
        if (registry == null) {
          registry = new LibraryVersionRegistry();
          LibraryVersionRegistry.instance = registry;
        }
      }
    }

    return new LibraryInfoProvider(libraries, registry);
  }
}

package app.libraryversion;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds libraries registered at runtime; the shown readers lock the libraries set before using it.
 */
public class LibraryVersionRegistry {

  /** Singleton instance within the library. */
  public static volatile LibraryVersionRegistry instance;

  // Set to store libraries registered in this registry.
  public final Set<LibraryInfo> libraries = new HashSet<>();
}

/*
 * Produces one space-separated string of name/version pairs. The components given at construction
 * are joined once, and libraries found in the shared registry are appended on each getInfo call.
 */
package app.libraryversion;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LibraryInfoProvider implements VersionProvider {

  public final String joinedLibraries;
  public final LibraryVersionRegistry registry;

  public LibraryInfoProvider(Set<LibraryInfo> libraries, LibraryVersionRegistry registry) {
    this.joinedLibraries = joinLibraries(libraries);
    this.registry = registry;
  }

  /**
   * Example: a set holding a at 1.0 and b at 2.0 gives "a/1.0 b/2.0", and an empty set gives "".
   * The order follows the set's iterator.
   */
  public static String joinLibraries(Set<LibraryInfo> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryInfo> iter = libraries.iterator();
    while (iter.hasNext()) {
      LibraryInfo library = iter.next();
      builder.append(library.getLibraryName());
      builder.append('/');
      builder.append(library.getVersion());
      // A space is added only when another entry follows, so the result never ends in a separator.
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }

  @Override
  public String getInfo() {
    Set<LibraryInfo> registered;
    // The set is locked while it is copied; the copy is then read without the lock.
    synchronized (registry.libraries) {
      // Copying lets the join run without holding the registry lock, so code that locks the same
      // set waits only for the copy.
      registered = new HashSet<>(registry.libraries);
    }

    // Don't add a separator if there are no dynamic libraries
    if (registered.isEmpty()) {
      return joinedLibraries;
    }

    // Example: "a/1" with a registry holding c at 3 gives "a/1 c/3".
    StringBuilder builder = new StringBuilder()
        .append(joinedLibraries)
        .append(' ');
    return builder
        .append(joinLibraries(registered))
        .toString();
  }
}

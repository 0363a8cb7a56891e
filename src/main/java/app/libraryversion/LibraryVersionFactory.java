/*
 * Component factory that makes a LibraryVersion for one fixed library name. It asks its
 * VersionSource for the version, passing the Context taken from the container.
 */
package app.libraryversion;

import android.content.Context;

import app.components.ComponentContainer;
import app.components.ComponentFactory;
import app.components.ComponentRuntime;

public final class LibraryVersionFactory implements ComponentFactory {
  public final String libraryName;
  public final VersionSource versionSource;

  public LibraryVersionFactory(String libraryName, VersionSource versionSource) {
    this.libraryName = libraryName;
    this.versionSource = versionSource;
  }

  @Override
  public Object create(ComponentContainer container) {
    // If the source returns a null version, the LibraryVersion constructor throws
    // NullPointerException.
    String version = versionSource.getVersion((Context) ((ComponentRuntime) container).get(Context.class));

    return new LibraryVersion(libraryName, version);
  }
}

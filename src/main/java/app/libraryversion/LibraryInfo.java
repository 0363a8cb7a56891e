/*
 * Immutable value type pairing a non-null library name with its version string.
 */
package app.libraryversion;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryInfo {
  public abstract @Nonnull String getLibraryName();

  public abstract @Nonnull String getVersion();
}

/*
 * Turns the app's Context into one library's version string.
 */
package app.libraryversion;

import android.content.Context;

/**
 * Reads a library's version with the app's Context.
 */
public interface VersionSource {
  String getVersion(Context context);
}

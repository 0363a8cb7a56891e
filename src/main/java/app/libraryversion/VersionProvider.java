/*
 * Lets callers read the libraries' version string without knowing its source.
 */
package app.libraryversion;

/**
 * Gives the "name/version" string of the libraries in use.
 */
public interface VersionProvider {
  String getInfo();
}

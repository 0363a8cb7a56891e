/*
 * Checks, under Robolectric for a real Context, three behaviours. The version string lists runtime
 * libraries and then the shared registry's entries. LibraryVersionFactory reads versions through
 * the runtime's Context and rejects null. DataCollectionSettings picks its flag from a per-name
 * preference, then manifest meta-data, then a default. The registry is static and shared, so the
 * first test clears it before returning.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import app.components.ComponentRuntime;
import app.datacollection.DataCollectionSettings;
import app.libraryversion.LibraryInfo;
import app.libraryversion.LibraryInfoFactory;
import app.libraryversion.LibraryVersion;
import app.libraryversion.LibraryVersionFactory;
import app.libraryversion.LibraryVersionRegistry;
import app.libraryversion.VersionProvider;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void versionStringJoinsRuntimeLibrariesThenRegisteredOnes() {
    ComponentRuntime runtime = new ComponentRuntime(context,
        new LibraryVersionFactory("a", c -> "1.0"), new LibraryVersionFactory("b", c -> "2.1"));
    // The provider is created before anything is registered, so the later assertions show that it
    // reads the registry live.
    VersionProvider provider = (VersionProvider) LibraryInfoFactory.INSTANCE.create(runtime);
    // Runtime libraries are joined with single spaces in factory order.
    assertEquals("a/1.0 b/2.1", provider.getInfo());

    LibraryVersionRegistry.instance.libraries.add(new LibraryVersion("c", "3"));
    // Registered entries follow the runtime ones.
    assertEquals("a/1.0 b/2.1 c/3", provider.getInfo());

    // Another thread registers "e" while getInfo reads "d", which hashes ahead of "c".
    Set<LibraryInfo> live = LibraryVersionRegistry.instance.libraries;
    // This entry's hashCode of 0 decides where it falls in the set's iteration order, and the
    // expected string relies on that order.
    live.add(new LibraryInfo() {
      @Override public String getLibraryName() { return "d"; }
      @Override public String getVersion() {
        // The writer locks the set itself, so if getInfo held that lock while calling getVersion,
        // join would never return and the test would hang.
        Thread writer = new Thread(() -> {
          synchronized (live) {
            live.add(new LibraryVersion("e", "5"));
          }
        });
        writer.start();
        try { writer.join(); } catch (InterruptedException e) { throw new AssertionError(e); }
        return "4";
      }
      @Override public int hashCode() { return 0; }
    });
    // "e" is absent and nothing throws, so getInfo must iterate over entries taken before the
    // concurrent add.
    assertEquals("a/1.0 b/2.1 d/4 c/3", provider.getInfo());
    // Removes "c", "d" and "e" so that other tests start with an empty shared registry.
    LibraryVersionRegistry.instance.libraries.clear();
  }

  @Test
  public void versionIsReadWithTheRuntimeContextAndMustNotBeNull() {
    // A runtime with no factories holds only the Context, which the version lambda receives.
    ComponentRuntime runtime = new ComponentRuntime(context);
    LibraryVersion version = (LibraryVersion)
        new LibraryVersionFactory("app", c -> c.getPackageName()).create(runtime);
    assertEquals(context.getPackageName(), version.getVersion());

    // A source that returns null makes create throw NullPointerException instead of producing a
    // LibraryVersion.
    assertThrows(NullPointerException.class,
        () -> new LibraryVersionFactory("app", c -> null).create(runtime));
  }

  @Test
  public void dataCollectionTakesPreferenceThenMetaDataThenTrue() {
    String key = "firebase_data_collection_default_enabled";
    // With no preference and no meta-data the default is true.
    assertTrue(new DataCollectionSettings(context, "k", null).enabled);

    Bundle metaData = new Bundle();
    metaData.putBoolean(key, false);
    // Robolectric's shadow package manager lets the test inject manifest meta-data; the false flag
    // there now overrides the default.
    shadowOf(context.getPackageManager())
        .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
    assertFalse(new DataCollectionSettings(context, "k", null).enabled);

    // The preference file's name is "com.google.firebase.common.prefs:" plus the settings name,
    // stored in device-protected storage; commit writes it synchronously, so the next constructor
    // reads it.
    context.createDeviceProtectedStorageContext()
        .getSharedPreferences("com.google.firebase.common.prefs:k", Context.MODE_PRIVATE)
        .edit().putBoolean(key, true).commit();
    assertTrue(new DataCollectionSettings(context, "k", null).enabled);
    // "other" reads a different preference file, so it falls back to the meta-data's false.
    assertFalse(new DataCollectionSettings(context, "other", null).enabled);
  }
}

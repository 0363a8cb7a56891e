/*
 * Builds a runtime whose two factories read the SDK levels from the app's Context, asks
 * LibraryInfoFactory for a VersionProvider over that runtime, registers one more library in the
 * shared registry and prints the combined string. It then prints whether data collection is on for
 * the name "example".
 */
package app;

import android.content.Context;

import app.components.ComponentRuntime;
import app.datacollection.DataCollectionSettings;
import app.libraryversion.LibraryInfoFactory;
import app.libraryversion.LibraryVersion;
import app.libraryversion.LibraryVersionFactory;
import app.libraryversion.LibraryVersionRegistry;
import app.libraryversion.VersionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: run it with {@code mvn test -Dtest=Example} (it needs the app's Context,
 * so it runs under Robolectric; the default test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();

    // Two libraries whose versions are read with the app's Context.
    ComponentRuntime runtime = new ComponentRuntime(context,
        new LibraryVersionFactory("min-sdk", c -> String.valueOf(c.getApplicationInfo().minSdkVersion)),
        new LibraryVersionFactory("target-sdk", c -> String.valueOf(c.getApplicationInfo().targetSdkVersion)));
    // The provider is made before "plugin" is registered, yet the next print still lists it,
    // because getInfo reads the registry on every call.
    VersionProvider provider = (VersionProvider) LibraryInfoFactory.INSTANCE.create(runtime);

    // One more, registered at run time.
    LibraryVersionRegistry.instance.libraries.add(new LibraryVersion("plugin", "1.0"));
    // Runtime libraries come first, then registered ones: "min-sdk/<n> target-sdk/<n> plugin/1.0".
    System.out.println("Libraries: " + provider.getInfo());

    // A null handler is passed; the result follows the order LibraryTest checks: stored
    // preference, then manifest meta-data, then true.
    System.out.println("Data collection enabled: "
        + new DataCollectionSettings(context, "example", null).enabled);
  }
}

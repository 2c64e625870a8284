/*
 * Enumerates optional player modules, each pairing a display name and a dependency artifact name
 * with a marker class whose presence on the classpath shows the module is installed.
 * checkAvailable looks that class up through the class loader of AdsMarker without initializing
 * it. It caches a successful lookup in the available field and can log an error naming the
 * artifact to add.
 */
package com.longtailvideo.jwplayer.integrations;

import android.util.Log;

import ads.defaults.AdsMarker;

public enum AdModule {
  IMA("IMA advertising", "jwplayer-ima", "com.longtailvideo.jwplayer.modules.ImaModuleIndicator"),
  CHROMECAST("Chromecast",
      "jwplayer-chromecast",
      "com.longtailvideo.jwplayer.modules.ChromecastModuleIndicator"),
  FREEWHEEL("FreeWheel Advertising",
      "jwplayer-freewheel",
      "com.longtailvideo.jwplayer.modules.FwModuleIndicator"),;

  private final String displayName;
  private final String artifactName;
  private final String indicatorClassName;
  /**
   * Mutable state on a shared enum constant: once set true it is never reset, but a false result
   * is not cached.
   */
  private boolean available;

  AdModule(String name, String artifactName, String indicatorClassName) {
    displayName = name;
    this.artifactName = artifactName;
    this.indicatorClassName = indicatorClassName;
  }

  public final boolean checkAvailable(boolean printError) {
    if (!available) {
      final ClassLoader classLoader = AdsMarker.class.getClassLoader();
      try {
        // The false argument locates the class without running its static initializers; a missing
        // class throws ClassNotFoundException.
        Class.forName(indicatorClassName, false, classLoader);
        available = true;
      } catch (ClassNotFoundException e) {
        available = false;
      }
    }
    // Logs again on every call that finds the module missing with printError true.
    if (!available && printError) {
      Log.e("JW Player SDK", buildMissingModuleMessage());
    }
    return available;
  }

  /**
   * Build the error message presented when a module isn't present in the project.
   *
   * @return the message naming the missing module artifact and the feature that needs it.
   */
  private String buildMissingModuleMessage() {
    return String.format("You must include the %s module in your application's dependencies in "
        + "order to use %s.", artifactName, displayName);
  }
}

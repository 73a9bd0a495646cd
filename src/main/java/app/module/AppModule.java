/*
 * Wraps the Application in a package-private field that sibling modules such as ContextModule
 * read.
 */
package app.module;

import android.app.Application;

/**
 * Holds the application the app-wide modules build their objects from.
 */
public final class AppModule {
  final Application application;

  public AppModule(Application application) {
    this.application = application;
  }
}

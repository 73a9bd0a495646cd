/*
 * Writes a ChangePasswordPresenter into the fragment's presenter field during injection.
 */
package app.password;

public abstract class ChangePasswordInjector {

  public static void injectPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}

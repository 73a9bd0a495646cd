/*
 * Hands a ProfileFragment its AccountPresenter by writing straight to the fragment's presenter
 * field.
 */
package app.account;

public abstract class AccountInjector {

  public static void injectPresenter(ProfileFragment instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}

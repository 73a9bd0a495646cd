/*
 * Supplies membership presenters; each get builds a new MembershipPresenter around a repository
 * taken from the given provider at that moment.
 */
package app.membership;

import dagger.internal.Provider;
import membership.MembershipPresenter;
import subscription.billing.UserSubscriptionsRepository;

public final class MembershipPresenterFactory {
  public static Provider<MembershipPresenter> create(final Provider<UserSubscriptionsRepository> repositoryProvider) {
    return () -> new MembershipPresenter(repositoryProvider.get());
  }
}

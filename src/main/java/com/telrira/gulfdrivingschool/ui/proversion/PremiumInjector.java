/*
 * Static setters that put a BillingProvider and a PremiumViewModel into PremiumActivity's fields.
 * The two calls are independent and may run in either order.
 */
package com.telrira.gulfdrivingschool.ui.proversion;

import com.telrira.gulfdrivingschool.billing.BillingProvider;

public final class PremiumInjector {
  public static void injectPurchaseManager(PremiumActivity instance,
      BillingProvider billingHelper) {
    instance.billingHelper = billingHelper;
  }

  public static void injectPresenter(PremiumActivity instance, PremiumViewModel premiumViewModel) {
    instance.premiumViewModel = premiumViewModel;
  }
}

/*
 * Fills a SignTypesActivity's two injected fields, putting the SignTypesViewModel into viewModel
 * and the LinearLayoutManager into layoutManager, each by plain assignment that replaces any prior
 * value.
 */
package com.telrira.gulfdrivingschool.ui.study.signs.signstypes;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SignTypesActivity_MembersInjector {
  public static void injectPresenter(SignTypesActivity instance,
      SignTypesViewModel presenter) {
    instance.viewModel = presenter;
  }

  public static void injectLayoutManager(SignTypesActivity instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}

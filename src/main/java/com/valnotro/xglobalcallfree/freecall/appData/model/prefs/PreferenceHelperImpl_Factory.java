/*
 * Provides PreferenceHelperImpl objects through javax.inject: create() returns one shared factory,
 * and each get() call builds a new instance, as the two static builders also do.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.prefs;

import javax.inject.Provider;

public final class PreferenceHelperImpl_Factory implements Provider {
  private static final PreferenceHelperImpl_Factory INSTANCE = new PreferenceHelperImpl_Factory();

  @Override
  public PreferenceHelperImpl get() {
    return provideInstance();
  }

  public static PreferenceHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static PreferenceHelperImpl provideInstance() {
    return new PreferenceHelperImpl();
  }

  public static PreferenceHelperImpl newPreferenceHelperImpl() {
    return new PreferenceHelperImpl();
  }
}

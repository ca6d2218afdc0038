/*
 * Supplies RetrofitHelper objects for dependency injection by taking a CommonApis from the given
 * Provider and wrapping it.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.http;

import com.valnotro.xglobalcallfree.freecall.appData.model.http.api.CommonApis;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Provider<RetrofitHelper> {
  private final Provider<CommonApis> commonApisProvider;

  public RetrofitHelper_Factory(Provider<CommonApis> commonApisProvider) {
    this.commonApisProvider = commonApisProvider;
  }

  @Override
  public RetrofitHelper get() {
    // Builds a new RetrofitHelper on every call and asks the provider for CommonApis each time;
    // nothing is cached here.
    return provideInstance(commonApisProvider);
  }

  public static RetrofitHelper_Factory create(Provider<CommonApis> commonApisProvider) {
    return new RetrofitHelper_Factory(commonApisProvider);
  }

  /**
   * Wraps a CommonApis already in hand, with no Provider involved.
   */
  public static RetrofitHelper newRetrofitHelper(CommonApis commonApis) {
    return new RetrofitHelper(commonApis);
  }

  public static RetrofitHelper provideInstance(Provider<CommonApis> commonApisProvider) {
    return new RetrofitHelper(commonApisProvider.get());
  }
}

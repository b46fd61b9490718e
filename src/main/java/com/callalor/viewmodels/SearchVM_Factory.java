/*
 * Provides SearchVM objects through Dagger's Factory contract, using one shared factory instance.
 */
package com.callalor.viewmodels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchVM_Factory implements Factory<SearchVM> {
  // Holds no state, so create() can return this one object to every caller.
  private static final SearchVM_Factory INSTANCE = new SearchVM_Factory();

  @Override
  public SearchVM get() {
    // Each call yields a fresh SearchVM; nothing is cached.
    return newInstance();
  }

  public static SearchVM_Factory create() {
    return INSTANCE;
  }

  public static SearchVM newInstance() {
    return new SearchVM();
  }
}

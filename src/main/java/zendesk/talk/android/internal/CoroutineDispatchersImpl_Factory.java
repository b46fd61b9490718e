/*
 * Factory for a class with no dependencies. create returns one shared factory, and every get
 * builds a new CoroutineDispatchersImpl, since the class carries no scope.
 */
package zendesk.talk.android.internal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatchersImpl_Factory implements Factory<CoroutineDispatchersImpl> {
  @Override
  public CoroutineDispatchersImpl get() {
    return newInstance();
  }

  public static CoroutineDispatchersImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatchersImpl newInstance() {
    return new CoroutineDispatchersImpl();
  }

  // The nested holder gives a lazy singleton that is safe across threads: the JVM runs its static
  // initialiser on the first use of INSTANCE.
  private static final class InstanceHolder {
    private static final CoroutineDispatchersImpl_Factory INSTANCE = new CoroutineDispatchersImpl_Factory();
  }
}

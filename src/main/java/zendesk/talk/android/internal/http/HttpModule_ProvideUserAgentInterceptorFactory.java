/*
 * Lets Dagger obtain the header interceptor from HttpModule's static provider method, so no module
 * instance is needed. get calls the module every time, and this factory keeps no instance of its
 * own. A null from the module is turned into an exception by checkNotNullFromProvides rather than
 * injected.
 */
package zendesk.talk.android.internal.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HttpModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentAndClientHeadersInterceptor> {
  @Override
  public UserAgentAndClientHeadersInterceptor get() {
    return provideUserAgentInterceptor();
  }

  public static HttpModule_ProvideUserAgentInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAgentAndClientHeadersInterceptor provideUserAgentInterceptor() {
    return Preconditions.checkNotNullFromProvides(HttpModule.provideUserAgentInterceptor());
  }

  private static final class InstanceHolder {
    private static final HttpModule_ProvideUserAgentInterceptorFactory INSTANCE = new HttpModule_ProvideUserAgentInterceptorFactory();
  }
}

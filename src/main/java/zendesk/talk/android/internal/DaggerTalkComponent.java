/*
 * Builds and wires the object graph for the Talk feature: platform services, the HTTP stack, line
 * status and access token lookups, call creation, audio routing, and the setup and call screens.
 * The root component is made through factory().create with a CoreModule, which supplies the
 * application context, configuration and REST service provider; the other modules are created
 * fresh at that point. Objects are reached in two ways. talk() and the private builder methods
 * construct collaborators directly on every call, while initialize() wires the Provider fields
 * that the setup and call subcomponents use. The DoubleCheck-cached Retrofit instance and call
 * audio manager are shared by both paths, and the active call checker is shared by every call
 * subcomponent.
 */
package zendesk.talk.android.internal;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import zendesk.core.ApplicationConfiguration;
import zendesk.core.CoreModule;
import zendesk.core.CoreModule_GetApplicationConfigurationFactory;
import zendesk.core.CoreModule_GetApplicationContextFactory;
import zendesk.core.CoreModule_GetRestServiceProviderFactory;
import zendesk.core.RestServiceProvider;
import zendesk.talk.android.internal.call.ActiveCallChecker;
import zendesk.talk.android.internal.call.ActiveCallChecker_Factory;
import zendesk.talk.android.internal.call.CallComponent;
import zendesk.talk.android.internal.call.CallStopwatch;
import zendesk.talk.android.internal.call.CallStopwatch_Factory;
import zendesk.talk.android.internal.call.ProximitySensor;
import zendesk.talk.android.internal.call.ProximitySensor_Factory;
import zendesk.talk.android.internal.call.StopwatchTimeFormatter;
import zendesk.talk.android.internal.call.TalkCallActivity;
import zendesk.talk.android.internal.call.TalkCallActivity_MembersInjector;
import zendesk.talk.android.internal.call.TalkCallListener;
import zendesk.talk.android.internal.call.TalkCallListener_Factory;
import zendesk.talk.android.internal.call.TalkCallStarter;
import zendesk.talk.android.internal.call.TalkCallStarter_Factory;
import zendesk.talk.android.internal.call.TalkCallStateDistinctChecker_Factory;
import zendesk.talk.android.internal.call.TalkCallStateProcessor_Factory;
import zendesk.talk.android.internal.call.TalkCallViewModel;
import zendesk.talk.android.internal.call.TalkCallViewModelFactory;
import zendesk.talk.android.internal.call.TalkCallViewModel_Factory;
import zendesk.talk.android.internal.call.audio.AudioDeviceComparator_Factory;
import zendesk.talk.android.internal.call.audio.AudioFocusFacade;
import zendesk.talk.android.internal.call.audio.AudioFocusFacade_Factory;
import zendesk.talk.android.internal.call.audio.AudioFocusManager;
import zendesk.talk.android.internal.call.audio.AudioFocusManagerFactory;
import zendesk.talk.android.internal.call.audio.AudioFocusManagerFactory_Factory;
import zendesk.talk.android.internal.call.audio.AudioFocusRequestFactory;
import zendesk.talk.android.internal.call.audio.AudioFocusRequestFactory_Factory;
import zendesk.talk.android.internal.call.audio.CallAudioManager;
import zendesk.talk.android.internal.call.audio.CallAudioManagerImpl;
import zendesk.talk.android.internal.call.audio.CallAudioManagerImpl_Factory;
import zendesk.talk.android.internal.call.audio.OreoChecker;
import zendesk.talk.android.internal.call.audio.OreoChecker_Factory;
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothDeviceManager;
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothDeviceManager_Factory;
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothHeadsetProvider;
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothHeadsetProvider_Factory;
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothShutdownEventProvider;
import zendesk.talk.android.internal.call.audio.bluetooth.BluetoothShutdownEventProvider_Factory;
import zendesk.talk.android.internal.call.audio.bluetooth.DeviceStateChangesEventProvider;
import zendesk.talk.android.internal.call.audio.bluetooth.DeviceStateChangesEventProvider_Factory;
import zendesk.talk.android.internal.call.audio.bluetooth.EnableScoJob;
import zendesk.talk.android.internal.call.audio.bluetooth.EnableScoJob_Factory;
import zendesk.talk.android.internal.call.audio.bluetooth.ExistingDeviceEventProvider;
import zendesk.talk.android.internal.call.audio.bluetooth.ExistingDeviceEventProvider_Factory;
import zendesk.talk.android.internal.call.creator.CallCreator;
import zendesk.talk.android.internal.call.creator.CallCreator_Factory;
import zendesk.talk.android.internal.call.creator.ConnectOptionsFactory;
import zendesk.talk.android.internal.call.creator.ConnectOptionsFactory_Factory;
import zendesk.talk.android.internal.call.creator.TwilioCallFactory;
import zendesk.talk.android.internal.call.creator.TwilioCallFactory_Factory;
import zendesk.talk.android.internal.call.gsm.GsmStateProvider;
import zendesk.talk.android.internal.call.gsm.GsmStateProvider_Factory;
import zendesk.talk.android.internal.call.interactor.TalkCallInteractor;
import zendesk.talk.android.internal.call.interactor.TalkCallInteractor_Factory;
import zendesk.talk.android.internal.call.service.PendingIntentFactory;
import zendesk.talk.android.internal.call.service.TalkCallNotification;
import zendesk.talk.android.internal.call.service.TalkCallService;
import zendesk.talk.android.internal.call.service.TalkCallService_MembersInjector;
import zendesk.talk.android.internal.call.setup.TalkCallSetupActivity;
import zendesk.talk.android.internal.call.setup.TalkCallSetupActivity_MembersInjector;
import zendesk.talk.android.internal.call.setup.TalkCallSetupBottomSheet;
import zendesk.talk.android.internal.call.setup.TalkCallSetupBottomSheet_MembersInjector;
import zendesk.talk.android.internal.call.setup.TalkCallSetupComponent;
import zendesk.talk.android.internal.call.setup.TalkCallSetupStateProcessor_Factory;
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModel;
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModelFactory;
import zendesk.talk.android.internal.call.setup.TalkCallSetupViewModel_Factory;
import zendesk.talk.android.internal.call.setup.consent.TalkCallSetupConsentFragment;
import zendesk.talk.android.internal.call.setup.consent.TalkCallSetupConsentFragment_MembersInjector;
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupAgentOfflineFragment;
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupAgentOfflineFragment_MembersInjector;
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupServerErrorFragment;
import zendesk.talk.android.internal.call.setup.errors.TalkCallSetupServerErrorFragment_MembersInjector;
import zendesk.talk.android.internal.call.setup.permissions.PermissionHelper;
import zendesk.talk.android.internal.call.setup.permissions.PermissionHelper_Factory;
import zendesk.talk.android.internal.call.setup.permissions.TalkCallSetupPermissionsFragment;
import zendesk.talk.android.internal.call.setup.permissions.TalkCallSetupPermissionsFragment_MembersInjector;
import zendesk.talk.android.internal.config.BuildConfigDataProvider;
import zendesk.talk.android.internal.config.BuildConfigDataProvider_Factory;
import zendesk.talk.android.internal.http.HttpModule_ProvideOkHttpFactory;
import zendesk.talk.android.internal.http.HttpModule_ProvideRetrofitFactory;
import zendesk.talk.android.internal.http.HttpModule_ProvideUserAgentInterceptorFactory;
import zendesk.talk.android.internal.http.LoggingCustomNetworkConfig;
import zendesk.talk.android.internal.http.LoggingCustomNetworkConfig_Factory;
import zendesk.talk.android.internal.http.UserAgentAndClientHeadersInterceptor;
import zendesk.talk.android.internal.status.LineStatusModule;
import zendesk.talk.android.internal.status.LineStatusModule_ProvideLineStatusServiceFactory;
import zendesk.talk.android.internal.status.LineStatusProvider;
import zendesk.talk.android.internal.status.LineStatusProvider_Factory;
import zendesk.talk.android.internal.status.LineStatusResponseMapper;
import zendesk.talk.android.internal.status.LineStatusResponseMapper_Factory;
import zendesk.talk.android.internal.status.LineStatusRestService;
import zendesk.talk.android.internal.token.AccessTokenModule;
import zendesk.talk.android.internal.token.AccessTokenModule_ProvideAccessTokenServiceFactory;
import zendesk.talk.android.internal.token.AccessTokenProvider;
import zendesk.talk.android.internal.token.AccessTokenProvider_Factory;
import zendesk.talk.android.internal.token.AccessTokenResponseMapper;
import zendesk.talk.android.internal.token.AccessTokenResponseMapper_Factory;
import zendesk.talk.android.internal.token.AccessTokenRestService;
import zendesk.talk.android.internal.utils.FlowBroadcastReceiver;
import zendesk.talk.android.internal.utils.FlowBroadcastReceiver_Factory;

public final class DaggerTalkComponent implements TalkComponent {
  /**
   * Read only by the call subcomponent, where it feeds ProximitySensor.
   */
  private Provider<PowerManager> providePowerManagerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Wrapped in DoubleCheck, so one client is built on first use and reused for the life of this
   * component.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<ApplicationConfiguration> getApplicationConfigurationProvider;

  private Provider<RestServiceProvider> getRestServiceProvider;

  private Provider<UserAgentAndClientHeadersInterceptor> provideUserAgentInterceptorProvider;

  /**
   * Cached like the OkHttp client; the direct builder talkRestServiceProvider() also calls get()
   * on it, so the provider path and the talk() path share one Retrofit instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Provider-path twin of talkRestServiceProvider(). It is not cached, so each line status or
   * access token service built through it gets its own TalkRestServiceProvider.
   */
  private Provider<TalkRestServiceProvider> talkRestServiceProvider;

  private Provider<LineStatusRestService> provideLineStatusServiceProvider;

  private Provider<LineStatusProvider> lineStatusProvider;

  /**
   * Also read by CallComponentImpl, which is an inner class and reaches this field directly.
   */
  private Provider<Context> getApplicationContextProvider;

  private Provider<PermissionHelper> permissionHelperProvider;

  private Provider<AccessTokenRestService> provideAccessTokenServiceProvider;

  private Provider<AccessTokenProvider> accessTokenProvider;

  private Provider<ConnectOptionsFactory> connectOptionsFactoryProvider;

  private Provider<TwilioCallFactory> twilioCallFactoryProvider;

  private Provider<TelephonyManager> provideTelephonyManagerProvider;

  private Provider<ActiveCallChecker> activeCallCheckerProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<AudioFocusManagerFactory> audioFocusManagerFactoryProvider;

  private Provider<AudioFocusManager> provideAudioFocusManagerProvider;

  private Provider<AudioFocusFacade> audioFocusFacadeProvider;

  private Provider<TalkCallListener> talkCallListenerProvider;

  private Provider<CallCreator> callCreatorProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no single ZendeskTalk. Both the setup view
   * model provider and the call interactor provider depend on it.
   */
  private Provider<ZendeskTalk> zendeskTalkProvider;

  private Provider<FlowBroadcastReceiver> flowBroadcastReceiverProvider;

  private Provider<DeviceStateChangesEventProvider> deviceStateChangesEventProvider;

  private Provider<BluetoothHeadsetProvider> bluetoothHeadsetProvider;

  private Provider<ExistingDeviceEventProvider> existingDeviceEventProvider;

  private Provider<BluetoothShutdownEventProvider> bluetoothShutdownEventProvider;

  private Provider<EnableScoJob> enableScoJobProvider;

  private Provider<BluetoothManager> provideBluetoothManagerProvider;

  private Provider<BluetoothDeviceManager> bluetoothDeviceManagerProvider;

  private Provider<CallAudioManagerImpl> callAudioManagerImplProvider;

  /**
   * Cached: every TwilioCallFactory, on either path, receives the same CallAudioManager.
   */
  private Provider<CallAudioManager> bindCallAudioManagerProvider;

  /**
   * The four module fields below are kept because the direct builder methods need them after
   * construction. SerializationModule is not kept, since only initialize reads it.
   */
  private final CoreModule coreModule;

  private final LineStatusModule lineStatusModule;

  private final AccessTokenModule accessTokenModule;

  private final AndroidModule androidModule;

  /**
   * Private; the nested Factory is the only caller, and it has already rejected a null CoreModule.
   */
  private DaggerTalkComponent(
      SerializationModule serializationModuleParam,
      CoreModule coreModuleParam,
      LineStatusModule lineStatusModuleParam,
      AccessTokenModule accessTokenModuleParam,
      AndroidModule androidModuleParam) {
    this.coreModule = coreModuleParam;
    this.lineStatusModule = lineStatusModuleParam;
    this.accessTokenModule = accessTokenModuleParam;
    this.androidModule = androidModuleParam;
    // Must complete before any public method runs, because the direct builders call get() on
    // providers that only this step assigns.
    initialize(
        serializationModuleParam,
        coreModuleParam,
        lineStatusModuleParam,
        accessTokenModuleParam,
        androidModuleParam);
  }

  /**
   * Entry point for callers. The returned factory holds no state, so calling factory().create
   * twice yields two independent graphs with separate cached singletons.
   */
  public static TalkComponent.Factory factory() {
    return new Factory();
  }

  /**
   * For example, two calls to talk() return two ZendeskTalk objects, each with its own
   * LineStatusProvider, PermissionHelper and CallCreator, but both reach the same cached Retrofit
   * and CallAudioManager.
   */
  @Override
  public ZendeskTalk talk() {
    return new ZendeskTalk(lineStatusProvider(), permissionHelper(), callCreator());
  }

  @Override
  public CallComponent.Factory callComponentFactory() {
    // Returns a stateless factory. Each create() on it opens a new call subcomponent with its own
    // cached interactor.
    return new CallComponentFactory();
  }

  @Override
  public TalkCallSetupComponent.Factory callSetupComponentFactory() {
    // Same pattern as callComponentFactory; each create() builds a fresh setup subcomponent.
    return new TalkCallSetupComponentFactory();
  }

  /**
   * Joins the core REST service provider, the shared Retrofit and a new
   * LoggingCustomNetworkConfig. Both the line status and the access token services call this, so
   * one talk() builds two of these objects.
   */
  private TalkRestServiceProvider talkRestServiceProvider() {
    return new TalkRestServiceProvider(
        CoreModule_GetRestServiceProviderFactory.getRestServiceProvider(coreModule),
        provideRetrofitProvider.get(),
        new LoggingCustomNetworkConfig());
  }

  /**
   * Delegates to LineStatusModule's provide method so the module decides how the REST service is
   * created from the shared provider.
   */
  private LineStatusRestService lineStatusRestService() {
    return LineStatusModule_ProvideLineStatusServiceFactory.provideLineStatusService(
        lineStatusModule, talkRestServiceProvider());
  }

  /**
   * A new mapper and dispatcher set are created on each call. Nothing here is cached.
   */
  private LineStatusProvider lineStatusProvider() {
    return new LineStatusProvider(
        lineStatusRestService(), new LineStatusResponseMapper(), new CoroutineDispatchersImpl());
  }

  /**
   * Built from the application context held by the core module. Setup activities get a fresh
   * instance per injection.
   */
  private PermissionHelper permissionHelper() {
    return new PermissionHelper(
        CoreModule_GetApplicationContextFactory.getApplicationContext(coreModule));
  }

  private AccessTokenRestService accessTokenRestService() {
    return AccessTokenModule_ProvideAccessTokenServiceFactory.provideAccessTokenService(
        accessTokenModule, talkRestServiceProvider());
  }

  /**
   * Pairs a newly built access token service with a new mapper. It is consumed only by
   * callCreator().
   */
  private AccessTokenProvider accessTokenProvider() {
    return new AccessTokenProvider(accessTokenRestService(), new AccessTokenResponseMapper());
  }

  private ConnectOptionsFactory connectOptionsFactory() {
    return new ConnectOptionsFactory(new BuildConfigDataProvider());
  }

  /**
   * Takes the cached call audio manager, so the Twilio calls it builds share one audio routing
   * state.
   */
  private TwilioCallFactory twilioCallFactory() {
    return new TwilioCallFactory(
        CoreModule_GetApplicationContextFactory.getApplicationContext(coreModule),
        bindCallAudioManagerProvider.get());
  }

  /**
   * Looks up the platform AudioManager through AndroidModule using the application context. Each
   * call repeats the lookup.
   */
  private AudioManager audioManager() {
    return AndroidModule_ProvideAudioManagerFactory.provideAudioManager(
        androidModule, CoreModule_GetApplicationContextFactory.getApplicationContext(coreModule));
  }

  /**
   * Combines an OreoChecker, the AudioManager and a request factory so AudioFocusManagerFactory
   * can choose how focus is requested.
   */
  private AudioFocusManagerFactory audioFocusManagerFactory() {
    return new AudioFocusManagerFactory(
        new OreoChecker(), audioManager(), new AudioFocusRequestFactory());
  }

  /**
   * AndroidModule turns the factory into the concrete AudioFocusManager.
   */
  private AudioFocusManager audioFocusManager() {
    return AndroidModule_ProvideAudioFocusManagerFactory.provideAudioFocusManager(
        androidModule, audioFocusManagerFactory());
  }

  /**
   * audioManager() runs twice on this path: once here and once inside audioFocusManager().
   */
  private AudioFocusFacade audioFocusFacade() {
    return new AudioFocusFacade(audioManager(), audioFocusManager());
  }

  /**
   * The listener holds the focus facade, so it can change audio focus when call events arrive.
   */
  private TalkCallListener talkCallListener() {
    return new TalkCallListener(audioFocusFacade());
  }

  /**
   * Assembles everything needed to place a call: the token source, the connect options, the Twilio
   * call factory, the dispatchers and the event listener.
   */
  private CallCreator callCreator() {
    return new CallCreator(
        accessTokenProvider(),
        connectOptionsFactory(),
        twilioCallFactory(),
        new CoroutineDispatchersImpl(),
        talkCallListener());
  }

  /**
   * Each Provider is captured by value when it is passed to a create method. A field must
   * therefore be assigned before any line that passes it; for example, moving the
   * getRestServiceProvider assignment below provideOkHttpProvider would hand null into the OkHttp
   * factory.
   */
  private void initialize(
      final SerializationModule serializationModuleParam,
      final CoreModule coreModuleParam,
      final LineStatusModule lineStatusModuleParam,
      final AccessTokenModule accessTokenModuleParam,
      final AndroidModule androidModuleParam) {
    this.provideGsonProvider = SerializationModule_ProvideGsonFactory.create(serializationModuleParam);
    this.getApplicationConfigurationProvider =
        CoreModule_GetApplicationConfigurationFactory.create(coreModuleParam);
    this.getRestServiceProvider = CoreModule_GetRestServiceProviderFactory.create(coreModuleParam);
    // DoubleCheck caches one interceptor for this component; OkHttp is the only consumer shown.
    this.provideUserAgentInterceptorProvider =
        DoubleCheck.provider(HttpModule_ProvideUserAgentInterceptorFactory.create());
    // Depends on the two providers just above, so it must follow them.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            HttpModule_ProvideOkHttpFactory.create(
                getRestServiceProvider, provideUserAgentInterceptorProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                provideGsonProvider, getApplicationConfigurationProvider, provideOkHttpProvider));
    this.getApplicationContextProvider = CoreModule_GetApplicationContextFactory.create(coreModuleParam);
    // Not cached. Every consumer that calls get() receives a new lookup of the system
    // AudioManager.
    this.provideAudioManagerProvider = AndroidModule_ProvideAudioManagerFactory.create(androidModuleParam, getApplicationContextProvider);
    // Unscoped, so the two event providers below each receive their own FlowBroadcastReceiver.
    this.flowBroadcastReceiverProvider = FlowBroadcastReceiver_Factory.create(getApplicationContextProvider);
    this.deviceStateChangesEventProvider =
        DeviceStateChangesEventProvider_Factory.create(flowBroadcastReceiverProvider);
    this.bluetoothHeadsetProvider = BluetoothHeadsetProvider_Factory.create(getApplicationContextProvider);
    this.existingDeviceEventProvider =
        ExistingDeviceEventProvider_Factory.create(getApplicationContextProvider);
    this.bluetoothShutdownEventProvider =
        BluetoothShutdownEventProvider_Factory.create(flowBroadcastReceiverProvider);
    // The raw cast lets CoroutineDispatchersImpl_Factory be passed where a Provider of another
    // declared type is expected; Java does not check that assignment at compile time.
    this.enableScoJobProvider =
        EnableScoJob_Factory.create(
            (Provider) CoroutineDispatchersImpl_Factory.create(), provideAudioManagerProvider);
    this.provideBluetoothManagerProvider =
        AndroidModule_ProvideBluetoothManagerFactory.create(
            androidModuleParam, getApplicationContextProvider);
    // Collects the four Bluetooth event sources, the SCO job, the audio and Bluetooth managers and
    // the context. It is not cached itself, but it is reached only through the cached call audio
    // manager below.
    this.bluetoothDeviceManagerProvider =
        BluetoothDeviceManager_Factory.create(
            deviceStateChangesEventProvider,
            bluetoothHeadsetProvider,
            existingDeviceEventProvider,
            bluetoothShutdownEventProvider,
            enableScoJobProvider,
            provideAudioManagerProvider,
            (Provider) CoroutineDispatchersImpl_Factory.create(),
            provideBluetoothManagerProvider,
            getApplicationContextProvider);
    // Orders available audio devices with AudioDeviceComparator when choosing an output.
    this.callAudioManagerImplProvider =
        CallAudioManagerImpl_Factory.create(
            provideAudioManagerProvider,
            bluetoothDeviceManagerProvider,
            AudioDeviceComparator_Factory.create());
    // The raw cast binds the implementation provider to the CallAudioManager interface.
    // DoubleCheck then makes the one instance shared by both construction paths.
    this.bindCallAudioManagerProvider = DoubleCheck.provider((Provider) callAudioManagerImplProvider);
    this.talkRestServiceProvider =
        TalkRestServiceProvider_Factory.create(
            getRestServiceProvider,
            provideRetrofitProvider,
            (Provider) LoggingCustomNetworkConfig_Factory.create());
    // Must follow talkRestServiceProvider, which it captures.
    this.provideLineStatusServiceProvider =
        LineStatusModule_ProvideLineStatusServiceFactory.create(
            lineStatusModuleParam, talkRestServiceProvider);
    this.lineStatusProvider =
        LineStatusProvider_Factory.create(
            provideLineStatusServiceProvider,
            LineStatusResponseMapper_Factory.create(),
            (Provider) CoroutineDispatchersImpl_Factory.create());
    this.permissionHelperProvider = PermissionHelper_Factory.create(getApplicationContextProvider);
    this.provideAccessTokenServiceProvider =
        AccessTokenModule_ProvideAccessTokenServiceFactory.create(
            accessTokenModuleParam, talkRestServiceProvider);
    this.accessTokenProvider =
        AccessTokenProvider_Factory.create(
            provideAccessTokenServiceProvider,
            AccessTokenResponseMapper_Factory.create());
    // Provider-path mirror of connectOptionsFactory(); the raw cast lets
    // BuildConfigDataProvider_Factory stand where the factory expects its declared provider type.
    this.connectOptionsFactoryProvider = ConnectOptionsFactory_Factory.create((Provider) BuildConfigDataProvider_Factory.create());
    // Reads bindCallAudioManagerProvider, which was assigned earlier, so this ordering is
    // required.
    this.twilioCallFactoryProvider = TwilioCallFactory_Factory.create(getApplicationContextProvider, bindCallAudioManagerProvider);
    this.audioFocusManagerFactoryProvider = AudioFocusManagerFactory_Factory.create(OreoChecker_Factory.create(), provideAudioManagerProvider, AudioFocusRequestFactory_Factory.create());
    this.provideAudioFocusManagerProvider = AndroidModule_ProvideAudioFocusManagerFactory.create(androidModuleParam, audioFocusManagerFactoryProvider);
    this.audioFocusFacadeProvider = AudioFocusFacade_Factory.create(provideAudioManagerProvider, provideAudioFocusManagerProvider);
    this.talkCallListenerProvider = TalkCallListener_Factory.create(audioFocusFacadeProvider);
    // Mirrors callCreator(), but it is built from providers so each get() yields a CallCreator
    // with fresh collaborators.
    this.callCreatorProvider = CallCreator_Factory.create(accessTokenProvider,connectOptionsFactoryProvider,twilioCallFactoryProvider, (Provider) CoroutineDispatchersImpl_Factory.create(), talkCallListenerProvider);
    // Consumed by both subcomponents. It is not cached, so each setup view model and each call
    // interactor gets its own ZendeskTalk.
    this.zendeskTalkProvider = ZendeskTalk_Factory.create(lineStatusProvider, permissionHelperProvider,callCreatorProvider);
    this.provideTelephonyManagerProvider = AndroidModule_ProvideTelephonyManagerFactory.create(androidModuleParam, getApplicationContextProvider);
    this.providePowerManagerProvider = AndroidModule_ProvidePowerManagerFactory.create(androidModuleParam, getApplicationContextProvider);
    // Cached at the root, so every call subcomponent and every injected TalkCallService share one
    // ActiveCallChecker.
    this.activeCallCheckerProvider = DoubleCheck.provider(ActiveCallChecker_Factory.create());
  }

  private static final class Factory implements TalkComponent.Factory {
    @Override
    public TalkComponent create(CoreModule coreModule ) {
      // Throws NullPointerException when coreModule is null, before any wiring is attempted.
      Preconditions.checkNotNull(coreModule);
      // Only CoreModule comes from the caller; the other four modules are created new for each
      // component.
      return new DaggerTalkComponent(new SerializationModule(), coreModule, new LineStatusModule(), new AccessTokenModule(), new AndroidModule());
    }
  }

  /**
   * An inner class, so the subcomponent it creates can read the root's providers.
   */
  private final class TalkCallSetupComponentFactory implements TalkCallSetupComponent.Factory {
    @Override
    public TalkCallSetupComponent create() {
      return new TalkCallSetupComponentImpl();
    }
  }

  private final class CallComponentFactory implements CallComponent.Factory {
    @Override
    public CallComponent create() {
      return new CallComponentImpl();
    }
  }

  /**
   * Reads the root's zendeskTalkProvider and permissionHelper() through the enclosing instance.
   * Its only state is the view model provider set in its constructor.
   */
  private final class TalkCallSetupComponentImpl implements TalkCallSetupComponent {
    private Provider<TalkCallSetupViewModel> talkCallSetupViewModelProvider;

    private TalkCallSetupComponentImpl() {
      initialize();
    }

    /**
     * A new factory is created for each injection, but every factory wraps the same provider. Each
     * get() on that provider still builds a new TalkCallSetupViewModel, because it is not cached.
     */
    private TalkCallSetupViewModelFactory talkCallSetupViewModelFactory() {
      return new TalkCallSetupViewModelFactory(talkCallSetupViewModelProvider);
    }

    private void initialize() {
      // Combines a state processor with the root's uncached ZendeskTalk provider.
      this.talkCallSetupViewModelProvider =
          TalkCallSetupViewModel_Factory.create(
              TalkCallSetupStateProcessor_Factory.create(), zendeskTalkProvider);
    }

    @Override
    public void inject(TalkCallSetupActivity talkCallSetupActivity) {
      injectTalkCallSetupActivity(talkCallSetupActivity);
    }

    @Override
    public void inject(TalkCallSetupBottomSheet talkCallSetupBottomSheet) {
      injectTalkCallSetupBottomSheet(talkCallSetupBottomSheet);
    }

    @Override
    public void inject(
        TalkCallSetupPermissionsFragment talkCallSetupPermissionsFragmentParam) {
      injectTalkCallSetupPermissionsFragment(talkCallSetupPermissionsFragmentParam);
    }

    @Override
    public void inject(TalkCallSetupServerErrorFragment talkCallSetupServerErrorFragmentParam) {
      injectTalkCallSetupServerErrorFragment(talkCallSetupServerErrorFragmentParam);
    }

    @Override
    public void inject(
        TalkCallSetupAgentOfflineFragment talkCallSetupAgentOfflineFragmentParam) {
      injectTalkCallSetupAgentOfflineFragment(talkCallSetupAgentOfflineFragmentParam);
    }

    @Override
    public void inject(TalkCallSetupConsentFragment talkCallSetupConsentFragmentParam) {
      injectTalkCallSetupConsentFragment(talkCallSetupConsentFragmentParam);
    }

    /**
     * The setup activity is the only setup target that also receives a PermissionHelper.
     */
    private TalkCallSetupActivity injectTalkCallSetupActivity(
        TalkCallSetupActivity instance) {
      TalkCallSetupActivity_MembersInjector.injectViewModelFactory(
          instance, talkCallSetupViewModelFactory());
      // A new helper is built per injection through the root's direct builder.
      TalkCallSetupActivity_MembersInjector.injectPermissionHelper(instance, permissionHelper());
      return instance;
    }

    private TalkCallSetupBottomSheet injectTalkCallSetupBottomSheet(
        TalkCallSetupBottomSheet instance) {
      TalkCallSetupBottomSheet_MembersInjector.injectViewModelFactory(
          instance, talkCallSetupViewModelFactory());
      return instance;
    }

    private TalkCallSetupPermissionsFragment injectTalkCallSetupPermissionsFragment(
        TalkCallSetupPermissionsFragment instance) {
      TalkCallSetupPermissionsFragment_MembersInjector.injectViewModelFactory(
          instance, talkCallSetupViewModelFactory());
      return instance;
    }

    private TalkCallSetupServerErrorFragment injectTalkCallSetupServerErrorFragment(
        TalkCallSetupServerErrorFragment instance) {
      TalkCallSetupServerErrorFragment_MembersInjector.injectViewModelFactory(
          instance, talkCallSetupViewModelFactory());
      return instance;
    }

    private TalkCallSetupAgentOfflineFragment injectTalkCallSetupAgentOfflineFragment(
        TalkCallSetupAgentOfflineFragment instance) {
      TalkCallSetupAgentOfflineFragment_MembersInjector.injectViewModelFactory(
          instance, talkCallSetupViewModelFactory());
      return instance;
    }

    private TalkCallSetupConsentFragment injectTalkCallSetupConsentFragment(
        TalkCallSetupConsentFragment instance) {
      TalkCallSetupConsentFragment_MembersInjector.injectViewModelFactory(
          instance, talkCallSetupViewModelFactory());
      return instance;
    }
  }

  /**
   * Like the setup subcomponent, it is an inner class and borrows the root's context, telephony,
   * power manager, ZendeskTalk and active call checker providers.
   */
  private final class CallComponentImpl implements CallComponent {
    private Provider<CallStopwatch> callStopwatchProvider;

    private Provider<GsmStateProvider> gsmStateProvider;

    private Provider<TalkCallInteractor> talkCallInteractorProvider;

    private Provider<TalkCallStarter> talkCallStarterProvider;

    private Provider<ProximitySensor> proximitySensorProvider;

    private Provider<TalkCallViewModel> talkCallViewModelProvider;

    /**
     * Wiring happens once per instance, so the cached interactor below lives as long as this
     * subcomponent.
     */
    private CallComponentImpl() {

      initialize();
    }

    /**
     * Wraps the view model provider. Each view model it yields is built anew, but all of them
     * share the cached interactor.
     */
    private TalkCallViewModelFactory talkCallViewModelFactory() {
      return new TalkCallViewModelFactory(talkCallViewModelProvider);
    }

    /**
     * Uses the application context together with a stopwatch formatter to render call
     * notifications.
     */
    private TalkCallNotification talkCallNotification() {
      return new TalkCallNotification(
          CoreModule_GetApplicationContextFactory.getApplicationContext(coreModule),
          new StopwatchTimeFormatter());
    }

    /**
     * Builds PendingIntents from the application context; a new factory is made per service
     * injection.
     */
    private PendingIntentFactory pendingIntentFactory() {
      return new PendingIntentFactory(
          CoreModule_GetApplicationContextFactory.getApplicationContext(coreModule));
    }

    /**
     * The stopwatch and GSM state providers are assigned first because the interactor provider
     * captures them.
     */
    private void initialize() {
      this.callStopwatchProvider =
          CallStopwatch_Factory.create(
              (Provider) CoroutineDispatchersImpl_Factory.create(),
              SystemTimeProvider_Factory.create());
      this.gsmStateProvider =
          GsmStateProvider_Factory.create(
              provideTelephonyManagerProvider,
              (Provider) CoroutineDispatchersImpl_Factory.create(),
              getApplicationContextProvider);
      // DoubleCheck makes one interactor per CallComponentImpl. A TalkCallActivity view model and
      // a TalkCallService injected from the same subcomponent therefore drive the same call state,
      // while ones from separate subcomponents do not.
      this.talkCallInteractorProvider =
          DoubleCheck.provider(
              TalkCallInteractor_Factory.create(
                  zendeskTalkProvider,
                  TalkCallStateProcessor_Factory.create(),
                  TalkCallStateDistinctChecker_Factory.create(),
                  callStopwatchProvider,
                  gsmStateProvider,
                  (Provider) CoroutineDispatchersImpl_Factory.create()));
      this.talkCallStarterProvider = TalkCallStarter_Factory.create(getApplicationContextProvider);
      this.proximitySensorProvider = ProximitySensor_Factory.create(providePowerManagerProvider);
      // Joins the shared interactor, the call starter, the proximity sensor and the root's active
      // call checker.
      this.talkCallViewModelProvider =
          TalkCallViewModel_Factory.create(
              talkCallInteractorProvider,
              talkCallStarterProvider,
              proximitySensorProvider,
              activeCallCheckerProvider);
    }

    @Override
    public void inject(TalkCallActivity talkCallActivity) {
      injectTalkCallActivity(talkCallActivity);
    }

    @Override
    public void inject(TalkCallService talkCallService) {
      injectTalkCallService(talkCallService);
    }

    /**
     * The activity gets a view model factory rather than a view model, so the model is created
     * only when the activity asks for it.
     */
    private TalkCallActivity injectTalkCallActivity(TalkCallActivity instance) {
      TalkCallActivity_MembersInjector.injectViewModelFactory(
          instance, talkCallViewModelFactory());
      // A new formatter is made per injection; the notification builds its own separate one.
      TalkCallActivity_MembersInjector.injectTimeFormatter(
          instance, new StopwatchTimeFormatter());
      return instance;
    }

    /**
     * Gives the service its notification, its intents, the subcomponent's interactor and the
     * root's active call checker.
     */
    private TalkCallService injectTalkCallService(TalkCallService instance) {
      TalkCallService_MembersInjector.injectTalkCallNotification(
          instance, talkCallNotification());
      TalkCallService_MembersInjector.injectPendingIntentFactory(
          instance, pendingIntentFactory());
      // get() on the cached provider returns the same interactor that view models from this
      // subcomponent receive.
      TalkCallService_MembersInjector.injectTalkCallInteractor(
          instance, talkCallInteractorProvider.get());
      TalkCallService_MembersInjector.injectActiveCallChecker(
          instance, activeCallCheckerProvider.get());
      return instance;
    }
  }
}

/*
 * Fills three injected fields of a CarConnectionBLEService from Dagger providers: a LiveData for
 * connection events, a LiveData for start-rental values, and a SharedManager. create wraps the
 * three providers, and injectMembers takes one value from each and hands it to the matching static
 * inject method. Each inject method writes the service field directly, so those fields must stay
 * non-private and visible from this package. The providers are asked again on every injectMembers
 * call, so whether two services share an instance depends on how each provider is scoped.
 */
package com.callalor.bluetooth;

import androidx.lifecycle.MutableLiveData;

import com.callalor.bluetooth.events.OttoBluetoothConnection;
import com.callalor.repository.models.bluetooth.SendStartRentalValues;
import com.callalor.utils.preferences.SharedManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarConnectionBLEService_MembersInjector
        implements MembersInjector<CarConnectionBLEService> {
    private final Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveDataProvider;

    private final Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider;

    private final Provider<SharedManager> sharedManagerProvider;

    public CarConnectionBLEService_MembersInjector(
            Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveDataProvider,
            Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider,
            Provider<SharedManager> sharedManagerProvider) {
        this.connectionLiveDataProvider = connectionLiveDataProvider;
        this.cloudboxxDataLiveProvider = cloudboxxDataLiveProvider;
        this.sharedManagerProvider = sharedManagerProvider;
    }

    public static MembersInjector<CarConnectionBLEService> create(
            Provider<MutableLiveData<OttoBluetoothConnection>> connectionLiveDataProvider,
            Provider<MutableLiveData<SendStartRentalValues>> cloudboxxDataLiveProvider,
            Provider<SharedManager> sharedManagerProvider) {
        return new CarConnectionBLEService_MembersInjector(
                connectionLiveDataProvider, cloudboxxDataLiveProvider, sharedManagerProvider);
    }

    @Override
    public void injectMembers(CarConnectionBLEService instance) {
        // Fields are set in a fixed order: connection LiveData, then rental values, then
        // SharedManager; nothing here reads one field while setting another.
        injectConnectionLiveData(instance, connectionLiveDataProvider.get());
        injectCloudboxxDataLive(instance, cloudboxxDataLiveProvider.get());
        injectSharedManager(instance, sharedManagerProvider.get());
    }

    /**
     * The static inject methods can be called on their own to set a single field without going
     * through a provider.
     */
    public static void injectConnectionLiveData(
            CarConnectionBLEService instance,
            MutableLiveData<OttoBluetoothConnection> connectionLiveData) {
        instance.connectionLiveData = connectionLiveData;
    }

    public static void injectCloudboxxDataLive(
            CarConnectionBLEService instance,
            MutableLiveData<SendStartRentalValues> cloudboxxDataLive) {
        instance.cloudboxxDataLive = cloudboxxDataLive;
    }

    public static void injectSharedManager(CarConnectionBLEService instance,
            SharedManager sharedManager) {
        instance.sharedManager = sharedManager;
    }
}

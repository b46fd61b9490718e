/*
 * Runs a foreground service that finds the car's box by its advertised name, connects over GATT
 * and runs a setup chain before relaying commands and car data. The chain goes scan, connect,
 * service discovery, one indication descriptor write after another, then token authentication.
 * Each step is started by a GATT callback or by a package-scoped broadcast handled in
 * mGattUpdateReceiver. The isConnected, mDevice and mIsScanning flags are shared by the scan
 * callback, the GATT callback and that receiver, and they decide when scanning restarts. Decoded
 * car data goes to injected LiveData or shared preferences, and each command is built from the
 * box's latest challenge.
 */
package com.callalor.bluetooth;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import com.callalor.R;
import com.callalor.bluetooth.entities.BLEGPS;
import com.callalor.bluetooth.entities.BLEStatus;
import com.callalor.bluetooth.entities.enums.LockedUnlocked;
import com.callalor.bluetooth.events.OttoBluetoothAction;
import com.callalor.bluetooth.events.OttoBluetoothCarStatusRequest;
import com.callalor.bluetooth.events.OttoBluetoothConnection;
import com.callalor.bluetooth.events.OttoBluetoothConnectionRequest;
import com.callalor.bluetooth.events.OttoBluetoothConnectionTimeout;
import com.callalor.bluetooth.events.OttoBluetoothDisconnectionRequest;
import com.callalor.bluetooth.events.OttoBluetoothDriveStatusRequest;
import com.callalor.repository.models.bluetooth.BookingValues;
import com.callalor.repository.models.bluetooth.DrivingInformation;
import com.callalor.repository.models.bluetooth.SendStartRentalValues;
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse;
import com.callalor.utils.preferences.SharedManager;
import com.callalor.utils.utils.Constants;
import com.callalor.utils.utils.FirebaseEvents;
import com.callalor.utils.utils.NotificationUtils;
import com.callalor.utils.utils.UIUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Service that manages the Bluetooth connection to the Cloudboxx and the commands sent to it.
 */
public class CarConnectionBLEService extends Service {

    /**
     * Wait between attempts to start a scan while the adapter is off; doStartScan reposts itself
     * with this delay until the adapter is enabled.
     */
    private static final long RETRY_SCAN_DELAY = TimeUnit.SECONDS.toMillis(1);
    /**
     * Interval of the forced immobilizer unlock loop in onBluetoothCommand: with 2000 ms the
     * unlock command is resent every two seconds until a status shows the immobilizer unlocked.
     */
    private static final long UNLOCK_IMMO_DELAY = TimeUnit.SECONDS.toMillis(2);

    /**
     * Receives the fuel level, mileage and lock state that storeCurrentValues posts each time
     * driving information arrives.
     */
    @Inject
    MutableLiveData<SendStartRentalValues> cloudboxxDataLive;
    /**
     * Receives the isConnected flag and booking id each time sendOttoConnectionStatus runs.
     */
    @Inject
    MutableLiveData<OttoBluetoothConnection> connectionLiveData;
    /**
     * Holds the BookingValues that sendDatas rewrites on every timer tick.
     */
    @Inject
    SharedManager sharedManager;

    /**
     * Day-long timer with one-second ticks from storeAndSendInitialValues; it is cancelled and
     * replaced on each new driving information and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Created in onCreate without a looper argument, so it uses the looper of the thread running
     * onCreate, which is the main thread; every retry, timeout and delayed finishService task runs
     * there.
     */
    private Handler mHandler;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Last decoded status 1 value; null until the first one arrives. The immobilizer loop,
     * storeCurrentValues and emitLastCarStatus read it.
     */
    private BLEStatus mLastBleStatus;

    /**
     * Current GATT client; connect replaces it and close sets it to null. Most methods below
     * return early or skip their work while it is null.
     */
    private BluetoothGatt mBluetoothGatt;
    private BluetoothManager mBluetoothManager;
    /**
     * The box found by the scan. While it is non-null, scanLeDevice does not start a scan; it is
     * cleared when the ACL link to it drops, on the GATT disconnect broadcast and in reset.
     */
    private BluetoothDevice mDevice;

    /**
     * Booking from the start intent; it supplies the booking id, the base64 token for
     * authentication and the session key for commands.
     */
    private DrivemodeResponse mCurrentBooking;

    private NotificationManager mNotificationManager;

    /**
     * Set as soon as connectGatt is called from the scan callback, again on GATT connect and after
     * authentication; cleared on disconnect handling and when the box reports an error. Gates
     * connect, disconnect, reset and finishService.
     */
    private boolean isConnected = false;
    /**
     * Makes onStartCommand act only on the first start; later start intents and their extras are
     * ignored.
     */
    private boolean isRunning = false;
    /**
     * True while an LE scan started by doStartScan runs; keeps scanLeDevice from starting a second
     * scan.
     */
    private boolean mIsScanning = false;

    /**
     * Set by the connection timeout runnable and reported through emitTimeoutStatus.
     */
    private boolean mIsTimeOutExpired = false;
    /**
     * Set by finishService while connected, so the GATT disconnect callback neither broadcasts a
     * disconnect nor scans again.
     */
    private boolean mIsFinishing = false;

    /**
     * Advertised device name that the scan callback matches, taken from the start intent.
     */
    private String mCloudboxxName;
    /**
     * Descriptor that setCharacteristicNotification writes with ENABLE_INDICATION_VALUE to switch
     * indications on for one characteristic.
     */
    private final static UUID CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Token chunks still to be written during authentication; writeNextPartToken removes from the
     * front, so the chunks go out in order.
     */
    private List<byte[]> mDividedTokenList;
    /**
     * Latest value indicated on the command challenge characteristic; writeCommand sends nothing
     * until one has arrived, and each command uses the most recent one.
     */
    private byte[] commandChallenge;
    /**
     * Scan restart task armed by scanLeDevice and removed when the box is found.
     */
    private Runnable mRetryConnectionRunnable;
    private Runnable mSendMetricsRunnable;
    private Runnable mConnectionTimeoutRunnable;
    /**
     * Forced immobilizer unlock loop; removed when a status shows the immobilizer unlocked and in
     * onDestroy.
     */
    private Runnable mUnlockImmoRunnable;
    /**
     * User id from the start intent, added to each action log; stays 0 when the extra is missing.
     */
    private long userId = 0;

    /**
     * BroadcastReceiver for state changes of the local Bluetooth adapter.
     */
    private final BroadcastReceiver mBluetoothStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Only adapter state changes are handled, and each state is only logged; when the
            // adapter comes back, scanning resumes through the doStartScan retry rather than
            // through this receiver.
            if (action != null) {
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                    // ERROR is the fallback when the extra is missing, and it matches none of the
                    // cases.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            Timber.d("Bluetooth off");
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            Timber.d("Turning Bluetooth off...");

                            OttoBluetoothDisconnectionRequest request = new OttoBluetoothDisconnectionRequest();
                            break;
                        case BluetoothAdapter.STATE_ON:
                            Timber.d("Bluetooth on");
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            Timber.d("Turning Bluetooth on...");
                            break;
                    }
                }
            }
        }
    };

    /**
     * BroadcastReceiver responsible for BLE device (Android) activity.
     */
    private final BroadcastReceiver BTReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // requireNonNull throws if the broadcast carries no extras. The disconnect-requested
            // action registered in onCreate also reaches here but matches neither branch.
            BluetoothDevice device = Objects.requireNonNull(intent.getExtras()).getParcelable(BluetoothDevice.EXTRA_DEVICE);

            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                Timber.i("Connected");

            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                // Only a drop of the stored box clears mDevice, so the next scanLeDevice call can
                // scan for it again; other devices are ignored.
                if (mDevice != null && device != null && device.getAddress().equals(mDevice.getAddress())) {
                    // The known car has been disconnected
                    mDevice = null;

                }
            }
        }
    };

    /**
     * GATT callback handling connection, service discovery and characteristic events of the Cloudboxx.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {

            Timber.i("GATT onConnectionStateChange : %s, %s", newState, status);

            // Service discovery has to finish before any characteristic can be looked up; its
            // result arrives in onServicesDiscovered.
            if (newState == BluetoothProfile.STATE_CONNECTED) {

                // mGattUpdateReceiver only logs this action; the real work continues through
                // service discovery.
                broadcastUpdate("com.invers.example.bluetooth.le.ACTION_GATT_CONNECTED");
                Timber.i("Connected to GATT server.");
                // Attempts to discover services after successful connection.
                Timber.i("Attempting to start service discovery: %s", mBluetoothGatt.discoverServices());

                // Marks the link connected before authentication; ACTION_INIT_READY sets the flag
                // again once every token chunk has been written.
                isConnected = true;

                // Reports a connected event with the booking id, so mCurrentBooking has to be set
                // from the start intent before any connection.
                FirebaseEvents.INSTANCE.carBluetoothConnectedEvent(mCurrentBooking.getBooking().getId());

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // disconnected from the GATT Server

                Timber.i("Disconnected from GATT server.");
                // On an unexpected drop the receiver is told and a scan starts at once; while
                // finishing, both are skipped so the car is not reconnected.
                if (!mIsFinishing) {
                    broadcastUpdate("com.invers.example.bluetooth.le.ACTION_GATT_DISCONNECTED");

                    doStartScan();
                }

                // Acts only while isConnected is still true and a GATT client exists.
                disconnect();

                // mGattUpdateReceiver clears the flag once it has handled the broadcast. While
                // finishing, no broadcast is sent, so it is cleared here.
                if (mIsFinishing) {
                    isConnected = false;
                }

                sendOttoConnectionStatus();

                FirebaseEvents.INSTANCE.carBluetoothDisconnectedEvent(mCurrentBooking.getBooking().getId());

            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            // Only a successful discovery starts the indication chain; on failure the status is
            // only logged.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onServiceDiscoveryReady();
            } else {
                Timber.w("onServicesDiscovered received: %s", status);
            }
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {

            Timber.d("onDescriptorWrite status : %s | %s ", status, descriptor.getCharacteristic().getUuid());


            // GATT on Android accepts one pending operation at a time, so each indication is
            // enabled only after the previous descriptor write completes: command challenge,
            // debug, status 1, driving information, then GPS. The GPS write lands in the final
            // branch and ends the chain. The write status is only logged, so a failed write still
            // moves on.
            if (descriptor.getCharacteristic().getUuid().equals(CloudboxxConstants.UUID_COMMAND_CHALLENGE)) {
                setCharacteristicNotification(CloudboxxConstants.UUID_DEBUG);
                //Once Command Challenge is written, continue with the debug interface
            } else if (descriptor.getCharacteristic().getUuid().equals(CloudboxxConstants.UUID_DEBUG)) {
                setCharacteristicNotification(CloudboxxConstants.UUID_STATUS_1);
            } else if (descriptor.getCharacteristic().getUuid().equals(CloudboxxConstants.UUID_STATUS_1)) {
                setCharacteristicNotification(CloudboxxConstants.UUID_DRIVING_INFORMATION_1);
                //Once Status 1 is written, continue with driving information
            } else if (descriptor.getCharacteristic().getUuid().equals(CloudboxxConstants.UUID_DRIVING_INFORMATION_1)) {
                //Once driving information is written, continue with gps
                setCharacteristicNotification(CloudboxxConstants.UUID_GPS_1);
            } else {
                onIndicationsInitialized();
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Reads requested by onBTCarStatusAsk and onBTDriveStatusAsk arrive here and go
            // through the same broadcast as indications.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Timber.d("BT onCharacteristicChanged : %s", characteristic.getValue());

            // The challenge is kept in memory instead of broadcast, and every later command is
            // built from it.
            if (characteristic.getUuid().equals(CloudboxxConstants.UUID_COMMAND_CHALLENGE)) {

                //Stores all values sent from Command Challenge
                commandChallenge = characteristic.getValue();

            } else {
                broadcastUpdate(characteristic);

            }

        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each completed token chunk write triggers the next one, so only one write is in
            // flight; other completed writes, such as commands, end here.
            if (CloudboxxConstants.UUID_AUTHORIZE_PHONE.equals(characteristic.getUuid())) {
                writeNextPartToken();
            }
        }

        // writeCommand asks for RSSI before each command; the value is only logged.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            Timber.d("Current RSSI : %s", rssi);
        }
    };

    /**
     * Lets clients bound in the same process call the service's methods directly.
     */
    public class LocalBinder extends Binder {
        public CarConnectionBLEService getServiceInstance() {
            return CarConnectionBLEService.this;
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("startService asked");
        Timber.d("CarCommandsBLEService onStartCommand : %s ", this);

        // Only the first start reads the extras, shows the foreground notification and starts
        // scanning.
        if (!isRunning) {
            Timber.d("Starting CarCommandsBLEService : %s ", this);
            isRunning = true;

            mCloudboxxName = intent.getStringExtra("INTENT_PARAM_CLOUDBOXX_NAME");
            mCurrentBooking = (DrivemodeResponse) intent.getParcelableExtra("INTENT_PARAM_BOOKING_DETAILS");
            userId = intent.getLongExtra("USER_ID", 0);

            String message = getString(R.string.notification_bluetooth_connecting_to_car);

            NotificationCompat.Builder builder = NotificationUtils.buildBLENotification(this, mCurrentBooking, message);

            // isConnected is still false here, so this reports not connected together with the
            // booking id.
            sendOttoConnectionStatus();

            // Id 1337 is reused by the later notify calls, which replace this text, and by
            // cancelNotification in onDestroy.
            startForeground(1337, builder.build());

            // Scan that restarts every minute until the box is found.
            scanLeDevice(true, TimeUnit.MINUTES.toMillis(1));

            // Arms the loading timeout; ACTION_INIT_READY removes it once authentication
            // completes.
            mHandler.postDelayed(mConnectionTimeoutRunnable, Constants.BLEUTOOTH_LOADING_TIMEOUT_DELAY);
        }

        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public void cancelNotification(Context ctx, int notifyId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        // Cancelling is skipped when no notification manager is available.
        if (nMgr != null) {
            nMgr.cancel(notifyId);
        }
    }

    /**
     * While connected, this asks GATT to disconnect without scanning for the car again. In both
     * cases the service is stopped and leaves the foreground.
     */
    public void finishService() {
        Timber.d("finishService");

        // While connected, mIsFinishing is set before disconnect so the callback skips the rescan;
        // the service stops at once without waiting for that callback.
        if (isConnected) {
            mIsFinishing = true;
            if (mBluetoothGatt != null) {
                mBluetoothGatt.disconnect();
            }
            stopForeground(true);
            stopSelf();
        } else {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Resets the car connection.
     *
     * <p>When not connected, resets our current Bluetooth device and stops the running scan.</p>
     * <p>Afterwards, start scanning for the car again.</p>
     */
    public void reset() {
        // Does nothing while isConnected is true; otherwise the scan is stopped and mDevice
        // cleared, so the new scan can match the box again.
        if (!isConnected) {
            sendOttoConnectionStatus();
            doStopScan();
            mDevice = null;
            doStartScan();
        }
    }

    /**
     * Disconnect from the car.
     *
     * <p>Disconnects from the device if already connected.</p>
     */
    public void disconnect() {
        // Both checks make this a no-op before a connection exists, after close, and once the
        // connected flag is cleared.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        if (!isConnected) {
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * Closes the GATT connection to the car and releases it.
     */
    public void close() {
        // After close, writeValue, writeCommand and the read requests return or skip until connect
        // creates a new client.
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        mBluetoothGatt = null;
    }

    /**
     * Starts enabling the Cloudboxx indications, beginning with the command challenge.
     */
    public void initializeIndications() {
        // Starts the descriptor chain that onDescriptorWrite continues.
        setCharacteristicNotification(CloudboxxConstants.UUID_COMMAND_CHALLENGE);
    }

    /**
     * Broadcast that the indications have been initialized.
     */
    private void onIndicationsInitialized() {
        // Sent as a package-scoped broadcast, so startAuthentication runs in mGattUpdateReceiver
        // on the main thread rather than on the GATT callback thread.
        final Intent intent = new Intent();
        intent.setAction("com.invers.example.bluetooth.le.ACTION_INDICATIONS_INITIALIZED");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public void startAuthentication() {
        // Needs a booking with a token; with an empty token nothing is written, ACTION_INIT_READY
        // is not reached and the loading timeout stays armed.
        if (mCurrentBooking != null && mCurrentBooking.getBooking().getBluetoothToken() != null) {
            String token = mCurrentBooking.getBooking().getBluetoothToken().getToken();

            if (!token.isEmpty()) {
                // Decode the base 64 token and split it into parts to be sent to the car.
                mDividedTokenList = CloudboxxTools.divideArray(CloudboxxTools.decodeBase64(token));

                // Writes the first chunk; onCharacteristicWrite drives the rest.
                writeNextPartToken();
            }
        }
    }

    /**
     * Broadcast that the GATT services have been discovered.
     */
    private void onServiceDiscoveryReady() {
        final Intent intent = new Intent();
        intent.setAction("com.invers.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Send the next part of the token. Broadcast that the Bluetooth connection is ready once all parts are sent.
     */
    private void writeNextPartToken() {
        // An empty list means every chunk has been acknowledged. With three chunks:
        // startAuthentication writes the first, two write callbacks write the others, and the
        // third callback finds the list empty and broadcasts ACTION_INIT_READY.
        if (mDividedTokenList.isEmpty()) {
            broadcastUpdate("com.invers.example.bluetooth.le.ACTION_INIT_READY");
        } else {
            writeValue(CloudboxxConstants.UUID_AUTHORIZE_PHONE, mDividedTokenList.remove(0));
        }
    }

    /**
     * Send a broadcast with the given action. No data is sent within the broadcast.
     * @param action String representation of the action.
     */
    private void broadcastUpdate(String action) {
        // Limited to this app's package so only its own receivers get it.
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Write a value to a characteristic of the car control service.
     * @param characteristic The UUID of the characteristic.
     * @param data Data to write.
     */
    public void writeValue(UUID characteristic, byte[] data) {
        // The write is handed to the GATT stack and its completion arrives in
        // onCharacteristicWrite; nothing is written until the car control service has been
        // discovered.
        if (mBluetoothGatt == null) {
            Timber.w("BluetoothAdapter not initialized");
            return;
        }

        BluetoothGattService rxService = mBluetoothGatt.getService(CloudboxxConstants.UUID_CAR_CONTROL_SERVICE);
        if (rxService != null) {
            BluetoothGattCharacteristic rxChar = rxService.getCharacteristic(characteristic);
            rxChar.setValue(data);
            mBluetoothGatt.writeCharacteristic(rxChar);
        }
    }

    /**
     * Send a custom command to the Cloudboxx.
     * @param data Data to send within the command.
     */
    public void writeCommand(byte[] data) {
        // Needs both a booking and a command challenge; before the first challenge indication
        // nothing is sent or logged.
        if (mCurrentBooking == null || commandChallenge == null) {
            return;
        }
        // Logging happens before the session key check, so a command can be logged even when no
        // token lets it be sent.
        logCommandToApi(data);
        if (mCurrentBooking.getBooking().getBluetoothToken() != null) {
            // The base64-decoded session key is combined with the data and the last challenge by
            // generateSafeCommand.
            String token = mCurrentBooking.getBooking().getBluetoothToken().getSessionKey();
            // generate safe command
            byte[] safeCommand = CloudboxxTools.generateSafeCommand(data, commandChallenge, CloudboxxTools.decodeBase64(token));

            BluetoothGattService rxService = null;

            if (mBluetoothGatt != null) {
                rxService = mBluetoothGatt.getService(CloudboxxConstants.UUID_CAR_CONTROL_SERVICE);
            }

            if (rxService != null) {
                BluetoothGattCharacteristic rxChar = rxService.getCharacteristic(CloudboxxConstants.UUID_COMMAND_PHONE);
                rxChar.setValue(safeCommand);
                // The RSSI read goes out before the command write; its result is only logged in
                // onReadRemoteRssi.
                mBluetoothGatt.readRemoteRssi();
                mBluetoothGatt.writeCharacteristic(rxChar);
            }
        }
    }

    /**
     * Maps the command sent to the Cloudboxx to an action name and schedules its log.
     * @param data The command to log.
     */
    public void logCommandToApi(byte[] data) {
        String action = null;

        // Compares the raw bytes with each known command; an unknown command gives no log. Both
        // combined immobilizer and central lock commands map to the same action name.
        if (Arrays.equals(data, CloudboxxCommand.IMMOBILIZER_UNLOCK.toByteArray())) {
            action = "IMMO_UNLOCK";
        } else if (Arrays.equals(data, CloudboxxCommand.IMMOBILIZER_LOCK.toByteArray())) {
            action = "IMMO_LOCK";
        } else if (Arrays.equals(data, CloudboxxCommand.CENTRAL_LOCK_CLOSE.toByteArray())) {
            action = "LOCK_CAR";
        } else if (Arrays.equals(data, CloudboxxCommand.CENTRAL_LOCK_OPEN.toByteArray())) {
            action = "UNLOCK_CAR";
        } else if (Arrays.equals(data, CloudboxxCommand.TRIGGER_DISCONNECT.toByteArray())) {
            action = "DISCONNECT_BOXX";
        } else if (Arrays.equals(data, CloudboxxCommand.CLOSE_IMMO_AND_CENTRAL_LOOK.toByteArray()) ||
                Arrays.equals(data, CloudboxxCommand.OPEN_IMMO_AND_CENTRAL_LOOK.toByteArray())) {
            action = "CLOSE_IMMO_AND_CENTRAL_LOOK";
        }

        if (action != null) {
            scheduleLogBluetoothAction(action, mCurrentBooking);
        }
    }

    /**
     * Enables indications for a characteristic of the car information service.
     * @param characteristic The UUID of the characteristic.
     */
    public void setCharacteristicNotification(UUID characteristic) {
        if (mBluetoothGatt == null) {
            Timber.w("BluetoothAdapter not initialized");
            return;
        }

        BluetoothGattService txService = mBluetoothGatt.getService(CloudboxxConstants.UUID_CAR_INFORMATION_SERVICE);
        if (txService != null) {
            BluetoothGattCharacteristic txChar = txService.getCharacteristic(characteristic);

            if (txChar != null) {
                // This call only turns on local delivery; the descriptor write below asks the box
                // to send indications. If the service, characteristic or descriptor is missing, no
                // write happens, onDescriptorWrite does not fire and the chain stops there.
                mBluetoothGatt.setCharacteristicNotification(txChar, true);
                BluetoothGattDescriptor descriptor = txChar.getDescriptor(CONFIG_DESCRIPTOR);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    mBluetoothGatt.writeDescriptor(descriptor);
                }
            }
        }
    }

    /**
     * Broadcasts the characteristic value with an action chosen from its UUID.
     * @param characteristic The characteristic received from the Cloudboxx.
     */
    private void broadcastUpdate(final BluetoothGattCharacteristic characteristic) {

        final Intent intent = new Intent();
        // The action and data are picked by UUID; only these four characteristics set them.
        if (CloudboxxConstants.UUID_STATUS_1.equals(characteristic.getUuid())) {
            intent.setAction("com.invers.example.bluetooth.le.ACTION_STATUS_1_AVAILABLE");
            intent.putExtra("com.invers.example.bluetooth.le.EXTRA_DATA", characteristic.getValue());
        }

        if (CloudboxxConstants.UUID_DEBUG.equals(characteristic.getUuid())) {
            intent.setAction("com.invers.example.bluetooth.le.ACTION_DEBUG_AVAILABLE");
            intent.putExtra("com.invers.example.bluetooth.le.EXTRA_DATA", characteristic.getValue());
        }

        if (CloudboxxConstants.UUID_DRIVING_INFORMATION_1.equals(characteristic.getUuid())) {
            intent.setAction("com.invers.example.bluetooth.le.ACTION_DRIVING_INFORMATION_AVAILABLE");
            intent.putExtra("com.invers.example.bluetooth.le.EXTRA_DATA", characteristic.getValue());
        }

        if (CloudboxxConstants.UUID_GPS_1.equals(characteristic.getUuid())) {
            intent.setAction("com.invers.example.bluetooth.le.ACTION_GPS_AVAILABLE");
            intent.putExtra("com.invers.example.bluetooth.le.EXTRA_DATA", characteristic.getValue());
        }
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public BLEStatus emitLastCarStatus() {
        // Returns null until the first status 1 value has been decoded.
        return mLastBleStatus;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    // Binder given to clients
    public IBinder mBinder = new CarConnectionBLEService.LocalBinder();

    /**
     * Keeps onDestroy from unregistering the receivers a second time.
     */
    boolean isDestroyed = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs first so the injected LiveData and shared manager are ready before
        // anything uses them.
        AndroidInjection.inject(this);
        Timber.d("Creating CarCommandsBLEService : %s", this);

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        // Null when no Bluetooth system service is available.
        mBluetoothAdapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;

        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel notificationChannel = new NotificationChannel(getApplicationContext().getString(R.string.app_name), "Bluetooth Notifications", NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(notificationChannel);

        IntentFilter aclConnectedFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        IntentFilter aclDisconnectRequestedFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        IntentFilter aclDisconnectedFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        // One receiver for three ACL actions; only connect and disconnect are acted on in
        // BTReceiver.
        this.registerReceiver(BTReceiver, aclConnectedFilter);
        this.registerReceiver(BTReceiver, aclDisconnectRequestedFilter);
        this.registerReceiver(BTReceiver, aclDisconnectedFilter);

        // From Android 13 on, the receiver is not exported, so only broadcasts from within the app
        // reach the connection state handler; earlier versions have no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver is registered as not exported, so only broadcasts from
            // within the app reach the connection handler.
            registerReceiver(mGattUpdateReceiver, CloudboxxConstants.makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, CloudboxxConstants.makeGattUpdateIntentFilter());
        }

        IntentFilter stateChangedFilter = new IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mBluetoothStatusReceiver, stateChangedFilter);


        initialize();

        mHandler = new Handler();

        // Marks the loading timeout as expired and posts itself again every
        // BLEUTOOTH_LOADING_TIMEOUT_DELAY until ACTION_INIT_READY or onDestroy removes it.
        mConnectionTimeoutRunnable = () -> {
            mIsTimeOutExpired = true;
            mHandler.postDelayed(mConnectionTimeoutRunnable, Constants.BLEUTOOTH_LOADING_TIMEOUT_DELAY);
        };
    }


    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the GATT client even if the service keeps running as a started service;
        // later commands then skip until the next connect.
        close();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {

        try {
            Timber.d("onDestroy");

            mHandler.removeCallbacks(mSendMetricsRunnable);
            mHandler.removeCallbacks(mUnlockImmoRunnable);
            mHandler.removeCallbacks(mRetryConnectionRunnable);
            // Passing null also clears the scan restart, timeout, scan retry and delayed
            // finishService tasks that the named removals above do not cover.
            mHandler.removeCallbacksAndMessages(null);
            if (mBluetoothAdapter != null) {
                doStopScan();
            }
            // Stops sendDatas from writing to the preferences after the service is gone.
            if (timer != null) {
                timer.cancel();
            }
            close();


            if (!isDestroyed) {
                this.unregisterReceiver(BTReceiver);
                this.unregisterReceiver(mGattUpdateReceiver);
                this.unregisterReceiver(mBluetoothStatusReceiver);
                isDestroyed = true;
            }

            stopForeground(true);
            stopSelf();

            // Removes notification 1337 in case it outlived stopForeground.
            cancelNotification(getBaseContext(), 1337);

            isConnected = false;

        } catch (Throwable ex) {
            Timber.e(ex);
            // Logs and rethrows, so the failure still reaches the caller.
            throw ex;
        }
    }

    /**
     * Initializes a reference to the local Bluetooth adapter.
     *
     * @return Return true if the initialization is successful.
     */
    public boolean initialize() {

        // For API level 18 and above, get a reference to BluetoothAdapter through
        // BluetoothManager.
        if (mBluetoothManager == null) {
            // Only caches the manager; the adapter used for scanning comes from onCreate.
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Timber.e("Unable to initialize BluetoothManager.");
                return false;
            }
        }

        return true;
    }

    /**
     * Connect to a car with a known Bluetooth device.
     * @param device A representation of the car with a Bluetooth object.
     */
    public void connect(BluetoothDevice device) {
        // Closes any previous client first so only one GATT connection is held; autoConnect false
        // makes a direct connection attempt.
        close();
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
    }

    public void sendOttoConnectionStatus() {

        long bookingId = 0;

        // Booking id stays 0 when no booking is set.
        if (mCurrentBooking != null) {
            bookingId = mCurrentBooking.getBooking().getId();
        }

        // postValue lets this run from GATT, binder or main threads.
        connectionLiveData.postValue(new OttoBluetoothConnection(isConnected, bookingId));
    }

    /**
     * Stores the received values as initial booking values, storing them again every second and restarting daily.
     *
     * @param data The driving information sent from the Cloudboxx.
     */
    private void storeAndSendInitialValues(DrivingInformation data) {

        // Each new driving information cancels the previous timer, so only the newest data is
        // written.
        if (timer != null) {
            timer.cancel();
        }

        // Day-long countdown with one-second ticks: the first tick fires right at start and then
        // about one per second, about 86400 in all, each calling sendDatas; onFinish calls start
        // again so it runs until cancelled.
        timer = new CountDownTimer(TimeUnit.DAYS.toMillis(1), TimeUnit.SECONDS.toMillis(1)) {

            @Override
            public void onTick(long millisUntilFinished) {
                sendDatas(data);
            }

            @Override
            public void onFinish() {
                start();
            }
        };

        timer.start();
    }

    private void sendDatas(DrivingInformation data) {
        Timber.d("storeAndSendInitialValues : %s", data);

        // Reads, changes and writes back the whole BookingValues on every tick, setting
        // initialValueSaved to true each time.
        BookingValues values = sharedManager.getBookingValues();

        values.initialValueSaved = true;
        values.initialFuel = data.getFuelLevel();

        values.initialKilometers = data.getTotalMileageInKm();

        sharedManager.setBookingValues(values);
    }

    /**
     * Posts the box's current fuel and km with the central lock state of the last status 1 (null
     * while none has arrived).
     */
    private void storeCurrentValues(long bookingId, DrivingInformation drivingInformation) {
        cloudboxxDataLive.postValue(new SendStartRentalValues(drivingInformation.getFuelLevel(),
                drivingInformation.getTotalMileageInKm(), mLastBleStatus != null ? mLastBleStatus.isCarUnLocked() : null));
    }

    /**
     * Nothing in the app reads the box's position (the car's location comes from the API), so it
     * is only logged.
     */
    private void storeCurrentPosition(long bookingId, BLEGPS gpsData) {
        Timber.d("Cloudboxx position for booking %s : %s", bookingId, gpsData);
    }


    /**
     * Builds the log entries of a Bluetooth action with booking and device information.
     *
     * @param action The action that occurred, such as "END_DRIVING" or "UNLOCK_CAR".
     * @param bookingDetails Relevant information on the booking when the action was performed
     * @param extraValues Additional log entries.
     */
    public void scheduleLogBluetoothAction(String action, DrivemodeResponse bookingDetails, String... extraValues) {

        List<String> log = new ArrayList<>();

        // Car and booking entries are skipped when no booking is given; user, phone model, Android
        // version and app version are always added, followed by extraValues in order, such as the
        // error text of TOKEN_ERROR.
        if(bookingDetails != null) {
            log.add("CarId: "+bookingDetails.getBooking().getCarId());
            log.add("BookingId: "+bookingDetails.getBooking().getId());
        }

        log.add("UserId: "+userId);
        log.add("PhoneModel: "+Build.MODEL);
        log.add("AndroidVersion: "+Build.VERSION.SDK_INT);
        log.add("AppVersion: "+UIUtils.getVersionCode(this));

        log.addAll(Arrays.asList(extraValues));
    }

    public void onBluetoothCommand(OttoBluetoothAction ottoAction) {
        Timber.d("BusEventReceive : %s", ottoAction);

        Timber.d("Send command to Cloudboxx : %s ", ottoAction.action);

        // Only a forced immobilizer unlock is retried; every other action is written once.
        if (ottoAction.forceAndRetry && ottoAction.action == CloudboxxCommand.IMMOBILIZER_UNLOCK) {

            mUnlockImmoRunnable = () -> {
                Timber.d("Starting unlock immobilizer task");
                // The loop ends when no status is known or the last status shows the immobilizer
                // unlocked; with no status yet the command is not sent at all. It relies on status
                // indications updating mLastBleStatus.
                if (mLastBleStatus == null || mLastBleStatus.getImmobilizer() == LockedUnlocked.unlocked) {
                    return;
                }
                writeCommand(ottoAction.action.toByteArray());
                mHandler.postDelayed(mUnlockImmoRunnable, UNLOCK_IMMO_DELAY);
            };

            // A delay of 0 runs the first attempt on the next handler turn.
            mHandler.postDelayed(mUnlockImmoRunnable, 0);
        } else {
            writeCommand(ottoAction.action.toByteArray());
        }
    }

    public void onBTConnectionStatusAsk(OttoBluetoothConnectionRequest btStatus) {

        Timber.d("BusEventReceive : %s", btStatus);

        // Answers the request by posting the current flag and booking id.
        sendOttoConnectionStatus();
    }

    public void onBTCarStatusAsk(OttoBluetoothCarStatusRequest btAsk) {
        if (mBluetoothGatt == null) {
            Timber.w("BluetoothAdapter not initialized");
            return;
        }

        Timber.d("BusEventReceive : %s", btAsk);

        BluetoothGattService txService = mBluetoothGatt.getService(CloudboxxConstants.UUID_CAR_INFORMATION_SERVICE);
        if (txService != null) {
            // Logs a STATUS action; the value arrives in onCharacteristicRead and the receiver
            // decodes it into mLastBleStatus.
            scheduleLogBluetoothAction("STATUS", mCurrentBooking);
            BluetoothGattCharacteristic txChar = txService.getCharacteristic(CloudboxxConstants.UUID_STATUS_1);
            mBluetoothGatt.readCharacteristic(txChar);
        }
    }

    public void onBTDriveStatusAsk(OttoBluetoothDriveStatusRequest btAsk) {
        if (mBluetoothGatt == null) {
            Timber.w("BluetoothAdapter not initialized");
            return;
        }

        Timber.d("BusEventReceive : %s", btAsk);

        BluetoothGattService txService = mBluetoothGatt.getService(CloudboxxConstants.UUID_CAR_INFORMATION_SERVICE);
        if (txService != null) {
            // The value goes through the driving information path, which restarts the preferences
            // timer and posts current values.
            BluetoothGattCharacteristic txChar = txService.getCharacteristic(CloudboxxConstants.UUID_DRIVING_INFORMATION_1);
            mBluetoothGatt.readCharacteristic(txChar);
        }
    }

    public void onBTDisconnectionAsked(OttoBluetoothDisconnectionRequest disconnectionRequest) {
        // A delay of 0 finishes at once; any other value posts finishService after that many
        // milliseconds.
        if(disconnectionRequest.millis == 0) {
            finishService();
        } else {
            mHandler.postDelayed(this::finishService, disconnectionRequest.millis);
        }
    }

    public OttoBluetoothConnectionTimeout emitTimeoutStatus() {
        // Snapshot of the flag at the time of the call.
        return new OttoBluetoothConnectionTimeout(mIsTimeOutExpired);
    }


    /**
     * Starts or stops scanning for the car.
     *
     * @param enable        Starts the scan when true, stops it otherwise.
     * @param scanPeriod    Delay after which the scan is restarted while the car is not found.
     */
    private void scanLeDevice(final boolean enable, long scanPeriod) {
        if (enable) {
            Timber.d("Car scanning START asked, current device is %s", mDevice);
        } else {
            Timber.d("Car scanning END asked, current device is %s", mDevice);
        }

        // Scans only when enabling and no box is known. With a non-zero period, each call posts a
        // restart task that stops the scan and calls back here, arming the next one; with 60000 ms
        // the scan restarts at one minute, two minutes and so on until onLeScan removes the task.
        if (enable && mDevice == null) {
            if (scanPeriod != 0) {
                //Restart the scan after the scan period
                mRetryConnectionRunnable = () -> {
                    Timber.d("Retry scanning");
                    doStopScan();
                    scanLeDevice(true, scanPeriod);
                };
                mHandler.postDelayed(mRetryConnectionRunnable, scanPeriod);
            }
            // Skipped while a scan is already running, so a call during a running scan only arms
            // the restart.
            if (!mIsScanning) {
                doStartScan();
            }
        } else {
            // Disabling, or enabling while a box is known, only stops the scan.
            doStopScan();
        }
    }

    /**
     * Stops the car scanning.
     */
    public void doStopScan(){
        Timber.d("Stopping car scanning");
        mBluetoothAdapter.stopLeScan(mLeScanCallback);
        mIsScanning = false;
    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {

            // Matches by advertised name; a device without a name gives null, which does not
            // match.
            if (mCloudboxxName.equals(device.getName())) {
                Timber.d("Cloudboxx found !");
                // The scan is stopped and the restart task removed before connecting; if already
                // connected, the found device is only stored.
                mIsScanning = false;
                mBluetoothAdapter.stopLeScan(mLeScanCallback);

                mDevice = device;
                mHandler.removeCallbacks(mRetryConnectionRunnable);

                if (isConnected) return;

                //Device found, allow to connect

                connect(device);
                // Set right after connectGatt so another scan match cannot start a second
                // connection; the GATT callback sets it again on connect.
                isConnected = true;
            }
        }
    };

    /**
     * Fires up a car scan, retrying later while Bluetooth is disabled.
     */
    private void doStartScan() {
        Timber.d("Starting car scanning");

        // While the adapter is off, the attempt is reposted every RETRY_SCAN_DELAY with no limit,
        // until the adapter turns on or onDestroy clears the handler.
        if (mBluetoothAdapter.isEnabled()) {
            mIsScanning = true;
            mBluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            Timber.e("BLE Scanner not ready");
            mHandler.postDelayed(() -> {
                Timber.d("BLE Scanner : retry to start scan");
                doStartScan();
            }, RETRY_SCAN_DELAY);
        }
    }

    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            final String action;
            // -1 stands for no booking in the decoded values here, while sendOttoConnectionStatus
            // uses 0.
            long bookingId = mCurrentBooking != null ? mCurrentBooking.getBooking().getId() : -1;

            action = intent.getAction();
            Timber.d("Cloudboxx connexion status : %s ", action);

            // Only logged; service discovery has already been started in the GATT callback.
            if ("com.invers.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Timber.w("BT Connected");

            } else if ("com.invers.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {

                // Handled once per drop: the flag is cleared here, so a repeated broadcast does
                // nothing. The scan started in the GATT callback keeps running because mIsScanning
                // is set, and scanLeDevice only adds the one-minute restart.
                if (isConnected) {
                    Timber.w("BT Disconnection");

                    String message = getString(R.string.notification_bluetooth_reconnecting_to_car);

                    NotificationCompat.Builder builder = NotificationUtils.buildBLENotification(context, mCurrentBooking, message);

                    mNotificationManager.notify(1337, builder.build());
                    isConnected = false;
                    mDevice = null;

                    //device not connected anymore, scan for it again
                    scanLeDevice(true, TimeUnit.MINUTES.toMillis(1));

                    sendOttoConnectionStatus();

                    // Re-arms the loading timeout for the reconnection.
                    mHandler.postDelayed(mConnectionTimeoutRunnable, Constants.BLEUTOOTH_LOADING_TIMEOUT_DELAY);
                }

            } else if ("com.invers.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {

                initializeIndications();

            } else if ("com.invers.example.bluetooth.le.ACTION_INDICATIONS_INITIALIZED".equals(action)) {

                startAuthentication();

            } else if ("com.invers.example.bluetooth.le.ACTION_INIT_READY".equals(action)) {

                // Authentication is complete here: the notification changes to connected, the
                // status is posted and the loading timeout is removed.
                isConnected = true;

                String message = getString(R.string.notification_bluetooth_connected_to_car);

                NotificationCompat.Builder builder = NotificationUtils.buildBLENotification(context, mCurrentBooking, message);

                mNotificationManager.notify(1337, builder.build());

                sendOttoConnectionStatus();

                mHandler.postDelayed(mSendMetricsRunnable, Constants.SEND_METRIC_DELAY);

                mHandler.removeCallbacks(mConnectionTimeoutRunnable);

            } else if ("com.invers.example.bluetooth.le.ACTION_STATUS_1_AVAILABLE".equals(action)) {

                byte[] value = intent.getByteArrayExtra("com.invers.example.bluetooth.le.EXTRA_DATA");

                // Each status replaces mLastBleStatus; an unlocked immobilizer ends the forced
                // unlock loop.
                mLastBleStatus = new BLEStatus(value, bookingId);

                Timber.d("Cloudboxx decoded %s", mLastBleStatus);

                if (mLastBleStatus.getImmobilizer() == LockedUnlocked.unlocked) {
                    mHandler.removeCallbacks(mUnlockImmoRunnable);
                }

            } else if ("com.invers.example.bluetooth.le.ACTION_DRIVING_INFORMATION_AVAILABLE".equals(action)) {

                byte[] value = intent.getByteArrayExtra("com.invers.example.bluetooth.le.EXTRA_DATA");

                DrivingInformation drivingInformation = new DrivingInformation(value, bookingId);

                Timber.d("Cloudboxx decoded %s", drivingInformation);

                // Driving information restarts the preferences timer with this data and posts the
                // current values to cloudboxxDataLive.
                storeAndSendInitialValues(drivingInformation);
                storeCurrentValues(bookingId, drivingInformation);

            } else if ("com.invers.example.bluetooth.le.ACTION_GPS_AVAILABLE".equals(action)) {

                byte[] value = intent.getByteArrayExtra("com.invers.example.bluetooth.le.EXTRA_DATA");

                BLEGPS drivingInformation = new BLEGPS(value, bookingId);

                Timber.d("Cloudboxx decoded %s", drivingInformation);

                // The decoded position is passed on with the booking id, where it is only logged.
                storeCurrentPosition(bookingId, drivingInformation);

            } else if ("com.invers.example.bluetooth.le.ACTION_DEBUG_AVAILABLE".equals(action)) {

                byte[] debugState = intent.getByteArrayExtra("com.invers.example.bluetooth.le.EXTRA_DATA");

                String error = CloudboxxTools.interpretError(debugState);

                // A null error means the debug state reports no error. Any error is logged with
                // the booking, clears the connected flag and reports it.
                if (error != null) {
                    Timber.d("Cloudboxx connexion error : %s", error);

                    // The error text becomes the extra log entry after the booking and device
                    // entries.
                    scheduleLogBluetoothAction("TOKEN_ERROR", mCurrentBooking, error);

                    isConnected = false;

                    sendOttoConnectionStatus();
                }

            }
        }
    };
}

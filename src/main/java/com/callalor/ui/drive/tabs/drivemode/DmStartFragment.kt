/*
 * Shows the drive-mode screen of an active booking: car, fuel, return date and station details,
 * live fuel and kilometre gauges, key buttons and a pop-up list of booking options. The booking
 * arrives as a parcelable argument in onCreate, and every later step reads it from drivemodeData.
 * Observers on the shared viewModel turn Bluetooth connection changes, live box readings, server
 * replies and errors into UI updates. Each reading is also turned into an EndMetricsRequest that
 * the end-of-rental screen receives, either from the live connection or, when disconnected, after
 * a server metrics check.
 */
package com.callalor.ui.drive.tabs.drivemode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.callalor.R
import com.callalor.base.BaseFragment
import com.callalor.base.startInPackageOrAnyApp
import com.callalor.databinding.FragmentDmStartBinding
import com.callalor.repository.models.bluetooth.SendStartRentalValues
import com.callalor.repository.models.models.booking.drive.EndMetricsRequest
import com.callalor.repository.models.models.booking.drive.EndMetricsRequestDetail
import com.callalor.repository.models.models.booking.drivemode.DrivemodeResponse
import com.callalor.repository.models.models.car.CarInversStatus
import com.callalor.repository.models.models.car.CloudboxxData
import com.callalor.repository.retrofit.ApiErrorCodes
import com.callalor.ui.adapters.DrivemodeOptionsAdapter
import com.callalor.ui.drive.DriveFragment
import com.callalor.ui.drive.tabs.add_km.AddKmFragment
import com.callalor.ui.drive.tabs.extention.ProlongFragment
import com.callalor.ui.history.ChangeCautionFragment
import com.callalor.utils.extensions.blockClickable
import com.callalor.utils.extensions.dialog
import com.callalor.utils.extensions.disable
import com.callalor.utils.extensions.enable
import com.callalor.utils.extensions.formatHour
import com.callalor.utils.extensions.formatsdf1
import com.callalor.utils.extensions.formatsdf6
import com.callalor.utils.extensions.gone
import com.callalor.utils.extensions.loadFromResources
import com.callalor.utils.extensions.visible
import java.util.Date
import java.util.concurrent.TimeUnit

class DmStartFragment : BaseFragment<FragmentDmStartBinding>() {

    /**
     * Filled only in onCreate from the newInstance argument; every method below reads it, so a
     * fragment created without that argument fails on first access.
     */
    private lateinit var drivemodeData: DrivemodeResponse
    /**
     * Last live box reading; null until one arrives, and endRental uses it to choose between live
     * metrics and zeros.
     */
    private var bleData: SendStartRentalValues? = null
    /**
     * Rebuilt by generateEndData each time new metrics arrive, and handed to DriveEndFragment
     * as-is.
     */
    private lateinit var bleEndData: EndMetricsRequest
    private var mAdapter: DrivemodeOptionsAdapter? = null
    private var canExtend: Boolean = false
    /**
     * Tracks whether the options menu is open; onAddButtonClicked flips it after each show or
     * hide.
     */
    private var clicked = false
    private var isConnected = false
    /**
     * Set only when the user ends the rental while disconnected, so the CloudboxxData reply in
     * observeData knows to open the end screen.
     */
    private var endRentalRequired = false
    private var currentStateKm = 0F
    /**
     * Previous gauge positions, kept so a gauge replays only when its value changes.
     */
    private var prevStateKm = 0F
    private var currentStateFuel = 0F
    private var prevStateFuel = 0F
    private var isCentralLockOpened: Boolean = false
    /**
     * Loaded on first use through requireContext, so it must first be touched while the fragment
     * is attached.
     */
    private val bluetoothConnectingAnim: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.bluetooth_connection_anim
        )
    }
    private val rotateOpen: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.rotate_open_anim
        )
    }
    private val rotateClose: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.rotate_close_anim
        )
    }
    private val fromBottom: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.from_bottom_anim
        )
    }
    private val toBottom: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.to_bottom_anim
        )
    }
    private val fadeIn: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.fade_in_anim
        )
    }
    private val fadeOut: Animation by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.fade_out_anim
        )
    }

    private var status = ConnectionStatus.DISCONNECTED

    /**
     * observeData runs before initUI, but both read drivemodeData, which onCreate has already
     * filled.
     */
    override fun initialize() {
        observeData()
        initUI()
        initClicks()
    }

    private fun observeData() {
        // Drops observers left from an earlier view before adding the new one.
        viewModel.drivemodeDataLive.removeObservers(viewLifecycleOwner)
        viewModel.drivemodeDataLive.observe(viewLifecycleOwner) {
            showProgress(false)
            binding.swipeRefreshLay.isRefreshing = false
        }

        viewModel.connectionLive.observe(viewLifecycleOwner) {
            if (it.isConnected) {
                isConnected = true
                binding.imgBluetooth.loadFromResources(R.drawable.ic_dm_bluetooth_green)
                binding.txtMessage.gone()
                animateBluetooth(false)
                // The inventory button shows for any ready value other than 2, including a null
                // state.
                if (drivemodeData.state?.ready != 2) {
                    binding.btnStartInventory.visible()
                } else {
                    binding.btnStartInventory.gone()
                }
            } else {
                isConnected = false
                binding.txtMessage.visible()
                binding.btnStartInventory.gone()
                binding.imgBluetooth.loadFromResources(R.drawable.ic_dm_bluetooth_grey)
                animateBluetooth(true)
                binding.imgKey.setDisconnected()
            }
        }

        viewModel.onError.observe(viewLifecycleOwner) {
            showProgress(false)
            binding.swipeRefreshLay.isRefreshing = false
            // The flag makes each error event act once, even when it is delivered again to a new
            // observer.
            if (it.isHandled)
                return@observe
            else
                it.isHandled = true
            // Only these two error codes open a dialog; its primary action does nothing and its
            // secondary action closes the fragment.
            if (it.code == ApiErrorCodes.NOT_ALLOWED_PREPAID_CREDIT_CARD.value
                || it.code == ApiErrorCodes.NOT_SUCH_TOKEN_ON_STRIPE.value
            ) {
                requireActivity().dialog(
                    title = "",
                    message = it.message,
                    primaryMessage = getString(R.string.bookings_option_change_protection_premium_button),
                    primaryAction = { },
                    secondaryAction = {finishFragment()}
                )
            }
        }

        viewModel.cloudboxxDataLive.observe(viewLifecycleOwner) {
            // A null reading still rebuilds the end metrics, with fuel and kilometres at 0, but
            // leaves the gauges and texts untouched.
            bleData = it
            generateEndData(bleFuel = it?.bleFuel ?: 0, bleKm = it?.bleKm ?: 0)
            it?.let { it1 -> onRefreshedCloudboxxData(it1) }
        }

        viewModel.extensionDataLive.observe(viewLifecycleOwner) {
            canExtend = it.can_extend ?: false
        }

        viewModel.data.observe(viewLifecycleOwner) {
            // Reply to checkCloudboxxMetrics from endRental; it moves on only while
            // endRentalRequired is set, and clears the flag first so a repeated emission does not
            // open the end screen twice.
            if (it.data is CloudboxxData) {
                showProgressWithBck(false)
                if (it.success){
                    if (endRentalRequired){
                        endRentalRequired = false
                        // On success the server fuel level and mileage become the end values; on
                        // failure both fall back to 0, and the end screen opens either way.
                        generateEndData(
                            it.data.fuel_level,
                            it.data.milage.toInt()
                        )
                        goToFragment(DriveEndFragment.newInstance(drivemodeData, bleEndData))
                    }
                }else{
                    if (endRentalRequired){
                        endRentalRequired = false
                        generateEndData(
                            0,
                            0
                        )
                        goToFragment(DriveEndFragment.newInstance(drivemodeData, bleEndData))
                    }
                }
            }

            if (it.data is CarInversStatus) {
                showProgress(false)
                if (it.success) {
                    // A position with a null coordinate still builds the URI, leaving that
                    // coordinate blank.
                    if (it.data.position != null) {
                        val uri =
                            "geo:0,0?q=${it.data.position?.lat ?: ""},${it.data.position?.lon ?: ""}"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        // Sets the preferred app package; the helper is given the intent with it.
                        intent.setPackage("com.google.android.apps.maps")
                        startInPackageOrAnyApp(intent)
                    }
                }
            }

        }
    }

    private fun animateBluetooth(animate: Boolean) {
        if (animate) {
            binding.imgBluetooth.startAnimation(bluetoothConnectingAnim)
        } else {
            binding.imgBluetooth.clearAnimation()
        }
    }

    /**
     * Start values always come from the booking and end values from the caller; the end date is
     * the current time, and the result is also cached in sharedManager.
     */
    private fun generateEndData(bleFuel: Int, bleKm: Int) {
        bleEndData = EndMetricsRequest(
            end = EndMetricsRequestDetail(
                start_fuel = drivemodeData.booking.startFuel,
                end_fuel = bleFuel,
                start_km = drivemodeData.booking.startKm.toInt(),
                end_km = bleKm,
                mobile_end_date = Date().formatsdf1()
            )
        )
        sharedManager.cachedCloudboxxMetrics = bleEndData
    }

    private fun initUI() {
        binding.imgKey.setDisconnected()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = DrivemodeOptionsAdapter {
            onOptionClick(it.tag as Int)
        }
        mAdapter?.setData(drivemodeData.options ?: arrayListOf())
        binding.recycler.adapter = mAdapter
        setConnectionMessage(ConnectionStatus.CONNECTING)
        binding.txtCarDetails.text = "${drivemodeData.car.nameShort}\n${drivemodeData.car.licencePlate}"
        binding.txtFuel.text = "${drivemodeData.car.fuelTypeTranslate}\n${drivemodeData.car.fuelTypeCode}"
        binding.txtDate.text =
            "${drivemodeData.booking.endDate.formatsdf6()}\n${drivemodeData.booking.endDate.formatHour()}"
        binding.txtStation.text = "${drivemodeData.location.cityName}\n${drivemodeData.location.titleShort}"
        // Treated as open until the first live reading sets the real lock state.
        isCentralLockOpened = true
    }

    private fun onRefreshedCloudboxxData(bleStatus: SendStartRentalValues) {
        binding.txtFuelProgress.text = "${bleStatus.bleFuel}%"
        // A start fuel of 0 is replaced by the live fuel reading in the "at the start" text.
        if (drivemodeData.booking.startFuel == 0){
            binding.txtFuelStatus.text = "${bleStatus.bleFuel}%\n${getString(R.string.dm_at_the_start)}"
        }else
        binding.txtFuelStatus.text = "${drivemodeData.booking.startFuel}%\n${getString(R.string.dm_at_the_start)}"
        // The fuel gauge takes a 0–1 fraction, so a reading of 40 gives 0.4.
        currentStateFuel = ((bleStatus.bleFuel ?: 0).toFloat() / 100)
        binding.txtKmStatus.text = getString(
            R.string.dm_included,
            drivemodeData.booking.totalKilometersPackage.toInt().toString()
        )
        // Kilometres count only after driving has started; before that the text shows 0 and the
        // gauge stays empty.
        if (sharedManager.isDrivingStarted()) {
            binding.txtKmProgress.text = getString(
                R.string.km_travelled,
                "${(bleStatus.bleKm ?: 0) - drivemodeData.booking.startKm.toInt()}"
            )
            // Distance driven divided by the package and then halved: 1150 km read, 1000 km at
            // start and a 300 km package gives (150 / 300) / 2 = 0.25.
            currentStateKm =
                ((((bleStatus.bleKm
                    ?: 0) - drivemodeData.booking.startKm) / drivemodeData.booking.totalKilometersPackage) / 2).toFloat()
        } else {
            binding.txtKmProgress.text = getString(R.string.km_travelled, "0")
            currentStateKm = 0f
        }
        if (bleStatus.isCentralLockOpened() == true) {
            binding.imgKey.setOpen()
            isCentralLockOpened = true
        } else {
            binding.imgKey.setClose()
            isCentralLockOpened = false
        }
        changeStateKmFuel()
    }

    private fun changeStateKmFuel() {
        // Limits the animation to a tiny window that ends at the target, so playing it lands the
        // gauge on that value.
        binding.lavKm.setMinAndMaxProgress((currentStateKm - 0.0001f), currentStateKm)
        if (prevStateKm != currentStateKm) {
            binding.lavKm.playAnimation()
        }
        prevStateKm = currentStateKm
        binding.lavFuel.setMinAndMaxProgress((currentStateFuel - 0.0001f), currentStateFuel)
        if (prevStateFuel != currentStateFuel) {
            binding.lavFuel.playAnimation()
        }
        prevStateFuel = currentStateFuel
    }

    private fun onOptionClick(pos: Int) {
        // pos comes from the tapped view's tag and indexes the booking's own options list.
        val option = drivemodeData.options?.get(pos)
        // Every option except end_my_rental acts only when its enable field is 1; extend also
        // needs canExtend from the extension data.
        when (option?.type) {
            "documents" -> {
                if (option?.enable == 1) {
                    goToFragment(DocumentsPdfFragment.newInstance(drivemodeData.car.documents ?: ""))
                }
            }
            "see_contract" -> {
                if (option?.enable == 1) {
                    goToFragment(DocumentsPdfFragment.newInstance(drivemodeData.booking.contract ?: ""))
                }
            }
            "end_my_rental" -> {
                endRental()
            }
            "add_km" -> {
                if (option?.enable == 1) {
                    goToFragment(AddKmFragment.newInstance(drivemodeData.booking.id))
                }
            }
            "extend" -> {
                if (option?.enable == 1) {
                    if (canExtend)
                        goToFragment(ProlongFragment.newInstance(drivemodeData))
                }
            }
            "increase_my_protection" -> {
                if (option?.enable == 1) {
                    goToFragment(ChangeCautionFragment.newInstance(drivemodeData.booking.id))
                }
            }
        }
        // Runs after every option tap, whatever its type, and toggles the menu, closing it while
        // it is open.
        onAddButtonClicked()
    }

    private fun endRental() {
        // Without a connection the end metrics come from the server, and the CloudboxxData branch
        // in observeData opens the end screen when the reply arrives.
        if (!isConnected){
            endRentalRequired = true
            viewModel.checkCloudboxxMetrics(drivemodeData.booking.id)
            showProgressWithBck(true)
        }else if (bleData != null){
            // When connected with a reading, bleEndData was already built by the cloudboxx
            // observer from that reading.
            goToFragment(DriveEndFragment.newInstance(drivemodeData, bleEndData))
        }else{
            generateEndData(bleFuel = 0, bleKm = 0)
            goToFragment(DriveEndFragment.newInstance(drivemodeData, bleEndData))
        }
    }

    private fun setConnectionMessage(connectionStatus: ConnectionStatus) {
        // Records the status as well as changing the message; initUI sets CONNECTING.
        status = connectionStatus
        when (connectionStatus) {
            ConnectionStatus.DISCONNECTED -> binding.txtMessage.text = getString(R.string.dm_ble_activation)
            ConnectionStatus.CONNECTING -> binding.txtMessage.text = getString(R.string.dm_connecting)
            ConnectionStatus.NEAR_CAR -> binding.txtMessage.text = getString(R.string.dm_near_car)
        }
    }

    private fun initClicks() {
        // Computed once when the clicks are set up, so the location button below uses this fixed
        // value and not the time of the tap.
        val difference: Long = drivemodeData.booking.startDate.time - System.currentTimeMillis()
        // minutes left until the booking starts
        val km = TimeUnit.MILLISECONDS.toMinutes(difference).toInt()
        binding.swipeRefreshLay.setOnRefreshListener {
            viewModel.getDrivemodeData()
        }
        binding.fabDriveOptions.setOnClickListener {
            onAddButtonClicked()
        }
        binding.keyOpen.setOnClickListener { v ->
            v.blockClickable()
            // Opens only while connected and locked; once driving has started a different open
            // call is used.
            if (isConnected && !isCentralLockOpened){
                if (sharedManager.isDrivingStarted()){
                    mainActivity.openImmoAndCentralLook()
                }else{
                    mainActivity.openCarBleRequest()
                }
            }
        }
        binding.keyClose.setOnClickListener { v ->
            v.blockClickable()
            if (isConnected && isCentralLockOpened){
                mainActivity.closeImmoAndCentralLook()
            }
        }
        binding.btnStartInventory.setOnClickListener { v ->
            v.blockClickable()
            goToFragment(DriveCheckFragment.newInstance(drivemodeData))
        }
        binding.fabLocation.setOnClickListener { v ->
            v.blockClickable()
            // True up to 30 minutes before the start and for any time after it, where the value is
            // negative; with 45 minutes left the tap does nothing.
            if (km <= 30) {
                showProgress(true)
                viewModel.getCarInversDetails(drivemodeData.booking.id)
            }
        }
    }

    private fun onAddButtonClicked() {
        // Reads clicked before flipping it: false means the menu is closed, so it is shown and
        // animated open.
        setVisibility(clicked)
        setAnimation(clicked)
        clicked = !clicked
    }

    private fun goToFragment(fragment: Fragment) {
        // Adds the fragment only when the activity holds DriveFragment.container; otherwise it
        // posts "BOOK" to anyLive instead of navigating.
        if (activity?.findViewById<ViewGroup>(DriveFragment.container) != null)
            addFragment(fragment, DriveFragment.container)
        else
            viewModel.anyLive.value = "BOOK"
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDmStartBinding =
        FragmentDmStartBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen asks again for permissions and
        // scanning.
        mainActivity.requestPermissionAndStartScanning()
    }

    /**
     * The parameter shadows the field; false shows the list and the tappable background, true
     * hides and disables them.
     */
    private fun setVisibility(clicked: Boolean){
        if (!clicked) {
            binding.recycler.visible()
            binding.viewOptionBackground.visible()
            binding.viewOptionBackground.enable()
        } else {
            binding.recycler.gone()
            binding.viewOptionBackground.gone()
            binding.viewOptionBackground.disable()
        }
    }

    private fun setAnimation(clicked: Boolean){
        if (!clicked) {
            binding.fabDriveOptions.startAnimation(rotateOpen)
            binding.viewOptionBackground.startAnimation(fadeIn)
            binding.recycler.startAnimation(fromBottom)
        } else {
            binding.fabDriveOptions.startAnimation(rotateClose)
            binding.viewOptionBackground.startAnimation(fadeOut)
            binding.recycler.startAnimation(toBottom)
        }
    }

    private enum class ConnectionStatus {
        NEAR_CAR, DISCONNECTED, CONNECTING
    }

    companion object {
        private const val DRIVEMODE_DATA = "drivemode_data"

        @JvmStatic
        fun newInstance(drivemodeData: DrivemodeResponse) = DmStartFragment().apply {
            arguments = Bundle().apply {
                putParcelable(DRIVEMODE_DATA, drivemodeData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument leaves drivemodeData unset.
        arguments?.let {
            (it.getParcelable(DRIVEMODE_DATA) as? DrivemodeResponse)?.let { drivemodeData = it }
        }
    }
}

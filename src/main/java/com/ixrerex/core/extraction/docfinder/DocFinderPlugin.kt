/*
 * Adds document finding to extraction: the client and overlay come from g and i, and the plugin
 * decides whether it can run and which models to fetch. It can run only when the CDN feature model
 * has the corner-detection model and the extraction mode has docFinderEnabled set. Preloading
 * fetches that model, and the classifier model only when analytics is enabled, logging an event
 * for each one that comes from bundled assets.
 */
package com.ixrerex.core.extraction.docfinder

import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ExtractionModeModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.models.TimeoutModel
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.core.plugins.ExtractionPlugin

import ixrerex.df.g
import ixrerex.df.i

class DocFinderPlugin : ExtractionPlugin {
    override val version: String = "4.8.1 (5)"

    companion object {
        const val CORNER_DETECTION_MODEL = "docfinderModel"
        const val CLASSIFIER_MODEL = "classifierOnDeviceV2"
    }

    override fun getExtractionClient(mobileContext: MobileContext): ExtractionClient = g(mobileContext)

    override fun getOverlay(mobileContext: MobileContext): Overlay = i(mobileContext)


    /**
     * Both checks must pass; the analytics event is logged on every false result, so repeated
     * calls log it repeatedly.
     */
    override fun isUsable(controller: Controller, scanPartModel: ScanPartModel): Boolean {
        val isDocFinderModelAvailable =
            controller.dataManager.get(CDNFeatureModel::class.java).has(CORNER_DETECTION_MODEL)
                    && controller.dataManager.get(ExtractionModeModel::class.java).docFinderEnabled
        if (!isDocFinderModelAvailable) {
            Analytics.add(MobileEvents.misc("docFinderModelNotAvailable"))
        }
        return isDocFinderModelAvailable
    }

    override fun preload(controller: Controller) {
        super.preload(controller)

        val timeoutModel =
            controller.dataManager.get(TimeoutModel::class.java)

        val cdnFeatureModel = controller.dataManager.get(CDNFeatureModel::class.java)
        // The load uses the CDN timeout from TimeoutModel, and get is checked only after it.
        cdnFeatureModel.load(CORNER_DETECTION_MODEL, timeoutModel.cdn)
        // Comparing with true treats a missing entry, where get returns null, the same as a model
        // that was not bundled.
        if (cdnFeatureModel.get(CORNER_DETECTION_MODEL)?.isAssetFile() == true) {
            Analytics.add(MobileEvents.misc("docFinderInBundle"))
        }

        // The classifier model is used only for analytics, so it is not fetched when analytics is
        // disabled.
        if (controller.dataManager.get(SettingsModel::class.java).isAnalyticsEnabled) {
            cdnFeatureModel.load(CLASSIFIER_MODEL, timeoutModel.cdn)
            if (cdnFeatureModel.get(CLASSIFIER_MODEL)?.isAssetFile() == true) {
                Analytics.add(MobileEvents.misc("classifierOnDeviceInBundle"))
            }
        }
    }

    /**
     * Nothing of its own is released here; the inherited unload runs unchanged.
     */
    override fun unload() {
        super.unload()
    }
}

// Stand-in for the ID-scan SDK's plugin interface (com.ixrerex.core.plugins.ExtractionPlugin), which no
// registry serves.
package com.ixrerex.core.plugins

import com.ixrerex.core.Controller
import com.ixrerex.core.MobileContext
import com.ixrerex.core.extraction.ExtractionClient
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.overlay.Overlay

interface ExtractionPlugin {
    val version: String

    fun getExtractionClient(mobileContext: MobileContext): ExtractionClient

    fun getOverlay(mobileContext: MobileContext): Overlay

    fun isUsable(controller: Controller, scanPartModel: ScanPartModel): Boolean

    fun preload(controller: Controller) {
    }

    fun unload() {
    }
}

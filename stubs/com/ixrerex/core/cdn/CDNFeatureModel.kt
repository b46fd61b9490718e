// Stand-in for the ID-scan SDK's downloadable feature list (com.ixrerex.core.cdn.CDNFeatureModel), which
// no registry serves. There is no CDN here: load fetches nothing, so a feature is there only if the list
// was made with it.
package com.ixrerex.core.cdn

class CDNFeatureModel(
    private val features: Map<String, CDNFile> = emptyMap()
) {
    fun has(name: String): Boolean = features.containsKey(name)

    @Suppress("UNUSED_PARAMETER")
    fun load(name: String, timeout: Long) {
        // Nothing to download from.
    }

    fun get(name: String): CDNFile? = features[name]
}

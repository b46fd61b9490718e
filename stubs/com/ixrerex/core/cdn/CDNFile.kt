// Stand-in for the ID-scan SDK's feature file (what CDNFeatureModel.get returns), which no registry
// serves: a model file, bundled in the app's assets or downloaded.
package com.ixrerex.core.cdn

class CDNFile(
    val name: String,
    private val inAssets: Boolean
) {
    fun isAssetFile(): Boolean = inAssets
}

// Stand-in for the ID-scan SDK's extraction update states (com.ixrerex.core.extraction.ExtractionUpdateState),
// which no registry serves.
package com.ixrerex.core.extraction

enum class ExtractionUpdateState {
    saveImage
}

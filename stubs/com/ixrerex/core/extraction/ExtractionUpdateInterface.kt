// Stand-in for the ID-scan SDK's extraction update (com.ixrerex.core.extraction.ExtractionUpdateInterface),
// which no registry serves.
package com.ixrerex.core.extraction

interface ExtractionUpdateInterface<T> {
    val state: ExtractionUpdateState
    val data: T
}

// Stand-in for the ID-scan SDK's scan step (com.ixrerex.core.models.ScanPartModel), which no registry serves.
package com.ixrerex.core.models

class ScanPartModel

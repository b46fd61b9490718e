// Stand-in for the ID-scan SDK's camera overlay type (com.ixrerex.core.overlay.Overlay), which no registry
// serves.
package com.ixrerex.core.overlay

interface Overlay

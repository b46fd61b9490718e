// Stand-in for the ID-scan SDK's extraction result model (com.ixrerex.core.model.StaticModel), which no
// registry serves.
package com.ixrerex.core.model

interface StaticModel

// Stand-in for the ID-scan SDK's context (com.ixrerex.core.MobileContext), which no registry serves.
package com.ixrerex.core

class MobileContext

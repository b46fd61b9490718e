// Stand-in for the ID-scan SDK's controller (com.ixrerex.core.Controller), which no registry serves: it
// hands plugins the SDK's models through its data manager.
package com.ixrerex.core

class Controller(
    val dataManager: DataManager = DataManager()
)

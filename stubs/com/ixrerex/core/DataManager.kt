// Stand-in for the ID-scan SDK's data manager (the type of Controller.dataManager), which no registry
// serves: one model per class, made with its defaults on first use.
package com.ixrerex.core

class DataManager {
    private val models = HashMap<Class<*>, Any>()

    fun <T : Any> get(type: Class<T>): T =
        type.cast(models.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}

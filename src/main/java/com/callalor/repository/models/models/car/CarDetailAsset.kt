/*
 * Holds a car's feature list; as a data class, equality compares the features by value.
 */
package com.callalor.repository.models.models.car

data class CarDetailAsset(val features: List<Feature>)

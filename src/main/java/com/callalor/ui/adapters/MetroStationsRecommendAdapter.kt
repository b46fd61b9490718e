package com.callalor.ui.adapters

/**
 * The metro lines near a recommended station: the same rows as [MetroStationsAdapter].
 */
typealias MetroStationsRecommendAdapter = MetroStationsAdapter

/*
 * Pairs an option label with an image resource id.
 */
package com.callalor.ui.home.car_selection

data class OptionItem(var option:String, var image:Int) {
}

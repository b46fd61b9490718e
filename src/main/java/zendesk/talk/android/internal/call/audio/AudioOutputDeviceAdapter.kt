/*
 * Backs a list of audio output devices, binding each AudioDevice to a row with a label, an icon
 * and a highlight for the active device. update replaces the whole list. getView reuses recycled
 * rows through a holder stored in the view tag, then setData maps the device to text, a drawable,
 * icon alpha and a background color. Name and icon come from when expressions over the three
 * device kinds with no else branch, so adding a kind stops compilation until both are extended.
 */
package zendesk.talk.android.internal.call.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import zendesk.talk.android.AudioDevice
import zendesk.talk.android.R
import zendesk.talk.android.internal.utils.resolveAttribute

internal class AudioOutputDeviceAdapter(
    context: Context,
    items: List<AudioDevice>
) : ArrayAdapter<AudioDevice>(context, R.layout.talk_sdk_audio_output_item, items) {

    /**
     * Replaces rather than merges, so an empty list leaves the adapter showing nothing.
     */
    fun update(items: List<AudioDevice>) {
        clear()
        addAll(items)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder = convertView.toViewHolder(parent)
        // Positions requested by the list view stay within the item count, so the item is present
        // here.
        val item = getItem(position)!!
        holder.setData(item)
        return holder.root
    }

    /**
     * A null convertView means no recycled row: inflate one and store its holder in the tag.
     * Otherwise the tag must hold a ViewHolder set by this same path, or the cast throws.
     */
    private fun View?.toViewHolder(parent: ViewGroup): ViewHolder {
        return if (this == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.talk_sdk_audio_output_item, parent, false)
            val name = view.findViewById<TextView>(R.id.device_name)
            val icon = view.findViewById<ImageView>(R.id.device_icon)
            ViewHolder(view, name, icon).also { view.tag = it }
        } else {
            tag as ViewHolder
        }
    }

    private fun ViewHolder.setData(item: AudioDevice) {
        name.text = item.name()
        icon.setImageResource(item.icon())
        icon.setActive(item.isActive)
        root.setBackgroundColor(item.backgroundColor())
    }

    /**
     * The active row gets the theme highlight color resolved from the context. Other rows get
     * transparent, which also clears a highlight left on a recycled row.
     */
    private fun AudioDevice.backgroundColor(): Int {
        return if (isActive) {
            context.resolveAttribute(android.R.attr.colorControlHighlight)
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }
    }

    private fun AudioDevice.name(): String {
        return when (this) {
            is AudioDevice.Speakers -> context.getString(R.string.audio_device_speakers)
            is AudioDevice.Headset -> context.getString(R.string.audio_device_phone)
            is AudioDevice.BluetoothHeadset -> deviceName ?: context.getString(R.string.unknown_bluetooth_device)
        }
    }

    @DrawableRes
    private fun AudioDevice.icon(): Int {
        return when (this) {
            is AudioDevice.Speakers -> R.drawable.ic_talk_sdk_android_speakers_24
            is AudioDevice.Headset -> R.drawable.ic_talk_sdk_android_smartphone_24
            is AudioDevice.BluetoothHeadset -> R.drawable.ic_talk_sdk_android_bluetooth_audio_24
        }
    }

    /**
     * Inactive devices dim their icon to 54% opacity, while the active device stays fully opaque.
     */
    private fun ImageView.setActive(active: Boolean) {
        alpha = if (active) FULL_COLOR else FIFTY_FOUR_ALPHA
    }

    private companion object {
        const val FULL_COLOR = 1f
        const val FIFTY_FOUR_ALPHA = 0.54f
    }

    private class ViewHolder(val root: View, val name: TextView, val icon: ImageView)
}

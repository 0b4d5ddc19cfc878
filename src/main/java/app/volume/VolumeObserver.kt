/*
 * Listens for content changes through the handler given at construction. On each change it reads
 * the current STREAM_MUSIC volume from AudioManager and sets it as the progress of volumeBar; the
 * callback screen's binding must be a VolumeBinding, or the cast throws.
 */
package app.volume

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

import base.BaseActivity

import com.lorvirio.donttouchmyphone.antithief.databinding.VolumeBinding

import listener.VolumeListener

class VolumeObserver(context: Context, handler: Handler, private val callback: VolumeListener): ContentObserver(handler)
{
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Returning false means changes triggered by this observer itself are not delivered to
     * onChange.
     */
    override fun deliverSelfNotifications() = false

    override fun onChange(selfChange: Boolean)
    {
        BaseActivity.defaultParams.refresh()
        val volume = intArrayOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        BaseActivity.defaultParams.refresh()
        (callback.screen.getBinding() as VolumeBinding).volumeBar.setProgress(volume[0])
    }
}

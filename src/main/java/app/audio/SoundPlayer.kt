/*
 * A single shared SoundPool plays up to four streams at once. Call loadSounds before playSound,
 * and pass playSound a sample ID that SoundPool assigned.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import com.lorsalin.hdx.R

object SoundPlayer {
    private val soundPool =
        SoundPool(4, AudioManager.STREAM_MUSIC, 100)

    fun loadSounds(context: Context) {
        soundPool.load(context, R.raw.answer_complete, 2)
        soundPool.load(context, R.raw.answer_wrong, 2)
        soundPool.load(context, R.raw.pps_button_click, 2)
        soundPool.load(context, R.raw.win, 2)
        soundPool.load(context, R.raw.lose, 2)
        soundPool.setOnLoadCompleteListener { _, _, _ -> }
    }

    fun playSound(soundId: Int) {
        // Plays at full volume on both channels with priority 1, no loop (0) and normal rate (1f).
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}

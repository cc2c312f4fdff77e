/*
 * Hands each emitted audio lesson to the choices fragment's audioSelector so that lesson becomes
 * selected.
 */
package app.di.library

import app.content.AudioContentDetailsDomain
import com.torrenix.app.flow.choices.ChoicesFragment

class AudioSelectObserver(private val owner: ChoicesFragment) : (AudioContentDetailsDomain) -> Unit {
    override fun invoke(audio: AudioContentDetailsDomain) {
        owner.audioSelector.select(audio)
    }
}

package com.torrenix.app.flow.choices

import app.content.AudioContentDetailsDomain
import app.di.library.ChoiceClickListener
import app.di.library.ChoicesRouter

/** Opens the lessons chosen on the My choices tab. */
typealias ChoicesNavigator = ChoicesRouter

/** Opens the audio screen on the lesson of the given track. */
fun ChoicesRouter.openPlayer(fragment: ChoicesFragment, track: AudioContentDetailsDomain) =
    ChoiceClickListener(track, fragment).onClick(null)

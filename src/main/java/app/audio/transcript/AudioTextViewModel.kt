package app.audio.transcript

/** The audio transcript screen's view model under the name its helpers use. */
typealias AudioTextViewModel = AudioTranscriptViewModel

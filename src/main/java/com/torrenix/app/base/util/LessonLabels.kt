package com.torrenix.app.base.util

import android.widget.TextView
import app.content.mapping.LessonDomain
import app.di.module.DurationFormatter

/** The video button shows the video's duration; a lesson without one keeps the text it has. */
fun bindVideoLabel(view: TextView, lesson: LessonDomain, formatter: DurationFormatter) {
    lesson.videoContent?.duration?.let { view.text = formatter.formatDuration(it, view.context) }
}

/** The audio button shows the total audio duration; a lesson without audio keeps the text it has. */
fun bindAudioLabel(view: TextView, lesson: LessonDomain, formatter: DurationFormatter) {
    lesson.audioContent?.let { view.text = formatter.formatDuration(it.totalAudioDuration, view.context) }
}

package com.torrenix.core.data.model

/** A lesson, under the name the favourites screen takes it by. */
typealias Lesson = app.content.mapping.LessonDomain

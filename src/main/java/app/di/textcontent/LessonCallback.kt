/*
 * A member-less interface; LessonProvider returns a TranscriptInteractorImpl as this type.
 */
package app.di.textcontent

interface LessonCallback

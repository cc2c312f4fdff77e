/*
 * Builds a new AudioNavigationInteractor on each get() call. It pulls one instance from each of
 * the five providers it keeps. The provider fields are final and set once in the constructor, so
 * each call reads from the same providers. Whatever scope those providers carry decides whether
 * successive interactors share collaborators or receive fresh ones.
 */
package app.audio.navigation;

import app.content.usecase.AudioContentLoader;
import app.di.flow.AudioContentDispatcher;
import app.di.lessons.LessonInteractor;
import app.domain.usecase.LessonViewedInteractor;
import app.domain.usecase.LessonsInteractor;
import app.inject.internal.Factory;
import javax.inject.Provider;

public final class AudioPlayerFactory implements Factory {
    public final Provider<AudioContentLoader> audioContentLoader;
    public final Provider<AudioContentDispatcher> audioContentDispatcher;
    public final Provider<LessonsInteractor> lessonsInteractor;
    public final Provider<LessonViewedInteractor> lessonViewsInteractor;
    public final Provider<LessonInteractor> lessonsDependency;

    public AudioPlayerFactory(Provider<AudioContentLoader> audioContentLoader,
                              Provider<AudioContentDispatcher> audioContentDispatcher,
                              Provider<LessonsInteractor> lessonsInteractor,
                              Provider<LessonViewedInteractor> lessonViewsInteractor,
                              Provider<LessonInteractor> lessonsDependency) {
        this.audioContentLoader = audioContentLoader;
        this.audioContentDispatcher = audioContentDispatcher;
        this.lessonsInteractor = lessonsInteractor;
        this.lessonViewsInteractor = lessonViewsInteractor;
        this.lessonsDependency = lessonsDependency;
    }

    @Override
    public Object get() {
        // Providers are read left to right in the AudioNavigationInteractor constructor's
        // parameter order, with lessonsDependency supplying the LessonInteractor argument. The
        // result is typed Object, so callers cast it back.
        return new AudioNavigationInteractor(audioContentLoader.get(), audioContentDispatcher.get(),
                lessonsInteractor.get(), lessonViewsInteractor.get(), lessonsDependency.get());
    }
}

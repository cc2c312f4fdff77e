/*
 * Routes the user to a lesson's content screen after a push notification. The pushed content type
 * picks the destination; when it is NO_CONTENT, the lesson's prioritized content type decides, and
 * a prioritized type with no branch leaves navigation unchanged. navigateFromPushOnCreate
 * delegates to the featured-content navigator, while navigateFromPushOnNewIntent drives the
 * NavController directly with destination ids and a Bundle.
 */
package app.di.push

import android.os.Bundle
import androidx.navigation.NavController
import com.torrenix.R
import com.torrenix.app.base.navigation.Navigator
import app.flow.featured.FeaturedNavigation as FeaturedContentNavigator
import app.content.Content
import app.content.ContentType
import app.content.mapping.LessonDomain
import com.torrenix.domain.entity.push.PushContentType
import app.push.model.PushData

class PushNavigator {

    /**
     * Created on first use, so a PushNavigator that never navigates this way never builds one.
     */
    private val featuredContentNavigator by lazy {
        FeaturedContentNavigator()
    }

    /**
     * Each case hands the navigator and the lesson to the featured-content navigator; only the
     * audio case passes the lesson id instead.
     */
    fun navigateFromPushOnCreate(
        navigator: Navigator,
        pushData: PushData,
        lesson: LessonDomain
    ) {

        when (pushData.priorityUpdatedContent) {

            // Without a pushed content type the lesson's own prioritized content decides
            PushContentType.NO_CONTENT -> when (lesson.prioritizedContentType) {

                ContentType.VIDEO -> {
                    featuredContentNavigator.navigateToVideo(navigator, lesson)
                }

                ContentType.TRANSCRIPT -> {
                    featuredContentNavigator.navigateToLesson(navigator, lesson)
                }

                ContentType.MUSIC_SCORE -> {
                    featuredContentNavigator.navigateToMusicScore(navigator, lesson)
                }

                // Audio is looked up by lesson id alone, unlike the other branches, which pass the
                // whole lesson.
                ContentType.AUDIO -> {
                    featuredContentNavigator.navigateToAudioById(
                        navigator,
                        lesson.lessonId
                    )
                }

                else -> Unit
            }

            PushContentType.VIDEO -> {
                featuredContentNavigator.navigateToVideo(navigator, lesson)
            }

            // BOOK is routed the same as TRANSCRIPT here, without checking the lesson's transcript
            // type.
            PushContentType.TRANSCRIPT, PushContentType.BOOK -> {
                featuredContentNavigator.navigateToLesson(navigator, lesson)
            }

            PushContentType.AUDIO -> {
                featuredContentNavigator.navigateToAudioById(
                    navigator,
                    lesson.lessonId
                )
            }

            PushContentType.MUSIC_SCORE -> {
                featuredContentNavigator.navigateToMusicScore(navigator, lesson)
            }
        }
    }

    /**
     * Every destination receives the same bundle, which always carries lesson_id.
     */
    fun navigateFromPushOnNewIntent(
        navController: NavController,
        pushData: PushData,
        lesson: LessonDomain
    ) {

        // The id comes from the push, not from the lesson argument, under the key that
        // MusicScoreFragmentArgs reads.
        val bundle = Bundle().apply {
            putInt("lesson_id", pushData.lessonId.toInt())
        }

        when (pushData.priorityUpdatedContent) {

            // Without a pushed content type the lesson's own prioritized content decides
            PushContentType.NO_CONTENT -> when (lesson.prioritizedContentType) {

                // The video screen needs the YouTube id, the content id and the playlist flag;
                // with no video content, these fall back to null, 0 and false.
                ContentType.VIDEO -> {
                    val videoContent = lesson.videoContent
                    bundle.apply {
                        putString("youtube_id", videoContent?.youtubeId)
                        putInt("content_id", videoContent?.id ?: 0)
                        putBoolean("is_play_list", videoContent?.playlist ?: false)
                    }

                    navController.navigate(R.id.video_content_container, bundle)
                }

                ContentType.TRANSCRIPT -> {
                    // A transcript that is BookContent opens the book screen; any other
                    // transcript, including null, opens the text screen.
                    val actionRes = if (lesson.transcriptContent is Content.TranscriptContent.BookContent) {
                        R.id.book_content
                    } else {
                        R.id.text_content_container
                    }

                    navController.navigate(actionRes, bundle)
                }

                // The music score screen needs only the lesson_id already in the bundle.
                ContentType.MUSIC_SCORE -> {
                    navController.navigate(R.id.music_score_content, bundle)
                }

                ContentType.AUDIO -> {
                    navController.navigate(R.id.audio_content, bundle)
                }

                else -> Unit
            }

            PushContentType.VIDEO -> {
                val videoContent = lesson.videoContent

                bundle.apply {
                    putString("youtube_id", videoContent?.youtubeId)
                    putInt("content_id", videoContent?.id ?: 0)
                    putBoolean("is_play_list", videoContent?.playlist ?: false)
                }

                navController.navigate(R.id.video_content_container, bundle)
            }

            // Unlike BOOK, a pushed TRANSCRIPT always opens the text screen, whatever the lesson's
            // transcript type.
            PushContentType.TRANSCRIPT -> {
                navController.navigate(R.id.text_content_container, bundle)
            }

            // A pushed BOOK still falls back to the text screen when the lesson's transcript is
            // not BookContent.
            PushContentType.BOOK -> {
                val actionRes = if (lesson.transcriptContent is Content.TranscriptContent.BookContent) {
                    R.id.book_content
                } else {
                    R.id.text_content_container
                }

                navController.navigate(actionRes, bundle)
            }

            PushContentType.AUDIO -> {
                navController.navigate(R.id.audio_content, bundle)
            }

            PushContentType.MUSIC_SCORE -> {
                navController.navigate(R.id.music_score_content, bundle)
            }
        }
    }
}

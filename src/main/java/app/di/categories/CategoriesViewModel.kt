/*
 * Holds the categories screen's data as live data for the fragment to observe: the category list,
 * the current audio track and the lesson display mode. It listens to the audio and display-mode
 * dispatchers from construction on. The category list loads only when loadCategories is called.
 * Every subscription goes through bindToViewModel, which ties it to the view model.
 */
package app.di.categories

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import app.flow.downloads.LessonDisplayModeDispatcher
import app.di.flow.AudioContentDispatcher
import h.a.c.b.category.CategoryDomain
import app.content.AudioContentDetailsDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import app.domain.usecase.RepositoryInteractor
import io.reactivex.Single
import io.reactivex.disposables.Disposable

public class CategoriesViewModel(getCategoriesUseCase: RepositoryInteractor,
      audioContentDispatcher: AudioContentDispatcher,
      lessonDisplayModeDispatcher: LessonDisplayModeDispatcher) : BaseViewModel() {
   private val getCategoriesUseCase: RepositoryInteractor

   private val audioContentDispatcher: AudioContentDispatcher

   private val lessonDisplayModeDispatcher: LessonDisplayModeDispatcher

   public val categories: MutableLiveData<List<CategoryDomain>>

   public val currentAudioTrack: StateLiveData<AudioContentDetailsDomain>

   public val lessonDisplayMode: MutableLiveData<LessonDisplayMode>

   init {
      this.getCategoriesUseCase = getCategoriesUseCase
      this.audioContentDispatcher = audioContentDispatcher
      this.lessonDisplayModeDispatcher = lessonDisplayModeDispatcher
      this.categories = MutableLiveData()
      this.currentAudioTrack = StateLiveData()
      this.lessonDisplayMode = MutableLiveData()
      // Both dispatcher subscriptions start as soon as the view model is built, independent of any
      // loadCategories call.
      this.subscribe {
         this.audioContentDispatcher.observeAudio(AudioSelectionHandler(this))
      }
      this.subscribe {
         this.lessonDisplayModeDispatcher.observeLessonDisplayMode(DisplayModeObserver(this))
      }
   }

   /**
    * Each call starts a new request, passing true for changeDataLoaded and sending the result to
    * CategoriesObserver.
    */
   public fun loadCategories() {
      this.subscribe {
         this.subscribeWithLoading(
            this.getCategoriesUseCase.repository.apiService.loadCategories(),
            true,
            CategoriesObserver(this)
         )
      }
   }

   private fun subscribe(subscriber: () -> Disposable) = bindToViewModel(subscriber)

   /** The categories load with the no-internet placeholder until they arrive. */
   private fun <T : Any> subscribeWithLoading(single: Single<T>, changeDataLoaded: Boolean, onSuccess: (T) -> Unit) =
      single.subscribeBase(changeDataLoaded, onSuccess)
}

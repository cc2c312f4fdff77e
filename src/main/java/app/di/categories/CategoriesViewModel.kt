package app.di.categories

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.StateLiveData
import com.torrenix.app.flow.downloads.LessonDisplayModeDispatcher
import app.di.flow.AudioContentDispatcher
import h.a.c.b.category.CategoryDomain
import app.content.AudioContentDetailsDomain
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import app.domain.usecase.RepositoryInteractor

/**
 * Exposes the categories, the selected audio and the display mode as LiveData for the fragment to
 * observe.
 */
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
      // Both observers are registered at construction, so audio and display-mode updates arrive
      // even before loadCategories is ever called.
      this.bindToViewModel {
         this.audioContentDispatcher.observeAudio(AudioSelectionHandler(this))
      }
      this.bindToViewModel {
         this.lessonDisplayModeDispatcher.observeLessonDisplayMode(DisplayModeObserver(this))
      }
   }

   /**
    * Each call starts a new request, and its results reach observers through CategoriesObserver.
    */
   public fun loadCategories() {
      this.bindToViewModel {
         this.getCategoriesUseCase.repository.apiService.loadCategories()
            .subscribeBase(true, CategoriesObserver(this))
      }
   }
}

/*
 * Runs the lesson search screen. Text typed into etSearch goes through a debounced stream to the
 * view model's title search. Observed view model data then fills a single-choice adapter one page
 * at a time and updates the progress bar, the result counter, the viewed marks and the favorite
 * marks. When the adapter reports its loading view, the next page is requested if the view model
 * allows more. The text subscription and the adapter are created only once per fragment instance,
 * even when the view is created again. Whenever the trimmed query drops below three characters,
 * the results are cleared.
 */
package com.torrenix.app.flow.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torrenix.R
import com.torrenix.app.base.BaseSaveStateFragment
import com.torrenix.app.base.util.hideKeyboard
import com.torrenix.app.base.util.rx.SubscriptionsHolderDelegate
import com.torrenix.app.base.util.rx.addTo
import app.di.lessons.LessonSingleChoiceAdapter
import app.di.search2.SearchTextWatcher
import unnamed.SearchClickListener
import com.torrenix.app.flow.lessons.LessonViewHolder
import app.content.mapping.LessonDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_search.*
import java.util.concurrent.TimeUnit

class SearchFragment : BaseSaveStateFragment<SearchViewModel>() {

    override val viewModel: SearchViewModel by viewModels { viewModelFactory }

    private val subscriptionsDelegate by lazy { SubscriptionsHolderDelegate() }

    private val lessonContentNavigator by lazy { SearchContentNavigator() }

    lateinit var adapter: LessonSingleChoiceAdapter

    private val baseActivity get() = navigationHelper

    override fun rootViewLayoutRes(): Int = R.layout.fragment_search

    override fun observeViewModelState() {
        // A first page replaces the list and resets the selection to -1. Later pages are appended.
        // The title is hidden once any page arrives.
        observe(viewModel.lessons) { resource ->
            resource.data?.let { data ->
                data.lessons?.let { lessons ->
                    if (data.isFirstPage) {
                        adapter.selectedPosition = -1
                        adapter.updateDataSet(lessons)
                    } else {
                        adapter.addNewRange(lessons)
                    }
                    tvSearchTitle.isGone = true
                }
            }
        }

        observe(viewModel.isLoading) { isLoading ->
            progressSearchLoading.isVisible = isLoading
            adapter.setSelected(isLoading)
        }

        observe(viewModel.totalCountData) { resource ->
            resource.data?.let { count ->
                setResultCounter(count, viewModel.getCurrentSearchKeyWord())
            }
        }

        // An empty id list is skipped. notifyDataSetChanged redraws every row so the viewed marks
        // appear.
        observe(viewModel.lessonViewedIdsData) { resource ->
            resource?.data?.takeIf { it.isNotEmpty() }?.let {
                adapter.addViewedLessonIds(it)
                adapter.notifyDataSetChanged()
            }
        }

        observe(viewModel.updatedFavoriteLesson) { lesson ->
            adapter.updateLessonFavoriteState(lesson)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin(ivToolBarBackground)
        // Subscribe to the search input only once per subscriptions holder
        if (subscriptionsDelegate.disposables.size() == 0) {
            // The search fires 300 ms after the last keystroke, only for text of three or more
            // characters that differs from the current keyword. Typing "pia" and then "piano"
            // within 300 ms sends one search, for "piano".
            RxTextView.textChanges(etSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 }
                .map { it.toString() }
                .filter { it != viewModel.getCurrentSearchKeyWord() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.searchLessonsByTitle(it, false)
                }
                .addTo(subscriptionsDelegate)
        }

        // The adapter is built on the first view creation only, so loaded pages and the loading
        // subscription carry over when the view is created again.
        if (!::adapter.isInitialized) {
            adapter = LessonSingleChoiceAdapter(
                viewFactory = { parent ->
                    LessonViewHolder(
                        parent,
                        onPriorityItemClick(),
                        onAudioItemClick(),
                        onTranscriptItemClick(),
                        onVideoItemClick(),
                        onMusicScoreClick(),
                        onFavoriteClick()
                    )
                },
                emptyPlaceholderResId = R.layout.search_empty_list_placeholder
            )
            // Each time the adapter reports its loading view, the next page for the current
            // keyword is requested, but only while canLoadMore is true.
            adapter.isLoadingView.subscribe { isLoading ->
                if (isLoading) {
                    if (viewModel.canLoadMore) {
                        viewModel.searchLessonsByTitle(
                            viewModel.getCurrentSearchKeyWord()
                        )
                    }
                }
            }
            rvSearchResult.adapter = adapter
        }

        ivBackground.setOnClickListener { setInitSearchViewState() }
        // Touching the list hides the keyboard. Returning false lets scrolling and clicks go on.
        rvSearchResult.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        initSearchStateGroup.setOnClickListener { clearSearch() }
        // A tap on the initial state's prompt brings the search field back, with the keyboard.
        searchPrompt.setOnClickListener(SearchClickListener(1, this))
        etSearch.setDrawableClickListener { clearSearch() }
        // The keyboard action only hides the keyboard and consumes the event. Searching is left to
        // the debounced stream.
        etSearch.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit resets the title and the hint, then clears the results if the trimmed
            // text is too short.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setSearchTitleToInit()
                filterDataFosSpaceResult(s)
            }
        })
        // Shows the clear icon while there is text, and the result count for a searchable query.
        etSearch.addTextChangedListener(SearchTextWatcher(this))
    }

    /**
     * The subscriptions are disposed only when the fragment is destroyed, to match the single
     * subscription kept across view recreations.
     */
    override fun onDestroy() {
        subscriptionsDelegate.disposables.clear()
        super.onDestroy()
    }

    override fun onStop() {
        hideKeyboard()
        super.onStop()
    }

    /**
     * Empties the list and resets the stored keyword, the lesson value and the count value in the
     * view model.
     */
    private fun clearSearchData() {
        adapter.clear()
        viewModel.setCurrentSearchKeyWord("")
        viewModel.lessons.value = null
        viewModel.totalCountData.value = null
    }

    private fun clearSearch() {
        etSearch.text?.clear()
        etSearch.setDrawableRes(0)
    }

    fun setSearchTitleToInit() {
        // The title shows only while the field is empty. The result label returns to the
        // minimum-length hint.
        tvSearchTitle.isVisible = (etSearch.text?.length ?: 0) < 1
        tvSearchResult.text = resources.getString(R.string.search_input_must_be_at_least_3_charaters)
    }

    private fun filterDataFosSpaceResult(text: CharSequence?) {
        // The length is checked after trimming, so "  a  " (length 5, trimmed length 1) clears the
        // results.
        if (text.toString().trim().length < 3) {
            clearSearchData()
        }
    }

    /**
     * Returns to the initial state: the prompt group is shown, the field is hidden, and the
     * results and text are cleared.
     */
    private fun setInitSearchViewState() {
        initSearchStateGroup.visibility = View.VISIBLE
        etSearch.visibility = View.GONE
        setSearchTitleToInit()
        clearSearchData()
        clearSearch()
    }

    fun setResultCounter(resultSize: Int, keyWord: String) {
        // Formats the count and the keyword into search_formatter, for example 12 and "piano".
        tvSearchResult.text = resources.getString(R.string.search_formatter).format(resultSize, keyWord)
    }

    /**
     * This and the following click factories build the callbacks handed to each LessonViewHolder.
     * Each navigation callback opens content through lessonContentNavigator and then hides the
     * keyboard.
     */
    fun onAudioItemClick(): (LessonDomain, Int) -> Unit = { lesson, _ ->
        lessonContentNavigator.openAudio(baseActivity, lesson.lessonId)
        hideKeyboard()
    }

    fun onFavoriteClick(): (LessonDomain, Boolean) -> Unit = { lesson, isFavorite ->
        viewModel.saveLessonFavoriteState(lesson, isFavorite)
    }

    fun onPriorityItemClick(): (LessonDomain, Int) -> Unit = { lesson, _ ->
        lessonContentNavigator.openLesson(baseActivity, lesson)
        hideKeyboard()
    }

    fun onTranscriptItemClick(): (LessonDomain, Int) -> Unit = { lesson, _ ->
        lessonContentNavigator.openTranscript(baseActivity, lesson)
        hideKeyboard()
    }

    fun onVideoItemClick(): (LessonDomain) -> Unit = { lesson ->
        lessonContentNavigator.openVideo(baseActivity, lesson)
        hideKeyboard()
    }

    fun onMusicScoreClick(): (LessonDomain) -> Unit = { lesson ->
        lessonContentNavigator.openMusicScore(baseActivity, lesson)
        hideKeyboard()
    }

    /**
     * These wrappers make the private helpers callable from outside the class.
     */
    fun clearSearchFor() = clearSearch()

    fun setSearchTitleToInitFor() = setSearchTitleToInit()

    fun setInitSearchViewStateFor() = setInitSearchViewState()

    /** Drops the results and the stored keyword, so the same text can be searched again. */
    fun resetSearchState() = clearSearchData()

    /** Text of three characters or more that trims to fewer clears the results. */
    fun setSearchOnTextChangedFor(text: CharSequence?) = filterDataFosSpaceResult(text)
}

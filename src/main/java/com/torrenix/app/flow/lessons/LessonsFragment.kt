/*
 * Shows a paged list of lessons for the category given in the navigation args and keeps it in step
 * with LessonsViewModel. onViewCreated wires the toolbar and, only the first time, builds the
 * adapter in setUp and calls viewModel.setup with a quality option chosen by
 * args.hasQualityFilter. observeViewModelState then pushes loading state, pages, selections,
 * favorites and filter changes from the view model into the adapter and toolbar. Row taps,
 * pull-to-refresh and the adapter's load-more stream call back into the view model or
 * LessonContentNavigator, passing the category id, the filter's current value and a page computed
 * from the row position.
 */
package com.torrenix.app.flow.lessons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.torrenix.R
import com.torrenix.app.base.BaseSaveStateFragment
import app.content.ContentType
import com.torrenix.domain.entity.downloads.LessonDisplayMode
import com.torrenix.domain.entity.filters.Filter
import h.a.c.b.filter.FilterOption
import h.a.c.b.filter.FilterQualityOption
import app.di.lessons.LessonTabSelectionListener
import app.di.lessons.LessonsListHandler
import app.di.lessons.LessonSingleChoiceAdapter
import app.di.tabs.FilterableCase
import kotlinx.android.synthetic.main.fragment_lessons.*
import unnamed.LessonsClickListener

class LessonsFragment : BaseSaveStateFragment<LessonsViewModel>() {

    override val viewModel: LessonsViewModel by viewModels { viewModelFactory }

    val args by navArgs<LessonsFragmentArgs>()

    /**
     * Every observer below reads this directly, so it must be created by setUp before they fire,
     * or the lateinit access throws.
     */
    private lateinit var adapter: LessonSingleChoiceAdapter

    private val lessonContentNavigator by lazy { LessonContentNavigator() }

    // Content types are passed in the navigation args as their ordinals
    val categoryPriority by lazy {
        // An ordinal outside ContentType.values() throws here on first access; for example [0, 2]
        // maps to the first and third constants.
        args.categoryPriorities.map { ContentType.values()[it] }
    }


    override fun observeViewModelState() {
        viewModel.apply {
            observe(isLoading()) { isLoading ->
                adapter.setLoadingState(isLoading)
            }

            // While nothing is selected (-1), the selection is taken from the first lesson flagged
            // isSelected and holds its lessonId, or -1 if none is flagged.
            observe(currentAudioTrack()) { resource ->
                if (adapter.selectedPosition == -1) {
                    adapter.selectedPosition = resource.data
                        ?.lessons?.firstOrNull { it.isSelected }?.lessonId ?: -1
                }
                val pagedLessons = resource.data
                // A first page replaces the adapter's items and hides the shimmer placeholders
                // shown by setUp; any other page is appended, and null data or null lessons change
                // nothing.
                if (pagedLessons != null && pagedLessons.isFirstPage) {
                    pagedLessons.lessons?.let { adapter.setFirstPageItems(it) }
                    placeholdersRecycler.hideShimmerAdapter()
                    placeholdersRecycler.visibility = View.GONE
                } else {
                    pagedLessons?.lessons?.let { adapter.addItems(it) }
                }
            }
            observe(isNoMoreItemsToLoad()) {
                adapter.isNoMoreItemsToLoad = it
            }

            // The detail is used only when hasNoId() is false; then the label shows its title and
            // a tap opens its audio, falling back to REGULAR_ONLINE_ONLY when the display mode has
            // no value.
            observe(lessons()) { resource ->
                val audioDetails = resource.data?.takeIf { 
                    it.hasNoId().not() 
                }
                audioDetails?.let {
                    currentAudioTrackTv.apply {
                        visibility = View.VISIBLE
                        text = it.lessonTitle
                        setOnClickListener { _ ->
                            navigateToAudio(it.lessonId, it.categoryId, it.paginationPage, filter().value, lessonDisplayMode.value ?: LessonDisplayMode.REGULAR_ONLINE_ONLY)
                        }
                    }
                }
            }
            observe(lessonViewedIdsData()) { resource ->
                val lessonSelectionData = resource?.data
                // A null or empty list leaves the adapter as it is; otherwise the selection is
                // applied and every row is rebound.
                if (lessonSelectionData != null && lessonSelectionData.isNotEmpty()) {
                    adapter.setSelectedItems(lessonSelectionData)
                    adapter.notifyDataSetChanged()
                }
            }

            observe(filter()) { filter ->
                setToolbarFilterTitle(filter.month, filter.year)

                tagsBtn.visibility = if (filter.tags.isEmpty()) View.GONE else View.VISIBLE
                filterTagsView.apply {
                    // Tags are compared first so an emission carrying equal tags does not reset
                    // the tag view.
                    if (getTags() != filter.tags) {
                        setTags(filter.tags)
                    }
                }
            }
            observe(updatedFavoriteLesson()) { lesson ->
                adapter.updateLesson(lesson)
            }
        }
    }

    /**
     * Retrying reloads from the first page with the same category and priorities.
     */
    override fun onNoInternetRefresh() = viewModel.run {
        loadInitial(args.categoryId, categoryPriority)
    }

    override fun onResume() {
        super.onResume()
        // Filter dates are requested again on every resume, not just on first creation.
        viewModel.getFilterDates()
    }

    override fun rootViewLayoutRes() = R.layout.fragment_lessons

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = args.title
        toolbarTitle.text = title

        backBtn.setOnClickListener { popBack() }
        setToolbarMargin(toolbarBackBtn)

        filtersBtn.setOnClickListener {
            navigateToPlusMinus(
                LessonsFragmentDirections.actionLessonsToFilters()
            )
        }
        tagsBtn.setOnClickListener {  }
        tagsBtn.setOnClickListener(LessonsClickListener(2, this))

        // The adapter outlives the view, so the list is only set up once
        if (!::adapter.isInitialized) {
            setUp()
            // The tab at index 1 is selected before the listener is attached, so that initial
            // selection does not reach LessonTabSelectionListener, and setup starts with the Good
            // option.
            if (args.hasQualityFilter) {
                filtersQualityTab?.apply {
                    visibility = View.VISIBLE
                    setScrollPosition(1, 0f, true)
                    selectTab(filtersQualityTab.getTabAt(1))
                }
                val filtersQuality = FilterQualityOption.Good()
                viewModel.setup(args.categoryId, categoryPriority, filtersQuality)
                filtersQualityTab.addOnTabSelectedListener(
                    LessonTabSelectionListener(this)
                )
            } else {
                // Without a quality filter the tab stays hidden, setup uses All and no tab
                // listener is added.
                filtersQualityTab.visibility = View.GONE
                val filtersQuality = FilterQualityOption.All()
                viewModel.setup(args.categoryId, categoryPriority, filtersQuality)
            }
            filterTagsView.subscribeToTagsCheckStateChange(
                LessonsListHandler(this)
            )
        }
    }

    /**
     * The title is args.title plus a suffix: with both month number and year it appends the month
     * formatted by month_format_2_digits, a dot and the year; with a year alone it appends just
     * the year; a month without a year adds nothing. A year of FilterOptionNone shows the no_date
     * string decapitalized.
     */
    private fun setToolbarFilterTitle(month: FilterOption?, year: FilterOption?) {
        var monthName: Int? = null
        if (month is FilterOption.FilterNumberValue) {
            monthName = month.number
        }
        var yearName: String? = null
        if (year is FilterOption.YearFilterItem) {
            yearName = year.displayValue
        } else if (year is FilterOption.FilterOptionNone) {
            yearName = getString(R.string.no_date).decapitalize()
        }
        var filterStr = args.title
        if (monthName != null && yearName != null) {
            filterStr += ", ${getString(R.string.month_format_2_digits, monthName)}.$yearName"
        } else if (yearName != null) {
            filterStr += ", $yearName"
        }

        toolbarTitle.text = filterStr
    }

    fun setUp() {
        // The factory builds each row's view holder and routes every tap type: favorite toggles go
        // to the view model, content taps to LessonContentNavigator with the page of the tapped
        // row.
        adapter = LessonSingleChoiceAdapter({
            adapter.LessonItemViewHolder(
                it,
                isGeneralFavoritesList = false,
                lessonSelected = { lesson, selected ->
                    viewModel.saveLessonFavoriteState(lesson, selected)
                },
                lessonItemClicked = { lesson, position ->
                    lessonContentNavigator.openLesson(permissionDelegate, lesson,
                        args.categoryId, pageOf(position), viewModel.filter().value, args.isOnline,
                        LessonDisplayMode.REGULAR_ONLINE_ONLY)
                },
                lessonTranscriptClicked = { lesson, position ->
                    lessonContentNavigator.openTranscriptLesson(permissionDelegate, lesson,
                        args.categoryId, pageOf(position), viewModel.filter().value, args.isOnline)
                },
                lessonAudioClicked = { lesson, position ->
                    navigateToAudio(lesson.lessonId, args.categoryId, pageOf(position),
                        viewModel.filter().value, LessonDisplayMode.REGULAR_ONLINE_ONLY)
                },
                videoClicked = { lesson ->
                    lessonContentNavigator.openVideoLesson(permissionDelegate, lesson)
                },
                musicScoreClicked = { lesson ->
                    lessonContentNavigator.openMusicScoreLesson(permissionDelegate, lesson)
                },
            )
        })
        // Each load-more emission asks the view model for the next lessons of this category with
        // the same priorities.
        adapter.loadMoreSubject.subscribe {
            viewModel.getLessonsByCategory(args.categoryId, categoryPriority)
        }

        adapter.subscribeOnItemSelection { lesson, selected ->
            viewModel.saveLessonSelectedState(lesson, selected)
        }
        lessonsRv.adapter = adapter

        // The spinner is cleared at once; a reload starts only when isLoading is exactly false, so
        // a null value skips it as a running load does.
        pullToRefresh?.apply {
            setOnRefreshListener {
                pullToRefresh.isRefreshing = false
                if (viewModel.isLoading().value == false) {
                    viewModel.loadInitial(args.categoryId, categoryPriority)
                }
            }
            setColorSchemeResources(R.color.colorAccent)
        }
        // The shimmer stays until the first page arrives in the currentAudioTrack observer.
        placeholdersRecycler.showShimmerAdapter()
    }

    fun navigateToAudio(
        lessonId: Int,
        categoryId: Int,
        page: Int,
        filter: Filter?,
        lessonDisplayMode: LessonDisplayMode
    ) {
        lessonContentNavigator.openAudioLesson(permissionDelegate, lessonId,
            categoryId, page, filter, lessonDisplayMode)
    }

    /**
     * Read from navigationHelper on each access rather than stored.
     */
    private val permissionDelegate get() = navigationHelper

    /** The filters are the main screen's drawer: it opens with the years of this list. */
    private fun navigateToPlusMinus(directions: NavDirections) {
        // The filterable case is dispatched before the menu state, and the state emitted is true
        // only when the directions' actionId equals R.id.drawer.
        viewModel.filtersDispatcher.dispatchCurrentFilterableCase(FilterableCase.LESSONS)
        viewModel.filtersDispatcher.filtersMenuState.onNext(directions.actionId == R.id.drawer)
    }

    /**
     * Shows the shimmer and empties the list; the next first page hides it again.
     */
    fun showLoadingPlaceholders() {
        placeholdersRecycler.showShimmerAdapter()
        placeholdersRecycler.visibility = View.VISIBLE
        adapter.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The category page a row is on: the server sends the lessons 20 a page. */
    private fun pageOf(position: Int) = position / 20 + 1
}

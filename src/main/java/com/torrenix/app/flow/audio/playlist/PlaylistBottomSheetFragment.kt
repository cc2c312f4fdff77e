/*
 * Shows the audio playlist in a bottom sheet and keeps it in step with playback. After the view is
 * created, the dispatcher's playlist stream fills the adapter, and its current-audio stream flags
 * the matching row as selected. Choosing a row loads that audio through the interactor and passes
 * the result to PlaylistSelectionHandler. Every subscription goes into one CompositeDisposable,
 * which is disposed in onDestroy.
 */
package com.torrenix.app.flow.audio.playlist

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.torrenix.R
import com.torrenix.app.base.DaggerBottomSheetDialogFragment
import app.di.flow.AudioContentDispatcher
import app.di.share.AudioPlaylistAdapter
import app.di.share.PlaylistSelectionHandler
import com.torrenix.domain.usecase.content.AudioContentInteractor
import app.content.AudioContentDetailsDomain
import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/** A playlist row's holder and the schedulers, under the names this sheet uses. */
private fun AudioPlaylistAdapter.ViewHolder(view: View) = AudioPlaylistItemSelectableViewHolder(view)
/**
 * Only renames applySchedulers, so the load call below reads as fromSingle().
 */
private fun <T> Single<T>.fromSingle() = applySchedulers()

class PlaylistBottomSheetFragment : DaggerBottomSheetDialogFragment() {

    @Inject lateinit var audioContentDispatcher: AudioContentDispatcher
    private lateinit var playlistAdapter: AudioPlaylistAdapter
    @Inject lateinit var audioContentInteractor: AudioContentInteractor
    // A disposed CompositeDisposable disposes anything added to it afterwards at once.
    private var disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_playlist, container, false)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The holder factory reads playlistAdapter when it is invoked, not here, so it relies on
        // this assignment having completed.
        playlistAdapter = AudioPlaylistAdapter({ playlistAdapter.ViewHolder(it) })
        view.apply {
            findViewById<RecyclerView>(R.id.audioPlaylistRv).apply {
                adapter = playlistAdapter
                addItemDecoration(DividerItemDecoration(ContextThemeWrapper(context, R.style.AppTheme), DividerItemDecoration.VERTICAL))
            }
        }

        disposables.add(audioContentDispatcher.observePlaylist { playlistAdapter.setItems(it) })

        disposables.add(audioContentDispatcher.observeAudio {audio ->
            playlistAdapter.apply {
                // Mark only the item matching the current audio as selected
                val selectedId = audio.contentId
                // map is used only for its side effect. With items 1, 2, 3 and current audio 2,
                // only item 2 ends up selected. A null list is skipped.
                items?.map { it.selected = it.contentId == selectedId}
                // Any row's flag may have changed, so every row is redrawn.
                notifyDataSetChanged()
            }
        })

        // Deselection does nothing. The load's own disposable joins the same composite, so
        // onDestroy also cancels a pending load.
        disposables.add(playlistAdapter.subscribeOnItemSelection { audio, selected ->
            if(selected) disposables.add(audioContentInteractor.loadAudio(audio).fromSingle().subscribeBy(onSuccess = PlaylistSelectionHandler(this)))
        })
    }
}

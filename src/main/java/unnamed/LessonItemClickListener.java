/*
 * Click listener for the buttons of a lesson row. It forwards the row's lesson to one of the
 * LessonViewHolder callbacks, chosen by index: 0 favorite, 1 transcript, 2 audio, 3 video and 4
 * music score.
 */
package unnamed;

import android.view.View;

import app.content.mapping.LessonDomain;
import app.flow.featured.LessonAdapter.LessonViewHolder;

public final class LessonItemClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int index;
    public final Object owner;
    /**
     * The LessonDomain the row shows, passed to whichever callback the index picks.
     */
    public final Object lesson;

    public LessonItemClickListener(int i, Object obj, Object obj2) {
        this.index = i;
        this.owner = obj;
        this.lesson = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LessonViewHolder lessonViewHolder = (LessonViewHolder) this.owner;
                // The favorite callback gets the opposite of the current state, so a favorite
                // lesson is sent false and any other lesson is sent true.
                lessonViewHolder.onFavoriteClick.invoke((LessonDomain) this.lesson, !((LessonDomain) this.lesson).isLessonFavorite());
                return;
            case 1:
                ((LessonViewHolder) this.owner).onTranscriptClick.invoke((LessonDomain) this.lesson);
                return;
            case 2:
                ((LessonViewHolder) this.owner).onAudioClick.invoke((LessonDomain) this.lesson);
                return;
            case 3:
                ((LessonViewHolder) this.owner).onVideoClick.invoke((LessonDomain) this.lesson);
                return;
            case 4:
                ((LessonViewHolder) this.owner).onMusicScoreClick.invoke((LessonDomain) this.lesson);
                return;
            default:
                // Indexes outside 0 to 4 throw a NullPointerException.
                throw null;
        }
    }
}

package app.content.dao

import androidx.room.Dao

/**
 * Declares no queries or inserts of its own.
 */
@Dao
interface PlaceholderDao

/*
 * Stores LessonEntity objects, with their optional category, audio, text and book sections, in the
 * flat 48-column lessons table through Room, and reads them back. Writes use three adapters built
 * once in the constructor: insert-or-replace, insert-or-ignore and update. All three bind the same
 * column order, and category priority lists pass through one shared IntListConverter. Each read
 * acquires a RoomSQLiteQuery, runs it inside an RxRoom Single when subscribed, looks up every
 * column index by name, and rebuilds a nested object only when at least one of its columns is
 * non-null. The write methods return RxJava Completables, so no write reaches the database until a
 * caller subscribes.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.content.entity.CategoryEntity;
import app.content.entity.ImageEntity;
import app.content.entity.LessonEntity;
import app.data.converter.IntListConverter;
import app.data.video.entity.AudioContentDb;
import app.data.video.entity.BookContentDb;
import app.data.video.entity.BookContentDetailsDb;
import app.data.video.entity.FileDb;
import app.data.video.entity.TextContentDb;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Each public method overrides a LessonDao method. The adapters and the converter are created once
 * per instance, so every call on one DAO object shares them.
 */
public final class LessonDao2 extends LessonDao {
    /**
     * Database that every query, adapter and transaction in this class runs against. The readers
     * hand it to DBUtil.query, and replaceLesson uses it to begin and end its transaction.
     */
    @NonNull
    public final RoomDatabase database;
    /**
     * Used by replaceLesson inside its own transaction. It shares the 48-parameter binding order
     * with the other two adapters held in fields.
     */
    @NonNull
    public final EntityInsertionAdapter<LessonEntity> insertOrReplaceAdapter;
    /**
     * Inserts a lesson with OR IGNORE.
     */
    @NonNull
    public final EntityInsertionAdapter<LessonEntity> insertOrIgnoreAdapter;
    /**
     * Rewrites all 48 columns of the row whose id equals the entity's id, with parameter 49
     * repeating that id for the WHERE clause. If no row has that id, the statement changes
     * nothing.
     */
    @NonNull
    public final EntityDeletionOrUpdateAdapter<LessonEntity> updateAdapter;

    /**
     * One converter instance shared by the three binders and the four readers. Category content
     * priorities are written with joinIntegers and turned back into a list with splitIntegers by
     * this same object.
     */
    @NonNull
    public final IntListConverter converter = new IntListConverter();

    /**
     * Sets up every statement object from the given database. Nothing runs here: the SQL in each
     * createQuery is only used once the adapter or statement is acquired for a write.
     */
    public LessonDao2(@NonNull final RoomDatabase db) {
        database = db;

        // Binder for full-row writes. Parameters 1 to 16 hold the lesson's own fields, 17 to 26
        // the category, 27 to 32 audio, 33 to 37 text and 38 to 48 book content. The other two
        // binders use this same numbering.
        insertOrReplaceAdapter = new EntityInsertionAdapter<LessonEntity>(db) {
            @Override
            public String createQuery() {
                // The column list and the placeholder list must keep the same length and order: 48
                // names against six groups of eight question marks (6 × 8 = 48), and bind fills
                // parameter n for the n-th name. Adding a column means one more name here, one
                // more question mark, and one bind call at the matching index in all three
                // binders.
                return "INSERT OR REPLACE INTO `lessons` (" +
                        "`id`," +
                        "`is_lesson_viewed`," +
                        "`is_lesson_selected`," +
                        "`is_lesson_favorite`," +
                        "`title`," +
                        "`description`," +
                        "`quality`," +
                        "`recommended`," +
                        "`viewsCount`," +
                        "`city`," +
                        "`country`," +
                        "`region`," +
                        "`dateDisplayFormat`," +
                        "`date`," +
                        "`dateLocation`," +
                        "`prioritizedContentType`," +
                        "`lesson_category_category_id`," +
                        "`lesson_category_name`," +
                        "`lesson_category_contentPriorities`," +
                        "`lesson_category_nextPreviousFunction`," +
                        "`lesson_category_monthFilterActive`," +
                        "`lesson_category_qualityFilterActive`," +
                        "`lesson_category_category_thumbLarge`," +
                        "`lesson_category_category_thumbMiddle`," +
                        "`lesson_category_category_thumbMin`," +
                        "`lesson_category_category_url`," +
                        "`lesson_audio_content_audio_content_lesson_id`," +
                        "`lesson_audio_content_audio_content_priority`," +
                        "`lesson_audio_content_isAnyAudioHasTranscript`," +
                        "`lesson_audio_content_isDownloaded`," +
                        "`lesson_audio_content_coverImageUrl`," +
                        "`lesson_audio_content_totalAudioDuration`," +
                        "`lesson_text_content_text_lesson_content_id`," +
                        "`lesson_text_content_text_content_priority`," +
                        "`lesson_text_content_isDownloaded`," +
                        "`lesson_text_content_coverImageUrl`," +
                        "`lesson_text_content_hasPdfContent`," +
                        "`lesson_book_content_book_content_lesson_id`," +
                        "`lesson_book_content_book_content_priority`," +
                        "`lesson_book_content_isDownloaded`," +
                        "`lesson_book_content_book_content_details_id`," +
                        "`lesson_book_content_book_read_position`," +
                        "`lesson_book_content_downloadedFileUrl`," +
                        "`lesson_book_content_book_content_fileurl`," +
                        "`lesson_book_content_book_content_thumbnailthumbLarge`," +
                        "`lesson_book_content_book_content_thumbnailthumbMiddle`," +
                        "`lesson_book_content_book_content_thumbnailthumbMin`," +
                        "`lesson_book_content_book_content_thumbnailurl`" +
                        ") VALUES (" +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?" +
                        ")";
            }

            // Every path through this method gives each of the 48 parameters either the field's
            // value or NULL, so the column count written never depends on which nested objects are
            // present.
            @Override
            public void bind(
                    @NonNull final SupportSQLiteStatement statement,
                    @NonNull final LessonEntity entity) {
                // The id comes first in every binder, and the readers rebuild it from the same
                // column with getInt.
                statement.bindLong(1, entity.id);
                // Flags are stored as 1 for true and 0 for false. The readers treat any non-zero
                // value as true, while getFavoriteLessons and getDownloadedLessons filter on the
                // exact value 1.
                statement
                        .bindLong(2, entity.isLessonViewed ? 1 : 0);
                statement
                        .bindLong(3, entity.isLessonSelected ? 1 : 0);
                statement
                        .bindLong(4, entity.isLessonFavorite ? 1 : 0);
                // Each nullable string is first copied to a local, then bound with bindNull when
                // it is null and bindString otherwise, so bindString never receives null.
                final String tempTitle = entity.title;
                if(tempTitle == null){
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tempTitle);
                }
                // The description at parameter 6 follows the same null branch as the title. An
                // empty string is stored as text, not as NULL.
                final String tempDescription = entity.description;
                if(tempDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tempDescription);
                }
                // quality, viewsCount and prioritizedContentType are bound straight as numbers
                // with no null branch, so they always write a number.
                statement.bindLong(7, entity.quality);
                // recommended sits at parameter 8, between two numeric columns, and uses the same
                // 1/0 encoding as the three leading flags.
                statement.bindLong(8, entity.recommended ? 1 : 0);
                statement.bindLong(9, entity.viewsCount);
                // City, country and region fill parameters 10 to 12, each NULL when absent.
                final String tempCity = entity.city;
                if (tempCity == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, tempCity);
                }
                final String tempCountry = entity.country;
                if (tempCountry == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tempCountry);
                }
                final String tempRegion = entity.region;
                if (tempRegion == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tempRegion);
                }
                // The three date-related strings go to parameters 13 to 15 exactly as held, with
                // no parsing or formatting.
                final String tempDateDisplayFormat = entity
                        .dateDisplayFormat;
                if (tempDateDisplayFormat == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, tempDateDisplayFormat);
                }
                final String tempDate = entity.date;
                if (tempDate == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, tempDate);
                }
                final String tempDateLocation = entity.dateLocation;
                if (tempDateLocation == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, tempDateLocation);
                }
                // Parameter 16 ends the lesson's own fields; the nested sections start at 17.
                statement
                        .bindLong(16, entity.prioritizedContentType);
                // The category is spread over ten columns prefixed lesson_category_. A null
                // category writes NULL into all ten, which is the state the readers treat as no
                // category.
                final CategoryEntity tempLessonCategory = entity
                        .category;
                if (tempLessonCategory != null) {
                    // The category id is bound whenever a category exists. That column is
                    // therefore non-null, so a stored category is always rebuilt on read, even if
                    // every other category field was null.
                    statement.bindLong(17, tempLessonCategory.getId());
                    final String tempName = tempLessonCategory.getName();
                    if (tempName == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, tempName);
                    }
                    // The shared converter turns the priority list into one string. A null result
                    // binds NULL, and the readers pass the stored text back through splitIntegers.
                    final String tempContentPriorities = converter
                            .joinIntegers(tempLessonCategory
                                    .getContentPriorities());
                    if (tempContentPriorities == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, tempContentPriorities);
                    }
                    // The three category flags at parameters 20 to 22 use the 1/0 encoding. They
                    // are never NULL while a category is present.
                    statement.bindLong(
                            20,
                            tempLessonCategory.isNextPreviousFunction() ? 1
                                    : 0
                                    );
                    statement
                            .bindLong(
                                    21,
                                    tempLessonCategory.isMonthFilterActive() ? 1
                                            : 0
                                            );
                    statement.bindLong(
                            22,
                            tempLessonCategory.isQualityFilterActive() ? 1
                                    : 0
                                    );
                    // The category image fills parameters 23 to 26. When the image exists, each of
                    // its four strings gets its own null check.
                    final ImageEntity tempCategoryImage =
                            tempLessonCategory.getImage();
                    if (tempCategoryImage != null) {
                        final String tempThumbLarge = tempCategoryImage
                                .thumbLarge;
                        if (tempThumbLarge == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindString(23, tempThumbLarge);
                        }
                        final String tempThumbMiddle = tempCategoryImage
                                .thumbMiddle;
                        if (tempThumbMiddle == null) {
                            statement.bindNull(24);
                        } else {
                            statement.bindString(24, tempThumbMiddle);
                        }
                        final String tempThumbMin = tempCategoryImage
                                .thumbMin;
                        if (tempThumbMin == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, tempThumbMin);
                        }
                        final String tempUrl = tempCategoryImage.url;
                        if (tempUrl == null) {
                            statement.bindNull(26);
                        } else {
                            statement.bindString(26, tempUrl);
                        }
                    } else {
                        // Without an image, its four columns become NULL. On read, four NULL image
                        // columns give a null ImageEntity, so an image whose four strings were all
                        // null also reads back as no image.
                        statement.bindNull(23);
                        statement.bindNull(24);
                        statement.bindNull(25);
                        statement.bindNull(26);
                    }
                } else {
                    // Without a category, all ten columns from 17 to 26 are NULL, and the readers'
                    // all-null test then yields a null category.
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                // Audio content fills parameters 27 to 32. Its lesson id, priority, two flags and
                // duration are bound whenever the object exists, so any stored audio section is
                // rebuilt on read.
                final AudioContentDb tempAudioContentDb =
                        entity.audioContent;
                if (tempAudioContentDb != null) {
                    statement.bindLong(27,
                            tempAudioContentDb.lessonId);
                    statement.bindLong(28,
                            tempAudioContentDb.priority);
                    // isAnyAudioHasTranscript is stored as 1/0 at parameter 29.
                    statement.bindLong(
                            29,
                            tempAudioContentDb
                                    .isAnyAudioHasTranscript ? 1 : 0
                                    );
                    // This isDownloaded value is one of the three flags that getDownloadedLessons
                    // compares with 1.
                    statement.bindLong(30, tempAudioContentDb
                            .isDownloaded ? 1 : 0);
                    final String tempAudioCoverImageUrl =
                            tempAudioContentDb.coverImageUrl;
                    // The cover image URL is the audio section's only nullable column.
                    if (tempAudioCoverImageUrl == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, tempAudioCoverImageUrl);
                    }
                    // The total duration is bound as a number, and the readers take it back with
                    // getInt.
                    statement
                            .bindLong(32,
                                    tempAudioContentDb
                                            .totalAudioDuration);
                } else {
                    // Without audio content, all six audio columns are NULL. Because NULL = 1 is
                    // not true in SQL, such a lesson is never selected by getDownloadedLessons
                    // through its audio flag.
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
                // Text content fills parameters 33 to 37, written like the audio section, with
                // hasPdfContent as its last flag.
                final TextContentDb tempTextContentDb =
                        entity.textContent;
                if (tempTextContentDb != null) {
                    statement.bindLong(
                            33, tempTextContentDb.lessonId);
                    statement.bindLong(
                            34, tempTextContentDb.priority);
                    // The text section's isDownloaded at parameter 35 is the second flag that
                    // getDownloadedLessons checks.
                    statement.bindLong(
                            35, tempTextContentDb.isDownloaded ? 1
                                    : 0);
                    final String tempTextCoverImageUrl =
                            tempTextContentDb.coverImageUrl;
                    if (tempTextCoverImageUrl == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, tempTextCoverImageUrl);
                    }
                    // hasPdfContent is stored as 1/0 and never NULL while a text section exists.
                    statement.bindLong(
                            37, tempTextContentDb.hasPdfContent ? 1
                                    : 0);
                } else {
                    // Without a text section, five NULLs are written, which the readers turn back
                    // into a null TextContentDb.
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
                // Book content spans parameters 38 to 48. Three values belong to the book itself
                // (lesson id, priority, downloaded flag). The other eight come from its optional
                // details object, which holds a file URL and a four-string thumbnail.
                final BookContentDb tempBookContentDb =
                        entity.bookContent;
                if (tempBookContentDb != null) {
                    statement.bindLong(38,
                            tempBookContentDb.lessonId);
                    statement.bindLong(39,
                            tempBookContentDb.priority);
                    // The book's downloaded flag at parameter 40 is the third column that
                    // getDownloadedLessons compares with 1.
                    statement.bindLong(
                            40,
                            tempBookContentDb.isDownloaded ? 1
                                    : 0
                                    );
                    // The details object is optional in its own right. A book can be stored with
                    // columns 38 to 40 set and 41 to 48 all NULL.
                    final BookContentDetailsDb tempBookContentDetailsDb =
                            tempBookContentDb.bookContentDetails;
                    if (tempBookContentDetailsDb != null) {
                        // The details id at 41 is bound whenever details exist, so the readers
                        // rebuild a details object for every stored details section.
                        statement.bindLong(41,
                                tempBookContentDetailsDb.getId());
                        // The read position is stored as text at 42, and the downloaded file URL
                        // as text at 43.
                        final String tempBookReadPosition =
                                tempBookContentDetailsDb
                                        .getBookReadPosition();
                        if (tempBookReadPosition == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42,
                                    tempBookReadPosition);
                        }
                        final String tempDownloadedFileUrl =
                                tempBookContentDetailsDb
                                        .getDownloadedFileUrl();
                        if (tempDownloadedFileUrl == null) {
                            statement.bindNull(43);
                        } else {
                            statement.bindString(43,
                                    tempDownloadedFileUrl);
                        }
                        // The file is reduced to a single URL column at 44. A FileDb with a null
                        // url writes NULL here, the same as no FileDb at all. The readers build a
                        // FileDb only from a non-null URL, so both cases read back as a null file.
                        final FileDb tempBookFile = tempBookContentDetailsDb.getFile();
                        if (tempBookFile != null) {
                            final String tempFileUrl = tempBookFile.url;
                            if (tempFileUrl == null) {
                                statement.bindNull(44);
                            } else {
                                statement.bindString(44, tempFileUrl);
                            }
                        } else {
                            statement.bindNull(44);
                        }
                        // The thumbnail strings go to 45 to 48 in the same four-field order as the
                        // category image.
                        final ImageEntity tempBookThumbnail =
                                tempBookContentDetailsDb.getThumbnail();
                        if (tempBookThumbnail != null) {
                            final String tempThumbLarge =
                                    tempBookThumbnail.thumbLarge;
                            if (tempThumbLarge == null) {
                                statement.bindNull(45);
                            } else {
                                statement.bindString(45, tempThumbLarge);
                            }
                            final String tempThumbMiddle =
                                    tempBookThumbnail.thumbMiddle;
                            if (tempThumbMiddle == null) {
                                statement.bindNull(46);
                            } else {
                                statement.bindString(46,
                                        tempThumbMiddle);
                            }
                            final String tempThumbMin =
                                    tempBookThumbnail.thumbMin;
                            if (tempThumbMin == null) {
                                statement.bindNull(47);
                            } else {
                                statement.bindString(47, tempThumbMin);
                            }
                            final String tempUrl = tempBookThumbnail.url;
                            if (tempUrl == null) {
                                statement.bindNull(48);
                            } else {
                                statement.bindString(48, tempUrl);
                            }
                        } else {
                            // Without a thumbnail, 45 to 48 are NULL, and the readers then return
                            // a null thumbnail.
                            statement.bindNull(45);
                            statement.bindNull(46);
                            statement.bindNull(47);
                            statement.bindNull(48);
                        }
                    } else {
                        // Without details, all eight detail columns from 41 to 48 are NULL, which
                        // also covers the file URL and the thumbnail columns.
                        statement.bindNull(41);
                        statement.bindNull(42);
                        statement.bindNull(43);
                        statement.bindNull(44);
                        statement.bindNull(45);
                        statement.bindNull(46);
                        statement.bindNull(47);
                        statement.bindNull(48);
                    }
                } else {
                    // Without book content, all eleven book columns from 38 to 48 are NULL.
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                }
            }
        };

        // A second insertion binder that differs from the first only in its conflict clause. Its
        // bind method repeats the 48-parameter layout one parameter at a time, so any column
        // change has to be made identically here, in the replace binder and in the update binder.
        insertOrIgnoreAdapter = new EntityInsertionAdapter<LessonEntity>(db) {
            @Override
            public String createQuery() {
                // Under OR IGNORE, a row that would break a uniqueness or key constraint is
                // skipped without an error, and the stored row keeps all its old values, including
                // its viewed, favorite and downloaded flags.
                return "INSERT OR IGNORE INTO `lessons` (" +
                        "`id`," +
                        "`is_lesson_viewed`," +
                        "`is_lesson_selected`," +
                        "`is_lesson_favorite`," +
                        "`title`," +
                        "`description`," +
                        "`quality`," +
                        "`recommended`," +
                        "`viewsCount`," +
                        "`city`," +
                        "`country`," +
                        "`region`," +
                        "`dateDisplayFormat`," +
                        "`date`," +
                        "`dateLocation`," +
                        "`prioritizedContentType`," +
                        "`lesson_category_category_id`," +
                        "`lesson_category_name`," +
                        "`lesson_category_contentPriorities`," +
                        "`lesson_category_nextPreviousFunction`," +
                        "`lesson_category_monthFilterActive`," +
                        "`lesson_category_qualityFilterActive`," +
                        "`lesson_category_category_thumbLarge`," +
                        "`lesson_category_category_thumbMiddle`," +
                        "`lesson_category_category_thumbMin`," +
                        "`lesson_category_category_url`," +
                        "`lesson_audio_content_audio_content_lesson_id`," +
                        "`lesson_audio_content_audio_content_priority`," +
                        "`lesson_audio_content_isAnyAudioHasTranscript`," +
                        "`lesson_audio_content_isDownloaded`," +
                        "`lesson_audio_content_coverImageUrl`," +
                        "`lesson_audio_content_totalAudioDuration`," +
                        "`lesson_text_content_text_lesson_content_id`," +
                        "`lesson_text_content_text_content_priority`," +
                        "`lesson_text_content_isDownloaded`," +
                        "`lesson_text_content_coverImageUrl`," +
                        "`lesson_text_content_hasPdfContent`," +
                        "`lesson_book_content_book_content_lesson_id`," +
                        "`lesson_book_content_book_content_priority`," +
                        "`lesson_book_content_isDownloaded`," +
                        "`lesson_book_content_book_content_details_id`," +
                        "`lesson_book_content_book_read_position`," +
                        "`lesson_book_content_downloadedFileUrl`," +
                        "`lesson_book_content_book_content_fileurl`," +
                        "`lesson_book_content_book_content_thumbnailthumbLarge`," +
                        "`lesson_book_content_book_content_thumbnailthumbMiddle`," +
                        "`lesson_book_content_book_content_thumbnailthumbMin`," +
                        "`lesson_book_content_book_content_thumbnailurl`" +
                        ") VALUES (" +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?," +
                        "?,?,?,?,?,?,?,?" +
                        ")";
            }

            // Same layout as the replace binder: 1 to 16 are lesson fields, 17 to 26 the category,
            // 27 to 32 audio, 33 to 37 text and 38 to 48 book content.
            @Override
            public void bind(
                    @NonNull final SupportSQLiteStatement statement,
                    @NonNull final LessonEntity entity) {
                // The id is bound first here too. It is one of the values SQLite checks when
                // deciding whether OR IGNORE skips the row.
                statement.bindLong(1, entity.id);
                // The three lesson flags at 2 to 4 are encoded as 1/0, matching what the readers
                // decode.
                statement
                        .bindLong(2, entity.isLessonViewed ? 1 : 0);
                statement
                        .bindLong(3, entity.isLessonSelected ? 1 : 0);
                statement
                        .bindLong(4, entity.isLessonFavorite ? 1 : 0);
                // Title and description at 5 and 6 take NULL when the entity field is null.
                final String tempTitle = entity.title;
                if(tempTitle == null){
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tempTitle);
                }
                final String tempDescription = entity.description;
                if(tempDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tempDescription);
                }
                // quality and viewsCount at 7 and 9 are bound as numbers with no null handling.
                statement.bindLong(7, entity.quality);
                // recommended uses the same 1/0 encoding as the leading flags.
                statement.bindLong(8, entity.recommended ? 1 : 0);
                statement.bindLong(9, entity.viewsCount);
                // The location strings at 10 to 12 each get their own null branch.
                final String tempCity = entity.city;
                if (tempCity == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, tempCity);
                }
                final String tempCountry = entity.country;
                if (tempCountry == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tempCountry);
                }
                final String tempRegion = entity.region;
                if (tempRegion == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tempRegion);
                }
                // The date strings at 13 to 15 are stored untouched.
                final String tempDateDisplayFormat = entity
                        .dateDisplayFormat;
                if (tempDateDisplayFormat == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, tempDateDisplayFormat);
                }
                final String tempDate = entity.date;
                if (tempDate == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, tempDate);
                }
                final String tempDateLocation = entity.dateLocation;
                if (tempDateLocation == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, tempDateLocation);
                }
                // prioritizedContentType at 16 closes the lesson's own fields.
                statement
                        .bindLong(16, entity.prioritizedContentType);
                // The category either fills all ten columns from 17 to 26 or leaves them all NULL,
                // as in the replace binder.
                final CategoryEntity tempLessonCategory = entity
                        .category;
                if (tempLessonCategory != null) {
                    // A present category always gets a value in its id column, which is what lets
                    // the readers tell it from an absent one.
                    statement.bindLong(17, tempLessonCategory.getId());
                    final String tempName = tempLessonCategory.getName();
                    if (tempName == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, tempName);
                    }
                    // Priorities pass through the same shared converter as in the other binders,
                    // so a list stored here reads back through splitIntegers.
                    final String tempContentPriorities = converter
                            .joinIntegers(tempLessonCategory
                                    .getContentPriorities());
                    if (tempContentPriorities == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, tempContentPriorities);
                    }
                    // The category flags at 20 to 22 are written as 1/0.
                    statement.bindLong(
                            20,
                            tempLessonCategory.isNextPreviousFunction() ? 1
                                    : 0
                                    );
                    statement
                            .bindLong(
                                    21,
                                    tempLessonCategory.isMonthFilterActive() ? 1
                                            : 0
                                            );
                    statement.bindLong(
                            22,
                            tempLessonCategory.isQualityFilterActive() ? 1
                                    : 0
                                    );
                    // Image strings at 23 to 26 are checked one by one. A present image with only
                    // some strings set stores NULL for the rest.
                    final ImageEntity tempCategoryImage =
                            tempLessonCategory.getImage();
                    if (tempCategoryImage != null) {
                        final String tempThumbLarge = tempCategoryImage
                                .thumbLarge;
                        if (tempThumbLarge == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindString(23, tempThumbLarge);
                        }
                        final String tempThumbMiddle = tempCategoryImage
                                .thumbMiddle;
                        if (tempThumbMiddle == null) {
                            statement.bindNull(24);
                        } else {
                            statement.bindString(24, tempThumbMiddle);
                        }
                        final String tempThumbMin = tempCategoryImage
                                .thumbMin;
                        if (tempThumbMin == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, tempThumbMin);
                        }
                        final String tempUrl = tempCategoryImage.url;
                        if (tempUrl == null) {
                            statement.bindNull(26);
                        } else {
                            statement.bindString(26, tempUrl);
                        }
                    } else {
                        // A missing image clears its four columns.
                        statement.bindNull(23);
                        statement.bindNull(24);
                        statement.bindNull(25);
                        statement.bindNull(26);
                    }
                } else {
                    // A missing category clears all ten category columns.
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                // Audio parameters 27 to 32 are set from the object, or all NULL when it is
                // missing.
                final AudioContentDb tempAudioContentDb =
                        entity.audioContent;
                if (tempAudioContentDb != null) {
                    statement.bindLong(27,
                            tempAudioContentDb.lessonId);
                    statement.bindLong(28,
                            tempAudioContentDb.priority);
                    statement.bindLong(
                            29,
                            tempAudioContentDb
                                    .isAnyAudioHasTranscript ? 1 : 0
                                    );
                    // Parameter 30 is the audio downloaded flag that getDownloadedLessons filters
                    // on.
                    statement.bindLong(30, tempAudioContentDb
                            .isDownloaded ? 1 : 0);
                    final String tempAudioCoverImageUrl =
                            tempAudioContentDb.coverImageUrl;
                    if (tempAudioCoverImageUrl == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, tempAudioCoverImageUrl);
                    }
                    // The duration at 32 is a plain number.
                    statement
                            .bindLong(32,
                                    tempAudioContentDb
                                            .totalAudioDuration);
                } else {
                    // No audio object means six NULLs.
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
                // Text parameters 33 to 37 are filled the same way as in the replace binder.
                final TextContentDb tempTextContentDb =
                        entity.textContent;
                if (tempTextContentDb != null) {
                    statement.bindLong(
                            33, tempTextContentDb.lessonId);
                    statement.bindLong(
                            34, tempTextContentDb.priority);
                    // The text downloaded flag at 35 is also checked by getDownloadedLessons.
                    statement.bindLong(
                            35, tempTextContentDb.isDownloaded ? 1
                                    : 0);
                    final String tempTextCoverImageUrl =
                            tempTextContentDb.coverImageUrl;
                    if (tempTextCoverImageUrl == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, tempTextCoverImageUrl);
                    }
                    // The PDF flag at 37 is written as 1/0.
                    statement.bindLong(
                            37, tempTextContentDb.hasPdfContent ? 1
                                    : 0);
                } else {
                    // No text object means five NULLs.
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
                // The book section starts at 38 with lesson id and priority, then the downloaded
                // flag at 40.
                final BookContentDb tempBookContentDb =
                        entity.bookContent;
                if (tempBookContentDb != null) {
                    statement.bindLong(38,
                            tempBookContentDb.lessonId);
                    statement.bindLong(39,
                            tempBookContentDb.priority);
                    statement.bindLong(
                            40,
                            tempBookContentDb.isDownloaded ? 1
                                    : 0
                                    );
                    // Details at 41 to 48 are written only when the book has them; otherwise those
                    // eight columns are NULL.
                    final BookContentDetailsDb tempBookContentDetailsDb =
                            tempBookContentDb.bookContentDetails;
                    if (tempBookContentDetailsDb != null) {
                        // The details id at 41 marks the details section as present for the
                        // readers.
                        statement.bindLong(41,
                                tempBookContentDetailsDb.getId());
                        final String tempBookReadPosition =
                                tempBookContentDetailsDb
                                        .getBookReadPosition();
                        if (tempBookReadPosition == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42,
                                    tempBookReadPosition);
                        }
                        final String tempDownloadedFileUrl =
                                tempBookContentDetailsDb
                                        .getDownloadedFileUrl();
                        if (tempDownloadedFileUrl == null) {
                            statement.bindNull(43);
                        } else {
                            statement.bindString(43,
                                    tempDownloadedFileUrl);
                        }
                        // The file URL at 44 is NULL both when there is no file and when the
                        // file's url is null.
                        final FileDb tempBookFile =
                                tempBookContentDetailsDb.getFile();
                        if (tempBookFile != null) {
                            final String tempFileUrl = tempBookFile.url;
                            if (tempFileUrl == null) {
                                statement.bindNull(44);
                            } else {
                                statement.bindString(44, tempFileUrl);
                            }
                        } else {
                            statement.bindNull(44);
                        }
                        // Thumbnail strings at 45 to 48 are checked one by one.
                        final ImageEntity tempBookThumbnail =
                                tempBookContentDetailsDb.getThumbnail();
                        if (tempBookThumbnail != null) {
                            final String tempThumbLarge =
                                    tempBookThumbnail.thumbLarge;
                            if (tempThumbLarge == null) {
                                statement.bindNull(45);
                            } else {
                                statement.bindString(45, tempThumbLarge);
                            }
                            final String tempThumbMiddle =
                                    tempBookThumbnail.thumbMiddle;
                            if (tempThumbMiddle == null) {
                                statement.bindNull(46);
                            } else {
                                statement.bindString(46,
                                        tempThumbMiddle);
                            }
                            final String tempThumbMin =
                                    tempBookThumbnail.thumbMin;
                            if (tempThumbMin == null) {
                                statement.bindNull(47);
                            } else {
                                statement.bindString(47, tempThumbMin);
                            }
                            final String tempUrl = tempBookThumbnail.url;
                            if (tempUrl == null) {
                                statement.bindNull(48);
                            } else {
                                statement.bindString(48, tempUrl);
                            }
                        } else {
                            // A missing thumbnail clears 45 to 48.
                            statement.bindNull(45);
                            statement.bindNull(46);
                            statement.bindNull(47);
                            statement.bindNull(48);
                        }
                    } else {
                        // Missing details clear 41 to 48.
                        statement.bindNull(41);
                        statement.bindNull(42);
                        statement.bindNull(43);
                        statement.bindNull(44);
                        statement.bindNull(45);
                        statement.bindNull(46);
                        statement.bindNull(47);
                        statement.bindNull(48);
                    }
                } else {
                    // A missing book clears all eleven columns from 38 to 48.
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<LessonEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `lessons` WHERE `id` = ?";
            }

            @Override
            public void bind(
                    @NonNull final SupportSQLiteStatement statement,
                    @NonNull final LessonEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
        // Update binder. Its SET list names the same 48 columns as the inserts, and the WHERE id
        // becomes a 49th parameter.
        updateAdapter = new EntityDeletionOrUpdateAdapter<LessonEntity>(db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT: if the new values break a constraint, this statement's changes
                // are undone and an error is raised. The row is found by the id in the WHERE
                // clause, and id is also set again in the SET list.
                return "UPDATE OR ABORT `lessons` SET " +
                        "`id` = ?," +
                        "`is_lesson_viewed` = ?," +
                        "`is_lesson_selected` = ?," +
                        "`is_lesson_favorite` = ?," +
                        "`title` = ?," +
                        "`description` = ?," +
                        "`quality` = ?," +
                        "`recommended` = ?," +
                        "`viewsCount` = ?," +
                        "`city` = ?," +
                        "`country` = ?," +
                        "`region` = ?," +
                        "`dateDisplayFormat` = ?," +
                        "`date` = ?," +
                        "`dateLocation` = ?," +
                        "`prioritizedContentType` = ?," +
                        "`lesson_category_category_id` = ?," +
                        "`lesson_category_name` = ?," +
                        "`lesson_category_contentPriorities` = ?," +
                        "`lesson_category_nextPreviousFunction` = ?," +
                        "`lesson_category_monthFilterActive` = ?," +
                        "`lesson_category_qualityFilterActive` = ?," +
                        "`lesson_category_category_thumbLarge` = ?," +
                        "`lesson_category_category_thumbMiddle` = ?," +
                        "`lesson_category_category_thumbMin` = ?," +
                        "`lesson_category_category_url` = ?," +
                        "`lesson_audio_content_audio_content_lesson_id` = ?," +
                        "`lesson_audio_content_audio_content_priority` = ?," +
                        "`lesson_audio_content_isAnyAudioHasTranscript` = ?," +
                        "`lesson_audio_content_isDownloaded` = ?," +
                        "`lesson_audio_content_coverImageUrl` = ?," +
                        "`lesson_audio_content_totalAudioDuration` = ?," +
                        "`lesson_text_content_text_lesson_content_id` = ?," +
                        "`lesson_text_content_text_content_priority` = ?," +
                        "`lesson_text_content_isDownloaded` = ?," +
                        "`lesson_text_content_coverImageUrl` = ?," +
                        "`lesson_text_content_hasPdfContent` = ?," +
                        "`lesson_book_content_book_content_lesson_id` = ?," +
                        "`lesson_book_content_book_content_priority` = ?," +
                        "`lesson_book_content_isDownloaded` = ?," +
                        "`lesson_book_content_book_content_details_id` = ?," +
                        "`lesson_book_content_book_read_position` = ?," +
                        "`lesson_book_content_downloadedFileUrl` = ?," +
                        "`lesson_book_content_book_content_fileurl` = ?," +
                        "`lesson_book_content_book_content_thumbnailthumbLarge` = ?," +
                        "`lesson_book_content_book_content_thumbnailthumbMiddle` = ?," +
                        "`lesson_book_content_book_content_thumbnailthumbMin` = ?," +
                        "`lesson_book_content_book_content_thumbnailurl` = ?" +
                        " WHERE `id` = ?";
            }

            // Parameters 1 to 48 follow the insert layout exactly; the only addition is the WHERE
            // parameter at the end.
            @Override
            public void bind(
                    @NonNull final SupportSQLiteStatement statement,
                    @NonNull final LessonEntity entity) {
                // Parameter 1 assigns id in the SET list. It is the same entity.id that is bound
                // for the WHERE clause, so a row's id does not change through this adapter.
                statement.bindLong(1, entity.id);
                // The flags are rewritten as 1/0 along with every other column, so an update
                // replaces all 48 values, not just changed ones.
                statement
                        .bindLong(2, entity.isLessonViewed ? 1 : 0);
                statement
                        .bindLong(3, entity.isLessonSelected ? 1 : 0);
                statement
                        .bindLong(4, entity.isLessonFavorite ? 1 : 0);
                // A null title or description clears the stored value to NULL rather than keeping
                // the old text.
                final String tempTitle = entity.title;
                if(tempTitle == null){
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, tempTitle);
                }
                final String tempDescription = entity.description;
                if(tempDescription == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tempDescription);
                }
                // The numeric fields at 7 and 9 overwrite their columns unconditionally.
                statement.bindLong(7, entity.quality);
                statement.bindLong(8, entity.recommended ? 1 : 0);
                statement.bindLong(9, entity.viewsCount);
                // A null location string sets its column to NULL.
                final String tempCity = entity.city;
                if (tempCity == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, tempCity);
                }
                final String tempCountry = entity.country;
                if (tempCountry == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tempCountry);
                }
                final String tempRegion = entity.region;
                if (tempRegion == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, tempRegion);
                }
                // The date strings at 13 to 15 are overwritten as held.
                final String tempDateDisplayFormat = entity
                        .dateDisplayFormat;
                if (tempDateDisplayFormat == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, tempDateDisplayFormat);
                }
                final String tempDate = entity.date;
                if (tempDate == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, tempDate);
                }
                final String tempDateLocation = entity.dateLocation;
                if (tempDateLocation == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, tempDateLocation);
                }
                // prioritizedContentType at 16 is overwritten as a number.
                statement
                        .bindLong(16, entity.prioritizedContentType);
                // Updating to a null category sets all ten category columns to NULL, so later
                // reads return no category.
                final CategoryEntity tempLessonCategory = entity
                        .category;
                if (tempLessonCategory != null) {
                    // A present category writes its id, which keeps it readable as a present
                    // category.
                    statement.bindLong(17, tempLessonCategory.getId());
                    final String tempName = tempLessonCategory.getName();
                    if (tempName == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, tempName);
                    }
                    // The priority list is converted with the shared converter, exactly as on
                    // insert.
                    final String tempContentPriorities = converter
                            .joinIntegers(tempLessonCategory
                                    .getContentPriorities());
                    if (tempContentPriorities == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, tempContentPriorities);
                    }
                    // The category flags at 20 to 22 are rewritten as 1/0.
                    statement.bindLong(
                            20,
                            tempLessonCategory.isNextPreviousFunction() ? 1
                                    : 0
                                    );
                    statement
                            .bindLong(
                                    21,
                                    tempLessonCategory.isMonthFilterActive() ? 1
                                            : 0
                                            );
                    statement.bindLong(
                            22,
                            tempLessonCategory.isQualityFilterActive() ? 1
                                    : 0
                                    );
                    // The category image is rewritten as four nullable strings.
                    final ImageEntity tempCategoryImage =
                            tempLessonCategory.getImage();
                    if (tempCategoryImage != null) {
                        final String tempThumbLarge = tempCategoryImage
                                .thumbLarge;
                        if (tempThumbLarge == null) {
                            statement.bindNull(23);
                        } else {
                            statement.bindString(23, tempThumbLarge);
                        }
                        final String tempThumbMiddle = tempCategoryImage
                                .thumbMiddle;
                        if (tempThumbMiddle == null) {
                            statement.bindNull(24);
                        } else {
                            statement.bindString(24, tempThumbMiddle);
                        }
                        final String tempThumbMin = tempCategoryImage
                                .thumbMin;
                        if (tempThumbMin == null) {
                            statement.bindNull(25);
                        } else {
                            statement.bindString(25, tempThumbMin);
                        }
                        final String tempUrl = tempCategoryImage.url;
                        if (tempUrl == null) {
                            statement.bindNull(26);
                        } else {
                            statement.bindString(26, tempUrl);
                        }
                    } else {
                        // A missing image clears 23 to 26.
                        statement.bindNull(23);
                        statement.bindNull(24);
                        statement.bindNull(25);
                        statement.bindNull(26);
                    }
                } else {
                    // A missing category clears 17 to 26.
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                    statement.bindNull(23);
                    statement.bindNull(24);
                    statement.bindNull(25);
                    statement.bindNull(26);
                }
                // The audio section is rewritten in full, or set to six NULLs.
                final AudioContentDb tempAudioContentDb =
                        entity.audioContent;
                if (tempAudioContentDb != null) {
                    statement.bindLong(27,
                            tempAudioContentDb.lessonId);
                    statement.bindLong(28,
                            tempAudioContentDb.priority);
                    statement.bindLong(
                            29,
                            tempAudioContentDb
                                    .isAnyAudioHasTranscript ? 1 : 0
                                    );
                    // Updating isDownloaded here changes whether getDownloadedLessons returns this
                    // lesson.
                    statement.bindLong(30, tempAudioContentDb
                            .isDownloaded ? 1 : 0);
                    final String tempAudioCoverImageUrl =
                            tempAudioContentDb.coverImageUrl;
                    if (tempAudioCoverImageUrl == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindString(31, tempAudioCoverImageUrl);
                    }
                    statement
                            .bindLong(32,
                                    tempAudioContentDb
                                            .totalAudioDuration);
                } else {
                    // Removing the audio object sets its columns to NULL, so it no longer counts
                    // toward getDownloadedLessons.
                    statement.bindNull(27);
                    statement.bindNull(28);
                    statement.bindNull(29);
                    statement.bindNull(30);
                    statement.bindNull(31);
                    statement.bindNull(32);
                }
                // The text section at 33 to 37 is rewritten in full, or set to five NULLs.
                final TextContentDb tempTextContentDb =
                        entity.textContent;
                if (tempTextContentDb != null) {
                    statement.bindLong(
                            33, tempTextContentDb.lessonId);
                    statement.bindLong(
                            34, tempTextContentDb.priority);
                    statement.bindLong(
                            35, tempTextContentDb.isDownloaded ? 1
                                    : 0);
                    final String tempTextCoverImageUrl =
                            tempTextContentDb.coverImageUrl;
                    if (tempTextCoverImageUrl == null) {
                        statement.bindNull(36);
                    } else {
                        statement.bindString(36, tempTextCoverImageUrl);
                    }
                    // The PDF flag at 37 is written as 1/0.
                    statement.bindLong(
                            37, tempTextContentDb.hasPdfContent ? 1
                                    : 0);
                } else {
                    // No text object means five NULLs.
                    statement.bindNull(33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
                // The book section at 38 to 48 is rewritten as one block.
                final BookContentDb tempBookContentDb =
                        entity.bookContent;
                if (tempBookContentDb != null) {
                    statement.bindLong(38,
                            tempBookContentDb.lessonId);
                    statement.bindLong(39,
                            tempBookContentDb.priority);
                    statement.bindLong(
                            40,
                            tempBookContentDb.isDownloaded ? 1
                                    : 0
                                    );
                    // Details can be dropped on their own, which sets 41 to 48 to NULL while
                    // keeping 38 to 40.
                    final BookContentDetailsDb tempBookContentDetailsDb =
                            tempBookContentDb.bookContentDetails;
                    if (tempBookContentDetailsDb != null) {
                        // The details id at 41 is always written when details exist.
                        statement.bindLong(41,
                                tempBookContentDetailsDb.getId());
                        final String tempBookReadPosition =
                                tempBookContentDetailsDb
                                        .getBookReadPosition();
                        if (tempBookReadPosition == null) {
                            statement.bindNull(42);
                        } else {
                            statement.bindString(42,
                                    tempBookReadPosition);
                        }
                        final String tempDownloadedFileUrl =
                                tempBookContentDetailsDb
                                        .getDownloadedFileUrl();
                        if (tempDownloadedFileUrl == null) {
                            statement.bindNull(43);
                        } else {
                            statement.bindString(43,
                                    tempDownloadedFileUrl);
                        }
                        // The file URL is stored as NULL when the file or its url is null.
                        final FileDb tempBookFile =
                                tempBookContentDetailsDb.getFile();
                        if (tempBookFile != null) {
                            final String tempFileUrl = tempBookFile.url;
                            if (tempFileUrl == null) {
                                statement.bindNull(44);
                            } else {
                                statement.bindString(44, tempFileUrl);
                            }
                        } else {
                            // No file means NULL at 44.
                            statement.bindNull(44);
                        }
                        // Thumbnail columns 45 to 48 are rewritten.
                        final ImageEntity tempBookThumbnail =
                                tempBookContentDetailsDb.getThumbnail();
                        if (tempBookThumbnail != null) {
                            final String tempThumbLarge =
                                    tempBookThumbnail.thumbLarge;
                            if (tempThumbLarge == null) {
                                statement.bindNull(45);
                            } else {
                                statement.bindString(45, tempThumbLarge);
                            }
                            final String tempThumbMiddle =
                                    tempBookThumbnail.thumbMiddle;
                            if (tempThumbMiddle == null) {
                                statement.bindNull(46);
                            } else {
                                statement.bindString(46,
                                        tempThumbMiddle);
                            }
                            final String tempThumbMin =
                                    tempBookThumbnail.thumbMin;
                            if (tempThumbMin == null) {
                                statement.bindNull(47);
                            } else {
                                statement.bindString(47, tempThumbMin);
                            }
                            final String tempUrl = tempBookThumbnail.url;
                            if (tempUrl == null) {
                                statement.bindNull(48);
                            } else {
                                statement.bindString(48, tempUrl);
                            }
                        } else {
                            // A missing thumbnail clears 45 to 48.
                            statement.bindNull(45);
                            statement.bindNull(46);
                            statement.bindNull(47);
                            statement.bindNull(48);
                        }
                    } else {
                        // Missing details clear 41 to 48.
                        statement.bindNull(41);
                        statement.bindNull(42);
                        statement.bindNull(43);
                        statement.bindNull(44);
                        statement.bindNull(45);
                        statement.bindNull(46);
                        statement.bindNull(47);
                        statement.bindNull(48);
                    }
                } else {
                    // A missing book clears 38 to 48.
                    statement.bindNull(38);
                    statement.bindNull(39);
                    statement.bindNull(40);
                    statement.bindNull(41);
                    statement.bindNull(42);
                    statement.bindNull(43);
                    statement.bindNull(44);
                    statement.bindNull(45);
                    statement.bindNull(46);
                    statement.bindNull(47);
                    statement.bindNull(48);
                }
                // The WHERE id. The 48 SET parameters plus this one make 49, matching the 49
                // question marks in createQuery. If it were left unbound, SQLite would compare id
                // with NULL and no row would match.
                statement.bindLong(49, entity.id);
            }
        };
        new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lessons";
                return _query;
            }
        };
    }

    /**
     * Completable.fromCallable defers the work. The callable, built with this DAO and the item,
     * runs only when the Completable is subscribed, and again for each new subscription. Anything
     * it throws reaches the subscriber as an error.
     */
    @NonNull
    @Override
    public Completable insert(@NonNull final LessonEntity item) {
        return Completable
                .fromCallable(new InsertSettingCallable(this, item));
    }

    /**
     * The update is deferred in the same way: nothing runs until subscription, and an exception
     * from the callable becomes the Completable's error.
     */
    @NonNull
    @Override
    public Completable update(@NonNull final LessonEntity item) {
        return Completable
                .fromCallable(new HandleSettingCallable(this, item));
    }

    /**
     * Writes one lesson through the insert-or-replace adapter inside a transaction. The work runs
     * on subscription and on every resubscription.
     */
    @NonNull
    @Override
    public Completable replaceLesson(LessonEntity lesson) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Begin the transaction before the write so that the delete and insert done by
                // REPLACE commit or roll back together.
                database.beginTransaction();
                try {
                    // This calls the OR REPLACE adapter. If the lesson conflicts with a stored row
                    // on a unique or primary key, SQLite deletes the old row and writes this one,
                    // so every column, including its nested content, takes the new values.
                    insertOrReplaceAdapter.insert(lesson);
                    // The transaction is marked successful only after insert returns. If insert
                    // throws, this step is skipped and endTransaction rolls the write back.
                    database.setTransactionSuccessful();
                } finally {
                    // The transaction is always ended: it commits when marked successful and rolls
                    // back otherwise, and any exception still propagates to the Completable.
                    database.endTransaction();
                }
                // Completable.fromCallable ignores the returned value; null only satisfies the
                // Callable<Object> signature.
                return null;
            }
        });
    }

    /**
     * Emits every lesson whose favorite flag is 1. An empty table, or a table with no favorites,
     * yields an empty list rather than an error.
     */
    @NonNull
    @Override
    public Single<List<LessonEntity>> getFavoriteLessons() {
        // The comparison with 1 matches how the binders encode true. There is no ORDER BY, so the
        // rows come in whatever order SQLite returns.
        final String _sql = "SELECT * FROM lessons WHERE is_lesson_favorite = 1";
        // Takes a pooled query with zero arguments, since the SQL has no placeholders. finalize
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The callable runs each time the Single is subscribed, so every subscription queries the
        // table again and sees the current rows.
        return RxRoom.createSingle(new Callable<List<LessonEntity>>() {
            @Override
            public List<LessonEntity> call() throws Exception {
                // DBUtil.query is called with copying off and no cancellation signal. It returns a
                // live cursor, which the finally block closes even when reading fails.
                final Cursor _cursor = DBUtil.query(database, _statement,
                        false, null);
                try {
                    // Column indices are looked up by name once, before the row loop.
                    // getColumnIndexOrThrow throws if a column is missing, and that exception
                    // fails the Single.
                    final int _cursorIndexOfId = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsLessonViewed = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_viewed");
                    final int _cursorIndexOfLessonIsSelected = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_selected");
                    final int _cursorIndexOfLessonIsFavorite = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_favorite");
                    final int _cursorIndexOfTitle = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfQuality = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfRecommended = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "recommended");
                    final int _cursorIndexOfViewsCount = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "viewsCount");
                    final int _cursorIndexOfCity = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfRegion = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfDateDisplayFormat = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "dateDisplayFormat");
                    final int _cursorIndexOfDate = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateLocation = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "dateLocation");
                    final int _cursorIndexOfPrioritizedContentType =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "prioritizedContentType");
                    // The ten category indices are used twice: first to test whether the row holds
                    // a category at all, then to rebuild it.
                    final int _cursorIndexOfCategoryId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_id");
                    final int _cursorIndexOfName = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_name");
                    final int _cursorIndexOfContentPriorities =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_contentPriorities");
                    final int _cursorIndexOfIsNextPreviousFunction =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_nextPreviousFunction");
                    final int _cursorIndexOfIsMonthFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_monthFilterActive");
                    final int _cursorIndexOfIsQualityFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_qualityFilterActive");
                    final int _cursorIndexOfCategoryImageThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbLarge");
                    final int _cursorIndexOfCategoryImageThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMiddle");
                    final int _cursorIndexOfCategoryImageThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMin");
                    final int _cursorIndexOfCategoryImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_url");
                    // These lesson id and priority indices belong to the audio section; the text
                    // and book sections have their own indices further down.
                    final int _cursorIndexOfLessonId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_lesson_id");
                    final int _cursorIndexOfPriority = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_priority");
                    final int _cursorIndexOfAudioHasTranscript =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_isAnyAudioHasTranscript");
                    final int _cursorIndexOfDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_isDownloaded");
                    final int _cursorIndexOfAudioCoverImageUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_coverImageUrl");

                    final int _cursorIndexOfTotalAudioDuration =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_totalAudioDuration");
                    // Text section indices, five columns.
                    final int _cursorIndexOfTextLessonContentId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_lesson_content_id");
                    final int _cursorIndexOfTextContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_content_priority");
                    final int _cursorIndexOfTextContentDownloaded =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_isDownloaded");
                    final int _cursorIndexOfTextCoverImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_coverImageUrl");
                    final int _cursorIndexOfHasPdfContent = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_hasPdfContent");
                    // Book section indices, eleven columns. The last eight of them also make up
                    // the details object.
                    final int _cursorIndexOfBookContentLessonId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_lesson_id");
                    final int _cursorIndexOfBookContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_priority");
                    final int _cursorIndexOfBookDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_isDownloaded");
                    final int _cursorIndexOfBookDetailsId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_details_id");
                    final int _cursorIndexOfBookReadPosition =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_read_position");
                    final int _cursorIndexOfBookDownloadedFileUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_downloadedFileUrl");
                    final int _cursorIndexOfBookFileUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_fileurl");
                    final int _cursorIndexOfBookThumbnailThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbLarge");
                    final int _cursorIndexOfBookThumbnailThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMiddle");
                    final int _cursorIndexOfBookThumbnailThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMin");
                    final int _cursorIndexOfBookThumbnailUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_thumbnailurl");
                    // The list is presized to the cursor's row count, so it holds exactly one
                    // entry per matching row.
                    @NonNull final List<LessonEntity> _result =
                            new ArrayList<LessonEntity>(_cursor.getCount());
                    // A fresh cursor starts before the first row, so this loop visits every row
                    // once and none when the result is empty.
                    while (_cursor.moveToNext()) {
                        final LessonEntity _item;
                        // Each lesson's id is read as an int.
                        final int _tmpId = _cursor
                                .getInt(_cursorIndexOfId);
                        final boolean _tmpIsLessonViewed;
                        // Flags are decoded as non-zero equals true, so any non-zero stored value
                        // comes back as true.
                        _tmpIsLessonViewed = _cursor
                                .getInt(_cursorIndexOfIsLessonViewed) != 0;
                        final boolean _tmpIsLessonSelected;
                        _tmpIsLessonSelected = _cursor
                                .getInt(_cursorIndexOfLessonIsSelected) != 0;
                        final boolean _tmpIsLessonFavorite;
                        _tmpIsLessonFavorite = _cursor
                                .getInt(_cursorIndexOfLessonIsFavorite) != 0;
                        final String _tmpTitle;
                        // Strings are passed on exactly as the cursor returns them, with no
                        // trimming or defaults.
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor
                                .getString(_cursorIndexOfDescription);
                        final int _tmpQuality;
                        // quality and viewsCount are read with getInt.
                        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        final boolean _tmpRecommended;
                        _tmpRecommended = _cursor
                                .getInt(_cursorIndexOfRecommended) != 0;
                        final int _tmpViewsCount;
                        _tmpViewsCount = _cursor
                                .getInt(_cursorIndexOfViewsCount);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpRegion;
                        _tmpRegion = _cursor
                                .getString(_cursorIndexOfRegion);
                        final String _tmpDateDisplayFormat;
                        _tmpDateDisplayFormat = _cursor
                                .getString(_cursorIndexOfDateDisplayFormat);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpDateLocation;
                        _tmpDateLocation = _cursor
                                .getString(_cursorIndexOfDateLocation);
                        final int _tmpPrioritizedContentType;
                        // prioritizedContentType is read as an int before the nested sections are
                        // rebuilt.
                        _tmpPrioritizedContentType = _cursor
                                .getInt(_cursorIndexOfPrioritizedContentType);
                        final CategoryEntity _tmpCategory;
                        // The category is rebuilt unless all ten category columns are NULL. For
                        // example, a row with category id 5 and every other category column NULL
                        // still gives a CategoryEntity with id 5 and a null image.
                        if (!(_cursor.isNull(_cursorIndexOfCategoryId) &&
                                _cursor.isNull(_cursorIndexOfName) &&
                                _cursor
                                        .isNull(_cursorIndexOfContentPriorities) &&
                                _cursor.isNull(_cursorIndexOfIsNextPreviousFunction) &&
                                _cursor.isNull(_cursorIndexOfIsMonthFilterActive) &&
                                _cursor.isNull(_cursorIndexOfIsQualityFilterActive) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageThumbMin) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                            // The category id is read as an int.
                            final int _tmpId_1 = _cursor
                                    .getInt(_cursorIndexOfCategoryId);
                            final String _tmpName;
                            _tmpName = _cursor
                                    .getString(_cursorIndexOfName);
                            final List<Integer> _tmpContentPriorities;
                            final String _tmp_1;
                            _tmp_1 = _cursor
                                    .getString(_cursorIndexOfContentPriorities);
                            // splitIntegers rebuilds the list stored by joinIntegers. It is called
                            // even when the priorities column is NULL, as long as some other
                            // category column made the category count as present.
                            _tmpContentPriorities = converter
                                    .splitIntegers(_tmp_1);
                            final boolean _tmpNextPreviousFunction;
                            _tmpNextPreviousFunction = _cursor
                                    .getInt(_cursorIndexOfIsNextPreviousFunction) != 0;
                            final boolean _tmpMonthFilterActive;
                            _tmpMonthFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsMonthFilterActive) != 0;
                            final boolean _tmpQualityFilterActive;
                            _tmpQualityFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsQualityFilterActive) != 0;
                            final ImageEntity _tmpImage;
                            // The image is rebuilt only if at least one of its four columns is
                            // non-null; otherwise the category keeps a null image.
                            if (!(_cursor
                                    .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                    _cursor.isNull(
                                            _cursorIndexOfCategoryImageThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                                final String _tmpThumbLarge;
                                _tmpThumbLarge = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbLarge);
                                final String _tmpThumbMiddle;
                                _tmpThumbMiddle = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMiddle);
                                final String _tmpThumbMin;
                                _tmpThumbMin = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMin);
                                final String _tmpUrl;
                                _tmpUrl = _cursor
                                        .getString(_cursorIndexOfCategoryImageUrl);
                                // The ImageEntity arguments run thumbLarge, thumbMiddle, thumbMin,
                                // url, the same order as the columns.
                                _tmpImage = new ImageEntity(_tmpThumbLarge, _tmpThumbMiddle,
                                        _tmpThumbMin, _tmpUrl
                                );
                            } else {
                                _tmpImage = null;
                            }
                            // The CategoryEntity arguments do not follow the column order: the
                            // image comes before the priority list and the three flags.
                            _tmpCategory = new CategoryEntity(_tmpId_1, _tmpName,
                                    _tmpImage, _tmpContentPriorities,
                                    _tmpNextPreviousFunction, _tmpMonthFilterActive,
                                    _tmpQualityFilterActive
                            );
                        } else {
                            _tmpCategory = null;
                        }
                        final AudioContentDb _tmpAudioContent;
                        // Audio is rebuilt unless all six of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfLessonId) &&
                                _cursor.isNull(_cursorIndexOfPriority) &&
                                _cursor.isNull(_cursorIndexOfAudioHasTranscript) &&
                                _cursor.isNull(_cursorIndexOfDownloaded) &&
                                _cursor
                                        .isNull(_cursorIndexOfAudioCoverImageUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfTotalAudioDuration))) {
                            final int _tmpLessonId;
                            _tmpLessonId = _cursor
                                    .getInt(_cursorIndexOfLessonId);
                            final int _tmpPriority;
                            _tmpPriority = _cursor
                                    .getInt(_cursorIndexOfPriority);
                            final boolean _tmpAnyAudioHasTranscript;
                            _tmpAnyAudioHasTranscript = _cursor
                                    .getInt(_cursorIndexOfAudioHasTranscript) != 0;
                            final boolean _tmpDownloaded;
                            _tmpDownloaded = _cursor
                                    .getInt(_cursorIndexOfDownloaded) != 0;
                            final String _tmpCoverImageUrl;
                            _tmpCoverImageUrl = _cursor
                                    .getString(_cursorIndexOfAudioCoverImageUrl);
                            final int _tmpTotalAudioDuration;
                            _tmpTotalAudioDuration = _cursor
                                    .getInt(_cursorIndexOfTotalAudioDuration);
                            // The AudioContentDb arguments follow the column order from lesson id
                            // to total duration.
                            _tmpAudioContent = new AudioContentDb(_tmpLessonId, _tmpPriority,
                                    _tmpAnyAudioHasTranscript, _tmpDownloaded,
                                    _tmpCoverImageUrl, _tmpTotalAudioDuration
                            );
                        } else {
                            _tmpAudioContent = null;
                        }
                        final TextContentDb _tmpTextContent;
                        // Text is rebuilt unless all five of its columns are NULL.
                        if (!(_cursor
                                .isNull(_cursorIndexOfTextLessonContentId) &&
                                _cursor.isNull(_cursorIndexOfTextContentPriority) &&
                                _cursor.isNull(_cursorIndexOfTextContentDownloaded) &&
                                _cursor.isNull(_cursorIndexOfTextCoverImageUrl) &&
                                _cursor.isNull(_cursorIndexOfHasPdfContent))) {
                            final int _tmpLessonId_1;
                            _tmpLessonId_1 = _cursor
                                    .getInt(_cursorIndexOfTextLessonContentId);
                            final int _tmpPriority_1;
                            _tmpPriority_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentPriority);
                            final boolean _tmpDownloaded_1;
                            _tmpDownloaded_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentDownloaded) != 0;
                            final String _tmpCoverImageUrl_1;
                            _tmpCoverImageUrl_1 = _cursor
                                    .getString(_cursorIndexOfTextCoverImageUrl);
                            final boolean _tmpHasPdfContent;
                            _tmpHasPdfContent = _cursor
                                    .getInt(_cursorIndexOfHasPdfContent) != 0;
                            // The TextContentDb arguments follow the column order from lesson id
                            // to the PDF flag.
                            _tmpTextContent = new TextContentDb(_tmpLessonId_1, _tmpPriority_1,
                                    _tmpDownloaded_1, _tmpCoverImageUrl_1,
                                    _tmpHasPdfContent
                            );
                        } else {
                            _tmpTextContent = null;
                        }
                        final BookContentDb _tmpBookContent;
                        // The book test covers all eleven book columns, so a book whose details
                        // are absent is still rebuilt when its lesson id column holds a value.
                        if (!(_cursor
                                .isNull(_cursorIndexOfBookContentLessonId) &&
                                _cursor.isNull(_cursorIndexOfBookContentPriority) &&
                                _cursor.isNull(_cursorIndexOfBookDownloaded) &&
                                _cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                            final int _tmpLessonId_2;
                            _tmpLessonId_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentLessonId);
                            final int _tmpPriority_2;
                            _tmpPriority_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentPriority);
                            final boolean _tmpDownloaded_2;
                            _tmpDownloaded_2 = _cursor
                                    .getInt(_cursorIndexOfBookDownloaded) != 0;
                            final BookContentDetailsDb _tmpBookContentDetails;
                            // The details test covers only the eight detail columns, so the book
                            // can be present while its details come back null.
                            if (!(_cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                    _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                    _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                    _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                final int _tmpId_2;
                                _tmpId_2 = _cursor
                                        .getInt(_cursorIndexOfBookDetailsId);
                                final String _tmpBookReadPosition;
                                _tmpBookReadPosition = _cursor
                                        .getString(_cursorIndexOfBookReadPosition);
                                final String _tmpDownloadedFileUrl;
                                _tmpDownloadedFileUrl = _cursor
                                        .getString(_cursorIndexOfBookDownloadedFileUrl);
                                final FileDb _tmpFile;
                                // A FileDb is created only from a non-null URL column, since the
                                // file is stored as that single value.
                                if (!_cursor.isNull(_cursorIndexOfBookFileUrl)) {
                                    String _tmpFileUrl = _cursor
                                            .getString(_cursorIndexOfBookFileUrl);
                                    _tmpFile = new FileDb(_tmpFileUrl);
                                } else {
                                    _tmpFile = null;
                                }
                                final ImageEntity _tmpThumbnail;
                                // The thumbnail is rebuilt unless all four thumbnail columns are
                                // NULL.
                                if (!(_cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                        _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                    final String _tmpThumbLarge_1;
                                    _tmpThumbLarge_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbLarge);
                                    final String _tmpThumbMiddle_1;
                                    _tmpThumbMiddle_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMiddle);
                                    final String _tmpThumbMin_1;
                                    _tmpThumbMin_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMin);
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailUrl);
                                    _tmpThumbnail = new ImageEntity(_tmpThumbLarge_1,
                                            _tmpThumbMiddle_1, _tmpThumbMin_1,
                                            _tmpUrl_1
                                    );
                                } else {
                                    _tmpThumbnail = null;
                                }
                                // The BookContentDetailsDb arguments are id, file, thumbnail, read
                                // position, downloaded file URL. That differs from the column
                                // order, where read position and downloaded URL come before the
                                // file URL.
                                _tmpBookContentDetails = new BookContentDetailsDb(_tmpId_2, _tmpFile, _tmpThumbnail, _tmpBookReadPosition, _tmpDownloadedFileUrl);
                            } else {
                                _tmpBookContentDetails = null;
                            }
                            // The BookContentDb arguments put the downloaded flag last, although
                            // its column comes before the details columns.
                            _tmpBookContent = new BookContentDb(_tmpLessonId_2,
                                    _tmpPriority_2, _tmpBookContentDetails,
                                    _tmpDownloaded_2
                            );
                        } else {
                            _tmpBookContent = null;
                        }
                        // The LessonEntity takes the sixteen scalar fields in column order,
                        // followed by category, audio, text and book; each of those four may be
                        // null.
                        _item = new LessonEntity(_tmpId, _tmpIsLessonViewed, _tmpIsLessonSelected,
                                _tmpIsLessonFavorite, _tmpTitle, _tmpDescription, _tmpQuality,
                                _tmpRecommended, _tmpViewsCount, _tmpCity, _tmpCountry,
                                _tmpRegion, _tmpDateDisplayFormat, _tmpDate, _tmpDateLocation,
                                _tmpPrioritizedContentType, _tmpCategory, _tmpAudioContent,
                                _tmpTextContent, _tmpBookContent
                        );
                        _result.add(_item);
                    }
                    // The finished list is returned, even when it is empty.
                    return _result;
                } finally {
                    // The cursor is closed whether the loop finished or threw.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // finalize runs when the callable is garbage collected and returns the pooled
                // query. Until then the same query object serves every subscription.
                _statement.release();
            }
        });
    }

    /**
     * Emits the single lesson with the given id, or fails with EmptyResultSetException when no row
     * has it.
     */
    @NonNull
    @Override
    public Single<LessonEntity> getLessonById(final int lessonId) {
        // LIMIT 1 stops after the first matching row.
        final String _sql = "SELECT * FROM lessons WHERE id = ? LIMIT 1";
        // A pooled query with one argument slot, for the id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound now, when the method is called, so every subscription to the returned
        // Single looks up this same id.
        _statement.bindLong(_argIndex, lessonId);
        // RxRoom.createSingle runs the callable on subscription and forwards a thrown exception,
        // including the empty-result one below, as the Single's error.
        return RxRoom.createSingle(new Callable<LessonEntity>() {
            @Override
            public LessonEntity call() throws Exception {
                // Opens a live cursor, which the finally block closes.
                final Cursor _cursor = DBUtil.query(database, _statement,
                        false, null);
                try {
                    // Column indices are resolved by name, as in the list readers, and a missing
                    // column throws.
                    final int _cursorIndexOfId = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsLessonViewed = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_viewed");
                    final int _cursorIndexOfLessonIsSelected = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_selected");
                    final int _cursorIndexOfLessonIsFavorite = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_favorite");
                    final int _cursorIndexOfTitle = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfQuality = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfRecommended = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "recommended");
                    final int _cursorIndexOfViewsCount = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "viewsCount");
                    final int _cursorIndexOfCity = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfRegion = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfDateDisplayFormat = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "dateDisplayFormat");
                    final int _cursorIndexOfDate = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateLocation = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "dateLocation");
                    final int _cursorIndexOfPrioritizedContentType =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "prioritizedContentType");
                    // Category indices, used both for the presence test and for rebuilding.
                    final int _cursorIndexOfCategoryId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_id");
                    final int _cursorIndexOfName = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_name");
                    final int _cursorIndexOfContentPriorities =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_contentPriorities");
                    final int _cursorIndexOfIsNextPreviousFunction =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_nextPreviousFunction");
                    final int _cursorIndexOfIsMonthFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_monthFilterActive");
                    final int _cursorIndexOfIsQualityFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_qualityFilterActive");
                    final int _cursorIndexOfCategoryImageThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbLarge");
                    final int _cursorIndexOfCategoryImageThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMiddle");
                    final int _cursorIndexOfCategoryImageThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMin");
                    final int _cursorIndexOfCategoryImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_url");
                    // Audio indices.
                    final int _cursorIndexOfLessonId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_lesson_id");
                    final int _cursorIndexOfPriority = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_priority");
                    final int _cursorIndexOfAudioHasTranscript =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_isAnyAudioHasTranscript");
                    final int _cursorIndexOfDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_isDownloaded");
                    final int _cursorIndexOfAudioCoverImageUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_coverImageUrl");

                    final int _cursorIndexOfTotalAudioDuration =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_totalAudioDuration");
                    // Text indices.
                    final int _cursorIndexOfTextLessonContentId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_lesson_content_id");
                    final int _cursorIndexOfTextContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_content_priority");
                    final int _cursorIndexOfTextContentDownloaded =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_isDownloaded");
                    final int _cursorIndexOfTextCoverImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_coverImageUrl");
                    final int _cursorIndexOfHasPdfContent = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_hasPdfContent");
                    // Book indices, eleven columns.
                    final int _cursorIndexOfBookContentLessonId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_lesson_id");
                    final int _cursorIndexOfBookContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_priority");
                    final int _cursorIndexOfBookDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_isDownloaded");
                    final int _cursorIndexOfBookDetailsId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_details_id");
                    final int _cursorIndexOfBookReadPosition =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_read_position");
                    final int _cursorIndexOfBookDownloadedFileUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_downloadedFileUrl");
                    final int _cursorIndexOfBookFileUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_fileurl");
                    final int _cursorIndexOfBookThumbnailThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbLarge");
                    final int _cursorIndexOfBookThumbnailThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMiddle");
                    final int _cursorIndexOfBookThumbnailThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMin");
                    final int _cursorIndexOfBookThumbnailUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_thumbnailurl");
                    // The result is assigned on both branches; a null result means the cursor had
                    // no row.
                    final LessonEntity _result;
                    // moveToFirst returns false on an empty result, which leads to the exception
                    // below. On success, only the first row is read, and with LIMIT 1 it is the
                    // only one.
                    if (_cursor.moveToFirst()) {
                        // The scalar fields are decoded the same way as in the list readers: ints
                        // with getInt, flags as non-zero equals true, strings as returned.
                        final int _tmpId = _cursor
                                .getInt(_cursorIndexOfId);
                        final boolean _tmpIsLessonViewed;
                        _tmpIsLessonViewed = _cursor
                                .getInt(_cursorIndexOfIsLessonViewed) != 0;
                        final boolean _tmpIsLessonSelected;
                        _tmpIsLessonSelected = _cursor
                                .getInt(_cursorIndexOfLessonIsSelected) != 0;
                        final boolean _tmpIsLessonFavorite;
                        _tmpIsLessonFavorite = _cursor
                                .getInt(_cursorIndexOfLessonIsFavorite) != 0;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor
                                .getString(_cursorIndexOfDescription);
                        final int _tmpQuality;
                        // quality and viewsCount are read with getInt.
                        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        final boolean _tmpRecommended;
                        _tmpRecommended = _cursor
                                .getInt(_cursorIndexOfRecommended) != 0;
                        final int _tmpViewsCount;
                        _tmpViewsCount = _cursor
                                .getInt(_cursorIndexOfViewsCount);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpRegion;
                        _tmpRegion = _cursor
                                .getString(_cursorIndexOfRegion);
                        final String _tmpDateDisplayFormat;
                        _tmpDateDisplayFormat = _cursor
                                .getString(_cursorIndexOfDateDisplayFormat);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpDateLocation;
                        _tmpDateLocation = _cursor
                                .getString(_cursorIndexOfDateLocation);
                        final int _tmpPrioritizedContentType;
                        _tmpPrioritizedContentType = _cursor
                                .getInt(_cursorIndexOfPrioritizedContentType);
                        final CategoryEntity _tmpCategory;
                        // The category is null only when all ten category columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfCategoryId) &&
                                _cursor.isNull(_cursorIndexOfName) &&
                                _cursor
                                        .isNull(_cursorIndexOfContentPriorities) &&
                                _cursor.isNull(_cursorIndexOfIsNextPreviousFunction) &&
                                _cursor.isNull(_cursorIndexOfIsMonthFilterActive) &&
                                _cursor.isNull(_cursorIndexOfIsQualityFilterActive) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageThumbMin) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                            final int _tmpId_1 = _cursor
                                    .getInt(_cursorIndexOfCategoryId);
                            final String _tmpName;
                            _tmpName = _cursor
                                    .getString(_cursorIndexOfName);
                            final List<Integer> _tmpContentPriorities;
                            final String _tmp_1;
                            _tmp_1 = _cursor
                                    .getString(_cursorIndexOfContentPriorities);
                            // The priority text goes back through the shared converter.
                            _tmpContentPriorities = converter
                                    .splitIntegers(_tmp_1);
                            final boolean _tmpNextPreviousFunction;
                            _tmpNextPreviousFunction = _cursor
                                    .getInt(_cursorIndexOfIsNextPreviousFunction) != 0;
                            final boolean _tmpMonthFilterActive;
                            _tmpMonthFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsMonthFilterActive) != 0;
                            final boolean _tmpQualityFilterActive;
                            _tmpQualityFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsQualityFilterActive) != 0;
                            final ImageEntity _tmpImage;
                            // The category image is null when its four columns are all NULL.
                            if (!(_cursor
                                    .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                    _cursor.isNull(
                                            _cursorIndexOfCategoryImageThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                                final String _tmpThumbLarge;
                                _tmpThumbLarge = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbLarge);
                                final String _tmpThumbMiddle;
                                _tmpThumbMiddle = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMiddle);
                                final String _tmpThumbMin;
                                _tmpThumbMin = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMin);
                                final String _tmpUrl;
                                _tmpUrl = _cursor
                                        .getString(_cursorIndexOfCategoryImageUrl);
                                _tmpImage = new ImageEntity(_tmpThumbLarge, _tmpThumbMiddle,
                                        _tmpThumbMin, _tmpUrl
                                );
                            } else {
                                _tmpImage = null;
                            }
                            // CategoryEntity arguments in constructor order: id, name, image,
                            // priorities, then the three flags.
                            _tmpCategory = new CategoryEntity(_tmpId_1, _tmpName,
                                    _tmpImage, _tmpContentPriorities,
                                    _tmpNextPreviousFunction, _tmpMonthFilterActive,
                                    _tmpQualityFilterActive
                            );
                        } else {
                            _tmpCategory = null;
                        }
                        final AudioContentDb _tmpAudioContent;
                        // Audio is rebuilt unless all six of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfLessonId) &&
                                _cursor.isNull(_cursorIndexOfPriority) &&
                                _cursor.isNull(_cursorIndexOfAudioHasTranscript) &&
                                _cursor.isNull(_cursorIndexOfDownloaded) &&
                                _cursor
                                        .isNull(_cursorIndexOfAudioCoverImageUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfTotalAudioDuration))) {
                            final int _tmpLessonId;
                            _tmpLessonId = _cursor
                                    .getInt(_cursorIndexOfLessonId);
                            final int _tmpPriority;
                            _tmpPriority = _cursor
                                    .getInt(_cursorIndexOfPriority);
                            final boolean _tmpAnyAudioHasTranscript;
                            _tmpAnyAudioHasTranscript = _cursor
                                    .getInt(_cursorIndexOfAudioHasTranscript) != 0;
                            final boolean _tmpDownloaded;
                            _tmpDownloaded = _cursor
                                    .getInt(_cursorIndexOfDownloaded) != 0;
                            final String _tmpCoverImageUrl;
                            _tmpCoverImageUrl = _cursor
                                    .getString(_cursorIndexOfAudioCoverImageUrl);
                            final int _tmpTotalAudioDuration;
                            _tmpTotalAudioDuration = _cursor
                                    .getInt(_cursorIndexOfTotalAudioDuration);
                            _tmpAudioContent = new AudioContentDb(_tmpLessonId, _tmpPriority,
                                    _tmpAnyAudioHasTranscript, _tmpDownloaded,
                                    _tmpCoverImageUrl, _tmpTotalAudioDuration
                            );
                        } else {
                            _tmpAudioContent = null;
                        }
                        final TextContentDb _tmpTextContent;
                        // Text is rebuilt unless all five of its columns are NULL.
                        if (!(_cursor
                                .isNull(_cursorIndexOfTextLessonContentId) &&
                                _cursor.isNull(_cursorIndexOfTextContentPriority) &&
                                _cursor.isNull(_cursorIndexOfTextContentDownloaded) &&
                                _cursor.isNull(_cursorIndexOfTextCoverImageUrl) &&
                                _cursor.isNull(_cursorIndexOfHasPdfContent))) {
                            final int _tmpLessonId_1;
                            _tmpLessonId_1 = _cursor
                                    .getInt(_cursorIndexOfTextLessonContentId);
                            final int _tmpPriority_1;
                            _tmpPriority_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentPriority);
                            final boolean _tmpDownloaded_1;
                            _tmpDownloaded_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentDownloaded) != 0;
                            final String _tmpCoverImageUrl_1;
                            _tmpCoverImageUrl_1 = _cursor
                                    .getString(_cursorIndexOfTextCoverImageUrl);
                            final boolean _tmpHasPdfContent;
                            _tmpHasPdfContent = _cursor
                                    .getInt(_cursorIndexOfHasPdfContent) != 0;
                            _tmpTextContent = new TextContentDb(_tmpLessonId_1, _tmpPriority_1,
                                    _tmpDownloaded_1, _tmpCoverImageUrl_1,
                                    _tmpHasPdfContent
                            );
                        } else {
                            _tmpTextContent = null;
                        }
                        final BookContentDb _tmpBookContent;
                        // Book presence is tested over all eleven book columns.
                        if (!(_cursor
                                .isNull(_cursorIndexOfBookContentLessonId) &&
                                _cursor.isNull(_cursorIndexOfBookContentPriority) &&
                                _cursor.isNull(_cursorIndexOfBookDownloaded) &&
                                _cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                            final int _tmpLessonId_2;
                            _tmpLessonId_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentLessonId);
                            final int _tmpPriority_2;
                            _tmpPriority_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentPriority);
                            final boolean _tmpDownloaded_2;
                            _tmpDownloaded_2 = _cursor
                                    .getInt(_cursorIndexOfBookDownloaded) != 0;
                            final BookContentDetailsDb _tmpBookContentDetails;
                            // Details presence is tested over the eight detail columns.
                            if (!(_cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                    _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                    _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                    _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                final int _tmpId_2;
                                _tmpId_2 = _cursor
                                        .getInt(_cursorIndexOfBookDetailsId);
                                final String _tmpBookReadPosition;
                                _tmpBookReadPosition = _cursor
                                        .getString(_cursorIndexOfBookReadPosition);
                                final String _tmpDownloadedFileUrl;
                                _tmpDownloadedFileUrl = _cursor
                                        .getString(_cursorIndexOfBookDownloadedFileUrl);
                                final FileDb _tmpFile;
                                // The file is rebuilt only from a non-null URL.
                                if (!_cursor.isNull(_cursorIndexOfBookFileUrl)) {
                                    String _tmpFileUrl = _cursor
                                            .getString(_cursorIndexOfBookFileUrl);
                                    _tmpFile = new FileDb(_tmpFileUrl);
                                } else {
                                    _tmpFile = null;
                                }
                                final ImageEntity _tmpThumbnail;
                                // The thumbnail is rebuilt unless all four of its columns are
                                // NULL.
                                if (!(_cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                        _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                    final String _tmpThumbLarge_1;
                                    _tmpThumbLarge_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbLarge);
                                    final String _tmpThumbMiddle_1;
                                    _tmpThumbMiddle_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMiddle);
                                    final String _tmpThumbMin_1;
                                    _tmpThumbMin_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMin);
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailUrl);
                                    _tmpThumbnail = new ImageEntity(_tmpThumbLarge_1,
                                            _tmpThumbMiddle_1, _tmpThumbMin_1,
                                            _tmpUrl_1
                                    );
                                } else {
                                    _tmpThumbnail = null;
                                }
                                // Details arguments: id, file, thumbnail, read position,
                                // downloaded URL.
                                _tmpBookContentDetails = new BookContentDetailsDb(_tmpId_2, _tmpFile, _tmpThumbnail, _tmpBookReadPosition, _tmpDownloadedFileUrl);
                            } else {
                                _tmpBookContentDetails = null;
                            }
                            // Book arguments: lesson id, priority, details, downloaded flag.
                            _tmpBookContent = new BookContentDb(_tmpLessonId_2,
                                    _tmpPriority_2, _tmpBookContentDetails,
                                    _tmpDownloaded_2
                            );
                        } else {
                            _tmpBookContent = null;
                        }
                        // The lesson is assembled the same way as in the list readers.
                        _result = new LessonEntity(_tmpId, _tmpIsLessonViewed, _tmpIsLessonSelected,
                                _tmpIsLessonFavorite, _tmpTitle, _tmpDescription, _tmpQuality,
                                _tmpRecommended, _tmpViewsCount, _tmpCity, _tmpCountry,
                                _tmpRegion, _tmpDateDisplayFormat, _tmpDate, _tmpDateLocation,
                                _tmpPrioritizedContentType, _tmpCategory, _tmpAudioContent,
                                _tmpTextContent, _tmpBookContent
                        );
                    } else {
                        // No row means no lesson; the check below turns this into an error instead
                        // of emitting null.
                        _result = null;
                    }
                    // Failing here keeps null out of the Single. The message carries the SQL with
                    // its placeholder, not the id that was asked for.
                    if (_result == null) {
                        throw new EmptyResultSetException(
                                "Query returned empty result set: " +
                                        _statement.getSql());
                    }
                    // Reached only when a row was found.
                    return _result;
                } finally {
                    // The cursor is closed on both the success and the exception path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query once the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Emits the lessons whose ids appear in lessonIds, as one list. Ids with no matching row are
     * left out silently, and there is no ORDER BY, so the result need not follow the order of
     * lessonIds.
     */
    @NonNull
    @Override
    public Single<List<LessonEntity>> getLessonsByIds(final List<Integer> lessonIds) {
        // The SQL is built at call time because the number of placeholders depends on the list
        // size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        // The IN list starts here, and the placeholders are appended next.
        _stringBuilder.append(" FROM lessons WHERE id IN (");
        // Each element of the list gets exactly one placeholder.
        final int _inputSize = lessonIds.size();
        // Appends one question mark per id, comma separated. For three ids the text becomes
        // "SELECT * FROM lessons WHERE id IN (?,?,?)". For an empty list it ends in IN (), which
        // SQLite accepts and which matches no row, so the Single emits an empty list.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the list size, because the ids are the only parameters.
        final int _argCount = 0 + _inputSize;
        // Takes a pooled query sized for that many arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite parameters are numbered from 1.
        int _argIndex = 1;
        // Binding happens now, at call time, so changing lessonIds after this method returns does
        // not change what the query asks for.
        for (Integer _item : lessonIds) {
            // A null element is bound as NULL. Since id IN (NULL) is never true, that element
            // matches nothing: for [4, null, 9] only rows 4 and 9 can be returned.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The Integer is unboxed and bound as a long. Duplicates such as [4, 4] still
                // return row 4 once, because IN tests membership.
                _statement.bindLong(_argIndex, _item);
            }
            // Advances to the next parameter slot, so the n-th element binds parameter n.
            _argIndex ++;
        }
        // The query runs on each subscription, with the bindings fixed above.
        return RxRoom.createSingle(new Callable<List<LessonEntity>>() {
            @Override
            public List<LessonEntity> call() throws Exception {
                // Opens the cursor, which the finally block closes.
                final Cursor _cursor = DBUtil.query(database, _statement,
                        false, null);
                try {
                    // Column indices are resolved by name once, before the loop.
                    final int _cursorIndexOfId = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsLessonViewed = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_viewed");
                    final int _cursorIndexOfLessonIsSelected = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_selected");
                    final int _cursorIndexOfLessonIsFavorite = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_favorite");
                    final int _cursorIndexOfTitle = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfQuality = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfRecommended = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "recommended");
                    final int _cursorIndexOfViewsCount = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "viewsCount");
                    final int _cursorIndexOfCity = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfRegion = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfDateDisplayFormat = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "dateDisplayFormat");
                    final int _cursorIndexOfDate = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateLocation = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "dateLocation");
                    final int _cursorIndexOfPrioritizedContentType =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "prioritizedContentType");
                    // Category indices.
                    final int _cursorIndexOfCategoryId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_id");
                    final int _cursorIndexOfName = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_name");
                    final int _cursorIndexOfContentPriorities =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_contentPriorities");
                    final int _cursorIndexOfIsNextPreviousFunction =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_nextPreviousFunction");
                    final int _cursorIndexOfIsMonthFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_monthFilterActive");
                    final int _cursorIndexOfIsQualityFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_qualityFilterActive");
                    final int _cursorIndexOfCategoryImageThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbLarge");
                    final int _cursorIndexOfCategoryImageThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMiddle");
                    final int _cursorIndexOfCategoryImageThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMin");
                    final int _cursorIndexOfCategoryImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_url");
                    // Audio indices.
                    final int _cursorIndexOfLessonId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_lesson_id");
                    final int _cursorIndexOfPriority = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_priority");
                    final int _cursorIndexOfAudioHasTranscript =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_isAnyAudioHasTranscript");
                    final int _cursorIndexOfDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_isDownloaded");
                    final int _cursorIndexOfAudioCoverImageUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_coverImageUrl");

                    final int _cursorIndexOfTotalAudioDuration =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_totalAudioDuration");
                    final int _cursorIndexOfTextLessonContentId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_lesson_content_id");
                    final int _cursorIndexOfTextContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_content_priority");
                    final int _cursorIndexOfTextContentDownloaded =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_isDownloaded");
                    final int _cursorIndexOfTextCoverImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_coverImageUrl");
                    final int _cursorIndexOfHasPdfContent = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_hasPdfContent");
                    // Book indices, eleven columns.
                    final int _cursorIndexOfBookContentLessonId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_lesson_id");
                    final int _cursorIndexOfBookContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_priority");
                    final int _cursorIndexOfBookDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_isDownloaded");
                    final int _cursorIndexOfBookDetailsId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_details_id");
                    final int _cursorIndexOfBookReadPosition =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_read_position");
                    final int _cursorIndexOfBookDownloadedFileUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_downloadedFileUrl");
                    final int _cursorIndexOfBookFileUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_fileurl");
                    final int _cursorIndexOfBookThumbnailThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbLarge");
                    final int _cursorIndexOfBookThumbnailThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMiddle");
                    final int _cursorIndexOfBookThumbnailThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMin");
                    final int _cursorIndexOfBookThumbnailUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_thumbnailurl");
                    // The list is presized to the number of matching rows.
                    @NonNull final List<LessonEntity> _result =
                            new ArrayList<LessonEntity>(_cursor.getCount());
                    // Visits each matching row once; an empty result leaves the list empty.
                    while (_cursor.moveToNext()) {
                        final LessonEntity _item;
                        // The scalar fields are decoded the same way as in the other readers.
                        final int _tmpId = _cursor
                                .getInt(_cursorIndexOfId);
                        final boolean _tmpIsLessonViewed;
                        _tmpIsLessonViewed = _cursor
                                .getInt(_cursorIndexOfIsLessonViewed) != 0;
                        final boolean _tmpIsLessonSelected;
                        _tmpIsLessonSelected = _cursor
                                .getInt(_cursorIndexOfLessonIsSelected) != 0;
                        final boolean _tmpIsLessonFavorite;
                        _tmpIsLessonFavorite = _cursor
                                .getInt(_cursorIndexOfLessonIsFavorite) != 0;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor
                                .getString(_cursorIndexOfDescription);
                        final int _tmpQuality;
                        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        final boolean _tmpRecommended;
                        _tmpRecommended = _cursor
                                .getInt(_cursorIndexOfRecommended) != 0;
                        final int _tmpViewsCount;
                        _tmpViewsCount = _cursor
                                .getInt(_cursorIndexOfViewsCount);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpRegion;
                        _tmpRegion = _cursor
                                .getString(_cursorIndexOfRegion);
                        final String _tmpDateDisplayFormat;
                        _tmpDateDisplayFormat = _cursor
                                .getString(_cursorIndexOfDateDisplayFormat);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpDateLocation;
                        _tmpDateLocation = _cursor
                                .getString(_cursorIndexOfDateLocation);
                        final int _tmpPrioritizedContentType;
                        _tmpPrioritizedContentType = _cursor
                                .getInt(_cursorIndexOfPrioritizedContentType);
                        final CategoryEntity _tmpCategory;
                        // The category is null only when all ten of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfCategoryId) &&
                                _cursor.isNull(_cursorIndexOfName) &&
                                _cursor
                                        .isNull(_cursorIndexOfContentPriorities) &&
                                _cursor.isNull(_cursorIndexOfIsNextPreviousFunction) &&
                                _cursor.isNull(_cursorIndexOfIsMonthFilterActive) &&
                                _cursor.isNull(_cursorIndexOfIsQualityFilterActive) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageThumbMin) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                            final int _tmpId_1 = _cursor
                                    .getInt(_cursorIndexOfCategoryId);
                            final String _tmpName;
                            _tmpName = _cursor
                                    .getString(_cursorIndexOfName);
                            final List<Integer> _tmpContentPriorities;
                            final String _tmp_1;
                            _tmp_1 = _cursor
                                    .getString(_cursorIndexOfContentPriorities);
                            // Priorities are split back into a list by the shared converter.
                            _tmpContentPriorities = converter
                                    .splitIntegers(_tmp_1);
                            final boolean _tmpNextPreviousFunction;
                            _tmpNextPreviousFunction = _cursor
                                    .getInt(_cursorIndexOfIsNextPreviousFunction) != 0;
                            final boolean _tmpMonthFilterActive;
                            _tmpMonthFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsMonthFilterActive) != 0;
                            final boolean _tmpQualityFilterActive;
                            _tmpQualityFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsQualityFilterActive) != 0;
                            final ImageEntity _tmpImage;
                            // The image is null when its four columns are all NULL.
                            if (!(_cursor
                                    .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                    _cursor.isNull(
                                            _cursorIndexOfCategoryImageThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                                final String _tmpThumbLarge;
                                _tmpThumbLarge = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbLarge);
                                final String _tmpThumbMiddle;
                                _tmpThumbMiddle = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMiddle);
                                final String _tmpThumbMin;
                                _tmpThumbMin = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMin);
                                final String _tmpUrl;
                                _tmpUrl = _cursor
                                        .getString(_cursorIndexOfCategoryImageUrl);
                                _tmpImage = new ImageEntity(_tmpThumbLarge, _tmpThumbMiddle,
                                        _tmpThumbMin, _tmpUrl
                                );
                            } else {
                                _tmpImage = null;
                            }
                            // The CategoryEntity is built from the values just read.
                            _tmpCategory = new CategoryEntity(_tmpId_1, _tmpName,
                                    _tmpImage, _tmpContentPriorities,
                                    _tmpNextPreviousFunction, _tmpMonthFilterActive,
                                    _tmpQualityFilterActive
                            );
                        } else {
                            _tmpCategory = null;
                        }
                        final AudioContentDb _tmpAudioContent;
                        // Audio is rebuilt unless all six of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfLessonId) &&
                                _cursor.isNull(_cursorIndexOfPriority) &&
                                _cursor.isNull(_cursorIndexOfAudioHasTranscript) &&
                                _cursor.isNull(_cursorIndexOfDownloaded) &&
                                _cursor
                                        .isNull(_cursorIndexOfAudioCoverImageUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfTotalAudioDuration))) {
                            final int _tmpLessonId;
                            _tmpLessonId = _cursor
                                    .getInt(_cursorIndexOfLessonId);
                            final int _tmpPriority;
                            _tmpPriority = _cursor
                                    .getInt(_cursorIndexOfPriority);
                            final boolean _tmpAnyAudioHasTranscript;
                            _tmpAnyAudioHasTranscript = _cursor
                                    .getInt(_cursorIndexOfAudioHasTranscript) != 0;
                            final boolean _tmpDownloaded;
                            _tmpDownloaded = _cursor
                                    .getInt(_cursorIndexOfDownloaded) != 0;
                            final String _tmpCoverImageUrl;
                            _tmpCoverImageUrl = _cursor
                                    .getString(_cursorIndexOfAudioCoverImageUrl);
                            final int _tmpTotalAudioDuration;
                            _tmpTotalAudioDuration = _cursor
                                    .getInt(_cursorIndexOfTotalAudioDuration);
                            _tmpAudioContent = new AudioContentDb(_tmpLessonId, _tmpPriority,
                                    _tmpAnyAudioHasTranscript, _tmpDownloaded,
                                    _tmpCoverImageUrl, _tmpTotalAudioDuration
                            );
                        } else {
                            _tmpAudioContent = null;
                        }
                        final TextContentDb _tmpTextContent;
                        // Text is rebuilt unless all five of its columns are NULL.
                        if (!(_cursor
                                .isNull(_cursorIndexOfTextLessonContentId) &&
                                _cursor.isNull(_cursorIndexOfTextContentPriority) &&
                                _cursor.isNull(_cursorIndexOfTextContentDownloaded) &&
                                _cursor.isNull(_cursorIndexOfTextCoverImageUrl) &&
                                _cursor.isNull(_cursorIndexOfHasPdfContent))) {
                            final int _tmpLessonId_1;
                            _tmpLessonId_1 = _cursor
                                    .getInt(_cursorIndexOfTextLessonContentId);
                            final int _tmpPriority_1;
                            _tmpPriority_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentPriority);
                            final boolean _tmpDownloaded_1;
                            _tmpDownloaded_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentDownloaded) != 0;
                            final String _tmpCoverImageUrl_1;
                            _tmpCoverImageUrl_1 = _cursor
                                    .getString(_cursorIndexOfTextCoverImageUrl);
                            final boolean _tmpHasPdfContent;
                            _tmpHasPdfContent = _cursor
                                    .getInt(_cursorIndexOfHasPdfContent) != 0;
                            _tmpTextContent = new TextContentDb(_tmpLessonId_1, _tmpPriority_1,
                                    _tmpDownloaded_1, _tmpCoverImageUrl_1,
                                    _tmpHasPdfContent
                            );
                        } else {
                            _tmpTextContent = null;
                        }
                        final BookContentDb _tmpBookContent;
                        // Book presence is tested over all eleven columns.
                        if (!(_cursor
                                .isNull(_cursorIndexOfBookContentLessonId) &&
                                _cursor.isNull(_cursorIndexOfBookContentPriority) &&
                                _cursor.isNull(_cursorIndexOfBookDownloaded) &&
                                _cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                            final int _tmpLessonId_2;
                            _tmpLessonId_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentLessonId);
                            final int _tmpPriority_2;
                            _tmpPriority_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentPriority);
                            final boolean _tmpDownloaded_2;
                            _tmpDownloaded_2 = _cursor
                                    .getInt(_cursorIndexOfBookDownloaded) != 0;
                            final BookContentDetailsDb _tmpBookContentDetails;
                            // Details presence is tested over the eight detail columns.
                            if (!(_cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                    _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                    _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                    _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                final int _tmpId_2;
                                _tmpId_2 = _cursor
                                        .getInt(_cursorIndexOfBookDetailsId);
                                final String _tmpBookReadPosition;
                                _tmpBookReadPosition = _cursor
                                        .getString(_cursorIndexOfBookReadPosition);
                                final String _tmpDownloadedFileUrl;
                                _tmpDownloadedFileUrl = _cursor
                                        .getString(_cursorIndexOfBookDownloadedFileUrl);
                                final FileDb _tmpFile;
                                // The file is rebuilt only from a non-null URL.
                                if (!_cursor.isNull(_cursorIndexOfBookFileUrl)) {
                                    String _tmpFileUrl = _cursor
                                            .getString(_cursorIndexOfBookFileUrl);
                                    _tmpFile = new FileDb(_tmpFileUrl);
                                } else {
                                    _tmpFile = null;
                                }
                                final ImageEntity _tmpThumbnail;
                                // The thumbnail is null when its four columns are all NULL.
                                if (!(_cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                        _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                    final String _tmpThumbLarge_1;
                                    _tmpThumbLarge_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbLarge);
                                    final String _tmpThumbMiddle_1;
                                    _tmpThumbMiddle_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMiddle);
                                    final String _tmpThumbMin_1;
                                    _tmpThumbMin_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMin);
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailUrl);
                                    _tmpThumbnail = new ImageEntity(_tmpThumbLarge_1,
                                            _tmpThumbMiddle_1, _tmpThumbMin_1,
                                            _tmpUrl_1
                                    );
                                } else {
                                    _tmpThumbnail = null;
                                }
                                // Details are built in constructor order: id, file, thumbnail,
                                // read position, downloaded URL.
                                _tmpBookContentDetails = new BookContentDetailsDb(_tmpId_2, _tmpFile, _tmpThumbnail, _tmpBookReadPosition, _tmpDownloadedFileUrl);
                            } else {
                                _tmpBookContentDetails = null;
                            }
                            // The book is built with the downloaded flag last.
                            _tmpBookContent = new BookContentDb(_tmpLessonId_2,
                                    _tmpPriority_2, _tmpBookContentDetails,
                                    _tmpDownloaded_2
                            );
                        } else {
                            _tmpBookContent = null;
                        }
                        // One LessonEntity per row, in cursor order.
                        _item = new LessonEntity(_tmpId, _tmpIsLessonViewed, _tmpIsLessonSelected,
                                _tmpIsLessonFavorite, _tmpTitle, _tmpDescription, _tmpQuality,
                                _tmpRecommended, _tmpViewsCount, _tmpCity, _tmpCountry,
                                _tmpRegion, _tmpDateDisplayFormat, _tmpDate, _tmpDateLocation,
                                _tmpPrioritizedContentType, _tmpCategory, _tmpAudioContent,
                                _tmpTextContent, _tmpBookContent
                        );
                        // Each row adds one entry, so the list length equals the number of
                        // matching rows.
                        _result.add(_item);
                    }
                    // Returns the list, which may be shorter than lessonIds.
                    return _result;
                } finally {
                    // The cursor is closed on every path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query when the callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Emits every lesson with at least one downloaded section: audio, text or book.
     */
    @NonNull
    @Override
    public Single<List<LessonEntity>> getDownloadedLessons() {
        // Joining the three flags with OR selects a lesson when any one of them equals 1. A
        // section that is absent stores NULL, and NULL = 1 is not true, so an absent section never
        // selects a lesson. For example, a lesson with no audio and a book flag of 1 is returned,
        // while one whose three flags are 0, NULL and 0 is not.
        final String _sql =
                "SELECT * FROM lessons WHERE lesson_audio_content_isDownloaded = 1 OR " +
                        " lesson_text_content_isDownloaded = 1 OR " +
                        "lesson_book_content_isDownloaded = 1";
        // Zero arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs on each subscription, so the result reflects the flags as stored at that
        // moment.
        return RxRoom.createSingle(new Callable<List<LessonEntity>>() {
            @Override
            public List<LessonEntity> call() throws Exception {
                // Opens the cursor, which the finally block closes.
                final Cursor _cursor = DBUtil.query(database, _statement,
                        false, null);
                try {
                    // Column indices are resolved by name once, before the loop.
                    final int _cursorIndexOfId = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsLessonViewed = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_viewed");
                    final int _cursorIndexOfLessonIsSelected = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_selected");
                    final int _cursorIndexOfLessonIsFavorite = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "is_lesson_favorite");
                    final int _cursorIndexOfTitle = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfQuality = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "quality");
                    final int _cursorIndexOfRecommended = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "recommended");
                    final int _cursorIndexOfViewsCount = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "viewsCount");
                    final int _cursorIndexOfCity = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfRegion = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "region");
                    final int _cursorIndexOfDateDisplayFormat = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "dateDisplayFormat");
                    final int _cursorIndexOfDate = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfDateLocation = CursorUtil
                            .getColumnIndexOrThrow(_cursor, "dateLocation");
                    final int _cursorIndexOfPrioritizedContentType =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "prioritizedContentType");
                    // Category indices.
                    final int _cursorIndexOfCategoryId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_id");
                    final int _cursorIndexOfName = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_name");
                    final int _cursorIndexOfContentPriorities =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_contentPriorities");
                    final int _cursorIndexOfIsNextPreviousFunction =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_nextPreviousFunction");
                    final int _cursorIndexOfIsMonthFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_monthFilterActive");
                    final int _cursorIndexOfIsQualityFilterActive =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_qualityFilterActive");
                    final int _cursorIndexOfCategoryImageThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbLarge");
                    final int _cursorIndexOfCategoryImageThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMiddle");
                    final int _cursorIndexOfCategoryImageThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_category_category_thumbMin");
                    final int _cursorIndexOfCategoryImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_category_category_url");
                    final int _cursorIndexOfLessonId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_lesson_id");
                    final int _cursorIndexOfPriority = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_audio_content_priority");
                    final int _cursorIndexOfAudioHasTranscript =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_isAnyAudioHasTranscript");
                    // Index of the audio downloaded flag, one of the three columns the WHERE
                    // clause tests.
                    final int _cursorIndexOfDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_audio_content_isDownloaded");
                    final int _cursorIndexOfAudioCoverImageUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_coverImageUrl");

                    final int _cursorIndexOfTotalAudioDuration =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_audio_content_totalAudioDuration");
                    final int _cursorIndexOfTextLessonContentId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_lesson_content_id");
                    final int _cursorIndexOfTextContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_text_content_priority");
                    // Index of the text downloaded flag, the second column in the filter.
                    final int _cursorIndexOfTextContentDownloaded =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_text_content_isDownloaded");
                    final int _cursorIndexOfTextCoverImageUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_coverImageUrl");
                    final int _cursorIndexOfHasPdfContent = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_text_content_hasPdfContent");
                    final int _cursorIndexOfBookContentLessonId =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_lesson_id");
                    final int _cursorIndexOfBookContentPriority =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_priority");
                    // Index of the book downloaded flag, the third column in the filter.
                    final int _cursorIndexOfBookDownloaded = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_isDownloaded");
                    final int _cursorIndexOfBookDetailsId = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_details_id");
                    final int _cursorIndexOfBookReadPosition =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_read_position");
                    final int _cursorIndexOfBookDownloadedFileUrl =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_downloadedFileUrl");
                    final int _cursorIndexOfBookFileUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_fileurl");
                    final int _cursorIndexOfBookThumbnailThumbLarge =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbLarge");
                    final int _cursorIndexOfBookThumbnailThumbMiddle =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMiddle");
                    final int _cursorIndexOfBookThumbnailThumbMin =
                            CursorUtil
                                    .getColumnIndexOrThrow(_cursor,
                                            "lesson_book_content_book_content_thumbnailthumbMin");
                    final int _cursorIndexOfBookThumbnailUrl = CursorUtil
                            .getColumnIndexOrThrow(_cursor,
                                    "lesson_book_content_book_content_thumbnailurl");
                    // The list is presized to the cursor's row count.
                    @NonNull final List<LessonEntity> _result =
                            new ArrayList<LessonEntity>(_cursor.getCount());
                    // Visits every selected row once; the list stays empty when nothing is
                    // downloaded.
                    while (_cursor.moveToNext()) {
                        final LessonEntity _item;
                        // The scalar fields are decoded the same way as in the other readers.
                        final int _tmpId = _cursor
                                .getInt(_cursorIndexOfId);
                        final boolean _tmpIsLessonViewed;
                        _tmpIsLessonViewed = _cursor
                                .getInt(_cursorIndexOfIsLessonViewed) != 0;
                        final boolean _tmpIsLessonSelected;
                        _tmpIsLessonSelected = _cursor
                                .getInt(_cursorIndexOfLessonIsSelected) != 0;
                        final boolean _tmpIsLessonFavorite;
                        _tmpIsLessonFavorite = _cursor
                                .getInt(_cursorIndexOfLessonIsFavorite) != 0;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor
                                .getString(_cursorIndexOfDescription);
                        final int _tmpQuality;
                        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        final boolean _tmpRecommended;
                        _tmpRecommended = _cursor
                                .getInt(_cursorIndexOfRecommended) != 0;
                        final int _tmpViewsCount;
                        _tmpViewsCount = _cursor
                                .getInt(_cursorIndexOfViewsCount);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpRegion;
                        _tmpRegion = _cursor
                                .getString(_cursorIndexOfRegion);
                        final String _tmpDateDisplayFormat;
                        _tmpDateDisplayFormat = _cursor
                                .getString(_cursorIndexOfDateDisplayFormat);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpDateLocation;
                        _tmpDateLocation = _cursor
                                .getString(_cursorIndexOfDateLocation);
                        final int _tmpPrioritizedContentType;
                        _tmpPrioritizedContentType = _cursor
                                .getInt(_cursorIndexOfPrioritizedContentType);
                        final CategoryEntity _tmpCategory;
                        // The category is null only when all ten of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfCategoryId) &&
                                _cursor.isNull(_cursorIndexOfName) &&
                                _cursor
                                        .isNull(_cursorIndexOfContentPriorities) &&
                                _cursor.isNull(_cursorIndexOfIsNextPreviousFunction) &&
                                _cursor.isNull(_cursorIndexOfIsMonthFilterActive) &&
                                _cursor.isNull(_cursorIndexOfIsQualityFilterActive) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageThumbMin) &&
                                _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                            final int _tmpId_1 = _cursor
                                    .getInt(_cursorIndexOfCategoryId);
                            final String _tmpName;
                            _tmpName = _cursor
                                    .getString(_cursorIndexOfName);
                            final List<Integer> _tmpContentPriorities;
                            final String _tmp_1;
                            _tmp_1 = _cursor
                                    .getString(_cursorIndexOfContentPriorities);
                            // Priorities are split back into a list by the shared converter.
                            _tmpContentPriorities = converter
                                    .splitIntegers(_tmp_1);
                            final boolean _tmpNextPreviousFunction;
                            _tmpNextPreviousFunction = _cursor
                                    .getInt(_cursorIndexOfIsNextPreviousFunction) != 0;
                            final boolean _tmpMonthFilterActive;
                            _tmpMonthFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsMonthFilterActive) != 0;
                            final boolean _tmpQualityFilterActive;
                            _tmpQualityFilterActive = _cursor
                                    .getInt(_cursorIndexOfIsQualityFilterActive) != 0;
                            final ImageEntity _tmpImage;
                            // The image is null when its four columns are all NULL.
                            if (!(_cursor
                                    .isNull(_cursorIndexOfCategoryImageThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfCategoryImageThumbMiddle) &&
                                    _cursor.isNull(
                                            _cursorIndexOfCategoryImageThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfCategoryImageUrl))) {
                                final String _tmpThumbLarge;
                                _tmpThumbLarge = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbLarge);
                                final String _tmpThumbMiddle;
                                _tmpThumbMiddle = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMiddle);
                                final String _tmpThumbMin;
                                _tmpThumbMin = _cursor
                                        .getString(_cursorIndexOfCategoryImageThumbMin);
                                final String _tmpUrl;
                                _tmpUrl = _cursor
                                        .getString(_cursorIndexOfCategoryImageUrl);
                                _tmpImage = new ImageEntity(_tmpThumbLarge, _tmpThumbMiddle,
                                        _tmpThumbMin, _tmpUrl
                                );
                            } else {
                                _tmpImage = null;
                            }
                            _tmpCategory = new CategoryEntity(_tmpId_1, _tmpName,
                                    _tmpImage, _tmpContentPriorities,
                                    _tmpNextPreviousFunction, _tmpMonthFilterActive,
                                    _tmpQualityFilterActive
                            );
                        } else {
                            _tmpCategory = null;
                        }
                        final AudioContentDb _tmpAudioContent;
                        // Audio is rebuilt unless all six of its columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfLessonId) &&
                                _cursor.isNull(_cursorIndexOfPriority) &&
                                _cursor.isNull(_cursorIndexOfAudioHasTranscript) &&
                                _cursor.isNull(_cursorIndexOfDownloaded) &&
                                _cursor
                                        .isNull(_cursorIndexOfAudioCoverImageUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfTotalAudioDuration))) {
                            final int _tmpLessonId;
                            _tmpLessonId = _cursor
                                    .getInt(_cursorIndexOfLessonId);
                            final int _tmpPriority;
                            _tmpPriority = _cursor
                                    .getInt(_cursorIndexOfPriority);
                            final boolean _tmpAnyAudioHasTranscript;
                            _tmpAnyAudioHasTranscript = _cursor
                                    .getInt(_cursorIndexOfAudioHasTranscript) != 0;
                            final boolean _tmpDownloaded;
                            // The downloaded flag that helped select this row is read back as
                            // non-zero equals true.
                            _tmpDownloaded = _cursor
                                    .getInt(_cursorIndexOfDownloaded) != 0;
                            final String _tmpCoverImageUrl;
                            _tmpCoverImageUrl = _cursor
                                    .getString(_cursorIndexOfAudioCoverImageUrl);
                            final int _tmpTotalAudioDuration;
                            _tmpTotalAudioDuration = _cursor
                                    .getInt(_cursorIndexOfTotalAudioDuration);
                            _tmpAudioContent = new AudioContentDb(_tmpLessonId, _tmpPriority,
                                    _tmpAnyAudioHasTranscript, _tmpDownloaded,
                                    _tmpCoverImageUrl, _tmpTotalAudioDuration
                            );
                        } else {
                            _tmpAudioContent = null;
                        }
                        final TextContentDb _tmpTextContent;
                        // Text is rebuilt unless all five of its columns are NULL.
                        if (!(_cursor
                                .isNull(_cursorIndexOfTextLessonContentId) &&
                                _cursor.isNull(_cursorIndexOfTextContentPriority) &&
                                _cursor.isNull(_cursorIndexOfTextContentDownloaded) &&
                                _cursor.isNull(_cursorIndexOfTextCoverImageUrl) &&
                                _cursor.isNull(_cursorIndexOfHasPdfContent))) {
                            final int _tmpLessonId_1;
                            _tmpLessonId_1 = _cursor
                                    .getInt(_cursorIndexOfTextLessonContentId);
                            final int _tmpPriority_1;
                            _tmpPriority_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentPriority);
                            final boolean _tmpDownloaded_1;
                            // The text downloaded flag is decoded the same way.
                            _tmpDownloaded_1 = _cursor
                                    .getInt(_cursorIndexOfTextContentDownloaded) != 0;
                            final String _tmpCoverImageUrl_1;
                            _tmpCoverImageUrl_1 = _cursor
                                    .getString(_cursorIndexOfTextCoverImageUrl);
                            final boolean _tmpHasPdfContent;
                            _tmpHasPdfContent = _cursor
                                    .getInt(_cursorIndexOfHasPdfContent) != 0;
                            _tmpTextContent = new TextContentDb(_tmpLessonId_1, _tmpPriority_1,
                                    _tmpDownloaded_1, _tmpCoverImageUrl_1,
                                    _tmpHasPdfContent
                            );
                        } else {
                            _tmpTextContent = null;
                        }
                        final BookContentDb _tmpBookContent;
                        // Book presence is tested over all eleven columns.
                        if (!(_cursor
                                .isNull(_cursorIndexOfBookContentLessonId) &&
                                _cursor.isNull(_cursorIndexOfBookContentPriority) &&
                                _cursor.isNull(_cursorIndexOfBookDownloaded) &&
                                _cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                _cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                            final int _tmpLessonId_2;
                            _tmpLessonId_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentLessonId);
                            final int _tmpPriority_2;
                            _tmpPriority_2 = _cursor
                                    .getInt(_cursorIndexOfBookContentPriority);
                            final boolean _tmpDownloaded_2;
                            // The book downloaded flag is decoded as non-zero equals true.
                            _tmpDownloaded_2 = _cursor
                                    .getInt(_cursorIndexOfBookDownloaded) != 0;
                            final BookContentDetailsDb _tmpBookContentDetails;
                            // Details presence is tested over the eight detail columns.
                            if (!(_cursor.isNull(_cursorIndexOfBookDetailsId) &&
                                    _cursor.isNull(_cursorIndexOfBookReadPosition) &&
                                    _cursor.isNull(_cursorIndexOfBookDownloadedFileUrl) &&
                                    _cursor.isNull(_cursorIndexOfBookFileUrl) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                    _cursor
                                            .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                    _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                final int _tmpId_2;
                                _tmpId_2 = _cursor
                                        .getInt(_cursorIndexOfBookDetailsId);
                                final String _tmpBookReadPosition;
                                _tmpBookReadPosition = _cursor
                                        .getString(_cursorIndexOfBookReadPosition);
                                final String _tmpDownloadedFileUrl;
                                _tmpDownloadedFileUrl = _cursor
                                        .getString(_cursorIndexOfBookDownloadedFileUrl);
                                final FileDb _tmpFile;
                                // The file is rebuilt only from a non-null URL.
                                if (!_cursor.isNull(_cursorIndexOfBookFileUrl)) {
                                    String _tmpFileUrl = _cursor
                                            .getString(_cursorIndexOfBookFileUrl);
                                    _tmpFile = new FileDb(_tmpFileUrl);
                                } else {
                                    _tmpFile = null;
                                }
                                final ImageEntity _tmpThumbnail;
                                // The thumbnail is null when its four columns are all NULL.
                                if (!(_cursor
                                        .isNull(_cursorIndexOfBookThumbnailThumbLarge) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMiddle) &&
                                        _cursor
                                                .isNull(_cursorIndexOfBookThumbnailThumbMin) &&
                                        _cursor.isNull(_cursorIndexOfBookThumbnailUrl))) {
                                    final String _tmpThumbLarge_1;
                                    _tmpThumbLarge_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbLarge);
                                    final String _tmpThumbMiddle_1;
                                    _tmpThumbMiddle_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMiddle);
                                    final String _tmpThumbMin_1;
                                    _tmpThumbMin_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailThumbMin);
                                    final String _tmpUrl_1;
                                    _tmpUrl_1 = _cursor
                                            .getString(_cursorIndexOfBookThumbnailUrl);
                                    _tmpThumbnail = new ImageEntity(_tmpThumbLarge_1,
                                            _tmpThumbMiddle_1, _tmpThumbMin_1,
                                            _tmpUrl_1
                                    );
                                } else {
                                    _tmpThumbnail = null;
                                }
                                // Details are built in constructor order: id, file, thumbnail,
                                // read position, downloaded URL.
                                _tmpBookContentDetails = new BookContentDetailsDb(_tmpId_2, _tmpFile, _tmpThumbnail, _tmpBookReadPosition, _tmpDownloadedFileUrl);
                            } else {
                                _tmpBookContentDetails = null;
                            }
                            // The book is built with the downloaded flag last.
                            _tmpBookContent = new BookContentDb(_tmpLessonId_2,
                                    _tmpPriority_2, _tmpBookContentDetails,
                                    _tmpDownloaded_2
                            );
                        } else {
                            _tmpBookContent = null;
                        }
                        // The lesson is assembled from its scalar fields and the four nested
                        // objects.
                        _item = new LessonEntity(_tmpId, _tmpIsLessonViewed, _tmpIsLessonSelected,
                                _tmpIsLessonFavorite, _tmpTitle, _tmpDescription, _tmpQuality,
                                _tmpRecommended, _tmpViewsCount, _tmpCity, _tmpCountry,
                                _tmpRegion, _tmpDateDisplayFormat, _tmpDate, _tmpDateLocation,
                                _tmpPrioritizedContentType, _tmpCategory, _tmpAudioContent,
                                _tmpTextContent, _tmpBookContent
                        );
                        // Each selected row adds one entry.
                        _result.add(_item);
                    }
                    // Returns the list, which is empty when nothing is downloaded.
                    return _result;
                } finally {
                    // The cursor is closed on every path.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query when the callable is collected.
                _statement.release();
            }
        });
    }
}

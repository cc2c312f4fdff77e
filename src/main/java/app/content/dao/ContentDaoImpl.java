/*
 * Saves and loads lesson content (audio, book, text and video records) in a SQLite database
 * through Room. The constructor builds seven insertion adapters, each holding one INSERT statement
 * and a bind routine. The routine flattens nested image, file and file-info objects into prefixed
 * columns. Audio, book and text each get a REPLACE and an IGNORE adapter; video gets only a
 * REPLACE adapter. Each write method wraps one adapter call in a transaction inside a lazy
 * Completable. Each read method binds its arguments into a pooled RoomSQLiteQuery and returns a
 * Single that maps cursor rows back into entities: single-row reads fail with
 * EmptyResultSetException when nothing matches, and list reads emit an empty list.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.content.entity.ImageEntity;
import app.data.converter.ContentTypeConverter;
import app.data.converter.PriorityEnumConverter;
import app.data.converter.StringListConverter;
import app.data.video.entity.AudioContentDetailsDb;
import app.data.video.entity.BookContentDb;
import app.data.video.entity.BookContentDetailsDb;
import app.data.video.entity.FileDb;
import app.data.video.entity.FileInfoDb;
import app.data.video.entity.TextContentDetailsDb;
import app.data.video.entity.VideoContentEntity;
import app.content.Language;
import app.content.TextContentType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete implementation of the abstract ContentDetailsDao. Every write override picks one
 * adapter built in the constructor, and every read override pairs one SELECT with a hand-written
 * cursor mapping. A change to an entity's fields must therefore be mirrored in its adapter's
 * column list, in its bind positions and in each reader's constructor call.
 */
@SuppressWarnings("unchecked")
public final class ContentDaoImpl extends ContentDetailsDao {
  /**
   * Database that every adapter and query runs against. Write methods also use it to open, mark
   * and end the transaction around each insert.
   */
  public final RoomDatabase __db;

  /**
   * REPLACE adapter for audio rows, used by insertAudioContent. When a new row conflicts with a
   * stored one on a key, SQLite deletes the stored row and writes all nineteen columns from the
   * new object, so no old column value survives the replace.
   */
  public final EntityInsertionAdapter<AudioContentDetailsDb> __insertionAdapterOfAudioContentDetailsDb;

  /**
   * IGNORE adapter for audio rows, used by insertAudioContents. When a row conflicts with a stored
   * one, the stored row stays as it is and the new row is skipped without error, so a batch only
   * adds rows whose keys are not already present.
   */
  public final EntityInsertionAdapter<AudioContentDetailsDb> __insertionAdapterOfAudioContentDetailsDb_1;

  /**
   * REPLACE adapter for book_data rows, used by insertBookContent; a conflicting stored row is
   * overwritten as a whole.
   */
  public final EntityInsertionAdapter<BookContentDb> __insertionAdapterOfBookContentDb;

  /**
   * IGNORE adapter for book_data rows, used by replaceBookContent; a conflicting stored row is
   * kept and the passed row is skipped.
   */
  public final EntityInsertionAdapter<BookContentDb> __insertionAdapterOfBookContentDb_1;

  /**
   * REPLACE adapter for text rows, used by both insertTextContents and insertTextContent.
   */
  public final EntityInsertionAdapter<TextContentDetailsDb> __insertionAdapterOfTextContentDetailsDb;

  /**
   * IGNORE adapter for text rows, used by replaceTextContents; rows whose key already exists keep
   * their stored values.
   */
  public final EntityInsertionAdapter<TextContentDetailsDb> __insertionAdapterOfTextContentDetailsDb_1;

  /**
   * Only adapter for video rows. It uses REPLACE and is used by insertVideoContent, so saving a
   * video with an existing id rewrites every column of that row.
   */
  public final EntityInsertionAdapter<VideoContentEntity> __insertionAdapterOfVideoContentEntity;

  /**
   * Turns the Language of a text row into the integer stored in the language column and back. Both
   * text adapters and all four text readers share this one instance.
   */
  public final PriorityEnumConverter languageConverter = new PriorityEnumConverter();

  /**
   * Turns TextContentType into the integer for text_content_type and back, shared the same way as
   * languageConverter.
   */
  public final ContentTypeConverter contentTypeConverter = new ContentTypeConverter();

  /**
   * Joins a video's language list into the single video_languages string and splits it back. It is
   * used only by the video adapter and getVideoContentById.
   */
  public final StringListConverter stringListConverter = new StringListConverter();

  /**
   * Only stores the database and creates the adapters; no SQL runs here. Queries run only when a
   * Completable or Single returned by the methods below is subscribed.
   */
  public ContentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Audio REPLACE adapter. Its bind body must stay identical to the IGNORE twin built next,
    // because both write the same nineteen columns.
    this.__insertionAdapterOfAudioContentDetailsDb = new EntityInsertionAdapter<AudioContentDetailsDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The nineteen placeholders follow the column list in order. The bind method fills them by
        // the same 1-based position, so adding or moving a column means changing both the list and
        // every bind index after it.
        return "INSERT OR REPLACE INTO `audio_content_details_table` (`audio_content_details_id`,`lessonId`,`lessonTitle`,`duration`,`url`,`title`,`quality`,`hasTranscript`,`hasCover`,`pausedTime`,`indexInPlaylist`,`paginationPage`,`categoryId`,`fullAudioUrl`,`downloadedFileUrl`,`audio_details_thumbLarge`,`audio_details_thumbMiddle`,`audio_details_thumbMin`,`audio_details_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioContentDetailsDb value) {
        // Position 1 is audio_content_details_id. getAudioContentsByLessonId filters out id 0, so
        // a row saved with id 0 is stored but never returned by that list query.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lessonId);
        // Nullable strings go through bindNull because bindString rejects null. SQL NULL is then
        // what the readers later see for this column.
        if (value.lessonTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lessonTitle);
        }
        stmt.bindLong(4, value.duration);
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        // Quality, pausedTime, indexInPlaylist, paginationPage and categoryId are primitive ints
        // and are always bound as numbers; they never become NULL.
        stmt.bindLong(7, value.quality);
        final int _tmp;
        // Booleans are stored as 1 or 0. The readers turn any nonzero value back into true, so a
        // stored 2 would also read as true.
        _tmp = value.hasTranscript ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasCover ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.pausedTime);
        stmt.bindLong(11, value.indexInPlaylist);
        stmt.bindLong(12, value.paginationPage);
        stmt.bindLong(13, value.categoryId);
        if (value.fullAudioUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fullAudioUrl);
        }
        if (value.downloadedFileUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.downloadedFileUrl);
        }
        // The cover image fills four columns with the audio_details_ prefix. A null image writes
        // four NULLs, which the readers turn back into a null coverImage. Example: an image with
        // only thumbMin set to "a" stores NULL, NULL, "a", NULL and reads back as an ImageEntity
        // with three null fields, not as null.
        if (value.coverImage != null) {
          if (value.coverImage.thumbLarge == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, value.coverImage.thumbLarge);
          }
          if (value.coverImage.thumbMiddle == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, value.coverImage.thumbMiddle);
          }
          if (value.coverImage.thumbMin == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, value.coverImage.thumbMin);
          }
          if (value.coverImage.url == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, value.coverImage.url);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Audio IGNORE adapter. Only its conflict clause differs from the REPLACE adapter above; its
    // bind method is a copy and must change in step.
    this.__insertionAdapterOfAudioContentDetailsDb_1 = new EntityInsertionAdapter<AudioContentDetailsDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same nineteen columns in the same order as the REPLACE statement, so the two bind bodies
        // can share positions.
        return "INSERT OR IGNORE INTO `audio_content_details_table` (`audio_content_details_id`,`lessonId`,`lessonTitle`,`duration`,`url`,`title`,`quality`,`hasTranscript`,`hasCover`,`pausedTime`,`indexInPlaylist`,`paginationPage`,`categoryId`,`fullAudioUrl`,`downloadedFileUrl`,`audio_details_thumbLarge`,`audio_details_thumbMiddle`,`audio_details_thumbMin`,`audio_details_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioContentDetailsDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lessonId);
        if (value.lessonTitle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.lessonTitle);
        }
        stmt.bindLong(4, value.duration);
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        stmt.bindLong(7, value.quality);
        final int _tmp;
        _tmp = value.hasTranscript ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.hasCover ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        stmt.bindLong(10, value.pausedTime);
        stmt.bindLong(11, value.indexInPlaylist);
        stmt.bindLong(12, value.paginationPage);
        stmt.bindLong(13, value.categoryId);
        if (value.fullAudioUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fullAudioUrl);
        }
        if (value.downloadedFileUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.downloadedFileUrl);
        }
        // Same four-column image flattening as the REPLACE adapter: a null cover image leaves
        // positions 16 to 19 NULL.
        if (value.coverImage != null) {
          if (value.coverImage.thumbLarge == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, value.coverImage.thumbLarge);
          }
          if (value.coverImage.thumbMiddle == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, value.coverImage.thumbMiddle);
          }
          if (value.coverImage.thumbMin == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, value.coverImage.thumbMin);
          }
          if (value.coverImage.url == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, value.coverImage.url);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Book REPLACE adapter. It writes three top-level fields and flattens a nested
    // BookContentDetailsDb, which itself nests a FileDb and an ImageEntity.
    this.__insertionAdapterOfBookContentDb = new EntityInsertionAdapter<BookContentDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Eleven columns: lesson id, priority and download flag, then eight columns from the
        // details object (id, read position, downloaded file URL, file URL and four thumbnail
        // columns).
        return "INSERT OR REPLACE INTO `book_data` (`book_content_lesson_id`,`book_content_priority`,`isDownloaded`,`book_content_details_id`,`book_read_position`,`downloadedFileUrl`,`book_content_fileurl`,`book_content_thumbnailthumbLarge`,`book_content_thumbnailthumbMiddle`,`book_content_thumbnailthumbMin`,`book_content_thumbnailurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookContentDb value) {
        // Position 1 is book_content_lesson_id. getBookContentByLessonId looks rows up by this
        // column with LIMIT 1, so one row is returned per lesson.
        stmt.bindLong(1, value.lessonId);
        stmt.bindLong(2, value.priority);
        final int _tmp;
        _tmp = value.isDownloaded ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The details object is read once into a local. When it is null, positions 4 to 11 are all
        // bound NULL in the else branch below.
        final BookContentDetailsDb _tmpBookContentDetails = value.bookContentDetails;
        if (_tmpBookContentDetails != null) {
          // The details id is a primitive and is bound whenever details exist. A stored row with
          // details therefore has a non-null column 4, and the reader rebuilds a details object
          // for it even if every other detail field was null.
          stmt.bindLong(4, _tmpBookContentDetails.getId());
          if (_tmpBookContentDetails.getBookReadPosition() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBookContentDetails.getBookReadPosition());
          }
          if (_tmpBookContentDetails.getDownloadedFileUrl() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBookContentDetails.getDownloadedFileUrl());
          }
          // FileDb contributes only its url, at position 7. A null FileDb and a FileDb with a null
          // url both store NULL, and both read back as a null FileDb.
          final FileDb _tmpFile = _tmpBookContentDetails.getFile();
          if (_tmpFile != null) {
            if (_tmpFile.url == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpFile.url);
            }
          } else {
            stmt.bindNull(7);
          }
          // Thumbnail fills positions 8 to 11. A null thumbnail binds four NULLs, matching the
          // all-null test the reader uses to return a null ImageEntity.
          final ImageEntity _tmpThumbnail = _tmpBookContentDetails.getThumbnail();
          if (_tmpThumbnail != null) {
            if (_tmpThumbnail.thumbLarge == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpThumbnail.thumbLarge);
            }
            if (_tmpThumbnail.thumbMiddle == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpThumbnail.thumbMiddle);
            }
            if (_tmpThumbnail.thumbMin == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpThumbnail.thumbMin);
            }
            if (_tmpThumbnail.url == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpThumbnail.url);
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
        } else {
          // Eight NULLs for positions 4 to 11, the whole details block. Without them the statement
          // would keep stale values from a previous bind of the reused statement.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Book IGNORE adapter; its bind body is a copy of the REPLACE one above and must be edited
    // together with it.
    this.__insertionAdapterOfBookContentDb_1 = new EntityInsertionAdapter<BookContentDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same eleven columns in the same order as the book REPLACE statement.
        return "INSERT OR IGNORE INTO `book_data` (`book_content_lesson_id`,`book_content_priority`,`isDownloaded`,`book_content_details_id`,`book_read_position`,`downloadedFileUrl`,`book_content_fileurl`,`book_content_thumbnailthumbLarge`,`book_content_thumbnailthumbMiddle`,`book_content_thumbnailthumbMin`,`book_content_thumbnailurl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookContentDb value) {
        stmt.bindLong(1, value.lessonId);
        stmt.bindLong(2, value.priority);
        final int _tmp;
        _tmp = value.isDownloaded ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Same nesting as the REPLACE adapter: null details leave positions 4 to 11 NULL, and null
        // file or thumbnail leave only their own slots NULL.
        final BookContentDetailsDb _tmpBookContentDetails = value.bookContentDetails;
        if (_tmpBookContentDetails != null) {
          stmt.bindLong(4, _tmpBookContentDetails.getId());
          if (_tmpBookContentDetails.getBookReadPosition() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpBookContentDetails.getBookReadPosition());
          }
          if (_tmpBookContentDetails.getDownloadedFileUrl() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBookContentDetails.getDownloadedFileUrl());
          }
          final FileDb _tmpFile = _tmpBookContentDetails.getFile();
          if (_tmpFile != null) {
            if (_tmpFile.url == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpFile.url);
            }
          } else {
            stmt.bindNull(7);
          }
          final ImageEntity _tmpThumbnail = _tmpBookContentDetails.getThumbnail();
          if (_tmpThumbnail != null) {
            if (_tmpThumbnail.thumbLarge == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpThumbnail.thumbLarge);
            }
            if (_tmpThumbnail.thumbMiddle == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpThumbnail.thumbMiddle);
            }
            if (_tmpThumbnail.thumbMin == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpThumbnail.thumbMin);
            }
            if (_tmpThumbnail.url == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpThumbnail.url);
            }
          } else {
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Text REPLACE adapter. It writes eighteen columns, including two enum ordinals and three
    // nested objects: file, thumbnail and fileInfo.
    this.__insertionAdapterOfTextContentDetailsDb = new EntityInsertionAdapter<TextContentDetailsDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here is the binding order below and differs from the TextContentDetailsDb
        // constructor order used by the readers, so each must be checked separately when fields
        // change.
        return "INSERT OR REPLACE INTO `text_content_details_table` (`text_content_details_id`,`text_content_details_lesson_id`,`text_content_details_audio_content_id`,`language`,`primary`,`text_content_type`,`text_html_position`,`text_html_read_percent`,`downloadedFileUrl`,`downloadedCoverImageUrl`,`fileurl`,`text_content_thumbnailthumbLarge`,`text_content_thumbnailthumbMiddle`,`text_content_thumbnailthumbMin`,`text_content_thumbnailurl`,`text_content_filelocal_name`,`text_content_filelocal_path`,`text_content_filefile_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextContentDetailsDb value) {
        // Positions 1 to 3 hold the id, lesson id and audio content id. The text readers filter on
        // these columns, and two of them skip id 0.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lessonId);
        stmt.bindLong(3, value.audioContentId);
        // bindLong takes a primitive long, so the Integer from toOrdinal is unboxed here. A null
        // result from the converter would throw NullPointerException before the insert runs.
        final Integer _tmp = languageConverter.toOrdinal(value.language);
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.primary ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // Same unboxing rule for the content-type ordinal at position 6.
        final Integer _tmp_2 = contentTypeConverter.toOrdinal(value.textContentType);
        stmt.bindLong(6, _tmp_2);
        // textHtmlPosition and textHtmlReadPercent are boxed, so a null stores SQL NULL rather
        // than 0. The readers keep that difference by checking isNull before reading.
        if (value.textHtmlPosition == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.textHtmlPosition);
        }
        if (value.textHtmlReadPercent == null) {
          stmt.bindNull(8);
        } else {
          // The read percent is bound as a double and read back with getDouble, so a value such as
          // 0.375 round-trips exactly.
          stmt.bindDouble(8, value.textHtmlReadPercent);
        }
        if (value.downloadedFileUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.downloadedFileUrl);
        }
        if (value.downloadedCoverImageUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.downloadedCoverImageUrl);
        }
        // The file contributes only its url, to the fileurl column at position 11; the reader
        // turns NULL there back into a null FileDb.
        final FileDb _tmpFile = value.file;
        if (_tmpFile != null) {
          if (_tmpFile.url == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFile.url);
          }
        } else {
          stmt.bindNull(11);
        }
        // Thumbnail slots 12 to 15 use the text_content_thumbnail prefix and follow the same
        // null-to-four-NULLs rule as the other adapters.
        final ImageEntity _tmpThumbnail = value.thumbnail;
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.thumbLarge == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpThumbnail.thumbLarge);
          }
          if (_tmpThumbnail.thumbMiddle == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpThumbnail.thumbMiddle);
          }
          if (_tmpThumbnail.thumbMin == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpThumbnail.thumbMin);
          }
          if (_tmpThumbnail.url == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpThumbnail.url);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // fileInfo fills positions 16 to 18 with its local name, local path and file URI. All
        // three are NULL when fileInfo is null, which the readers treat as no fileInfo.
        final FileInfoDb _tmpFileInfo = value.fileInfo;
        if (_tmpFileInfo != null) {
          if (_tmpFileInfo.localName == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFileInfo.localName);
          }
          if (_tmpFileInfo.localPath == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFileInfo.localPath);
          }
          if (_tmpFileInfo.fileUri == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFileInfo.fileUri);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Text IGNORE adapter; its bind body repeats the REPLACE version above and must be kept
    // identical.
    this.__insertionAdapterOfTextContentDetailsDb_1 = new EntityInsertionAdapter<TextContentDetailsDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same eighteen columns and order as the text REPLACE statement.
        return "INSERT OR IGNORE INTO `text_content_details_table` (`text_content_details_id`,`text_content_details_lesson_id`,`text_content_details_audio_content_id`,`language`,`primary`,`text_content_type`,`text_html_position`,`text_html_read_percent`,`downloadedFileUrl`,`downloadedCoverImageUrl`,`fileurl`,`text_content_thumbnailthumbLarge`,`text_content_thumbnailthumbMiddle`,`text_content_thumbnailthumbMin`,`text_content_thumbnailurl`,`text_content_filelocal_name`,`text_content_filelocal_path`,`text_content_filefile_uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TextContentDetailsDb value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.lessonId);
        stmt.bindLong(3, value.audioContentId);
        // Same unboxing as in the REPLACE adapter: toOrdinal must return a value or this bind
        // throws.
        final Integer _tmp = languageConverter.toOrdinal(value.language);
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.primary ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final Integer _tmp_2 = contentTypeConverter.toOrdinal(value.textContentType);
        stmt.bindLong(6, _tmp_2);
        if (value.textHtmlPosition == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.textHtmlPosition);
        }
        if (value.textHtmlReadPercent == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.textHtmlReadPercent);
        }
        if (value.downloadedFileUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.downloadedFileUrl);
        }
        if (value.downloadedCoverImageUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.downloadedCoverImageUrl);
        }
        final FileDb _tmpFile = value.file;
        if (_tmpFile != null) {
          if (_tmpFile.url == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFile.url);
          }
        } else {
          stmt.bindNull(11);
        }
        final ImageEntity _tmpThumbnail = value.thumbnail;
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.thumbLarge == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpThumbnail.thumbLarge);
          }
          if (_tmpThumbnail.thumbMiddle == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpThumbnail.thumbMiddle);
          }
          if (_tmpThumbnail.thumbMin == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpThumbnail.thumbMin);
          }
          if (_tmpThumbnail.url == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpThumbnail.url);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Same three-column fileInfo flattening as the REPLACE adapter.
        final FileInfoDb _tmpFileInfo = value.fileInfo;
        if (_tmpFileInfo != null) {
          if (_tmpFileInfo.localName == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFileInfo.localName);
          }
          if (_tmpFileInfo.localPath == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFileInfo.localPath);
          }
          if (_tmpFileInfo.fileUri == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpFileInfo.fileUri);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Video REPLACE adapter; there is no IGNORE variant for video.
    this.__insertionAdapterOfVideoContentEntity = new EntityInsertionAdapter<VideoContentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twelve columns: eight own fields, then four thumbnail columns with the video_content_
        // prefix.
        return "INSERT OR REPLACE INTO `video_content_table` (`video_content_id`,`youtube_id`,`duration`,`video_languages`,`play_list`,`source_text`,`video_position`,`play_list_index`,`video_content_thumbLarge`,`video_content_thumbMiddle`,`video_content_thumbMin`,`video_content_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoContentEntity value) {
        // The key comes from getVideoContentId(), the value getVideoContentById later matches
        // against video_content_id.
        stmt.bindLong(1, value.getVideoContentId());
        if (value.youtubeId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.youtubeId);
        }
        // Duration is boxed, so an unknown duration is stored as NULL and read back as a null
        // Integer rather than 0.
        if (value.duration == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.duration);
        }
        // The language list is joined into one string by the converter. A null result is stored as
        // NULL, and splitStrings receives that NULL back on read.
        final String _tmp = stringListConverter.joinStrings(value.getVideoLanguages());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final int _tmp_1;
        // The playlist flag is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp_1 = value.isPlayList() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.sourceText == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sourceText);
        }
        // Position is bound with bindDouble and read back with getFloat into a float field.
        // Example: 12.5 goes in and comes back as 12.5f.
        stmt.bindDouble(7, value.getVideoPosition());
        stmt.bindLong(8, value.getPlayListIndex());
        // The thumbnail is taken once through getThumbnail(); a null thumbnail leaves positions 9
        // to 12 NULL.
        final ImageEntity _tmpThumbnail = value.getThumbnail();
        if (_tmpThumbnail != null) {
          if (_tmpThumbnail.thumbLarge == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpThumbnail.thumbLarge);
          }
          if (_tmpThumbnail.thumbMiddle == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpThumbnail.thumbMiddle);
          }
          if (_tmpThumbnail.thumbMin == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpThumbnail.thumbMin);
          }
          if (_tmpThumbnail.url == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpThumbnail.url);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
  }

  /**
   * Inserts the list through the text IGNORE adapter inside one transaction. Rows whose key
   * already exists keep their stored values and the rest are added. An empty list commits without
   * writing anything.
   */
  @Override
  public Completable replaceTextContents(final List<TextContentDetailsDb> textContents) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction starts before the insert, and endTransaction runs in finally.
        // setTransactionSuccessful is reached only when every row was inserted, so a failure rolls
        // back the rows already written in this call and reaches the subscriber as onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextContentDetailsDb_1.insert(textContents);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value; null is the only value a Void
          // callable can return.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Looks up one text row by its id alone and emits it, or fails with EmptyResultSetException when
   * no row has that id.
   */
  @Override
  public Single<TextContentDetailsDb> getTextContentById(final int textContentId) {
    // LIMIT 1 keeps at most one row even if the id matched several.
    final String _sql = "SELECT * FROM text_content_details_table WHERE text_content_details_id = ? LIMIT 1";
    // Takes a pooled statement sized for one argument and binds the id now. The statement is
    // released only in finalize below, so it stays usable each time the Single is subscribed and
    // runs call again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, textContentId);
    return RxRoom.createSingle(new Callable<TextContentDetailsDb>() {
      @Override
      public TextContentDetailsDb call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per call. getColumnIndexOrThrow throws if
          // SELECT * does not return that column, so the mapping below relies on the table having
          // every listed column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_lesson_id");
          final int _cursorIndexOfAudioContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_audio_content_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfTextContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_type");
          final int _cursorIndexOfTextHtmlPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_position");
          final int _cursorIndexOfTextHtmlReadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_read_percent");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfDownloadedCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedCoverImageUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailurl");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_name");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_path");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filefile_uri");
          final TextContentDetailsDb _result;
          // moveToFirst returns false when nothing matched, which leads to the null result and the
          // exception further down.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final int _tmpAudioContentId;
            _tmpAudioContentId = _cursor.getInt(_cursorIndexOfAudioContentId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguage);
            final Language _tmpLanguage;
            // The stored ordinal goes back through the same converter that produced it on insert,
            // so both directions must agree on the numbering.
            _tmpLanguage = languageConverter.fromOrdinal(_tmp);
            final boolean _tmpPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
            // Any nonzero stored value counts as primary.
            _tmpPrimary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTextContentType);
            final TextContentType _tmpTextContentType;
            _tmpTextContentType = contentTypeConverter.fromOrdinal(_tmp_2);
            final Integer _tmpTextHtmlPosition;
            // Checking isNull before getInt keeps a stored NULL as a null Integer instead of
            // turning it into 0.
            if (_cursor.isNull(_cursorIndexOfTextHtmlPosition)) {
              _tmpTextHtmlPosition = null;
            } else {
              _tmpTextHtmlPosition = _cursor.getInt(_cursorIndexOfTextHtmlPosition);
            }
            final Double _tmpTextHtmlReadPercent;
            if (_cursor.isNull(_cursorIndexOfTextHtmlReadPercent)) {
              _tmpTextHtmlReadPercent = null;
            } else {
              _tmpTextHtmlReadPercent = _cursor.getDouble(_cursorIndexOfTextHtmlReadPercent);
            }
            final String _tmpDownloadedFileUrl;
            _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
            final String _tmpDownloadedCoverImageUrl;
            _tmpDownloadedCoverImageUrl = _cursor.getString(_cursorIndexOfDownloadedCoverImageUrl);
            final FileDb _tmpFile;
            // A FileDb is created only when fileurl is non-NULL; a stored NULL gives a null file.
            if (! (_cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpFile = new FileDb(_tmpUrl);
            } else {
              _tmpFile = null;
            }
            final ImageEntity _tmpThumbnail;
            // A thumbnail is rebuilt when at least one of its four columns is non-NULL. Example:
            // only thumbLarge set to "a" gives an ImageEntity("a", null, null, null); all four
            // NULL gives a null thumbnail.
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpThumbnail = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
            } else {
              _tmpThumbnail = null;
            }
            final FileInfoDb _tmpFileInfo;
            // fileInfo follows the same rule over its three columns: it is null only when local
            // name, local path and file URI are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfLocalName) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfFileUri))) {
              final String _tmpLocalName;
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
              final String _tmpLocalPath;
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              final String _tmpFileUri;
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
              _tmpFileInfo = new FileInfoDb(_tmpLocalName,_tmpLocalPath,_tmpFileUri);
            } else {
              _tmpFileInfo = null;
            }
            // Constructor order differs from column order: the file comes fourth and thumbnail and
            // fileInfo come before the position fields. Keep this call in line with the
            // TextContentDetailsDb constructor, not with the SELECT.
            _result = new TextContentDetailsDb(_tmpId,_tmpLessonId,_tmpAudioContentId,_tmpFile,_tmpLanguage,_tmpPrimary,_tmpTextContentType,_tmpThumbnail,_tmpFileInfo,_tmpTextHtmlPosition,_tmpTextHtmlReadPercent,_tmpDownloadedFileUrl,_tmpDownloadedCoverImageUrl);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty match becomes EmptyResultSetException and the
          // subscriber gets onError. The message carries the SQL with its placeholders, not the
          // bound id.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on both the success and the exception path.
          _cursor.close();
        }
      }

      // Returns the pooled statement when this callable object is finalized rather than after each
      // query, because the Single may run call more than once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one video by id and emits it, or fails with EmptyResultSetException when no row has
   * that id.
   */
  @Override
  public Single<VideoContentEntity> getVideoContentById(final int videoId) {
    final String _sql = "SELECT * FROM video_content_table WHERE video_content_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    return RxRoom.createSingle(new Callable<VideoContentEntity>() {
      @Override
      public VideoContentEntity call() throws Exception {
        // Same query pattern as the text lookups: no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVideoContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_content_id");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfVideoLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "video_languages");
          final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list");
          final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
          final int _cursorIndexOfVideoPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "video_position");
          final int _cursorIndexOfPlayListIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "play_list_index");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "video_content_thumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_content_thumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "video_content_thumbMin");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_content_url");
          final VideoContentEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpVideoContentId;
            _tmpVideoContentId = _cursor.getInt(_cursorIndexOfVideoContentId);
            final String _tmpYoutubeId;
            _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            final Integer _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              // A non-NULL duration is read as an int; NULL stays null, matching how the adapter
              // stored a null duration.
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            }
            final String _tmpVideoLanguages;
            _tmpVideoLanguages = _cursor.getString(_cursorIndexOfVideoLanguages);
            // The stored string, possibly null, goes back through splitStrings. The list the
            // entity receives depends entirely on that converter.
            final List<String> _tmpVideoLanguages_1 = stringListConverter.splitStrings(_tmpVideoLanguages);
            final boolean _tmpPlayList;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlayList);
            _tmpPlayList = _tmp != 0;
            final String _tmpSourceText;
            _tmpSourceText = _cursor.getString(_cursorIndexOfSourceText);
            final float _tmpVideoPosition;
            // Read back as float, the type the constructor takes, even though the adapter bound it
            // as double.
            _tmpVideoPosition = _cursor.getFloat(_cursorIndexOfVideoPosition);
            final int _tmpPlayListIndex;
            _tmpPlayListIndex = _cursor.getInt(_cursorIndexOfPlayListIndex);
            final ImageEntity _tmpThumbnail;
            // Same four-column rule as elsewhere: the thumbnail is null only when all four
            // video_content_ thumbnail columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpThumbnail = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl);
            } else {
              _tmpThumbnail = null;
            }
            // The thumbnail is the third constructor argument here, although its columns are the
            // last four in the table.
            _result = new VideoContentEntity(_tmpVideoContentId,_tmpYoutubeId,_tmpThumbnail,_tmpDuration,_tmpVideoLanguages_1,_tmpPlayList,_tmpSourceText,_tmpVideoPosition,_tmpPlayListIndex);
          } else {
            _result = null;
          }
          // An empty match becomes EmptyResultSetException, so callers get onError instead of a
          // null video.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Saves one audio row through the REPLACE adapter in its own transaction; a stored row with the
   * same key is replaced in full.
   */
  @Override
  public Completable insertAudioContent(final AudioContentDetailsDb audioContentDetails) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A failing insert skips setTransactionSuccessful, so endTransaction in finally rolls
          // back and the Completable errors.
          __insertionAdapterOfAudioContentDetailsDb.insert(audioContentDetails);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Saves one book row through the IGNORE adapter. When a row with the same key is already stored,
   * nothing changes and the Completable still completes normally.
   */
  @Override
  public Completable replaceBookContent(final BookContentDb bookContent) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookContentDb_1.insert(bookContent);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Lists the text rows of one lesson, leaving out rows whose id is 0, sorted by audio content id.
   */
  @Override
  public Single<List<TextContentDetailsDb>> getTextContentsByLessonId(final int lessonId) {
    // Rows with equal audio content id come back in an order the SQL does not fix. Example: lesson
    // rows (id 5, audio 2), (id 0, audio 1), (id 7, audio 1) give [7, 5], since id 0 is filtered
    // out.
    final String _sql = "SELECT * FROM text_content_details_table WHERE text_content_details_lesson_id = ? AND text_content_details_id <> 0 ORDER BY text_content_details_audio_content_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    return RxRoom.createSingle(new Callable<List<TextContentDetailsDb>>() {
      @Override
      public List<TextContentDetailsDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_lesson_id");
          final int _cursorIndexOfAudioContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_audio_content_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfTextContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_type");
          final int _cursorIndexOfTextHtmlPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_position");
          final int _cursorIndexOfTextHtmlReadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_read_percent");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfDownloadedCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedCoverImageUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailurl");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_name");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_path");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filefile_uri");
          // Capacity is preset from the cursor's row count, so adding rows never resizes the list.
          final List<TextContentDetailsDb> _result = new ArrayList<TextContentDetailsDb>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; no rows gives
          // zero passes and an empty list.
          while(_cursor.moveToNext()) {
            final TextContentDetailsDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final int _tmpAudioContentId;
            _tmpAudioContentId = _cursor.getInt(_cursorIndexOfAudioContentId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguage);
            final Language _tmpLanguage;
            _tmpLanguage = languageConverter.fromOrdinal(_tmp);
            final boolean _tmpPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTextContentType);
            final TextContentType _tmpTextContentType;
            // The same converters as the single-row readers turn each row's stored ordinals back
            // into enums.
            _tmpTextContentType = contentTypeConverter.fromOrdinal(_tmp_2);
            final Integer _tmpTextHtmlPosition;
            if (_cursor.isNull(_cursorIndexOfTextHtmlPosition)) {
              _tmpTextHtmlPosition = null;
            } else {
              _tmpTextHtmlPosition = _cursor.getInt(_cursorIndexOfTextHtmlPosition);
            }
            final Double _tmpTextHtmlReadPercent;
            if (_cursor.isNull(_cursorIndexOfTextHtmlReadPercent)) {
              _tmpTextHtmlReadPercent = null;
            } else {
              _tmpTextHtmlReadPercent = _cursor.getDouble(_cursorIndexOfTextHtmlReadPercent);
            }
            final String _tmpDownloadedFileUrl;
            _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
            final String _tmpDownloadedCoverImageUrl;
            _tmpDownloadedCoverImageUrl = _cursor.getString(_cursorIndexOfDownloadedCoverImageUrl);
            final FileDb _tmpFile;
            if (! (_cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpFile = new FileDb(_tmpUrl);
            } else {
              _tmpFile = null;
            }
            final ImageEntity _tmpThumbnail;
            // The same four-column thumbnail test as in getTextContentById is applied to every row
            // independently.
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpThumbnail = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
            } else {
              _tmpThumbnail = null;
            }
            final FileInfoDb _tmpFileInfo;
            if (! (_cursor.isNull(_cursorIndexOfLocalName) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfFileUri))) {
              final String _tmpLocalName;
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
              final String _tmpLocalPath;
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              final String _tmpFileUri;
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
              _tmpFileInfo = new FileInfoDb(_tmpLocalName,_tmpLocalPath,_tmpFileUri);
            } else {
              _tmpFileInfo = null;
            }
            // Same constructor argument order as in getTextContentById; each row yields a new
            // object.
            _item = new TextContentDetailsDb(_tmpId,_tmpLessonId,_tmpAudioContentId,_tmpFile,_tmpLanguage,_tmpPrimary,_tmpTextContentType,_tmpThumbnail,_tmpFileInfo,_tmpTextHtmlPosition,_tmpTextHtmlReadPercent,_tmpDownloadedFileUrl,_tmpDownloadedCoverImageUrl);
            _result.add(_item);
          }
          // No match produces an empty list, not an error, unlike the single-row lookups.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Adds a batch of audio rows through the IGNORE adapter in one transaction: already stored keys
   * are skipped, and a failure rolls back the whole batch.
   */
  @Override
  public Completable insertAudioContents(final List<AudioContentDetailsDb> audioContents) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioContentDetailsDb_1.insert(audioContents);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Saves a list of text rows through the REPLACE adapter in one transaction. Existing keys are
   * overwritten, and any failure undoes the entire list.
   */
  @Override
  public Completable insertTextContents(final List<TextContentDetailsDb> textContents) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextContentDetailsDb.insert(textContents);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Saves one book row through the REPLACE adapter, overwriting any stored row with the same key.
   */
  @Override
  public Completable insertBookContent(final BookContentDb bookContent) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookContentDb.insert(bookContent);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Looks up the book row for one lesson and emits it, or fails with EmptyResultSetException when
   * the lesson has none.
   */
  @Override
  public Single<BookContentDb> getBookContentByLessonId(final int lessonId) {
    // LIMIT 1 means that if several rows share the lesson id, only the first returned by SQLite is
    // used.
    final String _sql = "SELECT * FROM book_data WHERE book_content_lesson_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    return RxRoom.createSingle(new Callable<BookContentDb>() {
      @Override
      public BookContentDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_lesson_id");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_priority");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_details_id");
          final int _cursorIndexOfBookReadPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "book_read_position");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_fileurl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_thumbnailthumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_thumbnailthumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_thumbnailthumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "book_content_thumbnailurl");
          final BookContentDb _result;
          if(_cursor.moveToFirst()) {
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final int _tmpPriority;
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final boolean _tmpDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloaded);
            // Any nonzero stored value reads as downloaded.
            _tmpDownloaded = _tmp != 0;
            final BookContentDetailsDb _tmpBookContentDetails;
            // The details object is rebuilt unless all eight detail columns are NULL. Rows written
            // with details always have a non-NULL details id, so for them this test is true even
            // when the other seven columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBookReadPosition) && _cursor.isNull(_cursorIndexOfDownloadedFileUrl) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpBookReadPosition;
              _tmpBookReadPosition = _cursor.getString(_cursorIndexOfBookReadPosition);
              final String _tmpDownloadedFileUrl;
              _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
              final FileDb _tmpFile;
              // The nested FileDb is rebuilt only from a non-NULL book_content_fileurl, the same
              // rule the text readers use for fileurl.
              if (! (_cursor.isNull(_cursorIndexOfUrl))) {
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _tmpFile = new FileDb(_tmpUrl);
              } else {
                _tmpFile = null;
              }
              final ImageEntity _tmpThumbnail;
              // The thumbnail inside the details is tested on its own four columns. Details can
              // therefore exist with a null thumbnail when only the id or another detail field is
              // set.
              if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
                final String _tmpThumbLarge;
                _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
                final String _tmpThumbMiddle;
                _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
                final String _tmpThumbMin;
                _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
                final String _tmpUrl_1;
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
                _tmpThumbnail = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
              } else {
                _tmpThumbnail = null;
              }
              // The details constructor takes the id, file and thumbnail before the read position
              // and downloaded URL, which is not the column order.
              _tmpBookContentDetails = new BookContentDetailsDb(_tmpId,_tmpFile,_tmpThumbnail,_tmpBookReadPosition,_tmpDownloadedFileUrl);
            } else {
              _tmpBookContentDetails = null;
            }
            // The download flag is the last constructor argument even though its column is third
            // in the table.
            _result = new BookContentDb(_tmpLessonId,_tmpPriority,_tmpBookContentDetails,_tmpDownloaded);
          } else {
            _result = null;
          }
          // A missing row becomes EmptyResultSetException and the Single errors.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Saves one text row through the REPLACE adapter in its own transaction.
   */
  @Override
  public Completable insertTextContent(final TextContentDetailsDb textContent) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTextContentDetailsDb.insert(textContent);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Looks up a text row that must match both the id and the lesson id. An existing id stored under
   * a different lesson still fails with EmptyResultSetException.
   */
  @Override
  public Single<TextContentDetailsDb> getTextContent(final int textContentId, final int lessonId) {
    final String _sql = "SELECT * FROM text_content_details_table WHERE text_content_details_id = ? AND text_content_details_lesson_id = ? LIMIT 1";
    // Two placeholders: index 1 gets textContentId and index 2 gets lessonId, matching the order
    // of the ? marks in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, textContentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    return RxRoom.createSingle(new Callable<TextContentDetailsDb>() {
      @Override
      public TextContentDetailsDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_lesson_id");
          final int _cursorIndexOfAudioContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_audio_content_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfTextContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_type");
          final int _cursorIndexOfTextHtmlPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_position");
          final int _cursorIndexOfTextHtmlReadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_read_percent");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfDownloadedCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedCoverImageUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailurl");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_name");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_path");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filefile_uri");
          final TextContentDetailsDb _result;
          // The row mapping below matches getTextContentById: nullable numbers are checked with
          // isNull, and nested objects are null only when all their columns are NULL.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final int _tmpAudioContentId;
            _tmpAudioContentId = _cursor.getInt(_cursorIndexOfAudioContentId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguage);
            final Language _tmpLanguage;
            _tmpLanguage = languageConverter.fromOrdinal(_tmp);
            final boolean _tmpPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTextContentType);
            final TextContentType _tmpTextContentType;
            _tmpTextContentType = contentTypeConverter.fromOrdinal(_tmp_2);
            final Integer _tmpTextHtmlPosition;
            if (_cursor.isNull(_cursorIndexOfTextHtmlPosition)) {
              _tmpTextHtmlPosition = null;
            } else {
              _tmpTextHtmlPosition = _cursor.getInt(_cursorIndexOfTextHtmlPosition);
            }
            final Double _tmpTextHtmlReadPercent;
            if (_cursor.isNull(_cursorIndexOfTextHtmlReadPercent)) {
              _tmpTextHtmlReadPercent = null;
            } else {
              _tmpTextHtmlReadPercent = _cursor.getDouble(_cursorIndexOfTextHtmlReadPercent);
            }
            final String _tmpDownloadedFileUrl;
            _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
            final String _tmpDownloadedCoverImageUrl;
            _tmpDownloadedCoverImageUrl = _cursor.getString(_cursorIndexOfDownloadedCoverImageUrl);
            final FileDb _tmpFile;
            if (! (_cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpFile = new FileDb(_tmpUrl);
            } else {
              _tmpFile = null;
            }
            final ImageEntity _tmpThumbnail;
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpThumbnail = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
            } else {
              _tmpThumbnail = null;
            }
            final FileInfoDb _tmpFileInfo;
            if (! (_cursor.isNull(_cursorIndexOfLocalName) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfFileUri))) {
              final String _tmpLocalName;
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
              final String _tmpLocalPath;
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              final String _tmpFileUri;
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
              _tmpFileInfo = new FileInfoDb(_tmpLocalName,_tmpLocalPath,_tmpFileUri);
            } else {
              _tmpFileInfo = null;
            }
            // Same constructor order as the other text readers.
            _result = new TextContentDetailsDb(_tmpId,_tmpLessonId,_tmpAudioContentId,_tmpFile,_tmpLanguage,_tmpPrimary,_tmpTextContentType,_tmpThumbnail,_tmpFileInfo,_tmpTextHtmlPosition,_tmpTextHtmlReadPercent,_tmpDownloadedFileUrl,_tmpDownloadedCoverImageUrl);
          } else {
            _result = null;
          }
          // No row matching both ids gives onError with EmptyResultSetException.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Saves one video through the REPLACE adapter in a transaction; an existing row with the same
   * video id is rewritten in full.
   */
  @Override
  public Completable insertVideoContent(final VideoContentEntity video) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfVideoContentEntity.insert(video);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Lists the audio rows of one lesson, leaving out id 0. There is no ORDER BY, so the SQL does
   * not fix the list order.
   */
  @Override
  public Single<List<AudioContentDetailsDb>> getAudioContentsByLessonId(final int lessonId) {
    // The lesson filter uses the plain lessonId column, unlike the prefixed column names of the
    // text table.
    final String _sql = "SELECT * FROM audio_content_details_table WHERE lessonId = ? AND audio_content_details_id <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lessonId);
    return RxRoom.createSingle(new Callable<List<AudioContentDetailsDb>>() {
      @Override
      public List<AudioContentDetailsDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_details_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTitle");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfHasTranscript = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTranscript");
          final int _cursorIndexOfHasCover = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCover");
          final int _cursorIndexOfPausedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pausedTime");
          final int _cursorIndexOfIndexInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInPlaylist");
          final int _cursorIndexOfPaginationPage = CursorUtil.getColumnIndexOrThrow(_cursor, "paginationPage");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFullAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAudioUrl");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_thumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_thumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_thumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_url");
          // Capacity is taken from the row count, so an empty result gives an empty list without
          // error.
          final List<AudioContentDetailsDb> _result = new ArrayList<AudioContentDetailsDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AudioContentDetailsDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final String _tmpLessonTitle;
            _tmpLessonTitle = _cursor.getString(_cursorIndexOfLessonTitle);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final boolean _tmpHasTranscript;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasTranscript);
            // Transcript and cover flags are read as nonzero means true, mirroring the 1/0 the
            // adapters write.
            _tmpHasTranscript = _tmp != 0;
            final boolean _tmpHasCover;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasCover);
            _tmpHasCover = _tmp_1 != 0;
            final int _tmpPausedTime;
            _tmpPausedTime = _cursor.getInt(_cursorIndexOfPausedTime);
            final int _tmpIndexInPlaylist;
            _tmpIndexInPlaylist = _cursor.getInt(_cursorIndexOfIndexInPlaylist);
            final int _tmpPaginationPage;
            _tmpPaginationPage = _cursor.getInt(_cursorIndexOfPaginationPage);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpFullAudioUrl;
            _tmpFullAudioUrl = _cursor.getString(_cursorIndexOfFullAudioUrl);
            final String _tmpDownloadedFileUrl;
            _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
            final ImageEntity _tmpCoverImage;
            // The cover image is null only when all four audio_details_ columns are NULL, matching
            // how the adapters store a null coverImage.
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpCoverImage = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
            } else {
              _tmpCoverImage = null;
            }
            // The cover image is the fourth constructor argument, although its columns are the
            // last four in the table.
            _item = new AudioContentDetailsDb(_tmpId,_tmpLessonId,_tmpLessonTitle,_tmpCoverImage,_tmpDuration,_tmpUrl,_tmpTitle,_tmpQuality,_tmpHasTranscript,_tmpHasCover,_tmpPausedTime,_tmpIndexInPlaylist,_tmpPaginationPage,_tmpCategoryId,_tmpFullAudioUrl,_tmpDownloadedFileUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the text rows that match both a lesson and an audio content id, skipping id 0.
   */
  @Override
  public Single<List<TextContentDetailsDb>> getTextContentsByLessonAndAudio(final int lessonId,
      final int audioContentId) {
    // All rows returned share one audio content id, so their relative order is not fixed by the
    // ORDER BY.
    final String _sql = "SELECT * FROM text_content_details_table WHERE text_content_details_lesson_id = ? AND text_content_details_id <> 0 AND text_content_details_audio_content_id = ? ORDER BY text_content_details_audio_content_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Index 1 gets the lesson id and index 2 the audio content id, in the order of the ? marks.
    _statement.bindLong(_argIndex, lessonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, audioContentId);
    return RxRoom.createSingle(new Callable<List<TextContentDetailsDb>>() {
      @Override
      public List<TextContentDetailsDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_lesson_id");
          final int _cursorIndexOfAudioContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_details_audio_content_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "primary");
          final int _cursorIndexOfTextContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_type");
          final int _cursorIndexOfTextHtmlPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_position");
          final int _cursorIndexOfTextHtmlReadPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "text_html_read_percent");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfDownloadedCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedCoverImageUrl");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileurl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailthumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_thumbnailurl");
          final int _cursorIndexOfLocalName = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_name");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filelocal_path");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "text_content_filefile_uri");
          // Same preset capacity and empty-list behaviour as the other list readers.
          final List<TextContentDetailsDb> _result = new ArrayList<TextContentDetailsDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TextContentDetailsDb _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final int _tmpAudioContentId;
            _tmpAudioContentId = _cursor.getInt(_cursorIndexOfAudioContentId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLanguage);
            final Language _tmpLanguage;
            _tmpLanguage = languageConverter.fromOrdinal(_tmp);
            final boolean _tmpPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTextContentType);
            final TextContentType _tmpTextContentType;
            _tmpTextContentType = contentTypeConverter.fromOrdinal(_tmp_2);
            final Integer _tmpTextHtmlPosition;
            if (_cursor.isNull(_cursorIndexOfTextHtmlPosition)) {
              _tmpTextHtmlPosition = null;
            } else {
              _tmpTextHtmlPosition = _cursor.getInt(_cursorIndexOfTextHtmlPosition);
            }
            final Double _tmpTextHtmlReadPercent;
            if (_cursor.isNull(_cursorIndexOfTextHtmlReadPercent)) {
              _tmpTextHtmlReadPercent = null;
            } else {
              _tmpTextHtmlReadPercent = _cursor.getDouble(_cursorIndexOfTextHtmlReadPercent);
            }
            final String _tmpDownloadedFileUrl;
            _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
            final String _tmpDownloadedCoverImageUrl;
            _tmpDownloadedCoverImageUrl = _cursor.getString(_cursorIndexOfDownloadedCoverImageUrl);
            final FileDb _tmpFile;
            if (! (_cursor.isNull(_cursorIndexOfUrl))) {
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              _tmpFile = new FileDb(_tmpUrl);
            } else {
              _tmpFile = null;
            }
            final ImageEntity _tmpThumbnail;
            // The per-row thumbnail and fileInfo checks below repeat the single-row rule: all
            // columns NULL means a null object.
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpThumbnail = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
            } else {
              _tmpThumbnail = null;
            }
            final FileInfoDb _tmpFileInfo;
            if (! (_cursor.isNull(_cursorIndexOfLocalName) && _cursor.isNull(_cursorIndexOfLocalPath) && _cursor.isNull(_cursorIndexOfFileUri))) {
              final String _tmpLocalName;
              _tmpLocalName = _cursor.getString(_cursorIndexOfLocalName);
              final String _tmpLocalPath;
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
              final String _tmpFileUri;
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
              _tmpFileInfo = new FileInfoDb(_tmpLocalName,_tmpLocalPath,_tmpFileUri);
            } else {
              _tmpFileInfo = null;
            }
            // Same TextContentDetailsDb argument order as every other text reader.
            _item = new TextContentDetailsDb(_tmpId,_tmpLessonId,_tmpAudioContentId,_tmpFile,_tmpLanguage,_tmpPrimary,_tmpTextContentType,_tmpThumbnail,_tmpFileInfo,_tmpTextHtmlPosition,_tmpTextHtmlReadPercent,_tmpDownloadedFileUrl,_tmpDownloadedCoverImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one audio row by lesson id and audio id together, failing with
   * EmptyResultSetException when none matches.
   */
  @Override
  public Single<AudioContentDetailsDb> getAudioContent(final int audioLessonId,
      final int audioContentId) {
    // There is no LIMIT here. If several rows matched, moveToFirst below reads only the first one
    // SQLite returns.
    final String _sql = "SELECT * FROM audio_content_details_table WHERE lessonId = ? AND audio_content_details_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, audioLessonId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, audioContentId);
    return RxRoom.createSingle(new Callable<AudioContentDetailsDb>() {
      @Override
      public AudioContentDetailsDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_content_details_id");
          final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
          final int _cursorIndexOfLessonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTitle");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfHasTranscript = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTranscript");
          final int _cursorIndexOfHasCover = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCover");
          final int _cursorIndexOfPausedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pausedTime");
          final int _cursorIndexOfIndexInPlaylist = CursorUtil.getColumnIndexOrThrow(_cursor, "indexInPlaylist");
          final int _cursorIndexOfPaginationPage = CursorUtil.getColumnIndexOrThrow(_cursor, "paginationPage");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfFullAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAudioUrl");
          final int _cursorIndexOfDownloadedFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedFileUrl");
          final int _cursorIndexOfThumbLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_thumbLarge");
          final int _cursorIndexOfThumbMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_thumbMiddle");
          final int _cursorIndexOfThumbMin = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_thumbMin");
          final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_details_url");
          final AudioContentDetailsDb _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonId;
            _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            final String _tmpLessonTitle;
            _tmpLessonTitle = _cursor.getString(_cursorIndexOfLessonTitle);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final boolean _tmpHasTranscript;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasTranscript);
            _tmpHasTranscript = _tmp != 0;
            final boolean _tmpHasCover;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasCover);
            _tmpHasCover = _tmp_1 != 0;
            final int _tmpPausedTime;
            _tmpPausedTime = _cursor.getInt(_cursorIndexOfPausedTime);
            final int _tmpIndexInPlaylist;
            _tmpIndexInPlaylist = _cursor.getInt(_cursorIndexOfIndexInPlaylist);
            final int _tmpPaginationPage;
            _tmpPaginationPage = _cursor.getInt(_cursorIndexOfPaginationPage);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpFullAudioUrl;
            _tmpFullAudioUrl = _cursor.getString(_cursorIndexOfFullAudioUrl);
            final String _tmpDownloadedFileUrl;
            _tmpDownloadedFileUrl = _cursor.getString(_cursorIndexOfDownloadedFileUrl);
            final ImageEntity _tmpCoverImage;
            // Same four-column cover image test as the list reader: one non-NULL column is enough
            // to build an ImageEntity.
            if (! (_cursor.isNull(_cursorIndexOfThumbLarge) && _cursor.isNull(_cursorIndexOfThumbMiddle) && _cursor.isNull(_cursorIndexOfThumbMin) && _cursor.isNull(_cursorIndexOfUrl_1))) {
              final String _tmpThumbLarge;
              _tmpThumbLarge = _cursor.getString(_cursorIndexOfThumbLarge);
              final String _tmpThumbMiddle;
              _tmpThumbMiddle = _cursor.getString(_cursorIndexOfThumbMiddle);
              final String _tmpThumbMin;
              _tmpThumbMin = _cursor.getString(_cursorIndexOfThumbMin);
              final String _tmpUrl_1;
              _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              _tmpCoverImage = new ImageEntity(_tmpThumbLarge,_tmpThumbMiddle,_tmpThumbMin,_tmpUrl_1);
            } else {
              _tmpCoverImage = null;
            }
            // Same AudioContentDetailsDb argument order as getAudioContentsByLessonId, with the
            // cover image fourth.
            _result = new AudioContentDetailsDb(_tmpId,_tmpLessonId,_tmpLessonTitle,_tmpCoverImage,_tmpDuration,_tmpUrl,_tmpTitle,_tmpQuality,_tmpHasTranscript,_tmpHasCover,_tmpPausedTime,_tmpIndexInPlaylist,_tmpPaginationPage,_tmpCategoryId,_tmpFullAudioUrl,_tmpDownloadedFileUrl);
          } else {
            _result = null;
          }
          // A missing row turns into onError, because the Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled two-argument statement when this callable is finalized, as in the
      // other readers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}

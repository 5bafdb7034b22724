/*
 * Wraps a Room database in prepared SQLite statements for video rows, playlist rows and playlist
 * entries, and offers insert, count, lookup, update and delete methods over them. The database
 * constructor builds every insert adapter and update statement up front. Each write method borrows
 * one of them, binds its arguments by index, runs it between beginTransaction() and
 * endTransaction(), then hands it back. Each read method acquires a RoomSQLiteQuery, runs it
 * through DBUtil.query and maps the first cursor row into a count, an id or a model object,
 * closing and releasing in finally. The short methods at the end only forward to the statement
 * methods, and several of those bind in an order different from their parameters. A second
 * constructor stores a layout's views in the same fields, and the database methods cast those
 * fields, so they work only on an instance built from a RoomDatabase.
 */
package video.db;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

// Depending on the constructor, the fields hold either a layout's views or the DAO's database and statements.
public final class VideoDaoImpl {
    /**
     * Set from the last argument by the view constructor and fixed at 0 by the database
     * constructor; no method shown reads it.
     */
    public final int kind;
    /**
     * On the database path this holds the RoomDatabase, and every query and write method casts it
     * back; on a view-built instance it holds a ConstraintLayout and those casts throw
     * ClassCastException.
     */
    public final Object __db;
    /**
     * The four insert fields each get a MediaInsertAdapter built with its own number from 0 to 3,
     * and every insert path casts its field back to MediaInsertAdapter before use.
     */
    public final Object insertVideoAdapter;
    public final Object insertAudioAdapter;
    public final Object insertParentPlaylistAdapter;
    public final Object insertPlaylistVideoAdapter;
    /**
     * This field and the ones after it receive MediaUpdateStatement objects, but the write methods
     * cast them to SharedSQLiteStatement, so those casts hold only while MediaUpdateStatement is
     * that type or a subclass of it.
     */
    public final Object extraStatement;
    public final Object updateVideoRecent;
    public final Object updateVideoResolutionById;
    public final Object updateVideoPathAudio;
    public final Object updateVideoFavorite;
    public final Object deleteVideoById;
    public final Object deleteVideoByPath;
    /**
     * deleteParent is the only method that acquires and releases this statement.
     */
    public final Object spareStatement;
    /**
     * Besides its own method, renameFolder reaches this statement by forwarding to
     * updateVideoThumbnailById with the new name in the thumbnail position.
     */
    public final Object updateVideoThumbnailById;
    public final Object updateDuplicateName;
    public final Object updateVideoUri;
    /**
     * Unlike every other field it is not final; the view constructor stores a view here, and no
     * method shown reads it.
     */
    public Object deferredStatement;
    /**
     * Run by updateFolderIndex and, through it, by the updateIndex forwarder.
     */
    public final Object updateFolderIndex;

    /**
     * Each view argument is stored unchanged in the field at the same position, with no null check
     * or cast, and kind is kept as passed.
     */
    public VideoDaoImpl(ConstraintLayout __db, AppCompatButton insertVideoAdapter, View insertAudioAdapter,
            View insertParentPlaylistAdapter, View insertPlaylistVideoAdapter, View extraStatement,
            View updateVideoRecent, View updateVideoResolutionById, View updateVideoPathAudio,
            View updateVideoFavorite, View deleteVideoById, View deleteVideoByPath, View spareStatement,
            TextView updateVideoThumbnailById, View updateDuplicateName, View updateVideoUri,
            View deferredStatement, View updateFolderIndex, int kind) {
        this.kind = kind;
        this.__db = __db;
        this.insertVideoAdapter = insertVideoAdapter;
        this.insertAudioAdapter = insertAudioAdapter;
        this.insertParentPlaylistAdapter = insertParentPlaylistAdapter;
        this.insertPlaylistVideoAdapter = insertPlaylistVideoAdapter;
        this.extraStatement = extraStatement;
        this.updateVideoRecent = updateVideoRecent;
        this.updateVideoResolutionById = updateVideoResolutionById;
        this.updateVideoPathAudio = updateVideoPathAudio;
        this.updateVideoFavorite = updateVideoFavorite;
        this.deleteVideoById = deleteVideoById;
        this.deleteVideoByPath = deleteVideoByPath;
        this.spareStatement = spareStatement;
        this.updateVideoThumbnailById = updateVideoThumbnailById;
        this.updateDuplicateName = updateDuplicateName;
        this.updateVideoUri = updateVideoUri;
        this.deferredStatement = deferredStatement;
        this.updateFolderIndex = updateFolderIndex;
    }

    /**
     * Builds every adapter and statement eagerly against the same database instance, so later
     * calls only acquire objects that already exist.
     */
    public VideoDaoImpl(final RoomDatabase database) {
        this.kind = 0;
        this.__db = database;
        // The numbers 0 to 3 given to MediaInsertAdapter select which insert adapter is built;
        // each field keeps the one paired with it here.
        this.insertVideoAdapter = new MediaInsertAdapter(database, 0);
        this.insertAudioAdapter = new MediaInsertAdapter(database, 1);
        this.insertParentPlaylistAdapter = new MediaInsertAdapter(database, 2);
        this.insertPlaylistVideoAdapter = new MediaInsertAdapter(database, 3);
        // Update statements are numbered apart from the insert adapters: codes 8 to 12 fill these
        // five fields, 0 to 5 fill the next six.
        this.extraStatement = new MediaUpdateStatement(database, 8);
        this.updateVideoRecent = new MediaUpdateStatement(database, 9);
        this.updateVideoResolutionById = new MediaUpdateStatement(database, 10);
        this.updateVideoPathAudio = new MediaUpdateStatement(database, 11);
        this.updateVideoFavorite = new MediaUpdateStatement(database, 12);
        this.deleteVideoById = new MediaUpdateStatement(database, 0);
        this.deleteVideoByPath = new MediaUpdateStatement(database, 1);
        this.spareStatement = new MediaUpdateStatement(database, 2);
        this.updateVideoThumbnailById = new MediaUpdateStatement(database, 3);
        this.updateDuplicateName = new MediaUpdateStatement(database, 4);
        this.updateVideoUri = new MediaUpdateStatement(database, 5);
        // Created but not stored; deferredStatement stays null here
        new MediaUpdateStatement(database, 6);
        // Code 7 goes to updateFolderIndex, after the unstored code 6 object.
        this.updateFolderIndex = new MediaUpdateStatement(database, 7);
    }

    /**
     * The insert runs between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only when insert(model) returns normally,
     * while endTransaction() runs on every path.
     */
    public final void insertVideoListForParentPlaylist(final VideosModelForPlayList model) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        ((RoomDatabase) this.__db).beginTransaction();
        // If insert(model) throws, the finally still calls endTransaction() without the success
        // mark, so Room rolls the transaction back and the exception reaches the caller.
        try {
            ((MediaInsertAdapter) this.insertPlaylistVideoAdapter).insert(model);
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
        }
    }

    /**
     * Inserts the video into videosTable (a row with the same id is kept as it is).
     */
    public final void insert(final VideosModel video) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        ((RoomDatabase) this.__db).beginTransaction();
        // assertNotSuspendingTransaction() runs before beginTransaction(), so a call from inside a
        // suspending Room transaction fails before any write is attempted.
        try {
            ((MediaInsertAdapter) this.insertVideoAdapter).insert(video);
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
        }
    }

    /**
     * Returns the value of executeInsert() from the insert statement built for parent.
     */
    public final long insertParentPlaylist(final ParentPlaylistModel parent) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            // Acquire, bind and release are called one by one here rather than through insert(),
            // which lets the value of executeInsert() reach the caller.
            final MediaInsertAdapter _adapter = (MediaInsertAdapter) this.insertParentPlaylistAdapter;
            final SupportSQLiteStatement _stmt = _adapter.acquire();
            final long _result;
            // The inner try hands the statement back through release(_stmt) even if bind() or executeInsert() throws,
            // and does so before the outer finally reaches endTransaction().
            try {
                _adapter.bind(_stmt, parent);
                // executeInsert() gives the row id of the new row, or -1 when the insert did not
                // take place, and that value becomes the method's return.
                _result = _stmt.executeInsert();
            } finally {
                _adapter.release(_stmt);
            }
            ((RoomDatabase) this.__db).setTransactionSuccessful();
            // _result is captured before setTransactionSuccessful(), so the value is returned only after setTransactionSuccessful() has run. endTransaction()
            // still follows in the finally.
            return _result;
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
        }
    }

    /**
     * Counts playlist entries whose parentId equals playlistId. COUNT(*) always yields one row, so
     * a playlist with no entries returns 0 through the getInt branch; the else branch covers only
     * a cursor with no rows.
     */
    public final int countPlaylistVideos(final long playlistId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM videosTableForPlayList WHERE parentId = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor and null attaches no cancellation signal;
        // assertNotSuspendingTransaction() runs first, as in the write methods.
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both sit in finally, so a
            // getInt failure still hands the RoomSQLiteQuery back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The id is bound at index 1 before beginTransaction(). Only the steps from beginTransaction() onward are covered by the
     * finally.
     */
    public final void deleteVideoById(final long videoId) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        // acquire() hands out the shared compiled statement, or a fresh one while it is in use
        // elsewhere; the release() in finally returns it, so every acquire must stay paired with
        // one release.
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.deleteVideoById).acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, videoId);
        ((RoomDatabase) this.__db).beginTransaction();
        // endTransaction() and release(_stmt) run even when executeUpdateDelete() throws. setTransactionSuccessful() is skipped in that case.
        try {
            // The deleted-row count from executeUpdateDelete() is dropped, so an id with no row
            // completes quietly after deleting nothing.
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.deleteVideoById).release(_stmt);
        }
    }

    /**
     * Deletes the playlist row with this id from parentPlaylistModel (spareStatement), in the same
     * sequence as deleteVideoById.
     */
    public final void deleteParent(final long id) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        // Same acquire, bind, transaction and release order as deleteVideoById, but on
        // spareStatement.
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.spareStatement).acquire();
        _stmt.bindLong(1, id);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.spareStatement).release(_stmt);
        }
    }

    /**
     * Same sequence as deleteVideoById, on videosTable (the favourite and recent rows) instead of
     * the playlist videos.
     */
    public final void deleteVideoByIds(final long videoId) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        // extraStatement is acquired here, and the id is its only argument, bound at index 1.
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.extraStatement).acquire();
        _stmt.bindLong(1, videoId);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            // An unknown id deletes nothing and raises no error, because the affected-row count is
            // ignored.
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.extraStatement).release(_stmt);
        }
    }

    /**
     * Binds path as text at index 1 on the deleteVideoByPath statement; deleteByPath forwards here
     * unchanged.
     */
    public final void deleteVideoByPath(final String path) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.deleteVideoByPath).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, path);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.deleteVideoByPath).release(_stmt);
        }
    }

    /**
     * Counts videosTable rows with this id through the single COUNT(*) row, e.g. an id stored once
     * gives 1 and an unknown id gives 0; countById forwards here.
     */
    public final int countVideosById(final long videoId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM videosTable WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, videoId);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the entry of playlistId with the smallest currentIndex, or null when the playlist
     * has none; entries at 3, 0 and 5 yield the one at 0. Between equal currentIndex values SQLite
     * picks which row comes first.
     */
    public final VideosModelForPlayList getFirstPlaylistVideo(final long playlistId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM videosTableForPlayList WHERE parentId = ? ORDER BY currentIndex ASC LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, playlistId);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);
        try {
            // Each column name is passed to f_2.A0 once, before moveToFirst(), and the int it
            // returns is used as that field's cursor column below.
            final int _cursorIndexOfName = f_2.A0(_cursor, "name");
            final int _cursorIndexOfSize = f_2.A0(_cursor, "size");
            final int _cursorIndexOfResolution = f_2.A0(_cursor, "resolution");
            final int _cursorIndexOfThumbnail = f_2.A0(_cursor, "thumbnail");
            final int _cursorIndexOfDuration = f_2.A0(_cursor, "duration");
            final int _cursorIndexOfPath = f_2.A0(_cursor, "path");
            final int _cursorIndexOfId = f_2.A0(_cursor, "id");
            final int _cursorIndexOfParentId = f_2.A0(_cursor, "parentId");
            final int _cursorIndexOfIsFav = f_2.A0(_cursor, "isFav");
            final int _cursorIndexOfIsRecent = f_2.A0(_cursor, "isRecent");
            final int _cursorIndexOfLastDuration = f_2.A0(_cursor, "lastDuration");
            final int _cursorIndexOfTotalDuration = f_2.A0(_cursor, "totalDuration");
            final int _cursorIndexOfType = f_2.A0(_cursor, "type");
            final int _cursorIndexOfUri = f_2.A0(_cursor, "uri");
            final int _cursorIndexOfActualPath = f_2.A0(_cursor, "actualPath");
            final int _cursorIndexOfCurrentIndex = f_2.A0(_cursor, "currentIndex");
            final VideosModelForPlayList _result;
            // With LIMIT 1 the cursor holds at most one row, so only the first row is ever mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpName;
                // Text columns are tested with isNull() before getString(), so a NULL in the table
                // becomes a null field in the model.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final long _tmpId;
                // id and parentId are read with getLong() and no isNull() test, unlike the text
                // columns.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpParentId;
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                final boolean _tmpIsFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFav);
                // Any nonzero stored value maps to true: 1 or 2 give true, and only 0 gives false.
                _tmpIsFav = _tmp != 0;
                final boolean _tmpIsRecent;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecent);
                _tmpIsRecent = _tmp_1 != 0;
                final long _tmpLastDuration;
                // lastDuration and totalDuration are read as long with no isNull() test; the text
                // column duration above is a separate String field.
                _tmpLastDuration = _cursor.getLong(_cursorIndexOfLastDuration);
                final long _tmpTotalDuration;
                _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpUri;
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                final String _tmpActualPath;
                if (_cursor.isNull(_cursorIndexOfActualPath)) {
                    _tmpActualPath = null;
                } else {
                    _tmpActualPath = _cursor.getString(_cursorIndexOfActualPath);
                }
                final int _tmpCurrentIndex;
                // currentIndex is read as int, the same column the query orders by.
                _tmpCurrentIndex = _cursor.getInt(_cursorIndexOfCurrentIndex);
                // The constructor is positional with several String parameters in a row, so
                // reordered arguments would still compile but fill the wrong fields; keep this
                // order matched to VideosModelForPlayList's constructor.
                _result = new VideosModelForPlayList(_tmpName,_tmpSize,_tmpResolution,_tmpThumbnail,_tmpDuration,_tmpPath,_tmpId,_tmpParentId,_tmpIsFav,_tmpIsRecent,_tmpLastDuration,_tmpTotalDuration,_tmpType,_tmpUri,_tmpActualPath,_tmpCurrentIndex);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts playlist entries with exactly this path through one COUNT(*) row; countByPath
     * forwards here.
     */
    public final int countPlaylistVideosByPath(final String path) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM videosTableForPlayList WHERE path = ?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, path);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps the videosTable row with this id into VideosModel, or returns null when none matches;
     * the query has no LIMIT, so if several rows shared an id only the first would be mapped.
     */
    public final VideosModel getVideoById(final long videoId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM videosTable WHERE id = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, videoId);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);
        try {
            final int _cursorIndexOfName = f_2.A0(_cursor, "name");
            final int _cursorIndexOfSize = f_2.A0(_cursor, "size");
            final int _cursorIndexOfResolution = f_2.A0(_cursor, "resolution");
            final int _cursorIndexOfThumbnail = f_2.A0(_cursor, "thumbnail");
            final int _cursorIndexOfDuration = f_2.A0(_cursor, "duration");
            final int _cursorIndexOfPath = f_2.A0(_cursor, "path");
            final int _cursorIndexOfId = f_2.A0(_cursor, "id");
            final int _cursorIndexOfIsFav = f_2.A0(_cursor, "isFav");
            final int _cursorIndexOfIsRecent = f_2.A0(_cursor, "isRecent");
            final int _cursorIndexOfLastDuration = f_2.A0(_cursor, "lastDuration");
            final int _cursorIndexOfTotalDuration = f_2.A0(_cursor, "totalDuration");
            final int _cursorIndexOfType = f_2.A0(_cursor, "type");
            final int _cursorIndexOfUri = f_2.A0(_cursor, "uri");
            final int _cursorIndexOfActualPath = f_2.A0(_cursor, "actualPath");
            final int _cursorIndexOfParentId = f_2.A0(_cursor, "parentId");
            // folderIndex, date and videoCount are read here but not by the playlist mapping,
            // which instead reads currentIndex.
            final int _cursorIndexOfFolderIndex = f_2.A0(_cursor, "folderIndex");
            final int _cursorIndexOfDate = f_2.A0(_cursor, "date");
            final int _cursorIndexOfVideoCount = f_2.A0(_cursor, "videoCount");
            final VideosModel _result;
            if (_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final String _tmpResolution;
                if (_cursor.isNull(_cursorIndexOfResolution)) {
                    _tmpResolution = null;
                } else {
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                }
                final String _tmpThumbnail;
                if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                    _tmpThumbnail = null;
                } else {
                    _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                }
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpIsFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFav);
                _tmpIsFav = _tmp != 0;
                final boolean _tmpIsRecent;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsRecent);
                _tmpIsRecent = _tmp_1 != 0;
                final long _tmpLastDuration;
                _tmpLastDuration = _cursor.getLong(_cursorIndexOfLastDuration);
                final long _tmpTotalDuration;
                _tmpTotalDuration = _cursor.getLong(_cursorIndexOfTotalDuration);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpUri;
                if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpUri = null;
                } else {
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                }
                final String _tmpActualPath;
                if (_cursor.isNull(_cursorIndexOfActualPath)) {
                    _tmpActualPath = null;
                } else {
                    _tmpActualPath = _cursor.getString(_cursorIndexOfActualPath);
                }
                final long _tmpParentId;
                // parentId comes after actualPath in the VideosModel constructor, not after id as
                // in the playlist model, so the two mappings differ in order.
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                final int _tmpFolderIndex;
                _tmpFolderIndex = _cursor.getInt(_cursorIndexOfFolderIndex);
                final Long _tmpDate;
                // date is the only numeric column read into a boxed Long behind an isNull() test,
                // so a NULL date stays null while the other numeric columns go through getLong()
                // or getInt() directly.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                // Positional as in the playlist mapping: the arguments follow VideosModel's
                // constructor order, name through actualPath, then parentId, folderIndex, date and
                // videoCount.
                _result = new VideosModel(_tmpName,_tmpSize,_tmpResolution,_tmpThumbnail,_tmpDuration,_tmpPath,_tmpId,_tmpIsFav,_tmpIsRecent,_tmpLastDuration,_tmpTotalDuration,_tmpType,_tmpUri,_tmpActualPath,_tmpParentId,_tmpFolderIndex,_tmpDate,_tmpVideoCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds isFavorite as 1 or 0 at index 1 and id at index 2. Returns the int from executeUpdateDelete(), which
     * most other update methods discard.
     */
    public final int updateVideoFavorite(final long id, final boolean isFavorite) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        // The boolean becomes 1 or 0 before binding, e.g. true binds 1 at index 1 while the id
        // binds at index 2.
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateVideoFavorite).acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            // executeUpdateDelete() gives the number of affected rows, e.g. 0 for an unknown id,
            // and it is kept so it can be returned after setTransactionSuccessful().
            final int _result = _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
            return _result;
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateVideoFavorite).release(_stmt);
        }
    }

    /**
     * Binds folderIndex at index 1 and id at index 2. The int folderIndex goes through the same
     * bindLong() call as the long id.
     */
    public final void updateFolderIndex(final int folderIndex, final long id) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        // Follows the acquire, bind, transaction and release order of the other updates;
        // updateIndex forwards here with the same argument order.
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateFolderIndex).acquire();
        int _argIndex = 1;
        // The int widens to long for bindLong(), so any int value binds unchanged, negatives
        // included.
        _stmt.bindLong(_argIndex, folderIndex);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateFolderIndex).release(_stmt);
        }
    }

    /**
     * Binds newPath as text at index 1 and id at index 2; updateNameById forwards here, passing
     * its name as newPath.
     */
    public final void updateVideoPathAudio(final long id, final String newPath) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateVideoPathAudio).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newPath);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateVideoPathAudio).release(_stmt);
        }
    }

    /**
     * Binding reverses the parameter order: newName goes to index 1 and newPath to index 2.
     * Traced: updateNameByPath("/a.mp4", "b") binds "b" at 1 and "/a.mp4" at 2.
     */
    public final void updateDuplicateName(final String newPath, final String newName) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateDuplicateName).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newName);
        _argIndex = 2;
        _stmt.bindString(_argIndex, newPath);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateDuplicateName).release(_stmt);
        }
    }

    /**
     * Binds thumbnail as text at index 1 and id at index 2; renameFolder forwards here with its
     * name in the thumbnail position.
     */
    public final void updateVideoThumbnailById(final long id, final String thumbnail) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateVideoThumbnailById).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, thumbnail);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateVideoThumbnailById).release(_stmt);
        }
    }

    /**
     * Binds newResolution at index 1 and videoId at index 2; updatePathById forwards here with its
     * path as newResolution.
     */
    public final void updateVideoResolutionById(final long videoId, final String newResolution) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateVideoResolutionById).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newResolution);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, videoId);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateVideoResolutionById).release(_stmt);
        }
    }

    /**
     * Binding again reverses the parameters: newUri goes to index 1 and path to index 2. Traced:
     * updatePathByPath("/old", "/new") binds "/new" at 1 and "/old" at 2.
     */
    public final void updateVideoUri(final String path, final String newUri) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateVideoUri).acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, newUri);
        _argIndex = 2;
        _stmt.bindString(_argIndex, path);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateVideoUri).release(_stmt);
        }
    }

    /**
     * Mirrors updateVideoFavorite: isRecent becomes 1 or 0 at index 1, id goes to index 2, and the
     * int from executeUpdateDelete() is returned.
     */
    public final int updateVideoRecent(final long id, final boolean isRecent) {
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.updateVideoRecent).acquire();
        int _argIndex = 1;
        final int _tmp = isRecent ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        ((RoomDatabase) this.__db).beginTransaction();
        try {
            // For an id with no row the count is 0, yet setTransactionSuccessful() still runs, so
            // an update that matched nothing is not treated as a failure.
            final int _result = _stmt.executeUpdateDelete();
            ((RoomDatabase) this.__db).setTransactionSuccessful();
            return _result;
        } finally {
            ((RoomDatabase) this.__db).endTransaction();
            ((SharedSQLiteStatement) this.updateVideoRecent).release(_stmt);
        }
    }

    /**
     * The id of the playlist named name in parentPlaylistModel, or null when none has that name.
     * With several playlists of one name, SQLite decides which id comes back.
     */
    public final Long getIdByName(final String name) {
        // LIMIT 1 caps the cursor at one row; name is bound as text at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM parentPlaylistModel WHERE name = ? LIMIT 1", 1);
        _statement.bindString(1, name);
        ((RoomDatabase) this.__db).assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query((RoomDatabase) this.__db, _statement, false, null);
        try {
            // moveToFirst() is false when nothing matches and isNull(0) catches a stored NULL id;
            // both give null, and otherwise the conditional boxes getLong(0) into a Long.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The names the gallery tasks call; each runs the statement named beside it.

    /** Adds a playlist to parentPlaylistModel and returns its row id (insertParentPlaylist). */
    public final long insert(final ParentPlaylistModel playlist) {
        // Java picks among the three insert overloads by the argument's static type, so a
        // ParentPlaylistModel lands here and returns the row id, or -1 from executeInsert().
        return insertParentPlaylist(playlist);
    }

    /** Adds a video to a playlist (insertVideoListForParentPlaylist). */
    public final void insert(final VideosModelForPlayList item) {
        // A VideosModelForPlayList argument selects this overload, which runs the playlist-entry
        // adapter in its own transaction.
        insertVideoListForParentPlaylist(item);
    }

    /** Removes the playlist entries with this path (deleteVideoByPath). */
    public final void deleteByPath(final String path) {
        // Passes path through unchanged, bound as text at index 1.
        deleteVideoByPath(path);
    }

    /** Renames the playlist with this id: updateVideoThumbnailById holds "UPDATE parentPlaylistModel SET name =? WHERE id = ?". */
    public final void renameFolder(final long id, final String name) {
        // id and name keep their order, so name becomes the thumbnail argument bound at index 1
        // and id binds at index 2.
        updateVideoThumbnailById(id, name);
    }

    /** Sets the position of a playlist entry (updateFolderIndex). */
    public final void updateIndex(final int index, final long id) {
        // index binds at 1 and id at 2, in the order they arrive.
        updateFolderIndex(index, id);
    }

    /** Rows of videosTable with this id (countVideosById). */
    public final int countById(final long id) {
        // Returns the same count, e.g. 0 for an id not in videosTable.
        return countVideosById(id);
    }

    /** updateVideoResolutionById holds "UPDATE videosTable SET path=? WHERE id = ?". */
    public final void updatePathById(final long id, final String path) {
        // path arrives as newResolution and binds at index 1, with id at index 2.
        updateVideoResolutionById(id, path);
    }

    /** updateVideoPathAudio holds "UPDATE videosTable SET name =? WHERE id = ?". */
    public final void updateNameById(final long id, final String name) {
        // name arrives as newPath and binds at index 1, with id at index 2.
        updateVideoPathAudio(id, name);
    }

    /** Playlist entries with this path (countPlaylistVideosByPath). */
    public final int countByPath(final String path) {
        // Returns the same count, e.g. 2 when two playlist entries share the path.
        return countPlaylistVideosByPath(path);
    }

    /** Moves the playlist entries at oldPath to newPath (updateVideoUri). */
    public final void updatePathByPath(final String oldPath, final String newPath) {
        // oldPath becomes path, bound at index 2, and newPath becomes newUri, bound at index 1.
        updateVideoUri(oldPath, newPath);
    }

    /** Renames the playlist entries at path (updateDuplicateName). */
    public final void updateNameByPath(final String path, final String name) {
        // path becomes newPath, bound at index 2, and name becomes newName, bound at index 1.
        updateDuplicateName(path, name);
    }
}

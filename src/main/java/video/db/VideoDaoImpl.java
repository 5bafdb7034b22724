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

import dbutil.ViewExtensions;
import sql.SqlStatementSpec;
import sqlite.SupportStatement;
import storage.CoroutineDispatcher;
import storage.EntityInsertAdapter;
import storage.StatementQuery;

// Depending on the constructor, the fields hold either a layout's views or the DAO's database and statements.
public final class VideoDaoImpl {
    public final int kind;
    public final Object __db;
    public final Object insertVideoAdapter;
    public final Object insertAudioAdapter;
    public final Object insertParentPlaylistAdapter;
    public final Object insertPlaylistVideoAdapter;
    public final Object extraStatement;
    public final Object updateVideoRecent;
    public final Object updateVideoResolutionById;
    public final Object updateVideoPathAudio;
    public final Object updateVideoFavorite;
    public final Object deleteVideoById;
    public final Object deleteVideoByPath;
    public final Object spareStatement;
    public final Object updateVideoThumbnailById;
    public final Object updateDuplicateName;
    public final Object updateVideoUri;
    /**
     * This is the only non-final field. The database constructor never assigns it, so on that path
     * it stays null.
     */
    public Object deferredStatement;
    public final Object updateFolderIndex;

    /**
     * Stores each given view as-is, with no null checks. Every field is typed Object, so users
     * must cast back to the view type.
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
     * Builds every insert adapter and statement holder once against the same database, so all
     * methods share these objects rather than creating them per call.
     */
    public VideoDaoImpl(final CoroutineDispatcher database) {
        // The database-backed instance always has kind 0; only the view constructor takes kind
        // from its caller.
        this.kind = 0;
        this.__db = database;
        // The int after the database is the only thing that differs between the four insert
        // adapters.
        this.insertVideoAdapter = new MediaInsertAdapter(database, 0);
        this.insertAudioAdapter = new MediaInsertAdapter(database, 1);
        this.insertParentPlaylistAdapter = new MediaInsertAdapter(database, 2);
        this.insertPlaylistVideoAdapter = new MediaInsertAdapter(database, 3);
        // The numbers are not in field order: deleteVideoById gets 0 and extraStatement gets 8.
        // Each number belongs to its field, so moving one changes what that field holds. Number 6
        // is never kept in a field.
        this.extraStatement = new TrimResultListener(database, 8);
        this.updateVideoRecent = new TrimResultListener(database, 9);
        this.updateVideoResolutionById = new TrimResultListener(database, 10);
        this.updateVideoPathAudio = new TrimResultListener(database, 11);
        this.updateVideoFavorite = new TrimResultListener(database, 12);
        this.deleteVideoById = new TrimResultListener(database, 0);
        this.deleteVideoByPath = new TrimResultListener(database, 1);
        this.spareStatement = new TrimResultListener(database, 2);
        this.updateVideoThumbnailById = new TrimResultListener(database, 3);
        this.updateDuplicateName = new TrimResultListener(database, 4);
        this.updateVideoUri = new TrimResultListener(database, 5);
        // Created but not stored; deferredStatement stays null here
        new TrimResultListener(database, 6);
        this.updateFolderIndex = new TrimResultListener(database, 7);
    }

    /**
     * The insert runs between c() and j(). m() is reached only when h(model) returns normally,
     * while j() runs on every path.
     */
    public final void insertVideoListForParentPlaylist(final VideosModelForPlayList model) {
        ((CoroutineDispatcher) this.__db).b();
        ((CoroutineDispatcher) this.__db).c();
        try {
            ((EntityInsertAdapter) this.insertPlaylistVideoAdapter).h(model);
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
        }
    }

    /**
     * Returns the value of H() from the insert statement built for parent.
     */
    public final long insertParentPlaylist(final ParentPlaylistModel parent) {
        ((CoroutineDispatcher) this.__db).b();
        ((CoroutineDispatcher) this.__db).c();
        try {
            final EntityInsertAdapter _adapter = (EntityInsertAdapter) this.insertParentPlaylistAdapter;
            final SupportStatement _stmt = _adapter.c();
            final long _result;
            // The inner try hands the statement back through f(_stmt) even if g() or H() throws,
            // and does so before the outer finally reaches j().
            try {
                _adapter.g(_stmt, parent);
                _result = _stmt.H();
            } finally {
                _adapter.f(_stmt);
            }
            ((CoroutineDispatcher) this.__db).m();
            // _result is captured before m(), so the value is returned only after m() has run. j()
            // still follows in the finally.
            return _result;
        } finally {
            ((CoroutineDispatcher) this.__db).j();
        }
    }

    /**
     * Counts rows in videosTableForPlayList whose parentId equals playlistId. An empty playlist
     * yields 0.
     */
    public final int countPlaylistVideos(final long playlistId) {
        final StatementQuery _statement = StatementQuery.d(1, "SELECT COUNT(*) FROM videosTableForPlayList WHERE parentId = ?");
        int _argIndex = 1;
        _statement.o(_argIndex, playlistId);
        ((CoroutineDispatcher) this.__db).b();
        final Cursor _cursor = ViewExtensions.H((CoroutineDispatcher) this.__db, _statement);
        try {
            final int _result;
            // COUNT(*) without GROUP BY always returns one row, so the else branch only guards an
            // unexpected empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on both the return path and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The id is bound at index 1 before c(). Only the steps from c() onward are covered by the
     * finally.
     */
    public final void deleteVideoById(final long videoId) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.deleteVideoById).c();
        int _argIndex = 1;
        _stmt.o(_argIndex, videoId);
        ((CoroutineDispatcher) this.__db).c();
        // j() and f(_stmt) run even when B() throws. m() is skipped in that case.
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.deleteVideoById).f(_stmt);
        }
    }

    /**
     * Same sequence as deleteVideoById, keyed by the path string instead of the id.
     */
    public final void deleteVideoByPath(final String path) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.deleteVideoByPath).c();
        int _argIndex = 1;
        _stmt.h(_argIndex, path);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.deleteVideoByPath).f(_stmt);
        }
    }

    /**
     * Same counting pattern as countPlaylistVideos, but on videosTable and matched by id.
     */
    public final int countVideosById(final long videoId) {
        final StatementQuery _statement = StatementQuery.d(1, "SELECT COUNT(*) FROM videosTable WHERE id = ?");
        int _argIndex = 1;
        _statement.o(_argIndex, videoId);
        ((CoroutineDispatcher) this.__db).b();
        final Cursor _cursor = ViewExtensions.H((CoroutineDispatcher) this.__db, _statement);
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
     * Returns the entry with the lowest currentIndex for playlistId, or null when the playlist has
     * no rows. When two rows share the lowest currentIndex, SQLite decides which one comes back.
     */
    public final VideosModelForPlayList getFirstPlaylistVideo(final long playlistId) {
        final StatementQuery _statement = StatementQuery.d(1, "SELECT * FROM videosTableForPlayList WHERE parentId = ? ORDER BY currentIndex ASC LIMIT 1");
        int _argIndex = 1;
        _statement.o(_argIndex, playlistId);
        ((CoroutineDispatcher) this.__db).b();
        final Cursor _cursor = ViewExtensions.H((CoroutineDispatcher) this.__db, _statement);
        try {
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
            if (_cursor.moveToFirst()) {
                final String _tmpName;
                // Text columns go through isNull, so a SQL NULL stays null in the model.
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
                // Numeric columns are read without an isNull check, unlike the text columns.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpParentId;
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                final boolean _tmpIsFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFav);
                // Any nonzero stored value counts as true. This matches the 1 or 0 written by
                // updateVideoFavorite and updateVideoRecent.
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
                final int _tmpCurrentIndex;
                _tmpCurrentIndex = _cursor.getInt(_cursorIndexOfCurrentIndex);
                // Argument order must match the VideosModelForPlayList constructor. Several
                // adjacent arguments share a type, so a swap would still compile.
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
     * Has no parentId filter, so it counts matching entries across all playlists, not within one.
     */
    public final int countPlaylistVideosByPath(final String path) {
        final StatementQuery _statement = StatementQuery.d(1, "SELECT COUNT(*) FROM videosTableForPlayList WHERE path = ?");
        int _argIndex = 1;
        _statement.h(_argIndex, path);
        ((CoroutineDispatcher) this.__db).b();
        final Cursor _cursor = ViewExtensions.H((CoroutineDispatcher) this.__db, _statement);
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
     * Returns the videosTable row for videoId, or null when none exists. Only the first row of the
     * cursor is mapped.
     */
    public final VideosModel getVideoById(final long videoId) {
        final StatementQuery _statement = StatementQuery.d(1, "SELECT * FROM videosTable WHERE id = ?");
        int _argIndex = 1;
        _statement.o(_argIndex, videoId);
        ((CoroutineDispatcher) this.__db).b();
        final Cursor _cursor = ViewExtensions.H((CoroutineDispatcher) this.__db, _statement);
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
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
                final int _tmpFolderIndex;
                _tmpFolderIndex = _cursor.getInt(_cursorIndexOfFolderIndex);
                // date is read into a boxed Long, so a NULL date reaches the model as null instead
                // of a number.
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final int _tmpVideoCount;
                _tmpVideoCount = _cursor.getInt(_cursorIndexOfVideoCount);
                // Argument order must match VideosModel. Unlike the playlist model, parentId comes
                // after actualPath here.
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
     * Binds isFavorite as 1 or 0 at index 1 and id at index 2. Returns the int from B(), which
     * most other update methods discard.
     */
    public final int updateVideoFavorite(final long id, final boolean isFavorite) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateVideoFavorite).c();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.o(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.o(_argIndex, id);
        ((CoroutineDispatcher) this.__db).c();
        try {
            final int _result = _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
            return _result;
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateVideoFavorite).f(_stmt);
        }
    }

    /**
     * Binds folderIndex at index 1 and id at index 2. The int folderIndex goes through the same
     * o() call as the long id.
     */
    public final void updateFolderIndex(final int folderIndex, final long id) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateFolderIndex).c();
        int _argIndex = 1;
        _stmt.o(_argIndex, folderIndex);
        _argIndex = 2;
        _stmt.o(_argIndex, id);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateFolderIndex).f(_stmt);
        }
    }

    /**
     * Binds newPath at index 1 and id at index 2, the reverse of the parameter order.
     */
    public final void updateVideoPathAudio(final long id, final String newPath) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateVideoPathAudio).c();
        int _argIndex = 1;
        _stmt.h(_argIndex, newPath);
        _argIndex = 2;
        _stmt.o(_argIndex, id);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateVideoPathAudio).f(_stmt);
        }
    }

    /**
     * Binding order differs from parameter order: newName is bound at index 1 and newPath at index
     * 2. Both are Strings, so a caller who swaps them still compiles but writes the wrong values.
     */
    public final void updateDuplicateName(final String newPath, final String newName) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateDuplicateName).c();
        int _argIndex = 1;
        _stmt.h(_argIndex, newName);
        _argIndex = 2;
        _stmt.h(_argIndex, newPath);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateDuplicateName).f(_stmt);
        }
    }

    /**
     * Same shape as updateVideoResolutionById: the string at index 1, the id at index 2.
     */
    public final void updateVideoThumbnailById(final long id, final String thumbnail) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateVideoThumbnailById).c();
        int _argIndex = 1;
        _stmt.h(_argIndex, thumbnail);
        _argIndex = 2;
        _stmt.o(_argIndex, id);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateVideoThumbnailById).f(_stmt);
        }
    }

    public final void updateVideoResolutionById(final long videoId, final String newResolution) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateVideoResolutionById).c();
        int _argIndex = 1;
        _stmt.h(_argIndex, newResolution);
        _argIndex = 2;
        _stmt.o(_argIndex, videoId);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateVideoResolutionById).f(_stmt);
        }
    }

    /**
     * Same reversal as updateDuplicateName: newUri is bound at index 1 and path at index 2, and
     * both are Strings.
     */
    public final void updateVideoUri(final String path, final String newUri) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateVideoUri).c();
        int _argIndex = 1;
        _stmt.h(_argIndex, newUri);
        _argIndex = 2;
        _stmt.h(_argIndex, path);
        ((CoroutineDispatcher) this.__db).c();
        try {
            _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateVideoUri).f(_stmt);
        }
    }

    /**
     * Mirrors updateVideoFavorite: isRecent becomes 1 or 0 at index 1, id goes to index 2, and the
     * int from B() is returned.
     */
    public final int updateVideoRecent(final long id, final boolean isRecent) {
        ((CoroutineDispatcher) this.__db).b();
        final SupportStatement _stmt = ((SqlStatementSpec) this.updateVideoRecent).c();
        int _argIndex = 1;
        final int _tmp = isRecent ? 1 : 0;
        _stmt.o(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.o(_argIndex, id);
        ((CoroutineDispatcher) this.__db).c();
        try {
            final int _result = _stmt.B();
            ((CoroutineDispatcher) this.__db).m();
            return _result;
        } finally {
            ((CoroutineDispatcher) this.__db).j();
            ((SqlStatementSpec) this.updateVideoRecent).f(_stmt);
        }
    }
}

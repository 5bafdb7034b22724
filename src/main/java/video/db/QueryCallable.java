/*
 * Wraps one database action as a Callable: either reading every row a prepared Room query returns
 * into a list of model objects, or inserting a single VideosModel inside a transaction. kind
 * chooses the action and, for reads, which model is built from each row; dao supplies the
 * RoomDatabase and the insert adapter, and statement holds either the query or the video to
 * insert. call sends kinds 0 to 3 to queryRows, and finalize releases the query object for those
 * same kinds when the callable is collected.
 */
package video.db;

import kotlin.Unit;

import android.database.Cursor;

import com.bumptech.glide.f_2;
import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * For kinds 0 to 3, statement must be a RoomSQLiteQuery. For any other kind it must be a VideosModel.
 * A mismatch makes the casts in call, finalize or queryRows throw ClassCastException.
 */
public final class QueryCallable implements Callable {
    // 0 to 3 run a query, any other value inserts a video
    public final int kind;
    /**
     * Source of the database handle and of insertVideoAdapter; both are read through casts where
     * they are used.
     */
    public final VideoDaoImpl dao;
    /**
     * Typed as Object so one field can carry either a prepared query or the entity to insert.
     */
    public final Object statement;

    @Override
    public Object call() {
        Unit kUnit;
        // Four separate cases all return queryRows(), which switches on kind again to decide the
        // row shape.
        switch (kind) {
            case 0: {
                return queryRows();
            }

            case 1: {
                return queryRows();
            }

            case 2: {
                return queryRows();
            }

            case 3: {
                return queryRows();
            }

            // setTransactionSuccessful() runs only if the insert returns normally. endTransaction() is in finally and runs either way.
            // An exception leaves before kUnit is returned, so Unit.INSTANCE means both calls finished.
            default: {
                // MediaInsertAdapter casts to VideosModel only in its kind-0 bind branch, so
                // insertVideoAdapter must be a kind-0 adapter; with its INSERT OR IGNORE a
                // duplicate video is skipped and the transaction still commits.
                VideoDaoImpl videoDao = dao;
                RoomDatabase db = (RoomDatabase) videoDao.__db;
                // If the insert throws, the success mark is never set and Room's endTransaction
                // rolls the insert back.
                db.beginTransaction();
                try {
                    ((MediaInsertAdapter) videoDao.insertVideoAdapter).insert((VideosModel) statement);
                    ((RoomDatabase) videoDao.__db).setTransactionSuccessful();
                    kUnit = Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
                return kUnit;
            }
        }
    }

    /**
     * Releasing the RoomSQLiteQuery returns it to Room's shared pool, but only when this callable
     * is finalized by the garbage collector, so the query stays held until then and must not be
     * used again afterwards.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 0: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) statement;
                query.release();
                return;
            }

            case 1: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) statement;
                query.release();
                return;
            }

            case 2: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) statement;
                query.release();
                return;
            }

            case 3: {
                RoomSQLiteQuery query = (RoomSQLiteQuery) statement;
                query.release();
                return;
            }

            // Other kinds hold a VideosModel, not a query, so they defer to Object's finalize.
            default: {
                super.finalize();
                return;
            }
        }
    }

    /**
     * Runs statement against dao's database and maps every row to a model: kinds 0 and 1 produce
     * VideosModel, 2 ParentPlaylistModel, and 3 or any other value VideosModelForPlayList. The
     * cursor is closed on both the normal and the exception path, and a query with no rows gives
     * an empty list.
     */
    public final ArrayList queryRows() {
        VideoDaoImpl videoDaoImpl = dao;
        Cursor cursor;
        ArrayList arrayList;
        // date, itemType and itemUri are declared once here and reassigned per row in the cases
        // that use them.
        Long date;
        String itemType;
        String itemUri;
        switch (kind) {
            case 0: {
                // DBUtil.query is called without copying the cursor into memory and with no
                // cancellation signal, so rows are read straight from the database cursor.
                cursor = DBUtil.query((RoomDatabase) videoDaoImpl.__db, (RoomSQLiteQuery) statement, false, null);
                try {
                    // These lookups run once, before the loop, and their results are reused for
                    // every row.
                    int nameColumn = f_2.A0(cursor, "name");
                    int sizeColumn = f_2.A0(cursor, "size");
                    int resolutionColumn = f_2.A0(cursor, "resolution");
                    int thumbnailColumn = f_2.A0(cursor, "thumbnail");
                    int durationColumn = f_2.A0(cursor, "duration");
                    int pathColumn = f_2.A0(cursor, "path");
                    int idColumn = f_2.A0(cursor, "id");
                    int isFavColumn = f_2.A0(cursor, "isFav");
                    int isRecentColumn = f_2.A0(cursor, "isRecent");
                    int lastDurationColumn = f_2.A0(cursor, "lastDuration");
                    int totalDurationColumn = f_2.A0(cursor, "totalDuration");
                    int typeColumn = f_2.A0(cursor, "type");
                    int uriColumn = f_2.A0(cursor, "uri");
                    int actualPathColumn = f_2.A0(cursor, "actualPath");
                    int parentIdColumn = f_2.A0(cursor, "parentId");
                    int folderIndexColumn = f_2.A0(cursor, "folderIndex");
                    int dateColumn = f_2.A0(cursor, "date");
                    int videoCountColumn = f_2.A0(cursor, "videoCount");
                    // The list is sized from the cursor's row count, so a result of zero rows
                    // yields an empty list.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns are null-checked first so a SQL NULL becomes a Java null.
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String size = cursor.isNull(sizeColumn) ? null : cursor.getString(sizeColumn);
                        String resolution = cursor.isNull(resolutionColumn) ? null : cursor.getString(resolutionColumn);
                        String thumbnail = cursor.isNull(thumbnailColumn) ? null : cursor.getString(thumbnailColumn);
                        String duration = cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn);
                        String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                        long id = cursor.getLong(idColumn);
                        // Any nonzero stored value reads as true, matching the 1 and 0 written by
                        // MediaInsertAdapter.
                        boolean fav = cursor.getInt(isFavColumn) != 0;
                        boolean recent = cursor.getInt(isRecentColumn) != 0;
                        long lastDuration = cursor.getLong(lastDurationColumn);
                        long totalDuration = cursor.getLong(totalDurationColumn);
                        String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                        String actualPath = cursor.isNull(actualPathColumn) ? null : cursor.getString(actualPathColumn);
                        long parentId = cursor.getLong(parentIdColumn);
                        int folderIndex = cursor.getInt(folderIndexColumn);
                        // date is the only numeric column checked for NULL here; a NULL date
                        // reaches the model as null rather than a number.
                        if (cursor.isNull(dateColumn)) {
                            date = null;
                        } else {
                            date = Long.valueOf(cursor.getLong(dateColumn));
                        }
                        int videoCount = cursor.getInt(videoCountColumn);
                        // Arguments follow the same order as the videosTable columns in
                        // MediaInsertAdapter's kind-0 query.
                        arrayList.add(new VideosModel(name, size, resolution, thumbnail, duration, path, id, fav, recent, lastDuration, totalDuration, type, uri, actualPath, parentId, folderIndex, date, videoCount));
                    }
                    // The cursor is closed before returning on success; the catch below closes it
                    // on failure and rethrows the original Throwable unchanged.
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            }

            // Kind 1 maps rows exactly like kind 0; the two differ only in the query held in
            // statement.
            case 1: {
                cursor = DBUtil.query((RoomDatabase) videoDaoImpl.__db, (RoomSQLiteQuery) statement, false, null);
                try {
                    int nameColumn = f_2.A0(cursor, "name");
                    int sizeColumn = f_2.A0(cursor, "size");
                    int resolutionColumn = f_2.A0(cursor, "resolution");
                    int thumbnailColumn = f_2.A0(cursor, "thumbnail");
                    int durationColumn = f_2.A0(cursor, "duration");
                    int pathColumn = f_2.A0(cursor, "path");
                    int idColumn = f_2.A0(cursor, "id");
                    int isFavColumn = f_2.A0(cursor, "isFav");
                    int isRecentColumn = f_2.A0(cursor, "isRecent");
                    int lastDurationColumn = f_2.A0(cursor, "lastDuration");
                    int totalDurationColumn = f_2.A0(cursor, "totalDuration");
                    int typeColumn = f_2.A0(cursor, "type");
                    int uriColumn = f_2.A0(cursor, "uri");
                    int actualPathColumn = f_2.A0(cursor, "actualPath");
                    int parentIdColumn = f_2.A0(cursor, "parentId");
                    int folderIndexColumn = f_2.A0(cursor, "folderIndex");
                    int dateColumn = f_2.A0(cursor, "date");
                    int videoCountColumn = f_2.A0(cursor, "videoCount");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String size = cursor.isNull(sizeColumn) ? null : cursor.getString(sizeColumn);
                        String resolution = cursor.isNull(resolutionColumn) ? null : cursor.getString(resolutionColumn);
                        String thumbnail = cursor.isNull(thumbnailColumn) ? null : cursor.getString(thumbnailColumn);
                        String duration = cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn);
                        String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                        long id = cursor.getLong(idColumn);
                        boolean fav = cursor.getInt(isFavColumn) != 0;
                        boolean recent = cursor.getInt(isRecentColumn) != 0;
                        long lastDuration = cursor.getLong(lastDurationColumn);
                        long totalDuration = cursor.getLong(totalDurationColumn);
                        String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        String uri = cursor.isNull(uriColumn) ? null : cursor.getString(uriColumn);
                        String actualPath = cursor.isNull(actualPathColumn) ? null : cursor.getString(actualPathColumn);
                        long parentId = cursor.getLong(parentIdColumn);
                        int folderIndex = cursor.getInt(folderIndexColumn);
                        if (cursor.isNull(dateColumn)) {
                            date = null;
                        } else {
                            date = Long.valueOf(cursor.getLong(dateColumn));
                        }
                        int videoCount = cursor.getInt(videoCountColumn);
                        arrayList.add(new VideosModel(name, size, resolution, thumbnail, duration, path, id, fav, recent, lastDuration, totalDuration, type, uri, actualPath, parentId, folderIndex, date, videoCount));
                    }
                    cursor.close();
                    return arrayList;
                } catch (Throwable th2) {
                    cursor.close();
                    throw th2;
                }
            }

            case 2: {
                // Kind 2 expects the seven parentPlaylistModel columns and builds
                // ParentPlaylistModel rows.
                cursor = DBUtil.query((RoomDatabase) videoDaoImpl.__db, (RoomSQLiteQuery) statement, false, null);
                try {
                    int nameColumn = f_2.A0(cursor, "name");
                    int sizeColumn = f_2.A0(cursor, "size");
                    int resolutionColumn = f_2.A0(cursor, "resolution");
                    int thumbnailColumn = f_2.A0(cursor, "thumbnail");
                    int idColumn = f_2.A0(cursor, "id");
                    int typeColumn = f_2.A0(cursor, "type");
                    int lastModifiedColumn = f_2.A0(cursor, "lastModified");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String size = cursor.isNull(sizeColumn) ? null : cursor.getString(sizeColumn);
                        String resolution = cursor.isNull(resolutionColumn) ? null : cursor.getString(resolutionColumn);
                        String thumbnail = cursor.isNull(thumbnailColumn) ? null : cursor.getString(thumbnailColumn);
                        long id = cursor.getLong(idColumn);
                        String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                        // lastModified is read as a long with no NULL check.
                        long lastModified = cursor.getLong(lastModifiedColumn);
                        arrayList.add(new ParentPlaylistModel(name, size, resolution, thumbnail, id, type, lastModified));
                    }
                    cursor.close();
                    return arrayList;
                } catch (Throwable th3) {
                    cursor.close();
                    throw th3;
                }
            }

            // Reached by kind 3 from call; builds VideosModelForPlayList rows, reading parentId
            // right after id as in that table's insert order.
            default: {
                cursor = DBUtil.query((RoomDatabase) videoDaoImpl.__db, (RoomSQLiteQuery) statement, false, null);
                try {
                    int nameColumn = f_2.A0(cursor, "name");
                    int sizeColumn = f_2.A0(cursor, "size");
                    int resolutionColumn = f_2.A0(cursor, "resolution");
                    int thumbnailColumn = f_2.A0(cursor, "thumbnail");
                    int durationColumn = f_2.A0(cursor, "duration");
                    int pathColumn = f_2.A0(cursor, "path");
                    int idColumn = f_2.A0(cursor, "id");
                    int parentIdColumn = f_2.A0(cursor, "parentId");
                    int isFavColumn = f_2.A0(cursor, "isFav");
                    int isRecentColumn = f_2.A0(cursor, "isRecent");
                    int lastDurationColumn = f_2.A0(cursor, "lastDuration");
                    int totalDurationColumn = f_2.A0(cursor, "totalDuration");
                    int typeColumn = f_2.A0(cursor, "type");
                    int uriColumn = f_2.A0(cursor, "uri");
                    int actualPathColumn = f_2.A0(cursor, "actualPath");
                    int currentIndexColumn = f_2.A0(cursor, "currentIndex");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String size = cursor.isNull(sizeColumn) ? null : cursor.getString(sizeColumn);
                        String resolution = cursor.isNull(resolutionColumn) ? null : cursor.getString(resolutionColumn);
                        String thumbnail = cursor.isNull(thumbnailColumn) ? null : cursor.getString(thumbnailColumn);
                        String duration = cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn);
                        String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                        long id = cursor.getLong(idColumn);
                        long parentId = cursor.getLong(parentIdColumn);
                        boolean fav = cursor.getInt(isFavColumn) != 0;
                        boolean recent = cursor.getInt(isRecentColumn) != 0;
                        long lastDuration = cursor.getLong(lastDurationColumn);
                        long totalDuration = cursor.getLong(totalDurationColumn);
                        // type and uri use if/else instead of the ternary form, with the same
                        // result: NULL gives null.
                        if (cursor.isNull(typeColumn)) {
                            itemType = null;
                        } else {
                            itemType = cursor.getString(typeColumn);
                        }
                        if (cursor.isNull(uriColumn)) {
                            itemUri = null;
                        } else {
                            itemUri = cursor.getString(uriColumn);
                        }
                        String actualPath = cursor.isNull(actualPathColumn) ? null : cursor.getString(actualPathColumn);
                        // currentIndex is read as an int and passed as the last constructor
                        // argument.
                        int currentIndex = cursor.getInt(currentIndexColumn);
                        arrayList.add(new VideosModelForPlayList(name, size, resolution, thumbnail, duration, path, id, parentId, fav, recent, lastDuration, totalDuration, itemType, itemUri, actualPath, currentIndex));
                    }
                    cursor.close();
                    return arrayList;
                } catch (Throwable th4) {
                    cursor.close();
                    throw th4;
                }
            }
        }
    }

    /**
     * The parameter order (dao, statement, kind) differs from the field order; kind decides how
     * statement is cast later.
     */
    public QueryCallable(VideoDaoImpl videoDaoImpl, Object statement, int i) {
        this.kind = i;
        this.dao = videoDaoImpl;
        this.statement = statement;
    }

}

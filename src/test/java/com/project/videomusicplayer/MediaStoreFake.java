package com.project.videomusicplayer;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;

/**
 * The device's media library for the job tests: MediaStore's video, audio and files tables in SQLite, each row over a
 * real file on the external storage that AppRun mounts. Queries run the callers' own selection and order.
 */
public class MediaStoreFake extends ContentProvider {

    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
            + " duration INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT,"
            + " bucket_id TEXT, bucket_display_name TEXT, relative_path TEXT, resolution TEXT, width INTEGER,"
            + " height INTEGER, album TEXT, album_id INTEGER, artist TEXT, artist_id INTEGER, is_music INTEGER,"
            + " is_pending INTEGER DEFAULT 0, media_type INTEGER, volume_name TEXT DEFAULT 'external'";

    /** One date for every row, so that a list sorted by date (the app's default) keeps the order the rows were added in. */
    private static final long ADDED = System.currentTimeMillis() / 1000;

    private SQLiteDatabase db;

    /** Registers the fake under MediaStore's authority; call after AppRun has mounted the external storage. */
    public static MediaStoreFake install() {
        return Robolectric.setupContentProvider(MediaStoreFake.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"video", "audio", "files"}) {
            db.execSQL("CREATE TABLE " + table + " (" + COLUMNS + ")");
        }
        return true;
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().contains("video") ? "video" : uri.getPathSegments().contains("audio") ? "audio" : "files";
    }

    /** The selection, narrowed to the row when the uri ends with an id. */
    private static String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return selection;
        }
        return "_id = " + last + (selection == null ? "" : " AND (" + selection + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, where(uri, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Writes a small file in the folder under external storage and lists it as a video; returns the file. */
    public File addVideo(String folder, String name, long durationMs) {
        return add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, folder, name, durationMs, "video/mp4", null, null);
    }

    /** Writes a small file in the folder under external storage and lists it as a song; returns the file. */
    public File addAudio(String folder, String name, long durationMs, String album, String artist) {
        return add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, folder, name, durationMs, "audio/mpeg", album, artist);
    }

    private File add(Uri uri, String folder, String name, long durationMs, String mime, String album, String artist) {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        File file = new File(dir, name);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("title", name.replaceFirst("\\.[^.]*$", ""));
        values.put("duration", durationMs);
        values.put("_size", file.length());
        values.put("date_added", ADDED);
        values.put("date_modified", ADDED);
        values.put("mime_type", mime);
        values.put("bucket_id", String.valueOf(dir.getAbsolutePath().hashCode()));
        values.put("bucket_display_name", folder);
        values.put("relative_path", folder + "/");
        values.put("resolution", "1280x720");
        values.put("width", 1280);
        values.put("height", 720);
        values.put("album", album);
        values.put("album_id", album == null ? null : (long) Math.abs(album.hashCode()));
        values.put("artist", artist);
        values.put("artist_id", artist == null ? null : (long) Math.abs(artist.hashCode()));
        values.put("is_music", album == null ? 0 : 1);
        getContext().getContentResolver().insert(uri, values);
        return file;
    }
}

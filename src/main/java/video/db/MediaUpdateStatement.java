/*
 * Supplies the SQL for one reusable delete or update statement, chosen by kind, against the
 * videos, playlist-video or playlist tables. Callers bind by position: deletes take the key at 1,
 * and updates take the new value at 1 and the key at 2.
 */
package video.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MediaUpdateStatement extends SharedSQLiteStatement {
    // Selects which of the SQL statements below this instance represents
    public final int kind;

    @Override
    public String createQuery() {
        switch (kind) {
            case 0: {
                return "DELETE FROM videosTableForPlayList WHERE id = ?";
            }

            case 1: {
                return "DELETE FROM videosTableForPlayList WHERE path = ?";
            }

            case 2: {
                return "DELETE FROM parentPlaylistModel WHERE id = ?";
            }

            // Example: renaming playlist 5 to Road binds the name Road at 1 and the id 5 at 2.
            case 3: {
                return "UPDATE parentPlaylistModel SET name =? WHERE id = ?";
            }

            case 4: {
                return "UPDATE videosTableForPlayList SET name =? WHERE path = ?";
            }

            case 5: {
                return "UPDATE videosTableForPlayList SET path =? WHERE path = ?";
            }

            case 6: {
                return "UPDATE parentPlaylistModel SET thumbnail =? WHERE id = ?";
            }

            case 7: {
                return "UPDATE videosTableForPlayList SET currentIndex =? WHERE id = ?";
            }

            case 8: {
                return "DELETE FROM videosTable WHERE id = ?";
            }

            case 9: {
                return "UPDATE videosTable SET isRecent=? WHERE id = ?";
            }

            case 10: {
                return "UPDATE videosTable SET path=? WHERE id = ?";
            }

            case 11: {
                return "UPDATE videosTable SET name =? WHERE id = ?";
            }

            // Every kind above 11, and any negative kind, falls here and becomes the isFav update.
            default: {
                return "UPDATE videosTable SET isFav = ? WHERE id = ?";
            }
        }
    }

    /**
     * kind is final, so one instance always yields the same query text.
     */
    public MediaUpdateStatement(RoomDatabase __db, int i) {
        super(__db);
        this.kind = i;
    }
}

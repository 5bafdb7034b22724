/*
 * Writes one model object into one of four Room tables, with the table fixed by kind when the
 * adapter is built. Room's insertion machinery asks createQuery for the INSERT text and calls bind
 * to fill its placeholders from the entity before executing, so both switches must land on the
 * same case for a given kind. Each branch of bind casts the entity to the model type of its table,
 * binds nullable text through bindNull or bindString, and stores booleans as 1 or 0. Placeholders
 * are numbered from 1 in the order the columns are listed in the matching query.
 */
package video.db;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.VaultModel;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * @noinspection ALL
 */
public final class MediaInsertAdapter extends EntityInsertionAdapter {
    // Selects the target table: 0 videos, 1 vault, 2 playlists, otherwise playlist videos
    public final int kind;

    /**
     * Three tables use INSERT OR IGNORE, so a row that hits a uniqueness or key conflict is
     * skipped without error; the playlist-video table uses INSERT OR ABORT, so the same conflict
     * fails the statement and the exception reaches the caller.
     */
    @Override
    public String createQuery() {
        // The statement text and the binding branch in bind() are both chosen by kind, so they stay
        // paired.
        switch (kind) {
            case 0: {
                // The id placeholder is wrapped in nullif(?, 0): a model whose id is 0 is inserted
                // with a NULL id, while any other id is written as given. The eighteen columns
                // here match indices 1 to 18 in bind's kind-0 branch.
                return "INSERT OR IGNORE INTO `videosTable` (`name`,`size`,`resolution`,`thumbnail`,`duration`,`path`,`id`,`isFav`,`isRecent`,`lastDuration`,`totalDuration`,`type`,`uri`,`actualPath`,`parentId`,`folderIndex`,`date`,`videoCount`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            case 1: {
                // Here id is bound with no nullif, so an id of 0 is stored as 0. actualPath comes
                // before id in this list, which is why bind puts actualPath at 7 and id at 8.
                return "INSERT OR IGNORE INTO `vaultTable` (`name`,`size`,`resolution`,`thumbnail`,`duration`,`path`,`actualPath`,`id`,`isFav`,`isRecent`,`lastDuration`,`totalDuration`,`type`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            case 2: {
                // Seven placeholders; the fifth, id, turns 0 into NULL, and lastModified is the
                // seventh.
                return "INSERT OR IGNORE INTO `parentPlaylistModel` (`name`,`size`,`resolution`,`thumbnail`,`id`,`type`,`lastModified`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }

            default: {
                // parentId follows id directly here, unlike videosTable where it sits near the
                // end; bind mirrors this with parentId at 8 and currentIndex at 16.
                return "INSERT OR ABORT INTO `videosTableForPlayList` (`name`,`size`,`resolution`,`thumbnail`,`duration`,`path`,`id`,`parentId`,`isFav`,`isRecent`,`lastDuration`,`totalDuration`,`type`,`uri`,`actualPath`,`currentIndex`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    /**
     * The entity arrives as Object because the adapter is declared without a type argument, so
     * each branch casts it; passing a model that does not match kind throws ClassCastException
     * before anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object videosModel) {
        switch (kind) {
            case 0: {
                VideosModel videosModelB = (VideosModel) videosModel;
                // Every nullable String field uses this pattern: a null value is bound as SQL NULL
                // instead of passing null to bindString.
                if (videosModelB.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, videosModelB.getName());
                }
                if (videosModelB.getSize() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videosModelB.getSize());
                }
                if (videosModelB.getResolution() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, videosModelB.getResolution());
                }
                if (videosModelB.getThumbnail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, videosModelB.getThumbnail());
                }
                if (videosModelB.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, videosModelB.getDuration());
                }
                if (videosModelB.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, videosModelB.getPath());
                }
                // The id is bound as a plain long; together with nullif in the query, an id of 0
                // reaches the table as NULL.
                statement.bindLong(7, videosModelB.getId());
                // Booleans become 1 for true and 0 for false; QueryCallable reads any nonzero
                // value back as true.
                statement.bindLong(8, videosModelB.isFav() ? 1L : 0L);
                statement.bindLong(9, videosModelB.isRecent() ? 1L : 0L);
                statement.bindLong(10, videosModelB.getLastDuration());
                statement.bindLong(11, videosModelB.getTotalDuration());
                if (videosModelB.getType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, videosModelB.getType());
                }
                if (videosModelB.getUri() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, videosModelB.getUri());
                }
                if (videosModelB.getActualPath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, videosModelB.getActualPath());
                }
                statement.bindLong(15, videosModelB.getParentId());
                statement.bindLong(16, videosModelB.getFolderIndex());
                // date is a nullable Long: null becomes SQL NULL, otherwise it is unboxed for
                // bindLong.
                if (videosModelB.getDate() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, videosModelB.getDate());
                }
                statement.bindLong(18, videosModelB.getVideoCount());
                // The return keeps control from falling through into the vault branch, since the
                // cases have no break.
                return;
            }

            case 1: {
                // Vault rows have no parentId, folderIndex, date or videoCount, so this branch
                // stops at index 14.
                VaultModel vaultModel = (VaultModel) videosModel;
                if (vaultModel.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, vaultModel.getName());
                }
                if (vaultModel.getSize() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, vaultModel.getSize());
                }
                if (vaultModel.getResolution() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, vaultModel.getResolution());
                }
                if (vaultModel.getThumbnail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, vaultModel.getThumbnail());
                }
                if (vaultModel.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, vaultModel.getDuration());
                }
                if (vaultModel.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, vaultModel.getPath());
                }
                if (vaultModel.getActualPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, vaultModel.getActualPath());
                }
                // id goes to placeholder 8 because actualPath took 7 in this table's column order.
                statement.bindLong(8, vaultModel.getId());
                statement.bindLong(9, vaultModel.isFav() ? 1L : 0L);
                statement.bindLong(10, vaultModel.isRecent() ? 1L : 0L);
                statement.bindLong(11, vaultModel.getLastDuration());
                statement.bindLong(12, vaultModel.getTotalDuration());
                if (vaultModel.getType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, vaultModel.getType());
                }
                if (vaultModel.getUri() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, vaultModel.getUri());
                }
                return;
            }

            case 2: {
                // Playlist headers carry only name, size, resolution, thumbnail, id, type and
                // lastModified; duration, path and the play-state fields are absent.
                ParentPlaylistModel videosModelC = (ParentPlaylistModel) videosModel;
                if (videosModelC.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, videosModelC.getName());
                }
                if (videosModelC.getSize() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videosModelC.getSize());
                }
                if (videosModelC.getResolution() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, videosModelC.getResolution());
                }
                if (videosModelC.getThumbnail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, videosModelC.getThumbnail());
                }
                // With nullif(?, 0) in the query, an id of 0 here is inserted as NULL.
                statement.bindLong(5, videosModelC.getId());
                if (videosModelC.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, videosModelC.getType());
                }
                // lastModified is bound as a long and is never bound as NULL.
                statement.bindLong(7, videosModelC.getLastModified());
                return;
            }

            default: {
                // Any kind other than 0, 1 or 2 lands here, so such an adapter expects
                // VideosModelForPlayList entities.
                VideosModelForPlayList videosModelD = (VideosModelForPlayList) videosModel;
                if (videosModelD.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, videosModelD.getName());
                }
                if (videosModelD.getSize() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, videosModelD.getSize());
                }
                if (videosModelD.getResolution() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, videosModelD.getResolution());
                }
                if (videosModelD.getThumbnail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, videosModelD.getThumbnail());
                }
                if (videosModelD.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, videosModelD.getDuration());
                }
                if (videosModelD.getPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, videosModelD.getPath());
                }
                statement.bindLong(7, videosModelD.getId());
                // parentId sits at 8 to match its place right after id in the column list.
                statement.bindLong(8, videosModelD.getParentId());
                statement.bindLong(9, videosModelD.isFav() ? 1L : 0L);
                statement.bindLong(10, videosModelD.isRecent() ? 1L : 0L);
                statement.bindLong(11, videosModelD.getLastDuration());
                statement.bindLong(12, videosModelD.getTotalDuration());
                if (videosModelD.getType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, videosModelD.getType());
                }
                if (videosModelD.getUri() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, videosModelD.getUri());
                }
                if (videosModelD.getActualPath() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, videosModelD.getActualPath());
                }
                // currentIndex fills the last of the 16 placeholders.
                statement.bindLong(16, videosModelD.getCurrentIndex());
                return;
            }
        }
    }

    /**
     * kind is final, so the query text and the bind branch chosen for this adapter cannot change
     * after construction.
     */
    public MediaInsertAdapter(RoomDatabase __db, int i) {
        super(__db);
        this.kind = i;
    }
}

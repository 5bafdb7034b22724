package video.db;

import com.project.videomusicplayer.models.ParentPlaylistModel;
import com.project.videomusicplayer.models.VaultModel;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;

import k7.c0_2;
import k7.k_2;

/**
 * @noinspection ALL
 */
public final class MediaInsertAdapter extends k_2 {
    // Selects the target table: 0 videos, 1 vault, 2 playlists, otherwise playlist videos
    public final int kind;

    @Override
    public String d() {
        // The statement text and the binding branch in g() are both chosen by kind, so they stay
        // paired.
        switch (kind) {
            case 0: {
                // OR IGNORE skips a row that breaks a constraint without raising an error.
                // nullif(?, 0) writes an id of 0 as NULL instead of 0.
                return "INSERT OR IGNORE INTO `videosTable` (`name`,`size`,`resolution`,`thumbnail`,`duration`,`path`,`id`,`isFav`,`isRecent`,`lastDuration`,`totalDuration`,`type`,`uri`,`actualPath`,`parentId`,`folderIndex`,`date`,`videoCount`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            case 1: {
                // The vault id has no nullif, so an id of 0 is inserted as 0. actualPath sits at
                // position 7 here, ahead of id.
                return "INSERT OR IGNORE INTO `vaultTable` (`name`,`size`,`resolution`,`thumbnail`,`duration`,`path`,`actualPath`,`id`,`isFav`,`isRecent`,`lastDuration`,`totalDuration`,`type`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            case 2: {
                return "INSERT OR IGNORE INTO `parentPlaylistModel` (`name`,`size`,`resolution`,`thumbnail`,`id`,`type`,`lastModified`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }

            // OR ABORT makes a conflicting playlist-video row fail with an error, while the other
            // three statements skip such rows silently.
            default: {
                return "INSERT OR ABORT INTO `videosTableForPlayList` (`name`,`size`,`resolution`,`thumbnail`,`duration`,`path`,`id`,`parentId`,`isFav`,`isRecent`,`lastDuration`,`totalDuration`,`type`,`uri`,`actualPath`,`currentIndex`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    @Override
    public final void g(o7.k_2 statement, Object videosModel) {
        switch (kind) {
            case 0: {
                VideosModel videosModelB = (VideosModel) videosModel;
                // Null fields take the r branch, so h only ever receives non-null values.
                if (videosModelB.getName() == null) {
                    statement.r(1);
                } else {
                    statement.h(1, videosModelB.getName());
                }
                if (videosModelB.getSize() == null) {
                    statement.r(2);
                } else {
                    statement.h(2, videosModelB.getSize());
                }
                if (videosModelB.getResolution() == null) {
                    statement.r(3);
                } else {
                    statement.h(3, videosModelB.getResolution());
                }
                if (videosModelB.getThumbnail() == null) {
                    statement.r(4);
                } else {
                    statement.h(4, videosModelB.getThumbnail());
                }
                if (videosModelB.getDuration() == null) {
                    statement.r(5);
                } else {
                    statement.h(5, videosModelB.getDuration());
                }
                if (videosModelB.getPath() == null) {
                    statement.r(6);
                } else {
                    statement.h(6, videosModelB.getPath());
                }
                statement.o(7, videosModelB.getId());
                // Booleans are written as 1 or 0. queryRows reads any nonzero value back as true.
                statement.o(8, videosModelB.isFav() ? 1L : 0L);
                statement.o(9, videosModelB.isRecent() ? 1L : 0L);
                statement.o(10, videosModelB.getLastDuration());
                statement.o(11, videosModelB.getTotalDuration());
                if (videosModelB.getType() == null) {
                    statement.r(12);
                } else {
                    statement.h(12, videosModelB.getType());
                }
                if (videosModelB.getUri() == null) {
                    statement.r(13);
                } else {
                    statement.h(13, videosModelB.getUri());
                }
                if (videosModelB.getActualPath() == null) {
                    statement.r(14);
                } else {
                    statement.h(14, videosModelB.getActualPath());
                }
                // parentId and folderIndex fill positions 15 and 16, after actualPath at 14, in
                // the same order as the column list.
                statement.o(15, videosModelB.getParentId());
                statement.o(16, videosModelB.getFolderIndex());
                // date is the only numeric field checked for null, so a missing date is stored as
                // NULL and not as a number. All other numbers are bound directly.
                if (videosModelB.getDate() == null) {
                    statement.r(17);
                } else {
                    statement.o(17, videosModelB.getDate());
                }
                statement.o(18, videosModelB.getVideoCount());
                return;
            }

            case 1: {
                VaultModel vaultModel = (VaultModel) videosModel;
                if (vaultModel.getName() == null) {
                    statement.r(1);
                } else {
                    statement.h(1, vaultModel.getName());
                }
                if (vaultModel.getSize() == null) {
                    statement.r(2);
                } else {
                    statement.h(2, vaultModel.getSize());
                }
                if (vaultModel.getResolution() == null) {
                    statement.r(3);
                } else {
                    statement.h(3, vaultModel.getResolution());
                }
                if (vaultModel.getThumbnail() == null) {
                    statement.r(4);
                } else {
                    statement.h(4, vaultModel.getThumbnail());
                }
                if (vaultModel.getDuration() == null) {
                    statement.r(5);
                } else {
                    statement.h(5, vaultModel.getDuration());
                }
                if (vaultModel.getPath() == null) {
                    statement.r(6);
                } else {
                    statement.h(6, vaultModel.getPath());
                }
                if (vaultModel.getActualPath() == null) {
                    statement.r(7);
                } else {
                    statement.h(7, vaultModel.getActualPath());
                }
                statement.o(8, vaultModel.getId());
                statement.o(9, vaultModel.isFav() ? 1L : 0L);
                statement.o(10, vaultModel.isRecent() ? 1L : 0L);
                statement.o(11, vaultModel.getLastDuration());
                statement.o(12, vaultModel.getTotalDuration());
                if (vaultModel.getType() == null) {
                    statement.r(13);
                } else {
                    statement.h(13, vaultModel.getType());
                }
                if (vaultModel.getUri() == null) {
                    statement.r(14);
                } else {
                    statement.h(14, vaultModel.getUri());
                }
                return;
            }

            case 2: {
                ParentPlaylistModel videosModelC = (ParentPlaylistModel) videosModel;
                if (videosModelC.getName() == null) {
                    statement.r(1);
                } else {
                    statement.h(1, videosModelC.getName());
                }
                if (videosModelC.getSize() == null) {
                    statement.r(2);
                } else {
                    statement.h(2, videosModelC.getSize());
                }
                if (videosModelC.getResolution() == null) {
                    statement.r(3);
                } else {
                    statement.h(3, videosModelC.getResolution());
                }
                if (videosModelC.getThumbnail() == null) {
                    statement.r(4);
                } else {
                    statement.h(4, videosModelC.getThumbnail());
                }
                // Position 5 is wrapped in nullif, so an id of 0 reaches the table as NULL.
                statement.o(5, videosModelC.getId());
                if (videosModelC.getType() == null) {
                    statement.r(6);
                } else {
                    statement.h(6, videosModelC.getType());
                }
                statement.o(7, videosModelC.getLastModified());
                return;
            }

            default: {
                VideosModelForPlayList videosModelD = (VideosModelForPlayList) videosModel;
                if (videosModelD.getName() == null) {
                    statement.r(1);
                } else {
                    statement.h(1, videosModelD.getName());
                }
                if (videosModelD.getSize() == null) {
                    statement.r(2);
                } else {
                    statement.h(2, videosModelD.getSize());
                }
                if (videosModelD.getResolution() == null) {
                    statement.r(3);
                } else {
                    statement.h(3, videosModelD.getResolution());
                }
                if (videosModelD.getThumbnail() == null) {
                    statement.r(4);
                } else {
                    statement.h(4, videosModelD.getThumbnail());
                }
                if (videosModelD.getDuration() == null) {
                    statement.r(5);
                } else {
                    statement.h(5, videosModelD.getDuration());
                }
                if (videosModelD.getPath() == null) {
                    statement.r(6);
                } else {
                    statement.h(6, videosModelD.getPath());
                }
                statement.o(7, videosModelD.getId());
                // parentId follows id directly here, at position 8, but it is position 15 in
                // videosTable.
                statement.o(8, videosModelD.getParentId());
                statement.o(9, videosModelD.isFav() ? 1L : 0L);
                statement.o(10, videosModelD.isRecent() ? 1L : 0L);
                statement.o(11, videosModelD.getLastDuration());
                statement.o(12, videosModelD.getTotalDuration());
                if (videosModelD.getType() == null) {
                    statement.r(13);
                } else {
                    statement.h(13, videosModelD.getType());
                }
                if (videosModelD.getUri() == null) {
                    statement.r(14);
                } else {
                    statement.h(14, videosModelD.getUri());
                }
                if (videosModelD.getActualPath() == null) {
                    statement.r(15);
                } else {
                    statement.h(15, videosModelD.getActualPath());
                }
                // currentIndex fills the sixteenth and last placeholder.
                statement.o(16, videosModelD.getCurrentIndex());
                return;
            }
        }
    }

    /**
     * The model later passed to g() must match the kind given here.
     */
    public MediaInsertAdapter(c0_2 __db, int i) {
        super(__db);
        this.kind = i;
    }
}

/*
 * Captures a task's id, URL, files and file name once so the IdentifiedTask getters can serve
 * them.
 */
package download;

import java.io.File;

import com.liulishuo.okdownload.core.IdentifiedTask;

public final class TaskInfo extends IdentifiedTask {
    public final int taskId;
    public final String url;
    public final File file;
    public final File tempFile;
    public final String filename;

    public TaskInfo(int taskId, DownloadTask task) {
        this.taskId = taskId;
        this.url = task.url;
        this.file = task.file;
        this.tempFile = task.tempFile;
        // Read once here, so a later change to the holder's value does not show up in getFilename.
        this.filename = task.filenameHolder.value;
    }

    @Override
    public final String getFilename() {
        return this.filename;
    }

    @Override
    public final int getId() {
        return this.taskId;
    }

    @Override
    public final File getParentFile() {
        // The parent-file getter returns the task's file field, while the provided-path getter
        // returns its tempFile.
        return this.file;
    }

    @Override
    public final File getProvidedPathFile() {
        return this.tempFile;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }


}

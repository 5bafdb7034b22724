/*
 * An empty subclass that inherits all its behaviour from the library's FileProvider.
 */
package com.project.videomusicplayer.common;

import androidx.core.content.FileProvider;

public final class MyFileProvider extends FileProvider {
}

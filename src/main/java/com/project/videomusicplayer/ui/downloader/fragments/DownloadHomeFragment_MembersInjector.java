/*
 * Supplies DownloadHomeFragment with its MediaHelper: each injectMembers call takes a value from
 * the provider and hands it to the static setter, which writes the fragment's videoPlayerFunction
 * field directly.
 */
package com.project.videomusicplayer.ui.downloader.fragments;

import app.media2.MediaHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadHomeFragment_MembersInjector implements MembersInjector<DownloadHomeFragment> {
  private final Provider<MediaHelper> videoPlayerFunctionProvider;

  public DownloadHomeFragment_MembersInjector(Provider<MediaHelper> videoPlayerFunctionProvider) {
    this.videoPlayerFunctionProvider = videoPlayerFunctionProvider;
  }

  public static MembersInjector<DownloadHomeFragment> create(
          Provider<MediaHelper> videoPlayerFunctionProvider) {
    return new DownloadHomeFragment_MembersInjector(videoPlayerFunctionProvider);
  }

  @Override
  public void injectMembers(DownloadHomeFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one MediaHelper
    // depends on how the provider is bound.
    injectVideoPlayerFunction(instance, videoPlayerFunctionProvider.get());
  }

  public static void injectVideoPlayerFunction(DownloadHomeFragment instance,
      MediaHelper videoPlayerFunction) {
    instance.videoPlayerFunction = videoPlayerFunction;
  }
}

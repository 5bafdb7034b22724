/*
 * Applies one newly found music item to the gallery view model's shared state, as a coroutine
 * body. A sentinel item ends loading: it posts the loading flag and a folder index of -1, and,
 * when the audio list is empty, posts fresh empty models as the selected and playing song. Any
 * other audio item with a non-empty path that the given set does not yet hold is added to that
 * set, the flat list, its folder's list and the artist and album maps. Each change is pushed
 * through LiveData so observers can update one item at a time. The set is mutated here and acts as
 * the duplicate filter, so callers reusing it across items skip repeats.
 */
package app.gallery;

import com.project.videomusicplayer.models.music_models.AlbumInfo;
import kotlin.text.StringsKt;
import com.project.videomusicplayer.models.music_models.ArtistInfo;
import com.project.videomusicplayer.models.music_models.AudioWithFolderModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.download.sheet.Checks;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GalleryMusicAdder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MusicModel addedMusic;
   public final Set addedMusicSet;
   public final GalleryViewModel viewModel;

   public GalleryMusicAdder(MusicModel addedMusic, Set addedMusicSet, GalleryViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.addedMusic = addedMusic;
      this.addedMusicSet = addedMusicSet;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new GalleryMusicAdder(this.addedMusic, this.addedMusicSet, this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      GalleryMusicAdder adder = (GalleryMusicAdder) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      adder.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.o1(result);
      // A model named "finished-1" signals that loading is complete.
      if (Checks.areEqual(this.addedMusic.getName(), "finished-1")) {
         // These use postValue, which LiveData accepts from any thread, while the audio branch
         // below calls setValue, which LiveData requires on the main thread.
         this.viewModel.loadingData.postValue(true);
         this.viewModel.folderIndexData.postValue(-1);
         if (this.viewModel.audioMediaList.isEmpty()) {
            this.viewModel.selectedMusicData.postValue(new MusicModel());
            this.viewModel.playingSongData.postValue(new MusicModel());
         }

         this.viewModel.mediaPending = true;
      } else if (Checks.areEqual(this.addedMusic.getType(), "audio")
              && this.addedMusic.getPath().length() > 0
              && !this.addedMusicSet.contains(this.addedMusic)) {
         // The set is checked and filled before any list or map changes, so a repeated item leaves
         // the whole model untouched; the check relies on MusicModel's equals and hashCode.
         this.addedMusicSet.add(this.addedMusic);
         this.viewModel.audioMediaListAll.add(this.addedMusic);
         // setValue notifies active observers synchronously, so this branch must run on the main
         // thread.
         this.viewModel.playingSongData.setValue(this.addedMusic);
         int folderIndex = this.addedMusic.getFolderIndex();
         // An item whose folder index is negative or past the cache size, for example -1, or 5
         // when the cache holds 5 folders, stays in the flat list but joins no folder.
         if (folderIndex >= 0 && folderIndex < this.viewModel.audioCacheList.size()) {
            AudioWithFolderModel folder = (AudioWithFolderModel) this.viewModel.audioCacheList.get(folderIndex);
            if (!folder.getAudioList().contains(this.addedMusic)) {
               folder.getAudioList().add(this.addedMusic);
               // The folder's total duration field receives the song count of its list, so a
               // folder that held 3 songs gets 4.
               folder.setTotalDuration(folder.getAudioList().size());
               // Posting the index tells observers which single folder changed.
               this.viewModel.folderIndexData.postValue(folderIndex);
            }
         }

         if (!StringsKt.isBlank(this.addedMusic.getArtist())) {
            // The key is built from the artist name with 0 and null for the other fields, so an
            // existing entry is found only when ArtistInfo's equality matches on those values too.
            ArtistInfo artistInfo = new ArtistInfo(this.addedMusic.getArtist(), 0, null);
            HashMap artistMap = this.viewModel.artistSongsMap;
            MusicModel music = this.addedMusic;
            // Locking the map keeps the check, the put and the append together against other code
            // that synchronizes on the same map.
            synchronized (artistMap) {
               if (!this.viewModel.artistSongsMap.containsKey(artistInfo)) {
                  this.viewModel.artistSongsMap.put(artistInfo, new ArrayList());
               }

               List artistSongs = (List) this.viewModel.artistSongsMap.get(artistInfo);
               if (artistSongs != null && !artistSongs.contains(music)) {
                  artistSongs.add(music);
               }
            }

            // The key's position in the key set picks the entry at the same position in the entry
            // set, which relies on the map not changing between the two reads; a missing key gives
            // -1, elementAtOrNull returns null, and nothing is pushed.
            Set artistKeys = this.viewModel.artistSongsMap.keySet();
            int artistIndex = CollectionsKt.indexOf((Iterable) artistKeys, artistInfo);
            Set artistEntries = this.viewModel.artistSongsMap.entrySet();
            Map.Entry artistEntry = (Map.Entry) CollectionsKt.elementAtOrNull((Iterable) artistEntries, artistIndex);
            if (artistEntry != null) {
               // The whole entry, artist key with its song list, goes out through setValue, so
               // this too needs the main thread.
               this.viewModel.searchData.setValue(artistEntry);
            }
         }

         // Albums follow the same steps as artists, keyed by album name, with the chosen entry
         // pushed to sortData.
         if (!StringsKt.isBlank(this.addedMusic.getAlbum())) {
            AlbumInfo albumInfo = new AlbumInfo(this.addedMusic.getAlbum(), 0, null);
            HashMap albumMap = this.viewModel.albumSongsMap;
            MusicModel music = this.addedMusic;
            synchronized (albumMap) {
               if (!this.viewModel.albumSongsMap.containsKey(albumInfo)) {
                  this.viewModel.albumSongsMap.put(albumInfo, new ArrayList());
               }

               List albumSongs = (List) this.viewModel.albumSongsMap.get(albumInfo);
               if (albumSongs != null && !albumSongs.contains(music)) {
                  albumSongs.add(music);
               }
            }

            Set albumKeys = this.viewModel.albumSongsMap.keySet();
            int albumIndex = CollectionsKt.indexOf((Iterable) albumKeys, albumInfo);
            Set albumEntries = this.viewModel.albumSongsMap.entrySet();
            Map.Entry albumEntry = (Map.Entry) CollectionsKt.elementAtOrNull((Iterable) albumEntries, albumIndex);
            if (albumEntry != null) {
               this.viewModel.sortData.setValue(albumEntry);
            }
         }
      }

      return Unit.INSTANCE;
   }
}

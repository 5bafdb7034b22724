/*
 * Holds fields for resuming VideoListCollector's collectList: a saved collector, list, scope, view
 * model, iterator and current video, plus result and label. invokeSuspend stores the result, sets
 * the sign bit of label and calls collectList again with a null list and this object as
 * continuation.
 */
package app.gallery;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VideoListContinuation extends ContinuationImpl {
   public VideoListCollector savedCollector;
   public List list;
   public CoroutineScope scope;
   public GalleryViewModel viewModel;
   public Iterator iterator;
   public VideosModel video;
   public Object result;
   public int label;
   public final VideoListCollector collector;

   public VideoListContinuation(VideoListCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.collectList(null, this);
   }
}

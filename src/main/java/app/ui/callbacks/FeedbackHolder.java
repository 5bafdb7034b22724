/*
 * Holds one Feedback reference, fixed at construction, and has no behaviour of its own.
 */
package app.ui.callbacks;

import com.project.videomusicplayer.ui.fragments.Feedback;

public final class FeedbackHolder {
   public final Feedback feedback;

   public FeedbackHolder(Feedback feedback) {
      this.feedback = feedback;
   }
}

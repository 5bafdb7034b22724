// Stand-in for AppCompat's AlertController as R8 left it in the app's dispatchers: no instance exists.
package app.dispatch;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class PlayerHolder2 {
    public View firstButton;
    public Message firstButtonMessage;
    public View secondButton;
    public Message secondButtonMessage;
    public View thirdButton;
    public Message thirdButtonMessage;
    public Handler handler;
    public androidx.appcompat.app.AppCompatDialog dialog;

    private PlayerHolder2() {
    }
}

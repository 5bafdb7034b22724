package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before a status file is deleted: "no" only closes the dialog, "yes" closes it and runs the
 * listener, which does the deleting.
 */
public final class ConfirmDialog extends Dialog {
    public final Function0 listener;

    public ConfirmDialog(Context context, Function0 listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.confirm_delete_dialogbox_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -2);
        findViewById(R.id.exitNoCardView).setOnClickListener(view -> dismiss());
        findViewById(R.id.exitYesCardView).setOnClickListener(view -> {
            dismiss();
            this.listener.invoke();
        });
    }
}

/*
 * One click-handler class serves the whole PIN keypad of a VaultPinFragment, and kind chooses the
 * key. Digit keys append to the binding's editTextPassword. Kind 0 types 0. Kinds 3 to 10 type the
 * digits 1 to 8 (digit = kind − 2, so kind 7 types 5). Any other kind types 9. Kind 1 deletes the
 * last character. Kind 2 clears the entry, resets the title and hint views, and opens the
 * forgot-password screen. Every branch needs a non-null binding on the fragment, so clicks must
 * arrive while its view exists.
 */
package app.vault;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.binding3.GeneralBinding;
import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import androidx.navigation.ActionOnlyNavDirections;

public final class PinKeyClickListener implements View.OnClickListener {
    public final VaultPinFragment fragment;
    /**
     * Key selector. 0 and 3–10 are digits, 1 is backspace, 2 is forgot password, and every other
     * value, negatives included, acts as the 9 key.
     */
    public final int kind;

    public PinKeyClickListener(VaultPinFragment vaultPinFragment, int i) {
        this.kind = i;
        this.fragment = vaultPinFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        VaultPinFragment vaultPinFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding = vaultPinFragment.binding;
                // Throws if the fragment's binding is null. Every branch below repeats this check
                // before it touches a view.
                Checks.checkNotNull(binding);
                ((EditText) binding.editTextPassword).append("0");
                return;
            case 1:
                // Backspace: drop the last entered digit
                int i3 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding2 = vaultPinFragment.binding;
                Checks.checkNotNull(binding2);
                EditText editText = (EditText) binding2.editTextPassword;
                Checks.checkNotNullExpressionValue(editText, "binding.editTextPassword");
                String string = editText.getText().toString();
                // On an empty field nothing changes, so repeated backspaces stop at length zero.
                // For example, "12" becomes "1" and then "", and further presses do nothing.
                if (string.length() > 0) {
                    String strSubstring = string.substring(0, string.length() - 1);
                    Checks.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    editText.setText(strSubstring);
                    // setText replaces the text. This puts the cursor back after the last
                    // remaining digit.
                    editText.setSelection(strSubstring.length());
                    return;
                }
                return;
            case 2:
                int i4 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding3 = vaultPinFragment.binding;
                Checks.checkNotNull(binding3);
                ((EditText) binding3.editTextPassword).getText().clear();
                GeneralBinding binding4 = vaultPinFragment.binding;
                Checks.checkNotNull(binding4);
                View view2 = binding4.pinTitle;
                Checks.checkNotNullExpressionValue(view2, "binding.pinTitle");
                // 0 is View.VISIBLE and 8 is View.GONE. The title shows and the forgot-password
                // and try-again views hide, the same state a correct PIN leaves.
                view2.setVisibility(0);
                GeneralBinding binding5 = vaultPinFragment.binding;
                Checks.checkNotNull(binding5);
                View view3 = binding5.tvForgotPassword;
                Checks.checkNotNullExpressionValue(view3, "binding.tvForgotPassword");
                view3.setVisibility(8);
                GeneralBinding binding6 = vaultPinFragment.binding;
                Checks.checkNotNull(binding6);
                View view4 = binding6.tvTryAgain;
                Checks.checkNotNullExpressionValue(view4, "binding.tvTryAgain");
                view4.setVisibility(8);
                // The views above are reset even when the host is not a MainActivity. Only the
                // navigation depends on it.
                FragmentActivity activity = vaultPinFragment.getActivity();
                if (activity != null && (activity instanceof MainActivity)) {
                    ActionOnlyNavDirections navigationAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_forgotPasswordFragment);
                    ((MainActivity) activity).navigateWithTransition(navigationAction, R.id.baseHome);
                    return;
                }
                return;
            case 3:
                int i5 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding7 = vaultPinFragment.binding;
                Checks.checkNotNull(binding7);
                ((EditText) binding7.editTextPassword).append("1");
                return;
            case 4:
                int i6 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding8 = vaultPinFragment.binding;
                Checks.checkNotNull(binding8);
                ((EditText) binding8.editTextPassword).append("2");
                return;
            case 5:
                int i7 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding9 = vaultPinFragment.binding;
                Checks.checkNotNull(binding9);
                ((EditText) binding9.editTextPassword).append("3");
                return;
            case 6:
                int i8 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding10 = vaultPinFragment.binding;
                Checks.checkNotNull(binding10);
                ((EditText) binding10.editTextPassword).append("4");
                return;
            case 7:
                int i9 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding11 = vaultPinFragment.binding;
                Checks.checkNotNull(binding11);
                ((EditText) binding11.editTextPassword).append("5");
                return;
            case 8:
                int i10 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding12 = vaultPinFragment.binding;
                Checks.checkNotNull(binding12);
                ((EditText) binding12.editTextPassword).append("6");
                return;
            case 9:
                int i11 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding13 = vaultPinFragment.binding;
                Checks.checkNotNull(binding13);
                ((EditText) binding13.editTextPassword).append("7");
                return;
            case 10:
                int i12 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding14 = vaultPinFragment.binding;
                Checks.checkNotNull(binding14);
                ((EditText) binding14.editTextPassword).append("8");
                return;
            // Any kind not matched above, such as 11 or −1, is the 9 key.
            default:
                int i13 = VaultPinFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(vaultPinFragment, "this$0");
                GeneralBinding binding15 = vaultPinFragment.binding;
                Checks.checkNotNull(binding15);
                ((EditText) binding15.editTextPassword).append("9");
                return;
        }
    }
}

/*
 * Builds the vault PIN screen and offers biometric unlock. On first view creation it looks up
 * every required view by id and fails with the missing view's resource name if any lookup returns
 * null. On each creation it then titles the screen "Enter Pin" or "Set Pin" depending on whether a
 * PIN is stored, and may show a biometric prompt at once. It also wires the keypad, backspace and
 * try-again keys to PinKeyClickListener action codes and attaches a text watcher to the password
 * field. The fragment's shared fields carry the prompt state that onPause uses to cancel a running
 * prompt, and navigateToVaultVideos moves the app on to the vault list.
 */
package com.project.videomusicplayer.ui.vault;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.binding3.GeneralBinding;
import app.callbacks.ClickDispatchListener;
import listeners.IndexedClickListener;
import app.download.sheet.Checks;
import app.handlers.BaseFragment;
import app.media2.MultiModeTextWatcher;
import app.storage.FileStore;
import app.vault.PinKeyClickListener;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.concurrent.Executor;

import ads.AdLayoutBinding;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

import kotlinx.coroutines.Job;

import androidx.navigation.ActionOnlyNavDirections;

public final class VaultPinFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Must be assigned before onCreateView runs, because that method reads it through getPrefUtil,
     * which refuses a null value.
     */
    public FileStore prefUtil;
    
    public String pinInput = "";
    public String pinConfirm = "";
    public boolean pinVerified = false;
    public Job pinHelper;
    /**
     * Built once and kept for the fragment's lifetime: onCreateView inflates and binds only while
     * this is null, and later calls reuse the same view tree.
     */
    public GeneralBinding binding;
    /**
     * Recreated on every onCreateView; it stays null when the fragment has no context to supply a
     * main executor.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * Kept so the watcher added by an earlier onCreateView can be removed from the reused EditText
     * before a new one is attached.
     */
    private MultiModeTextWatcher pinTextWatcher;
    /**
     * True only when the prompt was started automatically during view creation; onPause uses it to
     * decide whether to cancel, then clears it.
     */
    public boolean biometricActive = false;

    public VaultPinFragment() {
        super(10);
    }

    /**
     * Static helper that takes the fragment explicitly. The toast appears only when the host
     * activity is a MainActivity, and any exception is printed instead of propagated.
     */
    public static final void showToast(VaultPinFragment fragment, String message) {
        try {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && activity instanceof MainActivity) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final FileStore getPrefUtil() {
        FileStore prefs = this.prefUtil;
        if (prefs != null) {
            return prefs;
        } else {
            // An unset prefUtil is reported through Checks instead of being returned as null; the
            // throw below only ends this branch for the compiler, since the call returns no value.
            Checks.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
    }

    /**
     * Moves from the baseHome destination to the vault video list through MainActivity's
     * transition helper. With no activity or a different host nothing happens, and navigation
     * errors are printed, not rethrown.
     */
    public final void navigateToVaultVideos() {
        try {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof MainActivity) {
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_baseHome_to_vaultVideosFragment);
                ((MainActivity)activity).navigateWithTransition(action, R.id.baseHome);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflation and view lookup run only the first time; later calls skip straight to the
        // mode, biometric and keypad setup, which therefore runs again on each call.
        if (this.binding == null) {
            View view = inflater.inflate(R.layout.vault_pin_fragment, container, false);
            // Always holds the id of the view currently being looked up, so after a break it names
            // the view that was missing.
            int missingId;
            // Each failed lookup breaks out of this block before binding is assigned, leaving
            // binding null, which the check after the block turns into an exception.
            missing: {
                missingId = R.id.backspace;
                ImageView backspace = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (backspace == null) {
                    break missing;
                }
                missingId = R.id.banner_container;
                ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findChildViewById(missingId, view);
                if (bannerContainer == null) {
                    break missing;
                }
                missingId = R.id.btnAuthenticate;
                AppCompatButton btnAuthenticate = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (btnAuthenticate == null) {
                    break missing;
                }
                missingId = R.id.btnBiometric;
                AppCompatImageButton btnBiometric = (AppCompatImageButton) ViewFinder.findChildViewById(missingId, view);
                if (btnBiometric == null) {
                    break missing;
                }
                missingId = R.id.editTextPassword;
                EditText editTextPassword = (EditText) ViewFinder.findChildViewById(missingId, view);
                if (editTextPassword == null) {
                    break missing;
                }
                missingId = R.id.eight;
                AppCompatButton eight = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (eight == null) {
                    break missing;
                }
                missingId = R.id.five;
                AppCompatButton five = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (five == null) {
                    break missing;
                }
                missingId = R.id.four;
                AppCompatButton four = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (four == null) {
                    break missing;
                }
                missingId = R.id.imageView10;
                ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (imageView10 == null) {
                    break missing;
                }
                missingId = R.id.linearlayout;
                LinearLayout linearlayout = (LinearLayout) ViewFinder.findChildViewById(missingId, view);
                if (linearlayout == null) {
                    break missing;
                }
                missingId = R.id.lock;
                // The lock and pinLl views are required to exist but are not handed to the
                // binding.
                if ((ImageView) ViewFinder.findChildViewById(missingId, view) == null) {
                    break missing;
                }
                missingId = R.id.nine;
                AppCompatButton nine = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (nine == null) {
                    break missing;
                }
                missingId = R.id.one;
                AppCompatButton one = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (one == null) {
                    break missing;
                }
                missingId = R.id.pin1;
                ImageView pin1 = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (pin1 == null) {
                    break missing;
                }
                missingId = R.id.pin2;
                ImageView pin2 = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (pin2 == null) {
                    break missing;
                }
                missingId = R.id.pin3;
                ImageView pin3 = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (pin3 == null) {
                    break missing;
                }
                missingId = R.id.pin4;
                ImageView pin4 = (ImageView) ViewFinder.findChildViewById(missingId, view);
                if (pin4 == null) {
                    break missing;
                }
                missingId = R.id.pinLl;
                if ((LinearLayout) ViewFinder.findChildViewById(missingId, view) == null) {
                    break missing;
                }
                missingId = R.id.pinTitle;
                TextView pinTitle = (TextView) ViewFinder.findChildViewById(missingId, view);
                if (pinTitle == null) {
                    break missing;
                }
                missingId = R.id.seven;
                AppCompatButton seven = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (seven == null) {
                    break missing;
                }
                missingId = R.id.six;
                AppCompatButton six = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (six == null) {
                    break missing;
                }
                missingId = R.id.small_banner_layout;
                View smallBannerView = ViewFinder.findChildViewById(missingId, view);
                if (smallBannerView == null) {
                    break missing;
                }
                // The banner include is wrapped in its own AdLayoutBinding before being passed on
                // with the other views.
                AdLayoutBinding smallBanner = AdLayoutBinding.bind(smallBannerView);
                missingId = R.id.textView5;
                TextView textView5 = (TextView) ViewFinder.findChildViewById(missingId, view);
                if (textView5 == null) {
                    break missing;
                }
                missingId = R.id.three;
                AppCompatButton three = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (three == null) {
                    break missing;
                }
                missingId = R.id.tvForgotPassword;
                TextView tvForgotPassword = (TextView) ViewFinder.findChildViewById(missingId, view);
                if (tvForgotPassword == null) {
                    break missing;
                }
                missingId = R.id.tvTryAgain;
                TextView tvTryAgain = (TextView) ViewFinder.findChildViewById(missingId, view);
                if (tvTryAgain == null) {
                    break missing;
                }
                missingId = R.id.two;
                AppCompatButton two = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (two == null) {
                    break missing;
                }
                missingId = R.id.view2;
                View view2 = ViewFinder.findChildViewById(missingId, view);
                if (view2 == null) {
                    break missing;
                }
                missingId = R.id.zero;
                AppCompatButton zero = (AppCompatButton) ViewFinder.findChildViewById(missingId, view);
                if (zero == null) {
                    break missing;
                }
                // The root is cast to ConstraintLayout, and the views go in the exact order of the
                // GeneralBinding constructor's parameters, so reordering or adding a view means
                // changing both.
                this.binding = new GeneralBinding((ConstraintLayout) view,
                        backspace, bannerContainer, btnAuthenticate, btnBiometric, editTextPassword,
                        eight, five, four, imageView10,
                        linearlayout, nine, one, pin1, pin2,
                        pin3, pin4, pinTitle, seven, six,
                        smallBanner, textView5, three, tvForgotPassword, tvTryAgain,
                        two, view2, zero);
            }
            // A required view was not found in the inflated layout
            if (this.binding == null) {
                // Turns the numeric id into its resource name for the message; for example, a
                // layout without the zero key fails with a message ending in that key's resource
                // name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Sets a process-wide flag on the application class each time the view is created.
        MyApplication.adsEnabled = true;

        // Setup based on mode
        try {
            // Local copy of the binding for the setup below; the repeated null checks guard every
            // access.
            GeneralBinding binding = this.binding;
            // A stored PIN selects entry mode, otherwise the user is setting a PIN; both title
            // views always get the same text.
            if (this.getPrefUtil().hasPin()) {
                Checks.checkNotNull(binding);
                binding.pinTitle.setText("Enter Pin");
                Checks.checkNotNull(binding);
                binding.textView5.setText("Enter Pin");
            }else{
                Checks.checkNotNull(binding);
                binding.pinTitle.setText("Set Pin");
                Checks.checkNotNull(binding);
                binding.textView5.setText("Set Pin");
            }
            // biometric check
            Context context = this.getContext();
            // Stays null when the fragment has no context, which then leaves canAuthenticate false
            // and hides the biometric button.
            BiometricManager biometricManager = null;
            if (context != null) {
                biometricManager = BiometricManager.from((ContextWrapper)context);
            }

            boolean canAuthenticate = false;
            // The prompt carries the app name as title, the prompt text and the cancel label. The
            // same prompt info goes both to the automatic prompt and to the button listener.
            BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
            promptBuilder.setTitle(this.getString(R.string.app_name));
            promptBuilder.setDescription("use your fingerprint to unlock vault");
            promptBuilder.setNegativeButtonText("Cancel");
            BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
            // With no context the executor stays null, so biometricPrompt is null and neither the
            // automatic prompt nor a prompt stored in the field can run.
            Context executorContext = this.getContext();
            Executor mainExecutor = null;
            if (executorContext != null) {
                mainExecutor = ContextCompat.getMainExecutor(executorContext);
            }

            if (mainExecutor != null) {
                // The prompt is tied to this fragment and delivers its callbacks through the
                // main-thread executor.
                this.biometricPrompt = new BiometricPrompt(this, mainExecutor, new v_2(this, 1));
            } else {
                this.biometricPrompt = null;
            }

            // Only BIOMETRIC_SUCCESS (0) from canAuthenticate() counts as able to authenticate.
            if (biometricManager != null && biometricManager.canAuthenticate() == 0) {
                canAuthenticate = true;
            }

            // All four conditions must hold for the automatic prompt: a security question, a PIN,
            // API 29 or newer, and a successful hardware check. For example, a stored PIN without
            // a question hides the button and shows no prompt.
            if (this.getPrefUtil().hasQuestion() && this.getPrefUtil().hasPin() && Build.VERSION.SDK_INT >= 29 && canAuthenticate) {
                this.biometricActive = true;
                Checks.checkNotNull(binding);
                binding.btnBiometric.setVisibility(View.VISIBLE);
                BiometricPrompt prompt = this.biometricPrompt;
                if (prompt != null) {
                    // Starts authentication right away during view creation, so the prompt can
                    // appear before the keypad is used.
                    prompt.authenticate(promptInfo);
                }
            } else {
                this.biometricActive = false;
                Checks.checkNotNull(binding);
                binding.btnBiometric.setVisibility(View.GONE);
            }

            Checks.checkNotNull(binding);
            // The listener is attached even when the button is hidden, and it receives the same
            // prompt info as the automatic prompt.
            binding.btnBiometric.setOnClickListener(new ClickDispatchListener(14, this, promptInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The forgot-password listener takes no reference to this fragment, only its action code.
        View key = this.binding.tvForgotPassword;
        key.setOnClickListener(new IndexedClickListener(2));

        // The second argument is an action code, not the key's digit: zero passes 0 and one to
        // nine pass 3 to 11 (PinKeyClickListener types 1 to 9 for them), while 1 and 2 belong to
        // backspace and try-again. The codes must stay distinct.
        key = this.binding.three;
        key.setOnClickListener(new PinKeyClickListener(this, 5));

        key = this.binding.four;
        key.setOnClickListener(new PinKeyClickListener(this, 6));

        key = this.binding.five;
        key.setOnClickListener(new PinKeyClickListener(this, 7));

        key = this.binding.six;
        key.setOnClickListener(new PinKeyClickListener(this, 8));

        key = this.binding.seven;
        key.setOnClickListener(new PinKeyClickListener(this, 9));

        key = this.binding.eight;
        key.setOnClickListener(new PinKeyClickListener(this, 10));

        key = this.binding.nine;
        key.setOnClickListener(new PinKeyClickListener(this, 11));

        key = this.binding.two;
        key.setOnClickListener(new PinKeyClickListener(this, 4));

        key = this.binding.one;
        key.setOnClickListener(new PinKeyClickListener(this, 3));

        key = this.binding.zero;
        key.setOnClickListener(new PinKeyClickListener(this, 0));

        // The binding and its EditText survive across onCreateView calls, so without this removal
        // every new view creation would stack one more watcher on the field.
        if (this.pinTextWatcher != null) {
            ((EditText) this.binding.editTextPassword).removeTextChangedListener(this.pinTextWatcher);
        }
        // The new watcher is kept in the field so the next view creation can detach it.
        this.pinTextWatcher = new MultiModeTextWatcher(this, 9);
        ((EditText) this.binding.editTextPassword).addTextChangedListener(this.pinTextWatcher);

        key = this.binding.backspace;
        // Backspace uses action code 1 and try-again uses code 2, which is why the digit keys
        // start at 3 (zero uses 0).
        key.setOnClickListener(new PinKeyClickListener(this, 1));

        key = this.binding.tvTryAgain;
        key.setOnClickListener(new PinKeyClickListener(this, 2));

        // The same root view is returned on every call, since the binding is reused.
        ConstraintLayout root = this.binding.rootView;
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Cancels only a prompt that this fragment started automatically. The flag is cleared so a
     * later pause does not cancel again; a new prompt starts only on the next onCreateView.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (this.biometricActive) {
            BiometricPrompt prompt = this.biometricPrompt;
            if (prompt != null) {
                // Cancels a running biometric prompt through its fragment; when the fragment
                // manager or the BiometricFragment is missing, only an error is logged.
                prompt.cancelAuthentication();
            }
            biometricActive = false;
        }
    }

}

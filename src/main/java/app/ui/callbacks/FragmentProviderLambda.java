/*
 * Zero-argument supplier bound to a fragment. Its invoke result depends on caseIndex: a ViewModel
 * factory, a ViewModelStore, or the fragment's arguments bundle. The factory and the store are
 * produced by text.Unreachable helpers, which receive this fragment and a label naming the
 * activity's default factory or store. Cases 7 and 22 return the arguments and throw if the
 * fragment has none.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentProviderLambda extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function0 {

   public final int caseIndex;
   public final Fragment fragment;

   public FragmentProviderLambda(Fragment fragment, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   /**
    * Every caseIndex reaches the same lookup. A missing bundle is reported as an
    * IllegalStateException that names the fragment, instead of being returned as null.
    */
   public final Bundle requireArguments() {
      switch (this.caseIndex) {
         case 7:
         default:
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
               throw new IllegalStateException(text.Unreachable.join("Fragment ", this.fragment, " has null arguments"));
            }
            return arguments;
      }
   }

   public final androidx.lifecycle.ViewModelProvider.Factory getViewModelFactory() {
      switch (this.caseIndex) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 9:
         case 11:
         case 13:
         case 15:
         case 17:
         case 19:
         case 21:
         case 24:
         case 26:
         default:
            return text.Unreachable.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
      }
   }

   public final androidx.lifecycle.ViewModelStore getViewModelStore() {
      switch (this.caseIndex) {
         case 1:
         case 3:
         case 5:
         case 8:
         case 10:
         case 12:
         case 14:
         case 16:
         case 18:
         case 20:
         case 23:
         case 25:
         case 27:
         default:
            return text.Unreachable.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
      }
   }

   @Override
   public final Object invoke() {
      // Indices 7 and 22 return the arguments bundle. Indices 0, 2, 4, 6, 9, 11 and so on up to 28
      // return the factory, and the remaining listed indices return the store. Any index outside
      // every list, such as 29 or -1, falls to the store.
      switch (this.caseIndex) {
         case 0:
         case 2:
         case 4:
         case 6:
         case 9:
         case 11:
         case 13:
         case 15:
         case 17:
         case 19:
         case 21:
         case 24:
         case 26:
         case 28:
            return this.getViewModelFactory();
         case 1:
         case 3:
         case 5:
         case 8:
         case 10:
         case 12:
         case 14:
         case 16:
         case 18:
         case 20:
         case 23:
         case 25:
         case 27:
         default:
            return this.getViewModelStore();
         case 7:
            return this.requireArguments();
         case 22:
            return this.requireArguments();
      }
   }
}

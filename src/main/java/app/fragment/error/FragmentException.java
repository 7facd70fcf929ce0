/*
 * Abstract unchecked exception base that records the fragment involved alongside its message.
 */
package app.fragment.error;

import checks.Checks;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {
   public final Fragment fragment;

   public FragmentException(Fragment fragment, String message) {
      super(message);
      // Runs after super(message), since Java requires the super call first, so the message is
      // already set here.
      Checks.checkParameter("fragment", fragment);
      this.fragment = fragment;
   }
}

/*
 * Runtime error raised when a fragment is placed into a container in a rejected way, carrying both
 * the fragment and the container. The kind argument picks one of two messages, which are built
 * before the superclass constructor runs.
 */
package app.fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentContainerException extends FragmentException {
   public final ViewGroup container;

   // kind 1: the container is not a FragmentContainerView; any other kind: the fragment was added through a <fragment> tag
   public FragmentContainerException(Fragment fragment, ViewGroup container, int kind) {
      // message is static because the super call must come first, so no instance state exists
      // while the text is built.
      super(fragment, message(fragment, container, kind));
      this.container = container;
   }

   /**
    * Only kind 1 selects the FragmentContainerView text; every other value, including 0, gives the
    * <fragment> tag text.
    */
   private static String message(Fragment fragment, ViewGroup container, int kind) {
      String text;
      StringBuilder builder;
      if (kind == 1) {
         builder = new StringBuilder();
         builder.append("Attempting to add fragment ");
         builder.append(fragment);
         builder.append(" to container ");
         builder.append(container);
         builder.append(" which is not a FragmentContainerView");
         text = builder.toString();
      } else {
         builder = new StringBuilder();
         builder.append("Attempting to use <fragment> tag to add fragment ");
         builder.append(fragment);
         builder.append(" to container ");
         builder.append(container);
         text = builder.toString();
      }

      return text;
   }
}

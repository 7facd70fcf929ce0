package h;

/**
 * A dialog held in a field and only dismissed by its holder. h.e_2 (the alert dialog) is one.
 */
public interface z_2 extends android.content.DialogInterface {
}

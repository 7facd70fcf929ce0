package units;

/** The Unit value, as returned by a finished suspend call. */
public final class UnitValue {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}

package dispatch;

/** The default scheduler: one shared pool for the default and blocking dispatchers. */
public final class d_2 extends SchedulerDispatcher {
    public static final d_2 l = new d_2();

    private d_2() {
        super(j.c, j.d, j.e, "DefaultDispatcher");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}

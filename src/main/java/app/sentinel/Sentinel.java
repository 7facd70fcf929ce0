package app.sentinel;

// Eight distinct instances with no state; each one differs from the others only by identity.
public final class Sentinel {
    /**
     * References never change, but the implicit public constructor still allows more instances
     * beyond these.
     */
    public static final Sentinel
        first = new Sentinel(),
        second = new Sentinel(),
        third = new Sentinel(),
        fourth = new Sentinel(),
        fifth = new Sentinel(),
        sixth = new Sentinel(),
        seventh = new Sentinel(),
        eighth = new Sentinel();
}

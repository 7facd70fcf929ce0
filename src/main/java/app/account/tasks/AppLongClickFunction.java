/*
 * Adapts a three-argument call into a call on the MachineActions receiver. Both variants unpack
 * the arguments the same way and return Unit.
 */
package app.account.tasks;

import kotlin.Unit;
import functions.Function3;
import intrinsics.FunctionReference;
import intrinsics.Intrinsics;

/**
 * Function reference that forwards (label, space, pkg) to
 * MachineActions.launchPackage.
 */
public final class AppLongClickFunction extends FunctionReference implements Function3 {
    public final int variant;

    /**
     * The first six arguments go to FunctionReference, which stores the receiver used in invoke.
     * The last argument becomes variant.
     */
    public AppLongClickFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                String str = (String) obj;
                // The second argument must be a Number. Its int value is passed first to
                // launchPackage, so the call order is (space, label, pkg).
                int intValue = ((Number) obj2).intValue();
                String str2 = (String) obj3;
                Intrinsics.checkParameter("p0", str);
                Intrinsics.checkParameter("p2", str2);
                ((MachineActions) this.receiver).launchPackage(intValue, str, str2);
                // Returning Unit gives the Function3 contract a value, because launchPackage
                // produces none.
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                int intValue = ((Number) obj2).intValue();
                String str2 = (String) obj3;
                Intrinsics.checkParameter("p0", str);
                Intrinsics.checkParameter("p2", str2);
                ((MachineActions) this.receiver).launchPackage(intValue, str, str2);
                return Unit.INSTANCE;
            }
        }
    }
}

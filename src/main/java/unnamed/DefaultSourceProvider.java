package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/**
 * Supplier over target. Id 0 returns the extension receiver parameter and id 1 the dispatch receiver parameter. A null result throws
 * NullPointerException instead of being returned.
 */
public final class DefaultSourceProvider
extends Lambda
implements Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        // Ids other than 0 and 1 break out of the switch and reach throw null.
        switch (this.id) {
            default: {
                break;
            }
            case 1: {
                ReceiverParameterDescriptor object = ((CallableDescriptor)this.target).getDispatchReceiverParameter();
                if (object == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return object;
            }
            case 0: {
                ReceiverParameterDescriptor object = ((CallableDescriptor)this.target).getExtensionReceiverParameter();
                if (object == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                return object;
            }
        }
        throw null;
    }

    public DefaultSourceProvider(int n, Object object) {
        super(0);
        this.id = n;
        this.target = object;
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both modes return the held source. Any other mode throws a NullPointerException.
 */
public final class StoryValueSupplier extends Lambda implements Function0 {
    // Selects which of the merged handlers runs.
    public final int mode;
    public final Object source;

    @Override
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                return this.source;
            }
            throw null;
        }
        return this.source;
    }

    public StoryValueSupplier(int i, Object obj) {
        super(0);
        this.mode = i;
        this.source = obj;
    }
}

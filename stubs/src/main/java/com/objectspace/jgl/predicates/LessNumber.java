// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl.predicates;

import com.objectspace.jgl.BinaryPredicate;

public final class LessNumber implements BinaryPredicate
{
    /** @return whether first is a smaller number than second */
    public boolean execute(Object first, Object second)
    {
        return ((Number) first).doubleValue() < ((Number) second).doubleValue();
    }
}

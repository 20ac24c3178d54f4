// Stand-in for the JGL collections library (com.objectspace.jgl), which no registry serves: only what the
// project calls, backed by java.util.
package com.objectspace.jgl.predicates;

import com.objectspace.jgl.BinaryPredicate;

public final class LessString implements BinaryPredicate
{
    /** @return whether first's string form comes before second's */
    public boolean execute(Object first, Object second)
    {
        return first.toString().compareTo(second.toString()) < 0;
    }
}

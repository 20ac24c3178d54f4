package com.novell.application.zenworks.services.dsobject.policies;

import java.util.Vector;

/**
 * Vector of NDSPolicy types
 */
public class PolicyList extends Vector
{

    /**
     * Returns True if the vector contains any NDSPolicy of the specified class
     */
    public boolean containsPolicyWithClassName(String classname)
    {
        for (int i = 0; i < elementCount; i++)
        {
            // The match ignores case. A null classname throws NullPointerException, and every
            // element must be an NDSPolicy or the cast fails.
            if (classname.equalsIgnoreCase(((NDSPolicy) elementAt(i))
                    .getClassName()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns True if the vector contains the given NDSPolicy
     */
    public boolean contains(NDSPolicy policy)
    {
        for (int i = 0; i < elementCount; i++)
        {
            // This overloads Vector.contains(Object) rather than overriding it, so it is used only
            // when the argument's static type is NDSPolicy. A null policy throws
            // NullPointerException.
            if (policy.equals((NDSPolicy) elementAt(i)))
            {
                return true;
            }
        }
        return false;
    }

}

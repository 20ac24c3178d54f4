package com.novell.application.rbs;

import java.util.Vector;

/**
 * The vector the role based services keep their lists in.
 */
public class RbsVector extends Vector
{
    public RbsVector()
    {
        super();
    }
}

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

    /**
     * Walks the elements the vector holds when next or reset is called.
     */
    public RbsEnumeration getAll()
    {
        return new RbsEnumeration()
        {
            private int m_Index = 0;

            public boolean hasMore()
            {
                return m_Index < size();
            }

            public Object next() throws RbsException
            {
                if (!hasMore())
                    throw new RbsException("No more objects");
                return elementAt(m_Index++);
            }

            public void reset()
            {
                m_Index = 0;
            }
        };
    }
}

package com.novell.managewise.util.connectionpool;

import com.objectspace.jgl.SList;

/**
 * This Class ensures Thread-safe list operations,
 * this class uses the TSObject to store Object so that all
 * the objects have time stamp that could be used in ageing it
 *
 *
 */

class TSList extends SList
{

    /**
     * Constructor for TSList.
     *
     * @param size
     */
    TSList(int size)
    {
        super(size);
    }

    TSList()
    {
        super();
    }

    synchronized public Object add(Object obj)
    {
        TSObject tsObj = new TSObject(obj);
        // Each element is wrapped in a TSObject that carries its insert time. A null element is
        // rejected there.
        return super.add(tsObj);
    }

    synchronized public Object popFront()
    {
        TSObject tsObj = (TSObject) super.popFront();
        // Unwraps the element, so callers get back the object they added rather than the TSObject.
        return tsObj.storedObj;

    }

}

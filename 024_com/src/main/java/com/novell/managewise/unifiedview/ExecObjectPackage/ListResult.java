/*
 * Carries an error code with an array of names; toString renders it by inserting it into a fresh
 * Any from ORB.init() and returning that Any's text.
 */
package com.novell.managewise.unifiedview.ExecObjectPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

// Collection of names with an error code
public final class ListResult
{
    public int errorCode;

    public String list[];

    public ListResult()
    {
    }

    public ListResult(int errorCode, String[] list)
    {
        this.errorCode = errorCode;
        this.list = list;
    }
 
    public String toString()
    {
        Any a = ORB.init().create_any();
        ListResultHelper.insert(a, this);
        return a.toString();
    }
}

/*
 * Exception raised when a null object is offered for binding; toString renders it through an Any.
 */
package com.novell.orb.service.naming;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class InvalidObject
    extends     UserException
{

    public String toString()
    {
        Any a = ORB.init().create_any();

        InvalidObjectHelper.insert( a, this );

        return a.toString();
    }

}

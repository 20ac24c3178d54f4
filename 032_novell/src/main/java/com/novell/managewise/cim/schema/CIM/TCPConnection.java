/*
 * Narrows an ActiveConnection association so that both EndpointA and EndpointB must be
 * TCPProtocolEndpoints. Each broad setter checks the runtime type, allows null, throws
 * IllegalArgumentException otherwise, and delegates to a narrow overload that stores through the
 * parent class. changeReference swaps either end when it holds the exact old instance, and
 * dumpMembers lists both ends.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class TCPConnection extends ActiveConnection
        implements CIMAssociation
{
    public static final String $CIMClassName = "CIM_TCPConnection";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public TCPConnection()
    {
        super();
    }

    /**
     * A ProtocolEndpoint of another type throws. Null is accepted and clears EndpointA.
     */
    public synchronized void setEndpointA( ProtocolEndpoint endpointA )
    {
        if ((endpointA instanceof TCPProtocolEndpoint) ||
                (endpointA == null))
        {
            setEndpointA((TCPProtocolEndpoint)endpointA);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setEndpointA( TCPProtocolEndpoint endpointA )
    {
        super.setEndpointA(endpointA);
    }

    /**
     * Same rule as for EndpointA: only a TCPProtocolEndpoint or null is stored.
     */
    public synchronized void setEndpointB( ProtocolEndpoint endpointB )
    {
        if ((endpointB instanceof TCPProtocolEndpoint) ||
                (endpointB == null ))
        {
            setEndpointB( (TCPProtocolEndpoint)endpointB);
        }
        else
         {
             throw new IllegalArgumentException();
         }
    }

    public synchronized void setEndpointB( TCPProtocolEndpoint endpointB )
    {
        super.setEndpointB(endpointB);
    }

    /**
     * EndpointB is checked before EndpointA. If both ends hold endpoint E and E is replaced by TCP
     * endpoint F, both become F. A non-TCP replacement leaves both ends as E without an error.
     */
    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        if (oldCIMObject == getEndpointB$obj())
        {
            if ((newCIMObject instanceof TCPProtocolEndpoint) ||
                (newCIMObject == null))
            {
                setEndpointB( (TCPProtocolEndpoint)newCIMObject );
            }
        }

        if (oldCIMObject == getEndpointA$obj())
        {
            if ((newCIMObject instanceof TCPProtocolEndpoint) ||
                (newCIMObject == null))
            {
                setEndpointA( (TCPProtocolEndpoint)newCIMObject );
            }
        }
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        // Each end appears twice, as its object and as its getter's value through Dump.uint.
        dump.add("EndpointA", getEndpointA$obj(), "EndpointA" );
        dump.add("EndpointA", Dump.uint(getEndpointA()), "EndpointA");
        dump.add("EndpointB", getEndpointB$obj(), "EndpointB" );
        dump.add("EndpointB", Dump.uint(getEndpointB()), "EndpointB");
    }
}

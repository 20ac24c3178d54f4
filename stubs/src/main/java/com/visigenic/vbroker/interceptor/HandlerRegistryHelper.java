// Stand-in for com.visigenic.vbroker.interceptor.HandlerRegistryHelper of the old ORB vendor: narrows an object
// reference to the handler registry; a reference that is no registry is refused with BAD_PARAM.
package com.visigenic.vbroker.interceptor;

public abstract class HandlerRegistryHelper
{
    public static HandlerRegistry narrow( org.omg.CORBA.Object object )
    {
        if ( object == null || object instanceof HandlerRegistry )
        {
            return (HandlerRegistry) object;
        }
        throw new org.omg.CORBA.BAD_PARAM( "not a HandlerRegistry" );
    }
}

package com.novell.application.servman.services.netware.netwareinterface;

/**
 * The network OS interface service's failure, as it comes back to a client over CORBA.
 */
public final class NetwareInterfaceCORBAException extends org.omg.CORBA.UserException
{
    public NetwareInterfaceCORBAException()
    {
        super(NetwareInterfaceCORBAExceptionHelper.id());
    }
}

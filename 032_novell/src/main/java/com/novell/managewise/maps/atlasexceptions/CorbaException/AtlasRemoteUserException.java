package com.novell.managewise.maps.atlasexceptions.CorbaException;

/**
 * The map server's failure as its clients receive it: the exception it caught, the completion
 * status and the reason (the members of AtlasRemoteUserExceptionHelper's type, in that order).
 */
public final class AtlasRemoteUserException extends org.omg.CORBA.UserException
{
  public Exception thrownException;
  public org.omg.CORBA.CompletionStatus status;
  public String reason;

  public AtlasRemoteUserException()
  {
  }
}

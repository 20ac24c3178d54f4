package com.novell.managewise.maps.atlasexceptions.CorbaException;

/**
 * The map server refuses a request while it rebuilds the map; message says why.
 */
public final class RebuildInProgressException extends org.omg.CORBA.UserException
{
  public String message;

  public RebuildInProgressException()
  {
  }
}

package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Indicates NCP services file is incomplete in its mapping of NCP codes to
 * NCP message description
 */
public class IncompleteNcpServicesFileException extends Exception
{
}
// end IncompleteNcpServicesFileException.java

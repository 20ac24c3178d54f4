package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

/**
* Signals an improper NDS file format.
*/
public class ImproperNDSFileFormatException extends Exception
{
    /**
     * Carries only a message; no underlying cause is kept.
     */
    public ImproperNDSFileFormatException(String str)
    {
	super(str);
    }
}

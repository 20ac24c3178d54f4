/*
 * Checked exception that adds no fields, constructors or methods to Exception.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ntpdecode;

public class BadNtpVarFileException extends Exception
{
}

/*
 * A checked exception type that adds no fields or methods to Exception.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

public class BadImapFileException extends Exception
{
}

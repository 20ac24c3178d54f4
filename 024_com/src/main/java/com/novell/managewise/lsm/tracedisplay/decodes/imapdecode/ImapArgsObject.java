package com.novell.managewise.lsm.tracedisplay.decodes.imapdecode;

import java.io.Serializable;

/**
 *<p><B>Description : </B>
 *This class defines the arguments for decoding rule in IMAP.
 *
 */
public class ImapArgsObject implements Serializable
{
	/**
	 * These field names and types are part of the serialized form read back inside the loaded
	 * hashtables.
	 */
	public String lhsKey;
	public int tokenType;
}

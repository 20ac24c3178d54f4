package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
*<P>
*	This is an interface which has the declaration of the methods to decode
*	different options in link state packet.
*<P>
*/

public interface NLSPOptionIfc
{
	// ***************** For decoding and formating options************************
	/**
	* <P>
	* Decodes an option and prepares the decoded buffer.
	* This function is implemented in different option classes.
	* <P>
	*
	* @param bytDat the input stream holding the option data
	* @param outBuf Output Buffer where the decoded data is stored
	* @param noOfBytes The length of the option
	* @return The decode status.
	*/

	public int decodeOption(ByteArrayInputStream bytDat, OutputBuffer outBuf, int noOfBytes)
											throws IllegalAccessException,
											InvocationTargetException;


	/**
	 * Checks an option length before decoding. Implementations here return 0 when len suits the
	 * option and -1 otherwise.
	 */
	public int verifyOptLen_(int len);

}

/*
 * Contract for decoders of one NDS value syntax: an implementation reads its value from inpStream,
 * appends display lines to outBuffer, and returns 1 on success or 0 on short data, as NdsTime
 * does.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

public interface NdsSyntaxDecodeIfc
{
    public int decode(ByteArrayInputStream inpStream, byte tag[], OutputBuffer outBuffer, ResourceBundle resbundle, ResourceBundle resbundle1, Vector slicedPktInfo, int direction,
            int offsetBuffer[], int indentBuffer[], Hashtable verbDatabase, StringBuffer rootStr, int rootLineFlag, StringBuffer bufStr, int lineFlag) throws Exception;
}

/*
 * Handles a call whose request and reply are not decoded. Both methods return 1 at once, reading
 * no bytes from the stream and leaving offset and the output buffer untouched.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPLogout implements AFPCallsIfc{
	public FPLogout(){}
	public int decodeReply(ByteArrayInputStream reply,int[] offset,OutputBuffer outBuffer,int[] truncSrv,ResourceBundle srbHdrTokenBundle,ResourceBundle engineBundle,int version,Vector localFileNumTable,int padSkip) throws Exception{
		return(1);
	}
	public int decodeRequest(ByteArrayInputStream request,int[] offset,OutputBuffer outBuffer,int[] truncSrv,ResourceBundle srbHdrTokenBundle,ResourceBundle engineBundle,int version,Vector localFileNumTable,int padSkip) throws Exception{
		return(1);
	}
}

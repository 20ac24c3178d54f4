/*
 * A stub decoder that reads nothing from the stream and returns 1 for both requests and replies.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Nlp_1_none extends Nlpbase {

/**
 * Takes no StringBuffer, so this overloads rather than overrides the Nlpbase method; a call using
 * the base signature returns 0.
 */
public int decodeReply( ByteArrayInputStream Req, OutputBuffer histObjectBuffProp, ResourceBundle mresbundleObj, ResourceBundle nresbundleObj, int size, int slop, int[] swap, Vector replysizes ) throws Exception {  
	
	        return 1;
		}

    public int decodeRequest(ByteArrayInputStream Req,
						 OutputBuffer histObjectBuffProp,ResourceBundle mresbundleObj,
						 ResourceBundle nresbundleObj, int size, int slop, int[] swap,
						 Vector replysizes )throws Exception {
									
	        return 1;
	}   
 }

/*
 * A default decoder whose request and reply methods read no bytes, write no output and return 0;
 * being Serializable lets decoder objects be serialized.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

public class Nlpbase implements Serializable{

    public Nlpbase() {
		
    }

	/**
	 * Leaves the stream position and the StringBuffer untouched, so a caller sees no bytes
	 * consumed.
	 */
	public int decodeRequest( ByteArrayInputStream Req,
							 OutputBuffer histObjectBuffProp,ResourceBundle mresbundleObj,
							 ResourceBundle nresbundleObj, int size, int slop, int[] swap,
							 Vector replysizes, StringBuffer netware_entry)throws Exception {
       	return 0;
    }  
		
	public int decodeReply( ByteArrayInputStream Req, OutputBuffer histObjectBuffProp,
						   ResourceBundle mresbundleObj, ResourceBundle nresbundleObj, int size, int slop, int[] swap,
						   Vector replysizes, StringBuffer netware_exit )throws Exception {  
		return 0;
	}

  
}

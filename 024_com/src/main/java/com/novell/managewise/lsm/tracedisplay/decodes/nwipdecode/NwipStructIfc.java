/*
 * Contract between NwipDecode and each structure decoder. decode receives the decode mode as
 * structId, the stream positioned at the type code, and single-element counter arrays. It returns
 * the length that NwipDecode passes back to its caller.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public  interface NwipStructIfc {

    public int decode (int structId, ByteArrayInputStream tempStream, int tempStreamSize, OutputBuffer tempBuffer, ResourceBundle nwipResource, ResourceBundle commonResource, Vector componentVector, Vector layerList, int [] bytecount, int [] buffercount, Mappings displayMaps)throws Exception;
}  //nwipStructIfc interface

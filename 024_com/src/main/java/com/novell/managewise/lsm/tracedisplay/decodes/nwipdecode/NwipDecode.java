/*
 * Base decoder for the NWIP packet families. A subclass loads a table file whose Hashtable maps a
 * two-byte type code to the class that decodes that structure. decodePacket subtracts any padding
 * from the length, sets up an OutputBuffer led by the protocol line, peeks the type code, and runs
 * the mapped NwipStructIfc, or NwipIllegal for unknown codes. It then finishes the header mapping
 * and hands the buffer to the Assembler. Structure decoders are created by reflection on first use
 * and cached in their table entry.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nwipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class NwipDecode extends Decode implements NwipTDefines {

    /**
     * Maps an Integer type code to a ClassnameRefPair; it is filled by generateMap from the .ser
     * table file.
     */
    protected Hashtable mapping__;
    protected Mappings   displayMaps__;
    protected ResourceBundle nwipResource__;

    public int decodePacket (int packetMode, ByteArrayInputStream packetStream_,
			     Assembler port, int decodemode_, Vector componentVector,
			     Vector layerlist_, StringBuffer protocolLine_) throws Exception {
	int headerDecodedLen = 0;
	int packetStreamLen = 0, size, returnLengthAfterdecode;
	int tempStreamLen;

	size = layerlist_.size ();
	// If several PADDING layers are present, the last one's length is the one used.
	for (int i = 0; i < size; i++) {
	    if (((LayerInformation) (layerlist_.elementAt (i))).type == LayerInformationTypes.PADDING) {
		headerDecodedLen = ((Integer) ((LayerInformation) (layerlist_.elementAt (i))).content).intValue ();
	    }  // if
	}  // for

	// Bytes left to decode exclude the padding; for example, 30 bytes available with 4 bytes of
	// padding gives 26.
	packetStreamLen = packetStream_.available () - headerDecodedLen;
//      -------------------------------------------------------------
//        So that decode length of this packet type in the Component
//        Vector is 0 and no indentation occurs
//        -------------------------------------------------------------

	if (packetStreamLen == 0) {
	    return 0;
	} // if

	this.decodemode_ = decodemode_;
	OutputBuffer tempBuffer_ = new OutputBuffer ();
	StringBuffer protLineToSend_ = new StringBuffer ();
	// The protocol line is the buffer's first element, so structure output follows it;
	// buffercount_ starts at its length for the same reason.
	tempBuffer_.decoded_buffer.addElement (protLineToSend_);
        setNewProtocolLine(protLineToSend_);
	// Only in mode 3, which the structure classes treat as the full view, does the protocol line
	// get a map entry over characters 0 to length - 1.
	if (this.decodemode_ == 3) {
	    tempBuffer_.setMap (0, -1, 0, protLineToSend_.length () - 1);
	} // if

	tempBuffer_.decoded_length = 0;
	int [] bytecount_ = new int [1];
	int [] buffercount_ = new int [1];
	buffercount_[0] = protLineToSend_.length ();
	int indentbyte = 1;
	// The type code needs two bytes. With only one byte left, the packet goes to
	// processSlicedPacket and 0 is returned.
	if (packetStreamLen < 2) {
	    processSlicedPacket (tempBuffer_, port, bytecount_, buffercount_, packetStreamLen);
	    return 0;
	} // if
	byte [] temp_ = new byte [2];
	packetStream_.read (temp_, 0, 2);
	// reset rewinds to the stream's mark, so the structure decoder reads the type code again as
	// its first field.
	packetStream_.reset ();
	int lookupValue = Utility.getInteger (temp_[0], temp_[1]);
	Object obj = mapping__.get (new Integer (lookupValue));
	if (obj != null) { // could be a valid struct
	    NwipStructIfc nwipIfc = null;
	    ClassnameRefPair oPair = (ClassnameRefPair) obj;
	    // The first packet of a type instantiates its class by name. The instance is kept in the
	    // pair inside mapping__, so later packets reuse it along with its static tables.
	    if (oPair.class_inst == null) {
		Class classTmp = Class.forName (oPair.class_name);
		Object oref = classTmp.newInstance ();
		nwipIfc = (NwipStructIfc) oref;
		oPair.class_inst = nwipIfc;
	    } else {
		nwipIfc = oPair.class_inst;
	    } // else
	    returnLengthAfterdecode = nwipIfc.decode (this.decodemode_, packetStream_, packetStreamLen, tempBuffer_, nwipResource__, commonResource__, componentVector, layerlist_, bytecount_, buffercount_, displayMaps__);
	} //if obj
	else { // map to illegal struct
	    NwipStructIfc nwipIfc = null;
	    // Unknown codes get a fresh NwipIllegal, which shows only the two-byte type.
	    nwipIfc = new NwipIllegal ();
	    returnLengthAfterdecode = nwipIfc.decode (this.decodemode_, packetStream_, packetStreamLen, tempBuffer_, nwipResource__, commonResource__, componentVector, layerlist_, bytecount_, buffercount_, displayMaps__);
	}  //else
	updateHeaderMapping (returnLengthAfterdecode, tempBuffer_, bytecount_, packetStreamLen);
        port.insertOutputBuffer(tempBuffer_);
	return returnLengthAfterdecode; // bytestream was sucessfully decoded and remaining is available for further decoding.
    } // decodePacket

    protected boolean generateMap (String tName) throws FileNotFoundException, IOException, ClassNotFoundException {
	// For NwipTStructures this opens NwipTStructures.ser beside this class. The reads must follow
	// the file's write order: the Hashtable first, then the Mappings.
	InputStream oInStr = this.getClass ().getResourceAsStream (tName + ".ser");
	ObjectInputStream oi = new ObjectInputStream (oInStr);

	mapping__ = (Hashtable) oi.readObject ();
	displayMaps__ = (Mappings) oi.readObject ();

	oi.close ();
	return true;
    } // generateMap

    public void setLocale (Locale l) {
        if (!l.equals (present_locale_)) {
            super.setCommonLocale (l);
            // nwipResource__ is assigned only here, so subclasses, which call getString on it in
            // decodePacket, need setLocale to have run with a new locale first.
            nwipResource__ = ResourceBundle.getBundle ("nwipRFile", l);
        } // if
    } // setLocale


    /**
     * Read from the table file; decodePacket fills class_inst from class_name on first use.
     */
    public static class ClassnameRefPair implements Serializable {
	public String class_name;
	public NwipStructIfc class_inst;
    } //class ClassnameRefPair
} // class NwipDecode

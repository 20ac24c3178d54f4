package com.novell.managewise.lsm.tracedisplay.decodes.thdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>Title: THDecode</p>
 *
 * <p>Decode Transmission Header of SNA</p>
 *
 */
public class THDecode extends Decode
{
	/**
	 * Shared by every instance and null until setLocale runs, so setLocale must be called before
	 * decodePacket reads any string from it.
	 */
	private static ResourceBundle thResource__ = null;

	Mappings fidMap = null;
	Mappings segmentMap = null;
	Mappings EFIMap = null;

	/**
	 * The key array has one more entry than this value array, and its last key is the
	 * unrecognized-value label, which pairs with no value.
	 */
	long fidMapVal[] = { 0,1,2,3,4,5,0x0f };
	String fidMapStr[] = {"TH_FID_00","TH_FID_01","TH_FID_02",
		"TH_FID_03","TH_FID_04","TH_FID_05","TH_FID_0F",
		"TH_UNRECOGNIZED_FIELD_VALUE"};

	long segmentVal[] = { 0,1,2,3};
	String segmentStr[] = {"TH_MIDDLE_SEGMENT","TH_LAST_SEGMENT",
		"TH_FIRST_SEGMENT","TH_ONLY_SEGMENT",
		"TH_UNRECOGNIZED_FIELD_VALUE"};

	/**
	 * A one-bit field can only be 0 or 1, so these two values cover every case and no
	 * unrecognized-value key follows.
	 */
	long EFIVal[] = { 0,1};
	String EFIStr[] = {"TH_EFI_NORMAL","TH_EFI_IMMEDIATE"};

	DecodeEngineInfo[] DEInfoTable = null;
	private SNAFormat byteFmt_;

	public THDecode()
	{
		fidMap = new Mappings(fidMapVal,fidMapStr); 
		segmentMap = new Mappings(segmentVal,segmentStr); 
		EFIMap = new Mappings(EFIVal,EFIStr);

		// Bit fields of the first header byte as (start, width), counted from the most significant
		// bit, matching the masks in decodePacket: bits 0-3 are FID and bits 4-5 are the segment
		// field.
		SNABitInfo[] bitArray1 =
		{
			new SNABitInfo(0,4,"TH_001_FMT",fidMap), 
			new SNABitInfo(4,2,null,segmentMap), 
			new SNABitInfo(6,1,"TH_003_FMT",null),
			new SNABitInfo(7,1,null,EFIMap) 
		};
        
		// Formats for the rows of DEInfoTable below, whose field sizes 1+1+1+1+2 add up to the
		// 6-byte header that decodePacket assumes for FID 2.
		SNAInfo[] bitArray = {
			new SNAInfo(null, false, bitArray1),	// TH01,TH02
			new SNAInfo("SNA_RESERVED_STR", false, null),// TH04
			new SNAInfo("TH_005_FMT", true, null),	// TH05
			new SNAInfo("TH_006_FMT", true, null),	// TH06
			new SNAInfo("TH_007_FMT", true, null)	// TH07
		};
			 
		byteFmt_ = new SNAFormat();

		byteFmt_.resetInfo(bitArray);

		// initializing DEInfoTable
		DEInfoTable = new DecodeEngineInfo[5];
		for(int k=0; k<5; k++)
			DEInfoTable[k] = new DecodeEngineInfo();

		DEInfoTable[0].addElement(null,1,byteFmt_,null,false,0,true,0,0);
		DEInfoTable[1].addElement(null,1,byteFmt_,null,false,0,true,0,0);
		DEInfoTable[2].addElement(null,1,byteFmt_,null,false,0,true,0,0);
		DEInfoTable[3].addElement(null,1,byteFmt_,null,false,0,true,0,0);
		DEInfoTable[4].addElement(null,2,byteFmt_,null,false,0,false,0,0);
	}

	/**
	 * decodePacket(int packetno,
 	 *              ByteArrayInputStream frametobedecoded,
 	 *              Assembler assembler,
 	 *              int decodemode,
 	 *              Vector slicedpft,
   	 *              Vector currentlayers,
	 *              StringBuffer protocolsdecoded)
	 * the decodePacket() is called by next upper layer AFTER the current
	 * packet has been sliced by lower layers.
	 * The refernce of the ByteArrayInputStream is passed, the decodePacket()
	 * shall read the current layer header without closing the stream. It thus
	 * enables the next upper layer to repeat the same operation.
	 *
	 * @param packetno int is the packet sequence number in trace file
	 * @param frametobedecoded ByteArrayInputStream is the sliced frame buffer
	 * @param assembler Assembler is the center control of the output process
	 * @param decodemode int is the output mode (complete/summary)
	 * @param slicedpft Vector is the packet undecoded frame trailor
	 * @param currentlayers Vector is the vector of layer information
	 * @param protocolsdecoded StringBuffer is the string buffer of the layer summary
	 * @exception ClassNotFoundException
	 * @exception IllegalAccessException
	 * @exception InstantiationException
	 * @exception IOException
	 * @exception NoSuchMethodException
	 * @exception IncompleteFileException
	 * @exception InvocationTargetException
	 * @return 1 if an upper layer's information is required, otherwise 0
	 */
	public int decodePacket(int packetno,
							ByteArrayInputStream frametobedecoded,
							Assembler assembler,
							int decodemode,
							Vector slicedpft,
							Vector currentlayers,
							StringBuffer protocolsdecoded)
				throws ClassNotFoundException, IllegalAccessException,
				InstantiationException, IOException, NoSuchMethodException,
				IncompleteFileException, InvocationTargetException
	{
		// get the lengths of frame buffer from layer information
		int ix = Utility.searchLayerInfo(currentlayers, LayerInformationTypes.PADDING);
		// Stays 0 when no type-1 layer entry exists, so every available byte is counted for this
		// layer.
		int iDataLen = 0;
		if(ix != -1)
		{ // found the length layer information
			LayerInformation currentLayerInfo;
			currentLayerInfo = (LayerInformation)currentlayers.elementAt(ix);
			iDataLen = ((Integer)(currentLayerInfo.content)).intValue();
		}

		/* reserve iDataLen size of bytes for the undecoded trailor frame
		   it is supposed two PDUs stacking together.*/
		int rDataLen = frametobedecoded.available() - iDataLen;

		String stReason = null;
		OutputBuffer decodedBuffer = new OutputBuffer(); // Allocate the buffer
		this.decodemode_ = decodemode;

		prot_desc_ = thResource__.getString("SNA_THDESC");
		prot_acronym_ = thResource__.getString("SNA_TH");
		prot_summary_ = thResource__.getString("SNA_BRIEFTH");

		int bytesread[] = new int[1];
		// Both arrays are out-parameters that DecodeEngine.processHeader updates in place.
		int offset[] = new int[2];	//reusable, offset[0]
									// is offset in newOutputBuffer,
									// offset[1] is offset in inputStream

		bytesread[0] = 0; // zero to indicate nothing has read yet

		offset[0] = 0;

		if (decodemode == 3) // complete dump
		{
			StringBuffer buf = new StringBuffer();
			setNewProtocolLine(buf);
			decodedBuffer.decoded_buffer.addElement(buf);
			// Maps the protocol line and advances offset[0] past it; a 20-character line maps
			// 0..19 and leaves offset[0] at 20.
			decodedBuffer.setMap(0, -1, offset[0], (offset[0] += buf.length()) - 1);
		}


		// If zero, then still add protocol header information in buffer
		// and return with reason
		if (rDataLen < 1)
		{
			// Nothing has been read yet, so the stream position is unchanged for the caller.
			StringBuffer newBuffer = new StringBuffer();
			if(decodemode == 4) // summary dump
			{
				newBuffer.append(Decode.commonResource__.getString(
											"LINK_SHORT_SUMM"));
				decodedBuffer.decoded_buffer.addElement(newBuffer);
				/* do not update pointers. Next level of decoding can use byte
				count to decode further. */
				assembler.insertOutputBuffer(decodedBuffer);
				return 0;
			}
			else
			{
				newBuffer.append(Decode.commonResource__.getString(
												"LINK_PSLICED"));
				decodedBuffer.decoded_buffer.addElement(newBuffer);
				assembler.insertOutputBuffer(decodedBuffer);
				return 0;
			}
		}

		int value = 0;
		int ret = 0;

		// ByteArrayInputStream ignores the read limit, so a later reset always returns to the
		// first header byte.
		frametobedecoded.mark(0);
		decodedBuffer.decoded_length = 0;

		value = frametobedecoded.read();
		// High nibble is FID and bits 2-3 are the segment field; for a first byte of 0x2C, fid is
		// 2 and snf is 3.
		int fid = (value & 0xf0) >> 4;

		int snf = (value & 0x0c) >> 2;

		// record whether this frame is a first or only segment
		 {
			// Added before the mode check, so this entry is appended on every call in both modes,
			// whatever the FID.
			LayerInformation thInfo = new LayerInformation();

			thInfo.type = LayerInformationTypes.SNA_FIRST_SEGMENT;
			Boolean slice = null;

			// true for first or only segment, false otherwise
			if(snf == 3 || snf == 2)
				slice = new Boolean(true);
			else
				slice = new Boolean(false);

			thInfo.content = slice;
			currentlayers.addElement(thInfo);
		}

		if (decodemode == 4) // summary dump
		{
			StringBuffer newBuffer = new StringBuffer();

			/* Check if available length is not enough to link more,
			 * may have to disable linking in short summary. */

			newBuffer.append(prot_summary_);

			if (rDataLen < 1)
			{
				newBuffer.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
				decodedBuffer.decoded_buffer.addElement(newBuffer);
				return 0;
			}

			newBuffer.append(
					new StringBuffer(thResource__.getString("TH_001_FMT")).
							append(thResource__.getString(Utility.getKeyString(
									fidMapVal, fidMapStr, fid))).
							toString());
			// Only FIDs other than 2 keep this length; the FID 2 branch below sets 0 or 6.
			decodedBuffer.decoded_length=1;

			if(fid == 2)
			{
				newBuffer.append(thResource__.getString(Utility.getKeyString(
						segmentVal, segmentStr, snf)));

				// A short FID 2 header is left undecoded: the stream is reset to the mark before
				// the first byte and decoded_length goes back to 0.
				if (rDataLen < 6)
				{
					newBuffer.append(
							Utility.appendTab(4) +
							Decode.commonResource__.getString(
								"LINK_SHORT_SUMM"));
					decodedBuffer.decoded_length = 0;
					ret = 0;
					frametobedecoded.reset();
					decodedBuffer.decoded_buffer.addElement(newBuffer);
					assembler.insertOutputBuffer(decodedBuffer);
					return ret;
				}
				else
				{
					// Moves past the five header bytes after the first; mark then reset sets the
					// new mark without moving, so a later reset lands on the data after the
					// header.
					frametobedecoded.skip(5);
					frametobedecoded.mark(0);
					frametobedecoded.reset();
					decodedBuffer.decoded_length=6;
					ret = 1;
					decodedBuffer.decoded_buffer.addElement(newBuffer);
					assembler.insertOutputBuffer(decodedBuffer);
					return ret;
				}
			}
			decodedBuffer.decoded_buffer.addElement(newBuffer);
			assembler.insertOutputBuffer(decodedBuffer);
			return ret;
		} /* Summary Dump check over */
		else /* Complete dump */
		{
			SNAInfo.setByteCount(0);
			if (fid != 2) // default case FID0
			{
				StringBuffer newBuffer = new StringBuffer();
				newBuffer.append(
						Utility.appendTab(8) +
						thResource__.getString("TH_BYTE") +
						Utility.appendTab(8) +
						"=" +
						" " +
						Integer.toHexString(value));
				// Marks the position after the single TH byte so a later reset returns there
				// rather than to the frame start.
				frametobedecoded.mark(0);

				// The bytes after the single TH byte, rDataLen-1 of them, belong to the rest of
				// this layer.
				decodedBuffer.updatePrevious(rDataLen-1);
				decodedBuffer.decoded_length=1;
				decodedBuffer.decoded_buffer.addElement(newBuffer);
				assembler.insertOutputBuffer(decodedBuffer);
				return 0;
			}  // if (fid != 2)

			// reset to the original offset
			frametobedecoded.reset();

			DecodeEngine dengine = new DecodeEngine();
			ret = dengine.processHeader(
				DEInfoTable, frametobedecoded, bytesread, decodedBuffer,
				offset, thResource__, Decode.commonResource__,
				currentlayers, 3, 1);

			if (ret == 0)
			{
				// When the engine reports 0, the byte count it recorded is used instead of the
				// fixed 6.
				decodedBuffer.decoded_length=bytesread[0];
				decodedBuffer.updatePrevious(rDataLen-1);
				assembler.insertOutputBuffer(decodedBuffer);
				return ret;
			}
			// Full FID 2 header: the sum of the DEInfoTable sizes 1+1+1+1+2.
			decodedBuffer.decoded_length = 6;
			// Segment values 2 and 3 are the first and only segment, the same test that set the
			// Boolean recorded earlier.
			if (snf > 1)
			{
				decodedBuffer.updatePrevious(5);
				ret = 1; // indicates that an upper layer protocol's
						 // informartion is required to decode the content
						 // of current layer (Transmission Header here)
			}
			else
			{ // link frame is a middle or last segment
				decodedBuffer.updatePrevious(rDataLen-1);
				ret = 0; // indicates that an upper layer protocol's
						 // informartion is NOT required to
						 // decode the content of current layer
						 // (Transmission Header here)
			}
			assembler.insertOutputBuffer(decodedBuffer);
			return ret;
		}		  // else decodemode ==...

	}  // decodePacket()

		/**
	 * setLocale(Locale locale) allows the user to set the locale of
	 * the current protocol, if not set read default locale
	 *
	 * @param	locale
	 */
	public void setLocale(java.util.Locale locale)
	{
		// The bundle is reloaded only when the locale changes; a null locale throws
		// NullPointerException from equals.
		if(!locale.equals(present_locale_))
		{
			// Set the common locale
			super.setCommonLocale(locale);
			// Gets the resource
			THDecode.thResource__ = ResourceBundle.getBundle("thRFile",locale);
		}
	}
}

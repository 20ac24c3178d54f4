package com.novell.managewise.lsm.tracedisplay.decodes.aepdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the one byte AEP function code, 1 for echo request and 2 for echo reply, through the
 * DecodeEngine.
 */
public  class AepDecode extends Decode  implements AepDecodeDefines{
	private DecodeEngineInfo tableFull_[];
	private static Mappings functionCodes__ = new Mappings(new long[] { 1, 2 }, new String[]{ "AEP_ECHO_REQUEST_STRING" , "AEP_ECHO_REPLY_STRING" });
	public  DecodeEngineInfo[] tableSumm_;
	/**
	 * Per instance and null until setLocale has run, so a locale must be set before decodePacket
	 * is called.
	 */
	private ResourceBundle aepResource__;
	
	/**
	 * Constructor
	 * eaxh coulmn has the information about 
	 * each protocol specifically.
	 * name of the field 
	 * length of the field
	 * format class name to format the field.
	 */
	
	public AepDecode() {
		
		int counter;
		DecFormat decformOb = new DecFormat();
		counter = 0;
		// The summary row has no field name. DataToStringFormat carries the label, and
		// functionCodes__ maps the value.
		if ( tableSumm_ == null ) {
			tableSumm_= new DecodeEngineInfo[SUMM_TABLE_SIZE];
			for(int i=0; i<SUMM_TABLE_SIZE; i++) 
				tableSumm_[i]= new DecodeEngineInfo();
			//function code
			tableSumm_[counter++].addElement(null, 1, new DataToStringFormat("AP_FUNCUNTION", true), functionCodes__, false, 0, false, 0, 0);  //Function Code
		}

		counter = 0;
		if ( tableFull_  == null ) {
			tableFull_ = new DecodeEngineInfo[FULL_TABLE_SIZE];
			for(int i=0; i<FULL_TABLE_SIZE; i++) 
				tableFull_[i]= new DecodeEngineInfo();
			//function code
			tableFull_[counter++].addElement("AP_FUNCUNTION", 1, decformOb, functionCodes__,false, 0, false, 0, 0);
	    }
	}
	
	
	/**
	 * decodedata one packet at a time.
	 * for each packet get the layer information
	 * instantiate a decode engine, 
	 * implementation of the decode routines is
	 * in the abstract class
	 */ 
	public int  decodePacket (int frameNum, ByteArrayInputStream packetStream, Assembler assem, int decodemode, Vector summ,Vector layerInfo, StringBuffer ether_line_buff) throws Exception {
			
		int offset = 0;
		int size = layerInfo.size();
		for (int i = 0; i < size; i++ ){
			//type 1 carries the offset
			if (((LayerInformation)layerInfo.elementAt(i)).type == LayerInformationTypes.PADDING)
				offset = ((Integer)((LayerInformation)layerInfo.elementAt(i)).content).intValue();
		}
		
		// Bytes left for this layer after the offset from the last type 1 layer entry. Zero means
		// there is nothing to decode.
		int decoded_len = packetStream.available()-offset;
		
		if (decoded_len == 0) {
			return 0;
		}
		
		/**
		 * get the acronym name and descriptions for this protocol.
		 */
		decodemode_ = decodemode;
		prot_acronym_ = aepResource__.getString("AP_AEP");
		prot_desc_ =  aepResource__.getString("AP_AEPDESC");
		prot_summary_ = aepResource__.getString("AP_SUMMAEP");
		
		int ecode = 0;
		//instantiate a new output buffer.
		OutputBuffer ospb = new OutputBuffer();
		
		//get a new string buffer to store the formatted output for this  layer
		//and post the acronym.
		StringBuffer line = new StringBuffer();
		ospb.decoded_buffer.addElement(line);
		setNewProtocolLine(line);
		//detail mode
		if (decodemode_ == 3)
			ospb.setMap(0, -1, 0,(line.length() - 1));
		
		ospb.decoded_length = 0;
		int[] packet_offset = new int[1];
		int[] line_num = new int[1];
		line_num[0] = line.length();
		int fullMode = 1;
		//decodeEngine for the decodes.
		DecodeEngine decengOb = new DecodeEngine();

		switch ( decodemode ){
			case 3: //detail mode
				
				if ((ecode = decengOb.processHeader(tableFull_, packetStream, packet_offset, ospb, line_num, aepResource__, commonResource__, layerInfo,decodemode,fullMode)) == 0) {
					updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
					assem.insertOutputBuffer(ospb);
					return ( 0 );
				}
				
				break;
				
			case 4: //summary mode
				// This early return hands the buffer over without calling updateHeaderMapping,
				// unlike detail mode.
				if ((ecode = decengOb.processHeader(tableSumm_, packetStream, packet_offset, ospb, line_num, aepResource__, commonResource__, layerInfo,decodemode,fullMode)) == 0) {
					assem.insertOutputBuffer(ospb);
					return ( 0 );
				}
				
				StringBuffer sname_line = (StringBuffer)ospb.decoded_buffer.elementAt(0);
				sname_line.append(aepResource__.getString("AP_SUMM_DATA"));
				
				//at most 10 bytes of data are shown in the summary
				int byteLength;
				// Example: with the 1 byte function code consumed, decoded_len 25 shows 10 bytes
				// and decoded_len 6 shows 5.
				if( decoded_len - ospb.decoded_length < 10 ) {
					byteLength = decoded_len - ospb.decoded_length;
				} else {
					byteLength = 10;
				}
				byte[] summData = new byte[byteLength];
				//Read the Basic Data
	 				packetStream.read(summData,0,byteLength);
				// Moves the stream back to its last mark, so these bytes are only looked at.
				packetStream.reset();

				// Bytes become characters in the platform default charset.
				sname_line.append(new String(summData));
				break;
		} 
		
		updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
		assem.insertOutputBuffer(ospb);//collate the processed output buffer.
		
		return( ecode );
	}
	
	
	public void setLocale(Locale locale) throws MissingResourceException {
		if( !locale.equals( present_locale_) ) {
			super.setCommonLocale(locale);
			aepResource__ = ResourceBundle.getBundle("aepRFile",locale);
		}
		return;
	}
	
	
}

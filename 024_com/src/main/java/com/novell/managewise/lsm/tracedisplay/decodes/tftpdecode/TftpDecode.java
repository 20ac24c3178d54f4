/*
 * Decodes the TFTP header of a captured packet into display text, either a detail view (mode 3) or
 * a one-line summary (mode 4). decodePacket peeks at the two-byte opcode, rewinds, and lets
 * DecodeEngine format the fixed-size fields, while the two private helpers read the
 * zero-terminated strings: file name, transfer mode and error message. The helpers and
 * decodePacket share the stream's mark: each string read that succeeds marks the position after
 * its terminator, and each failed read or opcode peek resets to the last mark. All output goes
 * into one OutputBuffer, with byte-to-text mappings, that is handed to the assembler. setLocale
 * must run before decoding, because it is the only place the TFTP resource bundle is loaded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tftpdecode;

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
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class TftpDecode extends Decode{

/*-------------------------------------------------------------------
/*
/* Name- TFTPDecode
/*
/*------------------------------------------------------------------*/

            public TftpDecode ()  {
                    super();  
                    return ;
            } // TFTPDecode()

/*-------------------------------------------------------------------
/*
/* Name- DecodePacket 
/*
/*------------------------------------------------------------------*/

    public int decodePacket (int xport_id, ByteArrayInputStream in_data,  
                             Assembler out_buffer,  int decodemode_, Vector preDecodeResult,
                             Vector layerInformationVector,
                             StringBuffer information ) throws Exception
    {   
        OutputBuffer output_data;    /* Output from TFTP Decode module     */
        // infoLayerSize holds the byte count of padding reported by lower layers, which is not
        // part of the TFTP data.
        int infoLayerSize = 0, result = 0;
        
        // BEGIN: To take care all the sliced packets..
        int layerValue = layerInformationVector.size();
        // If several PADDING entries exist, the last one wins, because each match overwrites
        // infoLayerSize rather than adding to it.
        for (int index = 0; index < layerValue; index++) {
                  if(((LayerInformation)layerInformationVector.elementAt(index)).type == LayerInformationTypes.PADDING) {
                        infoLayerSize = ((Integer)((LayerInformation)layerInformationVector.elementAt(index)).content).intValue();
                  }
        }
        // availBytes is the TFTP length without padding, e.g. 20 bytes available with 4 of padding
        // gives 16; it is also the scan limit passed to the string helpers.
        int availBytes = in_data.available() - infoLayerSize;
        // With nothing left after padding, no output buffer is inserted and 0 is returned.
        if(availBytes == 0)
                return 0;
        // END: To take care all the sliced packets..
        
        this.decodemode_ = decodemode_;
        // tftpResource__ starts out null, so these lookups fail with NullPointerException if
        // setLocale was never called.
        prot_acronym_ = tftpResource__.getString("TFTP_TFTP");
        prot_desc_ = tftpResource__.getString("TFTP_TFTPDESC");
        prot_summary_ = tftpResource__.getString("TFTP_SUMMTFTP");
        output_data = new OutputBuffer();
       
       // Start a new line
       StringBuffer line = new StringBuffer();
       // The protocol line is added first so that detail lines follow it, and it is filled by
       // setNewProtocolLine before its length is used below.
       output_data.decoded_buffer.addElement (line);
       setNewProtocolLine(line);
       if (decodemode_ == 3) {
          // For Tftp protocol layer line mapping, we required <ACR: TFTP> 
          output_data.setMap(0, -1, (0), ((line.length()) - 1));
       }
       result = 0;
       output_data.decoded_length = 0;
       // One-element arrays serve as in/out values shared with processHeader, so packet and text
       // offsets carry over between calls.
       int startOffset[] = new int[1];
       int bufferOffset[] = new int[1];
       // Text offsets start after the protocol line, so mappings for later lines point past it.
       bufferOffset[0] = line.length();
       int isFirstTime = 1;
       DecodeEngine decodeEngine = new DecodeEngine();
       int tftp_op_code = 0;
       // The opcode is peeked to choose the per-opcode layout, and reset() returns the stream to
       // its last mark so processHeader reads the opcode again as a field. With fewer than 2 bytes
       // the opcode stays 0, and only the default branches run.
       if(availBytes >= 2) {
                byte[] tempData = new byte[2];
                in_data.read(tempData, 0, 2);
                tftp_op_code = Utility.getInteger(tempData[0], tempData[1]);
                in_data.reset();
       }
       // Mode 3 adds one line per field, mode 4 appends to the protocol line, and any other mode
       // leaves just the protocol line.
       switch (decodemode_) {
			case 3: {
			     DecodeEngineInfo[] decodeInfoTmp = null;   	
			      decodeInfoTmp = new DecodeEngineInfo[1];
			      decodeInfoTmp[0] = new DecodeEngineInfo();
			      // The opcode is a two-byte field whose text comes from opCodes__, so values 1 to
			      // 5 show by their resource names.
			      decodeInfoTmp[0].addElement ("TFTP_OPCODE", 2, 
			      new DataToStringFormat(null, true), 
			      opCodes__, false, 0, false, 0 , 0);
			      result = decodeEngine.processHeader (decodeInfoTmp, in_data,
			      startOffset, output_data, bufferOffset, tftpResource__, commonResource__, layerInformationVector, decodemode_ , isFirstTime);
			      // A zero result stops decoding here, and that zero is what updateHeaderMapping
			      // and the caller receive.
			      if (result == 0)   {
			         break;
			      }
			      switch (tftp_op_code)  {
			         case 1:
			         case 2:  {
			            // Read and write requests carry a file name and then a transfer mode, each
			            // ending in a zero byte.
			            String tmp = decodeNullTerminatedString(in_data, availBytes);

					// No terminator within availBytes means the packet is cut short: the partial
					// output goes to processSlicedPacket and 0 is returned, so the insert at the
					// end is skipped.
					if(tmp == null) {
                                         processSlicedPacket(output_data, out_buffer, startOffset, bufferOffset, availBytes);
						return 0;
					}
                                        int bytesInc = 0;
                                        line = new StringBuffer();
                                        Utility.appendTab(line, 8);
                                        line.append(tftpResource__.getString("TFTP_FILENAME"));
                                        line.append(tmp);
			                output_data.decoded_buffer.addElement (line);
			                // The +1 counts the zero terminator as decoded. For example, with
			                // decoded_length at 2 and the name "a.txt", it becomes 8 and the map
			                // covers packet bytes 2 to 7.
			                output_data.decoded_length+= tmp.length() + 1;
                                        bytesInc = line.length();
                                        // Links the consumed packet byte range to this line's
                                        // character range in the output text, tab and label
                                        // included.
                                        output_data.setMap (startOffset[0],
					   output_data.decoded_length - 1,
					   (bufferOffset[0]),
					  (bufferOffset[0] + bytesInc - 1) );
                                        // Both offsets move past what was just consumed, so the
                                        // next field maps from the right place.
                                        bufferOffset[0] += bytesInc;
                                        startOffset[0] = output_data.decoded_length;
                                        tmp = decodeNullTerminatedString(in_data, availBytes);
  					if(tmp == null) {
                                               processSlicedPacket(output_data, out_buffer, startOffset, bufferOffset, availBytes);
						return 0;
					}
                                        bytesInc = 0;
			                line = new StringBuffer();
                                        Utility.appendTab(line, 8);
                                        line.append (tftpResource__.getString("TFTP_MODE"));
                                        line.append(tmp);
			                output_data.decoded_buffer.addElement (line);
                                        output_data.decoded_length+= tmp.length() + 1;
                                        bytesInc = line.length();
                                        output_data.setMap (startOffset[0],
					   output_data.decoded_length - 1,
					   (bufferOffset[0]),
					  (bufferOffset[0] + bytesInc - 1) );
                                        bufferOffset[0] += bytesInc;
                                        startOffset[0] = output_data.decoded_length;
			            break;
			         }
			         case 3:
			         case 4: {
			            // Data and ack packets carry a two-byte number after the opcode, shown in
			            // decimal. It is added to the same info array as the opcode before the
			            // engine runs again.
			            decodeInfoTmp[0].addElement  ("TFTP_BLK_SIZE", 2, 
			               new DecFormat(), null, false, 0, false, 0 , 0);
                                    result = decodeEngine.processHeader (decodeInfoTmp, in_data,
				      startOffset, output_data, bufferOffset, tftpResource__, commonResource__, layerInformationVector, decodemode_,isFirstTime);
		                    break;
			         }
			         case 5: {
			            // Error packets carry a two-byte code, mapped through errCodes__ to a
			            // message key, followed by a zero-terminated message text.
			            decodeInfoTmp[0].addElement("TFTP_ERROR_CODE", 2, 
			            new DecFormat(), errCodes__, false, 0, false, 0 , 0);
				       result = decodeEngine.processHeader (decodeInfoTmp, in_data,
				      startOffset, output_data, bufferOffset, tftpResource__, commonResource__, layerInformationVector, decodemode_,isFirstTime);
			              String tmp = decodeNullTerminatedString(in_data, availBytes);
					if(tmp == null) {
                                               processSlicedPacket(output_data, out_buffer, startOffset, bufferOffset, availBytes);
						return 0;
					}
                                        int bytesInc = 0;
                                        line = new StringBuffer();
                                        Utility.appendTab(line, 8);
                                        line.append (tftpResource__.getString("TFTP_ERROR_MSG"));
                                        line.append(tmp);
			                output_data.decoded_buffer.addElement (line);
			                // As with the file name, the terminator is counted in decoded_length.
			                output_data.decoded_length+= tmp.length() + 1;
                                        bytesInc = line.length();
                                        output_data.setMap (startOffset[0],
					   output_data.decoded_length - 1,
					   (bufferOffset[0]),
					  (bufferOffset[0] + bytesInc - 1) );
                                        bufferOffset[0] += bytesInc;
                                        startOffset[0] = output_data.decoded_length;
			              break;
			            
			         }
			         default:
			            break;
			      }
			      break;
			}
			case 4: {
			      // Summary mode passes 0 where detail mode passes 1, and the opcode field has no
			      // name but gives DataToStringFormat a label key instead.
			      int isFirstTime1 = 0;
			      DecodeEngineInfo[] decodeInfoTmp=null;
			      decodeInfoTmp = new DecodeEngineInfo[1];
			      decodeInfoTmp[0] = new DecodeEngineInfo();
			      decodeInfoTmp[0].addElement (null, 2, 
			      	    new DataToStringFormat(new String("TFTP_OPCODE"),true), 
			      	    opCodes__, false, 0, false, 0 , 0);
			      result = decodeEngine.processHeader (decodeInfoTmp, in_data,
				      startOffset, output_data, bufferOffset, tftpResource__, commonResource__, layerInformationVector, decodemode_,isFirstTime1);
			      if (result == 0)
			         break;

			      switch (tftp_op_code)  {
			         case 1:
			         case 2:  {
			            // Only the file name is shown in the summary. If it is unterminated, the
			            // short-packet marker is appended instead and this branch ends.
			            String tmp = decodeNullTerminatedString(in_data, availBytes);
					if(tmp == null) {
						line.append(" ");
						line.append(commonResource__.getString("LINK_SHORT_SUMM"));
						break;						
					}
			            // line still refers to the protocol line added at the start, so the
			            // summary text lands on that first line.
			            line.append(tftpResource__.getString("TFTP_FILENAME_SUMM"));
			            line.append (tmp);
			            // The mode string is consumed but not shown. A missing terminator on it
			            // still adds the short-packet marker.
			            boolean isSlicedPacket = skipNullTerminatedString(in_data, availBytes);
					if(!isSlicedPacket) {
						line.append(" ");
						line.append(commonResource__.getString("LINK_SHORT_SUMM"));
					}
			            break;
			         }
			         case 3:
			         case 4: {
			            decodeInfoTmp[0].addElement("TFTP_BLK_NUM_SUMM", 2,
			                  new DecFormat(), null, false, 0, false,
			                  0 , 0);
			            result = decodeEngine.processHeader (decodeInfoTmp,
			               in_data, startOffset,
			               output_data, bufferOffset , tftpResource__ , commonResource__, layerInformationVector, decodemode_,isFirstTime1);
			            break;
			         }
			         case 5: {
			            // The error code is mapped through errCodes__ and labelled with the
			            // TFTP_CODE_SUMM key; the message text is only scanned for its terminator.
			            decodeInfoTmp[0].addElement("TFTP_SC", 2,
			                  new DataToStringFormat(new String("TFTP_CODE_SUMM"),true), 
			                  errCodes__, false, 0, false, 0 , 0);
			            result = decodeEngine.processHeader (decodeInfoTmp,
			               in_data, startOffset,
			               output_data, bufferOffset , tftpResource__, commonResource__, layerInformationVector, decodemode_,isFirstTime1);
			            boolean isSlicedPacket = skipNullTerminatedString(in_data, availBytes);
					if(!isSlicedPacket) {
			            line.append(" ");
				    line.append(commonResource__.getString("LINK_SHORT_SUMM"));			
				    }                    
			            break;
			         }
			         default:
			            break;
			      }
			      break;
			}//case SUMMARY_MODE
                default:
			break;
		}//switch
                // This runs for both modes and any result; in detail mode, only the
                // unterminated-string cases return before reaching it.
                updateHeaderMapping(result, output_data, startOffset, availBytes);
                out_buffer.insertOutputBuffer(output_data);
                // result is the last value processHeader returned, or 0 when the mode is neither 3
                // nor 4.
                return result;
    } // TFTPDecode::DecodePacket ()
 /*-------------------------------------------------------------------
/*
/* Name- decodeNullTerminatedString ()
/*
/* Purpose- reads a string in the packet which ends with a 0 octet.
/*
/* returns    The string with non-printable characters shown as '.',
/*            or null if no terminator is found within availBytes.
/* -------------------------------------------------------------------*/

	private String decodeNullTerminatedString (ByteArrayInputStream in_data, int availBytes){
	        // Counts the bytes taken into the string, so the scan gives up once availBytes of them
	        // have been used.
	        int bytesUsed = 0;
	        // read() gives -1 at end of stream. That is not zero, so it counts like a data byte,
	        // and the limit still ends the loop.
	        int c = in_data.read();
		StringBuffer buff = new StringBuffer();
            while ( c != 0 ) {
                    // The check comes before each byte is kept, so null is returned when
                    // availBytes bytes have been taken and the next one is still not zero. reset()
                    // rewinds to the last mark so the caller can read again from there.
                    if(bytesUsed >= availBytes) {
                            in_data.reset();
                            return null;
                    }
            		// Codes 32 to 126 are kept as characters. All others become '.', so the length
            		// always equals the number of bytes read.
            		if(((char)c >= 32) && ((char)c <= 126))    
					buff.append((char)c);
				else 
					buff.append(".");
				bytesUsed++;
                    c =  in_data.read();
            } // while
            // Marks just past the terminator so a later failed read comes back here;
            // ByteArrayInputStream ignores the read-limit argument.
            in_data.mark(0);
	    return buff.toString(); 
	} // decodeNullTerminatedString ()
    

/**
 * The bundle is reloaded only when the locale differs from the present one, after the common
 * locale is set. A missing bundle throws MissingResourceException and leaves tftpResource__
 * unchanged.
 */
public void setLocale(Locale locale) throws MissingResourceException {
        
        if(!locale.equals(present_locale_)){
                super.setCommonLocale(locale);
                tftpResource__ = ResourceBundle.getBundle("tftpRFile",locale);                
        }
}//end of setLocale() method

	/**
	 * Both tables are assigned only in the static block and are shared by all instances; they map
	 * wire values to resource keys.
	 */
	private static Mappings opCodes__, errCodes__;
	/**
	 * Set only by setLocale, and null until then.
	 */
	private ResourceBundle tftpResource__;
	static {
		// values and descriptions pair by index, so opcode 3 maps to TFTP_DATA.
		long values[] = { 1, 2, 3, 4, 5};
		String descriptions[] = { "TFTP_READ_REQUEST", "TFTP_WRITE_REQ",
				"TFTP_DATA", "TFTP_ACK", "TFTP_ERROR"}; 
		opCodes__ = new Mappings (values,descriptions);
		// Error codes 0 to 7 pair by index with their message keys, so code 1 maps to
		// TFTP_FILE_NOT_FOUND_STR.
		long values1[] ={0, 1, 2, 3, 4, 5, 6, 7};
		String descriptions1[] = { "TFTP_NOT_DEFINED_STR", "TFTP_FILE_NOT_FOUND_STR", "TFTP_ACCESS_VIOL_STR",
				"TFTP_DISK_FULL_STR", "TFTP_ILEEGAL_OP_STR","TFTP_UNKNOWN_TID_STR", "TFTP_FILE_EXIST_STR", 
				"TFTP_NO_USER_STR"};
		errCodes__ = new Mappings (values1,descriptions1);
	
	}

/**
 * Same scan and limit as decodeNullTerminatedString, but the bytes are discarded. True means a
 * terminator was found and the position after it is marked; false means the stream was reset to
 * the last mark.
 */
private boolean skipNullTerminatedString(ByteArrayInputStream in_data, int availBytes) {
	int bytesUsed = 0;
        int c = in_data.read();
        while ( c != 0 ) {
            if(bytesUsed >= availBytes) {
            		in_data.reset();
            		return false;
            }
        	bytesUsed++;
            c =  in_data.read();
        } // while
        in_data.mark(0); 
        return true;
}

}

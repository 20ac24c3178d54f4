package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Check Communications decoder. Only the request has a body to show; decodeReply writes nothing
 * and returns 0.
 */
public class CheckCommunications implements LspServiceIfc {

	private DecodeEngineInfo[] checkCommInfoRequest_ = new DecodeEngineInfo[1];

	// Appends printable characters as they are, anything else as '.'
	private final void append(StringBuffer str, int byteVal) {
		// Only bytes 32..126 pass as they are. For example, 0x41 shows as 'A', while 0x0A and 0xE9
		// show as '.'. A -1 cast to char is 0xFFFF, so it also becomes '.'.
		if ((char)byteVal < 32 ||
			(char)byteVal > 126) {
			str.append('.');
		}
		else
			str.append((char)byteVal);
		return;
	}

	// Build private data for Check Communications
	public CheckCommunications() {
		int i;
		for (i=0; i<1; i++) {
			checkCommInfoRequest_[i] = new DecodeEngineInfo();
		}
	}

	/**
	 * No reply fields are decoded. The output buffer and lspDataIndx are left as they came in.
	 */
	public int decodeReply(ByteArrayInputStream lspData,    // LSP data
			OutputBuffer arrayBufDecodes,		    // Ouput buffer
			int otpt_op,			    				    // Eventviewer type screen
			Vector vector_decodedInfo,			    		// Vector output
			ResourceBundle bundlerFull,
           	ResourceBundle bundlerBrief,
           	StringBuffer lineBuf,			     		// Temporary output buffer
           	int[] lspDataIndx)					    	// index into lspData
	{
		return 0;
	}

    // Decodes the request. The name is read directly from lspData,
    // the decode engine does not do anything here.
	public int decodeRequest(ByteArrayInputStream lspData,    // LSP data
			OutputBuffer arrayBufDecodes,		    // Ouput buffer
			int otpt_op,			    				    // Eventviewer type screen
			Vector vector_decodedInfo,			    		// Vector output
			ResourceBundle bundlerFull,
           	ResourceBundle bundlerBrief,
           	StringBuffer lineBuf,			     		// Temporary output buffer
           	int[] lspDataIndx)					    	// index into lspData
	{
		short returnCode = 0;
		int decodeSuccess = 1;
        // otpt_op 4 gives the summary line and 3 the detailed decode. Any other value writes
        // nothing and returns 1.
        if (otpt_op == 4) {
			// Package the summary data, otherwise detail
			lineBuf.append(bundlerFull.getString("LSP_REQUEST_SUMM"));
			lineBuf.append(bundlerFull.getString("LSP_CHECK_COMMUNICATIONS"));
			arrayBufDecodes.decoded_buffer.addElement(lineBuf);
		}
		else if (otpt_op == 3) {
			// Add name of function such as REQ method: or REP method: up front
			StringBuffer lineBufBrief = new StringBuffer();
    		int LineBufStartLen = lineBuf.length(); 
			Utility.appendTab(lineBufBrief,8);
			lineBufBrief.append(bundlerFull.getString("LSP_REQUEST_FULL"));
       		lineBufBrief.append(bundlerFull.getString("LSP_CHECK_COMMUNICATIONS"));
       		arrayBufDecodes.decoded_buffer.addElement(lineBufBrief);

            int[] mappingOffset = new int[1];
            // Output position where the name line starts: the caller's lineBuf length plus the
            // header line just added.
            mappingOffset[0] = LineBufStartLen+lineBufBrief.length();
			// Check how many more bytes are there to be parsed
			int numBytesLeft = lspData.available();
			// Place a marker for possible reset
		    lspData.mark(0);
		    // Build a string buffer for name
            StringBuffer strBufTmp = new StringBuffer();
            Utility.appendTab(strBufTmp,8);
            strBufTmp.append(bundlerFull.getString("LSP_NAME"));
            int charcount = 0;
            // Reads at most the bytes left, so without a zero byte the whole remainder becomes the
            // name. charcount includes the terminator: 'A','B',0 gives 3 and shows "AB".
            for ( ; numBytesLeft>0; numBytesLeft-- ) {
				int tmp = lspData.read();
				charcount++;
				if (tmp == 0)  { // Name ends with a terminator
					break;
				}
				else {
				    append(strBufTmp,tmp);
				}
		    }
		    // Back to the mark, then forward charcount, leaving the stream just past the name's
		    // terminator. ByteArrayInputStream ignores the mark limit, so 0 does not void the
		    // mark.
		    lspData.reset();
		    lspData.skip(charcount);

			// Marks the new position for any later reset.
			lspData.mark(0);

            arrayBufDecodes.decoded_buffer.addElement(strBufTmp);
            // Ties data bytes lspDataIndx..lspDataIndx+charcount-1 to the name line's characters.
            // For example, index 10 with charcount 3 maps data 10..12.
            arrayBufDecodes.setMap(lspDataIndx[0],
                lspDataIndx[0]+charcount-1,
                mappingOffset[0],
        		mappingOffset[0]+strBufTmp.length()-1);
        	mappingOffset[0] += strBufTmp.length();
			// lspDataIndx is an in/out cursor, so the caller sees it moved past the name.
			// decoded_length follows it.
			lspDataIndx[0] = lspDataIndx[0] + charcount;
            arrayBufDecodes.decoded_length = lspDataIndx[0];
        }
        return(decodeSuccess);
    }
}

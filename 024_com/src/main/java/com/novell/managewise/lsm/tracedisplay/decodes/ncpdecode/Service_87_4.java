/*
 * Decodes the request of NCP function 87 subfunction 4 (rename or move) for the trace display; for
 * replies it only sets the service title before the base class takes over. The constructor builds
 * a 13-entry field table that describes the 20-byte fixed request header. decodeRequest first
 * peeks ahead for the source and destination path component counts. It then either decodes the
 * header through the table (fragment type 3) or skips it (type 4). Last it prints a source heading
 * with that many Pascal strings, then a destination heading with its strings.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.BoolByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_87_4 extends Service {
	
	// Rename or move a file or subdirectory
	// Function 87, subfunction 4

	// Declarations
    private static final int REQUEST_HDR_SIZE = 20;
    /**
     * There is one table entry per header field, and each entry gets exactly one addElement call
     * below, so this count must match those calls.
     */
    private static final int REQ_TABLE_SIZE = 13;

    // Offsets (one past) of the source and destination path component counts
    private static final int SRC_PATH_COMP_COUNT_SIZE = 13; 
    /**
     * The field widths below give these offsets: function, subfunction, name space and rename flag
     * (1 each), search attributes (2), volume (1), directory base (4) and handle flag (1) put the
     * source count at byte 12, so 13 bytes must remain. Adding the destination volume, base and
     * flag (6 more) puts the destination count at byte 19, hence 20, which equals
     * REQUEST_HDR_SIZE.
     */
    private static final int DEST_PATH_COMP_COUNT_SIZE = 20;  

    /**
     * Built in the constructor and given to DecodeEngine.processHeader when a fragment type 3
     * request is decoded.
     */
    private DecodeEngineInfo request_[] = null;

	/**
	 * Table entries are filled in wire order, and their position is the decode order, so
	 * reordering these lines changes which bytes get which label.
	 */
	public Service_87_4(){
		
		DecFormat										decFormat		= new	DecFormat();
		DecByteFormat							decByteFormat		= new DecByteFormat();
		BoolByteFormat							boolFormat	= new BoolByteFormat();
		HexLongLoHiFormat					hexLongLoHiFormat	= new HexLongLoHiFormat();
		FlagWordLoHiFormat				flagWordLoHiFormat = new FlagWordLoHiFormat();
		int		ll = 0;// Loop index

		// Request data definition
		if (request_ == null){
			request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
			for (ll = 0; ll < REQ_TABLE_SIZE; ll++){
				request_[ll]	=	new	DecodeEngineInfo();
				}

			ll = 0;					// Reset loop index

			// Function header
			request_[ll++].addElement("NW_FUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);
						request_[ll++].addElement("NW_SUBFUNCTION_CODE", 1, decFormat, null, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_NAME_SPACE", 1, decFormat, NWMaps.EnumbNamespace, false, 0, true, 0, 0);

				request_[ll++].addElement("NW_RENAME_FLAG", 1,  boolFormat,  null, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_SEARCH_ATTRIBUTES", 2, flagWordLoHiFormat, NWMaps.SearchAttrib, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_SOURCE_VOLUME_NUMBER", 1, decByteFormat, null, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_SOURCE_DIR_BASE_SHORT_DIR", 4, hexLongLoHiFormat,  null, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_SOURCE_HANDLE_FLAG", 1, decFormat,  NWMaps.HandleTypeCodes, false, 0, true, 0, 0);
				// This is byte 12, the one decodeRequest peeks at to learn how many source path
				// strings follow the header.
				request_[ll++].addElement("NW_SOURCE_PATH_COMPONENT_COUNT", 1, decByteFormat,  null, false, 0, true, 0, 0);

				request_[ll++].addElement("NW_DESTINATION_VOLUME_NUMBER", 1, decByteFormat, null, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_DEST_DIR_BASE_SHORT_DIR_HAND", 4, hexLongLoHiFormat,  null, false, 0, true, 0, 0);
				request_[ll++].addElement("NW_DESTINATION_HANDLE_FLAG", 1, decFormat,  NWMaps.HandleTypeCodes, false, 0, true, 0, 0);
				// This is byte 19, the last of the 20 header bytes; decodeRequest peeks at it for
				// the destination string count.
				request_[ll++].addElement("NW_DESTINATION_PATH_COMP_COUNT", 1, decByteFormat,  null, false, 0, true, 0, 0);
				
			}
		}
		
	

	/**
	 * No reply fields are decoded at this level; only the service title is set.
	 */
	public int decodeReply(int fragtype, ReqInfo reqHelp, ByteArrayInputStream bais, int ncpMsgLen, OutputBuffer obuff, ResourceBundle rbNCPrsp, ResourceBundle rbFE, Vector colParser, Vector outFnFld, int[] index, int[] outBuffPtr) throws Exception {

		service_name  = new String(rbNCPrsp.getString("NW_REN_OR_MOVE_FILE_OR_SUBDIR"));

		return super.decodeReply(fragtype, reqHelp, bais, ncpMsgLen, obuff, rbNCPrsp, rbFE, colParser, outFnFld, index, outBuffPtr);

	}




	// Request data dissector
	public int decodeRequest(int fragtype, ReqInfo reqHelp, ByteArrayInputStream bais, int ncpMsgLen, OutputBuffer obuff, ResourceBundle rbNCPreq, ResourceBundle rbNCPrsp, Vector colParser, Vector outFnFld, int[] index, int[] outBuffPtr) throws Exception {
		
		service_name  = new String(rbNCPreq.getString("NW_REN_OR_MOVE_FILE_OR_SUBDIR"));



		// Header
		int rc = super.decodeRequest(fragtype, reqHelp, bais, ncpMsgLen, obuff, rbNCPreq, rbNCPrsp, colParser, outFnFld, index, outBuffPtr);

		int numSrcPathComps = 0;
			int numDestPathComps = 0; 						 // Loop parameter
		// Marks the header start so both peeks can reset back to it, leaving the stream where the
		// header decode expects it.
		bais.mark(0);

		// Peeks only when byte 12 lies inside the remaining message; otherwise the count stays 0
		// and no source strings are decoded. Example: with 12 bytes left the peek is skipped.
		if ((ncpMsgLen - obuff.decoded_length) >= SRC_PATH_COMP_COUNT_SIZE){
			// Skipping 12 bytes makes the next read return byte 12.
			bais.skip(SRC_PATH_COMP_COUNT_SIZE - 1);

		   // Extract source path component count
			numSrcPathComps = bais.read();
		   	bais.reset();

						  }



		// The same guard applies to byte 19: with fewer than 20 bytes left, the destination count
		// stays 0.
		if ((ncpMsgLen - obuff.decoded_length) >= DEST_PATH_COMP_COUNT_SIZE){
			bais.skip(DEST_PATH_COMP_COUNT_SIZE - 1);

		   // Extract destination path component count
			numDestPathComps = bais.read();
		   	bais.reset();

						  }

		// Header fields print at this depth, and the path strings print one level deeper.
		int level = 1;

		// Any other fragment type leaves the stream as the base class left it and keeps the base
		// class's rc.
		switch (fragtype){
			case 3:
				// The table decodes and displays all 13 header fields, and its result replaces rc.
				rc = new DecodeEngine().processHeader(request_, bais, index, obuff, outBuffPtr, rbNCPreq, rbNCPrsp, outFnFld, 3,level);
				break;
			case 4:
				// Fewer than 20 bytes cannot hold the whole header, so the fragment goes to
				// processSlicedPacket and decoding ends.
				if ((ncpMsgLen-obuff.decoded_length) < REQUEST_HDR_SIZE){
					processSlicedPacket(fragtype, obuff, index, outBuffPtr, ncpMsgLen, rbNCPrsp);
					return 0;
					}

				// Skip to data
				bais.skip(REQUEST_HDR_SIZE);
				// The header was skipped without display, so decoded_length advances by the same
				// 20 bytes to keep the remaining-length checks in step with the stream.
				obuff.decoded_length = obuff.decoded_length + REQUEST_HDR_SIZE;
				bais.mark(0);
				break;			
		}

		// Middle
		if (rc == 0) return 0;

		// Data
	
		DispPascalString pathDisp = new DispPascalString("NW_PATH_NAME");			// Shared across both	


		// Source path components 	

     	final StringBuffer srcPathHeading = new StringBuffer();

		// The buffer is added before its text exists; the Vector holds the reference, so the
		// appends below show in the output.
		obuff.decoded_buffer.addElement(srcPathHeading);

		// The body runs exactly once, because the flag is final and the body ends in break.
		for (final boolean done = false; !done;){ 
		    // Each level adds a tab of width 8 (2*4).
		    for (int i = 0; i < level; i++)
		    	Utility.appendTab(srcPathHeading, 2*4);

		    srcPathHeading.append(rbNCPreq.getString("NW_SOURCE_PATHS_NL"));
		    break;
		}

		// Arguments are evaluated left to right, so the range starts at the old pointer and ends
		// one before the advanced one. Example: with the pointer at 100 and a 20-character
		// heading, index[0] maps to 100..119 and the pointer becomes 120.
		obuff.setMap(index[0], -1, outBuffPtr[0], (outBuffPtr[0] += srcPathHeading.length()) - 1);

		// Each counted component is decoded as one path string at level+1; a count of 0 prints the
		// heading alone.
		for ( ; numSrcPathComps > 0; numSrcPathComps--){
			rc = pathDisp.decode(fragtype, reqHelp, bais, ncpMsgLen,
						 obuff, rbNCPreq, rbNCPrsp, colParser, outFnFld, index, outBuffPtr, level+1);
		    // A zero from the string decoder ends the whole request decode; updatePrevious then
		    // gets the last message offset, ncpMsgLen-1.
		    if (rc == 0){
				obuff.updatePrevious(ncpMsgLen-1);
				return 0;
			    }
            	}
	

		obuff.updatePrevious(index[0] - 1);
    		// Destination path components
		final StringBuffer destPathHeading = new StringBuffer();

		obuff.decoded_buffer.addElement(destPathHeading);
		for (final boolean done = false; !done;){
		    for (int i = 0; i < level; i++)
		    	Utility.appendTab(destPathHeading, 2*4);

		    destPathHeading.append(rbNCPreq.getString("NW_DESTINATION_PATHS_NL"));
		    break;
			}
		obuff.setMap(index[0], -1, outBuffPtr[0], (outBuffPtr[0] += destPathHeading.length()) - 1);

 // This loop reads from wherever the source strings ended, so the destination strings depend on
 // every source string being consumed first.
 for ( ; numDestPathComps > 0; numDestPathComps--){

			rc = pathDisp.decode(fragtype, reqHelp, bais, ncpMsgLen,
						 obuff, rbNCPreq, rbNCPrsp, colParser, outFnFld, index, outBuffPtr, level+1);
		    if (rc == 0){
				obuff.updatePrevious(ncpMsgLen-1);
				return 0;
			    }
		    }

		obuff.updatePrevious(index[0] - 1);	
		// Returns the last string decode's result, or the header result when both counts are 0.
		return rc;	
		}
	}

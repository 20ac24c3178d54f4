/*
 * Decodes the watchdog exchange for LspDecode, which creates one instance by reflection and reuses
 * it for both requests and replies. Each direction has a two-field table, built once in the
 * constructor: a 1-byte sub function in DecFormat with WatchDogKeyInfo names, then a 2-byte
 * connection number in HexLoHiFormat. Summary mode only appends a label to the caller's line. Full
 * mode adds its own label line and hands the table, stream and running length to
 * DecodeEngine.processHeader.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class WatchDogConnection implements LspServiceIfc, WatchDogDefines
{
	private DecodeEngineInfo[] watchDogConnInfoRequest_;
	private DecodeEngineInfo[] watchDogConnInfoReply_;

	public WatchDogConnection() 
	{
		watchDogConnInfoRequest_ = new DecodeEngineInfo[2];//2 fields only
		for (int i = 0; i < watchDogConnInfoRequest_.length; i++)
		    watchDogConnInfoRequest_[i] = new DecodeEngineInfo();
	    
		fillRequest_();

		watchDogConnInfoReply_ = new DecodeEngineInfo[2];//2 fields only..same as in request
		for (int i = 0; i < watchDogConnInfoReply_.length; i++)
		    watchDogConnInfoReply_[i] = new DecodeEngineInfo();
	    
		fillReply_();
	}

	/**
	 * Modes other than 3 and 4 add nothing and return 1; in full mode the status comes from
	 * processHeader.
	 */
	public int decodeReply(ByteArrayInputStream in, OutputBuffer outb, 
		int mode_, 
		Vector layerinfo_, 
		ResourceBundle lspResource__,
		ResourceBundle commonResource__,
		StringBuffer commdata, 
		int[] len)
	{
		int Reserved1 = 0;
		int Reserved2 = 0;
		int status_ = 1;
		/*mode 4 is the summary mode, mode 3 the full mode*/
		if(mode_ == 4 ) 
		{
			// Summary text goes into the caller's line, and this method adds that line to the
			// buffer.
			commdata.append(lspResource__.getString("LSP_REPLY_SUMM"));
			commdata.append(lspResource__.getString("LSP_WATCHDOG_CONNECTION"));
			outb.decoded_buffer.addElement(commdata);			
	  	} 
		else if(mode_ == 3 ) 
		{
			DecodeEngine decodeEngine_=null;

			// Starting length for processHeader: the header line LspDecode already added plus the
			// label line built below.
			int total_length = commdata.length();

			StringBuffer commdata1 = new StringBuffer();

			Utility.appendTab(commdata1, 8);

		    commdata1.append(lspResource__.getString("LSP_REPLY_FULL")); 

			commdata1.append(lspResource__.getString("LSP_WATCHDOG_CONNECTION")); 

			// A separate line leaves the caller's header line unchanged.
			outb.decoded_buffer.addElement(commdata1);

			total_length += commdata1.length();

			try
			{
			    // If construction throws, processHeader below throws a NullPointerException, which
			    // is caught, and status_ is set to 0.
			    decodeEngine_= new DecodeEngine();
			}
			catch(Exception e){}

			 // Passed as a one-element array so processHeader can update it.
			 int total_len [] = new int [1]; 
	                 total_len[0]=total_length;
			
			 try
			{
			     // len is the caller's dataSize_ array, and LspDecode reads len[0] as the consumed
			     // byte count after this returns.
			     status_ = decodeEngine_.processHeader(watchDogConnInfoReply_, in, len, outb, total_len, 
														lspResource__, commonResource__, layerinfo_, mode_, 1);
			}
			catch(Exception e){ status_ = 0; }
		}

		return status_;
	}

	/**
	 * Same flow as decodeReply, with request labels and watchDogConnInfoRequest_ in place of the
	 * reply table.
	 */
	public int decodeRequest(ByteArrayInputStream in, OutputBuffer outb, 
		int mode_, 
		Vector layerinfo_, 
		ResourceBundle lspResource__,
		ResourceBundle commonResource__,
		StringBuffer commdata, 
		int[] len)
	{
		int Reserved1 = 0;
		int Reserved2 = 0;
		int status_ = 1;

		/*mode 4 is the summary mode, mode 3 the full mode*/
		if(mode_ == 4 ) 
		{
			commdata.append(lspResource__.getString("LSP_REQUEST_SUMM"));
			commdata.append(lspResource__.getString("LSP_WATCHDOG_CONNECTION"));
			outb.decoded_buffer.addElement(commdata);			
	  	} 
		else if(mode_ == 3 ) 
		{
			DecodeEngine decodeEngine_=null;

			int total_length = commdata.length();

			StringBuffer commdata1 = new StringBuffer();

			Utility.appendTab(commdata1, 8);

		    commdata1.append(lspResource__.getString("LSP_REQUEST_FULL")); 

			commdata1.append(lspResource__.getString("LSP_WATCHDOG_CONNECTION")); 

			outb.decoded_buffer.addElement(commdata1);

			total_length += commdata1.length();

			try
			{
			    // If construction fails, the engine stays null, the processHeader call below
			    // throws, and the status becomes 0.
			    decodeEngine_= new DecodeEngine();
			}
			catch(Exception e){}

			 int total_len [] = new int [1]; 
	                 total_len[0]=total_length;
			
			 try
			{
			     status_ = decodeEngine_.processHeader(watchDogConnInfoRequest_, in, len, outb, total_len, 
														lspResource__, commonResource__, layerinfo_, mode_, 1);
			}
			catch(Exception e){ status_ = 0; }
		}

		return status_;
	}

	/**
	 * The reply layout matches the request's; the field order must follow the byte order, sub
	 * function first.
	 */
	protected void fillReply_()
	{
		/** Only 2 fields for reply **/
	      int Reserved1=0;
		DecFormat subFunction = new DecFormat();
		HexLoHiFormat conNumber = new HexLoHiFormat();
		int Reserved2=0;
	    int Reserved3=1;
	      int Reserved4=0;
	      int Reserved5=0;
		
		WatchDogKeyInfo wdKeyInfo_ = new WatchDogKeyInfo();

		String fieldName1 = "LSP_SUB_FUNCTION";
		int dataSize1 = 1;
		// Pairs codes 0x93 to 0x95 with their resource keys, such as 0x93 with
		// LSP_WATCHDOG_REQUEST.
		Mappings lspMappings = new Mappings(wdKeyInfo_.subFunKey, wdKeyInfo_.subFunStr);

		String fieldName2 = "LSP_CONNECTION_NUMBER";
		int dataSize2 = 2;

		watchDogConnInfoReply_[0].addElement(fieldName1, dataSize1, subFunction, lspMappings,
								 false, 0, true,Reserved1,Reserved2);

		// No mapping is given, so the connection number relies on its format alone.
		watchDogConnInfoReply_[1].addElement(fieldName2, dataSize2, conNumber, null, 
							   false, 0, true,Reserved4,Reserved5);
	}

	/**
	 * Builds the request table as its own set of objects, separate from the reply table but with
	 * the same fields.
	 */
	protected void fillRequest_()
	{
		/** Only 2 fields for request **/
	      int Reserved1=0;
		DecFormat subFunction = new DecFormat();
		HexLoHiFormat conNumber = new HexLoHiFormat();
		int Reserved2=0;
	    int Reserved3=1;
	      int Reserved4=0;
	      int Reserved5=0;
		
		WatchDogKeyInfo wdKeyInfo_ = new WatchDogKeyInfo();

		String fieldName1 = "LSP_SUB_FUNCTION";
		int dataSize1 = 1;
		Mappings lspMappings = new Mappings(wdKeyInfo_.subFunKey, wdKeyInfo_.subFunStr);

		String fieldName2 = "LSP_CONNECTION_NUMBER";
		int dataSize2 = 2;

		watchDogConnInfoRequest_[0].addElement(fieldName1, dataSize1, subFunction, lspMappings,
								 false, 0, true,Reserved1,Reserved2);

		watchDogConnInfoRequest_[1].addElement(fieldName2, dataSize2, conNumber, null, 
							    false, 0, true,Reserved4,Reserved5);
	}
}

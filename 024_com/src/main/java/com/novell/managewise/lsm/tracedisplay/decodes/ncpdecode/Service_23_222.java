/*
 * Decodes the request and reply packets of the service titled by the NW_GET_PHY_REC_LOCKS_BY_FILE
 * bundle key for trace display. The constructor builds four DecodeEngineInfo tables once per
 * instance, and each decode method picks one by format: 3 selects the field-by-field table and 4
 * the one-entry summary table. That table is handed to DecodeEngine.processHeader after
 * service_name is set and the base class has run. A zero header status ends decoding with 0.
 * Otherwise a reply continues into a record-stream decoder labelled NW_LOCKS, and a request into a
 * Pascal-string utility.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_222 extends Service implements ServiceDefines, RecordStreamDefines
{
    /**
     * Sum of the detailed request field lengths, 1+2+1+2+1 = 7, so the summary entry has the same
     * length as the fields the detailed table lists.
     */
    private static final int REQUEST_HDR_SIZE      = 7;
    private static final int REQ_TABLE_SIZE        = 5;
    /**
     * Matches the single 2-byte field in the detailed reply table.
     */
    private static final int REPLY_HDR_SIZE        = 2;
    private static final int REPLY_TABLE_SIZE      = 1;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    /**
     * Detailed tables hold one DecodeEngineInfo per field; summary tables hold a single unnamed
     * entry whose length is the whole header size.
     */
    private DecodeEngineInfo [] request_     = null;
    private DecodeEngineInfo [] reply_       = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] replySumm_   = null;

    public Service_23_222 ()
    {
        WordFormat      wd   = new WordFormat ();
        HByteFormat     hb  = new HByteFormat ();
        DecFormat       fmt  = new DecFormat ();
        int             i    = 0;
        int             j    = 0;
        int             k    = 0;
        int             m    = 0;
        int             n    = 0;

        // The fields start null on every new object, so each table is built here once per
        // instance.
        if (request_ == null)
	    {
	        	request_ = new DecodeEngineInfo [REQ_TABLE_SIZE];
	        	// Every slot is allocated before filling, since the addElement calls below index
	        	// into the array directly.
	        	for (j=0;j<REQ_TABLE_SIZE; j++)
	        	    request_[j] = new DecodeEngineInfo ();

	        	// Each addElement fills the next slot through i++, in packet order. Adding a field
	        	// means raising REQ_TABLE_SIZE with it, or i runs past the array and throws
	        	// ArrayIndexOutOfBoundsException.
	        	i = 0;
	        	request_[i++].addElement ("NW_FUNCTION_CODE",1,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_SUBFUNCTION_LEN",2,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_SUBFUNCTION_CODE",1,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_LAST_RECORD_SEEN",2,wd,null,false,0,true,0,0);
	        	// Only this final entry passes false as the seventh argument, and the directory
	        	// handle uses the HByteFormat object rather than the decimal one.
	        	request_[i++].addElement ("NW_DIRECTORY_HANDLE",1,hb,null,false,0,false,0,0);
	    }

        if (requestSumm_ == null)
	    {
	        	requestSumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
	        	for (j=0;j<REPLY_SUMM_TABLE_SIZE; j++)
	        	    requestSumm_[j] = new DecodeEngineInfo ();

	        	k=0;
	        	// A null name and null format with length REQUEST_HDR_SIZE describe the 7-byte
	        	// request header as one block.
	        	requestSumm_[k++].addElement (null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
    }

        if (reply_ == null)
	    {
	        	reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
	        	for (j=0;j<REPLY_TABLE_SIZE;j++)
	        	    reply_[j] = new DecodeEngineInfo ();

	        	m=0;
	        	reply_[m++].addElement ("NW_NEXT_REQUEST_RECORD",2,wd,null,false,0,false,0,0);
	    }

        if (replySumm_ == null)
	    {
	        	replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
	        	for (j=0; j< REPLY_SUMM_TABLE_SIZE;j++)
	        	    replySumm_[j] = new DecodeEngineInfo ();

	        	n = 0;
	        	replySumm_[n++].addElement (null,REPLY_HDR_SIZE,null,null,false,0,false,0,0);
	    }
    }
    /**
     * Returns 0 when the header step yields 0, otherwise whatever the record-stream decoder
     * returns.
     */
    public int decodeReply  (int fmt, ReqInfo parent_req, ByteArrayInputStream packet,
			     int sub, OutputBuffer buf, ResourceBundle bundle1,
			     ResourceBundle bundle2, Vector names1, Vector names2,
			     int [] args1, int [] args2)  throws Exception
    {
        int result = 0;

        // getString throws MissingResourceException if the key is absent from bundle1, before the
        // base class or the engine touches the packet.
        service_name = new String (bundle1.getString ("NW_GET_PHY_REC_LOCKS_BY_FILE"));
        super.decodeReply (fmt,parent_req,packet,sub,buf,bundle1,bundle2,names1,names2,
        		   args1,args2);

        DecodeEngine    engine = new DecodeEngine ();
        DecodeEngineInfo [] info  = null;
        int headerStatus = 0;
	int displayFlag = 1;


        // Only formats 3 and 4 select a table; any other value leaves info null when it is passed
        // to processHeader.
        switch (fmt)
	    {
	        case 3:
		    info = reply_;
		    break;

	        case 4:
		    info = replySumm_;
		    break;


	        default:
		    break;
	    }

       headerStatus = engine.processHeader (info,packet,args1,buf,args2,bundle1,
				        	bundle2,names2,fmt,displayFlag);

       if (headerStatus == 0)
            return (0);

		// The record stream reads from the same packet stream given to processHeader, labelled
		// with the NW_LOCKS key.
		result = new NWDispRecordStream ("NW_LOCKS", 72).decode(fmt, parent_req, packet,
												   sub, buf, bundle1,
												   bundle2, names1, names2,
												   args1, args2,displayFlag);
        return(result);

    }

    /* decodeRequest() - Parse through a request packet. */

    public int decodeRequest (int fmt,ReqInfo req,ByteArrayInputStream packet,
			      int sub, OutputBuffer buf, ResourceBundle bundle1,
			      ResourceBundle bundle2, Vector names1, Vector names2,
			      int [] args1, int [] args2)  throws Exception
    {
        service_name = new String (bundle1.getString ("NW_GET_PHY_REC_LOCKS_BY_FILE"));
	    super.decodeRequest (fmt,req,packet,sub,buf,bundle1,bundle2,names1,names2,
			     args1,args2);

        DecodeEngine engine = new DecodeEngine ();
        DecodeEngineInfo [] info  = null;
	    UtilityIfc  utl = null;

	    int displayFlag = 1;
        int headerStatus = 0;

	    // Format selects both the header table and the utility that handles the trailing Pascal
	    // string.
	    switch (fmt)
	        {
	        case 3:
		    info = request_;
		    // Format 3 displays the string under the NW_FILE_PATH label, while format 4 uses
		    // ParsePascalString with no label.
		    utl = new DispPascalString ("NW_FILE_PATH");
		    break;

	        case 4:
		    info = requestSumm_;
		    utl = new ParsePascalString ();
		    break;

	        default:
		    break;
	        }

        headerStatus = engine.processHeader (info,packet,args1,buf,args2,bundle1,
				        	               bundle2,names2,fmt,displayFlag);

        // A zero status skips the string utility; past this point utl is non-null only for formats
        // 3 and 4.
        if (headerStatus == 0)
		return (0);

        // Now call the utility that handles the dissection/display of the pascal string

	    headerStatus = utl.decode (fmt, req, packet, sub, buf, bundle1, bundle2,
				       names1, names2, args1, args2, displayFlag);

        // The utility's status, not the header status, becomes the result.
        return(headerStatus);
    }
}

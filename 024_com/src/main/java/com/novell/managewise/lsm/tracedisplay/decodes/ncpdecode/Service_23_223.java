/*
 * Decodes the request and reply packets of the service titled by NW_GET_LOGICAL_RECORDS_BY_CONN,
 * using DecodeEngineInfo tables built once per instance in the constructor. Both decode methods
 * set service_name and call the base class first. Format 3 then selects the field-by-field table
 * and format 4 the one-entry summary table for DecodeEngine.processHeader. A reply whose header
 * step returns nonzero continues into a record-stream decoder labelled NW_LOGICAL_RECORDS. A
 * request ends with the header status, since no string utility follows it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_223 extends Service implements ServiceDefines, RecordStreamDefines
{
    /**
     * Sum of the detailed request field lengths, 1+2+1+2+2 = 8, which the single summary entry
     * spans.
     */
    private static final int REQUEST_HDR_SIZE      = 8;
    private static final int REQ_TABLE_SIZE        = 5;
    /**
     * Equal to the one 2-byte field in the detailed reply table.
     */
    private static final int REPLY_HDR_SIZE        = 2;
    private static final int REPLY_TABLE_SIZE      = 1;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private DecodeEngineInfo [] request_     = null;
    private DecodeEngineInfo [] reply_       = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] replySumm_   = null;



    public Service_23_223 ()
    {
        WordFormat      wd   = new WordFormat ();
        // Separate format object used only for the last-record-seen field, while the target
        // connection uses WordFormat.
        WordLoHiFormat  wlh  = new WordLoHiFormat ();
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
	        	for (j = 0; j < REQ_TABLE_SIZE; j++)
	        	    request_[j] = new DecodeEngineInfo ();

	        	// Fields are added in packet order through i++. REQ_TABLE_SIZE must equal the
	        	// number of addElement calls, or the index runs past the array.
	        	i = 0;
	        	request_[i++].addElement ("NW_FUNCTION_CODE",1,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_SUBFUNCTION_LEN",2,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_SUBFUNCTION_CODE",1,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_TARGET_CONNECTION",2,wd,null,false,0,true,0,0);
	        	// Final request field and the only one passing false as the seventh argument; it
	        	// is formatted with wlh rather than wd.
	        	request_[i++].addElement ("NW_LAST_RECORD_SEEN",2,wlh,null,false,0,false,0,0);
	    }

        if (requestSumm_ == null)
	    {
	        	requestSumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
	        	for (j=0;j<REPLY_SUMM_TABLE_SIZE; j++)
	        	    requestSumm_[j] = new DecodeEngineInfo ();

	        	k=0;
	        	// One unnamed, unformatted entry of REQUEST_HDR_SIZE bytes represents the whole
	        	// request header in summary format.
	        	requestSumm_[k++].addElement (null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
	    }

        if (reply_ == null)
	    {
	        	reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
	        	for (j=0;j<REPLY_TABLE_SIZE;j++)
	        	    reply_[j] = new DecodeEngineInfo ();

	        	m=0;
	        	// The reply header holds just this 2-byte field, matching REPLY_HDR_SIZE.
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


    /* decodeReply() - Parse through the replies that come back from a
       request packet. */

    public int decodeReply  (int fmt, ReqInfo parent_req, ByteArrayInputStream packet,
			     int sub, OutputBuffer buf, ResourceBundle bundle1,
			     ResourceBundle bundle2, Vector names1, Vector names2,
			     int [] args1, int [] args2)  throws Exception
    {
        int result = 0;

        // getString throws MissingResourceException for a missing key before any packet decoding
        // starts.
        service_name = new String (bundle1.getString ("NW_GET_LOGICAL_RECORDS_BY_CONN"));
        super.decodeReply (fmt,parent_req,packet,sub,buf,bundle1,bundle2,names1,names2,
        		   args1,args2);

        DecodeEngine engine = new DecodeEngine ();
        DecodeEngineInfo [] info  = null;
        int headerStatus = 0;
	int displayFlag = 1;

        // Only formats 3 and 4 pick a table; any other format passes a null info to processHeader.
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

       // A zero header status stops the reply here without decoding records.
       if (headerStatus == 0)
            return (0);

		// Records are labelled with NW_LOGICAL_RECORDS. The numeric argument here is 5, while
		// Service_23_224 passes 6 with the same label.
		result = new NWDispRecordStream ("NW_LOGICAL_RECORDS", 5).decode(fmt, parent_req, packet,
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
        service_name = new String (bundle1.getString ("NW_GET_LOGICAL_RECORDS_BY_CONN"));
	    super.decodeRequest (fmt,req,packet,sub,buf,bundle1,bundle2,names1,names2,
			     args1,args2);

        DecodeEngine engine = new DecodeEngine ();
        DecodeEngineInfo [] info  = null;

	    int displayFlag = 1;
        int headerStatus = 0;

	    // No string utility follows in this service, so only the header table is chosen here.
	    switch (fmt)
	        {
	        case 3:
		    info = request_;
		    break;

	        case 4:
		    info = requestSumm_;
		    break;

	        default:
		    break;
	        }

        headerStatus = engine.processHeader (info,packet,args1,buf,args2,bundle1,
				        	               bundle2,names2,fmt,displayFlag);
        // The header status is returned as the whole request result.
        return (headerStatus);
    }
}

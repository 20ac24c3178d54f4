/*
 * Decodes the request and reply packets of the service titled by NW_GET_LOGICAL_RECORD_INFO, using
 * detailed and summary DecodeEngineInfo tables built once per instance. Each decode method sets
 * service_name and runs the base class first. It then hands DecodeEngine.processHeader the
 * detailed table for format 3 or the one-entry summary table for format 4. A zero header status
 * returns 0 at once. Otherwise the request goes on to a Pascal-string utility for the logical
 * record name, and the reply to a record-stream decoder labelled NW_LOGICAL_RECORDS.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_23_224 extends Service implements ServiceDefines, RecordStreamDefines
{
    /**
     * Sum of the detailed request field lengths, 1+2+1+2 = 6; the Pascal string that follows is
     * not counted here.
     */
    private static final int REQUEST_HDR_SIZE      = 6;
    private static final int REQ_TABLE_SIZE        = 4;
    /**
     * Sum of the four detailed reply field lengths, 2+2+2+1 = 7, so the summary entry spans the
     * same bytes.
     */
    private static final int REPLY_HDR_SIZE        = 7;
    private static final int REPLY_TABLE_SIZE      = 4;
    private static final int REPLY_SUMM_TABLE_SIZE = 1;

    private DecodeEngineInfo [] request_     = null;
    private DecodeEngineInfo [] reply_       = null;
    private DecodeEngineInfo [] requestSumm_ = null;
    private DecodeEngineInfo [] replySumm_   = null;



    public Service_23_224 ()
    {
        WordFormat      wd   = new WordFormat ();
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

	        	// Request fields are appended in packet order via i++, one per slot of the
	        	// REQ_TABLE_SIZE array.
	        	i = 0;
	        	request_[i++].addElement ("NW_FUNCTION_CODE",1,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_SUBFUNCTION_LEN",2,fmt,null,false,0,true,0,0);
	        	request_[i++].addElement ("NW_SUBFUNCTION_CODE",1,fmt,null,false,0,true,0,0);
	        	// The last request field and the only one passing false as the seventh argument.
	        	request_[i++].addElement ("NW_LAST_RECORD_SEEN",2,wd,null,false,0,false,0,0);
	    }

        if (requestSumm_ == null)
	    {
	        	requestSumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
	        	for (j=0;j<REPLY_SUMM_TABLE_SIZE; j++)
	        	    requestSumm_[j] = new DecodeEngineInfo ();

	        	k=0;
	        	requestSumm_[k++].addElement (null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
	    }

        if (reply_ == null)
	    {
	        	reply_ = new DecodeEngineInfo [REPLY_TABLE_SIZE];
	        	for (j=0;j<REPLY_TABLE_SIZE;j++)
	        	    reply_[j] = new DecodeEngineInfo ();

	        	// Reply fields fill the four slots in packet order via m++; adding one requires
	        	// raising REPLY_TABLE_SIZE and REPLY_HDR_SIZE together.
	        	m=0;
	        	reply_[m++].addElement ("NW_USE_COUNT",2,wd,null,false,0,true,0,0);
	        	reply_[m++].addElement ("NW_SHAREABLE_LOCK_COUNT",2,wd,null,false,0,true,0,0);
	        	reply_[m++].addElement ("NW_NEXT_REQUEST_RECORD",2,wd,null,false,0,true,0,0);
	        	// The one-byte locked flag is displayed through the NWMaps.YesNo map. It is the
	        	// only reply entry passing false as the seventh argument.
	        	reply_[m++].addElement ("NW_LOCKED",1,fmt,NWMaps.YesNo,false,0,false,0,0);
	    }

        if (replySumm_ == null)
	    {
	        	replySumm_ = new DecodeEngineInfo [REPLY_SUMM_TABLE_SIZE];
	        	for (j=0; j< REPLY_SUMM_TABLE_SIZE;j++)
	        	    replySumm_[j] = new DecodeEngineInfo ();

	        	n = 0;
	        	// One unnamed, unformatted entry of 7 bytes stands in summary format for the whole
	        	// reply header.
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

        // getString throws MissingResourceException if the key is missing, before the packet is
        // read.
        service_name = new String (bundle1.getString ("NW_GET_LOGICAL_RECORD_INFO"));
        super.decodeReply (fmt,parent_req,packet,sub,buf,bundle1,bundle2,names1,names2,
        		   args1,args2);

        DecodeEngine engine = new DecodeEngine ();
        DecodeEngineInfo [] info  = null;
        int headerStatus = 0;
	int displayFlag = 1;

        // Only formats 3 and 4 pick a reply table; other formats pass a null info to
        // processHeader.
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

		// Records are labelled NW_LOGICAL_RECORDS with numeric argument 6, while Service_23_223
		// passes 5 with the same label.
		result = new NWDispRecordStream ("NW_LOGICAL_RECORDS", 6).decode(fmt, parent_req, packet,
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
        service_name = new String (bundle1.getString ("NW_GET_LOGICAL_RECORD_INFO"));
	    super.decodeRequest (fmt,req,packet,sub,buf,bundle1,bundle2,names1,names2,
			     args1,args2);

        DecodeEngine engine = new DecodeEngine ();
        DecodeEngineInfo [] info  = null;
	    UtilityIfc  utl = null;

	    int displayFlag = 1;
        int headerStatus = 0;

	    // The format picks both the header table and the Pascal-string utility that follows it.
	    switch (fmt)
	        {
	        case 3:
		    info = request_;
		    // Format 3 shows the string under NW_LOGICAL_RECORD_NAME, while format 4 parses it
		    // with ParsePascalString.
		    utl = new DispPascalString ("NW_LOGICAL_RECORD_NAME");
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

        // A zero status skips the string; past here utl is non-null only for formats 3 and 4.
        if (headerStatus == 0)
		return (0);

        // Now call the utility that handles the dissection/display of the pascal string

	    headerStatus = utl.decode (fmt, req, packet, sub, buf, bundle1, bundle2,
				       names1, names2, args1, args2, displayFlag);

        // The utility's status becomes the request result, replacing the header status.
        return(headerStatus);
    }
}

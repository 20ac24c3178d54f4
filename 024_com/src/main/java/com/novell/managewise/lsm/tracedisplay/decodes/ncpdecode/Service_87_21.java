package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** This class decodes the Get Path String From Short Directory Handle service request and reply.
  */

public class Service_87_21 extends Service 
{
// The Request Header Size is MIN size, it may vary, if Dir_handle is included 
    private static final int REQUEST_HDR_SIZE = 4;
// The Request Table has 4 entries for all parameters
    private static final int REQ_TABLE_SIZE = 4;

// Array of Request Header Declarations
    private DecodeEngineInfo request_[] = null;

/** The constructor will build the Request Header Declaration arrays.
  */

public Service_87_21() 
{
     int i;

/** set formatters */
     DecFormat            formatInt    = new DecFormat();
     HByteFormat          formatBHex   = new HByteFormat();

/**
  * Request Hdr
  *
  * FUNCTION CODE            1 byte  
  * SUBFUNCTION CODE         1 byte
  * NAME SPACE               1 byte
  * Directory Handle         1 byte (optional)
  * 
  */
   if (request_ == null)
   {
/* Allocate tables */
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

      // REQ_TABLE_SIZE must equal the four addElement calls below, or request_[i++] runs past the
      // array.
      for (int j = 0; j < REQ_TABLE_SIZE; j++)
      {
            request_[j] = new DecodeEngineInfo();
      }

/* name, byteCount, format, mapTables, mapBits, arrayCount, isDisplay, Params, returnValue */
      i = 0;
      request_[i++].addElement("NW_FUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
      request_[i++].addElement("NW_SUBFUNCTION_CODE", 1, formatInt, null, false, 0, true, 0, 0);
      request_[i++].addElement("NW_NAME_SPACE", 1, formatInt, NWMaps.EnumbNamespace, false, 0, true, 0, 0);
      // The widths sum to 1+1+1+1 = 4 = REQUEST_HDR_SIZE. The directory handle counts toward these
      // fixed 4 bytes, so a type 4 request with only 3 bytes left is treated as sliced.
      request_[i++].addElement("NW_SHORT_DIRECTORY_HANDLE", 1, formatBHex, null, false, 0, false, 0, 0);
    }
}

/* 
  * This Method decodes the service-specific parameters of the REPLY portion of a packet and adds the decoded values to the tables.
  * For this method it uses the common function of the DispPascalString() 
  * param  packetType  Type of packet, either Request(3) or Reply(4)
  * param  reqInfo     Information for the corresponding request
  * param  replyStrm   Stream containing the reply to be decoded
  * param  len         Length of the service (parameter and data area) portion of the reply
  * param  stream      Stream containing the decoded output and status
  * param  NWmsgs      Resource bundle containing NetWare static text (service names, maps, etc.)
  * param  NCPmsgs     Resource bundle containing      NCP static text (func names, maps, etc.)
  * param  names       Table containing information describing each parameter element
  * param  data        Decoded value each parameter element
  * param  entry       The number of entries in the names and data tables
  * param  display     Table containing indication if each element is to be displayed
  * return The amount of data that was decoded
  */

public int decodeReply(int packetType, ReqInfo reqInfo, ByteArrayInputStream replyStrm, int len, OutputBuffer stream, ResourceBundle NWmsgs, ResourceBundle NCPmsgs, Vector names, Vector data, int[] entry, int[] display) throws Exception 
{
// Set the serviceName to be the text for 'NW_GET_PATH_STRING_FROM_SHORT_D'
// from the NetWare message bundle

    service_name = new String(NWmsgs.getString("NW_GET_PATH_STRING_FROM_SHORT_D"));
	
    // The base class result is overwritten by the string decode below.
    int returnVal = super.decodeReply( packetType, reqInfo, replyStrm, len, stream, NWmsgs, NCPmsgs,
                names, data, entry, display );
/* 
Decode string
*/
    DispPascalString decPstr = new DispPascalString("NW_PATH");
    // There is no reply header table. For every packet type, the reply portion is read as the
    // Pascal string NW_PATH, and no remaining-length check is made first.
    returnVal = decPstr.decode(packetType, reqInfo, replyStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display, 1);
    return returnVal;
}


/* 
  * This Method decodes the service-specific parameters of the REQUEST portion of a packet and adds the decoded values to the tables.
  * param  packetType  Type of packet, either Request(3) or Reply(4)
  * param  reqInfo     Information for the corresponding request
  * param  reqStrm     Stream containing the request to be decoded
  * param  len         Length of the service (parameter and data area) portion of the request
  * param  stream      Stream containing the decoded output and status
  * param  NWmsgs      Resource bundle containing NetWare static text (service names, maps, etc.)
  * param  NCPmsgs     Resource bundle containing      NCP static text (func names, maps, etc.)
  * param  names       Table containing information describing each parameter element
  * param  data        Decoded value each parameter element
  * param  entry       The number of entries in the names and data tables
  * param  display     Table containing indication if each element is to be displayed
  * return The amount of data that was decoded
  */

    public int decodeRequest(int packetType, ReqInfo reqInfo, ByteArrayInputStream reqStrm, int len, OutputBuffer stream, ResourceBundle NWmsgs, ResourceBundle NCPmsgs, Vector names, Vector data, int[] entry, int[] display) throws Exception 
    {
// Set the serviceName to be the text for 'NW_GET_PATH_STRING_FROM_SHORT_D'
// from the NetWare message bundle

        service_name = new String(NWmsgs.getString("NW_GET_PATH_STRING_FROM_SHORT_D"));

        int returnVal = super.decodeRequest(packetType, reqInfo, reqStrm, len, stream, NWmsgs, NCPmsgs, names, data, entry, display);

// strip header
        switch(packetType)
        {
        case 0x03:  
           DecodeEngine decWorker = new DecodeEngine();
           // Type 3 decodes the header fields into the tables, and processHeader's result becomes
           // the return value.
           returnVal = decWorker.processHeader(request_, reqStrm, entry, stream, display, NWmsgs, NCPmsgs, data, packetType, 1);
           break;
        case 0x04: 
           // For example, len 10 with decoded_length 7 leaves 3, which is under 4, so the request
           // goes to processSlicedPacket and 0 is returned.
           if ((len - stream.decoded_length) < REQUEST_HDR_SIZE)
           {
               processSlicedPacket(packetType, stream, entry, display, len, NCPmsgs);
               return 0;
           }
           else
           {
              reqStrm.skip((long)REQUEST_HDR_SIZE);
              stream.decoded_length += REQUEST_HDR_SIZE;
              // The mark sits just after the 4-byte header, so a later reset() returns there.
              reqStrm.mark(0);
           }
           break;}//end SWITCH

        // Nothing is read after the header. Type 3 returns processHeader's result, and type 4 or
        // any other type returns the base class result.
        return returnVal;
    }//end Decode
}//End Class

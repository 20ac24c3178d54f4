package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispTrusteeRights;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes this service's request as a fixed header followed by a length-prefixed path, and its
 * reply as trustee rights.
 */
public class
Service_22_38
    extends Service
    implements ServiceDefines
{
    // Local constants
    // *************************************************************************

    private static final int REQUEST_HDR_SIZE = 6;
    /**
     * The five entries total 1+2+1+1+1 = 6 bytes, the width REQUEST_HDR_SIZE gives the single
     * summary element.
     */
    private static final int REQ_TABLE_SIZE   = 5;


    // Instance Variables
    // *************************************************************************

    private DecodeEngineInfo[] request_           = null;
    private DecodeEngineInfo[] requestSumm_       = null;


    // Constructors
    // *************************************************************************

    public
    Service_22_38()
    {
        // Initialize temporary variables used to hold format reference
        DecFormat        decFormat        = new DecFormat();
        DecByteFormat    decByteFormat    = new DecByteFormat();
        HByteFormat      hByteFormat      = new HByteFormat();

        // Initialize index into decode table
        int i = 0;

        // Set up array for request information
        if(this.request_ == null)
        {
            // Allocate storage for decode info
            this.request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (i = 0; i < REQ_TABLE_SIZE; i++)
            {
                this.request_[i] = new DecodeEngineInfo();
            }
            // The loop leaves i at REQ_TABLE_SIZE, so it is reset before filling.
            i = 0;

            // Add elements of the header
            this.request_[i++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            this.request_[i++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);

            this.request_[i++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);

            this.request_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,false,0,true,0,0);
            // NW_SEQUENCE here is one byte, not the 4-byte sequence used in the entry layouts
            // elsewhere.
            this.request_[i++].addElement("NW_SEQUENCE",1,decByteFormat,null,false,0,false,0,0);
        }

        // Initialize array for summary reconstruction
        if(this.requestSumm_ == null)
        {
            // Allocate storage for decode info
            this.requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++) {
                this.requestSumm_[i] = new DecodeEngineInfo();
            }
            i = 0;
            // In summary mode the whole 6-byte fixed header is consumed as one unlabelled block,
            // so its width must match the five entries above.
            this.requestSumm_[i].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);


        }
    }


    // Instance Methods
    // *************************************************************************

    public
    int decodeReply(int requestType,ReqInfo reqInfo,ByteArrayInputStream nextPacket,
                    int packetLength,OutputBuffer obuff,ResourceBundle msgBundleRegular,
                    ResourceBundle msgBundleEvents,Vector decodeTypeTable,Vector argValueList,
                    int prevHdrLength[],int skippedFieldLength[])
        throws Exception
    {
        // Save the service name in the service instance
        this.service_name = new String(msgBundleRegular.getString("NW_SCAN_EXT_TRUSTEES_FOR_FI_DIR"));

        // Decode the returned header information (if there is no header, it will return success)
        super.decodeReply(requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,
                                 msgBundleEvents,decodeTypeTable,argValueList,prevHdrLength,skippedFieldLength);

        // The superclass result is not kept. The reply returns only what the trustee rights decode
        // reports, called with header 1.
        NWDispTrusteeRights trusteeRights = new NWDispTrusteeRights();

        return trusteeRights.decode(requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,msgBundleEvents,
                                    decodeTypeTable,argValueList,prevHdrLength, skippedFieldLength,1);

    }


    /**
     * Decodes an incoming request buffer for the service.
     *
     * @param   requestType      Describes where you are in the stream trace decode process
     * @param   reqInfo          Information about the requested service
     * @param   nextPacket       The packet to be decoded
     * @param   packetLength     The length of the packet being read
     * @param   obuff            The Object used to store the decoded results
     * @param   msgBundleRegular The Object that contains the text translations
     * @param   msgBundleEvents  The Object that contains the events translations
     * @param   decodeTypeTable  The table of decode types
     * @param   argValueList     The list of API Function parameter values
     * @param   prevHdrLength    The length of the summary header for this request
     * @param   skippedFieldLength The length of the header skipped for this request
     * @return  int  Defined in the ServiceDefines interface
     */
    public
    int decodeRequest(int requestType,ReqInfo reqInfo,ByteArrayInputStream nextPacket,
                      int packetLength,OutputBuffer obuff,ResourceBundle msgBundleRegular,
                      ResourceBundle msgBundleEvents,Vector decodeTypeTable,Vector argValueList,
                      int prevHdrLength[],int skippedFieldLength[])
        throws Exception
    {
        // Save the service name in the service instance
        this.service_name = new String(msgBundleRegular.getString("NW_SCAN_EXT_TRUSTEES_FOR_FI_DIR"));

        // Call parent base decodeRequest method to decode header
        super.decodeRequest(requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,
                            msgBundleEvents,decodeTypeTable,argValueList,prevHdrLength,skippedFieldLength);

        int header = 1;
        int eof = 0;

        // Instantiate the decode engine
        DecodeEngine engine = new DecodeEngine();

        // Decode the header for the service
        DecodeEngineInfo requestDecodeTable[] = null;
        UtilityIfc display = null;

        // Type 3 shows the path under the NW_PATH label, and type 4 only parses it. No other
        // request type assigns a display.
        switch (requestType)
        {
            case 3:
                requestDecodeTable = this.request_;
                display = new DispPascalString("NW_PATH");
                break;
            case 4:
                requestDecodeTable = this.requestSumm_;
                display = new ParsePascalString();
                break;
            default:
                break;
        }

        // Process the service data
        eof = engine.processHeader(requestDecodeTable,nextPacket,prevHdrLength,obuff,skippedFieldLength,
                                   msgBundleRegular,msgBundleEvents,argValueList,requestType,header);

        // An eof of 0 means the fixed header used up the data, so there is no path to read.
        if (eof != 0)
        {
            // Look for the variable part
            eof = display.decode(requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,msgBundleEvents,
                                 decodeTypeTable,argValueList,prevHdrLength, skippedFieldLength,header);
        }

        // Return value indicates that possibly there is more data to process, or nah (only valid for request)
        return eof;
    }
}

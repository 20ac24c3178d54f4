package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagWordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWFinderInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispNWProDOS;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes this service's request header, then one of three entry layouts chosen by the flags byte
 * at offset 19. Request type 3 uses a detailed table and request type 4 a single-block summary
 * table of the same byte length.
 */
public class
Service_22_37
    extends Service
    implements ServiceDefines
{
    // Local constants
    // *************************************************************************

    private static final int REQUEST_HDR_SIZE = 4;
    /**
     * The three header entries are function code 1 byte, subfunction length 2 and subfunction code
     * 1. Together they make the 4 bytes that REQUEST_HDR_SIZE consumes in summary mode.
     */
    private static final int REQ_TABLE_SIZE   = 3;

    /**
     * The 29 widths in requestDOSFile_ add up to this: 1+1+4+4+4+4+1+1+1+1+12 = 34 through the
     * name, plus 104 for stamps, IDs, fork fields, the 36- and 20-byte gaps and the list fields,
     * giving 138. The summary table consumes exactly this many bytes, so changing a width in one
     * means changing the other.
     */
    private static final int REQUEST_DOS_FILE_HDR_SIZE   = 138;
    /**
     * This must equal the number of addElement calls for requestDOSFile_. One call more indexes
     * past the array, and one fewer leaves an entry with no element.
     */
    private static final int REQUEST_DOS_FILE_TABLE_SIZE = 29;

    /**
     * The directory layout also totals 138 bytes, but with a different field mix. It has 34 bytes
     * through the name, 24 for stamps, IDs and the trustee entry, 52 unnamed bytes, 6 for the
     * rights mask and maximum space, and 22 trailing bytes.
     */
    private static final int REQUEST_DOS_DIR_HDR_SIZE   = 138;
    /**
     * This must match the 24 addElement calls for requestDOSDirectory_.
     */
    private static final int REQUEST_DOS_DIR_TABLE_SIZE = 24;

    /**
     * The fixed fields take 1+1+4+4+4+4+1+1+1+1 = 22 bytes, the name 32 and the two resource fork
     * fields 8, giving 62. The Finder, ProDOS and unused parts after these are decoded separately
     * and are not counted here.
     */
    private static final int REQUEST_MAC_HDR_SIZE   = 62;
    /**
     * This must match the 13 addElement calls for requestMAC_.
     */
    private static final int REQUEST_MAC_TABLE_SIZE = 13;

    /**
     * This is the number of bytes from the start of the entry through the flags byte. Handle 1,
     * search attributes 1, sequence 4, change bits 4, subdirectory 4, attributes 4 and unique ID 1
     * put flags at offset 19, so 20 bytes must remain before it can be read.
     */
    private static final int SKIP_SIZE = 20;


    // Instance Variables
    // *************************************************************************

    private DecodeEngineInfo[] request_           = null;
    /**
     * Each summary table holds one unnamed element as wide as the whole fixed part. Request type 4
     * therefore passes the bytes as a single block, and its width must track the detailed table.
     */
    private DecodeEngineInfo[] requestSumm_       = null;
    private DecodeEngineInfo[] requestDOSFile_    = null;
    private DecodeEngineInfo[] requestDOSFileSumm_= null;
    private DecodeEngineInfo[] requestDOSDirectory_    = null;
    private DecodeEngineInfo[] requestDOSDirectorySumm_= null;
    private DecodeEngineInfo[] requestMAC_        = null;
    private DecodeEngineInfo[] requestMACSumm_    = null;


    // Constructors
    // *************************************************************************

    public
    Service_22_37()
    {
        // Initialize temporary variables used to hold format reference
        DecFormat        decFormat        = new DecFormat();
        SignedLongLoHiFormat signedLongLoHiFormat = new SignedLongLoHiFormat();
        DecByteFormat    decByteFormat    = new DecByteFormat();
        FlagLongLoHiFormat flagLongLoHiFormat = new FlagLongLoHiFormat();
        HByteFormat      hByteFormat      = new HByteFormat();
        AsciizFormat     asciizFormat     = new AsciizFormat();
        TimeLoHiFormat   timeLoHiFormat   = new TimeLoHiFormat();
        DateLoHiFormat   dateLoHiFormat   = new DateLoHiFormat();
        HexLongFormat    hexLongFormat    = new HexLongFormat();
        DecLoHiFormat    decLoHiFormat    = new DecLoHiFormat(); 
        FlagWordLoHiFormat flagWordLoHiFormat = new FlagWordLoHiFormat();
        HexLongLoHiFormat hexLongLoHiFormat = new HexLongLoHiFormat();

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
            // The for loop leaves i at the table size, so it must be back at 0 before the entries
            // are filled.
            i = 0;

            // Add elements of the header
            this.request_[i++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            this.request_[i++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            this.request_[i++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,false,0,0);
        }

        // Initialize array for summary reconstruction
        if(this.requestSumm_ == null)
        {
            // Allocate storage for decode info
            this.requestSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                this.requestSumm_[i] = new DecodeEngineInfo();
            }
            i = 0;

            this.requestSumm_[i].addElement(null,REQUEST_HDR_SIZE,null,null,false,0,false,0,0);
        }

        // Initialize index into decode table
        i = 0;

        // Set up array for request information
        if(this.requestDOSFile_ == null)
        {
            // Allocate storage for decode info
            this.requestDOSFile_ = new DecodeEngineInfo[REQUEST_DOS_FILE_TABLE_SIZE];
            for (i = 0; i < REQUEST_DOS_FILE_TABLE_SIZE; i++)
            {
                this.requestDOSFile_[i] = new DecodeEngineInfo();
            }
            i = 0;

            // Add elements of the header
            this.requestDOSFile_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_SEARCH_ATTRIBUTES",1,hByteFormat,NWMaps.SearchAttrib,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_SEQUENCE",4,signedLongLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_CHANGE_BITS",4,flagLongLoHiFormat,NWMaps.DosChangeBits,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_SUBDIRECTORY",4,decLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_ATTRIBUTES",4,flagLongLoHiFormat,NWMaps.FileAttributesFlags386,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_UNIQUE_ID",1,hByteFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_FLAGS",1,hByteFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_NAME_SPACE",1,decFormat,NWMaps.EnumbNamespace,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_NAME_LENGTH",1,decByteFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_NAME",12,asciizFormat,null,false,0,true,0,0);
            // A date and the unnamed time entry after it make up one stamp, so keep them adjacent
            // and in this order.
            this.requestDOSFile_[i++].addElement("NW_CREATED",2,dateLoHiFormat,null,false,0,false,1,0);
            this.requestDOSFile_[i++].addElement(null,2,timeLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_OWNER_ID",4,hexLongFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_LAST_ARCHIVED",2,dateLoHiFormat,null,false,0,false,1,0);
            this.requestDOSFile_[i++].addElement(null,2,timeLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_LAST_ARCHIVER_ID",4,hexLongFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_LAST_UPDATED",2,dateLoHiFormat,null,false,0,false,1,0);
            this.requestDOSFile_[i++].addElement(null,2,timeLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_LAST_UPDATE_ID",4,hexLongFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_DATA_FORK_LENGTH",4,decLoHiFormat,null,false,0,false,0,0);
            this.requestDOSFile_[i++].addElement("NW_DATA_FORK_FIRST_FAT",4,decLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_NEXT_TRUSTEE_ENTRY",4,hexLongLoHiFormat,null,false,0,true,0,0);
            // These 36 bytes have no name and no format, so they are passed over between the
            // trustee entry and the rights mask.
            this.requestDOSFile_[i++].addElement(null,36,null,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_INHERITED_RIGHTS_MASK",2,flagWordLoHiFormat,NWMaps.v3AccessRights,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_LAST_ACCESS_DATE",2,dateLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement(null,20,null,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_PRIMARY_ENTRY",4,decLoHiFormat,null,false,0,true,0,0);
            this.requestDOSFile_[i++].addElement("NW_NAME_LIST",4,decLoHiFormat,null,false,0,false,0,0);
        }

        // Initialize array for summary reconstruction
        if(this.requestDOSFileSumm_ == null)
        {
            // Allocate storage for decode info
            this.requestDOSFileSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                this.requestDOSFileSumm_[i] = new DecodeEngineInfo();
            }
            i = 0;

            this.requestDOSFileSumm_[i].addElement(null,REQUEST_DOS_FILE_HDR_SIZE,null,null,false,0,false,0,0);
        }

        // Initialize index into decode table
        i = 0;

        // Set up array for request information
        if(this.requestDOSDirectory_ == null)
        {
            // Allocate storage for decode info
            this.requestDOSDirectory_ = new DecodeEngineInfo[REQUEST_DOS_DIR_TABLE_SIZE];
            for (i = 0; i < REQUEST_DOS_DIR_TABLE_SIZE; i++)
            {
                this.requestDOSDirectory_[i] = new DecodeEngineInfo();
            }
            i = 0;

            // Add elements of the header
            this.requestDOSDirectory_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_SEARCH_ATTRIBUTES",1,hByteFormat,NWMaps.SearchAttrib,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_SEQUENCE",4,signedLongLoHiFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_CHANGE_BITS",4,flagLongLoHiFormat,NWMaps.DosChangeBits,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_SUBDIRECTORY",4,decLoHiFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_ATTRIBUTES",4,flagLongLoHiFormat,NWMaps.FileAttributesFlags386,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_UNIQUE_ID",1,hByteFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_FLAGS",1,hByteFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_NAME_SPACE",1,decFormat,NWMaps.EnumbNamespace,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_DIRECTORY_NAME_LENGTH",1,decByteFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_DIRECTORY_NAME",12,asciizFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_CREATED",2,dateLoHiFormat,null,false,0,false,1,0);
            this.requestDOSDirectory_[i++].addElement(null,2,timeLoHiFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_OWNER_ID",4,hexLongFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_LAST_ARCHIVED",2,dateLoHiFormat,null,false,0,false,1,0);
            this.requestDOSDirectory_[i++].addElement(null,2,timeLoHiFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_LAST_ARCHIVER_ID",4,hexLongFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_LAST_MODIFIED",2,dateLoHiFormat,null,false,0,false,1,0);
            this.requestDOSDirectory_[i++].addElement(null,2,timeLoHiFormat,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_NEXT_TRUSTEE_ENTRY",4,hexLongLoHiFormat,null,false,0,false,0,0);
            this.requestDOSDirectory_[i++].addElement(null,52,null,null,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_INHERITED_RIGHTS_MASK",2,flagWordLoHiFormat,NWMaps.v3AccessRights,false,0,true,0,0);
            this.requestDOSDirectory_[i++].addElement("NW_MAXIMUM_SPACE",4,decLoHiFormat,null,false,0,false,0,0);
            this.requestDOSDirectory_[i++].addElement(null,22,null,null,false,0,false,0,0);
        }

        // Initialize array for summary reconstruction
        if(this.requestDOSDirectorySumm_ == null)
        {
            // Allocate storage for decode info
            this.requestDOSDirectorySumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                this.requestDOSDirectorySumm_[i] = new DecodeEngineInfo();
            }
            i = 0;

            this.requestDOSDirectorySumm_[i].addElement(null,REQUEST_DOS_DIR_HDR_SIZE,null,null,false,0,false,0,0);
        }

        // Initialize index into decode table
        i = 0;

        // Set up array for request information
        if(this.requestMAC_ == null)
        {
            // Allocate storage for decode info
            this.requestMAC_ = new DecodeEngineInfo[REQUEST_MAC_TABLE_SIZE];
            for (i = 0; i < REQUEST_MAC_TABLE_SIZE; i++)
            {
                this.requestMAC_[i] = new DecodeEngineInfo();
            }
            i = 0;

            // Add elements of the header
            this.requestMAC_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_SEARCH_ATTRIBUTES",1,hByteFormat,NWMaps.SearchAttrib,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_SEQUENCE",4,signedLongLoHiFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_CHANGE_BITS",4,flagLongLoHiFormat,NWMaps.MacChangeBits,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_SUBDIRECTORY",4,decLoHiFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_ATTRIBUTES",4,flagLongLoHiFormat,NWMaps.FileAttributesFlags386,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_UNIQUE_ID",1,hByteFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_FLAGS",1,hByteFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_NAME_SPACE",1,decFormat,NWMaps.EnumbNamespace,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_NAME_LENGTH",1,decByteFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_NAME",32,asciizFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_RESOURCE_FORK",4,decLoHiFormat,null,false,0,true,0,0);
            this.requestMAC_[i++].addElement("NW_RESOURCE_FORK_LENGTH",4,decLoHiFormat,null,false,0,true,0,0);
        }

        // Initialize array for summary reconstruction
        if(this.requestMACSumm_ == null)
        {
            // Allocate storage for decode info
            this.requestMACSumm_ = new DecodeEngineInfo[1];
            for (i = 0; i < 1; i++)
            {
                this.requestMACSumm_[i] = new DecodeEngineInfo();
            }
            i = 0;

            this.requestMACSumm_[i].addElement(null,REQUEST_MAC_HDR_SIZE,null,null,false,0,false,0,0);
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
        this.service_name = new String(msgBundleRegular.getString("NW_SET_DIR_ENTRY_INFO"));

        // Decode the returned header information (if there is no header, it will return success)
        return super.decodeReply(requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,
                                 msgBundleEvents,decodeTypeTable,argValueList,prevHdrLength,skippedFieldLength);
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
        this.service_name = new String(msgBundleRegular.getString("NW_SET_DIR_ENTRY_INFO"));

        // Call parent base decodeRequest to decode header
        super.decodeRequest(requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,
                            msgBundleEvents,decodeTypeTable,argValueList,prevHdrLength,skippedFieldLength);

        // This header value of 1 is passed unchanged to every processHeader call below.
        int header = 1;
        int eof = 0;
        int bytesRemaining=0;

        // Instantiate the decode engine
        DecodeEngine engine = new DecodeEngine();

        // Decode the header for the service
        DecodeEngineInfo requestDecodeTable[] = null;
        // Only request types 3 and 4 select a table. Any other type leaves it null.
        switch (requestType)
        {
            case 3:
                requestDecodeTable = this.request_;
                break;
            case 4:
                requestDecodeTable = this.requestSumm_;
                break;
            default:
                break;
        }

        // Process the service data
        eof = engine.processHeader(requestDecodeTable,nextPacket,prevHdrLength,obuff,skippedFieldLength,
                                   msgBundleRegular,msgBundleEvents,argValueList,requestType,header);

        // How much data do we have left?
        bytesRemaining = (packetLength - obuff.decoded_length);

        // Too little data left to reach the flags field
        if (bytesRemaining < SKIP_SIZE)
        {
            // No match -- skip the rest
            DecodeEngineInfo[] skipMatch = new DecodeEngineInfo[1];
            skipMatch[0] = new DecodeEngineInfo();
            // There is too little left to reach the flags byte, so the remainder is consumed as
            // one unnamed 21-byte element instead of being matched to a layout.
            skipMatch[0].addElement(null, 21,null,null,false,0,false,0,0);

            // Process the service data
            eof = engine.processHeader(skipMatch,nextPacket,prevHdrLength,obuff,skippedFieldLength,
                                       msgBundleRegular,msgBundleEvents,argValueList,requestType,header);
        }
        else  // so far so good ... but we may not recognize the flags field or it could be unused
        {
            // ByteArrayInputStream ignores the read limit, so mark(0) still lets reset() come back
            // here after each peek below. Both peeks count their offsets from this same mark, and
            // the chosen table then reads from offset 0.
            nextPacket.mark(0);           // in case we can't match so we can skip the data
            nextPacket.skip(19);          // skip to the flags field
            // Only flag values 0 and 1 have a layout. Any other value leaves the body undecoded,
            // and the method returns the eof from the header step.
            int flags = nextPacket.read();// read the flags field content
            nextPacket.reset();           // in order to dump it in a common routine

            // Do we match the DOS flags?
            if (flags == 0)
            {
                // Read the search attributes to tell a directory from a file
                nextPacket.skip(1);
                // Search attributes sit at offset 1, right after the directory handle. The reset()
                // that follows rewinds to the mark, so the layout table starts again at the
                // handle.
                int attrib = nextPacket.read();
                nextPacket.reset();

                // Bit 0x10 of the search attributes selects the directory layout. When the bit is
                // clear, the file layout is used.
                DecodeEngineInfo[] fileMatch = null;

                // Determine whether file or directory -- will pass to right file decode table
                if ((attrib & 0x10) != 0x00)
                {
                    // Here too only request types 3 and 4 assign a table. Otherwise fileMatch
                    // stays null.
                    switch(requestType) {
                        case 3:
                            fileMatch = this.requestDOSDirectory_;
                            break;
                        case 4:
                            fileMatch = this.requestDOSDirectorySumm_;
                            break;
                    }
                }
                else
                {
                    switch(requestType) {
                        case 3:
                            fileMatch = this.requestDOSFile_;
                            break;
                        case 4:
                            fileMatch = this.requestDOSFileSumm_;
                            break;
                    }

                }
                // Process the service data
                eof = engine.processHeader(fileMatch,nextPacket,prevHdrLength,obuff,skippedFieldLength,
                                           msgBundleRegular,msgBundleEvents,argValueList,requestType,header);
            }
            else if (flags == 1)
            {
                // We match the Mac flags specification
                // Decode the service specific information
                DecodeEngineInfo[] macDecodeTable = null;
                // The Mac layout has a detailed and a summary table, like the DOS ones.
                switch (requestType) {
                    case 3:
                        macDecodeTable = this.requestMAC_;
                        break;
                    case 4:
                        macDecodeTable = this.requestMACSumm_;
                        break;
                }

                // Try to decode up to the Finder information
                eof = engine.processHeader( macDecodeTable,nextPacket,prevHdrLength,obuff,skippedFieldLength,
                                            msgBundleRegular,msgBundleEvents,argValueList,requestType,header);

                // Any more data to decode?
                if (eof == 0)
                {
                    // We ran out of data -- so break now
                    return 0;
                }
                // Decode the Finder information
                NWDispNWFinderInfo nwFinderInfo = new NWDispNWFinderInfo();
                // Finder information starts right after the 62 bytes of the Mac table. An eof of 0
                // from this step or any later one stops the decode and returns 0.
                eof = nwFinderInfo.decode( requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,msgBundleEvents,
                                           decodeTypeTable,argValueList,prevHdrLength, skippedFieldLength,header);
                // Any more data to decode?
                if (eof == 0)
                {
                    // We ran out of data -- so break now
                    return 0;
                }
                /* Decode the ProDOS information */
                NWDispNWProDOS nwDisplayVariablePart = new NWDispNWProDOS();
                // ProDOS information follows the Finder information.
                eof = nwDisplayVariablePart.decode( requestType,reqInfo,nextPacket,packetLength,obuff,msgBundleRegular,msgBundleEvents,
                                                    decodeTypeTable,argValueList,prevHdrLength, skippedFieldLength,header);

                // Any more data to decode?
                if (eof == 0)
                {
                    // We ran out of data -- so break now
                    return 0;
                }

                // Look for UnUsed then...
                DecodeEngineInfo[] unused = new DecodeEngineInfo[1];
                unused[0] = new DecodeEngineInfo();
                // The last 38 bytes after the ProDOS part are consumed as one unlabelled element.
                unused[0].addElement(null, 38,null,null,false,0,false,0,0);

                // Process the service data
                eof = engine.processHeader(unused,nextPacket,prevHdrLength,obuff,skippedFieldLength,
                                           msgBundleRegular,msgBundleEvents,argValueList,requestType,header);
            }
        }

        // Return value indicates that possibly there is more data to process, or nah (only valid for request)
        return eof;
    }
}

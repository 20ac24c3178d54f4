/*
 * Decodes the request of NCP service 17,2 for the trace display by describing its fields as a
 * table of DecodeEngineInfo entries that the shared DecodeEngine walks in order. The constructor
 * builds request_ for each instance. decodeRequest and decodeReply first set service_name from the
 * NW_SET_SPOOL_FILE_FLAGS resource and then call the Service base class. A first request frame
 * (trans_type 3) is decoded field by field through request_, while a continuation frame
 * (trans_type 4) only steps over the 24 request bytes so decoding can resume after them. Replies
 * get no service-specific fields here.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  NCP Packet:
 *      SetSpoolFileFlags = 17,2
 *
 *
 *  Request Body
 *      PrintFlags              = 1 BYTE
 *      TabSize                 = 1 BYTE
 *      TargetPrinter           = 1 BYTE
 *      Copies                  = 1 BYTE
 *      FormType                = 1 BYTE
 *      nothing                 = 1 BYTE
 *      BannerName              = 14 CHAR
 *
 */

public class Service_17_2 extends Service
{

    /**
     * REQUEST IS SLICED
     *
     *
     * Request Body Table Sizes.
     *     Request size has a 24 byte input buffer.
     */
    private static final int REQUEST_HDR_SIZE           = 24;
    /**
     * One slot per request field: the constructor fills exactly ten, indices 0 through 9, so
     * adding a field means raising this count as well.
     */
    private static final int REQ_TABLE_SIZE             = 10;

    /**
     * Field layout of the request, in the same order as the bytes appear in the frame; built in
     * the constructor and handed to DecodeEngine.processHeader.
     */
    private DecodeEngineInfo[] request_ = null ;

    /**
     * Builds the request table; each addElement call gives a resource key for the label, the field
     * width in bytes, the format object that renders it and, for flags, a value map.
     */
    public Service_17_2()
    {
        // "Set Spool File Flags" Service

        /**
         * Various Formats.
         */
        DecFormat decFormat = new DecFormat() ;
        // One formatter of each kind is created and shared by every entry that uses it.
        AsciizFormat asciizFormat = new AsciizFormat() ;
        FlagFormat flagFormat = new FlagFormat() ;
        DecByteFormat decByteFormat = new DecByteFormat() ;

        int counter = 0 ;

        //
        // Build the Request Table.
        //

        if ( request_ == null )
        {
            // Every slot gets its own DecodeEngineInfo before any addElement call; a slot left
            // null would make the addElement calls below throw a NullPointerException.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i < REQ_TABLE_SIZE; i++ )
            {
                request_[i] = new DecodeEngineInfo() ;
            }

            // The first three entries cover the 1-byte function code, 2-byte subfunction length
            // and 1-byte subfunction code ahead of the body, so the widths of all ten entries add
            // up to 24, the value of REQUEST_HDR_SIZE.
            request_[counter++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            // Print flags are rendered by the flag format using the NWMaps.PrintFlags map.
            request_[counter++].addElement("NW_PRINT_FLAGS",1,flagFormat,NWMaps.PrintFlags,false,0,true,0,0);
            request_[counter++].addElement("NW_TAB_SIZE",1,decByteFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_TARGET_PRINTER",1,decByteFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_COPIES",1,decByteFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_FORM_TYPE",1,decByteFormat,null,false,0,true,0,0);
            // The reserved byte after FormType still needs its 1-byte entry so that BannerName
            // starts at the right offset; it is given no format object.
            request_[counter++].addElement("NW_NOTHING",1,null,null,false,0,true,0,0);
            // counter is not incremented because this is the last slot, index 9; this is the only
            // entry here passing false as the seventh argument, as the closing entry of every
            // table in these services does.
            request_[counter].addElement("NW_BANNER_NAME",14,asciizFormat,null,false,0,false,0,0);

        }

    }

    /**
     * Sets the service name and returns whatever the base class produces; this service adds no
     * reply decoding of its own.
     */
    public
    int decodeReply(int trans_type, ReqInfo reqInfo,
                    ByteArrayInputStream buffer,
                    int dir_length,
                    OutputBuffer myDecodedOutputBuffer,
                    ResourceBundle NCPTablesRes,
                    ResourceBundle NCPReplyCodesRes,
                    Vector counterNames ,
                    Vector decodedValuesList,
                    int[] ip, int[] cp)
    throws Exception
    {
        //
        // Set Service Name in Abstract Service Class.
        //
        service_name = new String(NCPTablesRes.getString("NW_SET_SPOOL_FILE_FLAGS"));

        return super.decodeReply( trans_type, reqInfo,
                                  buffer, dir_length, myDecodedOutputBuffer,
                                  NCPTablesRes, NCPReplyCodesRes,
                                  counterNames, decodedValuesList, ip, cp) ;
    }

    /**
     * Returns the base class result, except that trans_type 3 returns the DecodeEngine result and
     * a too-short continuation returns 0 after handing the frame to processSlicedPacket.
     */
    public
    int decodeRequest(int trans_type, ReqInfo reqInfo,
                      ByteArrayInputStream buffer,
                      int dir_length,
                      OutputBuffer myDecodedOutputBuffer,
                      ResourceBundle NCPTablesRes,
                      ResourceBundle NCPReplyCodesRes,
                      Vector counterNames ,
                      Vector decodedValuesList,
                      int[] ip, int[] cp ) throws Exception
    {
        //
        // Set Service Name in Abstract Service Class.
        //
        service_name = new String(NCPTablesRes.getString("NW_SET_SPOOL_FILE_FLAGS"));

        // The base class runs first for every trans_type; its value is returned as is only for
        // types other than 3 and for continuations long enough to skip.
        int retValue = super.decodeRequest( trans_type, reqInfo,
                                            buffer, dir_length, myDecodedOutputBuffer,
                                            NCPTablesRes, NCPReplyCodesRes,
                                            counterNames, decodedValuesList, ip, cp) ;

        switch(trans_type)
        {
            case 3:  // Specific decoding for a request frame.
                {
                    DecodeEngine myDecodeEngineISO =  new DecodeEngine() ;
                    // Walks request_ from the stream's current position, with the output buffer
                    // and decoded values list passed through to the engine.
                    retValue = myDecodeEngineISO.processHeader(request_,buffer,ip,myDecodedOutputBuffer,cp,
                                                               NCPTablesRes,NCPReplyCodesRes,
                                                               decodedValuesList,3,1) ;
                }
                break ;

            case 4: // Specific decoding for a request continuation frame.
                {
                    //
                    // FIRST REQ CONT FRAME
                    //
                    int currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                    // What is left of this frame is dir_length minus the bytes already decoded;
                    // for example dir_length 40 with 20 decoded leaves 20, fewer than the 24
                    // needed, so the frame is treated as sliced.
                    if ( currentIPLen < REQUEST_HDR_SIZE)
                    {
                        processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                        // Returning here skips the skip and the mark below, so this method moves
                        // neither the stream nor decoded_length.
                        return 0 ;
                    }

                    //
                    // Skip past the request header and mark the new position.
                    //
                    buffer.skip(REQUEST_HDR_SIZE);
                    // decoded_length must grow by exactly the bytes skipped so later
                    // remaining-length checks stay in step with the stream.
                    myDecodedOutputBuffer.decoded_length += REQUEST_HDR_SIZE ;

                    // Marking here lets a later reset() return to the first byte after the
                    // request; ByteArrayInputStream ignores the argument to mark.
                    buffer.mark(0) ;
                }
                break ;
            // Any other trans_type keeps the base class result.
            default:
            {
            }
        }

        return retValue ;

    }

}

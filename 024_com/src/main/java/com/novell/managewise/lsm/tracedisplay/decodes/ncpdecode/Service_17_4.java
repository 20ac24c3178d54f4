/*
 * Decodes both directions of NCP service 17,4 for the trace display: a short request and a reply
 * describing one spool file. Three field tables are built in the constructor: request_ for the
 * request, reply_ for the reply bytes before the spooled time and reply2_ for those after it. A
 * first reply frame is decoded in three steps in order, reply_, then NW_TIME_SPOOLED through
 * NWDispServerTime, then reply2_, and a zero result from either of the first two steps ends
 * decoding. Continuation frames are not decoded; each fixed section is skipped only when this
 * frame still holds all of its bytes, otherwise processSlicedPacket takes over and 0 is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  NCP Packet:
 *      ScanSpoolFileQueue = 17,4
 *
 *
 *  Request Body
 *      TargetPrinter           = 1 BYTE
 *      LastJobNumber           = 1 BYTE
 *
 *  Reply Body
 *      JobNumber, FileName, VolumeNumber, PrintFlags, TabSize,
 *      TargetPrinter, Copies, FormType, OriginatingClient,
 *      TimeSpooled, BannerName, ObjectID
 *
 */

public class Service_17_4 extends Service
{

    /**
     * Request Body Table Sizes.
     *     Request size has a 6 byte input buffer.
     */
    private static final int REQUEST_HDR_SIZE = 6 ;
    /**
     * Slots for the five request fields, whose widths 1+2+1+1+1 add up to REQUEST_HDR_SIZE, 6.
     */
    private static final int REQ_TABLE_SIZE  = 5 ;

    /**
     *  Needed to calculate correct offset info for Decode Engine
     *  during continuations.
     */
    private static final int REPLY_HDR_SIZE = 24 ;
    /**
     * Ten reply fields come before the spooled time, with widths 1+2+14+1+1+1+1+1+1+1 = 24,
     * matching REPLY_HDR_SIZE.
     */
    private static final int REPLY_TABLE_SIZE = 10 ;

    /**
     * Equals the reply2_ widths 15+14+18+4 = 51, the bytes after the 6-byte spooled time; 24 + 21
     * + 6 gives the same total.
     */
    private static final int REPLY2_HDR_SIZE = 24 + 21 + 6 ;
    private static final int REPLY2_TABLE_SIZE = 4 ;

    /**
     * Request layout: function code, subfunction length and code, then target printer and last job
     * number.
     */
    private DecodeEngineInfo[] request_ = null ;

    /**
     * Fields decoded before NW_TIME_SPOOLED in a first reply frame.
     */
    private DecodeEngineInfo[] reply_ = null ;

    /**
     * Fields decoded after NW_TIME_SPOOLED, by the same DecodeEngine that handled reply_.
     */
    private DecodeEngineInfo[] reply2_ = null ;

    /**
     * Builds all three tables; each is filled from slot 0, so counter is reset before the reply
     * tables.
     */
    public Service_17_4()
    {
        // "Scan Spool File Queue" Service

        /**
         * Various Formats.
         */
        DecFormat decFormat = new DecFormat() ;
        DecByteFormat decByteFormat = new DecByteFormat() ;
        FlagFormat flagFormat = new FlagFormat() ;
        AsciizFormat asciizFormat = new AsciizFormat() ;
        HexLongFormat hexLongFormat = new HexLongFormat() ;

        int counter = 0 ;

        //
        // Build the Request Table.
        //

        if ( request_ == null )
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i < REQ_TABLE_SIZE; i++ )
            {
                request_[i] = new DecodeEngineInfo() ;
            }
            request_[counter++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_TARGET_PRINTER",1,decByteFormat,null,false,0,true,0,0);
            request_[counter].addElement("NW_LAST_JOB_NUMBER",1,decByteFormat,null,false,0,false,0,0);
        }

        //
        // Build the Reply Table.
        //
        counter = 0 ;

        if ( reply_ == null )
        {
            reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
            for (int i=0; i < REPLY_TABLE_SIZE; i++ )
            {
                reply_[i] = new DecodeEngineInfo() ;
            }
            // The reply table starts directly at the job number, with no function code or
            // subfunction entries.
            reply_[counter++].addElement("NW_JOB_NUMBER",1,decByteFormat,null,false,0,true,0,0);
            // Two bytes with no format between the job number and the file name, still counted in
            // the 24 bytes of REPLY_HDR_SIZE.
            reply_[counter++].addElement("NW_NOTHING", 2, null, null, false, 0, true, 0, 0) ;
            reply_[counter++].addElement("NW_FILE_NAME", 14, asciizFormat, null, false, 0, true, 0, 0) ;
            reply_[counter++].addElement("NW_VOLUME_NUMBER",1,decByteFormat,
                                         null,false,0,true,0,0);
            // Print flags are rendered by the flag format using the NWMaps.PrintFlags map, as in
            // service 17,2.
            reply_[counter++].addElement("NW_PRINT_FLAGS",1,flagFormat,NWMaps.PrintFlags,false,0,true,0,0);
            reply_[counter++].addElement("NW_TAB_SIZE",1,decByteFormat,null,false,0,true,0,0);
            reply_[counter++].addElement("NW_TARGET_PRINTER",1,decByteFormat,null,false,0,true,0,0);
            reply_[counter++].addElement("NW_COPIES",1,decByteFormat,null,false,0,true,0,0);
            reply_[counter++].addElement("NW_FORM_TYPE",1,decByteFormat,null,false,0,true,0,0);
            // Last entry of reply_, hence false as the seventh argument; the next bytes decoded
            // are the spooled time.
            reply_[counter++].addElement("NW_ORIGINATING_CLIENT",1,decByteFormat,
                                         null,false,0,false,0,0);
        }

        // counter must go back to 0 here: after reply_ it stands at 10, and reply2_ has only four
        // slots, so the first reply2_ call would throw ArrayIndexOutOfBoundsException.
        counter = 0 ;

        if ( reply2_ == null )
        {
            reply2_ = new DecodeEngineInfo[REPLY2_TABLE_SIZE];
            for (int i=0; i < REPLY2_TABLE_SIZE; i++ )
            {
                reply2_[i] = new DecodeEngineInfo() ;
            }

            // Fifteen bytes with no format come before the banner name.
            reply2_[counter++].addElement("NW_NOTHING", 15, null, null, false, 0, true, 0, 0) ;
            reply2_[counter++].addElement("NW_BANNER_NAME", 14, asciizFormat, null, false, 0, true, 0, 0) ;
            // Eighteen more bytes with no format separate the banner name from the object ID.
            reply2_[counter++].addElement("NW_NOTHING", 18, null, null, false, 0, true, 0, 0) ;
            // The object ID takes 4 bytes and is rendered with the hex long format; it closes
            // reply2_.
            reply2_[counter].addElement("NW_OBJECT_ID",4,hexLongFormat,null,false,0,false,0,0);
        }

    }

    /**
     * Only trans_type 3 and 4 get service-specific handling; any other type returns the base class
     * result.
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
        service_name = new String(NCPTablesRes.getString("NW_SCAN_SPOOL_FILE_QUEUE"));

        int retValue = super.decodeReply( trans_type, reqInfo,
                                  buffer, dir_length, myDecodedOutputBuffer,
                                  NCPTablesRes, NCPReplyCodesRes,
                                  counterNames, decodedValuesList, ip, cp) ;



        switch(trans_type)
        {
            case 3:  // Specific decoding for a reply frame.
            {

                // The same precision value is passed to all three decoding steps below.
                int precision   = 1;
                // One engine instance serves both reply_ and reply2_.
                DecodeEngine myDecodeEngineISO =  new DecodeEngine() ;

                // Decodes the ten reply_ fields from the job number through the originating
                // client.
                retValue =  myDecodeEngineISO.processHeader(reply_,buffer,ip,
                                                            myDecodedOutputBuffer,
                                                            cp,NCPTablesRes,
                                                            NCPReplyCodesRes,
                                                            decodedValuesList,
                                                            3,
                                                            precision);

                // A zero from processHeader ends the reply here, so NWDispServerTime and reply2_
                // run only after reply_ has returned nonzero.
                if ( retValue == 0 )
                {
                    return 0 ;
                }

                /***
                 * NW_TIME_SPOOLED, decoded by NWDispServerTime.
                 */
                retValue = new NWDispServerTime("NW_TIME_SPOOLED",false).decode(
                                                                                trans_type,
                                                                                reqInfo,
                                                                                buffer,
                                                                                dir_length,
                                                                                myDecodedOutputBuffer,
                                                                                NCPTablesRes,
                                                                                NCPReplyCodesRes,
                                                                                counterNames,
                                                                                decodedValuesList,
                                                                                ip,
                                                                                cp,
                                                                                precision);

                // The same rule holds for the time: reply2_ is decoded only when NWDispServerTime
                // returns nonzero.
                if ( retValue == 0 )
                {
                    return 0 ;
                }

                // Its result becomes the method's return value.
                retValue =  myDecodeEngineISO.processHeader(reply2_,buffer,ip,
                                                            myDecodedOutputBuffer,
                                                            cp,NCPTablesRes,
                                                            NCPReplyCodesRes,
                                                            decodedValuesList,
                                                            3,
                                                            precision);
            }
            break ;

            case 4: // Specific decoding for a reply continuation frame.
            {
                /*
                 * FIRST REPLY CONT FRAME
                 */
                int currentOPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                // The whole 24-byte reply_ part must be in this frame; for example 40 bytes left
                // pass here and 16 remain for the 6-byte time check, but the 10 left after it fail
                // the 51-byte check below.
                if ( currentOPLen < REPLY_HDR_SIZE )
                {
                    processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                    return 0 ;
                }

                buffer.skip(REPLY_HDR_SIZE);
                // decoded_length grows with each skip so the next remaining-length check starts
                // from the new position.
                myDecodedOutputBuffer.decoded_length += REPLY_HDR_SIZE ;

                /***
                 * Skip the NW_TIME_SPOOLED bytes.
                 */
                currentOPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                // Six bytes are skipped for the spooled time that lies between reply_ and reply2_.
                if ( currentOPLen < 6 )
                {
                    processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                    return 0 ;
                }

                buffer.skip(6);
                myDecodedOutputBuffer.decoded_length += 6 ;

                currentOPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                // If this check fails, processSlicedPacket is called with decoded_length already
                // advanced by 30 from the two skips above.
                if ( currentOPLen < REPLY2_HDR_SIZE )
                {
                    processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                    return 0 ;
                }

                buffer.skip(REPLY2_HDR_SIZE);
                myDecodedOutputBuffer.decoded_length += REPLY2_HDR_SIZE ;

                // The mark now sits just past the object ID, 81 bytes after where this method
                // began.
                buffer.mark(0) ;
            }
            break ;
        }

        return retValue ;
    }


    /**
     * Sets the service name, runs the base class, then decodes a first request frame or steps over
     * a continuation.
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
        service_name = new String(NCPTablesRes.getString("NW_SCAN_SPOOL_FILE_QUEUE"));

        int retValue = super.decodeRequest( trans_type, reqInfo,
                                            buffer, dir_length, myDecodedOutputBuffer,
                                            NCPTablesRes, NCPReplyCodesRes,
                                            counterNames, decodedValuesList, ip, cp) ;

        switch(trans_type)
        {
            case 3:  // Specific decoding for a request frame.
            {
                DecodeEngine myDecodeEngineISO =  new DecodeEngine() ;
                // Decodes the five request fields in order, ending at NW_LAST_JOB_NUMBER.
                retValue = myDecodeEngineISO.processHeader(request_,buffer,ip,myDecodedOutputBuffer,cp
                                                           ,NCPTablesRes,NCPReplyCodesRes,
                                                           decodedValuesList,3,1) ;
            }
            break ;

            case 4: // Specific decoding for a request continuation frame.
            {
                //
                // FIRST REQ CONT FRAME
                //
                int currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                // All 6 request bytes must be in this frame; with 4 left the frame is treated as
                // sliced and 0 is returned.
                if ( currentIPLen < REQUEST_HDR_SIZE)
                {
                    processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                    return 0 ;
                }

                //
                // Skip past the request header and mark the new position.
                //
                buffer.skip(REQUEST_HDR_SIZE);
                // Keeps decoded_length in step with the skip; the mark that follows sits on the
                // first byte after the request.
                myDecodedOutputBuffer.decoded_length += REQUEST_HDR_SIZE ;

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

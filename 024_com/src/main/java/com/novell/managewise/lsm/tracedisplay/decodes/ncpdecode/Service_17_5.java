/*
 * Decodes NCP service 17,5 requests for the trace display, whose body is a target printer followed
 * by a job list of variable length. The job list size is derived from the 2-byte subfunction
 * length that follows the function code: decodeRequest subtracts the 2 bytes taken by the
 * subfunction code and target printer. In a first frame that size becomes the width of a
 * DM_FM_VALUE entry added to the last slot of request_ before DecodeEngine walks the table; in a
 * continuation frame it decides how many bytes to skip or whether to hand the frame to
 * processSlicedPacket. Replies are left to the Service base class once the service name is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  NCP Packet:
 *      DeleteSpoolFile = 17,5
 *
 *
 *  Request Body
 *      TargetPrinter           = 1 BYTE
 *      JobList                 = byte (array)
 *
 */

public class Service_17_5 extends Service
{
    /**
     * REQUEST IS SLICED
     *
     *
     * Request Body Table Sizes.
     *     Request size has a 3 byte input buffer.
     */
    private static final int REQ_TABLE_SIZE  = 8 ;
    /**
     * Only the 1-byte function code comes before the 2-byte subfunction length that carries the
     * body size.
     */
    private static final int LEN_BYTES_SKIP  = 1 ;

    /**
     * Fixed entries fill slots 0 to 6 in the constructor; slot 7 receives DM_FM_VALUE in
     * decodeRequest.
     */
    private DecodeEngineInfo[] request_ = null ;

    /**
     * Builds the fixed part of the request table; the job list width depends on each packet, so
     * its value entry is added later.
     */
    public Service_17_5()
    {
        // "Delete Spool File" Service

        /**
         * Various Formats.
         */
        DecFormat decFormat = new DecFormat() ;
        DecByteFormat decByteFormat = new DecByteFormat() ;

        int counter = 0 ;

        //
        // Build the Request Table.
        //

        if ( request_ == null )
        {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i=0; i < REQ_TABLE_SIZE; i++ )
            {
                // Every slot, including slot 7 that is only filled during decoding, gets its own
                // DecodeEngineInfo so later addElement calls have an object to work on.
                request_[i] = new DecodeEngineInfo() ;
            }
            request_[counter++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_SUBFUNCTION_LEN",2,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_SUBFUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[counter++].addElement("NW_TARGET_PRINTER",1,decByteFormat,
                                           null,false,0,true,0,0);
            // The same entry with no label, width -7 and no format as in service 17,3, placed
            // between the target printer and the job list entries.
            request_[counter++].addElement(null,-7,null,null,false,1,false,0,1) ;
            // NW_JOB_LIST is given width 0 and no format, and is followed by DM_FM_LEN, a 1-byte
            // decimal entry, and then the slot 7 value entry.
            request_[counter++].addElement("NW_JOB_LIST",0,null,null,false,0,true,1,0);
            request_[counter++].addElement("DM_FM_LEN",1,decFormat,null,false,0,true,0,0);
        }
    }

    /**
     * Sets the service name and returns whatever the base class produces; no reply fields are
     * decoded here.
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
        service_name = new String(NCPTablesRes.getString("NW_DELETE_SPOOL_FILE"));

        return super.decodeReply( trans_type, reqInfo,
                                  buffer, dir_length, myDecodedOutputBuffer,
                                  NCPTablesRes, NCPReplyCodesRes,
                                  counterNames, decodedValuesList, ip, cp) ;
    }


    /**
     * Returns the base class result, except that trans_type 3 returns the DecodeEngine result and
     * a continuation too short for its length bytes or job list returns 0 after
     * processSlicedPacket.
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
        service_name = new String(NCPTablesRes.getString("NW_DELETE_SPOOL_FILE"));

        int retValue = super.decodeRequest( trans_type, reqInfo,
                                            buffer, dir_length, myDecodedOutputBuffer,
                                            NCPTablesRes, NCPReplyCodesRes,
                                            counterNames, decodedValuesList, ip, cp) ;

        switch(trans_type)
        {
            case 3:  // Specific decoding for a request frame.
                {
                    /*
                     *  Set Precision for Length Bytes
                     */
                    int dec_precision = 1;
                    // Stays 0 when fewer than three bytes remain, so the value entry is then added
                    // with width 0.
                    int length_bytes = 0 ;

                    // Marks the start of the request so reset() can undo the peek and DecodeEngine
                    // starts from the function code.
                    buffer.mark(0) ;

                    /* Peek at the two length bytes, then rewind.
                     */
                    int currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;

                    // Three bytes are needed: the function code and the two length bytes.
                    if ( currentIPLen >= (LEN_BYTES_SKIP+2))
                    {
                        buffer.skip(LEN_BYTES_SKIP);
                        byte[] ndsTwoBytes = new byte[2] ;
                        buffer.read(ndsTwoBytes,0,2);
                        // Utility.getInteger joins the two bytes into the subfunction length.
                        length_bytes = Utility.getInteger(ndsTwoBytes[0], ndsTwoBytes[1]);
                        // The subfunction length also counts the subfunction code and target
                        // printer, 1 byte each; for example a value of 6 leaves 4 job list bytes.
                        length_bytes = length_bytes - 2 ;
                        buffer.reset() ;
                    }

                    // The job list width is known only from this frame, so the entry is added here
                    // to the last slot, index 7, rendered with HByteFormat.
                    request_[REQ_TABLE_SIZE-1].addElement("DM_FM_VALUE",length_bytes,new HByteFormat(),
                                                          null,true,1,false,0,0);

                    DecodeEngine myDecodeEngineISO =  new DecodeEngine() ;

                    retValue = myDecodeEngineISO.processHeader(request_,buffer,ip,myDecodedOutputBuffer,cp,
                                                                NCPTablesRes,NCPReplyCodesRes,
                                                                decodedValuesList,3,
                                                              dec_precision) ;
                }
                break ;

            case 4: // Specific decoding for a request continuation frame.
                {
                    //
                    // FIRST REQ CONT FRAME
                    //
                    int currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                    if ( currentIPLen < (LEN_BYTES_SKIP + 2)) // two more to read in the length bytes here.
                    {
                        // Fewer than three bytes left means the subfunction length itself lies
                        // outside this frame.
                        processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                        return 0 ;
                    }

                    //
                    // Get Length Bytes.
                    //
                    buffer.skip(LEN_BYTES_SKIP);
                    myDecodedOutputBuffer.decoded_length += LEN_BYTES_SKIP ;
                    byte[] ndsTwoBytes = new byte[2] ;
                    buffer.read(ndsTwoBytes,0,2);
                    // decoded_length now stands 3 past where it began, covering the function code
                    // and both length bytes.
                    myDecodedOutputBuffer.decoded_length += 2 ;
                    int u2 = Utility.getInteger(ndsTwoBytes[0], ndsTwoBytes[1]);
                    // u2 is the job list length; adding 2 back below gives the full subfunction
                    // length, which must still fit in the frame.
                    u2 = u2-2 ;
                    currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;
                    // The subfunction code, target printer and job list must lie in what remains
                    // of this frame; otherwise the packet is handled as sliced.
                    if ( currentIPLen < u2 + 2 )
                    {
                        // Example: dir_length 10 with nothing decoded leaves 7 bytes after the
                        // length; a subfunction length of 5 fits and decoded_length ends at 8,
                        // while 9 makes the frame sliced.
                        processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                        return 0 ;
                    }

                    //
                    // Skip the subfunction code, target printer and job list and mark the new position.
                    //
                    buffer.skip(u2 + 2);
                    // decoded_length advances by the same amount as the skip so later
                    // remaining-length checks stay in step with the stream.
                    myDecodedOutputBuffer.decoded_length += u2 + 2 ;

                    // The mark now sits on the first byte after the job list, where later decoding
                    // resumes.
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

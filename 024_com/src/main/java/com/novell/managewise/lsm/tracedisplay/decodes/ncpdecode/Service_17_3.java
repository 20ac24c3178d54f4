/*
 * Decodes NCP service 17,3 requests for the trace display, whose body is a directory handle
 * followed by a length-prefixed file name. The constructor lays down the fixed entries of
 * request_; because the name's width is only known from the packet, decodeRequest peeks at the
 * length byte and appends a DM_FM_VALUE entry to the last table slot before DecodeEngine walks the
 * table. A continuation frame is instead stepped over: the fixed bytes, the length byte and the
 * name are skipped, with decoded_length advanced to match. Replies are left to the Service base
 * class once the service name is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  NCP Packet:
 *      SpoolADiskFile = 17,3
 *
 *
 *  Request Body
 *      DirectoryHandle     = 1 BYTE
 *      FileName            = length byte followed by the name
 *
 */

public class Service_17_3 extends Service
{

    /**
     * Request field table; slots 0 to 6 are filled in the constructor and slot 7 receives its
     * DM_FM_VALUE entry in decodeRequest.
     */
    private DecodeEngineInfo[] request_ = null ;

    /**
     * REQUEST IS SLICED
     *
     *
     * Request Body Table Sizes.
     *     Request size has a 6 byte input buffer.
     */
    private static final int REQ_TABLE_SIZE  = 8 ;
    /**
     * Bytes in front of the file name length: function code 1, subfunction length 2, subfunction
     * code 1 and directory handle 1, adding up to 5.
     */
    private static final int LEN_BYTES_SKIP  = 5 ;

    /**
     * Builds the fixed part of the request table; the name's value entry cannot be added yet
     * because its width depends on each packet.
     */
    public Service_17_3()
    {
        // "Spool a Disk File" Service

        /**
         * Various Formats.
         */
        DecFormat decFormat = new DecFormat() ;
        HByteFormat hByteFormat = new HByteFormat() ;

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
            request_[counter++].addElement("NW_DIRECTORY_HANDLE",1,hByteFormat,null,
                                    false,0,true,0,0);
            // Unlike its neighbours this entry has no label, a negative width and no format, and
            // it sits between the directory handle and the name entries; service 17,5 places the
            // same entry at the same point.
            request_[counter++].addElement(null,-7,null,null,false,1,false,0,1) ;
            // NW_FILE_NAME is given width 0 and no format, and is followed by the length entry
            // and, in slot 7, the value entry.
            request_[counter++].addElement("NW_FILE_NAME",0,null,null,false,0,true,1,0);
            // DM_FM_LEN takes the 1-byte name length at offset 5, the same byte decodeRequest
            // peeks at.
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
        service_name = new String(NCPTablesRes.getString("NW_SPOOL_A_DISK_FILE"));

        return super.decodeReply( trans_type, reqInfo,
                                  buffer, dir_length, myDecodedOutputBuffer,
                                  NCPTablesRes, NCPReplyCodesRes,
                                  counterNames, decodedValuesList, ip, cp) ;
    }


    /**
     * For trans_type 3 the name width is peeked before decoding; for trans_type 4 the frame is
     * checked twice, once for the length byte and once for the name, and either shortfall hands
     * the frame to processSlicedPacket and returns 0.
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
        service_name = new String(NCPTablesRes.getString("NW_SPOOL_A_DISK_FILE"));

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
                    // Stays 0 when fewer than six bytes remain, so the value entry is then added
                    // with width 0.
                    int length_bytes = 0 ;

                    // Marks the start of the request so reset() can undo the peek and DecodeEngine
                    // starts from the function code.
                    buffer.mark(0) ;

                    /* Peek at the file name length byte, then rewind.
                     */
                    int currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;

                    // Six bytes are needed, the five fixed ones plus the length byte; for example
                    // a length byte of 8 gives a DM_FM_VALUE entry 8 bytes wide.
                    if ( currentIPLen >= (LEN_BYTES_SKIP+1))
                    {
                        buffer.skip(LEN_BYTES_SKIP);
                        length_bytes = buffer.read() ;
                        buffer.reset() ;
                    }

                    // The width comes from the packet, so the entry is added on each first frame,
                    // into the last slot, index 7, after DM_FM_LEN.
                    request_[REQ_TABLE_SIZE-1].addElement("DM_FM_VALUE",length_bytes,new AsciizFormat(),
                                                          null,false,0,false,0,0);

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
                    if ( currentIPLen < (LEN_BYTES_SKIP+1)) // use one to read in length byte here.
                    {
                        // Fewer than six bytes left means even the length byte lies outside this
                        // frame.
                        processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                        return 0 ;
                    }

                    //
                    // Get Length Byte.
                    //
                    buffer.skip(LEN_BYTES_SKIP);
                    myDecodedOutputBuffer.decoded_length += LEN_BYTES_SKIP ;

                    int length_bytes = 0 ;
                    // ByteArrayInputStream.read returns the byte as 0 to 255, or -1 at end of
                    // stream.
                    length_bytes = buffer.read() ;
                    myDecodedOutputBuffer.decoded_length += 1 ;
                    // Example: dir_length 20 with nothing decoded leaves 14 bytes after the six
                    // fixed ones; a name length of 8 fits and decoded_length ends at 14, while a
                    // length of 20 makes the frame sliced.
                    currentIPLen = dir_length - myDecodedOutputBuffer.decoded_length ;

                    if ( currentIPLen < length_bytes )
                    {
                        processSlicedPacket(trans_type,myDecodedOutputBuffer,ip,cp,dir_length,NCPTablesRes);
                        return 0 ;
                    }

                    //
                    // Skip the file name and mark the new position.
                    //
                    buffer.skip(length_bytes);
                    myDecodedOutputBuffer.decoded_length += length_bytes ;

                    // The mark now sits on the first byte after the file name, where later
                    // decoding resumes.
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

package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a CertificateVerify body as one hex-dumped element covering the caller's byte count. The
 * table for each mode is built lazily and kept.
 */
public class CertificateVerify implements SSLDefines {

    // Instance variables for this object
    private DecodeEngineInfo[] decode_engine_table_summ_ = null;
    /**
     * Null until the matching decode method first runs, then reused for the life of the object.
     */
    private DecodeEngineInfo[] decode_engine_table_full_ = null;


    //    Creates and fills the decode table to be used for full mode decodes
    private void createAndFillFullInfoTable()
    {
        // Create the decode information table for all elements of the CertificateVerify packet.
        int number_of_elements = 1;

        // Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
        decode_engine_table_full_ = new DecodeEngineInfo[number_of_elements];

        // Slots are created before element 0 is configured.
        for (int i = 0; i < number_of_elements; i++)
            decode_engine_table_full_[i] = new DecodeEngineInfo();


        // Create a new custom hexdump format object.
        HDumpFormat hd_fmt = new HDumpFormat(16);




        // Size -1 here is replaced on each decode call by caller_available_bytes through
        // noOfBytes.
        decode_engine_table_full_[0].addElement( "CERTIFICATE_VERIFY_COLON",          // key
                -1,                                  // no size - use byte length
                hd_fmt,                              // use a custom hexdump format
                null,                                // data filter
                true,                                // display a label
                1,                                   // indentation of this element is 1-space
                false,                 				 // do not disregard this field
                0,
                0);                                  // offset related to beginning of the buffer


    }


    //    Creates and fills the decode table to be used for summary mode decodes
    private void createAndFillSummInfoTable()
    {
        // Create the decode information table for all elements of the CertificateVerify packet.
        // Do not display a label, do not apply a filter, and do not apply a custom
        // format. Use the default formatting and labelling defined in the
        // DecodeEngine.java file.
        int number_of_elements = 1;

        // Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
        decode_engine_table_summ_ = new DecodeEngineInfo[number_of_elements];

        for (int i = 0; i < number_of_elements; i++)
            decode_engine_table_summ_[i] = new DecodeEngineInfo();


        // Do not display a label, do not apply a filter.
        // 0: CERTIFICATE_VERIFY_COLON
        decode_engine_table_summ_[0].addElement( null,                // no label
                -1,               // no size - use byte length
                null,             // no special format
                null,             // no data filter
                false,            // no label
                0,          	  // no indent
                false,            // do not disregard this field
                0,
                0);               // offset related to beginning of the buffer



    }



    /**
     * Full-mode decode of the CertificateVerify bytes. It returns the status code from
     * processHeader. custom_formats is not read.
     */
    public int decodeFull(ByteArrayInputStream dis,
            int[] status,
            OutputBuffer decodes,
            int[] byte_offset,
            ResourceBundle msgs,
            ResourceBundle decode_labels,
            Vector filters,
            Vector custom_formats,
            int caller_available_bytes) throws Exception
    {
        // Indentation level passed to processHeader. The summary path uses 0.
        final int INDENT_THIS_LEVEL_ = 1;

        // Check to see whether the table has been created yet. If not, do it now!
        if (decode_engine_table_full_ == null)
            createAndFillFullInfoTable();

        // Set the number of bytes to decode
        decode_engine_table_full_[0].noOfBytes = caller_available_bytes;

        // noOfBytes is refreshed just above because the cached table keeps the previous call's
        // value. Mode 3 is full output.
        int rc = new DecodeEngine().processHeader(decode_engine_table_full_,          // table of elements to be decoded
                dis,                                // byte stream
                status,                             // status to be logged and returned
                decodes,                            // output buffer
                byte_offset,                        // current offset byte value
                decode_labels,                      // HTML lookup labels
                msgs,                               // ALM lookup labels
                filters,                            // data filters
                3,                                  // full mode
                INDENT_THIS_LEVEL_);                // key/entity level

        return rc;
    }


    /**
     * Summary-mode decode with no label, format or indent, over the caller's byte count.
     */
    public int decodeSumm(ByteArrayInputStream dis,
            int[] status,
            OutputBuffer decodes,
            int[] byte_offset,
            ResourceBundle msgs,
            ResourceBundle decode_labels,
            Vector filters,
            Vector custom_formats,
            int caller_available_bytes) throws Exception
    {
        final int INDENT_THIS_LEVEL_ = 0;

        // Check to see whether the table has been created yet. If not, do it now!
        if (decode_engine_table_summ_ == null)
            createAndFillSummInfoTable();

        // Set the number of bytes to decode
        decode_engine_table_summ_[0].noOfBytes = caller_available_bytes;

        // Mode 4 is summary output. The table's byte count was rewritten just above for this call.
        int rc = new DecodeEngine().processHeader(decode_engine_table_summ_,          // table of elements to be decoded
                dis,                                // byte stream
                status,                             // status to be logged and returned
                decodes,                            // output buffer
                byte_offset,                        // current offset byte value
                decode_labels,                      // HTML lookup labels
                msgs,                               // ALM lookup labels
                filters,                            // data filters
                4,                                  // summary mode
                INDENT_THIS_LEVEL_);                // key/entity level

        return rc;
    }


}//end class CertificateVerify

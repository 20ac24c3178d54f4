package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes one certificate entry: a 3-byte length followed by the certificate bytes. The length is
 * read ahead so the second element can be sized before the engine walks the table.
 */
public class Certificate implements SSLDefines, DecodeEngineDefines  {
    
       // Instance variables for this object
    private DecodeEngineInfo[] decode_engine_table_summ_ = null;
    /**
     * Built lazily per mode and reused. Only element 1's noOfBytes changes between calls.
     */
    private DecodeEngineInfo[] decode_engine_table_full_ = null;


    //   Creates and fills the decode table to be used for full mode decodes
    private void createAndFillFullInfoTable()
    {
	// Create the decode information table for all elements of the Certificate packet.
	int number_of_elements = 2;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_table_full_ = new DecodeEngineInfo[number_of_elements];

	// All slots must exist before addElement is called on them.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_table_full_[i] = new DecodeEngineInfo();

	// Create a data-format object for the unsigned output format.
	DecFormat dec_fmt = new DecFormat();

	// Create a new custom hexdump format object.
	HDumpFormat hd_fmt = new HDumpFormat(16);


	// 0: CERTIFICATE_LENGTH_COLON
	decode_engine_table_full_[0].addElement( "CERTIFICATE_LENGTH_COLON",     // key
						 3,               // size of integer
						 dec_fmt,                                    // use a decimal format
						 null,                                       // no data filter
						 false,                                      // no label
						 0,                                          // no indent
						 true,                                       // disregard this field
						 0,
						 0);                                         // offset related to beginning of the buffer

	// 1: CERTIFICATE_COLON
	decode_engine_table_full_[1].addElement( "CERTIFICATE_COLON",   // key
						 -1,                                    // no size - use byte length
						 hd_fmt,                                // use a custom hexdump format
						 null,                                  // data filter
						 true,                                  // display a label
						 1,                                     // indentation of this element is 1-space
						 true,                                 // disregard this field
						 0,
						 0); 


    }

    //    Creates and fills the decode table to be used for summary mode decodes
    private void createAndFillSummInfoTable()
    {
	// Create the decode information table for all elements of the Certificate packet.
	// Do not display a label, do not apply a filter, and do not apply a custom
	// format. Use the default formatting and labelling defined in the
	// DecodeEngine.java file.
	int number_of_elements = 2;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_table_summ_ = new DecodeEngineInfo[number_of_elements];

	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_table_summ_[i] = new DecodeEngineInfo();

	// Do not display a label, do not apply a filter.
	// 0: CERTIFICATE_LENGTH
	// 1: CERTIFICATE
	decode_engine_table_summ_[0].addElement( null,                // no label
						 3,               // size of integer
						 null,                                       // no special format
						 null,                                       // no data filter
						 false,                                      // no label
						 0,                                          // no indent
						 false,                    // do not disregard this field
						 0,
						 0);                                         // offset related to beginning of the buffer
	decode_engine_table_summ_[1].addElement( null,                // no label
						 -1,                           // no size - use byte length
						 null,                         // no special format
						 null,                         // data filter
						 false,                        // no label
						 0,                            // no indent
						 false,                        // do not disregard this field
						 0,
						 0);                           // offset related to beginning of the buffer


    }

    
    /**
     * Full-mode decode of a single certificate. It returns the status code from processHeader.
     * negotiated_ctype and custom_formats are not read here.
     */
    public int decodeFull(ByteArrayInputStream dis,
		    int[] status,
		    OutputBuffer decodes,
		    int[] byte_offset,
		    ResourceBundle msgs,
		    ResourceBundle decode_labels,
		    Vector filters,
		    Vector custom_formats,
		    int negotiated_ctype,
		    int caller_available_bytes) throws Exception
    {
	// Indentation level handed to processHeader for the certificate elements.
	final int INDENT_THIS_LEVEL_ = 1;
	// Stays 0 when the length cannot be read ahead. Element 1 then gets a byte count of 0.
	int certificateLength = 0;
	
	// Peek at the 3-byte certificate length.
	if (dis.available() - caller_available_bytes >= 3) {
	    // The guard needs at least three bytes beyond caller_available_bytes. With 100 available
	    // and caller_available_bytes 90, 10 ≥ 3 and the peek runs. With 98 available, only 2
	    // remain and certificateLength stays 0.
	    byte[] dataBytes = new byte[3];
	    dis.read(dataBytes, 0, 3);
	    // reset() returns the stream to its last mark. That lets the engine decode the length
	    // field itself as element 0.
	    dis.reset();
	    // The three bytes are converted with Utility.toLong and narrowed to int.
	    certificateLength = (int) Utility.toLong(dataBytes);
	}
	// Check to see whether the table has been created yet. If not, do it now!
	if (decode_engine_table_full_ == null)
	    createAndFillFullInfoTable();

	// certificate_data is the second element of decode_engine_table_full_
	// Set the number of bytes to decode
	decode_engine_table_full_[1].noOfBytes = certificateLength;

	// Element 0 covers the 3-byte length and element 1 the certificateLength bytes that follow.
	// The length must be stored on element 1 before this call.
	int rc = new DecodeEngine().processHeader(
				decode_engine_table_full_,                  // table of elements to be decoded
				dis,                                        // byte stream
				status,                                     // status to be logged and returned
				decodes,                                    // output buffer
				byte_offset,                                // current offset byte value
				decode_labels,                              // HTML lookup labels
				msgs,                                       // ALM lookup labels
				filters,                                    // data filters
				3,                                          // full mode
				INDENT_THIS_LEVEL_);                        // key/entity level

	return rc;  
    }


    /**
     * Summary-mode decode of one certificate, using the same read-ahead of the length.
     * negotiated_ctype and custom_formats are not read.
     */
    public int decodeSumm(ByteArrayInputStream dis,
		    int[] status,
		    OutputBuffer decodes,
		    int[] byte_offset,
		    ResourceBundle msgs,
		    ResourceBundle decode_labels,
		    Vector filters,
		    Vector custom_formats,
		    int negotiated_ctype,
		    int caller_available_bytes) throws Exception
    {
	// Left at 0 if fewer than three bytes beyond caller_available_bytes remain.
	int certificateLength = 0;

	// Peek at the 3-byte certificate length.
	if (dis.available() - caller_available_bytes >= 3) {
	    // Same read-ahead as decodeFull. The bytes are read and the stream is reset so
	    // processHeader still sees the length field.
	    byte[] dataBytes = new byte[3];
	    dis.read(dataBytes, 0, 3);
	    dis.reset();
	    certificateLength = (int) Utility.toLong(dataBytes);
	}
	// Check to see whether the table has been created yet. If not, do it now!
	if (decode_engine_table_summ_ == null)
	    createAndFillSummInfoTable();

	// certificate_data is the second element of decode_engine_table_summ_.
	// Set the number of bytes to decode
	decode_engine_table_summ_[1].noOfBytes = certificateLength;

	// Mode 4 is summary output at indentation 0. Element 1's byte count comes from the peeked
	// length.
	int rc = new DecodeEngine().processHeader(decode_engine_table_summ_,     // table of elements to be decoded
						  dis,                                       // byte stream
						  status,                                    // status to be logged and returned
						  decodes,                                   // output buffer
						  byte_offset,                               // current offset byte value
						  decode_labels,                             // Labels
						  msgs,                                      // ALM lookup labels
						  filters,                                   // data filters
						  4,                                         // summary mode
						  0);                                        // key/entity level

	return rc;  
    }

}// End Class Certificate

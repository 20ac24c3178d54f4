package com.novell.managewise.lsm.tracedisplay.decodes.ssldecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Ascend;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a CertificateRequest body in three stages. First comes the certificate-type list, then
 * the 2-byte total length of the distinguished-name list, then each distinguished name behind its
 * own 2-byte length. Each stage keeps a separate table per mode.
 */
public class CertificateRequest implements SSLDefines, DecodeEngineDefines  {
    
       // Instance variables for this object
    private DecodeEngineInfo[] decode_engine_ct_table_full_ = null;  // ct = certificate type
    private DecodeEngineInfo[] decode_engine_dn_table_full_ = null;  // dn = distinguished name
    /**
     * The ldn table holds only the list's total length field. The dn table is reapplied once for
     * each name in the list.
     */
    private DecodeEngineInfo[] decode_engine_ldn_table_full_ = null; // ldn = list of distinguished names

    private DecodeEngineInfo[] decode_engine_ct_table_summ_ = null;  // ct = certificate type     
    private DecodeEngineInfo[] decode_engine_dn_table_summ_ = null;  // dn = distinguished name
    /**
     * Every table is null until first needed and then reused. Full and summary tables are never
     * shared.
     */
    private DecodeEngineInfo[] decode_engine_ldn_table_summ_ = null; // ldn = list of distinguished names

    //    Creates and fills the certificate type decode table to be used for full mode decodes
    private void createAndFillCTFullInfoTable()
    {
	// Create the decode information table for the certificate types of the CertificateRequest packet.
	int number_of_elements = 4;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_ct_table_full_ = new DecodeEngineInfo[number_of_elements];

	// All four slots are created before any is configured through addElement.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_ct_table_full_[i] = new DecodeEngineInfo();

	// Create a new custom Ascend format object.
	Ascend as_fmt = new Ascend();

	// Create a data-format object for the unsigned output format.
	DecFormat dec_fmt = new DecFormat();

	// Create a new custom hexdump format object.
	HDumpFormat hd_fmt = new HDumpFormat(16);

	// Create a data-to-string format for the certificate type.
	DataToStringFormat dstr_fmt = new DataToStringFormat();

	// Create an html lookup label for the data-to-string format.
	Mappings label_mappings = SSLMappings.fillCertificateType();


	// CERTIFICATE_TYPES_COLON
	decode_engine_ct_table_full_[0].addElement( "CERTIFICATE_TYPES_COLON",    // key
						    -3,                           // value is -3
						    null,                         // no special format
						    null,                         // no data filter
						    true,                         // display a label
						    0,                            // no indent
						    false,                        // do not disregard this field
						    0,
						    1);                           // offset related to beginning of the buffer

	// NUMBER_OF_CERTIFICATE_TYPES
	decode_engine_ct_table_full_[1].addElement( "NUMBER_OF_CERTIFICATE_TYPES",    // key
						    1,              // size of integer
						    dec_fmt,                                    // use a decimal format
						    null,                                       // no data filter
						    false,                                      // no label
						    0,                                          // no indent
						    true,                                       // disregard this field
						    0,
						    0);                                         // offset related to beginning of the buffer

	// 2: CERTIFICATE_TYPE_STR
	decode_engine_ct_table_full_[2].addElement( "CERTIFICATE_TYPE_STR",     // key
						    0,               // value is 0: number of bytes is the value of previous element.
						    as_fmt,                                     // use a custom ascii format
						    null,                                       // no data filter
						    false,                                      // no label
						    0,                                          // no indent
						    true,                                       // disregard this field
						    0,
						    0);                                         // offset related to beginning of the buffer

	// 3: CERTIFICATE_TYPE_COLON
	decode_engine_ct_table_full_[3].addElement( "CERTIFICATE_TYPE_COLON",   // key
						    1,                                    // size of integer
						    dstr_fmt,                             // use a data-to-string format
						    label_mappings,                       // label to display with new data.
						    false,                                // no label
						    0,                                    // no indent
						    true,                                 // disregard this field
						    0,
						    0);


    }



    //    Creates and fills the certificate type decode table to be used for summary mode decodes
    private void createAndFillCTSummInfoTable()
    {
	// Create the decode information table for the certificate types of the CertificateRequest packet.
	// Do not display a label, do not apply a filter, and do not apply a custom
	// format. Use the default formatting and labelling defined in the
	// DecodeEngine.java file.
	int number_of_elements = 4;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_ct_table_summ_ = new DecodeEngineInfo[number_of_elements];

	// Slots must exist before addElement is called on them.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_ct_table_summ_[i] = new DecodeEngineInfo();

	// Do not display a label, do not apply a filter.
	// 0: CERTIFICATE_TYPES_COLON
	// 1: NUMBER_OF_CERTIFICATE_TYPES
	// 2: CERTIFICATE_TYPE_STR
	// 3: CERTIFICATE_TYPE_COLON
	decode_engine_ct_table_summ_[0].addElement( null,                // no label
						    -3,                           // value is -3
						    null,                         // no special format
						    null,                         // no data filter
						    true,                         // label flag set
						    0,                            // no indent
						    false,                        // do not disregard this field
						    0,
						    1);                           // offset related to beginning of the buffer
	// Element 1 is the 1-byte count. Element 2 takes its byte count from the value of this
	// element.
	decode_engine_ct_table_summ_[1].addElement( null,                // no label
						    1,               // size of integer
						    null,                                       // no special format
						    null,                                       // no data filter
						    false,                                      // no label
						    0,                                          // no indent
						    false,                    // do not disregard this field
						    0,
						    0);                                         // offset related to beginning of the buffer
	decode_engine_ct_table_summ_[2].addElement( null,                // no label
						    0,              // value is 0: number of bytes is the value of previous element.
						    null,                                       // no special format
						    null,                                       // no data filter
						    false,                                      // no label
						    0,                                          // no indent
						    false,                    // do not disregard this field
						    0,
						    0);                                         // offset related to beginning of the buffer
	decode_engine_ct_table_summ_[3].addElement( null,                // no label
						    1,                                    // size of integer
						    null,                                 // no special format
						    null,                                 // no data filter
						    false,                                // no label
						    0,                                    // no indent
						    false,                                // do not disregard this field
						    0,
						    0);


    }


    //    Creates and fills the distinguished name decode table to be used for full mode decodes
    private void createAndFillDNFullInfoTable()
    {
	// Create the decode information table for one distinguished name.
	int number_of_elements = 2;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_dn_table_full_ = new DecodeEngineInfo[number_of_elements];

	// Both slots must exist before element 0 is configured, because its LengthOfStringFormat is
	// handed element 1 of this same table. Creating element 1 later would leave the format holding
	// a stale or null reference.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_dn_table_full_[i] = new DecodeEngineInfo();

	// Create a new custom hexdump format object.
	HDumpFormat hd_fmt = new HDumpFormat(16);


	// 0: LENGTH_OF_DISTINGUISHED_NAME_COLON
	decode_engine_dn_table_full_[0].addElement( "LENGTH_OF_DISTINGUISHED_NAME_COLON",  // key
						    2,           // size of integer
						    new LengthOfStringFormat(decode_engine_dn_table_full_[1],  // use special previous-element-length format
						    3),
						    null,        // data filter
						    false,       // no label
						    0,           // no indent
						    true,        // disregard this field
						    0,
						    0);          // offset related to beginning of the buffer

	// 1: DISTINGUISHED_NAME_COLON
	decode_engine_dn_table_full_[1].addElement( "DISTINGUISHED_NAME_COLON",  // key
						    -1,          // no size - use byte length
						    hd_fmt,      // use a custom hexdump format
						    null,        // no data filter
						    true, 	 // display a label
						    1,           // indentation of this element is 1-space
						    false, 	 // do not disregard this field
						    0,
						    0);          // offset related to beginning of the buffer


    }


    //    Creates and fills the distinguished name decode table to be used for summary mode decodes
    private void createAndFillDNSummInfoTable()
    {
	// Create the decode information table for one distinguished name.
	// Do not display a label, do not apply a filter.
	int number_of_elements = 2;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_dn_table_summ_ = new DecodeEngineInfo[number_of_elements];

	// Same ordering rule as the full table: element 1 must exist when element 0's
	// LengthOfStringFormat is built.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_dn_table_summ_[i] = new DecodeEngineInfo();

	// Do not display a label, do not apply a filter.
	// 0: LENGTH_OF_DISTINGUISHED_NAME_COLON
	// 1: DISTINGUISHED_NAME_COLON
	decode_engine_dn_table_summ_[0].addElement( null,                               // no label
						    2,                                  // size of integer
						    new LengthOfStringFormat(decode_engine_dn_table_summ_[1],  // use special previous-element-length format
						    4),
						    null,                                               // no data filter
						    false,                                              // no label
						    0,                                                  // no indent
						    false,                                              // do not disregard this field
						    0,
						    0);                                                 // offset related to beginning of the buffer
	// Element 1 has no fixed size (-1) and is the element passed to the format of element 0.
	decode_engine_dn_table_summ_[1].addElement( null,                          // no label
						    -1,                   // no size - use byte length
						    null,                 // no special format
						    null,                 // no data filter
						    false,                // no label
						    0,                    // no indent
						    false,                // do not disregard this field
						    0,
						    0);                   // offset related to beginning of the buffer


    }



    //   Creates and fills the list-of-distinguished-names decode table to be used for full mode decodes
    //   This "root" decoding table is used in combination with the distinguished name decoding table.
    private void createAndFillLDNFullInfoTable()
    {
	// Create the decode information table for the length of the distinguished names list.
	int number_of_elements = 1;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_ldn_table_full_ = new DecodeEngineInfo[number_of_elements];

	// Creates the single slot for the list's 2-byte total length.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_ldn_table_full_[i] = new DecodeEngineInfo();


	// Create a data-format object for the unsigned output format.
	DecFormat dec_fmt = new DecFormat();

	// 0: LENGTH_OF_DISTINGUISHED_NAMES_COLON
	decode_engine_ldn_table_full_[0].addElement( "LENGTH_OF_DISTINGUISHED_NAMES_COLON", // key
						     2,                // size of integer
						     dec_fmt,          // use a decimal format
						     null,             // data filter
						     false,            // no label
						     0,                // no indent
						     false,            // do not disregard this field
						     0,
						     0);               // offset related to beginning of the buffer


    }


    //   Creates and fills the list-of-distinguished-names decode table to be used for summary mode decodes
    //   This "root" decoding table is used in combination with the distinguished name decoding table.
    private void createAndFillLDNSummInfoTable()
    {
	// Create the decode information table for the length of the distinguished names list.
	int number_of_elements = 1;

	// Allocate an array of DecodeEngineInfo's to hold a table of fields to be decoded.
	decode_engine_ldn_table_summ_ = new DecodeEngineInfo[number_of_elements];

	// Creates the single slot for the list's 2-byte total length.
	for (int i = 0; i < number_of_elements; i++)
	    decode_engine_ldn_table_summ_[i] = new DecodeEngineInfo();


	// 0: LENGTH_OF_DISTINGUISHED_NAMES_COLON
	decode_engine_ldn_table_summ_[0].addElement( null,       // no label
						     2,                // size of integer
						     null,             // no format
						     null,             // data filter
						     false,            // no label
						     0,                // no indent
						     false,            // do not disregard this field
						     0,
						     0);               // offset related to beginning of the buffer


    }


    /**
     * Full-mode decode of a CertificateRequest. It returns the status of the last processHeader
     * call. relevant_pos and custom_formats are not read.
     */
    public int decodeFull(ByteArrayInputStream dis,
		    int[] status,
		    OutputBuffer decodes,
		    int[] byte_offset,
		    ResourceBundle msgs,
		    ResourceBundle decode_labels,
		    Vector filters,
		    Vector custom_formats,
		    int relevant_pos,
		    int caller_available_bytes) throws Exception
    {
	// Despite its name, this passes indentation level 1 to every processHeader call in this
	// method.
	final int NO_INDENT_ = 1;

	// Check to see whether the Certificate Req Types table has been created yet. If not, do it now!
	if (decode_engine_ct_table_full_ == null)
	    createAndFillCTFullInfoTable();

	// One engine instance is shared by all stages of this decode.
	DecodeEngine de = new DecodeEngine();
	
	// Certificate types come first. Afterwards the stream sits at the 2-byte length of the
	// distinguished-name list.
	int rc = de.processHeader(decode_engine_ct_table_full_,       // table of elements to be decoded
				dis,                            // byte stream
				status,                         // status to be logged and returned
				decodes,                        // output buffer
				byte_offset,                    // current offset byte value
				decode_labels,                  // Labels
				msgs,                           // ALM lookup labels
				filters,                        // data filters
				3,                              // full mode
				NO_INDENT_);                    // indentation for this element

	
	// Stays 0 when fewer than two bytes remain beyond caller_available_bytes, and then the name
	// loop below never runs.
	int number_of_dns_bytes = 0;
	// if the value was available, retrieved the number of bytes that correspond
	// to the DNs.
	if (dis.available() - caller_available_bytes >= 2) 
	{
	    // Mark the current position in the input stream.
	    dis.mark(0);
	    // ByteArrayInputStream ignores the mark limit, so mark(0) still lets reset() undo this
	    // two-byte read.
	    byte[] dataBytes = new byte[2];
	    dis.read(dataBytes, 0, 2);
	    dis.reset();
	    number_of_dns_bytes = (int) Utility.toLong(dataBytes);
	}
	
	// Check to see whether the Certificate LDN table has been created yet. If not, do it now!
	if (decode_engine_ldn_table_full_ == null)
	    createAndFillLDNFullInfoTable();

	// The total length must be peeked before this call, because this call consumes those two
	// bytes.
	rc = de.processHeader(decode_engine_ldn_table_full_,       // table of elements to be decoded
				dis,                                // byte stream
				status,                             // status to be logged and returned
				decodes,                            // output buffer
				byte_offset,                        // current offset byte value
				decode_labels,                      // Labels
				msgs,                               // ALM lookup labels
				filters,                            // data filters
				3,                                  // full mode
				NO_INDENT_);                        // indentation for this element

	
	// The loop runs while list bytes remain and the last decode returned 1. Each pass subtracts
	// one name plus its prefix. For a total of 20 with names of 8 and 8 bytes: 20-8-2 = 10, then
	// 10-8-2 = 0, and the loop ends.
	while(number_of_dns_bytes > 0 && rc == 1)
	{
	    // For each pass through this loop, the value, that represents the
	    // number of bytes of all the DNs, is reduced.

	    // Each DN's byte length is in the first two bytes
	    int byte_length = 0;
	    // If the prefix cannot be peeked, byte_length stays 0 and the pass subtracts only the 2
	    // prefix bytes.
	    if (dis.available() - caller_available_bytes >= 2) 
	    {
		// Mark the current position in the input stream.
		dis.mark(0);

		byte[] dataBytes = new byte[2];
		dis.read(dataBytes, 0, 2);
		dis.reset();
		// The prefix is peeked before processHeader consumes it, so the loop can reduce its count
		// afterwards.
		byte_length = (int) Utility.toLong(dataBytes);
	    }

	    // Check to see whether the Distinguished Names table has been created yet. If not, do it now!
	    if (decode_engine_dn_table_full_ == null)
		createAndFillDNFullInfoTable();

	    // The same dn table decodes every name. Element 0 reads the 2-byte prefix and element 1
	    // the name bytes.
	    rc = de.processHeader(decode_engine_dn_table_full_,       // table of elements to be decoded
				  dis,                                // byte stream
				  status,                             // status to be logged and returned
				  decodes,                            // output buffer
				  byte_offset,                        // current offset byte value
				  decode_labels,                      // Labels
				  msgs,                               // ALM lookup labels
				  filters,                            // data filters
				  3,                                  // full mode
				  NO_INDENT_);                        // indentation for this element

	    // Subtract this DN and its 2-byte length prefix.
	    number_of_dns_bytes = number_of_dns_bytes - byte_length - 2;
	}


	// Return the status (i.e., either "normal" or "exception".)

	return rc;  
    }


    /**
     * Summary-mode decode of a CertificateRequest, in the same three stages as decodeFull.
     * relevant_pos and custom_formats are not read.
     */
    public int decodeSumm(ByteArrayInputStream dis,
		    int[] status,
		    OutputBuffer decodes,
		    int[] byte_offset,
		    ResourceBundle msgs,
		    ResourceBundle decode_labels,
		    Vector filters,
		    Vector custom_formats,
		    int relevant_pos,
		    int caller_available_bytes) throws Exception
    {
	// Indentation 0 is used for every stage in summary mode.
	final int NO_INDENT_ = 0;

	// Check to see whether the Certificate Req Types table has been created yet. If not, do it now!
	if (decode_engine_ct_table_summ_ == null)
	    createAndFillCTSummInfoTable();

	DecodeEngine de = new DecodeEngine();
	
	// Certificate types are decoded first, which leaves the stream at the list's total length.
	int rc = de.processHeader(decode_engine_ct_table_summ_,          // table of elements to be decoded
				dis,                               // byte stream
				status,                            // status to be logged and returned
				decodes,                           // output buffer
				byte_offset,                       // current offset byte value
				decode_labels,                     // Labels
				msgs,                              // HTML lookup labels
				filters,                           // data filters
				4,                                 // summary mode
				NO_INDENT_);                       // indentation for this element


	// Read the DN lengths prior to each DN
	
	int number_of_dns_bytes = 0;
	// if the value was available, retrieved the number of bytes that correspond
	// to the DNs.
	if (dis.available() - caller_available_bytes >= 2) 
	{
	    // Mark the current position in the input stream.
	    dis.mark(0);
	    byte[] dataBytes = new byte[2];
	    dis.read(dataBytes, 0, 2);
	    dis.reset();
	    // Zero when the two bytes are not available, which skips the name loop.
	    number_of_dns_bytes = (int) Utility.toLong(dataBytes);
	}
	
	// Check to see whether the Certificate LDN table has been created yet. If not, do it now!
	if (decode_engine_ldn_table_summ_ == null)
	    createAndFillLDNSummInfoTable();

	// Consumes the two length bytes that were just peeked.
	rc = de.processHeader(decode_engine_ldn_table_summ_,     // table of elements to be decoded
				dis,                               // byte stream
				status,                            // status to be logged and returned
				decodes,                           // output buffer
				byte_offset,                       // current offset byte value
				decode_labels,                     // Labels
				msgs,                              // HTML lookup labels
				filters,                           // data filters
				4,                                 // summary mode
				NO_INDENT_);                       // indentation for this element

	
	// Ends when the remaining count reaches 0 or below, or when processHeader returns anything but
	// 1.
	while(number_of_dns_bytes > 0  && rc == 1)
	{
	    // For each pass through this loop, the value, that represents the
	    // number of bytes of all the DNs, is reduced.
	    
	    // Each DN's byte length is in the first two bytes
	    int byte_length = 0;
	    if(dis.available() - caller_available_bytes >= 2)
	    {
		// Mark the current position in the input stream.
		dis.mark(0);
		byte[] dataBytes = new byte[2];
		dis.read(dataBytes, 0, 2);
		dis.reset();
		// Read before the dn table consumes the prefix.
		byte_length = (int) Utility.toLong(dataBytes);
	    }

	    //  Check to see whether the DN table has been created yet. If not, do it now!
	    if (decode_engine_dn_table_summ_ == null)
		createAndFillDNSummInfoTable();

	    // One dn table pass decodes one name in summary mode.
	    rc = de.processHeader(decode_engine_dn_table_summ_,       // table of elements to be decoded
				  dis,                                // byte stream
				  status,                             // status to be logged and returned
				  decodes,                            // output buffer
				  byte_offset,                        // current offset byte value
				  decode_labels,                      // Labels
				  msgs,                               // HTML lookup labels
				  filters,                            // data filters
				  4,                                  // summary mode
				  NO_INDENT_);                        // indentation for this element


	    // Subtract this DN and its 2-byte length prefix.
	    number_of_dns_bytes = number_of_dns_bytes - byte_length - 2;
	}


	// Return the status (i.e., either "normal" or "exception".)

	return rc;  
    }
} // End class CertificateRequest

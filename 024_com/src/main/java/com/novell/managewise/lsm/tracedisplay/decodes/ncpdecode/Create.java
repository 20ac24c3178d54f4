package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes an NCP Create connection
 *
 */
public class Create implements CreateDefines
{
	/**
	 * Constructor
	 */
    public Create()
    {
        DecFormat x = new DecFormat();
        HexFormat h = new HexFormat();
		FlagFormat f = new FlagFormat();
		TypeFormat create_serv_conn_type_colon_braces = new TypeFormat( "NW_CREATE_SERVICE_CONN_BRACES" );
		TypeFormat reply_type_colon_braces = new TypeFormat( "NW_REPLY_BRACES" );

		
        // These tables are instance fields, unlike Broadcast's static one, so each Create object
        // holds its own copy.
        if( createServiceConn_ == null )
        {
			createServiceConn_ = new DecodeEngineInfo[4];
			for( int i = 0; i < createServiceConn_.length; i++ )
				createServiceConn_[i] = new DecodeEngineInfo();

			// Widths 2 + 1 + 1 + 3 = 7 bytes, equal to CREATE_SERV_CONN_HDR_SIZE, which summary
			// mode skips.
			createServiceConn_[0].addElement( "NW_REQUEST_TYPE_COLON", 2, create_serv_conn_type_colon_braces, null, false, 0, true, 0, 0 );
			createServiceConn_[1].addElement( "NW_SEQUENCE_NUMBER", 1, x, null, false, 0, true, 0, 0 );
			createServiceConn_[2].addElement( "NW_CONNECTION_NUMBER", 1, x, null, false, 0, false, 0, 0 );
			// The last 3 header bytes get an entry with no label key or format.
			createServiceConn_[3].addElement( null, 3, null, null, false, 0, false, 0, 0 );
		}

        if( reply_ == null )
        {
			reply_ = new DecodeEngineInfo[8];
			for( int i = 0; i < reply_.length; i++ )
				reply_[i] = new DecodeEngineInfo();

			// Width 0 takes no header bytes. The remaining widths 2 + 1 + 1 + 1 + 1 + 1 + 1 = 8
			// equal REPLY_HDR_SIZE.
			reply_[0].addElement( "NW_NCP_REPLY_CREATE_SERV_CONN", 0, null, null, false, 0, true, 0, 0 );
			reply_[1].addElement( "NW_REPLY_TYPE_COLON", 2, reply_type_colon_braces, null, false, 0, true, 0, 0 );
			reply_[2].addElement( "NW_SEQUENCE_NUMBER", 1, x, null, false, 0, true, 0, 0 );
			reply_[3].addElement( "NW_CONNECTION_NUMBER_LOW", 1, x, null, false, 0, true, 0, 0 );
			reply_[4].addElement( "NW_TASK_NUMBER", 1, x, null, false, 0, true, 0, 0 );
			reply_[5].addElement( "NW_RESERVED", 1, h, null, false, 0, true, 0, 0 );
			reply_[6].addElement( "NW_COMPLETION_CODE", 1, x, Service.completionCodeMappings__, false, 0, true, 0, 0 );
			reply_[7].addElement( "NW_CONNECTION_STATUS", 1, f, Service.connectionStatusMappings__, false, 0, false, 0, 0 );
		}
			
    }

    /**
     * Decode a reply
     * @param mode int - Decode mode (3 = tree, 4 = summary)
     * @param m ByteArrayInputStream - Pkt being processed 
     * @param frame_len
     * @param buf OutputBuffer - Buffer in which decoded result is stored
     * @param rpt_bundle ResourceBundle - ResourceBundle used for decoding
     * @param smry_bundle ResourceBundle - Summary for decoding
     * @param mem Vector - 
     * @param iBuf Vector - Buffer used for temporary storage
     * @param field_len int[] - Numerical field lengths
     * @param field_text int[] - Text field lengths
     * @return int - Returns whether to continue/ stop
     */
    public int decodeReply( int mode, 
							ByteArrayInputStream m, 
							int frame_len, 
							OutputBuffer buf, 
							ResourceBundle rpt_bundle, 
							ResourceBundle smry_bundle, 
							Vector mem, 
							Vector iBuf,
							int[] field_len, 
							int[] field_text ) throws Exception
    {
        int status = 1;
        // Any mode other than 3 or 4 reads nothing and returns 1.
        switch( mode )
        {
			// tree mode
			case 3:
			{
				DecodeEngine de = new DecodeEngine();
				// status is still 1 here, the same start value the request path passes as a
				// literal.
				status = de.processHeader( reply_, m, field_len, buf, field_text, rpt_bundle, smry_bundle, iBuf, 3, status );
			}
			break;

			// summary mode
			case 4:
			{
                // There is no frame length check here. On a short frame, skip stops at the end of
                // the stream, yet decoded_length still grows by the full REPLY_HDR_SIZE.
                StringBuffer summary = ( StringBuffer )buf.decoded_buffer.elementAt( 0 );
				
				summary.append( rpt_bundle.getString( "NW_RPLY_CREATE_SERVICE_CONN" ) );

				// dump the unused hdr data directly
				m.skip( REPLY_HDR_SIZE );
				// decoded_length must grow by exactly the header bytes skipped so later decoders
				// start at the right offset.
				buf.decoded_length += REPLY_HDR_SIZE;
				// Records the position just past the reply header for a later reset.
				m.mark( 0 );
			}               
		}
		
        return status;
    }
    
    /**
     * Decode a request
     * @param mode int - Decode mode (3 = tree, 4 = summary)
     * @param m ByteArrayInputStream - Pkt being processed 
     * @param frame_len
     * @param buf OutputBuffer - Buffer in which decoded result is stored
     * @param rpt_bundle ResourceBundle - ResourceBundle used for decoding
     * @param smry_bundle ResourceBundle - Summary for decoding
     * @param mem Vector - 
     * @param iBuf Vector - Buffer used for temporary storage
     * @param field_len int[] - Numerical field lengths
     * @param field_text int[] - Text field lengths
     * @return int - Returns whether to continue/ stop
     */
    public int decodeRequest( int mode, 
							  ByteArrayInputStream m, 
							  int frame_len, 
							  OutputBuffer buf, 
							  ResourceBundle rpt_bundle, 
							  ResourceBundle smry_bundle, 
							  Vector mem, 
							  Vector iBuf,
							  int[] field_len, 
							  int[] field_text ) throws Exception
    {
    	int status = 1;
    	
        // Any mode other than 3 or 4 reads nothing and returns 1.
        switch( mode )
        {
			// tree mode
			case 3:
			{
				DecodeEngine de = new DecodeEngine();
				StringBuffer tab = new StringBuffer();
				Utility.appendTab(tab, 8);
				tab.append( rpt_bundle.getString( "NW_NCP_REQ_CREATE_SERV_CONN" ) );
				buf.decoded_buffer.addElement( tab );
				// Counts the header line's characters, including whatever appendTab added, before
				// processHeader appends the field lines.
				field_text[0] += tab.length();
				status = de.processHeader( createServiceConn_, m, field_len, buf, field_text, rpt_bundle, smry_bundle, iBuf, 3, 1 );
			}
			break;
			
			// summary mode
			case 4:
			{
				// There is no frame length check here. On a short frame, decoded_length still
				// grows by the full 7 bytes.
				StringBuffer summary = ( StringBuffer )buf.decoded_buffer.elementAt( 0 );
				summary.append( rpt_bundle.getString( "NW_REQ_CREATE_SERVICE_CONN" ) );
				
				// dump the unused hdr data directly
				m.skip( CREATE_SERV_CONN_HDR_SIZE );
				// decoded_length must grow by exactly the header bytes skipped so later decoders
				// start at the right offset.
				buf.decoded_length += CREATE_SERV_CONN_HDR_SIZE;
				// Records the position just past the request header for a later reset.
				m.mark( 0 );
			}               
		}
        return status;
    }
    
    // -----------------------------
    // data members
    // -----------------------------
    private DecodeEngineInfo[] createServiceConn_ = null;
    private DecodeEngineInfo[] reply_ = null;
}
// end Create.java

package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes Begin Process events
 *
 */
public class Duplicate implements DuplicateDefines
{

	/**
	 * Constructor
	 */
    public Duplicate()
    {
        DecFormat x = new DecFormat();
        TypeFormat type_colon_braces = new TypeFormat( "NW_9999_BRACES" );
        
        if( duplicate_ == null )
        {
			// Five entries with widths 2 + 1 + 1 + 1 + 1 = 6 bytes. The entry at index 1 has no
			// label key or format.
			duplicate_ = new DecodeEngineInfo[5];
			for( int i = 0; i < duplicate_.length; i++ )
				duplicate_[i] = new DecodeEngineInfo();

			duplicate_[0].addElement( "NW_REPLY_TYPE_COLON", 2, type_colon_braces, null, false, 0, false, 0, 0 );
			duplicate_[1].addElement( null, 1, null, null, false, 0, true, 0, 0 );
			duplicate_[2].addElement( "NW_CONNECTION_NUMBER_LOW", 1, x, null, false, 0, true, 0, 0 );
			duplicate_[3].addElement( "NW_TASK_NUMBER", 1, x, null, false, 0, true, 0, 0 );
			duplicate_[4].addElement( "NW_CONNECTION_NUMBER_HIGH", 1, x, null, false, 0, true, 0, 0 );
		}
    }

    /**
     * Decodes the contents of a duplicate entry
     * @param mode int - Decode mode (3 = tree, 4 = summary)
     * @param m ByteArrayInputStream - Pkt being processed 
     * @param frame_len int - total bytes in this frame
     * @param buf OutputBuffer - Buffer in which decoded result is stored
     * @param rpt_bundle ResourceBundle - ResourceBundle used for decoding
     * @param smry_bundle ResourceBundle - Summary for decoding
     * @param mem Vector - 
     * @param iBuf Vector - Buffer used for temporary storage
     * @param field_len int[] - Numerical field lengths
     * @param field_text int[] - Text field lengths
     * @return int - Returns whether to continue (1) / stop (0)
     */
    public int decode( int mode, 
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

        switch( mode )
        {
			// tree mode
			case 3:
			{
				DecodeEngine de = new DecodeEngine();
				StringBuffer tab = new StringBuffer();
				Utility.appendTab(tab, 8);
				tab.append( rpt_bundle.getString( "NW_NCP_MSG_REQ_BEGIN_PROCESS" ) );
				buf.decoded_buffer.addElement( tab );
				field_text[0] += tab.length();
				// status is still 1 here.
				status = de.processHeader( duplicate_, m, field_len, buf, field_text, rpt_bundle, smry_bundle, iBuf, 3, status );
			}
			break;

			// summary mode
			case 4:
			{
                StringBuffer summary = ( StringBuffer )buf.decoded_buffer.elementAt( 0 );

				// A frame under 8 bytes gets only the short-frame text, and 0 stops further
				// decoding.
				if( frame_len < 8 ) // length < 8 means packet is short.. return stop
				{
					summary.append( new StringBuffer( smry_bundle.getString( "LINK_SHORT_SUMM" ) ) );
					return 0;
				}

				summary.append( rpt_bundle.getString( "NW_RPLY_RQST_BEING_PROC" ) );
                summary.append( " " );
				// skip over unneccesary readings
                m.skip( 3 );
                // read the connection number
                
                summary.append( rpt_bundle.getString( "NW_SUMM_CONN_NUMBER" ) );
                // The 3 skipped bytes put this read at offset 3. Then 3 + 1 + 4 = 8 bytes are
                // consumed in all.
                summary.append(Utility.toInt((byte) m.read()));

				// skip over unneccesary readings
				m.skip( 4 );

				// Literal 8 equals DUPLICATE_HDR_SIZE and the bytes consumed above.
				buf.decoded_length += 8;
				m.mark( 0 );
			}               
		}
        return status;
    }
    
    // -----------------------------
    // data members
    // -----------------------------
    private DecodeEngineInfo[] duplicate_ = null;
}
// end Duplicate.java

package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes NCP broadcast message
 *
 */
public class Broadcast
{

	/**
	 * Constructor
	 */
    public Broadcast()
    {
        DecFormat dec = new DecFormat();
		TypeFormat braces = new TypeFormat( "NW_BBBB_BRACES" );
		FlagFormat flag = new FlagFormat();
		CharFormat ch = new CharFormat();
		
		int index = 0;
        // bcast__ is static, so the first Broadcast built fills the table and every later instance
        // reuses it. Entries must stay in the byte order of the packet.
        if( Broadcast.bcast__ == null )
        {
			Broadcast.bcast__ = new DecodeEngineInfo[10];
			for( int i = 0; i < Broadcast.bcast__.length; i++ )
				Broadcast.bcast__[i] = new DecodeEngineInfo();

			// Field widths add up to 2 + 9 × 1 = 11 bytes. This matches the 11-byte length check
			// and the 11 bytes consumed in summary mode.
			Broadcast.bcast__[index++].addElement( "NW_REQUEST_TYPE_COLON", 2, braces, null, false, 0, false, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_SEQUENCE_NUMBER", 1, dec, null, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_CONNECTION_NUMBER_LOW", 1, dec, null, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_TASK_NUMBER", 1, dec, null, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_CONNECTION_NUMBER_HIGH", 1, dec, null, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_COMPLETION_CODE", 1, dec, Service.completionCodeMappings__, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_CONNECTION_STATUS", 1, flag, Service.connectionStatusMappings__, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_SLOT", 1, dec, null, false, 0, true, 0, 0 );			
			Broadcast.bcast__[index++].addElement( "NW_CONTROL_CODE", 1, ch, null, false, 0, true, 0, 0 );
			Broadcast.bcast__[index++].addElement( "NW_HANDLE_TASK_HIGH", 1, dec, null, false, 0, false, 0, 0 );
		}
    }

    /**
     * Parses the broadcast NCP message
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
		// Any mode other than 3 or 4 reads nothing and returns 1.
		switch( mode )
		{
			// summary mode
			case 4:
			{
				StringBuffer summary = ( StringBuffer )buf.decoded_buffer.elementAt( 0 );
				
				// A frame under 11 bytes cannot hold the whole broadcast header. Only the
				// short-frame text is shown, and 0 stops further decoding.
				if( frame_len < 11 )
				{
					summary.append( new StringBuffer( smry_bundle.getString( "LINK_SHORT_SUMM" ) ) );
					return 0;
				}

                summary.append( rpt_bundle.getString( "NW_BROADCAST_MSG_CONN" ) );
                summary.append( " " );
                // Skips request type (2 bytes) and sequence number (1 byte), so the byte read next
                // is the low connection number at offset 3.
                m.skip( 3 );
                summary.append(Utility.toInt((byte) m.read()));
                // 3 skipped + 1 read + 7 skipped = 11 bytes, the full header.
                m.skip( 7 );
                
                
                // Keeps decoded_length in step with the 11 bytes taken from m.
                buf.decoded_length += 11;
                
				// On a ByteArrayInputStream the readlimit is ignored. mark only records the
				// position just past the header for a later reset.
				m.mark( 0 );
			}
			break;				
		
			// tree mode
			case 3:
			{
				DecodeEngine de = new DecodeEngine();
				StringBuffer tab = new StringBuffer();
				Utility.appendTab(tab, 8);
				tab.append( rpt_bundle.getString( "NW_NCP_BROADCAST_MSG" ) );
				buf.decoded_buffer.addElement( tab );
				// Counts the header line's characters, including whatever appendTab added, before
				// processHeader appends the field lines.
				field_text[0] += tab.length();
				status = de.processHeader( bcast__, m, field_len, buf, field_text, rpt_bundle, smry_bundle, iBuf, 3, 1 );
			}
			break;
		}
		return status;
	}
    // -----------------------------
    // data variables
    // -----------------------------

	private static DecodeEngineInfo[] bcast__ = null;
}
// end Broadcast.java

package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a fixed 16-byte finder-info block. Mode 3 prints each field, and mode 4 only steps over
 * the block.
 */
public class NWDispNWFinderInfo implements DecodeEngineDefines, UtilityIfc	{

    /**
     * Must match the number of addElement rows added to tableFull__ below, which is eight.
     */
    private static final int TABLE_SIZE = 8;
    /**
     * Sum of the field widths in tableFull__: 4 + 4 + 2 + 2 + 2 + 2 = 16. Change it together with
     * those rows, or summary and detail modes consume different amounts.
     */
    private static final int HEADER_SIZE = 16;
    private static  DecodeEngineInfo[] tableSumm__; 
    private static  DecodeEngineInfo[] tableFull__; 

    static
    {
        int n = 0 ;
        tableFull__ = new DecodeEngineInfo[ TABLE_SIZE ] ;
        for( int i = 0 ; i < TABLE_SIZE ; i++ )
            tableFull__[i] = new DecodeEngineInfo();
    
        // One format object of each kind is shared by all rows.
        AsciizFormat ascizFormat = new AsciizFormat();
    	DecFormat bytesFormat = new DecFormat();
        FlagFormat flagsFormat = new FlagFormat();
            	
        // Full information TABLE
        tableFull__[n++].addElement( null, -7, null, null, false, 1, false, 0, 1);
        tableFull__[n++].addElement( "NW_FINDER_INFO", 0, null, null, false, 0, true, 0, 0);
        tableFull__[n++].addElement( "NW_FILE_TYPE_COLON", 4,ascizFormat, null, false, 0, true, 0, 0);
        tableFull__[n++].addElement( "NW_FILE_CREATOR_COLON", 4,ascizFormat, null, false, 0, true, 0, 0);
        tableFull__[n++].addElement( "NW_FLAGS_COLON", 2, flagsFormat, NWMaps.NwAfpFinderFlags, false,    0, true, 0, 0);
        tableFull__[n++].addElement( "NW_VERT_LOCATION_u_NL", 2,bytesFormat, null, false, 0, true, 0, 0);
        tableFull__[n++].addElement( "NW_HORIZ_LOCATION_u_NL", 2, bytesFormat, null,    false, 0, true, 0, 0);
        tableFull__[n++].addElement( "NW_FOLDER_COLON", 2,bytesFormat, NWMaps.NWAfpFinderFolder, false,     0, false, 0, 0);
    
        // Summary TABLE - only skips the whole header
        tableSumm__     = new DecodeEngineInfo[1];
        tableSumm__[0]  = new DecodeEngineInfo();
        // A single unnamed row skips the whole block without output.
        tableSumm__[0].addElement(null, HEADER_SIZE, null, null, false, 0, false, 0, 0);
    }
    

	/**
	 * @param mode - Decode mode identifier.
	 * @param req_info - Object that contains the request info.
	 * @param data - that contains the decoded frame info.
	 * @param length - Length of the buffer to be decoded.
	 * @param buffer - Decoded response format.
	 * @param decodes - object containing the labels properties.
	 * @param errorLabels - object containing the labels properties.
	 * @param errorList - Vector to added error labels and values.
     * @param responses - Vector to added with Hyper URL responses.
	 * @param ffe - Flag to identify if the frame is faulty or not.
	 * @param dli - Data link information.
	 */
	
	public int decode(
			int mode, 
			ReqInfo req_info, 
			ByteArrayInputStream data, 	
			int length, 
			OutputBuffer buffer, 
			ResourceBundle decodes, 
			ResourceBundle errorLabels, 
			Vector errorList,			
			Vector responses,
			int[] ffe, 
			int[] dli,
			int utilbuinum ) throws Exception
	{

		DecodeEngineInfo[]	table = null;
		DecodeEngine _decodeengine = new DecodeEngine();
    	
		// Only modes 4 and 3 select a table.
		switch( mode )
		{
			case 4:
                table = tableSumm__;
				break;

			case 3:
				table = tableFull__;
                break;
        }
        return _decodeengine.processHeader( table, data, ffe, buffer, 
            dli, decodes, errorLabels, responses, 
            mode, utilbuinum);
	}
}

package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a fixed 6-byte ProDOS block. Mode 3 shows the fields, and mode 4 skips them.
 */
public class NWDispNWProDOS implements DecodeEngineDefines, UtilityIfc {

	/**
	 * Four rows are added to tableFull__ below, so keep this count in step with them.
	 */
	private static final int TABLE_SIZE = 4;
	/**
	 * Field widths in tableFull__: 2 (file type) + 4 (auxiliary type) = 6.
	 */
	private static final int HEADER_SIZE = 6;
	private static  DecodeEngineInfo[] tableSumm__; 
    
    private static  DecodeEngineInfo[] tableFull__;
    
    static
    {
    	int i = 0 ;
        tableFull__ = new DecodeEngineInfo[ TABLE_SIZE ] ;
        for( i = 0 ; i < TABLE_SIZE ; i++ )
            tableFull__[i] = new DecodeEngineInfo();
        
    	DecLoHiFormat dLH = new DecLoHiFormat();
    
        // Full information TABLE
    	i = 0;
    	tableFull__[i++].addElement( null, -3, null, null, 
                                false, 1, false, 0, 1);
        tableFull__[i++].addElement( "NW_PRODOS_INFO", 0, null, null, 
                            false, 0,  true, 0, 0);
        tableFull__[i++].addElement( "NW_FILE_TYPE_0x_NL", 2, dLH, null, 
                            false, 0,  true, 0, 0);
        tableFull__[i++].addElement("NW_AUXILIARY_TYPE_l_NL", 4, dLH, null, 
                            false, 0, false, 0, 0);
    
        // Summary TABLE - only skips the whole header
    	i = 0;
        // Summary mode skips all six bytes in one unnamed row, so the stream stays aligned with
        // detail mode.
        tableSumm__     = new DecodeEngineInfo[1];
        tableSumm__[i]  = new DecodeEngineInfo();
        tableSumm__[i++].addElement(null, HEADER_SIZE, null, null, false, 0, false, 0, 0);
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
    public int decode (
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
    int utilibnum)   
    throws Exception
    {

        DecodeEngineInfo[]	table = null;	
     
        // Decode engine object
        DecodeEngine _decodeengine = new DecodeEngine();
    	
        // Modes 4 and 3 are the only ones that pick a table.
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
            dli, decodes, errorLabels, responses, mode, utilibnum);
    }

}

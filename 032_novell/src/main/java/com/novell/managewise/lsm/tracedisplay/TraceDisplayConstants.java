/*
 * Shared constants for the trace display: record type codes and fixed section lengths for the
 * trace file format, packet display modes, fonts, message report levels and resource names.
 * TDisplayMain implements this interface so it can use them without qualification.
 */
package com.novell.managewise.lsm.tracedisplay;

import com.novell.utility.trace.ReportLevel;
import com.novell.utility.trace.Tracer;

import java.awt.Font;

public interface TraceDisplayConstants
{
    public static final int MAX_SUBFILES = 36;
    public static final byte MAJOR_VERSION = 1;
    public static final byte MINOR_VERSION = 5;
    public static final int TRACE_RECORD_HEADER = 4;
    public static final int FILE_EXTENSION = 3;
    public static final int MAX_GRANULARITY = 256;
    public static final int MAX_GRANULARITY_GREATER_256 = 32768;
    public static final int MAX_GRANULARITY_LESS_256 = 256; 
    
    /**
     * Record type codes fall in 0x1001 to 0x100B, with the two template types at 0x1035 and
     * 0x1036.
     */
    public static final int REGULAR_FILE_TYPE = 0x1001; 
    public static final int CYCLIC_FILE_TYPE = 0x1007;
    public static final int TRACE_DATA_TYPE = 0x1005;
    public static final int TRACE_INDEX_TYPE = 0x1004;
    public static final int TRACE_SUBFILE_TYPE = 0x1003;
    public static final int TRACE_SUMMARY_TYPE = 0x1002;
    public static final int TRACE_CYCLIC_INFO_TYPE = 0x1009;
    public static final int TRACE_DISPLAY_TYPE = 0x100A;
    public static final int RECEIVE_CHANNEL_TYPE = 0x1006;
    public static final int TRANSMIT_CHANNEL_TYPE = 0x100B;
    public static final int TRACE_RECEIVE_TEMPLATE_TYPE = 0x1035;
    public static final int TRACE_TRANSMIT_TEMPLATE_TYPE = 0x1036;
    
    
    /**
     * Evaluates to 32,768,000 bytes; the product is computed in int and fits before being widened
     * to long.
     */
    public static final long MAX_TARCEFILE_SIZE = 32000 * 1024;
    
    /**
     * The section lengths mix hex and decimal: 0x4C is 76 bytes, 0x80 is 128, 0x36 is 54 (the same
     * as TRANS_TEMPLATE_LEN), 0x010A is 266 and 0xD2 is 210.
     */
    public static final int FILE_HEADER_LEN = 0x4C;
    public static final int RCV_CHANNEL_LEN = 0x80;
    public static final int TRANS_CHANNEL_LEN = 0x36;    
    public static final int RCV_TEMPLATES_LEN = 144;
    public static final int TRANS_TEMPLATE_LEN = 54;
    public static final int DISPLAY_OPTIONS_LEN = 0x010A;
    public static final int TRACE_SUMMARY_LEN = 0xD2;
    public static final int SUBFILE_SUMMARY_LEN = 0x06;
    public static final int CYCLIC_LEN = 26;
    public static final int TRACE_INDEX_LEN = 2014;
    public static final int CRC_CHECK_LENGTH = 0x04;
    public static final int MAX_FILE_ITEMS = 10;        
    /**
     * Lists exactly MAX_FILE_ITEMS (10) codes; TRACE_DATA_TYPE and CYCLIC_FILE_TYPE are not among
     * them.
     */
    public static final int fileTypeList[] = { REGULAR_FILE_TYPE, 
                                               RECEIVE_CHANNEL_TYPE, 
                                               TRANSMIT_CHANNEL_TYPE, 
                                               TRACE_RECEIVE_TEMPLATE_TYPE, 
                                               TRACE_TRANSMIT_TEMPLATE_TYPE, 
                                               TRACE_DISPLAY_TYPE, 
                                               TRACE_SUMMARY_TYPE, 
                                               TRACE_SUBFILE_TYPE, 
                                               TRACE_CYCLIC_INFO_TYPE, 
                                               TRACE_INDEX_TYPE };

    public static final int BRIEF_MODE = 4;
    public static final int FULL_MODE = 3;
    
    public static final short TD_FULL_PKT = 1;
    public static final short TD_PARTIAL_PKT = 0;
    
    /**
     * Decodes to a plain 12-point monospaced font, and the three window fonts below all refer to
     * this single Font object.
     */
    public static final Font MONOSPACED_FONT = java.awt.Font.decode("Monospaced-12");  
       
       
    public static final Font SUMMARY_TABLE_FONT = MONOSPACED_FONT; 
    public static final Font DECODE_WINDOW_FONT = MONOSPACED_FONT;   
    public static final Font HEX_WINDOW_FONT = MONOSPACED_FONT;   

    public static final String NEW_LINE_STRING= "\n";
    public static final String EMPTY_STRING ="";

    
    /**
     * All three levels map to Tracer.INFORMATION, so closeDown's error dialog is reported at
     * information level.
     */
    public static final ReportLevel ERROR_MESSAGE = Tracer.INFORMATION;    
    public static final ReportLevel INFORMATION_MESSAGE = Tracer.INFORMATION;   
    public static final ReportLevel WARNING_MESSAGE = Tracer.INFORMATION; 
    
    public static final String TRACER_ID =  "PacketDisplay";
    
    /**
     * The stream name under which closeDown saves the summary table's column settings.
     */
    public static final String COLUMN_SAVE_STREAM = "tdtable.col";
    /**
     * A classpath resource path that initiateTDProcessing loads for the frame icon, which is
     * skipped when it cannot be loaded.
     */
    public static final String TD_FRAME_ICON_PATH = "/com/novell/managewise/lsm/images/pktdisp.gif";

}

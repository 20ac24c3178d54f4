package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.FileHandleWithName;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a file handle followed by a file name and remembers the pair
 * for later lookups.
 */
public class SaveFileHandleWithName implements UtilityIfc {

    /**
     * Handle, gap and name widths, 6 + 2 + 14 = 22 bytes; these must match the byte counts in both
     * tables below.
     */
    private static final int    SIZE = 6 + 2 + 14;
    private static final int    TABLE_FULL_SIZE = 3;
    private static DecodeEngineInfo [] tableFull__ = new DecodeEngineInfo[TABLE_FULL_SIZE];
    private static final int    TABLE_SUMM_SIZE = 2;
    private static DecodeEngineInfo [] tableSumm__ = new DecodeEngineInfo[TABLE_SUMM_SIZE];

    static
    {
	int                 i = 0;
	AsciizFormat        Strf_ = new AsciizFormat();
	HByteFormat         fHndl = new HByteFormat();

	for (i = 0; i < TABLE_FULL_SIZE; i++)
	{
	    tableFull__[i] = new DecodeEngineInfo();
	}

	i = 0;
	// Full table in packet order: the handle, an unlabeled two byte gap, then the name.
	tableFull__[i++].addElement("NW_FILE_HANDLE", 6, fHndl, null, false, 0, false, 0, 0);
	tableFull__[i++].addElement(null, 2, null, null, false, 0, true, 0, 0);
	tableFull__[i++].addElement("NW_FILE_NAME", 14, Strf_, null, false, 0, false, 0, 0);

	for (i = 0; i < TABLE_SUMM_SIZE; i++)
	{
	    tableSumm__[i] = new DecodeEngineInfo();
	}

	i = 0;
	// Summary table skips the handle and gap together (6 + 2 = 8 bytes) and shows only the name.
	tableSumm__[i++].addElement(null, 8, null, null, false, 0, false, 0, 0);
	tableSumm__[i++].addElement("NW_FILE_NAME", 14, Strf_, null, false, 0, false, 0, 0);
    }


    public SaveFileHandleWithName()
    {}



    /**
     * Decodes the file handle and file name; in summary mode the pair is
     * also stored for later lookups.
     * @param stream - Input stream containing file information.
     * @param bytes_in_pkt - Length of the packet.
     * @param buffer - Output stream to fill in the decoded data.
     * @param offset The offset in the packet stream.
     * @param offset_trace The offset in the trace stream.
     * @param completion_code The completion code for the packet
     * @return int - Return values are either success or failure.
     */
    public int decode(int packet_type, ReqInfo reqmap, ByteArrayInputStream stream, int bytes_in_pkt, OutputBuffer buffer, ResourceBundle NCPResource, ResourceBundle Resource, Vector context_vect, Vector desc_table_vect, int offset[], int offset_trace[], int completion_code) throws Exception 
    {
	int            rc_value = 0;
	DecodeEngineInfo [] desc_ptr = null;
	DecodeEngine    DEng_ = new DecodeEngine();

	if (packet_type == 4)
	{
	    // The pair is stored only when all 22 bytes remain; shorter packets are still decoded but
	    // not remembered.
	    if ((bytes_in_pkt - buffer.decoded_length) >= SIZE)
	    {
		byte[] dsBytes = new byte[6];

		// This is a peek. The reset lets processHeader decode from the handle again, and
		// ByteArrayInputStream ignores the mark limit, so 0 is enough.
		stream.mark(0);
		stream.read(dsBytes, 0, 6);
		stream.skip(2);             // bytes between handle and name
		// Only the first 12 bytes of the 14 byte name field are kept for the lookup.
		byte[] nameBytes = new byte[12];
		stream.read(nameBytes, 0, 12);
		String fName = new String(nameBytes);
		stream.reset();

		FileHandleWithName.setFileName(dsBytes, fName);
	    }
	    desc_ptr = tableSumm__;
	}
	else
	{
	    desc_ptr = tableFull__;
	}
		    
	rc_value = DEng_.processHeader(desc_ptr, stream, offset, buffer, offset_trace, NCPResource, Resource, desc_table_vect, 4, completion_code);
			
	return rc_value;
    }
}

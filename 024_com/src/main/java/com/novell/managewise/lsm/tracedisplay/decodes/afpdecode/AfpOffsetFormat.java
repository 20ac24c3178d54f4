package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

//
// 	Formats an offset field (a pointer into the reply's variable part)
//	and registers the offset with AFPDefines.AFP_OFFSET_HANDLER, which
//	decodes what it points to once the fixed part is done.
//
public class AfpOffsetFormat implements FormatIfc
{
    // Kind of data at the offset, 1, 2 or 3, as AFPOffsetHandler.decode switches on it
    private int offset_type_            = 1;
    // Label of the data at the offset (null: none)
    private String key_str_             = null;
    // Label of each item when the data is a list (null: none)
    private String secondary_key_str_   = null;
    // Display mode; in mode 3 the offset value is written to the output
    private int mode_                   = 3;

    public AfpOffsetFormat(int offset_type, String key_str, String secondary_key_str, int mode)
    {
        offset_type_ = offset_type;
        key_str_ = key_str;
        secondary_key_str_ = secondary_key_str;
        mode_ = mode;
    }

	/**
		Registers the offset held in buffer (high byte first) with the
		offset handler and, in mode 3, returns it as decimal text.
	*/
	public Vector getStrBuffVect(byte[] buffer, Mappings a_row, ResourceBundle SHARED_STRINGS)
	{
        int offset = (int) Utility.toLong(buffer);
        AFPDefines.AFP_OFFSET_HANDLER.addElement(offset, key_str_, offset_type_, secondary_key_str_);
        StringBuffer outBf = new StringBuffer();
        if (mode_ == 3)
        {
            outBf.append(String.valueOf(offset));
        }
        Vector result = new Vector(1);
        result.addElement(outBf);
        return result;
	}
} // end of class

package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

//
// 	Formats a string length field and sets the byte count
//	of the table row holding the string itself.
// 
// 

public class AfpLengthOfStringFormat implements FormatIfc
{
	/////
	// This is the table row whose number of bytes is set
	// from the decoded length value.
	/////
	private DecodeEngineInfo de_table_row_	    = null;

    // AFP specific flag
    // Indicates we should round up to the next even number
    private boolean even_reqd_                  = false;
    
    // Display mode; in mode 3 the length value is written to the output
    private int mode_                           = 3;


    // public constructor
    public AfpLengthOfStringFormat(DecodeEngineInfo de_row, int mode, boolean even_reqd)
    {
	    de_table_row_ = de_row;
        even_reqd_ = even_reqd;
        mode_ = mode;
    }



	/**
		This is called to get the buffer data converted into the
		formatted values that should be displayed for this field
		@param buffer		This is a pointer to the raw buffer 
		@param a_row		This is the mappings for the columns -
							even though this is a single return value
							method we still need to indicate what the
							data here corresponds to.
		@return The Vector object that has the converted data in it.
	*/
	public Vector getStrBuffVect(byte[] buffer, Mappings a_row, ResourceBundle SHARED_STRINGS)
	{
        int length = buffer.length;
        // The cast keeps only the low 32 bits of the long.
        int code = (int) Utility.toLong(buffer);
        StringBuffer outBf = new StringBuffer();

        // Only mode 3 writes the value; in other modes the vector holds one empty buffer.
        if (mode_ == 3)
        {
            outBf.append(String.valueOf(code));
        }
        // Rounding comes after the display, so a length of 5 is shown as 5 but sets the row to 6
        // bytes.
        if (even_reqd_ && (code % 2) != 0)
        {
            code++;
		}

        Vector result = new Vector(1);
        result.addElement(outBf);
        // This assignment sizes the string row that follows and replaces any byte count set on it
        // before.
        de_table_row_.noOfBytes = code;

        return result;
	}
} // end of class
// END: AfpLengthOfStringFormat.java

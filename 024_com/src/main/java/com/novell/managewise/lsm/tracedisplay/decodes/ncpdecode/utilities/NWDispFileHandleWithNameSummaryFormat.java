/*
 * Builds the summary text for a file handle: the file name alone when
 * FileHandleWithName.getFileName returns one for the handle bytes, otherwise a labelled hex form
 * of the bytes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.FileHandleWithName;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class NWDispFileHandleWithNameSummaryFormat implements FormatIfc
{
	// Constructor
	public NWDispFileHandleWithNameSummaryFormat()
	{
	}

	// Implementation of the getStrBuffVect method
	public Vector getStrBuffVect( byte[] file_handle, Mappings map, ResourceBundle rb)
	{
		Vector strBuffVect = new Vector(1);
		int file_handle_size = file_handle.length;
		StringBuffer stringBuffer;

		stringBuffer = new StringBuffer();

		String fileName = FileHandleWithName.getFileName( file_handle);

		if (fileName != null)
		{
			stringBuffer.append( fileName);
		}
		else
		{
			// Without a name the text is the NW_SUMM_FILEHANDLE resource string followed by the
			// first buffer formatBytes makes from all the handle bytes.
			stringBuffer.append( rb.getString( "NW_SUMM_FILEHANDLE") );
			stringBuffer.append( Utility.formatBytes( file_handle, file_handle_size, true, true)[0].toString());
		}

		strBuffVect.addElement( stringBuffer);
		return strBuffVect;
	}

}

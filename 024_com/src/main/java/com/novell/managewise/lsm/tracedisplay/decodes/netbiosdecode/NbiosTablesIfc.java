/*
 * One decode contract shared by the per-packet tables; in each implementation shown, level 3
 * selects a full table and any other level selects a summary table.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public interface NbiosTablesIfc
{
	int decode(ByteArrayInputStream nbiosBufferStream,
 				int[] byteindextraversed, OutputBuffer out, int[] currentPosition,ResourceBundle bundle,
 				Vector nbiosVector,int level, ResourceBundle frame_resource,int prevtyp)
 				throws Exception;
}

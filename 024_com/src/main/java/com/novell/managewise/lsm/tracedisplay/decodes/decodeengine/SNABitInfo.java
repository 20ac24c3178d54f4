/*
 * Plain holder tying a bit position and range to a title string and the Mappings for its values.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

public class SNABitInfo {
    public int   bitPos;
    public int   bitRange;
    public String lhsKeyStr;

    public Mappings maps;

    public SNABitInfo(int pos, int range, String title, Mappings msp) {
       bitPos = pos;
       bitRange = range;
       lhsKeyStr = title;
       maps = msp;
    }
}

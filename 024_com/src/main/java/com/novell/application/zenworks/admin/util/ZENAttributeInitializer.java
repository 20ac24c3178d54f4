/*
 * Resets console widgets to empty and refills a combo box from a string array, selecting a given
 * entry.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;

import javax.swing.JComboBox;

public final class ZENAttributeInitializer
{
	public static void initString(NTextField tf)
    {
        tf.setText("");
	}

	public static void initString(NMved mv)
    {
        mv.clear();
    }

    public static void initIntList(JComboBox timeCombo, String[] cachedTimes, int defaultIndex)
    {
        if(timeCombo.getItemCount() > 0)
        timeCombo.removeAllItems();
        int i = 0;
        for(int count = cachedTimes.length; i < count; i++)
        timeCombo.addItem(cachedTimes[i]);

	    // defaultIndex must lie within cachedTimes, since setSelectedIndex rejects indices beyond
	    // the item count; -1 leaves nothing selected.
	    timeCombo.setSelectedIndex(defaultIndex);
    }

	public static void initDN(NTextField tf)
    {
        tf.setText("");
    }
}

package com.novell.gw.admin.gwcheck;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 *  Layout helpers and constants for the GW Check Utility.
 */

public class Misc extends com.novell.gw.util.Misc{
    // get field height, globally
    public static final int FLD_HT = Resource.getResourceInt("crFieldHeight", 21);

    public static final int LEFT_INDENT = 10;
    public static final int CBE_INDENT  = 20;

	public static JPanel setHorizontalPair( JComponent c1, JComponent c2, int horiz )
	{
		JPanel hp = getHorizontalLayoutPanel();
		hp.add(c1);
		// With zero or negative spacing, c2 sits directly against c1.
		if (horiz > 0) {
				hp.add(getBoxHorizontalSpacing(horiz));
		}
		hp.add(c2);
		return hp;
	}
}

/*
 * A button whose minimum size is fixed at one size, holding the configuration page passed to its
 * constructor.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Dimension;

import javax.swing.JButton;

class IPConfigurationPageButton4
	extends	JButton
{
	private final IPConfigurationPage page;
    IPConfigurationPageButton4(IPConfigurationPage page)
    {
            this.page = page;
    }
	
    public Dimension
	getMinimumSize()
	{
		// Fixed at 100 by 25 pixels whatever the label text, so layouts never shrink it below
		// that.
		return new Dimension(100,25);
	}
}

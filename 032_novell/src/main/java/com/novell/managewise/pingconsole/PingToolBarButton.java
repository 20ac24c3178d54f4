/*
 * A toolbar button that applies icons, tooltip and action command only when each is non-null, and
 * reports a preferred size of the width and height passed to the six-argument constructor.
 */
package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public final class PingToolBarButton extends JButton
	implements PingGUIConstants {


    /**
     * A value of -1 means no size was given; only the six-argument constructor sets these fields.
     */
    private int width = -1;
    private int height = -1;

    private ImageIcon enableImageIcon;
    private ImageIcon disableImageIcon;

    public  PingToolBarButton(ImageIcon enable, ImageIcon disable) {

	super();

	if (enable != null)
	    setIcon(enable);
	if (disable != null)
	    setDisabledIcon(disable);
    }

    public  PingToolBarButton(ImageIcon enable, ImageIcon disable, String tt,
				String action) {


        // Styles the button through the console factory, using the tooltip text with its hot-key
        // marker removed.
        NConeFactory.novellJButton(this, Loc.removeHotChar(tt), "");
	if (enable != null)
	    setIcon(enable);

	if (disable != null)
	    setDisabledIcon(disable);

	if (tt != null)
	    setToolTipText(tt);

	if (action != null)
	    setActionCommand(action);
    }

    public  PingToolBarButton(ImageIcon enable, ImageIcon disable, String tt,
			 String action, int w, int h) {


		 NConeFactory.novellJButton(this, Loc.removeHotChar(tt), "");
	this.width = w;
	this.height = h;

	if (enable != null)
	    setIcon(enable);

	if (disable != null)
	    setDisabledIcon(disable);

	if (tt != null)
	    setToolTipText(tt);

	if (action != null)
	    setActionCommand(action);
    }


     public Dimension getPreferredSize() {

	// If either dimension is zero or negative, the size falls back to 29 by 28.
	if ((width > 0) && (height > 0))
		return new Dimension(width, height);


	return new Dimension(29,28);
    }




}

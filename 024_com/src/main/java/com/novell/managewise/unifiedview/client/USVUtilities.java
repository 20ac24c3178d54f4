package com.novell.managewise.unifiedview.client;

import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class USVUtilities
{

	/**
	 * Empty adapters make the visible glass pane take mouse and key events away from the
	 * components below. Each call adds another pair, and hiding does not remove them.
	 */
	public static final JPanel showWaitCursor(JFrame parent)
	{
        JPanel glass = (JPanel)parent.getGlassPane();

        // Start of consume event: trap keys and mouse actions
        glass.addMouseListener(new MouseAdapter()
        {
        }
        );
        glass.addKeyListener(new KeyAdapter()
        {
        }
        );
        // End

        glass.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        glass.setVisible(true);
		return glass;
	}

	public static final void hideWaitCursor(JPanel glass)
	{
        glass.setVisible(false);
	}

       /**
		Sets the button text with the first '&' removed and uses the character
		after it as the mnemonic.
        */
    	public static void setText(AbstractButton ab, String s)
    	{
		if (s == null) 
	    	return;

		// "&Open" gives "Open" with mnemonic 'O', and "Save &As" gives "Save As" with 'A'. A
		// trailing "&" is dropped and no mnemonic is set.
		int i = s.indexOf("&");
		if (i > -1)
		{
	    	String s1 = null;
	    	if (i == 0) {
            	s1 = s.substring(1, s.length());
	    	} else {
            	String s2 = s.substring(0, i);
            	String s3 = s.substring(i + 1, s.length());
            	s1 = s2 + s3;
	    	}
	    	ab.setText(s1);
	    	if (s.length() - 1 > i) {
            	ab.setMnemonic(s.charAt(i+1));
	    	}
		} else
		{
	    	ab.setText(s);
		}

	}



}

/*
 * Button for the MIB compiler dialogs that registers its label with NConeFactory after stripping
 * the hot char, uses zero margins and always reports a fixed preferred size.
 */
package com.novell.managewise.mib.mibcgui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;

/**
 * This is the class that defines the button used on the MIB compiler dialogs
*/


public final class MIBCButton extends JButton
{
    public MIBCButton(String label, String actionCommand)
    {
        super(label);
        NConeFactory.novellJButton(this, Loc.removeHotChar(label),"");
        setMargin(new Insets(0,0,0,0));
        // With a null command, JButton falls back to the label text as the action command.
        if(actionCommand != null)
            setActionCommand(actionCommand);
    }

    public MIBCButton(String label)
    {
        this(label, label);
        NConeFactory.novellJButton(this, Loc.removeHotChar(label),"");
    }


    /**
     * Every MIBCButton asks for 66 by 23, whatever the label length, so the buttons in a
     * GridLayout row come out the same size.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(66, 23);
    }



}

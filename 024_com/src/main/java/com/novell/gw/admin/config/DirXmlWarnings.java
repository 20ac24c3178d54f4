/*
 * Shows DirXML warnings in a single message box that is built on first use and reused afterwards.
 * The four public methods differ only in the option text they pass in. When the stored preference
 * turns warnings off, no box is shown and the method returns true. The checkbox in the box writes
 * the preference back as soon as it is toggled, so turning it off suppresses later warnings.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.admin.c1.util.C1Misc;
import com.novell.gw.admin.widgets.GWMsgBox;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the DirXML warning dialogs and skips them
 * if the cone prefs turn them off
 */
public class DirXmlWarnings
{
	/**
	 * Static and shared by all four warnings; it is created once, and later calls only replace the
	 * label text.
	 */
	private static GWMsgBox theDlg = null;
	private static JPanel thePanel;
	private static NWrapLabel theLabel;
	private static JCheckBox showDirXmlWarnsCB;
	private static JLabel subLabel;
	
    private static GWMsgBox getTheDlg(String dirXMLOption)
    {
        if (theDlg == null)
        {
			theLabel = new NWrapLabel(Resource2.getString("DirXMLDlgPre") + dirXMLOption, false);
			showDirXmlWarnsCB = Resource2.getCheckBox("DisplayDirXMLWarnings");
			// The checkbox starts from the stored preference, and its listener saves every change
			// right away.
			showDirXmlWarnsCB.setSelected(C1Misc.getDirXMLWarningsOn());
			ActionListener showDirXmlWarnsChanged = new ActionListener()
            {
				public void actionPerformed(ActionEvent ae)
				{
					boolean enabled = showDirXmlWarnsCB.isSelected();
					C1Misc.setDirXMLWarningsOn(enabled);
				}
			};
			showDirXmlWarnsCB.addActionListener(showDirXmlWarnsChanged);
			subLabel = Resource2.getLabel("ChangeInSysPrefs");
			subLabel.setFont(new Font("Dialog", Font.PLAIN, 10));
			
			thePanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			thePanel.add(theLabel);
			thePanel.add(com.novell.gw.util.Misc.getBoxVerticalSpacing(5));
			thePanel.add(showDirXmlWarnsCB);
			thePanel.add(subLabel);
			
			theDlg = new GWMsgBox(
				MainShell.getInstance().getShellFrame(),
				Resource2.getString("sWarning"),
				thePanel,
				12);
        }
        else
        {
			// Reuse path: the text changes, then the panel is cleared and refilled with the same
			// components in the same order as on creation.
			theLabel.setText(Resource2.getString("DirXMLDlgPre") + dirXMLOption);
			
			thePanel.removeAll();
			thePanel.add(theLabel);
			thePanel.add(com.novell.gw.util.Misc.getBoxVerticalSpacing(5));
			thePanel.add(showDirXmlWarnsCB);
			thePanel.add(subLabel);
        }
        
        return theDlg;
    }
    
	public static boolean showDirXMLWarning1()
	{
		// Defaults to true, so the method also returns true when warnings are off and nothing is
		// shown.
		boolean haveDlg = true;
		if (C1Misc.getDirXMLWarningsOn())
		{
			int ans = getTheDlg(Resource2.getString("DirXMLOpt1")).launch();
			// A launch result of 2 gives false; any other result gives true.
			if (ans == 2)
				haveDlg = false;
		}
		
		return haveDlg;
	}
	
	public static boolean showDirXMLWarning2()
	{
		boolean haveDlg = true;
		if (C1Misc.getDirXMLWarningsOn())
		{
			int ans = getTheDlg(Resource2.getString("DirXMLOpt2")).launch();
			if (ans == 2)
				haveDlg = false;
		}
		
		return haveDlg;
	}
	
	public static boolean showDirXMLWarning3()
	{
		boolean haveDlg = true;
		if (C1Misc.getDirXMLWarningsOn())
		{
			int ans = getTheDlg(Resource2.getString("DirXMLOpt3")).launch();
			if (ans == 2)
				haveDlg = false;
		}
		
		return haveDlg;
	}
	
	public static boolean showDirXMLWarning4()
	{
		boolean haveDlg = true;
		if (C1Misc.getDirXMLWarningsOn())
		{
			int ans = getTheDlg(Resource2.getString("DirXMLOpt4")).launch();
			if (ans == 2)
				haveDlg = false;
		}
		
		return haveDlg;
	}
}

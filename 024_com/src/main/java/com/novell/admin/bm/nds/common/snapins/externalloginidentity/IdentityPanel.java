/*
 * Shows a read-only page with one row: a localized name label beside a label holding the object's
 * unrooted name from its NDS namespace. layoutControls reads the row size from resources into
 * static fields, and the right panel from createPanel later reports those fields as its size.
 * readData fills in the value. Nothing is edited here, so no attributes are claimed and saving
 * does nothing.
 */
package com.novell.admin.bm.nds.common.snapins.externalloginidentity;

import com.novell.admin.bm.resources.bordermanager;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public final class IdentityPanel extends AdminPage
{
	/**
	 * BorderLayout lets layoutControls place the whole stack of rows in the center.
	 */
	public IdentityPanel(InitSnapinInfo info, AdminPageSnapin aps, NSObject nsObj)
	{
		super(info, aps, nsObj);
		this.setLayout(new BorderLayout());
	}

	/* @see com.novell.admin.common.ui.AdminPage#checkRights() */
	protected void checkRights() throws SPIException
	{
	}
	
	/**
	 * The value sits in a right panel whose minimum and preferred size both come from the static
	 * RIGHT_PANEL_WIDTH and RIGHT_PANEL_HEIGHT, read each time it is measured, so those fields
	 * must be set before the panel is first laid out. The label goes west and the value east, with
	 * a 5-pixel gap.
	 */
	private JPanel createPanel(JLabel leftLabel, Component r)
	{
        JPanel leftPanel = new JPanel(new BorderLayout(5, 0));

		JPanel rightPanel;
		rightPanel = new JPanel(new BorderLayout(0, 0))
		{
			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}

			public Dimension getPreferredSize()
			{
				return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT); 
			}
		};

		rightPanel.add(r, BorderLayout.CENTER);
		
		leftPanel.add(leftLabel, BorderLayout.WEST);
		leftPanel.add(rightPanel, BorderLayout.EAST);
	 	
		return leftPanel;
	}
	/* @see com.novell.admin.common.ui.AdminPage#getHandledAttributeNames() */
	public String[] getHandledAttributeNames()
	{
		String[] sar = new String[0];
		return sar;
	}

	/* @see com.novell.admin.common.ui.AdminPage#layoutControls() */
	public void layoutControls()
	{
        JPanel leftPanel = new JPanel(new NVerticalFlowLayout(true,5));

        // These are set before createPanel runs so the right panel's size is known. Being static,
        // they are shared by every IdentityPanel. A resource value that is not an Integer makes
        // the cast throw ClassCastException.
        RIGHT_PANEL_WIDTH = ((Integer) bordermanager.getObject("KEY_RIGHT_PANEL_WIDTH")).intValue();	//$NON-NLS-1$
		RIGHT_PANEL_HEIGHT = ((Integer) bordermanager.getObject("KEY_RIGHT_PANEL_HEIGHT")).intValue();	//$NON-NLS-1$

        nameLabel = new JLabel(bordermanager.getString("ID_NAME"));	//$NON-NLS-1$
        distinguishedNameLabel = new JLabel();
        leftPanel.add(createPanel(nameLabel, distinguishedNameLabel), "Left");	//$NON-NLS-1$
        // Re-applies the label text with its hot character removed, linking nameLabel to
        // distinguishedNameLabel through Loc.
        Loc.setText(nameLabel, distinguishedNameLabel, Loc.removeHotChar(bordermanager.getString("ID_NAME")));	//$NON-NLS-1$

        add(leftPanel, BorderLayout.CENTER);
    }

	public void readData()
	{
		ObjectEntry entry = this.nsObj.getObjectEntry();
		// The cast means this page expects objects from an NDS namespace; any other namespace type
		// throws ClassCastException here.
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		// The label is cleared first, then replaced with the name computed by the namespace for
		// this entry.
		distinguishedNameLabel.setText("");	//$NON-NLS-1$
		distinguishedNameLabel.setText(ns.getUnrootedName(entry));
	}
	
	/**
	 * Nothing on this page is editable, so saving always succeeds without doing anything.
	 */
	public boolean saveData()
	{
  	return true;
	}


	
	private JLabel nameLabel;
	private JLabel distinguishedNameLabel;
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
}

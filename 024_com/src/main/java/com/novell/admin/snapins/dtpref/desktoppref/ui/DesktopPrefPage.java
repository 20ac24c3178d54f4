/*
 * Builds a policy property page with a Display button, a Console button that is left out for
 * objects of type "95 Desktop Preferences", and a checkbox tied to the "WM:PM Force Processing"
 * attribute. The constructor fixes b95Snapin once, and layoutControls reads it to decide which
 * controls to add. readData loads the checkbox from the attribute and then registers this page as
 * the listener for all three controls. actionPerformed dispatches by event source. A button opens
 * ConsoleSheet or DisplaySheet and marks the property book modified when launch returns true. The
 * checkbox replaces the attribute's BooleanValue, creating the attribute first if the object lacks
 * it.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.dtpref.common.PolicyPage;
import com.novell.admin.snapins.dtpref.desktoppref.DesktopPrefPolicyPageSnapin;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class DesktopPrefPage extends PolicyPage implements ActionListener
{
	JPanel           buttonsJPanel = new JPanel();
	JButton             consoleJButton = new JButton();
	JButton             displayJButton = new JButton();
	JCheckBox           alwaysUpdateCB = new JCheckBox();
	ImageIcon    consoleImageIcon = new ImageIcon();
	ImageIcon    displayImageIcon = new ImageIcon();
	BooleanValue  oldValue;

	NDSObjectAttribute attrib;
	static final String ALWAYS_UPDATE = "WM:PM Force Processing";
	/**
	 * True only when the object's type name is exactly "95 Desktop Preferences"; with a null
	 * object the type becomes "" and this stays false.
	 */
	private boolean b95Snapin;
	public DesktopPrefPage(InitSnapinInfo info,DesktopPrefPolicyPageSnapin page, NSObject obj)
	{
		super(info,page,obj);
		String type;
		// A null nsObj gives an empty type name instead of dereferencing null.
		type = (nsObj == null) ? "" : nsObj.getObjectEntry().getObjectType().getName();
		if (type.equals("95 Desktop Preferences"))
			b95Snapin = true;
		else
			b95Snapin = false;
	}

	public DesktopPrefPage()
	{
		this(null,null,null);
		layoutControls();
	}

	public void layoutControls()
	{
		this.setLayout(new BorderLayout(5,3));
		// Gives 2 columns for the 95 type and 1 otherwise; with one row fixed, GridLayout derives
		// the actual column count from how many components are added.
		int cols=2;
		if (b95Snapin == false)
			cols--;
		buttonsJPanel.setLayout(new GridLayout(1,cols,5,3));
		buttonsJPanel.setBorder(new EmptyBorder(0,0,225,155));
		this.add("Center", buttonsJPanel);

		// Together with the bottom text position, this places the label centred under the icon.
		consoleJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		consoleJButton.setVerticalTextPosition(SwingConstants.BOTTOM);

		Loc.setText(consoleJButton, dtpref.getString("CONSOLE") );
		consoleJButton.setActionCommand("Console");
		// The Console button is added only for types other than the 95 type; the two rigid areas
		// added below still take grid cells.
		if (b95Snapin == false)
			buttonsJPanel.add(consoleJButton);

		displayJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		displayJButton.setVerticalTextPosition(SwingConstants.BOTTOM);

		Loc.setText(displayJButton, dtpref.getString("DISPLAY") );
		buttonsJPanel.add(displayJButton);
		buttonsJPanel.add(Box.createRigidArea(new Dimension(5,0)));
		buttonsJPanel.add(Box.createRigidArea(new Dimension(5,0)));
		consoleImageIcon = new ImageIcon(uicommon.getImage("Console.gif"));
		displayImageIcon = new ImageIcon(uicommon.getImage("Display.gif"));
		consoleJButton.setIcon(consoleImageIcon);
		displayJButton.setIcon(displayImageIcon);

		JPanel JP = new JPanel(new FlowLayout(FlowLayout.CENTER));
		Loc.setText(alwaysUpdateCB, dtpref.getString("ALWAYS_UPDATE") );
		JP.add(alwaysUpdateCB);
		this.add(JP,"South");
	}

	protected void readData()
	{
		getSnapin();
		// When this returns null the checkbox keeps its default, attrib stays null, and the first
		// toggle creates the attribute.
		attrib = (NDSObjectAttribute) nsObj.getAttribute(ALWAYS_UPDATE);
		if (attrib != null)
		  {
		    // Only the first value component is read; keeping it as oldValue lets the checkbox
		    // handler remove exactly this value later.
		    oldValue= (BooleanValue) attrib.getValueComponents().nextElement();
		    alwaysUpdateCB.setSelected(oldValue.getValue());
		  }


		// Listeners are attached only here, so the controls do nothing until readData runs, and a
		// second call would register this page twice and run every handler twice.
		consoleJButton.addActionListener(this);
		displayJButton.addActionListener(this);
		alwaysUpdateCB.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		if (obj == consoleJButton)
			consoleJButton_actionPerformed(e);
		else if (obj == displayJButton)
			displayJButton_actionPerformed(e);
		else if (obj == alwaysUpdateCB)
		{
			try{
				// Ticking the box builds a BooleanValue of true, clearing it builds false, both
				// with the NDS boolean syntax.
				BooleanValue bv= new BooleanValue(NDSSyntax.SYN_BOOLEAN, alwaysUpdateCB.isSelected());
			    if (attrib == null)
			    {
			    	 ObjectEntry entry = nsObj.getObjectEntry();
			         NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();
			         NDSAttributeDefinition attrDef = (NDSAttributeDefinition) namespace.getAttributeDefinition(entry,ALWAYS_UPDATE);
			         // attribute is not on the object yet, so create and add it
			         attrib = new NDSObjectAttribute(attrDef);
			         attrib.addComponent(bv);
			         nsObj.addAttribute(attrib);
			    }
			    else
			    {
			    	attrib.removeComponent(oldValue );
			    	attrib.addComponent(bv);
			    }
			    oldValue = bv;
				getPropertyBook().setModified(true, getSnapin());
			}catch (Exception i){System.out.println(i.getMessage());}
		}
	}

	/**
	 * Opens the console sheet for this page; any exception is swallowed, which also skips
	 * fixFocus.
	 */
	void consoleJButton_actionPerformed(ActionEvent e)
	{
		try
		{
			ConsoleSheet consoleSheet = new ConsoleSheet(this);
			boolean res = consoleSheet.launch();
			if(res == true)
			{
				getPropertyBook().setModified(true, getSnapin());
			}

			fixFocus();
		}
		catch(Exception i)
		{
		}
	}

	/**
	 * Same flow as the console handler, using DisplaySheet.
	 */
	void displayJButton_actionPerformed(ActionEvent e)
	{
		try
		{
			DisplaySheet disSheet = new DisplaySheet(this);
	    boolean res = disSheet.launch();
			if(res == true)
			{
				getPropertyBook().setModified(true, getSnapin());
			}
			fixFocus();
		}
		catch(Exception i)
		{
		}
	}
}

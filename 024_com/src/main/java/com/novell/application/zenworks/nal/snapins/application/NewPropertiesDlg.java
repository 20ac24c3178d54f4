/*
 * Shows a modal dialog for choosing a package property by name and editing its value. The editable
 * name combo box is filled from the package's property list, and picking an entry copies its value
 * into the data field. If the user types a name that is not in the list, it is swapped for a new
 * PackagePropertyData entry, either when the selection changes or when getValueName is read.
 * launch blocks until OK or Cancel disposes the dialog, and the caller then reads getValueName and
 * getValueData.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NewPropertiesDlg
	extends	NDialog
		implements ActionListener, KeyListener
{

	public static int ID_CANCEL = 0;		/**<int for cancel*/
	public static int ID_OK = 1;			/**<int for Ok*/
	/**
	 * Stays 0 (the same as ID_CANCEL) unless OK is pressed, so closing the window any other way
	 * reports a cancel.
	 */
	private int rval;						/**<int for return value*/

	private JComboBox nameJB;				/**<JComboBox for name*/
	private NTextField  dataTF;				/**<NTextField for data*/

	private JButton okButton;				/**<JB for okButton*/
	private JButton cancelButton;			/**<JB for cancelButton*/

	private boolean paintCalled = false;	/**<Flag for showing that paint() has been executed*/
	
	private String valueName;
	private String valueData;
	
	/**
	 * Stays empty when no package is given, which leaves the combo box with no entries and OK
	 * disabled.
	 */
	private Vector m_packageProperties = new Vector();

	public NewPropertiesDlg(	Component parent,
									ZenAppPackage zenAppPackage  )
	{

		super(parent, application.getString("ID_selectPropertyCaptionKey"), true);
		
		if (zenAppPackage != null)
		{
			m_packageProperties = zenAppPackage.getPackageProperties();
			
		}
		
		// Layout must come before pack(), because pack sizes the dialog from the components that
		// layoutControls adds.
		layoutControls();
		pack();

	}

	public int launch()
	{

		// The dialog is modal, so show() returns only after OK or Cancel calls dispose(); by then
		// rval holds the result.
		show();
		return rval;

	}

	public String getValueName()
	{

		// An editable combo box returns the typed String rather than a PackagePropertyData, and
		// the cast fails. The catch turns that text into a property entry that takes the current
		// field text as its value.
		PackagePropertyData packagePropertyData = null;
		int index = -1;
		try
		{
			index = nameJB.getSelectedIndex();
			packagePropertyData = (PackagePropertyData)nameJB.getSelectedItem();
		}
		catch (ClassCastException cce)
		{
			// a typed-in name: replace it with a property entry
			PackagePropertyData newData = new PackagePropertyData((String)nameJB.getSelectedItem(), dataTF.getText());
			// The index is -1 when the typed text matches no list entry; there is then nothing to
			// remove before adding the new entry.
			if (index != -1)
			{
				nameJB.removeItemAt(nameJB.getSelectedIndex());
			}
			nameJB.addItem(newData);
			nameJB.setSelectedItem(newData);
		}
		// After the catch, the selection is a PackagePropertyData in every case, so this second
		// cast succeeds.
		packagePropertyData = (PackagePropertyData)nameJB.getSelectedItem();
		return(packagePropertyData.getName());

	}

	public String getValueData()
	{

		return(dataTF.getText());

	}

	//------------------------------------------------------------------------
	//--------------------EVENT HANDLERS--------------------------------------
	//------------------------------------------------------------------------

	//---------------------------ACTIONPERFORMED
	public void actionPerformed(ActionEvent e)
	{

		Object src = e.getSource();
		if (src == nameJB)
		{

			// OK is enabled only while something is selected or typed, so an empty name cannot be
			// confirmed.
			okButton.setEnabled(nameJB.getSelectedItem() != null);
			int index = nameJB.getSelectedIndex();
			if (index == -1)
			{
				return;
			}

			PackagePropertyData packagePropertyData = null;
			try
			{
				packagePropertyData = (PackagePropertyData)nameJB.getSelectedItem();
			}
			catch (ClassCastException cce)
			{
				// a typed-in name: replace it with an empty property entry
				PackagePropertyData newData = new PackagePropertyData((String)nameJB.getSelectedItem(), "");
				// The typed String sits at the selected index. Replacing it with an entry whose
				// value is empty makes the data field clear for a new name.
				nameJB.removeItemAt(index);
				nameJB.addItem(newData);
				nameJB.setSelectedItem(newData);
			}
			packagePropertyData = (PackagePropertyData)nameJB.getSelectedItem();
			String value = packagePropertyData.getValue();
			
			dataTF.setText(value);
			

		}

		else if (src == okButton)
		{

			rval = ID_OK;
			dispose();

		}

		else if (src == cancelButton)
		{

			rval = ID_CANCEL;
			dispose();

		}

	}

	//---------------------------PAINT
	public void paint(Graphics g)
	{
	
		// Runs only on the first paint. It moves focus to the data field and selects its text, so
		// the first keystroke replaces the shown value.
		if (paintCalled == false)
		{
				
			paintCalled = true;
			dataTF.requestFocus();
			dataTF.selectAll();
				
		}
			
		super.paint(g);
			
	}

	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();

		if (src == dataTF)
		{ 		
			// Enter in the data field acts like pressing OK and goes through the same
			// actionPerformed path.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{ 							 		
				okButton.doClick();	 		
			}
		}
	}
	
	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	//---------------------------------------------------------------------
	//---------------------INTERNAL METHODS--------------------------------
	//---------------------------------------------------------------------

	private void layoutControls()
	{
		
		setLayout(new BorderLayout(0, 10));
			
		JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
			
		//North Panel
		JPanel valuePanel = new JPanel(new BorderLayout(0, 1));
			
		JLabel valueLabel = new JLabel();
		// JComboBox built from a Vector selects the first element when the Vector is not empty.
		// That gives the initial selection read below.
		nameJB = new JComboBox(m_packageProperties);
		// Uses a heavyweight popup for the list.
		nameJB.setLightWeightPopupEnabled(false);
		nameJB.setEditable(true);
		Loc.setText(valueLabel, nameJB, application.getString("ID_valueNameKey"));

		valuePanel.add(valueLabel, "North");
		valuePanel.add(nameJB, "South");

		centerPanel.add(valuePanel, "North");
			
		//South Panel
		JPanel dataPanel = new JPanel(new BorderLayout(0, 1));
			
		JLabel dataLabel = new JLabel();
		dataTF = new NTextField(20);
		dataTF.addKeyListener(this);
		
		
		PackagePropertyData pPD = (PackagePropertyData)nameJB.getSelectedItem();
		if(pPD!=null)
		{
			valueData = pPD.getValue();
		}
		// With no properties, valueData is still null here.
		dataTF.setText(valueData);	
		Loc.setText(dataLabel, dataTF, application.getString("ID_valueDataKey"));
			
		dataPanel.add(dataLabel, "North");
		dataPanel.add(dataTF, "South");

		centerPanel.add(dataPanel, "South");
			
		add(centerPanel, "Center");
			

		//Buttons Panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			
		okButton = new JButton(application.getString("ID_OK"));
		okButton.addActionListener(this);
		// OK starts enabled only when the list has a selected entry; a later selection or typed
		// name in the combo box enables it.
		if(nameJB.getSelectedItem()!=null)
		{
			okButton.setEnabled(true);
		}
		else
		{
			okButton.setEnabled(false);
		}
		gridPanel.add(okButton);
			
		cancelButton = new JButton(application.getString("ID_CANCEL"));
		cancelButton.addActionListener(this);
		gridPanel.add(cancelButton);

		buttonPanel.add(gridPanel);
		add(buttonPanel, "South");
			
		//Listener Declaration
		nameJB.addActionListener(this);
			
	}
		
}

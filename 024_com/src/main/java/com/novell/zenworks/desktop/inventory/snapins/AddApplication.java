/*
 * Collects one application entry (vendor, product, version, file name and file size) in a modal
 * dialog and writes it into a CSETable, as a new row or over an existing row. addComponents builds
 * the form and wires the listeners. Key releases, and focus leaving the size field, run
 * handleTextFieldEvent, which enables OK only when all five fields are non-blank. OK, or Enter in
 * a field while OK is enabled, runs handleOK: it validates each field in turn, rejects duplicates,
 * updates and re-sorts the table, and closes the dialog.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddApplication {
	private static final boolean DEBUG = true;

	protected JTextField m_vendorNameField, m_productNameField;
	protected JTextField m_productVersionField, m_fileNameField,m_fileSizeField;

	/**
	 * Row index that handleOK replaces when it is zero or more; at -1 the entry is appended after
	 * the last row instead.
	 */
	protected int modifyRowNumber = -1; //-1 represents add new

	private StdButton m_okButton, m_cancelButton;

	private ResourceBundle m_resources;

	private ResourceBundle m_Accessible_resources;

	private ResourceBundle m_props;

	protected JDialog m_dialog;

	private Component parent;

	private CSETable m_table;
	/**
	 * Buttons of the owning window that handleOK enables after every successful add or replace.
	 */
	private StdButton[] m_parentButtons;

	/**
	 * Separator character that isValidNames and isValidFileName reject in every text field.
	 */
	private static final char DELIMITER = ';';   

	/*constructors for the AddApplication class*/

	public AddApplication()
	{
		m_resources = CSEUtility.getResourceBundle();
		m_Accessible_resources = CSEUtility.getAccessResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		addComponents();
		// addComponents made the dialog modal, so this call blocks until OK or Cancel hides and
		// disposes it.
		m_dialog.setVisible(true);
		m_vendorNameField.requestFocus();
		initialize();
	}//end public AddApplication()

	public AddApplication (Component parent)
	{
		// The parent must be stored before addComponents runs, because that method places the
		// dialog relative to the parent's location.
		this.parent = parent;
		m_resources = CSEUtility.getResourceBundle();
		m_Accessible_resources = CSEUtility.getAccessResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		addComponents();
		// Unlike the no-argument constructor, this one does not show the dialog; whoever holds
		// m_dialog must make it visible.
		initialize();
	}//end public AddApplication (Component parent)

	public AddApplication(Component parent,CSETable m_table,StdButton[] m_parentButtons)
	{
		this(parent);
		// The table and buttons can be assigned after this(parent) has built the dialog, because
		// only handleOK reads them, after the user acts.
		this.m_table = m_table;
		this.m_parentButtons = m_parentButtons;
	}

	/*Simple method to do the layout of panel for adding an entry*/
	private void addComponents()
	{
		m_dialog = new JDialog();
		Container contentPane = m_dialog.getContentPane();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();

		JLabel jlVendorName = new JLabel();
		JLabel jlProductName = new JLabel();
		JLabel jlProductVersion = new JLabel();
		JLabel jlFileName = new JLabel();
		JLabel jlFileSize = new JLabel();

		m_vendorNameField = new JTextField()
		{
			// Every field shares grid columns 1–2, so this 250-pixel preferred width also sets the
			// width of the other fields.
			public Dimension getPreferredSize() { return new Dimension(250, super.getPreferredSize().height); }
		};
		m_productNameField = new JTextField();
		m_productVersionField = new JTextField();
		m_fileNameField = new JTextField();
		m_fileSizeField = new JTextField();


		Loc.setText(jlVendorName, m_vendorNameField, m_resources.getString("VENDOR_NAME"));
		Loc.setText(jlProductName, m_productNameField, m_resources.getString("PRODUCT_NAME"));
		Loc.setText(jlProductVersion, m_productVersionField, m_resources.getString("PRODUCT_VERSION"));
		Loc.setText(jlFileName, m_fileNameField, m_resources.getString("FILE_NAME"));
		Loc.setText(jlFileSize, m_fileSizeField, m_resources.getString("FILE_SIZE_IN_BYTES"));

		jlVendorName.getAccessibleContext().setAccessibleDescription(m_Accessible_resources.getString("CSE_VENDOR_NAME"));
		jlProductName.getAccessibleContext().setAccessibleDescription(m_Accessible_resources.getString("CSE_PRODUCT_NAME"));
		jlProductVersion.getAccessibleContext().setAccessibleDescription(m_Accessible_resources.getString("CSE_PRODUCT_VERSION"));
		jlFileName.getAccessibleContext().setAccessibleDescription(m_Accessible_resources.getString("CSE_FILE_NAME"));
		jlFileSize.getAccessibleContext().setAccessibleDescription(m_Accessible_resources.getString("CSE_FILE_SIZE"));


		m_okButton = new StdButton(m_resources.getString("OK"), "okButton");
		m_cancelButton = new StdButton(m_resources.getString("CANCEL"), "cancelButton");

		// Both gaps come from property strings; a non-numeric value makes parseInt throw before
		// any component is added.
		int inter_comp_gap = Integer.parseInt(m_props.getString("INTER_COMP_GAP"));
		int inter_button_gap = Integer.parseInt(m_props.getString("INTER_BUTTON_GAP"));

		// Rows 0–4 each hold a label in column 0, anchored west, and a field spanning columns 1–2
		// that fills horizontally and takes all extra width (weightx 1).
		SnapinUtility.addComponent(contentPane,jlVendorName, c, 0, 0, 1, 1,
						0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
				new Insets(inter_comp_gap, inter_comp_gap, 0, 0));

		SnapinUtility.addComponent(contentPane, m_vendorNameField, c, 1, 0, 2, 1,
						1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
				new Insets(inter_comp_gap, inter_comp_gap, 0, inter_comp_gap));

		SnapinUtility.addComponent(contentPane,jlProductName, c, 0, 1, 1, 1,
						0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
				new Insets(inter_comp_gap,inter_comp_gap, 0, 0));

		SnapinUtility.addComponent(contentPane, m_productNameField, c, 1, 1, 2, 1,
						1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
				new Insets(inter_comp_gap,inter_comp_gap , 0, inter_comp_gap));

		SnapinUtility.addComponent(contentPane,jlProductVersion, c, 0, 2, 1, 1,
						0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
				new Insets(inter_comp_gap,inter_comp_gap ,0 ,0));

		SnapinUtility.addComponent(contentPane, m_productVersionField, c, 1, 2, 2, 1,
						1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
				new Insets(inter_comp_gap,inter_comp_gap , 0, inter_comp_gap));

		SnapinUtility.addComponent(contentPane,jlFileName, c, 0, 3, 1, 1,
						0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
				new Insets(inter_comp_gap,inter_comp_gap ,0 ,0));

		SnapinUtility.addComponent(contentPane, m_fileNameField, c, 1, 3, 2, 1,
						1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
				new Insets(inter_comp_gap,inter_comp_gap , 0, inter_comp_gap));

		SnapinUtility.addComponent(contentPane,jlFileSize, c, 0, 4, 1, 1,
						0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST,
				new Insets(inter_comp_gap,inter_comp_gap ,0 ,0));

		SnapinUtility.addComponent(contentPane, m_fileSizeField, c, 1, 4, 2, 1,
						1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
				new Insets(inter_comp_gap,inter_comp_gap , 0, inter_comp_gap));

		GridLayout buttonLayout = new GridLayout(1, 2, inter_button_gap, inter_button_gap);
		Container button_panel = new JPanel(buttonLayout);
		button_panel.add(m_okButton);
		button_panel.add(m_cancelButton);


		// A single handler serves the buttons and all five fields; it tells them apart by event
		// source.
		ActionEventHandler aeh = new ActionEventHandler();

		m_okButton.addActionListener(aeh);
		m_cancelButton.addActionListener(aeh);
		// Each key release re-checks whether OK may be enabled, and Escape closes the dialog.
		KeyListener keyAdapter = new KeyListener(this);
		m_vendorNameField.addKeyListener(keyAdapter);
		m_productNameField.addKeyListener(keyAdapter);
		m_productVersionField.addKeyListener(keyAdapter);
		m_fileNameField.addKeyListener(keyAdapter);
		m_fileSizeField.addKeyListener(keyAdapter);

		m_vendorNameField.addActionListener(aeh);
		m_productNameField.addActionListener(aeh);
		m_productVersionField.addActionListener(aeh);
		m_fileNameField.addActionListener(aeh);
		m_fileSizeField.addActionListener(aeh);
		// Pasting into the size field with the mouse fires no key event, so losing focus re-runs
		// the enable check as well.
		m_fileSizeField.addFocusListener(new TextFieldFocusHandler());


		// The button row spans all three columns in row 5 and is anchored east, so OK and Cancel
		// sit at the right edge.
		SnapinUtility.addComponent(contentPane,button_panel,c, 0, 5, 3, 1,
						0, 0, GridBagConstraints.NONE, GridBagConstraints.EAST,
				new Insets(inter_comp_gap, inter_comp_gap, inter_comp_gap, inter_comp_gap));

		// OK stays disabled until checkEntries finds all five fields non-blank.
		m_okButton.setEnabled(false);
		m_dialog.pack();
		m_dialog.setResizable(false);

		// With a parent at (200,120) the dialog opens at (250,170); with no parent it opens at
		// (100,100).
		int x=100,y=100;

		if (parent != null)
		{
			parent.getSize();
			Point pt = parent.getLocation();
			x = pt.x + 50;
			y = pt.y + 50;
		}

		m_dialog.setLocation(x, y);
		m_dialog.setModal(true);
	}//end private void addComponents()
 
	private void initialize()
	{
		//no use for this.
	}//end private void initialize()
  
	private void enableOKButton()
	{
		m_okButton.setEnabled(true);
	}//end private void enableOKButton()

	private void disableOKButton()
	{
		m_okButton.setEnabled(false);
	}//end private void disableOKButton()

	/**
	 * Checks run in field order and stop at the first failure; each failure shows a message, puts
	 * focus back on the offending field and leaves the dialog open.
	 */
	private void handleOK()
	{
		// if there are ; then it should be invalid.
		if(!isValidNames(m_vendorNameField.getText().trim()))
		{
			new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
						m_resources.getString("INVALID_CHAR_IN_VENDOR_NAME")+" "+(DELIMITER), 3).setVisible(true);
			m_vendorNameField.requestFocus();
			return;
		}

		if(!isValidNames(m_productNameField.getText().trim()))
		{
			new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
						m_resources.getString("INVALID_CHAR_IN_PRODUCT_NAME")+" "+(DELIMITER), 3).setVisible(true);
			m_productNameField.requestFocus();
			return;
		}

		if(!isValidNames(m_productVersionField.getText().trim()))
		{
			new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
						m_resources.getString("INVALID_CHAR_IN_PRODUCT_VERSION")+" "+(DELIMITER), 3).setVisible(true);
			m_productVersionField.requestFocus();
			return;
		}

		if(!isValidFileName(m_fileNameField.getText().trim()))
		{
			new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
						m_resources.getString("INVALID_CHAR_IN_FILE_NAME")+ " | * < > : \\ / ? \" "+(DELIMITER), 3).setVisible(true);
			m_fileNameField.requestFocus();
			return;
		}


		// Sizes must parse as a positive long: "2048" passes, while "0" and "-5" fail the range
		// check. "12a" and values above Long.MAX_VALUE throw NumberFormatException and get the
		// same message.
		String numberString = m_fileSizeField.getText().trim();
		long longNumber = 0;
		try
		{
			longNumber = Long.parseLong(numberString);

			if(longNumber <= 0)
			{
				new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
							m_resources.getString("FILE_SIZE_MUST_BE_INTEGER"), 3).setVisible(true);
				m_fileSizeField.requestFocus();
				return;
			}
		}
		catch (NumberFormatException numberFormatException)
		{
            new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
				m_resources.getString("FILE_SIZE_MUST_BE_INTEGER"), 3).setVisible(true);
            m_fileSizeField.requestFocus();
            return;
		}


		// Element order is vendor, product, version, file name and size as a Long; the table's
		// duplicate check and its add and replace calls receive this vector.
		Vector v = new Vector(5);
		v.addElement(m_vendorNameField.getText().trim());
		v.addElement(m_productNameField.getText().trim());
		v.addElement(m_productVersionField.getText().trim());
		v.addElement(m_fileNameField.getText().trim());
		v.addElement(new Long(longNumber));

		// With no table attached, a valid entry is not stored anywhere; the dialog just closes.
		if (m_table != null)
		{
			// A duplicate keeps the dialog open and returns focus to the vendor field, so the user
			// can edit the entry.
			if (m_table.alreadyPresent(v)==true )
			{
				new NMsgBox(m_dialog, m_resources.getString("ADD_APPLICATION_TITLE"),
						m_resources.getString("SIMILAR_ENTRY_ALREADY_EXISTS"), 3).setVisible(true);
				m_vendorNameField.requestFocus();
				return;
			}
			else
			{
				if (modifyRowNumber >= 0) // modify
				{
					System.out.println("Alex : Will Replace the Row Now :");
					m_table.replaceRow(v,modifyRowNumber);
				}
				else
				{
					System.out.println("Alex : Will Add the Row Now :");
					// Inserting at index getNumRows() puts the new row after all existing rows.
					m_table.addRow(v,m_table.getNumRows());
				}

				m_table.refresh();
				
				// A lastColSorted below zero means no column has been sorted yet. Otherwise the
				// same column and direction are applied again, so the new or changed row lands in
				// sorted position.
				if (((SortableTableModel)m_table.getDataModel()).lastColSorted >=0 )
				{
						((SortableTableModel)m_table.getDataModel()).sortByColumn(((SortableTableModel)m_table.getDataModel()).lastColSorted,((SortableTableModel)m_table.getDataModel()).isAscent);
				}
				
				//enable the parent buttons
				for (int i=0;i<m_parentButtons.length;i++)
				{
					m_parentButtons[i].setEnabled(true);
				}

				// Invalidating and then validating makes the parent lay itself out again after the
				// table has changed.
				parent.invalidate();
				parent.validate();
			}
		}
		// Reached after a successful update, or when no table is attached; every validation
		// failure has already returned.
		handleCancel();
	}//end private void handleOK()

	private void handleCancel()
	{
		// The dialog is hidden before it is disposed, which releases its native resources; in the
		// no-argument constructor, this also unblocks setVisible.
		m_dialog.setVisible(false);
		m_dialog.dispose();
	}//end private void handleCancel()

	/**
	 * Re-checks all five fields on every call rather than only the field that changed, so the
	 * button state always matches the whole form.
	 */
	private void handleTextFieldEvent()
	{
		if (checkEntries())
		{
			enableOKButton();
		}
		else
		{
			disableOKButton();
		}
	}//end private void handleTextFieldEvent()

	/**
	 * Whitespace-only text counts as empty, which matches handleOK storing trimmed values.
	 */
	private boolean checkEntries()
	{
		if (m_vendorNameField.getText() == null || m_vendorNameField.getText().trim().equals("") )
		{
			return false;
		}
		if (m_productNameField.getText() == null || m_productNameField.getText().trim().equals("") )
		{
			return false;
		}
		if (m_productVersionField.getText() == null || m_productVersionField.getText().trim().equals("") )
		{
			return false;
		}
		if (m_fileNameField.getText() == null || m_fileNameField.getText().trim().equals("") )
		{
			return false;
		}
		if (m_fileSizeField.getText() == null || m_fileSizeField.getText().trim().equals("") )
		{
			return false;
		}
		return true;
	}//end private boolean checkEntries()

	/**
	 * Scans character by character; an empty string passes, but checkEntries has already kept OK
	 * disabled for blank fields.
	 */
	private boolean isValidNames(String name)
	{
		for( int i = 0; i < name.length(); i++)
		{
			if (name.charAt(i) == DELIMITER )   //special delimeter
			{
				return false;
			}
		}
		return true;
	}//end private boolean isValidNames(String name)

	/**
	 * Rejects * ? ; < > : \ / and the double quote; every other character, including spaces,
	 * passes.
	 */
	private boolean isValidFileName(String fileName)
	{
		for(int i = 0; i < fileName.length(); i++)
		{
			char c = fileName.charAt(i);
			if(c == '*' || c == '?' || c == DELIMITER || c == '<' || c == '>' || c == ':' ||
				c == '\\' || c == '/' || c == '"' )
			{
				return false;
			}
		}
		return true;
	}//end private boolean isValidFileName(String fileName)


	/**
	 * Only focus leaving the field matters; gaining focus just prints a trace line.
	 */
	private class TextFieldFocusHandler implements FocusListener
	{
		public void focusGained(FocusEvent fe)
		{
			System.out.println("Inside Focus Gained");
		}

		public void focusLost(FocusEvent fe)
		{
			System.out.println("Inside focus lost");
			handleTextFieldEvent();
		}
	}//end private class TextFieldFocusHandler implements FocusListener


	/**
	 * Enter in a text field fires an action event, which submits the form only while OK is
	 * enabled; otherwise Enter does nothing.
	 */
	private class ActionEventHandler implements ActionListener
	{
		public void actionPerformed (ActionEvent ae)
		{
			if (ae.getSource() == m_okButton )
			{
				handleOK();
			}
			else if (ae.getSource() == m_cancelButton )
			{
				handleCancel();
			}
			else if (ae.getSource() == m_vendorNameField &&
					m_okButton.isEnabled())
			{
				handleOK();
			}
			else if (ae.getSource() == m_productNameField &&
					m_okButton.isEnabled())
			{
				handleOK();
			}
			else if (ae.getSource() == m_productVersionField &&
					m_okButton.isEnabled())
			{
				handleOK();
			}
			else if (ae.getSource() == m_fileNameField &&
					m_okButton.isEnabled())
			{
				handleOK();
			}
			else if (ae.getSource() == m_fileSizeField &&
					m_okButton.isEnabled())
			{
				handleOK();
			}

		}
	}//end private class ActionEventHandler implements ActionListener

	/**
	 * Static and holding an explicit reference to the dialog owner, so that one instance can be
	 * shared by all five fields.
	 */
	private static class KeyListener extends KeyAdapter
	{
		private final AddApplication application;

		private KeyListener(AddApplication application)
		{
			this.application = application;
		}
		public void keyReleased(KeyEvent ke)
		{
			// The Escape key reports char 27, the same value as VK_ESCAPE, so pressing Escape in
			// any field closes the dialog without saving.
			if (ke.getKeyChar() == KeyEvent.VK_ESCAPE)
			{
				application.handleCancel();
			}
			if (ke.getSource() == application.m_vendorNameField)
			{
				application.handleTextFieldEvent();
			}
			else if (ke.getSource() == application.m_productNameField)
			{
				application.handleTextFieldEvent();
			}
			else if (ke.getSource() == application.m_productVersionField)
			{
				application.handleTextFieldEvent();
			}
			else if (ke.getSource() == application.m_fileNameField)
			{
				application.handleTextFieldEvent();
			}
			else if (ke.getSource() == application.m_fileSizeField)
			{
				application.handleTextFieldEvent();
			}
		}
	}//end private static class KeyListener extends KeyAdapter

	/**
	 * Uses an empty JDialog at (0,0) as the parent, so the form is placed at (50,50).
	 */
	public static void main(String[] args)
	{
		Component component = new JDialog();
		component.setLocation(0,0);
		new AddApplication(component);
	}

}//end public class AddApplication

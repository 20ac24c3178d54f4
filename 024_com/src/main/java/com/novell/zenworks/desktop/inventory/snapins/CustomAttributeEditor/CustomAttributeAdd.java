/*
 * Runs a modal dialog in which the user edits the list of custom attribute names for a class, then
 * writes the result back into a caller-supplied table. The data constructor builds the layout and
 * then calls setVisible(true), which blocks because the dialog was already made modal, so the
 * caller resumes only after OK or Cancel. user_class and data_class are parallel vectors: the
 * combo shows user_class entries, and the data_class entry at the same index is the key into
 * customHash. Add, Modify and Remove change only the list model; handleOK alone copies it into
 * customHash and notifies attrInterface.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomAttributeAdd extends javax.swing.JDialog
	implements CustomAttributeConstantsInterface
{
	private static final boolean DEBUG = false;
	private JComboBox m_classNames;
	private JTextField m_attrName;
	private StdButton m_addButton;
	private DefaultListModel listModel;
	private JList m_attrList;
	private StdButton m_removeButton;
	private StdButton m_okButton;
	private StdButton m_cancelButton;
	private StdButton m_helpButton;
	private StdButton m_modifyButton ;
	private ResourceBundle m_resources;
	private ResourceBundle m_508_resources;
	private ResourceBundle m_props;
	/**
	 * Points at this dialog once initialize finishes; the handlers use it as the owner of error
	 * boxes and help, and to close the dialog.
	 */
	protected JDialog m_dialog;
	private Component parent;
	/**
	 * Display names for the combo; the key for each one is at the same index in data_class.
	 */
	private Vector user_class;
	private Vector data_class;
	private CustomAttributeInterface attrInterface;
	private CustomAttributeData customData;
	/**
	 * Shared with the caller: maps a data_class key to a Vector of attribute name strings, and
	 * handleOK replaces that Vector in place.
	 */
	private java.util.Hashtable customHash;
	private static String HELPSET = "novellzeninven";
	private static String HELPFILE = "add_customattribute";
	/**
	 * Modify mode: handleModify sets this and records the row in selected, so the next accepted
	 * add overwrites that row instead of appending.
	 */
	private boolean modifyFlag = false;
	/**
	 * Text last loaded by Modify; while the trimmed field still equals it, key presses and
	 * releases do not enable Add. It starts null, so any text differs from it.
	 */
	private String modifyString = null;
	private int selected = -1;
	
	/**
	 * Loads only the resource bundles; the layout is built by initialize, which only the
	 * six-argument constructor calls.
	 */
	public CustomAttributeAdd(Component component)
	{
		parent = component;
	
		m_resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, 
				Locale.getDefault());
		m_508_resources = ResourceBundle.getBundle(RESOURCE_508_BUNDLE_NAME, 
				Locale.getDefault());

		m_props = SnapinUtility.getResourceBundle();
	}
	
	public CustomAttributeAdd(Component component, CustomAttributeInterface attr,
			Vector user, Vector data, CustomAttributeData cusData, 
			java.util.Hashtable list)
	{
		this(component);
		
		user_class = user;
		data_class = data;
		customData = cusData;
		customHash = list;
		
		attrInterface = attr;
		
		// The fields above must be set first, because initialize reads user_class, data_class and
		// customHash while building the combo and the list.
		initialize();
		setTitle(m_resources.getString("CUSTOM_ATTR_DLG_TITLE"));
		
		// Blocks here until the dialog is hidden, because initialize has already made it modal.
		this.setVisible(true);
	}
	
	private void initialize()
	{
		Container contentPane = this.getContentPane();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints c= new GridBagConstraints();
		JLabel classJLabel =	new JLabel(m_resources.getString("CLASS_NAME"));
		JLabel attrJLabel = new JLabel(m_resources.getString("ATTR_NAME"));
		JLabel attrListJLabel = new JLabel(m_resources.getString("ATTR_LIST"));
		m_classNames = new JComboBox(user_class);
		m_attrName = new JTextField()
		{
			// Fixes the preferred width at 250 pixels but keeps the computed height, so the
			// column-less field does not collapse to its empty-text width.
			public Dimension getPreferredSize()
			{
				Dimension dim = super.getPreferredSize();
				
				Dimension d1 = new Dimension(250, dim.height);
				
				return(d1);
			}
		};
		// The list is seeded below from the first data_class key, which matches the combo's
		// initial selection of the first user_class entry; a missing key leaves the list empty,
		// and an empty data_class throws NoSuchElementException.
		listModel = new DefaultListModel();
		m_attrList = new JList(listModel);
		
		//get objectClass data and display on list box
		Vector attrVec = (Vector)customHash.get((String)data_class.firstElement());
		if(attrVec != null)
		{
			for(int i=0; i<attrVec.size(); i++)
			{
				listModel.addElement(attrVec.elementAt(i));
			}
		}
		
		JScrollPane listScrollPane = new JScrollPane(m_attrList);
		listScrollPane.setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		listScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		classJLabel.setDisplayedMnemonic('L');
		attrJLabel.setDisplayedMnemonic('T');
		classJLabel.setLabelFor(m_classNames);
		classJLabel.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_CLASS_NAME"));
		attrJLabel.setLabelFor(m_attrName);
		attrJLabel.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_ATTR_NAME"));
		
		// create buttons
		
		m_addButton = new StdButton(m_resources.getString("ADD"), "addButton");
		m_addButton.setMnemonic((m_resources.getString("ADD_MNEMONIC")).charAt(0));
		m_removeButton= new StdButton(m_resources.getString("REMOVE"), "removeButton");
		m_removeButton.setMnemonic((m_resources.getString("REMOVE_MNEMONIC")).charAt(0));
		
		m_okButton = new StdButton(m_resources.getString("OK"), "okButton");
		
		m_modifyButton= new StdButton(m_resources.getString("MODIFY"), "modifyButton");
		m_modifyButton.setMnemonic((m_resources.getString("MODIFY_MNEMONIC")).charAt(0));
		
		m_cancelButton= new StdButton(m_resources.getString("CANCEL"), "cancelButton");
		m_helpButton= new StdButton(m_resources.getString("HELP"), "helpButton");
		m_helpButton.setMnemonic((m_resources.getString("HELP_MNEMONIC")).charAt(0));
		
		
		// Spacing between components comes from the shared properties bundle and must parse as an
		// integer, or NumberFormatException aborts construction.
		int gap = Integer.parseInt(m_props.getString("INTER_COMP_GAP"));
		Integer.parseInt(m_props.getString("INTER_BUTTON_GAP"));
		
		//add components
		SnapinUtility.addComponent(contentPane, classJLabel, c,
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, 
				GridBagConstraints.WEST, 
				new Insets(gap, gap, 0, 0));
		SnapinUtility.addComponent(contentPane, m_classNames, c,
				1, 0, 4, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL, 
				GridBagConstraints.CENTER, 
				new Insets(gap, gap, 0,	gap));
		SnapinUtility.addComponent(contentPane, attrJLabel, c,
				0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NONE,
				GridBagConstraints.WEST,
				new Insets(gap, gap, 0, 0));
		SnapinUtility.addComponent(contentPane, m_attrName, c,
				1, 1, 3, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL, 
				GridBagConstraints.CENTER, 
				new Insets(gap, gap, 0, gap));
		// Add shares row 1 with the name field, in column 4.
		SnapinUtility.addComponent(contentPane, m_addButton, c,
				4, 1, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL, 
				GridBagConstraints.EAST, 
				new Insets(gap, gap, 0, gap));
		SnapinUtility.addComponent(contentPane, attrListJLabel, c,
				0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, 
				GridBagConstraints.WEST, 
				new Insets(gap, gap, 0, 0));
		// The list spans columns 0 to 3 over rows 3 and 4 and takes all spare space through its
		// 1.0 weights, leaving column 4 for Modify above Remove.
		SnapinUtility.addComponent(contentPane, listScrollPane, c, 
				0, 3, 4, 2, 1.0, 1.0, GridBagConstraints.BOTH, 
				GridBagConstraints.CENTER, 
				new Insets(gap, gap, 0, gap));
		SnapinUtility.addComponent(contentPane, m_modifyButton, c,
				4, 3, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, 
				GridBagConstraints.SOUTHEAST, 
				new Insets(gap, gap, 0, gap));
		SnapinUtility.addComponent(contentPane, m_removeButton, c,
				4, 4, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, 
				GridBagConstraints.SOUTHEAST, 
				new Insets(gap, gap, 0, gap));
		
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		// OK, Cancel and Help sit in their own panel; Help's x-weight of 1.0 pushes it to the
		// right edge of that panel.
		SnapinUtility.addComponent(buttonPanel, m_okButton, new GridBagConstraints(),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,  
				GridBagConstraints.WEST, 
				new Insets(6, 6, 6, 4));
		SnapinUtility.addComponent(buttonPanel, m_cancelButton, new GridBagConstraints(),
				1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,  
				GridBagConstraints.WEST, 
				new Insets(6, 4, 6, 4));
		SnapinUtility.addComponent(buttonPanel, m_helpButton, new GridBagConstraints(),
				2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NONE,  
				GridBagConstraints.EAST, 
				new Insets(6, 4, 6, 6));
		
		ActionEventHandler handler = new ActionEventHandler();
		
		m_okButton.addActionListener(handler);
		m_cancelButton.addActionListener(handler);
		// Releasing Escape anywhere in the window reaches the handler with m_cancelButton as the
		// source, so it acts as Cancel; F1 below does the same for Help.
		m_cancelButton.registerKeyboardAction(handler, "cancelButton",
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true),
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		m_addButton.addActionListener(handler);
		m_modifyButton.addActionListener(handler);
		m_removeButton.addActionListener(handler);
		m_helpButton.addActionListener(handler);
		m_helpButton.registerKeyboardAction(handler, "helpButton",
				KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, true), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		// Pressing Enter in the name field fires an action event as well; the handler adds the
		// name only if Add is enabled.
		m_attrName.addActionListener(handler);
		m_attrName.addKeyListener(new KeyListener());
		
		SnapinUtility.addComponent(contentPane, buttonPanel, c, 
				0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.NONE, 
				GridBagConstraints.CENTER, 
				new Insets(gap, gap, gap, gap));
		
		((Component)m_okButton).setEnabled(false);
		((Component)m_addButton).setEnabled(false);
		((Component)m_modifyButton).setEnabled(false);
		((Component)m_removeButton).setEnabled(false);
		// All four action buttons start out disabled; list selection controls Modify and Remove,
		// and focusing the name field clears the selection, which disables them again.
		m_attrList.addListSelectionListener(new ListSelectionHandler());
		m_attrName.addFocusListener(new ListFocusHandler());
		listScrollPane.setPreferredSize(new Dimension(300,200));
		
		this.pack();
		this.setResizable(false);
		
		// Defaults to (100,100); with a parent, the dialog is offset 50 pixels right and down from
		// it, so a parent at (200,150) gives (250,200).
		int x = 100;
		int y = 100;
		
		if(parent != null)
		{
			parent.getSize();
			Point ploc = parent.getLocation();
			
			x = ploc.x + 50;
			y = ploc.y + 50;
		}
		
		this.setLocation(x,y);
		this.setModal(true);
		
		m_dialog = this;
	}
	
	/**
	 * Copies the list model into a new Vector, finds the selected class in user_class, and stores
	 * the copy under the data_class entry at that index, replacing any earlier Vector; it then
	 * notifies attrInterface with both names and closes.
	 */
	private void handleOK()
	{
		String className;
		
		Enumeration e = listModel.elements();
		Vector attr = new Vector();
		while(e.hasMoreElements())
			attr.addElement((String)e.nextElement());
		
		className = (String)m_classNames.getSelectedItem();
		int index = user_class.indexOf(className);
		customHash.put((String)data_class.elementAt(index), attr);
		
		attrInterface.dataModified(className, (String)data_class.elementAt(index));
		
		this.handleCancel();
	}
	
	/**
	 * Hides and disposes the dialog without touching customHash, so list edits are lost unless
	 * handleOK ran first.
	 */
	private void handleCancel()
	{
		//set invisible and clean up
		m_dialog.setVisible(false);
		m_dialog.dispose();
	}
	
	/**
	 * Checks the trimmed field text in this order: length, characters, name for the selected
	 * class, reserved name, then case-insensitive duplicate. The first failure shows an error box
	 * and returns, leaving the text in place for correction.
	 */
	private void handleAdd()
	{
		String attrName = m_attrName.getText().trim();
		
		if(attrName != null)
		{
			if(!attrName.equals(""))
			{
				String className = (String)m_classNames.getSelectedItem();
				
				int index = user_class.indexOf(className);
				
				//check if attr name length is valid
				if(!customData.validAttributeLength(attrName))
				{
					NMsgBox n = new NMsgBox(m_dialog,
							m_resources.getString("ERRTITLE"),
							m_resources.getString("INVALID_ATTRIBUTE_LENGTH"),
							3);
					n.setVisible(true);
					return;
				}
				
				// check if attr name characters valid
				if(!customData.validAttribute(attrName))
				{
					NMsgBox n = new NMsgBox(m_dialog,
							m_resources.getString("ERRTITLE"),
							m_resources.getString("INVALID_FORMAT"),
							3);
					n.setVisible(true);
					return;
				}
				
				//check if attr name is valid
				if(!customData.isValidName((String)data_class.elementAt(index), attrName))
				{
					NMsgBox n = new NMsgBox(m_dialog,
							m_resources.getString("ERRTITLE"),
							m_resources.getString("INVALID_ATTR_NAME"),
							3);
					n.setVisible(true);
					return;
				}
				
				//check if attr name is not in reserved names
				if(!customData.isReservedName(attrName))
				{
					// Reached when isReservedName returns false, so an acceptable name must make
					// it return true.
					NMsgBox n = new NMsgBox(m_dialog,
							m_resources.getString("ERRTITLE"),
							m_resources.getString("RESERVED_NAME"),
							3);
					n.setVisible(true);
					return;
				}
				
				//check if not already exists
				Enumeration e = listModel.elements();
				while(e.hasMoreElements())
				{
					String attr = (String)e.nextElement();
					
					// The comparison ignores case, so with 'Cost' already listed, 'COST' is
					// rejected.
					if(attrName.equalsIgnoreCase(attr))
					{
						NMsgBox n = new NMsgBox(m_dialog,
								m_resources.getString("ERRTITLE"),
								m_resources.getString("ATTR_EXISTING"),
								3);
						n.setVisible(true);
						return;
					}
				}
				
				// In modify mode the row chosen by handleModify is overwritten and the mode ends;
				// otherwise the name is appended.
				if(modifyFlag)
				{
					listModel.set(selected, attrName);
					modifyFlag = false;
				}
				else
					listModel.addElement(attrName);
				
				// The field is cleared and Add is disabled until more typing; OK becomes enabled
				// because the list has changed.
				m_attrName.setText("");
				
				((Component)m_addButton).setEnabled(false);
				((Component)m_okButton).setEnabled(true);
			}
		}
	}
	
	/**
	 * Removes each selected value by equality, then leaves modify mode and disables Modify and
	 * Remove, since the selection is gone.
	 */
	private void handleRemove()
	{
		Object[] removables = m_attrList.getSelectedValues();
		
		for(int i=0; i<removables.length; i++)
		{
			listModel.removeElement(removables[i]);
		}
		m_attrList.updateUI();
		
		((Component)m_okButton).setEnabled(true);
		((Component)m_modifyButton).setEnabled(false);
		((Component)m_removeButton).setEnabled(false);
		
		modifyFlag = false;
		
		m_addButton.requestFocus();
	}
	
	private void handleHelp() 
	{
		DesktopService.launchHelp(HELPSET, HELPFILE, m_dialog);
		m_addButton.requestFocus();
	}
	
	/**
	 * Loads the single selected name into the field and enters modify mode; the list row stays
	 * until Add replaces it.
	 */
	private void handleModify()
	{
		Object attr = m_attrList.getSelectedValue();
		modifyString = (String)attr;
		
		//add attr in editor text box
		m_attrName.setText((String)attr);
		// The index is read before requestFocus, because focusing the field runs ListFocusHandler,
		// which clears the selection.
		selected = m_attrList.getSelectedIndex();
		
		m_attrName.requestFocus();
		modifyFlag = true;
	}
	
	private void handleTextFieldEvent()
	{
		//set ADD button to be clickable
		m_addButton.setEnabled(true);
	}
	
	/**
	 * Routes each action by comparing its source with the buttons and the name field.
	 */
	private class ActionEventHandler implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
    	{
			if(e.getSource() == m_okButton)
				handleOK();
			else if(e.getSource() == m_cancelButton)
				handleCancel();
			else if(e.getSource() == m_addButton)
				handleAdd();
			else if(e.getSource() == m_removeButton)
				handleRemove();
			else if(e.getSource() == m_helpButton)
				handleHelp();
			else if(e.getSource() == m_modifyButton)
				handleModify();
			else if(e.getSource() == m_attrName)
			{
				System.out.println("+++"+m_attrName.getText());
				// Enter adds only after an edit has enabled Add, so pressing it on unchanged text
				// does nothing.
				if((m_addButton).isEnabled())
					handleAdd();
			}
    	}
	}
	
	/**
	 * Modify needs exactly one selected row, Remove works with any non-empty selection, and no
	 * selection disables both.
	 */
	private class ListSelectionHandler implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			JList list_ = (JList)e.getSource();
			
			if(list_.getSelectedIndex() != -1)
			{
				if(list_.getSelectedIndices().length == 1)
					m_modifyButton.setEnabled(true);
				else
					m_modifyButton.setEnabled(false);
				
				m_removeButton.setEnabled(true);
			}
			else
			{
				m_removeButton.setEnabled(false);
				m_modifyButton.setEnabled(false);
			}
		}
	}
	
	private class ListFocusHandler extends FocusAdapter
	{
		public void focusGained(FocusEvent e)
		{
			m_attrList.clearSelection();
		}
	}
	
	/**
	 * Presses and releases enable Add once the trimmed text differs from modifyString, so arrow
	 * keys alone leave it disabled after Modify; any typed character other than newline enables it
	 * regardless.
	 */
	private class KeyListener extends KeyAdapter
	{
		public void keyPressed(KeyEvent e)
		{
			if(e.getSource() == m_attrName)
			{
				String temp = m_attrName.getText().trim();
				if(!temp.equals(modifyString))
				    handleTextFieldEvent();
			}
		}
		
		public void keyReleased(KeyEvent e)
		{
			if(e.getSource() == m_attrName)
			{
				String temp = m_attrName.getText().trim();
				if(!temp.equals(modifyString))
				    handleTextFieldEvent();
			}
		}
		
		public void keyTyped(KeyEvent e)
		{
			if(e.getSource() == m_attrName)
			{
				if(e.getKeyChar() != '\n')
				    handleTextFieldEvent();
			}
		}
	}
}

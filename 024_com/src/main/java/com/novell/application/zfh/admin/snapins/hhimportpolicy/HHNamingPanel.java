package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This class displays the content panel for the zfhhandheldImportPolicy
 * Page Snapins for the various platforms.
 *
 */
public final class HHNamingPanel extends EventPanel implements ActionListener, ItemListener, KeyListener, PropertyChangeListener
{
	/**
	 * Instance variable m_shell holds the Shell object.
	 */
	protected Shell m_shell;

	/**
	 * Instance variable m_propertyBook holds the property book Object.
	 */
	protected PropertyBook m_propertyBook;

	/**
	 * Keeps track of the nsObj.
	 */
	private NSObject m_nsObj;

	/**
	 * Keeps track of the oe.
	 */
	private ObjectEntry m_oe;

	/**
	 * Keeps track of the NDSNamespace.
	 */
	private NDSNamespace m_ns;

	/**
	 * Keeps track of the platform.
	 */
	private String m_platform;

	/**
	 * ID of the current platform.
	 */
	private long m_platformID;

	/**
	 * Current parent Window.
	 */
	private Window m_parentWindow;

	/**
	 * Page event exception type which notify that an incompatible component
	 * receiving the event.
	 */
	protected static final int INCOMPATIBLE_COMPONENT = 1;

	/**
	 * Page event exception type which notify that an exception occurred in the
	 * namespace.
	 */
	protected static final int NAMESPACE_EXCEPTION = 2;

	/**
	 * Page event exception type which notify that the component cannot be created
	 */
	protected static final int COMPONENT_CREATION_EXCEPTION = 3;

	/**
	 * Page event exception type which notify that an invalid method call was made
	 * for this page snapin.
	 */
	protected static final int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN = 4;

	/**
	 * The JTextField to name fields being set
	 */
	private JTextField m_setNameTF = null;
	
	/**
	 * The List to hold the name fields
	 */
	private List m_nameFieldList = null;

	/**
	 * Buttons and description labels
	 */
	private JButton m_addButton = null;
	/**
	 * Each button below is enabled or disabled by updateButtonStates; the keyboard Insert and
	 * Delete shortcuts also check these enabled states before acting.
	 */
	private JButton m_removeButton = null;
	private JButton m_upButton = null;
	private JButton m_downButton = null;
	private NWrapLabel m_descriptionLabel = null;
	private JLabel m_descriptionTitleLabel = null;

	/**
	 * Dimensions for the right panel
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	
	/**
	 * Keeps track of the can modified and can read values of relevant rights.
	 */
	private boolean m_canModified = false;
	private boolean m_canRead = false;
	/**
	 * Index 0 holds the rights for zfhHandheldNameString and index 1 those for
	 * zfhUserDefinedString, in the order returned by getHandledAttributeNames.
	 */
	private Rights[] m_rights;

	/**
	 * To keep track of old and new name string
	 */
	private String previousName;
	/**
	 * The name string has one digit per list item: 0 device, 1 user, 2 computer, 3 user-defined.
	 */
	private String currentName;

	/**
	 * To keep track of old and new user defined string
	 */
	private String previousUserDefine;
	/**
	 * The user-defined texts, in list order, separated by commas, with each comma or backslash
	 * inside a text preceded by a backslash.
	 */
	private String currentUserDefine;
	
	/**
	 * Vector to exclude the user defined strings from the
	 * nameFieldList items for adding one of the three type of
	 * name fields
	 */
	private Vector m_nameFieldTypeVector = null;
	
	/**
	 * Constructor
	 */
	public HHNamingPanel(InitSnapinInfo isi, AdminPageSnapin asi, NSObject nsObj, String platform)
	{
		m_parentWindow = ((PageSnapinContext) isi.getSnapinContext()).getParentWindow();
		m_propertyBook = ((PageSnapinContext) isi.getSnapinContext()).getPropertyBook();
		m_shell = isi.getShell();
			
		m_nsObj = nsObj;
		// The panel listens for property changes on the object it edits.
		m_nsObj.addPropertyChangeListener(this);
		m_oe = m_nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();

		m_platform = platform;
		//get the corresponding platform ID to use for the zenpol methods.
		m_platformID = PolicyUtil.getHandheldPlatformID(m_platform);

		// Rights must be checked before layoutControls, which reads m_canRead and m_canModified to
		// decide whether to disable the controls.
		try
		{
			checkRights();
		}
		catch (SPIException spie)
		{
			// On failure both rights flags stay false, so the page is built read-only and a page
			// event is posted to the shell.
			PageEvent pe = new PageEvent(m_propertyBook, INCOMPATIBLE_COMPONENT, spie);
			m_shell.postSnapinEvent(pe);
		}

		layoutControls();

		// Initialize the nameFieldTypeVector
		m_nameFieldTypeVector = new Vector();
	}

	/*
	 * Shutdown method.
	 */
	public void shutdownSnapin()
	{
	}

	/**
	 * Returns the Handled Attributes for this Page Snapin.
	 */
	public String[] getHandledAttributeNames()
	{
		String s[] = new String[2];
		s[0] = "zfhHandheldNameString";
		s[1] = "zfhUserDefinedString";
		return s;
	}
	
	/**
	 * Function to check for the read/write rights of the handled
	 * properties of this page.
	 */
	protected void checkRights() throws SPIException
	{
		// check if current user has read/write rights to both handled properties.
		ObjectEntry currentObjectEntry = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
    	// The entries in m_rights follow the order of the attribute names passed here.
    	m_rights = m_ns.getPropertyEffectiveRights(m_oe, currentObjectEntry, getHandledAttributeNames());
    	// Reading and editing are both all-or-nothing: each needs the right on both attributes.
    	m_canRead = m_rights[0].hasReadRights() && m_rights[1].hasReadRights();
    	m_canModified = m_rights[0].hasWriteRights() && m_rights[1].hasWriteRights();
	}

	/**
	 * Returns margins of the workspace
	 */
	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}
	
	protected void layoutControls()
	{
		JPanel namePanel = new JPanel(new BorderLayout(5,5));

		JLabel handheldNameLabel = new JLabel(HHImpRes.getString("LABEL_HH_NAME"), SwingConstants.LEFT);
		handheldNameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
		namePanel.add(handheldNameLabel, BorderLayout.NORTH);
		// The field is only ever filled by setNameTFText.
		m_setNameTF = new JTextField(" ");
		// The disabled field keeps its normal text colour, so the name preview stays readable.
		m_setNameTF.setDisabledTextColor(m_setNameTF.getForeground());
		m_setNameTF.setEnabled(false);
		namePanel.add(m_setNameTF, BorderLayout.CENTER);
		JLabel emptyLabel2 = new JLabel("", SwingConstants.LEFT);
		emptyLabel2.setVerticalAlignment(SwingConstants.BOTTOM);
		namePanel.add(emptyLabel2, BorderLayout.SOUTH);
		
		/* Create new up and down arrow buttons with a fixed
		 * preferred size of 26x26
		 */
		m_upButton = new JButton(uicommon.getImageIcon("uparrow.gif"))	{
			public Dimension getPreferredSize()	{
		   		return new Dimension(26,26); 
		   	}
		   	public Dimension getMinimumSize() {
		   		return this.getPreferredSize(); 
		   	}
		} ;
		AccessibleContext context = m_upButton.getAccessibleContext();
		if (context != null)
		{
		   context.setAccessibleName(HHImpRes.getString("UP_ARROW_ACCESSIBLE_NAME"));
		}
		m_downButton = new JButton(uicommon.getImageIcon("downarrow.gif")) {
			public Dimension getPreferredSize()	{
		   			return new Dimension(26,26); 
		   	}
		   	public Dimension getMinimumSize()	{ 
		   		return this.getPreferredSize(); 
		   	}
		} ; 
		AccessibleContext context1 = m_downButton.getAccessibleContext();
		if (context1 != null)
		{
		   context1.setAccessibleName(HHImpRes.getString("DOWN_ARROW_ACCESSIBLE_NAME"));
		}
		m_addButton = new JButton();
		Loc.setText(m_addButton, HHImpRes.getString("ADD"));
		m_removeButton = new JButton(HHImpRes.getString("REMOVE"));
		Loc.setText(m_removeButton, HHImpRes.getString("REMOVE"));

		// Panel to hold the Buttons
		JPanel buttonPanel = new JPanel();
		JPanel upDownpanel = new JPanel();
		JPanel addremPanel = new JPanel();

		upDownpanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		upDownpanel.add(m_upButton);
		upDownpanel.add(m_downButton);
		addremPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		addremPanel.add(m_addButton);
		addremPanel.add(m_removeButton);
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(upDownpanel, BorderLayout.WEST);
		buttonPanel.add(addremPanel, BorderLayout.EAST);
		
		// create a new List
		m_nameFieldList = new List();
		// The otherwise empty label under the name field carries the list's caption.
		Loc.setText(emptyLabel2, m_nameFieldList, HHImpRes.getString("LABEL_HH_NAME_FIELD"));
		
		JPanel leftPanel = new JPanel(new BorderLayout(5,5));
		leftPanel.add(namePanel, BorderLayout.NORTH);
		leftPanel.add(m_nameFieldList, BorderLayout.CENTER);

		// panel to hold other gui components in the right panel.
		JPanel rightPanel = new JPanel(new BorderLayout(5,5));
		NTitledPanel descriptionPanel = new NTitledPanel(HHImpRes.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		m_descriptionTitleLabel = new JLabel(" ", SwingConstants.LEFT);
		descriptionPanel.add(m_descriptionTitleLabel, BorderLayout.NORTH);
		m_descriptionLabel = new NWrapLabel("", true);
		descriptionPanel.add(m_descriptionLabel, BorderLayout.CENTER);
		rightPanel.add(buttonPanel, BorderLayout.NORTH);
		rightPanel.add(descriptionPanel, BorderLayout.CENTER);
				
		// The list side and the buttons-and-description side each take one of two equal rows.
		setLayout(new GridLayout(2,1));
		add(leftPanel);
		add(rightPanel);

		// add listeners to all the panel gui components.
		m_upButton.addActionListener(this);
		m_downButton.addActionListener(this);
		m_addButton.addActionListener(this);
		m_removeButton.addActionListener(this);
		m_nameFieldList.addItemListener(this);
		m_nameFieldList.addKeyListener(this);
		
		// Make the name text field read-only
		m_setNameTF.setEditable(false);

		// Without both read and modify rights, the list and all four buttons stay disabled.
		if( !m_canModified || !m_canRead )
		{
			// If the user has no modify rights, disable the buttons and list
			m_upButton.setEnabled(false);
			m_downButton.setEnabled(false);
			m_addButton.setEnabled(false);
			m_removeButton.setEnabled(false);
			m_nameFieldList.setEnabled(false);
		}
	}

	/**
	 * Returns the default name string
	 */
	private String getDefaultNameString()
	{
		// With no stored name, the list holds only the device field.
		return "0";
	}

	/**
	 * Reads the stored data and populates the gui panels and components.
	 */
	protected void readData()
	{
		// Without read rights, nothing is loaded and the list stays empty.
		if( m_canRead )
		{
			// Get the name field string for the current platform.
			previousName = PolicyUtil.getPathStringWithType(m_nsObj,
													"zfhHandheldNameString",
													m_platformID,
													getDefaultNameString());
	
			// Get the user defined string for the current platform.
			previousUserDefine = PolicyUtil.getPathStringWithType(m_nsObj,
														"zfhUserDefinedString",
														m_platformID,
														"");
			
			// The previous values are kept, so saveData can skip attributes that have not changed.
			currentName = previousName;
			currentUserDefine = previousUserDefine;

			populateControls(currentName, currentUserDefine);
		}
	}

	/**
	 * This method populates the name field text field and the list
	 * by adding each field in the name string along with the user defined string.
	 */
	private void populateControls(String nameString, String userDefinedString)
	{
		buildNameFieldTextFieldAndList(nameString, userDefinedString);
		
		updateButtonStates();
	}

	/**
	 * This method builds the name field text field and list from the name
	 * name and user defined strings.
	 */
	private void buildNameFieldTextFieldAndList(String nameString, String userDefinedString)
	{
		String itemName = "";
		StringBuffer userDefineField;
		int userDefineFieldIndex = 0;
		
		// Removing previous items in nameFieldList
		m_nameFieldList.removeAll();
		
		// Add the respective item names to the nameFieldList
		for(int i=0; i<nameString.length(); i++)
		{
			// Worked example: name "0313" with user string "a\,b,c" gives the items device, "a,b",
			// user and "c".
			switch(nameString.charAt(i))
			{
				// Device name field
				case '0':
				{
					itemName = HHImpRes.getString("IDS_NAME_DEVICE");
					m_nameFieldTypeVector.addElement(itemName);
					break;
				}
				
				// User name field
				case '1':
				{
					itemName = HHImpRes.getString("IDS_NAME_USER");
					m_nameFieldTypeVector.addElement(itemName);
					break;
				}
				
				// Computer name field
				case '2':
				{
					itemName = HHImpRes.getString("IDS_NAME_COMPUTER");
					m_nameFieldTypeVector.addElement(itemName);
					break;
				}
				
				// User defined field, read from the comma separated user defined string
				case '3':
				{
					// This reads one entry, up to the next unescaped comma, and keeps the
					// character after each backslash literally.
					userDefineField = new StringBuffer();
					int k;
					for(k=userDefineFieldIndex; k<userDefinedString.length() && userDefinedString.charAt(k) != ','; k++)
					{
						char c = userDefinedString.charAt(k);
						if(c == '\\')
						{
							userDefineField.append(userDefinedString.charAt(++k));
						}
						else
						{
							userDefineField.append(c);
						}
					}
					// Step past the comma, so the next '3' reads the following entry.
					userDefineFieldIndex = k + 1;
					itemName = userDefineField.toString();
					break;
				}
			}
			
			// User-defined items are shown in double quotes. Everywhere else, the quotes are what
			// tell them apart from the three type labels.
			if(nameString.charAt(i) == '3')
			{
				itemName = "\"" + itemName + "\"";
			}
			m_nameFieldList.add(itemName);
		}
		
		setNameTFText();
	}

	/**
	 * This method re-sets the NameTFText from the name
	 * fields in the field list.
	 */
	private void setNameTFText()
	{
		// Appending the name fields to the name field string
		String str = "";
		String tmpStr = "";

		if( m_nameFieldList != null )
		{
			for(int i=0; i<m_nameFieldList.getItemCount(); i++)
			{
				tmpStr = m_nameFieldList.getItem(i);

				// The quotes are for display only and are dropped from the preview.
				if(tmpStr.charAt(0) == '"' && tmpStr.charAt(tmpStr.length()-1) == '"')
				{
					tmpStr = tmpStr.substring(1, tmpStr.length()-1);
				}

				// Items are joined with '+', so device, "a,b" shows as the device label, a '+' and
				// then a,b.
				if( i != m_nameFieldList.getItemCount() - 1 )
				{
					str += tmpStr + "+";
				}
				else
				{
					str += tmpStr;
				}
			}		
		}
		
		// Set the name field string to the JTextField
		m_setNameTF.setText(str);
	}

	/**
	 * This method persists the changes and settings done in the panels of the
	 * policy editor.
	 */
	public boolean saveData()
	{
		// Save data only if the user has modify rights.
		if( m_canModified && m_canRead ) 
		{
			// Both strings are rebuilt from scratch from the current list order.
			currentName = "";
			currentUserDefine = "";

			for(int i=0; i<m_nameFieldList.getItemCount(); i++)
			{
				String nameField = m_nameFieldList.getItem(i);

				// Find the corresponding constant for this item.
				if(nameField.equalsIgnoreCase(
						HHImpRes.getString("IDS_NAME_DEVICE")))
					currentName += new Character('0').toString();
				else
					if(nameField.equalsIgnoreCase(
							HHImpRes.getString("IDS_NAME_USER")))
						currentName += new Character('1').toString();
					else
						if(nameField.equalsIgnoreCase(
								HHImpRes.getString("IDS_NAME_COMPUTER")))
							currentName += new Character('2').toString();
						else
							if(nameField.charAt(0) == '"' && nameField.charAt(nameField.length()-1) == '"')
							{
								// Worked example: the items device, "a,b" give the name "03" and,
								// once the trailing comma is removed, the user string "a\,b".
								currentName += new Character('3').toString();
								String userDefinedField = nameField.substring(1, nameField.length()-1);
								String specialChars = "\\,";
								StringBuffer tmpBuffer = new StringBuffer();
								int size = userDefinedField.length();
								for(int j=0; j<size; j++)
								{
									char c = userDefinedField.charAt(j);
									if( specialChars.indexOf(c) != -1 )
									{
										tmpBuffer.append('\\');
									}				
									tmpBuffer.append(c);
								}
								
								// A comma is added after every entry; the last one is removed
								// below.
								currentUserDefine += tmpBuffer.toString() + ",";
							}
			}

			//remove the last "," at the end of the user defined fixed string
			if(!currentUserDefine.equalsIgnoreCase("") && currentUserDefine.charAt(currentUserDefine.length()-1) == ',')
			{
				// This makes the stored list have no trailing separator, which matches what
				// buildNameFieldTextFieldAndList reads.
				currentUserDefine = currentUserDefine.substring(0, currentUserDefine.length()-1);
			} 
			//Write the name string to the path entry only if it has write rights
			if(!currentName.equalsIgnoreCase(previousName) && m_rights[0].hasWriteRights())
			{
				// Each attribute is written only when it has changed and the write right for that
				// attribute is held.
				PolicyUtil.writePathWithType(m_shell, m_nsObj,
						"zfhHandheldNameString", m_platformID,
						m_ns.getUnrootedName(m_oe), currentName);
			}

			//Write the user defined string only if it has write rights
			if(!currentUserDefine.equals(previousUserDefine) && m_rights[1].hasWriteRights())
			{
				PolicyUtil.writePathWithType(m_shell, m_nsObj,
						"zfhUserDefinedString", m_platformID,
						m_ns.getUnrootedName(m_oe), currentUserDefine);
			}
		}
		
		// The method returns true in all cases, including when nothing was written.
		return true;
	}

	////////////////////////////////////////////////////////////
	// Event handlers for the buttons
	////////////////////////////////////////////////////////////
	
	/**
	 * The key released listener for the name field list.
	 */
	public void keyReleased(KeyEvent event)
	{
		if( event.getSource() == m_nameFieldList )
		{
			int keyCode = event.getKeyCode();
			
			// When the User hits the "Insert" key
			if (keyCode == KeyEvent.VK_INSERT) 
			{
				// The keyboard shortcuts act only when the matching button is enabled, so they
				// respect the same rights and selection rules.
				if (m_addButton.isEnabled()) 
				{
					addPressed();
				}
	        } 
			else if (keyCode == KeyEvent.VK_DELETE) // User hits the "Delete" key
			{
				if (m_removeButton.isEnabled()) 
				{
					removePressed();
	            }
	        }
		}
	}
	
	/**
	 * The key typed listener for the name field list.
	 */
	public void keyTyped(KeyEvent event)
	{
		// no action needed.
	}

	/**
	 * The key pressed listener for the name field list.
	 */
	public void keyPressed(KeyEvent event)
	{
		// no action needed
	}

	/**
	 * Handles the up, down, add and remove buttons.
	 */
	public void actionPerformed(ActionEvent actionEvent)
	{
		Object object = actionEvent.getSource();

		if (object == (Object) m_upButton)
		{
			upPressed();
		}
		else if (object == (Object) m_downButton)
		{
			downPressed();
		}
		else if (object == (Object) m_addButton)
		{
			addPressed();
		}
		else if (object == (Object) m_removeButton)
		{
			removePressed();
		}
	}
	
	/**
	 * Updates the button states when the selection in the name field list changes.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		if( event.getSource() == m_nameFieldList)
		{
			updateButtonStates();
		}
	}
	
	/**
	 * The add button pressed method.
	 */
	private void addPressed()
	{
		// The AddNameFieldDlg is displayed to gather name fields from the user.
		AddNameFieldDlg dlg = new AddNameFieldDlg(m_propertyBook.getComponent(), HHImpRes.getString("ADD_NAME_FIELD_DLG_TITLE"), true, m_nameFieldTypeVector);
		// The dialog is given m_nameFieldTypeVector, which lists the type labels already in the
		// list.
		dlg.setResizable(false);
		dlg.show();
		m_nameFieldList.requestFocus();
		boolean modified = false;
		
		// The result may be null, and single entries may be null; both are skipped.
		String[] fieldList = dlg.getAddFields();

		// Add the new fields to the name field list
		// if there are any.
		if(fieldList != null)
		{
			int addFieldCount = fieldList.length;
			int i = 0; 

			if(addFieldCount != 0)
			{
				for(; i<addFieldCount; i++)
				{
					// Valid field
					if(fieldList[i]!= null)
					{
						m_nameFieldList.add(fieldList[i]);
						if(modified == false)
							modified = true;
						// Only unquoted type labels are recorded, so user-defined texts never
						// enter m_nameFieldTypeVector.
						if( fieldList[i].charAt(0) != '"' && fieldList[i].charAt(fieldList[i].length() - 1) != '"' )
						{
							m_nameFieldTypeVector.addElement(fieldList[i]);
						}
					}
				}
				
				// The page is flagged as changed only when at least one field was actually added.
				if(modified == true)
				{
					// Modify the text field
					setNameTFText();
										
					// Set the modified flag to true since
					// a new item has been added to the list.
					setModified();
				}
			}
		}

		updateButtonStates();
	}

	/**
	 * The remove button pressed method.
	 */
	private void removePressed()
	{
		// The item text is taken before removal, so it can be removed from m_nameFieldTypeVector
		// afterwards.
		int selectedIndex = m_nameFieldList.getSelectedIndex();
		String selectedItem = m_nameFieldList.getSelectedItem();

		// An item was selected
		if(selectedIndex != -1)
		{
			// Remove the selected item.
			m_nameFieldList.remove(selectedIndex);
			
			// Remove the selected item from the nameFieldTypeVector
			// so that it can be added from a drop down menu, when the Add Button is pressed.
			if( selectedItem.charAt(0) != '"' && selectedItem.charAt(selectedItem.length() - 1) != '"' )
			{
				// Freeing the type label lets the add dialog offer it again.
				m_nameFieldTypeVector.removeElement(selectedItem);
			}

			// Modify the text field
			setNameTFText();
						
			// Highlight the next item
			highlightNextItem(selectedIndex);

			// Update the button states
			updateButtonStates();
									
			// Set the modified flag to true since a item is
			// removed from the list.
			setModified();
		}
	}

	/**
	 * This method is to highlight the next item in the list after
	 * a remove event is performed.
	 */
	private void highlightNextItem(int selectedIndex)
	{
		// After a removal, the same index now holds the next item; if the last item was removed,
		// its predecessor is chosen. Example: remove index 2 of 3, then select 1.
		if( m_nameFieldList.getItemCount() > 0 )
		{
			if( m_nameFieldList.getItemCount() > selectedIndex)
				m_nameFieldList.select(selectedIndex);
			else
				m_nameFieldList.select(selectedIndex-1);
		}
	}
	
	/**
	 * The up button pressed method.
	 */
	private void upPressed()
	{
		// This relies on the up button being enabled only when the selected index is above 0.
		int selectedIndex = m_nameFieldList.getSelectedIndex();

		//swap items at the selected index and the index above it.
		String itemAtIndex = m_nameFieldList.getItem(selectedIndex);
		String itemAtIndexAbove = m_nameFieldList.getItem(selectedIndex-1);

		// The two items are swapped in place with replaceItem, and the selection then follows the
		// moved item.
		m_nameFieldList.replaceItem(itemAtIndex, (selectedIndex - 1));
		m_nameFieldList.replaceItem(itemAtIndexAbove, selectedIndex);
		
		// Modify the setNameTF
		setNameTFText();
		
		m_nameFieldList.select(selectedIndex-1);

		// re-enable/disable any buttons.
		updateButtonStates();

		// set the modified flag to true since the order of items in the List has changed.
		setModified();		
	}

	/**
	 * The down button pressed method.
	 */
	private void downPressed()
	{
		// This relies on the down button being enabled only when the selected item is not the last
		// one.
		int selectedIndex = m_nameFieldList.getSelectedIndex();

		//swap items at the selected index and the index below it.
		String itemAtIndex = m_nameFieldList.getItem(selectedIndex);
		String itemAtIndexBelow = m_nameFieldList.getItem(selectedIndex+1);

		m_nameFieldList.replaceItem(itemAtIndex, (selectedIndex+1));
		m_nameFieldList.replaceItem(itemAtIndexBelow, selectedIndex);
		
		// Modify the setNameTF
		setNameTFText();
		
		m_nameFieldList.select(selectedIndex+1);

		// re-enable/disable any buttons.
		updateButtonStates();

		// set the modified flag to true since the order of items in the List has changed.
		setModified();
	}

	/**
	 * This method re-enables any buttons which are disabled when the focus changes to the
	 * list.  It will also disable any buttons which are not applicable to the selected item.
	 */
	private void updateButtonStates()
	{
		// Without modify rights, the buttons and description are left as layoutControls set them.
		if( m_canModified )
		{
			m_addButton.setEnabled(true);
			
			String selectedItem = m_nameFieldList.getSelectedItem();
			
			// With no selection, only Add stays enabled.
			if (selectedItem == null)
			{
				m_upButton.setEnabled(false);
				m_downButton.setEnabled(false);
				m_removeButton.setEnabled(false);
			}
			else 
			{
				// The description follows the selected item; user-defined items are recognised by
				// their surrounding quotes.
				if (selectedItem.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_DEVICE"))) 
				{
					m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_DEVICE"));
					m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_DEVICE"));
				}
				else if (selectedItem.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_USER"))) 
				{
					m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_USER"));
					m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_USER"));
				}
				else if (selectedItem.equalsIgnoreCase(HHImpRes.getString("IDS_NAME_COMPUTER"))) 
				{
					m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_COMPUTER"));
					m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_COMPUTER"));
				}
				else if (selectedItem.charAt(0) == '"' && selectedItem.charAt(selectedItem.length()-1) == '"') 
				{
					m_descriptionTitleLabel.setText(HHImpRes.getString("IDS_NAME_USER_DEFINED"));
					m_descriptionLabel.setText(HHImpRes.getString("IDS_DESC_USER_DEFINED"));
				}
				
				m_removeButton.setEnabled(true);
				
				/**
				 * If the list holds a single item, disable both buttons;
				 * if the current item selected is the first item in the 
				 * list, disable the up button.
				 */
				if ( m_nameFieldList.getItemCount() == 1 )
				{
					m_upButton.setEnabled(false);
					m_downButton.setEnabled(false);
				} 
				else if (m_nameFieldList.getSelectedIndex() == 0) 
				{
					m_upButton.setEnabled(false);
					m_downButton.setEnabled(true);
				}
				/**
				 * If the current item selected is the last item in the
				 * list, disable the down button.
				 */
				else if (m_nameFieldList.getSelectedIndex() == m_nameFieldList.getItemCount() - 1) 
				{
					m_upButton.setEnabled(true);
					m_downButton.setEnabled(false);
				} 
				else 
				{
					// If neither first nor last item is selected, enable both.
					m_upButton.setEnabled(true);
					m_downButton.setEnabled(true);
				}
			}
		}
	}
	
	/**
	 * Set the modified flag
	 */
	private void setModified()
	{
		// Flags the page as changed, then calls dispatch.
		modified = true;
		dispatch();
	}
	
	/**
	 * PropertyChange notification listener. It is a no-op.
	 */
	public void propertyChange(PropertyChangeEvent propertyChangeEvent)
	{
	}

	/**
	 * Function to launch the help file.
	 */
	public void showHelp()
	{
		//Launch the help page
		m_shell.launchHelp("novellzfh", "importnaming", m_parentWindow);		
	}
}

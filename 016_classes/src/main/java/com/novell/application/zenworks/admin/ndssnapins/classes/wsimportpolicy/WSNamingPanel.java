/*
 * Provides a property page panel that edits a workstation naming rule, which is stored as two
 * directory attributes: a code string in which each digit '0' to '9' picks one name field, and a
 * comma-separated list holding the text for each '8' (user-defined) digit. The constructor reads
 * the user's effective rights before the controls are built, because layoutControls uses those
 * flags to disable everything. readData decodes both attributes for the chosen platform into an
 * AWT list of localized labels, with user-defined text shown in double quotes. The Add, Remove, Up
 * and Down buttons and the Insert and Delete keys change that list, and each change refreshes the
 * '+'-joined preview field. saveData encodes the list back into the two attributes and writes each
 * one only if it changed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The panel listens to its own buttons and list. It also registers itself on the edited directory
 * object, but its propertyChange handler does nothing.
 */
public final class WSNamingPanel extends EventPanel
	implements ActionListener, ItemListener, KeyListener,
	PropertyChangeListener
{

	protected JFrame parentFrame;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected AdminPageSnapin pageSnapin;
	protected InitSnapinInfo info;

	/**
	 * The edited object, its entry and its namespace are kept so that rights checks and writes can
	 * resolve the authenticated identity and the unrooted object name.
	 */
	private NSObject nsObj;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private String m_platform;
	/**
	 * The platform ID is derived from the platform string in the constructor and is the key under
	 * which both attributes are read and written.
	 */
	private long m_platformID;

	
	/**
	 * These are the codes for PageEvent. In this class only INCOMPATIBLE_COMPONENT is posted, by
	 * the constructor when the rights lookup fails.
	 */
	protected final static int INCOMPATIBLE_COMPONENT = 1;
	protected final static int NAMESPACE_EXCEPTION = 2;
	protected final static int COMPONENT_CREATION_EXCEPTION = 3;
	protected final static int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN = 4;

	private JScrollPane textFieldPanel = null;
	private JTextField setNameTF = null;
	private List nameFieldList = null;

	private JButton addButton = null;
	private JButton removeButton = null;
	private JButton upButton = null;
	private JButton downButton = null;

	private NWrapLabel descriptionLabel = null;
	private JLabel descriptionTitleLabel = null;

	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	/**
	 * Index 0 holds the rights on the name string attribute and index 1 the rights on the
	 * user-defined attribute, in the same order as getHandledAttributeNames.
	 */
	private Rights[] rights;
	/**
	 * Both flags start false, so if checkRights throws, the page is built fully disabled and
	 * readData reads nothing.
	 */
	private boolean canModified = false;
	private boolean canRead = false;
	/**
	 * The previous values are the attributes as read. The current values are rebuilt by saveData
	 * and compared with them to decide what to write.
	 */
	private String previousName;
	private String currentName;
	private String previousUserDefine;
	private String currentUserDefine;

	/**
	 * This holds the localized labels of the built-in field types now in the list. User-defined
	 * entries are never added to it. It is handed to the add dialog.
	 */
	private Vector nameFieldTypeVector = null;


	public WSNamingPanel(InitSnapinInfo snapinInfo,
					AdminPageSnapin snapin, NSObject obj, String platform)
	{
		propertyBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();
		parentFrame = snapinInfo.getShell().getShellFrame();
		shell = snapinInfo.getShell();
		pageSnapin = snapin;
		info = snapinInfo;

		nsObj = obj;
		nsObj.addPropertyChangeListener(this);
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
		m_platform = platform; 
		// PolicyUtil turns the platform name into the numeric ID that selects the per-platform
		// value of each attribute.
		m_platformID = PolicyUtil.getPlatformID(m_platform);

		try
		{
			// This must run before layoutControls, which reads canRead and canModified to decide
			// whether to disable the controls.
			checkRights( );
		}
		catch(SPIException e)
		{
			// A rights failure is reported to the shell as a page event rather than thrown, so the
			// panel is still constructed, only disabled.
			PageEvent pe = new PageEvent(propertyBook,
						INCOMPATIBLE_COMPONENT,
						e);
			shell.postSnapinEvent(pe);
		}

		layoutControls();
		
		nameFieldTypeVector = new Vector();
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * Returns the names of the attributes handled by this page.
	 *
	 * @return the workstation name string and user defined string attribute names.
	 */
	public String[] getHandledAttributeNames()
	{
		// The order of these names sets the indices of the rights array that checkRights fills.
		String[] attributes = new String[2];
		attributes[0] = "zenwmWorkstationNameString";
		attributes[1] = "zenwmUserDefinedString";
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		// Effective rights are looked up for the authenticated identity on just the two attributes
		// this page handles.
		ObjectEntry user = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
		rights = ((AdminNamespace)m_ns).getPropertyEffectiveRights(m_oe, user, this.getHandledAttributeNames());
		// Reading needs read rights on both attributes, and modifying needs write rights on both.
		canRead = rights[0].hasReadRights() && rights[1].hasReadRights();
		canModified = rights[0].hasWriteRights() && rights[1].hasWriteRights();		
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		// setName Panel:
		JPanel upPanel = new JPanel(new BorderLayout(5, 5));
		JLabel label1 = new JLabel(wsimportpolicy.getString("LABEL_WS_NAME"), SwingConstants.LEFT);
		label1.setVerticalAlignment(SwingConstants.BOTTOM);
		upPanel.add(label1, BorderLayout.NORTH);

		// The preview field is display-only. It starts with a space, and its disabled text colour
		// is set to the normal foreground so the text still reads as usual while disabled.
		setNameTF = new JTextField(" ");
		setNameTF.setDisabledTextColor(setNameTF.getForeground());
		setNameTF.setEnabled(false);
		upPanel.add(setNameTF, BorderLayout.CENTER);

		// This label starts empty and gets its text at the later Loc.setText call, which also ties
		// it to the name field list.
		JLabel label2 = new JLabel("", SwingConstants.LEFT);
		label2.setVerticalAlignment(SwingConstants.BOTTOM);
		upPanel.add(label2, BorderLayout.SOUTH);

		// up button
		upButton = new JButton(uicommon.getImageIcon("uparrow.gif"))
		{
			// The arrow buttons are left out of keyboard focus traversal.
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		AccessibleContext ac = upButton.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(wsimportpolicy.getString("UP_ARROW_ACCESSIBLE_NAME"));
		}

		// down button
		downButton = new JButton(uicommon.getImageIcon("downarrow.gif"))
		{
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		ac = downButton.getAccessibleContext();
		if (ac != null)
		{
			ac.setAccessibleName(wsimportpolicy.getString("DOWN_ARROW_ACCESSIBLE_NAME"));
		}

		// add button
		addButton = new JButton();
		Loc.setText(addButton, wsimportpolicy.getString("ADD"));
		
		// remove button
		removeButton = new JButton(wsimportpolicy.getString("REMOVE"));
		Loc.setText(removeButton, wsimportpolicy.getString("REMOVE"));

		// up, down button panel
		JPanel buttonPanel = new JPanel();
		JPanel buttonPanel1 = new JPanel();
		JPanel buttonPanel2 = new JPanel();
		buttonPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
		buttonPanel1.add(upButton);
		buttonPanel1.add(downButton);

		// add, remove button panel
		buttonPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel2.add(addButton);
		buttonPanel2.add(removeButton);

		// add up, down, add, remove button to bottom panel
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(buttonPanel1, BorderLayout.WEST);
		buttonPanel.add(buttonPanel2, BorderLayout.EAST);

		// name field list
		nameFieldList = new List();
		Loc.setText(label2, nameFieldList, wsimportpolicy.getString("LABEL_WS_NAME_FIELD"));

		JPanel upMainPanel = new JPanel(new BorderLayout(5, 5));
		upMainPanel.add(upPanel, BorderLayout.NORTH);
		upMainPanel.add(nameFieldList, BorderLayout.CENTER);
		
		// Description Panel
		JPanel lowPanel = new JPanel(new BorderLayout(5, 5));
		NTitledPanel middlePanel = new NTitledPanel(wsimportpolicy.getString("IDS_DESCRIPTION_TITLE"), new BorderLayout());
		descriptionTitleLabel = new JLabel(" ", SwingConstants.LEFT);
		middlePanel.add(descriptionTitleLabel, BorderLayout.NORTH);
		descriptionLabel = new NWrapLabel("", true);
		middlePanel.add(descriptionLabel, BorderLayout.CENTER);

		// add all buttons and description labels
		lowPanel.add(buttonPanel, BorderLayout.NORTH);
		lowPanel.add(middlePanel, BorderLayout.CENTER);

		// The two-row grid gives the name area and the button/description area equal heights.
		this.setLayout(new GridLayout(2, 1));
		this.add(upMainPanel);
		this.add(lowPanel);
		
		// add actionlistener
		upButton.addActionListener(this);
		downButton.addActionListener(this);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);

		// add item listener
		nameFieldList.addItemListener(this);

		// add key listener
		nameFieldList.addKeyListener(this);
		
		// set textfield non editable
		setNameTF.setEditable(false);
		
		// disable all components if the user lacks read or write rights
		if (!canModified || !canRead)
		{
			// This is skipped when both rights are present. In that case updateButtonStates later
			// decides which buttons to enable.
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			nameFieldList.setEnabled(false);
		}
	}


	/**
	 * The default code "32" applies when the attribute has no value. Through the switch in
	 * buildNameFieldTextFieldAndList it decodes to the computer name label, then the MAC address
	 * label.
	 */
	private String getDefaultNameString()
	{
		String defaultName = "32";
		return defaultName;
	}

	/**
	 * This does nothing without read rights, which leaves the previous and current values null.
	 * saveData also requires read rights, so those nulls are not compared.
	 */
	protected void readData()
	{
		if (canRead)
		{
			// get the previousName
			previousName = PolicyUtil.getPathStringWithType(nsObj, "zenwmWorkstationNameString", m_platformID, getDefaultNameString());
			// get the previousUserDefine
			previousUserDefine = PolicyUtil.getPathStringWithType(nsObj, "zenwmUserDefinedString", m_platformID, "");

			currentName = previousName;
			currentUserDefine = previousUserDefine;
			populateControls(currentName, currentUserDefine);
		}
	}

	private void populateControls(String currentName, String currentUserDefine)
	{
		buildNameFieldTextFieldAndList(currentName, currentUserDefine);
		updateButtonStates();
	}

	/**
	 * Each digit becomes one list entry. For example, code "828" with user text "ab,cd" gives: '8'
	 * reads "ab" and moves startStringIndex to 3; '2' gives the MAC address label; '8' reads "cd".
	 * The list is then "ab" quoted, MAC, "cd" quoted.
	 */
	private void buildNameFieldTextFieldAndList(String currentName, String currentUserDefine)
	{
		// Build the name field list
		nameFieldList.removeAll();
		String tempString = "";
		int startStringIndex = 0;
		// start from beginning check each character
		for (int i=0; i< currentName.length(); i++)
		{
			switch (currentName.charAt(i))
			{
					case '0':
					tempString = wsimportpolicy.getString("IDS_USER");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '1':
					tempString = wsimportpolicy.getString("IDS_NAME_USER_CONTAINER");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '2':
					tempString = wsimportpolicy.getString("IDS_MAC_ADDRESS");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '3':
					tempString = wsimportpolicy.getString("IDS_NAME_COMPUTER");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '4':
					tempString = wsimportpolicy.getString("IDS_NAME_DNS");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '5':
					tempString = wsimportpolicy.getString("IDS_NAME_SERVER");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '6':
					tempString = wsimportpolicy.getString("IDS_NAME_OS");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '7':
					tempString = wsimportpolicy.getString("IDS_NAME_CPU");
					nameFieldTypeVector.addElement(tempString);
					break;
			case '8':
				{
					// tempString is only updated on non-comma characters, so an empty segment, or
					// user text that has run out, gives an empty string. That is shown as a bare
					// pair of quotes.
					int j;
					tempString = "";
					// start from startStringIndex to get userdefined string
					for (j=startStringIndex; j<currentUserDefine.length(); j++)
					{
						if (currentUserDefine.charAt(j)==',')
								break;
						else
							tempString = currentUserDefine.substring(startStringIndex, j+1);
					}
					// The next '8' digit resumes after the comma. At the end of the text,
					// startStringIndex simply passes the length, and the inner loop then reads
					// nothing.
					startStringIndex = j + 1; // one more characer for "," filtering
					break;
				}
			case '9':
					tempString = wsimportpolicy.getString("IDS_IP_ADDRESS");
					nameFieldTypeVector.addElement(tempString);
					break;
			}

			// add "" for userdefined name
			if (currentName.charAt(i)=='8')
				tempString = "\"" +  tempString + "\"";

			nameFieldList.addItem(tempString);
		}

		setNameTFText();
	}


	/**
	 * This rebuilds the preview from the list order. It strips the quotes from user entries and
	 * puts '+' between entries, so the list "ab" quoted followed by MAC gives "ab+" followed by
	 * the MAC label. An empty list gives an empty preview.
	 */
	private void setNameTFText()
	{
		String wsNameString = "";
		if (nameFieldList != null)
		{
			for (int i=0; i< nameFieldList.getItemCount(); i++)
			{
				String tempString = nameFieldList.getItem(i);
				// compare if current String is userdefined String, which will be surrounded by "" if it is
				if (tempString.charAt(0)=='\"' && tempString.charAt(tempString.length()-1)=='\"')
				{
						tempString = tempString.substring(1, tempString.length()-1);
				}

				if (i!=nameFieldList.getItemCount()-1)
				// add "+" for more than 1 element
					wsNameString = wsNameString + tempString + "+";
				else 
					wsNameString = wsNameString + tempString;
			}
		}
		setNameTF.setText(wsNameString);
	}

	/**
	 * This encodes each list entry back to a digit by matching it case-insensitively against the
	 * localized labels; the IP address label maps to '9'. A quoted entry adds '8' and appends its
	 * text plus a comma to the user string. An entry matching none of these adds nothing. The
	 * method returns true whether or not anything was written.
	 */
	public boolean saveData()
	{
		// only save data while have write rights
		if (canModified && canRead)
		{
			currentName = "";
			currentUserDefine = "";

			// generate currentName and currentUserDefined from the selectedItems
			for (int i=0; i<nameFieldList.getItemCount(); i++)
			{
				String selectedString = nameFieldList.getItem(i);

				if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_USER")))
					currentName = currentName + new Character('0').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER")))
					currentName = currentName + new Character('1').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_MAC_ADDRESS")))
					currentName = currentName + new Character('2').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_IP_ADDRESS")))
					currentName = currentName + new Character('9').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_COMPUTER")))
					currentName = currentName + new Character('3').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_DNS")))
					currentName = currentName + new Character('4').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_SERVER")))
					currentName = currentName + new Character('5').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_OS")))
					currentName = currentName + new Character('6').toString();
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_CPU")))
					currentName = currentName + new Character('7').toString();
				else if (selectedString.charAt(0)=='\"' && selectedString.charAt(selectedString.length()-1)=='\"')
				{
					currentName = currentName + new Character('8').toString();
					currentUserDefine = currentUserDefine + selectedString.substring(1, selectedString.length()-1) + ",";
				}
			}

			// trim the "," in the end of userDefined string
			if (!currentUserDefine.equalsIgnoreCase("") && currentUserDefine.charAt(currentUserDefine.length()-1)==',')
				currentUserDefine = currentUserDefine.substring(0, currentUserDefine.length()-1);

			// An attribute is written only when it differs from what was read; the user defined
			// string is compared with its case. Each attribute also checks its own write right.
			if (!(currentName.equalsIgnoreCase(previousName)) && (rights[0].hasWriteRights()))
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmWorkstationNameString", m_platformID, m_ns.getUnrootedName(m_oe), currentName);

			if (!(currentUserDefine.equals(previousUserDefine)) && (rights[1].hasWriteRights()))
				PolicyUtil.writePathWithType(shell, nsObj, "zenwmUserDefinedString", m_platformID, m_ns.getUnrootedName(m_oe), currentUserDefine);
		}
		return true;
	}


	/**
	 * KeyListener interface method
	 */
	public void keyReleased( KeyEvent e)
	{
		// in list box (windows list)
		if ( e.getSource() == nameFieldList)
		{
            // Insert and Delete on the list act like Add and Remove, but only while those buttons
            // are enabled, so the same rights and selection rules apply.
            int code = e.getKeyCode();

            if (code == KeyEvent.VK_INSERT)
            {
				if (addButton.isEnabled())
					addPressed( );
            }
            else if (code == KeyEvent.VK_DELETE)
            {
                if (removeButton.isEnabled())
                    removePressed( );
			}
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}
	
	public void keyPressed(KeyEvent e)
	{
	}

	public void actionPerformed( ActionEvent e)
	{
		Object hitComponent = e.getSource( );

		// The source is matched by identity against the four buttons this panel registered on.
		if (( JButton)hitComponent == upButton )
			upPressed( );
		else if (( JButton)hitComponent == downButton)
			downPressed( );
		else if (( JButton)hitComponent == addButton)
			addPressed( );
		else if (( JButton)hitComponent == removeButton)
			removePressed( );
	}

	public void itemStateChanged( ItemEvent e)
	{
		Object hitComponent = e.getSource( );

		// A selection change refreshes the arrow and Remove buttons and the description text for
		// the newly selected entry.
		if (hitComponent == nameFieldList)
		{
			// list selected, button states may need updating
			updateButtonStates( );
		}
	}

	private void addPressed( )
	{
		// The dialog is given the vector of built-in types already listed, and getAddFields is
		// read after show returns.
		AddNameFieldDlg dlg = new AddNameFieldDlg(propertyBook.getComponent(),
				wsimportpolicy.getString("ADD_NAME_FIELD_DLG_TITLE"), true, nameFieldTypeVector );
		dlg.setResizable(false);
		dlg.show( );
		// Focus goes back to the property book once the dialog is closed.
		fixFocus( );
		String[] addField = dlg.getAddFields( );

		if (addField != null)
		{
			int addFieldCount = addField.length;
			if (addFieldCount != 0)
			{
				boolean modifyPropertyBook = false;

				for (int i = 0; i < addFieldCount; i++)
				{
					// Null entries are skipped. Each entry that is added is appended at the end of
					// the list.
					if (addField[i] != null)
					{
						nameFieldList.addItem(addField[i]);
						if (!modifyPropertyBook)
							modifyPropertyBook = true;
						// Only entries with neither end quoted, meaning built-in labels, are
						// recorded in nameFieldTypeVector, matching what
						// buildNameFieldTextFieldAndList records.
						if (addField[i].charAt(0)!='\"' && addField[i].charAt(addField[i].length()-1)!='\"')
									nameFieldTypeVector.addElement(addField[i]);
					}
				}

				// The preview is refreshed and the page marked modified only when at least one
				// entry was actually added.
				if (modifyPropertyBook)
				{
					setNameTFText( );
					setModified( );
				}
			}
		}
		updateButtonStates( );
	}

	private void removePressed( )
	{
		// With nothing selected the index is -1 and the method does nothing, so the null selected
		// string is never used.
		int selectedIndex = nameFieldList.getSelectedIndex( );
		String selectedString = nameFieldList.getSelectedItem();

		if (selectedIndex != - 1)
		{
			nameFieldList.remove( selectedIndex);
			if (selectedString.charAt(0)!='\"' && selectedString.charAt(selectedString.length()-1)!='\"')
			{ 
				// Taking a built-in label out of the type vector keeps it in step with the list.
				nameFieldTypeVector.removeElement(selectedString);
			}

			setNameTFText( );
			// This keeps an entry selected after removal, so Delete can be pressed again and the
			// buttons stay in step.
			highlightNextItem( selectedIndex);
			updateButtonStates( );
			setModified( );
		}
	}

	/**
	 * This selects the entry now at the removed position, or the one before it if the last entry
	 * was removed. With three entries, removing index 2 leaves two, so index 1 is selected.
	 * Removing index 0 selects the new index 0.
	 */
	private void highlightNextItem( int listSelectedIndex)
	{
		if (nameFieldList.getItemCount( ) > 0)
		{
			if (nameFieldList.getItemCount( ) > listSelectedIndex)
				nameFieldList.select( listSelectedIndex);
			else
				nameFieldList.select( listSelectedIndex - 1);
		}
	}

	/**
	 * This swaps the selected entry with the one above it. It relies on updateButtonStates having
	 * disabled Up for the first entry, since index 0 would read index -1.
	 */
	private void upPressed( )
	{
		int listSelectedIndex = nameFieldList.getSelectedIndex( );
		String thisString = nameFieldList.getItem(listSelectedIndex);
		String replaceString = nameFieldList.getItem(listSelectedIndex-1);

		nameFieldList.replaceItem(thisString, listSelectedIndex-1);
		nameFieldList.replaceItem(replaceString, listSelectedIndex);

		setNameTFText( );
		-- listSelectedIndex;
		// The selection is set again after the swap so it follows the moved entry and the button
		// states are worked out from its new position.
		nameFieldList.select(listSelectedIndex);
		updateButtonStates( );
		setModified( );

	}

	/**
	 * This swaps the selected entry with the one below it. It relies on Down being disabled for
	 * the last entry.
	 */
	private void downPressed( )
	{
		int listSelectedIndex = nameFieldList.getSelectedIndex( );
		String thisString = nameFieldList.getItem(listSelectedIndex);
		String replaceString = nameFieldList.getItem(listSelectedIndex+1);

		nameFieldList.replaceItem(thisString, listSelectedIndex+1);
		nameFieldList.replaceItem(replaceString, listSelectedIndex);

		setNameTFText( );
		++ listSelectedIndex;
		nameFieldList.select(listSelectedIndex);
		updateButtonStates( );
		setModified( );
	}

	/**
	 * Without modify rights nothing here changes, so the controls stay as layoutControls disabled
	 * them. The description labels are updated only when something is selected, and are left as
	 * they were when the selection is empty.
	 */
	private void updateButtonStates( )
	{
		if (canModified)
		{
			addButton.setEnabled(true);
			String selectedString = nameFieldList.getSelectedItem( );
			// nothing is selected in the name field list
			if (selectedString == null)
			{
				upButton.setEnabled(false);
				downButton.setEnabled(false);
				removeButton.setEnabled(false);
			}
			else
			{
				if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_USER")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_USER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_CONTAINER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_CONTAINER"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_MAC_ADDRESS")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_MAC_ADDRESS"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_MAC_ADDRESS"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_IP_ADDRESS")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_IP_ADDRESS"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_IP_ADDRESS"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_COMPUTER")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_COMPUTER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_COMPUTER"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_DNS")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_DNS"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_DNS"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_SERVER")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_SERVER"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_SERVER"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_OS")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_OS"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_OS"));
				}
				else if (selectedString.equalsIgnoreCase(wsimportpolicy.getString("IDS_NAME_CPU")))
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_CPU"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_CPU"));
				}
				else if (selectedString.charAt(0)=='\"' && selectedString.charAt(selectedString.length()-1)=='\"')
				{
					descriptionTitleLabel.setText(wsimportpolicy.getString("IDS_NAME_USER_DEFINED"));
					descriptionLabel.setText(wsimportpolicy.getString("IDS_DESC_USER_DEFINED"));
				}

				// button remove is enabled
				removeButton.setEnabled(true);

				// only one name field, up and down disabled
				if (nameFieldList.getItemCount()==1)
				{
					upButton.setEnabled(false);
					downButton.setEnabled(false);
				}
				// hightlight first item
				else if(nameFieldList.getSelectedIndex()==0)
				{
					upButton.setEnabled(false);
					downButton.setEnabled(true);
				}
				// hightlight last item
				else if (nameFieldList.getSelectedIndex()==nameFieldList.getItemCount()-1)
				{
					upButton.setEnabled(true);
					downButton.setEnabled(false);
				}
				else // middle items are hightlighted
				{
					upButton.setEnabled(true);
					downButton.setEnabled(true);
				}
			}		
		}
	}


	/**
	 * This sets the modified flag inherited from EventPanel and calls its dispatch, so every list
	 * edit is reported through the base class.
	 */
	private void setModified()
	{
		super.modified = true;
		super.dispatch();
	}

	private void fixFocus()
	{
		propertyBook.getComponent().requestFocus( );
	}

	public void propertyChange (PropertyChangeEvent e)
	{
	}

	public void showHelp()
	{
		// This opens the help topic for this page in the product's help file.
		shell.launchHelp( "novellzfdmgmt", "IDH_pol_workcreate_workname" );
	}
}

package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * this class extends AdminPage, creates the User History property page for
 * Workstation object.
 *
 * this snapin handles "WM:User History", "WM:NAME User", "WM:NAME Server"
 * and, when present in the schema, "zenwmDisableUserHistory" attrbs
 *
 */

public final class WSUserHistoryPanel extends AdminPage implements 
															ActionListener, 
															ItemListener, 
															KeyListener
{
	private ObjectEntry oe;
	private NDSNamespace ns; // shortcut to namespace

	/**
	 * This is set once in the constructor. It decides whether the handled names, and so the rights
	 * array, have a fourth entry; rights[3] may be read only while this is true.
	 */
	private boolean isDisableUserHistoryInSchema = false;

	// controls
	private List userHistoryList = null;
	private JTextField lastUserTF = null;
	private JTextField lastServerTF = null;
	private JButton removeButton = null;
	private JButton removeAllButton = null;
	private JButton addButton = null;
	private JCheckBox doNotAddToHistoryCB = null;

	// object attributes
	private NDSObjectAttribute userHistoryAttrib = null;
	private NDSObjectAttribute lastUserAttrib = null;
	private NDSObjectAttribute lastServerAttrib = null;
	private NDSObjectAttribute doNotAddToHistoryAttrib = null;

	// security
	private Rights[] rights;

	/**
	 * Holds the list texts removed since the page was built. saveUserHistory deletes each of them
	 * from the attribute.
	 */
	private Vector removedUserHistoryVector = null;

	/**
	 * constructor; checks the schema and caches the object entry and its namespace
	 * 
	 * @param snapinInfo
	 *            InitSnapinInfo
	 * @param snapin
	 *            AdminPageSnapin
	 * @param obj
	 *            NSObject
	 */
	public WSUserHistoryPanel(
		InitSnapinInfo	snapinInfo,
		AdminPageSnapin snapin,
		NSObject 		obj)
	{
		super(snapinInfo, snapin, obj);    	

		// determine whether the zenwmDisableUserHistory attribute is present in Schema
		ClassDefinition[] classDefs = obj.getClassDefinitions();
		// This scans the optional attributes of every class definition. The break leaves only the
		// inner loop, but once set the flag stays true.
		for (int i = 0; i < classDefs.length; i++)
		{
			AttributeDefinition[] optionalAttributeDefs = classDefs[i].getOptionalAttributes();
			
			for (int j = 0; j < optionalAttributeDefs.length; j++)
			{
				if ((optionalAttributeDefs[j].getName()).equals("zenwmDisableUserHistory"))
				{
					this.isDisableUserHistoryInSchema = true;
					break;
				}
			}
		}

		this.oe = super.nsObj.getObjectEntry();
		this.ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		this.removedUserHistoryVector = new Vector();
	}

	/**
	 * shuts down the page, removing attribute listeners
	 */
	public void shutdownSnapin()
	{
		// remove attrib listeners
		if (this.userHistoryAttrib != null)
			this.userHistoryAttrib.removePropertyChangeListener(this);

		if (this.lastUserAttrib != null)
			this.lastUserAttrib.removePropertyChangeListener(this);

		if (this.lastServerAttrib != null)
			this.lastServerAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}

	/**
	 * provides a list of attributes this page handles (used by propertyBook)
	 * 
	 * @return String[]
	 */
	public String[] getHandledAttributeNames()
	{
		// Indices 0 to 2 are fixed. Index 3 exists only when the schema has the flag. The rights
		// array returned by checkRights follows this order.
		String[] names = null;

		if (this.isDisableUserHistoryInSchema)
		{
			names = new String[4];
			names[3] = "zenwmDisableUserHistory";
		}
		else
		{		
			names = new String[3];
		}

		names[0] = "WM:User History";
		names[1] = "WM:NAME User";
		names[2] = "WM:NAME Server";

		return names;
	}

	/**
	 * populates rights array with rights
	 */
	protected void checkRights() throws SPIException
	{
		// The rights are those of the authenticated identity, checked against this page's
		// attribute names.
		ObjectEntry user = ((AuthenticationNamespace)this.ns).getAuthenticatedIdentity(oe);
		this.rights =
				((AdminNamespace)this.ns).getPropertyEffectiveRights(this.oe, user,
                                                                		getHandledAttributeNames());


	}

	/**
	 * insets around this panel
	 * 
	 * @return Insets
	 */
	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	/**
	 * builds the swing components for this panel; BorderLayout is used
	 */
	protected void layoutControls()
	{
		// set panel layout
		this.setLayout(new BorderLayout(5, 5));

		JPanel northPanel = new JPanel(new BorderLayout(5, 5));
		JLabel lblUserHistory = new JLabel();
        this.userHistoryList = new List();
		Loc.setText(lblUserHistory, this.userHistoryList, 
				workstation.getString("LABEL_USER_HISTORY"));
		northPanel.add(lblUserHistory, BorderLayout.NORTH);

		JPanel listPanelBorder = new JPanel(new BorderLayout());
		listPanelBorder.setBorder(new BevelBorder(BevelBorder.LOWERED));
		listPanelBorder.add(this.userHistoryList, BorderLayout.CENTER);
        
		northPanel.add(listPanelBorder, BorderLayout.CENTER);

		this.addButton = new JButton();
		Loc.setText(this.addButton, workstation.getString("ADD"));
		this.removeButton = new JButton();
		Loc.setText(this.removeButton, workstation.getString("REMOVE"));
		this.removeAllButton = new JButton();
		Loc.setText(this.removeAllButton, workstation.getString( "REMOVEALL"));

		JPanel buttonPanel = new JPanel(new BorderLayout());
		JPanel buttonSubPanel = new JPanel(new GridLayout(1, 2, 5, 0));
		buttonSubPanel.add(this.removeButton);
		buttonSubPanel.add(this.removeAllButton);
		this.doNotAddToHistoryCB = new JCheckBox();
		Loc.setText(this.doNotAddToHistoryCB, workstation.getString("CB_DO_NOT_ADD_TO_USER_HISTORY"));
		buttonPanel.add(this.doNotAddToHistoryCB, BorderLayout.WEST);
		// The checkbox is always created and listened to, but it is hidden when the schema lacks
		// the attribute. The schema check in saveData keeps it from being written.
		this.doNotAddToHistoryCB.setVisible(this.isDisableUserHistoryInSchema);
		buttonPanel.add(buttonSubPanel, BorderLayout.EAST);
		northPanel.add(buttonPanel, BorderLayout.SOUTH);

		JPanel southPanel = new JPanel(new GridLayout(4, 1, 5, 5));
		JLabel lblLastUser = new JLabel();
		this.lastUserTF = new JTextField("");
		Loc.setText(lblLastUser, this.lastUserTF, workstation.getString("LABEL_LAST_USER"));
		JLabel lblLastServer = new JLabel();
		this.lastServerTF = new JTextField("");
		Loc.setText(lblLastServer, this.lastServerTF, workstation.getString("LABEL_LAST_SERVER"));
		southPanel.add(lblLastUser);
		southPanel.add(this.lastUserTF);
		southPanel.add(lblLastServer);
		southPanel.add(this.lastServerTF);
		
		this.add(northPanel, BorderLayout.CENTER);
		this.add(southPanel, BorderLayout.SOUTH);

		// add action listeners
		this.addButton.addActionListener(this);
		this.doNotAddToHistoryCB.addActionListener(this);
		this.removeButton.addActionListener(this);
		this.removeAllButton.addActionListener(this);
		this.userHistoryList.addKeyListener(this);
		this.userHistoryList.addItemListener(this);

		// This reads rights, so checkRights must have filled the array before layout. Only write
		// rights on the history attribute (rights[0]) disable the list and its buttons.
		if (!rights[0].hasWriteRights())
		{
			this.userHistoryList.setEnabled(false);
			this.addButton.setEnabled(false);
			this.removeButton.setEnabled(false);
			this.removeAllButton.setEnabled(false);
		}

		// make last user && last server text fields readonly
		this.lastUserTF.setEnabled(false);
		this.lastServerTF.setEnabled(false);
	}

	/**
	 * populates swing components with attrib data
	 */
	protected void readData()
	{
		// collect object attributes
		if (rights[0].hasReadRights())
		{
			// Without read rights the list stays empty and userHistoryAttrib stays null, which
			// also makes saveUserHistory do nothing.
			this.userHistoryAttrib = (NDSObjectAttribute)super.nsObj.
                                               			getAttribute("WM:User History");
			if (this.userHistoryAttrib != null)
			{
				// get "WM:User History" values into the list
				int count = this.userHistoryAttrib.getComponentCount();
				Enumeration userHistoryComponents = userHistoryAttrib.getValueComponents();
				while (userHistoryComponents.hasMoreElements() )
				{
					// Each value's toString becomes a list entry. saveUserHistory later rebuilds
					// distinguished-name components from these same strings.
					this.userHistoryList.add(userHistoryComponents.nextElement().toString());
				}
			}
		} 

		if (rights[1].hasReadRights())
		{
			this.lastUserAttrib = (NDSObjectAttribute)super.nsObj.
                                            	getAttribute("WM:NAME User");
			if (this.lastUserAttrib != null)
			{
				// Only the first value is shown, and an attribute with no values would throw
				// NoSuchElementException. The same holds for the server name below.
				this.lastUserTF.setText(this.lastUserAttrib.getValueComponents().
										   				nextElement().toString());
			}
		} 

		if (rights[2].hasReadRights())
		{
			this.lastServerAttrib = (NDSObjectAttribute)super.nsObj.
                                              getAttribute("WM:NAME Server");
			if (this.lastServerAttrib != null)
			{
				this.lastServerTF.setText(this.lastServerAttrib.getValueComponents().
                                               					nextElement().toString());
			}
		}

		// The flag is tested first because rights has only three entries when the schema lacks the
		// attribute; reversing the order would index past the end.
		if (this.isDisableUserHistoryInSchema && rights[3].hasReadRights())
		{
			this.doNotAddToHistoryAttrib = (NDSObjectAttribute)super.nsObj.
				getAttribute("zenwmDisableUserHistory");
			if (this.doNotAddToHistoryAttrib != null)
			{
				// This assumes the first component is a BooleanValue.
				this.doNotAddToHistoryCB.setSelected(
				((BooleanValue)((ObjectAttribute)this.doNotAddToHistoryAttrib).
					getValueComponents().nextElement()).getValue());
			}
		}
		
		// update button enable/disable states
		updateButtonStates();
	}

	/**
	 * Writes one boolean to attrName and sends it to the directory right away with ns.update. If
	 * the object lacks the attribute, one is built from its schema definition. Any exception is
	 * printed and raised as AdminError.
	 */
	private void writeBooleanValue(Shell theShell, 
								   NSObject nsObj, 
								   String attrName, 
								   boolean booleanValue)
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ValueComponent newVC = null;
		ValueComponent oldVC = null;
		NDSObjectAttribute attrib = null;
		NDSAttributeDefinition def = null;
		boolean needToAddAttribute = false;

		try
		{
			// The new component is created first, so a creation failure is caught before the
			// object is touched.
			newVC = NDSSyntax.SYN_BOOLEAN.createValueComponent((Object)new Boolean(booleanValue));

			// get attribute from the snapin's object
			attrib = (NDSObjectAttribute)nsObj.getAttribute(attrName);

			// if the attribute is not in the form, we'll need to add it.
			if (attrib == null)
			{
				needToAddAttribute = true;

				// get the definition from the schema so that we can construct the attribute.
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attrName);

				// construct an attribute
				attrib = new NDSObjectAttribute(def);
			}

			if (attrib != null && newVC != null)
			{
				// if we need to add the attribute, do so.
				if (needToAddAttribute)
				{
					attrib.addComponent(newVC);
				}
				else // we just need to edit it.
				{
					// we can only edit single value attributes
					oldVC = (ValueComponent)attrib.getValueComponents().nextElement();
					// Only the first component is replaced. This assumes a single-valued attribute
					// that already holds a value.
					attrib.replaceComponent(oldVC, newVC);
				}

				// add the attribute to the object
				if (needToAddAttribute)
				{
					// A new attribute is attached only after it holds its value.
					nsObj.addAttribute(attrib);
				}

				// call update to send the changes back
				ns.update(nsObj);
			}

		} // end try
		catch (Exception e)
		{
			e.printStackTrace(System.out);
			throw new AdminError(3, 
								 this.getClass());
		} // end catch
	}

	/**
	 * saves swing components back to the attribs
	 * 
	 * @return boolean
	 */
	public boolean saveData()
	{
		boolean modified = true;

		// History removals are saved only with write rights on the history attribute. The checkbox
		// is saved separately with its own rights entry.
		if (rights[0].hasWriteRights())
			saveUserHistory();

		// Flag before rights[3], for the same bounds reason as in readData.
		if (this.isDisableUserHistoryInSchema && rights[3].hasWriteRights())
		{			
			writeBooleanValue(super.shell, super.nsObj, 
				"zenwmDisableUserHistory", this.doNotAddToHistoryCB.isSelected());
		}

		return modified;
	}

	/**
	 * removes the removed user history values from the attrib
	 */
	private void saveUserHistory()
	{
		// This is skipped when the attribute was never read (no read rights, or absent) or when
		// the schema marks it read-only; queued removals are then not applied.
		if (this.userHistoryAttrib != null && 
										((ObjectAttribute)this.userHistoryAttrib).
											getAttributeDefinition().isReadOnly() != true)
		{
			try
			{
				String str;
				ValueComponent removeVC;

				// remove the removed values
				for (int i = 0; i < this.removedUserHistoryVector.size(); i++)
				{
					str = (String)this.removedUserHistoryVector.elementAt(i);
					
					// Components are rebuilt with distinguished-name syntax from the list text. A
					// value is removed only if it compares equal to such a component.
					removeVC = NDSSyntax.SYN_DIST_NAME.createValueComponent((Object)str);
					((ObjectAttribute)this.userHistoryAttrib).removeComponent(removeVC);
				}
			}
			catch (ComponentCreationException ccx)
			{
				// A failed component creation stops the remaining removals and is raised as
				// AdminError.
				throw new AdminError(3, 
									 this.getClass());
			}
		}
	}

	/**
	 * processes change events from list
	 */
	public void itemStateChanged(ItemEvent evt)
	{
		Object hitComponent = evt.getSource();

		// Only selections update the buttons, not deselections.
		if ((hitComponent == this.userHistoryList) && 
			(evt.getStateChange() == ItemEvent.SELECTED))
		{
			updateButtonStates();
		}
	}

	/**
	 * processes key release events from list
	 */
	public void keyReleased(KeyEvent evt)
	{
		Object hitComponent = evt.getSource();
		if (hitComponent == this.userHistoryList)
		{
			int keyCode = evt.getKeyCode();

			// Insert and Delete mirror the buttons and act only while the matching button is
			// enabled.
			if (keyCode == KeyEvent.VK_INSERT)
			{
				if (this.addButton.isEnabled())
				{
					addPressed();
				}
			} 
			else if (keyCode == KeyEvent.VK_DELETE)
			{
				if (this.removeButton.isEnabled())
				{
					removePressed();
				}
			}
		} 
	}

	public void keyTyped(KeyEvent evt)
	{
	}

	public void keyPressed(KeyEvent evt)
	{
	}

	/**
	 * processes action events from add/remove/removeall/doNotAddToHistory buttons
	 */
	public void actionPerformed(ActionEvent evt)
	{
		Object hitComponent = evt.getSource();

		if (hitComponent == this.addButton)
		{
			addPressed();
		} 
		else if (hitComponent == this.removeButton)
		{
			removePressed();
		} 
		else if (hitComponent == this.removeAllButton)
		{
			removeAllPressed();
		}
		else if (hitComponent == this.doNotAddToHistoryCB)
		{
			// A toggle only marks the page modified. The checkbox state itself is read at save
			// time.
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * adds a sample user history entry
	 */
	private void addPressed()
	{
		Integer tempInt = new Integer((int)(10 * Math.random()));
		this.userHistoryList.add("SAMPLEUSER" + tempInt.toString() + ".UNIT.EXAMPLE");
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * removes the selected user history entries
	 */
	private void removePressed()
	{
		// The index is captured before removal so that highlightNextItem can reselect the same
		// position.
		int listSelectedIndex = this.userHistoryList.getSelectedIndex();
		String[] selectedGroups = this.userHistoryList.getSelectedItems();
		if (selectedGroups != null)
		{
			for(int i = 0; i < selectedGroups.length; i++)
			{
				// List.remove(String) drops the first entry with that text.
				this.userHistoryList.remove(selectedGroups[i]);
				this.removedUserHistoryVector.addElement(selectedGroups[i]);
			}

			highlightNextItem(listSelectedIndex);
			updateButtonStates();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * confirm with user & remove ALL user history entries
	 */
	private void removeAllPressed()
	{
		NMsgBox removeAllMsg = new NMsgBox(
				super.shell.getShellFrame(), 
				workstation.getString("REMOVE_ITEMS"),
				workstation.getString("CONFIRM_DELETE"),
				2);
		removeAllMsg.setVisible(true);

		int answer = removeAllMsg.getPressedButton();
		// Any other pressed button leaves the list untouched. Every item is queued for removal
		// before removeAll clears the list.
		if (answer == 8)
		{
			for (int i = 0; i < this.userHistoryList.getItemCount(); i++)
			{
				this.removedUserHistoryVector.addElement(this.userHistoryList.getItem(i));
			}

			this.userHistoryList.removeAll();
			updateButtonStates();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * updates button enable/disable states based on list state
	 */
	private void updateButtonStates()
	{
		// without write rights the buttons stay as layoutControls left them
		if (!rights[0].hasWriteRights())
			return;

		// add button is always enabled when the history is writable
		this.addButton.setEnabled(true);

		// Remove needs a selected entry. Remove All needs at least one entry.
		if (this.userHistoryList.getItemCount() >= 1)
		{
			if (this.userHistoryList.getSelectedIndex() !=  -1)
			{
				this.removeButton.setEnabled(true);
			} 
			else
			{
				this.removeButton.setEnabled(false);
			}
			this.removeAllButton.setEnabled(true);
		} 
		else
		{
			this.removeButton.setEnabled(false);
			this.removeAllButton.setEnabled(false);
		}
	}

	/**
	 * highlights next item in list after item is removed
	 */
	private void highlightNextItem(int listSelectedIndex)
	{
		if (this.userHistoryList.getItemCount() > 0)
		{
			// This keeps the same index, or steps back one if the removed entry was last. Example:
			// with 5 entries, removing index 4 leaves 4 entries and selects index 3.
			if (this.userHistoryList.getItemCount() > listSelectedIndex)
			{
				this.userHistoryList.select(listSelectedIndex);
			} 
			else
			{
				this.userHistoryList.select(listSelectedIndex - 1);
			}
		}
	}
}

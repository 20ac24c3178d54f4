/*
 * Edits two directory attributes of a policy object on one property page: a DNS suffix stored as a
 * case-insensitive string, and an ordered list of name server addresses stored together as one
 * octet-string value. checkRights fills the rights array, and enableControls reads it, so
 * checkRights must run before layoutControls or readData. layoutControls builds the controls,
 * readData fills them from the object, and saveData writes each attribute back by deleting,
 * creating or replacing it. Button clicks, key presses and selection changes all come back to this
 * page, which marks the property book modified and calls enableControls so the buttons match the
 * rights and the selection.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Property page of the Workstation Imaging Policy holding the DNS suffix
  * and the list of DNS name servers.
  */
public final class DNSSettingsPage extends AdminPage
	implements KeyListener, ActionListener,
	ListSelectionListener, ListDataListener
{
	/**
	 * Effective rights for the handled attributes. It stays null until checkRights assigns it, and
	 * enableControls reads it without a check.
	 */
	private Rights[] rights = null;
	/**
	 * Field initializers run after the AdminPage constructor returns, so this reads the nsObj set
	 * there; saveData later uses oe and ns to look up attribute definitions.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

	private JLabel suffixLabel;
	private NSizedTextField suffixTF;
	private JLabel nameServersLabel;
	private JList nameServersList;
	private JButton moveUpButton, moveDownButton;
	private JButton addButton;
	private JButton removeButton;
	private JButton modifyButton;

	/**
	 * Attribute objects as found by readData, or null when the object has none. saveData uses null
	 * to choose between creating and replacing, and resets a field to null after deleting so a
	 * later save creates the attribute again.
	 */
	private NDSObjectAttribute nameServerAttrib;
	private NDSObjectAttribute suffixAttrib;

	/** The list model holding the name server addresses. **/
	private IPAddressListModel listModel;

	public DNSSettingsPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	/**
	 * Recomputes the enabled state of every control from write rights and the current list
	 * selection. Button handlers call it after changing the list, and valueChanged calls it on
	 * each selection change.
	 */
	private void enableControls()
	{
		int selectedIndex;
		// Only rights[0] is read, which is the entry for the first name in
		// getHandledAttributeNames, and it decides whether any control on the page is editable.
		boolean bCanModify = rights[0].hasWriteRights();

		if (bCanModify)
		{
			suffixTF.setEnabled(true);
			nameServersList.setEnabled(true);
			addButton.setEnabled(true);

			selectedIndex = nameServersList.getSelectedIndex();
			if (selectedIndex != -1)
			{
				// An item is selected; moving depends on its position in the list
				removeButton.setEnabled(true);
				modifyButton.setEnabled(true);

				int itemCount = listModel.getSize();
				
				// Example with three items: index 0 enables only Move Down, index 1 enables both,
				// and index 2 enables only Move Up.
				if (itemCount > 1)
				{
						
					if( selectedIndex > 0 )
						moveUpButton.setEnabled(true);
					else
						moveUpButton.setEnabled(false);


					if (selectedIndex < itemCount-1)
						moveDownButton.setEnabled(true); // We are not at bottom
					else
						moveDownButton.setEnabled(false); // We are at bottom
				}
				else
				{
					// A single item cannot be moved
					moveUpButton.setEnabled(false);
					moveDownButton.setEnabled(false);
				}
			}
			else
			{
				// Nothing is selected. We should not be able to delete anything
				moveUpButton.setEnabled(false);
				moveDownButton.setEnabled(false);
				removeButton.setEnabled(false);
				modifyButton.setEnabled(false);
			}
		}
		else
		{
			suffixTF.setEnabled(false);
			nameServersList.setEnabled(false);
			moveUpButton.setEnabled(false);
			moveDownButton.setEnabled(false);
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			modifyButton.setEnabled(false);
		}
	}

	/**
	 * Dispatches on the button that fired. Every branch that changes the list also marks the page
	 * modified, so the property book knows the page must be saved.
	 */
	public void actionPerformed(ActionEvent e)
	{
		int selectedItem[];
		int selectedIndex;
		Object src = e.getSource();

		if (src == addButton)
		{
			IPAddressDialog dlg = new IPAddressDialog(super.parentFrame,
				ZENImgWorkstationImagingPolicy.getString("RES_ADD_NAME_SERVER_CAPTION"), null);
			dlg.setLocationRelativeTo(this);
			dlg.setVisible(true);
			fixFocus();
			// A null address from the dialog leaves the list, the selection and the modified flag
			// untouched.
			IPAddress a = dlg.getAddress();
			if (a != null)
			{
				listModel.add(a);
				// add appends the address, so the last index is where the new entry sits.
				nameServersList.setSelectedIndex(listModel.getSize()-1); // Select the last item
				nameServersList.requestFocus();
				super.propertyBook.setModified(true, super.pageSnapin);
				enableControls();
			}
		}
		else if( src == modifyButton )
		{
			selectedIndex = nameServersList.getSelectedIndex();

			if (selectedIndex != -1)
			{
				IPAddress address = listModel.getAddressAt( selectedIndex );

				IPAddressDialog dlg = new IPAddressDialog( super.parentFrame,
					ZENImgWorkstationImagingPolicy.getString("RES_NAME_SERVER_CAPTION"), address);

				dlg.setLocationRelativeTo(this);
				dlg.setVisible(true);
				fixFocus();
				IPAddress a = dlg.getAddress();
				if (a != null)
				{
					// Removing and then reinserting at the same index replaces the entry in place,
					// so the order of the other servers is kept.
					listModel.remove(selectedIndex);
					listModel.insert(a, selectedIndex);
				
					nameServersList.setSelectedIndex(selectedIndex);
					nameServersList.requestFocus();

					super.propertyBook.setModified(true, super.pageSnapin);

				}
			}

		}
		else if (src == removeButton)
		{
			selectedItem = nameServersList.getSelectedIndices();

			if (selectedItem.length > 0)
			{
				// JList returns the indices in ascending order, so removing from the highest down
				// keeps the lower indices pointing at the right entries.
				for(int i=selectedItem.length-1; i >= 0; i-- )
					listModel.remove( selectedItem[i] );

				super.propertyBook.setModified(true, super.pageSnapin);

				int itemCount = listModel.getSize();

				// Example: with five items and only index 4 selected, the size drops to 4, so the
				// selection moves to index 3. With indices 1 and 3 selected out of five, index 1
				// is still in range and is selected again.
				if (selectedItem[0] == itemCount) // Last item
				{
					// So select the new last item
					selectedItem[0] = selectedItem[0] -1;
				}

				// When every item was removed there is nothing to select, even if selectedItem[0]
				// has dropped to -1.
				if( itemCount > 0)
				{
					nameServersList.setSelectedIndex(selectedItem[0]);
					nameServersList.requestFocus();
				}
				enableControls();
			}
		}
		else if (src == moveUpButton)
		{
			selectedIndex = nameServersList.getSelectedIndex();
			// There is no bounds check here. enableControls enables Move Up only when the
			// selection is past index 0, and Move Down only when it is before the last item.
			listModel.swap( selectedIndex, selectedIndex - 1);
			super.propertyBook.setModified(true, super.pageSnapin);

			// The selection follows the moved entry, so repeated clicks keep moving the same
			// address.
			nameServersList.setSelectedIndex(selectedIndex - 1);
			enableControls();
		}
		else if (src == moveDownButton)
		{
			selectedIndex = nameServersList.getSelectedIndex();
			listModel.swap( selectedIndex, selectedIndex + 1);
			super.propertyBook.setModified(true, super.pageSnapin);
	
			nameServersList.setSelectedIndex(selectedIndex + 1);
			enableControls();
		}
	}

	public void itemStateChanged(ItemEvent e)
	{
		enableControls();
	}


	/**
	 * These are the directory attributes this page reads and writes. Because enableControls reads
	 * only rights[0], the name placed first decides which rights govern the whole page.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[2];
		attributes[0] = "zenimgDNSSuffix";
		attributes[1] = "zenimgDNSNameServers";
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// Rights are requested for the identity authenticated against this object's namespace, and
		// only for the handled attributes.
		ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		String[] attributes = getHandledAttributeNames();
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights( oe, currentUser, attributes);
	}

	/**
	 * Builds a single-column GridBagLayout in rows 0 to 6: suffix label, suffix field, name server
	 * label, list, button row, blank spacer and explanation text. weighty values are relative
	 * shares of spare height: the list gets 85 and the explanation 95, against 5 for each fixed
	 * row, so those two grow most when the page is enlarged.
	 */
	protected void layoutControls()
	{
		int weightVal = 100;	// use 100 since various factors needed
		int fixedHeight = 5;	// for controls with fixed height

		// set up a grid bag layout and constraints
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		this.setLayout(gridbag);

		// add the Suffix label
		suffixLabel = new JLabel();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = weightVal;
		constraints.weighty = fixedHeight;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(suffixLabel, constraints);
		this.add(suffixLabel);

		// add the suffix text field
		suffixTF = new NSizedTextField(64);
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = weightVal;
		constraints.weighty = fixedHeight;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(suffixTF, constraints);
		// The page listens for keys only to detect the first edit, and keyPressed removes this
		// listener again.
		suffixTF.addKeyListener(this);
		Loc.setText(suffixLabel, suffixTF, ZENImgWorkstationImagingPolicy.getString("RES_DNS_SUFFIX_LABEL"));
		this.add(suffixTF);
		
		// add the DNS Name Servers label
		nameServersLabel = new JLabel();
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = weightVal;
		constraints.weighty = fixedHeight;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(nameServersLabel, constraints);
		this.add(nameServersLabel);

		// add the list of existing nameservers
		listModel = new IPAddressListModel();
		// The page receives data events but its handlers ignore them. Selection events on the list
		// drive enableControls.
		listModel.addListDataListener(this);
		nameServersList = new JList(listModel); 
		nameServersList.addListSelectionListener(this);

		JScrollPane pane = new JScrollPane(nameServersList);
		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = weightVal;
		constraints.weighty = 85;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(pane, constraints);

		Loc.setText(nameServersLabel, nameServersList, ZENImgWorkstationImagingPolicy.getString("RES_NAME_SERVER_LABEL"));
		this.add(pane);

		JPanel buttonPanel;

		// Add Move Up, Move Down, Add, Modify, Remove Buttons
		buttonPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT,10,2) );

		// The anonymous subclass fixes the button's minimum size at 100 by 25 pixels, and the same
		// pattern is repeated for all five buttons.
		moveUpButton = new JButton(){ public Dimension getMinimumSize(){return new Dimension(100,25);} };
		moveUpButton.addActionListener(this);
		// The button captions come from ZENImgWorkstationImage's resources, while the other texts
		// on this page come from ZENImgWorkstationImagingPolicy.
		Loc.setText(moveUpButton, ZENImgWorkstationImage.getString("RES_ADD_ONS_MOVEUP_BUTTON"));
		buttonPanel.add(moveUpButton);

		moveDownButton = new JButton(){ public Dimension getMinimumSize(){return new Dimension(100,25);} };
		moveDownButton.addActionListener(this);
		Loc.setText(moveDownButton, ZENImgWorkstationImage.getString("RES_ADD_ONS_MOVEDOWN_BUTTON"));
		buttonPanel.add(moveDownButton);
		
		addButton = new JButton(){ public Dimension getMinimumSize(){return new Dimension(100,25);} };
		addButton.addActionListener(this);
		Loc.setText(addButton, ZENImgWorkstationImage.getString("RES_ADD_ONS_ADD_BUTTON"));
		buttonPanel.add(addButton);
		
		modifyButton = new JButton(){ public Dimension getMinimumSize(){return new Dimension(100,25);} };
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, ZENImgWorkstationImage.getString("RES_ADD_ONS_MODIFY_BUTTON"));
		buttonPanel.add(modifyButton);

		removeButton = new JButton(){ public Dimension getMinimumSize(){return new Dimension(100,25);} };
		removeButton.addActionListener(this);
		Loc.setText(removeButton, ZENImgWorkstationImage.getString("RES_ADD_ONS_REMOVE_BUTTON"));
		buttonPanel.add(removeButton);

		//add the panel to the container and set the constraints 
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = weightVal;
		constraints.weighty = 10;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;

		gridbag.setConstraints(buttonPanel, constraints);
		this.add(buttonPanel);

		//add a blank panel before the explanation text
		JPanel blankPanel = new JPanel();
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 10;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTH;
		gridbag.setConstraints(blankPanel, constraints);
		this.add(blankPanel);

		//add explanation text.
		NTextArea explanationTF = new NTextArea();
				
		//set the layout constraints for the text field and add it to the scrollbar.
		constraints.gridx = 0;
		constraints.gridy = 6;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 95;

		// Allow scrollbars, in case the object is really small.
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTH;

		// Two resource strings are joined with two spaces to form one paragraph.
		explanationTF.setText(ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_MESSAGE") +
			"  " + ZENImgWorkstationImagingPolicy.getString("RES_IMAGE_SAFE_DATA_MESSAGE_2"));

		// The explanation is read-only and word-wrapped, six rows tall, and placed in a scroll
		// pane.
		explanationTF.setEditable( false );
		explanationTF.setLineWrap( true );
		explanationTF.setWrapStyleWord( true );
		explanationTF.setRows(6);

		// Indent the text and use the panel background color.
		explanationTF.setMargin(new Insets(4,4,4,4));
		explanationTF.setBackground(UIManager.getColor("Panel.background"));
		JScrollPane scrollPane = new JScrollPane(explanationTF);

		gridbag.setConstraints(scrollPane, constraints);
		this.add(scrollPane);

		// Set the initial enabled state of the controls.
		enableControls();
	}

	protected void readData()
	{
		// Name servers are read first, so the list and its selection are set before the suffix
		// field is filled.
		nameServerAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute( "zenimgDNSNameServers" );

		if (nameServerAttrib != null)
		{
			// Only the first value component is read, and its raw bytes are passed to
			// listModel.load. This matches saveData, which writes the whole list as one octet
			// string.
			byte[] b = ((HexValue)(((ObjectAttribute)nameServerAttrib).getValueComponents().nextElement())).getValue();
			listModel.load(b);
			// The first entry is selected so the edit buttons start out usable.
			if (listModel.getSize() > 0)
				nameServersList.setSelectedIndex(0);
		}


		suffixAttrib =
			(NDSObjectAttribute) super.nsObj.getAttribute( "zenimgDNSSuffix" );

		if (suffixAttrib != null)
		{
			Enumeration valueSet = ((ObjectAttribute)suffixAttrib).getValueComponents();

			// A suffix attribute that exists but has no values leaves the text field as it was.
			if (valueSet.hasMoreElements())
			{
				String value = valueSet.nextElement().toString();
				suffixTF.setText(value);
			}
		}
		else
		{
			suffixTF.setText("");
		}

		enableControls();
	}

	/**
	 * For each attribute, empty content deletes an existing attribute. Non-empty content either
	 * creates the attribute from its namespace definition, or replaces the value of an existing
	 * writable one. An existing read-only attribute is left unchanged. Namespace and SPI failures
	 * are rethrown as AdminError code 2, and value creation failures as code 3. The method returns
	 * true whenever no error is thrown.
	 */
	public boolean saveData()
	{
		ValueComponent vc;

		int itemCount = listModel.getSize();

		if (itemCount == 0)
		{
			// Nothing to store, so delete the attribute.
			if (nameServerAttrib != null)
			{
				try
				{
					super.nsObj.deleteAttribute( "zenimgDNSNameServers" );
					nameServerAttrib = null;
				}
				catch( NamespaceException e )
				{
					throw new AdminError( 2, getClass() );
				}
			}
		}
		else if (nameServerAttrib == null) // Attribute does not exist. Add it.
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition( oe, "zenimgDNSNameServers" );
				nameServerAttrib = new NDSObjectAttribute(def);
				// The whole address list becomes one octet-string value built by
				// listModel.getAddresses.
				vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( listModel.getAddresses() );
				((ObjectAttribute)nameServerAttrib).addComponent(vc);
				super.nsObj.addAttribute(nameServerAttrib);
			}
			catch( NamespaceException ne )
			{
				throw new AdminError( 2, getClass() );
			}
			catch( SPIException e )
			{
				throw new AdminError( 2, getClass() );
			}

			catch( ComponentCreationException cce )
			{
				throw new AdminError( 3, getClass() );
			}
		}
		else if (!nameServerAttrib.getAttributeDefinition().isReadOnly()) // It exists and we can modify.
		{
			try
			{
		        // Only the first existing value is replaced, which matches the single value that
		        // readData loads.
		        ValueComponent oldVC = (ValueComponent) ((ObjectAttribute)nameServerAttrib).getValueComponents().nextElement();
		        ValueComponent newVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent(listModel.getAddresses());

		        ((ObjectAttribute)nameServerAttrib).replaceComponent(oldVC, newVC);
			}
			catch( NamespaceException ne )
			{
				throw new AdminError( 2, getClass() );
			}
			catch( ComponentCreationException cce )
			{
				throw new AdminError( 3, getClass() );
			}
		}

		String suffix = new String(suffixTF.getText());

		// Only an exactly empty string removes the suffix, so text made only of spaces is stored
		// as a value.
		if (suffix.equals(""))
		{
			// Delete it
			if (suffixAttrib != null)
			{
				try
				{
					super.nsObj.deleteAttribute( "zenimgDNSSuffix" );
					suffixAttrib = null;
				}
				catch( NamespaceException e )
				{
					throw new AdminError( 2, getClass() );
				}
			}
		}
		else if (suffixAttrib == null) // Attribute does not exist. Add it.
		{
			try
			{
				NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition( oe, "zenimgDNSSuffix" );
				suffixAttrib = new NDSObjectAttribute(def);
				vc = NDSSyntax.SYN_CI_STRING.createValueComponent( suffix );
				((ObjectAttribute)suffixAttrib).addComponent(vc);
				super.nsObj.addAttribute(suffixAttrib);
			}
			catch( NamespaceException ne )
			{
				throw new AdminError( 2, getClass() );
			}
			catch( SPIException e )
			{
				throw new AdminError( 2, getClass() );
			}

			catch( ComponentCreationException cce )
			{
				throw new AdminError( 3, getClass() );
			}
		}
		else if (!suffixAttrib.getAttributeDefinition().isReadOnly()) // It exists and we can modify.
		{
			try
			{
		        Enumeration oldValues = ((ObjectAttribute)suffixAttrib).getValueComponents();
		        ValueComponent newVC = NDSSyntax.SYN_CI_STRING.createValueComponent(suffix);

		        // An existing suffix attribute without values gets the new value added instead of
		        // a replacement.
		        if (oldValues.hasMoreElements())
		            ((ObjectAttribute)suffixAttrib).replaceComponent((ValueComponent) oldValues.nextElement(), newVC);
		        else
		            ((ObjectAttribute)suffixAttrib).addComponent(newVC);
			}
			catch( NamespaceException ne )
			{
				throw new AdminError( 2, getClass() );
			}
			catch( ComponentCreationException cce )
			{
				throw new AdminError( 3, getClass() );
			}
		}
		return true;
	}

	/**
	 * The first key press marks the page modified, and then the listener detaches itself so later
	 * presses do not repeat the call.
	 */
	public void keyPressed(KeyEvent e) {
		super.propertyBook.setModified( true, super.pageSnapin );
		suffixTF.removeKeyListener(this);
	}
	public void keyReleased(KeyEvent e) {}
	public void keyTyped(KeyEvent e) {}
	/**
	 * List data events are ignored, because the button handlers set the modified flag themselves.
	 */
	public void contentsChanged(ListDataEvent e) {}
	public void intervalAdded(ListDataEvent e) {}
	public void intervalRemoved(ListDataEvent e) {}
	/**
	 * Any selection change recomputes which buttons are enabled, including changes made by
	 * setSelectedIndex in actionPerformed.
	 */
	public void valueChanged(ListSelectionEvent e) { enableControls(); }

}

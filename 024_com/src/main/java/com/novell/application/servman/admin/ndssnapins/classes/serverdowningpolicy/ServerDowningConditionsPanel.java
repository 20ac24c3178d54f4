/*
 * Property page that edits the conditions under which a server downing policy applies. The
 * conditions live in two directory attributes of the policy object: zenzfsConditions is a byte
 * stream holding an on flag and typed text conditions, and zenzfsConditionalConnectionList is a
 * distinguished-name list holding User, NCP Server and Workstation references. checkRights fills
 * the rights, namespace and tree fields that layoutControls, readData and the save path rely on,
 * so it has to run first. readData rebuilds one list of ConditionNode entries from both
 * attributes, and each node carries a display label and a numeric type code. saveData checks the
 * list, then splits it by type code back into the two attributes.
 */
package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.servman.admin.ndssnapins.classes.shared.IPAddressDlg;
import com.novell.application.servman.admin.ndssnapins.classes.shared.SharedUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.AddUrlDlg;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.nal.common.ui.NPopupMenu;
import com.novell.application.zenworks.services.cmf.DownConditionEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for the buttons, checkbox, combo box, list keys and list selection,
 * telling sources apart by identity in each handler.
 */
public final class ServerDowningConditionsPanel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener
{
	/**
	 * Stream buffer for zenzfsConditions. readData replaces it on every read and
	 * writeDataToConditions writes through the same instance, so a save relies on an earlier read.
	 */
	private StreamValueIOBuffer ioBuffer;
	private DownConditionEntry  conditionObject;
	/**
	 * Effective rights in the order of getHandledAttributeNames: index 0 is for zenzfsConditions
	 * and index 1 is for zenzfsConditionalConnectionList.
	 */
	private Rights[]			rights;
	private JCheckBox			isOnCB;
	private JButton				addButton, modifyButton, removeButton;
	/**
	 * Its item order is fixed, because getType turns the selected index into a condition type
	 * code.
	 */
	private JComboBox			m_combobox;
	private NList 				conditionList;
	private JLabel				conditionLabel;
	private NPopupMenu			popupAdd;
	private Frame 				parentFrame;
	private PropertyBook 		propertyBook;
	private PageSnapin			pageSnapin;
	private String				treeName;
	private NDSNamespace 		ns;
	private NDSObjectAttribute 	dnConditionListAttr;
	private ObjectEntry 		oe;
	/**
	 * Names stored in the connection list that could not be looked up in readData. They are kept
	 * and written back on save so they are not dropped from the attribute.
	 */
	private Vector				unresolvedNames = new Vector();
	
	/**
	 * Type code of the blank combo entry, also passed as the third ConditionNode argument for
	 * every node.
	 */
	private static final int EMPTY = 0;
	private int platform = 0;//0 for NT 1 for Netware
	/**
	 * Result reported by killActive. canSave sets it to false when conditions are on but the list
	 * is empty, which holds the page open.
	 */
	private boolean killActive = true;	

    public ServerDowningConditionsPanel (InitSnapinInfo snapinInfo, AdminPageSnapin pg, NSObject nsobj) {
		super(snapinInfo, pg, nsobj);
		parentFrame = super.parentFrame;
		propertyBook = super.propertyBook;
		pageSnapin = super.pageSnapin;
		try {
			// On any exception platform stays 0, which selects the non-NetWare labels and combo
			// items.
			platform = SharedUtil.getPolicyPlatform(nsobj);
		}
		catch (Exception ee) {}
	}
	
	public void setActive (boolean active) {
		super.setActive(active);
	}
	
	/**
	 * Reports whether the page may be left, using the flag from the last canSave call. It is true
	 * until a save is refused.
	 */
	public boolean killActive () {
		super.killActive();
		return killActive;
	}
	
	public void shutdownSnapin () {
		super.shutdownSnapin();
	}		

	/**
	 * The order here is the index order of the rights array that checkRights fills.
	 */
	public String[] getHandledAttributeNames () {
		String [] attributeNames = new String[2];
		attributeNames[0] = "zenzfsConditions";
		attributeNames[1] = "zenzfsConditionalConnectionList";
		return( attributeNames );		
	}

    /**
     * Looks up the authenticated identity's effective rights to both handled attributes. It also
     * stores the object entry, tree name and namespace that readData and the write methods use to
     * resolve and create attributes.
     */
    protected void checkRights() throws SPIException {
		oe = nsObj.getObjectEntry ();
		treeName = oe.getRoot().getName();
		ns = (NDSNamespace)oe.getObjectType ().getNamespace ();
		ObjectEntry identity = ( (AuthenticationNamespace)ns ).getAuthenticatedIdentity (oe);
		rights = ( (AdminNamespace)ns ).getPropertyEffectiveRights (oe, identity, getHandledAttributeNames ());		
	}

	/**
	 * Builds the checkbox, the condition list, the type combo box and the Add, Modify and Remove
	 * buttons, then wires this panel as their listener. Rights must already be set, because
	 * updateControls reads them at the end.
	 */
	protected void layoutControls () {
		conditionList = new NList ();
		conditionList.sort ();
		conditionList.setSelectionMode (0);
		isOnCB = new JCheckBox ();
		Loc.setText(isOnCB, platform == SharedUtil.NETWARE_OS ? new String(res.getString("CONDITIONAL_DESCRIPTION_LABEL_NETWARE")) : new String(res.getString("CONDITIONAL_DESCRIPTION_LABEL")));
		String items[];
		// NetWare gets a seventh item for workstations and open-file wording, while other
		// platforms get locked-file and host wording. The index positions must stay aligned with
		// getType.
		if (platform == SharedUtil.NETWARE_OS)
		{
			items = new String[7];
			items[0] = " ";
			items[1] = res.getString("FILEOPEN");
			items[2] = SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_LABEL") , res.getString("SERVICE_LABEL") , res.getString("PROCESS_LABEL")});
			items[3] = res.getString("SERVERCONNECTED");
			items[4] = res.getString("USERCONNECTED");
			items[5] = res.getString("NUMBERUSERCONN");
			items[6] = res.getString("WORKSTATIONCONNECTED");
			m_combobox = new JComboBox (items);
		}
		else
		{
			items = new String[6];
			items[0] = " ";
			items[1] = res.getString("FILELOCKED");
			items[2] = SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_LABEL") , res.getString("SERVICE_LABEL") , res.getString("PROCESS_LABEL")});
			items[3] = res.getString("HOSTCONNECTED");
			items[4] = res.getString("USERCONNECTED");
			items[5] = res.getString("NUMBERUSERCONN");
			m_combobox = new JComboBox (items);
		}	
		m_combobox.setLightWeightPopupEnabled (false);
		addButton = new JButton();
		Loc.setText(addButton, res.getString("ADD"));
		modifyButton = new JButton();
		Loc.setText(modifyButton, res.getString("MODIFY"));
		removeButton = new JButton();
		Loc.setText(removeButton, res.getString("REMOVE"));
		Container panel3 = new JPanel (new FlowLayout (FlowLayout.RIGHT));
		panel3.add (m_combobox);
		panel3.add (addButton);
		panel3.add (modifyButton);
		panel3.add (removeButton);
		Container panel2 = new JPanel (new FlowLayout (FlowLayout.RIGHT));
		panel2.add (panel3);
		Container panel1 = new JPanel (new BorderLayout (5, 5));
		conditionLabel = new JLabel ();
		Loc.setText(conditionLabel, conditionList, platform == SharedUtil.NETWARE_OS ? new String(res.getString("CONDITION_LABEL_NETWARE")) : new String(res.getString("CONDITION_LABEL")));
		panel1.add (conditionLabel, BorderLayout.NORTH);
		panel1.add (conditionList, BorderLayout.CENTER);
		panel1.add (panel2, BorderLayout.SOUTH);
		setLayout (new BorderLayout ());
		add (isOnCB, BorderLayout.NORTH);
		add (panel1, BorderLayout.CENTER);
		addButton.addActionListener (this);
		modifyButton.addActionListener (this);
		removeButton.addActionListener (this);
		m_combobox.addActionListener (this);
		conditionList.getList().addKeyListener( this);
		isOnCB.addActionListener (this);
		conditionList.getList().addListSelectionListener(this);
		// Sets the initial enabled state before readData has loaded anything.
		updateControls();
	}

	/**
	 * Enables editing only when the user can both read and write both attributes and the checkbox
	 * is on. Otherwise every edit control is disabled.
	 */
	private void updateControls()
	{
		if (rights[0].hasWriteRights() && rights[0].hasReadRights() && rights[1].hasWriteRights() && rights[1].hasReadRights())
		{
			if (isOnCB.isSelected())
			{

				m_combobox.setEnabled(true);
				// Add needs a non-blank combo selection, so index 0 (type 0) keeps it disabled.
				if (getType() != ServerDowningConditionsPanel.EMPTY)
					addButton.setEnabled(true);
				else
					addButton.setEnabled(false);
				conditionList.getList().setEnabled(true);
				conditionLabel.setEnabled(true);
				if (conditionList.getNumNodes() > 0)
				{
					ConditionNode selnode = (ConditionNode)conditionList.getSelectedNode();
					if (selnode != null)
					{
						// Directory-object conditions can only be removed and re-added, not
						// modified, so Modify is off for them. Every other type has a modify
						// dialog in actionPerformed.
						switch (selnode.getType())
						{
							case DownConditionEntry.CONDITION_USER:
							case DownConditionEntry.CONDITION_SERVER:
							case DownConditionEntry.CONDITION_WORKSTATION:
								modifyButton.setEnabled(false);
								break;
							default:
								modifyButton.setEnabled(true);
								break;
						}
						removeButton.setEnabled(true);
					}
					else
					{
						modifyButton.setEnabled(false);
						removeButton.setEnabled(false);
						removeButton.setEnabled(false);
					}
				}
				else
				{
					modifyButton.setEnabled(false);
					removeButton.setEnabled(false);
				}
			}
			else
			{
				addButton.setEnabled(false);
				modifyButton.setEnabled(false);
				removeButton.setEnabled(false);
				conditionList.getList().setEnabled(false);
				conditionLabel.setEnabled(false);
				m_combobox.setEnabled(false);
			}
		}

		else
		{
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			removeButton.setEnabled(false);
			conditionList.getList().setEnabled(false);
			conditionLabel.setEnabled(false);
			m_combobox.setEnabled(false);
		}
	}
	
	/**
	 * Rebuilds the list from both attributes, reading each one only when its read right is
	 * present.
	 */
	protected void readData () {

		// The list is cleared first so nodes from an earlier read are not kept.
		conditionList.removeAllNodes();

		if (rights[0].hasReadRights() == true)
		{
			boolean relaxed = false;
			DownConditionEntry condition = null;
			if (ioBuffer == null)
				condition = null;
			// A fresh buffer is made on each call, and writeDataToConditions later writes through
			// this same object.
			ioBuffer = new StreamValueIOBuffer(nsObj, "zenzfsConditions");
			DataInputStream dataStream = ioBuffer.GetInputStream();
			if (dataStream == null)
			{
				ioBuffer.CloseInputStream();
			}
	
			// A null stream means there is nothing to read, so the loop is skipped.
			boolean more = (dataStream != null);
	
			// Reads records until a header of another entry type appears or an IOException ends
			// the stream. Each record's on flag overwrites the checkbox, so the last record read
			// decides its state.
			while (more)
			{
				Entry entry = new Entry();
				try
				{				
					entry.ReadHeader(dataStream);
					if (entry.GetType() != Entry.TYPE_DOWN_SERVER_CONDITION)
						more = false;
					else
					{
						// The entry is built from the header just read and then reads its own
						// body, with the relaxed flag false.
						condition = new DownConditionEntry(entry);
						condition.Read(dataStream, relaxed);
						boolean enabled = false;
						String conditionname = new String();
						if (condition.isOn == 1)
							isOnCB.setSelected(true);
						else
							isOnCB.setSelected(false);
						String strimage1;
						// The label is the localized prefix for the type followed by the stored
						// value, and the image name selects the list icon. An unknown type keeps
						// an empty label and the Unknown icon.
						switch (condition.type)
						{
							case DownConditionEntry.CONDITION_NLM://the ModuleList
								strimage1 = new String("NLM");
								conditionname = new StringBuffer().append(SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_LABEL") , res.getString("SERVICE_LABEL") , res.getString("PROCESS_LABEL")})).append(condition.value).toString();
								break;
							case DownConditionEntry.CONDITION_NUMBER_USER_EXCEEDS://NumberConnect
								strimage1 = new String("exceed");
								conditionname = new StringBuffer().append(res.getString("CONNECTION_USERS_EXCEEDS")).append(condition.value).toString();
								break;
							case DownConditionEntry.CONDITION_FILE_OPEN://OpenFile or the LockedFile
								strimage1 = new String("File");
								if (platform == SharedUtil.NETWARE_OS)
									conditionname = new StringBuffer().append(res.getString("FILEOPEN")).append(condition.value).toString();
								else
									conditionname = new StringBuffer().append(res.getString("FILELOCKED")).append(condition.value).toString();
								break;
							case DownConditionEntry.CONDITION_USER2://User
								strimage1 = new String("User");
								conditionname = new StringBuffer().append(res.getString("USERCONNECTED")).append(condition.value).toString();
								break;
							case DownConditionEntry.CONDITION_HOST_IP://ip address
							case DownConditionEntry.CONDITION_HOST_DNS://dns name
								strimage1 = new String("Workstation");
								conditionname = new StringBuffer().append(res.getString("HOSTCONNECTED")).append(condition.value).toString();
								break;
							default:
								strimage1 = new String("Unknown");
						}
						// Records with an empty value, such as the leading record that
						// writeDataToConditions writes with only the on flag, set the checkbox but
						// add no node.
						if (!"".equals(condition.value))
						{
							ConditionNode node = new ConditionNode(conditionname, uicommon.getImageIcon(new StringBuffer().append(strimage1).append(".gif").toString()), EMPTY, condition.type);
							conditionList.addNode (node);
						}
					}
				}
				catch (IOException ioe)
				{
					ioBuffer.CloseInputStream();
					more = false;
				}
			}
			ioBuffer.CloseInputStream();
		}
		// Each stored name is resolved under the tree name to find its object class, which picks
		// the label prefix, the type code and the icon named after the class.
		if (rights[1].hasReadRights() == true)
		{
			// Cleared on each read so names from an earlier read are not written back twice.
			unresolvedNames.removeAllElements();
			dnConditionListAttr = (NDSObjectAttribute) nsObj.getAttribute ("zenzfsConditionalConnectionList");
			if (dnConditionListAttr != null)
			{
				Enumeration e = dnConditionListAttr.getValueComponents();
				while (e.hasMoreElements())
				{
					String name = e.nextElement().toString();
					try
					{
						// Example: with tree T and stored name N, the lookup path is "T/N".
						String objecttype = ((AdminNamespace)ns).getObjectEntry(new StringBuffer().append(treeName).append("/").append(name).toString()).getObjectType().getName();
						String nodeName = new String();
						int type = 0;
						if (objecttype.equalsIgnoreCase("User"))
						{
							nodeName = new StringBuffer().append(res.getString("USERCONNECTED")).append(name).toString();
							type = DownConditionEntry.CONDITION_USER;
						}
						else if (objecttype.equalsIgnoreCase("NCP Server"))
						{
							nodeName = new StringBuffer().append(res.getString("SERVERCONNECTED")).append(name).toString();
							type = DownConditionEntry.CONDITION_SERVER;
						}
						else if (objecttype.equalsIgnoreCase("Workstation"))
						{
							nodeName = new StringBuffer().append(res.getString("WORKSTATIONCONNECTED")).append(name).toString();
							type = DownConditionEntry.CONDITION_WORKSTATION;
						}
						ConditionNode node = new ConditionNode(nodeName, uicommon.getImageIcon(new StringBuffer().append(objecttype).append(".gif").toString()),EMPTY,type);
						conditionList.addNode (node);
					}
					catch (SPIException spie)
					{
						// A name that cannot be resolved is not shown, but it is remembered so it
						// can be written back.
						unresolvedNames.addElement(name);
					}
				}
			}
			conditionList.repaint();
		}
		updateControls();
	}
	
	/**
	 * Refuses a save when conditions are switched on with an empty list. It shows an error and
	 * keeps the page active through killActive.
	 */
	private boolean canSave()
	{
		if (isOnCB.isSelected() == true && conditionList.getNumNodes() == 0)
		{
			new NMsgBox(parentFrame, res.getString("ERROR"), res.getString("EMPTY_CONDITION_LIST"), 3).setVisible(true);
			fixFocus();
			killActive = false;
			return false;
		}
		// A passing check resets the flag so the page can be left again.
		killActive = true;
		return true;
	}
	
	/**
	 * Stops at the first step that fails: the list check, then the stream attribute, then the name
	 * list. The stream is written before the name list, so a failure in the name list comes after
	 * the stream data has already been passed to its buffer.
	 */
	public boolean saveData() {
		if (canSave() == false)
			return false;
		if (writeDataToConditions() == false)
			return false;
		return writeDataToDNConditionList();
	}

	/**
	 * Writes the on flag and every stream-type node to zenzfsConditions through the ioBuffer
	 * created by readData. readData must therefore have run with read rights on that attribute
	 * first. Returns true without writing when read or write rights are missing.
	 */
	private boolean writeDataToConditions()
	{
		if (rights[0].hasWriteRights() && rights[0].hasReadRights())
		{
			//only if user has the rights
			DataOutputStream dataStream = ioBuffer.GetOutputStream();
			if (dataStream == null)
			{
				ioBuffer.CloseOutputStream();
				return false;
			}
			// One entry object is reused for every record. The first write carries only the on
			// flag, and each later write overwrites value and type before writing.
			DownConditionEntry condition = new DownConditionEntry();
			if (isOnCB.isSelected() == true)
				condition.isOn = 1;
			else
				condition.isOn = 0;

			// A failure on this first record ends the save.
			try
			{
				condition.Write(dataStream);
			}
			catch (IOException ie)
			{
				ie.printStackTrace();
				ioBuffer.CloseOutputStream();
				return false;
			}

			for (int i = 0; i < conditionList.getNumNodes(); i++)
			{
				ConditionNode node = (ConditionNode)conditionList.getNodeAt(i);
				// The stored value is the label text starting two characters past the first colon.
				// Example: for "Label: abc" the colon is at index 5, so the value is "abc".
				int index = node.getName().indexOf (":");
				condition.value = new String(node.getName().substring(index + 2));//+2 instead of +1!!!!!
				condition.type = node.getType();
				// Only codes 1, 6, 7, 8, 9 and 10 belong in this stream. Directory-object codes 3,
				// 4 and 5 go to the name list instead.
				if (condition.type == 6 || condition.type == 1 || condition.type == 7 || condition.type == 9 || condition.type == 10 || condition.type == 8)
				{
					try
					{
						condition.Write(dataStream);
					}
					catch (IOException ie)
					{
						ie.printStackTrace();
						ioBuffer.CloseOutputStream();
						return false;
					}
				}
			}
			// The stream is closed before SaveData is called. Each failed write above also closes
			// it before returning false.
			ioBuffer.CloseOutputStream();
			ioBuffer.SaveData();
			return true;
		}
		// Without both rights the attribute is left as read and the save continues.
		return true;
	}

	/**
	 * Rebuilds zenzfsConditionalConnectionList from the list when write rights are present.
	 * Without them it returns true and leaves the attribute alone.
	 */
	private boolean writeDataToDNConditionList() {
		if (rights[1].hasWriteRights() == true)
		{
			NDSAttributeDefinition attrDef;
			boolean newAttrFlag = false;
			boolean delete;

			dnConditionListAttr = null;

			delete = false;
			dnConditionListAttr = (NDSObjectAttribute) nsObj.getAttribute ("zenzfsConditionalConnectionList");

			// When the object has no such attribute yet, an empty one is built from the schema
			// definition. It is attached only later, and only if it receives a value.
			if( dnConditionListAttr ==  null)
			{
				try
				{
					attrDef = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition (oe, "zenzfsConditionalConnectionList");
					dnConditionListAttr = new NDSObjectAttribute (attrDef);
					newAttrFlag = true;
				}
				catch (NamespaceException ne)
				{
					ne.printStackTrace();
					return false;
				}
				catch (SPIException spie)
				{
					spie.printStackTrace();
					return false;
				}
			}

			try
			{
				// The attribute is cleared and rebuilt from the list and from the stored names that
				// readData could not look up. A stored name that resolved to another class has no
				// writable node and is not written back.
				if( dnConditionListAttr != null)
					dnConditionListAttr.removeAllComponents();
				// Each node's label is split at its first colon to recover the stored name.
				for (int i = 0; i < conditionList.getNumNodes(); i++)
				{
					ConditionNode node = (ConditionNode)conditionList.getNodeAt(i);
					int index = node.getName().indexOf (":");
					String nodestr = new String();
					// Here the value starts one character after the first colon. Example: for
					// "Label:CN=x" the colon is at index 5 and the value is "CN=x".
					nodestr = node.getName().substring(index + 1);
					int y = node.getType();
					// Only directory-object codes 3, 4 and 5 are written as distinguished names.
					if (y == 3 || y == 4 || y == 5)
					{
						Syntax syn = (Syntax)NDSSyntax.SYN_DIST_NAME;
						ValueComponent valueComp = syn.createValueComponent (nodestr);
						dnConditionListAttr.addComponent (valueComp);
						if (newAttrFlag)
							delete = true;
					}
				}
				// Names that readData could not resolve are appended after the listed ones.
				for (int j = 0; j < unresolvedNames.size(); j++)
				{
					ValueComponent valueComp = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent ((String)unresolvedNames.elementAt(j));
					dnConditionListAttr.addComponent (valueComp);
					if (newAttrFlag)
						delete = true;
				}
				// A newly built attribute is added to the object only when at least one value went
				// into it. An existing attribute was edited in place.
				if (newAttrFlag && delete)
					nsObj.addAttribute (dnConditionListAttr);
				return true;
			}
			catch (NamespaceException ne)
			{
				ne.printStackTrace();
				return false;
			}
			catch (ComponentCreationException cce)
			{
				cce.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * Insert acts like the Add button and Delete acts like Remove, each only when that button is
	 * enabled, so the key shortcuts follow the same rights and selection rules.
	 */
	public void keyReleased(KeyEvent event)
	{
		if (event.getSource() == conditionList.getList())
		{
			int keyCode = event.getKeyCode();
			if (keyCode == KeyEvent.VK_INSERT)
			{
				if (addButton.isEnabled())
				{
					addPressed();
					propertyBook.getComponent().requestFocus();
				}
			}
			else if (keyCode == KeyEvent.VK_DELETE)
			{
				if (removeButton.isEnabled())
					removePressed();
			}
		}
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public void keyPressed(KeyEvent event)
	{
	}

	public void actionPerformed(ActionEvent e) {
		// Check the event source and perform the appropriate action
		Object source = e.getSource ();
		if (source == removeButton) {
			removePressed();
		}
		else if (source == isOnCB) {
			// Toggling the checkbox changes which controls are enabled and marks the page
			// modified.
			updateControls();
			propertyBook.setModified (true, pageSnapin);
		}
		else if (source == addButton) {
			addPressed();
			propertyBook.getComponent().requestFocus();
		}
		else if (source == modifyButton) {
			// Modify works on the selected node, and the button is enabled only when a node is
			// selected. Each case below reopens the dialog for its type with the current value,
			// then replaces the node.
			int y = 0;
			ConditionNode temp = (ConditionNode)conditionList.getSelectedNode();
			JLabel node = null;

			switch (temp.getType())
			{
				case DownConditionEntry.CONDITION_NLM://the NLM type
					node = temp;
					String name = node.getText();
					int nodeIndex = FindInList(name);
					// The current value is the label minus the platform prefix. On OK with
					// non-empty text, the old node is removed and a new one with code 1 is added.
					// If the new label matches another node ignoring case, addStringToList adds
					// nothing, so only that other node remains.
					TextFieldDialog tfdialog = new TextFieldDialog(parentFrame, SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_TITLE") , res.getString("SERVICE_TITLE") , res.getString("PROCESS_TITLE")}), SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADEDLABEL"), res.getString("NLMLOADEDLABEL") , res.getString("SERVICE_LOADEDLABEL") , res.getString("PROCESS_LOADEDLABEL")}), name.substring(SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_LABEL") , res.getString("SERVICE_LABEL") , res.getString("PROCESS_LABEL")}).length()));
					if (tfdialog.isOkClicked() == true)
					{
						name = tfdialog.getTextFieldText();
						if (name.length() != 0)
						{
							name = new StringBuffer().append(SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_LABEL") , res.getString("SERVICE_LABEL") , res.getString("PROCESS_LABEL")})).append(name).toString();
							conditionList.removeNodeAt(nodeIndex);
							addStringToList(name, "NLM.gif", 1);
							propertyBook.setModified (true, pageSnapin);
							modifyButton.setEnabled(true);
						}
					}
					break;
				case DownConditionEntry.CONDITION_NUMBER_USER_EXCEEDS://the NumberConnection type
					try
					{
						node = temp;
						name = node.getText();
						int index = FindInList(name);
						// The current count is parsed from the text after the
						// CONNECTION_USERS_EXCEEDS label, so a label ending in "25" gives 25. A
						// label that does not parse ends the case silently.
						String stringNumber = name.substring(name.indexOf(res.getString("CONNECTION_USERS_EXCEEDS")) + res.getString("CONNECTION_USERS_EXCEEDS").length());
						int number = Integer.parseInt(stringNumber);
						NumberOfConnectionsDialog connections = new NumberOfConnectionsDialog(parentFrame, number);
						if (connections.isOKClicked() == true)
						{
							Integer inumber = connections.getConnectionNumber();
							// The old node is removed first so addNumberOfConnectionsToList does
							// not treat it as a duplicate.
							conditionList.removeNodeAt(index);
							addNumberOfConnectionsToList(inumber);
						}
					}
					catch (NumberFormatException nfe)
					{
					}
					break;
				case DownConditionEntry.CONDITION_FILE_OPEN://Lockfile type or OpenFile
					node = temp;
					name = node.getText();
					nodeIndex = FindInList(name);
					// The prefix depends on platform: open-file wording on NetWare and locked-file
					// wording elsewhere. The replacement node keeps code 7.
					if (platform == SharedUtil.NETWARE_OS)//On Netware,OpenFile
						tfdialog = new TextFieldDialog(parentFrame, res.getString("FILEOPEN_TITLE"), res.getString("FILELOADEDLABEL"), name.substring(name.indexOf(res.getString("FILEOPEN")) + res.getString("FILEOPEN").length()));
					else
						tfdialog = new TextFieldDialog(parentFrame, res.getString("FILELOCKED_TITLE"), res.getString("FILELOADEDLABEL"), name.substring(name.indexOf(res.getString("FILELOCKED")) + res.getString("FILELOCKED").length()));
					if (tfdialog.isOkClicked() == true)
					{
						name = tfdialog.getTextFieldText();
						if (name.length() != 0)
						{
							if (platform == SharedUtil.NETWARE_OS)//On Netware, OpenFile
								name = new StringBuffer().append(res.getString("FILEOPEN")).append(name).toString();
							else
								name = new StringBuffer().append(res.getString("FILELOCKED")).append(name).toString();
							conditionList.removeNodeAt(nodeIndex);
							addStringToList(name, "File.gif", 7);
							modifyButton.setEnabled(true);
							propertyBook.setModified (true, pageSnapin);
						}
					}
					break;
				case DownConditionEntry.CONDITION_USER2://Connect to User
					node = temp;
					name = node.getText();
					nodeIndex = FindInList(name);
					// User names typed by hand carry code 8 and are stored in the stream
					// attribute, unlike browsed User objects.
					tfdialog = new TextFieldDialog(parentFrame, res.getString("USER_NAME_TITLE"), res.getString("USERCONNECTED"), name.substring(res.getString("USERCONNECTED").length()));
					if (tfdialog.isOkClicked() == true)
					{
						name = tfdialog.getTextFieldText();
						if (name.length() != 0)
						{
							name = new StringBuffer().append(res.getString("USERCONNECTED")).append(name).toString();
							conditionList.removeNodeAt(nodeIndex);
							addStringToList(name, "User.gif", 8);
							propertyBook.setModified (true, pageSnapin);
						}
					}
					break;
				case DownConditionEntry.CONDITION_HOST_IP://Host connected
					node = temp;
					name = node.getText();
					nodeIndex = FindInList(name);
					IPAddressDlg dlg = new IPAddressDlg (parentFrame, 
							res.getString("HOSTCONNECTED"), true, 
							name.substring(res.getString("HOSTCONNECTED").length()));
					dlg.show();
					name = dlg.getIPAddress();
					// A null address leaves the node unchanged. Otherwise the node is replaced
					// with code 9.
					if ( name != null) {
						name = new StringBuffer().append(res.getString("HOSTCONNECTED")).append(name).toString();
						conditionList.removeNodeAt(nodeIndex);
						addStringToList(name, "Workstation.gif", 9);
						propertyBook.setModified (true, pageSnapin);
					}
					break;
				case DownConditionEntry.CONDITION_HOST_DNS:
					node = temp;
					name = node.getText();
					nodeIndex = FindInList(name);
					// DNS host names are edited as plain text and keep code 10.
					tfdialog = new TextFieldDialog(parentFrame, res.getString("HOSTCONNECTED"), res.getString("HOSTCONNECTED"), name.substring(res.getString("HOSTCONNECTED").length()));
					if (tfdialog.isOkClicked() == true)
					{
						name = tfdialog.getTextFieldText();
						if (name.length() != 0)
						{
							name = new StringBuffer().append(res.getString("HOSTCONNECTED")).append(name).toString();
							conditionList.removeNodeAt(nodeIndex);
							addStringToList(name, "Workstation.gif", 10);
							propertyBook.setModified (true, pageSnapin);
						}
					}
					break;
			}//end of switch
		}
		else if (source == m_combobox) {
			// Selecting a combo item only rechecks whether Add can be used; the blank item at
			// index 0 disables it.
			if (getType() != ServerDowningConditionsPanel.EMPTY)
				addButton.setEnabled(true);
			else
				addButton.setEnabled(false);
		}
	}

	/**
	 * Opens a directory browser limited to NCP Server and Workstation objects and adds the chosen
	 * objects. It is rooted at the policy object if that is a container, and at its parent
	 * otherwise.
	 */
	private void getWorkstationServer()
	{
		Cursor cursor = getCursor();
		Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(waitCursor);
		String[] choices =
		{
			"NCP Server", "Workstation"
		};
		try
		{
			ObjectEntry[] oEntry = new ObjectEntry[1];
			ObjectEntry entry = nsObj.getObjectEntry();
			if (!entry.getObjectType().isContainer())
				entry = entry.getParent();
			ObjectEntrySelector dlg = new ObjectEntrySelector(parentFrame, entry, "", choices);
			dlg.setSelectionMode(2);
			dlg.setRootSelectable(false);
			// The wait cursor covers only setup. It is reset before the dialog is shown so the
			// user sees a normal cursor while choosing.
			setCursor(cursor);
			dlg.show();
			ObjectEntry[] objects = dlg.getSelectedObjectEntries();
			// Cancel gives null, so focus is restored; the normal cursor was already set above.
			if (objects == null)// cancel is clicked
			{
				fixFocus();
				return;
			}
			addSelectedItemsToList(objects);
			setCursor(waitCursor);
		}
		catch (Exception e)
		{
			// Any failure while browsing only restores the cursor, so nothing is added and no
			// message is shown.
			setCursor(cursor);
			return;
		}
		setCursor(cursor);
	}

	/**
	 * Same browse flow as getWorkstationServer, but limited to the single class named by
	 * classname.
	 */
	private void getSelections(String classname, String name, int type )
	{
		Cursor cursor = getCursor();
		Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(waitCursor);
		String[] choices =
		{
			classname
		};
		try
		{

			ObjectEntry[] oEntry = new ObjectEntry[1];
			ObjectEntry entry = nsObj.getObjectEntry();
			if (!entry.getObjectType().isContainer())
				entry = entry.getParent();
			ObjectEntrySelector dlg = new ObjectEntrySelector(parentFrame, entry, "", choices);
			dlg.setSelectionMode(2);
			dlg.setRootSelectable(false);
			setCursor(cursor);
			dlg.show();
			ObjectEntry[] objects = dlg.getSelectedObjectEntries();
			if (objects == null)// cancel is clicked
			{
				fixFocus();
				return;
			}
			addSelectedItemsToList(objects);//will handle the update there.
			setCursor(waitCursor);
		}
		catch (Exception ex)
		{
			setCursor(cursor);
			return;
		}
		setCursor(cursor);
	}

	/**
	 * Turns each selected object into a node labelled by its class prefix and name. It skips any
	 * object whose label is already listed ignoring case. Icons are named after the class, for
	 * example "NCP Server.gif".
	 */
	private void addSelectedItemsToList( ObjectEntry[] objects)
	{
		boolean modified = false;
		if ( objects != null)
		{
			String name = null;
			int type = -1;

			if (objects.length != 0)// if not empty
			{
				for (int i = 0; i < objects.length; i++)
				{
					// The label uses the object's name without the tree root.
					String dispName = ns.getUnrootedName(objects[i]);
					ObjectType sel_type = objects[i].getObjectType();
					String objName = new String(sel_type.getName());
					if (objName.equalsIgnoreCase("NCP Server"))
					{
						name = new String(res.getString("SERVERCONNECTED").concat(dispName));
						type = DownConditionEntry.CONDITION_SERVER;
					}
					else if ( objName.equalsIgnoreCase("Workstation"))
					{
						name = new String(res.getString("WORKSTATIONCONNECTED").concat(dispName));
						type = DownConditionEntry.CONDITION_WORKSTATION;
					}
					else if ( objName.equalsIgnoreCase("User"))
					{
						name = new String(res.getString("USERCONNECTED").concat(dispName));
						type = DownConditionEntry.CONDITION_USER;
					}
					if (!isAlreadyInList(name))
					{
						ConditionNode node = new ConditionNode(name, uicommon.getImageIcon(new StringBuffer().append(objName).append(".gif").toString()),EMPTY,type);
						conditionList.addNode (node);
						if ( modified != true)
							modified = true;
					}
				}
			}
		}
		// Only when at least one node was added is the page marked modified, the last list
		// position selected and the controls refreshed.
		if ( modified == true) {
			propertyBook.setModified (true, pageSnapin);
			conditionList.repaint();
			conditionList.setSelectedIndex (conditionList.getNumNodes() - 1);
			propertyBook.getComponent().requestFocus();
			updateControls();
		}
	}

	/**
	 * Allows a single connections-exceed condition: any existing node containing the label blocks
	 * a new one and shows an information box instead.
	 */
	private void addNumberOfConnectionsToList( Integer inumber)
	{
		boolean modified = true;
		String name= new String(res.getString("CONNECTION_USERS_EXCEEDS"));
		if (isAlreadyInListForConnectionsExceed( name) == false)
		{
			// Example: with a count of 25 the label becomes the CONNECTION_USERS_EXCEEDS text
			// followed by "25", stored with code 6.
			name = name.concat(inumber.toString());
			ConditionNode node = new ConditionNode(name, uicommon.getImageIcon("exceed.gif"),EMPTY, 6);
			conditionList.addNode (node);
			if ( modified != true)
				modified = true;
			if ( modified == true) {
				propertyBook.setModified (true, pageSnapin);
				conditionList.repaint();
				conditionList.setSelectedIndex (conditionList.getNumNodes() - 1);
				updateControls();
			}
		}
		else//user tries to modify there without success
		{
			new NMsgBox(parentFrame, res.getString("INFORMATION"), new StringBuffer().append(res.getString("CONNECTION_USERS_EXCEEDS")).append(res.getString("ALREADY_EXISTS")).toString(), 3).setVisible(true);
			fixFocus();
		}
	}

	/**
	 * Adds a node with the given icon file and type code unless a node with the same label
	 * ignoring case exists. A duplicate is silently dropped and nothing is marked modified.
	 */
	private void addStringToList( String name, String filename, int type)
	{
		boolean modified = false;
		if (isAlreadyInList( name) == false)
		{
			ConditionNode node = new ConditionNode(name, uicommon.getImageIcon(filename), EMPTY, type);
			conditionList.addNode (node);
			if ( modified != true)
				modified = true;
		}
		if ( modified == true)
		{
			propertyBook.setModified (true, pageSnapin);
			conditionList.repaint();
			conditionList.setSelectedIndex (conditionList.getNumNodes() - 1);
			propertyBook.getComponent().requestFocus();
			updateControls();
		}
	}
	/**
	 * Case-insensitive exact label match, used to reject duplicates.
	 */
	private boolean isAlreadyInList(String name)
	{
		for( int z = 0; z < conditionList.getNumNodes(); z++)
		{
			if (conditionList.getNodeAt(z).toString().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches when any node text contains name, not only when it equals it.
	 * addNumberOfConnectionsToList uses this to find a node by its label alone.
	 */
	private boolean isAlreadyInListForConnectionsExceed(String name)
	{
		for( int z = 0; z < conditionList.getNumNodes(); z++)
		{
			if (conditionList.getNodeAt(z).toString().indexOf(name) != -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the index of the first node whose text equals name, or -1. The modify branches
	 * pass the selected node's own text, so an earlier node whose text only contains it is passed.
	 */
	private int FindInList(String name)
	{
		for( int z = 0; z < conditionList.getNumNodes(); z++)
		{
			if (conditionList.getNodeAt(z).toString().equals(name)) {
				return z;
			}
		}
		return -1;
	}

	/**
	 * Removes the selected node, marks the page modified and moves the selection to a neighbour.
	 */
	private void removePressed() {
		ConditionNode node;
		// Nothing happens when no row is selected.
		int index = conditionList.getList().getSelectedIndex();
		if ( index != -1) {
			node = (ConditionNode)conditionList.getSelectedNode();
			conditionList.removeNode(node);
			conditionList.repaint();
			propertyBook.setModified (true, pageSnapin);
			highlightNextItem(index);
			updateControls();
		}
	}

	/**
	 * Keeps the selection at the same index, or the one before when the last node was removed.
	 * Example: with three nodes, removing index 2 leaves two, so index 1 is selected.
	 */
	private void highlightNextItem(int index) {
		int numItems = conditionList.getNumNodes();
		if ( numItems > 0 ) {
			if ( numItems > index )
				conditionList.getList().setSelectedIndex(index);
			else
				conditionList.getList().setSelectedIndex(index-1);
		}
	}

	/**
	 * Maps the combo index to a condition type code: 0 (blank) to 0, 1 (file) to 7, 2 (NLM) to 1,
	 * 3 (server or host) to 4, 4 (user) to 3, 5 (connection count) to 6 and 6 (workstation) to 5.
	 * Any other index gives 0.
	 */
	protected int getType() {
		switch (m_combobox.getSelectedIndex())
		{
			case 0:
				return 0;
			case 1:
				return 7;
			case 2:
				return 1;
			case 3:
				return 4;
			case 4:
				return 3;
			case 5:
				return 6;
			case 6:
				return 5;
			default:
				return 0;
		}
	}
	
	/**
	 * Selects the combo index for a condition type. Types not listed here select the blank item at
	 * index 0.
	 */
	protected void setType(int conditionType) {
		int result = 0;
		switch (conditionType)
		{
			case DownConditionEntry.CONDITION_NLM:
				result = 2;
				break;
			case DownConditionEntry.CONDITION_USER:
				result = 4;
				break;
			case DownConditionEntry.CONDITION_SERVER:
				result = 3;
				break;
			case DownConditionEntry.CONDITION_WORKSTATION:
				result = 6;
				break;
			case DownConditionEntry.CONDITION_NUMBER_USER_EXCEEDS:
				result = 5;
				break;
			case DownConditionEntry.CONDITION_FILE_OPEN:
				result = 1;
				break;
		}
		m_combobox.setSelectedIndex(result);
	}

	/**
	 * Starts the add flow for the combo selection. Text conditions use a text dialog, the
	 * connection count uses its own dialog, and directory objects go through browseObjects. A
	 * blank selection does nothing.
	 */
	private void addPressed() {
		int y = getType();
		switch(y)
		{
			case DownConditionEntry.CONDITION_NLM://the Added NLMLoaded
				TextFieldDialog tfdialog = new TextFieldDialog(parentFrame, SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLM_TITLE") , res.getString("SERVICE_TITLE") , res.getString("PROCESS_TITLE")}), SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADEDLABEL"), res.getString("NLMLOADEDLABEL") , res.getString("SERVICE_LOADEDLABEL") , res.getString("PROCESS_LOADEDLABEL")}));
				// The service label text is used as a prefix with its first '&' removed. The other
				// platform labels are used as they are.
				String midString = res.getString("SERVICE_LOADEDLABEL");
				int index = midString.indexOf('&');
				if (index != -1)
				{
					midString = new StringBuffer().append(midString.substring(0, index)).append(midString.substring(index + 1)).toString();//get rid of '&'
				}
				String actualString = new StringBuffer().append(SharedUtil.getStringForDiffentPlatform(platform, new String[]{res.getString("NLM_DAEMON_SERVICE_LOADED"), res.getString("NLMLOADEDLABEL") , midString , res.getString("PROCESS_LOADEDLABEL")})).append(tfdialog.getTextFieldText()).toString();
				// Nothing is added when the dialog returns null or empty text.
				if ((tfdialog.getTextFieldText() != null) && (tfdialog.getTextFieldText().length() != 0))
				{
					addStringToList(actualString, "NLM.gif", 1);
				}
				break;
			case DownConditionEntry.CONDITION_USER://User
			case DownConditionEntry.CONDITION_SERVER://NCP Server
			case DownConditionEntry.CONDITION_WORKSTATION://Workstation
				browseObjects((String)m_combobox.getSelectedItem(), y);
				break;
			case DownConditionEntry.CONDITION_NUMBER_USER_EXCEEDS://NumberOfConnections
				NumberOfConnectionsDialog connections = new NumberOfConnectionsDialog(parentFrame, true);
				if (connections.isOKClicked() == true)
				{
					Integer  inumber = connections.getConnectionNumber();
					// A count of -1 from the dialog adds nothing.
					if ( inumber.equals(new Integer(-1)) != true ) {
						addNumberOfConnectionsToList(inumber);
					}
				}
				break;
			case DownConditionEntry.CONDITION_FILE_OPEN://LockFile on NT or OpenFile on Netware
				if (platform == SharedUtil.NETWARE_OS)//On Netware,OpenFile
				{
					tfdialog = new TextFieldDialog(parentFrame, res.getString("FILEOPEN_TITLE"), res.getString("FILELOADEDLABEL"));
					actualString = new StringBuffer().append(res.getString("FILEOPEN")).append(tfdialog.getTextFieldText()).toString();
				}
				else
				{
					tfdialog = new TextFieldDialog(parentFrame, res.getString("FILELOCKED_TITLE"), res.getString("FILELOADEDLABEL"));
					actualString = new StringBuffer().append(res.getString("FILELOCKED")).append(tfdialog.getTextFieldText()).toString();
				}
				// The file case adds the node only for non-empty text.
				if (tfdialog.getTextFieldText().length() != 0)
				{
					addStringToList(actualString, "File.gif", 7);
				}
				break;
		}
	}

	/**
	 * Picks the directory browser for the type. On NetWare each type browses its own class.
	 * Elsewhere, users browse User objects, while servers and workstations share the combined NCP
	 * Server and Workstation browser.
	 */
	private void browseFromDS( int type)
	{
		if (platform == SharedUtil.NETWARE_OS)
		{
			switch(type)
			{
				case DownConditionEntry.CONDITION_USER:
					getSelections("User", res.getString("USERCONNECTED"), 3);
					break;
				case DownConditionEntry.CONDITION_SERVER:
					getSelections("NCP Server", res.getString("SERVERCONNECTED"), 4);
					break;
				case DownConditionEntry.CONDITION_WORKSTATION:
					getSelections("Workstation", res.getString("WORKSTATIONCONNECTED"), 5);
					break;
			}
		}
		else
		{
			switch(type)
			{
				case DownConditionEntry.CONDITION_USER:
					getSelections("User", res.getString("USERCONNECTED"), 3);
					break;
				case DownConditionEntry.CONDITION_SERVER:
				case DownConditionEntry.CONDITION_WORKSTATION:
					getWorkstationServer();
					break;
			}
		}
	}

	/**
	 * On NetWare it goes straight to the directory browser. Elsewhere AddObjectDlg lets the user
	 * either browse the directory or type a value. Typed users become code 8 nodes, and typed
	 * hosts become code 9 for an IP address or code 10 otherwise. Other types have no typed form
	 * here.
	 */
	private void browseObjects(String ent, int type )
	{
		if (platform == SharedUtil.NETWARE_OS)//NetWare
		{
			browseFromDS( type);
			return;
		}
		AddObjectDlg dlg = new AddObjectDlg ( parentFrame, ent, true, type);
		dlg.show();
		if ( dlg.isOkPressed() == false)
			return;
		// Choosing to browse reuses browseFromDS, the same path NetWare takes directly.
		boolean browseDS = dlg.BrowseFromDS();
		if ( browseDS)
		{
			browseFromDS( type);
		}
		else
		{
			boolean IPOrDNS = dlg.TypeIPOrDNS();
			if ( IPOrDNS)
			{
				String strTemp = res.getString("IP_OR_DNS_TITLE");
				String title = null;
				String actualString = null;
				switch( type)
				{
					case DownConditionEntry.CONDITION_USER:
						TextFieldDialog tfdialog = new TextFieldDialog(parentFrame, res.getString("USER_NAME_TITLE"), res.getString("USERCONNECTED"));
						actualString = new StringBuffer().append(res.getString("USERCONNECTED")).append(tfdialog.getTextFieldText()).toString();
						if (tfdialog.getTextFieldText().length() != 0)
						{
							addStringToList(actualString, "User.gif", 8);
						}
						break;
					case DownConditionEntry.CONDITION_SERVER://NCP Server
						// The title is IP_OR_DNS_TITLE with the HOST text put in place of its
						// first argument.
						title = MessageFormat.format (strTemp, new
								String[] { res.getString("HOST") });
						AddUrlDlg addUrlDlg = new AddUrlDlg (parentFrame, 
													title, true);
						addUrlDlg.show();
						String networkAddr = addUrlDlg.getNetworkAddress();
						if (networkAddr != null) {
							actualString = new StringBuffer().append(res.getString("HOSTCONNECTED")).append( networkAddr).toString();
							boolean IPAddress = addUrlDlg.isIPAddress();
							if ( IPAddress == true)
							{
								addStringToList(actualString, "Workstation.gif", 9);
							}
							else
							{
								addStringToList(actualString, "Workstation.gif", 10);
							}
						}
						break;
				}
			}// if (IPOrDNS)
		}//else
	}//end of browseObjects

	/**
	 * Refreshes the button states whenever the list selection changes, so Modify and Remove follow
	 * the selected node.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if (e.getSource() == conditionList.getList())
		{
			updateControls();
		}
	}
}

/*
 * Builds a property page for a server downing policy's reporting settings: whether an SNMP alert
 * is sent, a minute count, and an ordered list of targets that are either directory objects or
 * typed DNS/IP addresses. checkRights loads the effective rights on the two handled attributes,
 * and layoutControls, readData, saveData and updateControls all read them, so it must run before
 * them. readData parses the alert information stream and rebuilds the list from the alert list
 * attribute's path values. saveData writes both back in the list's current order. Button, key,
 * list and spinner events edit the list, mark the page modified and call updateControls to
 * re-enable controls.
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
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.AddUrlDlg;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.application.zenworks.services.cmf.DownReportEntry;
import com.novell.application.zenworks.services.cmf.DownReportListEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class ServerDowningReportPanel extends AdminPage 
	implements ActionListener, KeyListener, IntegerSpinnerListener, ListSelectionListener
{
	/**
	 * Effective rights from checkRights; the code uses entry 0 for the alert information stream
	 * and entry 1 for the alert list attribute, the order of getHandledAttributeNames.
	 */
	private Rights[] rights;
	/**
	 * Index 0 means browse the directory and index 1 means type a DNS name or IP address;
	 * addPressed branches on this index.
	 */
	private JComboBox optionCB;
	private JButton upButton;
	private JButton downButton;
	private JButton addButton;
	private JButton removeButton;
	private JButton removeAllButton;
	/**
	 * Ordered targets; a node's position becomes the order index stored with its path value on
	 * save.
	 */
	private NList sendOrderList;
	private JCheckBox sendSNMPCB;
	private IntegerSpinner sendSNMPMinutes;
	private JLabel snmpPanel;
	private NTextArea reportLabel;
	/**
	 * Built fresh on every save from the checkbox and spinner.
	 */
	private DownReportEntry reportObject;
	private DownReportListEntry reportListObject;
	private NDSObjectAttribute dnAlertListAttr;
	/**
	 * Created only in readData; saveData writes through the same buffer, so readData must have run
	 * first.
	 */
	private StreamValueIOBuffer ioBuffer;
	/**
	 * Root name of the policy's tree, joined with a path volume as "tree/volume" to look up a
	 * directory object's type in readData.
	 */
	private String treeName;
	private NDSNamespace ns;
	private ObjectEntry oe;
	/**
	 * Maps each stored order index to its node while reading, so values can be re-added in index
	 * order whatever order the attribute returns them in.
	 */
	private Hashtable orderIndexList;	
	/**
	 * Unrooted name of the policy object, filled lazily. A path value whose volume equals this
	 * name marks a typed DNS/IP entry rather than a directory object.
	 */
	private String policyDN = null;
	/**
	 * Result last set by canSave and returned by killActive; it is set to false only when a save
	 * was refused.
	 */
	private boolean killActive = true;		

	public ServerDowningReportPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
	{
		super(info, snapin, object);
	}

	public void setActive(boolean activated)
	{
		super.setActive(activated);
	}

	/**
	 * Reports whether the page may be left, using the flag from the latest canSave call rather
	 * than checking again.
	 */
	public boolean killActive ()
	{
		super.killActive();
		return killActive;
	}

	/**
	 * Refuses a save when SNMP alerts are on but no target is listed, shows an error box and
	 * returns focus, and records the outcome in killActive.
	 */
	private boolean canSave()
	{
		if(sendSNMPCB.isSelected() && sendOrderList.getNumNodes() == 0)
		{
		    NMsgBox dlg = new NMsgBox(super.parentFrame,
							  res.getString("ERROR"),
							  res.getString("EMPTY_SEND_SERVER_LIST"),
							  3);
			dlg.setVisible(true);								  
			fixFocus();					  					  					  
			killActive = false;
			return false;			
		}
		killActive = true;
		return true;	
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin(); 
	}

    public String[] getHandledAttributeNames()   
    {
        String attribNames[] =
        {
            "zenzfsAlertInformation",
            "zenzfsAlertList"
        };        
        return attribNames;
    }

	/**
	 * Gathers the object entry, tree name, namespace and the signed-in identity's rights on both
	 * handled attributes; every other method that touches rights depends on this having run.
	 */
	protected void checkRights() throws SPIException
	{
		oe = super.nsObj.getObjectEntry();
		treeName = oe.getRoot().getName();
		ns = (NDSNamespace) oe.getObjectType().getNamespace();		
		ObjectEntry userObj = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
	    rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, userObj, getHandledAttributeNames());           
	}

	/**
	 * Builds the checkbox and spinner row, the list with its arrow and add/remove buttons, and a
	 * read-only wrapped text area as the caption, all inside a borderless scroll pane, then wires
	 * listeners and sets the first enable state.
	 */
	protected void layoutControls()
	{
		sendOrderList = new NList();
		sendOrderList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		JPanel panel = new JPanel(new FlowLayout(java.awt.FlowLayout.LEFT));
		sendSNMPCB = new JCheckBox();
		Loc.setText(sendSNMPCB, res.getString("REPORT_SNMP_ALERT"));
		sendSNMPMinutes = new IntegerSpinner("1", 6, 0L, 999999L);
		panel.add(sendSNMPCB);
		panel.add(sendSNMPMinutes);
		panel.add(new JLabel(res.getString("MINUTES")));		

		// Arrow buttons reapply their current background when disabled and stay out of focus
		// traversal, so keyboard focus stays on the list and its buttons.
		upButton = new JButton(uicommon.getImageIcon("uparrow.gif"))
		{
			public void setEnabled(boolean b)
			{
				super.setEnabled(b);
				if(!b)
				{
					setBackground(getBackground());
				}
			}
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		downButton = new JButton(uicommon.getImageIcon("downarrow.gif"))
		{
			public void setEnabled(boolean b)
			{
				super.setEnabled(b);
				if(!b)
				{
					setBackground(getBackground());
				}
			}
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		
		addButton = new JButton();
		Loc.setText(addButton, res.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, res.getString("REMOVE"));
		removeAllButton = new JButton();
		Loc.setText(removeAllButton, res.getString("REMOVEALL"));

		JPanel leftButtonPanel = new JPanel();
		JPanel rightButtonPanel = new JPanel();
		JPanel rightButtonPanelContainer = new JPanel();
		rightButtonPanelContainer.setLayout(new FlowLayout(java.awt.FlowLayout.LEFT));
		rightButtonPanelContainer.add(upButton);
		rightButtonPanelContainer.add(downButton);
		
		Container rightButtonPanelWrapper = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		// A heavyweight popup is requested so the drop-down is not hidden behind heavyweight
		// components.
		optionCB = new JComboBox(new String[] { res.getString("BROWSE_FROM_DS"), res.getString("TYPE_DNS_IP") });
		optionCB.setLightWeightPopupEnabled(false);
		rightButtonPanelWrapper.add(optionCB);
		rightButtonPanelWrapper.add(addButton);
		rightButtonPanelWrapper.add(removeButton);
		rightButtonPanelWrapper.add(removeAllButton);		
		rightButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
		rightButtonPanel.add(rightButtonPanelWrapper);
		leftButtonPanel.setLayout(new BorderLayout());
		leftButtonPanel.add(rightButtonPanelContainer, BorderLayout.WEST);
		leftButtonPanel.add(rightButtonPanel, BorderLayout.EAST);
		
		JPanel sendOrderPane = new JPanel(new BorderLayout(5,5));
		// A non-editable text area is used as the caption so long text wraps by word; its
		// background and font are set to match the panel and a plain label.
		reportLabel = new NTextArea(res.getString("REPORT_LABEL"));
		((JTextArea)reportLabel).setLineWrap(true);
		((JTextArea)reportLabel).setWrapStyleWord(true);
		((JTextArea)reportLabel).setEditable(false);
		((JComponent)reportLabel).setBackground(getBackground());
		((JTextArea)reportLabel).setFont((new JLabel()).getFont());
		sendOrderPane.add(reportLabel, BorderLayout.NORTH);
		sendOrderPane.add(sendOrderList, BorderLayout.CENTER);
		sendOrderPane.add(leftButtonPanel, BorderLayout.SOUTH);
		
		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(panel, BorderLayout.NORTH);
		mainPanel.add(sendOrderPane, BorderLayout.CENTER);

		JScrollPane sp = new JScrollPane(mainPanel, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		sp.setBorder(new EmptyBorder(0,0,0,0));
		setLayout(new BorderLayout());
		add(sp, BorderLayout.CENTER);
				
		sendSNMPCB.addActionListener(this);
        sendOrderList.getList().addKeyListener(this);
			sendOrderList.getList().addListSelectionListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        removeAllButton.addActionListener(this);
		sendSNMPMinutes.addIntegerSpinnerListener(this);
		
		// Put the initial focus on the list
		sendOrderList.getList().requestFocus();
		updateControls();
	}

	/**
	 * Sets every control's enabled state. Without read and write rights on both attributes,
	 * everything is disabled, the checkbox too. Otherwise an unchecked checkbox disables all but
	 * itself. When checked, Remove needs a selection, Up needs a selection past the first row, and
	 * Down needs one before the last. Example: three nodes with index 2 selected enables Up and
	 * Remove but not Down.
	 */
	private void updateControls()
	{
		if(!rights[0].hasWriteRights() || !rights[0].hasReadRights() 
			|| !rights[1].hasWriteRights() || !rights[1].hasReadRights())
		{
				optionCB.setEnabled(false);		
				upButton.setEnabled(false);		
				downButton.setEnabled(false);		
				addButton.setEnabled(false);		
				removeButton.setEnabled(false);	
				removeAllButton.setEnabled(false);
				sendOrderList.setEnabled(false);				
				sendSNMPMinutes.setEnabled(false);					
				reportLabel.setEnabled(false);				
				sendSNMPCB.setEnabled(false);	
		}
		else
		{
			if(sendSNMPCB.isSelected())
			{
				optionCB.setEnabled(true);				
				addButton.setEnabled(true);
				sendOrderList.getList().setEnabled(true);
				sendSNMPMinutes.setEnabled(true);				
				reportLabel.setEnabled(true);

				if(sendOrderList.getNumNodes() > 0)
				{
					removeAllButton.setEnabled(true);
					if(sendOrderList.getSelectedIndex() == -1)
					{
						upButton.setEnabled(false);
						downButton.setEnabled(false);
						removeButton.setEnabled(false);
					}
					else
					{
						removeButton.setEnabled(true);
						if(sendOrderList.getSelectedIndex() == sendOrderList.getNumNodes() - 1)
						{
							downButton.setEnabled(false);
						}
						else
							downButton.setEnabled(true); ;
						if(sendOrderList.getSelectedIndex() == 0)
							upButton.setEnabled(false);
						else
							upButton.setEnabled(true);;
					}
				}
				else
				{
					upButton.setEnabled(false);
					downButton.setEnabled(false);
					removeButton.setEnabled(false);
					removeAllButton.setEnabled(false);								
				}	
			}
			else
			{
				optionCB.setEnabled(false);				
				upButton.setEnabled(false);
				downButton.setEnabled(false);
				addButton.setEnabled(false);
				removeButton.setEnabled(false);
				removeAllButton.setEnabled(false);
				sendOrderList.setEnabled(false);
				sendSNMPMinutes.setEnabled(false);
				reportLabel.setEnabled(false);
			}
		}
	}

 	protected void readData()
 	{
		if(rights[0].hasReadRights())
		{
			sendOrderList.removeAllNodes();
			
			Object obj = null;
			int count = 1;
			Object dn = null;
			
			if(ioBuffer == null)
			{
			}
			
			// Opens the policy's alert information value as a stream of typed entries; with no
			// stream the loop below is skipped.
			ioBuffer = new  StreamValueIOBuffer(super.nsObj, "zenzfsAlertInformation");
			DataInputStream iStream = ioBuffer.GetInputStream();
			if(iStream == null)
			{
				ioBuffer.CloseInputStream();
			}
			Entry entry = new Entry();
				
			// Read entries until the end of the stream raises an IOException
			try
			{
				// Each pass reads one entry header and dispatches on its type; a down-server
				// report sets the spinner and checkbox, with sendSnmpOn equal to 1 meaning
				// checked. Any other type returns from readData at once, so the alert list below
				// is not read and updateControls is not called.
				for(;iStream != null;)
				{
					entry.ReadHeader(iStream);
					switch(entry.GetType())
					{
						case Entry.TYPE_DOWN_SERVER_REPORTING:
							DownReportEntry downReport = new DownReportEntry(entry);
							downReport.Read(iStream, false);
							sendSNMPMinutes.setIntValue(downReport.howManyMinutes);
							if(downReport.sendSnmpOn == 1)
								sendSNMPCB.setSelected(true);
							else
								sendSNMPCB.setSelected(false);
							break;
							
						default:
							return;
					}
				}
			}
			catch(IOException ex)
			{
				// Reaching the end of the stream raises IOException, so this is the normal exit
				// once all entries are read.
				ioBuffer.CloseInputStream();
				updateControls();
				ioBuffer.CloseInputStream();
			}
		}
		if(rights[1].hasReadRights())
		{
			// Each value of the alert list attribute is a path with a volume, a path string and a
			// numeric type, where the type holds the entry's position in the send order.
			dnAlertListAttr = (NDSObjectAttribute)super.nsObj.getAttribute("zenzfsAlertList");
			if(dnAlertListAttr != null)
			{
				orderIndexList = new Hashtable();
				int count = 0;
				if(policyDN == null)
					policyDN = ns.getUnrootedName(oe);
				for(Enumeration enumeration = ((ObjectAttribute)dnAlertListAttr).getValueComponents(); enumeration.hasMoreElements();)
				{
					ValueList valueList1 = (ValueList)enumeration.nextElement();
					PathFacade facade1 = (PathFacade)valueList1.createFacade();				
					try
					{
						String volStr;
						NListNode listNode = null;
						int act;
						// A volume equal to policyDN marks a typed address whose text is in the
						// path. Otherwise the volume is the target's directory name and the path
						// holds its type name; the icon comes from the type found in the tree.
						if((volStr = facade1.getVolume()).equalsIgnoreCase(policyDN))
							listNode = new ObjectNode(facade1.getPath(), uicommon.getImageIcon("Server.gif"), 0, policyDN);
						else
						{
							String volType = ((AdminNamespace)ns).getObjectEntry(treeName + "/" + volStr).getObjectType().getName();
							listNode = new ObjectNode(volStr, uicommon.getImageIcon(volType + ".gif"), 0, facade1.getPath());
						}	
						act = (int)facade1.getType();
						// A repeated order index replaces the earlier node for that index.
						orderIndexList.put(new Integer(act), listNode);
						count++;						
					}
					catch(SPIException p)
					{
						p.printStackTrace();
						// A value that fails to load still raises count, so the index range
						// scanned below still reaches the indices of later values.
						count++;
					}
				}
				// Adds nodes by ascending index from 0 to count-1, skipping missing indices.
				// Example: values with types 2, 0 and 1 appear in the order 0, 1, 2.
				for(int j = 0; j < count; j++)
					if(orderIndexList.containsKey(new Integer(j)))
						sendOrderList.addNode((ObjectNode)orderIndexList.get(new Integer(j)));
				
			}
			sendOrderList.repaint();
		}
		updateControls();
 	}


    /**
     * Returns false without writing anything if canSave fails, no output stream can be opened or
     * the entry cannot be written.
     */
    public boolean saveData()
    {
		if(!canSave())
			return false;

		// Only the down-server report entry is written, built from the checkbox (1 or 0) and the
		// spinner's minutes, then the buffer is closed and saved.
		if(rights[0].hasWriteRights() && rights[0].hasReadRights())
		{			
			DataOutputStream oStream =ioBuffer.GetOutputStream();
			if(oStream == null)
			{
				ioBuffer.CloseOutputStream();				
				return false;
			}	  
			reportObject = new DownReportEntry();
			if(sendSNMPCB.isSelected())
				reportObject.sendSnmpOn = 1;
			else
				reportObject.sendSnmpOn = 0;
			reportObject.howManyMinutes = sendSNMPMinutes.getIntValue();
		
			try
			{
			   reportObject.Write(oStream);
			}
			catch(IOException ex)
			{
				ioBuffer.CloseOutputStream();
				return false;
			}
			ioBuffer.CloseOutputStream();
			ioBuffer.SaveData();
					 	
		}
		// Rebuilds the whole alert list from the current nodes: an existing attribute is cleared
		// first, and a missing one is created from its definition.
		if(rights[1].hasWriteRights())
		{
			Object dn = null;
			boolean createAttrib = false;
			dnAlertListAttr = (NDSObjectAttribute)super.nsObj.getAttribute("zenzfsAlertList");
			if(dnAlertListAttr == null)
			{
				try
				{
					NDSAttributeDefinition attr = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenzfsAlertList");				
					dnAlertListAttr = new NDSObjectAttribute(attr);
					createAttrib = true;	
				}
				catch(NamespaceException ex)
				{
					ex.printStackTrace();
				}
				catch(SPIException se)
				{
					se.printStackTrace();
				}
			}
			try
			{
				if(!createAttrib)
					((ObjectAttribute)dnAlertListAttr).removeAllComponents();
				boolean hasData = false;
				ObjectNode objectNode = null;
				ValueList valueList = null;
				if(policyDN == null)
					policyDN = ns.getUnrootedName(oe);
				
				for(int i = 0; i < sendOrderList.getNumNodes(); i++)
				{
					objectNode = (ObjectNode)sendOrderList.getNodeAt(i);
					String objectType = objectNode.getObjectType();
					Vector v;
					//Volume must always be first in order
					if(objectType.equalsIgnoreCase(policyDN))
					{
						v = new Vector();
						// The node's position becomes the path's type, which readData uses as the
						// order index. Example: the third node is stored with type 2.
						v.addElement(new Long(i));
						v.addElement(objectType);
						v.addElement(objectNode.getName());
					}
					else
					{
						// For a directory target, the volume is its directory name and the path is
						// its type name, the same layout readData decodes.
						v = new Vector();
						v.addElement(new Long(i));
						v.addElement(objectNode.getName());
						v.addElement(objectType);
					}
					valueList = (ValueList)NDSSyntax.SYN_PATH.createValueComponent(v);
					((ObjectAttribute)dnAlertListAttr).addComponent(valueList);
					hasData = true;
				}
				//If this is a first time setting to new value, attribute is empty, therefore
				//we must add the attribute to the object.
				if(createAttrib && hasData)
					super.nsObj.addAttribute(dnAlertListAttr);
			}
			catch(NamespaceException ex)
			{
				ex.printStackTrace();
			}
			catch(ComponentCreationException ex1)
			{
				ex1.printStackTrace();
			}			
		}
		// Returns true once canSave passes and the report stream was written or skipped for lack
		// of rights, even when building the alert list failed and was only printed.
		return true;
	}
	
	//KeyListener methods
	public void keyReleased(KeyEvent e)
	{
		if(e.getSource() == sendOrderList.getList())
		{
			int k = e.getKeyCode();
			if(k == KeyEvent.VK_INSERT)
			{
				if(addButton.isEnabled())
					addPressed();
			}
			else
			if(k == KeyEvent.VK_DELETE)
			{
				if(removeButton.isEnabled())
					removePressed();
			}
			else
			if(k==KeyEvent.VK_UP || k==KeyEvent.VK_DOWN)
			{
				// Arrow keys move the list selection, which changes which arrow buttons apply.
				updateControls(); //update controls table if up/down key is pressed
			}	
		}
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}

	//ActionListeners
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == sendSNMPCB)
		{
			updateControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		else
		{	
	   		// Every other registered action source is one of the five buttons, so the cast holds
	   		// for events from this page.
	   		JButton button = (JButton)e.getSource();
			if(button == upButton)
				sendOrderUp();
			else
			if(button == downButton)
				sendOrderDown();
			else
			if(button == addButton)
				addPressed();
			else
			if(button == removeButton)
				removePressed();
			else
			if(button == removeAllButton)
			{
				sendOrderList.removeAllNodes();
				updateControls();
				super.propertyBook.setModified(true, super.pageSnapin);
			}
		}
    }

	/**
	 * Adds from the directory browser or from an address dialog, per the combo box. A typed
	 * address is skipped when empty, cancelled or already listed by name, ignoring case; otherwise
	 * it is stored with policyDN as its type, appended and selected.
	 */
	private void addPressed()
	{
		int s = optionCB.getSelectedIndex();
        	if (s == 0) 
	        {
				addFromDS();
			}
	        else
	        {
				NDialog mc = new AddUrlDlg(super.parentFrame, res.getString("SERVER_DNS_IP_DLG_TITLE"), true);
				mc.show();
				String dnsName = ((AddUrlDlg)mc).getNetworkAddress();
				if(dnsName == null)
					return;
				
				if(0 == dnsName.length()) //Nothing to add
					return;
					
				//Check to see we have a policyDN
				if(policyDN == null)
				{
					policyDN = ns.getUnrootedName(oe);					
				}
				
				boolean wasAdded = isAlreadyInList(dnsName);
				
				if(!wasAdded)
				{
					ObjectNode n = new ObjectNode(dnsName, uicommon.getImageIcon("Server.gif"), 0, policyDN);
					sendOrderList.addNode(n);
					super.propertyBook.setModified(true, super.pageSnapin);
					sendOrderList.repaint();					
					sendOrderList.setSelectedIndex(sendOrderList.getNumNodes() - 1);
					updateControls();
					(super.propertyBook.getComponent()).requestFocus();	
				}    
			}  
	}

 	/**
 	 * Shows a wait cursor while the selector is built and while the chosen entries are added,
 	 * restoring it before the dialog shows. Browsing starts at the policy object or, when that is
 	 * not a container, at its parent. Any exception restores the cursor and adds nothing.
 	 */
 	private void addFromDS()
 	{
 		Cursor currentCursor = getCursor();
		Cursor hourClassCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(hourClassCursor);
 		String[] typesToShow = {"NCP Server",
                                   "NCP Server Group",
                                   "Organization",
                                   "Organizational Unit"};

		try
 		{
			ObjectEntry []oEntry = new ObjectEntry[1];
			ObjectEntry startPlace = super.nsObj.getObjectEntry();
			if(!startPlace.getObjectType().isContainer())
			{
				startPlace = startPlace.getParent();
			}
			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame, startPlace, "", typesToShow);
			oes.setSelectionMode(2); 
			oes.setRootSelectable(false);
			setCursor(currentCursor);
			oes.show();
			oEntry = oes.getSelectedObjectEntries(); 
			
			if(oEntry == null)
				return;
			addSelectedItemsToList(oEntry);
			setCursor(hourClassCursor);
 		}
 		catch (Exception ex)
 		{
			setCursor(currentCursor);	
			return;
 		}
		setCursor(currentCursor);	
 	}


	/**
	 * Adds each chosen entry not yet listed, named by its unrooted directory name and typed by its
	 * object type name, whose icon file is that name plus ".gif". Only when at least one was added
	 * is the page marked modified and the last node selected.
	 */
	private void addSelectedItemsToList(ObjectEntry[] inEntries)
	{
		boolean wasAdded = false;
		if(inEntries == null || inEntries.length == 0)
			return;
		for(int i = 0; i < inEntries.length;i++)
		{	
			String completeDN = ns.getUnrootedName(inEntries[i]);
			
			ObjectType itemType = inEntries[i].getObjectType();
			String objectType = new String(itemType.getName());		

			if(!isAlreadyInList(completeDN))
			{
				ObjectNode n = new ObjectNode(completeDN, uicommon.getImageIcon(objectType + ".gif"), 0, objectType);				
				sendOrderList.addNode(n);
				if(wasAdded != true)
				{
					wasAdded = true;
				}			
			}
		}
		
		if(wasAdded)
		{	
			super.propertyBook.setModified(true, super.pageSnapin);
			sendOrderList.repaint();
			sendOrderList.setSelectedIndex(sendOrderList.getNumNodes() - 1);
			updateControls();
			(super.propertyBook.getComponent()).requestFocus();			
		}	
	}

	/**
	 * Matches on each node's display text, ignoring case, which is the directory name for
	 * directory targets and the address for typed ones.
	 */
	private boolean isAlreadyInList(String name)
	{
		for(int i = 0; i < sendOrderList.getNumNodes(); i++)
		{
			String aName = sendOrderList.getNodeAt(i).toString();
			if(aName.equalsIgnoreCase(name))
				return true;
		}
		return false;				
	}
 	
	/**
	 * After removal the same index is selected again, or the one before it when the last node was
	 * removed. Example: with three nodes, removing index 2 leaves two and selects index 1.
	 */
	private void removePressed()
	{
		NListNode selectedNode = sendOrderList.getSelectedNode();	
		int selectedIndex = sendOrderList.getSelectedIndex();	
		if(selectedIndex != -1)
		{
			sendOrderList.removeNode(selectedNode);	
			sendOrderList.repaint();
			
			// If there are nodes left, then select one
			int size = sendOrderList.getNumNodes();
			if(size > 0)
			{
				if(selectedIndex == size)
					sendOrderList.setSelectedIndex(selectedIndex-1);
				else
					sendOrderList.setSelectedIndex(selectedIndex);
			}

			super.propertyBook.setModified(true, super.pageSnapin);
			updateControls();
		}
	}

	/**
	 * Swaps the selected node with the one above by removing and reinserting it, keeping it
	 * selected; nothing happens at index 0.
	 */
	private void sendOrderUp()
	{
		NListNode selectedNode = sendOrderList.getSelectedNode();	
		int selectedIndex = sendOrderList.getSelectedIndex();	
		if(selectedIndex == 0)
			return;
		sendOrderList.removeNodeAt(selectedIndex);	
		sendOrderList.insertNodeAt(selectedNode, selectedIndex-1);
		sendOrderList.setSelectedIndex(selectedIndex-1);
		sendOrderList.repaint();
		updateControls();
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Mirror of sendOrderUp; nothing happens when the last node is selected.
	 */
	private void sendOrderDown()
	{
		NListNode selectedNode = sendOrderList.getSelectedNode();	
		int selectedIndex = sendOrderList.getSelectedIndex();	
		if(selectedIndex == sendOrderList.getNumNodes() - 1)
			return;
		sendOrderList.removeNodeAt(selectedIndex);	
		sendOrderList.insertNodeAt(selectedNode, selectedIndex+1);
		sendOrderList.setSelectedIndex(selectedIndex+1);
		sendOrderList.repaint();
		updateControls();
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * Only marks the page modified; the minute value is read from the spinner at save time.
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		if(e.getSource() == sendSNMPMinutes)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * Selection changes decide which arrow and remove buttons apply.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		if(e.getSource() == sendOrderList.getList())
    		updateControls();
	}


}

/**
 * List node that keeps a second string beside its display name: the object type name for directory
 * targets, or policyDN for typed addresses, which saveData uses to lay out the path value.
 */
class ObjectNode extends NListNode
{
    private String objectType;

    public ObjectNode(String name, Icon icon, int disposition, String objectType)
    {
        super(name, icon, disposition);
        this.objectType = objectType;
    }

    public String getObjectType()
    {
        return (objectType);
    }

    public String getName()
    {
        return (this.toString());
    }
}

/*
 * Shows and edits the launcher configuration held in an object's App:Launcher Config stream
 * attribute. Once checkRights has set canModify, layoutControls builds three cards picked from a
 * combo box: an inheritance tree, an effective-settings table and an edit table. It also fills the
 * template list in nodes, and readData then parses the attribute through readConfig into cloned
 * LCNode values. Edits mark the page modified and leave the rebuild to updateViews, which lays the
 * object's own values over the templates and then climbs ancestor containers through walkTree.
 * saveData writes the edit table back as the same entry format and then either updates the
 * attribute or creates it.
 */
package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.BaseDataEntry;
import com.novell.application.zenworks.nal.common.lib.aot.BaseStrEntry;
import com.novell.application.zenworks.nal.common.lib.aot.BaseValEntry;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.Flags;
import com.novell.application.zenworks.nal.common.lib.aot.LauncherConfigEntry;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessString;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class LauncherConfigPanel extends AdminPage implements ActionListener, ListSelectionListener
{
	/**
	 * These localized labels are both the combo box items and the CardLayout card names, because
	 * actionPerformed shows the card named by the selected item, so the three must stay distinct.
	 */
	private final String VIEW_TREE = application.getString("ID_viewConfigTreeKey");

	private final String VIEW_SETTINGS = application.getString("ID_viewSettingsKey");

	private final String EDIT = application.getString("ID_editSettingsKey");

	/**
	 * NO and YES are the values of flag settings. saveData treats a flag valued NO as a set bit,
	 * and getFlagNodes maps set bits back to NO.
	 */
	private final String NO = application.getString("ID_noKey");

	private final String YES = application.getString("ID_yesKey");

	/**
	 * UNSET is the first entry of every choice list that initNodes builds.
	 */
	private final String UNSET = application.getString("ID_unsetKey");

	private final String CUSTOM = application.getString("ID_customKey");

	private final String RAD_DISABLED = application.getString("ID_radDisabled");

	private final String RAD_ENABLED = application.getString("ID_radEnabled");

	private final String RAD_PROMPT = application.getString("ID_radPrompt");

	private final String RAD_AUTO_DETECT = application.getString("ID_radAutoDetect");

	private final String RAD_NETWORK_ID = application.getString("ID_radNetworkID");

	/**
	 * These are the effective rights of the logged-in identity over the handled attribute. Only
	 * element 0 is read, and it matches the single name from getHandledAttributeNames.
	 */
	private Rights[] rights;

	private ObjectEntry currentUser;

	/**
	 * Each edit action sets this. saveData clears it after any write that did not raise
	 * SPIException, and skips all directory work while it is false.
	 */
	private boolean modified = false;

	/**
	 * Stays false until checkRights runs. layoutControls and valueChanged use it to keep every
	 * editing control disabled.
	 */
	private boolean canModify = false;

	private NDSNamespace ns;
	
	/**
	 * Set when the edit table or the top checkbox changes. The tree and view table are rebuilt
	 * lazily, only when the user switches cards in the combo box.
	 */
	private boolean needToRefresh = false;
	
	/**
	 * This is the split point of nodes: indices below it are user settings and the rest are
	 * workstation settings. updateViews slices the array at this index.
	 */
	private int numberOfUserSettings;
	
	private int numberOfWSSettings;
	/*
	 * views
	 */
	private CardLayout cardLayout;

	private JPanel cardPanel;

	private JComboBox cb;

	private JPanel viewTreePanel;

	private NALTree tree;

	private NALTreeNode root;

	/**
	 * Holds every known setting, as built by initNodes. Lookups return clones, so the templates
	 * keep their defaults.
	 */
	private LCNode nodes[];

	/**
	 * Shared marker meaning this object is the top of the configuration tree. readConfig inserts
	 * this exact instance, and readData and walkTree detect it by identity.
	 */
	private LCNode topLCNode;

	private JPanel viewSettingsPanel;

	/**
	 * Read-only effective settings, rebuilt by updateViews. editTable holds only the values set on
	 * this object.
	 */
	private LCTable viewTable;
	/*
	 * specialized cardPanel for editing
	 */
	private JPanel editPanel;

	private LCTable editTable;

	private JButton clearButton;
	
	private JButton deleteButton;

	private JButton addButton;

	private JButton editButton;

	private JCheckBox topCB;

	/*
	 * private data
	 */
	private NDSObjectAttribute launcherConfigAttrib = null;

	/**
	 * The constructor for launcher config panel.
	 * 
	 * @param snapinInfo
	 *            - Preferences from the shell.
	 * @param snapin
	 *            - The snapin handling the switching between pages.
	 * @param obj
	 *            - The object(s) for which the current page is being displayed.
	 * 
	 */
	public LauncherConfigPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		// The superclass provides nsObj, so the namespace lookup has to come after this call.
		// initNodes and the view code need the namespace later.
		super(snapinInfo, snapin, obj);
		ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		// No template has type 0, so saveData writes nothing for this node from the edit table.
		// The top checkbox alone controls whether the marker is saved.
		topLCNode = new LCNode(application.getString("ID_topObjectKey"),"",0,0,YES);
	}

	/**
	 * Our event handler. Watch for button presses and conditionally react.
	 * 
	 * @param e
	 *            - The ActionEvent passed to us.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Sources are the combo box, the buttons, the checkbox and the HOME/END keyboard actions
		// registered on both tables. The keyboard branches are reached only when the source
		// matched none of the components.
		Object src = e.getSource();
		if (src == cb)
		{
			// Edits only set needToRefresh, so the tree and effective table are rebuilt here on
			// the next view switch instead of after every change.
			if (needToRefresh)
			{
				updateViews();
				needToRefresh = false;
			}
			cardLayout.show(cardPanel,(String) cb.getSelectedItem());
			revalidate();
		}
		else if(src == addButton)
		{
			// The dialog gets the templates and the current edit rows. On OK its result replaces
			// the whole edit table, while a null result leaves the table and the modified state
			// unchanged.
			LCEditDlg dlg = new LCEditDlg(propertyBook.getComponent(),nodes,editTable.getAllNodes(), nsObj.getObjectEntry(),shell);
			if(dlg.launch() == LCEditDlg.ID_OK)
			{
				Vector v = dlg.getModifiedNodes();
				if(v != null)
				{
					editTable.setNodes(v);
					needToRefresh = true;
					modified = true;
					propertyBook.setModified(true,pageSnapin);
				}
			}
			fixFocus();
		}
		else if(src == editButton)
		{
			// Relies on valueChanged, which enables this button only when exactly one row is
			// selected and canModify holds.
			LCNode selNode = editTable.getNodeAt(editTable.getSelectedRow());
			LCEditDlg dlg = new LCEditDlg(propertyBook.getComponent(),nodes,editTable.getAllNodes(),nsObj.getObjectEntry(),shell,selNode);
			if(dlg.launch() == LCEditDlg.ID_OK)
			{
				Vector v = dlg.getModifiedNodes();
				if(v != null)
				{
					editTable.setNodes(v);
					needToRefresh = true;
					modified = true;
					propertyBook.setModified(true,pageSnapin);
				}
			}
			fixFocus();
		}
		else if(src == topCB)
		{
			// The checkbox decides whether saveData writes the top marker and whether updateViews
			// walks the ancestors.
			needToRefresh = true;
			modified = true;
			propertyBook.setModified(true,pageSnapin);
		}
		else if(src == clearButton)
		{
			editTable.removeAllNodes();
			needToRefresh = true;
			modified = true;
			propertyBook.setModified(true,pageSnapin);
		}
		else if(src == deleteButton)
		{
			editTable.removeSelectedNodes();
			needToRefresh = true;
			modified = true;
			propertyBook.setModified(true,pageSnapin);
		}
		else if(e.getActionCommand().equals("HOME"))
		{
			// The source is the table that registered this keystroke in layoutControls, so the
			// cast matches. An empty table is left alone.
			LCTable table = (LCTable)e.getSource();
			if (table.getRowCount() > 0) 
			{
	            table.getSelectionModel().setSelectionInterval(0, 0);
	            Rectangle cellRect = table.getCellRect(0, 0, true);
	            if (cellRect != null) 
	            {
	            	table.scrollRectToVisible(cellRect);
	            }
	        }			
		}
		else if(e.getActionCommand().equals("END"))
		{
			LCTable table = (LCTable)e.getSource();
			if (table.getRowCount() > 0) 
			{
	            // Selects the last row and scrolls to it; for a 12-row table that is row index 11.
	            table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1,table.getRowCount() - 1);
	            Rectangle cellRect = table.getCellRect(table.getRowCount() - 1, 0, true);
	            if (cellRect != null) 
	            {
	            	table.scrollRectToVisible(cellRect);
	            }
	        }			
		}
	}

	/**
	 * Get the treename of the Launcher Configuration attribute.
	 * 
	 * @return String[] - treename of launcher configuration attribute
	 */
	public String[] getHandledAttributeNames()
	{
		// readData, saveData and walkTree use this same attribute name. checkRights passes this
		// array, so rights[0] covers it.
		return new String[]
		{ "App:Launcher Config" };
	}

	/**
	 * See what rights the authenticated user (the one logged into NDS currently)
	 * has over this page.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		// This local variable hides the field of the same name inside this method.
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
		canModify = ((NDSPropertyRights) rights[0]).canModify();
	}

	/**
	 * Builds the combo box and the three cards, and calls initNodes. It has to run after
	 * checkRights, or canModify is still false and every edit control is disabled. It also has to
	 * run before readData, which fills editTable and topCB created here.
	 */
	protected void layoutControls()
	{
		//Set the default JPanel layout
		setLayout(new BorderLayout(0,10));
		/*
		 * views
		 */
		cardLayout = new CardLayout();
		cardPanel = new JPanel(cardLayout);
		/*
		 * ViewTree
		 */
		viewTreePanel = new JPanel(new BorderLayout());
		// updateViews hangs this object under root, and walkTree inserts ancestors under it at
		// index 0.
		root = new NALTreeNode();
		tree = new NALTree(root);
		tree.setCellRenderer(new LCTreeCellRenderer());
		JScrollPane treeScroller = new JScrollPane(tree);
		viewTreePanel.add(treeScroller,BorderLayout.CENTER);
		//add the view tree panel as a card
		cardPanel.add(viewTreePanel,VIEW_TREE);
		/*
		 * viewSettings
		 */
		viewSettingsPanel = new JPanel(new BorderLayout());
		viewTable = new LCTable();		
		// The same keystrokes go to both tables with this page as listener, feeding the HOME and
		// END branches of actionPerformed.
		KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME,0);
		viewTable.registerKeyboardAction(this,"HOME",homeStroke,JComponent.WHEN_FOCUSED);
		KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END,0);
		viewTable.registerKeyboardAction(this,"END",endStroke,JComponent.WHEN_FOCUSED);
		JPanel viewWhitePanel = new JPanel(new BorderLayout());
		viewWhitePanel.setBackground(UIManager.getColor("Table.background"));
		JScrollPane settingsScroller = new JScrollPane(viewTable);
		settingsScroller.getViewport().setBackground(UIManager.getColor("Table.background"));
		viewWhitePanel.add(settingsScroller,BorderLayout.CENTER);
		viewSettingsPanel.add(viewWhitePanel,BorderLayout.CENTER);
		//add the view settings panel as a card
		cardPanel.add(viewSettingsPanel,VIEW_SETTINGS);
		/*
		 * Edit
		 */
		editPanel = new JPanel(new BorderLayout(0,10));
		editTable = new LCTable();
		editTable.registerKeyboardAction(this,"HOME",homeStroke,JComponent.WHEN_FOCUSED);
		editTable.registerKeyboardAction(this,"END",endStroke,JComponent.WHEN_FOCUSED);
		// Only the edit table tracks selection, which drives the edit button state.
		editTable.getSelectionModel().addListSelectionListener(this);
		JPanel editWhitePanel = new JPanel(new BorderLayout());
		editWhitePanel.setBackground(UIManager.getColor("Table.background"));
		JScrollPane editScroller = new JScrollPane(editTable);
		editScroller.getViewport().setBackground(UIManager.getColor("Table.background"));
		editWhitePanel.add(editScroller,BorderLayout.CENTER);
		editPanel.add(editWhitePanel,BorderLayout.CENTER);
		//add the buttons to the bottom of the edit card
		JPanel gridPanel = new JPanel(new GridLayout(1,3,10,0));
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel checkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		topCB = new JCheckBox();
		com.novell.utility.localization.Loc.setText(topCB,application.getString("ID_topOfConfigTreeKey"));
		topCB.addActionListener(this);
		checkPanel.add(topCB);
		
		addButton = new JButton();
		addButton.addActionListener(this);
		Loc.setText(addButton,application.getString("ID_LC_ADD_KEY"));
		gridPanel.add(addButton);
		editButton = new JButton();
		editButton.addActionListener(this);
		Loc.setText(editButton,application.getString("ID_editKey"));
		gridPanel.add(editButton);
		// Starts disabled because no row is selected yet.
		editButton.setEnabled(false);
		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton,application.getString("ID_A_DELETE"));
		gridPanel.add(deleteButton);
		clearButton = new JButton();
		clearButton.addActionListener(this);
		Loc.setText(clearButton,application.getString("ID_clearKey"));
		gridPanel.add(clearButton);
		buttonPanel.add(gridPanel);
		
		JPanel splitPanel = new JPanel(new BorderLayout(10,0));
		splitPanel.add(checkPanel,BorderLayout.NORTH);
		splitPanel.add(buttonPanel,BorderLayout.EAST);
		
		editPanel.add(splitPanel,BorderLayout.SOUTH);
		
		//add the edit settings panel as a card
		cardPanel.add(editPanel,EDIT);
		//add the pick list
		JPanel cbPanel = new JPanel(new BorderLayout(5,0));
		cb = new JComboBox();
		// The listener is attached before items are added, so the selections made below already
		// reach actionPerformed. That handler uses cardLayout and cardPanel, which exist by this
		// point.
		cb.addActionListener(this);
		cb.addItem(VIEW_TREE);
		cb.addItem(VIEW_SETTINGS);
		cb.addItem(EDIT);
		cb.setLightWeightPopupEnabled(false);
		cb.setSelectedItem(EDIT);
		cbPanel.add(cb,BorderLayout.CENTER);
		
		JLabel modeLabel = new JLabel();
		Loc.setText(modeLabel,cb,application.getString("ID_modeKey"));
		cbPanel.add(modeLabel,BorderLayout.WEST);
		//add the combo box
		add(cbPanel,BorderLayout.NORTH);
		// initNodes needs ns and the object's schema. It must finish before readData maps stored
		// entries onto these templates.
		initNodes();
		add(cardPanel,BorderLayout.CENTER);
		//Set default view
		cardLayout.show(cardPanel,EDIT);
		//disable buttons that should be disabled
		if(canModify == false)
		{
			clearButton.setEnabled(false);
			deleteButton.setEnabled(false);
			addButton.setEnabled(false);
			editButton.setEnabled(false);
			topCB.setEnabled(false);
		}
	}

	/**
	 * Read the data values into the controls
	 */
	protected void readData()
	{
		// Clears earlier rows so that repeated reads do not duplicate entries.
		editTable.removeAllNodes();
		launcherConfigAttrib = (NDSObjectAttribute) nsObj.getAttribute("App:Launcher Config");
		// With a null attribute readConfig returns null, which leaves the edit table empty and the
		// checkbox untouched.
		Vector v = readConfig(launcherConfigAttrib,nsObj.getObjectEntry());
		if(v != null)
		{
			for(int i = 0; i < v.size(); i++)
			{
				LCNode node = (LCNode)v.elementAt(i);
				// Identity check against the shared marker: the marker becomes the checkbox state
				// instead of a table row.
				if(node == topLCNode)
				{
					topCB.setSelected(true);
				}
				else
				{
					editTable.addNode(node);
				}
			}
		}
		// Rebuilds both views right away so they match the data just read.
		updateViews();
	}

	/**
	 * Takes a NDSObjectAttribute (App:Launcher Config) and iterates through
	 * the stream read from it using the Entry class
	 * to read all known Entries.  Unrecognized Entries are skipped.  For Entry
	 * types handled, the value from the item is written to an LCNode and returned
	 * in a Vector.
	 * 
	 * @param attrib
	 * 			The NDSObjectAttribute object for the current object entry
	 * @return
	 * 			Vector of LCNode objects
	 */
	private Vector readConfig(NDSObjectAttribute  attrib, ObjectEntry oe)
	{
		// Stays null only when attrib is null. Otherwise an empty or partly filled vector is
		// returned, even when parsing fails.
		Vector v = null;
		DataInputStream launcherConfigStream = null;
		boolean readConfigNew = false;
		boolean readConfigOld = false;
		LauncherConfigEntry LCEntry = null;
		
		//if attrib has a value try to go through the useful data
		if (attrib != null)
		{
			v = new Vector(10);
			try 
			{
				//first try to read
				InputStream is = CAttribReader.readSTREAM(attrib, null);
				if (is != null) 
				{
					launcherConfigStream = new DataInputStream(is);
				}
				// VerifyStream checks the header that Entry.StampStream writes in saveData.
				// Success selects the current entry format.
				Entry.VerifyStream(launcherConfigStream);
				readConfigNew = true;
			}
			catch (IOException e) 
			{
				// A failed check closes the stream, and the fallback below reopens the attribute
				// from the start.
				try 
				{
					if (launcherConfigStream != null) 
					{
						launcherConfigStream.close();
					}
				}
				catch (IOException e1) 
				{
					e.printStackTrace();
				}			
			}
			catch (SPIException e2)
			{
				// After the message both format flags are still false, so the fallback below tries
				// again.
				NSPIExceptionMsgBox msg = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell,e2,application.getString("ERROR"));
				msg.setVisible(true);
				fixFocus();
			}
			
			//if we failed on the new way of reading the stream
			if ((! readConfigNew) && (! readConfigOld)) 
			{
				try 
				{
					//first try to read
					InputStream is = CAttribReader.readSTREAM(attrib, null);
					if (is != null) 
					{
						launcherConfigStream = new DataInputStream(is);
					}
					// Fallback: read a LauncherConfigEntry from the start of the stream, and
					// accept the legacy layout when its signature equals the expected constant.
					LCEntry = new LauncherConfigEntry();
					LCEntry.read(launcherConfigStream);
					if (LCEntry.getSignature() == -1412623820) 
					{
						readConfigOld = true;
					}		
					// A stream that still verifies after that record counts as the current format.
					// In the branch below, readConfigNew is tested before readConfigOld, so the
					// current format wins.
					Entry.VerifyStream(launcherConfigStream);
					readConfigNew = true;
				}
				catch (SPIException e) 
				{
					NSPIExceptionMsgBox msg = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell,e,application.getString("ERROR"));
					msg.setVisible(true);
					fixFocus();				
				}
				catch (IOException e) 
				{
					String msg = e.getMessage();
					// Only this message causes a reopen and a fresh read of the legacy record.
					// readConfigOld keeps the value set by the first read.
					if ( (msg != null) && (msg.equals("INVALID AOT FILE"))) 
					{
						try 
						{
							launcherConfigStream.close();
							InputStream is = CAttribReader.readSTREAM(attrib, null);
							if (is != null) 
							{
								launcherConfigStream = new DataInputStream(is);
							}
							LCEntry.read(launcherConfigStream);
						}
						catch (Exception exc) 
						{
							e.printStackTrace();
						}
					}
				}	
			}
			
			if (readConfigNew) 
			{
				try 
				{
					//read stream until IOException
					//EOFException = end of file
					while (true) 
					{
						Entry entry = new Entry();
						// Entry.Read reads just the common header. The typed entry classes are
						// built from that header and then read their own payload.
						entry.Read(launcherConfigStream);
						int type = entry.GetType();
						//Map each AOT entry of this stream using its values to an LCNode object
						switch (type)
						{
							// Type 8 holds an integer, stored in the node as its decimal string;
							// 43200 becomes "43200".
							case 8:
							{
								BaseValEntry newEntry = new BaseValEntry(entry);
								newEntry.Read(launcherConfigStream);
								int subType = entry.m_iSubType;
								LCNode thisNode = getNode(newEntry.m_iType,subType);
								if(thisNode != null)
								{
									if(subType == 8)
									{
										int value = newEntry.m_Value;
										thisNode.setValue((new Integer(value)).toString());
									}
									else
									{
										thisNode.setValue((new Integer(newEntry.m_Value)).toString());
									}
									v.addElement(thisNode);
								}
								else
								{
									// No template has subtype 5, so a subtype-5 entry lands here.
									// saveData writes the top marker as BaseValEntry(5, 0), and it
									// comes back as the marker at index 0. Other entries with no
									// template are dropped.
									if(subType == 5)
									{
										//assume the object entry is n/a and is actually top level object
										v.insertElementAt(topLCNode,0);
									}
								}
							}
							break;
						
							case 7:
							{
								// Type 7 string entries copy their text straight into the node.
								BaseStrEntry newEntry = new BaseStrEntry(entry);
								newEntry.Read(launcherConfigStream);
								LCNode thisNode = getNode(newEntry.m_iType,newEntry.m_iSubType);
								if(thisNode != null)
								{
									thisNode.setValue(newEntry.m_Value);
									v.addElement(thisNode);
								}
							}
							break;
						
							case 17:
							{
								// Type 17 payload bytes are turned into text with the default
								// charset, matching getBytes in saveData.
								BaseDataEntry newEntry = new BaseDataEntry(entry);
								newEntry.Read(launcherConfigStream);
								LCNode thisNode = getNode(newEntry.m_iType,newEntry.m_iSubType);
								if(thisNode != null)
								{
									thisNode.setValue(new String(newEntry.m_Value));
									v.addElement(thisNode);
								}
							}
							break;						
							
							case 20:
							{
								// A type 20 flag word expands into one YES/NO node for each
								// template bit present in its mask.
								Flags newEntry = new Flags(entry);
								newEntry.Read(launcherConfigStream);
								Vector flagNodes = getFlagNodes(newEntry,oe);
								for(int j = 0; j < flagNodes.size(); j++)
								{
									v.addElement(flagNodes.elementAt(j));
								}
							}
							break;

							default:
							{
								//unknown type
								entry.Skip(launcherConfigStream);
							}
							break;
						}
					} 
				}
				catch (IOException io) 
				{
					// EOFException is the normal end of the stream. Any other IOException shows a
					// warning, but the entries already read stay in v.
					if( ! (io instanceof EOFException))
					{
						NMsgBox msg = new NMsgBox(propertyBook.getComponent(),application.getString("ID_warningKey"),
									              application.getString("ID_invalidOrLegacyLauncherConfigKey"),3);
						msg.show();
						fixFocus();
					}
				}
			}
			else if (readConfigOld) 
			{
				// Legacy settings are converted only when the high bit of the legacy flags word is
				// clear; otherwise v stays empty.
				if((LCEntry.getFlags() & 0x80000000) == 0)
				{
					//convert the settings of the old launcher config format into nodes
					BaseValEntry newEntry = new BaseValEntry(5,0);
					LCNode thisNode = getNode(newEntry.m_iType,newEntry.m_iSubType);
					if(thisNode != null)
					{
						thisNode.setValue((new Integer(newEntry.m_Value)).toString());
						v.addElement(thisNode);
					}
					else
					{
						v.insertElementAt(topLCNode,0);
					}
					
					// Legacy flags become a user (subtype 1) Flags entry, so getFlagNodes maps
					// them like stored flag words.
					Flags flagEntry = new Flags(1,LCEntry.getFlags(),-1);
					Vector flagNodes = getFlagNodes(flagEntry,oe);
					for(int j = 0; j < flagNodes.size(); j++)
					{
						v.addElement(flagNodes.elementAt(j));
					}
					//refresh frequency is only taken over when flag 4 is clear
					if((LCEntry.getFlags() & 4) == 0)
					{
						// Subtype 6 matches the template built from ID_setRefreshFrequencyKey.
						newEntry = new BaseValEntry(6,LCEntry.getRefreshSeconds());
						thisNode = getNode(newEntry.m_iType,newEntry.m_iSubType);
						if(thisNode != null)
						{
							thisNode.setValue((new Integer(newEntry.m_Value)).toString());
							v.addElement(thisNode);
						}
					}
					// Subtype 7 matches the template built from ID_setInheritanceLevelKey.
					newEntry = new BaseValEntry(7,LCEntry.getContainerLevels());
					thisNode = getNode(newEntry.m_iType,newEntry.m_iSubType);
					if(thisNode != null)
					{
						thisNode.setValue((new Integer(newEntry.m_Value)).toString());
						v.addElement(thisNode);
					}
					String email = LCEntry.getEmailAttribute();
					// A null or blank address adds no node.
					if(email == null || email.trim().equals(""))
					{
						//don't do anything;
					}
					else
					{
						// Type 7 subtype 16 is the email attribute node.
						BaseStrEntry strEntry = new BaseStrEntry(16,email);
						thisNode = getNode(strEntry.m_iType,strEntry.m_iSubType);
						if(thisNode != null)
						{
							thisNode.setValue(strEntry.m_Value);
							v.addElement(thisNode);
						}
					}
				}
			}
		}// end of if attrib != null
		// Closes whichever stream the last open produced, on success and on the failure paths
		// alike.
		try 
		{
			if (launcherConfigStream != null) 
			{
				launcherConfigStream.close();
			}
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * The table view needs to have an edit button possible so we need to keep an eye
	 * on the list selection events.  If exactly one row is selected, the button
	 * is enabled.
	 * */
	public void valueChanged(ListSelectionEvent e)
	{
		// canModify keeps the button disabled for read-only users even when one row is selected.
		editButton.setEnabled(canModify && editTable.getSelectedRowCount() == 1);
	}

	/**
	 * Save the data from the controls back to the directory and do other necessary cleanup.
	 * 
	 * @return boolean - true if successful, false otherwise.
	 */
	public boolean saveData()
	{
		// A page that has not changed returns true without touching the directory.
		if(modified)
		{
	        try 
	        {
	            //grant rights on the attribute
	        	ObjectEntry thisOE = nsObj.getObjectEntry();
	            // Rights are granted before the value is written. An SPIException from here on
	            // skips the write and returns false with modified still set.
	            ZenApp.nwappGrantRightsToDSObject(thisOE, ZenApp.getContextName(thisOE.getFullName()),
	                    "App:Launcher Config", ZenApp.getContextName(thisOE.getFullName()), 3);
	            
	            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
	            DataOutputStream dataStream = new DataOutputStream(byteStream);
	            // readConfig's Entry.VerifyStream checks this stamp to recognize the current
	            // format.
	            Entry.StampStream(dataStream);
	            //need to create a usermask with all --- bits that user can set
	            Flags flags = new Flags(1, 0, 0);
	            //need to create a wsmask with all --- bits that ws object can set
	            Flags wsFlags = new Flags(2, 0, 0);
		        Vector editNodes = editTable.getAllNodes();
	            for(int i = 0; i < editNodes.size(); i++)
	            {
	            	LCNode node = (LCNode)editNodes.elementAt(i);
	    			int type = node.getType();
	    			int subType = node.getSubType();
	    			//collect each flag setting into the matching Flags mask
	    			if(type == 20)
	    			{
	    				// Every flag node sets its bit in the mask word, and NO also sets it in
	    				// the flags word. A user node with mask 4 valued NO gives m_Mask 4 and
	    				// m_Flags 4; valued YES it gives m_Mask 4 and m_Flags 0. getFlagNodes
	    				// reverses this.
	    				int mask = node.getMask();
	    				if(subType == 1)
	    				{
		    				flags.m_Mask |=  mask;
		    				if(node.getValue().equals(NO))
		    				{
		    					flags.m_Flags |=  mask;
		    				}
	    				}
	    				else
	    				{
		    				// Any subtype other than 1 goes into the workstation word; flag
		    				// templates use only subtypes 1 and 2.
		    				wsFlags.m_Mask |=  mask;
		    				if(node.getValue().equals(NO))
		    				{
		    					wsFlags.m_Flags |=  mask;
		    				}	    					
	    				}
	    			}
	            }
				// Both Flags entries are written, even with empty masks, ahead of all value
				// entries.
				flags.Write(dataStream);
				wsFlags.Write(dataStream);

	            for(int i = 0; i < editNodes.size(); i++)
	        	{
	    			LCNode node = (LCNode)editNodes.elementAt(i);
	    			int type = node.getType();
	    			int subType = node.getSubType();
	    			String value = node.getValue();
	      			// Type 8 values are parsed back to int, reversing the decimal string made in
	      			// readConfig. Flag nodes are skipped in this loop because they were written
	      			// above.
	      			if (type == 8)
	    			{
	      				BaseValEntry entry = new BaseValEntry(subType,(new Integer(value)).intValue());
	      				entry.Write(dataStream);
	    			}
	      			else if(type == 7)
	    			{
	      				BaseStrEntry entry = new BaseStrEntry(subType,value);
	      				entry.Write(dataStream);
	    			}
	      			else if(type == 17)
	    			{
	      				//the string is stored as bytes in the default charset
	      				BaseDataEntry entry = new BaseDataEntry(subType,value.getBytes());
	      				entry.Write(dataStream);
	    			}
	        	}//end for-loop for all nodes except Flags entries
	    		// The top marker is written last as a subtype-5 value entry, which readConfig maps
	    		// back to the checkbox.
	    		if(topCB.isSelected())	    		{
	    			BaseValEntry entry = new BaseValEntry(5, 0);
	    			entry.Write(dataStream);
	    		}		    		
	            
		    	// With no attribute from readData, it is created here. The returned attribute is
		    	// kept so that the next save modifies it instead.
		    	if (launcherConfigAttrib == null)
				{
				    // Create App:Launcher Config
					launcherConfigAttrib = CAttribCreator.createSTREAM(nsObj, "App:Launcher Config", byteStream.toByteArray(),null);
				}
				else
				{
					// Update App:Launcher Config
					CAttribModifier.modifySTREAM(launcherConfigAttrib,byteStream.toByteArray());
				}
	        }//end of try block
	        catch (SPIException e)
	        {	            
	        	e.printStackTrace();
	        	NSPIExceptionMsgBox msg = new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell,e,application.getString("ERROR"));
				msg.setVisible(true);
				fixFocus();
				//return, letting snapin know that problem
				return false;
	        }
	        catch (IOException e)
	        {
	            e.printStackTrace();
	        }
	        catch (Exception e)
	        {
	        }
	        // Cleared once the write completes, so a page with no further edits skips the next
	        // save.
	        modified = false;
		}
		return true;
	}

	/*
	 * Static list data
	 */
	private void initNodes()
	{
		/*
		 * Users
		 * Workstations
		 * Workstation Groups
		 * */
		//note that limiting the number of user setttings affects how NAL knows which types of objects it can be applied to.
		numberOfUserSettings = 33;
		numberOfWSSettings = 10;
		// Order matters: the 33 user settings come first and the 10 workstation settings follow,
		// exactly filling the array. updateViews slices it at numberOfUserSettings, so counts and
		// order must change together.
		nodes = new LCNode[numberOfUserSettings + numberOfWSSettings];
		String custom[] = new String[]{UNSET,CUSTOM};
		int k = 0;
		//User
		nodes[k] = new LCNode(application.getString("ID_allowExitKey"), application.getString("ID_allowExitDesKey"), 20, 1,YES); 
		// Flag templates (type 20) use subtype 1 for users and 2 for workstations. Each mask is a
		// distinct bit within its subtype, because saveData ORs them into one word and
		// getFlagNodes tests them one at a time.
		nodes[k++].setMask(1);
		nodes[k] = new LCNode(application.getString("ID_enableFolderKey"),application.getString("ID_enableFolderDesKey"),20,1,YES);
		nodes[k++].setMask(16384);
		nodes[k] = new LCNode(application.getString("ID_enableManualRefreshKey"),application.getString("ID_enableManualRefreshDesKey"),20,1,YES);
		nodes[k++].setMask(2);
		nodes[k] = new LCNode(application.getString("ID_enablePersonalFoldersKey"),application.getString("ID_enablePersonalFoldersDesKey"),20,1,NO);
		nodes[k++].setMask(1024);
		nodes[k] = new LCNode(application.getString("ID_enableTimedRefreshKey"),application.getString("ID_enableTimedRefreshDesKey"),20,1,NO);
		nodes[k++].setMask(4);
		nodes[k] = new LCNode(application.getString("ID_readGroupsKey"),application.getString("ID_readGroupsDesKey"),20,1,YES);
		nodes[k++].setMask(4096);		
		// Type 8 templates hold integers saved as BaseValEntry with the given subtype. getNode
		// finds templates by type and subtype, so each pair must be unique, while updateViews
		// matches rows by name.
		nodes[k++] = new LCNode(application.getString("ID_setInheritanceLevelKey"),application.getString("ID_setInheritanceLevelDesKey"),custom,application.getString("ID_setInheritanceLevelRangeKey"),8,7,application.getString("ID_One"),-1,999);
		nodes[k++] = new LCNode(application.getString("ID_setRefreshFrequencyKey"),application.getString("ID_setRefreshFrequencyDesKey"),custom,application.getString("ID_setRefreshFrequencyRangeKey"),8,6,"43200",0,999999999);
		nodes[k++] = new LCNode(application.getString("ID_setRandomRefreshFrequencyKey"),application.getString("ID_setRandomRefreshFrequencyDesKey"),custom,application.getString("ID_setRefreshFrequencyRangeKey"),8,28,"0",0,999999999);
				
		// If the schema cannot be read, the email choice list keeps only UNSET.
		String[] attribs = new String[]{UNSET};
		try
		{
			DList ditems = new DList();
			ObjectEntry thisOE = nsObj.getObjectEntry();
			SchemaDefinition schemaDef = ns.getSchemaDefinition(thisOE);
			ClassDefinition classDef = schemaDef.getClassDefinition(thisOE.getObjectType().getName());
			AttributeDefinition def[] = classDef.getNamingAttributes();
			for(int i = 0; i < def.length;i++)
			{
				// Only case-ignore string attributes are offered for the email setting.
				if(((NDSSyntax.SYN_CI_STRING).getId()) == (def[i].getSyntax().getId()))
				{
					ditems.add(def[i].getName());
				}
			}
			def = classDef.getMandatoryAttributes();
			for(int i = 0; i < def.length;i++)
			{
				if(((NDSSyntax.SYN_CI_STRING).getId()) == (def[i].getSyntax().getId()))
				{
					ditems.add(def[i].getName());
				}
			}
			def = classDef.getOptionalAttributes();
			for(int i = 0; i < def.length;i++)
			{
				if(((NDSSyntax.SYN_CI_STRING).getId()) == (def[i].getSyntax().getId()))
				{
					ditems.add(def[i].getName());
				}
			}
			// Sorting puts duplicates next to each other so that one pass removes them. CN,
			// Surname, CN sorts to CN, CN, Surname and becomes CN, Surname.
			Sorting.sort(ditems,new LessString());
			//remove duplicates
			for(int i = 0; i < ditems.size() - 1; i++)
			{
				String item1 = (String)ditems.at(i);
				String item2 = (String)ditems.at(i+1);
				if(item1.equals(item2))
				{
					ditems.remove(i);
					// Stepping back rechecks the same index against its new neighbour.
					i--;
				}				
			}
			// UNSET stays first, ahead of the sorted names.
			attribs = new String[ditems.size() + 1];
			attribs[0] = UNSET;
			for(int i = 0; i < ditems.size();i++)
			{
				attribs[i+1] = (String)ditems.at(i);
			}
			
		}
		catch(SPIException e2)
		{
			e2.printStackTrace();
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e2,application.getString("ERROR"));
			msg.setVisible(true);
			fixFocus();
		}
		catch(NamespaceException e)
		{
			e.printStackTrace();
		}
		// A type 7 string template whose choices are the collected attribute names.
		nodes[k] = new LCNode(application.getString("ID_specifyEmailAttribKey"),application.getString("ID_specifyEmailAttribDesKey"),attribs,null,7,16,application.getString("ID_MailboxId"));
		nodes[k++].setSpecialCase(false);
		nodes[k++] = new LCNode(application.getString("ID_UnassDaysToUninstallUsr"),application.getString("ID_ForceUninstallAppDays"),custom,application.getString("ID_RangeZeroToSevenThirty"),8,16,"-1",-1,730);
		
		nodes[k] = new LCNode(application.getString("ID_AutoStartNal"),application.getString("ID_AutoRunNal"),20,1,NO);
		nodes[k++].setMask(131072);
		nodes[k] = new LCNode(application.getString("ID_EnableReadCache"),application.getString("ID_AllowCacheReading"),20,1,YES);
		nodes[k++].setMask(262144);
		nodes[k] = new LCNode(application.getString("ID_EnableWriteCache"),application.getString("ID_lcAllowWritingCache"),20,1,YES);
		nodes[k++].setMask(8388608);		
		nodes[k] = new LCNode(application.getString("ID_lcEnableCheckPointRestart"),application.getString("ID_lcEnableCheckPointRestartDes"),20,1,YES);
		nodes[k++].setMask(4194304);		
		nodes[k] = new LCNode(application.getString("ID_AlwayEvaluateRef"),application.getString("ID_EvaluateRefOnProt"),20,1,NO);
		nodes[k++].setMask(524288);
		//Disable Icon Cleanup
		nodes[k] = new LCNode(application.getString("ID_DISABLE_AUTO_ICON_CLEANUP"),application.getString("ID_DISABLE_AUTO_ICON_CLEANUP_DESC"),20,1,YES);
		nodes[k++].setMask(1048576);
		String[] display2 = new String[]{UNSET,RAD_DISABLED,RAD_ENABLED,RAD_PROMPT,RAD_AUTO_DETECT,RAD_NETWORK_ID};
		// A type 7 string template whose choice list starts with UNSET and then the five RAD
		// options.
		nodes[k] = new LCNode(application.getString("ID_displayRAD"),application.getString("ID_displayRADDes"),display2,null,7,30,"Local");
		nodes[k++].setSpecialCase(true);
		nodes[k] = new LCNode(application.getString("ID_LF_DISABLE_FORGROUND_TWEAK"),application.getString("ID_LF_DISABLE_FORGROUND_TWEAK_DES"),20,1,YES);
		nodes[k++].setMask(33554432);
		nodes[k] = new LCNode(application.getString("ID_LF_DISABLE_XTIER_LOGIN"),application.getString("ID_LF_DISABLE_XTIER_LOGIN_DES"),20,1,YES);
		nodes[k++].setMask(67108864);
		nodes[k] = new LCNode(application.getString("ID_Disable_Attempt_Connect_On_Refresh"),application.getString("ID_Disable_Attempt_Connect_On_Refresh_Desc"),20,1,NO);
		nodes[k++].setMask(134217728);
		
		nodes[k] = new LCNode(application.getString("ID_LC_Enable_Bits"),application.getString("ID_LC_Enable_Bits_Desc"),20,1,NO);
		nodes[k++].setMask(268435456);		
		String BitsOptions[] = new String[4];
		BitsOptions[0] = UNSET ;
		BitsOptions[1] = (application.getString("ID_LC_Bits_Yes"));  // Yes	= BITS  
		BitsOptions[2] = (application.getString("ID_LC_Bits_Prompt")); // Prompt for user
		BitsOptions[3] = (application.getString("ID_LC_Bits_No")); // No       
		nodes[k] = new LCNode(application.getString("ID_LC_Bits_Override"),application.getString("ID_LC_Bits_Override_Desc"),BitsOptions,null,8,37,(new Integer(1)).toString());
		nodes[k++].setSpecialCase(false);
		
		nodes[k] = new LCNode(application.getString("ID_enableFolderViewKey"),application.getString("ID_enableFolderViewDesKey"),20,1,YES);
		nodes[k++].setMask(512);
		nodes[k] = new LCNode(application.getString("ID_enableLoginKey"),application.getString("ID_enableLoginDesKey"),20,1,YES); 
		nodes[k++].setMask(16);
		nodes[k] = new LCNode(application.getString("ID_expandFolderViewKey"),application.getString("ID_expandFolderViewDesKey"),20,1,NO);
		nodes[k++].setMask(8192);
		nodes[k] = new LCNode(application.getString("ID_saveSizeKey"),application.getString("ID_saveSizeDesKey"),20,1,YES);
		nodes[k++].setMask(64);
		String bkgndOptions[] = new String [3];
		bkgndOptions[0] = UNSET;
		bkgndOptions[1] = (application.getString("ID_DEFAULT"));  // Default
		bkgndOptions[2] = (application.getString("ID_TILE")); // Tile       
		nodes[k] = new LCNode(application.getString("ID_WATERMARK_DISPLAY"),application.getString("ID_WATERMARK_DISPLAY_DESC"),bkgndOptions,null,8,27,(new Integer(1)).toString());
		nodes[k++].setSpecialCase(false);
		nodes[k++] = new LCNode(application.getString("ID_WATERMARK_URL"),application.getString("ID_WATERMARK_URL_DESC"),custom,null,7,28,"");
		nodes[k] = new LCNode(application.getString("ID_displayIconKey"),application.getString("ID_displayIconDesKey"),20,1,YES);
		nodes[k++].setMask(2048);
		nodes[k] = new LCNode(application.getString("ID_displayTrayIconKey"),application.getString("ID_displayTrayIconDesKey"),20,1,YES);
		nodes[k++].setMask(32768);
		nodes[k++] = new LCNode(application.getString("ID_nameIconOnDesktopKey"),application.getString("ID_nameIconOnDesktopDesKey"),custom,null,7,17,application.getString("ID_nameIconOnDesktopDefaultKey"));

		nodes[k] = new LCNode(application.getString("ID_CLOSE_NAL_ON_BRWS_EXIT_KEY"),application.getString("ID_CLOSE_NAL_ON_BRWS_EXIT_DESC"),20,1,NO); 
		nodes[k++].setMask(16777216);		
		/*
		 * Workstation settings
		 */
		nodes[k] = new LCNode(application.getString("ID_wsEnableHelperKey"),application.getString("ID_wsEnableHelperDesKey"),20,2,YES);
		// Workstation templates start here, at index numberOfUserSettings. Their masks reuse bit
		// values of user flags without conflict, because getFlagNodes and saveData separate the
		// two by subtype.
		nodes[k++].setMask(2);
		nodes[k] = new LCNode(application.getString("ID_wsEnableTimedRefreshKey"), application.getString("ID_wsEnableTimedRefreshDesKey"),20,2,NO);
		nodes[k++].setMask(1);
		nodes[k] = new LCNode(application.getString("ID_wsReadGroupsKey"),application.getString("ID_wsReadGroupsDesKey"),20,2,NO);
		nodes[k++].setMask(4);
		nodes[k++] = new LCNode(application.getString("ID_wsInheritanceLevelKey"),application.getString("ID_wsInheritanceLevelDesKey"),custom,application.getString("ID_wsInheritanceLevelRangeKey"),8,13,"1",-1,999);
		nodes[k++] = new LCNode(application.getString("ID_wsSetRefreshFrequencyKey"),application.getString("ID_wsSetRefreshFrequencyDesKey"),custom,application.getString("ID_wsSetRefreshFrequencyRangeKey"),8,12,"43200",0,999999999);
		nodes[k++] = new LCNode(application.getString("ID_UnassDaysToUninstallWS"),application.getString("ID_ForceUninstallWSUnass"),custom,application.getString("ID_RangeZeroToSevenThirty"),8,17,"-1",-1,730);
		//Enable write cache for WS
		nodes[k] = new LCNode(application.getString("ID_EnableWriteCacheWS"),application.getString("ID_lcAllowWritingCache"),20,2,YES);
		nodes[k++].setMask(16);	
		//Enable read cache for WS
		nodes[k] = new LCNode(application.getString("ID_EnableReadCacheWS"),application.getString("ID_AllowCacheReading"),20,2,YES);
		nodes[k++].setMask(64);
		nodes[k] = new LCNode(application.getString("ID_Disable_Attempt_Connect_On_Refresh_WS"),application.getString("ID_Disable_Attempt_Connect_On_Refresh_WS_Desc"),20,2,NO);
		nodes[k++].setMask(32);
		nodes[k] = new LCNode(application.getString("ID_LC_Enable_Bits_WS"),application.getString("ID_LC_Enable_Bits_WS_Desc"),20,2,NO);
		nodes[k++].setMask(128);
	}
	
	/**
	 * Returns a clone of the first template with this type and subtype, or null when none matches,
	 * as for any subtype 5. Cloning lets callers set values without changing the templates.
	 */
	private LCNode getNode(int type, int subType)
	{
		for(int i = 0; i < nodes.length; i++)
		{
			LCNode node = nodes[i];
			if(node.getType() == type && node.getSubType() == subType)
			{
				return (LCNode)node.clone();
			}
		}
		return null;
	}

	/**
	 * Expands one Flags entry into clones of the templates of its subtype whose mask bit is
	 * present in the entry's mask. Each clone is NO when its bit is set in the flags word and YES
	 * when it is clear. Subtypes other than 1 and 2 give an empty vector, and bits outside the
	 * mask add no node.
	 */
	private Vector getFlagNodes(Flags entry, ObjectEntry oe)
	{
		Vector v = new Vector(10);
		int subType = entry.m_iSubType;
		int flags = entry.m_Flags;
		int mask = entry.m_Mask;
		//we want to cycle through all the NOT UNSET values before copying them to v
		if(subType == 1 || subType == 2)
		{
			for(int i = 0; i < nodes.length; i++)
			{
				if((nodes[i].getMask() & mask) != 0)
				{
					// Only flag templates carry subtype 1 or 2, so value templates never pass this
					// test.
					if(nodes[i].getSubType() == subType)
					{
						LCNode node = (LCNode)nodes[i].clone();
						String str = ((flags & node.getMask()) != 0) ? NO : YES;
						node.setValue(str);
						v.addElement(node);
					}
				}
			}
		}
		return v;
	}
	
	/**
	 * Rebuilds the tree and the effective settings table from the edit table and the top checkbox,
	 * then walks ancestors. The nearest value wins, because dirty rows are never overwritten by
	 * walkTree.
	 */
	private void updateViews()
	{
		// Rebuilt from scratch each time, so repeated calls do not stack nodes.
		root.removeAllChildren();
		tree.collapsePath(tree.getPath(root));
		LCTreeNode thisOENode = new LCTreeNode(nsObj.getObjectEntry());
		tree.addNode(root,thisOENode);
		/*
		 * add top object node
		 */
		if(topCB.isSelected())
		{
			tree.addNode(thisOENode,new LCTreeNode(topLCNode));
		}
		/*
		 *  add tree nodes
		 */ 
		Vector editNodes = editTable.getAllNodes();
		for(int i = 0; i < editNodes.size(); i++)
		{
			
			tree.addNode(thisOENode,new LCTreeNode((LCNode)editNodes.elementAt(i)));
		}
		
		/*
		 *  viewTable
		 */
		viewTable.removeAllNodes();
		DList dnodes = new DList();
		ObjectEntry oe = nsObj.getObjectEntry();
		// The object class picks the templates: Workstation gets the indices from
		// numberOfUserSettings on, User gets the first numberOfUserSettings, and any other class
		// gets all 43.
		if (oe.getObjectType().getName().equalsIgnoreCase("Workstation"))
		{
			for(int i = numberOfUserSettings; i < nodes.length; i++)
				dnodes.add(nodes[i]);
		}
		else if (oe.getObjectType().getName().equalsIgnoreCase("User"))//add all user specific settings and omit ws group ones
		{
			for(int i = 0; i < numberOfUserSettings; i++)
				dnodes.add(nodes[i]);
		}
		else//group
		{
			for(int i = 0; i < nodes.length; i++)
				dnodes.add(nodes[i]);
		}
		Sorting.sort(dnodes,new LessString());
		for(int i = 0; i < dnodes.size(); i++)
		{
			// Clones are added, so setting values on view rows leaves the templates untouched.
			viewTable.addNode((LCNode)((LCNode)dnodes.at(i)).clone());
		}
				
		//walk through nodes from user and gather the names
		Vector viewNodes = viewTable.getAllNodes();
		for(int i = 0; i < editNodes.size(); i++)
		{
			//get the user node
			LCNode editNode = (LCNode)editNodes.elementAt(i);
			//check view nodes to see if we have a match
			for(int j = 0; j < viewNodes.size(); j++)
			{
				LCNode viewNode = (LCNode)viewNodes.elementAt(j);
				// Rows are matched to edit nodes by display name. setDirty marks a value as set on
				// this object, so walkTree keeps it.
				if(editNode.getName().equals(viewNode.getName()))
				{
					viewNode.setValue(editNode.getValue());
					viewNode.setDirty(true);
				}
			}
		}
		LCNode top = (LCNode)topLCNode.clone();
		// The top row starts with this object's own name and is replaced if an ancestor turns out
		// to be the top.
		top.setValue(ns.getUnrootedName(nsObj.getObjectEntry()));
		viewTable.addNode(top);
		//walk the tree
		ObjectEntry parentOE = nsObj.getObjectEntry().getParent();
		// Ancestors are walked only when the parent is not the tree root and this object is not
		// itself marked as top.
		if((parentOE != nsObj.getObjectEntry().getRoot()) && (! topCB.isSelected()))
		{
			walkTree(parentOE);
		}
		// Expanded after all ancestors are added, so the full chain is visible.
		tree.expandAll();
		tree.repaint();
		viewTable.repaint();
	}

	/**
	 * Adds one ancestor to the tree and fills view rows that are still not dirty from that
	 * ancestor's stored configuration, then moves up to its parent. The walk stops below the tree
	 * root, at an ancestor carrying the top marker, or on an SPIException.
	 */
	private void walkTree(ObjectEntry oe)
	{
		boolean  topFound = false;
		LCTreeNode thisOENode = new LCTreeNode(oe);
		// Inserting at index 0 puts each higher ancestor above the nearer ones.
		tree.insertNodeAt(root,thisOENode,0);
		// An ancestor directly under the root ends the walk, so its name becomes the top row.
		if(oe.getParent() == nsObj.getObjectEntry().getRoot())
		{
			//assume that the object is the top node
			Vector viewNodes = viewTable.getAllNodes();
			for(int j = 0; j < viewNodes.size(); j++)
			{
				LCNode viewNode = (LCNode)viewNodes.elementAt(j);
				if(viewNode.getName().equals(topLCNode.getName()))
				{
					viewNode.setValue(ns.getUnrootedName(oe));
					viewNode.setDirty(true);
				}
			}
		}
		NDSObjectAttribute attrib;
		try
		{
			attrib = (NDSObjectAttribute) ns.getAttribute(oe, "App:Launcher Config");
			Vector v = readConfig(attrib,oe);
			if(v != null)
			{
				//walk through nodes from user and gather the names
				Vector viewNodes = viewTable.getAllNodes();
				for(int i = 0; i < v.size(); i++)
				{
					//get the user node
					LCNode node = (LCNode)v.elementAt(i);
					// Only readConfig's shared marker counts. It sits at index 0 when present, so
					// topFound is already known when the other nodes of this ancestor are handled.
					if(node == topLCNode)
					{
						topFound = true;
					}
					tree.addNode(thisOENode,new LCTreeNode(node));
					//check view nodes to see if we have a match
					for(int j = 0; j < viewNodes.size(); j++)
					{
						LCNode viewNode = (LCNode)viewNodes.elementAt(j);
						// Once the marker is found, the top row takes this ancestor's name.
						if(viewNode.getName().equals(topLCNode.getName()) && topFound)
						{
							//save the name of the top object
							viewNode.setValue(ns.getUnrootedName(oe));
							viewNode.setDirty(true);
						}
						else if(viewNode.getName().equals(node.getName()) && (! viewNode.isDirty()))
						{
							// Dirty rows came from a nearer object and keep their value.
							viewNode.setValue(node.getValue());
							viewNode.setDirty(true);
						}
					}
				}
			}
			// Recurses upward unless the parent is the root or this ancestor is the top.
			if((oe.getParent() != oe.getRoot()) && (! topFound))
			{
				walkTree(oe.getParent());
			}
		}
		catch(SPIException e2)
		{
			// An error here ends the walk at this ancestor, because the recursion sits inside the
			// same try block.
			e2.printStackTrace();
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e2,application.getString("ERROR"));
			msg.setVisible(true);
			fixFocus();
		}
	}
}

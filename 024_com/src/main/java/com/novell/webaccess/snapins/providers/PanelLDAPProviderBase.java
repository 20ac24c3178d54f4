package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.admin.xml.NdsXmlIOStrategy;
import com.novell.gw.admin.xml.XmlEditor;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;
import com.novell.webaccess.snapins.common.NdsXmlDocument;
import com.novell.webaccess.snapins.common.XmlTagSpecifier;
import com.novell.webaccess.snapins.common.ndaServiceProvider;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PanelLDAPProviderBase extends ProviderAdminPage
		implements ActionListener, 
				   ItemListener,
				   KeyListener,
				   ListSelectionListener,
				   ConfigUpdater
{
	private final JLabel 			m_providerClassData = new JLabel();
	private final JLabel			m_providerAliasData = new JLabel();
	private final JLabel			m_providerAppTypeData = new JLabel();
	private final NTextField		m_configFileData = new NTextField("", 30);
	private JButton				    m_configFileButton = null;
	private final DefaultListModel	m_ldapListModel = new DefaultListModel();
	private JList 					m_ldapListData = new JList(m_ldapListModel);
	private JButton				    m_addButton = new JButton();
	private JButton 				m_editButton = new JButton();
	private JButton 				m_deleteButton = new JButton();
	private final Vector 			m_ldapServers = new Vector();	
	
	// Contains all the "LDAP" elements and their respective data
	private Vector					m_ldapSpecs = new Vector();
	
	private final JButton           m_xmlStreamData;
	
	// Object data declarations.
	// These are the items we want in our hash to keep our data persistent
	private ObjectData				m_objectData;
	
	protected Node 					m_parentNode = null;
	protected NdsXmlDocument 		m_xmlDoc = null;
	protected Shell 				m_shell;
	
	// Image for the config file browse button
	protected ImageIcon 			m_openFileIcon =
		new ImageIcon(getClass().getResource("/com/novell/webaccess/snapins/common/images/FileOpen.gif"));

	// Hash table to contain objectData objects based on ldap objects.
	// This is used to persist the objectData objects across page loads.
	protected static Hashtable sm_objectDataHash = new Hashtable();
	
	// Boolean to remember if the save function is called, or just the page exit.
	private final boolean 			m_saveDataCalled = false;
	
	// The message box used for the delete function
	private NMsgBox 				msgBox;
	
	public PanelLDAPProviderBase(InitSnapinInfo info, AdminPageSnapin asi, NSObject obj)
	{
		super(info, asi, obj);
		m_shell = info.getShell();

		// Strip the leading alias (and slash) from the distname because the alias
		// is not registered as a namespace in standalone mode, and this causes getRootContext()
		// to fail.
		int slash = m_distName.indexOf("/");
		// If there is no slash, indexOf gives -1 and substring(0) keeps the whole name. Otherwise
		// everything up to and including the first slash is dropped, e.g. "a/b.c" becomes "b.c".
		m_distName = m_distName.substring(slash+1);

		m_xmlStreamData = new JButton( ResourceProviders.get("LaunchEditor")) ; //$NON-NLS-1$

		// Get the objectData object associated with this snapins ldap object from the hash table.
		m_objectData = (ObjectData)sm_objectDataHash.get(m_nsObj);
		// The table is static and keyed by m_nsObj, so a page rebuilt for the same object reuses
		// its flags and remembered config file name. This class never removes entries.
		if (m_objectData == null)
		{
			m_objectData = new ObjectData();
			sm_objectDataHash.put(m_nsObj, m_objectData);
		}
	}
	
	protected void layoutControls()
	{	
		final JLabel appTypeLabel = new JLabel();
		final JLabel classLabel = new JLabel();
		final JLabel aliasLabel = new JLabel();
		final JLabel configFileLabel = new JLabel();

		final JLabel ldapListLabel = new JLabel();
		final GridBagConstraints constraints = new GridBagConstraints();
		JPanel subpanel;
		
		// Create the "Main Panel"
		final JPanel panel = new JPanel(new GridBagLayout());
		
		// And the properties panel
		subpanel = new JPanel(new GridBagLayout());

		// This replaces the JList created at field initialization. The listener and list settings
		// below must come after this line so they reach the displayed list.
		m_ldapListData = NConeFactory.novellJList(
			new JList(m_ldapListModel),
			Loc.removeHotChar(ResourceProviders.get("LDAPList")), "");
		
		// Set the main panel size
		panel.setPreferredSize(new Dimension(600, 400));
		
		// Set the properties panel border title
		subpanel.setBorder(new TitledBorder(ResourceProviders.get("ProviderPanel"))); //$NON-NLS-1$

		// Register for the addListSelectionListener
		m_ldapListData.addListSelectionListener(this);
		
		// Register the add, edit and delete buttons so we can get button callbacks
		m_addButton.addActionListener(this);
		m_editButton.addActionListener(this);
		m_deleteButton.addActionListener(this);
		
		// The xmlStreamData...
		m_xmlStreamData.addActionListener(this);		
		
		// The config file object...
		m_configFileData.addKeyListener(this);
		
		m_ldapListData.setVisibleRowCount(5);
		m_ldapListData.setVisible(true);
		m_ldapListData.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		
		// set up the LDAPList in a scroll pane
		JScrollPane scrollPane = new JScrollPane(m_ldapListData);

		// Start with main panel
		// Add properties
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(3, 3, 3, 3);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		subpanel.add(appTypeLabel, constraints);
		constraints.gridx = 1;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.EAST;
		subpanel.add(m_providerAppTypeData, constraints);
		Loc.setText(appTypeLabel, m_providerAppTypeData, ResourceProviders.get("ProviderType"));
		
		constraints.gridx = 0;
		constraints.gridy= 1;
		constraints.weightx = 0.0;
		constraints.anchor = GridBagConstraints.WEST;
		subpanel.add(classLabel,  constraints);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.EAST;
		subpanel.add(m_providerClassData, constraints);
	    Loc.setText(classLabel, m_providerClassData, ResourceProviders.get("ProviderClass"));
		
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.anchor = GridBagConstraints.WEST;
		subpanel.add(aliasLabel, constraints);
		constraints.gridx = 1;
		constraints.anchor = GridBagConstraints.EAST;
		subpanel.add(m_providerAliasData, constraints);
		Loc.setText(aliasLabel, m_providerAliasData, ResourceProviders.get("ProviderAliasName"));

		// Set up properties panel
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		panel.add(subpanel, constraints);

		// Config file
		constraints.gridy = 1;
		// The one GridBagConstraints instance is reused for every component, so each field set
		// earlier (weightx, gridwidth, gridheight, ipadx, ipady) carries over until it is reset.
		constraints.weightx = 0; /* reset to the default */
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		panel.add(configFileLabel, constraints);
		
		constraints.gridx = 1;
		constraints.weightx = 1.0;
		constraints.gridheight = 1;
	    
		NConeFactory.makeRelation(new JLabel(ResourceProviders.get("COMMGRConfigFile")), m_configFileData);
		panel.add(m_configFileData, constraints);
		Loc.setText(configFileLabel, m_configFileData, ResourceProviders.get("COMMGRConfigFile")); //$NON-NLS-1$
	    
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.weightx = 0.0;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		// Preferred, minimum and maximum sizes are all set to the icon plus 15 by 5, e.g. a 16x16
		// icon gives a 31x21 button, so the layout never stretches it.
		m_configFileButton = new JButton(m_openFileIcon);
		m_configFileButton.addActionListener(this);
		
		// Size the button from the icon size.
		m_configFileButton.setPreferredSize(
			new Dimension(m_openFileIcon.getIconWidth() + 15, 
							m_openFileIcon.getIconHeight() + 5));
		m_configFileButton.setMaximumSize(
			new Dimension(m_openFileIcon.getIconWidth() + 15, 
							m_openFileIcon.getIconHeight() + 5));
		m_configFileButton.setMinimumSize(
			new Dimension(m_openFileIcon.getIconWidth() + 15, 
							m_openFileIcon.getIconHeight() + 5));

		panel.add(m_configFileButton, constraints);

		// LDAP list data
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.weightx = 0;
		constraints.anchor = GridBagConstraints.WEST;
		panel.add(ldapListLabel, constraints);

		constraints.gridx = 1;
		constraints.weightx = 1.0;
		// The list spans rows 2 to 4, so it sits beside the Add, Edit and Delete buttons on those
		// rows.
		constraints.gridheight = 3;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.ipadx = 2;
		constraints.ipady = 3;
		panel.add(scrollPane, constraints);
		Loc.setText(ldapListLabel, scrollPane, ResourceProviders.get("LDAPList")); //$NON-NLS-1$
			

		//   add, edit, delete buttons
		constraints.gridx = 2;
		constraints.gridy = 2;
		constraints.weightx = 0;
		constraints.gridheight = 1;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		m_addButton = NConeFactory.novellJButton(
			m_addButton, Loc.removeHotChar(ResourceProviders.get("Add")), "");
		panel.add(m_addButton, constraints);
		
		Loc.setText(m_addButton, ResourceProviders.get("Add")); //$NON-NLS-1$
		
		constraints.gridy = 3;
		constraints.gridheight = 1;
		// Edit and Delete start disabled. valueChanged enables them once a row is selected.
		m_editButton.setEnabled(false);
		m_editButton = NConeFactory.novellJButton(
			m_editButton, Loc.removeHotChar(ResourceProviders.get("Edit")), "");
		panel.add(m_editButton, constraints);
		Loc.setText(m_editButton, ResourceProviders.get("Edit")); //$NON-NLS-1$
		
		constraints.gridx = 2;
		constraints.gridy = 4;
		constraints.gridheight = 1;
		constraints.anchor =GridBagConstraints.NORTH;
		m_deleteButton.setEnabled(false);
		m_deleteButton = NConeFactory.novellJButton(
			m_deleteButton, Loc.removeHotChar(ResourceProviders.get("Delete")), "");
		panel.add(m_deleteButton, constraints);
		Loc.setText(m_deleteButton, ResourceProviders.get("Delete")); //$NON-NLS-1$

		// On bottom of panel, add the xml stream data button
		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.gridwidth = 2;
		constraints.fill = GridBagConstraints.NONE;
		// weighty 1.0 on the last row takes all spare height, which keeps the rows above pinned to
		// the top.
		constraints.weighty = 1.0;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		panel.add( m_xmlStreamData, constraints );

		// Add main panel to this.
		add(panel);
	}

	public void readData()
	{
		readXMLAttributes();
		if (m_provData != null)
		{
			// Put the provider's app type, class and alias in the fields
			// on the properties page.
			m_providerAppTypeData.setText(m_provData.getType());
			m_providerClassData.setText(m_provData.getCode());
			m_providerAliasData.setText(m_provData.getTypeId());
			
			// Update our config file field with that read from the provider object
			m_configFileData.setText(m_provData.getConfigFile());
			
			// Baseline for killActive: an unchanged field is accepted without any disk checks.
			m_objectData.m_oldConfigFile = m_provData.getConfigFile();
		}
	}
	
	@Override
	public boolean saveData()
	{
		return true;
	}

	/**
	 * Validates the config file path when the page is left. It saves and returns true only when
	 * m_doSaveData is still set after the checks. It returns false for an invalid path or for a
	 * declined replace.
	 */
	public boolean killActive()
	{
		// The text is trimmed here and again before it is saved, so surrounding blanks never reach
		// the provider or the config file.
		String str = m_configFileData.getText().trim();
		if (str != null)
		{
		// The comparison ignores case. The baseline comes from readData or from an earlier
		// accepted change.
		if (str.equalsIgnoreCase(m_objectData.m_oldConfigFile))
		{ // The config file name is unchanged, so there is nothing to check.
	      m_objectData.m_doSaveData = true;
		  m_validInputFile = true;
		} 
		else
		{
	      m_objectData.m_doSaveData = true;
	      // See if we can figure out if there is an existing file on disk that
		  // matches what's in the field

		  // First make sure the path is valid
		  String baseFilePath = null, configFileName = null;
		  // A trailing backslash names a directory with no file, so it is rejected before
		  // tokenizing. Returning false leaves the page active.
		  if (str.endsWith("\\"))
		  {
		     new NMsgBox(new JDialog(), ResourceProviders.get("SpecifyValidPath"), ResourceProviders.get("PathInvalid"), 1).launch();
			 return false;
		  }
		  else
		  {
		     if (str.startsWith("\\\\")) // file path UNC path.
				 baseFilePath = new String("\\\\");
			 else  if (str.startsWith("\\")) // file path root
				 baseFilePath = new String("\\");
			 else
				baseFilePath = new String();
		  
		     // Only backslash separates path parts. For "\\srv\share\a.cfg" the tokens are srv,
		     // share, a.cfg, so baseFilePath becomes "\\srv\share\" and configFileName becomes
		     // "a.cfg". A path written with forward slashes is a single token, which leaves
		     // baseFilePath empty.
		     StringTokenizer parse = new StringTokenizer(str, "\\");
			 int numTokens = parse.countTokens();
		  
		     // We only need to add the first 0 through n-1 elements to the path, since
		     // the last one is the filename.
		     for (int x=0; x<numTokens-1; x++)
			 {
				baseFilePath += parse.nextToken() + "\\";
			 }
		  
		     // The last token is the filename
		     configFileName = parse.nextToken();
			
		     // At this point, we've got the path, and the filename, so check it
		     File baseFile = new File (baseFilePath);
		     if (baseFile.exists() == false)
			 {
				// The path does not exist
		        new NMsgBox(new JDialog(), 
							ResourceProviders.get("SpecifyValidPath"), //$NON-NLS-1$
							ResourceProviders.get("PathInvalid"), //$NON-NLS-1$
							1).launch();
				return false;
			 }
			 else
			 {
			    // See if the config file (already) exists...
				File configFileFile = new File(baseFilePath+configFileName);
				if (configFileFile.exists())
				{
					// It's possible that the file is a directory name...
		           if (configFileFile.isDirectory())
				   {
						// Invalid configFileName
		                new NMsgBox(new JDialog(), 
									ResourceProviders.get("SpecifyValidPath"), //$NON-NLS-1$
									ResourceProviders.get("PathInvalid"), //$NON-NLS-1$
									1).launch();
				        return false;
				   }
				   else
				   {
					   // The path and the file both exist, so ask whether to replace
					   // the existing file or cancel.
					  JOptionPane qDialog = new JOptionPane();
					  String options[] = new String[2];
					  options[0] = ResourceProviders.get("Replace");
					  options[1] = ResourceProviders.get("Cancel");
					  // Finds the first free numbered name, starting at 1. If "a.cfg.1" and
					  // "a.cfg.2" exist, i ends at 3 and the message offers "a.cfg.3". Only the
					  // name is computed here; no file is created or renamed.
					  int nFound=1, i=1;
					  while (nFound!=0)
				      {
						 File tempFile = new File(baseFilePath+configFileName+"."+i);
						 if (tempFile.exists())
				            i++;
				         else
				         {
					   		// OK, we've found a file name that doesn't exist.
							nFound = 0;
				         }
					  }//while nFound
						  
						
					  String replaceMessage = MessageFormat.format(	ResourceProviders.get("ConfigFileExistsText"),
																new String[] {configFileName,configFileName+"."+i});

					  // showOptionDialog returns the index of the chosen option, so 0 is Replace.
					  // Cancel (1) and closing the dialog (-1) both take the else branch. Cancel
					  // is the default button.
					  if ((qDialog.showOptionDialog(shell.getShellFrame(), 
						   		replaceMessage, 
						   		ResourceProviders.get("ConfigFileExists"), 
						   		JOptionPane.YES_NO_OPTION, 
						   		JOptionPane.QUESTION_MESSAGE, 
						   		null, 
						   		options, 
						   		options[1])) == 0)
				      {
						  // They chose to overwrite.
						  // Mark the input file as not valid, and remember the new config file
						  m_validInputFile = false;
						  // The new name becomes the baseline, so the next killActive with the
						  // same text skips the checks and the question.
						  m_objectData.m_oldConfigFile = str;
					  }
					  else
					  {
						  // Set the config file field back to what it was
						  m_configFileData.setText(m_objectData.m_oldConfigFile);
						  
						  // Don't save the data; the previous file is still valid.
		                  m_objectData.m_doSaveData = false;
						  // Leaving m_doSaveData false makes killActive skip the save below and
						  // return false.
						  m_validInputFile = true;
					  }

				   } // not a directory
				} // file exists
				else
				{
					// The file does not exist yet, so it is either a legal new file
					// or an invalid path. Remember it as the new config file.
					m_objectData.m_oldConfigFile = str;
					m_validInputFile = true;
			    } // end not exists
			 } // end valid path
		  } // end not ended with \
		} // end not equal old file!
		}
			   
	   // Save the data and update the config file.
	   if (m_objectData.m_doSaveData == true)
	   {
			// The order matters: saveXMLAttributes puts the rebuilt XML into m_provData, and the
			// config file path is stored next. updateConfigFileData reads both the path and the
			// XML back from m_provData, not from its argument, so it must run last.
			saveXMLAttributes();
			if (m_provData != null)
				m_provData.setConfigFile(m_configFileData.getText().trim());
			updateConfigFileData(new ConfigFile(m_configFileData.getText().trim(), m_validInputFile));
			return true;
	   } 
	   return false;
	}

	/**
	 * Rebuilds the list from the XML held in m_provData, replacing whatever the list showed.
	 */
	public void readXMLAttributes()
	{
		Node foundLDAPNode = null;
		Vector tagList = new Vector();
		Vector mapFields = null;

		XmlTagSpecifier current = null;
		NamedNodeMap attributes = null;
		NodeList 	subnodes = null;
		NodeList	mapSubNodes = null;
		Node 		subnode = null;
		Node 		mapTagNode = null;
		String		nodeName = null;
		Node 		attrNode = null;
		LDAPServer newLDAPServer = null;
		
		// Empty the listbox in preparation to write it with the LDAP Servers
		m_ldapListModel.clear();
	
		// Get the string out of the ldap provider object, and create a new xml structure
		m_xmlDoc = new NdsXmlDocument();
		m_xmlDoc.loadXmlFromString(
				m_provData.getXML());
	
		tagList.addElement(new XmlTagSpecifier("Novell"));
		tagList.addElement(new XmlTagSpecifier("WebAccess"));
		tagList.addElement(new XmlTagSpecifier("Provider"));
	
		// Search for our node in the tree as specified by the tags.
		current = m_xmlDoc.findSpecifier(null, tagList);
		// If the Novell/WebAccess/Provider path is missing, a fresh skeleton document is used.
		// Nothing is read from the parsed string, and the list stays empty.
		if (current == null)
		{
			// It's not there. Need to create it...
			// Create a new document to be sure it is empty
			DocumentImpl doc = new DocumentImpl();
			Element novellElement = new ElementImpl(doc, "Novell"); //$NON-NLS-1$
			doc.appendChild(novellElement);
			  
			Element webaccessElement = new ElementImpl(doc, "WebAccess"); //$NON-NLS-1$
			novellElement.appendChild(webaccessElement);
			  
			Element providerElement = new ElementImpl(doc, "Provider"); //$NON-NLS-1$
			webaccessElement.appendChild(providerElement);

			// Use the newly created document.
			m_xmlDoc.setDocument(doc); 

			// Search for it again.
			current = m_xmlDoc.findSpecifier(null, tagList);
			if (current == null)
			{
			  return;
			}
		}

		// The Provider element was either found, or we created it so continue.
	
		m_parentNode = current.getNode();
	
		if (m_parentNode == null)
			return;
	
		// Get all the elements at the current structure (directly beneath this one)
		tagList.clear();
		tagList.addElement(new XmlTagSpecifier("Provider"));
		// This is needed to iterate across the multiple LDAP sets in the file
		tagList.addElement(new XmlTagSpecifier("LDAP"));	

		// The LDAP elements found here are kept in m_ldapSpecs. saveXMLAttributes overwrites this
		// field with its own search.
		m_ldapSpecs = m_xmlDoc.findSpecifiers(m_parentNode, tagList);
		if (m_ldapSpecs == null)
		{
			return;
		}

		int noOfLDAPServers = m_ldapSpecs.size();
		for (int k=0; k<noOfLDAPServers; k++)
		{
			// Process this LDAP server's data.
			foundLDAPNode = (Node)m_ldapSpecs.elementAt(k);
				
			if (foundLDAPNode == null)
				continue;
	
			// reinitialize the vector
			mapFields = new Vector();

			// Get the name out, which is in the attribute list for the 'LDAP' tag
			attributes = foundLDAPNode.getAttributes();
			// Create the new LDAPServer
			newLDAPServer = new LDAPServer();
			// A NullPointerException here drops the whole server from the list. The inner catch
			// only abandons the rest of one child element.
			try
			{
				attrNode = attributes.getNamedItem("name");
				if (attrNode != null)
					newLDAPServer.setConfigName(attrNode.getNodeValue());
		
				// Now get the individual parts of the LDAP fields beneath it.
				subnodes = foundLDAPNode.getChildNodes();
				for (int i=0; i<subnodes.getLength(); i++)
				{
					// Get the node, the node name, and the attribute list.
					// What we actually do with it will depend on whether it's one of the known
					// field items.
					subnode = subnodes.item(i);
					// Whitespace between elements arrives as "#text" nodes with null attributes.
					// Their names match none of the branches, so they are passed over.
					nodeName = subnode.getNodeName();
					attributes = subnode.getAttributes();
		
					try
					{
						if (nodeName.equals("Server"))
						{
							// Address comes out of this part.
							attrNode = attributes.getNamedItem("address");
							if (attrNode != null)
							{
								newLDAPServer.setConfigServer(attrNode.getNodeValue());
							}
		
							// Port comes out of this part.
							attrNode = attributes.getNamedItem("port");
							if (attrNode != null)
							{
								newLDAPServer.setConfigPort(attrNode.getNodeValue());
							}
						}
						else if (nodeName.equals("Search"))
						{
							// Base comes out of this part.
							attrNode = attributes.getNamedItem("base");
							if (attrNode != null)
							{
								newLDAPServer.setConfigSearchBase(attrNode.getNodeValue());
							}
		
							// Max results comes out of this part.
							attrNode = attributes.getNamedItem("maxResults");
							if (attrNode != null)
							{
								newLDAPServer.setConfigMaxResults(attrNode.getNodeValue());
							}
		
							// timeout comes out of this part.
							attrNode = attributes.getNamedItem("timeout");
							if (attrNode != null)
							{
								newLDAPServer.setConfigTimeout(attrNode.getNodeValue());
							}
						}
						else if (nodeName.equals("User"))
						{
							// User comes out of this part.
							attrNode = attributes.getNamedItem("name");
							if (attrNode != null)
							{
								newLDAPServer.setUserName(attrNode.getNodeValue());				
							}
		
							// Password comes out of this part.
							attrNode = attributes.getNamedItem("password");
							if (attrNode != null)
							{
								newLDAPServer.setPassword(attrNode.getNodeValue());
							}
						}
						else if (nodeName.equals("Web"))
						{
							// Image URL comes out of this part.
							attrNode = attributes.getNamedItem("imageUrl");
							if (attrNode != null)
							{
								newLDAPServer.setImageURL(attrNode.getNodeValue());
							}
		
							// Home URL comes out of this part.
							attrNode = attributes.getNamedItem("homeUrl");
							if (attrNode != null)
							{
								newLDAPServer.setWebURL(attrNode.getNodeValue());
							}
						}
						else if (nodeName.equals("Map"))
						{
							//Process the "Map" subfield
							// In this case, we have one or more "Field" subnodes.
							mapSubNodes = subnode.getChildNodes();
							for (int j=0; j<mapSubNodes.getLength(); j++)
							{
								mapTagNode = mapSubNodes.item(j);
								if (mapTagNode.getNodeName().equals("Field")) //$NON-NLS-1$
								{
									// We have a field of attributes
									attributes = mapTagNode.getAttributes();		
									if (attributes != null)
									{
										try
										{
											// A Field missing either attribute is still kept, with
											// null in that slot. [0] holds ldap and [1] holds
											// local, the same order saveXMLAttributes writes.
											String[] tempMap = {null, null};
											// One (ldap) attribute
											attrNode = attributes.getNamedItem("ldap"); //$NON-NLS-1$
											if (attrNode != null)
												tempMap[0] = attrNode.getNodeValue();
						   	                 
										   	// one mapped [local] field
										   	attrNode = attributes.getNamedItem("local"); //$NON-NLS-1$
										   	if (attrNode != null)
												tempMap[1] = attrNode.getNodeValue();
						
										   	// Save the two values...
										   	mapFields.add(tempMap);
										}
										catch (NullPointerException npe)
										{
										  // Something is missing, so ignore this field.
										}
									}
								} // end if Field
							} // end for
							
							// And set the vector in the LDAPServer object
							newLDAPServer.setConfigMap(mapFields);
						}
				   
					} // end try
					catch (NullPointerException npe)
					{
						// Something is missing, so just continue.
					}
				}
		
				// After the subelements have been processed, add the item to the list
				m_ldapListModel.addElement(newLDAPServer);
			}
			catch (NullPointerException npe)
			{
				// Something is missing, so skip this server.
			}
		} // endfor loop over multiple ldap servers
	} // end readXMLAttributes()
	
	public void saveXMLAttributes()
	{
		Vector tagList = new Vector();
		Vector mapFields = new Vector();
	
		XmlTagSpecifier current = null;

		// Create a new doc variable
		m_xmlDoc = new NdsXmlDocument();
		// The document is loaded from the directory object, not from m_provData. Everything
		// outside the LDAP elements therefore comes from the stored object, and only the LDAP
		// entries come from the list.
		m_xmlDoc.loadXmlFromNds(m_nsObj);
	
		tagList.addElement(new XmlTagSpecifier("Novell"));
		tagList.addElement(new XmlTagSpecifier("WebAccess"));
		tagList.addElement(new XmlTagSpecifier("Provider"));
	
		// Search for our node in the tree as specified by the tags.
		current = m_xmlDoc.findSpecifier(null, tagList);
		if (current == null)
		{
			// It's not there. Need to create it...
			// Create a new document to be sure it is empty
			DocumentImpl doc = new DocumentImpl();
	   		Element novellElement = new ElementImpl(doc, "Novell"); //$NON-NLS-1$
	   		doc.appendChild(novellElement);
	  
	   		Element webaccessElement = new ElementImpl(doc, "WebAccess");  //$NON-NLS-1$
	   		novellElement.appendChild(webaccessElement);
	  
	   		Element providerElement = new ElementImpl(doc, "Provider"); //$NON-NLS-1$
	   		webaccessElement.appendChild(providerElement);

			// Use the newly created document for adding the new data.
			m_xmlDoc.setDocument(doc);
	
			// Search for it again.
			current = m_xmlDoc.findSpecifier(null, tagList);
			if (current == null)
			{
		   		return;
			}
		}
	
		// The Provider element was either found, or we created it so continue.
	
		m_parentNode = current.getNode();
		
		if (m_parentNode == null)
			return;
		
		// Get all the elements at the current structure (directly beneath this one)
		tagList.clear();
		tagList.addElement(new XmlTagSpecifier("Provider"));
		// This is needed to iterate across the multiple LDAP sets in the file
		tagList.addElement(new XmlTagSpecifier("LDAP"));	

		m_ldapSpecs = m_xmlDoc.findSpecifiers(m_parentNode, tagList);
		if (m_ldapSpecs != null)
		{
			// Delete all the matches; all the servers from the list are written out again below.
			for (int i=0; i<m_ldapSpecs.size(); i++)
			{
				// Every existing LDAP element is removed first, so the list model is the only
				// source for the entries written below. Entries deleted in the list disappear from
				// the XML.
				m_parentNode.removeChild((ElementImpl)m_ldapSpecs.elementAt(i));
			}
		}
	// loop over the entire list 
		for (int u=0; u<m_ldapListModel.size(); u++)
	{	
		// Create the main element, add the name attribute, and save it.
		LDAPServer ldap_data = (LDAPServer)m_ldapListModel.elementAt(u);
		// Each entry is always written with Server, Search, User, Web and Map children in this
		// order, one LDAP element per list item, in list order.
		ElementImpl ldapElement = new ElementImpl(
				m_xmlDoc.getDocument(), "LDAP"); //$NON-NLS-1$
	   	ldapElement.setAttribute("name", ldap_data.getConfigName()); //$NON-NLS-1$
		
	   	// Add two sub elements here for Server and Search
	   	ElementImpl serverElement = new ElementImpl(
				m_xmlDoc.getDocument(), "Server"); //$NON-NLS-1$
	   	serverElement.setAttribute("address", ldap_data.getConfigServer()); //$NON-NLS-1$
	   	serverElement.setAttribute("port", ldap_data.getConfigPort()); //$NON-NLS-1$
	   	ldapElement.appendChild(serverElement);

	   	ElementImpl searchElement = new ElementImpl(
				m_xmlDoc.getDocument(), "Search"); //$NON-NLS-1$
	   	searchElement.setAttribute("base", ldap_data.getConfigSearchBase()); //$NON-NLS-1$
	   	searchElement.setAttribute("maxResults", ldap_data.getConfigMaxResults()); //$NON-NLS-1$
	   	searchElement.setAttribute("timeout", ldap_data.getConfigTimeout()); //$NON-NLS-1$
	   	ldapElement.appendChild(searchElement);
		
	   	// Create the User data
	   	ElementImpl userElement = new ElementImpl(
				m_xmlDoc.getDocument(), "User"); //$NON-NLS-1$
	   	userElement.setAttribute("name", ldap_data.getUserName()); //$NON-NLS-1$
	   	userElement.setAttribute("password", ldap_data.getPassword()); //$NON-NLS-1$
        ldapElement.appendChild(userElement);


	   	// Create the Web data
	   	ElementImpl webElement = new ElementImpl(
				m_xmlDoc.getDocument(), "Web"); //$NON-NLS-1$
	   	webElement.setAttribute("homeUrl", ldap_data.getWebURL()); //$NON-NLS-1$
	   	webElement.setAttribute("imageUrl", ldap_data.getImageURL()); //$NON-NLS-1$
	   	ldapElement.appendChild(webElement);
	   
	   	// Create the Map entry
	   	ElementImpl mapElement = new ElementImpl(
				m_xmlDoc.getDocument(), "Map"); //$NON-NLS-1$

		// An empty Map element is still appended when an entry has no map.
		mapFields = ldap_data.getConfigMap();

		// Only attempt writing config map data if we actually got some to write.
		if (mapFields != null)
	   	{	
			// Create the Field data elements	
			for (int j=0; j<mapFields.size(); j++)
		   	{	   
		   		String[] mapField = {null, null};
		   		mapField = (String[])mapFields.elementAt(j);
			   
		   		ElementImpl fieldElement = new ElementImpl(
						m_xmlDoc.getDocument(), "Field"); //$NON-NLS-1$
		   		fieldElement.setAttribute("ldap", mapField[0]); //$NON-NLS-1$
		   		fieldElement.setAttribute("local", mapField[1]); //$NON-NLS-1$

		   		mapElement.appendChild(fieldElement);
			} // end for (write entire config map)
	   	} // end if -- mapFields != null

	   	ldapElement.appendChild(mapElement);
		   
	   	// Finally, append the new parent...
	   	m_parentNode.appendChild(ldapElement);
   } // loop over entire list
		
		// The result goes only into m_provData. Writing it to the directory happens outside this
		// method.
		if (m_provData != null)
	   		m_provData.setXML(m_xmlDoc.getXmlString());
	}

	public void updateConfigFileData(ConfigFile configFileData)
	{
	   String configFileFile = m_provData.getConfigFile();
	   // With no config file path nothing is written at all, not even the map or server keys.
	   if ((configFileFile == null) || (configFileFile.length() == 0))
	   {
	      return;
	   }
	 
	   // Create a ConfigFile instance, and save the information out to it.
	   ConfigFile cf = new ConfigFile(configFileFile, m_validInputFile);
	   
	   // Create another instance of an XMLDoc, but loaded from a string.
	   NdsXmlDocument ourXMLDoc = null;
	   XmlTagSpecifier current = null;
	
	   // If the provider has no XML, the loop is skipped and cf.write still runs with no updates.
	   String xmlDataString = m_provData.getXML();
	   if (xmlDataString != null)
	   {
			// Parse the xml string so its data can be written into the config file.
			Vector tagList = new Vector();
	
			Node 		tempNode = null;
			NamedNodeMap attributes = null;
		    Node 		subnode = null;
		    String		nodeName = null;
		    Node 		attrNode = null;
		    String 		ldapInstance = null;
			String 		key, value;
			
			// Increment the instance every time we iterate over a server object.
		    int instance=0;
		    
			// Create the new document, and parse the current string.
			ourXMLDoc = new NdsXmlDocument();
			ourXMLDoc.loadXmlFromString(xmlDataString);
	
	        tagList.addElement(new XmlTagSpecifier("Novell"));
	        tagList.addElement(new XmlTagSpecifier("WebAccess"));
	        tagList.addElement(new XmlTagSpecifier("Provider"));
	
			// Search for our node in the tree as specified by the tags.
			current = ourXMLDoc.findSpecifier(null, tagList);
			if (current == null)
			{
			  return;
			}
	
			Node startNode = current.getNode();
	
			if (startNode == null)
			{
				return;
			}
	
				// Each "LDAP" node under "Provider" is written with keys
				// Provider.LDAP.<instance number>.*
				for (subnode=startNode.getFirstChild(); subnode != null; subnode = subnode.getNextSibling())
				{
					attributes = subnode.getAttributes();
					if (attributes != null)
					{
					   // The counter goes up for every child of Provider that has attributes. Text
					   // nodes return null from getAttributes, so only elements count, and the
					   // first is numbered 1. With two LDAP elements the keys are
					   // "Provider.LDAP.1.Config.name" and "Provider.LDAP.2.Config.name". Any
					   // other element under Provider also takes a number.
					   instance++;
					   ldapInstance = String.valueOf(instance);
		    	
					   attrNode = attributes.getNamedItem("name");
					   if (attrNode != null)
					   {
						   key="Provider.LDAP."+ldapInstance+".Config.name";
						   value = attrNode.getNodeValue();
						   cf.update(key,value);
					   }
					}
	    	
				    // Now we have the individual nodes under "LDAP"
				    for (tempNode=subnode.getFirstChild(); tempNode != null; tempNode = tempNode.getNextSibling())
				    {
					    nodeName = tempNode.getNodeName();
	    	
					    if (nodeName.equals("Server"))
					    {
						  	// address is one, the port is another
						  	attributes = tempNode.getAttributes();
						  	if (attributes != null)
						  	{
								// HostName
						    	attrNode = attributes.getNamedItem("address"); 
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.server";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						    	
						    	// Port
						    	attrNode = attributes.getNamedItem("port"); 
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.port";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						  	}
						}
					    else if (nodeName.equals("Search"))
					    {
						  	// Max results and time out
						  	attributes = tempNode.getAttributes();
						  	if (attributes != null)
						  	{
						    	attrNode = attributes.getNamedItem("maxResults"); 
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.maxResults";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						    	
						    	// Time Out
						    	attrNode = attributes.getNamedItem("timeout"); 
		    	
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.timeout";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						  	}
		    	
						    // Search base
						    attributes = tempNode.getAttributes();
						    if (attributes != null)
						    {
						    	attrNode = attributes.getNamedItem("base"); 
		    	
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.searchBase";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						    }
					    }
					    else if (nodeName.equals("User"))
					    {
						    // User name and password
						  	attributes = tempNode.getAttributes();
						  	if (attributes != null)
						  	{
						    	attrNode = attributes.getNamedItem("name"); 
		    	
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.user";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						    	
						    	// password
						    	attrNode = attributes.getNamedItem("password"); 
		    	
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Config.password";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						  	}
					    }
					    else if (nodeName.equals("Web"))
					    {
							// Two attributes (imageUrl, and homeUrl), each written under its own key.
						  	attributes = tempNode.getAttributes();
						  	if (attributes != null)
						  	{
						    	attrNode = attributes.getNamedItem("imageUrl"); 
		    	
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Image.url";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
		    	
						    	attrNode = attributes.getNamedItem("homeUrl"); 
		    	
						    	if (attrNode != null)
						    	{
									key="Provider.LDAP."+ldapInstance+".Web.url";
									value = attrNode.getNodeValue();
									cf.update(key,value);
						    	}
						  	}
					    }
					    else if (nodeName.equals("Map"))
					    { 
							// In this case, we have one or more "Field" subnodes, so step through
							// each one and pick out the values.
							String smallSub = "Provider.LDAP."+ldapInstance+".Config.map";
							// All Field entries go into one value under a single key, e.g. fields
							// (a,x) and (b,y) give "a=x,b=y". The key is always written, with ""
							// when there are no fields.
							String bigString = "";
							boolean keyAdded = false;
						
							for (Node mapSubNode=tempNode.getFirstChild(); mapSubNode != null; mapSubNode = mapSubNode.getNextSibling())
							{
						   		// Get the next field
						   		if ((mapSubNode.getNodeName()).equals("Field"))
						   		{
									attributes = mapSubNode.getAttributes();		
									if (attributes != null)
									{
										try
										{
											// All fields go into a single value,
											// "ldap=local,ldap=local,..."
						       	                 
											// one mapped (ldap) attribute
											attrNode = attributes.getNamedItem("ldap"); 
											if (attrNode != null)
											{
												// A comma goes before an ldap value only after one
												// has already been written.
												if (keyAdded == true)
													bigString += ",";
												bigString += attrNode.getNodeValue();
												keyAdded = true;
											}
						   	                 
											// one mapped [local] field
											attrNode = attributes.getNamedItem("local"); 
									     	// A Field with only a local value appends "=local"
									     	// with no preceding comma.
									     	if (attrNode != null)
											   bigString += "="+attrNode.getNodeValue();
										}
										catch (NullPointerException npe)
										{
									  	// Something is missing, so ignore this field.
										}
									}
								}
							} // end for (write entire config map)
						
							// Put the single key = multiple values combo into the config file
							cf.update(smallSub,bigString);
						} // end if -- Map
				    } // end for
				} // end for
			} // end contents

		// Write the data to the config file
		cf.write(false);
	} // end updateConfigFileData()


	/**
	 * Add and Edit mark the sheet modified only when the editor dialog reports valid data.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == m_addButton)
		{
			if (addLDAPServer() == true)
			{
				m_thePropBook.setModified(true, m_ourSnapin);		
			}
		}
		else if (source == m_editButton)
		{
			if (editLDAPServer()==true)
			{
				m_thePropBook.setModified(true, m_ourSnapin);	
			}
		}
		else if (source == m_deleteButton)
		{
			deleteLDAPServer();
			// Deleting marks the sheet modified even when the user declines the confirmation.
			m_thePropBook.setModified(true, m_ourSnapin);
		}
		else if (source == m_xmlStreamData)
		{
			NdsXmlIOStrategy strategy = new NdsXmlIOStrategy(
					m_nsObj, "ndaXMLStream");
			XmlEditor editor = new XmlEditor(
					(JDialog)m_thePropBook.getComponent(), 
					strategy);
			editor.setVisible(true);

			// Reload the provider object to get the edited xml stream.
			ndaServiceProvider po = new ndaServiceProvider();
			// The XML is reloaded from m_nsObj after the editor closes. It is copied into
			// m_provData so readXMLAttributes rebuilds the list from the edited stream.
			po.load(m_nsObj);

			// But we need the xmlStream out of it...
			String temp_xml = po.getXML();	
			m_provData.setXML(temp_xml);
		
			// and read it in to refresh the list
			readXMLAttributes();
					
			// make sure the whole dialog is set as modified so that closing
			// this dialog prompts for Apply/Cancel
			m_thePropBook.setModified(true, m_ourSnapin);
		}
      // Launch the file chooser dialog to get a path and filename for the config file data.
		else if (source == m_configFileButton)
		{
			String currentFileName = m_configFileData.getText().trim();
			UncFileChooser chooser = new UncFileChooser(currentFileName);

		 	// The sheet is marked modified even when the chooser is cancelled. The path is only
		 	// checked later, in killActive.
		 	int returnVal = chooser.showOpenDialog(this);
		 	if(returnVal == JFileChooser.APPROVE_OPTION) 
			{
		    	m_configFileData.setText(chooser.getSelectedFile().getAbsolutePath());
			}
			// set sheet to modified
    	    m_thePropBook.setModified(true, m_ourSnapin);
		 }
	}

	/**
	 * Edit an LDAP server in the list
	 *
	 * @return true if some data was edited.
	 */
	public boolean editLDAPServer()
	{
		int noElements = m_ldapListModel.size();
		
		Vector l = new Vector(noElements);
		
		int selected = m_ldapListData.getSelectedIndex();			
		LDAPServer ldapEntry = (LDAPServer)m_ldapListData.getSelectedValue();
		
		/* copy the list, then remove the selected item from the vector */			
		for (int abc=0; abc<noElements; abc++)
		{
			l.add(m_ldapListModel.elementAt(abc));
		}
				
		// Vector.remove(Object) drops the first element equal to the selected entry. The editor
		// then sees only the other servers.
		l.remove(ldapEntry);

		
		if (ldapEntry != null)
		{
			// Pass in the entry to edit, and a possibly empty vector of other elements.
			// The editor will take care of reporting back whether the OK was 
			// hit, and the data is valid, or not.
			LDAPServerEditor ldapServerDlg = new LDAPServerEditor(
					m_shell, 
					ldapEntry, 
					l, 
					ResourceProviders.get("EditLDAPServer"), //$NON-NLS-1$
					"HELP_PROVIDER_LDAP_SERVER_EDIT"); //$NON-NLS-1$

			ldapServerDlg.pack();                                       
	   	    ldapServerDlg.setLocationRelativeTo(this); 
	   	    ldapServerDlg.setVisible(true);

			if (ldapServerDlg.isValid())
			{
                                // The edited entry replaces the old one at the same index, which
                                // keeps the list order that saveXMLAttributes writes out.
                                m_ldapListModel.removeElementAt(selected);
                                m_ldapListModel.add(selected, ldapServerDlg.getData());
                                if (m_ldapListModel.size() > 0)
				{
					// If the selection is past the end of the list, back up by one.
					if (selected == m_ldapListModel.size())
						selected--;							
					m_ldapListData.setSelectedIndex(selected);
				}
				else
				{
					m_editButton.setEnabled(false);
					m_deleteButton.setEnabled(false);
				}
			}
			else
				return false;
		}
		else
		{
			return false;
		}
		
		return true;			
	}

	/**
	 * Add a new LDAP server to the list
	 *
	 * @return true if some data was added.
	 */
	public boolean addLDAPServer()
	{
		int selected = m_ldapListData.getSelectedIndex();
		// Get the current contents of the list, as a vector
		Vector l = new Vector(m_ldapListModel.size());
		for (int abc=0; abc<m_ldapListModel.size(); abc++)
		{
			l.add(m_ldapListModel.elementAt(abc));
		}

		// Pass in no entry, and a possibly empty vector of other elements.
		// The editor will take care of reporting back whether the OK was 
		// hit, and the data is valid, or not.
		LDAPServerEditor ldapServerDlg = new LDAPServerEditor(
				m_shell, 
				null, 
				l, 
				ResourceProviders.get("AddLDAPServer"), //$NON-NLS-1$
				"HELP_PROVIDER_LDAP_SERVER_ADD"); //$NON-NLS-1$

		ldapServerDlg.pack();                                       
		ldapServerDlg.setLocationRelativeTo(this); 
   	    ldapServerDlg.setVisible(true);

		if (ldapServerDlg.isValid())
		{
			// New servers go to the end of the list, and the previous selection index is restored.
			m_ldapListModel.addElement(ldapServerDlg.getData());		
			if (m_ldapListModel.size() > 0)
			{
				// If the selection is past the end of the list, back up by one.
				if (selected == m_ldapListModel.size())
					selected--;							
				m_ldapListData.setSelectedIndex(selected);
			}
			else
			{
				m_editButton.setEnabled(false);
				m_deleteButton.setEnabled(false);
			}
		}
		else
			return false;
		return true;
	}

	/**
	 * Delete the currently selected LDAP server in the list
	 *
	 * @return true if an entry was selected.
	 */
	public boolean deleteLDAPServer()
	{
		// Returns true whenever a row was selected, whether or not the user confirmed the delete.
		int selected = m_ldapListData.getSelectedIndex();
		if (selected >= 0)
		{						
			msgBox = new NMsgBox (this, ResourceProviders.get("Title"), ResourceProviders.get("Msg"), 0);
			msgBox.setVisible(true);
			
			int response = msgBox.getPressedButton();
			// Remove the entry only if the user confirmed the delete
			if (response == 8) {
				m_ldapListModel.removeElementAt(selected);
			}

			// The selection moves to the same index, or one back when the last row went away. With
			// three rows, deleting index 2 leaves two, so index 1 is selected.
			if (m_ldapListModel.size() > 0)
			{
				// If the selection is past the end of the list, back up by one.
				if (selected == m_ldapListModel.size())
					selected--;							
				m_ldapListData.setSelectedIndex(selected);
			}
			else
			{
				m_editButton.setEnabled(false);
				m_deleteButton.setEnabled(false);
			}
		}
		else
		{
			return false;
		}
	
			return true;
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			// set sheet to modified
	       	m_thePropBook.setModified(true, m_ourSnapin);
		}
	}

	/**
	 * The buttons follow the selection, so Edit and Delete are usable only while a row is
	 * selected.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		// Only enable the edit and delete buttons if the user has selected something
		if (m_ldapListData.isSelectionEmpty())
		{
			m_editButton.setEnabled(false);
			m_deleteButton.setEnabled(false);
		}
		else
		{
			m_editButton.setEnabled(true);
			m_deleteButton.setEnabled(true);
		}
	}

	//implement KeyListener ------------------------------------------------------------------
	
    public void keyTyped(KeyEvent e){}
    /**
     * Any key press marks the sheet modified, navigation keys included, even if the text stays the
     * same.
     */
    public void keyPressed(KeyEvent e)
    {
        m_thePropBook.setModified(true, m_ourSnapin); // enables the OK/Apply buttons
    }
    public void keyReleased(KeyEvent e){}
    
    protected void checkRights()
    {
    }

	public String[] getHandledAttributeNames()
	{
		return null;
	}
			
	/**
	 * Per-object state kept in sm_objectDataHash across page loads.
	 */
	public class ObjectData
	{
		// There are some flags associated with the actual config file itself stored here too.
		public boolean m_configFileModified = false;	// true if modified
		public boolean m_writeData = false;             // true if the user wants to save the data
		/**
		 * Set to true again by killActive on each check. Only a declined replace clears it.
		 */
		public boolean m_doSaveData = true;				// true if you want to save the data
		public String m_oldConfigFile = null;			// Holds the previous user entered config file
	}
}

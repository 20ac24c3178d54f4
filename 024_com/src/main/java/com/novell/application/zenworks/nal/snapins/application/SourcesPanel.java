package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class displays ZENworks Application Source page.
 * 
 */
public final class SourcesPanel extends AdminPage
	implements ActionListener, ListSelectionListener
{
	// Define the zenapp Sources page LDAP attributes
	private final String PATHS = "zenappPackagePaths";
	private final String NAME = "zenappPackageName";
	/**
	 * The order matters: rights are requested in this order, and checkRights reads rights[0] as
	 * the rights for PATHS.
	 */
	private final String[] handledAttributes = {PATHS, NAME};

	private NDSObjectAttribute pathsAttrib = null;
	private Rights[] rights;
	private boolean canModify = false;
	private boolean canRead = false;
	/**
	 * A field initializer runs after the AdminPage constructor returns, so this relies on nsObj
	 * already being set there.
	 */
	private NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

	/** handle to source list*/
	private NList m_packagePathsList;
	
	/** handle to add button */
	private JButton m_addButton = new JButton();
	
	/** handle to delete button*/
	private JButton m_removeButton;
	
	/** handle to modify button*/
	private JButton m_modifyButton;	
	
	/** handle to upbutton*/
	private JButton m_upButton;
	
	/** handle to dowm button*/
	private JButton m_downButton;

	/** size of the up and down buttons */
	protected Dimension buttonDimension;

	/**
	 * Constructor that sets up the panel by getting property book access and setting up buttons.
	 * @param sinfo InitSnapinInfo. Snapin initialization information.
	 * @param snapin AdminPageSnapin. This object.
	 * @param obj NSObject. The object being viewed.
	 */
	public SourcesPanel(InitSnapinInfo sinfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(sinfo, snapin, obj);
		Loc.setText(m_addButton, application.getString("ID_A_ADD"));
		m_removeButton = new JButton();
		Loc.setText(m_removeButton, application.getString("ID_A_DELETE"));
		m_modifyButton = new JButton();
		Loc.setText(m_modifyButton, application.getString("ID_A_MODIFY"));
	} // end constructor
	
	/**
	 * 
	 * Overrides setActive(boolean).
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	} // end setActive()
	
	/** 
	 * Overrides shutdownSnapin(). Performs page specific shutdown operations.
	 */
	public void shutdownSnapin()
	{
		if(pathsAttrib != null)
		{
			// Removes the listener that readPackagePathsAttribute registers on the attribute.
			pathsAttrib.removePropertyChangeListener(this);
		} // end if
		super.shutdownSnapin();
	} // end shutdownSnapin()

	/** 
	 * Returns the list of attributes handled by this page. This method is called
	 * by PropertyBook. Page specific attributes must be defined in 
	 * <code> handledAttributes[] </code> array.
	 * @return  handledAttributes Returns the list of page attributes.
	 */
	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	} // end getHandledAttributeNames() 

	/** 
	 * Converts local attribute name index to attribute value from PropertyBook object. 
	 * @param attr Name of the attribute from attribute list
	 * @return index Index of the attribute value from PropertyBook object.
	 */
	protected int getAttrIndex(String attr)
	{
		for(int i = 0; i < handledAttributes.length; i++)
		{
			if(handledAttributes[i].equals(attr))
			{
				return i;
			} // end if
		} // end for
		// Returns -1 for a name that is not in handledAttributes.
		return -1; // Attribute not found - this should never happen
	} // end getAttrIndex()

	// Right now, AdminPage checks the base class's Right[] leaving the
	// derived classes to check specific rights.
	/** 
	 * Gets the rights for the attributes handled by this page.
	 * @exception com.novell.admin.common.exceptions.SPIException If getting the rights generates any exceptions.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
		// Only the PATHS rights decide whether the page can read or write; the NAME entry is not
		// consulted.
		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
	} // end checkRights()
	
	/**
	 * The insets for the panel.
	 * @return Insets. Returns the insets to use for this panel.
	 */
	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	} // end getInsets()

	/** 
	 * A helper function that lays out the components of the page. 
	 */
	protected void layoutControls()
	{
		setLayout(new BorderLayout());

		buttonDimension = new Dimension(30, 30);

		JPanel centerPanel = new JPanel(new BorderLayout());
		centerPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_SOURCES_LIST")));

		m_packagePathsList = new NList();
		m_packagePathsList.getList().addListSelectionListener(this);
		// Min, preferred and max are all the same, so the list is held at 608 by 84 pixels.
		m_packagePathsList.setMinimumSize(new Dimension(608, 84));
		m_packagePathsList.setPreferredSize(new Dimension(608, 84));
		m_packagePathsList.setMaximumSize(new Dimension(608, 84));

		// Create and add Up button and Down button to the panel.
		m_upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
		m_upButton.setPreferredSize(buttonDimension);
		m_upButton.setMinimumSize(buttonDimension);
		m_upButton.addActionListener(this);
		m_downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
		m_downButton.setPreferredSize(buttonDimension);
		m_downButton.setMinimumSize(buttonDimension);
		m_downButton.addActionListener(this);

		Box upDownPanel = Box.createVerticalBox();
		upDownPanel.add(Box.createVerticalGlue());
		upDownPanel.add(m_upButton, BorderLayout.CENTER);
		upDownPanel.add(Box.createVerticalStrut(5));
		upDownPanel.add(m_downButton, BorderLayout.CENTER);
		upDownPanel.add(Box.createVerticalGlue());

		JPanel innerPanel = new JPanel(new BorderLayout());
		innerPanel.setBorder(new EmptyBorder(0, 5, 0, 5));

		JPanel innerCenterPanel = new JPanel(new BorderLayout());
		innerCenterPanel.setBorder(new EmptyBorder(0, 0, 0, 5));

		JPanel buttonPanel = new JPanel(new BorderLayout());
		buttonPanel.setBorder(new EmptyBorder(5, 0, 5, 0));
		JPanel buttonGrid = new JPanel(new GridLayout(1, 0, 5, 1));
		m_addButton.addActionListener(this);
		m_modifyButton.addActionListener(this);
		m_removeButton.addActionListener(this);
		buttonGrid.add(m_addButton);
		buttonGrid.add(m_modifyButton);
		buttonGrid.add(m_removeButton);

		buttonPanel.add(buttonGrid, BorderLayout.EAST);
		// This strut is as tall as the Add/Modify/Delete row, so the glue centres the up and down
		// buttons beside the list rather than beside the whole column.
		upDownPanel.add(Box.createRigidArea(new Dimension(1, buttonPanel.getPreferredSize().height)), BorderLayout.SOUTH);

		innerCenterPanel.add(buttonPanel, BorderLayout.SOUTH);
		innerCenterPanel.add(m_packagePathsList, BorderLayout.CENTER);
		innerPanel.add(innerCenterPanel, BorderLayout.CENTER);
		innerPanel.add(upDownPanel, BorderLayout.EAST);

		centerPanel.add(innerPanel, BorderLayout.CENTER);
		add(centerPanel, BorderLayout.CENTER);

		// Sets the first button states; readData calls enableControls again once the paths are
		// loaded.
		enableControls();
	} // end layoutControls()

	/** 
	 * A helper function that reads the data.
	 */
	protected void readData()
	{
		// Without read rights the attribute is never read, so the list stays empty and pathsAttrib
		// stays null.
		if(canRead)
		{
			readPackagePathsAttribute();
			enableControls();
		} // end if
	} // end readData() 

	/**
	 * Performs page specific operations before the page is saved.
	 * @return killActive Returns true if the page operations are successful.
	 */
	public boolean killActive()
	{
		return super.killActive();
	} // end killActive()

	/** 
	 * Saves the data. Performs page specific operations.
	 * @return true if no errors 
	 */
	public boolean saveData()
	{
		if(canModify)
		{
			try
{
				// An attribute that was read is rewritten even when the list is now empty, which
				// clears its values. A missing attribute is created only if the list has at least
				// one path.
				if(pathsAttrib != null)
				{
					// Path(s) attribute exists, modify it
					modifyPackagePathsAttribute();
				} // end if
				else if(m_packagePathsList.getNumNodes() > 0)
				{
					// One or more paths "displayed" in the list, but path(s)
					// attribute does not exist, so create it
					createPackagePathsAttribute();
				} // end else if
			}
			catch(Exception e)
{
				// Write errors are printed and the save fails.
				e.printStackTrace();
				return false;
			} // end catch
		} // end if
		return true;
	} // end saveData()

	/** 
	 * Overrides {@link java.awt.event.ActionEvent} to respond to button actions.
	 * @see java.awt.event.ActionEvent
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if(src == m_packagePathsList)
		{
			setModified();
		} // end if
		else if(src == m_addButton)
		{
			addSource();
		} // end (src == m_addButton)
		else if(src == m_modifyButton)
		{
			modifySource();
		} // end (src == m_modifyButton)
		else if(src == m_removeButton)
		{
			if(m_packagePathsList.getSelectedIndex() != -1)
			{
				m_packagePathsList.removeNodeAt(m_packagePathsList.getSelectedIndex());
				// Moves the selection to the row before the removed one.
				m_packagePathsList.setSelectedIndex(m_packagePathsList.getSelectedIndex() - 1);
				enableControls();
				setModified();
			} // end if
		} // end (src == m_removeButton)
		else if(src == m_upButton)
		{
			// Move current source path up one index in the source list
			int selIndex = m_packagePathsList.getSelectedIndex();

			// Already at top of list
			if(selIndex == 0)			
			{
				return;
			} // end if

			// Remove current source and insert above
			NListNode selNode = m_packagePathsList.getNodeAt(selIndex);
			m_packagePathsList.removeNodeAt(selIndex);
			m_packagePathsList.insertNodeAt(selNode, selIndex - 1);
			m_packagePathsList.setSelectedIndex(selIndex - 1);
			enableControls();
			setModified();
		} // end (src == m_upButton)
		else if(src == m_downButton)
		{
			// Move current source path down one index in the source list
			int selIndex = m_packagePathsList.getSelectedIndex();

			// Already at bottom of list
			if(selIndex == (m_packagePathsList.getNumNodes() - 1))			
			{
				return;
			} // end if

			// Remove current source and insert below
			NListNode selNode = m_packagePathsList.getNodeAt(selIndex);
			m_packagePathsList.removeNodeAt(selIndex);
			m_packagePathsList.insertNodeAt(selNode, selIndex + 1);
			m_packagePathsList.setSelectedIndex(selIndex + 1);
			enableControls();
			setModified();
		} // end (src == m_downButton)	
		else if (e.getActionCommand().equals("HOME"))
		{
			// HOME and END commands are taken to come from a JList. The size check keeps an empty
			// list from selecting index -1 or 0.
			JList list = (JList)e.getSource();
			if (list.getModel().getSize() > 0)
			{
				list.getSelectionModel().setSelectionInterval(0, 0);
				list.ensureIndexIsVisible(0);
			}
		}
		else if (e.getActionCommand().equals("END"))
		{
			JList list = (JList)e.getSource();
			if (list.getModel().getSize() > 0)
			{
				list.getSelectionModel().setSelectionInterval(list.getModel().getSize() - 1, list.getModel().getSize() - 1);
				list.ensureIndexIsVisible(list.getModel().getSize() - 1);
			}
		}
		m_upButton.repaint();
		m_downButton.repaint();
	} // end actionPerformed()

	/** 
	 * Adds a given source path to the application sources.
	 */
	public void addSource()
	{
		NewSourceDialog sourceDialog = new NewSourceDialog(parentFrame, nsObj, 
			application.getString("ID_SOURCES_SELECT_SOURCE"), 
			application.getString("ID_SOURCES_SOURCE_PATH"));
		sourceDialog.setVisible(true);
		fixFocus();
		// Only a dialog that was not cancelled and returned a non-null path adds an entry.
		// addNewElementsToList drops a path already in the list, ignoring case.
		if(sourceDialog.getCanceled() == false)
		{
			String name = sourceDialog.getPackagePath();
			if(name != null)
			{
				Vector v = new Vector();
				v.addElement(name);
				addNewElementsToList(m_packagePathsList, v);
				setModified();
			} // end if
		} // end if			
	} // end addSource()


	/** 
	 * Modifies a given path in the application sources.
	 */
	public void modifySource()
	{
		NewSourceDialog sourceDialog = new NewSourceDialog(parentFrame, nsObj, 
			application.getString("ID_SOURCES_SELECT_SOURCE"), 
			application.getString("ID_SOURCES_SOURCE_PATH"));
		// This relies on a valid selection; the Modify button is enabled only when one exists.
		int selIndex = m_packagePathsList.getSelectedIndex();
		String path = m_packagePathsList.getNodeAt(selIndex).toString();
		sourceDialog.setPackagePath(path);
		sourceDialog.setVisible(true);
		fixFocus();
		if(sourceDialog.getCanceled() == false)
		{
			String name = sourceDialog.getPackagePath();
			if(name != null)
			{
				NListNode currentNode = m_packagePathsList.getNodeAt(selIndex);
				// The node is edited in place, so its position, and therefore its precedence,
				// stays the same. No duplicate check is made here.
				currentNode.setText(name);
				currentNode.updateUI();
				m_packagePathsList.repaint();
				setModified();
			} // end if
		} // end if
	} // end modifySource()


	/** 
	 * Enables or disables the list and its buttons. 
	 */
	public void enableControls()
	{
		// Editing needs both read and write rights. Otherwise every control is disabled, including
		// the list and the Add button.
		if(canModify && canRead)
		{
			m_upButton.repaint();
			m_downButton.repaint();
			m_upButton.setEnabled(
				(m_packagePathsList.getSelectedIndex() > 0) && 
				(m_packagePathsList.getSelectedIndex() < m_packagePathsList.getNumNodes()));
			m_downButton.setEnabled(
				(m_packagePathsList.getSelectedIndex() >= 0) && 
				(m_packagePathsList.getSelectedIndex() < (m_packagePathsList.getNumNodes() - 1)));
			m_modifyButton.setEnabled(
				(m_packagePathsList.getNumNodes() >= 1 ) && 
				(m_packagePathsList.getSelectedIndex() >= 0) && 
				(m_packagePathsList.getSelectedIndex() < m_packagePathsList.getNumNodes()));
			m_removeButton.setEnabled(
				(m_packagePathsList.getNumNodes() >= 1 ) && 
				(m_packagePathsList.getSelectedIndex() >= 0) && 
				(m_packagePathsList.getSelectedIndex() < m_packagePathsList.getNumNodes()));
		} // end if
		else
		{
			m_packagePathsList.setEnabled(false);
			m_upButton.setEnabled(false);
			m_downButton.setEnabled(false);
			m_removeButton.setEnabled(false);
			m_modifyButton.setEnabled(false);
			m_addButton.setEnabled(false);
		} // end else
	} // end enableControls()

	/** 
	 * Overrides {@link javax.swing.event.ListSelectionListener}. Updates the button states
	 * when the selection changes.
	 * @see javax.swing.event.ListSelectionListener
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	} // end valueChanged()

	/** 
	 * A helper function that sets up properties for showing the page is modified.
	 */
	private void setModified()
	{
		propertyBook.setModified(true, pageSnapin);
	} // end setModified()

	/** 
	 * A helper function that reads the package paths into the list.
	 */
	private void readPackagePathsAttribute()
	{
		pathsAttrib = (NDSObjectAttribute) nsObj.getAttribute(PATHS);
		if(pathsAttrib != null)
		{
			// Get the attribute values and build a Vector of PackagePathData
			// objects
			Vector packagePaths = new Vector();
			Enumeration valueSet = pathsAttrib.getValueComponents();
			while(valueSet.hasMoreElements())
			{
				try
				{
					ByteArrayInputStream is =
						new ByteArrayInputStream(((HexValue) valueSet.nextElement()).getValue());
					PackagePathData packagePathData = new PackagePathData(is);
					is.close();
					packagePaths.add(packagePathData);
					pathsAttrib.removePropertyChangeListener(this);
					pathsAttrib.addPropertyChangeListener(this);
				} // end try
				catch(Exception e)
				{
					// One value that cannot be parsed ends the whole read with error code 1.
					throw new AdminError(1, getClass().getName());
				} // end catch
			} // end while

			// Order the paths by precedence, then refill the list
			String paths[] = new String[packagePaths.size()];
			for(int i = 0; i < packagePaths.size(); i++)
			{
				PackagePathData currentNode = (PackagePathData)packagePaths.get(i);
				// Precedence is used as an array index, so the stored values must carry
				// precedences 0 to n-1, each exactly once. For example, precedences {1, 0} on
				// paths {"b", "a"} display as a, b. A precedence outside that range throws
				// ArrayIndexOutOfBoundsException.
				paths[currentNode.m_precedence] = currentNode.m_path;
			} // end for
			// The list is cleared before refilling, so reading again does not duplicate entries.
			m_packagePathsList.removeAllNodes();

			for(int i = 0; i < packagePaths.size(); i++)
			{
				m_packagePathsList.addNode(paths[i]);
			} // end for
		} // end if
	} // end readPackagePathsAttribute() 

	/** 
	 * A helper function that creates application source paths attribute in eDirectory.
	 */
	private void createPackagePathsAttribute()
	{
		try
		{
			NDSAttributeDefinition def =
					(NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), PATHS);

			pathsAttrib = new NDSObjectAttribute(def);

			if(pathsAttrib != null)
			{
				// Convert the package paths to a byte array type
				byte[][] pathsData = convertPackagePathsToByteArray();
				// The values are added before the attribute is attached to the object.
				createMultiOCTET_STRING(pathsAttrib, pathsData);
				nsObj.addAttribute(pathsAttrib);
			} // end if
		} // end try
		catch (NamespaceException e)
		{
			// Error codes used on this page are 1 for read or parse failure, 2 for namespace
			// failure and 3 for value creation failure.
			throw new AdminError(2, getClass().getName());
		} // end catch (NamespaceException e)
		catch (SPIException e)
		{
			e.printStackTrace();
			pathsAttrib = null;
			throw new AdminError(2, getClass().getName());
		} // end catch (SPIException e)
	} // end createPackagePathsAttribute()
	

	/** 
	 * A helper function that modifies the MultiOCTET STRING attribute in eDirectory.
	 */
	private void modifyPackagePathsAttribute()
	{
		byte[][] pathsData = convertPackagePathsToByteArray();
		if(pathsAttrib != null)
		{
			modifyMultiOCTET_STRING(pathsAttrib, pathsData);
		} // end if
	} // end modifyPackagePathsAttribute()	

	/** 
	 * A helper function to create Octet string data.
	 */
	public void createMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] data)
	{
		ValueComponent vc = null;
		for(int i = 0; i < data.length; i++)
		{
			// An empty byte array is skipped and produces no value.
			if(data[i].length > 0)
			{
				// should catch any exception when it cannot create value component
				try
				{
					vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
					attrib.addComponent(vc);
				} // end try
				catch (ComponentCreationException e)
				{
					throw new AdminError(3, getClass().getName());
				} // end catch
				catch (NamespaceException e)
				{
					throw new AdminError(2, getClass().getName());
				} // end catch
			} // end if
		} // end for
	} // end createMultiOCTET_STRING()

	/** 
	 * A helper function to modify Octet string data.
	 */
	public void modifyMultiOCTET_STRING(NDSObjectAttribute attrib, byte[][] data)
	{
		ValueComponent[] vcList = new ValueComponent[data.length];
		// Existing values are removed first, so the write replaces the stored set rather than
		// appending to it.
		attrib.removeAllComponents();
		for(int i = 0; i < data.length; i++)
		{
			if(data[i].length > 0)
			{
				try {
					vcList[i] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
				}
				catch (ComponentCreationException e) {
					throw new AdminError(3, getClass().getName());
				}
			} // end if
		} // end for

		try {
			attrib.addComponents(vcList);
		}
		catch (NamespaceException ne) {
			throw new AdminError(2, getClass().getName());
		}		
	} // end modifyMultiOCTET_STRING()

	/** 
	 * A helper function to convert package paths attribute.
	 */
	private byte[][] convertPackagePathsToByteArray()
	{
		int i = 0;
		int size = 0;

		// Get the number of paths. There may be paths that have changed, 
		// so we have to count the nodes in the list rather than
		// trusting the size of the paths attribute.
		size = m_packagePathsList.getNumNodes();

		// Create an array of byte arrays for creating the byte array attrib
		byte[][] pathsData = new byte[size][];

		// Convert each path to byte array
		for(i = 0; i < size; i++)
		{
			String path = m_packagePathsList.getNodeAt(i).toString();
			PackagePathData data = new PackagePathData(PackagePathData.VERSION_1, i, path);
			byte[] theData = data.toByteArray();
			pathsData[i] = theData;
		} // end for

		return pathsData;
}

	/**
	 * Used to check for a existing list item
	 * @param name The node name
	 * @param list The NList
	 * @return Returns -1 if the item does not exist, else the index of the item.
	 **/
	protected int existsInList(String name, NList list)
	{
		for(int i = 0; i < list.getNumNodes(); i++)
		{
			// The comparison ignores case, so "A" and "a" count as the same path; name must not be
			// null.
			if(name.equalsIgnoreCase(list.getNodeAt(i).toString()))
			{
				return i;
			} // end if
		} // end for
		return -1;
	} // end existsInList()

	/** 
	 * Used to add new elements in the list.
	 * @param list The list to which the items have to be added
	 * @param nodes The nodes to add to the list
	 **/
	protected void addNewElementsToList(NList list, Vector nodes)
	{
		for(int i = 0; i < nodes.size(); i++)
		{
			// Every element of nodes must be a String. Paths already present are skipped, ignoring
			// case.
			if(existsInList((String)nodes.elementAt(i), list) == -1)
			{
				list.addNode((String)nodes.elementAt(i));
			} // end if
		} // end for
		enableControls();
	} // end addNewElementsToList()
} // end class SourcesPanel

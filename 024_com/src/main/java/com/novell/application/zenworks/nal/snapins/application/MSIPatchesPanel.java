/*
 * A property page that edits an ordered list of patch file paths, stored as a multi-valued
 * octet-string directory attribute on an application object. checkRights sets the read and write
 * flags that gate loading, saving and every control. readData parses each stored value into a path
 * and fills the list. The add, modify, delete and move buttons change the list and mark the page
 * modified. saveData serializes each entry with its position and either rewrites the attribute it
 * already holds or creates a new one. pathsAttrib is the shared state: when it is non-null, saving
 * rewrites that attribute; when it is null, saving creates one.
 */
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
 * Listens to its own buttons and to the list's selection, and is also registered as a property
 * change listener on the loaded attribute.
 */
public final class MSIPatchesPanel extends AdminPage implements ActionListener, ListSelectionListener 
{
	private final String PATCHES			= "zenappPackagePatches";	
	private final String NAME				= "zenappPackageName";	

	/**
	 * The order matters: getAttrIndex reports positions in this array, and checkRights passes it
	 * to the rights query.
	 */
	private final String[] handledAttributes =
	{
		PATCHES,
		NAME
	};
	
	/**
	 * Null until the object is found to hold PATCHES or the attribute is created on save; saveData
	 * chooses modify or create on this.
	 */
	private NDSObjectAttribute pathsAttrib = null;	
	
	private Rights[] rights;
	/**
	 * Both flags stay false until checkRights runs, and while either is false enableControls
	 * disables every control.
	 */
	private boolean canModify = false;
	private boolean canRead = false;
	
	/**
	 * Field initializers run after super(...), so this reads nsObj as the AdminPage constructor
	 * left it; only attribute creation uses this field.
	 */
	private NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();	
	
	// Shows the patch paths stored in zenappPackagePatches
    private NList m_packagePathsList;

    private JButton m_addButton, m_modifyButton, m_removeButton, m_upButton, m_downButton;
	protected Dimension buttonDimension;

    //***************************************************
    //                  Constructor
    //***************************************************
    public MSIPatchesPanel(InitSnapinInfo snapinInfo,
	  AdminPageSnapin snapin, NSObject obj)
    {
    	super(snapinInfo, snapin, obj);
    }

    //***************************************************
    //                  Misc methods
    //***************************************************   	    
    public void setActive(boolean isFirstTimeShown)
    {
		super.setActive(isFirstTimeShown);
    }
    
	public void shutdownSnapin()
	{
		// Detaches the panel from the attribute before the base class shuts down, so the attribute
		// keeps no reference to a closed page.
		if (pathsAttrib != null)
			pathsAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}
	    
	public String[] getHandledAttributeNames()
	{
		return handledAttributes;
	}	
	
	/**
	 * Linear search by exact name; for example NAME gives 1, and an unknown name gives -1.
	 */
	protected int getAttrIndex(String attr)
	{
		for (int i = 0;i < handledAttributes.length; i++)
		{
			if (handledAttributes[i].equals(attr))
			{
				return i;
			}
		}
		
		return -1;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		// Only the first returned entry is read, so both flags come from a single Rights value.
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());	   
		canModify = rights[0].hasWriteRights();	
		canRead = rights[0].hasReadRights();			
	}


    //***************************************************
    //                  Layout methods
    //***************************************************  
    public Insets getInsets()
    {
		return new Insets(10, 10, 10, 10);
    }    
    
    protected void layoutControls()
    {
		this.setLayout(new BorderLayout());

		// Sets the shared 30x30 size used by the up and down buttons below.
		buttonDimension = new Dimension(30, 30);

		JPanel centerPanel = new JPanel(new BorderLayout());
        centerPanel.setBorder(new TitledBorder(new EtchedBorder(),	(application.getString("ID_MSI_PATCHES_LIST"))));
       
		// Create the m_packagePathsList 
		m_packagePathsList = new NList();
		m_packagePathsList.getList().addListSelectionListener(this);			
		
		// Minimum, preferred and maximum are all set to the same value, so the list keeps a fixed
		// 608x84 size in every layout.
		m_packagePathsList.setMinimumSize(new Dimension(608, 84));
		m_packagePathsList.setPreferredSize(new Dimension(608, 84));
		m_packagePathsList.setMaximumSize(new Dimension(608, 84));
		
		m_upButton = new JButton(uicommon.getImageIcon("ScrollUp.gif"));
        m_upButton.setPreferredSize(buttonDimension);
		m_upButton.setMinimumSize(buttonDimension);
		m_upButton.addActionListener(this);


		m_downButton = new JButton(uicommon.getImageIcon("ScrollDown.gif"));
		m_downButton.setPreferredSize(buttonDimension);
		m_downButton.setMinimumSize(buttonDimension);
		m_downButton.addActionListener(this);			
		
		// Vertical glue above and below keeps the arrow pair centered beside the list.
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
		m_addButton = new JButton();
		Loc.setText(m_addButton, application.getString("ID_A_ADD"));
		m_addButton.addActionListener(this);

		m_modifyButton = new JButton();
		Loc.setText(m_modifyButton, application.getString("ID_A_MODIFY"));
		m_modifyButton.addActionListener(this);
		
		m_removeButton = new JButton();
		Loc.setText(m_removeButton, application.getString("ID_A_DELETE"));
		m_removeButton.addActionListener(this);

		buttonGrid.add(m_addButton);
		buttonGrid.add(m_modifyButton);
		buttonGrid.add(m_removeButton);

	    buttonPanel.add(buttonGrid, BorderLayout.EAST);
	    
	    // A strut as tall as the add, modify and delete row is added, so the arrows center against
	    // the list alone and not the list plus that row.
	    upDownPanel.add(Box.createRigidArea(new Dimension(1, buttonPanel.getPreferredSize().height)), BorderLayout.SOUTH);		
		
		innerCenterPanel.add(buttonPanel, BorderLayout.SOUTH);		
		innerCenterPanel.add(m_packagePathsList, BorderLayout.CENTER);
		
		innerPanel.add(innerCenterPanel, BorderLayout.CENTER);
		innerPanel.add(upDownPanel, BorderLayout.EAST);		
		
		centerPanel.add(innerPanel, BorderLayout.CENTER);
		
     	this.add(centerPanel, BorderLayout.CENTER);
     	    	
     	// Uses whatever the rights flags hold at this point; if both are still false, every
     	// control starts disabled.
     	enableControls();		
    }       
    
	protected void readData()
	{
		if (canRead)
		{	    		
			readPackagePathsAttribute();	
			enableControls();
			// Called after loading, so the freshly read state counts as unchanged.
			propertyBook.setModified(false, pageSnapin);
		}	
	}	 
	
	public boolean killActive()
	{
		return super.killActive();
	}
        
	public boolean saveData()
	{
		// Without write rights nothing is written, and the method still reports success.
		if (canModify)
		{
	    	try
	    	{
	    		// An attribute the object already holds is rewritten in full, including to zero
	    		// values when the list is empty.
	    		if (pathsAttrib != null)
				{
	    			modifyPackagePathsAttribute();
				}				
				else if (m_packagePathsList.getNumNodes() > 0)
				{
				// Add a new attribute only if there is any data in the list.
	    			createPackagePathsAttribute();
			    }    				
			}
	    	
	    	catch (Exception e)
	    	{
	    		// Any failure, including an AdminError from the helpers, makes the save report
	    		// false.
	    		e.printStackTrace();
	    		return false;
	    	}
		}
		
	// Reports success unless saving failed above.
	return true;	
	}
    
    public void actionPerformed(ActionEvent e)
    {
    	Object src = e.getSource();
		if (src == m_packagePathsList)
		{	   		
			setModified();           		
		}
		
    	else if (src == m_addButton)
    	{
			addSource();
    	}
    	else if (src == m_modifyButton)
    	{
			modifySource();
    	}
		else if (src == m_removeButton)
		{
			// Does nothing without a selection; otherwise it removes the node and moves the
			// selection back by one from the index reported after removal.
			if(m_packagePathsList.getSelectedIndex() != -1)
			{
				m_packagePathsList.removeNodeAt(m_packagePathsList.getSelectedIndex());
				m_packagePathsList.setSelectedIndex(m_packagePathsList.getSelectedIndex()-1);
				enableControls();

				setModified();
			}

		}
		else if (src == m_upButton)
		{
			int selIndex = m_packagePathsList.getSelectedIndex();
			// The first entry cannot move up; this returns before the repaint at the end of the
			// method.
			if (selIndex == 0)
			{
				return;
			}

			// Moves by removing and reinserting: with [a,b,c] and index 2 selected, removal leaves
			// [a,b], insertion at 1 gives [a,c,b], and the selection follows to 1.
			NListNode selNode = m_packagePathsList.getNodeAt(selIndex);
			m_packagePathsList.removeNodeAt(selIndex);
			m_packagePathsList.insertNodeAt(selNode, selIndex - 1);
			m_packagePathsList.setSelectedIndex(selIndex - 1);
			enableControls();

			setModified();
		}
		else if (src == m_downButton)
		{
			int selIndex = m_packagePathsList.getSelectedIndex();
			// The last entry cannot move down; this also returns early.
			if (selIndex == (m_packagePathsList.getNumNodes() - 1))
			{
				return;
			}

			NListNode selNode = m_packagePathsList.getNodeAt(selIndex);
			m_packagePathsList.removeNodeAt(selIndex);
			m_packagePathsList.insertNodeAt(selNode, selIndex + 1);
			m_packagePathsList.setSelectedIndex(selIndex + 1);
			enableControls();

			setModified();
		}
		
	    // Handle Home and End keys   
	    else if (e.getActionCommand().equals("HOME"))
	    {
		    
		    // Reached only when the source is none of the panel's own components; the source is
		    // then treated as a JList and its first row is selected.
		    JList list = (JList)e.getSource();
			
			if (list.getModel().getSize() > 0)
			{
				list.getSelectionModel().setSelectionInterval(0,0);
				list.ensureIndexIsVisible(0);
			}	    	
	    }
	    
		else if (e.getActionCommand().equals("END"))
		{
			
			JList list = (JList)e.getSource();
			
			if (list.getModel().getSize() > 0)
			{
				// Selects and scrolls to the last row; for a list of 4 rows that is index 3.
				list.getSelectionModel().setSelectionInterval(list.getModel().getSize()-1,
						list.getModel().getSize()-1);
			    
				list.ensureIndexIsVisible(list.getModel().getSize()-1);
			}
		}		
		
		// Runs after every branch except the two early returns.
		m_upButton.repaint();
		m_downButton.repaint();
    }
     
   	public void addSource()
   	{
   		String name = null;
   		// The dialog is built for choosing a file, and its result is read only after setVisible
   		// returns.
   		MSIPatchesDialog sourceDialog = new MSIPatchesDialog(parentFrame, nsObj,
   		(application.getString("ID_MSI_SELECT_PATCH")), (application.getString("ID_MSI_PATCH_FILE")));	
   		
		sourceDialog.setSelectFile(true);
   		sourceDialog.setVisible(true);
   		fixFocus();
   		// A cancelled dialog or a null path leaves the list and the modified flag unchanged.
   		if (!sourceDialog.getCanceled())
   		{
			name = sourceDialog.getPackagePath();
			if(name != null)
			{
				// Paths already in the list are skipped
				Vector v = new Vector();
				v.addElement(name);
				// Index -1 makes addNewElementsToList append the path instead of replacing an
				// entry.
				addNewElementsToList(m_packagePathsList, v, -1);
				setModified();
			}
   		}
   	}
   	
   	public void modifySource()
   	{
   		String name = null;
   		MSIPatchesDialog sourceDialog = new MSIPatchesDialog(parentFrame, nsObj,
   		(application.getString("ID_MSI_SELECT_PATCH")), (application.getString("ID_MSI_PATCH_FILE")));
   		
   		// Assumes a selection exists; enableControls enables the modify button only when one does.
   		int selIndex = m_packagePathsList.getSelectedIndex();
		NListNode node = m_packagePathsList.getNodeAt(selIndex);
		String path = node.toString();		
		sourceDialog.setPackagePath(path);
		
		sourceDialog.setSelectFile(true);
   		sourceDialog.setVisible(true);
   		fixFocus();
   		if (!sourceDialog.getCanceled())
   		{
			name = sourceDialog.getPackagePath();
			if(name != null)
			{
				// Replaces the selected path unless the new one is already in the list
				Vector v = new Vector();
				v.addElement(name);
				// Passing selIndex replaces the entry in place. If the chosen path already exists
				// in the list, ignoring case, nothing changes, but the page is still marked
				// modified.
				addNewElementsToList(m_packagePathsList, v, selIndex);
				setModified();
				m_packagePathsList.setSelectedIndex(selIndex);
			}
   		}
   	}   	
      
   	// Enables the buttons according to the current selection
    public void enableControls()
    {
     	if (canModify && canRead)
    	{
			m_upButton.repaint();
			m_downButton.repaint();
			
			// With 3 entries: at index 0, up is off and down is on; at index 2, up is on and down
			// is off; with no selection (-1), only add stays usable.
			m_upButton.setEnabled(
				(m_packagePathsList.getSelectedIndex() > 0) && 
				(m_packagePathsList.getSelectedIndex() < m_packagePathsList.getNumNodes()));
			m_downButton.setEnabled(
				(m_packagePathsList.getSelectedIndex() >= 0)  && 
				(m_packagePathsList.getSelectedIndex() < (m_packagePathsList.getNumNodes() - 1)));
			m_removeButton.setEnabled(
				(m_packagePathsList.getNumNodes() >= 1) && 
				(m_packagePathsList.getSelectedIndex() >= 0) &&
				(m_packagePathsList.getSelectedIndex() < m_packagePathsList.getNumNodes())); 
			m_modifyButton.setEnabled(
				(m_packagePathsList.getNumNodes() >= 1) && 
				(m_packagePathsList.getSelectedIndex() >= 0) &&
				(m_packagePathsList.getSelectedIndex() < m_packagePathsList.getNumNodes())); 				
    	}
     	else
     	{
			// Without both rights, every control is disabled, including the list and the add
			// button.
			m_packagePathsList.setEnabled(false);
			m_upButton.setEnabled(false);
			m_downButton.setEnabled(false);
			m_removeButton.setEnabled(false);
			m_modifyButton.setEnabled(false);
			m_addButton.setEnabled(false);						
     	}
    }

    // Method to handle list selection changed events
    public void valueChanged(ListSelectionEvent e)
    {
    	enableControls();    		    	
    }

    ////////////////////////////////////
    // begin - data methods
    ////////////////////////////////////    
    private void setModified()
    {
   	    propertyBook.setModified(true, pageSnapin);
    }
    
    private void readPackagePathsAttribute()
    {
    	// Drops any listener left on a previously loaded attribute before the attribute is fetched
    	// again.
    	if (pathsAttrib != null)
    		pathsAttrib.removePropertyChangeListener(this);
    	pathsAttrib = (NDSObjectAttribute)nsObj.getAttribute(PATCHES);
	    
	    if (pathsAttrib != null)
	    {
			Vector packagePaths = new Vector();
			Enumeration valueSet = pathsAttrib.getValueComponents();
			
			while(valueSet.hasMoreElements())
			{
				try
				{
					ByteArrayInputStream is = 
						new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
					PackagePathData packagePathData = new PackagePathData(is);
					is.close();

					packagePaths.addElement(packagePathData.m_path);
					
					// The listener is removed and then re-added on each value, so each pass ends
					// with a single add after a remove; it is never added when the attribute has
					// no values.
					pathsAttrib.removePropertyChangeListener(this);
					pathsAttrib.addPropertyChangeListener(this);					
				}
				
				catch (Exception e)
				{
					// Any parse or cast failure aborts the whole load with error code 1.
					throw new AdminError(1, getClass().getName());				
				}
			}
			
			// Loaded paths are appended after any entries already in the list; duplicates are
			// dropped, ignoring case.
			addNewElementsToList(m_packagePathsList, packagePaths, -1);			
	    }	 
    }    	
	
    private void createPackagePathsAttribute()
    {
    	byte[][] pathsData;
		try
		{  		
			// Looks up the PATCHES definition for this object's class in the namespace, then
			// builds a new attribute from it and adds it to the object.
			NDSAttributeDefinition def = 
				(NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(),PATCHES);
			pathsAttrib = new NDSObjectAttribute(def);

			if (pathsAttrib != null)
			{
				pathsData = convertPackagePathsToByteArray(); 
				createMultiOCTET_STRING(pathsAttrib, pathsData);
				nsObj.addAttribute(pathsAttrib);
			}
		}
		catch (NamespaceException e)
		{
			throw new AdminError(2, getClass().getName());				
		}
		catch(SPIException e)
		{
			e.printStackTrace();
			// Clears the reference on this failure, so the next save tries to create the attribute
			// again instead of modifying it.
			pathsAttrib = null;
			throw new AdminError(2, getClass().getName());
		}
    }

    private void modifyPackagePathsAttribute()
    {
    	byte[][] pathsData = convertPackagePathsToByteArray();
    	
    	if (pathsAttrib != null)
    	{
			modifyMultiOCTET_STRING(pathsAttrib, pathsData);
		}
    }
    
	/**
	 * Adds one octet-string component per non-empty byte array. A component creation failure maps
	 * to error 3, and a namespace failure maps to error 2.
	 */
	public void createMultiOCTET_STRING(NDSObjectAttribute attrib, 
				byte[][] data)
	{
		ValueComponent vc = null;
		
		for(int i=0; i < data.length; i++)
		{
			if(data[i].length > 0)
			{	
				try
				{		
					vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
					attrib.addComponent(vc);
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3, getClass().getName());
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, getClass().getName());				
				}
			}
		}
	}
	
	public void modifyMultiOCTET_STRING(NDSObjectAttribute attrib, 
				byte[][] data)
	{
		ValueComponent vc = null;
		// Existing values are cleared first, so the attribute ends up holding exactly the current
		// list's entries.
		attrib.removeAllComponents();
		
		for(int i=0;i < data.length; i++)
		{
			if(data[i].length > 0)
			{
				try
				{	
					vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(data[i]);
					attrib.addComponent(vc);
				}
				catch(ComponentCreationException e)
				{
					throw new AdminError(3, getClass().getName());				
				}
				catch(NamespaceException e)
				{
					throw new AdminError(2, getClass().getName());				
				}
			}
		}
	}	    	
	
	/**
	 * Each entry is tagged with VERSION_1 and its list position; for example, [x, y] yields
	 * records for (0, x) and (1, y), so the order is preserved. An empty list yields an empty
	 * array.
	 */
	private byte[][] convertPackagePathsToByteArray()
    {
    	int i =0, size = 0;
	    size = m_packagePathsList.getNumNodes();
		byte[][] pathsData;
    	pathsData = new byte[size][];    	
    	
		for (i = 0; i < size; i++)
		{        		
			// Serialize each path with its position in the list
			String path = m_packagePathsList.getNodeAt(i).toString();			
			PackagePathData data = new PackagePathData (PackagePathData.VERSION_1, i, path);                
			byte[] theData = data.toByteArray();
			pathsData[i] = theData;
		}
		return pathsData;
    }	  	
	
	/**
	 * The comparison ignores case, so two paths differing only in letter case count as the same
	 * entry.
	 */
	protected int existsInList(String name,NList list)
	{
		for (int i = 0; i < list.getNumNodes(); i++)
		{
			if (name.equalsIgnoreCase(list.getNodeAt(i).toString()))
			{
				return i;				
			}
		}

		return -1;
	}	

	/**
	 * With index -1, new names are appended. Otherwise each new name is inserted at index and the
	 * node pushed to index+1 is removed: [a,b,c] with index 1 and d gives [a,d,b,c], then [a,d,c].
	 */
	protected void addNewElementsToList(NList list, Vector nodes, int index)
	{
		for (int i = 0; i < nodes.size(); i++)
		{
			if (existsInList((String)nodes.elementAt(i), list) == -1)
			{
				if(index != -1)
				{
					NListNode node = new NListNode((String)nodes.elementAt(i));
					list.insertNodeAt(node, index);
					list.removeNodeAt(index + 1);		
				}
				else
				{
					list.addNode((String)nodes.elementAt(i));					
				}
			}
		}
		
		// Refreshes the buttons, because the entry count or the selection may have changed.
		enableControls();
	}
    ////////////////////////////////////
    // end - data methods
    ////////////////////////////////////      
}

package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.FSRights;
import com.novell.application.zenworks.nal.common.lib.zSnapLib;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;


public final class FileRightsPanel
	extends AdminPage
	implements PropertyChangeListener, ListSelectionListener, ActionListener, ItemListener
{
   /**
    * Constructor
    */
   public FileRightsPanel(InitSnapinInfo info, PageSnapin pageSnapin, NSObject object)
	{
		// Initialize the AdminPage support.

		super(info, (AdminPageSnapin)pageSnapin, object);
		setLayout(new BorderLayout());

	   // Order matters: checkRights reads index 0 as the volume rights and index 1 as the path
	   // rights.
	   attributes = new String[2];
	   attributes[0] = "App:FS Rights Volume";
		attributes[1] = "App:FS Rights Path";
		// Rows removed from the table wait here until saveData passes them as the deleted set.
		deletedNodes = new Vector();
   }




	/**
    * Sets whether the snap-in is active or not.
    */
   public void setActive(boolean isFirstTimeShown)
	{
		//--- The first time this page is displayed, we create the snap-in look
      if (isFirstTimeShown)
		{
			// Rights must be known before layoutControls, which disables Add and Delete from the
			// write flag. If the read fails, write keeps its false default and the page stays
			// read-only.
			try
			{
				checkRights();
			}
			catch (SPIException ex)
			{
				// Keep the previous rights if they cannot be read.
			}
			layoutControls();
		}

	   //--- Whenever the page becomes the active page, we read the file rights data.
		if (read)
		{
			try
			{
				checkRights();
			}
			catch (SPIException ex)
			{
				// Keep the previous rights if they cannot be read.
			}
			readData();
			// Clearing the flag makes later activations keep the current table until the flag is
			// set again.
			read = false;
		}
   }




   /**
    * Checks the effective rights of the current user on this application
	 * object and whether the file rights attributes can be written.
    */
   protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		ObjectEntry userOE = ndsns.getAuthenticatedIdentity(oe);
		rights = (NDSObjectRights)ndsns.getObjectEffectiveRights(oe, userOE);
	   // Indexes follow the order of attributes: 0 is the volume attribute, 1 the path attribute.
	   fsVolRights = (NDSPropertyRights)ndsns.getPropertyEffectiveRights(oe, userOE, attributes)[0];
		fsPathRights = (NDSPropertyRights)ndsns.getPropertyEffectiveRights(oe, userOE, attributes)[1];



		// Editing needs write rights on both attributes; either one alone leaves the page
		// read-only. The object rights read above do not affect this flag.
		write = fsVolRights.hasWriteRights() && fsPathRights.hasWriteRights();
   }




   /**
    * Invoked when the tab is changing between dereferenced and referenced or
	 * when the snapin page is about to be discarded or replaced.
    */
   public void shutdownSnapin()
	{
   }




   /**
    * Layout our controls in the tabbed page.
    */
   protected void layoutControls()
	{
		JPanel mainPanel = new JPanel(new BorderLayout(5,5));
		JPanel filePanel = new JPanel(new BorderLayout(5,5));

		System.out.println("Top of Layout Controls");
		fileTable = new FileRightsTable();
		KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		// Home and End reach actionPerformed as "HOME" and "END" commands, only while the table
		// has focus.
		fileTable.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);

		KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
		fileTable.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);

      JScrollPane tableScrollPane = new JScrollPane(fileTable);
      tableScrollPane.getViewport().setBackground(UIManager.getColor("Table.background"));
      JPanel whitePanel = new JPanel(new BorderLayout());
      whitePanel.setBackground(UIManager.getColor("Table.background"));
      whitePanel.add(tableScrollPane,BorderLayout.CENTER);
      filePanel.add(fileLabel=new JLabel(),BorderLayout.NORTH);
      filePanel.add(whitePanel,BorderLayout.CENTER);
      fileTable.getSelectionModel().addListSelectionListener(this);
      Loc.setText(fileLabel,fileTable,application.getString("ID_FILE_RIGHTS"));

		addButton = new JButton();
		deleteButton = new JButton();

		Loc.setText(addButton, application.getString("ADD"));
		Loc.setText(deleteButton, application.getString("ID_A_DELETE"));

		// updateControls later enables Delete only when write is set.
		if(!write)
		{
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}

		JPanel fileButtonPanel = new JPanel(new NVerticalFlowLayout(true, 5));
      fileButtonPanel.add(addButton);
      fileButtonPanel.add(deleteButton);
      addButton.addActionListener(this);
      deleteButton.addActionListener(this);

      filePanel.add(fileButtonPanel,BorderLayout.EAST);

   	NTitledPanel checkBoxPanel = new NTitledPanel(Loc.removeHotChar(application.getString("ID_RIGHTS")),new BorderLayout(5,5));
   	// The eight checkboxes fill a three-by-three grid, leaving the last cell empty.
   	JPanel rightsPanel = new JPanel(new GridLayout(3,3,5,5));
		rightsPanel.add(supervisorCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_SUPERVISOR")),false));
		rightsPanel.add(readCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_READ")),false));
		rightsPanel.add(writeCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_WRITE")),false));
		rightsPanel.add(createCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_CREATE")),false));
		rightsPanel.add(eraseCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_ERASE")),false));
		rightsPanel.add(modifyCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_MODIFY")),false));
		rightsPanel.add(fileScanCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_FILE_SCAN")),false));
		rightsPanel.add(accessControlCB=new JCheckBox(Loc.removeHotChar(application.getString("ID_ACCESS_CONTROL")),false));
      checkBoxPanel.add(rightsPanel,BorderLayout.CENTER);

		mainPanel.add(filePanel,BorderLayout.CENTER);
      mainPanel.add(checkBoxPanel,BorderLayout.SOUTH);

      this.add(mainPanel,BorderLayout.CENTER);

      // Listeners are added once the boxes exist. updateControls then disables everything, since
      // the table is still empty here.
      addAllCheckboxListeners();
      updateControls();

      System.out.println("End of Layout Controls");
   }




	/**
    * Reads the file rights data and populates the table.
    * All the previous data is discarded upon read.
    */
	protected void readData()
	{
		try
		{
			System.out.println("Top of readData()");
			System.out.println("Top of readData()");
	      int type;

	      System.out.println("Top of readData()");
	      // Rows are replaced only after the read returns. If it throws ZenAppExceptions, the
	      // table keeps the rows it held before.
	      FSRights[] fsrights = zSnapLib.nwappReadFileRightsData(nsObj.getObjectEntry());
	      fileTable.removeAllNodes();
	      for(int r = 0; r<fsrights.length; r++)
	      {
	      	// Type code is 1 for a file and 0 for a directory; saveData and FileRightsPredicate
	      	// use the same coding.
	      	NWFSRights rights = new NWFSRights(fsrights[r].rights);
	      	// 1 = file, 0 = directory
	      	if (fsrights[r].isFile == true)
	      	{
	      		type = FileRightsNode.FILE;
	      	}
	      	else
	      	{
	      		type = FileRightsNode.DIR;
	      	}
	      	FileRightsNode node = new FileRightsNode(type,fsrights[r].volumeName, fsrights[r].fullPath, rights);
	       	fileTable.addNode(node);
	      }
	      fileTable.sort();
		}
		catch(ZenAppExceptions x)
		{
			// The rights could not be read, so the page stays read-only.
			write = false;
			addButton.setEnabled(false);
			updateControls();
			NMsgBox msgBox = new NMsgBox(this, application.getString("ERROR"), x.toString(), 3);
			msgBox.show();
			fixFocus();
		}
		// With no rows, nothing is selected and the checkboxes keep their earlier state.
		if(fileTable.getNumNodes()!=0)
			{
			fileTable.setRowSelectionInterval(0,0);
			updateCheckboxes();
		}
		System.out.println("End of readData()");
	}




	/**
    * Save any modifications to the data that may have been made.
    */
   public boolean saveData()
	{
		int r = 0;

		// If this file rights snap-in has not been modified,
	   // we don't do anything.

		if(isModified)
		{
			try
			{
				// Every current row is sent as added, not only new ones. Together with the deleted
				// list, the library receives the whole current set.
				FSRights[] added = new FSRights[fileTable.getNumNodes()];
				FSRights[] deleted = new FSRights[deletedNodes.size()];

				for (r = 0;r<deletedNodes.size();r++)
				{
					FileRightsNode node = (FileRightsNode)deletedNodes.elementAt(r);
					deleted[r] = new FSRights();
					deleted[r].volumeName = node.getVolume();
					deleted[r].fullPath =  node.getPath();
					deleted[r].rights = (int)node.getRights().getPrivileges();
					if( node.getType() == FileRightsNode.FILE)
					{
						deleted[r].isFile = true;
					}
					else
					{
						deleted[r].isFile = false;
					}
				}

				for (r = 0; r<fileTable.getNumNodes();r++)
				{
					FileRightsNode node = fileTable.getNodeAt(r);
					added[r] = new FSRights();
					added[r].volumeName = node.getVolume();
					added[r].fullPath =  node.getPath();
					added[r].rights = (int)node.getRights().getPrivileges();

					if( node.getType() == FileRightsNode.FILE)
					{
						added[r].isFile = true;
					}
					else
					{
						added[r].isFile = false;
					}

				}
				zSnapLib.nwappSaveFileRightsData(nsObj.getObjectEntry(),added, deleted);
				// Deleted rows are forgotten only after the save returns without exception. On
				// failure they stay queued and saveData returns false.
				deletedNodes.removeAllElements();

			}
			catch (ZenAppExceptions x)
			{
				return false;
			}
		}
     return true;
	}




   /**
    * A ListSelectionListener method
    */
   public void valueChanged(ListSelectionEvent event)
	{
      Object src = event.getSource();
      if (src == fileTable.getSelectionModel())
      	{
		 	updateControls();
		 	updateCheckboxes();
		}
   }




	/**
	 * Implements ActionListener.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		// Add button.

		if (src == addButton)
		{
			// Set before the selector opens, so a cancelled or duplicate add still marks the page
			// modified.
			isModified = true;

		 	String[] filter = new String[3];

		  	// Ask user to select a directory or a file to give rights to.

	   	filter[0] = "File";
		 	filter[1] = "Directory";
		 	filter[2] = "Volume";

		 	ObjectEntrySelector fsObjectSelector = new ObjectEntrySelector(parentFrame,
		 						  nsObj.getObjectEntry().getParent());

		  	fsObjectSelector.setFilter("", filter);
		  	fsObjectSelector.setFederationMode(1);
		  	fsObjectSelector.show();
		  	fixFocus();
			ObjectEntry[] oeList = fsObjectSelector.getSelectedObjectEntries();

			ObjectEntry volumeOE = null;
			String pathName;
			String volumeName;
			// Null means nothing was picked. Only the first selected entry is used.
			if (oeList != null)
			{
				// File system object: resolve its volume and full path.

				if (oeList[0].getObjectType().getNamespace() instanceof FSNamespace)
				{
					fsns = (FSNamespace)oeList[0].getObjectType().getNamespace();
					volumeOE = fsns.getFederationObjectEntry(oeList[0]);
					// Stored paths start with the separator, e.g. a full directory path "a/b" is
					// stored as "/a/b".
					pathName = separator + fsns.getFullDirectoryPath(oeList[0]);
					volumeName = ndsns.getUnrootedName(volumeOE);
				}

				// Volume object: rights go to the volume root.

				else
				{
					// A volume maps to its root path "/".
					pathName = separator;
					volumeName = ndsns.getUnrootedName(oeList[0]);
				}

				// Don't fire a ListSelectionEvent while we add the new node to the table

				fileTable.getSelectionModel().removeListSelectionListener(this);
				// addFileNode returns false for a duplicate. Selection and checkboxes are then
				// left unchanged.
				if (addFileNode(volumeName, pathName, oeList[0]))
				{

					// Select the first row programmatically.

					fileTable.getSelectionModel().setSelectionInterval(0, 0);

					// Update all dependent controls.

					propertyBook.setModified(true, pageSnapin);
					updateControls();
					updateCheckboxes();
				}

				// Now add the listener back again

				fileTable.getSelectionModel().addListSelectionListener(this);
			}

			propertyBook.setModified(true, pageSnapin);
		}

		// Delete button was pushed.

		else if (src == deleteButton)
		{
			isModified = true;

			// -1 means no row is selected.
			int node = fileTable.getSelectedRow();

			if (node == -1)
			{
				return;
			}

			// Add the delete node to the array of node that
	      // we must save later.

	      deletedNodes.addElement(fileTable.getNodeAt(node));

			// Don't fire a ListSelectionEvent on the JTable while we delete the node

			fileTable.getSelectionModel().removeListSelectionListener(this);
			fileTable.removeNode(node);
			fileTable.getSelectionModel().addListSelectionListener(this);

			// With the last row gone, the boxes are cleared while detached, so the clearing never
			// reaches itemStateChanged.
			if(fileTable.getRowCount()==0)
			{
				removeAllCheckboxListeners();
				supervisorCB.setSelected(false);
	         readCB.setSelected(false);

	         writeCB.setSelected(false);

	         createCB.setSelected(false);

				eraseCB.setSelected(false);

	         modifyCB.setSelected(false);

				fileScanCB.setSelected(false);
	         accessControlCB.setSelected(false);
	         addAllCheckboxListeners();
	         updateControls();
			}
	      else{
	      	//select the last row.
		      fileTable.getSelectionModel().setSelectionInterval(fileTable.getRowCount()-1,
	                                                       fileTable.getRowCount()-1);
		      updateCheckboxes();
			}
			propertyBook.setModified(true, pageSnapin);
		}

		else if (event.getActionCommand().equals("HOME"))
		{

			// Move focus to the first row.

			if (fileTable.getRowCount() > 0)
			{
				fileTable.getSelectionModel().setSelectionInterval(0, 0);
			   Rectangle cellRect = fileTable.getCellRect(0, 0, true);
			   if (cellRect != null)
			   	fileTable.scrollRectToVisible(cellRect); // make sure cell is visible
			}
		}

		else if (event.getActionCommand().equals("END"))
		{
			// Move focus to the last row.

			if (fileTable.getRowCount() > 0)
			{
				fileTable.getSelectionModel().setSelectionInterval(fileTable.getRowCount()-1, fileTable.getRowCount()-1);
				Rectangle cellRect = fileTable.getCellRect(fileTable.getRowCount()-1, 0, true);
				if (cellRect != null)
					fileTable.scrollRectToVisible(cellRect);
			}
		}
	}




	/**
	 * Adds listener to all the checkboxes.
	 */
	public void addAllCheckboxListeners()
	{
		supervisorCB.addItemListener(this);
		readCB.addItemListener(this);
		writeCB.addItemListener(this);
		createCB.addItemListener(this);
		eraseCB.addItemListener(this);
		modifyCB.addItemListener(this);
		fileScanCB.addItemListener(this);
		accessControlCB.addItemListener(this);
	}




	/**
	 * Removes listener to all the checkboxes.
	 */
	public void removeAllCheckboxListeners()
	{
		supervisorCB.removeItemListener(this);
		readCB.removeItemListener(this);
		writeCB.removeItemListener(this);
		createCB.removeItemListener(this);
		eraseCB.removeItemListener(this);
		modifyCB.removeItemListener(this);
		fileScanCB.removeItemListener(this);
		accessControlCB.removeItemListener(this);
	}




	/**
	 * Updates the status of the accompanying checkboxes.
	 */
	public void updateControls()
	{
		//the checkboxes are enabled only with write rights and at least
		//one file rights entry.
		if (write && fileTable.getRowCount()>0)
		{
			supervisorCB.setEnabled(true);
			readCB.setEnabled(true);
			writeCB.setEnabled(true);
			createCB.setEnabled(true);
			eraseCB.setEnabled(true);
			modifyCB.setEnabled(true);
			fileScanCB.setEnabled(true);
			accessControlCB.setEnabled(true);
			deleteButton.setEnabled(true);
		}

		//no write rights or no entries.
		else
		{
			supervisorCB.setEnabled(false);
			readCB.setEnabled(false);
			writeCB.setEnabled(false);
			createCB.setEnabled(false);
			eraseCB.setEnabled(false);
			modifyCB.setEnabled(false);
			fileScanCB.setEnabled(false);
			accessControlCB.setEnabled(false);
			deleteButton.setEnabled(false);
		}
	}




   /**
    * Updates the status of the accompanying checkboxes.
    */
   public void updateCheckboxes()
	{
		// With no row selected, the boxes keep their last values.
		if(fileTable.getSelectedRow()==-1)
			return;

		// Listeners are detached while the boxes are set from the row. Otherwise each setSelected
		// would reach itemStateChanged, which rebuilds the rights from half-updated boxes, stores
		// them on the row and marks the page modified.
		removeAllCheckboxListeners();

		// Create shows add rights, Erase shows delete rights, File Scan shows search rights and
		// Access Control shows ownership rights.
		NWFSRights rights = fileTable.getNodeAt(fileTable.getSelectedRow()).getRights();

		if (rights.hasSupervisorRights())
		{
			supervisorCB.setSelected(true);
		}
		else
		{
			supervisorCB.setSelected(false);
		}

		if (rights.hasReadRightsSet())
		{
			readCB.setSelected(true);
		}
		else
		{
			readCB.setSelected(false);
		}

		if (rights.hasWriteRightsSet())
		{
			writeCB.setSelected(true);
		}
		else
		{
			writeCB.setSelected(false);
		}

		if (rights.hasDeleteRightsSet())
		{
			eraseCB.setSelected(true);
		}
		else
		{
			eraseCB.setSelected(false);
		}

		if (rights.hasAddRightsSet())
		{
			createCB.setSelected(true);
		}
		else
		{
			createCB.setSelected(false);
		}

		if (rights.hasSearchRightsSet())
		{
			fileScanCB.setSelected(true);
		}
		else
		{
			fileScanCB.setSelected(false);
		}

		if (rights.hasModifyRightsSet())
		{
			modifyCB.setSelected(true);
		}
		else
		{
			modifyCB.setSelected(false);
		}

		if (rights.hasOwnershipRightsSet())
		{
			accessControlCB.setSelected(true);
		}
		else
		{
			accessControlCB.setSelected(false);
		}
	   addAllCheckboxListeners();
	}




	/**
    * Returns an array of the names of the attributes for File Rights
    */
   public String[] getHandledAttributeNames()
	{
	   //Return the FS Rights properties administered by this page
      return attributes;
   }




	public void itemStateChanged(ItemEvent e)
	{
		// With no selected row there is no node to update, so toggles are ignored.
		if(fileTable.getRowCount()==0 ||fileTable.getSelectedRow()==-1)
			return;
		if (e.getSource() == supervisorCB || e.getSource()== readCB ||
		    e.getSource()==writeCB        || e.getSource()==createCB||
		    e.getSource()==eraseCB        || e.getSource()==modifyCB||
		    e.getSource()==fileScanCB     || e.getSource()==accessControlCB)
		{
			// At least one right must stay set. Unchecking the last box shows a warning and checks
			// that box again. Its listener is still attached, so the re-check fires this method
			// again; with one box set it passes and stores the rights.
			if(!supervisorCB.isSelected() && !readCB.isSelected() &&
			!writeCB.isSelected() && !createCB.isSelected() && !eraseCB.isSelected() &&
			!modifyCB.isSelected() && !fileScanCB.isSelected() && !accessControlCB.isSelected() )
			{
				System.out.println("This is not a valid scenerio");
				String strMessage = application.getString("ID_FILE_RIGHTS_WARNING");
				NMsgBox msgBox = new NMsgBox(this, application.getString("ERROR"), strMessage, 3);
				msgBox.show();
				fixFocus();
				if(e.getSource()==supervisorCB)
				{
					supervisorCB.setSelected(true);
				}
				else if(e.getSource()==readCB)
				{
					readCB.setSelected(true);
				}
				else if(e.getSource() == writeCB)
				{
					writeCB.setSelected(true);
				}
				else if(e.getSource()==createCB)
				{
					createCB.setSelected(true);
				}
				else if(e.getSource()==eraseCB)
				{
					eraseCB.setSelected(true);
				}
				else if(e.getSource()==modifyCB)
				{
					modifyCB.setSelected(true);
				}
				else if(e.getSource()==fileScanCB)
				{
					fileScanCB.setSelected(true);
				}
				else if(e.getSource()==accessControlCB)
				{
					accessControlCB.setSelected(true);
				}
			}
			// Rights are rebuilt from all eight boxes and replace the selected row's rights;
			// volume, path and type stay as they were.
			isModified = true;
			NWFSRights rights = new NWFSRights();
			rights.setSupervisorRights(supervisorCB.isSelected());

		  	rights.setReadRights(readCB.isSelected());

		  	rights.setWriteRights(writeCB.isSelected());
			rights.setAddRights(createCB.isSelected());
			rights.setDeleteRights(eraseCB.isSelected());
			rights.setModifyRights(modifyCB.isSelected());
			rights.setSearchRights(fileScanCB.isSelected());

		  	rights.setOwnershipRights(accessControlCB.isSelected());
		  	fileTable.getNodeAt(fileTable.getSelectedRow()).setRights(rights);
		  	propertyBook.setModified(true, pageSnapin);
	   }
	}




	/**
    * Adds a node to the table of File Rights values.
    */
	private boolean addFileNode(String volume, String path, ObjectEntry fsoe)
	{
		// New entries start with Read and File Scan only; the other six rights are off.
		NWFSRights rights = new NWFSRights();
		rights.setReadRights(true); //by default grant read and file scan rights.
		rights.setSearchRights(true);

		// Only the type name "File" gives code 1; directories and volumes get 0.
		String type = fsoe.getObjectType().getName();

		// 1 = file, 0 = directory
		int iType = FileRightsNode.DIR;
		if (type.equals("File"))
		{
			iType = FileRightsNode.FILE;
		}
		else
		{
			iType = FileRightsNode.DIR;
		}
   	FileRightsNode node = new FileRightsNode(iType, volume, path, rights);

   	// A node already in the table is not added, and the method returns false.
   	if(!fileTable.contains(node))
   	{
      	fileTable.addNode(node);
      	fileTable.sort();
      	deleteButton.setEnabled(true);

			// The node was added successfully

			return true;
      }

		// Node can't be added because it's already in the list

		return false;
   }




	/**
	 * Returns the volume root name joined to the selected row's path, adding a leading separator
	 * when the path lacks one. Returns null when no row is selected, no file system mapping
	 * exists, or a lookup fails.
	 */
	private String getFullFileName()
	{
		try
		{
			int index = fileTable.getSelectedRow();
			if(index ==-1)
				return null;
			// The volume is looked up as tree root name, separator and stored volume, e.g. root
			// "T" and volume "V" give "T/V".
			ObjectEntry volumeOE = ndsns.getObjectEntry(
														nsObj.getObjectEntry().
														getRoot().getName() + separator +
														fileTable.getNodeAt(index).getVolume());
			// The class is loaded on first use and cached in the static field.
			ObjectEntry fsVolumeOE =  shell.mapObjectEntryToInstanceOfNamespace(volumeOE, (fsNamespaceClass == null?
											  (fsNamespaceClass = loadClass("com.novell.admin.ns.fs.FSNamespace")):fsNamespaceClass).getName() );
			if (fsVolumeOE == null)
				return null;
			fsns = (FSNamespace)fsVolumeOE.getObjectType().getNamespace();
			String volumeName = fsns.mapVolumeToRootName(volumeOE);

			String pathName = fileTable.getNodeAt(index).getPath();

			// Make sure the path starts with a separator.

			if (!pathName.startsWith(separator))
			{
				pathName = separator + pathName;
			}
			return volumeName + pathName;
		}
		catch (SPIException e)
		{
			// SPI failures are shown to the user; a SnapinException returns null without a
			// message.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e);
			msg.setVisible(true);
			fixFocus();
			return null;
		}
		catch (SnapinException e)
		{
			return null;
		}
	}




	/**
	 * Same lookup as in getFullFileName; returns null after showing the error.
	 */
	private ObjectEntry getVolumeOE(String volume)
	{
		try
		{
			return ndsns.getObjectEntry(nsObj.getObjectEntry().getRoot().getName()+ separator + volume);
		}
		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e);
			msg.setVisible(true);
			fixFocus();
			return null;
		}

	}




	/**
	 * This static helper method is only here for the convenience of accessing
	 * Class.forName properly.  Class.forName will throw a ClassNotFoundException
	 * that has to be handled in all code, but is caused only by a coding error.
	 * An example of this would be mistyping a class name in a string.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}

		catch(java.lang.ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}




	//--- Private Fields
	private JButton addButton, deleteButton;			// Add/Delete buttons

	private JPanel  listPanel;

	private JCheckBox      supervisorCB, 	readCB,
						   writeCB, 		createCB,
						   eraseCB,			modifyCB,
						   fileScanCB, 	accessControlCB;

	private JLabel					fileLabel;

  	private NDSObjectRights rights;

  	private NDSPropertyRights fsVolRights;
  	private NDSPropertyRights fsPathRights;


  	private boolean write;

	private FileRightsTable			fileTable;  				//The List of File Rights values

	/**
	 * One separator serves both the NDS names built here and the stored paths.
	 */
	private String separator = "/";
	/**
	 * Field initializers run after the superclass constructor, so shell must already be set by
	 * then.
	 */
	private NDSNamespace ndsns = (NDSNamespace)shell.getNamespaceSnapin(
                                                        NDSNamespace.name);
	private FSNamespace fsns = null;

	/**
	 * Set by any add, delete or checkbox edit. While false, saveData writes nothing and returns
	 * true.
	 */
	private boolean isModified = false;
	private Vector deletedNodes = null;

	static Class fsNamespaceClass;

	String[] attributes;
}

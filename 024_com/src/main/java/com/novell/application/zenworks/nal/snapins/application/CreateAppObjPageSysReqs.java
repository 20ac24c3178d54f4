/*
 * A wizard page for creating an application object shows a system-requirements availability panel,
 * can preload it from an imported file, and later writes its contents to a directory object.
 * onActivate loads values from the model's file path, but only on the first activation and only
 * under the file creation option. nextPage stores the page on the model as sysReqsPage. saveData
 * splits the table's nodes into application nodes and non-group requirement nodes and streams them
 * into three inventory attributes through saveInventoryData. Unless the object is being
 * duplicated, it then saves the legacy OS requirements, and it finally writes the object through
 * its NDS namespace.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemReqNode;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemReqTable;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemRequirementsAvailabilityPanel;
import com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements.SystemRequirementsValues;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CreateAppObjPageSysReqs extends NWizardPage
                implements KeyListener, ListSelectionListener, MouseListener, ActionListener, PropertyChangeListener
{
	private Shell shell;
	private ApplicationObjectModel appObjModel;
  /**
   * Holds the three attribute handles that saveInventoryData looks up or creates; they are
   * overwritten on each call, so they only reflect the most recent save.
   */
  private SystemRequirementsValues systemRequirementsValues;
  /**
   * Starts true and is cleared before any load is tried, so if loadImageValues throws, later
   * activations still do not retry it.
   */
  private boolean firstTime = true;
	
	private SystemRequirementsAvailabilityPanel m_reqPanel = null;

  protected String invAttrName = "App:Inventory";             //$NON-NLS-1$
  protected String appInvAttrName = "App:Inventory Applications";      //$NON-NLS-1$
  protected String appPlatformAttrName = "App:Platform";      //$NON-NLS-1$

	
	public CreateAppObjPageSysReqs (NWizard wizard, Shell sh, ApplicationObjectModel model) 
	{
		super (wizard);
		shell = sh;
		appObjModel = model;
	  systemRequirementsValues = new SystemRequirementsValues(sh);
		layoutControls();				
	}

  public void layoutControls()
  {
    setLayout(new BorderLayout(0,5));

    JPanel	centerPanel = new JPanel(new BorderLayout());

    // The panel's table is the data source for nextPage and saveData, and its isModified flag
    // decides whether the inventory attributes are rewritten.
    m_reqPanel = new SystemRequirementsAvailabilityPanel(this.shell, this.wizard);
    m_reqPanel.layoutControls();
    //use the table background color
    centerPanel.setBackground(UIManager.getColor("Table.background"));
    centerPanel.add(m_reqPanel, BorderLayout.CENTER);

    add(centerPanel, BorderLayout.CENTER);
    JPanel buttonPanel = new JPanel(new BorderLayout(0,1));
    JPanel buttonFlowPanel = new JPanel(new FlowLayout (FlowLayout.RIGHT));
    buttonPanel.add(new JLabel(application.getString("ID_CONTINUE_CLICK_NEXT")), BorderLayout.NORTH);  // Click Next to continue. //$NON-NLS-1$
    buttonPanel.add(buttonFlowPanel, BorderLayout.SOUTH);
    add(buttonPanel, BorderLayout.SOUTH);
  }

  /*
   *  Populate the page when it is activated.
   */
	public int onActivate (final int direction)
	{
    /*
     *  Only read the imported information once
     *  so any changes that the user makes are not overwritten.
     */

    if (firstTime)
    {
      firstTime = false;

      /*
       *  The system requirements information is kept in different places depending
       *  on how the app object was created.  Read the information, if necessary.
       */
      if (appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_DUPLICATE)
      {
      	// Only the file creation option reads imported values; any other option that is not
      	// duplicate leaves the panel as laid out.
      	if( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE )
      	{
          String fileName = appObjModel.getPathToAotAxtFile();
          m_reqPanel.loadImageValues(fileName);
        }
      }
    }
    // The base class result is returned whether or not a load took place.
    return super.onActivate(direction);
	}

	public void actionPerformed(ActionEvent e) 
	{
			
	}
  
  /*
   *  The Next button is about to be pressed.
   */
	public int nextPage ()
	{
    SystemReqTable table = m_reqPanel.getTable();
    int iNumReqs = table.getNumNodes();
    SystemReqNode[] sysReqs = new SystemReqNode[iNumReqs];
    for (int i = 0; i < iNumReqs; i++)
    {
      sysReqs[i] = table.getNodeAt(i);
    }
		
		
		// Storing this page in the model's sysReqsPage field is the only effect nextPage has
		// outside the page.
		appObjModel.sysReqsPage = this;

			return 12;
	}
	
	public void keyReleased(KeyEvent e) 
	{

	}
	
	public void keyTyped(KeyEvent e) 
	{
	}
	
	public void keyPressed(KeyEvent e) 
	{
	}
	
	public void mousePressed(MouseEvent e) 
	{
	}
	
	public void mouseClicked(MouseEvent evt)
	{
	
	}
	
	public void mouseEntered(MouseEvent e) 
	{
			
	}
	
	public void mouseExited(MouseEvent e) 
	{
			
	}
	
	public void mouseReleased(MouseEvent e) 
	{
	}
	

	
	public void help () 
	{
			shell.launchHelp("novellzfdappman","crappsysreq", wizard); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void valueChanged(ListSelectionEvent e) 
	{
	}

	/**
	 * Save the inventory and legacy OS data into the object
	 */
	public void saveData(NSObject nsObj)
	{
    /*
     *  If we have new system requirements, save them.
     */
    SystemReqTable table = m_reqPanel.getTable();
    // The array is fetched even when nothing changed but is only used inside the modified branch;
    // getReqNodes filters by isGroup, so it may contain group nodes.
    SystemReqNode[] treeNodes = table.getNodeArray();
    // setToUnchanged at the end of this block means a second call with no further edits skips the
    // inventory rewrite.
    if (m_reqPanel.isModified())
    {
      // For example, nodes [app A, group G, OS X] give appNodes [A] and reqNodes [X]; G lands in
      // neither list but is still passed in the full array to the tree stream.
      SystemReqNode[] appNodes = getAppNodes(treeNodes);
      SystemReqNode[] reqNodes = getReqNodes(treeNodes);

      ByteArrayOutputStream reqStream = SystemRequirementsValues.getRequirementsListStream(reqNodes);
      TypedName[] typedApps = SystemRequirementsValues.getAppVector(appNodes);
      ByteArrayOutputStream treeStream = SystemRequirementsValues.getTreeNodeStream(
        treeNodes, appNodes, reqNodes, m_reqPanel.isShowIconsAlwaysChecked());
      // A null tree stream skips saveInventoryData entirely, yet the panel is still marked
      // unchanged below, so those edits are not retried on a later save.
      if( treeStream != null )
        saveInventoryData(reqStream, typedApps, treeStream, nsObj);
      m_reqPanel.setToUnchanged();
    }

    /*
     *  Save the legacy OS data, too, except for creation option 2.
     */
		 if(appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_DUPLICATE)
		 {
		 	// Only the duplicate option skips this; every other option reads the legacy OS data,
		 	// adds defaults if needed, and saves it.
		 	saveLegacyOSData(nsObj);
		 }
		  // The namespace comes from the object's type, and update writes the object after both
		  // save steps. A failure is only printed to standard output, and saveData returns
		  // normally.
		  NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
			try
			{   
			  ns.update(nsObj);	
			}
			catch(Exception e)
			{
			 System.out.println(" Exception\t"+e); //$NON-NLS-1$
			}
			
	}
  /**
   * Save data into inventory attributes
   */
  public boolean saveInventoryData (ByteArrayOutputStream reqStream,
                                 TypedName[] appList, ByteArrayOutputStream treeStream, NSObject nsObj)
  {
    /*
     *  Wrap the following in a try-catch so we can recover from modify/create
     *  exceptions when attributes already exist or do not exist in the object.
     */
    try
    {
       // Each attribute is looked up first; a null result leads to creation below, and an existing
       // one is modified in place.
       systemRequirementsValues.zenInvAppAttrib = 
          (NDSObjectAttribute) nsObj.getAttribute("zenappInventoryApplications"); //$NON-NLS-1$
        systemRequirementsValues.zenInvAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappInventory");  //$NON-NLS-1$
        systemRequirementsValues.zenInvTreeAttrib = 
          (NDSObjectAttribute) nsObj.getAttribute("zenappInventoryTree");  //$NON-NLS-1$

      // The applications attribute is created only for a non-empty list, so a missing attribute
      // plus a null or empty list writes nothing. An existing attribute is modified with appList
      // even when it is null or empty.
      if( systemRequirementsValues.zenInvAppAttrib == null && (appList != null) &&(appList.length > 0) )
      {
        systemRequirementsValues.zenInvAppAttrib = CAttribCreator.createMultiTypedName ( nsObj, "zenappInventoryApplications", appList, this );
      }
      else if( systemRequirementsValues.zenInvAppAttrib != null )
      {
        CAttribModifier.modifyMultiTypedName ( systemRequirementsValues.zenInvAppAttrib, appList );
      }
      if( systemRequirementsValues.zenInvAttrib == null )
      {
        // If creating the stream attribute throws, the attribute is read again and modified when
        // it now exists. If it is still missing, an SPIException goes to the outer catch, and any
        // other exception is wrapped in a RuntimeException that escapes this method.
        try
        { systemRequirementsValues.zenInvAttrib = CAttribCreator.createSTREAM ( nsObj, "zenappInventory", reqStream.toByteArray(), this); //$NON-NLS-1$
        }catch (Exception ce) {
          systemRequirementsValues.zenInvAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappInventory");  //$NON-NLS-1$
          if( systemRequirementsValues.zenInvAttrib == null )
          {
            if( ce instanceof SPIException ) throw (SPIException) ce;
            throw new RuntimeException(ce);
          }
          CAttribModifier.modifySTREAM ( systemRequirementsValues.zenInvAttrib, reqStream.toByteArray() );}
      }
      else
      {
        CAttribModifier.modifySTREAM ( systemRequirementsValues.zenInvAttrib, reqStream.toByteArray() );
      }
      // Unlike the inventory stream, a failure while creating the tree attribute is not retried as
      // a modify.
      if( systemRequirementsValues.zenInvTreeAttrib == null )
        systemRequirementsValues.zenInvTreeAttrib = CAttribCreator.createSTREAM (nsObj, "zenappInventoryTree", treeStream.toByteArray(), this );//$NON-NLS-1$
      else
        CAttribModifier.modifySTREAM ( systemRequirementsValues.zenInvTreeAttrib, treeStream.toByteArray() );
    }
    catch (SPIException spi)
    {
      // The message box reports the failure and false is returned; attributes already created or
      // modified before the exception are not rolled back.
      NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("DATA_NOT_SAVED")); //$NON-NLS-1$
      msg.setVisible(true);
      return false;
    }
    return true;
  }

  /**
   * Returns null only for a null vector; both callers always pass a non-null vector, so they get
   * an array that may be empty.
   */
  private SystemReqNode[] vecToArray(Vector nodeVector)
  {
    SystemReqNode[] result = null;
    if( nodeVector != null )
    {
      result = new SystemReqNode[nodeVector.size()];
      for( int i=0; i<nodeVector.size(); i++ )
        result[i] = (SystemReqNode)nodeVector.get(i);
    }
    return( result );
  }

  /**
   * Selects the nodes whose type equals typeApp; a null input array yields an empty array rather
   * than null.
   */
  private SystemReqNode[] getAppNodes(SystemReqNode[] nodes)
  {
    Vector result = new Vector();
    if( nodes != null )
    {
      for( int i=0; i<nodes.length; i++ )
        if( nodes[i].getType().equals(SystemRequirementsValues.typeApp) )
          result.add(nodes[i]);
    }
    return( vecToArray(result) );
  }

  /**
   * Keeps only nodes that are neither applications nor groups, so group headings never reach the
   * requirements stream.
   */
  private SystemReqNode[] getReqNodes(SystemReqNode[] nodes)
  {
    Vector result = new Vector();
    if( nodes != null )
    {
      for( int i=0; i<nodes.length; i++ )
      {
        if( !nodes[i].getType().equals(SystemRequirementsValues.typeApp) )
          if( !nodes[i].isGroup() )
            result.add(nodes[i]);
      }
    }
    return( vecToArray(result) );
  }


  public void propertyChange( PropertyChangeEvent evt )
  {
  }

  /*
	***********************************
	* save the legacy OS requirements, adding
	* default OS requirements when none exist
	***********************************
	*/

	public boolean saveLegacyOSData(NSObject nsObj)
	{
		// The fully qualified names refer to same-package classes, not to the imported
		// NewSystemRequirements types that share their simple names.
		com.novell.application.zenworks.nal.snapins.application.SystemReqTable sysTable = new com.novell.application.zenworks.nal.snapins.application.SystemReqTable();
		com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues sysReqValues = new com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues(shell);
		// Fills sysTable from the object's existing legacy data, using a fresh values instance
		// rather than the systemRequirementsValues field.
		com.novell.application.zenworks.nal.snapins.application.SystemRequirementsAvailabilityPanel.readLegacyData(nsObj,sysTable, shell, sysReqValues);
				
		Vector allNodes = sysTable.getAllNodes();
		boolean foundOS = false;
		// The scan does not stop early; foundOS ends true if any node has type typeOS, and only
		// then are the defaults left out.
		for(int i = 0; i < allNodes.size(); i++)
		{
			com.novell.application.zenworks.nal.snapins.application.SystemReqNode currentNode = (com.novell.application.zenworks.nal.snapins.application.SystemReqNode)allNodes.get(i);
			if(com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.typeOS.equals(currentNode.getType()))
			{
				foundOS = true;
			}
		}
		if(!foundOS)
		{
			/* No OS requirement was found, so add in default
			 * Windows 98 and Windows NT/2000/XP requirements
			*/
			com.novell.application.zenworks.nal.snapins.application.SystemReqNode node = new com.novell.application.zenworks.nal.snapins.application.SystemReqNode(com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.dontShowVal, com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.typeOS, "Windows 98",com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.greaterThanEqual,"");//$NON-NLS-1$ //$NON-NLS-2$ 
			allNodes.add(node);
			node = new com.novell.application.zenworks.nal.snapins.application.SystemReqNode(com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.dontShowVal, com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.typeOS, "Windows NT/2000/XP",com.novell.application.zenworks.nal.snapins.application.SystemRequirementsValues.greaterThanEqual,"");//$NON-NLS-1$ //$NON-NLS-2$
			allNodes.add(node);
			
		}
		try
		{
			// On an SPIException a message box is shown and false is returned; saveData ignores
			// this result and still calls update on the object.
			com.novell.application.zenworks.nal.snapins.application.SystemRequirementsAvailabilityPanel.saveLegacyData(nsObj, sysTable, shell, this, sysReqValues);
			return true;
		}
		catch (SPIException spi)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spi, application.getString("DATA_NOT_SAVED")); //$NON-NLS-1$
			msg.setVisible(true);
			return false;
		}


		
	}
}

/*
 * Provides a modal dialog that collects a resource name, an optional template and options, creates
 * the cluster resource object in NDS, and later reports it to the cluster. The Create button stays
 * disabled until the name field is non-empty. createClusterResourceObject returns successfulFlag;
 * each failure shows a message box and returns false, which leaves the dialog open for correction.
 * After the dialog closes, the caller reads isCreateSuccessful, isAdditionalPropertiesChecked and
 * getObjectEntry, and then calls complete(). complete() opens a CMA connection and sends an online
 * or poll message, but only for clusters with version 260 or above.
 */
package com.novell.admin.ndssnapins.ncs.toolbar.resources;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.ResourceScripts;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAEvent;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAListener;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * <p>Create A New Cluster Resource Dialog.</p>
 */
public final class NewClusterResourceDialog extends NDialog
	implements ActionListener, KeyListener, CMAListener {

	private JCheckBox resourceTemplateCB, additionalPropertiesCB, autoOnlineResourceCB;
 	private JButton createButton, helpButton, cancelButton;
	private NSizedTextField resourceNameTF, templateNameTF;
	private JButton templateButton;
	private Shell shell;
	private ObjectEntry clusterOe;
	/**
	 * Read once in the constructor; the threshold 260 controls both the auto-online checkbox and
	 * whether complete() does anything.
	 */
	private int version;
	/**
	 * Stays null until a create succeeds.
	 */
	private ObjectEntry resourceOe;
	private boolean successfulFlag;     // successfully created cluster resource ?
	/**
	 * Taken from the checkbox at create time; complete() also uses it to decide whether to re-read
	 * the revision.
	 */
	private boolean additionalPropertiesFlag;
	/**
	 * The resource revision that complete() sends in the CMA message to the cluster.
	 */
	private int resourceRev;

	public NewClusterResourceDialog( Shell shell, ObjectEntry clusterOE )
	{        
		super( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), true);

		this.shell = shell;
		this.clusterOe = clusterOE;
		// version must be set before addFields runs, because addFields checks it to decide whether
		// to show the auto-online option.
		this.version = NCSNDS.getClusterVersion( this.clusterOe );

		successfulFlag = false;

		this.getContentPane().setLayout( new BorderLayout(10, 5) );
		addFields();
		addButtons();

		pack();
	}
	
	public boolean isAdditionalPropertiesChecked()
	{
		return additionalPropertiesFlag;
	}
	
	public boolean isCreateSuccessful()
	{
		return successfulFlag;
	}
	
	public ObjectEntry getObjectEntry()
	{
		return resourceOe;
	}


	//
	// Dialog Methods
	//
	public void showHelp()
	{
		shell.launchHelp( "novellcs", "create_resource", this );
	}

	// add all the fields (components) to the dialog
	private void addFields()
	{
		JLabel resourceNameLB;
		JPanel bodyPanel, resourceNamePanel, optionsPanel;
		NTitledPanel templatePanel;

		// Create Resource Name sub-panel
 		resourceNamePanel = new JPanel( new GridLayout ( 2, 1, 10, 5 ) );
 		resourceNameLB = new JLabel( NCSStrings.getString("RESOURCE_NAME") );
 		// The label built on the previous line is replaced by the factory's result, and the rest
 		// of the code uses that result.
 		resourceNameLB = NConeFactory.novellJLabel(resourceNameLB, NCSStrings.getString("RESOURCE_NAME"), "");
 		resourceNameTF = new NSizedTextField( 64 );
 		NConeFactory.makeRelation(resourceNameLB,resourceNameTF);
 		resourceNameTF.addKeyListener( this );
 		resourceNamePanel.add( resourceNameLB );
 		resourceNamePanel.add( resourceNameTF );

		// Create Inherit Template sub-panel
		templatePanel = new NTitledPanel( NCSStrings.getString("INHERIT_TEMPLATE"), new BorderLayout( 10, 0 ) );
        templateNameTF = new NSizedTextField( 64 );
        NConeFactory.novellJTextField(templateNameTF, NCSStrings.getString("INHERIT_TEMPLATE"), "");
        JLabel l = new JLabel( NCSStrings.getString("INHERIT_TEMPLATE") );
        NConeFactory.makeRelation( l, templateNameTF );
		templatePanel.add( templateNameTF, BorderLayout.CENTER );
        // The anonymous JButton subclass fixes the preferred and minimum size at 20x20 pixels, so
        // the browse icon stays small beside the stretched text field.
        templateButton = NConeFactory.novellJButton(new JButton(uicommon.getImageIcon("Browser.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(20, 20 );
            }
            public Dimension getMinimumSize()
            {
                return new Dimension(20, 20);
            }
        }, NCSStrings.getString("BROWSE"), "");
        templateButton.addActionListener( this );
        templatePanel.add( templateButton, BorderLayout.EAST );

		// Create Options sub-panel
        optionsPanel = new JPanel(new GridLayout(2, 1, 10, 5 ) );
        resourceTemplateCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(NCSStrings.getString("RESOURCE_TEMPLATE")),"");
        Loc.setText(resourceTemplateCB, NCSStrings.getString("RESOURCE_TEMPLATE"));
        resourceTemplateCB.setHorizontalAlignment( SwingConstants.LEFT );
        resourceTemplateCB.addActionListener(this);
        additionalPropertiesCB = NConeFactory.novellJCheckBox( new JCheckBox(), Loc.removeHotChar(NCSStrings.getString("DEFINE_ADDITIONAL")), "");
        Loc.setText(additionalPropertiesCB, NCSStrings.getString("DEFINE_ADDITIONAL"));
        additionalPropertiesCB.setHorizontalAlignment( SwingConstants.LEFT );
        autoOnlineResourceCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(NCSStrings.getString("AUTO_ONLINE_RESOURCE")), "");
        Loc.setText(autoOnlineResourceCB, NCSStrings.getString("AUTO_ONLINE_RESOURCE"));
        autoOnlineResourceCB.setHorizontalAlignment( SwingConstants.LEFT );
        optionsPanel.add( resourceTemplateCB );
        optionsPanel.add( additionalPropertiesCB );
        // For versions below 260 the auto-online checkbox is created but never shown; complete()
        // returns early for those versions in any case.
        if(version >= 260)
            optionsPanel.add( autoOnlineResourceCB );

		// Place all three panels into bodyPanel
		bodyPanel = new JPanel( new BorderLayout( 10, 5 ) );
		bodyPanel.add( resourceNamePanel, BorderLayout.NORTH );
		bodyPanel.add( templatePanel, BorderLayout.CENTER );
		bodyPanel.add( optionsPanel, BorderLayout.SOUTH );

		// add bodyPanel to the dialog
		this.getContentPane().add( bodyPanel, BorderLayout.CENTER );
	}
	
	// add buttons to the dialog
	private void addButtons()
	{
		JPanel buttonPanel = new JPanel( new GridLayout( 1, 3, 5, 10 ) );

		createButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(NCSStrings.getString("CREATE")), "");
		Loc.setText(createButton, NCSStrings.getString("CREATE"));
		// keyReleased enables the button once the name field holds text.
		createButton.setEnabled( false );
		buttonPanel.add( createButton );
		createButton.addActionListener( this );

		cancelButton = NConeFactory.novellJButton(new JButton(NCSStrings.getString("CANCEL")), NCSStrings.getString("CANCEL"), "");
		Loc.setText(cancelButton, NCSStrings.getString("CANCEL"));
		buttonPanel.add( cancelButton );
		cancelButton.addActionListener( this );
		
		helpButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(NCSStrings.getString("HELP")), "");
		Loc.setText(helpButton, NCSStrings.getString("HELP"));
		buttonPanel.add( helpButton );
		helpButton.addActionListener( this );

		// The "South" string constraint is the same as BorderLayout.SOUTH.
		this.getContentPane().add( "South" ,buttonPanel);
	}

	/**
	 * Create the Cluster Resource
	 */
	private boolean createClusterResourceObject()
	{
		try
		{
			// get the resource name
			String objectName = resourceNameTF.getText();
			// The checkbox state is captured before validation, so the flag is updated even when
			// this attempt fails.
			additionalPropertiesFlag = additionalPropertiesCB.isSelected();

			// check if resource object already exists
			NDSNamespace ns = (NDSNamespace)clusterOe.getObjectType().getNamespace();
			// A duplicate name shows a message, moves focus back to the name field and returns
			// false, so the user can retry.
			if ( ns.doesExist( clusterOe, objectName ) )
			{
				NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("OBJECT_ALREADY_EXISTS"), 3);
				m.setVisible( true );
				resourceNameTF.requestFocus();
				return successfulFlag;
			}

			// Lookup template str from GUI
			String templateStr = templateNameTF.getText();
			// An empty template field means the object is created from scratch instead of being
			// copied from a template.
			if ( templateStr.length() != 0 )
			{
				ObjectEntry templateObj=null;
				boolean objectOK=true;

				// try to lookup ObjectEntry of the template
				try
				{
					templateObj = ns.getObjectEntry(clusterOe, templateStr);
					// The name is resolved relative to the cluster object; a failed lookup and a
					// wrong object type both lead to the same invalid-template message.
					if ( !templateObj.getObjectType().getName().equals( "NCS:Resource Template") )
					{
						objectOK = false;
					}
				}
				catch( SPIException e )
				{
					objectOK = false;
				}

				// object does not exist in NDS or not type NCS:Resource Template
				if ( !objectOK )
				{
					NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("ERROR_INVALID_RESOURCE_TEMPLATE"), 3);
					m.setVisible( true );
					templateNameTF.requestFocus();
					return successfulFlag;
				}
				// The resource-template checkbox is passed on, so the copy can itself be created
				// as a template.
				resourceOe = NCSNDS.createResourceFromTemplate( clusterOe, templateObj, objectName, resourceTemplateCB.isSelected() );
			}
			else
			{
				if(resourceTemplateCB.isSelected())
				{
					// A template gets empty load and unload scripts; a normal resource gets
					// scripts that ResourceScripts builds from the resource name.
					resourceOe = NCSNDS.createResource( clusterOe, objectName, "NCS:Resource Template", "", "");
				}
				else
				{
					resourceOe = NCSNDS.createResource( clusterOe, objectName, "NCS:Cluster Resource", ResourceScripts.loadScript(objectName), ResourceScripts.unloadScript(objectName));
				}
			}
			// The revision is read right after creation, because complete() needs it for the CMA
			// message.
			resourceRev = NCSNDS.getResourceRevision(resourceOe);
			// Refreshing the view makes the new object appear in the shell.
			shell.refreshCurrentView();

			successfulFlag = true;
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox nsm = new NSPIExceptionMsgBox( shell, e);
			nsm.setVisible (true);
			return successfulFlag;
		}
		catch ( AdminException e )
		{
			// AdminException, SnapinException, NamespaceException and ComponentCreationException
			// all produce the "data not saved" text plus the exception string, and a veto gets its
			// own message; each handler returns false, so the dialog stays open.
			NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1);
			m.setVisible( true );
			return successfulFlag;
		}
		catch ( SnapinException e )
		{
			NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1);
			m.setVisible( true );
			return successfulFlag;
		}
		catch ( SnapinVetoException e )
		{
			// operation vetoed
			NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("OPERATION_VETOED"), 1);
			m.setVisible( true );
			return successfulFlag;
		}
	    catch( NamespaceException e )
	    {
			NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1);
			m.setVisible( true );
			return successfulFlag;
	    }
	    catch ( ComponentCreationException e )
	    {
			NMsgBox m = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1);
			m.setVisible( true );
			return successfulFlag;
	    }
		// This return is reached only after a successful create, so it returns true.
		return successfulFlag;
	}

	public void complete()
	{
		// Clusters below version 260 and template objects are never reported to the cluster.
		if (version < 260)
			return;

		if (resourceTemplateCB.isSelected())
			return;

		// Try to auto start the resource
		if (autoOnlineResourceCB.isSelected()) 
		{
	       try {
			   // A failure here is only logged, and the cluster is still notified below.
			   NCSNDS.setResourceOnline( resourceOe, true);
		   } catch(Exception ce ) {  
			   Debug.out("setResourceOnline() "+ce);
		   }  
		}

		if (additionalPropertiesFlag) 
		{
			try {
				// The revision is re-read so the value sent reflects any edits made in the details
				// view, which the caller opens before calling complete().
				resourceRev = NCSNDS.getResourceRevision(resourceOe);
			} catch(Exception ce ) {  
		 	    Debug.out("getResourceRevision() "+ce);
			}
		}

		CMAConnection cc = null;

		 try 
		{
			 cc = new CMAConnection(clusterOe);
			 // The listener is registered before the socket opens, so cmaEvent receives every
			 // reply.
			 cc.addCMAListener(this);
			 cc.openSocket();

			 if (autoOnlineResourceCB.isSelected())
			 {
				 Debug.out("Send Message: "+resourceOe.getName()+"="+resourceRev+"=-1");
				 // With auto-online selected, an online request is sent instead of a poll.
				 cc.sendMessage(CMAMesg.getResourceOnline(resourceOe.getName(), resourceRev, -1));
			 } 
			 else
			 {
				 Debug.out("NewClusterResource: Tell CRM a new resource exists");
				 // Without auto-online, a poll message only tells the cluster that the new
				 // resource exists.
				 cc.sendMessage(CMAMesg.getResourcePoll(resourceOe.getName(), resourceRev));
			 }

			 Debug.out("Wait for Reply");
			 // Blocks until the cluster replies and then closes the connection.
			 cc.waitForReplyAndClose();

			 Debug.out("Remove CMAListener");
			 cc.removeCMAListener(this);

			 Debug.out("Close CMA");
			 cc = null;
		 } 
		 catch(CMAException ce) 
		{
			 Debug.out("---------------------------- CMAException ----------------------------");
			 Debug.out(ce);
			 Debug.out("---------------------------- CMAException ----------------------------");
		 } 
		 finally 
		{
			 // Runs whether or not the CMA exchange succeeded, so the resource is always added to
			 // NCSNDS; an exception other than CMAException still propagates after this line.
			 NCSNDS.addResource(resourceOe);
		 }
	}

	/**
	 * CMAEvent
	 */
	public void cmaEvent(CMAEvent ce)
	{
		// Every event is logged; only the message-carrying type is unpacked further.
		Debug.out("CMAEvent: "+ce);
		// event type 3001 carries a CMA message
		if(ce.getType() == 3001) 
		{
			CMAMesg mesg = ce.getCMAMesg();
			Debug.out("NewClusterResourceDialog: "+mesg);
		}
	}

	/**
	 * ActionListener Method
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object source = e.getSource();
		if ( source == resourceTemplateCB ) {
			// Auto-online is disabled while the template option is checked, which matches
			// complete() skipping templates.
			autoOnlineResourceCB.setEnabled( !resourceTemplateCB.isSelected() );
		} else if ( source == createButton ) {
			if ( createClusterResourceObject() )
			{
				// The dialog closes only on success; a failed create keeps it open with the user's
				// input.
				dispose();
			}

		} else if ( source == cancelButton ) {
			 dispose();

		} else if ( source == helpButton ) {
			showHelp();

		} else if ( source == templateButton ) {
			NDSNamespace ns = (NDSNamespace)clusterOe.getObjectType().getNamespace();
			ObjectType filterTypes[] = new ObjectType[1];
			// The selector shows only Resource Template objects and starts at the cluster object.
			filterTypes[0] = new ObjectType( "NCS:Resource Template", ns, false );
			ObjectEntrySelector selector = new ObjectEntrySelector( shell.getShellFrame() );
			selector.setSelectionMode( 0 );
			selector.setFilter( "", filterTypes );
			selector.setInitialContext( clusterOe );
			selector.show();
			ObjectEntry[] selected = selector.getSelectedObjectEntries();
			// Only the first selected entry is used, and nothing changes when the selection is
			// null or empty.
			if ( (selected != null) && (selected.length > 0) )
			{
				// Only the name is stored; createClusterResourceObject resolves it again relative
				// to the cluster when Create is pressed.
				templateNameTF.setText( selected[0].getName() );
			}
		}

	}

	/**
	 * KeyListener methods
	 */
	public void keyPressed( KeyEvent e )
	{
		switch ( e.getKeyCode() )
	    {
			case KeyEvent.VK_ESCAPE:
				dispose();
				break;
			case KeyEvent.VK_ENTER:
				// Enter goes through the same enabled check as the button, so an empty name is
				// never submitted from the keyboard.
				if ( createButton.isEnabled() && createClusterResourceObject() )
				{
	       			dispose();
				}
				break;
			case KeyEvent.VK_F1:
				showHelp();
	       		break;
	       	default:
	       		break;
		}
	}

	public void keyTyped( KeyEvent e )
	{
	}
	
	public void keyReleased( KeyEvent e )
	{
		Object source = e.getSource();
		if ( source == resourceNameTF )
		{
			// The button state is recomputed on each key release in the name field; a name made
			// only of spaces counts as non-empty.
			if ( resourceNameTF.getText().length() == 0 )
			{
				createButton.setEnabled( false );
			}
			else
			{
			    createButton.setEnabled( true );
			}
		}
	}
}

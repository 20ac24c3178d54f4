/*
 * Adds a toolbar and menu action that creates a new cluster resource under the single selected
 * cluster object. The shell is stored and the selection listener is registered in
 * initAbstractSnapin, so that call must come before any other method here. selectionChanged
 * enables the action only for one selected container of type "NCS:NetWare Cluster". execute checks
 * add rights, runs the modal NewClusterResourceDialog, optionally opens the details view of the
 * new object, and then calls the dialog's complete() to notify the cluster.
 */
package com.novell.admin.ndssnapins.ncs.toolbar.resources;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.Icon;

/**
 * <p>Create New Cluster Resource.</p>
 */
public final class NewClusterResource extends AbstractToolBarMenuSnapin
   implements ShellSelectionListener, ExternalCreatorSnapin
{
    /**
     * Assigned only in initAbstractSnapin; every other method dereferences it and would throw if
     * called before initialization.
     */
    private Shell shell;
    private SnapinContext context;

    //
    // AbstractSnapin methods
    //

    public boolean initAbstractSnapin( InitSnapinInfo initInfo )
    {
    	boolean initialized = true;
    	shell = initInfo.getShell();
    	// Registering here keeps the enabled state in step with the shell selection through
    	// selectionChanged.
    	shell.addShellSelectionListener(this);
    	context = initInfo.getSnapinContext();
    	return initialized;
    }

    public void shutdownAbstractSnapin()
    {
    	// Unregistering stops the shell from calling back into this snapin after shutdown.
    	shell.removeShellSelectionListener( this );
    }

    //
    // AbstractToolbarMenuSnapin methods
    //

    public void execute()
    {
        ObjectEntryCollection currentSelections;
        ObjectEntry clusterOE=null;
        currentSelections = shell.getCurrentSelections();
        // With zero or several selected objects nothing happens; selectionChanged normally keeps
        // the action disabled in that case anyway.
        if ( currentSelections.hasSingleElement() )
        {
            // Get the ObjectEntry and ObjectType
            clusterOE = currentSelections.getFirstElement();
            // The cast assumes the selected object lives in the NDS namespace; any other namespace
            // throws ClassCastException here.
            NDSNamespace ns = (NDSNamespace)clusterOE.getObjectType().getNamespace();

            // ensure have add rights in context of this object
            try
            {
                // Effective rights are computed for the identity currently authenticated against
                // this cluster object, because the new resource is created as its child.
                NDSObjectRights rights = (NDSObjectRights)ns.getObjectEffectiveRights( clusterOE, ns.getAuthenticatedIdentity( clusterOE ) );
                if ( !rights.hasAddRights() )
                {
                    NMsgBox b = new NMsgBox( shell.getShellFrame(), NCSStrings.getString("NEW_CLUSTER_RESOURCE"), NCSStrings.getString("INSUFFICIENT_RIGHTS"), 1);
                    b.setVisible( true );
                    return;
                }
                NewClusterResourceDialog d = new NewClusterResourceDialog( shell, clusterOE );
				
    			// The dialog was built as modal, so show() blocks until it is disposed, and the
    			// flags read afterwards reflect what the user did.
    			d.show();
				boolean bResult = d.isCreateSuccessful();
				if(bResult && d.isAdditionalPropertiesChecked())
				{					
					ObjectEntry oe = d.getObjectEntry();
					// The details view opens before complete(), so any edits made there happen
					// before the cluster is notified.
					shell.showDetails(new DefaultObjectEntryCollection(oe), true);
				}
                Debug.out( "Call dialog complete" );
				if(bResult)
				{
					// complete() is called only after a successful create, because it uses the
					// resource entry that the dialog created.
					d.complete();
				}

            }
            catch ( SPIException e )
            {
                NSPIExceptionMsgBox nsm = new NSPIExceptionMsgBox( shell, e);
                nsm.setVisible (true);
            }
        }
    }

    //
    // ShellSelectionListener method
    //

    public void selectionChanged(ShellSelectionEvent e)
    {
		ObjectEntryCollection k = shell.getCurrentSelections();
		if ( k.hasSingleElement() )
        {
			ObjectEntry obj = k.getFirstElement();
			// Both checks must pass: the object must be a container and its type name must match
			// exactly.
			if ( obj.getObjectType().isContainer() && obj.getObjectType().getName().equals( "NCS:NetWare Cluster"))
			{
				this.setEnabled(true);
			}
			else
			{
				this.setEnabled(false);
			}        	
		}
        else
        {
			this.setEnabled(false);
		}
    }

    //
    // Snapin details
    //
    public Icon getIcon()
    {
        return NCSUtil.getIcon(this, shell.getShellFrame(), "ClusterResource24x24.gif");
    }

    public String getMenuName()
    {
        return NCSStrings.getString("CLUSTER_RESOURCE_MENU");
    }

    public String getMenuLocation()
    {
        return "File%New%%Cluster";
    }

    public String getToolTip()
    {
        return NCSStrings.getString("NEW_CLUSTER_RESOURCE");
    }

    public String getSnapinName()
    {
        return NCSStrings.getString("CLUSTER_RESOURCE_NAME");
    }

    public String getSnapinDescription()
    {
        return NCSStrings.getString("CLUSTER_RESOURCE_DESCRIPTION");
    }
}

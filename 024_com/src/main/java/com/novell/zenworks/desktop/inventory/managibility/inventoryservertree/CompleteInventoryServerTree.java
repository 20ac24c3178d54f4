package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MutableSelectionSet;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.awt.Component;
import java.awt.Cursor;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

/** Complete tree view of the inventory servers within the selected containers.
 */
public class CompleteInventoryServerTree implements NDSSchemaConstants, ViewSnapin, MutableSelectionSet, Runnable
{
    // Constants:  //////////////////////////////////////////////////////////////////////////////////////////

    public static final boolean		debug_c				= false;

    // Variables:  //////////////////////////////////////////////////////////////////////////////////////////

    private static  Shell          				shell				= null;

    /**
     * Set once in the constructor; initSnapin refuses to load when it is null.
     */
    private         ResourceBundle              completeInventoryServerBundle;

    /**
     * Both threads run this same object; run() decides which one builds the tree and which one
     * redraws, by the identity of the running thread.
     */
    Thread partialDiagram;

    Thread treeinfoInstantiator;

	// true when the diagram has been built
    private boolean refreshed = false;
    // used to store the treecontext currently selected item
    private ObjectEntry selection;
  	// the entire tree has been parsed
	private volatile boolean treeComplete = false;
	// object representing the diagram
	private TreeInfo theTree = null;
	// object representing the display
	private TheDisplay theDisplay = null;
	// last seen viewsnapincontext
    private ViewSnapinContext lastViewContext = null;
    // more than one eligible container
    private boolean contains_servers = false;
    // list of Rdns selected through the object selector
    private static ObjectEntry[] selectedNodes = null;

    // Constructors:  ///////////////////////////////////////////////////////////////////////////////////////

    public CompleteInventoryServerTree()
    {
        completeInventoryServerBundle = InventoryServerResourceLoader.getBundle();
    }

    // Methods of interface Snapin  : PUBLIC  ///////////////////////////////////////////////////////////////////////////////////

    public String getSnapinName()
    {
        return completeInventoryServerBundle.getString("COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return completeInventoryServerBundle.getString("COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        if( completeInventoryServerBundle == null)
        {
            return false;
        }

        // Static, so setSelectedNodes, which is also static, can use it; initSnapin must run
        // before any selector is shown.
        shell = initSnapinInfo.getShell();

        return true;
    }

    public void shutdownSnapin()
  	{
        System.out.println("Enetring Shutdown...");
        // The shell, the tree and the display stay: the threads of the last getView may still be
        // building and drawing the tree with them.
        // selectedNodes is static and not cleared here, so a later instance reuses the containers
        // picked before.
        lastViewContext = null;
        System.gc();
    }

    // Methods of interface ViewSnapin  : PUBLIC  //////////////////////////////////////////////////////////////////////////////
    public Component getView(ViewSnapinContext viewSnapinContext)
    {
        lastViewContext = viewSnapinContext;
        ObjectEntry selected;
        ObjectEntry[] containers = null;
        boolean inNamespace = false;

        // While a build is still running, hand back the current display rather than start a second
        // build.
        if( (partialDiagram != null) && partialDiagram.isAlive() )
        {
            return theDisplay;
        }

        selected = shell.getTreeSelection();

        // Selecting the namespace root is recognised only by its name, compared ignoring case.
        if(selected.getName().equalsIgnoreCase("NDS") )
        {
            // root container
            inNamespace = true;
        }

        System.out.println("Tree selection = "+inNamespace);

        // is this a root container
        if(selected.getName().equalsIgnoreCase("NDS")&&
            selectedNodes == null)
        {
                setSelectedNodes(selected);
        }
        else
            {
                // a regular object was selected
                if(shell.isContainer(selected))
                {
                    containers = new ObjectEntry[1];
                    containers[0] = selected;
                }

            }

        // Nothing to map: a non-container was selected, or the root was chosen and the selector
        // was cancelled. theDisplay may still be null here.
        if( (containers == null && !inNamespace) || (selectedNodes == null && inNamespace) )
        {
            if (theDisplay == null)
            {
                MapDescriptionWindow.setServerList(new Vector(0), MapResourceWorker.getDescriptionString("MAP_COMPLETEVIEW_NAME") );
            }
            return theDisplay;
        }

        if( inNamespace )
            theTree = new TreeInfo(shell, selectedNodes );
        else
            theTree = new TreeInfo(shell, containers );

        // With no inventory servers the view returns null and no threads are started.
        if (theTree.getInvServers() == 0)
        {
            JOptionPane.showMessageDialog(shell.getShellFrame(),
                                        completeInventoryServerBundle.getString("NO_INV_SERVER"),
                                        "Map Tool",
                                        JOptionPane.ERROR_MESSAGE);

                MapDescriptionWindow.setServerList(new Vector(0), MapResourceWorker.getDescriptionString("MAP_COMPLETEVIEW_NAME") );
            return null;
        }

        // Busy state set here is only cleared when the redraw thread sees the tree complete.
        shell.setBusy(this, true, 1);

        // start up the treeinstantiation and the visualisation sytems
        treeinfoInstantiator = new Thread( this );
        partialDiagram = new Thread( this );
        // Created before either thread starts, because the builder may add an error panel to it
        // and the redraw thread calls theDisplay.updateDisplay.
        theDisplay = new TheDisplay(shell, viewSnapinContext);
        treeinfoInstantiator.start();
        partialDiagram.start();

        System.out.println("*MAP CIS.getView exit");

        return theDisplay;
    }

    public String getUniqueID()
    {
        return "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree";
    }

    public String getViewMenuName()
    {
        return completeInventoryServerBundle.getString("COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME");
    }

    public void setInactive(Component c)
    {
    }

    public ObjectEntryCollection getSelectedObjects()
    {
        if (theDisplay == null)
        {
            return new DefaultObjectEntryCollection(new ObjectEntry[0]);
        }
        else
        {

            return theDisplay.getSelectedObjects();
        }

    }
    public void setSelectedObjects(ObjectEntryCollection oec)
    {
        if (theDisplay != null)
        {
            System.out.println("*MAP CIS.setSelectedObjects - display is not null");
            theDisplay.setSelectedObjects(oec);
        }

    }
    public void addSelectedObjects(ObjectEntryCollection oec)
    {
        if (theDisplay != null)
        {
            System.out.println("*MAP CIS.addSelectedObjects - display is not null");
            theDisplay.addSelectedObjects(oec);
        }

    }

    // lets the user pick the containers to map
    public static boolean setSelectedNodes(ObjectEntry oe)
    {
        boolean retValue = false;
        String[] types = {"Organizational Unit",
                          "Organization",
                          "Top",
                          "Country",
                          "Domain",
                          "Locality"};

        // Filters to container types only; a cancelled dialog returns false and leaves any earlier
        // selectedNodes in place.
        ObjectEntrySelector example2 = new ObjectEntrySelector(shell.getShellFrame(), oe);
        example2.setFilter("*", types);
        example2.setSelectionMode(2);
        example2.setDialogMode(2);
        example2.setCollectionMode(2);
        example2.setRootSelectable(true);

       	example2.show();

       	if (example2.getSelectedObjectEntries() != null)
       	{
            retValue = true;
            selectedNodes = example2.getSelectedObjectEntries();
     	}

     	return retValue;
    }

     public void clearSelection()
    {
        if (theDisplay != null)
        {
            System.out.println("*MAP CIS.clearSelection - display is not null");
            theDisplay.clearSelection();
        }

    }

    public void selectAll()
    {
        if (theDisplay != null)
        {
            System.out.println("*MAP CIS.selectAll - display is not null");
            theDisplay.selectAll();
        }

    }
    public void ensureObjectIsVisible(ObjectEntry oe)
    {
        if (theDisplay != null)
	    {
            System.out.println("*MAP CIS.ensureObjIsVsble-display is not null");
            theDisplay.ensureObjectIsVisible(oe);
    	}


    }

    /**
     * The treeinfoInstantiator thread builds the tree; the other thread polls the tree every
     * 500 ms, redrawing as it grows.
     */
    public void run()
    {
        // the redraw thread, while the other one builds the diagram
        if(Thread.currentThread() != treeinfoInstantiator)
        {
            // in the process of building the diagram
			Cursor milcursor = new Cursor(Cursor.WAIT_CURSOR);

            // Redraws happen only when the tree grows: sizes 0, 3, 3, 5 give redraws at 3 and 5.
            int lastNo = 0;

            while(!treeComplete)
            {
                // set the busy icon
				shell.setCursor(milcursor);
				if(theTree != null)
                {
    		    	try
                    {
                        Thread.currentThread().sleep(500);
    		    	}
                    catch (InterruptedException ie)
                    {
                    }

                    // update the display when the tree has grown
                    int curLev = theTree.getServerTree().size();
                    if(curLev > lastNo)
                    {
                        lastNo = curLev;
                        theDisplay.updateDisplay(theTree.getServerTree());
                    }
                }

            }
            // Servers added after the last poll, or before the first, are drawn here.
            if(theTree != null && theTree.getServerTree().size() > lastNo)
            {
                theDisplay.updateDisplay(theTree.getServerTree());
            }

			// stop busy icon
        	shell.setBusy(this, false, 1);
			shell.setCursor((new Cursor(Cursor.DEFAULT_CURSOR)));
			// The flag is reset so the redraw thread of the next getView polls again.
			treeComplete = false;
			Thread.currentThread().stop();
        }
        else
        {
    		try
            {
		    	theTree.completeTree();
                // Setting this ends the redraw thread's polling loop.
                treeComplete = true;

                Thread.currentThread().stop();
        	}
            catch (Exception e)
            {
                // On a build failure the error is shown inside the display and both threads are
                // stopped, with the flag reset for the next attempt.
                ErrPanel error = new ErrPanel(e.getMessage());
                theDisplay.getViewport().add(error);
		    	treeComplete = false;
                partialDiagram.stop();
                shell.setBusy(this, false, 1);
                shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                treeinfoInstantiator.stop();
		    }
        }
    }

}

package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * This class implements the common stuff required for DevView and SegView to
 * display the popup to jump to other view.
 */

public class JumpPopupSnapin
    implements PopupMenuSnapin, DynamicSnapin, ActionListener, USVConstants
{
    public Shell shell;
    private JMenuItem jump;
    private ResourceBundle usvBundle;
    private Tracer tracer;
    private ViewSnapin mtv;

    public JumpPopupSnapin()
    {
	usvBundle = USVResourceLoader.loadUSVBundle();
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
	shell = info.getShell();

	if(shell == null) {
	    return false;
	}
	// The current view is read again in doSnapinsExist, because it can change after init.
	mtv = shell.getCurrentViewSnapin();
	if (mtv instanceof SegView) {
	    tracer = Tracer.getTracer("UnifiedViewSegments",
				      usvBundle.getString("segments_snapin_name"));
	} else if (mtv instanceof DevView) {
	    tracer = Tracer.getTracer("UnifiedViewDevices",
				      usvBundle.getString("devices_snapin_name"));
	}
	return true;
    }

    /*
     * A public method invoked by the API to determine whether this
     * snapin should be visible.  It is visible when exactly one row
     * is selected in the current SegView or DevView.
     */

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
	if(shell == null)
	    tracer.out(TRACER_DEBUG, "shell == null   in dosnapins exist of jumppopupsnapin");

	mtv = null;
	mtv = shell.getCurrentViewSnapin();

	// tracer is null when the current view is neither a SegView nor a DevView.
	tracer = null;
	if (mtv instanceof SegView) {
	    tracer = Tracer.getTracer("UnifiedViewSegments",
				      usvBundle.getString("segments_snapin_name"));
	} else if (mtv instanceof DevView) {
	    tracer = Tracer.getTracer("UnifiedViewDevices",
				      usvBundle.getString("devices_snapin_name"));
	}

	// Shown only when exactly one row is selected, as tracked by each view's RowListener.
	if (mtv instanceof SegView) {
	    if (((SegView)mtv).isOneSelected()) {
		return true;
	    }
	} else if (mtv instanceof DevView) {
	    if (((DevView)mtv).isOneSelected()) {
		return true;
	    }
	}
	return false;
    }

    public Snapin [] getSnapins(Scope scope, SnapinContext context)
    {
	Snapin [] retSnapins = null;
	if(doSnapinsExist(scope, context)) {
	    retSnapins =  new Snapin[1];
	    retSnapins[0] = this;
	}
	return retSnapins;
    }

    /*
     * A public getter for a more general description than the menu text of
     * what the menu item does.
     */

    public String getSnapinDescription()
    {
	return usvBundle.getString("usv_popup_snapin_description");
    }

    public String getSnapinName()
    {
	return usvBundle.getString("usv_popup_snapin_name");
    }

    /*
     * Returns the menu location of this popup menu.
     */

    public String getMenuLocation()
    {
	return "";
    }

    /*
     * A public getter called to retrieve the menu items provided by
     * this class.
     */

    public JMenuItem [] getMenuItems()
    {
	JMenuItem [] allItems = new JMenuItem[1];
	// Each call makes a new item. actionPerformed reacts only to the item from the latest call.
	jump = new JMenuItem();

	// Uses a local variable for the label only. actionPerformed uses the field set in
	// doSnapinsExist.
	ViewSnapin mtv = shell.getCurrentViewSnapin();
	if (mtv instanceof SegView) {
	    USVUtilities.setText(jump, usvBundle.getString("jump_menu_segment"));
	} else if (mtv instanceof DevView) {
	    USVUtilities.setText(jump, usvBundle.getString("jump_menu_node"));
	}
	jump.addActionListener(this);
	allItems[0] = jump;
	return allItems;
    }


    /*
     * Action method.  Implements ActionListener.  If an menu has
     * registered this object as its actionListener then when a menu
     * item is actuated this method will be called.
     */

    public void actionPerformed(ActionEvent e)
    {
	Object item = e.getSource();

	boolean jumpWanted = false;

	ObjectEntry oe = null;
	ObjectEntry myOe = null;

	if (item == jump) {
	    oe = null;
	    // Get it from the DevView / SegView. return if oe is null

	    if (mtv instanceof SegView) {
		oe = ((SegView)mtv).getOe();
	    } else if (mtv instanceof DevView)    {
		oe = ((DevView)mtv).getOe();
	    }

	    if(oe == null) {
		tracer.out(TRACER_DEBUG, "oe is null  in the beginning itself from the segview");
		return;
	    }

	    if(oe != null) {
		// See if the oe is a node or a segment.
		if("computer".equals(oe.getObjectType().getName())) {
		    // we have the node here.
		    ComputerAttribs compAttrib =
			ManagewiseView.getComputerAttribs(oe);

		    if(compAttrib == null) {
			tracer.out(TRACER_DEBUG, "Node could not be found CompAttribs is NULL");
			return;
		    }

		    Vector parents = compAttrib.getBoundSegments();

		    // With no bound segment there is no jump. With one, it goes to that segment. With more
		    // than one, the user picks a segment in a dialog and may cancel the jump.
		    if(parents.size() == 0) {
			jumpWanted = false;
			tracer.out(TRACER_DEBUG, "Node could not be found. No bound segment found ");
		    }

		    if(parents.size() == 1) {
			jumpWanted = true;
			myOe = (ObjectEntry) parents.elementAt(0);
		    }

		    if(parents.size() > 1) {
			SegmentListDialog segListDialog = new
			    SegmentListDialog(shell, parents);
			myOe = segListDialog.getSelectedSegment();
			jumpWanted = segListDialog.isjumpWanted();
		    }
		} else {
		    // Any object that is not a computer jumps to its parent.
		    myOe = oe.getParent();
		    jumpWanted = true;
		}
	    }

	    if(oe != null && jumpWanted)   {
		shell.setCurrentView("Console View");

		Vector tempV = new Vector();

		//So set the trees appropriately and jump
		while (myOe != null) {
		    tempV.addElement(myOe);
		    try {
			shell.getChildren(myOe);
			myOe = myOe.getParent();
		    }  catch ( Exception e1) {
			tracer.out(TRACER_DEBUG, String.valueOf(e1));
			break;
		    }
		}

		// Selects from the top down. For example, for segment S in container C under root R, tempV
		// is [S, C, R], and R, then C, then S are selected.
		for (int a = tempV.size()-1; a >= 0; a--) {
		    shell.setTreeSelection((ObjectEntry)tempV.elementAt(a));
		    shell.setCurrentView("Console View");
		}

		shell.setCurrentView("Console View");
		// The selected row's own object is then selected and scrolled into view.
		shell.setViewSelections(new DefaultObjectEntryCollection(oe));
		shell.ensureViewObjectIsVisible(oe);
	    }
	}
    }

    /*
     * A public method required to be implemented by all snapins.  Called by
     * the API so that this snapin can perform any clean up necessary.
     */

    public void shutdownSnapin()
    {
	jump = null;
    }
}

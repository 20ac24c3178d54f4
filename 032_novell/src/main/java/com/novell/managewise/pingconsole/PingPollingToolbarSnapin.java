package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Toolbar snapin holding one delete button. The view posts PingPollingSnapinEvent commands to
 * enable or disable it, and a click deletes the selected rows of the current view.
 */
public class PingPollingToolbarSnapin implements ToolBarSnapin, SnapinListener,
ActionListener, PingGUIConstants, PingClientConstants{

    private JButton deleteButton;
    private Shell   shell;


    /**
     * Loaded once for all instances. The null checks below fall back to using the resource key
     * itself as the display text.
     */
    private static ResourceBundle resource
	= ResourceBundle.getBundle(
				   "com.novell.managewise.pingconsole.PingConsoleBundle",
				   Locale.getDefault());
    //identifier for the delete button
    private static final String PING_POLLING_DELETE_BUTTON_ACTION_COMMAND
	= "PingPollingDelete";


    public PingPollingToolbarSnapin() {}


    /*---------------------------------------------------------------------
    * Snapin specific methods
    *----------------------------------------------------------------------*/

    /**
     * @see com.novell.application.console.snapin.Snapin#getSnapinName()
     * Returns the snapin name.  This is used by the console to display
     * information about the snapin to the user.
     */
    public String getSnapinName()
    {
    	if (resource == null)
	        return "PingPollingToolbarSnapin";
    	return PingClientUtility.getResourceString(resource,
				     "PingPollingToolbarSnapin");
    }

    /**
     * @see com.novell.application.console.snapin.Snapin#getSnapinDescription()
     * Returns the snapin description.  This is used by the console to display
     * information about the snapin to the user.
     */
    public String getSnapinDescription()
    {
	if (resource == null)
	    return "PingPollingToolbarSnapinDescription";
	return PingClientUtility.getResourceString(resource,
				  "PingPollingToolbarSnapinDescription");
    }


    /*---------------------------------------------------------------------
    * Methods that control how the console interacts with this snapin
    *----------------------------------------------------------------------*/

    public boolean initSnapin( InitSnapinInfo info)
    {
    	// Every later method uses shell, so initialisation fails rather than continuing without a
    	// bundle or a shell.
    	if (resource == null) {
    		PingClientUtility.debugOut("ResourceBundle is null");
	        return false;
    	}

    	shell = info.getShell();

       	if(shell == null) {
	    PingClientUtility.debugOut("Shell is null");
	    return false;
       	}

       	return true;
    }


    /**
     * Assumes getToolBarItem has already run, since deleteButton is only assigned there.
     */
    public void shutdownSnapin() {
	shell.removeSnapinListener(this);
	deleteButton.removeActionListener(this);
	shell = null;
	deleteButton = null;
    }


    /*---------------------------------------------------------------------
    * Methods that control the component toolbar
    *----------------------------------------------------------------------*/

    public Component getToolBarItem() {

	// intialize delete icon
    	URL pingDelete = PingClientUtility.getUrl(getClass(),
				    "pingdelete.gif");


	String deleteIconText 	= PingClientUtility.getResourceString(resource,
								     "DeleteButtonTooltip");

	// 29 by 28 is the same size PingToolBarButton uses when no size is given.
	deleteButton = new PingToolBarButton(new ImageIcon(pingDelete),
					     null,deleteIconText,
					     PING_POLLING_DELETE_BUTTON_ACTION_COMMAND,
					     29,28);

	NConeFactory.novellJButton(deleteButton, Loc.removeHotChar
		(PingClientUtility.getResourceString(resource, "DeleteButtonTooltip")), "");

	// Starts disabled; only a command 1 event from the view enables it.
	deleteButton.setEnabled(false);
	deleteButton.addActionListener(this);

	// Add me to listen to the snapin event
	String[] events = new String[1];
	// The event name is scoped to this shell frame, so toolbars in other frames ignore this
	// frame's selections. It must match the string PingPollingView.valueChanged builds.
	events[0]       = "RemotePing" + shell.getShellFrame().hashCode();

	shell.addSnapinListener(this, events);


	// add buttons to panel
	JPanel tbPanel = new JPanel();
	tbPanel.setBorder(new EmptyBorder(0,0,0,0));
	tbPanel.add(deleteButton);

		return tbPanel;


    }


    /**
     * @see com.novell.application.console.snapin.SnapinListener
     */

    /* invoked whenver a snapinevent is posted*/
    public void snapinListener(SnapinEvent snapinEvent) {

	if (snapinEvent instanceof PingPollingSnapinEvent){

	    PingPollingSnapinEvent psEvent = (PingPollingSnapinEvent) snapinEvent;


	    // event is meant for me only... ignore posters of another
	    // ping event

	    if (!snapinEvent.getEvent().equals("RemotePing" +
		shell.getShellFrame().hashCode()))
		return;

	    // 1: a row has been selected
	    if (psEvent.command == 1) {
		// Command 1 means a row is selected; command 2 means the selection was cleared.
		deleteButton.setEnabled(true);
		deleteButton.revalidate();
	    }

	    // 2: the row selection has been cleared
	    else if (psEvent.command == 2){
		deleteButton.setEnabled(false);
		deleteButton.revalidate();
	    }

	}


    }

    /* invoked whenever shell invokes the actionPerformed mehtod
    * associated with this component
    */
    public void actionPerformed(ActionEvent ae ) {

// Delete button is being used
	     // disable the delete button
	    deleteButton.setEnabled(false);

	     // get the current view being displayed
	    PingPollingView pollingView = (PingPollingView)shell.
	    getCurrentViewSnapin();

	    // Assumes the current view is a PingPollingView; any other view fails the cast. The button
	    // was disabled first and stays disabled until a new selection posts command 1.
	    pollingView.dataModel.deleteSelectedRows();

    } // end of actionPerformed


} // end of PingPollingToolbarSnapin

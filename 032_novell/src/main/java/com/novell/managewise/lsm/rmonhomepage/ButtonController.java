/*
 * Builds a toolbar panel holding one delete button and keeps the button's enabled state in step
 * with events from the view. initSnapin must run first, because getToolBarItem, snapinListener and
 * actionPerformed all dereference the shell. getToolBarItem registers for an event named
 * "RmonHomepage" plus the shell frame's hash code. snapinListener toggles the button on commands 0
 * and 1, and a click is handed to the resource table of the current view snapin. shutdownSnapin
 * removes both listeners and expects getToolBarItem to have created the button.
 */
package com.novell.managewise.lsm.rmonhomepage;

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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Controller class to control buttons shown in consloe's toolbar
 *
 */
public class ButtonController implements ToolBarSnapin, RmonHpConstants,
                                         SnapinListener, ActionListener {

    private Shell      shell      = null;
    private JPanel     buttonPanel;
    private JButton    deleteButton;

    public ButtonController () {
        super();
    }

    public String getSnapinName () {
        return Rmonhp.resourceBundle.getString("RMON_HP");
    }

    public String getSnapinDescription () {
        return Rmonhp.resourceBundle.getString("RMON_HP_DESC");
    }

    /**
     * Intializes snapin.
     * @param initSnapinInfo shell information
     * @return true, if successful.
     */
    public boolean initSnapin (InitSnapinInfo initSnapinInfo) {
        shell = initSnapinInfo.getShell ();
        return true;
    }

    /**
     * Shutsdown and dereferences all the initialized objects.
     */
    public void shutdownSnapin () {
        // Unregisters before the references are cleared; without getToolBarItem having run,
        // deleteButton is null here.
        shell.removeSnapinListener(this);
        shell = null;
        deleteButton.removeActionListener(this);
        deleteButton = null;
        buttonPanel = null;
    }

    public JButton getButton() {
        return deleteButton;
    }

    /**
     * sets button status to disable/enable.
     */
    public void setButtonEnabled(boolean enableState) {
        deleteButton.setEnabled(enableState);
        deleteButton.revalidate();
    }

    public java.awt.Component getToolBarItem () {
        // The same resource string is passed a second time with its hot character stripped by
        // Loc.removeHotChar.
        deleteButton = NConeFactory.novellJButton(
                                       new JButton (Rmonhp.resourceBundle.getString("RMON_HP_DELETE_BUTTON")),
                                       Loc.removeHotChar(Rmonhp.resourceBundle.getString("RMON_HP_DELETE_BUTTON")), "");
        // Stays disabled until a command-0 event for this frame arrives.
        deleteButton.setEnabled(false);
        deleteButton.addActionListener(this);
        String [] eventArray = new String[1];
		// Appending the frame's hash code scopes the event to this console frame, so buttons in
		// other frames ignore it; snapinListener rebuilds the identical string to compare.
		eventArray[0] = new StringBuffer ("RmonHomepage").append(shell.getShellFrame().hashCode()).toString();
        shell.addSnapinListener(this, eventArray);
        buttonPanel = new JPanel ();
        buttonPanel.setBorder(new EmptyBorder (0, 0, 0, 0));
        buttonPanel.add (deleteButton);
        return buttonPanel;
    }

    /**
     * Implemented SnapinListener interface's method
     */
    public void snapinListener (SnapinEvent e) {
        if (e instanceof RmonHpSnapinEvent) {
            RmonHpSnapinEvent event = (RmonHpSnapinEvent) e;
            if (e.getEvent ().equals (new StringBuffer("RmonHomepage").append(shell.getShellFrame().hashCode()).toString())) {
                // Command 0 enables and 1 disables; any other command, event type or name leaves
                // the state unchanged.
                if (event.command == 0) {
                    deleteButton.setEnabled(true);
                    deleteButton.revalidate();
                }
                else if (event.command == 1) {
                    deleteButton.setEnabled(false);
                    deleteButton.revalidate();
                }
            }
        }
    }

    /**
     * Implemented ActionListener interface's method
     */
    public void actionPerformed (ActionEvent event) {
        // The cast requires the current view snapin to be an Rmonhp; the table performs the actual
        // delete handling.
        Rmonhp snapin =  (Rmonhp) shell.getCurrentViewSnapin();
        snapin.resourceTable.actionPerformed(event);
    }
}

/*
 * A three-state toggle button for choosing rights. Each click cycles its state, swaps the icon,
 * rewrites the accessible name and description from the resource bundle, and notifies registered
 * listeners. After construction, setState is the one place that changes state, so clicks and
 * programmatic changes reach listeners the same way.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class CheckBoxButton extends JButton implements ActionListener {
    /**
     * These are the three state codes. actionPerformed cycles them from MAINTAIN_CURRENT to
     * REMOVE_RIGHTS to GIVE_RIGHTS, then back to MAINTAIN_CURRENT.
     */
    public final static int MAINTAIN_CURRENT = 0;
    public final static int GIVE_RIGHTS = 1;
    public final static int REMOVE_RIGHTS = 2;

    private int state;
    private ImageIcon icon;
    private Vector listeners;
    private static ResourceBundle resources = RemoteOperatorWizardConst.resources;

    /**
     * Instance initializers run before the constructor body, so these icons are already loaded
     * when the constructor picks one.
     */
    ImageIcon checkicon = uicommon.getImageIcon("check.gif");
    ImageIcon maintainicon = uicommon.getImageIcon("check1.gif");
    ImageIcon crossicon = uicommon.getImageIcon("cross.gif");

    public CheckBoxButton(int state,
                          String name) {
        this.state = state;
        listeners = new Vector();

        setFocusPainted(false);

        // The name must be set before the branches below, because every accessible name and
        // description is built from getName().
        setName(name);

        if (state == MAINTAIN_CURRENT) {
            icon = maintainicon;
            getAccessibleContext().setAccessibleName(this.getName() + resources.getString("MAINTAIN_CURRENT_RIGHTS_NAME"));
            getAccessibleContext().setAccessibleDescription("The " + this.getName() + resources.getString("MAINTAIN_CURRENT_RIGHTS_DESCRIPTION"));
        } else if (state == GIVE_RIGHTS) {
            icon = checkicon;
            getAccessibleContext().setAccessibleName(getName() + resources.getString("GIVE_RIGHTS_NAME"));
            getAccessibleContext().setAccessibleDescription("The " + getName() + resources.getString("GIVE_RIGHTS_DESCRIPTION"));
        } else if (state == REMOVE_RIGHTS) {
            icon = crossicon;
            getAccessibleContext().setAccessibleName(getName() + resources.getString("REMOVE_RIGHTS_NAME"));
            getAccessibleContext().setAccessibleDescription("The " + getName() + resources.getString("REMOVE_RIGHTS_DESCRIPTION"));
        }
                
        setIcon(icon);
        // The button listens to its own clicks, so each press goes through actionPerformed into
        // setState.
        addActionListener(this);
    }

    public int getState() {
        return state;
    }

    /**
     * Sets the icon and accessible text for the new state, stores it, revalidates, then fires one
     * event. The constructor does not dispatch, so listeners only hear about changes made after
     * creation.
     */
    public void setState(int state) {
        switch (state) {
            case MAINTAIN_CURRENT:
                icon = maintainicon;
                getAccessibleContext().setAccessibleName(getName() + resources.getString("MAINTAIN_CURRENT_RIGHTS_NAME"));
                getAccessibleContext().setAccessibleDescription("The " + getName() + resources.getString("MAINTAIN_CURRENT_RIGHTS_DESCRIPTION"));
                break;

            case GIVE_RIGHTS:
                icon = checkicon;                
                getAccessibleContext().setAccessibleName(getName() + resources.getString("GIVE_RIGHTS_NAME"));
                getAccessibleContext().setAccessibleDescription("The " + getName() + resources.getString("GIVE_RIGHTS_DESCRIPTION"));
                break;

            case REMOVE_RIGHTS:
                icon = crossicon;
                getAccessibleContext().setAccessibleName(getName() + resources.getString("REMOVE_RIGHTS_NAME"));
                getAccessibleContext().setAccessibleDescription("The " + getName() + resources.getString("REMOVE_RIGHTS_DESCRIPTION"));
                break;
        }
        
        setIcon(icon);
        this.state = state;
        revalidate();
        // The event carries no data, so a listener has to ask a button it already holds for
        // getState.
        dispatch(new CheckBoxButtonEvent());
    }

    /**
     * For example, a button created with GIVE_RIGHTS moves to MAINTAIN_CURRENT on the first click,
     * REMOVE_RIGHTS on the second and GIVE_RIGHTS again on the third, with one event per click.
     */
    public void actionPerformed(ActionEvent e) {
        System.out.println("action listener");
        switch (state) {
            case MAINTAIN_CURRENT:
                setState(REMOVE_RIGHTS);
                break;
            case GIVE_RIGHTS:
                setState(MAINTAIN_CURRENT);
                break;
            case REMOVE_RIGHTS:
                setState(GIVE_RIGHTS);
                break;
        }
    }

    public void addCheckBoxButtonListener(CheckBoxButtonListener l) {
        listeners.addElement(l);
    }

    /**
     * Listeners are called in registration order, and one added twice is called twice because the
     * Vector keeps duplicates.
     */
    private void dispatch(CheckBoxButtonEvent e) {
        for (int count=0; count<listeners.size(); count++) {
            ((CheckBoxButtonListener) listeners.elementAt(count)).buttonPressed(e);
        }
    }
}

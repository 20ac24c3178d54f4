/*
 * Window events move keyboard focus to the siteList of one shared DefineCriteria object when the
 * window first opens and each time it becomes active again.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Keeps the focus on the site list of the criteria dialog.
 */
final class DefineCriteriaWindowListener extends WindowAdapter {
    private final DefineCriteria criteria;

    DefineCriteriaWindowListener(DefineCriteria criteria) {
        super();
        this.criteria = criteria;
    }

    public void windowActivated(WindowEvent e) {
        // Activation fires again after the user comes back from another window. siteList must
        // already be set by then, or this call fails.
        criteria.siteList.requestFocus();
    }

    //--------------------------------------------------------------------------
    public void windowOpened(WindowEvent e) {
        criteria.siteList.requestFocus();
    }
}

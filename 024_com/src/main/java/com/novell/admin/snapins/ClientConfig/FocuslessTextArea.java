/*
 * A JTextArea holding the given text that reports it does not manage focus, so Tab moves focus
 * onward rather than being typed.
 */
package com.novell.admin.snapins.ClientConfig;

import javax.swing.JTextArea;

class FocuslessTextArea extends JTextArea
{
    FocuslessTextArea( LocationProfilesPanel panel, String s )
    {
        super( s );
        this.panel = panel;
    }

    public boolean isManagingFocus()
    {
        return false;
    }

    private final LocationProfilesPanel panel;
}

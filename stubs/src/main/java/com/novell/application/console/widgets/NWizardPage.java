/*
 * Stand-in for the console host's class com.novell.application.console.widgets.NWizardPage:
 * a page of an NWizard. By default a page shows when asked, leads to the following page, lets
 * Finish close the wizard and has no help; pages override what they need.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class NWizardPage extends JPanel implements NWizardInterface
{
    /** The wizard this page belongs to. */
    protected NWizard wizard;

    public NWizardPage(NWizard wizard)
    {
        super(new BorderLayout());
        this.wizard = wizard;
    }

    public int onActivate(int direction)
    {
        return -1;
    }

    public int nextPage()
    {
        return 0;
    }

    public boolean finish()
    {
        return true;
    }

    public void help()
    {
    }
}

/*
 * Stand-in for the console host's class com.novell.application.console.widgets.NWizardPage:
 * a page of an NWizard. By default a page shows when asked, leads to the following page, lets
 * Finish close the wizard and has no help; pages override what they need. A page is as large as
 * the wizard's page size unless it is given a size of its own.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Dimension;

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

    public Dimension getPreferredSize()
    {
        if (wizard != null && !isPreferredSizeSet())
            return new Dimension(wizard.getWizardPageSize());
        return super.getPreferredSize();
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

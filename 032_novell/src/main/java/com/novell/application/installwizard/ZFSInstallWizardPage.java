package com.novell.application.installwizard;

import com.novell.application.console.widgets.NWizardInterface;
import com.novell.application.installwizard.ui.NWizard;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

import org.jdom.Element;

/**
 * Base class for all ZFS install wizard pages
 */
public abstract class ZFSInstallWizardPage
    extends JPanel implements NWizardInterface
{
    /**
     * Subclasses may declare their own m_wizard; both are meant to hold the same wizard.
     */
    protected ZFSInstallWizard m_wizard;
    /**
     * Null until setElement is called; subclasses read their saved answers from its child
     * elements.
     */
    protected org.jdom.Element m_pageData;
    protected int m_pageNumber;


    /**
     * Constructs a wizard page panel for the given wizard.
     */
    public ZFSInstallWizardPage( ZFSInstallWizard wizard )
    {
        m_wizard = wizard;
        m_pageData = null;
    }

    /**
     * Sets the element holding this page's data and refreshes the display.
     */
    public void setElement(org.jdom.Element e)
    {
        m_pageData = e;

        pageDataUpdated();
    }

    public void setPageNumber(int number)
    {
        m_pageNumber = number;
    }

    public int getPageNumber()
    {
        return m_pageNumber;
    }



    /*------------------------------------------------------------------------
      NWizardInterface methods
      ------------------------------------------------------------------------*/

    /**
     * Returns the size of this wizard page
     */
    public Dimension getPreferredSize()
    {
        // The wizard must also be an NWizard, or this cast fails.
        return ((NWizard)m_wizard).getWizardPageSize();
    }

    /**
     * Returns the size of this wizard page
     */
    public Dimension getMinimumSize()
    {
        // Same as the preferred size, so the page is never laid out smaller than the wizard's page
        // size.
        return getPreferredSize();
    }

    /**
     * Called so that the page can do whatever it needs to do now that the page will be made visible.
     * if -1 is returned, the default page is used.
     */
    public int onActivate(int navigationDirection)
    {
        return -1;
    }

    /**
     * Called when the next button is clicked.
     *
     * @return -1 to use the default, or the index of the page to show next.
     */
    public int nextPage()
    {
        // The base default is 0; pages that decide navigation override this.
        return 0;
    }

    /**
     * Called when the finish button is clicked
     */
    public boolean finish()
    {
        return true;
    }

    /**
     * Called when the help button is clicked
     */
    public void help()
    {
        m_wizard.launchHelp(getHelpName());
    }

    /**
     * Called when the cancel button is clicked before we exit
     */
    public void onCancelCleanup()
    {
    }

    /**
     * Returns the component which we want to get the focus.
     * If null, no component is selected to get the focus.
     */
    public Component getFirstFocusableComponent()
    {
        return null;
    }

    /**
     * Returns the last component which we want to get the focus.
     * If null, no component is selected to get the focus.
     */
    public Component getLastFocusableComponent()
    {
        return null;
    }




    /*------------------------------------------------------------------------
      Other methods which child classes override
      ------------------------------------------------------------------------*/

    /**
     * The page data has been updated and needs to be redisplayed
     */
    abstract protected void pageDataUpdated();

    /**
     * Returns the page name.
     */
    abstract protected String getPageName();


    /**
     * @return the output data for use in the global response file
     */
    abstract public StringBuffer getGlobalResponseFileOutput();

    /**
     * @return the output data for use in the response file
     */
    abstract public StringBuffer getPageResponseFileOutput();

    /**
     * @return the output data for use in the response file for the specified source server name
     */
    abstract public StringBuffer getServerResponseFileOutput(org.jdom.Element server);

    /**
     * @return the human readable summary of this page
     */
    abstract public StringBuffer getSummaryOutput();

    /**
     * return the help base file name. Do not include the
     * .html or the .jhm
     */
    abstract public String getHelpName();

}

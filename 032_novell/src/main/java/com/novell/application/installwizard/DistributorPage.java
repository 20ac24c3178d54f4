package com.novell.application.installwizard;

import java.util.Enumeration;

import javax.swing.JPanel;

import org.jdom.Element;

/**
 * This page allows the user to specify Distributor options.
 */
public class DistributorPage extends ObjectPage
{
    /**
     * Creates the DistributorPage object.
     * @param wizard the container
     */
    public DistributorPage( ZFSInstallWizard wizard )
    {
        super(wizard);
    }

    /**
     * This method is called when this page is setup to be displayed.
     * The page is skipped unless distribution is installed and
     * Distributor objects are to be created.
     * @return the page index for the page to display
     */
    public int onActivate(int pageDirection)
    {
        // The page is shown only when distribution is installed, objects are created and a
        // Distributor is installed. Otherwise it returns the index of the following page so the
        // wizard moves past it.
        if (m_wizard.installDistribution() && m_wizard.createObjects() && m_wizard.installDistributor())
        {
            m_wizard.setHelpButton(true);
            return super.onActivate(pageDirection);
        }
        return m_pageNumber+1;
    }

    /**
     * Gets the page name (used by Response file support).
     * @return a String containing the name of the page
     */
    public String getPageName()
    {
        return InstallConstants.xmlDistributorPage;
    }
    
    /**
     * Return the name of the help page in the helpset.
     */
    public String getHelpName()
    {
        return "distributorpage";
    }

    protected String getDescription()
    {
        return Res.getString( "DISTRIBUTOR_DESCRIPTION" );
    }

    protected boolean isValidServer(Server s)
    {
        // Only PDServer instances with the Distributor flag set appear on this page.
        return s instanceof PDServer && ((PDServer)s).installDistributor();
    }

    protected TEDOptions getOptions(PDServer server)
    {
        return server.getDistributorOptions();
    }

    protected TEDOptions newTEDOptions()
    {
        return new TEDOptions();
    }

    protected void saveServerData(Server S)
    {
        if (S instanceof PDServer)
        {
            PDServer server = (PDServer)S;
            server.saveDistributorOptions();
        }
        else
            System.out.println("DistributorPage::saveServerData - server is not a PDServer.");

    }

    protected String getDefaultWorkingDir()
    {
        // Default Distributor working directory, written with backslash separators.
        return "PDS\\TED\\DIST";
    }

    protected JPanel getAdditionalPanel()
    {
        // This page has no extra controls, so it returns an empty panel rather than null.
        return new JPanel();
    }

    protected String getServerHeading()
    {
        return Res.getString( "DISTRIBUTOR_SERVER_HEADING" );
    }

    protected String getPanelHeading()
    {
        return Res.getString( "DISTRIBUTOR_LABEL" );
    }

    /**
     * Gets the text that goes into the response file for the servers and some of the common panel data.
     * @param serverToSave - Element representing a Server object
     * @return a StringBuffer containing the correctly formatted output
     */
    public StringBuffer getServerResponseFileOutput(Element serverToSave)
    {
        StringBuffer sb=null;
        // The server is rebuilt from its XML element. Output is produced only for a PDServer that
        // installs a Distributor; otherwise the method returns null.
        PDServer server = new PDServer(serverToSave);
        if (server.isPDServer() && server.installDistributor())
        {
            sb = super.getServerResponseFileOutput(serverToSave);
            // The base class may return null, so an empty buffer is started to make sure the
            // Distributor_DN line is still written.
            if (sb == null) sb = new StringBuffer();

            TEDOptions opts = server.getDistributorOptions();
            // The DN is the object name, a dot, then the container. For example, "DIST1" in
            // "Sales.Org" gives "DIST1.Sales.Org".
            String dn = opts.getObjectName() + '.' + opts.getContainer();
            sb.append("Distributor_DN=" + dn + Res.lineSeparator);
        }
        return sb;
    }

    /**
     * Gets the text that goes into the summary output.
     * @return a StringBuffer containing the correctly formatted output
     */
    public StringBuffer getSummaryOutput()
    {
        StringBuffer sb = null;
        if (m_wizard.createObjects() && m_wizard.installDistributor())
        {
            sb = new StringBuffer();
            Enumeration servers = getServers();

            sb.append(Res.getString("INSTALL_DIST_SUMMARY") + Res.lineSeparator);
            while (servers.hasMoreElements())
            {
                // Each enumerated server is cast to PDServer; any other type throws
                // ClassCastException.
                PDServer pdserver = (PDServer)servers.nextElement();
                TEDOptions opts = pdserver.getDistributorOptions();
                String dn = opts.getObjectName() + "." + opts.getContainer();
                sb.append(dn + Res.lineSeparator);
            }
            // A blank line closes the Distributor section of the summary.
            sb.append(Res.lineSeparator);
        }
        return sb;
    }
}

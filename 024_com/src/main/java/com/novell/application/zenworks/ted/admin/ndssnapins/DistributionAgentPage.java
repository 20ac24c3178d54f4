/*
 * Property page that lets the user choose which delivery agent a distribution uses, and shows that
 * agent's settings panel below the choice. checkRights fetches the user's rights to the handled
 * attributes. layoutControls builds the combo box and disables it without modify rights. readData
 * loads the agent classes listed in TEDAgents.properties and fills the combo. The combo's action
 * events swap the agent panel and rewrite platform restrictions through setupAgentUI. saveData
 * writes the agent name and revision limit, while updateTEDObjects lets the chosen agent's panel
 * save its own data. Once an agent is stored or saved, the combo is locked.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.agents.TEDAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgent;
import com.novell.application.zenworks.ted.agents.TEDC1UIAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDSequentialAgent;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.util.NProp;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public final class DistributionAgentPage extends AdminPage implements ActionListener
{
    /**
     * Placeholder at combo index 0, meaning no agent. Every other index i maps to entry i - 1 of
     * agents and c1UIAgents.
     */
    private final String BLANK = "     ";

    private JComboBox cb;
    private JPanel agentPanel;

    /**
     * Filled by checkRights in the order of getHandledAttributeNames. layoutControls reads it, so
     * checkRights must run first.
     */
    private Rights[] rights;

    /**
     * Agent instances and their UI agents, kept parallel by index.
     */
    private Vector agents;
    private Vector c1UIAgents;
    private TEDAgent selectedAgent = null;
    private TEDC1UIAgent selectedC1UIAgent = null;

    private TEDDistribution distribution;

    private boolean modified = false;
    /**
     * Guards readData so the agents load and the combo fills only on the first call.
     */
    private boolean needToRead = true;

    /**
     * Platform bits this page forced on for the selected agent that the user had not set.
     * setupAgentUI uses it to take those bits back out when the agent changes.
     */
    private int systemSetRequirements = 0;
    /**
     * Platform bits recovered as the user's own, accumulated across agent changes.
     */
    private int userSetRequirements = 0;
    private boolean changedAgentType = false;
    /**
     * Set when setupAgentUI could not write platform restrictions; saveData then refuses to save.
     */
    private boolean restrictionsFailed = false;

    /**
     * Static, so getAgents runs one call at a time across all page instances in the JVM.
     */
    private static Object lock = new Object();

    public DistributionAgentPage(InitSnapinInfo info, AdminPageSnapin ps, NSObject nso)
    {
        super(info, ps, nso);
    }

    /**
     * Checks to see if any uncommitted changes are pending and gives the user
     * a chance to enter data if so.
     * @return boolean - true if OK to give up focus; false otherwise
     */
    public boolean killActive()
    {
        boolean retval = true;
        if (selectedC1UIAgent != null)
        {
            // Focus may leave only when the selected agent's panel reports it can save. With no
            // agent selected, leaving is always allowed.
            retval = selectedC1UIAgent.canSave();
        }
        return retval;
    }


    /**
     * ActionListener interface
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == cb)
        {
            // Any action event marks the page and property book modified, not only combo changes.
            setupAgentUI();
            changedAgentType = true;
        }

        modified = true;
        propertyBook.setModified(true, pageSnapin);
    }

    /**
     * Get the attribute names handled by this page.
     */
    public String[] getHandledAttributeNames()
    {
        // The order matters: checkRights returns rights in this order and layoutControls tests
        // indexes 0 to 2.
        String[] sa =
        {
            "zentedAgentName",
            "zentedAgentData",
            "zentedXMLAgentData",
            "zentedXMLAgentData2"
        };
        return sa;
    }

    /**
     * Checks read permission on properties managed by this page.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        // The cast to AuthenticationNamespace below assumes this namespace supports both views.
        AdminNamespace adminNS = (NDSNamespace)oe.getObjectType().getNamespace();

        // Get the rights granted to the currently logged in user to these
        // properties
        rights = adminNS.getPropertyEffectiveRights(oe,
                    ((AuthenticationNamespace)adminNS).getAuthenticatedIdentity(oe),
                    getHandledAttributeNames());
    }


    /**
     * Lays out the controls of the page.
     */
    public void layoutControls()
    {
        setLayout(new BorderLayout(0, 15));
        JPanel panel1 = new JPanel(new BorderLayout(0, 15));

        // Create the combo box at the top for selecting the distribution type
        cb = new JComboBox();
        cb.setMaximumRowCount(10);
        JLabel tempLabel;
        tempLabel = new JLabel();

        // Check to see if user has rights to write to the attributes handled by the page
        NDSPropertyRights propRights = (NDSPropertyRights)rights[0];
        // Lacking modify rights on any tested attribute disables the combo and its label. A
        // disabled combo also makes readData skip loading agents.
        if (!propRights.canModify())
        {
            cb.setEnabled(false);
            tempLabel.setEnabled(false);
        }

        propRights = (NDSPropertyRights)rights[1];
        if (!propRights.canModify())
        {
            cb.setEnabled(false);
            tempLabel.setEnabled(false);
        }

        propRights = (NDSPropertyRights)rights[2];
        if (!propRights.canModify())
        {
            cb.setEnabled(false);
            tempLabel.setEnabled(false);
        }

        cb.setLightWeightPopupEnabled(false);
        cb.addItem(BLANK);
        cb.addActionListener(this);

        JPanel panel2 = new JPanel(new BorderLayout(5, 0));
        Loc.setText(tempLabel, cb, TEDSnapins.getString("selectAgent:Key"));
        panel2.add(tempLabel, "West");
        panel2.add(cb, "Center");

        add(panel2, "North");

        // Center: Agent UI panel
        JComponent separator;
        // A fixed 4-pixel-high bar that, with its lowered bevel, separates the chooser from the
        // agent panel.
        separator = new JPanel() {
            public Dimension getPreferredSize()
            {
                return new Dimension(0, 4);
            }
        };
        separator.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(separator, "North");

        agentPanel = new JPanel(new BorderLayout());
        panel1.add(agentPanel, "Center");

        add(panel1, "Center");
    }

    protected void readData()
    {
        if (needToRead)
        {
            needToRead = false;
            modified = false;

            // Temporarily remove the action listener...otherwise, we'll get
            // spurious events.
            cb.removeActionListener(this);

            // Without modify rights the combo was disabled in layoutControls, so only the blank
            // entry remains and no agent is read.
            if (cb.isEnabled())
            {
                getAgents();
                // Every UI agent shares one info object, built around a separate TEDDistribution
                // wrapper for the same object.
                TEDC1UIAgentInfo c1UIInfo = new TEDC1UIAgentInfo(shell, propertyBook, pageSnapin, new TEDDistribution(nsObj));
                c1UIAgents = new Vector(5);
                int i;
                for (i=0; i<agents.size(); i++)
                {
                    if (agents.elementAt(i) instanceof TEDAgent)
                    {
                        c1UIAgents.addElement(((TEDAgent)agents.elementAt(i)).getC1UIAgent(c1UIInfo));
                    }
                }
                // Display names are added in agent order, so combo index i + 1 selects agents
                // entry i.
                for (i=0; i<agents.size(); i++)
                {
                    cb.addItem(((TEDC1UIAgent)c1UIAgents.elementAt(i)).getDisplayName());
                }
                if (agents != null)
                {
                    cb.setMaximumRowCount(agents.size() + 1);
                }

                try
                {
                    distribution = new TEDDistribution(nsObj);

                    // See if an agent is selected
                    String currentAgent = distribution.getAgentName();
                    // A stored agent name is a fully qualified class name, matched against each
                    // loaded agent's class.
                    if ((currentAgent != null) && (currentAgent.length() > 0))
                    {
                        // Find the agent that matches the class name
                        for (i=0; i<agents.size(); i++)
                        {
                            TEDAgent agent = (TEDAgent)agents.elementAt(i);
                            if (currentAgent.equals(agent.getClass().getName()))
                            {
                                selectedAgent = agent;

                                // This is the one
                                selectedC1UIAgent = (TEDC1UIAgent)c1UIAgents.elementAt(i);
                                cb.setSelectedItem(selectedC1UIAgent.getDisplayName());

                                // Called while the listener is detached, so selecting the stored
                                // agent neither sets changedAgentType nor marks the page modified.
                                setupAgentUI();

                                // Tell the c1 UI agent to read its data
                                selectedC1UIAgent.readData();
                            }
                        }

                        // Disable the combo box so the selected agent cannot be changed
                        cb.setEnabled(false);
                    }
                }
                catch (SPIException ex)
                {
                    // A read failure is shown to the user. The combo keeps its items and the
                    // listener is still reattached below.
                    new NSPIExceptionMsgBox(shell, ex, TEDSnapins.getString("errorReadingKey")).setVisible(true);
                }
            }

            // Reattached even when loading was skipped, so later user selections reach
            // actionPerformed.
            cb.addActionListener(this);
        }
    }


    /**
     * Writes data to the server
     * @return boolean - true if data written successfully; false if an error occurred.
     */
    public boolean saveData()
    {
        boolean result = true;

        if (modified)
        {
            // A failed platform-restriction write in setupAgentUI blocks saving until a later
            // selection succeeds.
            if (restrictionsFailed)
            {
                return false;
            }
            try
            {
                if (selectedAgent != null)
                {
                    // Stores the class name, which readData later matches to find the agent again.
                    distribution.setAgentName(selectedAgent.getClass().getName());
                    // Sequential agents keep up to 10 revisions; any other agent keeps 1.
                    if (!(selectedAgent instanceof TEDSequentialAgent))
                    {
                        distribution.setMaxRevisions(1);
                    }
                    else
                    {
                        distribution.setMaxRevisions(10);
                    }
                }
                else
                {
                    // Choosing the blank entry clears the stored agent name.
                    distribution.setAgentName(null);
                }

                // Changes in distribution type should only happen once.  Once it
                // has been set, it should not be allowed to change.
                if (changedAgentType)
                {
                    // Locks the combo only when a real agent was saved; a saved blank choice
                    // leaves it open.
                    if (cb.getSelectedIndex() != 0)
                    {
                        cb.setEnabled(false);
                    }
                }
            }
            catch (SPIException e)
            {
                new NSPIExceptionMsgBox(shell, e, TEDSnapins.getString("errorWritingKey")).setVisible(true);
                return false;
            }
            catch (NamespaceException ex)
            {
                ex.printStackTrace();
                // Namespace and component-creation failures are escalated as AdminError, with
                // codes 0 and 1, instead of a message box.
                throw new AdminError(0, this.getClass().getName());
            }
            catch (ComponentCreationException ex)
            {
                ex.printStackTrace();
                throw new AdminError(1, this.getClass().getName());
            }
        }

        // Also reached when nothing was modified. The result stays true unless a branch above
        // returned early.
        modified = false;
        return result;
    }

    public boolean updateTEDObjects()
    {
        boolean result = true;

        // Runs after saveData in the snapin's save order. With no agent selected there is nothing
        // to save.
        if (selectedC1UIAgent != null)
        {
            result = selectedC1UIAgent.saveData();
        }

        return result;
    }



    private void getAgents()
    {
       synchronized(lock)
       {
            // The list is rebuilt on each call. Entries come in the order of the table's key
            // enumeration, which is not the file's line order.
            agents = new Vector(5);

            // Find the agent implementations listed in the properties file
            try
            {
                Hashtable agentProperties = new NProp("TEDAgents.properties");
                Enumeration e = agentProperties.keys();
                while ( e.hasMoreElements() )
                {
                    String key = (String)e.nextElement();
                    // Keys are matched on the prefix without regard to case, and each matching
                    // value names an agent class.
                    if ( key.toUpperCase().startsWith("TED.AGENT") )
                    {
                        String value = (String)agentProperties.get(key);
                        if ( value != null )
                        {
                            System.out.println("Found Agent = " + value);

                            boolean loadIt = true;

                            // check for the ZFD Tree extensions or not
                            if ( value.endsWith("TEDNalAgent") )
                            {
                                try
                                {
                                    NDSNamespace n = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();
                                    loadIt = n.getSchemaDefinition(this.nsObj.getObjectEntry()).isClassDefined("App:Folders");
                                }
                                catch (Exception e1)
                                {
                                   // we are probably not attached to a ZFD Tree, this is used only for 
                                   // TED to NAL agent
                                   e1.printStackTrace();
                                   loadIt = false;
                                }
                                if (loadIt == false )
                                {
                                    System.out.println("Threw out TED/NAL Agent per no ZFD Schema present");
                                }
                            }
                                
                            if (loadIt == true)
                            {
                               try
                               {
                                  // Each agent needs a public no-argument constructor. Classes
                                  // that fail to load or cast are reported and skipped.
                                  TEDAgent agent = (TEDAgent)(Class.forName(value).newInstance());
                                  agents.addElement(agent);
                               }
                               catch (Exception ex)
                               {
                                  System.out.println("DistributionAgentPage: Couldn't load class for agent " + value );
                               }
                            }
                        }
                        else
                        {
                            System.out.println("DistributionAgentPage: Error reading properties file");
                        }
                    }
                }
            }
            catch (IOException e)
            {
                System.out.println("Agent registration property file not opened: " + e);
            }
       }
    }

    private void setupAgentUI()
    {
        // Index 0 is the blank entry; index n uses entry n - 1 of agents and c1UIAgents.
        int index = cb.getSelectedIndex();

        // The previous agent's component is removed first, so only the newly chosen one is shown.
        agentPanel.removeAll();

        if (index != 0)
        {
            selectedAgent = (TEDAgent)agents.elementAt(index - 1);

            selectedC1UIAgent = (TEDC1UIAgent)c1UIAgents.elementAt(index - 1);
            Component comp = selectedC1UIAgent.getComponent();
            agentPanel.add(comp, "Center");
        }
        else
        {
            // zero is the blank entry, no agent selected
            selectedC1UIAgent = null;
            selectedAgent = null;
        }
        try
        {
            // Recovers the user's own bits: XOR removes the bits this page forced earlier, and OR
            // keeps bits already known. Example: stored 0x5 with forced 0 gives user bits 0x5.
            // Choosing an agent whose name contains "MSI" writes 0x20 and forces 0x20. Switching
            // back then reads 0x20; 0x20 XOR 0x20 is 0, and OR 0x5 restores 0x5.
            userSetRequirements =
                (distribution.getPlatformRestrictions() ^ systemSetRequirements) | userSetRequirements;

            // MSI agents are restricted to platform 0x20, RPM agents to platform 0x100
            int requirements;
            // Agent type is judged by substrings of the class name, testing "MSI" first, so a name
            // containing both substrings gets 0x20. Other agents, and no agent, get the user's
            // bits back.
            if (selectedAgent == null)
            {
                requirements = userSetRequirements;
                systemSetRequirements = 0;
            }
            else if (selectedAgent.getClass().getName().indexOf("MSI") != -1)
            {
                requirements = 0x20;
                // Records 0x20 as forced only if the user had not set it, so it is removed again
                // on a later change. Example: user bits 0x25 give (0x20 ^ 0x20) = 0, so 0x20 stays
                // on afterward.
                systemSetRequirements =
                    ((userSetRequirements & 0x20) ^ 0x20);
            }
            else if (selectedAgent.getClass().getName().indexOf("RPM") != -1)
            {
                requirements = 0x100;
                systemSetRequirements =
                    ((userSetRequirements & 0x100) ^ 0x100);
            }
            else
            {
                requirements = userSetRequirements;
                systemSetRequirements = 0;
            }

            distribution.setPlatformRestrictions(requirements);
            restrictionsFailed = false;
        }
        catch (Exception ex)
        {
            // Any failure, including SPIException, sets restrictionsFailed, so saveData returns
            // false.
            restrictionsFailed = true;
            if (ex instanceof SPIException)
            {
                new NSPIExceptionMsgBox(shell, (SPIException)ex, TEDSnapins.getString("errorWritingKey")).setVisible(true);
            }
            else
            {
                ex.printStackTrace();
            }
        }

        // Need to validate the panel again after removing and adding components.
        agentPanel.revalidate();

        repaint();
        revalidate();
        repaint();
    }
}

package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.application.zenworks.ted.util.TEDDistributor;

import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
* Store the data for the Distribution Wizard
*/

public class TDWDataModel
{
    /**
     * Holds the choices made across the wizard pages. Every field starts unset: null, -1 for the
     * agent type and false for the flags. Nothing here checks that a page has filled its value in.
     */
    private TEDDistributor distributor = null;
    private TDWSubscriberNode[] subscribers = null;
    /**
     * -1 matches neither TYPE_ constant until setAgentType is called.
     */
    private int agentType = -1;
    private String ftpSiteName = null;
    private String ftpLoginName = null;
    private String ftpPassword = null;
    private String destinationVolume = null;
    private String destinationFolder = null;
    private boolean usingVariableInVolume = false;
    private String distributionName = null;
    private String contextName = null;
    /**
     * Replaced only through setXMLAgentData, which also recomputes variables and hasData from it.
     */
    private Document agentData = null;
    /**
     * Null, never an empty array, when the agent data holds no %...% names.
     */
    private String[] variables = null;
    private boolean copyCerts;
    private boolean pingSubscribers;
    private boolean refreshDistributor;

    /**
     * True once any node in the agent data has a data-carrying Type code for the current agent
     * type.
     */
    private boolean hasData = false;

    public static final int TYPE_FILE_AGENT = 0;
    public static final int TYPE_FTP_AGENT = 1;

        /**
        * Set the distributor to use
        *
        * @name            setDistributor
        * @param distributor   The distributor
        * @return           void
        */
        public void setDistributor(TEDDistributor distributor)
        {
            this.distributor = distributor;
        }

        /**
        * Get the distributor being used
        *
        * @name            getDistributor
        * @return           The distributor to use
        */
        public TEDDistributor getDistributor()
        {
            return this.distributor;
        }

        /**
        * Get the selected agent type
        *
        * @name            getAgentType
        * @return           The agent type.
        */
        public int getAgentType()
        {
            return this.agentType;
        }

        /**
        * Set the agent type
        *
        * @name            setAgentType
        * @param type   The type of agent for this distribution
        * @return           void
        */
        public void setAgentType(int type)
        {
            this.agentType = type;
        }

        /**
        * Get the class name of the selected agent
        *
        * @name            getAgentName
        * @return           The fully qualified class name of the agent.
        */
        public String getAgentName()
        {
            // Any value other than TYPE_FILE_AGENT gives the FTP agent class, and that includes
            // the unset -1.
            if (this.agentType == TDWDataModel.TYPE_FILE_AGENT)
                return "com.novell.application.zenworks.ted.agents.file.TEDFileAgent";
            else
                return "com.novell.application.zenworks.ted.agents.ftp.FTPAgent";
        }


        /**
        * Get the FTP site name
        *
        * @name            getFTPSiteName
        * @return           The ftp site name
        */
        public String getFTPSiteName()
        {
            return this.ftpSiteName;
        }

        /**
        * Set the FTP site name
        *
        * @name            setFTPSiteName
        * @param name   the name
        * @return           void
        */
        public void setFTPSiteName(String name)
        {
            this.ftpSiteName = name;
        }

        /**
        * Get the FTP user name
        *
        * @name            getFTPLoginName
        * @return           The ftp login name
        */
        public String getFTPLoginName()
        {
            return this.ftpLoginName;
        }

        /**
        * Set the FTP login name
        *
        * @name            setFTPLoginName
        * @param name   the name
        * @return           void
        */
        public void setFTPLoginName(String name)
        {
            this.ftpLoginName = name;
        }

        /**
        * Get the FTP password
        *
        * @name            getFTPPassword
        * @return           The FTP password
        */
        public String getFTPPassword()
        {
            return this.ftpPassword;
        }

        /**
        * Set the FTP password
        *
        * @name            setFTPPassword
        * @param password   the password
        * @return           void
        */
        public void setFTPPassword(String password)
        {
            this.ftpPassword = password;
        }

        /**
        * Get the volume name on the destination machine
        *
        * @name            getDestinationVolume
        * @return           The volume name
        */
        public String getDestinationVolume()
        {
            return this.destinationVolume;
        }

        /**
        * Set the volume name on the destination machine
        *
        * @name            setDestinationVolume
        * @param name   The volume name
        * @return           void
        */
        public void setDestinationVolume(String name)
        {
            this.destinationVolume = name;
        }

        /**
        * Get the folder name on the destination machine
        *
        * @name            getDestinationFolder
        * @return           The folder name
        */
        public String getDestinationFolder()
        {
            return this.destinationFolder;
        }

        /**
        * Set the folder name on the destination machine
        *
        * @name            setDestinationFolder
        * @param folder   The folder name
        * @return           void
        */
        public void setDestinationFolder(String folder)
        {
            this.destinationFolder = folder;
        }

        /**
        * Check to see if the volume name is using a variable
        *
        * @name            isUsingVariableInVolume
        * @return           true if using a variable in the volume name
        */
        public boolean isUsingVariableInVolume()
        {
            return this.usingVariableInVolume;
        }

        /**
        * Set is using a variable in volume name
        *
        * @name            setUsingVariableInVolume
        * @param b   True if this is a variable
        * @return           void
        */
        public void setUsingVariableInVolume(boolean b)
        {
            this.usingVariableInVolume = b;
        }

        /**
        * Get the name of the context for the distribution
        *
        * @name            getContextName
        * @return           The context name
        */
        public String getContextName()
        {
            return this.contextName;
        }

        /**
        * Set the name of the context for the distribution
        *
        * @name            setContextName
        * @param name   The context name
        * @return           void
        */
        public void setContextName(String name)
        {
            this.contextName = name;
        }

        /**
        * Get the relative distribution name
        *
        * @name            getDistributionName
        * @return           The distribution name
        */
        public String getDistributionName()
        {
            return this.distributionName;
        }

        /**
        * Set the relative distribution name
        *
        * @name            setDistributionName
        * @param name   The distribution name
        * @return           void
        */
        public void setDistributionName(String name)
        {
            this.distributionName = name;
        }

        /**
        * Get the subscribers
        *
        * @name            getSubscribers
        * @return           The subscribers
        */
        public TDWSubscriberNode[] getSubscribers()
        {
            return this.subscribers;
        }

        /**
        * Set the subscribers
        *
        * @name            setSubscribers
        * @param subs  The subscribers
        * @return           void
        */
        public void setSubscribers(TDWSubscriberNode[] subs)
        {
            this.subscribers = subs;
        }

        /**
        * Get the XML agent data
        *
        * @name            getXMLAgentData
        * @return           The agents initial data.
        */
        public Document getXMLAgentData()
        {
            return this.agentData;
        }

        /**
        * Set the agent data.
        *
        * @name            setXMLAgentData
        * @param doc    Document which contains the agent data
        * @return           void
        */
        public void setXMLAgentData(Document doc)
        {
            // Set the agent type before calling this. parseNode reads agentType to decide which
            // node types count as data, and changing the type later does not reparse.
            this.agentData = doc;
            // Both results are cleared first because parsing only ever sets them, never resets
            // them. Without this, values from a previous document would remain.
            this.variables = null;
            this.hasData = false;
            parseAgentData();
        }

        /**
        * Get the variables found in the agent data.
        *
        * @name            getVariables
        * @return           Array of variable names found in the agent's XML data.
        */
        public String[] getVariables()
        {
            return this.variables;
        }

        /**
        * See if there is data to be distributed.
        *
        * @name            hasDataToDistribute
        * @return           True if data exists.
        */
        public boolean hasDataToDistribute()
        {
            return this.hasData;
        }

        /**
        * Check if copy certificates flag is set
        * @return True if copy certificates flag is set
        */
        public boolean isCopyCertificates()
        {
            return copyCerts;
        }

        /**
        * Set the copy certificates flag
        * @return void
        */
        public void setCopyCertificates(boolean flag)
        {
            copyCerts = flag;
        }

        /**
        * Check if ping subscribers to activate TED flag is set
        * @return True if ping subscribers to activate TED flag is set
        */
        public boolean isPingSubscribers()
        {
            return pingSubscribers;
        }

        /**
        * Set the ping subscribers to activate TED flag
        * @return void
        */
        public void setPingSubscribers(boolean flag)
        {
            pingSubscribers = flag;
        }

        /**
        * Check if refresh distributor flag is set
        * @return True if refresh distributor flag is set
        */
        public boolean isRefreshDistributor()
        {
            return refreshDistributor;
        }

        /**
        * Set the refresh distributor flag
        * @return void
        */
        public void setRefreshDistributor(boolean flag)
        {
            refreshDistributor = flag;
        }



        //-----------------------------------------------------------------------------
        // Private Methods
        //-----------------------------------------------------------------------------

        /**
        * Parse the agent data searching for variables
        *
        * @name            parseAgentData
        * @return           void
        */
        private void parseAgentData()
        {
            // Expects a root element with a Tree child whose Node children form the top of the
            // tree. A document without Tree fails here with a NullPointerException.
            Element root = agentData.getRootElement();
            Element node = root.getChild("Tree");
            // Collects distinct variable names in first-seen order, from every depth of the tree.
            Vector v = new Vector(5);
            List list = node.getChildren("Node");

            for (int i=0; i<list.size(); i++)
            {
                parseNode( (Element) list.get(i), v);
            }

            // An empty result leaves variables null, and callers treat null as no variables.
            if (v.size() != 0)
            {
                this.variables = new String[v.size()];
                v.copyInto(this.variables);
            }

        }

        /**
        * Parse the agent node
        *
        * @name            parseNode
        * @return           void
        */
        private void parseNode(Element e, Vector v)
        {
            int type;

            // Type must be integer text. Anything else throws NumberFormatException, and a node
            // without a Type child throws NullPointerException; neither is caught here.
            type = new Integer(e.getChild("Type").getText()).intValue();

            // Node types that carry data differ between the file and FTP agents
            if (this.agentType == TDWDataModel.TYPE_FILE_AGENT)
            {
                // hasData is only ever raised, so one matching node anywhere in the tree is
                // enough.
                if (type == 2 || type == 3)
                    this.hasData = true;
            }
            else
            {
                if (type == 3 || type == 4)
                    this.hasData = true;
            }

            String name = e.getChild("Name").getText();

            // A name containing '%' is taken as a variable written %NAME%. The first and last
            // characters are dropped, so "%DEST_VOL%" becomes "DEST_VOL".
            if (name.indexOf("%") != -1)
            {
                name = name.substring(1, name.length()-1);

                boolean exists = false;
                // The linear search keeps each name once, compared case-sensitively.
                for(int i=0; i<v.size(); i++)
                {
                    if (name.equals((String)v.elementAt(i)))
                    {
                        exists = true;
                        break;
                    }
                }

                if (!exists)
                    v.addElement(name);
            }

            // Recurses into child Node elements. Every node at every depth is checked for data,
            // whether or not it has a variable.
            List list = e.getChildren("Node");
            for (int i=0; i<list.size(); i++)
            {
                parseNode( (Element) list.get(i), v);
            }
        }

 }

package com.novell.managewise.nodemanagement.views.nlms;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.GlobalVariables;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.views.ViewID;

import java.awt.Component;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A summary view of one NLM (NLM_X_Data: its row of the server's NLM table) that is offered only for SNMP entries whose node allows read
 * access and reports NetWare-Server-MIB.
 */
public class NLM_X_SummaryView implements ViewSnapin, DynamicSnapin
{
    private boolean DEBUG = GlobalVariables.DEBUG;
    private NLM_X_Data nlmxData;

    private ObjectEntry currentObjectEntry;
    private Shell shell;

    ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NLM_X_Resources");


    public String getSnapinName()
    {
        return m_Bundle.getString("ViewSnapinName");       
    }

    public String getViewMenuName()
    {
        return m_Bundle.getString("ViewMenuName");
    }
 
    public String getSnapinDescription()
    {
        return m_Bundle.getString("ViewDescription");
    }

    public String getUniqueID()
    {
        return ViewID.NLM_X_SUMMARY_VIEW;
    }

    public String getParentUniqueID()
    {
        return "NetWareLoadableModulesView";
    }

    public Snapin[] getSnapins(Scope theScope, SnapinContext theContext)
    {
        return doSnapinsExist(theScope, theContext) ? new Snapin[] { this } : null;
    }

    /**
     * The view applies to an SNMP entry of a node whose read task is allowed and which carries
     * the NetWare-Server-MIB; getSnapins gives the view exactly then.
     */
    public boolean doSnapinsExist(Scope theScope, SnapinContext theContext)
    {
        ObjectEntry object = null;

        if (theContext instanceof ViewSnapinContext)
        {
            object = ((ViewSnapinContext)theContext).getObjectEntry();
            if (!(object instanceof SNMPObjectEntry))
            {
                if (DEBUG)
                {
                        System.out.println("NLMXSumm : doSnapinsExist : OE not SNMPOE");
                }
                return false;
            }

            ObjectEntry oe = NodeSnapin.getNodeObjectEntry(object);

            if (NodeSnapin.isTabularViewReadTaskAllowed(oe,
                    NodeSnapin.READ_ONLY+getParentUniqueID()))
            {
                Vector mibList = NodeSnapin.getInstrumentedMibs(oe);
                if ((mibList != null) && (mibList.contains("NetWare-Server-MIB")))
                {
                    return true;
                }
            }
        }
            return false;
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        // The shell is kept because every data object that getView builds needs it.
        shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
          // This stays null if no view was ever built.
          if (nlmxData != null)nlmxData.shutDown();
    }

    /**
     * Any earlier data object is closed before being replaced, so only the entry shown last keeps
     * one open. The cast below assumes an SNMPObjectEntry, which getSnapins checks before offering
     * this view.
     */
    public Component getView(ViewSnapinContext context)
    {
        ObjectEntry oe = null;

        if (nlmxData != null)
        {
            nlmxData.close();
        }

	    currentObjectEntry = context.getObjectEntry();


        oe = NodeSnapin.getNodeObjectEntry(currentObjectEntry);
        Properties pp = NodeSnapin.getProtocolProperties(oe);
	// Protocol properties and the instance OID are set before getData, since the fetch uses them.
	nlmxData = new NLM_X_Data(shell, oe);
        nlmxData.setProtocolProperties(pp);

        if (DEBUG)
        {
            System.out.println(currentObjectEntry.toString());
        }

        nlmxData.setInstance(((SNMPObjectEntry)currentObjectEntry).getInstanceOID());

        nlmxData.getData();

        if (DEBUG)
        {
            System.out.println(((SNMPObjectEntry)currentObjectEntry).getInstanceOID());
        }

	    return nlmxData.getPanel();
    }

    /**
     * Nothing is released here. Data stays open until the next getView or shutdown.
     */
    public void setInactive(Component component){}
}

// Stand-in for the lego table view base of the console's table library (com.novell.utility.legotable,
// which no file of the project holds): a table view (the project's AbstractMWTabularView) whose rows
// a lego table definition reads from the agent of the view's object. The subclass gives the
// definition (getLegoTableDataProvider) and the protocol properties of its object; the rows are read
// whenever the table model is made (and refreshed at the definition's rate), failures go to the lego
// error handler, whose retry reads again with the corrected properties.
package com.novell.utility.legotable;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.utility.table.AbstractMWTabularView;

import java.util.Properties;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public abstract class AbstractLegoTabularView extends AbstractMWTabularView implements RetryListener
{
    protected transient LegoErrorHandler m_ErrorHandler;
    private transient LegoTableDataProvider m_Provider;

    /** The definition whose rows the view shows. */
    public abstract LegoTableDataProvider getLegoTableDataProvider();

    /** The protocol properties of the agent of the object (the view's object or one of its rows). */
    public abstract Properties getProtocolProperties(ObjectEntry oe);

    /**
     * Starts reading the rows of the view's definition from the agent of the view's object and
     * returns the definition's table model.
     */
    public TableModel createAppModel(TableColumnModel cm, int refreshReason)
    {
        LegoTableDataProvider provider = getLegoTableDataProvider();
        if (m_Provider != null)
        {
            m_Provider.close();
            if (m_ErrorHandler != null)
                m_Provider.removeErrorListener(m_ErrorHandler);
        }
        m_Provider = provider;
        final Properties[] props = { getProtocolProperties(m_ParentOE) };
        provider.close();
        provider.setProtocolProperties(props[0]);
        m_ErrorHandler = new LegoErrorHandler(shell == null ? null : shell.getShellFrame(), new SnmpPropertiesProvider()
        {
            public Properties getProtocolProperties()
            {
                return props[0];
            }

            public Properties getGlobalProperties()
            {
                return props[0];
            }

            public boolean isGlobalAuthentication()
            {
                return false;
            }

            public boolean isGlobalCommunication()
            {
                return false;
            }

            public void setProtocolProperties(Properties p, boolean globalAuthentication, boolean globalCommunication)
            {
                props[0] = p;
            }
        }, this);
        provider.addErrorListener(m_ErrorHandler);
        try
        {
            provider.getAgentData();
        }
        catch (LegoException e)
        {
            System.out.println("AbstractLegoTabularView: " + e);
        }
        return provider.getDataModel();
    }

    /** Reads the definition again with the properties corrected after a failure. */
    public void retry(DataDefinition dd, Properties protocolProperties)
    {
        dd.close();
        dd.setProtocolProperties(protocolProperties);
        try
        {
            dd.getAgentData();
        }
        catch (LegoException e)
        {
            System.out.println("AbstractLegoTabularView: " + e);
        }
    }

    /** Stops the reading of the rows. */
    public void shutdownSnapin()
    {
        if (m_Provider != null)
            m_Provider.close();
        super.shutdownSnapin();
    }
}

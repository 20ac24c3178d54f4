package com.novell.managewise.nodemanagement.views.nlms;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapin;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Gives the NLMs container of a file server its children: one NLM entry a row of the server's
 * NLM table, named by the module's name, its instance the row's.
 */
public class NLMContainerExtensionSnapin implements Snapin, ExtendChildrenSnapin
{
    ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NLM_X_Resources");

    public String getSnapinName()
    {
        return m_Bundle.getString("ContainerExtensionSnapinName");
    }

    public String getSnapinDescription()
    {
        return m_Bundle.getString("ContainerExtensionSnapinDesc");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException
    {
        TableDataDefinition table = new TableDataDefinition();
        table.addColumn(new Column("Name"),
            new TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(NLM_X_Data.NLM_TABLE + 2, 3))));
        table.setProtocolProperties(NodeSnapin.getProtocolProperties(NodeSnapin.getNodeObjectEntry(parent)));
        try
        {
            table.syncGetAgentData();
        }
        catch (LegoException e)
        {
            throw new SnapinException(e.getMessage());
        }
        finally
        {
            table.close();
        }
        if (table.getErrorStatus() != 0 && table.getErrorStatus() != 2)
            throw new SnapinException();
        Vector children = new Vector();
        for (Enumeration rows = table.getRows(); rows.hasMoreElements();)
        {
            Row row = (Row)rows.nextElement();
            children.addElement(new SNMPObjectEntry(row.getData(0).toString(),
                NodeSnapin.getObjectType(NodeManagement.NLM_INSTANCE), parent, row.getInstance()));
        }
        return new DefaultObjectEntryEnumeration(children);
    }
}

package com.novell.managewise.nodemanagement.views.installedsoftware;

import com.novell.managewise.lego.DateAndTimeDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;

import java.util.ResourceBundle;

/**
 * The software installed on a node, from the host resources MIB's installed software table
 * (hrSWInstalledTable): name, type and date installed.
 */
public class InstalledSoftwareView extends HostMibTabularView
{
    static final String BUNDLE = "com.novell.managewise.nodemanagement.resources.InstalledSoftwareBundle";
    static final String TABLE = ".1.3.6.1.2.1.25.6.3.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(BUNDLE);

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Installed Software Snapin Name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Installed Software Menu Name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Installed Software Description");
    }

    public String getParentUniqueID()
    {
        return "InstalledSoftwareView";
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Name"), new DisplayStringDataItem(new SnmpIdentifier(TABLE + 2, 3)));
        addColumn(m_bundle.getString("Type"), new EnumerationDataItem(BUNDLE, new SnmpIdentifier(TABLE + 4, 1)));
        addColumn(m_bundle.getString("Date Installed"), new DateAndTimeDataItem(new SnmpIdentifier(TABLE + 5, 3)));
    }
}

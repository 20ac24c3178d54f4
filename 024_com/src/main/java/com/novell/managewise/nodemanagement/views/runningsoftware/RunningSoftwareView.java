package com.novell.managewise.nodemanagement.views.runningsoftware;

import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.MathDataItem;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.nodemanagement.views.HostMibTabularView;

import java.util.ResourceBundle;

/**
 * The software running on a node, one row a process of the host resources MIB's running software
 * table (hrSWRunTable) with its use of the processor and memory (hrSWRunPerfTable, same index):
 * process ID, name, path, parameters, type, status, CPU seconds, memory in KB.
 */
public class RunningSoftwareView extends HostMibTabularView
{
    static final String RUN_TABLE = ".1.3.6.1.2.1.25.4.2.1.";
    static final String PERF_TABLE = ".1.3.6.1.2.1.25.5.1.1.";

    private ResourceBundle m_bundle = ResourceBundle.getBundle(
        "com.novell.managewise.nodemanagement.resources.RunningSoftwareBundle");

    public String getMWTableSnapinName()
    {
        return m_bundle.getString("Running Software view Snapin name");
    }

    public String getMWTableViewMenuName()
    {
        return m_bundle.getString("Running Software view menu name");
    }

    public String getSnapinDescription()
    {
        return m_bundle.getString("Running Software view Description");
    }

    public String getParentUniqueID()
    {
        return "RunningSoftwareView";
    }

    public void buildDataDefinitions()
    {
        m_tableDD = new TableDataDefinition();
        addColumn(m_bundle.getString("Process ID"), new IntegerDataItem(new SnmpIdentifier(RUN_TABLE + 1, 1)));
        addColumn(m_bundle.getString("Name"), new DisplayStringDataItem(new SnmpIdentifier(RUN_TABLE + 2, 3)));
        addColumn(m_bundle.getString("Path"), new DisplayStringDataItem(new SnmpIdentifier(RUN_TABLE + 4, 3)));
        addColumn(m_bundle.getString("Parameters"), new DisplayStringDataItem(new SnmpIdentifier(RUN_TABLE + 5, 3)));
        // the type has the values of the installed software's type
        addColumn(m_bundle.getString("Type"), new EnumerationDataItem(
            "com.novell.managewise.nodemanagement.resources.InstalledSoftwareBundle", new SnmpIdentifier(RUN_TABLE + 6, 1)));
        addColumn(m_bundle.getString("Status"), new IntegerDataItem(new SnmpIdentifier(RUN_TABLE + 7, 1)));
        // the agent counts centi-seconds
        MathDataItem cpu = new MathDataItem("v0 / 100");
        cpu.addDataIdentifier(new SnmpIdentifier(PERF_TABLE + 1, 1));
        addColumn(m_bundle.getString("Cpu Use(Seconds)"), cpu);
        addColumn(m_bundle.getString("Memory(Kbytes)"), new IntegerDataItem(new SnmpIdentifier(PERF_TABLE + 2, 1)));
    }
}

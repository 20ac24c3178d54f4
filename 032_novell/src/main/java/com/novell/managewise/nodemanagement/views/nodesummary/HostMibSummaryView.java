/*
 * Extends the MIB-II summary page with host data: RAM, user count, system date/time and one
 * utilization gauge per processor device. buildDataDefinition registers the OIDs and their UI
 * widgets through SetupDD; buildProcessorData supplies one gauge for each CPU device that
 * NodeSnapin reports. buildGridPanel wraps each gauge in a fixed-size box kept in m_gridWidgets,
 * so it needs m_cpuDialUI from buildProcessorData. setupPage wraps m_gridPanel, so buildGridPanel
 * must have run before it. setupPage also places the inherited summary panel above the grid in a
 * vertical split pane, and the resize listener re-flows the boxes into rows whenever that pane
 * changes size.
 */
package com.novell.managewise.nodemanagement.views.nodesummary;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.lego.GaugeUI;
import com.novell.managewise.lego.TextUI;
import com.novell.managewise.nodemanagement.namespace.DeviceRecord;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.util.Constraints;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class HostMibSummaryView extends Mib2SummaryView
{
	/**
	 * Package-visible root prefix; the OIDs below all start with it.
	 */
	static final String HOST_MIB = ".1.3.6.1.2.1.25";

    protected static final transient String m_baseHostSysOid =  ".1.3.6.1.2.1.25.1";
    protected static final transient String m_sysTimeOid =  ".1.3.6.1.2.1.25.1.2";
    protected static final transient String m_numUsersOid = ".1.3.6.1.2.1.25.1.5";
    protected static final transient String m_ramOid =  ".1.3.6.1.2.1.25.2.2";
    protected static final transient String m_baseProcessorOid = ".1.3.6.1.2.1.25.3.3.1.2";
    protected static final transient String m_deviceDescrOid = ".1.3.6.1.2.1.25.3.2.1.3";


    protected transient JSplitPane m_splitPane;

    protected transient JPanel m_gridPanel;
    protected transient TextUI m_sysTimeUI;
	protected transient TextUI m_numUsersUI;
	protected transient GaugeUI[] m_cpuDialUI;
	protected transient JScrollPane m_gridSP;

	/**
	 * The next free grid cell. Both are reset to 0 before each re-layout.
	 */
	protected transient int m_gridx, m_gridy;
	protected transient Vector m_gridWidgets;
	/**
	 * Set to 140 by 140 in buildGridPanel; layoutGrid divides by the width.
	 */
	protected transient int m_boxWidth, m_boxHeight;

     /**
      * Static nested class that holds an explicit view reference so it can update the view's
      * fields.
      */
     static class ResizeListener extends ComponentAdapter
	{
        private HostMibSummaryView hostView;

	    public void componentResized(ComponentEvent where)
		{

			Component comp = where.getComponent();
			Dimension size = comp.getSize();
            // The inherited width is updated before re-layout, so layoutGrid computes columns from
            // the new size.
            hostView.m_totalWidth = size.width;

		   // Re-layout the grid panel.
		   hostView.m_gridx = 0;
		   hostView.m_gridy = 0;

		   // Boxes are passed to layoutGrid in stored order, so their order in the grid is kept.
		   for (int i =0; i < hostView.m_gridWidgets.size(); i++){
		      JPanel pan =  (JPanel) hostView.m_gridWidgets.elementAt(i);
		      hostView.layoutGrid(pan);
		   }
		   // Refresh the grid scroll pane.
		   hostView.m_gridSP.validate();
		   hostView.m_gridSP.invalidate();
		   hostView.m_gridSP.repaint();

		   // Leave room below the divider for one row of grid boxes.
		   hostView.m_splitPane.setDividerLocation(size.height - (
		                   hostView.m_boxHeight + 20));
		}

        ResizeListener(HostMibSummaryView view)
        {
            hostView = view;
        }

	}

    /**
     * Read at field initialization from the inherited m_bundle. Index 0 supplies the RAM label in
     * buildNodeInfoPanel.
     */
    protected transient String[] m_labels =
		{
		  m_bundle.getString("Ram"),
		  m_bundle.getString("Number of users"),
		  m_bundle.getString("Date/Time"),
		  m_bundle.getString("Up Time")
		};


    //---------------------------------------------------------------------
	//  Constructors
	//---------------------------------------------------------------------
	public HostMibSummaryView()
	{
		super();
		// Assigned after super() returns, giving this view its own identifier.
		super.m_uniqueID = "HostMibSummaryView";
	}

    public Component getView(ViewSnapinContext vsc)
	{
		// The superclass result is discarded. The split pane built in setupPage is returned
		// instead, so setupPage must have run.
		super.getView(vsc);

		return m_splitPane;
	}

    //---------------------------------------------------------------------
	//  Protected methods
	//---------------------------------------------------------------------
    protected void setupPage()
	{
		super.setupPage();

        m_splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);

		m_splitPane.setDividerSize(4);
        m_splitPane.setOneTouchExpandable(true);

        // Scroll pane for the grid
		m_gridSP = new JScrollPane(m_gridPanel);
		// The minimum size uses the inherited m_width and m_height.
		m_gridSP.setMinimumSize(new Dimension(m_width, m_height));
		m_gridPanel.setBackground(Color.white);

         // Add resize listener to the split panes
		m_splitPane.addComponentListener(new ResizeListener(this));

        addSplitPanePanels();
    }


    /**
     * In a vertical JSplitPane the first component added goes on top and the second below, so this
     * order matters.
     */
    protected void addSplitPanePanels() 
    {
       // Add the panels to split panes
      m_splitPane.add(super.m_summaryPanel);
	  m_splitPane.add(m_gridSP);
    }


    protected void buildDataDefinition()
	{
		super.buildDataDefinition();

		// Base Host Table
		SetupDD.add(m_ramOid, 0, null, super.m_group, 0, 2);

		// Dynamic Host Information
		m_numUsersUI = new TextUI();
		// These widgets are created here so buildNodeInfoPanel can attach labels to them later.
		SetupDD.add(m_numUsersOid, 0,  m_numUsersUI, m_dynamicGroup, 10, 2);
        m_sysTimeUI = new TextUI();
		SetupDD.add(m_sysTimeOid, 0,  m_sysTimeUI,  m_dynamicGroup, 10, 4);

        // Processor utilization gauges.
        buildProcessorData();
	}


    protected void buildProcessorData()
	{
    	Vector procs = new Vector();
        Vector allDevices;
        // Fetches every device on the node; only entries typed CPU_INSTANCE are kept below.
        allDevices = NodeSnapin.getDevicesList(m_nodeObjectEntry, null);
        int cntrDevices = 0;
        int[] levels = {0,10,20,30,40,50,60,70,80,90,100};

    	for(cntrDevices = 0; cntrDevices < allDevices.size(); cntrDevices++)
        {
            DeviceRecord current = (DeviceRecord) allDevices.elementAt(cntrDevices);
            if(current.m_type.equals(NodeManagement.CPU_INSTANCE))
            {
                procs.addElement(current);
            }
        }

        // at this point we have collected all the Processor Devices
        // That were returned by the agent.
        // Each one gets a utilization gauge.

        int cntrGauges;

        cntrGauges = procs.size();

        // With no processors m_cpuDialUI stays null, and buildGridPanel checks for that.
        if(cntrGauges == 0) return;

        m_cpuDialUI  = new GaugeUI[cntrGauges];

        for(cntrDevices = 0; cntrDevices < cntrGauges; cntrDevices++) {
        	DeviceRecord current = (DeviceRecord) procs.elementAt(cntrDevices);
        	String label = "";
            // Several processors get labels formatted with a zero-based index; for example, two
            // CPUs are numbered 0 and 1.
            if(cntrGauges > 1)
            {
                Object args[] = { new Integer(cntrDevices) };
                label = MessageFormat.format(m_bundle.getString("Utilization_many"), args);
                m_cpuDialUI[cntrDevices] = new
                    GaugeUI(levels, label, false);
            }
            else
            {
                m_cpuDialUI[cntrDevices] = new
                    GaugeUI(levels, m_bundle.getString("Utilization"), false);
            }

            m_cpuDialUI[cntrDevices].setThresholdDisplay(false);

            // Each gauge polls the base OID plus the device index, so index 3 yields
            // ".1.3.6.1.2.1.25.3.3.1.2.3".
            SetupDD.add(m_baseProcessorOid + "." + Integer.toString(current.m_index), 1,  m_cpuDialUI[cntrDevices],
                        m_dynamicGroup, 3, 2);
        }
    	return;
    }


	protected void buildPage()
	{
		super.buildPage();

		buildGridPanel();
	}

    protected void buildNodeInfoPanel()
	{
        super.buildNodeInfoPanel();
		JLabel label;

		// RAM
		String s = getGroupElementAt(super.m_group, m_groupIndex++);
		// RAM is shown only when the group holds a value, but m_groupIndex advances either way.
		if (s != null) // don't add if not present
		{
	    	TextUI text = new TextUI(s);
	    	label = new JLabel(m_labels[0]);
	    	NConeFactory.makeRelation(label, text);
	    	addFieldToNodePanel(m_rightPanel, label, text, m_rightPoint);
		}
        label = new JLabel(m_bundle.getString("Number of users"));
		NConeFactory.makeRelation(label, m_numUsersUI);
		addFieldToNodePanel(m_rightPanel, label, m_numUsersUI, m_rightPoint);

        label = new JLabel(m_bundle.getString("Date/Time"));
        NConeFactory.makeRelation(label, m_sysTimeUI);
        addFieldToNodePanel(m_leftPanel, label, m_sysTimeUI, m_leftPoint);
	}



     public void buildGridPanel()
	{
	    m_boxWidth = Integer.parseInt("140");
	    m_boxHeight = Integer.parseInt("140");

	    m_gridPanel = new JPanel();
	    m_gridPanel.setLayout(new GridBagLayout());

	    // A fresh vector and a cursor at 0,0 on each build, so earlier boxes are not kept.
	    m_gridWidgets = new Vector();
	    m_gridx = 0;
	    m_gridy = 0;

	    // No gauges were built when the node reports no processors.
	    if (m_cpuDialUI == null) {
	        return;
	    }

	    int i;
	    // Build our GridPanel
	    for (i = 0; i < m_cpuDialUI.length; i++) {
			addToGrid(m_cpuDialUI[i]);
		}
	}

	protected  void addToGrid(Component widget) {
		JPanel box = new JPanel();
		box.setBackground(Color.white);
		box.setLayout(new GridLayout());

		box.add(widget);
		box.setPreferredSize(new Dimension(m_boxWidth, m_boxHeight));
		m_gridWidgets.addElement(box);
	 }

	 protected void layoutGrid(JPanel widget) {
	    // For example, a width of 500 gives 3 columns, so the fourth box wraps to row 1. A width
	    // under 140 gives 0 columns, which puts each box on its own row.
	    int maxColumns = m_totalWidth / m_boxWidth;
		Constraints.constrain(m_gridPanel, widget, m_gridx, m_gridy,
		    1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5,0,0,0);
		m_gridx++;
		if (m_gridx >= maxColumns){
			m_gridx = 0;
			m_gridy++;
	    }
	  }

     protected void closeTable()
    {
        super.closeTable();
        // The null check covers the case where the dynamic group was never created.
        if (m_dynamicGroup != null)
        {
            m_dynamicGroup.close();

        }
    }


}

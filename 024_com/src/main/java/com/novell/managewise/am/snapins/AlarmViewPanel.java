/*
 * Lays out an alarm list either alone or above a scrollable AlarmDetailBox in a vertical split
 * pane, and passes lifecycle and display calls on to that detail box. createSplitPane reads
 * bDetailBox once, so enableDetailBox changes the layout only if it is called before
 * createComponents. After that, the flag only gates the forwarding methods. A component listener
 * puts the divider back at 60% on each resize, and a focus listener sets paintFlag, which paint
 * consumes.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.am.ui.base.AlarmDetailBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class AlarmViewPanel extends JPanel implements Serializable
{
	protected JSplitPane splitPane;
	protected AlarmDetailBox alarmDetailBox;
	JScrollPane scrollPane;
	Component aList;
	AlarmViewPanelListener avl;
	private Shell shell;
	boolean bDetailBox = true;
	private String domainName = "";
	private String domainAgentHost = "";
	boolean paintFlag = false;
	public JComponent jComp;
	
	static class AlarmViewPanelListener extends ComponentAdapter
	{
		private AlarmViewPanel alarmViewPanel;

		public void componentResized(ComponentEvent e)
		{
			alarmViewPanel.resized(e);
		}
		AlarmViewPanelListener(AlarmViewPanel avp)
		{
			alarmViewPanel = avp;
		}
	}

	public AlarmViewPanel(String domainName, String domainAgentHost, Component aList, Shell shell)
	{
		this.aList = aList;
		this.shell = shell;
		this.domainName = domainName;
		this.domainAgentHost = domainAgentHost;
		setDoubleBuffered(true);
		avl = new AlarmViewPanelListener(this);
		addComponentListener(avl);
		// On focus gain, the next paint hands the focus on to jComp
		addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent fe)
			{
				paintFlag = true;
				repaint();
			}
		});
	}
	
	/**
	 * paintFlag is cleared before the focus request, so focus moves to jComp only on the first
	 * paint after each focus gain. If jComp is null, the request is skipped.
	 */
	public void paint(Graphics g) {
		if(paintFlag) {
			paintFlag = false;
			if(jComp != null)
				jComp.requestFocus();
		}
		super.paint(g);
	}
	
	public void createComponents()
	{
		setLayout(new BorderLayout());
		createSplitPane();
	}

	/**
	 * Like showAlarm, jumpToNode and clearDetailBox, this does nothing when the detail box is
	 * disabled or createComponents has not yet built it.
	 */
	public void start()
	{
		if (bDetailBox && alarmDetailBox != null)
		{
			alarmDetailBox.init();
		}
	}

	public void stop()
	{
		if (bDetailBox && alarmDetailBox != null)
		{
			alarmDetailBox.shutDown();
		}
	}

	public void showAlarm(long alarmId)
	{
		if (bDetailBox && alarmDetailBox != null)
		{
			alarmDetailBox.showAlarm(alarmId);	
			// Scrolls the detail view back to its top-left corner, so a newly shown alarm is read
			// from its start.
			scrollPane.getViewport().setViewPosition(new Point(0, 0));
		}
	}

	public void jumpToNode(long alarmId, ViewSnapinContext vc)
	{
		if (bDetailBox && alarmDetailBox != null)
		{
			alarmDetailBox.jumpToNode(alarmId, vc);
		}
	}

	public void clearDetailBox()
	{
		if (bDetailBox && alarmDetailBox != null)
		{
			alarmDetailBox.clear();
		}
	}

	/**
	 * If the panel was built with this false, enabling it later creates no detail box; the null
	 * checks in the forwarding methods keep them inert.
	 */
	public void enableDetailBox(boolean enable)
	{
		bDetailBox = enable;
	}

	protected void createSplitPane()
	{
		if (bDetailBox)
		{
			JPanel p = new JPanel();
			// The 50x30 minimum sizes on both halves limit how far the divider can be dragged
			// toward either edge.
			p.setMinimumSize(new Dimension(50, 30));
			p.setLayout(new BorderLayout());
			p.add(aList, BorderLayout.CENTER);
			//create detail box only if enabled.
			alarmDetailBox = new AlarmDetailBox(domainName, domainAgentHost, shell);
	
			scrollPane = new JScrollPane();
			scrollPane.setDoubleBuffered(true);

			scrollPane.getViewport().add(alarmDetailBox);

			JPanel p1 = new JPanel();
			p1.setLayout(new BorderLayout());
			p1.add(scrollPane, BorderLayout.CENTER);
			p1.setMinimumSize(new Dimension(50, 30));
			
			splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
			splitPane.setTopComponent(p);
			splitPane.setBottomComponent(p1);
	
			// With continuous layout off, the two halves are laid out again only when a divider
			// drag ends.
			splitPane.setContinuousLayout(false);
			add(splitPane, BorderLayout.CENTER);
		}
		else
		{
			add(aList, BorderLayout.CENTER);
		}
	}

	void resized(ComponentEvent evt)
	{
		getSize();
		// This runs on every resize and overrides any divider position the user dragged to. The
		// list keeps the top 60%: a 500-pixel-high pane puts the divider near 300.
		if(bDetailBox && splitPane != null)
			splitPane.setDividerLocation(0.6);
	}


}

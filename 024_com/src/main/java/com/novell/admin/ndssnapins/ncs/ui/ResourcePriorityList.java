package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextArea;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The cluster's resources in priority order, with Up and Down buttons: the first one is brought
 * online first. The list is read from and written to the text of the "NCS:CRM Resource Priority"
 * stream, one resource name a line. Resources the text does not name follow the named ones (the
 * cluster resources, then the volume resources, in the order given); the master IP address
 * resource heads the list when the text does not name it. Listeners get the command "MODIFIED"
 * when the order differs from the one read, "NOT_MODIFIED" when it is the one read again.
 */
public class ResourcePriorityList extends JPanel implements ActionListener
{
	private NImagePriorityList list = new NImagePriorityList();
	private JButton upButton = new JButton();
	private JButton downButton = new JButton();
	private Vector listeners = new Vector();

	private Vector resources = new Vector();
	private String master;
	/** The order read by setData, to tell a changed list from the one read. */
	private String readText = "";
	private int revision;

	public ResourcePriorityList()
	{
		super(new BorderLayout(5, 5));
		NCSUtil.setButtonText(upButton, NCSStrings.getString("UP"));
		NCSUtil.setButtonText(downButton, NCSStrings.getString("DOWN"));
		upButton.addActionListener(this);
		downButton.addActionListener(this);
		JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 5));
		buttons.add(upButton);
		buttons.add(downButton);
		JPanel south = new JPanel(new BorderLayout());
		south.add(buttons, BorderLayout.EAST);
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}

	/** The cluster's resources and volume resources, and the master IP address resource (or null). */
	public void setResList(Vector res, Vector vol, String master)
	{
		resources = new Vector();
		resources.addAll(res);
		resources.addAll(vol);
		this.master = master;
	}

	/** Fills the list from the stream text in the text area (empty when the cluster has none). */
	public void setData(NTextArea text)
	{
		Vector order = new Vector();
		StringTokenizer st = new StringTokenizer(text.getText(), "\r\n");
		while (st.hasMoreTokens())
		{
			String name = find(st.nextToken().trim());
			if (name != null && !order.contains(name))
				order.addElement(name);
		}
		if (master != null && !order.contains(master))
			order.insertElementAt(master, 0);
		for (int i = 0; i < resources.size(); i++)
			if (!order.contains(resources.elementAt(i)))
				order.addElement(resources.elementAt(i));
		list.removeAllNodes();
		for (int i = 0; i < order.size(); i++)
			list.addNode(new NListNode((String)order.elementAt(i)));
		readText = getText();
	}

	/** The resource of that name (case ignored), or null when the cluster has none. */
	private String find(String name)
	{
		for (int i = 0; i < resources.size(); i++)
			if (((String)resources.elementAt(i)).equalsIgnoreCase(name))
				return (String)resources.elementAt(i);
		return null;
	}

	private String getText()
	{
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < list.getNumNodes(); i++)
			text.append(list.getNodeAt(i).getText()).append("\n");
		return text.toString();
	}

	/**
	 * The list as stream text, one name a line. A list that differs from the one read gets the
	 * next revision and becomes the one read.
	 */
	public String getStreamText()
	{
		String text = getText();
		if (!text.equals(readText))
		{
			revision++;
			readText = text;
		}
		return text;
	}

	/** How many changed lists getStreamText has given since the list was made. */
	public int getRevision()
	{
		return revision;
	}

	public void addActionListener(ActionListener listener)
	{
		if (!listeners.contains(listener))
			listeners.addElement(listener);
	}

	public void actionPerformed(ActionEvent e)
	{
		boolean moved;
		if (e.getSource() == upButton)
			moved = list.moveSelectedNodeUp();
		else if (e.getSource() == downButton)
			moved = list.moveSelectedNodeDown();
		else
			return;
		if (moved)
		{
			ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
				getText().equals(readText) ? "NOT_MODIFIED" : "MODIFIED");
			for (int i = 0; i < listeners.size(); i++)
				((ActionListener)listeners.elementAt(i)).actionPerformed(event);
		}
	}
}

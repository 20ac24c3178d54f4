/*
 * Stand-in for the console host's multi-object page (com.novell.admin.common.snapins): the
 * first page of a property book opened for several objects; it lists the objects whose pages
 * the book edits together. It edits nothing itself.
 */
package com.novell.admin.common.snapins;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.context.SnapinContext;

public class MODObjectListSnapin implements PageSnapin
{
	private JPanel page;

	public boolean initSnapin(InitSnapinInfo info)
	{
		SnapinContext context = info.getSnapinContext();
		ObjectEntryCollection objects = context != null ? context.getObjectCollection() : null;
		if (objects == null || objects.hasNoElements())
			return false;
		DefaultListModel model = new DefaultListModel();
		ObjectEntryEnumeration e = objects.elements();
		while (e.hasMoreElements())
		{
			ObjectEntry oe = e.next();
			model.addElement(info.getShell().getDisplayName(oe, 1));
		}
		page = new JPanel(new BorderLayout(0, 6));
		page.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		page.add(new JLabel("The changes on the following pages apply to these objects:"), BorderLayout.NORTH);
		page.add(new JScrollPane(new JList(model)), BorderLayout.CENTER);
		return true;
	}

	public void shutdownSnapin()
	{
		page = null;
	}

	public String getSnapinName()
	{
		return "Selected Objects";
	}

	public String getSnapinDescription()
	{
		return "Lists the objects that a multi-object property book edits.";
	}

	public String getTabName()
	{
		return "Selected Objects";
	}

	public String getTabID()
	{
		return getClass().getName();
	}

	public String getMenuName()
	{
		return "Selected Objects";
	}

	public Component getPage()
	{
		return page;
	}

	public boolean canSave()
	{
		return true;
	}

	public boolean saveData()
	{
		return true;
	}

	public boolean killActive()
	{
		return true;
	}

	public void setActive(boolean active)
	{
	}

	public boolean hasHelp()
	{
		return false;
	}

	public void showHelp()
	{
	}
}

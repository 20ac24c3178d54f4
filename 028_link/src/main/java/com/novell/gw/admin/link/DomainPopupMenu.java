/*
 * A popup menu with one item per domain, labelled with the domain's name and type, where choosing
 * an item opens a window for that domain through LinkFrame.createWindow. When the component given
 * is a JMenu, the items go into that menu instead of the popup. showPopup places the popup just
 * below parentSpace, or at the corner of the main frame when parentSpace is null.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class DomainPopupMenu extends JPopupMenu
{
	// ********************************************************************
	// Ctor
	public DomainPopupMenu(Component parentSpace)
	{
		this.parentSpace = parentSpace;
		Component space = parentSpace;
		setFont(LinkApp.menuFont);
		setPopupSize(20, 20);

		JComponent parent = this;
		// With a JMenu as parent, the items are added to that menu and this popup itself stays
		// empty.
		if (space instanceof JMenu)	{parent = (JMenu)space;}
		Vector items = DomainSet.getDomainVector();
		for (int a=0; a<items.size(); a++)
		{
			Domain view = (Domain)items.elementAt(a);
			String tmpStr = view.getNameAndType();

			JMenuItem mouseJMI = new JMenuItem(tmpStr);
			NConeFactory.novellJMenuItem(mouseJMI, Loc.removeHotChar(tmpStr), "");
			
			mouseJMI.setFont(LinkApp.menuFont);
			// Each listener keeps its own domain, so a click opens the domain that item was built
			// for.
			mouseJMI.addActionListener(new myActionListener(view));

			parent.add(mouseJMI);
			}

	}

	// ********************************************************************
	// popup 
	public void showPopup()
	{
		Component space = this.parentSpace;
		int x = 0;
		int y = 0;
		if (space==null)
		{
			space = LinkApp.getFrame();
		}
		else
		{
			// Offsetting by the component's height puts the popup directly under its bottom edge,
			// aligned with its left edge.
			y = parentSpace.getBounds().height;
		}
		show(space, x, y);
	}
	
	class myActionListener implements ActionListener
	{
		
		Domain domain;
		
		public myActionListener(Domain dom)
		{
			domain = dom;
		}
		
		public void actionPerformed(ActionEvent ev)
		{
            LinkApp.getFrame();
			LinkFrame.createWindow(domain);
		}

	}
	
	
	Component parentSpace = null;
}

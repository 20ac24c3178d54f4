/*
 * Adds a Change Master item under the NIS menu for a selected NIS domain. initSnapin records the
 * shell, the first selected object and its NDS namespace. getMenuItems creates the single item,
 * wired to this listener. Choosing the item prompts for a server name and writes it into the
 * nisMapMaster attribute of every child of the domain.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.nfs.InputDialog508;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JMenuItem;

public class NisDomainMenuSnapin implements MenuSnapin, ActionListener
{
	public Shell shell;
	NDSNamespace ndsns;
	ObjectEntry obj;

	public String getSnapinName()
	{
		return Nis.getString("CHANGE_MASTER_POPUP_NAME");
	}

	public String getSnapinDescription()
	{
		return Nis.getString("CHANGE_MASTER_POPUP_NAME");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{

		shell=info.getShell();
		Object ctx=info.getSnapinContext();
		// Only the first object in the menu context's collection is used, even when several
		// objects are selected.
		obj=((MenuSnapinContext)ctx).getObjectCollection().getFirstElement();

        ndsns = (NDSNamespace)obj.getObjectType().getNamespace();

		return true;
	}

	public void shutdownSnapin()
	{
	}

	public JMenuItem[] getMenuItems()
	{
		JMenuItem[] item = new JMenuItem[1];

		item[0] = new JMenuItem(Nis.getString("CHANGE_MASTER"));
		NConeFactory.novellJMenuItem(item[0], Loc.removeHotChar(Nis.getString("CHANGE_MASTER")), "");
		Loc.setText(item[0],Nis.getString("CHANGE_MASTER"));
		// actionPerformed matches this exact command string, so the two must change together.
		item[0].setActionCommand("Change");
		item[0].addActionListener(this);

		return item;
	}

	public String getMenuLocation()
	{
		// Names the menu the item appears under, using the localized NIS menu name with its hot
		// character removed.
		return Loc.removeHotChar(Nis.getString("NIS_MENU_NAME"));
	}

	// Sets the new master server name on every map of the selected domain.
	public void actionPerformed(ActionEvent e)
	{
		if(e.getActionCommand().equals("Change"))
		{
			InputDialog508 idg = new InputDialog508(
									shell.getShellFrame(), Loc.removeHotChar(Nis.getString("CHANGE_MASTER")), true,
									Nis.getString("ENTER_MASTER_SERVER_NAME"), null,
									0, (byte) 7, "novellnfs.hs", "Change Master");

			// The dialog is modal, so getInput returns after it closes. A null or empty answer
			// leaves every map unchanged.
			String masterNewName=idg.getInput();
			if (masterNewName==null || masterNewName.equals(""))
				return;

			ObjectAttribute oa = null;
			String[] Maps = {"nisMap"};
			String[] Attr = {"nisMap"};
			ResultModifierFilterEntry resultModifier = new ResultModifierFilterEntry(Maps[0],Attr);
			try
			{
				// Each child of the selected domain is treated as a map. An exception on any child
				// ends the loop silently, so later children keep their old master.
				ObjectEntryEnumeration oee = ((AdminNamespace)ndsns).getChildren(obj);
				while(((Enumeration)oee).hasMoreElements())
				{
					ObjectEntry oe = oee.next();
					oa=ndsns.getAttribute(oe,"nisMapMaster");
					// Clearing first makes the new name the attribute's only value rather than an
					// added one.
					oa.removeAllComponents();
					oa.addComponent(new StringValue(oa.getAttributeDefinition().getSyntax(),masterNewName));
					ndsns.setAttribute(oe,oa);

				}
			}
			catch(NamespaceException ne){
			} catch(SPIException spe) {
			}
		}

	}
}

/*
 * Stand-in for the console host's base page snap-in (com.novell.admin.common.snapins):
 * a property book page for a directory object. initSnapin takes the shell, the property book
 * and the selected objects from the page context and reads the first object's details
 * (nsObj, shared by the pages of the book); a subclass then sets the tab, menu, name and
 * description texts and builds thePanel, the AdminPage that the book shows. On OK or Apply the
 * book asks the panel of a modified page to store its edits in nsObj (AdminPage.saveData) before
 * the snap-ins save; saveData then writes nsObj back through its namespace.
 * With more than one object selected the page works in multi-object (MOD) mode.
 */
package com.novell.admin.common.snapins;

import java.awt.Component;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;

public abstract class AdminPageSnapin implements PageSnapin, AttributeHandler
{
	protected InitSnapinInfo info;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected NSObject nsObj;
	protected AdminPage thePanel;
	protected String tabName = "";
	protected String menuName = "";
	protected String snapin_name = "";
	protected String snapin_description = "";

	private ObjectEntryCollection objects;

	/**
	 * Reads the context; false when it is not a page context with at least one object, or when
	 * the object's details cannot be read (the error is shown).
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		this.info = info;
		shell = info.getShell();
		if (!(info.getSnapinContext() instanceof PageSnapinContext))
			return false;
		PageSnapinContext context = (PageSnapinContext) info.getSnapinContext();
		propertyBook = context.getPropertyBook();
		objects = context.getObjectCollection();
		if (objects == null || objects.hasNoElements())
			return false;
		ObjectEntry oe = objects.getFirstElement();
		try
		{
			AdminNamespace ns = (AdminNamespace) oe.getObjectType().getNamespace();
			nsObj = ns.getDetails(oe, propertyBook);
		}
		catch (SPIException e)
		{
			new NSPIExceptionMsgBox(shell, e).setVisible(true);
			return false;
		}
		return nsObj != null;
	}

	public void shutdownSnapin()
	{
		if (thePanel != null)
			thePanel.shutdownSnapin();
	}

	public String getSnapinName()
	{
		return snapin_name;
	}

	public String getSnapinDescription()
	{
		return snapin_description;
	}

	public String getTabName()
	{
		return tabName;
	}

	public String getTabID()
	{
		return getClass().getName();
	}

	public String getMenuName()
	{
		return menuName;
	}

	public Component getPage()
	{
		return thePanel;
	}

	public void setActive(boolean isFirstTimeShown)
	{
		if (thePanel != null)
			thePanel.setActive(isFirstTimeShown);
	}

	public boolean killActive()
	{
		return thePanel == null || thePanel.killActive();
	}

	public boolean canSave()
	{
		return true;
	}

	/**
	 * Writes the object, where the panel has stored its edits, back; false when the namespace
	 * vetoes the write, or the write fails (the error is shown).
	 */
	public boolean saveData()
	{
		try
		{
			AdminNamespace ns = (AdminNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
			ns.update(nsObj);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// A veto is told by the one who vetoed; a failed write is shown here.
			if (!(e instanceof SnapinVetoException))
				new NSPIExceptionMsgBox(shell, e).setVisible(true);
			return false;
		}
		return true;
	}

	public boolean hasHelp()
	{
		return true;
	}

	public void showHelp()
	{
	}

	public String[] getHandledAttributeNames()
	{
		return thePanel != null ? thePanel.getHandledAttributeNames() : new String[0];
	}

	/**
	 * The objects the page was opened for.
	 */
	public ObjectEntryCollection getObjectEntryCollection()
	{
		return objects;
	}

	/**
	 * True when the page was opened for more than one object.
	 */
	public boolean isMOD()
	{
		return objects != null && objects.hasMultipleElements();
	}
}

/*
 * Stand-in for the console host's base property page panel (com.novell.admin.common.ui):
 * the panel of an AdminPageSnapin for the directory object nsObj. The first time the page is
 * shown, setActive calls checkRights (the user's rights to the handled attributes),
 * layoutControls (builds the controls) and setupMOD when several objects are open; then,
 * while the read flag is set (at first, and again after a change to an attribute the page
 * listens to), it calls readData (fills the controls from nsObj) and clears the flag.
 * A page marks its book modified with propertyBook.setModified(true, pageSnapin); on OK or
 * Apply the book asks a modified page to store its edits (saveData, in nsObj), and then has
 * the snap-ins save (the base snap-in writes nsObj back).
 */
package com.novell.admin.common.ui;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

public abstract class AdminPage extends JPanel implements PropertyChangeListener
{
	protected InitSnapinInfo info;
	protected AdminPageSnapin pageSnapin;
	public NSObject nsObj;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected JFrame parentFrame;
	/** Set while the controls need (re)reading from nsObj. */
	protected boolean read = true;

	private boolean built;

	public AdminPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		this.info = info;
		this.pageSnapin = pageSnapin;
		this.nsObj = nsObj;
		if (info != null)
		{
			shell = info.getShell();
			if (info.getSnapinContext() instanceof PageSnapinContext)
				propertyBook = ((PageSnapinContext) info.getSnapinContext()).getPropertyBook();
		}
		if (shell != null)
			parentFrame = shell.getShellFrame();
	}

	/**
	 * Reads the user's rights to the page's attributes; called before layoutControls.
	 */
	protected void checkRights() throws SPIException
	{
	}

	/**
	 * Builds the page's controls.
	 */
	protected void layoutControls()
	{
	}

	/**
	 * Fills the controls from nsObj.
	 */
	protected void readData()
	{
	}

	/**
	 * Called after layoutControls when the page is open for several objects.
	 */
	public void setupMOD()
	{
	}

	/**
	 * Stores the edits in nsObj, when the book of a modified page saves; false keeps the book
	 * from closing.
	 */
	public boolean saveData()
	{
		return true;
	}

	/**
	 * The attributes that the page shows and edits.
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[0];
	}

	/**
	 * Builds the page the first time it is shown, and fills it while the read flag is set.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		if (!built)
		{
			built = true;
			try
			{
				checkRights();
			}
			catch (SPIException e)
			{
				new NSPIExceptionMsgBox(shell, e).setVisible(true);
			}
			layoutControls();
			if (pageSnapin != null && pageSnapin.isMOD())
				setupMOD();
		}
		if (read)
		{
			readData();
			read = false;
		}
		revalidate();
		repaint();
	}

	/**
	 * Asked before another page is shown; false keeps this page.
	 */
	public boolean killActive()
	{
		return true;
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * Notice of a change to an attribute the page listens to: the page is read again the next
	 * time it is shown.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		read = true;
	}

	/**
	 * Puts the focus on the page's first control that can take it.
	 */
	public void fixFocus()
	{
		Component c = firstFocusable(this);
		if (c != null)
			c.requestFocus();
	}

	private static Component firstFocusable(Container container)
	{
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			Component c = children[i];
			if (!c.isVisible() || !c.isEnabled())
				continue;
			if (c instanceof Container && ((Container) c).getComponentCount() > 0)
			{
				Component inner = firstFocusable((Container) c);
				if (inner != null)
					return inner;
			}
			else if (c.isFocusable())
				return c;
		}
		return null;
	}
}

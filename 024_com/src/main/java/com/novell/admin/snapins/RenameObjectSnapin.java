package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;

import java.awt.Frame;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * Renames directory objects through the namespace that holds them.
 */
public class RenameObjectSnapin
{
	/**
	 * Renames the object. A failure is shown to the user over parent and the object keeps its name.
	 * Returns the renamed object, or null.
	 */
	public static ObjectEntry renameTheObject(Frame parent, ObjectEntry entry, String newName, Shell shell)
	{
		try
		{
			Object ns = entry.getNamespace();
			if (!(ns instanceof AdminNamespace))
				throw new SPIException(MessageFormat.format("{0} cannot be renamed here", new Object[] { entry.getName() }));
			return ((AdminNamespace) ns).rename(entry, newName);
		}
		catch (SPIException e)
		{
			JOptionPane.showMessageDialog(parent, e.getMessage(), entry.getName(), JOptionPane.ERROR_MESSAGE);
			return null;
		}
		catch (SnapinVetoException e)
		{
			JOptionPane.showMessageDialog(parent, e.getMessage(), entry.getName(), JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	/**
	 * Asks the user for the new name of the first object and renames it; an empty name, the same
	 * name or Cancel leaves it as it is.
	 */
	public static void checkObjects(Shell shell, Frame parent, ObjectEntryCollection objects)
	{
		ObjectEntry entry = objects.getFirstElement();
		if (entry == null)
			return;
		String newName = (String) JOptionPane.showInputDialog(parent,
			MessageFormat.format("New name for {0}:", new Object[] { entry.getName() }), "Rename",
			JOptionPane.QUESTION_MESSAGE, null, null, entry.getName());
		if (newName == null || newName.trim().length() == 0 || newName.trim().equals(entry.getName()))
			return;
		renameTheObject(parent, entry, newName.trim(), shell);
	}
}

package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;

import java.awt.Frame;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * Deletes directory objects through the namespace that holds them.
 */
public class DeleteObjectSnapin
{
	/**
	 * Deletes the object. A failure is shown to the user over parent and the object stays.
	 * Returns whether the object was deleted.
	 */
	public static boolean deleteTheObject(Frame parent, ObjectEntry entry, Shell shell)
	{
		try
		{
			Object ns = entry.getNamespace();
			if (!(ns instanceof AdminNamespace))
				throw new SPIException(MessageFormat.format("{0} cannot be deleted here", new Object[] { entry.getName() }));
			((AdminNamespace) ns).delete(entry);
			return true;
		}
		catch (SPIException e)
		{
			JOptionPane.showMessageDialog(parent, e.getMessage(), entry.getName(), JOptionPane.ERROR_MESSAGE);
			return false;
		}
		catch (SnapinVetoException e)
		{
			JOptionPane.showMessageDialog(parent, e.getMessage(), entry.getName(), JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	/**
	 * Asks the user to confirm the delete of the objects, then deletes each one; a failure is
	 * shown and the other objects are still deleted.
	 */
	public static void checkObjects(Shell shell, Frame parent, ObjectEntryCollection objects)
	{
		String question = objects.hasSingleElement()
			? MessageFormat.format("Delete {0}?", new Object[] { objects.getFirstElement().getName() })
			: "Delete the selected objects?";
		if (JOptionPane.showConfirmDialog(parent, question, "Delete", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			return;
		for (ObjectEntryEnumeration e = objects.elements(); e.hasMoreElements();)
			deleteTheObject(parent, e.next(), shell);
	}
}

package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * Creates an object that only needs a name (a login method container, a post-login method
 * container) in the security container: asks for the name until it is a valid, unused one, creates
 * the object with its naming attribute and records its name in the security container's attribute
 * that points at it (replacing what it held).
 */
public class SimpleObjectCreator
{
	private final Shell shell;
	private final NDSNamespace ns;
	private final ObjectEntry parentOE;

	public SimpleObjectCreator(Shell shell, NDSNamespace ns, ObjectEntry parentOE)
	{
		this.shell = shell;
		this.ns = ns;
		this.parentOE = parentOE;
	}

	/**
	 * @param objectClass the class of the new object
	 * @param namingAttribute its naming attribute ("CN")
	 * @param parentLinkAttribute the parent's attribute that gets the new object's name
	 * @param title the name dialog's title
	 * @param label the name field's label
	 * @param defaultName the name offered
	 * @param validate whether the dialog refuses an empty name
	 * @param maxLength the longest name
	 * @param refreshView whether the shell's view is refreshed after the creation
	 * @return the new object, null when cancelled or failed
	 */
	public ObjectEntry create(String objectClass, String namingAttribute, String parentLinkAttribute,
			String title, String label, String defaultName, boolean validate, int maxLength, boolean refreshView)
	{
		SimpleNameDlg nameDialog = new SimpleNameDlg(shell.getShellFrame(), title, label, defaultName,
				validate, true, maxLength);
		String name = null;
		while (name == null)
		{
			if (nameDialog.launch() != 1)
				return null;
			String entered = nameDialog.getName();
			String message = null;
			try
			{
				message = nameMessage(ns, parentOE, entered, maxLength);
			}
			catch (SPIException ex)
			{
				new NSPIExceptionMsgBox(shell, ex, nmas.getString("NDS_OPERATION_SPI_EXCEPTION_MSG")).show();
				return null;
			}
			if (message != null)
				new NMsgBox(shell.getShellFrame(), title, message, 3).show();
			else
				name = entered;
		}

		ObjectEntry newOE;
		try
		{
			AdminNamespace admin = (AdminNamespace)ns;
			newOE = admin.createObjectEntry(parentOE, name, objectClass);
			NDSAttributeDefinition def = (NDSAttributeDefinition)admin.getAttributeDefinition(newOE, namingAttribute);
			ObjectAttribute naming = new NDSObjectAttribute(def);
			naming.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(name));
			Vector attributes = new Vector(1);
			attributes.addElement(naming);
			NSObject object = admin.createNSObject(newOE, attributes);
			admin.create(object);

			NSObject parent = admin.getDetails(parentOE);
			ObjectAttribute link = parent.getAttribute(parentLinkAttribute);
			if (link == null)
				link = new ObjectAttribute(admin.getAttributeDefinition(parentOE, parentLinkAttribute));
			link.removeAllComponents();
			link.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(newOE)));
			ns.setAttribute(parentOE, link);
		}
		catch (Exception ex)
		{
			String message = MessageFormat.format(nmas.getString("CREATE_OBJECT_FAILED_MSG"), name, String.valueOf(ex.getMessage()));
			new NMsgBox(shell.getShellFrame(), title, message, 3).show();
			return null;
		}
		if (refreshView)
			shell.refreshCurrentView();
		return newOE;
	}

	/**
	 * The message that refuses the name for a new object in parent: longer than maxLength, a
	 * character NMASUtil.validNMASName refuses, or the name of an object there; null when it will do.
	 */
	static String nameMessage(NDSNamespace ns, ObjectEntry parent, String name, int maxLength) throws SPIException
	{
		if (name.length() > maxLength)
			return MessageFormat.format(nmas.getString("NAME_TOO_LONG_MSG"), new Integer(maxLength));
		if (!NMASUtil.validNMASName(name))
			return MessageFormat.format(nmas.getString("ILLEGAL_CHARACTER_USED_MSG"), name);
		if (((AdminNamespace)ns).doesExist(parent, name))
			return MessageFormat.format(nmas.getString("NAME_ALREADY_USED_MSG"), name);
		return null;
	}
}

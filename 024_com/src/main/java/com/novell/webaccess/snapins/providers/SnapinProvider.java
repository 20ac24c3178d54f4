/*
 * For a console property page, looks up the NDS details of the first selected object and offers
 * one SnapinProviderBase page only when those details carry an "ndaProviderType" attribute.
 * initSnapin keeps the shell and hides the trustee file-system page on "ndaServiceProvider"
 * objects. getSnapins stores the property book, object, namespace and details in protected fields,
 * overwriting them on every call.
 */
package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

public class SnapinProvider implements DynamicSnapin {
	protected PropertyBook thePropBook;

	protected NDSNamespace namespace;

	protected ObjectEntry theObject;

	protected NSObject nsObj;

	protected ObjectAttribute providerType;

	private Shell shell;

	private static boolean initDbOk = false;

	public SnapinProvider() {
	}

	public boolean initSnapin(InitSnapinInfo info) {
		shell = info.getShell();
		// Keeps the trustee file-system page off the property book of "ndaServiceProvider" objects
		// in the NDS namespace.
		shell.excludePage(NDSNamespace.name, "ndaServiceProvider",
				"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		return true;
	}

	public Snapin[] getSnapins(Scope scope, SnapinContext context) {
		Snapin[] snapins = null;

		// A context of another type makes this cast throw; only a null context reaches the check
		// below.
		PageSnapinContext pageContext = (PageSnapinContext) context;

		if (pageContext == null) {
			return null;
		}

		thePropBook = pageContext.getPropertyBook();
		// Only the first object of the selection is examined, even when several are selected.
		theObject = pageContext.getObjectCollection().getFirstElement();
		namespace = (NDSNamespace) theObject.getObjectType().getNamespace();

		try {
			// A failed lookup and a missing object both end in a null return, so no page is added.
			nsObj = namespace.getDetails(theObject, thePropBook);
		} catch (SPIException e) {
			// lookup failure is handled by the null check below
			nsObj = null;
		}

		if (nsObj == null) {
			return null;
		}

		providerType = nsObj.getAttribute("ndaProviderType");

		// Without the attribute, snapins is still null here, so the caller gets null rather than
		// an empty array.
		if (providerType == null) {
			return snapins;
		}

		snapins = new Snapin[1];
		snapins[0] = new SnapinProviderBase();
		return snapins;
	}

	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		return false;
	}

	public String getSnapinName() {
		return new String("RegistrarForDynamicPages");
	}

	public String getSnapinDescription() {
		return new String("RegistrarForDynamicPages description...");
	}

	public void shutdownSnapin() {
	}
}

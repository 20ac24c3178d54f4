package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * Registers the string bundle, page exclusions and hidden object types for the TED object classes
 * in the NDS namespace.
 */
public class TEDInitializationSnapin implements InitializationSnapin {
	private Shell shell;

  /**
   * Constructor
   */
	public TEDInitializationSnapin() {
	}

  /**
   * Method is called to initialize the snapin.
   *
   * @param info initizaliation information
   * @return Boolean to indicate that successful
   */
	public boolean initSnapin(InitSnapinInfo info) {
		// On NetWare it returns before anything is registered, so none of the exclusions below
		// take effect.
		if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
			return false;
		}
		
		// Get the shell
		shell = info.getShell();	

		// Tell the shell to load up these string messages
		shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.application.zenworks.ted.admin.ndssnapins.TEDSnapinsResourceBundle");

 		// Exclude Trustees of the Filesystem snapin from all of the objects that support it.
		shell.excludePage(NDSNamespace.name, "zentedDistributor2", "com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		// The same six classes appear in both exclusion lists. A new TED class needs an entry in
		// each list.
		shell.excludePage(NDSNamespace.name, "zentedChannel2", "com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		shell.excludePage(NDSNamespace.name, "zentedDistribution2", "com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		shell.excludePage(NDSNamespace.name, "zentedSubscriber2", "com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		shell.excludePage(NDSNamespace.name, "zentedExternalSubscriber2", "com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		shell.excludePage(NDSNamespace.name, "zentedPolicy2", "com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

		// Exclude See Also snapin from all of the objects that support it.
		shell.excludePage(NDSNamespace.name, "zentedDistributor2", "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin");
		shell.excludePage(NDSNamespace.name, "zentedChannel2", "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin");
		shell.excludePage(NDSNamespace.name, "zentedDistribution2", "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin");
		shell.excludePage(NDSNamespace.name, "zentedSubscriber2", "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin");
		shell.excludePage(NDSNamespace.name, "zentedExternalSubscriber2", "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin");
		shell.excludePage(NDSNamespace.name, "zentedPolicy2", "com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin");

		// Hide object types that are not required to be displayed in the tree
		String[] hideObjTypes = new String[] {new String("zentedPolicy2")};
		// zentedPolicy2 objects are hidden from the tree. The page exclusions above still list
		// this class.
		shell.setHideObjectTypes(hideObjTypes, NDSNamespace.name);

		return true;
	}
	
  /**
   * Method to shutdown the snapin.
   */
	public void shutdownSnapin() {
	}

  /**
   * Method used to get the name of the snapin.
   *
   * @return name of the snapin
   */
	public String getSnapinName() {
		// Both the name and the description are empty.
		return "";
	}

  /**
   * Method used to get the description of the snapin.
   *
   * @return description of the snapin
   */
	public String getSnapinDescription() {
		return "";
	}
}

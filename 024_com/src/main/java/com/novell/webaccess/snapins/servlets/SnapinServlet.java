package com.novell.webaccess.snapins.servlets;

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

/**
 * This class is the gateway to the snapins for webAccess application  
 */
public class SnapinServlet implements DynamicSnapin {
	protected PropertyBook m_thePropBook;
	protected NDSNamespace m_namespace;
	protected ObjectEntry m_theObject;
	protected NSObject m_nsObj;
	/**
	 * Filled from ndaApplicationType by getSnapins. Subclasses test it after super.getSnapins
	 * returns.
	 */
	protected ObjectAttribute m_applType;
	protected ObjectAttribute m_cfgFilePath;
	private Shell m_shell;
	private static final int DEFAULT_HEIGHT = 240;
	private static boolean sm_initDbOk = false;
	/**
	 * Field flags passed to SnapinServletBase, all true by default. Subclasses change them with
	 * filterFields before calling getSnapins.
	 */
	protected boolean m_timeout = true;
	protected boolean m_security = true;
	protected boolean m_fop = true;
	protected boolean m_lourl = true;
	protected boolean m_eaa = true;
	protected boolean m_defProviderNeeded = false;
	protected int m_panelHeight = DEFAULT_HEIGHT;

	public SnapinServlet() {
	}

	/**
	 * initialize the snapin
	 */
	public boolean initSnapin(InitSnapinInfo initInfo) {

		// Shell stores information which is needed for
		// common ConsoleOne utilities.
		m_shell = initInfo.getShell();

		// Mark FileSystem Rights snapin as
		// excluded for webAccess application object.
		m_shell.excludePage(NDSNamespace.name, "ndaWebAccessApplication",
				"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

		return true;
	}

	/**
	 * filterFields -- included fields
	 */
	public void filterFields(boolean timeout, boolean security, boolean fop,
			boolean lourl, boolean eaa, int height) {
		m_timeout = timeout;
		m_security = security;
		m_fop = fop;
		m_lourl = lourl;
		m_eaa = eaa;
		m_panelHeight = height;
	}

	/**
	 * This overload leaves the current flags and height unchanged.
	 */
	public void filterFields() {
		return;
	}

	public void defProviderNeeded(boolean needed) {
		m_defProviderNeeded = needed;
		return;
	}

	public Snapin[] getCustomizedSnapins(Scope scope, SnapinContext context) {
		return this.getSnapins(scope, context);
	}

	/**
	 * getSnapins is called by ConsoleOne to ask a snapin which additional
	 * snapins it wants made available because the given object happens to be
	 * selected
	 * 
	 * @param scope
	 *            selection scope
	 * @param context
	 *            context object
	 * @return array of new snapin modules
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext context) {
		ServletAdminPageSnapin basePage = null;
		ServletAdminPageSnapin logPage = null;
		ServletAdminPageSnapin templatesPage = null;
		ServletAdminPageSnapin securityPage = null;
		ServletAdminPageSnapin xmlPage = null;
		String appClassName = "";
		// A null context skips the object lookup but still builds the pages. m_applType then keeps
		// any value from an earlier call.
		PageSnapinContext pContext = (PageSnapinContext) context;

		if (pContext != null) {
			m_thePropBook = pContext.getPropertyBook();
			m_theObject = pContext.getObjectCollection()
					.getFirstElement();

			m_namespace = (NDSNamespace) m_theObject.getObjectType()
					.getNamespace();
			// If getDetails throws, m_nsObj and m_applType are cleared so that no earlier
			// selection decides the pages.
			try {
				m_nsObj = m_namespace.getDetails(m_theObject,m_thePropBook);
			} catch (SPIException e) {
				m_nsObj = null;
				m_applType = null;
			}

			if (m_nsObj != null) {
				m_applType = m_nsObj.getAttribute("ndaApplicationType");
				// An object without ndaApplicationType gets no pages. When m_nsObj is null this
				// check is skipped and the pages are still built.
				if (m_applType == null)
					return null;
			}
		}
		basePage = new SnapinServletBase(m_timeout, m_security, m_fop, m_lourl,
				m_eaa, m_panelHeight);
		logPage = new SnapinServletLog();
		templatesPage = new SnapinServletTemplates();
		securityPage = new SnapinServletSecurity();
		xmlPage = new SnapinServletXML();

		// Pages are returned in this order. Slot 2 is the services page, which receives
		// m_defProviderNeeded.
		Snapin[] snapins = new Snapin[6];

		snapins[0] = basePage;
		snapins[1] = logPage;
		snapins[2] = new SnapinServletServices(m_defProviderNeeded);
		snapins[3] = templatesPage;
		snapins[4] = securityPage;
		snapins[5] = xmlPage;
		return snapins;
	}

	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		return false;
	}

	/**
	 * getSnapinName
	 * 
	 * @return snapin name
	 */
	public String getSnapinName() {
		return new String("RegistrarForDynamicPages");
	}

	/**
	 * getSnapinDescription
	 * 
	 * @return snapin description
	 */
	public String getSnapinDescription() {
		return new String("RegistrarForDynamicPages description...");
	}

	public void shutdownSnapin() {
	}
}// end class SnapinServlet

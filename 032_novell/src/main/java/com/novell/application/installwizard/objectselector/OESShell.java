package com.novell.application.installwizard.objectselector;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.jndi.NDSNamespaceImpl;
import com.novell.application.console.shell.D;
import com.novell.application.console.snapin.InvalidateCacheListener;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryChangeListener;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellFocusListener;
import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.KeyListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Private version of Shell.  We implement the complete Shell interface here
 * so that some of the ConsoleObjects we use can do call things that are implemented
 * here.
 */
public final class OESShell
    implements com.novell.application.console.snapin.Shell {
	/**
	 * Built when the class loads and shared by every caller of getInstance, so listeners
	 * registered by one component are reached by events posted from any other.
	 */
	static private OESShell singleton = new OESShell();

	/**
	 * Maps each event name to a Vector of SnapinListener objects in registration order. A listener
	 * added twice under one name appears twice and is called twice for each event.
	 */
	private Hashtable			  fSnapinListeners			  = new Hashtable();
	/**
	 * Same layout as fSnapinListeners but holds VetoableSnapinListener objects, which are read
	 * only by postVetoableSnapinEvent.
	 */
	private Hashtable			  fVetoableSnapinListeners	  = new Hashtable();

	/**
	 * Private, so the static instance is the only one.
	 */
	private OESShell() {

	}

	/**
	 * Returns the same object on every call, typed as the Shell interface.
	 */
	static public final Shell getInstance() {
		return singleton;
	}

	/**
	 * All version and build information comes back as empty strings.
	 */
	public String getDisplayVersion() {
		return "";
	}

	public String getMajorVersion() {
		return "";
	}

	public String getMinorVersion() {
		return "";
	}

	public String getRevision() {
		return "";
	}

	public String getBuildDate() {
		return "";
	}

	/**
	 * The access method is discarded, and getDSAccessMethod returns 0 whatever was set.
	 */
	public void setDSAccessMethod(int method) {

	}

	public int getDSAccessMethod() {
		return 0;

	}

	public void synchronizeHelp() {

	}

	public String getHelpPath(String helpSet) {
		return "";

	}

	/**
	 * No dialog is shown. Every launchMsgBox overload returns 0 at once, so callers that branch on
	 * the button pressed always take the path for 0.
	 */
	public int launchMsgBox(String name, String title, int type) {
		return 0;

	}

	public int launchMsgBox(String name, String title, int type, String btn1, String btn2) {
		return 0;

	}

	public int launchMsgBox(String name, String title, int type, String btn1) {
		return 0;

	}

	public int launchMsgBox(SnapinException e) {
		return 0;

	}

	/**
	 * No help system exists: helpExists reports false and every launchHelp overload returns
	 * without doing anything.
	 */
	public boolean helpExists(String helpSet, String helpId) {
		return false;

	}

	public void launchHelp(String helpSet, String helpId, Window parent) {

	}

	public void launchHelp(String helpSet, String helpId) {

	}

	public void launchHelp(String helpSet, Window parent) {

	}

	public void launchHelp(String helpSet) {

	}

	/**
	 * Each call creates a new namespace object, so two results are never the same instance,
	 * whatever the current selection is.
	 */
	public NamespaceSnapin getTreeSelectionNamespace() {
		//If this needs to return something true then we will have to handle
		//each and every namespace type
		return new NDSNamespaceImpl();
	}

	/**
	 * No tree or view selection is kept, so all selection getters return null and callers must
	 * handle that.
	 */
	public ObjectEntry getTreeSelection() {
		return null;
	}

	public ObjectEntryCollection getViewSelections() {
		return null;
	}

	public ObjectEntryCollection getCurrentSelections() {
		return null;
	}

	/**
	 * The focus state is always 0.
	 */
	public int getFocusState() {
		return 0;

	}

	/**
	 * The refresh methods have empty bodies, so nothing is redrawn or reloaded.
	 */
	public void refreshEntireTree() {

	}

	public void refreshTreeEntry(ObjectEntry o) {

	}

	public void refreshCurrentView() {

	}

	public void refreshParentTreeSelection() {

	}

	public void refreshCurrentTreeSelection() {

	}

	/**
	 * Shell, selection, lifecycle and property-book events are dropped. Only snapin events are
	 * dispatched, further below.
	 */
	public void postShellEvent(ShellEvent event) {

	}

	public void postShellSelectionEvent(ShellSelectionEvent event) {

	}

	public void postShellLifecycleEvent(ShellLifecycleEvent event) {

	}

	public void postPropertyBookEvent(PropertyBookEvent event) {

	}

	/**
	 * Uses the JVM default locale rather than any setting of its own.
	 */
	public Locale getLocale() {
		return Locale.getDefault();

	}

	/**
	 * No popup menus are built, so every variant returns null.
	 */
	public JPopupMenu getPopupMenu(ObjectEntry[] objs) {
		return null;

	}

	public JPopupMenu getPopupMenu(ObjectEntryCollection collection) {
		return null;

	}

	public JPopupMenu getViewPopupMenu(String viewName, String objectType) {
		return null;

	}

	/**
	 * objectType is ignored, and the image name is the namespace identifier plus ".gif". For an
	 * identifier "X", the icon is looked up as "X.gif".
	 */
	public Icon getDisplayIcon(String objectType, String namespaceIdentifier) {
		return uicommon.getImageIcon(namespaceIdentifier + ".gif");
	}

	/**
	 * The image name comes from the entry's type name, for example type "T" gives "T.gif". A null
	 * entry or object type throws NullPointerException.
	 */
	public Icon getDisplayIcon(ObjectEntry o) {
		return uicommon.getImageIcon(o.getObjectType().getName() + ".gif");
	}

	/**
	 * The object store keeps nothing: setObject discards its value, getObject and removeObject
	 * return null, and containsObject is false.
	 */
	public boolean containsObject(String key) {
		return false;

	}

	public Object removeObject(String key) {
		return null;

	}

	public void setObject(String key, Serializable s) {

	}

	public Object getObject(String key) {
		return null;

	}

	public void saveSnapinPreferences() {

	}

	/**
	 * The property methods go through the object store, so getProperty returns null even right
	 * after setProperty with the same key.
	 */
	public void setProperty(String key, String s) {
		setObject(key, s);
	}

	public String getProperty(String key) {
		return (String)getObject(key);
	}

	public void removeProperty(String key) {
		removeObject(key);
	}

	/**
	 * Delegates to saveSnapinPreferences, which does nothing.
	 */
	public void saveProperties() {
		saveSnapinPreferences();
	}

	/**
	 * The details dialogs are never opened, in any overload.
	 */
	public void showDetails(ObjectEntryCollection collection, boolean fast) {

	}

	public void showDetails(ObjectEntryCollection collection, PageSnapin[] startingTab, boolean fast) {

	}

	public void showDetails(ObjectEntryCollection collection, PageSnapin[] startingTab, boolean fast, Component owner) {

	}

	/**
	 * The display name is the entry's own name. switchName is ignored in the overload that takes
	 * it.
	 */
	public String getDisplayName(ObjectEntry obj) {
		return obj.getName();
	}

	public String getDisplayName(ObjectEntry obj, int switchName) {
		return obj.getName();
	}

	/**
	 * Returns resourceName unchanged; namespace is not used.
	 */
	public String getDisplayName(String namespace, String resourceName) {
		return resourceName;
	}

	/**
	 * Registrations of these listener kinds are discarded, which matches the matching post methods
	 * dropping their events.
	 */
	public void addPropertyBookListener(PropertyBookListener pl) {

	}

	public void removePropertyBookListener(PropertyBookListener pl) {

	}

	public void addShellListener(ShellListener l) {

	}

	public void removeShellListener(ShellListener l) {

	}

	public void addShellSelectionListener(ShellSelectionListener l) {

	}

	public void removeShellSelectionListener(ShellSelectionListener l) {

	}

	public void addShellLifecycleListener(ShellLifecycleListener l) {

	}

	public void removeShellLifecycleListener(ShellLifecycleListener l) {

	}

	public void addShellFocusListener(ShellFocusListener l) {

	}

	public void removeShellFocusListener(ShellFocusListener l) {

	}

	public void addInvalidateCacheListener(InvalidateCacheListener l) {

	}

	public void removeInvalidateCacheListener(InvalidateCacheListener l) {

	}

	/**
	 * For each event name, fetches that name's Vector or creates and stores a new one, then
	 * appends the listener. Example: adding L with {"a","b"} puts L in both lists; adding L again
	 * with {"a"} makes the "a" list [L, L]. An empty array registers nothing, and a null array
	 * throws NullPointerException.
	 */
	public void addSnapinListener(SnapinListener listener, String[] eventName) {
		for (int i = 0; i < eventName.length; i++) {
			Vector v;

			// Hashtable rejects null keys, so a null event name in the array throws
			// NullPointerException here.
			if (fSnapinListeners.containsKey(eventName[i]))
				v = (Vector)fSnapinListeners.get(eventName[i]);
			else {
				v = new Vector();
				fSnapinListeners.put(eventName[i], v);
			}
			v.addElement(listener);
		}
	}

	/**
	 * Scans every event's Vector, and removeElement drops only the first match in each. A listener
	 * added twice under one name therefore stays registered once after a single call. Emptied
	 * Vectors remain in the table.
	 */
	public void removeSnapinListener(SnapinListener listener) {
		Enumeration e = fSnapinListeners.elements();

		while (e.hasMoreElements()) {
			Vector v = (Vector)e.nextElement();
			v.removeElement(listener);
		}
	}

	/**
	 * Looks up listeners by the event's name and returns silently if none are registered. There is
	 * no catch, so a SnapinVetoException from any listener goes straight to the caller, and
	 * listeners after it are not called.
	 */
	public void postVetoableSnapinEvent(SnapinEvent event) throws SnapinVetoException {
		String eventType = event.getEvent();
		VetoableSnapinListener listener;
		Vector                 v = (Vector)fVetoableSnapinListeners.get(eventType);

		if (v == null) {
			return;
		}

		// Enumerates the live Vector, so listeners receive the event in the order they were
		// registered.
		for (Enumeration e = v.elements(); e.hasMoreElements();) {
			listener = (VetoableSnapinListener)e.nextElement();
			listener.vetoableSnapinListener(event);
		}
	}

	/**
	 * Delivers the event to each listener registered under its name. An Exception from one
	 * listener is reported through D.reportSnapinError and the loop goes on to the next one.
	 * Errors are not caught.
	 */
	public void postSnapinEvent(SnapinEvent event) {
		String eventType = event.getEvent();
		SnapinListener listener;
		Vector         v = (Vector)fSnapinListeners.get(eventType);

		if (v == null) {
			return;
		}

		for (Enumeration e = v.elements(); e.hasMoreElements();) {
			try {
				listener = (SnapinListener)e.nextElement();
				listener.snapinListener(event);
			} catch (Exception ex) {
				D.reportSnapinError(ex);
			}
		}
	}

	/**
	 * Same fetch-or-create-then-append logic as addSnapinListener, but it fills the vetoable
	 * table.
	 */
	public void addVetoableSnapinListener(VetoableSnapinListener listener, String[] eventName) {
		for (int i = 0; i < eventName.length; i++) {
			Vector v;

			if (fVetoableSnapinListeners.containsKey(eventName[i]))
				v = (Vector)fVetoableSnapinListeners.get(eventName[i]);
			else {
				v = new Vector();
				fVetoableSnapinListeners.put(eventName[i], v);
			}
			v.addElement(listener);
		}
	}

	/**
	 * Like removeSnapinListener: removes the first occurrence from each vetoable list.
	 */
	public void removeVetoableSnapinListener(VetoableSnapinListener listener) {
		Enumeration e = fVetoableSnapinListeners.elements();

		while (e.hasMoreElements()) {
			Vector v = (Vector)e.nextElement();
			v.removeElement(listener);
		}
	}

	/**
	 * Builds a new JFrame on every call. It is not kept or shown here, so callers never share one
	 * frame.
	 */
	public JFrame getShellFrame() {
		return new javax.swing.JFrame();

	}

	/**
	 * Key listeners are discarded for both the view and the tree.
	 */
	public void addViewKeyListener(KeyListener kl, String viewSnapinName) {

	}

	public void removeViewKeyListener(KeyListener kl, String viewSnapinName) {

	}

	public void addTreeKeyListener(KeyListener kl) {

	}

	public void removeTreeKeyListener(KeyListener kl) {

	}

	/**
	 * There is no current view or view component. setCurrentView below reports success without
	 * changing anything.
	 */
	public ViewSnapin getCurrentViewSnapin() {
		return null;

	}

	public Component getCurrentView() {
		return null;

	}

	public void setViewMenu(JMenu viewMenu) {

	}

	public boolean setCurrentView(String viewName) {
		return true;

	}

	/**
	 * Ends the whole JVM with the given status through System.exit.
	 */
	public void exit(int status) {
		System.exit(status);
	}

	/**
	 * The selection setters and the view visibility calls have empty bodies.
	 */
	public void setTreeSelection(ObjectEntry obj) {

	}

	public void setViewSelections(ObjectEntry[] objs) {

	}

	public void setViewSelections(ObjectEntryCollection collection) {

	}

	public void addViewSelections(ObjectEntry[] objs) {

	}

	public void addViewSelections(ObjectEntryCollection collection) {

	}

	public void clearViewSelection() {

	}

	public void selectAllViewSelection() {

	}

	public void ensureViewObjectIsVisible(ObjectEntry obj) {

	}

	/**
	 * Delegates to the entry's object type; a null entry throws NullPointerException.
	 */
	public boolean isContainer(ObjectEntry obj) {
		return obj.getObjectType().isContainer();
	}

	/**
	 * Same as the two-argument form with a null ResultModifier.
	 */
	public com.novell.application.console.snapin.ObjectEntryEnumeration getChildren(ObjectEntry parent)
		throws SnapinException {
		return getChildren(parent, null);
	}

	/**
	 * The namespace of the entry's type is cast to NDSNamespace, so an entry whose namespace is
	 * not one throws ClassCastException. A SnapinException from the namespace passes through to
	 * the caller.
	 */
	public com.novell.application.console.snapin.ObjectEntryEnumeration getChildren(ObjectEntry parent,
																					ResultModifier aMod)
		throws SnapinException {
		NDSNamespace ns = ((NDSNamespace)parent.getObjectType().getNamespace());

		return ns.getChildren(parent, aMod);
	}

	/**
	 * Same cast and delegation as getChildren, but it asks the namespace for containers only.
	 */
	public com.novell.application.console.snapin.ObjectEntryEnumeration getChildContainers(
		com.novell.application.console.snapin.ObjectEntry parent, com.novell.application.console.snapin.ResultModifier aMod)
		throws SnapinException {
		NDSNamespace ns = ((NDSNamespace)parent.getObjectType().getNamespace());

		return ns.getChildContainers(parent, aMod);
	}

	/**
	 * Unlike getChildren, any exception here, a failed cast included, is caught. The stack trace
	 * is printed and null is returned, so callers must check for null.
	 */
	public ObjectType[] getObjectTypes(ObjectEntry o) {
		try {
			NDSNamespace ns = ((NDSNamespace)o.getObjectType().getNamespace());

			return ns.getObjectTypes(o);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Reports true without running any action.
	 */
	public boolean executeDefaultPopupMenuItemAction(ObjectEntry entry) {
		return true;
	}

	public void launchConfigurator() {

	}

	/**
	 * Snapin loading and lookup return null, and checkSnapins returns false.
	 */
	public Vector getSnapins(Scope scope) {
		return null;

	}

	public Snapin[] loadSnapins(Scope scope) {
		return null;

	}

	public Snapin[] loadSnapins(Scope[] scope) {
		return null;

	}

	public Snapin[] loadSnapins(Scope[] scope, SnapinContext context) {
		return null;

	}

	public Snapin[] loadPageSnapins(ObjectEntry obj) {
		return null;

	}

	public boolean checkSnapins(Scope scope) {
		return false;

	}

	/**
	 * Changes to the tree root are ignored, and getRootTreeList returns null.
	 */
	public void addObjectEntryToTreeRoot(ObjectEntry o, boolean sort) {

	}

	public void removeObjectEntryFromTreeRoot(ObjectEntry o) {

	}

	public ObjectEntry[] getRootTreeList() {
		return null;

	}

	/**
	 * No namespace snapins are known, so both lookups return null.
	 */
	public NamespaceSnapin[] getAllNamespaceSnapins() {
		return null;

	}

	public NamespaceSnapin getNamespaceSnapin(String nsName) {
		return null;

	}

	public void launchHelpIndex() {

	}

	public void viewGainedFocus() {

	}

	public void promote(ObjectEntry obj) {

	}

	/**
	 * Registered bundles and image directories are discarded, so getTranslatedString gives an
	 * empty string and getIcon gives null.
	 */
	public void addTranslatedStringResourceBundle(String bundleName, String packageName) {

	}

	public void addImagePoolDirectory(String s1, String s2) {

	}

	public String getTranslatedString(String key1, String key2) {
		return "";

	}

	public Icon getIcon(String s1, String s2) {
		return null;

	}

	/**
	 * Mapping between namespaces always yields null, and canMapObjectEntryToNamespace yields
	 * false.
	 */
	public ObjectEntry[] mapObjectEntry(ObjectEntry obj) throws SnapinException {
		return null;

	}

	public ObjectEntry mapObjectEntryToNamespace(ObjectEntry obj, String namespaceToSearch) throws SnapinException {
		return null;

	}

	public boolean canMapObjectEntryToNamespace(ObjectEntry obj, String namespaceToSearch) {
		return false;

	}

	public ObjectEntry mapObjectEntryToInstanceOfNamespace(ObjectEntry obj, String namespaceToSearch)
		throws SnapinException {
		return null;

	}

	/**
	 * The tree cannot be re-rooted here, so isTreeReRooted stays false.
	 */
	public void setCurrentSelectionAsRoot() {

	}

	public void setMyWorldAsRoot() {

	}

	public void goUpOneLevel() {

	}

	public boolean isTreeReRooted() {
		return false;

	}

	/**
	 * Search and filter modifiers are discarded, and the matching getters return null.
	 */
	public void setSearchResultModifier(String namespace, String resultModifierClass, ResultModifier resultModifier) {

	}

	public void setFilterResultModifier(String namespace, String resultModifierClass, ResultModifier resultModifier) {

	}

	public ResultModifier getSearchResultModifier(String namespace, String resultModifierClass) {
		return null;

	}

	public ResultModifier getFilterResultModifier(String namespace, String resultModifierClass) {
		return null;

	}

	/**
	 * The find, filter and preferences dialogs are not launched.
	 */
	public void launchFind(Object tag) {

	}

	public void launchFilter(Object tag) {

	}

	public void launchPreferences() {

	}

	public void replaceTreeEntry(ObjectEntry oldObjectEntry, ObjectEntry newObjectEntry) {

	}

	/**
	 * The exception is neither shown nor rethrown.
	 */
	public void handleSnapinException(SnapinException e) {

	}

	public void setCursor(Cursor cursor) {

	}

	/**
	 * Always the default cursor; setCursor and setBusy have no effect on it.
	 */
	public Cursor getCursor() {
		return Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

	}

	public void setBusy(Object source, boolean state, int fTimer) {

	}

	public void refreshGUISnapins() {

	}

	public void refreshTreeEntryNameAndIcon(ObjectEntry entry) {

	}

	public boolean checkForPageSnapins(ObjectEntryCollection collection) {
		return false;

	}

	public com.novell.application.console.snapin.NamespaceSnapin[] getInstanceOfNamespaceSnapins(String namespaceToSearch) {
		return null;

	}

	/**
	 * The body is empty: nothing is fetched and the callback is not invoked.
	 */
	public void getChildContainersAsync(com.novell.application.console.snapin.ObjectEntry parent,
										com.novell.application.console.snapin.ResultModifier aMod,
										com.novell.application.console.snapin.GetChildrenCallback callback,
										Object contextData) {

	}

	public void getChildrenAsync(com.novell.application.console.snapin.ObjectEntry parent,
								 com.novell.application.console.snapin.ResultModifier aMod,
								 com.novell.application.console.snapin.GetChildrenCallback callback,
								 Object contextData) {

	}

	public ObjectEntry getLastExpandedContainer() {
		return null;

	}

	public void addExtraObjectEntryToPlaceholder(String s, ObjectEntry o) {

	}

	public void invalidateCacheOnCurrentTreeSelection() {

	}

	public void setStopButton(JButton stopButton) {

	}

	public void stopBusyObjects() {

	}

	/**
	 * Reports false without opening anything.
	 */
	public boolean displayURL(String url) {
		return false;

	}

	public void setHideObjectTypes(String[] types, String key) {

	}

	/**
	 * No hidden types are stored. The wrap method returns null, not the enumeration it was given.
	 */
	public String[] getHideObjectTypes(String sw) {
		return null;

	}

	public com.novell.application.console.snapin.ObjectEntryEnumeration wrapWithHideFilterEnumeration(
		com.novell.application.console.snapin.ObjectEntryEnumeration e) {
		return null;

	}

	/**
	 * Tree insertions, deletions and focus requests have empty bodies.
	 */
	public void insertObjectEntryIntoTree(ObjectEntry entryToInsert, ObjectEntry parentWhereInsertIs, int greatBig) {

	}

	public void deleteObjectEntryFromTree(ObjectEntry entryToDelete) {

	}

	public void giveTreeFocus() {

	}

	public void viewSelectionChanged(ObjectEntryCollection c) {

	}

	public void excludePage(String namespace, String page, String objectType) {

	}

	public void excludePageInheritanceForType(String namespace, String page, String objectType) {

	}

	public void abortShutdown() {

	}

	/**
	 * Returns the FocusManager currently installed in Swing.
	 */
	public FocusManager getConsoleFocusManager() {
		return FocusManager.getCurrentManager();

	}

	/**
	 * No command line is kept, so the result is null.
	 */
	public String[] getCommandLine() {
		return null;

	}

	/**
	 * Change listeners are discarded and posted change events are dropped.
	 */
	public void addObjectEntryChangeListener(ObjectEntryChangeListener l) {

	}

	public void removeObjectEntryChangeListener(ObjectEntryChangeListener l) {

	}

	public void postObjectEntryChangeEvent(ObjectEntryChangeEvent e) {

	}

	public void doRefresh() {

	}

	public void setTypesToBlockNativeChildrenOn(String[] types, String nameSpaceId) {

	}

	/**
	 * Returns null for every namespace id.
	 */
	public String[] getTypesToBlockNativeChildrenOn(String nameSpaceId) {
		return null;

	}

	public com.novell.application.console.snapin.ObjectEntry getPlaceholderObjectEntry(String placeholderName) {
		return null;

	}

	public void refreshGUISnapins(boolean useRecursion) {

	}

	public void refreshTreeEntryWithoutPostingSelChanged(ObjectEntry o) {

	}

	/**
	 * Always true.
	 */
	public boolean getForceMasterReplica() {
		return true;

	}
}

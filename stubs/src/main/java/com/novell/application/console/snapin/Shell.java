// Stand-in for the console host's com.novell.application.console.snapin.Shell (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Window;
import java.awt.event.KeyListener;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;

import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;

/**
 * The host as its snap-ins see it: its window, the tree and view selections, the snap-ins
 * registered for a scope, events between snap-ins, and a store of named objects.
 */
public interface Shell
{
    ConsoleOneSnapinType SNAPIN_PAGE = new ConsoleOneSnapinType("page");
    ConsoleOneSnapinType SNAPIN_MENU = new ConsoleOneSnapinType("menu");
    ConsoleOneSnapinType SNAPIN_POPUP_MENU = new ConsoleOneSnapinType("popup menu");
    ConsoleOneSnapinType SNAPIN_TOOLBARITEM = new ConsoleOneSnapinType("toolbar item");
    ConsoleOneSnapinType SNAPIN_STATUSBARITEM = new ConsoleOneSnapinType("status bar item");
    ConsoleOneSnapinType SNAPIN_VIEW = new ConsoleOneSnapinType("view");
    ConsoleOneSnapinType SNAPIN_NAMESPACE = new ConsoleOneSnapinType("namespace");
    ConsoleOneSnapinType SNAPIN_DISPLAYICON = new ConsoleOneSnapinType("display icon");
    ConsoleOneSnapinType SNAPIN_DISPLAYNAME = new ConsoleOneSnapinType("display name");
    ConsoleOneSnapinType SNAPIN_SERVICE = new ConsoleOneSnapinType("service");
    ConsoleOneSnapinType SNAPIN_INITIALIZATION = new ConsoleOneSnapinType("initialization");
    ConsoleOneSnapinType SNAPIN_DYNAMIC = new ConsoleOneSnapinType("dynamic");
    ConsoleOneSnapinType SNAPIN_MAP_OBJECTENTRY = new ConsoleOneSnapinType("map object entry");
    ConsoleOneSnapinType SNAPIN_RESULTMODIFIER = new ConsoleOneSnapinType("result modifier");

    // window
    JFrame getShellFrame();

    Cursor getCursor();

    void setCursor(Cursor cursor);

    void setBusy(Object source, boolean busy, int level);

    Locale getLocale();

    String getDisplayVersion();

    String getMajorVersion();

    String getMinorVersion();

    String getRevision();

    int getDSAccessMethod();

    String getHelpPath(String helpSet);

    javax.swing.FocusManager getConsoleFocusManager();

    String getTranslatedString(String key1, String key2);

    void launchHelp(String helpSet, String topic);

    void launchHelp(String helpSet, String helpId, Window parent);

    void launchHelp(String helpSet, Window parent);

    int launchMsgBox(String name, String title, int type);

    boolean displayURL(String url);

    void handleSnapinException(SnapinException exception);

    void addTranslatedStringResourceBundle(String key, String bundleName);

    // snap-ins
    Snapin[] loadSnapins(Scope scope);

    Snapin[] loadSnapins(Scope[] scopes);

    Snapin[] loadSnapins(Scope[] scopes, SnapinContext context);

    boolean checkSnapins(Scope scope);

    Snapin[] loadPageSnapins(ObjectEntry obj);

    void excludePage(String namespace, String page, String objectType);

    void setHideObjectTypes(String[] types, String key);

    NamespaceSnapin getNamespaceSnapin(String uniqueID);

    NamespaceSnapin[] getAllNamespaceSnapins();

    void refreshGUISnapins();

    void refreshGUISnapins(boolean all);

    // namespaces and objects
    ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException;

    ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException;

    ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier) throws SnapinException;

    boolean isContainer(ObjectEntry entry);

    ObjectEntry[] getRootTreeList();

    ObjectEntry getPlaceholderObjectEntry(String name);

    ObjectEntry mapObjectEntryToNamespace(ObjectEntry entry, String namespaceToSearch) throws SnapinException;

    ObjectEntry mapObjectEntryToInstanceOfNamespace(ObjectEntry entry, String namespaceToSearch) throws SnapinException;

    String getDisplayName(ObjectEntry entry);

    String getDisplayName(ObjectEntry entry, int form);

    Icon getDisplayIcon(ObjectEntry entry);

    Icon getDisplayIcon(String objectType, String namespaceIdentifier);

    ResultModifier getSearchResultModifier(String namespaceUniqueID, String name);

    void setSearchResultModifier(String namespaceUniqueID, String name, ResultModifier modifier);

    // selection, tree and view
    ObjectEntryCollection getCurrentSelections();

    ObjectEntry getTreeSelection();

    NamespaceSnapin getTreeSelectionNamespace();

    void setTreeSelection(ObjectEntry entry);

    void setViewSelections(ObjectEntryCollection entries);

    ObjectEntryCollection getViewSelections();

    int getFocusState();

    Component getCurrentView();

    ViewSnapin getCurrentViewSnapin();

    boolean setCurrentView(String viewName);

    void viewGainedFocus();

    void ensureViewObjectIsVisible(ObjectEntry entry);

    void promote(ObjectEntry entry);

    JPopupMenu getPopupMenu(ObjectEntryCollection entries);

    boolean executeDefaultPopupMenuItemAction(ObjectEntry entry);

    void showDetails(ObjectEntryCollection entries, boolean modal);

    void showDetails(ObjectEntryCollection entries, PageSnapin[] pages, boolean modal);

    void doRefresh();

    void refreshCurrentView();

    void refreshCurrentTreeSelection();

    void refreshParentTreeSelection();

    void refreshEntireTree();

    void refreshTreeEntry(ObjectEntry entry);

    void refreshTreeEntryNameAndIcon(ObjectEntry entry);

    void deleteObjectEntryFromTree(ObjectEntry entry);

    // events
    void postSnapinEvent(SnapinEvent event);

    void postShellSelectionEvent(ShellSelectionEvent event);

    void addSnapinListener(SnapinListener listener, String[] events);

    void removeSnapinListener(SnapinListener listener);

    void addVetoableSnapinListener(VetoableSnapinListener listener, String[] events);

    void removeVetoableSnapinListener(VetoableSnapinListener listener);

    void addShellListener(ShellListener listener);

    void removeShellListener(ShellListener listener);

    void addShellSelectionListener(ShellSelectionListener listener);

    void removeShellSelectionListener(ShellSelectionListener listener);

    void addShellFocusListener(ShellFocusListener listener);

    void addShellLifecycleListener(ShellLifecycleListener listener);

    void removeShellLifecycleListener(ShellLifecycleListener listener);

    void addPropertyBookListener(PropertyBookListener listener);

    void removePropertyBookListener(PropertyBookListener listener);

    void addInvalidateCacheListener(InvalidateCacheListener listener);

    void removeInvalidateCacheListener(InvalidateCacheListener listener);

    void addTreeKeyListener(KeyListener listener);

    void removeTreeKeyListener(KeyListener listener);

    void addViewKeyListener(KeyListener listener, String viewName);

    void removeViewKeyListener(KeyListener listener, String viewName);

    // named objects shared between snap-ins
    Object getObject(String name);

    void setObject(String key, java.io.Serializable value);

    Object removeObject(String key);

    /** True when an object is stored under the name. */
    default boolean containsObject(String name)
    {
        return getObject(name) != null;
    }

    /** Keeps the named objects as the snap-ins' preferences; the stand-in's objects live for the session. */
    default void saveSnapinPreferences()
    {
    }
}

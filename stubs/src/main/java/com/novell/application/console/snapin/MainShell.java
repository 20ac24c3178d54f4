// Stand-in for the console host's com.novell.application.console.snapin.MainShell (the host program is not part of the project).
package com.novell.application.console.snapin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.Serializable;
import java.net.URI;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ShellNamespace;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.StatusBarSnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;

/**
 * The shell of the host stand-in. It holds the registration items of the loaded registrations and
 * makes, for a scope, the registered snap-ins of that kind whose scope key matches (each made anew
 * and initialized with this shell, the kind and the context). Its window shows the selected
 * object's property book (every page in scope for the object's type and the types it derives from),
 * a menu bar of the menu snap-ins, a toolbar and a status bar; the object's popup menu is on the book.
 * On a container File > New also offers the classes the loaded creator snap-ins register.
 */
public class MainShell implements Shell
{
    public static final int FOCUS_TREE = 1;
    public static final int FOCUS_VIEW = 2;

    private static MainShell instance;

    private Vector items = new Vector();
    private Vector namespaces = new Vector();
    private Vector started = new Vector();
    private Hashtable objects = new Hashtable();
    private Hashtable resultModifiers = new Hashtable();
    private Hashtable translationBundles = new Hashtable();
    private Hashtable hiddenTypes = new Hashtable();
    private Vector excludedPages = new Vector();
    private Vector snapinListeners = new Vector();
    private Vector vetoableListeners = new Vector();
    private Vector shellListeners = new Vector();
    private Vector selectionListeners = new Vector();
    private Vector focusListeners = new Vector();
    private Vector lifecycleListeners = new Vector();
    private Vector propertyBookListeners = new Vector();
    private Vector cacheListeners = new Vector();
    private Vector treeKeyListeners = new Vector();
    private Vector viewKeyListeners = new Vector();

    private JFrame frame;
    private JToolBar toolBar;
    private JPanel statusBar;
    private PropertyBook propertyBook;
    private ObjectEntry treeSelection;
    private ObjectEntryCollection viewSelections = new DefaultObjectEntryCollection();
    private int focusState = FOCUS_TREE;
    private int dsAccessMethod;

    public static synchronized MainShell getInstance()
    {
        if (instance == null)
        {
            instance = new MainShell();
            NDSNamespace nds = new NDSNamespace();
            instance.namespaces.addElement(nds);
            // the file systems of the directory's volumes, as the directory client's provider gives them
            instance.namespaces.addElement(new com.novell.admin.ns.fs.nw.jndi.NWFSNamespaceImpl(nds));
        }
        return instance;
    }

    // ---- registrations and snap-ins ----

    /**
     * Takes the registration's items; then starts the namespace, initialization and service snap-ins
     * it registers, as the host does at start.
     */
    public void addRegistration(Registration registration)
    {
        RegistrationItem[] registered = registration.getRegistration();
        if (registered == null)
        {
            return;
        }
        Vector added = new Vector();
        for (int i = 0; i < registered.length; i++)
        {
            if (registered[i] != null)
            {
                items.addElement(registered[i]);
                added.addElement(registered[i]);
            }
        }
        for (int i = 0; i < added.size(); i++)
        {
            RegistrationItem item = (RegistrationItem)added.elementAt(i);
            Object type = item.getScope().getSnapinType();
            if (type == SNAPIN_NAMESPACE || type == SNAPIN_INITIALIZATION || type == SNAPIN_SERVICE)
            {
                Snapin snapin = create(item, null);
                if (snapin instanceof NamespaceSnapin)
                {
                    namespaces.addElement(snapin);
                }
                else if (snapin != null)
                {
                    started.addElement(snapin);
                }
            }
        }
    }

    /** Makes the item's snap-in and initializes it; null when it cannot be made or declines. */
    private Snapin create(RegistrationItem item, SnapinContext context)
    {
        try
        {
            Snapin snapin = (Snapin)Class.forName(item.getClassName()).newInstance();
            if (snapin instanceof Template)
            {
                ((Template)snapin).setInstanceData(item.getInstanceData());
            }
            // a menu or popup snap-in that makes its snap-ins itself starts as a dynamic one; those it makes start as the kind
            Object type = asksItself(snapin, item.getScope()) ? SNAPIN_DYNAMIC : item.getScope().getSnapinType();
            if (snapin.initSnapin(new InitSnapinInfo(this, type, context)))
            {
                return snapin;
            }
        }
        catch (Exception e)
        {
            System.err.println("cannot load snap-in " + item.getClassName() + ": " + e);
        }
        catch (LinkageError e)
        {
            System.err.println("cannot load snap-in " + item.getClassName() + ": " + e);
        }
        return null;
    }

    /**
     * Gives the current selection to the selection and shell listeners from those indexes on (the ones the
     * snap-ins just loaded added), as the host does when a snap-in comes in and its items are taken.
     */
    private void giveSelection(int selectionFrom, int shellFrom)
    {
        if (treeSelection == null)
        {
            return;
        }
        ShellSelectionEvent event = new ShellSelectionEvent(getCurrentSelections(), 5, focusState);
        for (int i = selectionFrom; i < selectionListeners.size(); i++)
        {
            ((ShellSelectionListener)selectionListeners.elementAt(i)).selectionChanged(event);
        }
        for (int i = shellFrom; i < shellListeners.size(); i++)
        {
            ((ShellListener)shellListeners.elementAt(i)).selectionChanged(event);
        }
    }

    private static boolean matches(Scope registered, Scope wanted)
    {
        return registered.getSnapinType().equals(wanted.getSnapinType())
            && registered.getScopeKey().equals(wanted.getScopeKey());
    }

    public boolean checkSnapins(Scope scope)
    {
        for (int i = 0; i < items.size(); i++)
        {
            if (matches(((RegistrationItem)items.elementAt(i)).getScope(), scope))
            {
                return true;
            }
        }
        return false;
    }

    public Snapin[] loadSnapins(Scope scope)
    {
        return loadSnapins(new Scope[] { scope }, null);
    }

    public Snapin[] loadSnapins(Scope[] scopes)
    {
        return loadSnapins(scopes, null);
    }

    /**
     * The snap-ins registered for any of the scopes (a class and instance data once), made and initialized with the
     * context, followed by those the running dynamic snap-ins make for the scopes.
     */
    public Snapin[] loadSnapins(Scope[] scopes, SnapinContext context)
    {
        Vector result = new Vector();
        Vector classes = new Vector();
        for (int s = 0; s < scopes.length; s++)
        {
            for (int i = 0; i < items.size(); i++)
            {
                RegistrationItem item = (RegistrationItem)items.elementAt(i);
                // one snap-in a class and instance data (a class registered with several page IDs gives several pages)
                String key = item.getClassName() + (item.getInstanceData() == null ? "" : "#" + item.getInstanceData());
                if (matches(item.getScope(), scopes[s]) && !classes.contains(key))
                {
                    classes.addElement(key);
                    Snapin snapin = create(item, context);
                    if (snapin instanceof DynamicSnapin && !(snapin instanceof PageSnapin)
                        && (SNAPIN_PAGE.equals(scopes[s].getSnapinType()) || SNAPIN_VIEW.equals(scopes[s].getSnapinType())
                        || asksItself(snapin, scopes[s]) || !(scopes[s].getSnapinType() instanceof ConsoleOneSnapinType)))
                    {
                        // a page, view, menu, popup or toolbar registration, or one of a snap-in type of the caller's own (the
                        // view saver's views), that makes its snap-ins itself: the book, pane, menu, toolbar or caller gets those
                        // it makes; a toolbar registration asks the snap-in of its class that gave the menu bar its items, so
                        // one snap-in gives a command's menu item and toolbar button and enables them together
                        DynamicSnapin dynamic = (DynamicSnapin)snapin;
                        for (int g = 0; SNAPIN_TOOLBARITEM.equals(scopes[s].getSnapinType()) && g < guiSnapins.size(); g++)
                        {
                            if (guiSnapins.elementAt(g).getClass() == snapin.getClass())
                            {
                                dynamic = (DynamicSnapin)guiSnapins.elementAt(g);
                            }
                        }
                        Snapin[] made = dynamic.doSnapinsExist(scopes[s], context) ? dynamic.getSnapins(scopes[s], context) : null;
                        addMade(result, made, scopes[s], context);
                    }
                    else if (snapin instanceof DynamicSnapin && snapin instanceof PageSnapin && context != null
                        && !((DynamicSnapin)snapin).doSnapinsExist(scopes[s], context))
                    {
                        // a page that tells itself whether it applies to the objects: left out when it does not
                    }
                    else if (snapin != null)
                    {
                        result.addElement(snapin);
                    }
                }
            }
            for (int i = 0; i < started.size(); i++)
            {
                if (started.elementAt(i) instanceof DynamicSnapin)
                {
                    DynamicSnapin dynamic = (DynamicSnapin)started.elementAt(i);
                    if (dynamic.doSnapinsExist(scopes[s], context))
                    {
                        addMade(result, dynamic.getSnapins(scopes[s], context), scopes[s], context);
                    }
                }
            }
        }
        Snapin[] array = new Snapin[result.size()];
        result.copyInto(array);
        return array;
    }

    /**
     * Whether the snap-in is a menu, popup or toolbar registration that tells itself whether it applies (a view that
     * also gives its view's menu items gives them as it is; a view registered for bar items of a kind it is not asks
     * itself for them).
     */
    private static boolean asksItself(Snapin snapin, Scope scope)
    {
        Object type = scope.getSnapinType();
        if (snapin instanceof ViewSnapin)
        {
            return snapin instanceof DynamicSnapin && (SNAPIN_MENU.equals(type) && !(snapin instanceof MenuSnapin)
                || SNAPIN_POPUP_MENU.equals(type) && !(snapin instanceof PopupMenuSnapin)
                || SNAPIN_TOOLBARITEM.equals(type) && !(snapin instanceof ToolBarSnapin)
                || SNAPIN_STATUSBARITEM.equals(type) && !(snapin instanceof StatusBarSnapin));
        }
        return snapin instanceof DynamicSnapin
            && (SNAPIN_MENU.equals(type) || SNAPIN_POPUP_MENU.equals(type) || SNAPIN_TOOLBARITEM.equals(type));
    }

    /** The snap-ins a dynamic snap-in made, initialized as the host does; those that decline are left out. */
    private void addMade(Vector result, Snapin[] made, Scope scope, SnapinContext context)
    {
        for (int j = 0; made != null && j < made.length; j++)
        {
            try
            {
                if (made[j] != null && made[j].initSnapin(new InitSnapinInfo(this, scope.getSnapinType(), context)))
                {
                    result.addElement(made[j]);
                }
            }
            catch (RuntimeException e)
            {
                System.err.println("cannot load snap-in " + made[j].getClass().getName() + ": " + e);
            }
        }
    }

    /**
     * The scopes of one kind of snap-in for the object: its type and the types it derives from,
     * the container types when it is a container, its namespace, and the global scope.
     */
    public Scope[] getScopes(Object snapinType, ObjectEntry entry)
    {
        Vector scopes = new Vector();
        if (entry != null)
        {
            String namespace = entry.getNamespaceUniqueID();
            Vector types = new Vector();
            types.addElement(entry.getObjectType());
            for (int i = 0; i < types.size(); i++)
            {
                ObjectType type = (ObjectType)types.elementAt(i);
                scopes.addElement(new NamespaceTypeScope(snapinType, namespace, type.getName()));
                ObjectType[] parents = type.getParentTypes();
                for (int j = 0; parents != null && j < parents.length; j++)
                {
                    if (!types.contains(parents[j]))
                    {
                        types.addElement(parents[j]);
                    }
                }
            }
            if (isContainer(entry))
            {
                scopes.addElement(new NamespaceContainerTypesScope(snapinType, namespace));
            }
            scopes.addElement(new NamespaceScope(snapinType, namespace));
        }
        scopes.addElement(new GlobalScope(snapinType));
        Scope[] array = new Scope[scopes.size()];
        scopes.copyInto(array);
        return array;
    }

    /**
     * The scopes of one kind of snap-in for a selection: one object's scopes, or the multi-select
     * scopes; with a current view also the global view scopes of its unique ID and of the IDs a
     * view extends (its public getExtendedUniqueIDs, where it has one).
     */
    private Scope[] getScopes(Object snapinType, ObjectEntryCollection selection)
    {
        if (currentViewSnapin != null)
        {
            Vector scopes = new Vector(java.util.Arrays.asList(getSelectionScopes(snapinType, selection)));
            Vector ids = new Vector();
            ids.addElement(currentViewSnapin.getUniqueID());
            try
            {
                String[] extended = (String[])currentViewSnapin.getClass().getMethod("getExtendedUniqueIDs").invoke(currentViewSnapin);
                for (int i = 0; extended != null && i < extended.length; i++)
                {
                    if (!ids.contains(extended[i]))
                    {
                        ids.addElement(extended[i]);
                    }
                }
            }
            catch (Exception e)
            {
                // a view that extends no other
            }
            for (int i = 0; i < ids.size(); i++)
            {
                scopes.addElement(new GlobalViewScope(snapinType, (String)ids.elementAt(i)));
                // and the view's scope in the namespace of the selection
                if (selection != null && selection.getFirstElement() != null)
                {
                    scopes.addElement(new com.novell.application.console.snapin.scope.NamespaceViewScope(snapinType,
                        selection.getFirstElement().getNamespaceUniqueID(), (String)ids.elementAt(i)));
                }
            }
            Scope[] array = new Scope[scopes.size()];
            scopes.copyInto(array);
            return array;
        }
        return getSelectionScopes(snapinType, selection);
    }

    private Scope[] getSelectionScopes(Object snapinType, ObjectEntryCollection selection)
    {
        if (selection == null || !selection.hasMultipleElements())
        {
            return getScopes(snapinType, selection != null ? selection.getFirstElement() : null);
        }
        ObjectEntry first = selection.getFirstElement();
        return new Scope[] {
            new MultiSelectNamespaceBaseTypeScope(snapinType, first.getNamespaceUniqueID(), first.getTypeName()),
            new MultiSelectNamespaceScope(snapinType, first.getNamespaceUniqueID()),
            new GlobalScope(snapinType) };
    }

    /** The page snap-ins in scope for the object, initialized without a property book. */
    public Snapin[] loadPageSnapins(ObjectEntry obj)
    {
        DefaultObjectEntryCollection collection = new DefaultObjectEntryCollection(obj);
        return loadSnapins(getScopes(SNAPIN_PAGE, obj), new PageSnapinContext(collection, null, frame));
    }

    /** Leaves the page class out of the property books of the namespace's objects of that type. */
    public void excludePage(String namespace, String page, String objectType)
    {
        excludedPages.addElement(namespace + "/" + objectType + "/" + page);
    }

    /** The object types of the namespace (key) that the host's lists of children leave out. */
    public void setHideObjectTypes(String[] types, String key)
    {
        hiddenTypes.put(key, types);
    }

    public NamespaceSnapin getNamespaceSnapin(String uniqueID)
    {
        if (ShellNamespace.UNIQUE_ID.equals(uniqueID))
        {
            return ShellNamespace.getShellNamespace();
        }
        for (int i = 0; i < namespaces.size(); i++)
        {
            NamespaceSnapin namespace = (NamespaceSnapin)namespaces.elementAt(i);
            if (namespace.getUniqueID().equals(uniqueID))
            {
                return namespace;
            }
        }
        return null;
    }

    public NamespaceSnapin[] getAllNamespaceSnapins()
    {
        NamespaceSnapin[] array = new NamespaceSnapin[namespaces.size()];
        namespaces.copyInto(array);
        return array;
    }

    // ---- objects ----

    public ObjectEntryEnumeration getChildren(ObjectEntry parent) throws SnapinException
    {
        return getChildren(parent, null);
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException
    {
        if (!isContainer(parent))
        {
            throw new NotAContainerException();
        }
        return withoutHidden(parent.getNamespace().getChildren(parent, modifier));
    }

    private ObjectEntryEnumeration withoutHidden(ObjectEntryEnumeration children)
    {
        Vector kept = new Vector();
        while (children != null && children.hasMoreElements())
        {
            ObjectEntry child = children.next();
            String[] hidden = (String[])hiddenTypes.get(child.getNamespaceUniqueID());
            if (hidden == null || !java.util.Arrays.asList(hidden).contains(child.getTypeName()))
            {
                kept.addElement(child);
            }
        }
        return new DefaultObjectEntryEnumeration(kept);
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier) throws SnapinException
    {
        if (!isContainer(parent))
        {
            throw new NotAContainerException();
        }
        return withoutHidden(parent.getNamespace().getChildContainers(parent, modifier));
    }

    public boolean isContainer(ObjectEntry entry)
    {
        return entry.getObjectType().isContainer();
    }

    /** The roots of the host's tree: the entries of the namespaces below its top, which hold each namespace's initial entries. */
    public ObjectEntry[] getRootTreeList()
    {
        Vector roots = new Vector();
        ObjectEntryEnumeration placeholders = ((ShellNamespace)ShellNamespace.getShellNamespace()).getChildren(ShellNamespace.getRootObjectEntry(), null);
        while (placeholders.hasMoreElements())
        {
            roots.addElement(placeholders.next());
        }
        ObjectEntry[] array = new ObjectEntry[roots.size()];
        roots.copyInto(array);
        return array;
    }

    public ObjectEntry getPlaceholderObjectEntry(String name)
    {
        return ((ShellNamespace)ShellNamespace.getShellNamespace()).getPlaceholder(name);
    }

    /**
     * The entry of the same full name in the namespace; the entry itself when it is there already; null when the
     * namespace is not loaded or holds no such entry (the entry does not map there).
     */
    public ObjectEntry mapObjectEntryToNamespace(ObjectEntry entry, String namespaceToSearch) throws SnapinException
    {
        if (entry.getNamespaceUniqueID().equals(namespaceToSearch))
        {
            return entry;
        }
        NamespaceSnapin namespace = getNamespaceSnapin(namespaceToSearch);
        try
        {
            return namespace == null ? null : namespace.getObjectEntry(entry.getFullName());
        }
        catch (ObjectNotFoundException e)
        {
            return null;
        }
    }

    /** Maps the entry to the first namespace that is an instance of the named class. */
    public ObjectEntry mapObjectEntryToInstanceOfNamespace(ObjectEntry entry, String namespaceToSearch)
        throws SnapinException
    {
        for (int i = 0; i < namespaces.size(); i++)
        {
            NamespaceSnapin namespace = (NamespaceSnapin)namespaces.elementAt(i);
            for (Class c = namespace.getClass(); c != null; c = c.getSuperclass())
            {
                if (c.getName().equals(namespaceToSearch))
                {
                    return mapObjectEntryToNamespace(entry, namespace.getUniqueID());
                }
            }
        }
        throw new ObjectNotFoundException(namespaceToSearch);
    }

    /** The entries of the other namespaces that hold an object of the same full name. */
    public ObjectEntry[] mapObjectEntry(ObjectEntry entry) throws SnapinException
    {
        Vector result = new Vector();
        for (int i = 0; i < namespaces.size(); i++)
        {
            NamespaceSnapin namespace = (NamespaceSnapin)namespaces.elementAt(i);
            if (!namespace.getUniqueID().equals(entry.getNamespaceUniqueID()))
            {
                ObjectEntry mapped = namespace.getObjectEntry(entry.getFullName());
                if (mapped != null)
                {
                    result.addElement(mapped);
                }
            }
        }
        ObjectEntry[] array = new ObjectEntry[result.size()];
        result.copyInto(array);
        return array;
    }

    /**
     * The name the display name snap-ins in scope give, else the entry's own name. A snap-in registered for the
     * scope is asked only where it implements DisplayNameSnapin (the icon likewise DisplayIconSnapin).
     */
    public String getDisplayName(ObjectEntry entry)
    {
        Snapin[] snapins = loadSnapins(getScopes(SNAPIN_DISPLAYNAME, entry), null);
        for (int i = 0; i < snapins.length; i++)
        {
            String name = snapins[i] instanceof DisplayNameSnapin ? ((DisplayNameSnapin)snapins[i]).getDisplayName(entry) : null;
            if (name != null)
            {
                return name;
            }
        }
        return entry.getName();
    }

    /** The full name (form 2) or the display name (any other form). */
    public String getDisplayName(ObjectEntry entry, int form)
    {
        return form == 2 ? entry.getFullName() : getDisplayName(entry);
    }

    /** The icon the display icon snap-ins in scope give, else the look and feel's tree icon. */
    public Icon getDisplayIcon(ObjectEntry entry)
    {
        Snapin[] snapins = loadSnapins(getScopes(SNAPIN_DISPLAYICON, entry), null);
        for (int i = 0; i < snapins.length; i++)
        {
            Icon icon = snapins[i] instanceof DisplayIconSnapin ? ((DisplayIconSnapin)snapins[i]).getDisplayIcon(entry) : null;
            if (icon != null)
            {
                return icon;
            }
        }
        return UIManager.getIcon(isContainer(entry) ? "Tree.closedIcon" : "Tree.leafIcon");
    }

    public Icon getDisplayIcon(String objectType, String namespaceIdentifier)
    {
        Snapin[] snapins = loadSnapins(new Scope[] {
            new NamespaceTypeScope(SNAPIN_DISPLAYICON, namespaceIdentifier, objectType),
            new NamespaceScope(SNAPIN_DISPLAYICON, namespaceIdentifier) }, null);
        for (int i = 0; i < snapins.length; i++)
        {
            Icon icon = snapins[i] instanceof DisplayIconSnapin
                ? ((DisplayIconSnapin)snapins[i]).getDisplayIcon(objectType, namespaceIdentifier) : null;
            if (icon != null)
            {
                return icon;
            }
        }
        return UIManager.getIcon("Tree.leafIcon");
    }

    public ResultModifier getSearchResultModifier(String namespace, String resultModifierClass)
    {
        return (ResultModifier)resultModifiers.get(namespace + "/" + resultModifierClass);
    }

    public void setSearchResultModifier(String namespace, String resultModifierClass, ResultModifier resultModifier)
    {
        resultModifiers.put(namespace + "/" + resultModifierClass, resultModifier);
    }

    // ---- selection, tree and view ----

    public ObjectEntry getTreeSelection()
    {
        return treeSelection;
    }

    public NamespaceSnapin getTreeSelectionNamespace()
    {
        return treeSelection != null ? treeSelection.getNamespace() : null;
    }

    /** Selects the entry in the tree: the tree has the focus, and the selection listeners hear of it. */
    public void setTreeSelection(ObjectEntry entry)
    {
        treeSelection = entry;
        focusState = FOCUS_TREE;
        postSelection(new DefaultObjectEntryCollection(entry));
    }

    public void setViewSelections(ObjectEntryCollection collection)
    {
        viewSelections = collection;
        focusState = FOCUS_VIEW;
        postSelection(collection);
    }

    private void postSelection(ObjectEntryCollection selection)
    {
        ShellSelectionEvent event = new ShellSelectionEvent(selection, 5, focusState);
        postShellSelectionEvent(event);
        for (int i = 0; i < shellListeners.size(); i++)
        {
            ((ShellListener)shellListeners.elementAt(i)).selectionChanged(event);
        }
    }

    /**
     * The view's selection when the view has the focus and something selected, else the tree's (the
     * object the view shows).
     */
    public ObjectEntryCollection getCurrentSelections()
    {
        if (focusState == FOCUS_VIEW && !viewSelections.hasNoElements())
        {
            return viewSelections;
        }
        return treeSelection != null ? new DefaultObjectEntryCollection(treeSelection) : new DefaultObjectEntryCollection();
    }

    public ObjectEntryCollection getViewSelections()
    {
        return viewSelections;
    }

    public int getFocusState()
    {
        return focusState;
    }

    public void viewGainedFocus()
    {
        focusState = FOCUS_VIEW;
    }

    /** The view shown beside the property book; null when no view snap-in is in scope. */
    public Component getCurrentView()
    {
        return currentView;
    }

    public ViewSnapin getCurrentViewSnapin()
    {
        return currentViewSnapin;
    }

    private Component currentView;
    private ViewSnapin currentViewSnapin;

    /**
     * The property book alone, or, when view snap-ins are in scope for the entry, the book and
     * each view (the host's right pane) as tabs; the first view is the current one.
     */
    private Component withViews(ObjectEntry entry, JComponent book)
    {
        currentView = null;
        viewTabs.clear();
        currentViewSnapin = null;
        ViewSnapinContext context = new ViewSnapinContext(entry);
        context.setShell(this);
        viewContext = context;
        views = loadSnapins(getScopes(SNAPIN_VIEW, getCurrentSelections()), context);
        if (views.length == 0)
        {
            return book;
        }
        javax.swing.JTabbedPane tabs = new javax.swing.JTabbedPane();
        tabs.addTab("Properties", book);
        for (int i = 0; i < views.length; i++)
        {
            ViewSnapin view = (ViewSnapin)views[i];
            Component c = null;
            try
            {
                c = view.getView(context);
            }
            catch (RuntimeException e)
            {
                System.err.println("cannot show view " + view.getClass().getName() + ": " + e);
            }
            catch (LinkageError e)
            {
                System.err.println("cannot show view " + view.getClass().getName() + ": " + e);
            }
            if (c != null)
            {
                tabs.addTab(com.novell.utility.localization.Loc.removeHotChar(view.getViewMenuName()), c);
                viewTabs.put(c, view);
                if (currentView == null)
                {
                    currentView = c;
                    currentViewSnapin = view;
                    tabs.setSelectedComponent(c);
                }
            }
        }
        viewPane = tabs;
        // choosing a view's tab makes it the current view: the view left is set inactive, the view chosen is asked
        // for its view again (one not chosen before is set inactive first, as its view made when the window opened
        // still runs), and its menu, toolbar and status bar items come in
        tabs.addChangeListener(new javax.swing.event.ChangeListener()
        {
            private java.util.Set chosen = new java.util.HashSet();

            public void stateChanged(javax.swing.event.ChangeEvent e)
            {
                Component selected = viewPane.getSelectedComponent();
                if (viewTabs.get(selected) != null && selected != currentView)
                {
                    if (currentViewSnapin != null)
                    {
                        currentViewSnapin.setInactive(currentView);
                        chosen.add(currentViewSnapin);
                    }
                    currentView = selected;
                    currentViewSnapin = (ViewSnapin)viewTabs.get(selected);
                    if (chosen.add(currentViewSnapin))
                    {
                        currentViewSnapin.setInactive(currentView);
                    }
                    refreshCurrentView();
                    refreshGUISnapins();
                }
            }
        });
        return tabs;
    }

    private javax.swing.JTabbedPane viewPane;
    /** The view snap-ins of the object the window shows. */
    private Snapin[] views = new Snapin[0];
    private ViewSnapinContext viewContext;
    private java.util.Hashtable viewTabs = new java.util.Hashtable();

    /** Shows the view of that name (its view menu name) as the current view; false when none is shown. */
    public boolean setCurrentView(String viewName)
    {
        for (int i = 0; viewPane != null && i < viewPane.getTabCount(); i++)
        {
            if (com.novell.utility.localization.Loc.removeHotChar(viewName).equals(viewPane.getTitleAt(i))
                && viewTabs.get(viewPane.getComponentAt(i)) != null)
            {
                viewPane.setSelectedIndex(i);
                return true;
            }
        }
        return false;
    }

    public void ensureViewObjectIsVisible(ObjectEntry entry)
    {
    }

    public void promote(ObjectEntry entry)
    {
        setTreeSelection(entry);
    }

    /** The popup menu of the popup menu snap-ins in scope for the objects. */
    public JPopupMenu getPopupMenu(ObjectEntryCollection collection)
    {
        JPopupMenu popup = new JPopupMenuPlus();
        int selectionFrom = selectionListeners.size();
        int shellFrom = shellListeners.size();
        Snapin[] snapins = loadSnapins(getScopes(SNAPIN_POPUP_MENU, collection), new PopupMenuSnapinContext(collection));
        for (int i = 0; i < snapins.length; i++)
        {
            JMenuItem[] menuItems = ((PopupMenuSnapin)snapins[i]).getMenuItems();
            for (int j = 0; menuItems != null && j < menuItems.length; j++)
            {
                popup.add(menuItems[j]);
            }
        }
        giveSelection(selectionFrom, shellFrom);
        return popup;
    }

    /** Runs the popup menu's default item for the entry; false when it has none. */
    public boolean executeDefaultPopupMenuItemAction(ObjectEntry entry)
    {
        JPopupMenu popup = getPopupMenu(new DefaultObjectEntryCollection(entry));
        for (int i = 0; i < popup.getComponentCount(); i++)
        {
            if (popup.getComponent(i) instanceof DefaultMenuItem)
            {
                ((DefaultMenuItem)popup.getComponent(i)).doClick();
                return true;
            }
        }
        return false;
    }

    /**
     * The property book of the objects: every page snap-in in scope for them, initialized with the
     * book, the objects and the parent window. Pages that decline are left out.
     */
    public PropertyBook createPropertyBook(ObjectEntryCollection collection, Window parent)
    {
        return createPropertyBook(collection, parent, new PropertyBook());
    }

    private PropertyBook createPropertyBook(ObjectEntryCollection collection, Window parent, PropertyBook book)
    {
        PageSnapinContext context = new PageSnapinContext(collection, book, parent);
        Snapin[] pages = loadSnapins(getScopes(SNAPIN_PAGE, collection), context);
        ObjectEntry first = collection.getFirstElement();
        for (int i = 0; i < pages.length; i++)
        {
            String key = first.getNamespaceUniqueID() + "/" + first.getTypeName() + "/" + pages[i].getClass().getName();
            if (!excludedPages.contains(key))
            {
                book.addPage((PageSnapin)pages[i]);
            }
        }
        PropertyBookEvent event = new PropertyBookEvent(book);
        for (int i = 0; i < propertyBookListeners.size(); i++)
        {
            ((PropertyBookListener)propertyBookListeners.elementAt(i)).propertyBookInit(event);
        }
        return book;
    }

    public void showDetails(ObjectEntryCollection collection, boolean fast)
    {
        showDetails(collection, null, fast);
    }

    /**
     * Opens the objects' property book in the host's property book window (MPEC): OK and Apply
     * save the pages, Cancel closes. The book is detailsBook while it is open.
     */
    public void showDetails(ObjectEntryCollection collection, PageSnapin[] startingTab, boolean fast)
    {
        final PropertyBook[] book = new PropertyBook[1];
        final com.novell.utility.mpec.MPEC dialog = new com.novell.utility.mpec.MPEC(frame,
            "Properties of " + collection.getFirstElement().getName())
        {
            protected boolean applyChanges()
            {
                return book[0].save();
            }
        };
        book[0] = createPropertyBook(collection, dialog, new PropertyBook(dialog));
        if (startingTab != null && startingTab.length > 0)
        {
            book[0].setComplainingPage(startingTab[0]);
        }
        detailsBook = book[0];
        dialog.pack();
        dialog.setVisible(true);
        closeBook(book[0], null);
        detailsBook = null;
    }

    private PropertyBook detailsBook;

    /** The property book open in the property book window (showDetails), or null. */
    public PropertyBook getDetailsBook()
    {
        return detailsBook;
    }

    private JPanel buttons(final PropertyBook book, final Window window)
    {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JButton ok = new JButton("OK");
        ok.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (book.save() && window instanceof JDialog)
                {
                    closeBook(book, window);
                }
            }
        });
        JButton cancel = new JButton(window instanceof JDialog ? "Cancel" : "Close");
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                closeBook(book, window);
            }
        });
        buttons.add(ok);
        buttons.add(cancel);
        return buttons;
    }

    private void closeBook(PropertyBook book, Window window)
    {
        PropertyBookEvent event = new PropertyBookEvent(book);
        for (int i = 0; i < propertyBookListeners.size(); i++)
        {
            ((PropertyBookListener)propertyBookListeners.elementAt(i)).propertyBookShutdown(event);
        }
        for (Enumeration pages = book.getPages(); pages.hasMoreElements();)
        {
            ((PageSnapin)pages.nextElement()).shutdownSnapin();
        }
        if (window != null)
        {
            window.dispose();
        }
    }

    // ---- the window ----

    /**
     * Opens the host window for the object: it becomes the tree selection; the window shows its
     * property book, the menu bar, the toolbar and the status bar; a right click on the book opens
     * the object's popup menu.
     */
    public JFrame open(ObjectEntry entry)
    {
        // the views of the object shown before end as the window shows the next one
        endViews();
        setTreeSelection(entry);
        frame = new JFrame("Console host stand-in - " + entry.getFullName() + " (" + entry.getTypeName() + ")");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // the host's icon: a blank placeholder (the host program's own image is not part of the project)
        frame.setIconImage(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_ARGB));
        // the book is in the window before its pages, which are shown (setActive) as they are added
        propertyBook = new PropertyBook();
        final JComponent book = ((com.novell.utility.mpec.MPEC)propertyBook.getComponent()).getTabbedPane();
        frame.getContentPane().add(book, BorderLayout.CENTER);
        createPropertyBook(getCurrentSelections(), frame, propertyBook);
        book.setComponentPopupMenu(getPopupMenu(getCurrentSelections()));
        frame.getContentPane().add(withViews(entry, book), BorderLayout.CENTER);
        toolBar = new JToolBar();
        frame.getContentPane().add(toolBar, BorderLayout.NORTH);
        statusBar = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel south = new JPanel(new BorderLayout());
        south.add(buttons(propertyBook, frame), BorderLayout.NORTH);
        south.add(statusBar, BorderLayout.SOUTH);
        frame.getContentPane().add(south, BorderLayout.SOUTH);
        refreshGUISnapins();
        // the window's views and the bars' snap-ins end as it closes, unless a window of another object took its place
        final JFrame window = frame;
        frame.addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosed(java.awt.event.WindowEvent e)
            {
                if (frame == window)
                {
                    endViews();
                    endBars();
                }
            }
        });
        frame.setSize(800, 600);
        frame.setVisible(true);
        return frame;
    }

    /** Ends the view snap-ins of the object the window shows. */
    private void endViews()
    {
        for (int i = 0; i < views.length; i++)
        {
            views[i].shutdownSnapin();
        }
        views = new Snapin[0];
    }

    /** Ends the menu, toolbar and status bar snap-ins of the window's bars. */
    private void endBars()
    {
        for (int i = 0; i < guiSnapins.size(); i++)
        {
            ((Snapin)guiSnapins.elementAt(i)).shutdownSnapin();
        }
        guiSnapins.removeAllElements();
    }

    /** The property book the window shows. */
    public PropertyBook getPropertyBook()
    {
        return propertyBook;
    }

    public JFrame getShellFrame()
    {
        return frame;
    }

    /** The menu, toolbar and status bar snap-ins of the window's bars. */
    private Vector guiSnapins = new Vector();

    /** Builds the menu bar, toolbar and status bar anew from the snap-ins in scope for the selection. */
    public void refreshGUISnapins()
    {
        if (frame == null)
        {
            return;
        }
        // the menu, toolbar and status bar snap-ins shown before end as their items leave the window
        endBars();
        ObjectEntryCollection selection = getCurrentSelections();
        int selectionFrom = selectionListeners.size();
        int shellFrom = shellListeners.size();
        frame.setJMenuBar(buildMenuBar(selection));
        toolBar.removeAll();
        Snapin[] tools = loadSnapins(getScopes(SNAPIN_TOOLBARITEM, selection), new ToolBarSnapinContext(selection));
        for (int i = 0; i < tools.length; i++)
        {
            // a command's snap-in that gave the menu bar its item is shut down once
            if (!guiSnapins.contains(tools[i]))
            {
                guiSnapins.addElement(tools[i]);
            }
            toolBar.add(((ToolBarSnapin)tools[i]).getToolBarItem());
        }
        statusBar.removeAll();
        Snapin[] status = loadSnapins(getScopes(SNAPIN_STATUSBARITEM, selection), new StatusBarSnapinContext(selection));
        for (int i = 0; i < status.length; i++)
        {
            guiSnapins.addElement(status[i]);
            statusBar.add(((StatusBarSnapin)status[i]).getStatusBarItem());
        }
        giveSelection(selectionFrom, shellFrom);
        frame.validate();
    }

    public void refreshGUISnapins(boolean useRecursion)
    {
        refreshGUISnapins();
    }

    /** The menu bar: the menu snap-ins' items, each under its menu location ("Tools", "File%New"...). */
    public JMenuBar buildMenuBar(ObjectEntryCollection selection)
    {
        JMenuBar bar = new JMenuBar();
        Snapin[] menus = loadSnapins(getScopes(SNAPIN_MENU, selection), new MenuSnapinContext(selection));
        for (int i = 0; i < menus.length; i++)
        {
            MenuSnapin menuSnapin = (MenuSnapin)menus[i];
            guiSnapins.addElement(menuSnapin);
            JMenuItem[] menuItems = menuSnapin.getMenuItems();
            if (menuItems == null || menuItems.length == 0)
            {
                continue;
            }
            String location = menuSnapin.getMenuLocation();
            JMenu menu = menu(bar, location == null || location.length() == 0 ? "Tools" : location);
            for (int j = 0; j < menuItems.length; j++)
            {
                menu.add(menuItems[j]);
            }
        }
        final ObjectEntry parent = selection != null && !selection.hasMultipleElements() ? selection.getFirstElement() : null;
        String[] classes = parent != null && isContainer(parent) ? getCreatorClasses(parent.getNamespaceUniqueID()) : new String[0];
        for (int i = 0; i < classes.length; i++)
        {
            final String className = classes[i];
            JMenuItem item = new JMenuItem(className);
            item.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    createObject(parent, className);
                }
            });
            menu(bar, "File%New").add(item);
        }
        return bar;
    }

    /** The classes of the namespace that the loaded creator snap-ins (creation panels or external creators) register. */
    public String[] getCreatorClasses(String namespace)
    {
        Vector classes = new Vector();
        for (int i = 0; i < items.size(); i++)
        {
            Scope scope = ((RegistrationItem)items.elementAt(i)).getScope();
            if (scope instanceof NamespaceTypeScope && ("Creator Snapin Panel Type".equals(scope.getSnapinType())
                || "External Creator Snapin Type".equals(scope.getSnapinType()))
                && namespace.equals(((NamespaceTypeScope)scope).getNamespaceUniqueID())
                && !classes.contains(((NamespaceTypeScope)scope).getTypeName()))
            {
                classes.addElement(((NamespaceTypeScope)scope).getTypeName());
            }
        }
        String[] array = new String[classes.size()];
        classes.copyInto(array);
        return array;
    }

    /**
     * File > New of a class in the container: the host's creator engine creates the object (through the
     * class's external creator or its creation dialog); the container's new children are listed, as the
     * host's tree shows them. Returns the object the creation dialog made, else null.
     */
    public ObjectEntry createObject(ObjectEntry parent, String className)
    {
        Vector before = childNames(parent);
        ObjectEntry created = new com.novell.admin.snapins.creator.CreatorEngine(this).create(parent, className);
        Vector after = childNames(parent);
        for (int i = 0; i < after.size(); i++)
        {
            if (!before.contains(after.elementAt(i)))
            {
                System.out.println("new object: " + after.elementAt(i));
            }
        }
        return created;
    }

    private Vector childNames(ObjectEntry parent)
    {
        Vector names = new Vector();
        try
        {
            for (ObjectEntryEnumeration children = getChildren(parent); children.hasMoreElements();)
            {
                names.addElement(children.next().getFullName());
            }
        }
        catch (SnapinException e)
        {
            // no children to list
        }
        return names;
    }

    private static JMenu menu(JMenuBar bar, String location)
    {
        String[] path = location.split("%");
        JMenu menu = null;
        for (int i = 0; i < bar.getMenuCount() && menu == null; i++)
        {
            if (path[0].equals(bar.getMenu(i).getText()))
            {
                menu = bar.getMenu(i);
            }
        }
        if (menu == null)
        {
            menu = new JMenu(path[0]);
            bar.add(menu);
        }
        for (int p = 1; p < path.length; p++)
        {
            JMenu sub = null;
            for (int i = 0; i < menu.getItemCount() && sub == null; i++)
            {
                if (menu.getItem(i) instanceof JMenu && path[p].equals(menu.getItem(i).getText()))
                {
                    sub = (JMenu)menu.getItem(i);
                }
            }
            if (sub == null)
            {
                sub = new JMenu(path[p]);
                menu.add(sub);
            }
            menu = sub;
        }
        return menu;
    }

    public Cursor getCursor()
    {
        return frame != null ? frame.getCursor() : Cursor.getDefaultCursor();
    }

    public void setCursor(Cursor cursor)
    {
        if (frame != null)
        {
            frame.setCursor(cursor);
        }
    }

    public void setBusy(Object source, boolean state, int fTimer)
    {
        setCursor(Cursor.getPredefinedCursor(state ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
    }

    public void doRefresh()
    {
        refreshCurrentView();
    }

    /** Asks the current view snap-in for its view again and shows it in the view's tab. */
    public void refreshCurrentView()
    {
        if (currentViewSnapin != null && viewPane != null)
        {
            int index = viewPane.indexOfComponent(currentView);
            Component c = currentViewSnapin.getView(viewContext);
            if (c != null && c != currentView && index >= 0)
            {
                viewTabs.remove(currentView);
                viewTabs.put(c, currentViewSnapin);
                currentView = c;
                viewPane.setComponentAt(index, c);
            }
            viewPane.revalidate();
        }
        if (frame != null)
        {
            frame.repaint();
        }
    }

    public void refreshCurrentTreeSelection()
    {
        setTreeSelection(treeSelection);
    }

    public void refreshParentTreeSelection()
    {
        if (treeSelection != null && treeSelection.getParent() != null)
        {
            setTreeSelection(treeSelection.getParent());
        }
    }

    public void refreshEntireTree()
    {
        refreshCurrentView();
    }

    public void refreshTreeEntry(ObjectEntry o)
    {
        refreshCurrentView();
    }

    public void refreshTreeEntryNameAndIcon(ObjectEntry entry)
    {
        refreshCurrentView();
    }

    /** The deleted entry is no longer selected: its parent is. */
    public void deleteObjectEntryFromTree(ObjectEntry entryToDelete)
    {
        if (entryToDelete.equals(treeSelection))
        {
            setTreeSelection(entryToDelete.getParent());
        }
    }

    public Locale getLocale()
    {
        return Locale.getDefault();
    }

    /** The version of this stand-in host. */
    public String getDisplayVersion()
    {
        return getMajorVersion() + "." + getMinorVersion() + "." + getRevision();
    }

    public String getMajorVersion()
    {
        return "1";
    }

    public String getMinorVersion()
    {
        return "0";
    }

    public String getRevision()
    {
        return "0";
    }

    public int getDSAccessMethod()
    {
        return dsAccessMethod;
    }

    /** The stand-in holds no help sets: it says which topic was asked for. */
    public void launchHelp(String helpSet, String helpId)
    {
        System.err.println("help " + helpSet + " / " + helpId + " is not installed");
    }

    public void launchHelp(String helpSet, String helpId, Window parent)
    {
        launchHelp(helpSet, helpId);
    }

    public void launchHelp(String helpSet, Window parent)
    {
        launchHelp(helpSet, "");
    }

    /** Asks the user; returns the JOptionPane answer, for type 2 (yes or no) the host's: 8 yes, 16 no. */
    public int launchMsgBox(String name, String title, int type)
    {
        if (type == 2)
            return JOptionPane.showConfirmDialog(frame, title, name, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ? 8 : 16;
        return JOptionPane.showConfirmDialog(frame, title, name, type);
    }

    public boolean displayURL(String url)
    {
        try
        {
            if (!GraphicsEnvironment.isHeadless() && Desktop.isDesktopSupported())
            {
                Desktop.getDesktop().browse(new URI(url));
                return true;
            }
        }
        catch (Exception e)
        {
            System.err.println("cannot show " + url + ": " + e);
        }
        return false;
    }

    /** Shows the failure (in a message box when the window is up) and prints it. */
    public void handleSnapinException(SnapinException e)
    {
        e.printStackTrace();
        if (frame != null && frame.isVisible())
        {
            JOptionPane.showMessageDialog(frame, e.getMessage(), "Snap-in error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Registers a resource bundle (class or properties name) that translates the strings of a namespace. */
    public void addTranslatedStringResourceBundle(String bundleName, String packageName)
    {
        Vector bundles = (Vector)translationBundles.get(bundleName);
        if (bundles == null)
        {
            bundles = new Vector();
            translationBundles.put(bundleName, bundles);
        }
        bundles.addElement(packageName);
    }

    /** The string the namespace's registered bundles give for the key, else the key itself. */
    public String getTranslatedString(String key1, String key2)
    {
        Vector bundles = (Vector)translationBundles.get(key1);
        for (int i = 0; bundles != null && i < bundles.size(); i++)
        {
            try
            {
                return java.util.ResourceBundle.getBundle((String)bundles.elementAt(i), getLocale()).getString(key2);
            }
            catch (java.util.MissingResourceException e)
            {
                // not in this bundle
            }
        }
        return key2;
    }

    /** Where the help files of the help set are: the help directory (system property console.help). */
    public String getHelpPath(String helpSet)
    {
        return new java.io.File(System.getProperty("console.help", "help"), helpSet).getPath();
    }

    public javax.swing.FocusManager getConsoleFocusManager()
    {
        return javax.swing.FocusManager.getCurrentManager();
    }

    // ---- events ----

    public void addSnapinListener(SnapinListener listener, String[] eventName)
    {
        snapinListeners.addElement(new Object[] { listener, eventName });
    }

    public void removeSnapinListener(SnapinListener listener)
    {
        remove(snapinListeners, listener);
    }

    public void addVetoableSnapinListener(VetoableSnapinListener listener, String[] eventName)
    {
        vetoableListeners.addElement(new Object[] { listener, eventName });
    }

    public void removeVetoableSnapinListener(VetoableSnapinListener listener)
    {
        remove(vetoableListeners, listener);
    }

    private static void remove(Vector registered, Object listener)
    {
        for (int i = registered.size() - 1; i >= 0; i--)
        {
            if (((Object[])registered.elementAt(i))[0] == listener)
            {
                registered.removeElementAt(i);
            }
        }
    }

    private static boolean listensTo(Object[] registered, String event)
    {
        String[] names = (String[])registered[1];
        for (int i = 0; names != null && i < names.length; i++)
        {
            if (names[i].equals(event))
            {
                return true;
            }
        }
        return names == null;
    }

    /** Tells the listeners registered for the event's name. */
    public void postSnapinEvent(SnapinEvent event)
    {
        Vector listeners = (Vector)snapinListeners.clone();
        for (int i = 0; i < listeners.size(); i++)
        {
            Object[] registered = (Object[])listeners.elementAt(i);
            if (listensTo(registered, event.getEvent()))
            {
                ((SnapinListener)registered[0]).snapinListener(event);
            }
        }
    }

    /** Asks the vetoable listeners registered for the event's name; the first veto stops it. */
    public void postVetoableSnapinEvent(SnapinEvent event) throws SnapinVetoException
    {
        Vector listeners = (Vector)vetoableListeners.clone();
        for (int i = 0; i < listeners.size(); i++)
        {
            Object[] registered = (Object[])listeners.elementAt(i);
            if (listensTo(registered, event.getEvent()))
            {
                ((VetoableSnapinListener)registered[0]).vetoableSnapinListener(event);
            }
        }
    }

    public void postShellSelectionEvent(ShellSelectionEvent event)
    {
        Vector listeners = (Vector)selectionListeners.clone();
        for (int i = 0; i < listeners.size(); i++)
        {
            ((ShellSelectionListener)listeners.elementAt(i)).selectionChanged(event);
        }
    }

    public void addShellListener(ShellListener l)
    {
        shellListeners.addElement(l);
    }

    public void removeShellListener(ShellListener l)
    {
        shellListeners.removeElement(l);
    }

    public void addShellSelectionListener(ShellSelectionListener l)
    {
        selectionListeners.addElement(l);
    }

    public void removeShellSelectionListener(ShellSelectionListener l)
    {
        selectionListeners.removeElement(l);
    }

    public void addShellFocusListener(ShellFocusListener l)
    {
        focusListeners.addElement(l);
    }

    public void addShellLifecycleListener(ShellLifecycleListener l)
    {
        lifecycleListeners.addElement(l);
    }

    public void removeShellLifecycleListener(ShellLifecycleListener l)
    {
        lifecycleListeners.removeElement(l);
    }

    public void addPropertyBookListener(PropertyBookListener pl)
    {
        propertyBookListeners.addElement(pl);
    }

    public void removePropertyBookListener(PropertyBookListener pl)
    {
        propertyBookListeners.removeElement(pl);
    }

    public void addInvalidateCacheListener(InvalidateCacheListener l)
    {
        cacheListeners.addElement(l);
    }

    public void removeInvalidateCacheListener(InvalidateCacheListener l)
    {
        cacheListeners.removeElement(l);
    }

    public void addTreeKeyListener(KeyListener kl)
    {
        treeKeyListeners.addElement(kl);
    }

    public void removeTreeKeyListener(KeyListener kl)
    {
        treeKeyListeners.removeElement(kl);
    }

    public void addViewKeyListener(KeyListener kl, String viewSnapinName)
    {
        viewKeyListeners.addElement(kl);
    }

    public void removeViewKeyListener(KeyListener kl, String viewSnapinName)
    {
        viewKeyListeners.removeElement(kl);
    }

    // ---- named objects ----

    /** A named object; one not set in this run is the saved setting -Dconsole.object.KEY=VALUE, if given. */
    public Object getObject(String key)
    {
        Object o = objects.get(key);
        return o != null ? o : System.getProperty("console.object." + key);
    }

    public void setObject(String key, Serializable s)
    {
        objects.put(key, s);
    }

    public Object removeObject(String key)
    {
        return objects.remove(key);
    }

    /** Ends the started snap-ins, as the host does when it closes. */
    public void shutdown()
    {
        ShellLifecycleEvent event = new ShellLifecycleEvent(this, 7);
        for (int i = 0; i < lifecycleListeners.size(); i++)
        {
            ((ShellLifecycleListener)lifecycleListeners.elementAt(i)).processEvent(event);
        }
        for (int i = 0; i < started.size(); i++)
        {
            ((Snapin)started.elementAt(i)).shutdownSnapin();
        }
        started.removeAllElements();
    }
}

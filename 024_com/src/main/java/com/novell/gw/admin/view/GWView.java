/*
 * Supplies the console view panel for entries that belong to the GroupWise flat namespace, using
 * one list and one detail component that are each created once and swapped as the view type
 * changes. The filter and sort chosen on the toolbars are kept here and pushed to whichever
 * component is current. getView sets the context and refreshes that component. Double-click,
 * Enter, F5 and Delete on the view act on its entries. Shell namespace events trigger tree
 * refreshes, and creating a group or organizational role while this view is current links it into
 * GroupWise and commits it.
 */
package com.novell.gw.admin.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellFocusEvent;
import com.novell.application.console.snapin.ShellFocusListener;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.swing.SwingUtilities;

public class GWView
  implements DynamicSnapin, ViewSnapin, ShellFocusListener, SnapinListener
{
  /**
   * -1 marks that no component has been installed yet; shutdownSnapin only saves the type once it
   * is 0 or 1.
   */
  public static final int UNDEFINED_VIEW = -1;
  public static final int LIST_VIEW = 0;
  public static final int DETAIL_VIEW = 1;
  public static final String name = "GroupWise View";
  public static final String VIEW_TYPE_KEY = "GWView.viewType";
  public static final String OBJECT_FILTER_KEY = "GWView.ObjectFilter";
  public static final String SORT_KEY = "GWViewSortToolBar.SortKey";
  public static final String GWVIEW_VIEW_TYPE_EVENT = "GWView view type event";
  /**
   * Set by each constructor call, so it holds the most recently built view and is null before any
   * exists.
   */
  private static GWView instance = null;
  /**
   * Cleared while the toolbars are being updated, so setFilter or setUserSort calls made during
   * that update store their value without refreshing the view.
   */
  private boolean allowViewRefresh = true;
  private boolean waitingForContext;
  private int viewType;
  private int userSort;
  private String objectFilter;
  private ObjectEntry contextOE;
  private final Shell shell = MainShell.getInstance();
  private GWViewSortToolBar sortToolBar = null;
  private GWListView listView;
  private GWDetailView detailView;
  private GWViewComponent currViewComp;
  
  /**
   * Registers for the create, delete, move and rename namespace events handled in snapinListener,
   * a Delete handler for the tree, and shell focus changes.
   */
  public GWView()
  {
    instance = this;
    this.viewType = -1;
    loadSavedObjectFilter();
    
    String[] eventsToListen = { "Delete NS Object", "Move NS Object", "Rename NS Object", "Create NS Object" };
    this.shell.addSnapinListener(this, eventsToListen);
    
    this.shell.addTreeKeyListener(new GWTreeKeyListener());
    this.shell.addShellFocusListener(this);
  }
  
  public static GWView getInstance()
  {
    return instance;
  }
  
  /**
   * The flat namespace cache is cleared before its root entries are fetched again, so the
   * refreshed tree does not reuse cached entries; at least one root entry is expected.
   */
  public static void refreshTreeRoot()
  {
    Shell shell = MainShell.getInstance();
    GwFlatNamespace gwns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
    if (gwns != null)
    {
      GwFlatNamespace.clearCache();
      ObjectEntry[] rootOEs = gwns.getInitialObjectEntries();
      shell.refreshTreeEntry(rootOEs[0]);
    }
  }
  
  public int getViewType()
  {
    return this.viewType;
  }
  
  public GWDetailView getDetailView()
  {
    return this.detailView;
  }
  
  public void setViewType(int viewType)
  {
    // Asking for the type already shown does nothing, so the current component keeps its state.
    if (this.viewType != viewType)
    {
      installView(viewType);
      this.shell.refreshCurrentView();
    }
  }
  
  private void loadSavedObjectFilter()
  {
    this.objectFilter = ((String)this.shell.getObject("GWView.ObjectFilter"));
    if (this.objectFilter == null) {
      // Defaults to the user filter, which is also the only filter for which the sort toolbar is
      // shown.
      this.objectFilter = "UserDirContext";
    }
  }
  
  private int loadSavedViewType()
  {
    // Falls back to 1 when nothing is stored or the stored number is outside 0 and 1; a saved 5,
    // for example, yields 1.
    int type = 1;
    Object objViewType = this.shell.getObject("GWView.viewType");
    if (objViewType != null)
    {
      type = ((Integer)objViewType).intValue();
      if ((type != 0) && (type != 1)) {
        type = 1;
      }
    }
    return type;
  }
  
  private void installView(int type)
  {
    boolean firstTime = true;
    // The outgoing component is shut down first, closing its enumeration before the other one
    // takes over.
    if (this.currViewComp != null)
    {
      firstTime = false;
      this.currViewComp.shutdown();
    }
    this.viewType = type;
    if (this.viewType == 0)
    {
      // Each component is built and given its listeners only once, so switching back and forth
      // never adds duplicate listeners.
      if (this.listView == null)
      {
        this.listView = new GWListView(this);
        this.listView.addKeyListener(new GWViewKeyListener());
        this.listView.addMouseListener(new GWViewMouseListener());
      }
      this.currViewComp = this.listView;
    }
    else
    {
      if (this.detailView == null)
      {
        this.detailView = new GWDetailView();
        this.detailView.addKeyListener(new GWViewKeyListener());
        this.detailView.addMouseListener(new GWViewMouseListener());
      }
      this.currViewComp = this.detailView;
    }
    // Filter and sort are pushed before the component is next refreshed, because the enumeration
    // is built from them in refresh.
    this.currViewComp.setFilter(this.objectFilter);
    this.currViewComp.setUserSort(this.userSort);
    
    this.shell.postSnapinEvent(new SnapinEvent(this, "GWView view type event"));
    // On later switches an empty selection is posted, so the shell drops the selection that
    // belonged to the old component.
    if (!firstTime) {
      this.shell.postShellSelectionEvent(new ShellSelectionEvent(new DefaultObjectEntryCollection(), 5, 2));
    }
  }
  
  public ObjectEntryCollection getCurrentSelections()
  {
    // currViewComp must already exist, which getView ensures; an empty collection is returned as
    // null, so callers only need a null check.
    ObjectEntryCollection oec = this.currViewComp.getSelectedObjects();
    if ((oec != null) && (!oec.hasSomeElements())) {
      oec = null;
    }
    return oec;
  }
  
  private void updateViewToolBars()
  {
    // Levels come from getContextLevel; a domain context, for example, gives 1.
    int contextLevel = getContextLevel(this.contextOE);
    this.allowViewRefresh = false;
    GWViewToolBar.setContextLevel(contextLevel, this.objectFilter);
    GWViewSortToolBar.setContextLevel(contextLevel);
    this.allowViewRefresh = true;
  }
  
  public String getFilter()
  {
    return this.objectFilter;
  }
  
  public void setFilter(String filter)
  {
    // objectFilter is never null because loadSavedObjectFilter defaults it; an unchanged filter
    // causes no work.
    if (!this.objectFilter.equals(filter))
    {
      this.objectFilter = filter;
      
      updateSortToolBarVisibility();
      
      this.currViewComp.setFilter(this.objectFilter);
      if (this.allowViewRefresh) {
        this.shell.refreshCurrentView();
      }
    }
  }
  
  public void setSortToolBar(GWViewSortToolBar sortBar)
  {
    this.sortToolBar = sortBar;
    updateSortToolBarVisibility();
  }
  
  public int getUserSort()
  {
    return this.userSort;
  }
  
  /**
   * As with setFilter, the new value is stored and passed to the current component, and the view
   * refreshes only when allowViewRefresh is set.
   */
  public void setUserSort(int userSort)
  {
    if (this.userSort != userSort)
    {
      this.userSort = userSort;
      this.currViewComp.setUserSort(this.userSort);
      if (this.allowViewRefresh) {
        this.shell.refreshCurrentView();
      }
    }
  }
  
  public void updateSortToolBarVisibility()
  {
    if (this.sortToolBar != null)
    {
      boolean use = this.objectFilter.equals("UserDirContext");
      this.sortToolBar.setVisible(use);
    }
  }
  
  private void executeObjectEntry(ObjectEntry exOE)
  {
    // A null entry, as from a double-click on empty space, is ignored.
    if (exOE == null) {
      return;
    }
    if (exOE.getObjectType().isContainer())
    {
      int contextLevel = getContextLevel(exOE);
      // A level-2 entry such as a post office, opened while the context is the system level or
      // null, has its parent promoted first so the tree passes through that domain on the way
      // down.
      if ((contextLevel == 2) && (getContextLevel(this.contextOE) == 0)) {
        this.shell.promote(exOE.getParent());
      }
      this.shell.promote(exOE);
    }
    else
    {
      try
      {
        // convertToNDS returns a pair of collections; details are shown for the first non-empty
        // one, and nothing happens when both are empty.
        ObjectEntryCollection[] oecPair = GwNamespace.convertToNDS(this.shell, new DefaultObjectEntryCollection(exOE));
        if (oecPair[0].hasSomeElements()) {
          this.shell.showDetails(oecPair[0], false);
        } else if (oecPair[1].hasSomeElements()) {
          this.shell.showDetails(oecPair[1], false);
        }
      }
      catch (ConversionException e)
      {
        // The message names the object that failed to convert when the exception carries one.
        new NMsgBox(this.shell.getShellFrame(), GWViewResource.getString("GWViewName"), GWViewResource.getString("ConversionError") + "  " + (e.oeSave != null ? GwNamespace.getUnrootedName(e.oeSave) + ".  " : "") + e.getMessage(), 3).launch();
      }
    }
  }
  
  public String getSnapinDescription()
  {
    return GWViewResource.getString("GWViewName");
  }
  
  public String getSnapinName()
  {
    return GWViewResource.getString("GWViewName");
  }
  
  public boolean initSnapin(InitSnapinInfo initInfo)
  {
    return true;
  }
  
  public void shutdownSnapin()
  {
    this.shell.removeSnapinListener(this);
    if (this.currViewComp != null) {
      this.currViewComp.shutdown();
    }
    // The type is stored as an Integer under the key that loadSavedViewType reads on the next
    // first install.
    if (this.viewType != -1) {
      this.shell.setObject("GWView.viewType", new Integer(this.viewType));
    }
  }
  
  public String getUniqueID()
  {
    return "GroupWise View";
  }
  
  public Component getView(ViewSnapinContext context)
  {
    // Blocks the calling thread, yielding, until the service snapin's wait count drops to zero.
    while (GWServiceSnapin.getWait() > 0) {
      Thread.yield();
    }
    // The first call installs the saved view type; later calls reuse the current component.
    if (this.currViewComp == null) {
      installView(loadSavedViewType());
    }
    // Context must be set before refresh, since the enumeration takes the context when it is
    // built.
    this.contextOE = context.getObjectEntry();
    
    updateViewToolBars();
    
    this.currViewComp.setContext(this.contextOE);
    this.currViewComp.refresh();
    return this.currViewComp;
  }
  
  public String getViewMenuName()
  {
    return GWViewResource.getString("GWViewMenuName");
  }
  
  public void setInactive(Component component) {}
  
  public void focusChanged(ShellFocusEvent sfEvent)
  {
    // On a focus state of 1 from the shell the current component's focus flag is cleared, and it
    // stops forwarding selection until its list regains focus.
    if ((sfEvent.getFocusState() == 1) && 
      (this.currViewComp != null)) {
      this.currViewComp.setFocusState(false);
    }
  }
  
  public boolean doSnapinsExist(Scope scope, SnapinContext context)
  {
    boolean snapinsExist = false;
    // The view is offered only for view contexts whose entry belongs to a GwFlatNamespace;
    // getSnapins returns this same instance in that case and null otherwise.
    if (((context instanceof ViewSnapinContext)) && ((((ViewSnapinContext)context).getObjectEntry().getNamespace() instanceof GwFlatNamespace))) {
      snapinsExist = true;
    }
    return snapinsExist;
  }
  
  public Snapin[] getSnapins(Scope scope, SnapinContext context)
  {
    Snapin[] snapins = null;
    if (((context instanceof ViewSnapinContext)) && ((((ViewSnapinContext)context).getObjectEntry().getNamespace() instanceof GwFlatNamespace))) {
      snapins = new Snapin[] { this };
    }
    return snapins;
  }
  
  public void snapinListener(SnapinEvent se)
  {
    Shell shell = MainShell.getInstance();
    if ((se instanceof NSObjectEvent))
    {
      ObjectEntry newOE = ((NSObjectEvent)se).getObjectEntry();
      ViewSnapin vs = shell.getCurrentViewSnapin();
      String evt_name = se.getEvent();
      // Only creations made while this view is current are linked, and only for group and
      // organizational role types, compared ignoring case.
      if ((evt_name.equals("Create NS Object")) && (vs != null) && ((vs instanceof GWView)))
      {
        String otName = newOE.getObjectType().getName();
        if (otName.equalsIgnoreCase("group") || otName.equalsIgnoreCase("Organizational Role")) {
          NDSNamespace ndsns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
          // The parent is the one last used by the New popup, and its parsed name is read with
          // components 1 and 2 as domain and post office names; a shorter name throws and is
          // reported by the general handler.
          ObjectEntry parentOE = GWViewNewPopup.getLastParent();
          try
          {
            NameParser nameParser = new GwNameParser();
            Name name = nameParser.parse(parentOE.getFullName());
            String domainName = name.get(1);
            String postOfficeName = name.get(2);
            
            new Dho(domainName, postOfficeName, newOE.getName());
            
            // The parent is converted to its directory form to get the unrooted post office name
            // stored on the new object.
            ObjectEntryCollection[] oecPair = GwNamespace.convertToNDS(shell, new DefaultObjectEntryCollection(parentOE));
            String postOffice = ndsns.getUnrootedName(oecPair[0].getFirstElement());
            
            ExtendedDirContext service = GWServiceSnapin.getInitialContext();
            
            ExtendedDirContext domain = (ExtendedDirContext)service.getObject(domainName);
            String internetDomainName = domain == null ? null : (String)domain.getAttrValue(String.valueOf(58003));
            
            // The new directory object is glued to the GroupWise service; when that yields
            // nothing, no attributes are written and no commit happens.
            ExtendedDirContext user = GlueFactory.glueNsobject(ndsns.getDetails(newOE), ndsns, service);
            if (user != null)
            {
              user.setAttrValue("NGW: Post Office", postOffice);
              user.setAttrValue(String.valueOf(50073), newOE.getName());
              user.setAttrValue(String.valueOf(58004), ndsns.getUnrootedName(newOE));
              user.setAttrValue(String.valueOf(50035), domainName);
              user.setAttrValue(String.valueOf(50062), postOfficeName);
              // The wait cursor is shown only around the commit; each handler below resets it,
              // because an exception from commit would skip the reset.
              shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
              user.commit();
              shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
              shell.refreshCurrentTreeSelection();
            }
          }
          catch (SPIException spie)
          {
            shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            new NMsgBox(shell.getShellFrame(), GWViewResource.getString("GWViewName"), GWViewResource.getString("AssociateError") + spie.getLocalizedMessage(), 3).launch();
          }
          catch (ConversionException e)
          {
            shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            new NMsgBox(shell.getShellFrame(), GWViewResource.getString("GWViewName"), GWViewResource.getString("AssociateError") + " " + GWViewResource.getString("ConversionError") + "  " + GwNamespace.getUnrootedName(parentOE) + ".  " + e.getMessage(), 3).launch();
          }
          catch (Exception e)
          {
            shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            new NMsgBox(shell.getShellFrame(), GWViewResource.getString("GWViewName"), GWViewResource.getString("AssociateError") + e.getMessage(), 3).launch();
          }
        }
      }
      // Runs for each of the four registered events, whether or not the linking step ran; any
      // container change refreshes the tree from the root of the flat namespace's first entry.
      if (newOE.getObjectType().isContainer())
      {
        GwFlatNamespace gwns = null;
        gwns = (GwFlatNamespace)shell.getNamespaceSnapin("GroupWise Flat Namespace");
        ObjectEntry TreePathObjectEntry = gwns.getInitialObjectEntries()[0];
        ObjectEntry root = TreePathObjectEntry.getRoot();
        shell.refreshTreeEntry(root);
      }
    }
  }
  
  public static int getContextLevel(ObjectEntry oe)
  {
    // Null and any type not listed map to 0, the same as the system level; "GatewayDirContext",
    // for example, gives 2.
    int retCode = 0;
    if (oe != null)
    {
      String oeName = oe.getObjectType().getName();
      if (oeName.equals("SystemRecDirContext")) {
        retCode = 0;
      } else if ((oeName.equals("DomainDirContext")) || (oeName.equals("ExternalDomainDirContext"))) {
        retCode = 1;
      } else if ((oeName.equals("PostOfficeDirContext")) || (oeName.equals("ExternalPostOfficeDirContext")) || (oeName.equals("GatewayDirContext")) || (oeName.equals("ExternalGatewayDirContext"))) {
        retCode = 2;
      }
    }
    return retCode;
  }
  
  private class GWViewMouseListener
    extends MouseAdapter
  {
    private GWViewMouseListener() {}
    
    public void mouseReleased(MouseEvent me)
    {
      // The popup is opened on release of the right button, at the release point in list
      // coordinates.
      if (SwingUtilities.isRightMouseButton(me)) {
        GWView.this.currViewComp.showPopupAtPoint(me.getPoint());
      }
    }
    
    public void mouseClicked(MouseEvent me)
    {
      int mods = me.getModifiers();
      // Modifiers must be exactly 16, InputEvent.BUTTON1_MASK, so only a plain left double-click
      // with no other key or button executes the entry under the pointer.
      if ((me.getClickCount() == 2) && (mods == 16))
      {
        Point p = new Point(me.getX(), me.getY());
        ObjectEntry exOE = GWView.this.currViewComp.getOeAtPointForExecution(p);
        GWView.this.executeObjectEntry(exOE);
      }
    }
  }
  
  private class GWViewKeyListener
    extends KeyAdapter
  {
    private GWViewKeyListener() {}
    
    public void keyPressed(KeyEvent ke)
    {
      // Key codes are KeyEvent constants: 116 is F5 (shell refresh), 10 is Enter (execute the
      // first selected entry), and 127 is Delete.
      switch (ke.getKeyCode())
      {
      case 116: 
        GWView.this.shell.doRefresh();
        break;
      case 10: 
        ObjectEntryCollection oec = GWView.this.currViewComp.getSelectedObjects();
        if (oec.hasSomeElements())
        {
          ObjectEntry oe = oec.getFirstElement();
          GWView.this.executeObjectEntry(oe);
        }
        break;
      case 127: 
        oec = GWView.this.currViewComp.getSelectedObjects();
        // After a successful delete, the tree selection is refreshed if the first deleted entry is
        // a container; otherwise only the view is refreshed.
        GWViewDelete vd = new GWViewDelete(GWView.this.shell, oec);
        if (vd.doDelete()) {
          if (oec.getFirstElement().getObjectType().isContainer()) {
            GWView.this.shell.refreshCurrentTreeSelection();
          } else {
            GWView.this.shell.refreshCurrentView();
          }
        }
        break;
      }
    }
  }
  
  private class GWTreeKeyListener
    extends KeyAdapter
  {
    private GWTreeKeyListener() {}
    
    public void keyPressed(KeyEvent ke)
    {
      switch (ke.getKeyCode())
      {
      case 127: 
        // Delete in the tree is ignored when there is no context or the context is the system
        // level.
        if ((GWView.this.contextOE == null) || (GWView.this.contextOE.getObjectType().getName().equals("SystemRecDirContext"))) {
          return;
        }
        ObjectEntryCollection oec = GWView.this.shell.getCurrentSelections();
        if ((oec != null) && (oec.hasSomeElements()))
        {
          ObjectEntry oe = oec.getFirstElement();
          // Only entries from the flat namespace are deleted, and on success their parent's tree
          // entry is refreshed.
          if ((oe.getNamespaceUniqueID().equals("GroupWise Flat Namespace")) && 
            (new GWViewDelete(GWView.this.shell, oec).doDelete())) {
            GWView.this.shell.refreshTreeEntry(oe.getParent());
          }
        }
        break;
      }
    }
  }
}

/*
 * Shows, as a list panel in the console shell, the objects that an inner enumeration yields for a
 * context entry and a type filter. The owning view sets the filter, sort and context, then calls
 * refresh. Refresh builds a new enumeration from those values and installs it as both the list's
 * model and its text source. Mouse and key listeners go on the inner list. List selection reaches
 * the shell as a selection event only while the focus flag is set.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.console.util.vlist.VListActivitySnapin;
import com.novell.application.console.util.vlist.VListEntryTextSnapin;
import com.novell.application.console.util.vlist.VListSelectionEvent;
import com.novell.application.console.util.vlist.VListSelectionListener;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.directory.GwSearchResult;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;

public class GWListView
  extends GWViewComponent
  implements FocusListener, VListActivitySnapin, VListSelectionListener
{
	private static final long serialVersionUID = 1L;
  private VList vlist;
  private int userSort;
  private int userSortAttr;
  private String typeFilter;
  private ObjectEntry contextOE;
  private final Shell shell = MainShell.getInstance();
  private GWListViewEnumeration viewEnum;
  private boolean hasFocus = false;
  
  public GWListView(GWView page)
  {
    // Starts from the sort key the shell has stored under the sort toolbar's key, or 0 when none
    // is stored; a stored value is cast to Integer.
    Object sort = this.shell.getObject("GWViewSortToolBar.SortKey");
    if (sort != null) {
      this.userSort = ((Integer)sort).intValue();
    } else {
      this.userSort = 0;
    }
    initComponents();
  }
  
  private void initComponents()
  {
    setLayout(new BorderLayout());
    
    this.vlist = new VList(false);
    this.vlist.setName("GWViewList");
    this.vlist.addFocusListener(this);
    this.vlist.setSelectionMode(2);
    this.vlist.setContentInsets(new Insets(2, 2, 2, 2));
    this.vlist.setVListActivitySnapin(this);
    
    this.vlist.setFiltered(false);
    this.vlist.setFiltered(2);
    this.vlist.enableStatusBarFilterIndicator(true);
    
    this.vlist.setShell(this.shell);
    this.vlist.addVListSelectionListener(this);
    
    add(this.vlist, "Center");
  }
  
  /**
   * Listeners are attached to the inner list rather than this panel, so mouse points arrive in
   * list coordinates and match what locationToObject expects.
   */
  public void addMouseListener(MouseListener listener)
  {
    this.vlist.addMouseListener(listener);
  }
  
  public void addKeyListener(KeyListener listener)
  {
    this.vlist.addKeyListener(listener);
  }
  
  public ObjectEntryCollection getSelectedObjects()
  {
    return this.vlist.getSelectedObjects();
  }
  
  public ObjectEntry getOeAtPointForExecution(Point xy)
  {
    return this.vlist.locationToObject(xy);
  }
  
  public void showPopupAtPoint(Point xy)
  {
    ObjectEntryCollection oec = this.vlist.getSelectedObjects();
    // With nothing selected no menu is shown; the shell may also return no menu for the selection,
    // in which case nothing is shown either.
    if (oec.hasNoElements()) {
      return;
    }
    JPopupMenu popup = this.shell.getPopupMenu(oec);
    if (popup != null) {
      popup.show(this.vlist, xy.x, xy.y);
    }
  }
  
  public void setUserSort(int userSort)
  {
    this.userSort = userSort;
  }
  
  public void setFilter(String filter)
  {
    this.typeFilter = filter;
  }
  
  public void setContext(ObjectEntry contextOE)
  {
    this.contextOE = contextOE;
  }
  
  /**
   * typeFilter must be set before this runs, or equals throws; the enumeration reads contextOE and
   * typeFilter when it is built, so earlier setContext and setFilter calls only take effect here.
   */
  public void refresh()
  {
    this.vlist.clearSelection();
    // The previous enumeration is closed before it is replaced, so it is not left open behind the
    // new one.
    if (this.viewEnum != null) {
      this.viewEnum.close();
    }
    // Only the user filter passes the sort on; for sort 3 the current user sort attribute is also
    // fetched from the service snapin and handed to the enumeration.
    if (this.typeFilter.equals("UserDirContext"))
    {
      this.viewEnum = new GWListViewEnumeration(this.userSort);
      if (this.userSort == 3)
      {
        this.userSortAttr = GWServiceSnapin.getCurrentUserSortAttr();
        this.viewEnum.setUserSortAttr(this.userSortAttr);
      }
    }
    else
    {
      this.viewEnum = new GWListViewEnumeration();
    }
    // One enumeration object serves as both the entry text source and the list model.
    this.vlist.setVListEntryTextSnapin(this.viewEnum);
    
    this.vlist.setModel(this.viewEnum);
  }
  
  public void setFocusState(boolean focusState)
  {
    this.hasFocus = focusState;
  }
  
  public void focusGained(FocusEvent event)
  {
    // Only when the shell reports focus state 1 does the view set its flag and publish its current
    // selection, so the shell's selection follows this list.
    if (this.shell.getFocusState() == 1)
    {
      setFocusState(true);
      this.shell.viewGainedFocus();
      this.shell.postShellSelectionEvent(new ShellSelectionEvent(this.vlist.getSelectedObjects(), 5, 2));
    }
  }
  
  /**
   * The focus flag is not cleared here; GWView clears it through setFocusState when the shell
   * reports a focus change.
   */
  public void focusLost(FocusEvent event) {}
  
  public void setBusy(boolean newBusyState)
  {
    if (newBusyState) {
      // Both cursors are applied to the whole shell frame.
      this.shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
    } else {
      this.shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
  }
  
  /**
   * Closes the current enumeration; GWView calls this on the outgoing component before it installs
   * the other one.
   */
  public void shutdown()
  {
    if (this.viewEnum != null) {
      this.viewEnum.close();
    }
  }
  
  public void selectionChanged(VListSelectionEvent vListSelectionEvent)
  {
    // Selection changes are forwarded only while the focus flag is set, so a list that lost focus
    // does not overwrite the shell's selection.
    if (this.hasFocus) {
      this.shell.postShellSelectionEvent(new ShellSelectionEvent(this.vlist.getSelectedObjects(), 5, 2));
    }
  }
  
  /**
   * Adapts GWViewEnumeration to the browser enumeration and entry text interfaces, reading the
   * outer view's context and filter at construction.
   */
  private class GWListViewEnumeration
    extends GWViewEnumeration
    implements BrowserObjectEntryEnumeration, VListEntryTextSnapin
  {
    public GWListViewEnumeration()
    {
      super(GWListView.this.contextOE, GWListView.this.typeFilter);
    }
    
    public GWListViewEnumeration(int sort)
    {
      super(GWListView.this.contextOE, GWListView.this.typeFilter, sort);
    }
    
    public ObjectEntry previous()
    {
      GwSearchResult sr = previousResult();
      // previousResult gives null before the first result, and that null is returned as is rather
      // than converted.
      if (sr == null) {
        return null;
      }
      return searchResultToOe(sr);
    }
    
    /**
     * nextElement and next both go through nextObjectEntry, so either style of iteration advances
     * the same position.
     */
    public Object nextElement()
    {
      return next();
    }
    
    public ObjectEntry next()
    {
      return nextObjectEntry();
    }
  }
}

/*
 * Abstract panel that GWView drives without knowing whether the list or detail view is current,
 * covering selection, hit-testing, popups, sort, filter, context, refresh, focus and shutdown.
 */
package com.novell.gw.admin.view;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

import java.awt.Point;

import javax.swing.JPanel;

public abstract class GWViewComponent
  extends JPanel
{
  public abstract ObjectEntryCollection getSelectedObjects();
  
  public abstract ObjectEntry getOeAtPointForExecution(Point point);
  
  public abstract void showPopupAtPoint(Point point);
  
  public abstract void setUserSort(int userSort);
  
  public abstract void setFilter(String filter);
  
  public abstract void setContext(ObjectEntry contextOE);
  
  /**
   * The setters only store values; this call applies them to the view's content.
   */
  public abstract void refresh();
  
  public abstract void setFocusState(boolean focusState);
  
  public abstract void shutdown();
}

/*
 * Adds one item under the console's "New" popup menu that starts package creation. initSnapin
 * records the shell, whether the right-clicked object is a container, and that container's type
 * name; the object is the first current selection, or the tree selection when nothing is selected.
 * getMenuItems then builds the item and, through setMenus, enables it only for Organization and
 * Organizational Unit containers. A click fetches the shell frame and passes it with the shell to
 * CreatePackageSnapin.checkObjects. The enabled state reflects whatever the most recent initSnapin
 * call left in isContainer and containerName.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public class policyPackageNewPopupSnapin implements ActionListener, PopupMenuSnapin
{
  private Shell                  shell;     // Parent shell reference for dialog boxes
  private JFrame                 parentFrame;
  private SnapinContext          context;
  private JMenuItem              packageMenuItem;
  /**
   * True only when initSnapin saw a container. containerName is read only while this is true, so a
   * stale name from an earlier call is never compared.
   */
  private boolean                isContainer;
  private String                 containerName;
  private ObjectEntry            selectedOE;


  public policyPackageNewPopupSnapin()
  {
  }

  public String getSnapinName()
  {
    return policypackage.getString("SNAPIN_POPUP_NAME");
  }

  public String getSnapinDescription()
  {
    return policypackage.getString("SNAPIN_POPUP_DESCRIPTION");
  }

  public boolean initSnapin(InitSnapinInfo isi)
  {
    shell = isi.getShell();
    context = isi.getSnapinContext();
    ObjectEntryCollection selections = shell.getCurrentSelections();

    // With nothing selected in the view, the tree selection decides instead. The null check comes
    // first, so hasNoElements is never called on null.
    if (selections == null || selections.hasNoElements())
    {
      // we're right-clicking on a possible container object in the tree
      if (shell.getTreeSelection().getObjectType().isContainer())
      {
          // this is a current selection in the tree.
          containerName = shell.getTreeSelection().getObjectType().getName();
          isContainer = true;
      }
      else
      {
          isContainer = false;
      }
    }
    else
    {
      // Only the first selection counts: with several objects selected, the type of the first one
      // alone decides whether the item is enabled.
      selectedOE = selections.getFirstElement();
      if (selectedOE.getObjectType().isContainer())
      {
        // We're right-clicking over a container object
        containerName = selectedOE.getObjectType().getName();
        isContainer = true;
      }
      else
      {
        // We're right-clicking on a leaf object.. ignore
        isContainer = false;
      }
    }
    // Leaf objects are not rejected here; setMenus disables the item for them instead.
    return true;
  }

  /**
   * Enables the item for exactly two container type names. For example, a right-click on an
   * Organizational Unit gives isContainer true and containerName "Organizational Unit", so the
   * item is enabled; Country, Locality, Top or Tree Root leave it disabled.
   */
  private void setMenus()
  {
    if (isContainer)
    {
        if (containerName.equals("Top") ||
            containerName.equals("Tree Root"))
        {
            packageMenuItem.setEnabled(false);
        }
        else if (containerName.equals("Country"))
        {
            packageMenuItem.setEnabled(false);
        }
        else if (containerName.equals("Locality"))
        {
            packageMenuItem.setEnabled(false);
        }
        else if (containerName.equals("Organization"))
        {
            packageMenuItem.setEnabled(true);
        }
        else if (containerName.equals("Organizational Unit"))
        {
            packageMenuItem.setEnabled(true);
        }
        else
        {
            // Any other container type name, matched case-sensitively by equals, also disables the
            // item.
            packageMenuItem.setEnabled(false);
        }
    }
    else
    {
      packageMenuItem.setEnabled(false);
    }
  }

  public void shutdownSnapin()
  {
  }


  public JMenuItem[] getMenuItems()
  {
    // A new item is built on each call and replaces the field, so actionPerformed recognizes only
    // the most recently returned item.
    packageMenuItem = new JMenuItem();
    Loc.setText( packageMenuItem, policypackage.getString("CRT_SNAPIN_LABEL") );
    packageMenuItem.addActionListener(this);
    JMenuItem items[] = new JMenuItem[1];
    items[0] = packageMenuItem;
    // Must follow the assignment above, because setMenus calls setEnabled on packageMenuItem,
    // which is null before the first getMenuItems call.
    setMenus();
    return items;
  }

  public String getMenuLocation()
  {
    return "New";
  }

  public void actionPerformed (ActionEvent ae)
  {
    Object src = ae.getSource();
    // The frame is looked up on every click, using the shell stored by initSnapin.
    parentFrame = shell.getShellFrame();
    if (src == packageMenuItem)
    {
        CreatePackageSnapin.checkObjects (shell, parentFrame);
    }
  }
}

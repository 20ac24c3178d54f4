/*
 * A console menu snapin that puts one localized convert item under the "File%Actions" location. It
 * registers as a shell listener in initSnapin and keeps the first object of each non-empty
 * selection. A click hands the shell and that object to CPKConverterHelper.convertExistingPackage.
 * shutdownSnapin detaches both listeners again.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class SSPNamespaceFileActionsMenu2 implements MenuSnapin, ShellListener, ActionListener
{
  private Shell m_shell;
  /**
   * Holds the first element of the last non-empty selection; an empty selection keeps the old
   * value, and it is null before the first selection event.
   */
  private ObjectEntry m_oe;

  private JMenuItem m_insertSSP;

  //
  // MenuSnapin methods
  //
  public JMenuItem[] getMenuItems()
  {
    // A new item is created on every call, and shutdownSnapin detaches only the most recent one.
    m_insertSSP = new JMenuItem();
    Loc.setText(m_insertSSP, Res2.getString("CONVERT_SPK"));
    m_insertSSP.addActionListener(this);
    return new JMenuItem[] { m_insertSSP };
  }

  public String getMenuLocation()
  {
    return "File%Actions";
  }

  public String getSnapinName()
  {
    return Res2.getString("FILE_ACTIONS_MENU_NAME");
  }

  public String getSnapinDescription()
  {
    return Res2.getString("FILE_ACTIONS_MENU_DESC");
  }

  public boolean initSnapin(InitSnapinInfo info)
  {
    m_shell = info.getShell();
    // Registered here and removed in shutdownSnapin, so selection tracking lasts for the snapin's
    // lifetime.
    m_shell.addShellListener(this);
    return true;
  }

  public void shutdownSnapin()
  {
    m_insertSSP.removeActionListener(this);
    m_shell.removeShellListener(this);
  }

  //
  // ShellListener methods
  //
  public void selectionChanged(ShellEvent e)
  {
    ObjectEntryCollection oec = e.getObjectCollection();
    if(oec != null && !oec.hasNoElements())
    {
      m_oe = oec.getFirstElement();
    }
  }

  //
  // ActionListener methods
  //
  public void actionPerformed(ActionEvent e)
  {
    CPKConverterHelper.convertExistingPackage(m_shell, m_oe);
  }
}

/*
 * Base for console menu snapins that add one Actions item, either to the main menu or to an
 * object's popup menu. setData must be called before the shell calls initSnapin, because
 * initSnapin fails unless that data is set and the subclass's initData succeeds. initSnapin
 * records the shell, the context and the first selected object entry. getMenuItems then builds the
 * item, and a click on it reaches execute through actionPerformed.
 */
package com.novell.application.zfh.admin.snapins.shared;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public abstract class AbstractActionsMenuSnapin implements ActionListener,
                                                           MenuSnapin,
                                                           PopupMenuSnapin
{
   private static final String MENU_LOCATION = "File%Actions";
   private static final String POPUP_LOCATION = "Actions";


   private String m_snapinLabel;
   private String m_snapinName;
   private String m_snapinDescription;
   /**
    * Set only by setData; initSnapin returns false while it is still false.
    */
   private boolean m_dataSet = false;


   protected Shell         m_shell;
   protected SnapinContext m_context;
   protected Object        m_snapinType;
   protected ObjectEntry   m_oe;
   protected JMenuItem     m_menuItem;


   public AbstractActionsMenuSnapin()
   {
      super();
   }

   public void setData(String snapinLabel,
                       String snapinName,
                       String snapinDescription)
   {
      m_snapinLabel = snapinLabel;
      m_snapinName = snapinName;
      m_snapinDescription = snapinDescription;
      m_dataSet = true;
   }

   public boolean initSnapin(InitSnapinInfo initInfo)
   {
      m_shell = initInfo.getShell();
      m_context = initInfo.getSnapinContext();
      m_snapinType = initInfo.getSnapinType();

      // The snapin type decides which context class to cast to; both expose an object collection,
      // and only its first element is kept in m_oe for execute to act on.
      if (m_snapinType == Shell.SNAPIN_POPUP_MENU)
      {
         PopupMenuSnapinContext pop = (PopupMenuSnapinContext) m_context;
         m_oe = pop.getObjectCollection().getFirstElement();
      }
      else
      {
         MenuSnapinContext menu = (MenuSnapinContext) m_context;
         m_oe = menu.getObjectCollection().getFirstElement();
      }

      // initData runs first and its failure short-circuits the check, so a snapin whose setData
      // was never called still runs initData but is rejected.
      return initData() && m_dataSet;
   }

   public void shutdownSnapin()
   {
      // nothing to do
   }

   public JMenuItem[] getMenuItems()
   {
      // Each call makes a new item and replaces m_menuItem, so only the item from the latest call
      // matches in actionPerformed and triggers execute.
      m_menuItem = new JMenuItem();
      Loc.setText(m_menuItem, m_snapinLabel);
      m_menuItem.addActionListener(this);

      JMenuItem items[] = new JMenuItem[1];
      items[0] = m_menuItem;

      return items;
   }

   public void actionPerformed(ActionEvent ae)
   {
      if (ae.getSource() == m_menuItem)
      {
         execute();
      }
   }

   /**
    * Returns the name to appear on the menu item
    */
   public String getMenuName()
   {
      return m_snapinLabel;
   }

   /**
    * Returns the menu location in which the menu item should appear
    */
   public String getMenuLocation()
   {
      // Relies on the type recorded by initSnapin: popup snapins get the short path, and every
      // other type gets the path under File.
      if (m_snapinType == Shell.SNAPIN_POPUP_MENU)
      {
         return POPUP_LOCATION;
      }
      else
      {
         return MENU_LOCATION;
      }
   }

   public String getSnapinName()
   {
      return m_snapinName;
   }

   public String getSnapinDescription()
   {
      return m_snapinDescription;
   }

   /**
    * Implement this to initialize data
    * Return true for success.
    */
   protected abstract boolean initData();

   /**
    * Implement this to execute the action
    */
   protected abstract void execute();

}

/*
 * Describes the dialog's tab layout: a fixed number of tabs, set at construction, each with a name
 * and an ordered list of entries pairing a rule element index with an optional border. RuleDialog
 * reads these back by tab and position; a group-box entry carries a titled border, which makes
 * RuleDialog give that element its own panel. Tab and position are not checked, so out-of-range
 * values throw from the array or list.
 */
package com.novell.admin.common.ui.ruleeditor;

import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

public class RuleDialogTabModel {
   /**
    * Every tab starts unnamed and with no entries.
    */
   public RuleDialogTabModel(int nTabs) {
      m_tabList  = new TabData[nTabs];
      for(int i=nTabs-1; i>=0; i--)
         m_tabList[i] = new TabData();

   }

   public void addElementGroupBox(int tab, String name, int elementIndex) {
      LayoutData layout = new LayoutData();
      layout.elementIndex = elementIndex;
      layout.border = BorderFactory.createTitledBorder(name);
      m_tabList[tab].layoutList.add(layout);
   }

   public void addElementIndex(int tab, int elementIndex) {
      LayoutData layout2 = new LayoutData();
      layout2.elementIndex = elementIndex;
      m_tabList[tab].layoutList.add(layout2);
   }
   public Border getElementBorder(int tab, int index) {
      return ((LayoutData)m_tabList[tab].layoutList.get(index)).border;
   }

   public int getElementCount(int tab) {
      return m_tabList[tab].layoutList.size();
   }

   public int getElementIndex(int tab, int index) {
      return ((LayoutData)m_tabList[tab].layoutList.get(index)).elementIndex;
   }

   public int getTabCount() {
      return m_tabList.length;
   }

   public String getTabName(int tab) {
      return m_tabList[tab].tabName;
   }

   public void setTabName(int tab, String name) {
      m_tabList[tab].tabName = name;
   }

   public void setTabNameAndElement(int tab, String name, int elementIndex) {
      m_tabList[tab].tabName = name;
      LayoutData layout = new LayoutData();
      layout.elementIndex = elementIndex;
      m_tabList[tab].layoutList.add(layout);
   }

   private class LayoutData {
      Border border = null;
      int elementIndex;
   }
   private class TabData {
      String tabName;
      ArrayList layoutList = new ArrayList();
   }
   private TabData[] m_tabList;
}

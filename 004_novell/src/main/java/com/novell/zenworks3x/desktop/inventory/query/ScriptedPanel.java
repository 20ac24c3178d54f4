/*
 * Groups SubScriptedPanel rows under a titled frame and keeps an AND/OR operator code and a panel
 * number. Rows are tracked in two places. One is panelList, through addElement, insertElementAt
 * and removeElementAt. The other is the children of the inner vertical-flow panel, through
 * addPanel and removePanelAt. Callers must update both in the same order to keep their indexes
 * matching. renumberRows walks panelList and stamps each row with a 1-based row number and this
 * panel's number.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NTitledPanel;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

public class ScriptedPanel extends JPanel implements ActionListener
{

    /**
     * Holds the sub panel components in a vertical flow; layoutControls sets it while the
     * constructor runs.
     */
    private JPanel scriptedPanel;
    private NTitledPanel scriptedTitlePanel;
    /**
     * Holds AND_OPERATOR (0) or OR_OPERATOR (1) and starts as AND; setOperatorType stores any int
     * without checking it.
     */
    private int operatorType;
    /**
     * Row model in display order; its indexes should match the child indexes of scriptedPanel.
     */
    private Vector panelList;

    private int panelNum;

    public static final int AND_OPERATOR =  0;
    public static final int OR_OPERATOR =  1;

    public ScriptedPanel(int panelNum, LayoutManager panelLayoutMgr)
    {

        super(panelLayoutMgr);
        this.panelNum = panelNum;
        this.operatorType = 0;

        // init must run before layoutControls and before any row is added, because it creates
        // panelList.
        init();
        layoutControls();
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
         actionEvent.getSource();
   }

   public void addElement(SubScriptedPanel subPanelToAdd) {

        this.panelList.addElement(subPanelToAdd);
   }

   public void addPanel(SubScriptedPanel panelToAdd)
   {
       this.scriptedPanel.add(panelToAdd);

   }

   public int getOperatorType()
   {
       return this.operatorType;
   }

   public SubScriptedPanel getPanelAt(int index)
   {
       return (SubScriptedPanel)this.panelList.elementAt(index);
   }

   public int getpanelNum()
   {
       return this.panelNum;
   }

   private  void init() {

       this.panelList = new Vector(5);
   }

   public void insertElementAt(SubScriptedPanel subScriptedPanel, int index) {

       this.panelList.insertElementAt(subScriptedPanel, index);
   }

   private  void layoutControls() {
       
        scriptedTitlePanel = new ScriptedTitlePanel("",
                          new BorderLayout(0, 0));

        scriptedPanel = new ScriptedInnerPanel(
                             new NVerticalFlowLayout(true, 0));

        scriptedTitlePanel.add(scriptedPanel, BorderLayout.SOUTH);

        this.add(scriptedTitlePanel);

   }

   public int numSubPanels()
   {
       return this.panelList.size();
   }

   /**
    * Overrides JPanel.removeAll but clears only the inner panel's children: the title panel stays,
    * and panelList is not changed.
    */
   public void removeAll() {

       scriptedPanel.removeAll();
   }

   public void removeElementAt(int index)
   {
       this.panelList.removeElementAt(index);
   }

   public void removePanelAt(int index) {

       this.scriptedPanel.remove(index);

   }

   /**
    * Renumbers the rows of all sub panels starting at 1 and sets their
    * panel number to this panel's number.
    */
   public void renumberRows()
   {
       // The pre-increment makes row numbers 1-based, so three panels get rows 1, 2 and 3.
       int rowNum = 0;
       for ( Iterator e = panelList.iterator(); e.hasNext(); ) {

           SubScriptedPanel panel = (SubScriptedPanel)e.next();
           panel.setRow(++rowNum);
           panel.setPanelNum(panelNum);
        }
   }

   public void setOperatorType(int operatorType)
   {
       this.operatorType = operatorType;
   }

   public void setPanelNum( int panelNumIn )
   {
        panelNum = panelNumIn;
   }   
}

/*
 * Builds a modal dialog where the user picks which pie charts and top-N bar graphs an alarm
 * summary should show, and how many entries each bar graph lists. The constructor fills the
 * content pane with three nested panels, and each panel creates its widgets and stores them
 * straight into the outer dialog's fields. It then registers one listener on the buttons and the
 * three bar-graph boxes, and shows the dialog. Because the dialog is modal, the constructor
 * returns only after a button or the window frame has closed it. The caller then reads
 * getIsChanged and the three vectors of chosen codes and counts.
 */
package com.novell.managewise.am.ui.base;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class CustomizeSummaryDialog extends javax.swing.JDialog
{
   private DistributionPanel distribPanel;
   private TopNPanel topNPanel;
   private OKCancelPanel okCancelPanel;

   /**
    * Kept so the listener can launch help.
    */
   private Shell shell;
   
   /**
    * Created by OKCancelPanel, which writes these four fields directly; they are null until
    * populateDialog has run.
    */
   private JButton okBtn;
   private JButton cancelBtn;
   private JButton defaultBtn;
   private JButton helpBtn;

   
  /**
   * Panel with the pie chart distribution check boxes.
   */
   static class DistributionPanel extends JPanel
   {
      private CustomizeSummaryDialog summaryDialog;
      Border tb;

      /**
       * Reads its title from the parent's resources field, which is already loaded because the
       * parent's field initializers run before populateDialog builds this panel.
       */
      public DistributionPanel(CustomizeSummaryDialog parent)
      {
         summaryDialog = parent;

         this.summaryDialog = parent;
         
         
         tb = BorderFactory.createTitledBorder(summaryDialog.resources.getString("Distribute By"));
         setBorder(tb);

         setBackground(Color.lightGray);

         populateDistributionPanel();
      }

      private void populateDistributionPanel()
      {
         // Lays the four pie-chart boxes out in a two-by-two grid: severity and category on row 0,
         // owner and state on row 1. All start selected, and they share space evenly because each
         // has weight 100 and fill BOTH.
         GridBagLayout gbl = new GridBagLayout();
         GridBagConstraints gbc = new GridBagConstraints();

         this.setLayout(gbl);
         
         JCheckBox tmpSeverityCbx = new JCheckBox(summaryDialog.resources.getString("Severity"), true);
         // The component returned by NConeFactory, not the temporary box, is what gets stored,
         // added and later read by the listener.
         summaryDialog.severityCbx = NConeFactory.novellJCheckBox(tmpSeverityCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("Severity")), "");
         gbc.insets = new Insets(1,1,1,1);
         gbc.gridx = 0;
         gbc.gridy = 0;         
         gbc.weightx = 100;
         gbc.weighty = 100;
         gbc.gridwidth = 1;
         gbc.gridheight = 1;
         gbc.anchor = GridBagConstraints.WEST;
         gbc.fill = GridBagConstraints.BOTH;
         gbl.setConstraints(summaryDialog.severityCbx, gbc);
         this.add(summaryDialog.severityCbx);


         JCheckBox tmpCategoryCbx = new JCheckBox(summaryDialog.resources.getString("Category"), true);
         summaryDialog.categoryCbx = NConeFactory.novellJCheckBox(tmpCategoryCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("Category")), "");
         GridBagConstraints gbc1 = new GridBagConstraints();
         gbc1.insets = new Insets(1,1,1,1);
         gbc1.gridx = 1;
         gbc1.gridy = 0;
         gbc1.weightx = 100;
         gbc1.weighty = 100;
         gbc1.gridwidth = 1;
         gbc1.gridheight = 1;
         gbc1.anchor = GridBagConstraints.WEST;
         gbc1.fill = GridBagConstraints.BOTH;
         gbl.setConstraints(summaryDialog.categoryCbx, gbc1);
         this.add(summaryDialog.categoryCbx);
      

         JCheckBox tmpOwnerCbx = new JCheckBox(summaryDialog.resources.getString("Owner"), true);
         summaryDialog.ownerCbx = NConeFactory.novellJCheckBox(tmpOwnerCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("Owner")), "");
         GridBagConstraints gbc2 = new GridBagConstraints();
         gbc2.insets = new Insets(1,1,1,1);
         gbc2.gridx = 0;
         gbc2.gridy = 1;
         gbc2.weightx = 100;
         gbc2.weighty = 100;
         gbc2.gridwidth = 1;
         gbc2.gridheight = 1;
         gbc2.anchor = GridBagConstraints.WEST;
         gbc2.fill = GridBagConstraints.BOTH;
         gbl.setConstraints(summaryDialog.ownerCbx, gbc2);
         this.add(summaryDialog.ownerCbx);
                  
         
         JCheckBox tmpStateCbx = new JCheckBox(summaryDialog.resources.getString("State"), true);
         summaryDialog.stateCbx = NConeFactory.novellJCheckBox(tmpStateCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("State")), "");
         GridBagConstraints gbc3 = new GridBagConstraints();
         gbc3.insets = new Insets(1,1,1,1);
         gbc3.gridx = 1;
         gbc3.gridy = 1;
         gbc3.weightx = 100;
         gbc3.weighty = 100;
         gbc3.gridwidth = 1;
         gbc3.gridheight = 1;
         gbc3.anchor = GridBagConstraints.WEST;
         gbc3.fill = GridBagConstraints.BOTH;
         gbl.setConstraints(summaryDialog.stateCbx, gbc3);
         this.add(summaryDialog.stateCbx);
      }
   }

  /**
   * Panel with the top N bar graph check boxes and spinners.
   */
   static class TopNPanel extends JPanel
   {
      private CustomizeSummaryDialog summaryDialog;
      Border tb;

      /**
       * The constructor sets these to 8, 1 and 5 before populateTopNPanel reads them; the listener
       * later narrows spinner values to short, which this range keeps intact.
       */
      private final long UPPER_BOUND;
      private final long LOWER_BOUND;
      private final long DEFAULT;

      public TopNPanel(CustomizeSummaryDialog parent)
      {
         this.summaryDialog = parent;

         this.summaryDialog = parent;
         
         tb = BorderFactory.createTitledBorder(summaryDialog.resources.getString("TopN"));
         // Blank finals must be assigned exactly once in the constructor, and this must happen
         // before populateTopNPanel runs below.
         UPPER_BOUND = 8;
         LOWER_BOUND = 1;
         DEFAULT = 5;
         
         setBorder(tb);

         setBackground(Color.lightGray);

         populateTopNPanel();
      }

      /**
       * Builds a three-column grid with the checkbox in column 0, the spinner in column 1 and the
       * caption label in column 2, one row per bar graph. The listener relies on this row pairing:
       * typeCbx on row 0 drives spinner 0, affectedNodeCbx on row 1 drives spinner 1, and
       * sourceAddrCbx on row 2 drives spinner 2.
       */
      private void populateTopNPanel()
      {
         GridBagLayout gbl = new GridBagLayout();
         GridBagConstraints gbc = new GridBagConstraints();

         this.setLayout(gbl);
         
         summaryDialog.typeCbx = new JCheckBox(summaryDialog.resources.getString("Show Top"), true);
         summaryDialog.typeCbx = NConeFactory.novellJCheckBox(summaryDialog.typeCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("Show Top")), "");
         gbc.insets = new Insets(1,1,1,1);
         gbc.gridx = 0;
         gbc.gridy = 0;
         // Weight 0 keeps the checkbox column at its preferred width, so extra width goes to the
         // spinner and label columns, which have weight 100.
         gbc.weightx = 0;
         gbc.weighty = 1;
         gbc.gridwidth = 1;
         gbc.gridheight = 1;
         gbc.anchor = GridBagConstraints.WEST;
         gbc.fill = GridBagConstraints.NONE;
         gbl.setConstraints(summaryDialog.typeCbx, gbc);
         this.add(summaryDialog.typeCbx);
         
         GridBagConstraints gbc1 = new GridBagConstraints();
         summaryDialog.affectedNodeCbx = new JCheckBox(summaryDialog.resources.getString("Show Top"), true);
         summaryDialog.affectedNodeCbx = NConeFactory.novellJCheckBox(summaryDialog.affectedNodeCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("Show Top")), "");
         gbc1.insets = new Insets(1,1,1,1);
         gbc1.gridx = 0;
         gbc1.gridy = 1;
         gbc1.weightx = 0;
         gbc1.weighty = 0;
         gbc1.gridwidth = 1;
         gbc1.gridheight = 1;
         gbc1.anchor = GridBagConstraints.WEST;
         gbc1.fill = GridBagConstraints.NONE;
         gbl.setConstraints(summaryDialog.affectedNodeCbx, gbc1);
         this.add(summaryDialog.affectedNodeCbx);
      

         GridBagConstraints gbc2 = new GridBagConstraints();
         summaryDialog.sourceAddrCbx = new JCheckBox(summaryDialog.resources.getString("Show Top"), true);
         summaryDialog.sourceAddrCbx = NConeFactory.novellJCheckBox(summaryDialog.sourceAddrCbx,
                 Loc.removeHotChar(summaryDialog.resources.getString("Show Top")), "");
         gbc2.insets = new Insets(1,1,1,1);
         gbc2.gridx = 0;
         gbc2.gridy = 2;
         gbc2.weightx = 0;
         gbc2.weighty = 0;
         gbc2.gridwidth = 1;
         gbc2.gridheight = 1;
         gbc2.anchor = GridBagConstraints.WEST;
         gbc2.fill = GridBagConstraints.BOTH;
         gbl.setConstraints(summaryDialog.sourceAddrCbx, gbc2);
         this.add(summaryDialog.sourceAddrCbx);
      
         // Runs once per slot of topNIntSpinner (3) and places spinner i on row i. The cast relies
         // on NConeFactory returning the IntegerSpinner it was given.
         for(int i = 0; i < summaryDialog.topNIntSpinner.length; i++)
         {
            IntegerSpinner tmpIntegerSpinner = new IntegerSpinner(DEFAULT,
                                          (int)DEFAULT, LOWER_BOUND, UPPER_BOUND);
            summaryDialog.topNIntSpinner[i] =
                    (IntegerSpinner) NConeFactory.novellJComponent(tmpIntegerSpinner, "XXXXXXX", "");
            GridBagConstraints gbc3 = new GridBagConstraints();
            gbc3.insets = new Insets(1,1,1,1);
            gbc3.gridx = 1;
            gbc3.gridy = i;
            gbc3.weightx = 100;
            gbc3.weighty = 100;
            gbc3.gridwidth = 1;
            gbc3.gridheight = 1;
            gbc3.anchor = GridBagConstraints.WEST;
            gbc3.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(summaryDialog.topNIntSpinner[i], gbc3);
            this.add(summaryDialog.topNIntSpinner[i]);
         }
    
         // Captions come from labelText, filled when the dialog's fields were initialized; labels
         // and labelText both have 3 slots, so j stays in range.
         for(int j = 0; j < summaryDialog.labels.length; j++)
         {
            summaryDialog.labels[j] = new JLabel(summaryDialog.labelText[j]);
            GridBagConstraints gbc4 = new GridBagConstraints();
            gbc4.insets = new Insets(1,1,1,1);
            gbc4.gridx = 2;
            gbc4.gridy = j;
            gbc4.weightx = 100;
            gbc4.weighty = 100;
            gbc4.gridwidth = 1;
            gbc4.gridheight = 1;
            gbc4.anchor = GridBagConstraints.WEST;
            gbc4.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(summaryDialog.labels[j], gbc4);
            this.add(summaryDialog.labels[j]);
         }
      }
   }

  /**
   * Panel with the OK, Cancel, Default and Help buttons.
   */
   static class OKCancelPanel extends JPanel
   {
      private CustomizeSummaryDialog summaryDialog;

      public OKCancelPanel(CustomizeSummaryDialog parent)
      {
         this.summaryDialog = parent;

         this.summaryDialog = parent;

         setBackground(Color.lightGray);

         populateOkCancelPanel();
      }

      /**
       * Creates the four buttons in one FlowLayout row, in the order OK, Cancel, Default, Help,
       * and publishes them through the dialog's fields, where addListener later finds them.
       */
      private void populateOkCancelPanel()
      {
         this.setLayout(new FlowLayout());
         JButton tmpOkBtn = new JButton(summaryDialog.resources.getString("OK"));
         summaryDialog.okBtn = NConeFactory.novellJButton(tmpOkBtn,
                 Loc.removeHotChar(summaryDialog.resources.getString("OK")), "");
         JButton tmpCancelBtn = new JButton(summaryDialog.resources.getString("Cancel"));
         summaryDialog.cancelBtn = NConeFactory.novellJButton(tmpCancelBtn,
                 Loc.removeHotChar(summaryDialog.resources.getString("Cancel")), "");
         JButton tmpDefaultBtn = new JButton(summaryDialog.resources.getString("Default"));
         summaryDialog.defaultBtn = NConeFactory.novellJButton(tmpDefaultBtn,
                 Loc.removeHotChar(summaryDialog.resources.getString("Default")), "");
         JButton tmpHelpBtn = new JButton(summaryDialog.resources.getString("Help"));
         summaryDialog.helpBtn = NConeFactory.novellJButton(tmpHelpBtn,
                 Loc.removeHotChar(summaryDialog.resources.getString("Help")), "");

         this.add(summaryDialog.okBtn);
         this.add(summaryDialog.cancelBtn);
         this.add(summaryDialog.defaultBtn);
         this.add(summaryDialog.helpBtn);
      }
   }

   /** 
    * Inner class for the ActionListener
    */
   class MyActionListener implements java.awt.event.ActionListener
   {
      /**
       * These scratch lists live as long as the listener and are reused on every OK press, then
       * copied into the dialog's own vectors.
       */
      private Vector wantedBarGraphs = new Vector();
      private Vector wantedTopNCount = new Vector();
      private Vector wantedPieCharts = new Vector();
      /**
       * Used only as the parent component when launching help.
       */
      private CustomizeSummaryDialog dialog;
      
      public MyActionListener(CustomizeSummaryDialog dialog)
      {
         this.dialog = dialog;
      }
   
      /**
       * One handler serves every registered source by comparing e.getSource against each field in
       * turn. The four pie-chart boxes have no listener and are only read when OK is pressed.
       */
      public void actionPerformed(ActionEvent e)
      {
         if (e.getSource() == okBtn)
         {
            // Clearing first stops a second OK press from appending to the selections of the
            // first.
            wantedBarGraphs.removeAllElements();
            wantedTopNCount.removeAllElements();
            wantedPieCharts.removeAllElements();
            // Each checked bar-graph box adds its code to wantedBarGraphs and its spinner's value
            // to wantedTopNCount at the same time, so the two lists keep matching indexes. For
            // example, with alarm types checked at 5, affected node unchecked and source address
            // checked at 8, the result is codes [3, 1] and counts [5, 8].
            if (typeCbx.isSelected())
            {
               wantedBarGraphs.addElement(new Short((short)3));
               wantedTopNCount.addElement(new Short((short)topNIntSpinner[0].getIntValue()));
            }
               
            if (affectedNodeCbx.isSelected())
            {
               wantedBarGraphs.addElement(new Short((short)2));
               wantedTopNCount.addElement(new Short((short)topNIntSpinner[1].getIntValue()));
            }
               
            
            if (sourceAddrCbx.isSelected())
            {
               wantedBarGraphs.addElement(new Short((short)1));
               wantedTopNCount.addElement(new Short((short)topNIntSpinner[2].getIntValue()));
            }
            
            setUserWantedBarGraphs(wantedBarGraphs);
            setUserWantedTopNCount(wantedTopNCount);

            
            // Pie-chart codes run 1 to 4 in the order severity, category, owner, state. An
            // unchecked box leaves its code out, and with none checked the list is empty.
            if (severityCbx.isSelected())
                  wantedPieCharts.addElement(new Short((short)1));
            if (categoryCbx.isSelected())
                  wantedPieCharts.addElement(new Short((short)2));
            if (ownerCbx.isSelected())
                  wantedPieCharts.addElement(new Short((short)3));
            if (stateCbx.isSelected())
               wantedPieCharts.addElement(new Short((short)4));
             
               setUserWantedPieCharts(wantedPieCharts);

               // Setting the flag before dispose means it already reads true when show returns in
               // the constructor.
               setIsChanged(true);
               dispose();
         }
         
         if (e.getSource() == cancelBtn)
         {
            // Cancel leaves the stored vectors as they were and reports no change. Closing through
            // the window frame also leaves settingsChanged at its initial false.
            setIsChanged(false);
            dispose();
         }

         // Restores the defaults without closing: all seven boxes are selected and every spinner
         // is enabled and set to 5, the same value as TopNPanel's DEFAULT. setSelected fires no
         // action event, so the spinners are enabled here directly rather than through the
         // checkbox branches below.
         if (e.getSource() == defaultBtn)
         {
            // select checkboxes
            typeCbx.setSelected(true);
            sourceAddrCbx.setSelected(true);
            affectedNodeCbx.setSelected(true);

               // severity
            severityCbx.setSelected(true);
            // category
            categoryCbx.setSelected(true);
            // owner
            ownerCbx.setSelected(true);
            // state
            stateCbx.setSelected(true);

            // enable spinners and reset them to the default count
            for(int i = 0; i < topNIntSpinner.length; i++)
            {
               topNIntSpinner[i].setEnabled(true);
               topNIntSpinner[i].setIntValue(5);
            }
         }

         if (e.getSource() == helpBtn)
         {
            // Uses the shell kept by the constructor, with this dialog as the parent component.
            shell.launchHelp("novellalarms", "customizesummary", dialog);
         }
         
         
         // deselect alarm types and disable top
         if (e.getSource() == typeCbx)
         {
            // Keeps spinner 0 enabled exactly when its box is checked; the OK branch reads a
            // spinner only for a checked row.
            if (!typeCbx.isSelected())
            {
               topNIntSpinner[0].setEnabled(false);
            }
            else
            {
               topNIntSpinner[0].setEnabled(true);
            }
         }
         
         // deselect affected node and disable top
         if (e.getSource() == affectedNodeCbx)
         {
            // Same pairing for row 1: affectedNodeCbx controls spinner 1.
            if (!affectedNodeCbx.isSelected())
            {
               topNIntSpinner[1].setEnabled(false);
            }
            else
            {
               topNIntSpinner[1].setEnabled(true);
            }
         }
         
         // deselect source address and disable top
         if (e.getSource() == sourceAddrCbx)
         {
            // Row 2: sourceAddrCbx controls spinner 2.
            if (!sourceAddrCbx.isSelected())
            {
               topNIntSpinner[2].setEnabled(false);
            }
            else
            {
               topNIntSpinner[2].setEnabled(true);
            }
         }
         
      }
   }

   /**
    * Field initializers run in textual order after the JDialog super constructor and before the
    * constructor body. That is why resources is loaded before labelText and before populateDialog
    * uses it. A missing bundle throws MissingResourceException while the dialog is being built.
    */
   ResourceBundle resources = ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmSummaryViewBundle");
   
   private JLabel labels[] = new JLabel[3];
   /**
    * The order must match the checkbox rows and spinner indexes in TopNPanel.
    */
   private String labelText[] = new String[] {resources.getString("Alarm Types"), resources.getString("Affected Node"), resources.getString("Source Address")};
   

   /**
    * These boxes and the spinners below are created by the nested panels and stay null until
    * populateDialog runs.
    */
   private JCheckBox typeCbx;
   private JCheckBox sourceAddrCbx;
   private JCheckBox affectedNodeCbx;
   
   /**
    * Three slots, indexed by bar-graph row; its length drives both the spinner loop and the
    * default reset.
    */
   private IntegerSpinner topNIntSpinner[] = new IntegerSpinner[3];

   private JCheckBox severityCbx;
   private JCheckBox categoryCbx;
   private JCheckBox ownerCbx;
   private JCheckBox stateCbx;
   
   /**
    * Results of the last OK press, handed out by the getters. They are emptied and refilled in
    * place and are never replaced.
    */
   private Vector userWantedPieCharts = new Vector();
   private Vector userWantedBarGraphs = new Vector();
   private Vector userWantedTopNCount = new Vector();

   private boolean settingsChanged = false;

   
   /**
    * Needs a non-null shell, since its frame is read first. The steps must stay in this order: the
    * panels create the buttons and boxes that addListener registers on, and show comes last
    * because on a modal dialog it blocks until the dialog is disposed.
    */
   public CustomizeSummaryDialog(Shell shell)
   {
      super(shell.getShellFrame(), true);
      this.shell = shell;

      setLocationRelativeTo(shell.getShellFrame());
      setSize(350, 250);
      setTitle(resources.getString("Customize Summary"));
   
      populateDialog();

      addListener();

      show();
   }

   /**
    * Stacks the three panels in one column: the distribution panel over rows 0–1, the top-N panel
    * over rows 2–3 and the buttons on row 4. The button row has zero weight, so it keeps its
    * preferred size while the two upper panels share any extra space.
    */
   private void populateDialog()   
   {
      distribPanel = new DistributionPanel(this);
      topNPanel = new TopNPanel(this);
      okCancelPanel = new OKCancelPanel(this);

      GridBagLayout gbl = new GridBagLayout();
      // One constraints object is reused for all three panels, which works because
      // GridBagLayout.setConstraints stores a copy.
      GridBagConstraints gbc = new GridBagConstraints();

      this.getContentPane().setLayout(gbl);

      gbc.insets = new Insets(1,1,1,1);
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.weightx = 100;
      gbc.weighty = 100;
      gbc.gridwidth = 1;
      gbc.gridheight = 2;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbl.setConstraints(distribPanel, gbc);
      this.getContentPane().add(distribPanel);


      gbc.insets = new Insets(1,1,1,1);
      gbc.gridx = 0;
      gbc.gridy = 2;
      gbc.weightx = 100;
      gbc.weighty = 100;
      gbc.gridwidth = 1;
      gbc.gridheight = 2;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbl.setConstraints(topNPanel, gbc);
      this.getContentPane().add(topNPanel);


      gbc.insets = new Insets(2, 2, 2, 2);
      gbc.gridx = 0;
      gbc.gridy = 4;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.NONE;
      gbl.setConstraints(okCancelPanel, gbc);
      this.getContentPane().add(okCancelPanel);

   }


   
   private void addListener()
   {
       // One listener instance handles all seven sources.
       MyActionListener aL = new MyActionListener(this);
       
       okBtn.addActionListener(aL);
       cancelBtn.addActionListener(aL);
       defaultBtn.addActionListener(aL);
       helpBtn.addActionListener(aL);
       typeCbx.addActionListener(aL);
       sourceAddrCbx.addActionListener(aL);
       affectedNodeCbx.addActionListener(aL);
   }
      
   private void setUserWantedPieCharts(Vector wantedPieCharts)
   {
      // Copies element by element into the existing vector, so a reference obtained earlier from
      // getUserWantedPieCharts stays valid and sees the new contents.
      userWantedPieCharts.removeAllElements();
      for (int i = 0; i<wantedPieCharts.size(); i++)
         userWantedPieCharts.addElement(wantedPieCharts.elementAt(i));
   }   

   public Vector getUserWantedPieCharts()
   {
      // Returns the live vector, not a copy, so changes made by the caller alter what the dialog
      // holds.
      return userWantedPieCharts;
   }

   private void setUserWantedTopNCount(Vector wantedTopNCount)
   {
      // Same in-place copy as for pie charts; index k here is the count for the bar graph at index
      // k of userWantedBarGraphs.
      userWantedTopNCount.removeAllElements();
      for (int i = 0; i<wantedTopNCount.size(); i++)
         userWantedTopNCount.addElement(wantedTopNCount.elementAt(i));
   }   

   public Vector getUserWantedTopNCount()
   {
      return userWantedTopNCount;
   }

   private void setUserWantedBarGraphs(Vector wantedBarGraphs)
   {
      userWantedBarGraphs.removeAllElements();
      for (int i = 0; i<wantedBarGraphs.size(); i++)
         userWantedBarGraphs.addElement(wantedBarGraphs.elementAt(i));
   }   

   public Vector getUserWantedBarGraphs()
   {
      return userWantedBarGraphs;
   }

   private void setIsChanged(boolean value)
   {
      settingsChanged = value;
   }
  
   /**
    * True only after OK; read it once the constructor has returned to decide whether to apply the
    * vectors.
    */
   public boolean getIsChanged()
   {
      return settingsChanged;
   }
    
}

/*
 * Shows a modal dialog where the user picks up to four sort keys for alarm templates, each level
 * refining the one above it. Four combo boxes list the same five localized labels, and the item
 * listener keeps them chained: a level is enabled only while the level above it holds something
 * other than None, and choosing None clears and disables every level below it. When OK is pressed
 * with a first level other than None, the chosen labels are turned into the short codes below and
 * stored in sortOnValues. After the dialog closes, callers read isChanged and then getSortByArray.
 */
package com.novell.managewise.am.ui.sort;

import com.novell.application.console.snapin.Shell;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRootPane;

public class AlarmTemplateSortDialog extends JDialog
{
   private JButton okButton;
   private JButton cancelButton;
   private JButton clearButton;
   private JButton helpButton;
   /**
    * Sort levels in priority order; index 0 is the primary key.
    */
   private JComboBox[] sortby = new JComboBox[4];
   private Frame frame;
   private Shell shell;

   protected static ResourceBundle m_dialogBundle = 
      ResourceBundle.getBundle( 
      "com.novell.managewise.am.resource.TemplateSortingDialogBundle" );
   private String noneField = m_dialogBundle.getString("None");
   /**
    * Each code equals the position of its label in the combo list built in buildPage, so None
    * through Type map to 0 through 4.
    */
   public static final short NONE = 0;
   public static final short SEVERITY = 1;
   public static final short GENERATOR_TYPE = 2;
   public static final short CATEGORY = 3;
   public static final short TYPE = 4;

   /**
    * Parallel to sortby: slot n holds the code chosen for level n, and it is only rewritten when
    * OK is accepted.
    */
   private short sortOnValues[] = new short[4];

   /**
    * True only after OK was pressed with a first level other than None; Cancel and Clear set it
    * back to false.
    */
   private boolean bChanged = false;

   public AlarmTemplateSortDialog(Shell shell, Frame owner)
   {
      super (owner, true);

      this.shell = shell;
      frame = owner;

      setTitle(m_dialogBundle.getString("DialogTitle"));
      // The page must be built before addListener runs, because that method attaches listeners to
      // the buttons and combos created here; pack comes last so the dialog is sized to the
      // finished layout.
      buildPage();
      addListener();
      setResizable(false);
      pack();
   }

   private void buildPage() 
   {
      JPanel panel[] = new JPanel[4];
      String comboBoxList[] = { m_dialogBundle.getString("None"),
                                m_dialogBundle.getString("Severity"),
                                m_dialogBundle.getString("Generator Type"),
                                m_dialogBundle.getString("Category"),
                                m_dialogBundle.getString("Type")};
      JRootPane root = getRootPane();
      JPanel glass = (JPanel)root.getGlassPane();
      root.getLayeredPane();
      JPanel content = (JPanel)root.getContentPane();

      content.setLayout(new GridBagLayout());

      JPanel gridPanel = new JPanel();
      gridPanel.setLayout(new GridBagLayout());
      GridBagConstraints c;

      for(int count = 0; count < 4; count++)
      {
         panel[count] = new JPanel();
         panel[count].setLayout(new FlowLayout());

         /* Create Combo boxes and set defaults */
         sortby[count] = new JComboBox(comboBoxList);
         // The primary level starts on Type and the others on None; level 1 starts enabled because
         // level 0 is not None, which matches the rule the item listener enforces.
         if(count == 0)
            sortby[count].setSelectedItem(comboBoxList[4]);
         else
            sortby[count].setSelectedItem(comboBoxList[0]);

         if(count > 1)
            sortby[count].setEnabled(false);
         c = new GridBagConstraints();
         c.anchor = GridBagConstraints.WEST;
         c.gridx = 0;
         c.gridy = 0;
         panel[count].add(sortby[count], null, -1);

         if(count==0)
            panel[count].setBorder(BorderFactory.createTitledBorder(
                                m_dialogBundle.getString("Sort Items By")));
         else
            panel[count].setBorder(BorderFactory.createTitledBorder(
                                   m_dialogBundle.getString("Then By")));
      }

      c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = 0;
      gridPanel.add(panel[0], c, -1);

      c.gridy = 1;
      // The constraints object is reused, so this 8-pixel top gap also applies to rows 2 and 3,
      // spacing every "Then By" panel below the one above it.
      c.insets = new Insets(8,0,0,0);
      gridPanel.add(panel[1], c, -1);

      c.gridy = 2;
      gridPanel.add(panel[2], c, -1);

      c.gridy = 3;
      gridPanel.add(panel[3], c, -1);

      JPanel buttonPanel = new JPanel();
      buttonPanel.setLayout(new GridBagLayout());

      okButton = new JButton();
      okButton.setText(m_dialogBundle.getString("OkButtonTitle"));
      cancelButton = new JButton();
      cancelButton.setText(m_dialogBundle.getString("CancelButtonTitle"));
      clearButton = new JButton();
      clearButton.setText(m_dialogBundle.getString("ClearButtonTitle"));
      helpButton = new JButton();
      helpButton.setText(m_dialogBundle.getString("HelpButtonTitle"));

      c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTH;
      // With fill BOTH in a single column, all four buttons stretch to the width of the widest
      // label.
      c.fill = GridBagConstraints.BOTH;
      c.gridx = 0;
      c.gridy = 0;
      c.insets = new Insets(0,14,6,14);
      buttonPanel.add(okButton, c, -1);
      c.gridy = 1;
      buttonPanel.add(cancelButton, c, -1);
      c.gridy = 2;
      buttonPanel.add(clearButton, c, -1);
      c.gridy = 3;
      buttonPanel.add(helpButton, c, -1);

      c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTH;
      c.gridx = 0;
      c.gridy = 0;
      c.insets = new Insets(14,14,14,14);
      content.add(gridPanel, c, -1);

      c.gridx = 1;
      // The 34-pixel top inset moves the button column down so it lines up with the first sort
      // panel rather than the dialog edge.
      c.insets = new Insets(34,0,0,0);
      content.add(buttonPanel, c, -1);
   }

   private void addListener()
   {
      // One action listener serves all four buttons and tells them apart by event source; one item
      // listener likewise serves all four combos.
      ActionListener action = new MyActionListener(this);
      okButton.addActionListener(action);
      cancelButton.addActionListener(action);
      clearButton.addActionListener(action);
      helpButton.addActionListener(action);
      ItemListener item = new MyItemListener();
      for(int count = 0; count<4; count++)
         sortby[count].addItemListener(item);
   }

   public boolean isChanged()
   {
      return bChanged;
   }

   private void setSortByArray( String sortItems[] )
   {
      // Labels are matched to codes by position, so sortItems must have no more than four entries.
      // A label that matches nothing leaves its slot untouched, which is why resetSortCriteria
      // runs first. Example: {"Type","Severity","None","None"} gives {4,1,0,0}.
      for ( int ctr = 0; ctr < sortItems.length; ctr++ )
      {
         if ( sortItems[ctr].equals (m_dialogBundle.getString("None"))  )
         {
            sortOnValues[ctr] = NONE;
         }
         else if ( sortItems[ctr].equals(m_dialogBundle.getString("Severity"))  )
         {
            sortOnValues[ctr] = SEVERITY;
         }
         else if ( sortItems[ctr].equals(m_dialogBundle.getString("Generator Type"))  )
         {
            sortOnValues[ctr] = GENERATOR_TYPE;
         }
         else if ( sortItems[ctr].equals(m_dialogBundle.getString("Category"))  )
         {
            sortOnValues[ctr] = CATEGORY;
         }
         else if ( sortItems[ctr].equals(m_dialogBundle.getString("Type"))  )
         {
            sortOnValues[ctr] = TYPE;
         }

      }
   }

   /**
    * Returns the dialog's own array rather than a copy, so later changes by the caller show up in
    * the dialog's state too.
    */
   public short[] getSortByArray()
   {
      return sortOnValues;
   }

   private void resetSortCriteria()
   {
      for ( int ctr = 0; ctr <4; ctr++ )
      {
         sortOnValues[ctr] = NONE;
      }
   }

   class MyActionListener implements ActionListener

   {
      private AlarmTemplateSortDialog dialog;

      public MyActionListener (AlarmTemplateSortDialog dialog)
      {
         this.dialog = dialog;
      }

      public void actionPerformed( final ActionEvent e )
      {
         final String newSortItems[] = new String[4];
         if(e.getSource() == okButton)
         {
            // If the first level is None, the dialog closes without touching sortOnValues or
            // bChanged, so the previous result stays in force.
            if(sortby[0].getSelectedItem() != noneField)
            {
              for(int count =0; count<4; count++)
                 newSortItems[count] = (String) sortby[count].getSelectedItem();
              resetSortCriteria();
              setSortByArray(newSortItems);
              bChanged = true;
            }
            dispose();
         }
         if(e.getSource() == cancelButton)
         {
            bChanged = false;
            dispose();
         }
         if(e.getSource() == clearButton)
         {
            // Only the primary combo is reset here; the item listener then cascades None to the
            // lower levels and disables them. The dialog stays open and sortOnValues is not
            // changed.
            sortby[0].setSelectedItem(noneField);
            bChanged  = false;
         }
         if(e.getSource() == helpButton)
         {
            // The dialog is passed so the help window opens over it rather than over the main
            // frame.
            shell.launchHelp(
                       "novellalarms",
                       "templatesorting",
                       dialog );
         }
}
   }

   class MyItemListener implements ItemListener
   {
      public void itemStateChanged( final ItemEvent e )
      {
         // Changing a lower level's selection from here fires this listener again for that level,
         // so the cascade continues one step at a time. For example, with levels Type, Severity
         // and Category set, changing level 1 to None sets levels 2 and 3 to None and disables
         // them.
         if( e.getSource() == sortby[0] )
         {
            if(sortby[0].getSelectedItem() == noneField)
            {
               sortby[1].setSelectedItem(noneField);
               sortby[2].setSelectedItem(noneField);
               sortby[3].setSelectedItem(noneField);
               sortby[1].setEnabled(false);
               sortby[2].setEnabled(false);
               sortby[3].setEnabled(false);
            }
            else
            {
               // Choosing a non-None value only enables the next level; levels further down keep
               // their selection and enabled state.
               sortby[1].setEnabled(true);
            }
         }

         if(e.getSource() == sortby[1])
         {
            if(sortby[1].getSelectedItem() == noneField)
            {
               sortby[2].setSelectedItem(noneField);
               sortby[3].setSelectedItem(noneField);
               sortby[2].setEnabled(false);
               sortby[3].setEnabled(false);
            }
            else
            {
               sortby[2].setEnabled(true);
            }
         }
         if(e.getSource() == sortby[2])
         {
            if(sortby[2].getSelectedItem() == noneField)
            {
               sortby[3].setSelectedItem(noneField);
               sortby[3].setEnabled(false);
            }
            else
            {
               sortby[3].setEnabled(true);
            }
         }
      }
      
   }
}

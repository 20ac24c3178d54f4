/*
 * Lays out one or two numeric IncrementBox counters in a row, each framed by a leading and a
 * trailing label, with glue keeping them at the left. The other four constructors delegate to the
 * full one, and a second counter is built only when one of its labels is non-null. setEnabled
 * switches the leading component, counters and labels together, but a leading radio button keeps
 * the first counter off while it is unselected. addActionListener registers the panel on the
 * counters and turns each "DIRTY" property change into an ActionEvent for one external listener.
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel with one or two counters/decrementers.
 * IncrementBox objects are created in this panel to increment
 * or decrement the value of the first JTextField based on button
 * clicks.  Second labels and increment boxes are optional.
 */

public class CounterPanel extends JPanel
implements PropertyChangeListener
{

   private static final long serialVersionUID = 1L;
   /**
    * The IncrementBox width used when a constructor takes no prefWidth.
    */
   private static final int PREF_WIDTH = 65;

   private IncrementBox counter1 = null;
   private IncrementBox counter2 = null;

   /**
    * The component left of the first counter: either a label built from a string or a caller's
    * check box, radio button or other component.
    */
   private JComponent primaryComponent = null;
   private JLabel     label1 = null;
   private JLabel     label2a = null;
   private JLabel     label2b = null;
   private ActionListener externalListener = null;
   /**
    * Kept apart from JPanel's own state because setEnabled is overridden without calling super,
    * and isEnabled reports this value instead.
    */
   private boolean enabled = true;  // this object's enable state

   // -----------------------------------------------------------
   public CounterPanel(javax.swing.JComponent compA,
                       String label1,
                       int value1,
                       int min1, int max1)
   {
      // Both second-counter labels are null here, so only one counter is built.
      this  (compA, label1, value1, min1, max1,
             null, null, 0, 0, 0,
             PREF_WIDTH);
   }

   
   // -----------------------------------------------------------
   public CounterPanel(String label0,
                       String label1,
                       int value1,
                       int min1, int max1)
   {
      this (new JLabel(label0), label1, value1,
            min1, max1,
            null, null, 0,
            0, 0,
            PREF_WIDTH);
   }
   
   
   // -----------------------------------------------------------
   public CounterPanel(String label0,
                       String label1,
                       int value1,
                       int min1, int max1,
                       int prefWidth)
   {
      this (new JLabel(label0), label1, value1,
            min1, max1,
            null, null, 0,
            0, 0,
            prefWidth);
   }


   // -----------------------------------------------------------
   public CounterPanel(String label1,
                       String label1b,
                       int value1,
                       int min1, int max1,
                       String label2a, String label2b, int value2, int min2, int max2)
   {
      this (new JLabel(label1), label1b, value1, min1, max1,
            label2a, label2b, value2, min2, max2,
            PREF_WIDTH);
   }


   // -----------------------------------------------------------
   public CounterPanel(JComponent compA,
                       String label1,
                       int value1,
                       int min1, int max1,
                       String label2a, String label2b, int value2, int min2, int max2,
                       int prefWidth)
   {
      super();
      setLayout  (new GridBagLayout());

      primaryComponent = compA;
      // label1 holds the text after the first counter, not the leading component.
      this.label1   = new JLabel(label1);

      counter1 = new IncrementBox(value1, min1, max1, prefWidth);

      JPanel pan = getCounterPanel(primaryComponent, counter1, this.label1);

      GridBagConstraints constraints = new GridBagConstraints();
      // Default constraints leave gridx relative, so each added panel takes the next column of the
      // same row.
      add(pan, constraints);

      // The second counter is only created when one of its labels is given
      if (label2a != null || label2b != null)
      {
         this.label2a = new JLabel(label2a);
         this.label2b = new JLabel(label2b);
         counter2 = new IncrementBox(value2, min2, max2, prefWidth);

         pan = getCounterPanel(this.label2a, counter2, this.label2b);

         add(pan, constraints);
      }

      // Add glue to keep the counters to the left
      GridBagConstraints gc = new GridBagConstraints();
      // Only the glue has horizontal weight, so it absorbs all extra width and the counters stay
      // packed at the left.
      gc.weightx = 1.0; 
      add(Box.createHorizontalGlue(), gc);
   }


   // ----------------------------------------------
   private JPanel getCounterPanel(JComponent compA, IncrementBox counter, JLabel label1b)
   {
      JPanel panel = new JPanel();
      panel.setLayout  (new GridBagLayout());

      GridBagConstraints c = new GridBagConstraints();
      panel.add(compA, c);

      c = new GridBagConstraints();
      // 5 pixels on the left and 2 on the right keep the counter apart from its labels.
      c.insets = new Insets (0, 5, 0, 2);
      panel.add(counter, c);

      c = new GridBagConstraints();
      panel.add(label1b, c);

      // s collects the leading text for the text field's name given below; for a component type
      // not handled here it stays empty and a trace is written.
      String s = "";
      if (compA instanceof JLabel)
      {
         JLabel lbl = (JLabel)compA;
         s = lbl.getText();
         // Only a leading label is linked to the counter's text field through Loc.setText; check
         // boxes and radio buttons are only read for their text.
         Loc.setText(lbl, counter.getTextField(), lbl.getText());    
      }
      else if (compA instanceof JCheckBox)
         s = ((JCheckBox)compA).getText();
      else if (compA instanceof JRadioButton)
         s = ((JRadioButton)compA).getText();
      else
         Debug.trace("CounterPanel.getCounterPanel: compA not dealt with= " + compA);

      NConeFactory.makeRelation(label1b, counter.getTextField());
      // The text field is named from the leading text and the trailing label's text, each with hot
      // characters removed and joined by a space.
      NConeFactory.novellJTextField(counter.getTextField(), Loc.removeHotChar(s) + " " + Loc.removeHotChar(label1b.getText()), "This is a CounterPanel textfield");

      return (panel);
   }


   // -----------------------------------------------------------
   public void setEnabled(boolean bool)
   {
      enabled = bool;
      primaryComponent.setEnabled(bool);
      // When enabling, an unselected leading radio button leaves counter1 and label1 disabled;
      // when disabling, they are always turned off.
      if (bool && primaryComponent instanceof JRadioButton)
         setCounterEnabled((((JRadioButton) primaryComponent)).isSelected());
      else
      {
         counter1.setEnabled(bool);
         label1.setEnabled(bool);
      }

      // The second counter and its labels ignore the radio button and follow bool directly.
      if (counter2 != null)
      {
         counter2.setEnabled(bool);
         label2a.setEnabled(bool);
         label2b.setEnabled(bool);
      }
   }


   // --------------------------------------------------------
   public void setCounterEnabled(boolean on)
   {
      // Meant only for a leading radio button; the assertion reports any other leading component.
      Debug.assrt((primaryComponent instanceof JRadioButton), "CounterPanel.setCounterEnabled no JRadioButton");
      counter1.setEnabled(on);
      label1.setEnabled  (on);
   }


   // -----------------------------------------------------------
   public boolean isEnabled()
   {
      return (enabled);
   }


   // -----------------------------------------------------------
   public int getValue()
   {
      return (counter1.getValue());
   }


   // -----------------------------------------------------------
   public void setValue(int value)
   {
      counter1.setValue(value);
   }


   // -----------------------------------------------------------
   public void setMaxLength(int len)
   {
      counter1.getTextField().setMaxLength(len);
   }


   // -----------------------------------------------------------
   public int getValue2()
   {
      // -1 tells callers that no second counter exists.
      return (counter2 != null) ? counter2.getValue() : -1;
   }


   // -----------------------------------------------------------
   public void setValue2(int value)
   {
      if (counter2 != null)
         counter2.setValue(value);
   }


   // -----------------------------------------------------------
   public void setMaxLength2(int len)
   {
      // Requires a second counter; with a single-counter panel counter2 is null.
      counter2.getTextField().setMaxLength(len);
   }


   // -----------------------------------------------------------
   // This pretty much follows the Java event model.
   // -----------------------------------------------------------
   public void addActionListener(ActionListener a)
   {
      // Only one external listener is kept, and a later call replaces it.
      externalListener = a;

      counter1.addPropertyChangeListener(this);
      if (counter2 != null)
         counter2.addPropertyChangeListener(this);
   }


   // -----------------------------------------------------------
   // Forwards the counters' "DIRTY" changes to the external listener.
   // -----------------------------------------------------------
   public void propertyChange(PropertyChangeEvent e)
   {
      if (externalListener != null)
      {
         String pn = e.getPropertyName();
         // Any other property name from the counters is ignored.
         if (pn != null && pn.equals("DIRTY"))
         {
            // The event's source is this panel, with id 0 and a fixed command string, so listeners
            // can't tell which counter changed.
            externalListener.actionPerformed(new ActionEvent(this, 0, "someActionCommand"));
         }
      }
   }


   // -----------------------------------------------------------
   public IncrementBox getIncrementBox()
   {
      return (counter1);
   }


   // -----------------------------------------------------------
   public IncrementBox getIncrementBox2()
   {
      return (counter2);
   }


   // -----------------------------------------------------------
   public JLabel getLabel1b()
   {
      // Returns label1, the text after the first counter.
      return (label1);
   }


   // -----------------------------------------------------------
   public JLabel getLabel2b()
   {
      return (label2b);
   }


   // -----------------------------------------------------------
   public String toString()
   {
      String s = "CounterPanel.toString: ";
      // Counter values, labels, listener and enable state are appended only when tracing is on;
      // otherwise just the prefix is returned.
      if (Debug.trace)
         s += "\n  ctr1= " + counter1.getValue()
           +  "\n  ctr2= " + ((counter2 == null) ? "NULL" : String.valueOf(counter2.getValue()))
           +  "\n  comp1a= " + primaryComponent
           +  "\n  L1b= " + ((label1 == null) ? "NULL" : String.valueOf(label1.getText()))
           +  "\n  L2a= " + ((label2a == null) ? "NULL" : String.valueOf(label2a.getText()))
           +  "\n  L2b= " + ((label2b == null) ? "NULL" : String.valueOf(label2b.getText()))
           +  "\n  externalListener= " + externalListener
           +  "\n  enabled= " + enabled;
      return (s);
   }
}

/*
 * Lays out one or two counter rows in a GridBagLayout container supplied by the caller. Each row
 * has a left component, an IncrementBox and a trailing label, and all of them go into that
 * container at row y, not into this component. The object keeps references so callers can read and
 * set values and switch the rows on or off as a unit. Once addActionListener has been called, a
 * "DIRTY" property change from either box is passed on to one ActionListener as an ActionEvent.
 */
package com.novell.gw.admin.copts;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CounterPanel2 extends JComponent implements PropertyChangeListener
{
  private static final long serialVersionUID = 1L;

  /**
   * Default preferred width handed to each IncrementBox by the constructors that take no
   * prefWidth.
   */
  private static final int PREF_WIDTH = 65;
  private IncrementBox ctr1 = null;
  private IncrementBox ctr2 = null;
  /**
   * Left component of the first row, either a caller-supplied component or a JLabel built from
   * s1a; its runtime type decides how setEnabled treats the first counter and what text names the
   * field.
   */
  private JComponent   comp1a = null;
  private JLabel       L1b = null;
  private JLabel       L2a = null;
  private JLabel       L2b = null;
  /**
   * Only one listener is held; a second call to addActionListener replaces the first.
   */
  private ActionListener externalListener = null;
  /**
   * Kept separately because isEnabled is overridden to return this flag rather than the JComponent
   * state.
   */
  private boolean      enabled = true;

  public CounterPanel2(final Container cont, final JComponent compA, final int y, final String s1b,
                       final int minCtr1, final int maxCtr1, final int startValue1)
  {
    this(cont, compA, y, s1b, minCtr1, maxCtr1, startValue1, null, null, 0, 0, 0, PREF_WIDTH);
  }

  public CounterPanel2(final Container cont, final int y, final String s1a, final String s1b,
                       final int minCtr1, final int maxCtr1, final int startValue1)
  {
    this(cont, new JLabel(s1a), y, s1b, minCtr1, maxCtr1, startValue1, null, null, 0, 0, 0, PREF_WIDTH);
  }

  public CounterPanel2(final Container cont, final int y, final String s1a, final String s1b,
                       final int minCtr1, final int maxCtr1, final int startValue1, final int prefWidth)
  {
    this(cont, new JLabel(s1a), y, s1b, minCtr1, maxCtr1, startValue1, null, null, 0, 0, 0, prefWidth);
  }

  public CounterPanel2(final Container cont, final int y, final String s1a, final String s1b,
                       final int minCtr1, final int maxCtr1, final int startValue1,
                       final String s2a, final String s2b,
                       final int minCtr2, final int maxCtr2, final int startValue2)
  {
    this(cont, new JLabel(s1a), y, s1b, minCtr1, maxCtr1, startValue1, s2a, s2b, minCtr2, maxCtr2, startValue2, PREF_WIDTH);
  }

  /**
   * All other constructors delegate here; a second row is built only when s2a or s2b is non-null,
   * so with both null ctr2, L2a and L2b stay null.
   */
  public CounterPanel2(final Container cont, final JComponent compA, final int y, final String s1b,
                       final int minCtr1, final int maxCtr1, final int startValue1, final String s2a, final String s2b,
                       final int minCtr2, final int maxCtr2, final int startValue2, final int prefWidth)
  {
    this.comp1a = compA;
    this.L1b = new JLabel(s1b);
    this.ctr1 = new IncrementBox(minCtr1, maxCtr1, startValue1, prefWidth);

    addCounterGroup(cont, this.comp1a, y, this.ctr1, this.L1b);
    if(s2a != null || s2b != null)
    {
      this.L2a = new JLabel(s2a);
      this.L2b = new JLabel(s2b);
      this.ctr2 = new IncrementBox(minCtr2, maxCtr2, startValue2, prefWidth);
      // Both groups use the same gridy and leave gridx at its default RELATIVE, so the second
      // group's cells follow the first group's cells on the same row of cont.
      addCounterGroup(cont, this.L2a, y, this.ctr2, this.L2b);
    }
  }

  // Adds the component combo, increment box and label on the right side
  // all in a gridbag layout.
  private void addCounterGroup(final Container cont, final JComponent compA, final int y, final IncrementBox ib, final JLabel label1b)
  {
    // Left Component
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridy = y;
    gbc.insets = new Insets(5, 0, 0, 0);
    cont.add(compA, gbc);

    // Right panel component
    JPanel pnl = new JPanel();
    pnl.setLayout(new GridBagLayout());

    GridBagConstraints gbc1 = new GridBagConstraints();
    pnl.add(ib, gbc1);

    GridBagConstraints gbc2 = new GridBagConstraints();
    gbc2.insets =  new Insets(0, 5, 0, 0);
    pnl.add(label1b, gbc2);

    GridBagConstraints gbc3 = new GridBagConstraints();
    gbc3.anchor = GridBagConstraints.WEST;
    gbc3.gridy = y;
    gbc3.insets =  new Insets(5, 10, 0, 0);
    // weightx of 1 lets this right-hand cell take the row's extra width, so the left components
    // keep their preferred size.
    gbc3.weightx = 1;
    cont.add(pnl, gbc3);

    // The left component's text starts the text field's accessible name; a component that is not a
    // label, check box or radio button leaves it empty and is only traced.
    String novTxt = "";
    if(compA instanceof JLabel)
    {
      JLabel lbl = (JLabel)compA;
      novTxt = lbl.getText();
      Loc.setText(lbl, ib.getTextField(), lbl.getText());

    } else
      if(compA instanceof JCheckBox)
      {
        novTxt = ((JCheckBox)compA).getText();

      } else
        if(compA instanceof JRadioButton)
        {
          novTxt = ((JRadioButton)compA).getText();

        } else
        {
          Debug.trace("CounterPanel.getCounterPanel: compA not dealt with= "+compA);
        }

    NConeFactory.makeRelation(label1b, ib.getTextField());
    // The name joins the left text and the trailing label text with one space, each passed through
    // Loc.removeHotChar; for example "Keep" and "days" give "Keep days".
    NConeFactory.novellJTextField(ib.getTextField(), Loc.removeHotChar(novTxt)+" "+Loc.removeHotChar(label1b.getText()),
                                  "This is a CounterPanel textfield");
  }


  @Override
  public void setEnabled(boolean e)
  {
    enabled = e;
    this.comp1a.setEnabled(e);

    if(e && this.comp1a instanceof JRadioButton)
    {
      // _only_ when the "on" radio button is selected should the counters be enabled;
      // _always_ disable them if the "off" button is selected.
      setCounterEnabled(((JRadioButton)this.comp1a).isSelected());
    } else
    {
      ctr1.setEnabled(e);
      L1b.setEnabled(e);
    }

    if(ctr2 != null)
    {
      ctr2.setEnabled(e);
      L2a.setEnabled(e);
      L2b.setEnabled(e);
    }
  }

  /**
   * Turns only the first counter and its trailing label on or off; the assertion traces when the
   * left component is not a JRadioButton, but the enabling still runs.
   */
  public void setCounterEnabled(boolean e)
  {
    // only call setCounterEnabled if this.comp1a instanceof JRadioButton
    Debug.assrt(this.comp1a instanceof JRadioButton, "CounterPanel.setCounterEnabled no JRadioButton");

    ctr1.setEnabled(e);
    L1b.setEnabled(e);
  }

  @Override
  public boolean isEnabled() { return this.enabled; }

  public int getValue() { return ctr1.getValue(); }
  public void setValue(final int value) { ctr1.setValue(value); }
  public void setMaxLength(final int len) { ctr1.getTextField().setMaxLength(len); }

  /**
   * Returns -1 when the panel was built without a second row.
   */
  public int getValue2() { return ctr2 != null ? ctr2.getValue() : -1; }
  public void setValue2(final int value) { if(ctr2 != null) ctr2.setValue(value); }
  /**
   * Unlike setValue2, this uses ctr2 without checking it.
   */
  public void setMaxLength2(final int len) { ctr2.getTextField().setMaxLength(len); }

  ///////////////////////////////////////////////////////////////
  public void addActionListener(final ActionListener listener)
  {
    externalListener = listener;
    ctr1.addPropertyChangeListener(this);
    if(ctr2 != null)
      ctr2.addPropertyChangeListener(this);
  }

  /**
   * Other property names, and any event that arrives before a listener is set, are ignored; a
   * "DIRTY" change produces a new ActionEvent with this as source, id 0 and a fixed command
   * string.
   */
  public void propertyChange(final PropertyChangeEvent propertyChangeEvent)
  {
    if(externalListener != null)
    {
      String propName = propertyChangeEvent.getPropertyName();
      if(propName != null && propName.equals("DIRTY"))
      {
        ActionEvent evt = new ActionEvent(this, 0, "someActionCommand");
        externalListener.actionPerformed(evt);
      }
    }
  }
  ///////////////////////////////////////////////////////////////

  public IncrementBox getIncrementBox()
  {
    return ctr1;
  }

  public IncrementBox getIncrementBox2()
  {
    return ctr2;
  }

  public JLabel getLabel1b()
  {
    return L1b;
  }

  public JLabel getLabel2b()
  {
    return L2b;
  }

  ///////////////////////////////////////////////////////////////////////////////////
  @Override
  public String toString()
  {
    // The field dump is appended only when Debug.trace is on; otherwise only the prefix is
    // returned.
    String s= "CounterPanel.toString: ";
    if(Debug.trace)
    {
      s+=
      "\n  ctr1= "+ctr1.getValue()+
      "\n  ctr2= "+(ctr2==null ? "NULL" : String.valueOf(ctr2.getValue()))+
      "\n  comp1a= "+comp1a+
      "\n  L1b= "+(L1b==null ? "NULL" : String.valueOf(L1b.getText()))+
      "\n  L2a= "+(L2a==null ? "NULL" : String.valueOf(L2a.getText()))+
      "\n  L2b= "+(L2b==null ? "NULL" : String.valueOf(L2b.getText()))+
      "\n  externalListener= "+externalListener+
      "\n  enabled= "+enabled;
    }

    return s;
  }
}

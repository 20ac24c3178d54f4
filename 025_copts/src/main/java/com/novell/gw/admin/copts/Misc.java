package com.novell.gw.admin.copts;

import com.novell.gw.admin.widgets.RB;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

////////////////////////////////////////////////////////////////////////////////
public class Misc extends com.novell.gw.util.Misc
{
  public static final int LEFT_MARGIN = 5;
  /**
   * 40 pixels wide at the standard button height.
   */
  public static final Dimension SMALL_BUTTON_SIZE = new Dimension(40, RB.BTN_HT);
  public static final int CBE_INDENT = 20;// checkbox enabler indent

  public static JPanel getSoloButtonPanel(final JComponent comp, final int topAndBottomSpace)
  {
    return getSoloButtonPanel(comp, topAndBottomSpace, SMALL_BUTTON_SIZE);
  }

  // Sets the button's size to the given buttonSize and returns it within a gridbag panel.
  public static JPanel getSoloButtonPanel(final JComponent comp, final int topAndBottomSpace, Dimension buttonSize)
  {
    // The caller's component is changed in place: its preferred size is replaced by buttonSize.
    comp.setPreferredSize(buttonSize);
    // to set the vertical alignmnet so button appears centered in regards to the left side text area which is usually taller
    comp.setAlignmentX(Component.RIGHT_ALIGNMENT);
    comp.setAlignmentY(Component.CENTER_ALIGNMENT);

    JPanel pnl = getPanel(new GridBagLayout());
    // Example: space 3 gives a 5-pixel border above and below and 3 on the right.
    pnl.setBorder(new EmptyBorder(2+topAndBottomSpace, 0, 2+topAndBottomSpace, 3));
    GridBagConstraints gbc = new GridBagConstraints();
    // EAST anchor with all extra width keeps the button at the right edge.
    gbc.anchor = GridBagConstraints.EAST;
    gbc.weightx = 1.0;
    pnl.add(comp, gbc);

    GridBagConstraints gbc2 = new GridBagConstraints();
    // The strut keeps the row at least button height + 4 + space tall. Example: height 20 and
    // space 3 give a 27-pixel strut.
    Component strut = Box.createVerticalStrut(buttonSize.height + 4 + topAndBottomSpace);
    pnl.add(strut, gbc2);
    return pnl;
  }

  // Adds the JTextArea (or any comp) and the button comp to the right side,
  // It provides a gap between them of 5 pixels.
  public static JPanel setHorizontalButtonPair(final JComponent leftComp, final JComponent button1)
  {
    return setHorizontalButtonPair(leftComp, button1, 0, 5, false);
  }

  public static JPanel setHorizontalButtonPair(final JComponent leftComp, final JComponent button1,
      int buttonTopAndBottomSpace, int paddingSpace)
  {
    return setHorizontalButtonPair(leftComp, button1, buttonTopAndBottomSpace, paddingSpace, false);
  }

  // Adds the JTextArea (or any comp) and the button comp to the right side,
  // It provides a gap between them of 5 pixels.
  public static JPanel setHorizontalButtonPair(final JComponent leftComp, final JComponent button1,
                                               int buttonTopAndBottomSpace, final int paddingSpace, final boolean addStrutPnl)
  {
    // The horizontal gap of 5 is the gap between left component and button.
    JPanel pnl = getPanel(new BorderLayout(5, 0));
    JPanel localCompPnl;

    // if leftComp is already a JPanel, no need for an additional panel
    if(leftComp instanceof JPanel)
      localCompPnl = (JPanel)leftComp;
    else
    {
      // Left Component
      localCompPnl = Misc.getPanel(new GridBagLayout());
      GridBagConstraints gbc3 = new GridBagConstraints();
      gbc3.anchor = GridBagConstraints.WEST;
      gbc3.fill = GridBagConstraints.HORIZONTAL;
      gbc3.weightx = 1;
      gbc3.weighty = 0;
      gbc3.insets = new Insets(0, paddingSpace,0, paddingSpace);
      gbc3.gridx = 0;
      gbc3.gridy = 0;
      gbc3.gridwidth = GridBagConstraints.REMAINDER;
      gbc3.gridheight = 1;
      localCompPnl.add(leftComp, gbc3);

      if(addStrutPnl)
      {
        // Reusing gbc3 is fine because GridBagLayout stores a copy of the constraints on add.
        gbc3.fill = GridBagConstraints.NONE;
        gbc3.weightx = 0;
        gbc3.insets =  new Insets(0, 0, 0, 0);
        gbc3.gridx = 1;
        gbc3.gridwidth = 1;
        // The strut keeps the row at leftComp's preferred height as measured now, even if leftComp
        // shrinks later.
        Component strut = Box.createVerticalStrut(leftComp.getPreferredSize().height);
        localCompPnl.add(strut, gbc3);
      }
    }
    pnl.add(localCompPnl, BorderLayout.CENTER);

    if(button1 == null)
      pnl.add(new JLabel(""), BorderLayout.EAST);
    else
      pnl.add(getSoloButtonPanel(button1, buttonTopAndBottomSpace), BorderLayout.EAST);

    return pnl;
  }
}

/*
 * A static front over the ClientOptions resource bundle of this package. It returns strings,
 * formatted strings and ints by key, and builds buttons, radio buttons, check boxes and labels
 * whose text comes from the bundle.
 */
package com.novell.gw.admin.copts;

import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.RB;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public  class Resource
{
  /**
   * One bundle is loaded when the class initialises, and every method here shares it.
   */
  private static final com.novell.gw.util.Resource rb =
    com.novell.gw.util.Resource.getBundle("com.novell.gw.admin.copts.ClientOptions");

  static public String getString(final String key)
  {
    return rb.getString2(key);
  }

  public String getStringWithColon(final String key)
  {
    return rb.getStringWithColon(key);
  }

  public static String getStringWithoutColon(final String key) { return rb.getStringWithoutColon(key); }

  /**
   * Unused parameters may be passed as null, as the single-parameter overload does.
   */
  static public String putStringInFormat(final String key, final String p1, final String p2, final String p3)
  {
    return rb.putStringInFormat(key, p1, p2, p3);
  }

  public static String putStringInFormat(final String key, final String p1)
  {
    return putStringInFormat(key, p1, null, null);
  }

  public static int getResourceInt(final String key, int defaultVal)  { return rb.getResourceInt(key, defaultVal); }

  /**
   * Standard button: no margin, and the absolute standard button size, so the label text does not
   * change its size.
   */
  public static JButton getButton(final String key)
  {
    String msg = getString(key);
    JButton button = new GWButton(msg);
    button.setMargin(new Insets(0,0,0,0));
    Misc.setAbsoluteSize(button, RB.STD_BTN_SIZE);
    return button;
  }

  /**
   * Same text lookup, but the button keeps its natural size and default margin.
   */
  public static JButton getUnsizedButton(final String key)
  {
    String msg = getString(key);
    return new GWButton(msg);
  }

  public static JRadioButton getRadioButton(final String key) { return rb.getRadioButton(key); }
  public static JCheckBox    getCheckBox(final String key)    { return rb.getCheckBox(key); }
  public static JLabel       getLabel(final String key)       { return rb.getLabel(key); }
  public static JLabel       getLabel(final String key, final Component comp) { return rb.getLabel(key, comp); }
}

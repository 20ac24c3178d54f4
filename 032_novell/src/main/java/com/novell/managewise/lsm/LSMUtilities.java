package com.novell.managewise.lsm;

import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Helpers shared by the LAN monitoring windows: the error and status bar texts of
 * utils.ErrorStringBundle, labels with a '&' mnemonic marker, centring a window and help.
 */
public class LSMUtilities
{
  public static final TraceLevel TRACER_DEBUG = Tracer.DEBUG10;
  public static final TraceLevel TRACER_TESTING = Tracer.DEBUG9;

  /** Help set of the network management pages. */
  public static final String HELP_SET = "novellsvrmgmt.hs";

  private static final String ERROR_BUNDLE = "com.novell.managewise.lsm.utils.ErrorStringBundle";

  /**
   * The ERR_ keys of an interface status, by the index getInterfaceErrorString is given: 0 and 1
   * are the SNMP and table errors, 2 to 11 the interface conditions in the bundle's order.
   */
  private static final String[] INTERFACE_ERRORS = {
    "ERR_NO_SNMP_RESPONSE", "ERR_TABLE_NOT_FOUND", "ERR_IF_NOT_FOUND", "ERR_DRIVER_NOT_LOADED",
    "ERR_MIB2_NOT_FOUND", "ERR_NO_STATS", "ERR_PIPELINED_ADAPTER", "ERR_NOT_PROMISCUOUS_DRIVER",
    "ERR_NOT_RAW_SEND_DRIVER", "ERR_UNSUPPORTED_MEDIA", "ERR_IF_NOT_LICENSED",
    "ERR_CANT_TURN_ON_PROM_MODE"
  };

  private static ResourceBundle errorBundle;

  /** The text of an ERR_ or SB_ key; a key the bundle lacks is returned as it is. */
  public static String getErrorString(String key)
  {
    try
    {
      if (errorBundle == null)
        errorBundle = ResourceBundle.getBundle(ERROR_BUNDLE);
      return errorBundle.getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  /**
   * "Interface error - <mac> on agent <agent>" followed by the reason of the given index; an
   * index outside the list gives the first part only.
   */
  public static String getInterfaceErrorString(String macAddr, String agentName, int index)
  {
    StringBuffer sb = new StringBuffer(getErrorString("PART1_IF_ERROR"));
    sb.append(macAddr).append(getErrorString("PART2_IF_ERROR")).append(agentName);
    if (index >= 0 && index < INTERFACE_ERRORS.length)
      sb.append(getErrorString(INTERFACE_ERRORS[index]));
    return sb.toString();
  }

  /** Sets a button's or menu item's text; a '&' marks the mnemonic and is not shown. */
  public static void setText(JComponent component, String textWithMnemonic)
  {
    Loc.setText(component, textWithMnemonic);
  }

  /** Sets a label's text and mnemonic ('&' marker) and the component the mnemonic focuses. */
  public static void setLabelMnemonic(JLabel label, String textWithMnemonic, Component labelFor)
  {
    Loc.setText(label, labelFor, textWithMnemonic);
  }

  /** Centres the component over the parent, or over the screen when the parent is null. */
  public static void placeComponentAtCenter(Component comp, Component parent)
  {
    Dimension size = comp.getSize();
    Point origin;
    Dimension area;
    if (parent == null || !parent.isShowing())
    {
      origin = new Point(0, 0);
      area = Toolkit.getDefaultToolkit().getScreenSize();
    }
    else
    {
      origin = parent.getLocationOnScreen();
      area = parent.getSize();
    }
    int x = origin.x + (area.width - size.width) / 2;
    int y = origin.y + (area.height - size.height) / 2;
    comp.setLocation(Math.max(x, 0), Math.max(y, 0));
  }

  /** Opens the help topic through the console; without a console there is no help. */
  public static void launchHelp(Shell shell, String topic)
  {
    if (shell != null)
      shell.launchHelp(HELP_SET, topic);
  }
}

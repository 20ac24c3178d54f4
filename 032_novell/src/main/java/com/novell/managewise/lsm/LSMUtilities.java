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

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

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

  /**
   * Reports the error of a LAN monitoring cache look-up (LSMCacheConstants' LSMII_ statuses: 12
   * the agent cannot be reached, 14 discovery has not found the object, else irrecoverable).
   */
  public static void displayErrorMessage(int status, Tracer tracer)
  {
    tracer.reportAsync(Tracer.ERROR, getErrorString(status == 12 ? "ERR_AGENT_NOT_REACHABLE"
      : status == 14 ? "ERR_DISCOVERY_NOT_FOUND" : "ERR_IRRECOVERABLE_ERROR"));
  }

  /** The status bar text of a LAN monitoring cache look-up status, as displayErrorMessage. */
  public static String getErrorMessageForStatusBar(int status)
  {
    return getErrorString(status == 12 ? "SB_AGENT_NOT_REACHABLE"
      : status == 14 ? "SB_DISCOVERY_ERROR" : "SB_IRRECOVERABLE_ERROR");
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

  /** The image resource of the class's package path, or null when there is none. */
  public static ImageIcon loadIcon(Class c, String path)
  {
    java.net.URL url = c.getResource(path);
    return url == null ? null : new ImageIcon(url);
  }

  /** Shows a frame that is hidden or iconified again, in front. */
  public static void reshowExistingFrame(JFrame frame)
  {
    if (frame.getState() == JFrame.ICONIFIED)
      frame.setState(JFrame.NORMAL);
    frame.setVisible(true);
    frame.toFront();
  }

  /**
   * Shows the frame's (or dialog's) glass pane with the wait cursor, which takes the mouse and keys until
   * hideWaitCursor; returns the pane (null without a frame).
   */
  public static JPanel showWaitCursor(javax.swing.RootPaneContainer frame)
  {
    if (frame == null)
      return null;
    JPanel glass = (JPanel)frame.getGlassPane();
    glass.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
    glass.setVisible(true);
    return glass;
  }

  public static void hideWaitCursor(JPanel glass)
  {
    if (glass != null)
      glass.setVisible(false);
  }

  /**
   * Writes the table's column widths, in model order, to the file in the user's home
   * directory (one width a line).
   */
  public static void saveColumnSettings(JTable table, String fileName)
  {
    TableColumnModel m = table.getColumnModel();
    int[] widths = new int[m.getColumnCount()];
    for (int i = 0; i < widths.length; i++)
      widths[m.getColumn(i).getModelIndex()] = m.getColumn(i).getWidth();
    try
    {
      java.io.PrintWriter w = new java.io.PrintWriter(new java.io.FileWriter(
          new java.io.File(System.getProperty("user.home"), fileName)));
      for (int i = 0; i < widths.length; i++)
        w.println(widths[i]);
      w.close();
    }
    catch (java.io.IOException e)
    {
      // the widths are only a convenience: the table keeps its defaults next time
    }
  }

  /** Sets the column widths saveColumnSettings wrote, when the file has one for each column. */
  public static void loadColumnSettings(JTable table, String fileName)
  {
    java.io.File f = new java.io.File(System.getProperty("user.home"), fileName);
    if (!f.exists())
      return;
    java.io.BufferedReader r = null;
    try
    {
      r = new java.io.BufferedReader(new java.io.FileReader(f));
      TableColumnModel m = table.getColumnModel();
      for (int i = 0; i < m.getColumnCount(); i++)
      {
        String l = r.readLine();
        if (l == null)
          break;
        m.getColumn(i).setPreferredWidth(Integer.parseInt(l.trim()));
      }
      r.close();
    }
    catch (Exception e)
    {
      // a damaged file leaves the default widths
      if (r != null)
        try { r.close(); } catch (java.io.IOException ignored) {}
    }
  }
}

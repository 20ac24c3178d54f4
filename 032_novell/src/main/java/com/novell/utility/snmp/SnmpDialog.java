/*
 * Wraps an SnmpApplet in a JDialog with OK, Retry and Advanced buttons. Setters store the device
 * name, address lists, message component, secure option, property sets and global-use flags in
 * fields. createDialog then builds the applet, hands it those values, calls its init and lays it
 * out beside the button panel. After that, the address, global-flag and property getters read from
 * the applet; before it, they return cached values or null. Button presses record the result,
 * notify the optional ActionListener and dispose the dialog, and any applet change event marks the
 * dialog modified.
 */
package com.novell.utility.snmp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.LegoProperties;
import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  This is a JDialog convenience class for putting up a
 *  JDialog that contains the SnmpApplet panel.  It allows
 *  setting properties through Properties objects and retrieving
 *  those properties as Properties objects.  It provides
 *  OK, Retry and Advanced buttons.
 *
 *  To use this dialog.
 *
 *  1) Call the constructor and the setters before createDialog.
 *  2) JDialog dlg = snmpDialog.createDialog();
 *  3) dlg.pack();
 *  4) dlg.show();
 *  5) Call getPressedButton() to find out whether OK or
 *     Retry has been pressed.
 *  6) getProtocolProperties() to retrieve the properties.
 */
public class SnmpDialog implements SnmpDialogInterface
{
  /* Static */
  public static final int OK_BUTTON = 0;
  /**
   * These values are stored as the pressed button and used as the id of the ActionEvent sent to
   * the listener; OK_BUTTON is 0, the default of an int field, so a dialog closed without either
   * button reports OK.
   */
  public static final int RETRY_BUTTON = 1;
  private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.utility.snmp.resources.SnmpBundle");

  /* Constructor properties */
  private Frame m_Frame;
  private String m_Title;
  /**
   * Passed to the JDialog constructor as its modal flag and to the applet through
   * displaySecureOption, so one value controls both.
   */
  private boolean m_Secure;
  private SNMPProperties m_CustomProperties;
  private SNMPProperties m_GlobalProperties;
  /**
   * Applied to the applet in createDialog only when global properties are set; until the applet
   * exists, the is-methods return these stored values.
   */
  private boolean m_UseGlobalAuthentication;
  private boolean m_UseGlobalCommunication;

  /* Setable properties */
  private String m_DeviceName;
  private JLabel m_DeviceLabel;
  private Vector m_IPAddresses;
  private Vector m_IPXAddresses;
  private JComponent m_Message;

  /* Panels */
  private JPanel m_ButtonPanel;

  /* Action Listeners */
  private ButtonListener m_ButtonListener;
  private JButton m_OKButton;
  private JButton m_RetryButton;
  private JButton m_AdvancedButton;

  /* Applet */
  private SnmpApplet m_Applet;

  /* State Information*/
  private boolean m_Modified = false;

  /* Notified when OK or Retry is pressed; the event id
     is the pressed button */
  private ActionListener m_ActionListener;

  /* Dialog result */
  private int             m_PressedButton;
  /**
   * Created by createDialog; the OK and Retry buttons dispose it and the Advanced button repacks
   * it.
   */
  private JDialog dialog;

  /**
   * Constructor.
   * Uses the default title and a modal dialog that
   * displays the secure option.
   */
  public SnmpDialog(Frame frame)
  {
    this(frame, m_labels.getString("Default Title"), true);
  }

  /**
   * Constructor.
   * The secure flag is used both as the dialog's modality
   * and as the secure option.
   */
  public SnmpDialog(Frame frame, String title, boolean secure)
  {
    m_Frame = frame;
    m_Title = title;
    m_Secure = secure;
 }

  /* Setter methods */
  public void setDeviceName(String name)
  { m_DeviceName = name;}

  /**
   * Changing this after construction also changes the modality createDialog gives the dialog.
   */
  public void setSecureOption
    (boolean secure)
  { m_Secure = secure;}

  public void setProtocolProperties(Properties props)
  {
     m_CustomProperties = new SNMPProperties(props);
  }

  /**
   * The global flags go through their setters, so they reach the applet at once if it already
   * exists and are otherwise kept for createDialog.
   */
  public void setProtocolProperties(Properties props,
      boolean useGlobalAuthentication, boolean useGlobalCommunication)
  {
     m_CustomProperties = new SNMPProperties(props);
     setGlobalAuthentication(useGlobalAuthentication);
     setGlobalCommunication(useGlobalCommunication);
  }

  public void setProtocolProperties(SNMPProperties props)
  {
     m_CustomProperties = props;
  }

  public void setGlobalProperties(Properties props)
  {
     m_GlobalProperties = new SNMPProperties(props);
  }

  /**
   * Requires setGlobalProperties first; with no global set, m_GlobalProperties is null and the
   * call throws a NullPointerException.
   */
  public Properties getGlobalProperties()
  { return ((LegoProperties) m_GlobalProperties).getProtocolProperties(); }

  public void setGlobalProperties(SNMPProperties props)
  {
     m_GlobalProperties = props;
  }


  /**
   * Null until createDialog has made the applet.
   */
  public String getAddress()
  {
     if ( m_Applet != null )
        return m_Applet.getAddress();
     return null;
  }

  public void setGlobalAuthentication(boolean use)
  {
     if ( m_Applet != null )
     {
        m_Applet.showGlobalAuthentication(use);
     }
     m_UseGlobalAuthentication = use;
  }

  public boolean isGlobalAuthentication()
  {
     if ( m_Applet != null )
     {
        return m_Applet.isGlobalAuthentication();
     }
     return m_UseGlobalAuthentication;
  }

  public void setGlobalCommunication( boolean use )
  {
     if ( m_Applet != null )
     {
        m_Applet.showGlobalCommunication(use);
     }
     m_UseGlobalCommunication = use;
  }

  public boolean isGlobalCommunication()
  {
     if ( m_Applet != null )
     {
        return m_Applet.isGlobalCommunication();
     }
     return m_UseGlobalCommunication;
  }

  public void setIPAddresses(Vector addresses)
  { m_IPAddresses = addresses; }

  public void setIPXAddresses(Vector names)
  { m_IPXAddresses = names; }

  public void setMessagePanel(JComponent panel)
  {
     m_Message = panel;
  }

  /**
   * Each call builds a new dialog, button panel and applet from the current settings, replacing
   * the previous references.
   */
  public JDialog createDialog()
  {
    dialog = NConeFactory.novellJDialog(
               new JDialog(m_Frame, m_Title, m_Secure), "", "");



     // The device label is made only when a name is set, and whether it exists also decides the
     // top offset used below.
     if ( m_DeviceName != null )
     {
        m_DeviceLabel = new JLabel( m_labels.getString("Device") + m_DeviceName );
        m_DeviceLabel.setHorizontalAlignment(JLabel.CENTER);
     }

     // The buttons are built first so m_OKButton exists when it becomes the root pane's default
     // button, which lets Enter trigger OK.
     m_ButtonPanel = buildButtonPanel();

     m_Applet = new SnmpApplet(m_Frame, m_GlobalProperties,
         m_CustomProperties);

     // Without global properties, the stored global-use flags are not passed on to the applet.
     if ( m_GlobalProperties != null )
     {
        m_Applet.showGlobalCommunication( m_UseGlobalCommunication );
        m_Applet.showGlobalAuthentication( m_UseGlobalAuthentication );
     }

     if ( m_Message != null )
     {
       m_Applet.setMessageComponent( m_Message );
     }

     if ( m_IPAddresses != null )
       m_Applet.setIPAddresses( m_IPAddresses );

     if ( m_IPXAddresses != null )
     {
        m_Applet.setIPXAddresses( m_IPXAddresses );
     }

     m_Applet.displaySecureOption( m_Secure );

     // Registered before init, so any change the applet reports during init would already set the
     // modified flag.
     m_Applet.addChangeListener( new AppletListener() );
     m_Applet.init();

     Container container = dialog.getContentPane();

     dialog.getRootPane().setDefaultButton( m_OKButton );

     container.setLayout( new GridBagLayout() );

     // top is 0 when the device label occupies row 0 and 10 otherwise, and both the applet pane
     // and the button panel receive it so they start level with each other.
     int top;

     if ( m_DeviceLabel != null )
     {
        top = 0;
        Constraints.constrain(container,
        m_DeviceLabel, 0,
        0,1,1,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
        1.0, .0,
        4, 0, 4, 0 );
     }
     else
     {
        top = 10;
     }

     Constraints.constrain(
        container,
        m_Applet.getContentPane(),
        0, 1, 1, 1,
        GridBagConstraints.BOTH, GridBagConstraints.CENTER,
        1.0, 1.0,
        top, 10, 8, 10);
     // The button panel sits in column 1 of the applet's row, anchored north with no fill, so the
     // buttons stay at the top beside the applet.
     Constraints.constrain(container,
      m_ButtonPanel, 1, 1, 1, 1,
      GridBagConstraints.NONE,  GridBagConstraints.NORTH,
      0.0, 0.0,
      top, 0, 0, 10  );

     return dialog;
  }

  public boolean isModified()
  { return m_Modified; }

  /**
   * Meaningful once a modal dialog's show has returned, or from inside the action listener; a
   * dialog closed without a button still reports OK_BUTTON.
   */
  public int getPressedButton()
  {
     return m_PressedButton;
  }

  /**
   * Reads from the applet, so createDialog must have run first.
   */
  public Properties getProtocolProperties()
  { return m_Applet.getProperties(); }

  /**
   * Reads the set given to setProtocolProperties rather than the applet, and throws if none was
   * set.
   */
  public Properties getCustomProperties()
  {  return ((LegoProperties) m_CustomProperties).getProtocolProperties(); }

  /* Building the GUI */
  private JPanel buildButtonPanel()
  {
    JPanel panel = NConeFactory.novellJPanel(new JPanel(), "", "");
    panel.setLayout(new GridBagLayout());
    m_ButtonListener = new ButtonListener();
    new Loc();
    // The factory receives the label after Loc.removeHotChar, while Loc.setText receives the raw
    // resource string for the visible text.
    m_OKButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(m_labels.getString("OK")), "");
    Loc.setText(m_OKButton, m_labels.getString("OK"));
    m_OKButton.addActionListener(m_ButtonListener);
    m_RetryButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(m_labels.getString("Retry")), "");
    Loc.setText(m_RetryButton, m_labels.getString("Retry"));
    m_RetryButton.addActionListener(m_ButtonListener);
    m_AdvancedButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(m_labels.getString("Advanced")), "");
    Loc.setText(m_AdvancedButton, m_labels.getString("Advanced"));
    m_AdvancedButton.addActionListener(m_ButtonListener);

    // The three buttons stack in column 0, rows 0 to 2, each filling the panel width.
    Constraints.constrain(panel, m_OKButton, 0, 0, 1, 1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
          1.0, 0.0,
          0, 2, 4, 0);
    Constraints.constrain(panel, m_RetryButton, 0, 1, 1, 1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
          1.0, 0.0,
          0, 2, 4, 0);
    Constraints.constrain(panel, m_AdvancedButton, 0, 2, 1, 1,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
          1.0, 0.0,
          0, 2, 4, 0);

    return panel;
  }

  public void setActionListener(ActionListener listener)
  { m_ActionListener = listener;}

  /* Inner class listener */
  class AppletListener implements ChangeListener
  {
     public void stateChanged(ChangeEvent e)
     {
        // Any change event from the applet sets the flag, and nothing resets it, so isModified
        // stays true once set.
        if ( !m_Modified )
          m_Modified = true;
     }
  }

  class ButtonListener implements ActionListener
  {
     public void actionPerformed(ActionEvent e)
     {
        // For OK and Retry the result is stored before the listener runs, so the listener can read
        // it, and the dialog is disposed only afterwards.
        if ( e.getSource() == m_OKButton )
        {
          m_PressedButton = OK_BUTTON;
          if ( m_ActionListener != null )
          {
           m_ActionListener.actionPerformed(
                 new ActionEvent( SnmpDialog.this, OK_BUTTON,
                     null ));
          }
          dialog.dispose();
        }
        // Not chained to the OK test with else, but the two sources differ, so at most one branch
        // runs per event.
        if ( e.getSource() == m_RetryButton )
        {
          m_PressedButton = RETRY_BUTTON;
          if ( m_ActionListener != null )
          {
           m_ActionListener.actionPerformed(
                 new ActionEvent( SnmpDialog.this, RETRY_BUTTON,
                     null ));
          }
          dialog.dispose();
        }
        else if ( e.getSource() == m_AdvancedButton )
        {
          // The button text names the view it will switch to next, and pack resizes the dialog to
          // fit the newly shown view.
          if ( m_Applet.isAdvanced() )
          {
            m_Applet.showSimple();
            Loc.setText(m_AdvancedButton, m_labels.getString("Advanced"));
            NConeFactory.novellJButton(m_AdvancedButton,Loc.removeHotChar(m_labels.getString("Advanced")),
                "This is a button");
          }
          else
          {
            m_Applet.showAdvanced();
            Loc.setText(m_AdvancedButton, m_labels.getString("Simple"));
            NConeFactory.novellJButton(m_AdvancedButton,Loc.removeHotChar(m_labels.getString("Simple")),
                "This is a button");
          }
          dialog.pack();
        }
     }
  }


  /**
   * Manual test that builds a dialog with only global properties and the secure option, prints the
   * event id and properties from the listener, and prints the modified flag and result after the
   * dialog closes.
   */
  public static void main(String[] args)
  {
     JFrame frame = new JFrame("Test");
     SNMPProperties p = new SNMPProperties();

     p.setReadCommunityString("Calamazoo");
     p.setWriteCommunityString("Wala Wala");
     p.setNumberOfRetries(99);
     p.setRetryTimeout(1234);
     // 161 is the standard SNMP agent port.
     p.setTargetIpPort(161);
     p.setTargetIpxPort(9000);
     p.setReadAuthentication("NCP");
     p.setWriteAuthentication("community");

     SnmpDialog dialog =
         new SnmpDialog(frame, "Global Prefferences",true);
     dialog.setGlobalProperties(p.getProtocolProperties());
     dialog.setSecureOption(true);
     dialog.setActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e)
         {
            System.out.println("Button Pressed " + e.getID());
            System.out.println(dialog.getProtocolProperties().toString());
         }
     });
     JDialog d = dialog.createDialog();
     d.pack();
     d.show();
     // The dialog is modal, so show blocks until it is disposed, and these checks see the final
     // state.
     if ( dialog.isModified() )
     {
         System.out.println("Modified");
     }
     else
     {
        System.out.println("UnChanged");
     }
     if ( dialog.getPressedButton() == SnmpDialog.OK_BUTTON )
     {
         System.out.println("OK Pressed");
     }
     else
     {
          System.out.println("Retry Pressed");
        }
  }
}

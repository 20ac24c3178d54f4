package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Modal dialog for adding or modifying an ISO protected resource. OK is enabled only while the
 * name and URL prefix are non-empty and an access type is selected. Results are read through the
 * getters after the dialog is disposed.
 */
public final class ISOProtectedResourceDlg extends NDialog implements ActionListener, KeyListener
{
   /**
    * These access codes match the ones in ISOProtectedResourceNode. radioSelection 1, 2 and 3 map
    * to them in this order.
    */
   final public static String SECURE_ACCESS     = "1";
   final public static String RESTRICTED_ACCESS = "2";
   final public static String PUBLIC_ACCESS     = "3";

   final public static boolean ICHAIN_20_BETA2 = false;

   private NTextField nameTF;
   private NTextField urlPrefixTF;

   private JButton    okButton;
   private JButton    cancelButton;
   private JButton    helpButton;

   private JPanel radioPanel;
   private JRadioButton queryString;
   private JRadioButton authHeader;
   private ButtonGroup group;
   private JPanel radioPanel2;

   private JRadioButton secureButton;
   private JPanel sbPanel;
   private JRadioButton restrictedButton;
   private JPanel rbPanel;
   private JRadioButton publicButton;
   private JPanel pbPanel;
   private ButtonGroup accessGroup;

   final int RIGHT_PANEL_WIDTH  = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
   final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();

   private Frame      parentFrame;
   private Component  parentComponent;
   private Shell      shell;

   private String         name         = null;
   private String         urlPrefix    = null;
   private String         urlAccess    = null;
   private boolean        useHeader    = false;
   private boolean        bFocusSet    = false;
   /**
    * 0 means no access type is selected, which happens when urlAccess holds an unknown code.
    * enableControls keeps OK disabled at 0.
    */
   private int            radioSelection = 1;

   private Vector olacParams = null;

   /**
    * Overriding baseclass so the initial focus is the name field.
    */
   public void paint(Graphics g)
   {
      // On the first paint only, focus is requested before painting and the text is selected
      // after, so the name field opens focused with its text highlighted.
      if(!bFocusSet)
      {
         nameTF.requestFocus();
         super.paint(g);
         nameTF.selectAll();
         bFocusSet = true;
      }
      else
      {
         super.paint(g);
      }
   }

   public void  showHelp()
   {
   }

   /**
    * Returns the resource name.
    * @return The resource name.
    */
   public String  getName()
   {
      return name;
   }

   /**
    * Returns the URL prefix.
    * @return The URL prefix.
    */
   public String getURLPrefix()
   {
      return urlPrefix;
   }

   /**
    * Returns the URL access.
    * @return The URL access.
    */
   public String getURLAccess()
   {
      return urlAccess;
   }

   /**
     * Returns the item attribute pairs.
     * @return A vector of attribute pairs.
     */
   public Vector getAttributePairs()
   {
      return  olacParams;
   }

   /**
    * Returns whether to use the auth header or not.
    * @return Boolean indicating whether to use auth header or not.
    */
   public boolean getUseHeader()
   {
      return useHeader;
   }

   /**
     * Sets up the dialog box.
     */
   private void initMainPanel()
   {
      JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 15));
      JLabel nameLabel;
      JLabel urlLabel;

      nameLabel = new JLabel(IChain.getString("DLG_PROTECTED_RESOURCE_NAME_LABEL"));
      nameTF = new NTextField();
      nameTF.addKeyListener(this);
      nameTF.addActionListener(this);
      mainPanel.add(createPanel(nameLabel, nameTF, true), "Left");
      if(name != null)
         nameTF.setText(name);

      urlLabel = new JLabel(IChain.getString("DLG_PROTECTED_RESOURCE_URL_PREFIX_LABEL"));
      urlPrefixTF = new NTextField();
      urlPrefixTF.addKeyListener(this);
      urlPrefixTF.addActionListener(this);
      mainPanel.add(createPanel(urlLabel, urlPrefixTF, true), "Left");
      if(urlPrefix != null)
         urlPrefixTF.setText(urlPrefix);

      JLabel accessLabel = new JLabel(IChain.getString("DLG_PROTECTED_RESOURCE_URL_ACCESS_LABEL"));

      radioPanel = new JPanel(new GridLayout(3,1,0,5));
      radioPanel2 = new JPanel(new NVerticalFlowLayout(true, 0));

      group = new ButtonGroup();
      accessGroup = new ButtonGroup();

      // create the radio button
      secureButton = new JRadioButton();
      Loc.setText(secureButton, IChain.getString("ISO_SECURE_ACCESS_BUTTON_NAME"));
      accessGroup.add(secureButton);
      secureButton.addActionListener( this );
      radioPanel.add( secureButton );

      restrictedButton = new JRadioButton();
      Loc.setText(restrictedButton, IChain.getString("ISO_RESTRICTED_ACCESS_BUTTON_NAME"));
      accessGroup.add(restrictedButton);
      restrictedButton.addActionListener( this );
      radioPanel.add( restrictedButton );

      publicButton = new JRadioButton();
      Loc.setText(publicButton, IChain.getString("ISO_PUBLIC_ACCESS_BUTTON_NAME"));
      accessGroup.add(publicButton);
      publicButton.addActionListener( this );
      radioPanel.add( publicButton );

      queryString = new JRadioButton();
      Loc.setText(queryString, IChain.getString("PROTECTED_RESOURCE_OLAC_QUERYSTRING_LABEL"));
      group.add(queryString);
      radioPanel2.add( queryString );
      queryString.addActionListener( this );

      authHeader = new JRadioButton();
      Loc.setText(authHeader, IChain.getString("PROTECTED_RESOURCE_OLAC_AUTHHEADER_LABEL"));
      group.add(authHeader);
      radioPanel2.add( authHeader );
      authHeader.addActionListener( this );

      mainPanel.add( createPanelSpec(accessLabel, radioPanel, false), "Left");
      mainPanel.add( radioPanel2 );

      add(BorderLayout.CENTER, mainPanel);

      if(urlAccess != null)
      {
         if(urlAccess.equals(SECURE_ACCESS))
         {
            secureButton.setSelected(true);
            radioSelection = 1;
         }
         else if(urlAccess.equals(RESTRICTED_ACCESS))
         {
            restrictedButton.setSelected(true);
            radioSelection = 2;
         }
         else if(urlAccess.equals(PUBLIC_ACCESS))
         {
            publicButton.setSelected(true);
            radioSelection = 3;
         }
         else
         {
            // An unrecognised access code leaves all three buttons unselected and sets
            // radioSelection to 0. The user must pick one before OK can be enabled.
            secureButton.setSelected(false);
            restrictedButton.setSelected(false);
            publicButton.setSelected(false);
            radioSelection = 0;
         }
      }
      else
      {
         // A null access code, as in the add dialog, defaults to secure access.
         secureButton.setSelected(true);
         radioSelection = 1;
      }

      // Exactly one of the two header options is always selected, so getUseHeader reflects
      // authHeader alone.
      if(useHeader)
      {
         authHeader.setSelected(true);
      }
      else
      {
         queryString.setSelected(true);
      }

      nameTF.setName("Name");
      urlPrefixTF.setName("URL Prefix");
   }

   /**
     * Creates the buttons for the dialog box.
     */
   private void initButtonPanel()
   {
      JPanel buttonPanel = new JPanel(new FlowLayout());

      okButton = new JButton();
      cancelButton = new JButton();
      helpButton = new JButton();
      Loc.setText(okButton, IChain.getString("OK"));
      Loc.setText(cancelButton, IChain.getString("CANCEL"));
      Loc.setText(helpButton, IChain.getString("HELP"));
      buttonPanel.add(okButton);
      buttonPanel.add(cancelButton);
      buttonPanel.add(helpButton);

      okButton.addActionListener(this);
      cancelButton.addActionListener(this);
      helpButton.addActionListener(this);

      okButton.setName("OK");
      cancelButton.setName("Cancel");
      helpButton.setName("Help");

      // OK starts enabled only when the fields are prefilled. enableControls runs again on each
      // key release or action event.
      enableControls();

      add(BorderLayout.SOUTH, buttonPanel);
   }

   /**
     * Performs actions based on button clicking.
     */
   public void actionPerformed(ActionEvent e)
   {
      Object srcObj = e.getSource();

      // If the OK button was pressed.
      if(srcObj == okButton)
      {
         name = nameTF.getText();
         String temp = urlPrefixTF.getText();
         useHeader = authHeader.isSelected();

         // The lowercase copy is used only to test the scheme. The stored prefix keeps the typed
         // case from temp.
         String url = urlPrefixTF.getText().toLowerCase();

         // Ex: http://myserver/ -> http://myserver/
         if(url.startsWith("http://"))
        {
            urlPrefix = temp;
         }
         // change any https to http
         else if(url.startsWith("https://"))
         {
            urlPrefix = "http://" + temp.substring(url.indexOf('/')+2);
         }
         else // http:// not explicit: Ex: myserver/ -> http://myserver/
         {
            urlPrefix = "http://" + temp;
         }

         setPressedButton(1);

         // Case 0 stores a null access code. OK cannot be enabled while radioSelection is 0.
         switch(radioSelection)
         {
            case 0:
               urlAccess = null;
               break;
            case 1:
               urlAccess = SECURE_ACCESS;
               break;
            case 2:
               urlAccess = RESTRICTED_ACCESS;
               break;
            case 3:
               urlAccess = PUBLIC_ACCESS;
               break;
         }
         this.dispose();
      }

      // If the Cancel button was pressed.
      else if(srcObj == cancelButton)
      {
         setPressedButton(2);
         this.dispose();
      }
      // If the Help button was pressed.
      else if(srcObj == helpButton)
      {
         // Help records its pressed-button value but leaves the dialog open.
         setPressedButton(32);
         shell.launchHelp("novellichain", "ichainisoprotectedresourcedlg", this);
      }
      else if(srcObj == secureButton)
      {
         radioSelection = 1;
         enableControls();
      }
      else if(srcObj == restrictedButton)
      {
         radioSelection = 2;
         enableControls();
      }
      else if(srcObj == publicButton)
      {
         radioSelection = 3;
         enableControls();
      }
      else if(srcObj == nameTF)
      {
         enableControls();
         urlPrefixTF.requestFocus();
      }
      else if(srcObj == urlPrefixTF && okButton.isEnabled())
      {
         enableControls();
         okButton.requestFocus();
      }
      else
      {
         enableControls();
      }
   }

   /**
    * Performs actions when you press a key.
   */
   public void keyReleased(KeyEvent evt)
   {
      enableControls();
   }

   /* Pressing escape (KEY_VK_ESCAPE) does not dispose this dialog by itself, so it is coded explicitly
    * in the key pressed event.
    */
   public void keyPressed(KeyEvent evt)
   {
      // Escape disposes without setPressedButton, so the getters still return the values the
      // dialog was built with.
      switch (evt.getKeyCode())
      {
        case KeyEvent.VK_ESCAPE:
            this.dispose();
            break;
      }

      switch (evt.getKeyCode())
      {
        case KeyEvent.VK_ESCAPE:
            this.dispose();
            break;
      }
   }

   /**
    * Indicates that this event has been ignored.
    */
   public void keyTyped(KeyEvent evt) {}

   /**
     * Enables the OK button only when a name, a URL prefix and an access type are given.
     */
   private void enableControls()
   {
      // Only emptiness is checked. A prefix of any content, including one with just a scheme,
      // enables OK.
      if(( nameTF.getText().length() > 0 ) &&
         ( urlPrefixTF.getText().length() > 0 ) &&
         ( radioSelection > 0 ))
         okButton.setEnabled(true);
      else
         okButton.setEnabled(false);
   }

   /**
    * Builds one row with the label on the left and the component on the right. The right side is
    * pinned to the RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT size, because getMinimumSize returns
    * the preferred size.
    */
   private JPanel createPanel(JLabel label, Component comp, boolean allowExpand)
   {
      int w = RIGHT_PANEL_WIDTH;
      int h = RIGHT_PANEL_HEIGHT;
      if(allowExpand)
         Loc.setText(label, comp, label.getText());
      JPanel mainPanel = new JPanel(new BorderLayout(1, 0));

      JPanel secondaryPanel = new JPanel(new BorderLayout(0, 0))
      {
         public Dimension getPreferredSize()
         {
            return new Dimension(w, h);
         }

         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };
      secondaryPanel.add(comp, BorderLayout.CENTER);
      mainPanel.add(label, BorderLayout.WEST);
      mainPanel.add(secondaryPanel, BorderLayout.EAST);
      return mainPanel;
   }

   private JPanel createPanelSpec(JLabel label, Component comp, boolean allowExpand)
   {
      int w = RIGHT_PANEL_WIDTH;
      // This row is 45 pixels taller than the createPanel rows. It holds the three-row radio grid.
      int h = RIGHT_PANEL_HEIGHT + 45;
      if(allowExpand)
         Loc.setText(label, comp, label.getText());
      JPanel mainPanel = new JPanel(new BorderLayout(10, 0));

      JPanel secondaryPanel = new JPanel(new BorderLayout(0, 0))
      {
         public Dimension getPreferredSize()
         {
            return new Dimension(w, h);
         }

         public Dimension getMinimumSize()
         {
            return getPreferredSize();
         }
      };
      secondaryPanel.add(comp, BorderLayout.CENTER);
      JPanel leftPanel = new JPanel(new NVerticalFlowLayout(true, 5));
      leftPanel.add(label, "Left");
      mainPanel.add(leftPanel, BorderLayout.WEST);
      mainPanel.add(secondaryPanel, BorderLayout.EAST);
      return mainPanel;
   }

/**
 * Creates a new ISOProtectedResourceDlg to modify a protected resource.
 * @param parentFrame The parent Frame.
 * @param parentComponent The parent Component.
 * @param shell The Shell.
 * @param name The name of the protected resource.
 * @param urlPrefix The URL prefix of the protected resource.
 * @param urlAccess The type of URL access.
 * @param attrPairs A vector of attribute pairs.
 * @param useHeader Boolean indicating to use auth header or not.
 */
   public ISOProtectedResourceDlg(Frame parentFrame, Component parentComponent, Shell shell, String name, String urlPrefix, String urlAccess, Vector attrPairs, boolean useHeader)
   {
      // Modify dialog. urlPrefix and attrPairs must be non-null, since toLowerCase and clone are
      // called on them.
      super(parentComponent, IChain.getString("DLG_PROTECTED_RESOURCE_MODIFY_TITLE"), true);

      this.parentFrame = parentFrame;
      this.parentComponent = parentComponent;
      this.shell = shell;
      this.name = name;
      String url = urlPrefix;
      url = url.toLowerCase();

      // Check to see if the http:// was explicit
      if(url.startsWith("http://") || url.startsWith("https://"))
      {
         this.urlPrefix = urlPrefix.substring(url.indexOf('/')+2);
      }
      else
         this.urlPrefix = urlPrefix;

      this.urlAccess = urlAccess;

      // The dialog keeps its own Vector, but the pair objects in it are shared with the caller's
      // Vector.
      olacParams = (Vector) attrPairs.clone();

      this.useHeader = useHeader;

      setLayout(new BorderLayout(10, 10));

      initMainPanel();
      initButtonPanel();

      pack();
   }

  /**
   * Creates a new ISOProtectedResourceDlg to add a protected resource.
   * @param parentFrame The parent Frame.
    * @param parentComponent The parent Component.
    * @param shell The Shell.
   */
   public ISOProtectedResourceDlg(Frame parentFrame, Component parentComponent, Shell shell)
   {
      // Add dialog. name, urlPrefix and urlAccess are still null here. initMainPanel therefore
      // leaves both fields empty and selects secure access. olacParams also stays null, so
      // getAttributePairs returns null.
      super(parentComponent, IChain.getString("DLG_PROTECTED_RESOURCE_ADD_TITLE"), true);

      this.parentFrame = parentFrame;
      this.parentComponent = parentComponent;
      this.shell = shell;
      this.name = name;
      this.urlPrefix = urlPrefix;
      this.urlAccess = urlAccess;

      setLayout(new BorderLayout(10, 10));

      initMainPanel();
      initButtonPanel();

      pack();
   }

}

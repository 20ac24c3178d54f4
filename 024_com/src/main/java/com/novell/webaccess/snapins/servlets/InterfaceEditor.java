package com.novell.webaccess.snapins.servlets;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * InterfaceEditor is a Modal Dialog that is used with the Interface Template
 * and it's method of editing items contained within the interface template
 * Intereface Definitions, Browser UserAgents and Browser AcceptTypes will
 * be editable items.
 */
public class InterfaceEditor extends BaseDlg implements ItemListener
{
  /**
   * super(shell) leaves BaseDlg's m_shell null, so help is launched through this reference.
   */
  protected Shell localShell = null;

  //JLabels, JTextfields and JTextAreas needed for the ADD/EDIT dialog
  //for BrowserUA's and BrowserATs
  protected String m_key;
  protected JLabel m_keyLabel = NConeFactory.novellJLabel(new JLabel(), ResourceServlets.get("BrowserUALabel"),"This is a label");
  protected JLabel m_keyDataLabel = NConeFactory.novellJLabel(new JLabel(),"","This is a Label");
  /**
   * Field initializers run before the constructor body, so m_key is still null here. Edit mode
   * fills the text in initializeDialog.
   */
  protected JTextField m_keyDataTextField = NConeFactory.novellJTextField(new JTextField(30), m_key, "This is a TextField");
  protected String m_value;
  protected JLabel m_valueLabel = NConeFactory.novellJLabel(new JLabel(), ResourceServlets.get("InterfaceDefLabel"), "This is a label");
  protected JTextField m_valueDataTextField = NConeFactory.novellJTextField(new JTextField(30), m_value, "This is a TextField");
  protected JComboBox m_valueList =null;

  // JLabels,JCombobox and JTextfields needed for Templates
  protected String m_template;
  protected JLabel m_templateDirLabel = NConeFactory.novellJLabel(new JLabel(), ResourceServlets.get("TemplateDirectoryLabel"), "This is a label");
  protected JTextField m_templateDirData = NConeFactory.novellJTextField(new JTextField(30), m_template, "This is a Text Field");

  protected String m_sLogoutURL;
  protected JLabel m_labelLogoutURL = NConeFactory.novellJLabel(new JLabel(), ResourceServlets.get("InterfaceDefLabel"), "This is a label");
  /**
   * m_value is likewise still null when this field is built.
   */
  protected JTextField m_tfLogoutURL = NConeFactory.novellJTextField(new JTextField(30), m_value, "This is a TextField");

  protected String []m_existingList;

  protected String []m_existingTemplateList;

  protected int m_tableSource;

  protected int m_buttonMode;

  protected int m_selectedIndex;

  protected boolean m_dataChanged =false;

  protected static final String HELP_NAME_WEBACC = "novellwebaccess";

  protected String helpID;

  /**
   * Constructor for the InterfaceEditor that is used with Browser UserAgent and Browser Accept Types
   * Parameters to determine what Add/Edit mode and what table source is editing
   * Parameters containing what type of data is added and what inputs are needed
   */
  public InterfaceEditor(Shell shell, int buttonMode, int tableSource, String []existingList, String []existingTemplateList,
                          String key, String value, String template, String sLogoutURL)
  {
    super(shell);
    localShell = shell;

    m_buttonMode = buttonMode;
    m_tableSource = tableSource;
    m_existingList = existingList;

    // buttonMode 1 is add and 2 is edit. In add mode m_key and m_value stay null.
    if (m_buttonMode == 2)
    // This is the EDIT BranchType
    {
      m_key = key; //the name of the browser
      m_value = value; // the interface def
    }

    // tableSource 1 is user agents, 2 is accept types and 4 is user interfaces. For 4 no combo is
    // built, so m_valueList stays null. For other sources existingTemplateList only fills the
    // combo, and m_existingTemplateList stays null.
    if (m_tableSource != 4)
    {
      m_valueList = NConeFactory.novellJComboBox(new JComboBox(existingTemplateList), m_value, "This is a ComboBox");
      m_valueList.setMaximumRowCount(5);
      m_valueList.addActionListener(this);
      m_valueList.addItemListener(this);
    }
    else
    {
      // this is a Template
      m_template = template;
      m_existingTemplateList = existingTemplateList;
      m_sLogoutURL = sLogoutURL;
    }

    // This must come last, because initializeDialog reads the mode, source, values and combo set
    // above.
    initializeDialog();
  }

  /**
   * Method that get the user input, stored within a global variable, when the user
   * presses the OK button on the main Dialog containing all the information for
   * Interface Template, Browser UserAgent & Browser Accept Type
   */
  public void okButtonAction()
  {
    // This is set before the duplicate check, so a rejected OK leaves it true with the dialog
    // still open.
    m_dataChanged = true;
    boolean flag = false;
    String messageArgs[] = new String[1];

    if (m_tableSource == 4)
    {
      // Both lists are read at the same index, so m_existingTemplateList must have at least as
      // many entries as m_existingList.
      for (int i =0; i < m_existingList.length; i++)
      {
        if (m_existingList[i].equals(m_keyDataTextField.getText().trim()))
        {
          messageArgs[0] = m_keyDataTextField.getText().trim();
          flag = true;
          break;
        }
        else if (m_existingTemplateList[i].equals(m_templateDirData.getText().trim()))
        {
          messageArgs[0] = m_templateDirData.getText().trim();
          flag = true;
          break;
        }
      }

      // On a duplicate the dialog stays open so the entry can be corrected.
      if (flag)
      {
        throwErrorMessage(messageArgs);
        return;
      }

      //Things not changed when adding new items
      if (m_buttonMode == 1)
        m_key = m_keyDataTextField.getText().trim();

      // Template, content type and logout URL are trimmed, as is the key read just above in add
      // mode.
      m_template = m_templateDirData.getText().trim();
      m_value = m_valueDataTextField.getText().trim();
      m_sLogoutURL = m_tfLogoutURL.getText().trim();
    }
    else
    {
      // browser ua or accept types
      for (String s : m_existingList)
      {
        if (s.equals(m_keyDataTextField.getText().trim()) )
        {
          messageArgs[0] = m_keyDataTextField.getText().trim();
          throwErrorMessage(messageArgs);
          return;
        }
      }
      m_key = m_keyDataTextField.getText().trim();
      // m_valueList is non-null here because it is built for every source other than 4.
      m_value = (String)m_valueList.getSelectedItem();
      m_selectedIndex = m_valueList.getSelectedIndex();
    }
    dispose();
  }

  /**
   * Method to throw the error message when a duplicate is found, after the user clicks
   * the OK button.  This method takes in a String[] parameter whose values fill
   * the placeholders within the resource string being thrown
   */
  public void throwErrorMessage(String[] messageArgs)
  {
    // The resource string's {0} placeholder receives messageArgs[0], the duplicate name.
    String message = MessageFormat.format(ResourceServlets.get("DuplicateInterface"), (Object[])messageArgs);
    String messageKey;

    // Every table source gets the same title key.
    if (m_tableSource == 1)
      messageKey = ResourceServlets.get("InterfaceDefTabKey");
    else if (m_tableSource == 2)
      messageKey = ResourceServlets.get("InterfaceDefTabKey");
    else
      messageKey = ResourceServlets.get("InterfaceDefTabKey");

    NMsgBox msgBox = new NMsgBox(this, messageKey, message, 3);
    msgBox.launch();
    // Focus returns to the key field with its text selected so it can be retyped.
    m_keyDataTextField.requestFocus();
    m_keyDataTextField.selectAll();
  }

  /**
  * Cancel button
  */
  public void cancelButtonAction()
  {
    m_dataChanged = false;
    dispose();
  }

  /**
   * Setup the dlg depending on button mode and table source.
   */
  public void initializeDialog()
  {
    // Both layouts read m_tableSource and m_buttonMode, so they must already be set. The form goes
    // to CENTER and the buttons go to SOUTH.
    panelLayout();
    layouts();

    if (m_tableSource == 1)
    {
      m_keyLabel.setText(ResourceServlets.get("BrowserUALabel"));
      m_valueLabel.setText(ResourceServlets.get("InterfaceDefLabel"));

      // mode is edit
      if (m_buttonMode == 2 )
      {
        this.setTitle(ResourceServlets.get("EditBrowserUserAgent"));
        m_keyDataTextField.setText(m_key);
        // On a non-editable JComboBox, a value missing from the list leaves the selection
        // unchanged.
        m_valueList.setSelectedItem(m_value);
        helpID = "HELP_APP_TEMPLATE_BUA_EDIT";
      }
      else // mode is add
      {
        this.setTitle(ResourceServlets.get("AddBrowserUserAgent"));
        helpID = "HELP_APP_TEMPLATE_BUA_ADD";
      }
    }
    else if (m_tableSource == 2)
    {
      m_keyLabel.setText(ResourceServlets.get("BrowserATLabel"));
      m_valueLabel.setText(ResourceServlets.get("InterfaceDefLabel"));

      // mode is edit
      if (m_buttonMode == 2)
      {
        this.setTitle(ResourceServlets.get("EditBrowserAcceptType"));
        m_keyDataTextField.setText(m_key);
        m_valueList.setSelectedItem(m_value);
        helpID = "HELP_APP_TEMPLATE_BAT_EDIT";
      }
      else  // mode is add
      {
        this.setTitle(ResourceServlets.get("AddBrowserAcceptType"));
        helpID = "HELP_APP_TEMPLATE_BAT_ADD";
      }
    }
    else if (m_tableSource == 4)
    {
      m_keyLabel.setText(ResourceServlets.get("InterfaceDefLabel"));
      m_templateDirLabel.setText(ResourceServlets.get("TemplateDirectoryLabel"));
      m_valueLabel.setText(ResourceServlets.get("ContentTypeLabel"));
      m_labelLogoutURL.setText(ResourceServlets.get("LogoutURLs"));

      // In edit mode the key is shown as a label, so the interface name cannot be changed.
      if (m_buttonMode == 2)    // mode is edit
      {
        this.setTitle(ResourceServlets.get("EditUserInterface"));
        m_keyDataLabel.setText(m_key);
        m_templateDirData.setText(m_template);
        m_valueDataTextField.setText(m_value);
        m_tfLogoutURL.setText(m_sLogoutURL);
        helpID = "HELP_APP_TEMPLATE_UI_EDIT";
      }
      else  // mode is add
      {
        this.setTitle(ResourceServlets.get("AddUserInterface"));
        helpID = "HELP_APP_TEMPLATE_UI_ADD";
      }
    }
  }


  /**
   * Launch the help system for this dialog.
   */
  public void helpButtonAction()
  {
    // This uses localShell and helpID set in initializeDialog instead of BaseDlg's m_shell and
    // HELP_ID.
    localShell.launchHelp(HELP_NAME_WEBACC, helpID, this);
  }

  /**
   * Layout manager for each of the Labels, JTextfield, JCombobox's on the main Dialog
   */
  public void panelLayout()
  {
    JPanel panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()),"","This is a Panel");
    GridBagConstraints cBase= new GridBagConstraints();

    m_valueDataTextField.addKeyListener(this);
    m_templateDirData.addKeyListener(this);
    m_keyDataTextField.addKeyListener(this);
    m_tfLogoutURL.addKeyListener(this);

    m_valueDataTextField.addActionListener(this);
    m_keyDataTextField.addActionListener(this);
    m_templateDirData.addActionListener(this);

    // OK starts disabled. keyReleased or itemStateChanged enables it once the required fields have
    // text.
    m_okButton.setEnabled(false);

    cBase.gridx = 0;
    cBase.gridy = 0;
    cBase.weightx =0.0;
    cBase.weighty =1.0;
    cBase.insets = new Insets(2,3,2,3);
    // One insets object is mutated between adds: right inset 15 for the label column and 3 for the
    // field column. GridBagLayout copies the constraints on each add, so reusing cBase is allowed.
    cBase.insets.right = 15;
    cBase.fill = GridBagConstraints.HORIZONTAL;
    cBase.anchor = GridBagConstraints.SOUTHWEST;
    panel.add(m_keyLabel,cBase);

    cBase.gridx = 1;
    cBase.weightx =1.0;
    cBase.insets.right = 3;
    if (m_tableSource != 4)
    {
      NConeFactory.makeRelation(new JLabel(m_key),m_keyDataTextField);
      panel.add(m_keyDataTextField,cBase);
    }
    else
    {
      if (m_buttonMode == 2)
      {
        panel.add(m_keyDataLabel,cBase);
      }
      else
      {
        NConeFactory.makeRelation(new JLabel(m_key),m_keyDataTextField);
        panel.add(m_keyDataTextField,cBase);
      }
      // Row 1 exists only for source 4. For other sources rows 0 and 2 are used.
      cBase.gridx = 0;
      cBase.gridy = 1;
      cBase.weightx = 0.0;
      cBase.weighty = 0.0;
      cBase.insets.right = 15;
      cBase.fill = GridBagConstraints.HORIZONTAL;
      cBase.anchor = GridBagConstraints.SOUTHWEST;
      panel.add(m_templateDirLabel,cBase);

      cBase.gridx = 1;
      cBase.gridy =1;
      cBase.weightx =1.0;
      cBase.weighty =0.0;
      cBase.insets.right = 3;
      cBase.anchor = GridBagConstraints.SOUTHWEST;

      NConeFactory.makeRelation(new JLabel(ResourceServlets.get("TemplateDirectoryLabel")),m_templateDirData);
      panel.add(m_templateDirData,cBase);
    }

    cBase.gridx = 0;
    cBase.gridy = 2;
    cBase.weightx = 0.0;
    cBase.weighty = 0.0;
    cBase.insets.right = 15;
    cBase.fill = GridBagConstraints.HORIZONTAL;
    cBase.anchor = GridBagConstraints.SOUTHWEST;
    panel.add(m_valueLabel,cBase);

    cBase.gridx = 1;
    cBase.weightx =1.0;
    cBase.insets.right = 3;
    if (m_tableSource == 4)
    {
      NConeFactory.makeRelation(new JLabel(m_value),m_valueDataTextField);
      panel.add(m_valueDataTextField,cBase);

      cBase.gridx = 0;
      cBase.gridy = 3;
      cBase.gridwidth = 1;
      cBase.insets.right = 3;
      panel.add(m_labelLogoutURL, cBase);

      cBase.gridx = 1;
      cBase.gridy = 3;
      cBase.weightx =1.0;
      panel.add(m_tfLogoutURL, cBase);
    }
    else
    {
      panel.add(m_valueList,cBase);
    }
    getContentPane().add(panel, BorderLayout.CENTER);
  }

  /**
   * Listener methods needed for the JTextfield and the combo boxes on the dialog
   * for editing Browser UserAgents and Browser AcceptTypes.
   */
  public void actionPerformed(ActionEvent ev)
  {
    if (m_buttonMode == 1)
    {
      // in add mode only Enter in the value field with a key present submits
      if (ev.getSource() == m_valueDataTextField)
      {
        if (!m_keyDataTextField.getText().trim().equals("") &&
            !m_valueDataTextField.getText().trim().equals(""))
        {
          okButtonAction();
        }
      }
    }
    else
    {
      // In edit mode, Enter in any of these fields calls okButtonAction when the required field
      // for that form is not blank.
      if (ev.getSource() == m_valueDataTextField)
      {
        if (!m_valueDataTextField.getText().trim().equals(""))
          okButtonAction();
      }
      else if (ev.getSource() == m_templateDirData)
      {
        if (!m_valueDataTextField.getText().trim().equals(""))
          okButtonAction();
      }
      else if (ev.getSource() == m_keyDataTextField)
      {
        if (!m_keyDataTextField.getText().trim().equals(""))
          okButtonAction();
      }
    }
    // This handles button clicks. Text-field sources match none of the base buttons, so nothing
    // further runs for them.
    baseActions(ev);
  }

  /**
   * Listener methods needed for the JTextfield and the combo boxes on the dialog
   * for editing Browser UserAgents and Browser AcceptTypes.
   */
  public void itemStateChanged(ItemEvent ev)
  {
    // Only the key field is checked, and OK is only ever enabled here, never disabled.
    if (m_keyDataTextField.getText().trim().length() > 0)
    {
      m_okButton.setEnabled(true);
    }
  }

  /**
   * method to return the name of the BrowserUserAgent or BrowserAT
   */
  public String getKey()
  { return m_key; }

  /**
   * method to return the name of the Template
   */
  public String getTemplate()
  { return m_template; }

  /**
   * method to return the name of the LogoutURL
   */
  public String getLogoutURL()
  { return m_sLogoutURL; }

  /**
   * method to return the selected value within the combo box of the BrowserUserAgent or BrowserAT
   */
  public String getValue()
  { return m_value; }

  /**
   * method to return the index within the combo box of the selected value
   */
  public int getSelectedIndex()
  { return m_selectedIndex; }

  /**
   * method to return if the data was actually changed within the JTextfields and the JCombo Boxs
   */
  public boolean isDataChanged()
  { return m_dataChanged; }

  /**
   * keyListeners used on each of the JTextFields
   */
  public void keyReleased(KeyEvent ke)
  {
    // Any key release in a watched field counts as a change, including keys that alter no text.
    m_dataChanged = true;

    if(m_tableSource == 4)
    {
      // When adding a user interface, OK needs both a name and a content type. When editing one,
      // it needs only the content type.
      if (m_buttonMode == 1)
      {
        if (m_keyDataTextField.getText().trim().length() > 0 &&
            m_valueDataTextField.getText().trim().length() > 0)
        {
          m_okButton.setEnabled(true);
        }
        else
        {
          m_okButton.setEnabled(false);
        }
      }
      else
      {
        if (m_valueDataTextField.getText().trim().length() > 0 )
        {
          m_okButton.setEnabled(true);
        }
        else
        {
          m_okButton.setEnabled(false);
        }
      }
    }
    else
    {
      // User agents and accept types need only a non-blank key.
      if (m_keyDataTextField.getText().trim().length() > 0)
      {
        m_okButton.setEnabled(true);
      }
      else
      {
        m_okButton.setEnabled(false);
      }
    }
  }

  public void keyTyped(KeyEvent ke)
  {}
}

/*
 * Builds the SMTP mail part of an alarm disposition editor and moves data between its fields and
 * an AlarmDisp record. The constructor lays out a DispBaseDataPanel above a nested option panel.
 * That option panel's constructor creates the checkbox, labels and text fields and stores them in
 * the outer panel's fields, so those fields exist only after createUIComponents has run. fillData
 * then copies a record into the fields, and the checkbox turns them on and off through
 * setFieldsEnabled. update writes them back after isValid checks the host and the SMTP service is
 * probed; errors go to a static Tracer that each new instance replaces.
 */
package com.novell.managewise.am.ui.disp;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class provides the panel required to configure
 * disposition data for SMTP mail.
 */
public class SMTPDataPanel extends JPanel
{
  /**
   * Record given to the constructor and shown by fillData; update writes to whichever record is
   * passed to it instead.
   */
  AlarmDisp alarmDisp;

  JLabel     snmpHostLabel;
  JTextField snmpHostText;

  JLabel     fromLabel;
  JTextField fromText;

  JLabel     toLabel;
  JTextField toText;

  JLabel     subjectLabel;
  JTextField subjectText;

  JLabel     messageLabel;
  JTextField messageText;

  /**
   * Master switch: when it is unchecked, update clears every SMTP value in the record and sets its
   * mail option to 0.
   */
  JCheckBox smtpMailNotificationChkBox;
  SMTPDataOptionPanel   smtpDataOptionPanel;
  DispBaseDataPanel  basePanel;

/**
  * Panel provides the SMTP option to configure disposition data for SMTP
  * Add the configureable panel options like SMTP host address, from,
  * to, subject and message text boxes
  */
  static class SMTPDataOptionPanel extends JPanel implements ItemListener
  {
    /**
     * Outer panel whose label, text field and checkbox fields this panel fills in, so the outer
     * panel cannot touch them until this constructor returns.
     */
    private SMTPDataPanel owner;

    public SMTPDataOptionPanel(SMTPDataPanel panel, AlarmDisp disp)
    {
      owner = panel;

      createUIComponents();
    }
    /**
     * Creates the controls into the owner's fields, then lays them out on a grid: the checkbox in
     * row 0, labels in column 0 rows 1 to 5, and text fields in column 1 beside their labels.
     */
    public void createUIComponents()
	{

      // Create the SMTP Host text field.
      owner.snmpHostLabel = new JLabel(owner.getResourceString("SMTPHost"));
      owner.snmpHostText = new JTextField(40);

	  NConeFactory.makeRelation(owner.snmpHostLabel, owner.snmpHostText);

	   // Create the From text field.
      owner.fromLabel = new JLabel(owner.getResourceString("SMTPFrom"));
      owner.fromText = new JTextField(40);
	  NConeFactory.makeRelation(owner.fromLabel, owner.fromText);

	   // Create the To text field.
      owner.toLabel = new JLabel(owner.getResourceString("SMTPTo"));
      owner.toText = new JTextField(40);
	  NConeFactory.makeRelation(owner.toLabel, owner.toText);

	   // Create the Subject text field.
      owner.subjectLabel = new JLabel(owner.getResourceString("SMTPSubject"));
      owner.subjectText = new JTextField(40);
	  NConeFactory.makeRelation(owner.subjectLabel, owner.subjectText);

	   // Create the Message text field.
      owner.messageLabel = new JLabel(owner.getResourceString("SMTPMessage"));
      owner.messageText = new JTextField(40);
	  NConeFactory.makeRelation(owner.messageLabel, owner.messageText);

      owner.smtpMailNotificationChkBox =
          NConeFactory.novellJCheckBox(
                        new JCheckBox(
                    owner.getResourceString("SMTPMailNotificationBtn")),
                Loc.removeHotChar(
                        owner.getResourceString("SMTPMailNotificationBtn")),
                  "This is a check box");
      owner.smtpMailNotificationChkBox.setBackground(Color.lightGray);
      // Registers this panel as listener, so every checkbox state change enables or disables all
      // five text fields.
      owner.smtpMailNotificationChkBox.addItemListener(this);
    // setup the layout here

    // Set the Panel attributes.
    setLayout(new GridBagLayout());
    setBackground(Color.lightGray);

    // One constraints object is reused for every control; GridBagLayout.setConstraints stores a
    // copy, so later changes do not move controls already added.
    GridBagConstraints   c = new GridBagConstraints();

    c.gridx      = 0;
    c.gridy      = 0;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.anchor     = GridBagConstraints.WEST;
    c.insets     = new Insets(5, 5, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                  owner.smtpMailNotificationChkBox, c);
    add(owner.smtpMailNotificationChkBox);

    // Adding the Snmp Host Label.
    c.gridx      = 0;
    c.gridy      = 1;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.NONE;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.insets     = new Insets(5, 5, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.snmpHostLabel, c);
    add(owner.snmpHostLabel);


    // Adding the From Label.
    c.gridx      = 0;
    c.gridy      = 2;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.NONE;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.insets     = new Insets(5, 5, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.fromLabel, c);
    add(owner.fromLabel);


    // Adding the To Label.
    c.gridx      = 0;
    c.gridy      = 3;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.NONE;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.insets     = new Insets(5, 5, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.toLabel, c);
    add(owner.toLabel);

    // Adding the Subject Label.
    c.gridx      = 0;
    c.gridy      = 4;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.NONE;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.insets     = new Insets(5, 5, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.subjectLabel, c);
    add(owner.subjectLabel);


    // Adding the Message Label.
    c.gridx      = 0;
    c.gridy      = 5;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.NONE;
    c.weightx    = 1.0;
    c.weighty    = 1.0;
    c.insets     = new Insets(5, 5, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.messageLabel, c);
    add(owner.messageLabel);


    // Adding the Snmp Host Text Box.
    c.gridx      = 1;
    c.gridy      = 1;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.insets     = new Insets(1, 1, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.snmpHostText, c);
    add(owner.snmpHostText);


    // Adding the From Text Box.
    c.gridx      = 1;
    c.gridy      = 2;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.insets     = new Insets(1, 1, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.fromText, c);
    add(owner.fromText);


    // Adding the To Text Box.
    c.gridx      = 1;
    c.gridy      = 3;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.insets     = new Insets(1, 1, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.toText, c);
    add(owner.toText);

    // Adding the Subject Text Box.
    c.gridx      = 1;
    c.gridy      = 4;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.insets     = new Insets(1, 1, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.subjectText, c);
    add(owner.subjectText);


    // Adding the Message Text Box.
    c.gridx      = 1;
    c.gridy      = 5;
    c.anchor     = GridBagConstraints.WEST;
    c.fill       = GridBagConstraints.HORIZONTAL;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.insets     = new Insets(1, 1, 1, 1);
    ((GridBagLayout)getLayout()).setConstraints(
                                    owner.messageText, c);
    add(owner.messageText);

    setBorder(BorderFactory.createEtchedBorder());
    }

	/**
      * Enables and disables the Host name/address,from,to
	  * message fields according to their selection.
      * @see java.awt.event
	  * Implement ItemListener
      */
    public void itemStateChanged(ItemEvent evt)
    {
	 // SELECTED enables the fields and DESELECTED disables them.
	 owner.setFieldsEnabled(evt.getStateChange() == ItemEvent.SELECTED);
    }
  }

  static String MODULE_NAME = "SMTPDataPanel";
  /**
   * Static and reassigned by every constructor call, so all instances report through the tracer of
   * the panel built most recently.
   */
  static Tracer tracer = null;
  // Resource bundle name.
  private static final String RESOURCE_BUNDLE_NAME =
	"com.novell.managewise.am.resource.AlarmDispPropertyPageBundle";

  public SMTPDataPanel(AlarmDisp dispData,
						DispBaseDataPanel sbdp,
					   Vector selectedTemplates)
  {
    // Created before anything else because isValid and update report through it.
    tracer = Tracer.getTracer(MODULE_NAME, getResourceString("SMTPErrorTitle"),
                                           Tracer.FOREGROUND);
	alarmDisp = dispData;
    // Must run before fillData, which writes into text fields that exist only after the option
    // panel is built.
    createUIComponents(selectedTemplates);
    fillData(alarmDisp);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  /**
	 * Returns the string for the key passed
	 */
 private String getResourceString(String key)
  {
    // The bundle is looked up on every call; a key missing from it makes getString throw instead
    // of returning a default.
    ResourceBundle resBundle =
      ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);

    return(resBundle.getString(key));
  }


  public void createUIComponents(Vector selectedTemplates)
  {
    setLayout(new GridBagLayout());
    setBackground(Color.lightGray);
    // Adding the SMTP Option Panel.
    smtpDataOptionPanel = new SMTPDataOptionPanel(this, alarmDisp);
    basePanel = new DispBaseDataPanel(selectedTemplates);
    basePanel.createBaseUIComponents();
    basePanel.setBackground(Color.lightGray);
    GridBagConstraints   c = null;

    // Base panel in row 0 and options in row 1, both with weight 5 and BOTH fill, so they split
    // extra space evenly.
    c = new GridBagConstraints();
    c.gridx      = 0;
    c.gridy      = 0;
    c.anchor     = GridBagConstraints.NORTH;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.fill       = GridBagConstraints.BOTH;
    c.insets     = new Insets(5, 5, 5, 5);

    ((GridBagLayout)getLayout()).setConstraints(basePanel, c);

    add(basePanel);
    c = null;
    c = new GridBagConstraints();

    // Add the Option Panel.
    c.gridx      = 0;
    c.gridy      = 1;
    c.anchor     = GridBagConstraints.SOUTH;
    c.fill       = GridBagConstraints.BOTH;
    c.weightx    = 5.0;
    c.weighty    = 5.0;
    c.insets     = new Insets(5, 5, 5, 5);
    ((GridBagLayout)getLayout()).setConstraints(smtpDataOptionPanel, c);
    add(smtpDataOptionPanel);
  }

  public boolean isValid(String hostName)
  {
   // Checks that the SMTP host is a valid host name or IP address.
   if ( hostName == null || hostName.trim().length() == 0)
   {
   	   tracer.reportSync(Tracer.ERROR,
       getResourceString("You need to specify the SMTP Host field"));
       return(false);
   }

   boolean isHostName = true;
   boolean isIpAddr = true;
   int     elementCount = 0;
   int  maxCount = 4;
   int  maxValue = 255;
   int value;

   // Only the trimmed text is checked, so surrounding spaces are ignored.
   hostName = hostName.trim();
   int hostNameLen = hostName.length();
   // More than 255 characters rules out both a name and an address.
   if (hostNameLen > maxValue)
   {
     isHostName = false;
     isIpAddr = false;
   }
   else if (hostName.charAt(0) == '.' ||
            hostName.charAt(hostNameLen-1) == '.' ||
            hostName.indexOf("..") >= 0)
   {
     // A leading or trailing dot or an empty label between two dots rules out both forms before
     // tokenizing.
     isHostName = false;
     isIpAddr = false;
   }
   else
   {

     StringTokenizer st = new StringTokenizer(hostName, ".");

     while (st.hasMoreTokens() == true)
     {
       String element = new String(st.nextToken());
       elementCount++;
       // A label that starts or ends with '-' rules out both forms; this is also how negative
       // numbers such as "-5" are rejected.
       int elemLen = element.length();
       // Elements must not begin or end with '-'.
       if (element.charAt(0) == '-' || element.charAt(elemLen-1) == '-')
       {
         isHostName = false;
         isIpAddr = false;
       }
       try
       {
         // A label that parses as an integer counts toward the address form and stops the input
         // from being read as a host name.
         value = (new Integer(element)).intValue();
         if (isIpAddr == true)
         {
           isHostName = false;
           // Rejects non-canonical numbers such as "01", since they do not print back as the same
           // text.
           if (element.compareTo(Integer.toString(value)) != 0)
             isIpAddr = false;
           if (elementCount > maxCount)
             isIpAddr = false;
           if (elemLen > maxCount-1 || value > maxValue || ((elementCount == 1 || elementCount == maxCount) && value > 254))
             isIpAddr = false;
           if (elementCount == maxCount && value == 0)
             isIpAddr = false;
           if (elementCount == 1 && value == 0)
             isIpAddr = false;
         }
         // Once the address form is lost, any purely numeric label also rules out a host name, so
         // "mail.123" fails both forms.
         if (isIpAddr == false && element.compareTo(Integer.toString(value)) == 0)
           isHostName = false;
       }
       catch(NumberFormatException numExcep)
       {
         // not a number, so not an IP address
         isIpAddr = false;
         //check for first character
         char firstChar = '\0';
         firstChar = element.charAt(0);
         // Character.digit returns -1 for non-digits, so this test is true only when a non-numeric
         // label starts with a decimal digit, as in "3com".
         if (Character.digit(firstChar,10) >= 0 && Character.digit(firstChar,10) <= 9)
         {
            isHostName = false;
         }
         // Non-numeric labels must be 2 to 63 characters long, so "host.a" fails.
         if(elemLen < 2 || elemLen > 63)
         {
                isHostName = false;
         }
       }
       // Once neither form is possible, the remaining labels cannot change the result.
       if (isHostName == false && isIpAddr == false)
         break;
     }
   }
   // An address needs exactly 4 parts; more than 4 were already rejected in the loop.
   if (isIpAddr == true && elementCount < maxCount)
   {
   	 tracer.reportSync(Tracer.ERROR,
     getResourceString("Specify a valid address or name"));
     return(false);
   }
   // A host name needs at least 2 labels.
   if (isHostName == true && elementCount < maxCount-2)
   {
   	 tracer.reportSync(Tracer.ERROR,
     getResourceString("Specify a valid address or name"));
     return(false);
   }
   if (isHostName == false && isIpAddr == false)
   {
   	 tracer.reportSync(Tracer.ERROR,
     getResourceString("Specify a valid address or name"));
     return(false);
   }
	return(true);
  }

  public boolean update(AlarmDisp disp)
  {
   // Stays true when the checkbox is off, so clearing the record always counts as success.
   boolean validDispValues=true;
	// A null record is left alone and counts as a success.
	if (disp == null)
	  return true;

	if (smtpMailNotificationChkBox.isSelected() == true)
    {
      validDispValues =  isValid(snmpHostText.getText());
      // The server is probed even when the host just failed validation; any status other than 220,
      // the SMTP service-ready reply, only reports an error and does not change the result.
      SMTPService sMTPService = new SMTPService(snmpHostText.getText());
      int serverStatus = sMTPService.isSMTPServiceRunning();
      if (serverStatus != 220 )
      {
   	   tracer.reportSync(Tracer.ERROR,
       getResourceString("SMTP Server may not be running at ")+ snmpHostText.getText());
      }
    }

    // Values are copied only when the checkbox is on and the host passed validation; a checked box
    // with a bad host falls through to the clearing branch.
    if (smtpMailNotificationChkBox.isSelected() == true && validDispValues == true)
      {
       disp.smtpMailOption = 1;
	   disp.smtpHost = snmpHostText.getText();
	   disp.smtpUser = fromText.getText();
       disp.smtpTo = toText.getText();
       disp.smtpSubject = subjectText.getText();
       disp.smtpText = messageText.getText();
       // checks whether to and from values are empty
       // if they are, reports an error
       if (disp.smtpUser.equalsIgnoreCase("") || disp.smtpUser.equalsIgnoreCase(" ") ||disp.smtpTo.equalsIgnoreCase("") || disp.smtpTo.equalsIgnoreCase(" ") )
       {
           // The record already holds the new values when this marks the update as failed. Only an
           // empty value or a single space counts as missing, so two spaces pass.
           validDispValues = false;
           tracer.reportSync(Tracer.ERROR,
           getResourceString("You need to specify the value in the To and From fields"));
       }

      }
	else
	  {
		// Mail option 0 with empty strings is the disabled state that fillData reads back as an
		// unchecked box.
		disp.smtpMailOption = 0;
		disp.smtpHost = "";
		disp.smtpUser = "";
		disp.smtpTo = "";
		disp.smtpSubject = "";
		disp.smtpText = "";
	  }
    return validDispValues;
  }

  public void fillData(AlarmDisp disp)
  {
	if (disp == null)
	 return;

	// Only option 1 loads values; any other value leaves the fields as they are and unchecks the
	// box.
	if (disp.smtpMailOption == 1)
	 {
	  snmpHostText.setText(disp.smtpHost);
	  fromText.setText(disp.smtpUser);
      toText.setText(disp.smtpTo);
      subjectText.setText(disp.smtpSubject);
      messageText.setText(disp.smtpText);
      // The checkbox starts unchecked, so selecting it here fires an item event that enables the
      // fields.
      smtpMailNotificationChkBox.setSelected(true);
	 }
    else
	 {
	  smtpMailNotificationChkBox.setSelected(false);
	  // The checkbox starts unchecked, so setSelected(false) fires no item event; the fields must
	  // be disabled directly here.
	  setFieldsEnabled(false);
	 }
  }

  /**
   * Touches only the five text fields; the labels and the checkbox stay enabled so the user can
   * switch SMTP mail back on.
   */
  void setFieldsEnabled(boolean enabled)
  {
    snmpHostText.setEnabled(enabled);
    fromText.setEnabled(enabled);
    toText.setEnabled(enabled);
    subjectText.setEnabled(enabled);
    messageText.setEnabled(enabled);
  }
}

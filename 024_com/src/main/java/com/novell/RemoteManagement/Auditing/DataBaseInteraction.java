/*
 * Backs the audit database configuration page. The constructor reads connection settings from the
 * directory object's attributes and asks HouseKeepingTable whether the database is ready. If it
 * is, the constructor opens a JDBC connection so that buildGUI can fill the two fields from
 * ZENworks.RMAuditConfiguration, and then closes that connection. saveData later repeats the
 * readiness check, opens a fresh connection, validates the two fields and writes them through a
 * stored procedure. The connection field is shared state that is set only by
 * createDataBaseConnection and reset to null after each use. Failures are reported to the user in
 * NMsgBox dialogs whose texts come from AuditSnapinBundle.
 */
package com.novell.RemoteManagement.Auditing;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;

public class DataBaseInteraction
{
	/**
	 * The path separator that url2Ip strips everything up to.
	 */
	public static final char SEPARATOR ='/';
    /**
     * Assigned only in buildGUI. It is still null while the constructor runs isDatabaseReady, so
     * message boxes shown at that point receive a null parent.
     */
    JPanel panel;
    /**
     * Holds an open connection only between createDataBaseConnection and the close in the
     * constructor or in saveData's finally block. Outside that window it is null, and buildGUI
     * treats null as "no data to load".
     */
    private Connection c = null;
    /**
     * Directory attribute handles, each paired with the decoded string value of the same position
     * in the next declaration.
     */
    private NDSObjectAttribute urlAttrib,dnAttrib,userAttrib,passwordAttrib,driverAttrib,portAttrib,protocolAttrib,subNameAttrib,subProtocolAttrib,dbUrlAttrib;
    /**
     * Decoded values read by the constructor. A value stays null if its attribute is absent or if
     * an earlier read in the constructor's try block threw.
     */
    private String urlName = null,dnName=null,userName=null,password=null,driver=null,portName=null,protocolName=null,subName=null,subProtocolName=null,dbUrl=null;
    /**
     * Stays 0 when the zendbDatabaseType attribute has no value or is never reached. It is passed
     * to HouseKeepingTable unchanged.
     */
    private int dbtype;
    /**
     * Refreshed by both the constructor and saveData, so it reflects only the most recent
     * readiness check.
     */
    private boolean isDBReady;
    private JTextField sizeField = null,expiryTimeField=null;
    /**
     * Loaded once per class, shared by every instance.
     */
    private static ResourceBundle strings =
                                    ResourceBundle.getBundle("com.novell.RemoteManagement.Auditing.AuditSnapinBundle");

    /**
     * The constructor creates the two fields first because isDatabaseReady may disable them and
     * buildGUI lays them out.
     */
    public DataBaseInteraction(NSObject nsObj, DocumentListener theDL, RMDBConfgSnapin m_caller)
    {
        sizeField = new JTextField();
        expiryTimeField = new JTextField();
        NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
        // One try block covers every attribute read. The first exception skips all remaining reads
        // and leaves their fields at null or 0, and the exception is only printed.
        try
        {
            urlAttrib = (NDSObjectAttribute)nsObj.getAttribute("Network Address");
            if(urlAttrib != null)
            {
              Enumeration values = ((ObjectAttribute)urlAttrib).getValueComponents();
              if(values.hasMoreElements())
              {
                // Each Network Address value is a list whose first component is a long, which is
                // read and discarded. The second component is bytes, which are decoded with the
                // platform default charset.
                Enumeration valComps = ((ValueList)values.nextElement()).getComponents();
                LongValue decspace = (LongValue)valComps.nextElement();
                decspace.getValue();
                HexValue val1 = (HexValue)valComps.nextElement();
                byte[] decstring = val1.getValue();
                String stringDecstring = new String(decstring);
                // Example: "a/b/host1" becomes "host1".
                urlName = url2Ip(stringDecstring);
              }
            }

            dnAttrib = (NDSObjectAttribute)nsObj.getAttribute("Host Server");
            if(dnAttrib != null)
            {
              String distName = new String(((StringValue)((ObjectAttribute)dnAttrib).getValueComponents().nextElement()).getValue());
              // Keeps the name up to its last dot, so "A.B.C" becomes "A.B". A name with no dot
              // makes substring throw, which ends the reads through the catch block.
              dnName = distName.substring(0, distName.lastIndexOf('.'));
            }

            userAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbUser");
            // Unlike the address, host and URL attributes, these reads have no null check. An
            // exception from any of them ends the try block.
            HexValue newuservals = ((HexValue)((ObjectAttribute)userAttrib).getValueComponents().nextElement());
            byte [] decuservals = newuservals.getValue();
            // new String(byte[]) decodes with the platform default charset.
            userName = new String(decuservals);

            passwordAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbPassword");
            HexValue newpasswordvals = ((HexValue)((ObjectAttribute)passwordAttrib).getValueComponents().nextElement());
            byte[] decpasswordvals = newpasswordvals.getValue();
            password = new String(decpasswordvals);

            driverAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbJDBCDriver");
            HexValue newdrivervals = ((HexValue)((ObjectAttribute)driverAttrib).getValueComponents().nextElement());
            byte[] decdrivervals = newdrivervals.getValue();
            driver = new String(decdrivervals);

            portAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbJDBCPort");
            HexValue newportvals = ((HexValue)((ObjectAttribute)portAttrib).getValueComponents().nextElement());
            byte[] decportvals = newportvals.getValue();
            portName = new String(decportvals);

            protocolAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbJDBCProtocol");
            HexValue newprotocolvals = ((HexValue)((ObjectAttribute)protocolAttrib).getValueComponents().nextElement());
            byte[] decprotocolvals = newprotocolvals.getValue();
            protocolName = new String(decprotocolvals);

            subNameAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbJDBCSubName");
            HexValue newsubNamevals = ((HexValue)((ObjectAttribute)subNameAttrib).getValueComponents().nextElement());
            byte[] decsubNamevals = newsubNamevals.getValue();
            subName = new String(decsubNamevals);
     
            subProtocolAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbJDBCSubProtocol");
            HexValue newsubProtocolvals = ((HexValue)((ObjectAttribute)subProtocolAttrib).getValueComponents().nextElement());
            byte[] decsubProtocolvals = newsubProtocolvals.getValue();
            subProtocolName = new String(decsubProtocolvals);

            dbUrlAttrib = (NDSObjectAttribute)nsObj.getAttribute("zendbURL");
            if(dbUrlAttrib !=null)
            {
               String str = new String(((StringValue)((ObjectAttribute)dbUrlAttrib).getValueComponents().nextElement()).getValue());
               dbUrl = str;
            }

            NDSObjectAttribute dbtypeobjattr = (NDSObjectAttribute)nsObj.getAttribute("zendbDatabaseType");
            Enumeration values1 = ((ObjectAttribute)dbtypeobjattr).getValueComponents();
            if(values1.hasMoreElements())
            {
               LongValue str = (LongValue)values1.nextElement();
               // The long value is narrowed to int.
               int dbnewtype = (int)str.getValue();
               dbtype = dbnewtype;
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        System.out.println("Databasetype is "+dbtype);
        System.out.println("url is "+dbUrl);
        // Order matters here. The readiness check comes first, a connection is opened only when
        // ready, buildGUI reads values while the connection is open, and then the connection is
        // closed.
        isDBReady = isDatabaseReady();
        if(isDBReady)
          createDataBaseConnection();
        buildGUI(theDL);
        // Close errors are ignored, and c is reset so that saveData starts from a known null
        // state.
        try{ if(c != null) c.close(); } catch(Exception e){}
        c = null;
        // Listeners are attached after buildGUI has set the loaded values, so filling the fields
        // does not mark the page modified.
        sizeField.getDocument().addDocumentListener(theDL);
        expiryTimeField.getDocument().addDocumentListener(theDL);

        sizeField.addKeyListener(m_caller);
        expiryTimeField.addKeyListener(m_caller);
    }
    /**
     * Opens a HouseKeepingTable on the configured URL and credentials, reads the state code, and
     * closes that connection before acting on the code.
     */
    private boolean isDatabaseReady()
    {
        HouseKeepingTable houseKeepingTableObj = null;
        try
        {
            houseKeepingTableObj = new HouseKeepingTable(dbUrl,userName,password,driver,dbtype,null);
        }
        catch(Exception ex)
        {
            // Failing to construct the table shows Msg_2 and reports not ready.
            NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_2"),
                                                 3);
            msgBox.setVisible(true);
            System.out.println("Could not create database connection");
            return false;
        }
        if(houseKeepingTableObj != null)
        {
            int dbState = houseKeepingTableObj.isDBReadyState();
            houseKeepingTableObj.closeDBConnection();
            // Codes 100 and 101 count as ready. Codes 102, 103, 105 and 106 each show Msg_7,
            // Msg_8, Msg_9 or Msg_10 respectively and return false.
            if(dbState == 100 || dbState == 101)
            {
               System.out.println("Database is ready.");
               return true;
            }
            else if(dbState == 102)
            {
                // Only code 102 also disables both fields and greys their backgrounds, so the user
                // cannot edit them on this page.
                sizeField.setEnabled(false);
                sizeField.setBackground(SystemColor.textInactiveText);
                expiryTimeField.setEnabled(false);
                expiryTimeField.setBackground(SystemColor.textInactiveText);
                NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_7"),
                                                 3);
                msgBox.setVisible(true);
                return false;
            }
            else if(dbState == 103)
            {
                 NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_8"),
                                                 3);
                 msgBox.setVisible(true);
                 return false;
            }
            else if(dbState == 105)
            {
                 NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                               strings.getString("Key_String_Msg_9"),
                                                 3);
                 msgBox.setVisible(true);
                 return false;
            }
            else if(dbState == 106)
            {
               NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_10"),
                                                 3);
               msgBox.setVisible(true);
               return false;
            }
        }
        // Any other state code returns false without a message.
        return false;
    }

    /** Converts a URL to a legal IP address. */
    private String url2Ip(String text)
    {
        // Returns the text after the last separator, or the whole text when there is none. For
        // example, "a/b/host1" gives "host1" and "host1" stays "host1".
        int index = text.lastIndexOf((int)(DataBaseInteraction.SEPARATOR));

        if (index != -1)
            text = text.substring(index + 1);

        return text;
    }

    /**
     * Creates a new panel on each call, lays out the description and the two labelled fields, and
     * then loads the stored values if a connection is open.
     */
    private void buildGUI(DocumentListener theDL)
    {
       panel = new JPanel();
       // The read-only text area takes the panel's default font and background so that it reads as
       // plain label text while still wrapping.
       Font lblFont = panel.getFont();
       JTextArea txtPanel = new JTextArea(strings.getString("Key_String_Title"));
       txtPanel.setLineWrap(true);
       txtPanel.setWrapStyleWord(true);
	   txtPanel.setEditable( false );
       txtPanel.setBackground(UIManager.getColor("Panel.background"));
       txtPanel.setFont(lblFont);
       // Putting the caret at the start keeps the wrapped text showing from its first line.
       txtPanel.setCaretPosition( 0 );


       JLabel sizeLabel = new JLabel();
       JLabel expiryTimeLabel = new JLabel();

       sizeField.getAccessibleContext().setAccessibleName( strings.getString( "TXTFLD_1_NAME" ) );
       sizeField.getAccessibleContext().setAccessibleDescription( strings.getString( "TXTFLD_1_DESC" ) );


       expiryTimeField.getAccessibleContext().setAccessibleName( strings.getString( "TXTFLD_2_NAME" ) );
       expiryTimeField.getAccessibleContext().setAccessibleDescription( strings.getString( "TXTFLD_2_DESC" ) );

       Component strut = Box.createHorizontalStrut(5);

       GridBagLayout gbl = new GridBagLayout();
       GridBagConstraints gbc = new GridBagConstraints();
    
       panel.setLayout(gbl);
       gbc.gridx = 0;
       gbc.gridy = 0;
       gbc.gridwidth =1;
       // The 5-pixel strut spans all rows of column 0 as a left margin.
       gbc.gridheight =GridBagConstraints.REMAINDER;
       // Column 0 holds only the strut. Its weightx gives it a small share of extra width, while
       // the size field's weightx of 100 takes most of it.
       gbc.weightx = 5;
       gbc.weighty = 0;
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.fill = GridBagConstraints.NONE;
       gbc.anchor = GridBagConstraints.WEST;
       gbl.setConstraints(strut, gbc);
       panel.add(strut);

       gbc.gridx = 1;
       // Empty rows take no height in GridBagLayout, so the gaps between rows 2, 5 and 6 add no
       // space. Only the insets separate the components.
       gbc.gridy = 2;
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbc.gridheight = 1;
       gbc.weightx = 0;
       gbc.weighty = 10;
       gbc.ipadx = 0;
       gbc.ipady = 2;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       gbc.anchor = GridBagConstraints.WEST;
       gbl.setConstraints(txtPanel, gbc);
       panel.add(txtPanel);

       gbc.gridx =1;
       gbc.gridy =5;
       gbc.gridwidth = 1;
       gbc.gridheight = 1;
       gbc.weightx = 0;
       gbc.weighty = 0;
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.fill = GridBagConstraints.NONE;
       gbc.anchor = GridBagConstraints.SOUTHWEST;
       // The insets stay on the shared constraints object, so they are set explicitly for each
       // later component. The strut and text area, placed earlier, use the default zero insets.
       gbc.insets = new Insets(10, 4, 2, 0);
       gbl.setConstraints(sizeLabel, gbc);
       panel.add(sizeLabel);   
  
       gbc.gridx = 2;
       gbc.gridy = 5;
       gbc.gridwidth = 1;
       gbc.gridheight = 1;
       gbc.weightx = 100;
       gbc.weighty = 0;
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       gbc.anchor = GridBagConstraints.SOUTHWEST;
       gbc.insets = new Insets(10, 4, 2, 8);
       gbl.setConstraints(sizeField, gbc);
       panel.add(sizeField);
     
       gbc.gridx =1;
       gbc.gridy =6;
       gbc.gridwidth = 1;
       gbc.gridheight = 1;
       gbc.weightx = 0;
       // The expiry row takes most of the extra height, and the NORTHWEST anchor keeps its label
       // and field at the top of that space rather than centred.
       gbc.weighty = 90;
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.fill = GridBagConstraints.NONE;
       gbc.anchor = GridBagConstraints.NORTHWEST;
       gbc.insets = new Insets(10, 4, 2, 0);
       gbl.setConstraints(expiryTimeLabel, gbc);
       panel.add(expiryTimeLabel);

       gbc.gridx = 2;
       gbc.gridy = 6;
       gbc.gridwidth = 1;
       gbc.gridheight = 1;
       gbc.weightx = 0;
       gbc.weighty = 90;
       gbc.ipadx = 0;
       gbc.ipady = 0;
       gbc.fill = GridBagConstraints.HORIZONTAL;
       gbc.anchor = GridBagConstraints.NORTHWEST;
       gbc.insets = new Insets(10, 4, 2, 8);
       gbl.setConstraints(expiryTimeField, gbc);
       panel.add(expiryTimeField);

       Loc.setText (sizeLabel, sizeField, strings.getString("Key_String_size"));
       Loc.setText (expiryTimeLabel, expiryTimeField, strings.getString("Key_String_expiryTime"));

       Statement stmt = null;
       // Without a connection the fields stay empty. This happens when the database was not ready
       // or the connection failed.
       if(c== null)
          return;
        try{
            String szSize = null;
            stmt = c.createStatement();
            ResultSet rs = stmt.executeQuery("Select maxAllowedRecords from ZENworks.RMAuditConfiguration");
	        // If several rows are returned, the last row's value is the one kept.
	        while(rs.next())
			{
               szSize=rs.getString(1);
			}
            if(szSize != null)
              sizeField.setText(szSize);
            ResultSet rst = stmt.executeQuery("Select expiryTime from ZENworks.RMAuditConfiguration");
            while(rst.next())
            {
              szSize=rst.getString(1);
            }
            if(szSize != null)
            {
             try
             {
               // stored in milliseconds, shown in days
               long intervalDays = Long.parseLong(szSize)/(1000 * 3600 * 24);
               // Example: a stored value of 604800000 ms divided by 86400000 gives 7 days. Integer
               // division truncates, so 129600000 ms (1.5 days) shows as 1. A non-numeric value
               // leaves the field empty.
               expiryTimeField.setText((new Long(intervalDays)).toString());
             }
             catch (NumberFormatException ex)
             {
             }
            }

         }
         catch(Exception e)
         {
            // Any failure in either query shows Msg_1. A size that was already filled in is kept.
            NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_1"),
                                                 3);
            msgBox.setVisible(true);
         }
         finally
         {
           // Closing the statement also closes its result sets. Exceptions are ignored, including
           // the one thrown when stmt was never created.
           try{stmt.close();} catch(Exception e){}
         }
    }

    /**
     * Returns the panel built by the constructor. A panel always exists after construction, even
     * when no data was loaded.
     */
    public JPanel getPanel()
    {
        return panel;
    }

    /**
     * Loads the driver class named in zendbJDBCDriver, then connects with zendbURL and the stored
     * user and password. On failure Msg_2 is shown and c stays null.
     */
    private void createDataBaseConnection()
    {
        String dbConnection = null;
        try
        {
            // Loading the driver class by name lets an older JDBC driver register itself with
            // DriverManager before getConnection is called.
            Class.forName(driver);
            if((urlName != null) && (dnName != null))
                dbConnection = protocolName + subProtocolName + subName +
                               urlName + ":" + portName;
            if((urlName == null) && (dnName != null))
                dbConnection = protocolName + subProtocolName + subName +
                               dnName + ":" + portName;
            else if((dnName == null) && (urlName != null))
                dbConnection = protocolName + subProtocolName + subName +
                               urlName + ":" + portName;
            // The connection uses dbUrl exactly as read from zendbURL. A null or malformed URL
            // fails here and is reported as Msg_2.
            c=DriverManager.getConnection(dbUrl,userName,password);
        }
        catch (Exception e)
        {
           NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_2"),
                                                 3);
           msgBox.setVisible(true);
        }
    }

    /**
     * Checks readiness and opens a new connection on every save. Both fields must hold positive
     * integers; the expiry is entered in days and stored in milliseconds. Returns false when the
     * database is not ready; isDatabaseReady has then already shown any message. The connection is
     * closed after the save.
     */
    public boolean saveData()
    {
        // Readiness is checked again on every save because the database state may have changed
        // since the page was opened. When it is not ready, no connection is attempted.
        isDBReady = isDatabaseReady();
        if(isDBReady)
        {
          createDataBaseConnection();
          String szSize = sizeField.getText();
          String szTime = expiryTimeField.getText();
          CallableStatement cs = null;
       
          try
          {
            // Empty or non-numeric text throws NumberFormatException and shows Msg_4, as does a
            // value of zero or below.
            int size = Integer.parseInt(szSize);
            long time = Long.parseLong(szTime);
            // days to milliseconds
            time = (time * 3600 * 1000 * 24);
            // Example: "7" days becomes 7*3600*1000*24 = 604800000 ms. The multiplication is done
            // in long, so day counts whose product exceeds the int range still work. A product
            // that wraps to zero or below is rejected by this check.
            if(size <= 0 || time <= 0)
                throw new NumberFormatException();
            if(!isDBReady)
                throw new Exception();
            // If createDataBaseConnection failed, c is null here. The resulting exception is
            // caught below and shows Msg_3, after Msg_2 has already been shown.
            cs = c.prepareCall("{call Zenworks.c$RMAuditConfiguration(?,?)}");
            cs.setInt(1, size);
            cs.setLong(2,time);
            cs.execute();
            // The finally block still runs after this return, so the connection is closed on
            // success as well.
            return true;
           }
           catch (NumberFormatException nfe)
           {
            NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_4"),
                                                 3);
            msgBox.setVisible(true);
            return false;
          }
          catch (Exception ex)
          {
            ex.printStackTrace();
            NMsgBox msgBox = new NMsgBox(panel, strings.getString("Key_String_ErrorTitle"),
                                                 strings.getString("Key_String_Msg_3"),
                                                 3);
            msgBox.setVisible(true);
            return false;
          }
         finally
          {
            try{
               // cs is still null when parsing or validation failed. The resulting exception is
               // ignored.
               cs.close();}
            catch(Exception e){}
            try{ if(c != null) c.close(); } catch(Exception e){}
            c = null;
          }
       }
       // Reached only when the readiness check failed.
       return false;
     } 
 }

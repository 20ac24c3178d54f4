/*
 * Loads database connection settings from a directory object's attributes and checks through
 * HouseKeepingTable that the database is in a usable state. It then builds a Swing panel with two
 * fields: the maximum audit records per workstation and the audit expiry time in days. The
 * constructor reads the settings, checks readiness, opens a JDBC connection only when the database
 * is ready, fills the fields from the configuration table, then closes that connection. saveData
 * repeats the readiness check, opens a fresh connection, validates both fields and passes them to
 * a stored procedure, with the expiry converted from days to milliseconds.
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

/**
 * This class can be used to interact with the database
 * 
 */
public class DataBaseInteraction {
	/**
	 * url2Ip keeps only the text after the last occurrence of this character.
	 */
	public static final char SEPARATOR = '/';

	/**
	 * Created in buildGUI and null until then, so dialogs shown during the readiness check at
	 * construction get a null parent.
	 */
	JPanel panel;
	/**
	 * Held open only while the constructor loads the fields and while saveData runs, then closed
	 * and reset to null each time.
	 */
	private Connection c = null;

	private NDSObjectAttribute urlAttrib;
	private NDSObjectAttribute dnAttrib;
	private NDSObjectAttribute userAttrib;
	private NDSObjectAttribute passwordAttrib;
	private NDSObjectAttribute driverAttrib;
	private NDSObjectAttribute portAttrib;
	private NDSObjectAttribute protocolAttrib;
	private NDSObjectAttribute subNameAttrib;
	private NDSObjectAttribute subProtocolAttrib;
	private NDSObjectAttribute dbUrlAttrib;

	private String urlName = null;
	private String dnName = null;
	private String userName = null;
	private String password = null;
	private String driver = null;
	private String portName = null;
	private String protocolName = null;
	private String subName = null;
	private String subProtocolName = null;
	private String dbUrl = null;
	/**
	 * Read from zendbDatabaseType and passed to HouseKeepingTable, and stays 0 when that attribute
	 * has no value.
	 */
	private int dbtype;
	/**
	 * Holds the result of the latest readiness check, which is recomputed on each save.
	 */
	private boolean isDBReady;
	/**
	 * Holds the maximum record count, while txtField2 holds the expiry time in days. Both are
	 * created by buildGUI, so anything that touches them must run after it.
	 */
	private JTextField txtField1 = null;
	private JTextField txtField2 = null;

	private static ResourceBundle strings = ResourceBundle
			.getBundle("com.novell.RemoteManagement.Auditing.AuditSnapinBundle");

	public DataBaseInteraction(NSObject p_nsobj, DocumentListener p_doclistener,
			RMDBConfgSnapin p_snapin) {
		ObjectAttribute oa;

		NDSNamespace ns = (NDSNamespace) p_nsobj.getObjectEntry().getObjectType()
				.getNamespace();

		try{
	        // Only the first network address is used. Its value list holds an address type
	        // followed by the address bytes, which are read as a string and cut by url2Ip to the
	        // part after the last slash.
	        urlAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("Network Address");
	        if(urlAttrib != null){
		        oa = (ObjectAttribute)urlAttrib;
		        Enumeration adrs = oa.getValueComponents();
		        if(adrs.hasMoreElements()){
			    	Enumeration memberVals = ((ValueList)adrs.nextElement()).getComponents();
				    // address type, not needed
				    ((LongValue)memberVals.nextElement()).getValue();
				    byte[] addrNum = (byte[])((HexValue)memberVals.nextElement()).getValue();
				    urlName = url2Ip(new String(addrNum));
				} 
			}
			dnAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("Host Server");	
			if(dnAttrib != null){
		        oa = (ObjectAttribute)dnAttrib;
		        Enumeration dns = oa.getValueComponents();
			    String dn = new String(((StringValue)dns.nextElement()).getValue());
			    // Drops the last dot-separated part, so A.B.C becomes A.B. A value with no dot
			    // makes substring throw, and the catch below then ends all remaining attribute
			    // reads.
			    int index = dn.lastIndexOf('.');
			    dnName = dn.substring(0, index);
			}
			// User, password, driver, port, protocol, subname and subprotocol are read without
			// null checks. A missing one throws and is caught below, which leaves it and every
			// later field at its default.
			userAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbUser");
	        oa = (ObjectAttribute)userAttrib;
	        Enumeration users = oa.getValueComponents();     	
		    userName = new String(((HexValue)users.nextElement()).getValue());
		    
			passwordAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbPassword");
	        oa = (ObjectAttribute)passwordAttrib;
	        Enumeration pwds = oa.getValueComponents();     	
		    password = new String(((HexValue)pwds.nextElement()).getValue());
			     
			driverAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbJDBCDriver");
	        oa = (ObjectAttribute)driverAttrib;
	        Enumeration drivers = oa.getValueComponents();     	
		    driver = new String(((HexValue)drivers.nextElement()).getValue());
		    
			portAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbJDBCPort");
	        oa = (ObjectAttribute)portAttrib;
	        Enumeration ports = oa.getValueComponents();     	
		    portName = new String(((HexValue)ports.nextElement()).getValue());

			protocolAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbJDBCProtocol");
	        oa = (ObjectAttribute)protocolAttrib;
	        Enumeration protocols = oa.getValueComponents();     	
		    protocolName = new String(((HexValue)protocols.nextElement()).getValue());
		    
			subNameAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbJDBCSubName");	
	        oa = (ObjectAttribute)subNameAttrib;
	        Enumeration subNames = oa.getValueComponents();     	
		    subName = new String(((HexValue)subNames.nextElement()).getValue());
			
			subProtocolAttrib = (NDSObjectAttribute)p_nsobj.getAttribute("zendbJDBCSubProtocol");
	        oa = (ObjectAttribute)subProtocolAttrib;
	        Enumeration subProtocols = oa.getValueComponents();     	
		    subProtocolName = new String(((HexValue)subProtocols.nextElement()).getValue());
			
			// Both the readiness check and the connection use this JDBC URL, and it stays null
			// when the attribute is absent.
			dbUrlAttrib= (NDSObjectAttribute)p_nsobj.getAttribute("zendbURL");
	        if (dbUrlAttrib != null) {
		        oa = (ObjectAttribute)dbUrlAttrib;
		        Enumeration dbUrls = oa.getValueComponents();     	
			    dbUrl = new String(((StringValue)dbUrls.nextElement()).getValue());
	        }
			
			NDSObjectAttribute dbtypeAttrib = (NDSObjectAttribute)
								p_nsobj.getAttribute("zendbDatabaseType");										
	        oa = (ObjectAttribute)dbtypeAttrib; 							
	        Enumeration dbTypeEnum = oa.getValueComponents();
	        if(dbTypeEnum.hasMoreElements()) {
				dbtype = (int)((LongValue)dbTypeEnum.nextElement()).getValue();
	        }
	    
	    } catch(Exception e){
	    	// Errors are only printed, so construction goes on with whatever settings were read
	    	// before the failure.
	    	e.printStackTrace();
		}
		
		System.out.println("Databasetype is " + dbtype);
		System.out.println("url is " + dbUrl);
		
		// The readiness check opens and closes its own connection. The page's connection is opened
		// only when that check passes, so an unready database leaves both fields empty.
		isDBReady = isDatabaseReady();
	    
	    if (isDBReady) {
			createDataBaseConnection();
	    }
		 
	    // buildGUI fills the fields from the open connection, and the connection is closed right
	    // after, so the page holds no connection while idle.
	    buildGUI(p_doclistener);
		try { if (c != null) c.close(); } catch (Exception e) { }
		c = null;
		// The listeners are attached only after buildGUI has set the initial text, so loading the
		// stored values fires no events to them.
		txtField1.getDocument().addDocumentListener(p_doclistener);
		txtField2.getDocument().addDocumentListener(p_doclistener);
		txtField1.addKeyListener(p_snapin);
		txtField2.addKeyListener(p_snapin);
	}

	/**
	 * Lays out a GridBagLayout with a spacer strut in column 0, the wrapped read-only title
	 * spanning row 2, and the two label and field pairs on rows 5 and 6. It then fills the fields
	 * from the configuration table when a connection is open.
	 */
	private void buildGUI(DocumentListener p_doclistener) {

		panel = new JPanel();

		Font font = panel.getFont();		

		JTextArea textArea = new JTextArea(strings.getString("Key_String_Title"));
	    textArea.setLineWrap(true);
	    textArea.setWrapStyleWord(true);
	    textArea.setEditable(false);
	    // The title takes the panel's background and font so that it reads as plain text rather
	    // than as an input.
	    textArea.setBackground(UIManager.getColor("Panel.background"));
	    textArea.setFont(font);
	    textArea.setCaretPosition(0);
	    
	    JLabel label1 = new JLabel();
	    txtField1 = new JTextField();
	    
	    JLabel label2 = new JLabel();
	    txtField2 = new JTextField();
										
		txtField1.getAccessibleContext().setAccessibleName(strings.getString("TXTFLD_1_NAME"));
		txtField1.getAccessibleContext().setAccessibleDescription(strings.getString("TXTFLD_1_DESC")); 
		txtField2.getAccessibleContext().setAccessibleName(strings.getString("TXTFLD_2_NAME"));
		txtField2.getAccessibleContext().setAccessibleDescription(strings.getString("TXTFLD_2_DESC")); 
		
		Component leftPad1 = Box.createHorizontalStrut(5);

		GridBagLayout layout = new GridBagLayout();

		GridBagConstraints layoutC = new GridBagConstraints();

		panel.setLayout(layout);

		layoutC.gridx = 0; // starting col num
		layoutC.gridy = 0; // starting row num
		layoutC.gridwidth = 1; // num columns needed
		layoutC.gridheight = 0; // num rows needed
		layoutC.weightx = 5;
		layoutC.weighty = 0;
		layoutC.ipadx = 0;
		layoutC.ipady = 0;
		layoutC.fill = GridBagConstraints.NONE;
		layoutC.anchor = GridBagConstraints.WEST;

		layout.setConstraints(leftPad1, layoutC);
		panel.add(leftPad1);

		layoutC.gridx = 1;
		layoutC.gridy = 2;
		layoutC.gridwidth = GridBagConstraints.REMAINDER;
		layoutC.gridheight = 1;
		layoutC.weightx = 0;
		layoutC.weighty = 10;
		layoutC.ipadx = 0;
        layoutC.ipady = 2;
		layoutC.fill = GridBagConstraints.HORIZONTAL;
		layoutC.anchor = GridBagConstraints.WEST;
	    layout.setConstraints(textArea, layoutC);
		panel.add(textArea);

		layoutC.gridx = 1;
		layoutC.gridy = 5;
		layoutC.gridwidth = 1;
		layoutC.gridheight = 1;
		layoutC.weightx = 0;
		layoutC.weighty = 0;
		layoutC.ipadx = 0;
        layoutC.ipady = 0;
		layoutC.fill = GridBagConstraints.NONE;
		layoutC.anchor = GridBagConstraints.SOUTHWEST;
		layoutC.insets = new Insets(10, 4, 2, 0);
	    layout.setConstraints(label1, layoutC);
		panel.add(label1);

		layoutC.gridx = 2;
		layoutC.gridy = 5;
		layoutC.gridwidth = 1;
		layoutC.gridheight = 1;
		layoutC.weightx = 100;
		layoutC.weighty = 0;
		layoutC.ipadx = 0;
        layoutC.ipady = 0;
		layoutC.fill = GridBagConstraints.HORIZONTAL;
		layoutC.anchor = GridBagConstraints.SOUTHWEST;
		layoutC.insets = new Insets(10, 4, 2, 8);
	    layout.setConstraints(txtField1, layoutC);
		panel.add(txtField1);

		layoutC.gridx = 1;
		layoutC.gridy = 6;
		layoutC.gridwidth = 1;
		layoutC.gridheight = 1;
		layoutC.weightx = 0;
		layoutC.weighty = 90;
		layoutC.ipadx = 0;
        layoutC.ipady = 0;
		layoutC.fill = GridBagConstraints.NONE;
		layoutC.anchor = GridBagConstraints.NORTHWEST;
		layoutC.insets = new Insets(10, 4, 2, 0);
	    layout.setConstraints(label2, layoutC);
		panel.add(label2);

		layoutC.gridx = 2;
		layoutC.gridy = 6;
		layoutC.gridwidth = 1;
		layoutC.gridheight = 1;
		layoutC.weightx = 0;
		layoutC.weighty = 90;
		layoutC.ipadx = 0;
        layoutC.ipady = 0;
		layoutC.fill = GridBagConstraints.HORIZONTAL;
		layoutC.anchor = GridBagConstraints.NORTHWEST;
		layoutC.insets = new Insets(10, 4, 2, 8);
	    layout.setConstraints(txtField2, layoutC);
		panel.add(txtField2);

		
		Loc.setText(label1, txtField1, (strings.getString("Key_String_size")));
		Loc.setText(label2, txtField2, (strings.getString("Key_String_expiryTime")));

		Statement st = null;
		// Without a connection both fields stay empty and no query is tried.
		if(c == null) {
			return;
		}

		try {
			st = c.createStatement();
			ResultSet rs;
			
			String expTimeInString = null;
			String maxRec = null;
			
			// Retrieve maximum number of audit records per workstation
			rs = st.executeQuery ("Select maxAllowedRecords from ZENworks.RMAuditConfiguration");
			// When the table has several rows, the last row's value is kept; with no rows the
			// field is left empty.
			while (rs.next()) {
				maxRec = rs.getString(1);
			}

			if (maxRec != null) {
				txtField1.setText(maxRec);
			}

			// Retrieve expiry time
			rs = st.executeQuery ("Select expiryTime from ZENworks.RMAuditConfiguration");
			while (rs.next()) {
				expTimeInString = rs.getString(1);
			}
			
			if (expTimeInString != null) {
				try {
					// stored in milliseconds, shown in days
					long value = ((Long.parseLong(expTimeInString)) / (24 * 3600 * 1000));
					txtField2.setText(new Long(value).toString());
				} catch (NumberFormatException ex) {
					// do nothing
				}
			}
						
		}catch (Exception ex) {
  			// Any query or JDBC failure shows the retrieval error, and a value already placed in
  			// the first field stays there.
  			new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_1"), 3).setVisible (true);
		} finally {
			try {
				// st is null if createStatement failed, and the exception this causes is swallowed
				// here.
				st.close();
			} catch (Exception ex) {
				// do nothing
			}
		}		
	}
	
	/**
	 * Loads the driver class by name so that it can register with DriverManager, then connects to
	 * dbUrl with the stored user and password. On any failure it shows the connection error and
	 * leaves c unchanged.
	 */
	private void createDataBaseConnection() {
		String connectionURL = null;
		try {
			Class.forName(driver);
			
			if (urlName != null && dnName != null) {
				connectionURL = protocolName + subProtocolName + subName +
								urlName + ":" + portName;
			}
			
			if (urlName == null && dnName != null) {
				connectionURL = protocolName + subProtocolName + subName +
								dnName + ":" + portName;
			} else if (dnName == null && urlName != null) {
							connectionURL = protocolName + subProtocolName + subName +
											urlName + ":" + portName;
			}
								
			c = DriverManager.getConnection(dbUrl, userName, password);	
						
		} catch (Exception ex) {
			new NMsgBox (	panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_2"), 3).
							setVisible (true);
		}
	}

	/**
	 * 
	 * @return JPanel
	 */
	public JPanel getPanel() {
		return panel;
	}

	/**
	 * The method checks if the database is ready to accept queries
	 * @return boolean
	 */
	private boolean isDatabaseReady() {
	
		HouseKeepingTable database = null;
		
		try {
			// Opens a separate connection with the same settings. Any failure here is reported as
			// a connection error and counts as not ready.
			database = new HouseKeepingTable(dbUrl, userName, password, driver, dbtype, null);
		} catch (Exception ex) {
			new NMsgBox (	panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_2"), 3).
							setVisible (true);
			System.out.println("Could not create database connection");
			return false;
		}
		if(database != null)
		{
	  		// The connection is closed before the status is examined, so none of the branches
	  		// below leaves it open.
	  		int status = database.isDBReadyState();
	   		database.closeDBConnection();
	  		// Only status 100 or 101 counts as ready. Statuses 102, 103, 105 and 106 each show
	  		// their own text (Msg_7 to Msg_10), and any other value returns false with no dialog.
	  		if (status == 100 || status == 101) {
	  			System.out.println("Database is ready.");
	  			return true;
	  		}
	  		if (status == 102) {
			  	new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_7"), 3).setVisible (true);
				return false;
	  		}
	  		if (status == 103) {
			 	new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_8"), 3).setVisible (true);
				return false;
			}
	  		if (status == 105) {
				new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_9"), 3).setVisible (true);
				return false;
			}
	  		if (status == 106) {
				new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_10"), 3).setVisible (true);
				return false;
			}
		}
		return false;
	}
	
	/**
	 * 
	 * @return boolean
	 */
	public boolean saveData() {
		
		// Readiness is checked and a new connection opened on every save, and closed after it.
		// Returns true only when the stored procedure ran.
		boolean flag = false;
		
		isDBReady = isDatabaseReady();
		
		CallableStatement st = null;
		
		if (isDBReady == false) {
			return false;
		}
		
		// If connecting fails, c stays null and prepareCall below throws. The save then ends with
		// the save-error dialog shown after the connection-error dialog.
		createDataBaseConnection();

		String maxReq = txtField1.getText();
		String exp = txtField2.getText();										

		try {
			// Entering 500 and 30 gives config 500 and value 30 × 86,400,000 = 2,592,000,000 ms.
			// Text that is not a whole number, or a count beyond int range, goes to the
			// parse-error dialog.
			int config = Integer.parseInt(maxReq);
			// days converted to milliseconds
			long value = (Long.parseLong(exp)) * 1000 * 3600 * 24;

			// Zero and negative entries are rejected by throwing NumberFormatException, so they
			// share the parse-error dialog.
			if (config <= 0 || value <= 0) {
				throw new NumberFormatException();
			}

			if(isDBReady) {

				// The stored procedure takes the record limit first and the expiry in milliseconds
				// second.
				st = c.prepareCall("{call Zenworks.c$RMAuditConfiguration(?,?)}");
	
				st.setInt(1,config);
				st.setLong(2,value);
				st.execute();
			} else {
				throw new Exception();
			}
			flag = true;
		}
		
		catch(NumberFormatException ne) {
			new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_4"), 3).setVisible (true);
			flag =  false;
		} catch(Exception ex) {
			ex.printStackTrace();
			new NMsgBox (panel, strings.getString("Key_String_ErrorTitle"), strings.getString("Key_String_Msg_3"), 3).setVisible (true);
			flag = false;
		}
		finally{
			try{
				// st is still null when parsing or prepareCall failed, and the exception this
				// causes is ignored.
				st.close();
			}
			catch(Exception e)
			{
				// ignore
			}
			// Closing and clearing c here means the next save opens its own connection instead of
			// reusing this one.
			try { if (c != null) c.close(); } catch (Exception e) { }
			c = null;
		}
		return flag;
	}
	
    //Converts urls of the form xxx://xxx.xxx.xxx.xxx into ip address 
	private String url2Ip(String url)
	{
		int loc = url.lastIndexOf((int)SEPARATOR);
		if(loc != -1)
		{
			return url.substring(loc + 1);
		}
		return url;
	}
}

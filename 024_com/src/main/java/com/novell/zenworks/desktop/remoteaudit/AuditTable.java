/*
 * Shows a window listing the remote-management audit records stored in a database for one
 * workstation. launchRMAudit first reads an install-version key from a properties file and then
 * shows an activity box. makeConnection loads connection settings from DBConfigurator, has
 * isDatabaseReady check the database state, and opens a JDBC connection. populateData queries the
 * workstation's audit rows, turns them into a six-column String array and closes the connection,
 * after which buildGui shows that array through AuditTableModel. Each failure path disposes the
 * activity box and shows a message, and the instance fields carry settings, rows and counts
 * between these steps.
 */
package com.novell.zenworks.desktop.remoteaudit;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class AuditTable implements java.awt.event.ActionListener
{
   /**
    * Rows built by populateData, one String[6] per audit record, and handed to the table model by
    * buildGui.
    */
   String[][] auditRows;
   /**
    * Fully typed workstation name with the tree suffix, set by populateData and shown in the
    * window header.
    */
   String auditName;
   ObjectEntry workstation;
   JFrame frame;
   JTextArea textArea;
   ResourceBundle bundle;
   NActivityBox activityBox;
   String imageLocation;
   /**
    * Record count from the last populateData run, shown under the table.
    */
   int NoOfRecords = 0;
   /**
    * Connection settings filled by makeConnection and read by isDatabaseReady, so they hold values
    * only after makeConnection has stored them.
    */
   String url;
   String driver;
   String userName;
   String password;
   int dbType;
   /**
    * Relative path, so the file is looked up in the process's working directory.
    */
   String PROPERTY_FILE = "Query.properties";
   String PROPERTY_KEY = "INSVER";
   /**
    * Either of these values of the version key, compared without case, lets the audit window open.
    */
   String VERSION_ZFD = "zfd";
   String VERSION_BOTH = "both";
  
   private static final String GMT = "GMT";
   /**
    * Day, abbreviated month, four-digit year, 24-hour time and zone name; with the GMT zone set in
    * parseStartTime the zone prints as GMT.
    */
   private static final String DATE_FORMAT = "d MMM yyyy HH:mm:ss z";
   private static final int ROW_HEIGHT = 20;
   /**
    * Preferred size reported by the scroll pane in buildGui; the frame itself is given bounds of
    * 750 by 500.
    */
   private static final int TABLE_WIDTH = 1792;
   private static final int TABLE_HEIGHT = 500;


   public AuditTable()
   {
      bundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteaudit.WorkstationAuditSnapinBundle");
   }
   
   /**
      * This Function is called when the Audit Data has to be displayed.
      */
	 public void launchRMAudit(ObjectEntry workstation)
	 {
   
	 //If inventory not installed, give appropriate error and return
	 	try {
		 	// Any failure here, including a missing file, lands in the catch below and gives the
		 	// same not-installed message as a wrong version.
		 	File propertyFile = new File(PROPERTY_FILE);
		 	FileInputStream propertyFileStream = new FileInputStream(propertyFile);
		 	Properties props = new Properties();
		 	try {
		 		props.load(propertyFileStream);
		 	} finally {
		 		// The finally closes the stream even when load throws.
		 		propertyFileStream.close();
		 	}
		 	String version = props.getProperty(PROPERTY_KEY);
				
			// Falls back to the lower-case key name when the upper-case one is absent.
			if (version==null) {
				version = props.getProperty(PROPERTY_KEY.toLowerCase());
			}
					
			boolean isZFD =	((version!=null && version.equalsIgnoreCase(VERSION_ZFD)) 
							|| (version!=null && version.equalsIgnoreCase(VERSION_BOTH))) ? true: false;
					
			if(!isZFD)
			{
				
				NMsgBox missingInv = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_5"), 3);
				missingInv.setVisible(true);
				return;
			}
		
		} catch( Exception e ) {
			
			NMsgBox missingInv = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_5"), 3);
			missingInv.setVisible(true);
			return;
		}
		
		
		// Stored before populateData, which reads it to build the name used in the query.
		this.workstation = workstation;

			// Stays up through connection and query; whichever path ends the run disposes it,
			// either buildGui or the failure branch that shows a message.
			activityBox = new NActivityBox(null,bundle.getString("WAITING"));
			activityBox.showImmediately();
         // makeConnection has already shown a message whenever it returns null.
         Connection con = makeConnection();
         //null returned means the connection could not be made
         if(con == null){
            return;
         }else{
            // populateData returns false after showing its own message for no records or a query
            // error, so the window is only built when rows exist.
            if (populateData(con)) buildGui();
         }
     }
   /**
      * Check whether the database is ready to use.
      */
   private boolean isDatabaseReady() {
      HouseKeepingTable houseKeepingTable = null;

      //Check Database Health
      try{
         // Opens its own connection with the settings makeConnection just stored; any failure here
         // is reported as a connection error.
         houseKeepingTable = new HouseKeepingTable(url,userName,password,driver,dbType,null);
      }catch(Exception e){
         activityBox.dispose();
         NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_2"),3);
         errorMsgBox.setVisible(true);
         System.out.println("Could not create database connection");
         return false;
      }

      if(houseKeepingTable != null) {
         int readyState = houseKeepingTable.isDBReadyState();
         // Closed right after reading the state, before makeConnection opens the connection used
         // for the query.
         houseKeepingTable.closeDBConnection();
         // Only state 100 lets the caller go on; the activity box is left open in that case
         // because the query still has to run.
         if (readyState == 100) {
            System.out.println("Database is ready.");
            return true;
         } else if (readyState == 101){
            //The database is empty
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_4"),3);
            errorMsgBox.setVisible(true);
            return false;
         } else if (readyState == 102) {
            //The database has Inventory installed, but is not migrated to ZfD4
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_8"),3);
            errorMsgBox.setVisible(true);
            return false;
         } else if (readyState == 103) {
            //The database is being upgraded
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_9"),3);
            errorMsgBox.setVisible(true);
            return false;
         } else if (readyState == 105) {
            //The database is incompatible. The Database is too old.
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_10"),3);
            errorMsgBox.setVisible(true);
            return false;
         } else if (readyState == 106) {
            //The database is incompatible. The Database is too new.
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_11"),3);
            errorMsgBox.setVisible(true);
            return false;
         }
      }

      // Any state not listed falls through to return false with no message.
      activityBox.dispose();
      return false;
   }

   /**
      * This Function gets all the column heads and its corresponding data and displays them in the GUI
      * When the user presses the Close button the frame is disposed.
      */
   public void buildGui()
   {
      // Rebuilt on every call, replacing any earlier frame held in this field.
      frame=new JFrame(bundle.getString("REMOTE_AUDIT"));
      JPanel northPanel = new JPanel(new BorderLayout());
      JPanel southPanel = new JPanel();
      JPanel centerPanel = new JPanel(new BorderLayout());

      // A non-editable, wrapping text area styled with the panel background and font acts as a
      // header label that can wrap a long name.
      textArea = new JTextArea(bundle.getString("RMAuditLabel")+auditName);
      textArea.setLineWrap(true);
      textArea.setWrapStyleWord(true);
      textArea.setEditable(false);
      textArea.setBackground(UIManager.getColor("Panel.background"));
      textArea.setFont(northPanel.getFont());
      // Caret at 0 keeps the view at the start of the text.
      textArea.setCaretPosition(0);
      northPanel.add(textArea, BorderLayout.NORTH);

      frame.getContentPane().setLayout(new BorderLayout());
      // auditRows must already be filled by populateData.
      AuditTableModel auditTableModel = new AuditTableModel(auditRows);
      JTable auditTable = new JTable(auditTableModel);

      auditTable.setRowHeight(ROW_HEIGHT);
      // Overrides getPreferredSize so the scroll pane always asks for TABLE_WIDTH by TABLE_HEIGHT
      // whatever the table holds.
      JScrollPane scrollPane = new JScrollPane(auditTable){
         public Dimension getPreferredSize()
         {
            return new Dimension(TABLE_WIDTH,TABLE_HEIGHT);   
         }
      };

      scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

      centerPanel.add(scrollPane,BorderLayout.CENTER);

      centerPanel.add(new JLabel(bundle.getString("NoOfRecords") + NoOfRecords),BorderLayout.SOUTH);
  
      JButton close = new JButton();
      com.novell.utility.localization.Loc.setText(close, bundle.getString("Close"));
      southPanel.add(close);
      // The only registered action source, so actionPerformed just disposes the frame.
      close.addActionListener(this);

      frame.getContentPane().add(northPanel,BorderLayout.NORTH);
      frame.getContentPane().add(centerPanel);
      frame.getContentPane().add(southPanel,BorderLayout.SOUTH);
      frame.setBounds(50,50,750,500);
      // Disposed here only once the frame is fully built.
      activityBox.dispose();
      // getIconImage prefixes this path, so it must be set before the icon is loaded; it is only
      // assigned here.
      imageLocation = "/com/novell/zenworks/desktop/images/";
      frame.setIconImage(getIconImage("Workstation.gif"));
      frame.setVisible(true);

   }
   /**
      * Gets the Data and parses it in order to display it .
      */
   public boolean populateData(Connection con)
   {
    
      String[][] rows;

      try{
						
								int row = 100;
                //Workstation name used as condition for query
                String fullName1= workstation.getFullName();
                // Relies on the namespace cast; a workstation whose namespace is not an
                // NDSNamespace throws, and the catch reports a retrieval error.
                String fullName = ((NDSNamespace)workstation.getNamespace()).getFullyTypedName(workstation); 
                
                fullName1.indexOf('/');
                String Root_Name = workstation.getRoot().getName();
                
                // Appends the tree root as ".T=" plus the root name, the form matched against
                // stored workstation names.
                fullName = fullName + ".T=" + Root_Name;
                
                auditName = fullName;
                System.out.println("Full dn is " + fullName);
			    // Joins each audit row to the workstation (b), the console machine (c) and the
			    // console user (d); both sides of the name test are upper-cased, so the match
			    // ignores case, and rows come out oldest first by start time.
			    PreparedStatement getStmt = con.prepareStatement("select a.startTime,a.duration,c.name, d.name, a.opcode, a.opstatus  " +
							"from cim.unitarycomputersystem b,cim.unitarycomputersystem c,zenworks.rmaudit a,CIM.ManagedSystemElement d " +
							"where a.wk_ucsid$=b.id$ and a.con_ucsid$=c.id$ and a.con_userid$=d.id$ and UPPER(b.name) =? order by a.startTime");
			   getStmt.clearParameters();
			   getStmt.setString(1,fullName.toUpperCase());
			   
			   ResultSet getRs = getStmt.executeQuery();
               
               // Parallel vectors indexed by j, one entry per result row.
               Vector start = new Vector();
               Vector dur = new Vector();
               Vector consolem = new Vector();
               Vector consoleu = new Vector();
               Vector oper = new Vector();
               Vector status = new Vector();
               
               int j =0;
               while(getRs.next())
               {
                  
                  start.add(j,new Long(getRs.getLong(1)));
                  //duration is stored in milliseconds
                  dur.add(j,new Long(getRs.getLong(2)/1000L));
                  consolem.add(j,getRs.getString(3));
                  // A console user stored as UNKNOWN is replaced with the bundle's text for it.
                  if(getRs.getString(4).equals("UNKNOWN"))
					  consoleu.add(j,bundle.getString("Key_String_Unknown"));
                  else
                      consoleu.add(j,getRs.getString(4));
                  oper.add(j,new Short(getRs.getShort(5)));
                  // Status 1 maps to Successful and any other value to Unsuccessful.
                  status.add(j,(getRs.getShort(6)==1)?bundle.getString("Key_Successful"):bundle.getString("Key_Unsuccessful"));
                  j++;
               }
               
               NoOfRecords = j;
               // With no matching rows, an information message names the workstation and false
               // keeps buildGui from running; the finally still closes the connection.
               if(NoOfRecords == 0){
                  activityBox.dispose();
                  NMsgBox noRecordsBox = new NMsgBox(frame, bundle.getString("Key_String_Info"), bundle.getString("Key_String_Msg_6")+fullName+bundle.getString("Key_String_Msg_7"), 1);
                  noRecordsBox.setVisible(true);
                  return false;
               }
               String[] st = parseStartTime(start,j);

               String[] oc = parseOpCode(oper,j);

               String[] d = parseDuration(dur,j);

               // Column order here must match the header order in AuditTableModel: start time,
               // duration, console machine, console user, operation, status.
               rows = new String[j][6];
               
               for(int i=0;i<j;i++){
                  rows[i][0]=st[i];
                  rows[i][1]=d[i];
                  rows[i][2]=consolem.elementAt(i).toString();
                  rows[i][3]=consoleu.elementAt(i).toString();
                  rows[i][4]=oc[i];
                  rows[i][5]=status.elementAt(i).toString();
               }
               auditRows = rows;
         } catch( Exception err ) {
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_3"),3);
            errorMsgBox.setVisible(true);
            err.printStackTrace();
            return (false);
         } finally{
           // Runs on every path, so the connection is closed whether populateData succeeds, finds
           // no rows or fails.
           try {
              con.close();
              } catch( Exception ignoreErrs) { }
         }
      return true;
   }
   /**
      * Formats the start times in GMT.
      */
   public String[] parseStartTime(Vector start,int j)
   {
      // Values are epoch milliseconds; the zero-offset GMT zone makes the text independent of the
      // local time zone.
      String[] st = new String[j];
      for(int i=0;i<j;i++){
         SimpleTimeZone tz = new SimpleTimeZone(0, GMT);
         DateFormat df = new SimpleDateFormat(DATE_FORMAT);
         df.setTimeZone(tz);
         st[i] = df.format(new Date(((Long)start.elementAt(i)).longValue()));
      }
      return st;
   }
   /**
      * Parses the Duration in seconds to hours, mins and secs
      */
   public String[] parseDuration(Vector dur,int j)
   {
      // Splits whole seconds into hours, minutes and seconds: 3725 gives se 5, time_m 62, mi 2 and
      // hr 1, so "1 hrs 2 mins 5 secs" with the bundle's unit strings.
      String[] d = new String[j];
      for(int i=0;i<j;i++){
         int time = ((Long)dur.elementAt(i)).intValue();
         int se = time % 60;
         int time_m = (time/60);
         int mi = time_m % 60;
         int hr = time_m/60;
         d[i] = hr + bundle.getString("Key_String_Hours") + mi + bundle.getString("Key_String_Minutes") + se + bundle.getString("Key_String_Seconds");
      }
      return d;
   }
   /**
      * Parses the int opcode value to its corresponding string
      */
   public String[] parseOpCode(Vector oper,int j)
   {
      String[] oc = new String[j];
      for(int i=0;i<j;i++){
         // Codes 3 and 4 share the File Transfer label; a code outside 1 to 6 matches no case and
         // leaves that entry null.
         switch(((Short)oper.elementAt(i)).shortValue()){
            case 1:oc[i] = bundle.getString("Key_String_RemoteControl");
                   break;
            case 2:oc[i] = bundle.getString("Key_String_RemoteView");
                   break;
            case 3:
            case 4:oc[i] = bundle.getString("Key_String_FileTransfer");
                   break;
            case 5:oc[i] = bundle.getString("Key_String_RemoteExecute");
                   break;
            case 6:oc[i] = bundle.getString("Key_String_Diagnostics");
                   break;
         }
      }
      return oc; 
   }
   /**
      * Makes the Connection to the database.
      */
   public Connection makeConnection()
   {
      try{
         // A null configurator means no database has been configured, which is reported with its
         // own message.
         DBConfigurator dbConfig = DBConfigurator.getDBConfigurator();
         Connection inv_con = null;
         if(dbConfig == null) {
            activityBox.dispose();
            NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_1"),3);
            errorMsgBox.setVisible(true);
            System.out.println("could not create connection...Database not configured.");
            return null;
         }

         url = dbConfig.getURL();
         driver = dbConfig.getDriver();
         // The read-only credentials serve both the readiness check and the query connection.
         userName = dbConfig.getUser_Read(); 
         password = dbConfig.getPassword_Read(); 
         dbType = dbConfig.getDatabaseType();

         // With no driver or URL the message is shown and inv_con stays null, so null is returned.
         if ((driver == null) || (url == null)) {
           activityBox.dispose();
           NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_2"),3);
           errorMsgBox.setVisible(true);
         } else {
            // Readiness is checked before the query connection is opened; isDatabaseReady disposes
            // the activity box on failure.
            if (!isDatabaseReady() ) {
               return null;
            }
            // Loads the driver class so that, by the usual JDBC convention, it registers with
            // DriverManager before getConnection.
            Class.forName(driver);
            inv_con = DriverManager.getConnection(url, userName, password);
         }
         return inv_con;
      } catch (Exception e1){
         activityBox.dispose();
         NMsgBox errorMsgBox = new NMsgBox(frame, bundle.getString("Key_String_ErrorTitle"), bundle.getString("Key_String_Msg_2"),3);
         errorMsgBox.setVisible(true);
         e1.printStackTrace();
         return null;
      }
   }
   /**
      * Gets the Icon image for the frame
      */
   public Image getIconImage(String name) {
		String path = imageLocation + name;
		// The path starts with "/", so it resolves from the class-path root; a missing resource
		// logs the path and gives null.
		URL loc = this.getClass().getResource(path);
		if (loc != null)
			return new ImageIcon(loc).getImage();
		System.err.println("Error loading images!!!" + path);
		return null;
	    }
	public void actionPerformed(java.awt.event.ActionEvent ae)
	{
         // Closes the audit window only; the instance's fields keep their values.
         frame.dispose();
	}
	}

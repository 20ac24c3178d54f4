package com.novell.admin.nis;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.RandomAccess;
import com.novell.service.file.nw.NRandomAccessFile;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

/**
 * ViewMaps is the Modal Dialog that displays Maps to be migrated
 *
 */
class ViewMaps extends NDialog implements ActionListener, MigrationConstantIfc{

	// the vector that contains all the default NIS maps found and the ones added by the user
  Vector map_vector = Migrate.mapVector;
  Vector otherMapVector = Migrate.otherMapVector;

  // the panel that displays the default maps
  DefaultMapsPanel def_map_panel;

  // the panel that shows the user maps
  OtherMapsPanel other_map_panel;

  // holds the state of the clear nismake catalog checkbox
  boolean mapClear;

  /**
   * The Constructor for this class
   * @param frame The parent frame invoking this
   * @param title The title associated with this dialog
   * @param modal Modal or non-modal
   * @param clear State of the clear nismake catalog checkbox
   */
  ViewMaps(JFrame frame, String title, boolean modal, boolean clear)
  {
    super(frame, title, modal);

    // set the state of the clear checkbox
    mapClear = clear;

    GridBagLayout gbagLayout = new GridBagLayout();
    GridBagConstraints gbagConstraints = new GridBagConstraints();

    // the content pane for the dialog
    JPanel contentPane = new JPanel(gbagLayout);

     // all the components to be plcaed in the dialog
     // instantiate them from the resource bundle

     // get the default maps panel
     def_map_panel = new DefaultMapsPanel(frame);

     // the other maps panel
     other_map_panel = new OtherMapsPanel(frame);


    // tabs for the two panels
    JTabbedPane map_tab = new JTabbedPane();

     // add the default maps panel to the tabbedpane
     map_tab.addTab(NFSMigrationResources.getString("DefaultMaps"), def_map_panel.getDefaultMapsPanel());

     // add the other maps panel to the tabbed pane
     map_tab.addTab(NFSMigrationResources.getString("OtherMaps"), other_map_panel.getOtherMapsPanel());

     // REMAINDER puts the tab pane on its own row; the button panel below repeats the same
     // settings so it sits on the next row.
     gbagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     gbagConstraints.insets = new Insets(10, 10, 10, 10);
     gbagLayout.setConstraints(map_tab, gbagConstraints);
     
     // now the ok, cancel and help buttons
     JButton ok_button = new JButton(NFSMigrationResources.getString("OK"));
     JButton cancel_button = new JButton(NFSMigrationResources.getString("Cancel"));
	 JButton help_button = new JButton(NFSMigrationResources.getString("Help"));

       
     NConeFactory.novellJButton(ok_button, Loc.removeHotChar(NFSMigrationResources.getString("OK")), "");
     NConeFactory.novellJButton(cancel_button, Loc.removeHotChar(NFSMigrationResources.getString("Cancel")), "");
     NConeFactory.novellJButton(help_button, Loc.removeHotChar(NFSMigrationResources.getString("Help")), "");

     ok_button.addActionListener(this);
     cancel_button.addActionListener(this);
	 help_button.addActionListener(this);
       
     // Buttons are wired to this dialog before layout, so actionPerformed receives their commands.
     JPanel button_panel = (new ButtonLayout()).Layout(ok_button, cancel_button, help_button);

     gbagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     gbagConstraints.insets = new Insets(10, 10, 10, 10);
     gbagLayout.setConstraints(button_panel, gbagConstraints);


     contentPane.add(map_tab);

     contentPane.add(button_panel);
    
     setContentPane(contentPane);

     // pack sizes the dialog to the tabbed pane and button panel before it is shown.
     pack();
    
  }

  /**
   * ActionListener fot the dialog
   */
  public void actionPerformed(ActionEvent event)
  {
    // OK first copies the user maps onto the end of map_vector, which is the same Vector as
    // Migrate.mapVector, so entries from index 10 onward line up with otherMapVector at index
    // minus 10; preparePacket and updateServer rely on that layout.
    if(event.getActionCommand().equals("OK"))
    {

		// add the otherMapsVector to mapVector

		// drop user maps appended by an earlier OK so they are not added twice
		map_vector.setSize(NUM_DEFAULT_MAPS);
		for(int i=0; i < otherMapVector.size(); i++){

			MapInfo temp_user_map = (MapInfo)otherMapVector.elementAt(i);
			map_vector.addElement(temp_user_map);

		}

		try{

			AdministeredServer nismap_server = new AdministeredServer();

			nismap_server.initializeConnection(MapInfo.serverName);

			// write the nismake catalog file to the server
			updateServer(AdministeredServer.FileServerName);
					
			// create new Packet and make API call to nisservice
			Packet src_packet = null;
			// Builds the argument as quoted domain, the catalog path and quoted context joined by
			// '#', e.g. "dom"#sys/etc/nismake#"ctx". The path names the file that updateServer has
			// just written, so the write must come first.
			String arg = "\"" + MapInfo.domain + "\""  + "#" +  "sys/etc" + "/" + "nismake" + "#" + "\""  + MapInfo.context + "\"" ;

			// The second Packet byte follows the clear nismake catalog checkbox: 2 when set, 1
			// when not.
			if(mapClear)
					
			{
				src_packet = new Packet((byte)5, (byte)2, arg);				
                
			}
			else
			{      	
				src_packet = new Packet((byte)5, (byte)1, arg);
			}

			src_packet.sendAndReceivePacket(nismap_server.comm);

			// if there is error while making the Maps report it and keep the dialog open
			if(src_packet.errorID != 0){
                
				// display appropriate error message
				NMsgBox error_msg_box = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("ServExc"), NFSMigrationResources.getString("Unable"), 64);
                
				
				error_msg_box.launch();
				
				return;

			}
			else
			{
				NMsgBox error_msg_box = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("Migration"), NFSMigrationResources.getString("StartedMigration"), 64);				
				error_msg_box.launch();
			}
			

		}
		catch(Exception e){

			// display appropriate error messsage
			NMsgBox error_msg_box = new NMsgBox(NisReg.shell.getShellFrame(), NFSMigrationResources.getString("ServExc"), NFSMigrationResources.getString("InvalidMigrationEntry"), 64);
			error_msg_box.launch();

			return;
		}


		// dispose of the dialog
		this.dispose();
    }
	else if(event.getActionCommand().equals("Cancel"))
	{
		// Cancel empties the shared otherMapVector, so user maps added in this session are dropped
		// for the caller as well.
		otherMapVector.removeAllElements();
		this.dispose();
    }
	else if(event.getActionCommand().equals("Help"))
	{
		NisReg.shell.launchHelp("novellnfs.hs", "Map Information", this);
    }
  }

	
  
  /**
   * Builds one tab-separated line per checked map. Index 0 to 9 must be the default maps and the
   * default table must have at least ten rows with a Boolean in column 0.
   */
  StringBuffer preparePacket(){
  
		int map_vector_size = map_vector.size();

		StringBuffer packet_buffer = new StringBuffer();           
            
		// the first ten rows are the default maps
		for(int i=0; i < 10; i++){
 
			// get the checkbox on the table
             
			// if row set this map for processing

			Boolean val = (Boolean)(((JTable)def_map_panel.defaultMapTable).getValueAt(i, 0));

			if(val.booleanValue()){

				// get this mapinfo object from the map vector at that index
				MapInfo tempMap = (MapInfo)map_vector.elementAt(i);

				// now build a string buffer out of this entire object
				packet_buffer.append(tempMap.mapName + "\t");
				packet_buffer.append(MapInfo.serverName + "\t");
				packet_buffer.append(tempMap.textFile + "\t");
				packet_buffer.append(MapInfo.domain + "\t");

				if(tempMap.isSecure){
					packet_buffer.append(NFSMigrationResources.getString("Secure") + "\t");
				}
				else{
					packet_buffer.append("\t");
				}
                
				// 1 writes Replace, 2 writes Update, any other value writes Merge.
				if(tempMap.replaceUpdateMerge == 1){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Replace")) + "\t");
				}
				else if(tempMap.replaceUpdateMerge == 2){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Update")) + "\t");
				}
				else{
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Merge")) + "\t");
				}
			
				// Only the Passwd map gets the extra "-u" column carrying the uid.
				if(tempMap.mapName.equalsIgnoreCase(NFSMigrationResources.getString("Passwd"))){
					packet_buffer.append("-u " + tempMap.uid + "\t");
				}
				         
				// new line charater for each map needs to be done
				packet_buffer.append("\n");

			}
		}
          
		// Rows from 10 up read the other maps table and otherMapVector at i - 10, so map_vector
		// must hold exactly ten default maps ahead of the user maps.
		for(int i=10; i < map_vector_size; i++){

			// get the checkbox on the table
             
			// if row set this map for processing
			Boolean val = (Boolean)(((JTable)other_map_panel.otherMapTable).getValueAt(i - 10, 0));
             
			if(val.booleanValue()){

				// get this mapinfo object from the map vector at that index
				MapInfo tempMap = (MapInfo)otherMapVector.elementAt(i - 10);

				// now build a string buffer out of this entire object
				packet_buffer.append(tempMap.mapName + "\t");
				packet_buffer.append(MapInfo.serverName + "\t");
				packet_buffer.append(tempMap.textFile + "\t");
				packet_buffer.append(MapInfo.domain + "\t");

				if(tempMap.isSecure){
					packet_buffer.append("SECURE" + "\t");
				}
				else{
					packet_buffer.append("\t");
				}
                
				if(tempMap.replaceUpdateMerge == 1){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Replace")) + "\t");
				}
				else if(tempMap.replaceUpdateMerge == 2){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Update")) + "\t");
				}
				else{
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Merge")) + "\t");
				}

				// The first non-blank character goes out as its decimal code, e.g. "#" becomes 35
				// and ":" becomes 58; an empty or all-blank string throws
				// StringIndexOutOfBoundsException.
				char commentChar  = tempMap.commentChar.trim().charAt(0);
				packet_buffer.append("COMMENT_CHAR " + (int)commentChar + "\t");

				char fieldSeperator = tempMap.fieldSeperator.trim().charAt(0);
				packet_buffer.append((int)fieldSeperator + "\t");

				// new line charater for each map needs to be done
				packet_buffer.append("\n");

			}
		}

		return packet_buffer;
  }


  /**
   * Writes the nismake catalog to sys/etc on the given server. Default map lines carry a
   * sys:/etc/nis/ path; user map lines carry the text file as entered, the comment character code
   * and a blank separator column.
   */
  private void updateServer(String serverName)throws IOException, NFSException,NamingException{

		/*
		* builds the nismake catalog and writes it to sys/etc
		* on the server through a file system naming context.
		*/
		StringBuffer packet_buffer = new StringBuffer();
		
		int map_vector_size = map_vector.size();
          
		// the first ten rows are the default maps
		for(int i=0; i < 10; i++){
 
			// get the checkbox on the table
             
			// if row set this map for processing
			Boolean val = (Boolean)(((JTable)def_map_panel.defaultMapTable).getValueAt(i, 0));

			if(val.booleanValue()){

				// get this mapinfo object from the map vector at that index
				MapInfo tempMap = (MapInfo)map_vector.elementAt(i);

				// now build a string buffer out of this entire object
				packet_buffer.append(tempMap.mapName + "\t");
				// Default map text files are always placed under sys:/etc/nis/.
				packet_buffer.append("sys:/etc/nis/" + tempMap.textFile + "\t");
               
				if(tempMap.isSecure){
					packet_buffer.append(NFSMigrationResources.getString("Secure") + "\t");
				}
				else{
					packet_buffer.append("\t");
				}

				if(tempMap.replaceUpdateMerge == 1){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Replace")) + "\t");
				}
				else if(tempMap.replaceUpdateMerge == 2){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Update")) + "\t");
				}
				else{
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Merge")) + "\t");
				}

				
				if(tempMap.mapName.equalsIgnoreCase(NFSMigrationResources.getString("Passwd"))){
					packet_buffer.append("-u " + tempMap.uid + "\t");
				}
				         
				// new line charater for each map needs to be done
				packet_buffer.append("\n");

			}
		}

		for(int i=10; i < map_vector_size; i++){

			// get the checkbox on the table
             
			// if row set this map for processing
			Boolean val = (Boolean)(((JTable)other_map_panel.otherMapTable).getValueAt(i - 10, 0));
             
			if(val.booleanValue()){

				// get this mapinfo object from the map vector at that index
				MapInfo tempMap = (MapInfo)otherMapVector.elementAt(i - 10);

				// now build a string buffer out of this entire object
				packet_buffer.append(tempMap.mapName + "\t");
				packet_buffer.append(tempMap.textFile + "\t");

				if(tempMap.isSecure){
					packet_buffer.append(NFSMigrationResources.getString("Secure") + "\t");
				}
				else{
					packet_buffer.append("\t");
				}
                
				if(tempMap.replaceUpdateMerge == 1){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Replace")) + "\t");
				}
				else if(tempMap.replaceUpdateMerge == 2){
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Update")) + "\t");
				}
				else{
					packet_buffer.append(Loc.removeHotChar(NFSMigrationResources.getString("Merge")) + "\t");
				}
                
				// Same rule as preparePacket: the comment string must hold a non-blank character.
				packet_buffer.append((int)tempMap.commentChar.trim().charAt(0));
				packet_buffer.append("\t");
				packet_buffer.append(" ");
				packet_buffer.append("\t");
									
				// new line charater for each map needs to be done
				packet_buffer.append("\n");

			}
		} 

		Hashtable connect_hash = new Hashtable();

		connect_hash.put(Context.INITIAL_CONTEXT_FACTORY, 	"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		// The provider URL points at the server's sys/etc directory, e.g. "SRV1/sys/etc", and
		// lookup("") returns that directory itself.
		connect_hash.put(Context.PROVIDER_URL, serverName + "/" + "sys/etc");
		InitialContext ctx = new InitialContext(connect_hash);
		RandomAccess rfile = null;
		try {
		// The existing nismake is removed before the new one is written, so the catalog never
		// keeps lines from an earlier run.
		Object objRef= ctx.lookup("");
		((Context)objRef).destroySubcontext("nismake");

		// The file is only written when the directory object supports data access; otherwise
		// nothing is written.
		if (objRef instanceof DataAccessable) {

			rfile = new NRandomAccessFile("nismake", (DataAccessable)objRef);

			rfile.writeBytes(packet_buffer.toString());
		}
		} finally {
		try {
		// Close only when the file was opened above.
		if (rfile != null) {
				rfile.close();
		}
		} finally {
			ctx.close();
		}
		}
  }
    
  void displayMapStatus(String packet){    
        
     // The status frame gets no parent and is created with true as its third argument.
     MapStatusFrame map_status_frame = new MapStatusFrame(null, NFSMigrationResources.getString("MapStatus"), true, packet);

	 map_status_frame.addWindowListener(new WindowAdapter(){
		 public void windowClosing(WindowEvent e){
		 }
	 });

	 // pack before setVisible so the frame opens at its preferred size.
	 map_status_frame.pack();
    
	 map_status_frame.setVisible(true);
   }
    
}

/*
 * Loads trap definitions from an ini file into a TrapDataModel and shows them in a traps table,
 * with a second table bound to the model's tbvd. Buttons act on the selected traps or on all of
 * them: they send them over IP through a shared TrapGenerator, inject them as alarms into an
 * AMServer, or store them on the server through AMTrapData. Selecting a row in the traps table
 * calls back into the dialog, which passes the row on to the model. Loading another file replaces
 * the model, then rebinds both tables and refills the enterprise and destination fields from the
 * new base data. Pressing Done or closing the window disposes the dialog and exits the JVM.
 */
package com.novell.managewise.am.util;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.api.AMTrapData;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmTrapData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;

/**
 * The dialog itself is the action listener for all nine buttons and tells them apart by event
 * source. The content pane uses a null layout, so every control sits at fixed pixel bounds set in
 * the constructor.
 */
public class TrapGeneratorDialog extends JDialog implements java.awt.event.ActionListener
{

    /**
     * Forwards a window-closing event to the dialog only when that dialog is the event's source,
     * so events from other windows are ignored.
     */
    static class SymWindow extends java.awt.event.WindowAdapter
    {
		private TrapGeneratorDialog dialog; 
		
        public void windowClosing(java.awt.event.WindowEvent event) {
            Object object = event.getSource();
            if (object == dialog)
                dialog.JDialog1_WindowClosing(event);
        }
		SymWindow(TrapGeneratorDialog adaptee) {
			this.dialog = adaptee;
		}
    }
    
        /**
         * Traps table over a TrapDataModel that reports changes of the selected row to the owning
         * dialog.
         */
        static class TrapDataList extends NJTable 
        {
    		private TrapGeneratorDialog dialog; 
            
            /**
             * Last row reported to the dialog; -1 means none yet, so the first selection, even of
             * row 0, is reported. loadFile resets it so that the same row index in a new model is
             * reported again.
             */
            int prevSelIndex;
            /**
             * Model used to map selected rows to traps. It must match the model the table shows,
             * which is why loadFile updates both together.
             */
            TrapDataModel td;
            
            public TrapDataList(TrapGeneratorDialog dialog, TrapDataModel t)
            {
                super(t);
                this.dialog  = dialog  ;
                prevSelIndex = -1;
                td = t;
                // With column auto-creation off, Swing does not rebuild the columns when loadFile
                // calls setModel, so the existing column setup is kept.
                setAutoCreateColumnsFromModel(false);
                setAutoResizeMode(AUTO_RESIZE_OFF);
                setShowGrid(true);
            }
            
            /**
             * Maps each selected row index to its trap through td, in the order getSelectedRows
             * returns them. With no selection it returns an empty Vector rather than null.
             */
            public Vector getSlectedTraps()
            {
                int selRows[] = getSelectedRows();
                Vector r = new Vector();
                for (int i = 0; i < selRows.length; i++)
                    r.addElement(td.getTrapAt(selRows[i]));
                return r;
            }
            
            /**
             * Calls trapSelected only when the lead row differs from the last one reported and is
             * not negative. Clicking row 2 twice reports it once. Clearing the selection (row -1)
             * is ignored and leaves prevSelIndex unchanged, so selecting row 2 again afterwards is
             * not reported.
             */
            public void valueChanged(ListSelectionEvent e)
            {
                super.valueChanged(e);
                int s = getSelectedRow();
                if (s == prevSelIndex || s < 0)
                    return;
                dialog.trapSelected(s);
                prevSelIndex = s;
            }
        }

        /**
         * Second table, set up like the traps table, with no selection handling of its own.
         */
        static class TrapVarBindDataList extends NJTable
        {
    		private TrapGeneratorDialog dialog; 
            
            int prevSelIndex;
            public TrapVarBindDataList(TrapGeneratorDialog dialog, TrapVarBindDataModel t)
            {
                super(t);
                this.dialog  = dialog  ;
                prevSelIndex = -1;
                setAutoCreateColumnsFromModel(false);
                setAutoResizeMode(AUTO_RESIZE_OFF);
                setShowGrid(true);
            }
        }


        TrapDataModel       trapModel;
        TrapDataList        trapList;
        TrapVarBindDataList trapVarBindList;
        /**
         * Shared by every sendTraps call, which starts and stops it around each batch.
         */
        TrapGenerator tg = new TrapGenerator(2);
        /**
         * Created on first use in injectAlarms and set back to null after an AMException there.
         */
        AMServer amserver;
    /**
     * The ini file is read before the tables are built because both table constructors take the
     * model, and the second takes the model's tbvd.
     */
    public TrapGeneratorDialog(String fileName)
    {
        trapModel = new TrapDataModel();
        trapModel.readTrapIniFile(fileName);
        trapList = new TrapDataList(this, trapModel);
        trapVarBindList = new TrapVarBindDataList(this, trapModel.tbvd);
		
	//{{INIT_CONTROLS
	getContentPane().setLayout(null);
	// This goes through the overridden setVisible; with false it skips the relocation.
	setVisible(false);
	setSize(590,450);
	loadFileLabel = new JLabel();
	loadFileLabel.setText("Load file:");
	loadFileLabel.setBounds(24,1,84,24);
	loadFileLabel.setFont(new Font("Dialog", Font.BOLD, 12));
	loadFileLabel.setForeground(new Color(0x666699));
	loadFileLabel.setBackground(new Color(0xcccccc));
	getContentPane().add(loadFileLabel);
	loadFile = new JTextField();
	NConeFactory.makeRelation( loadFileLabel, loadFile );
	loadFile.setMargin(new Insets(0, 0, 0, 0));
	loadFile.setBounds(24,25,274,27);
	loadFile.setFont(new Font("SansSerif", Font.PLAIN, 12));
	loadFile.setForeground(new Color(0x000000));
	loadFile.setBackground(new Color(0xffffff));
	getContentPane().add(loadFile);
	// The Load button reads the file name back from this field, so editing it chooses the file
	// that is loaded next.
	loadFile.setText(fileName);
	snmpVersioLabel = new JLabel();
	snmpVersioLabel.setText("SNMP Version:");
	snmpVersioLabel.setBounds(306,1,84,24);
	snmpVersioLabel.setFont(new Font("Dialog", Font.BOLD, 12));
	snmpVersioLabel.setForeground(new Color(0x666699));
	snmpVersioLabel.setBackground(new Color(0xcccccc));
	getContentPane().add(snmpVersioLabel);
	snmpVersion = new JComboBox();
	NConeFactory.novellJComboBox(snmpVersion,snmpVersioLabel.getText(),"This is a combo box");
	snmpVersion.setBounds(306,25,150,27);
	snmpVersion.setFont(new Font("SansSerif", Font.PLAIN, 12));
	snmpVersion.setForeground(new Color(0x000000));
	snmpVersion.setBackground(new Color(0xffffff));
	// sendTraps compares the selected item with VERSION_2 to pick SNMP version 2; anything else
	// counts as version 1.
	snmpVersion.addItem(VERSION_1);
	snmpVersion.addItem(VERSION_2);
	getContentPane().add(snmpVersion);
	enterpriseLabel = new JLabel();
	enterpriseLabel.setText("Enterprise:");
	enterpriseLabel.setBounds(24,59,84,24);
	enterpriseLabel.setFont(new Font("Dialog", Font.BOLD, 12));
	enterpriseLabel.setForeground(new Color(0x666699));
	enterpriseLabel.setBackground(new Color(0xcccccc));
	getContentPane().add(enterpriseLabel);
	enterprise = new JTextField();
	NConeFactory.makeRelation( enterpriseLabel, enterprise );
	enterprise.setMargin(new Insets(0, 0, 0, 0));
	enterprise.setBounds(24,83,270,27);
	enterprise.setFont(new Font("SansSerif", Font.PLAIN, 12));
	enterprise.setForeground(new Color(0x000000));
	enterprise.setBackground(new Color(0xffffff));
	getContentPane().add(enterprise);
	mwServerLabel = new JLabel();
	mwServerLabel.setText("Destination / ManageWise Server:");
	mwServerLabel.setBounds(306,59,204,24);
	mwServerLabel.setFont(new Font("Dialog", Font.BOLD, 12));
	mwServerLabel.setForeground(new Color(0x666699));
	mwServerLabel.setBackground(new Color(0xcccccc));
	getContentPane().add(mwServerLabel);
	mwServer = new JTextField();
	NConeFactory.makeRelation( mwServerLabel, mwServer );
	mwServer.setMargin(new Insets(0, 0, 0, 0));
	mwServer.setBounds(306,83,250,27);
	mwServer.setFont(new Font("SansSerif", Font.PLAIN, 12));
	mwServer.setForeground(new Color(0x000000));
	mwServer.setBackground(new Color(0xffffff));
	getContentPane().add(mwServer);
	trapsLabel = new JLabel();
	trapsLabel.setText("Traps");
	trapsLabel.setBounds(24,121,300,24);
	trapsLabel.setFont(new Font("Dialog", Font.BOLD, 12));
	trapsLabel.setForeground(new Color(0x666699));
	trapsLabel.setBackground(new Color(0xcccccc));
	getContentPane().add(trapsLabel);
	trapTable = new JScrollPane();
	trapTable.setBounds(24,145,550,100);
	trapTable.setFont(new Font("Dialog", Font.PLAIN, 12));
	trapTable.setForeground(new Color(0x000000));
	trapTable.setBackground(new Color(0xffffff));
	trapTable.getViewport().add(trapList);NConeFactory.novellJTable(trapList,"Traps","This is a table");
	getContentPane().add(trapTable);
	trapVarBindsLabel = new JLabel();
	trapVarBindsLabel.setText("Trap Var binds");
	trapVarBindsLabel.setBounds(24,254,228,24);
	trapVarBindsLabel.setFont(new Font("Dialog", Font.BOLD, 12));
	trapVarBindsLabel.setForeground(new Color(0x666699));
	trapVarBindsLabel.setBackground(new Color(0xcccccc));
	getContentPane().add(trapVarBindsLabel);
	trapVarTable = new JScrollPane();
	trapVarTable.setBounds(24,280,430,100);
	trapVarTable.setFont(new Font("Dialog", Font.PLAIN, 12));
	trapVarTable.setForeground(new Color(0x000000));
	trapVarTable.setBackground(new Color(0xffffff));
	trapVarTable.getViewport().add(trapVarBindList);NConeFactory.novellJTable(trapVarBindList,"Trap Var binds","This is a table");
	getContentPane().add(trapVarTable);
	trapBtn = new JButton();
	trapBtn.setText("Trap");
	NConeFactory.novellJButton(trapBtn,"Trap","This is a button");
	// actionPerformed matches on the source component rather than on the action command, so the
	// many buttons sharing "Edit..." do not clash.
	trapBtn.setActionCommand("Generate Trap");
	trapBtn.setBounds(25,395,60,26);
	trapBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	trapBtn.setForeground(new Color(0x000000));
	trapBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(trapBtn);
	trapAllBtn = new JButton();
	trapAllBtn.setText("All Traps");
	NConeFactory.novellJButton(trapAllBtn,"All Traps","This is a button");
	trapAllBtn.setActionCommand("Generate All Traps");
	trapAllBtn.setBounds(90,395,90,26);
	trapAllBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	trapAllBtn.setForeground(new Color(0x000000));
	trapAllBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(trapAllBtn);
	alarmBtn = new JButton();
	alarmBtn.setText("Alarm");
	NConeFactory.novellJButton(alarmBtn,"Alarm","This is a button");
	alarmBtn.setActionCommand("Inject Alarm");
	alarmBtn.setBounds(185,395,70,26);
	alarmBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	alarmBtn.setForeground(new Color(0x000000));
	alarmBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(alarmBtn);
	allAlarmsBtn = new JButton();
	allAlarmsBtn.setText("All Alarms");
	NConeFactory.novellJButton(allAlarmsBtn,"All Alarms","This is a button");
	allAlarmsBtn.setActionCommand("Inject All Alarms");
	allAlarmsBtn.setBounds(260,395,100,26);
	allAlarmsBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	allAlarmsBtn.setForeground(new Color(0x000000));
	allAlarmsBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(allAlarmsBtn);
	populateBtn = new JButton();
	populateBtn.setText("Populate");
	NConeFactory.novellJButton(populateBtn,"Populate","This is a button");
	populateBtn.setActionCommand("Edit...");
	populateBtn.setBounds(365,395,90,26);
	populateBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	populateBtn.setForeground(new Color(0x000000));
	populateBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(populateBtn);
	populateAllBtn = new JButton();
	populateAllBtn.setText("Populate All");
	NConeFactory.novellJButton(populateAllBtn,"Populate All","This is a button");
	populateAllBtn.setActionCommand("Edit...");
	populateAllBtn.setBounds(460,395,110,26);
	populateAllBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	populateAllBtn.setForeground(new Color(0x000000));
	populateAllBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(populateAllBtn);
	loadBtn = new JButton();
	loadBtn.setText("Load");
	NConeFactory.novellJButton(loadBtn,"Load","This is a button");
	loadBtn.setActionCommand("Edit...");
	loadBtn.setBounds(485,285,75,26);
	loadBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	loadBtn.setForeground(new Color(0x000000));
	loadBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(loadBtn);
	newBtn = new JButton();
	newBtn.setText("New...");
	NConeFactory.novellJButton(newBtn,"New...","This is a button");
	newBtn.setActionCommand("Edit...");
	newBtn.setBounds(485,320,75,26);
	newBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	newBtn.setForeground(new Color(0x000000));
	newBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(newBtn);
	doneBtn = new JButton();
	doneBtn.setText("Done");
	NConeFactory.novellJButton(doneBtn,"Done","This is a button");
	doneBtn.setActionCommand("Edit...");
	doneBtn.setBounds(485,355,75,26);
	doneBtn.setFont(new Font("Dialog", Font.BOLD, 12));
	doneBtn.setForeground(new Color(0x000000));
	doneBtn.setBackground(new Color(0xcccccc));
	getContentPane().add(doneBtn);
	// A button without this registration would do nothing when pressed, because actionPerformed is
	// the only handler.
	populateAllBtn.addActionListener(this);
	populateBtn.addActionListener(this);
	doneBtn.addActionListener(this);
	loadBtn.addActionListener(this);
	newBtn.addActionListener(this);
	trapBtn.addActionListener(this);
	trapAllBtn.addActionListener(this);
	alarmBtn.addActionListener(this);
	allAlarmsBtn.addActionListener(this);
	//}}
	
	setTitle("Trap/Alarm Generator");
	//{{REGISTER_LISTENERS
	
	addWindowListener(new SymWindow(this));
	//}}

	TrapBaseData tbd = trapModel.getTrapBase();
	// If no base data was read, the enterprise field stays empty and the destination field keeps
	// the text it was created with.
	if (tbd != null)
	    {
		enterprise.setText(tbd.enterprise);
		mwServer.setText(tbd.destination);
	    }
    }

	/**
	 * Puts the dialog at screen position 50,50 each time it is shown, then shows or hides it as
	 * usual.
	 */
	public void setVisible(boolean b) {
		if (b)
			setLocation(50, 50);
		super.setVisible(b);
	}

	/**
	 * Needs the ini file path as its first argument; without one it prints usage and returns
	 * without opening a window.
	 */
	static public void main(String args[]) {
		if (args.length < 1) {
			System.out.println("Usage: Java TrapGeneratorDialog <ini file name>");
			return;
		}
			
		
		
        (new TrapGeneratorDialog(args[0])).setVisible(true);

    }
	
    /**
     * Insets are only known once the native peer exists, so the size is read before
     * super.addNotify and grown by the insets afterwards. Every content-pane child is then shifted
     * by the left and top insets. For example, with insets of 4 on the left, right and bottom and
     * 23 on top, 590x450 becomes 598x477 and the Trap button moves from 25,395 to 29,418. The flag
     * keeps a second addNotify from shifting the controls again.
     */
    public void addNotify() {
	    // Record the size of the window prior to calling parents addNotify.
	    java.awt.Dimension d = getSize();

	    super.addNotify();

	    if (fComponentsAdjusted)
	    	return;
	    // Adjust components according to the insets
	    setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
	    java.awt.Component components[] = getContentPane().getComponents();
	    for (int i = 0; i < components.length; i++) {
	        java.awt.Point p = components[i].getLocation();
	        p.translate(getInsets().left, getInsets().top);
	        components[i].setLocation(p);
	    }
	    fComponentsAdjusted = true;
    }
	
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
	
	//{{DECLARE_CONTROLS
	javax.swing.JLabel trapsLabel;
	javax.swing.JLabel trapVarBindsLabel;
	javax.swing.JButton trapBtn;
	javax.swing.JButton trapAllBtn;
	javax.swing.JButton alarmBtn;
	javax.swing.JButton allAlarmsBtn;
	javax.swing.JLabel enterpriseLabel;
	javax.swing.JTextField enterprise;
	javax.swing.JLabel mwServerLabel;
	javax.swing.JTextField mwServer;
	javax.swing.JButton doneBtn;
	javax.swing.JButton loadBtn;
	javax.swing.JButton newBtn;
	/**
	 * Public, static and not final, so the items added to the combo box and the value sendTraps
	 * compares against come from these fields as they are at the time of use.
	 */
	public static String VERSION_1 = "Version 1";
	public static String VERSION_2 = "Version 2";
	javax.swing.JScrollPane trapTable;
	javax.swing.JScrollPane trapVarTable;
	javax.swing.JButton populateBtn;
	javax.swing.JButton populateAllBtn;
	javax.swing.JLabel loadFileLabel;
	javax.swing.JTextField loadFile;
	javax.swing.JComboBox snmpVersion;
	javax.swing.JLabel snmpVersioLabel;
	//}}
	int version = 1;
    /**
     * Called from the traps table's selection listener; passes the row on to the current model.
     */
    public void trapSelected(int row)
    {
        if (this.trapModel != null)
            trapModel.trapSelected(row);
    }

    /**
     * Closing the window ends the whole program, not only this dialog.
     */
    void JDialog1_WindowClosing(java.awt.event.WindowEvent event)
    {
		setVisible(false);
		dispose();
		
		System.exit(0);
    }
    
    /**
     * Trap does nothing when no row is selected, while Alarm and Populate go ahead with an empty
     * list and still connect to the server. Load reads the file named in the load field, and New
     * has no action.
     */
    public void actionPerformed(java.awt.event.ActionEvent event)
    {
        if (event.getSource() == doneBtn) {
			dispose();
		    System.exit(0);
	    }
        else if (event.getSource() == trapBtn) {
            Vector traps = trapList.getSlectedTraps();
            if (traps.size() > 0)
				sendTraps(traps);
        } 
        else if (event.getSource() == trapAllBtn) {
            sendTraps(trapModel.getAllTraps());
        }
        else if (event.getSource() == populateBtn) {
            populateTraps(trapModel.getTrapBase(), trapList.getSlectedTraps(), mwServer.getText());
        }
        else if (event.getSource() == populateAllBtn) {
            populateTraps(trapModel.getTrapBase(), trapModel.getAllTraps(), mwServer.getText());
        }
        else if (event.getSource() == alarmBtn) {
            injectAlarms(trapList.getSlectedTraps());
        }
        else if (event.getSource() == allAlarmsBtn) {
            injectAlarms(trapModel.getAllTraps());
        }
        else if (event.getSource() == loadBtn) {
            loadFile(loadFile.getText());
            trapModel.fireTableDataChanged();
        }
        else if (event.getSource() == newBtn) {
		}

	}

	/**
	 * A null selection or any item other than VERSION_2 gives version 1. The same version is
	 * passed to tg.start and tg.stop around the loop, and each trap is sent with the model's base
	 * data to the host currently typed in the destination field, so edits to that field apply
	 * without reloading.
	 */
	private void sendTraps(Vector traps)
	{
		String version = (String)snmpVersion.getSelectedItem();
		this.version = 1;
		if (version != null) {
			if (version.equals(VERSION_2))
				this.version = 2;
		}
		tg.start(this.version);
		for (int i = 0; i < traps.size(); i++) 
			tg.generateTrapOverIP(trapModel.getTrapBase(), (TrapData)traps.elementAt(i), mwServer.getText());
		tg.stop(this.version);
	}

	/**
	 * Replaces the model with an empty one; the tables stay bound to the old model until loadFile
	 * rebinds them.
	 */
	private void clear()
	{
		this.trapModel = null;
		this.trapModel = new TrapDataModel();
		trapModel.fireTableDataChanged();
	}

	/**
	 * The order matters: the new model is filled first, then both tables, td and prevSelIndex are
	 * switched to it before change events are fired. If td were left on the old model,
	 * getSlectedTraps would map rows to traps from the previous file.
	 */
	private void loadFile(String fileName)
	{
		clear();
		trapModel.readTrapIniFile(fileName);
		System.out.println("New trap file loaded");
		TrapBaseData tbd = trapModel.getTrapBase();
		this.trapList.setModel(trapModel);
		this.trapList.td = trapModel;
		this.trapList.prevSelIndex = -1;
		this.trapVarBindList.setModel(trapModel.tbvd);
		trapModel.fireTableDataChanged();
		trapModel.tbvd.fireTableDataChanged();

		// When the new file gives no base data, the enterprise and destination fields keep their
		// previous text.
		if (tbd != null)
		{
			enterprise.setText(tbd.enterprise);
			mwServer.setText(tbd.destination);
		}

	}
	
    /**
     * The AMServer is created on first use and reused. An AMException at any point skips the
     * remaining alarms, disconnects and drops the instance, so the next call builds a fresh
     * one. An empty list still connects and disconnects.
     */
    private void injectAlarms(Vector tds)
    {
        if (amserver == null)
            amserver = new AMServer();
        try {
			// Connects on every call, to whatever host is in the destination field at that moment.
			amserver.connect(mwServer.getText());
	        for (int i = 0; i < tds.size(); i++) {
	            Alarm alarm = TrapIniFile.createAlarm((TrapData)tds.elementAt(i));
	            // Each alarm is stamped with the current time in milliseconds when it is injected,
	            // not with a time taken from the file.
	            alarm.alarm_time = System.currentTimeMillis();
	            amserver.injectAlarm(null, alarm);
	        }
			// Reached only when every alarm was injected without an AMException.
			amserver.disconnect();
		}
		catch(AMException exception)
		{
		    try { amserver.disconnect(); } catch(Exception e) { }
		    amserver = null;
		}
    }
    
    /**
     * Replaces each trap's stored data on the server: any earlier entry with the same trap OID is
     * deleted before the new one is added. Errors are only printed or swallowed; an AMException
     * outside the delete stops the loop and then closes the connection.
     */
    public static void populateTraps(TrapBaseData tbd, Vector tds, String mwserver)
    {
        // A new AMTrapData is created for each call; being static, the method uses no dialog
        // state, and the caller passes in the destination text.
        AMTrapData amtrapdata = new AMTrapData();
		try {
			amtrapdata.connect(mwserver);
	        for (int i = 0; i < tds.size(); i++) {
	            AlarmTrapData atd = TrapIniFile.createAlarmTrapData(tbd, (TrapData)tds.elementAt(i));
				try {
					// A failing delete is swallowed so that the add below is still tried for this
					// trap.
					amtrapdata.deleteTrapData(atd.trapOID);
					System.out.println("\nDeleted the previous data...");
				} catch(AMException ex) {
				}
	            // A return of 0 is treated as failure and only printed; the loop goes on with the
	            // next trap.
	            if (amtrapdata.addTrapData(atd) == 0) {
	                System.out.println("addTrapData : Failed..");
				}
				else
					System.out.println("addTrapData Succeeded..");
			}
			// Reached only if no AMException escaped the loop; otherwise the catch below closes
			// the connection.
			amtrapdata.disconnect();
		}
		catch(AMException ex) {
			try { amtrapdata.disconnect(); } catch(Exception e) { }
		}
    }
	
}

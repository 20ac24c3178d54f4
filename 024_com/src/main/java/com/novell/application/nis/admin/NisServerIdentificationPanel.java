/*
 * Shows and edits the NIS server settings kept in NisConfig: the map refresh time in hours, the
 * log file path, the maximum number of log messages, the log level and the interdomain resolution
 * flag. layoutControls creates every control, so it must run before readData or saveData, which
 * read and write those fields. readData converts each stored value into its control's form, and
 * saveData converts the controls back, writes each value with setParam and then calls flushCache.
 * The action, key and list-selection handlers report edits by calling propertyBook.setModified;
 * the key and list handlers then remove themselves.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.naming.NamingException;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class NisServerIdentificationPanel extends AdminPage implements ActionListener, KeyListener, MvedListener, ListSelectionListener {
	private boolean initialResolution = false;
	/**
	 * Parameter names passed to NisConfig.getParam and NisConfig.setParam in readData and
	 * saveData.
	 */
	private final static String INTERDOMAIN_RESOLUTION = "INTERDOMAIN_RESOLUTION";
	private final static String MAP_REFRESH_DEFAULT = "MAP_REFRESH_DEFAULT";
	private final static String LOG_FILE_PATH = "LOG_FILE_PATH";
	private final static String MAX_LOG_MSG = "MAX_LOG_MSG";
	private final static String NIS_LOG_LEVEL = "NIS_LOG_LEVEL";

	private JCheckBox resolutionCB;
	private NIntTextField refreshTF;
	private NTextField hostName;
	private NTextField logFilePath;
	private NIntTextField maxLogMsg;
        /**
         * Log level selector, created in layoutControls; its selected index is converted to the
         * stored bit mask in saveData.
         */
        private JList ErrorLevel;

        /**
         * The order is fixed: index 0 to 4 pair with the stored log levels 0, 1, 2, 4 and 7 in
         * readData and saveData, so reordering these entries changes what is saved.
         */
        private String[] logLevels = {
            Nis.getString("NONE"),
            Nis.getString("LOGERROR"),
            Nis.getString("WARNING"),
            Nis.getString("INFORMATIONAL"),
            Nis.getString("ALL")
            };

        private Rights[] rights;

	public NisServerIdentificationPanel( InitSnapinInfo info,
											AdminPageSnapin snapin,
											NSObject nsObj)
	{
		super( info, snapin, nsObj );

		setLayout( new BorderLayout() );
	}

	public void setActive(boolean active)
	{
		super.setActive(active);
	}
	
	public boolean killActive()
	{
		return super.killActive();
	}

	public void shutdownSnapin()
	{
		  super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		return null;
	}

	protected void checkRights() throws SPIException {
	}

	protected void layoutControls()
	{
		resolutionCB    = new JCheckBox();
		refreshTF	    = new NIntTextField(5, 2400L);
		logFilePath		= new NTextField(15);
		maxLogMsg		= new NIntTextField(5, 10000L);

		// The checkbox reports through actionPerformed and the three text fields through
		// keyPressed; both mark the page modified.
		resolutionCB.addActionListener(this);
		refreshTF.addKeyListener(this);
		logFilePath.addKeyListener(this);
		maxLogMsg.addKeyListener(this);

                // Returning false from isManagingFocus lets Tab move focus out of the list instead
                // of the list consuming it.
                ErrorLevel = new JList(logLevels) {

                    public boolean isManagingFocus() {
                        return false;
                    }
                };

            // Only one row shows inside the scroll pane, so readData scrolls the selected level
            // into view.
            ErrorLevel.setVisibleRowCount(1);
            ErrorLevel.addListSelectionListener(this);

		JPanel lpConfigPanel = new JPanel(new BorderLayout(10, 10));

		// Both columns use the same six-row grid and gaps, so row n of the labels lines up with
		// row n of the controls; five rows are filled on each side.
		JPanel leftPanel = new JPanel(new GridLayout(6, 1, 10, 10));
		JLabel labelName = new JLabel();
		Loc.setText(labelName, refreshTF, Nis.getString("MAP_REFRESH_TIME"));
		leftPanel.add(labelName);
		labelName = new JLabel();
		Loc.setText(labelName, logFilePath, Nis.getString("LOG_FILE_PATH"));
		leftPanel.add(labelName);
		labelName = new JLabel();
		Loc.setText(labelName, maxLogMsg, Nis.getString("MAX_LOG_MSG"));
		leftPanel.add(labelName);
		labelName = new JLabel();
                Loc.setText(labelName, ErrorLevel, Nis.getString("NIS_LOG_LEVEL"));
		leftPanel.add(labelName);
		Loc.setText(resolutionCB, Nis.getString("INTERDOMAIN_RESOLUTION"));
		leftPanel.add(resolutionCB);

		JPanel rightPanel = new JPanel(new GridLayout(6, 1, 10, 10));
		JPanel gridPanel = new JPanel(new BorderLayout(5, 0));
		gridPanel.add(refreshTF, BorderLayout.CENTER);

		gridPanel.add(new JLabel(Nis.getString("HOURS")), BorderLayout.EAST);

		rightPanel.add(gridPanel);

		gridPanel = new JPanel(new BorderLayout(5, 0));
		gridPanel.add(logFilePath, BorderLayout.CENTER);
		rightPanel.add(gridPanel);

		gridPanel = new JPanel(new BorderLayout(5, 0));
		gridPanel.add(maxLogMsg, BorderLayout.CENTER);
		rightPanel.add(gridPanel);

                JPanel erPanel = new JPanel(new BorderLayout(5, 0));
                // WEST keeps the list at its preferred width instead of stretching it across the
                // column.
                erPanel.add(new JScrollPane(ErrorLevel), BorderLayout.WEST);
                JPanel errPanel = new JPanel(new BorderLayout(5, 0));
                errPanel.add(erPanel, BorderLayout.CENTER);
                rightPanel.add(errPanel);

                // Empty filler in the fifth right-hand row, opposite the checkbox, keeps the two
                // columns aligned.
                JPanel blankPanel = new JPanel(new BorderLayout(5, 0));
                blankPanel.add(new Canvas(), BorderLayout.CENTER);
		rightPanel.add(blankPanel);

		lpConfigPanel.add(leftPanel, BorderLayout.WEST);
		lpConfigPanel.add(rightPanel, BorderLayout.CENTER);

		add(lpConfigPanel, BorderLayout.NORTH);

	}

	protected void readData()
	{
		try 
		{
			// the refresh interval is stored as "hours:minutes:seconds"; only the hours are shown
			String flush_Interval = new String(NisConfig.getParam(MAP_REFRESH_DEFAULT).toString());
                        // Only the first token is parsed, so "12:00:00" shows 12; a non-numeric
                        // first token throws NumberFormatException, which the catch blocks below
                        // do not handle.
                        StringTokenizer st = new StringTokenizer(flush_Interval,":");
			refreshTF.setIntValue(new Integer(st.nextToken()));
			logFilePath.setText(NisConfig.getParam(LOG_FILE_PATH).toString());
                        // The log count and log level must come back as Integer objects, or the
                        // casts throw ClassCastException.
                        maxLogMsg.setIntValue(((Integer)NisConfig.getParam(MAX_LOG_MSG)).intValue());
                        int currlog = ((Integer)NisConfig.getParam(NIS_LOG_LEVEL)).intValue();
                    // Stored 0, 1, 2 and 4 select NONE, LOGERROR, WARNING and INFORMATIONAL; any
                    // other value, such as the 7 that saveData writes for ALL, selects ALL. The
                    // true argument scrolls the one-row list to the choice.
                    if (currlog == 0)
                        ErrorLevel.setSelectedValue(logLevels[0], true);
                    else if (currlog == 0x00000001)
                        ErrorLevel.setSelectedValue(logLevels[1], true);
                    else if (currlog == 0x00000002)
                        ErrorLevel.setSelectedValue(logLevels[2], true);
                    else if (currlog == 0x00000004)
                        ErrorLevel.setSelectedValue(logLevels[3], true);
                    else
                        ErrorLevel.setSelectedValue(logLevels[4], true);

                // Any nonzero stored value checks the box; saveData writes only 1 or 0 back.
                if(((Integer)NisConfig.getParam(INTERDOMAIN_RESOLUTION)).intValue() == 0)
					resolutionCB.setSelected(false);
				else
					resolutionCB.setSelected(true);
		}
		catch(NamingException ne)
		{
			// Controls set before the failing read keep their new values; later ones keep whatever
			// they held before.
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), new StringBuffer(String.valueOf(NamespaceRes.getString("FailedToGet")))
					.append(NamespaceRes.getString("NamingException")).toString(), 3).setVisible(true);
		}
		catch(IOException ie)
		{
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), NamespaceRes.getString("IOException"), 3).setVisible(true);
		}
	}

	public boolean saveData()
	{
		try 
		{
			// Rebuilds the format readData parses: hours "12" becomes "12:00:00", so minutes and
			// seconds are always saved as zero.
			StringBuffer flushInterval = new StringBuffer(refreshTF.getText());
			flushInterval.append(":00:00");
			NisConfig.setParam(MAP_REFRESH_DEFAULT,flushInterval.toString());
			NisConfig.setParam(LOG_FILE_PATH,logFilePath.getText());
                        NisConfig.setParam(MAX_LOG_MSG,new Integer(maxLogMsg.getIntValue()));
                        // list index to log level bit mask
                        int errLog = 0;
                        // Inverse of the mapping in readData; index 4 (ALL) and no selection
                        // (index -1) both fall through to 7, the three lower bits combined.
                        if(ErrorLevel.getSelectedIndex() == 0)
                            errLog = 0;
                        else if(ErrorLevel.getSelectedIndex() == 1)
                            errLog = 0x00000001;
                        else if(ErrorLevel.getSelectedIndex() == 2)
                            errLog = 0x00000002;
                        else if(ErrorLevel.getSelectedIndex() == 3)
                            errLog = 0x00000004;
                        else
                            errLog = 0x00000007;

                        NisConfig.setParam(NIS_LOG_LEVEL,new Integer(errLog));


			if (resolutionCB.isSelected())
				NisConfig.setParam(INTERDOMAIN_RESOLUTION,new Integer(1));
			else
				NisConfig.setParam(INTERDOMAIN_RESOLUTION,new Integer(0));

			// Runs only after every setParam succeeded; an exception from any earlier write skips
			// it and makes saveData return false.
			NisConfig.flushCache();
		} 
		catch (NamingException ne) 
		{
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), NamespaceRes.getString("NamingException"), 3).setVisible(true);
			return false;
		} 
		catch (IOException ie) 
		{
			new NMsgBox(NFS.shell.getShellFrame(), NamespaceRes.getString("NFSAdmin"), NamespaceRes.getString("IOException"), 3).setVisible(true);
			return false;
		}
		// Returns true only when every parameter was written and flushCache ran.
		return true;
	}

	public void actionPerformed(ActionEvent evt)
	{
		// Only the interdomain checkbox is registered for action events, but the source is still
		// checked.
		if (evt.getSource() == resolutionCB)
			propertyBook.setModified(true, pageSnapin);        
	}

/**
 * Removes itself after the first selection change, so later changes don't call setModified again;
 * the page stays marked modified.
 */
public void valueChanged(ListSelectionEvent e){
	propertyBook.setModified(true, pageSnapin);        
	ErrorLevel.removeListSelectionListener(this);
}
	/**
	 * The first key pressed in any of the three fields marks the page modified, then this listener
	 * is removed from all three at once.
	 */
	public void keyPressed(KeyEvent e)
	{
		propertyBook.setModified(true, pageSnapin);        
		refreshTF.removeKeyListener(this);
		logFilePath.removeKeyListener(this);
		maxLogMsg.removeKeyListener(this);
	}

	/**
	 * Empty; KeyListener requires it, and only keyPressed is used.
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Marks the page modified in the same way as the other handlers.
	 */
	public void mvedChanged(MvedEvent e)
	{
		propertyBook.setModified(true, pageSnapin);        
	}
}

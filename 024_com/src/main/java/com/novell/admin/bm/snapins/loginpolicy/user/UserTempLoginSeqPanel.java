/*
 * Builds a property page that gives a user a temporary login window, either by showing a
 * still-valid end date or by offering a number of days from now. layoutControls creates the
 * widgets and starts with the days choice. The first setActive loads the stored value through
 * UserTempLoginSeqUIData and chooses which layout m_compositePanel shows. The listeners mark the
 * page modified only once bReady is set. On save, saveData copies the widgets into the data object
 * and putNDSData writes it, so saveData has to run first.
 */
package com.novell.admin.bm.snapins.loginpolicy.user;

import com.novell.admin.bm.common.util.Reverse;
import com.novell.admin.bm.resources.Lpo;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public final class UserTempLoginSeqPanel extends AdminPage implements ActionListener
{
	private Rights                          m_rights[];
	private boolean                         m_canModify;
	/**
	 * Holds either the days check box, day field and label, or the until check box and date field;
	 * the two create methods empty it and refill it.
	 */
	private JPanel                          m_compositePanel;
	private JCheckBox                       m_mayUseForCheckBox;
	private JCheckBox                       m_mayUseUntilCheckBox;
	private NIntTextField                   m_days;
	/**
	 * Read-only display of the stored end date; SymDocumentListener gets its events but ignores
	 * them, because only the m_days document marks the page modified.
	 */
	private NTextField                      m_until;
	private JLabel                          m_daysLB;
	/**
	 * Stays false until the first setActive has chosen a layout, so widget changes made during
	 * setup don't call setModified.
	 */
	private boolean							bReady;
	private Shell							m_shell;
	private JFrame							m_frame;

	private NDSNamespace ns = null;
	private NSObject theObject;
	private UserTempLoginSeqUIData seqUIData;

	public UserTempLoginSeqPanel(InitSnapinInfo snapinInfo,
								 AdminPageSnapin snapin,
								 NSObject obj,
								 NDSNamespace ns )
	{
		super(snapinInfo, snapin, obj);
		m_shell = snapinInfo.getShell();
		m_frame = m_shell.getShellFrame();
		setLayout(new BorderLayout());
		m_canModify = true;
		this.ns = ns;
		theObject  = obj;

		seqUIData = new UserTempLoginSeqUIData(this.ns, theObject);

		bReady = false;
	}

	public void actionPerformed(ActionEvent event)
	{
		Object object = event.getSource();
	}

	protected void checkRights() throws SPIException
	{
	}

	// Shows the "may use for N days" choice, reset to unchecked and one day
	private void createPanelFor()
	{
		// Clearing first lets this run again after the until layout has been shown.
		m_compositePanel.removeAll();
		m_compositePanel.add(m_mayUseForCheckBox);
		m_compositePanel.add(m_days);
		m_compositePanel.add(m_daysLB);

		m_mayUseForCheckBox.setSelected(false);
		m_days.setIntValue(1);

		// After children are swapped, repaint and revalidate make the panel lay out and draw the
		// new set.
		m_compositePanel.repaint();
		m_compositePanel.revalidate();
	}

	// Shows the still valid "may use until" date
	private void createPanelUntil()
	{
		m_compositePanel.removeAll();
		m_compositePanel.add(m_mayUseUntilCheckBox);
		m_compositePanel.add(m_until);

		// Left checked, updateData maps this layout to MAY_USE_UNTIL, and putNDSData then leaves
		// the stored value alone.
		m_mayUseUntilCheckBox.setSelected(true);

		m_compositePanel.repaint();
		m_compositePanel.revalidate();
	}


	public String[] getHandledAttributeNames()
	{
		return null;
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	protected void layoutControls()
	{

		m_compositePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));

		m_mayUseForCheckBox =
			NConeFactory.novellJCheckBox(
				new JCheckBox(Lpo.getString("USER_TEMP_LOG_MAY_USE_CHECK_FOR_LB")),
				Lpo.getString("USER_TEMP_LOG_MAY_USE_CHECK_FOR_LB"),
				"a check box");
		SymItemListener m_itemListener = new SymItemListener();

		m_mayUseForCheckBox.addItemListener(m_itemListener);

		m_mayUseUntilCheckBox =
			NConeFactory.novellJCheckBox(
				new JCheckBox(Lpo.getString("USER_TEMP_LOG_MAY_USE_CHECK_UNTIL_LB")),
				Lpo.getString("USER_TEMP_LOG_MAY_USE_CHECK_UNTIL_LB"),
				"a check box");

		m_mayUseUntilCheckBox.addItemListener(m_itemListener);

		m_days   =  new NIntTextField(2,1,45);
		SymDocumentListener m_documentListener = new SymDocumentListener();
		m_days.getDocument().addDocumentListener(m_documentListener);
		m_until   =  new NTextField(20);
		m_until.getDocument().addDocumentListener(m_documentListener);
		m_until.setEditable(false);
		m_daysLB =  NConeFactory.novellJLabel(
			new JLabel(Lpo.getString("USER_TEMP_LOG_DAYS_FOR_LB")),
			Lpo.getString("USER_TEMP_LOG_DAYS_FOR_LB"),
			"a label");
		NConeFactory.makeRelation(m_daysLB,m_days);

		createPanelFor();
		add(m_compositePanel);
	}

	public void outputMsg(String MsgTitle, String Msg, int MsgType)
	{
		NMsgBox mb = new NMsgBox(this, MsgTitle, Msg, MsgType);
		mb.setVisible(true);
	}

	public boolean putNDSData()
	{
		// Writes whatever updateData last placed in seqUIData.
		boolean ok = seqUIData.putNDSData();

		return ok;
	}

	protected void readData()
	{
		System.out.println("In readData");
	}


	public boolean saveData()
	{
		boolean bOK = true;

		// Only copies the widget state into seqUIData; nothing reaches the directory until
		// putNDSData.
		updateData();

		return bOK;
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);

		if(isFirstTimeShown)
		{
			// Loads only on first display, so later activations keep the user's unsaved choices.
			seqUIData.getNDSData();

			if(seqUIData.getCheckState() == UserTempLoginSeqUIData.MAY_USE_UNTIL)
			{
				long lVal = seqUIData.getTimeStamp();
				// The stored value goes through Reverse.reverseOrder before it is compared with
				// the current seconds since the epoch; updateData applies the same call before
				// storing.
				lVal = Reverse.reverseOrder(lVal);

				long currentTime = (System.currentTimeMillis() / 1000);

				// A window that has already ended gets the days layout, unchecked, so saving from
				// there sets MAY_USE_FOR_UNCHECKED, which removes the stored value.
				if(lVal > currentTime)
				{
				   Calendar cal = Calendar.getInstance();
				   cal.setTime( new Date(lVal * 1000) );


				   // Calendar.MONTH counts from 0, hence the +1; no field is zero padded, so 7
				   // minutes shows as 7, not 07.
				   String strMon   = Integer.toString( 1 + cal.get(Calendar.MONTH) );
				   String strDay   = String.valueOf( cal.get(Calendar.DATE) );
				   String strYear  = String.valueOf( cal.get(Calendar.YEAR) );
				   String strHour  = String.valueOf( cal.get(Calendar.HOUR_OF_DAY) );
				   String strMin   = String.valueOf( cal.get(Calendar.MINUTE) );
				   String strSec   = String.valueOf( cal.get(Calendar.SECOND) );
				   String strUntil = strMon + "-" + strDay + "-" + strYear +
											" " +
								 strHour + ":" + strMin + ":" + strSec;
				   m_until.setText(strUntil);

				   createPanelUntil();
				}
				else
				{
				// Date has expired
				  createPanelFor();
				}
			}
			else
			{
				createPanelFor();
			}

		   // Set only after the layout is chosen, so the check box and text changes above don't
		   // count as edits.
		   bReady = true;
		}
	}

	protected void setModified(boolean bVal)
	{
		super.propertyBook.setModified(bVal, super.pageSnapin);
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	private void updateData()
	{
		// Tested first, so an unchanged until layout maps to MAY_USE_UNTIL.
		if(m_mayUseUntilCheckBox.isSelected())
		{
			seqUIData.setCheckState(UserTempLoginSeqUIData.MAY_USE_UNTIL);
		}
		else if(m_mayUseForCheckBox.isSelected())
		{
			seqUIData.setCheckState(UserTempLoginSeqUIData.MAY_USE_FOR_CHECKED);

			// Set Time Stamp
			long currentTime = (System.currentTimeMillis() / 1000);
			// Adds whole days as seconds: 3 days gives the current time + 3*86400 = current +
			// 259200; the product is computed as int before it is added to the long.
			long timeStamp = currentTime + (m_days.getIntValue()*3600*24);

			timeStamp = Reverse.reverseOrder(timeStamp);
			seqUIData.setTimeStamp(timeStamp);

		}
		else
		  seqUIData.setCheckState(UserTempLoginSeqUIData.MAY_USE_FOR_UNCHECKED);
	}

	private void updateModify()
	{
	}

	class SymItemListener implements ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();

			if (object == m_mayUseForCheckBox)
			{
				if(bReady)
				{
					setModified(true);
				}
				if(m_mayUseForCheckBox.isSelected())
					m_days.setEnabled(true);
				else
					m_days.setEnabled(false);
			}
			else if (object == m_mayUseUntilCheckBox)
			{
				if(bReady)
				{
					setModified(true);
				}
				// Clearing the until box swaps in the days layout, with its box unchecked and a
				// count of 1, so a save then removes the stored window.
				if(event.getStateChange() == ItemEvent.DESELECTED)
					createPanelFor();
			}
		}
	}

	class SymDocumentListener implements DocumentListener
	{
		  public void changedUpdate(DocumentEvent event)
		  {
			if (event.getDocument() == m_days.getDocument() )
			{
			}
		  }

		  public void insertUpdate(DocumentEvent event)
		  {
			// Only m_days counts, and only after loading, because createPanelFor's setIntValue
			// also fires these events.
			if( (event.getDocument() == m_days.getDocument()) &&
				 bReady)
			{
			   setModified(true);
			}
		  }

		  public void removeUpdate(DocumentEvent event)
		  {
			if( (event.getDocument() == m_days.getDocument()) &&
				 bReady)
			{
			  setModified(true);
			}

		  }
	}
}

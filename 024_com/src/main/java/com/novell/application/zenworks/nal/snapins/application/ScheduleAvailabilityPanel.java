/*
 * Shows an application object's "App:Schedule" stream attribute in a SchedulerPanel and writes
 * edits back to it. checkRights fetches the user's effective rights on that attribute, and
 * layoutControls builds the panel, disabled when any right lacks modify. readData reads the stored
 * stream, and readSchedule decodes its little-endian 32-bit words into ScheduleData, mapping
 * stored type codes to scheduler types 14 and 15. Edits reach panelModified, which marks the page
 * dirty, and saveData then encodes the panel's schedule through writeSchedule into a new or
 * existing attribute. readSchedule calls schedulePanel, so layoutControls must run before it.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.nal.common.services.scheduler.schedule.ScheduleData;
import com.novell.application.zenworks.nal.common.services.scheduler.ui.SchedulerPanel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public final class ScheduleAvailabilityPanel extends AdminPage
													  implements PanelModifyListener
{
	/**
	 * Passed to SchedulerPanel as iFlags when disableControlIfNoRights finds no modify right;
	 * otherwise the panel gets 0.
	 */
	public static final int DISABLE_CONTROLS = 8;

	private SchedulerPanel schedulePanel;

	private boolean modified;
	protected String attrName = "App:Schedule";
	private NDSObjectAttribute attrib;
	private Rights rights[];
	private ObjectEntry currentUser;
	private boolean paintCalled = false;
	/**
	 * Scheduler types offered by the panel; index 0 builds the constructor's default, and
	 * readSchedule maps stored types 3 to 14 and 1 or 2 to 15.
	 */
	private int[] scheduleTypesArray = {0, 14, 15};
	private Schedule schedule = null;
	/**
	 * Number of date slots after the header in type 1, 2 and 3 records; for example 2 selected
	 * dates give 11 header words + 2 dates + 348 zero words = 361 words, or 1444 bytes.
	 */
	private final int MAX_SCHED_DAYS = 350;
	private boolean fHasModifyRights = false;
	private int iFlags = 0;

	/**
	 * Constructor for ScheduleAvailabilityPanel.
	 */
	public ScheduleAvailabilityPanel(InitSnapinInfo snapinInfo,
									 AdminPageSnapin snapin,
									 NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		modified = false;

		try
		{
			// If creation or setDefaults throws, schedule stays null, and layoutControls hands
			// that null to SchedulerPanel.
			schedule = Schedule.createSchedule( scheduleTypesArray[0] );
			schedule.setDefaults();
		} catch(Exception  e ) {
			e.printStackTrace();
			schedule = null;
		}
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive ( isFirstTimeShown );
	}

	/**
	 * Records that the page has been painted once.
	 */
	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}

		super.paint(g);
	}

	public void fixFocus()
	{
		super.fixFocus();
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * On the <code>PageSnapin</code> complete,
	 * remove itself as property change listener.
	 */
	public void shutdownSnapin()
	{
		if (attrib != null)
		{
			attrib.removePropertyChangeListener(this);
		}

		super.shutdownSnapin();
	}

	/**
	 * Return the attribute that this page looks after
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0] = attrName;

		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();

		// The cast requires the object to live in an NDS namespace; any other namespace throws
		// ClassCastException here.
		com.novell.admin.ns.nds.NDSNamespace ns = (com.novell.admin.ns.nds.NDSNamespace) (oe.getObjectType().getNamespace());

		currentUser = ns.getAuthenticatedIdentity(oe);

		String [] attributes = new String[1];
		attributes[0] = this.attrName;

		// One Rights entry per requested attribute, read later by disableControlIfNoRights.
		rights = ns.getPropertyEffectiveRights(oe, this.currentUser, attributes);
	}

	/* ---
		Disable the control for this property page if user does not
		have the right to modify
		--- */
	protected void disableControlIfNoRights()
	{
		// Starts true and is cleared by any entry that cannot modify; an empty array leaves it
		// true. checkRights must have set rights first, since a null array throws here.
		fHasModifyRights = true;

		for (int i = 0; i < this.rights.length; i++)
		{
			if( ! ((NDSPropertyRights)rights[i]).canModify() )
			{
				fHasModifyRights = false;
			}
		}
	}

	protected void layoutControls()
	{
		disableControlIfNoRights();

		if ( !fHasModifyRights )
			iFlags = DISABLE_CONTROLS;

		// Built from the constructor's default schedule; stored data replaces it later through
		// readSchedule's setSchedule call.
		schedulePanel = new SchedulerPanel( parentFrame, this.schedule, scheduleTypesArray, iFlags );
		// Registering makes every panel edit call panelModified, which is what lets saveData write
		// anything.
		schedulePanel.addPanelModifyListener(this );

		setLayout(new BorderLayout(10,10));

        // JLabel
        JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        JLabel jLabel = new JLabel(application.getString("ID_scheduleKey"));
        labelPanel.add(jLabel);
        add (labelPanel, "North");

        JPanel emptyPanel = new JPanel( new BorderLayout() );
        emptyPanel.setBorder(new EtchedBorder());

        schedulePanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        emptyPanel.add(schedulePanel, "Center");
        add(emptyPanel, "Center");
	}


	/**
	 * Read data from NDS and set the UI attributes
	 */
	protected void readData()
	{
		// set all controls to reflect the state of
		//instance variables
		this.attrib = (NDSObjectAttribute)nsObj.getAttribute(this.attrName);

		// attrib is kept for saveData, which modifies it when present and creates a new attribute
		// when it is null.
		if (this.attrib != null)
		{
			try
			{
				InputStream in = CAttribReader.readSTREAM(attrib, this);
				// A null stream means the attribute has no value yet, so the default schedule
				// stays in the panel.
				if ( in != null )
				{ //if in is null, then first time user got this page
					DataInputStream stream = new DataInputStream( in );
					readSchedule( stream );
					stream.close();
				}
			}
			catch (SPIException spi)
			{
				// Display error message
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(this.shell, spi, application.getString("ERROR"));
				msg.setVisible(true);
				this.fixFocus();
			} catch( IOException io ) {
			}
		}

	} //end readData


	private void readSchedule( DataInputStream stream )
	{
		// The wait cursor is restored at the end; each caught exception falls through to that
		// restore.
		Cursor oldCursor = this.propertyBook.getComponent().getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.propertyBook.getComponent().setCursor(newCursor);
		// create schedule

		ScheduleData sd = new ScheduleData();

		try
		{
			// Each field is 4 bytes, little-endian. The header holds type, flags, start and stop
			// date in seconds, start and stop time in seconds after midnight, spread in seconds,
			// day mask, and date count. Two words follow that are not read back: writeSchedule
			// puts 0 and a time zone offset there. Zero padding after the dates is not read.
			byte[] bSigRead = new byte[4];
			//struct for schedule from NDS
			stream.readFully( bSigRead );
			int type = Readnuint32( bSigRead );
			stream.readFully( bSigRead );
			int flags = Readnuint32(bSigRead);
			stream.readFully( bSigRead );
			int startDate = Readnuint32(bSigRead);
			stream.readFully( bSigRead );
			int stopDate = Readnuint32( bSigRead );
			stream.readFully( bSigRead );
			int startTime = Readnuint32( bSigRead );
			stream.readFully( bSigRead );
			int stopTime = Readnuint32( bSigRead );
			stream.readFully( bSigRead );
			int spreadTime = Readnuint32( bSigRead );
			stream.readFully( bSigRead );
			int dayMask = Readnuint32(bSigRead );
			stream.readFully( bSigRead );
			int numSelected = Readnuint32( bSigRead );
			// skip the two fields that follow the count
			stream.readFully( bSigRead );
			stream.readFully( bSigRead );
			int[] selectedDate = new int[numSelected];
			for( int r = 0; r < numSelected; r++ )
			{
				stream.readFully( bSigRead );
				selectedDate[r] = Readnuint32( bSigRead );
			}

			sd.m_flags = flags;
			// The cast to long comes before the multiply so the seconds-to-milliseconds conversion
			// cannot overflow int; 1000000000 s becomes 1000000000000 ms.
			sd.m_dueTime = ((long)startDate * 1000);
			sd.m_lastDueTime = ((long)stopDate *1000);
			// Example: startTime 30600 gives hour 8 and minute (30600 - 28800) / 60 = 30, so
			// 08:30.
			sd.m_beginHour = (startTime/3600);
			sd.m_beginMinute = (startTime-(sd.m_beginHour * 3600))/60;
			sd.m_endHour = (stopTime/3600);
			sd.m_endMinute = (stopTime-(sd.m_endHour * 3600))/60;
			// Example: spreadTime 900 seconds gives 15 repeat minutes.
			sd.m_repeatMinutes = (spreadTime/60);
			sd.m_daysBitmap = dayMask;
			sd.m_specifiedDays = new long[numSelected];
			for( int r = 0; r < numSelected; r++ )
				sd.m_specifiedDays[r] = ((long)selectedDate[r] * 1000);

			// Type 0 sets all seven day bits and both due times to now, but leaves sd.m_type
			// unassigned, as does any type above 3. Type 1 restores mask 127 because writeSchedule
			// stores a zero mask for every-day schedules.
			if ( type ==  0 )
			{
				sd.m_daysBitmap = 127;
				Date initDate = new Date();
				sd.m_dueTime = initDate.getTime();
				sd.m_lastDueTime = initDate.getTime();
			} else if ( type == 3 )
				sd.m_type = 14;
			else if ( type == 1 )
			{
				sd.m_type = 15;
				sd.m_daysBitmap = 127;
			} else if ( type == 2 )
				sd.m_type = 15;

			// A ScheduleCreationException skips setSchedule, so the panel keeps whatever schedule
			// it had.
			this.schedule = Schedule.createSchedule( sd );
			schedulePanel.setSchedule( this.schedule );
		} catch( ScheduleCreationException sce ) {
		} catch( EOFException eof ) {
		} catch( IOException io ) {
		}

		this.propertyBook.getComponent().setCursor(oldCursor);

	}

	/**
	 * Example: bytes {0x78, 0x56, 0x34, 0x12} give 0x12345678. Each & 0xFF undoes byte sign
	 * extension, so byte 0x80 contributes 128, not -128.
	 */
	protected int Readnuint32( byte[] value)
	{
		// represent in Intel byte order
		int newValue = 0;
		int tmpInt = 0;
		tmpInt = value[3]; //most significant
		tmpInt = tmpInt & 0xFF;
		tmpInt = tmpInt << 24;
		newValue = newValue | tmpInt;
		tmpInt = value[2];
		tmpInt = tmpInt & 0xFF;
		tmpInt = tmpInt << 16;
		newValue = newValue | tmpInt;
		tmpInt = value[1];
		tmpInt = tmpInt & 0xFF;
		tmpInt = tmpInt << 8;
		newValue = newValue | tmpInt;
		tmpInt = value[0];
		tmpInt = tmpInt & 0xFF;
		newValue = newValue | tmpInt;
		return newValue;
	}


	public void panelModified( PanelModifyEvent e )
	{
		// Marks both the property book and this page; saveData writes only while modified is true.
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}

	public boolean saveData()
	{
		// The field is refreshed from the panel even when nothing is written.
		schedule = schedulePanel.getSchedule();
		if (modified)
		{
			try
			{
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
				DataOutputStream stream = new DataOutputStream( byteStream );
				writeSchedule( stream );
				// A null attrib means readData found none; the created attribute is kept so later
				// saves modify it instead.
				if (this.attrib == null)
				{
					// Not found - create a new one
					this.attrib = CAttribCreator.createSTREAM(nsObj, this.attrName,
						byteStream.toByteArray(), null);
				}
				else
				{
					CAttribModifier.modifySTREAM(attrib, byteStream.toByteArray());
				}
			}
			catch (SPIException spi)
			{
				// Display error message
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(this.shell, spi, application.getString("DATA_NOT_SAVED"));
				msg.setVisible(true);
				this.fixFocus();
				// modified stays true, so a later save tries the write again.
				return false;
			}
		}

		return true;
	}

	public void writeSchedule( DataOutputStream stream )
	{
		Cursor oldCursor = this.propertyBook.getComponent().getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.propertyBook.getComponent().setCursor(newCursor);
		// write schedule
		ScheduleData sd = schedulePanel.getSchedule().getScheduleData();

		int data;
		if ( sd.m_type == 14 )
		{
			// The stop date is the latest of dueTime and every specified day; for example due 1000
			// ms and days 5000 and 3000 ms give 5000 ms, written as 5 seconds.
			long lastDueTime = sd.m_dueTime;
			for( int r = 0; r < sd.m_specifiedDays.length; r++ )
			{
				if ( sd.m_specifiedDays[r] > lastDueTime )
					lastDueTime = sd.m_specifiedDays[r];
			}
			data = 3;
			Writenuint32( data, stream );
			Writenuint32( sd.m_flags, stream );
			// Division truncates milliseconds to whole seconds before the int cast.
			data = (int)(sd.m_dueTime/1000);
			Writenuint32( data, stream );
			data = (int)(lastDueTime/1000);
			Writenuint32( data, stream );
			// Example: 08:30 gives 8 * 3600 + 30 * 60 = 30600.
			data = sd.m_beginHour * 3600 + sd.m_beginMinute * 60;
			Writenuint32( data, stream );
			data = sd.m_endHour * 3600 + sd.m_endMinute * 60;
			Writenuint32( data, stream );
			Writenuint32( 60*sd.m_repeatMinutes, stream );
			// The specific-days record always stores mask 127, whatever sd.m_daysBitmap holds.
			Writenuint32( 127, stream );
			Writenuint32( sd.m_specifiedDays.length, stream );
			Writenuint32( 0, stream );
			// Negated raw offset in seconds: UTC+1 (3600000 ms) gives -3600. This branch writes it
			// whatever m_flags is, while the type 1 and 2 branches write 0 when m_flags is
			// nonzero.
			data = ((-TimeZone.getDefault().getRawOffset())/1000);
			Writenuint32( data, stream );
			for( int r = 0; r < sd.m_specifiedDays.length; r++ )
			{
				data = (int)(sd.m_specifiedDays[r]/1000);
				Writenuint32( data, stream );
			}
			// Pads the date area to MAX_SCHED_DAYS slots; more than 350 dates means this loop
			// writes nothing.
			for( int r = sd.m_specifiedDays.length; r < MAX_SCHED_DAYS; r++ )
				Writenuint32( 0, stream );
		} else if ( sd.m_type == 15 )
			{
				// An every-day schedule is stored as type 1 with a zero mask, and readSchedule
				// restores 127 for it. sd.m_daysBitmap itself stays 127.
				if (sd.m_daysBitmap == 127)
				{
					data = 1;
					Writenuint32( data, stream );
					Writenuint32( sd.m_flags, stream );
					data = (int)(sd.m_dueTime/1000);
					Writenuint32( data, stream );
					data = (int)(sd.m_lastDueTime/1000);
					Writenuint32( data, stream );
					data = sd.m_beginHour * 3600 + sd.m_beginMinute * 60;
					Writenuint32( data, stream );
					data = sd.m_endHour * 3600 + sd.m_endMinute * 60;
					Writenuint32( data, stream );
					Writenuint32( 60*sd.m_repeatMinutes, stream );
					Writenuint32( 0, stream );
					Writenuint32( sd.m_specifiedDays.length, stream );
					Writenuint32( 0, stream );
					data = 0;
					if (sd.m_flags == 0) //Not Universal Time
						data = ((-TimeZone.getDefault().getRawOffset())/1000); //To Write seconds
					Writenuint32( data, stream );
					for( int r = 0; r < sd.m_specifiedDays.length; r++ )
					{
						data = (int)(sd.m_specifiedDays[r]/1000);
						Writenuint32( data, stream );
					}
					for( int r = sd.m_specifiedDays.length; r < MAX_SCHED_DAYS; r++ )
						Writenuint32( 0, stream );
				} else
				{
					// Type 2 keeps the chosen weekday mask, which readSchedule loads back
					// unchanged.
					data = 2;
					Writenuint32( data, stream );
					Writenuint32( sd.m_flags, stream );
					data = (int)(sd.m_dueTime/1000);
					Writenuint32( data, stream );
					data = (int)(sd.m_lastDueTime/1000);
					Writenuint32( data, stream );
					data = sd.m_beginHour * 3600 + sd.m_beginMinute * 60;
					Writenuint32( data, stream );
					data = sd.m_endHour * 3600 + sd.m_endMinute * 60;
					Writenuint32( data, stream );
					Writenuint32( 60*sd.m_repeatMinutes, stream );
					Writenuint32( sd.m_daysBitmap, stream );
					Writenuint32( sd.m_specifiedDays.length, stream );
					Writenuint32( 0, stream );
					data = 0;
					if (sd.m_flags == 0) //Not Universal Time
						data = ((-TimeZone.getDefault().getRawOffset())/1000); //To Write seconds
					Writenuint32( data, stream );
					for( int r = 0; r < sd.m_specifiedDays.length; r++ )
					{
						data = (int)(sd.m_specifiedDays[r]/1000);
						Writenuint32( data, stream );
					}
					for( int r = sd.m_specifiedDays.length; r < MAX_SCHED_DAYS; r++ )
						Writenuint32( 0, stream );
				}
			} else
			{
				// Any other scheduler type writes eleven zero words and no date slots.
				// readSchedule reads that back as type 0 with zero dates.
				data = 0;
				Writenuint32( data, stream );
				Writenuint32( 0, stream );
				data = 0;
				Writenuint32( data, stream );
				data = 0;
				Writenuint32( data, stream );
				data = 0;
				Writenuint32( data, stream );
				data = 0;
				Writenuint32( data, stream );
				Writenuint32( 0, stream );
				Writenuint32( 0, stream );
				Writenuint32( 0, stream );
				Writenuint32( 0, stream );
				Writenuint32( 0, stream );
			}

		this.propertyBook.getComponent().setCursor(oldCursor);
	}

	// write in Intel byte order
	protected void Writenuint32( int writeValue, DataOutputStream stream )
	{
		// Each byte cast keeps the low 8 bits, so 0x12345678 becomes {0x78, 0x56, 0x34, 0x12}, the
		// inverse of Readnuint32. A negative value such as -3600 is written as F0 F1 FF FF and
		// reads back as -3600.
		byte[] byteArray = new byte[4];
		byte three, two, one, zero;
		three = (byte)writeValue;
		two = (byte)(writeValue >>> 8);
		one = (byte)(writeValue >>> 16);
		zero = (byte)(writeValue >>> 24);
		byteArray[0] = three;
		byteArray[1] = two;
		byteArray[2] = one;
		byteArray[3] = zero;
		try
		{
			stream.write( byteArray );
		}
		catch( IOException io ) { }
	}


}

package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * This class represents the security data section in the configuration of a
 * Palm handheld policy.
 *
 * @see PolicyData
 */
public class PalmSecurityData extends HHSecurityData
{
	// The maximum password length.
	static public final int MAX_PASSWORD_LENGTH = 31;

	private boolean m_bEnableAutoLock;		// enable auto-lock flag
	private int m_autoLockType;				// auto-lock type
	private int m_autoLockHour;				// auto-lock hour
	private int m_autoLockMinute;			// auto-lock minute
	private int m_autoLockDelay;			// auto-lock delay
	private int m_autoLockDelayUnits;		// auto-lock delay units

	/**
	 * Construct a new instance of the PalmSecurityData class for ConsoleOne.
	 *
	 * @param objectEntry The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(ObjectEntry)
	 */
	public PalmSecurityData(ObjectEntry objectEntry)
	{
		// Initialize the policy data with the base class.
		super(objectEntry);
	}

	/**
	 * Construct a new instance of the PalmSecurityData class for NetWare
	 * Admin.
	 *
	 * @param object The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(NSObject)
	 */
	public PalmSecurityData(NSObject object)
	{
		// Initialize the policy data with the base class.
		super(object);
	}

	/**
	 * Set the policy data to default values.
	 */
	protected void setDefaultData()
	{
		// Defaults are auto-lock off, type 0, and a 5-minute delay. The base class then resets its
		// own password data.
		m_bEnableAutoLock = false;
		m_autoLockType = 0;
		m_autoLockHour = 0;
		m_autoLockMinute = 0;
		m_autoLockDelay = 5;
		m_autoLockDelayUnits = 1; // minutes

		super.setDefaultData();
	}

	/**
	 * Read the contents of the SECURITYDATA section of the policy data.  This
	 * method parses the password and auto-locking parameters of the
	 * configuration.
	 *
	 * @param configuration The contents of the Configuration element of the
	 *		SECURITYDATA section.
	 *
	 */
	protected void readSection(Element configuration)
	{
		// Get the list of security elements.
		List generalList = configuration.getChildren();

		// An AUTOLOCK element turns auto-lock on, but its absence does not turn it off. That
		// relies on the defaults being set before the read.
		if (generalList != null)
		{
			Element autoLock;
			String str;
			int autoLockType, ndx;

			ListIterator iterator = generalList.listIterator();

			while (iterator.hasNext())
			{
				autoLock = (Element)iterator.next();

				if (autoLock.getName().equals("AUTOLOCK"))
				{
					// If the auto-lock defintion exists then it is enabled,
					// and we assume it is specified correctly.
					setEnableAutoLock(true);

					// Get the auto-lock type.
					autoLockType = Integer.valueOf(autoLock.getAttributeValue("TYPE")).intValue();
					// TYPE must be present and numeric. Otherwise Integer.valueOf throws
					// NumberFormatException and the read stops.
					setAutoLockType(autoLockType);

					switch (autoLockType)
					{
					case 1: // on power off
						// Nothing more to do for powering off.
						break;

					case 2: // at a specific time
						// Parse the hour and minute from the
						// TIME attribute.
						str = autoLock.getAttributeValue("TIME");
						// TIME has the form "H:M", so "8:30" gives hour 8 and minute 30. Without a
						// colon the previous time is kept, and a missing TIME throws.
						ndx = str.indexOf(":");
						if (ndx != -1)
						{
							String hourStr = str.substring(0, ndx);
							String minuteStr = str.substring(ndx + 1);

							setAutoLockTime(Integer.valueOf(hourStr).intValue(), Integer.valueOf(minuteStr).intValue());
						}
						break;

					case 3: // after a delay
						// Parse the delay period from the
						// PERIOD attribute.
						str = autoLock.getAttributeValue("PERIOD");
						// A trailing 'h' means hours. Anything else means minutes, so "2h" gives 2
						// hours and both "15" and "15m" give 15 minutes. An empty PERIOD keeps the
						// previous delay.
						if (str.length() > 0)
						{
							char delayUnits;

							delayUnits = str.charAt(str.length() - 1);
							if (Character.isDigit(delayUnits))
							{
								// Clearing the unit char sends this case to the minutes branch,
								// and ndx keeps every digit.
								delayUnits = 0;
								ndx = str.length();
							}
							else
								ndx = str.length() - 1;

							switch (delayUnits)
							{
							case 'h':
								setAutoLockDelay(Integer.valueOf(str.substring(0, ndx)).intValue(),
														0); // hours
								break;

							case 'm':
							default:
								setAutoLockDelay(Integer.valueOf(str.substring(0, ndx)).intValue(),
														1); // minutes
								break;
							}
						}
						break;

					default:
						// An unknown type is stored as 0, while auto-lock stays enabled.
						setAutoLockType(0);
						break;
					}
				}
			}
		}

		// Read the remainder of the XML data (password data).
		super.readSectionCommon(configuration);
	}

	/**
	 * Save the contents of the SECURITYDATA section of the policy data.  This
	 * method encodes password and auto-locking parameters and stores them in
	 * the XML data.
	 *
	 * @param configuration The XML element to write the contents of the
	 *		Configuration element of the SECURITYDATA section.
	 */
	protected void saveSection(Element configuration)
	{
		// Only the PASSWORD and AUTOLOCK children are replaced. Any other children of
		// configuration are left in place.
		Element autoLock;
		Element child;
		StringBuffer autoLockBuffer;

		// First remove the old password data, if needed.
		child = configuration.getChild("PASSWORD");
		if (child != null)
			configuration.removeContent(child);

		// The Palm security data also contains at least a PASSWORD element.
		super.saveSectionCommon(configuration, new Element("PASSWORD"));

		// Remove the old auto-lock parameter element if one was previously
		// added.
		child = configuration.getChild("AUTOLOCK");
		// Removing the old AUTOLOCK keeps at most one in the output.
		if (child != null)
			configuration.removeContent(child);

		// Create the auto-lock parameter element if enabled.
		if (m_bEnableAutoLock)
		{
			int delayUnits;

			autoLock = new Element("AUTOLOCK");

			autoLock.setAttribute("TYPE", Integer.toString(m_autoLockType));

			switch (m_autoLockType)
			{
			case 2: // at a specific time
				// Set the auto-lock time.
				autoLockBuffer = new StringBuffer();
				// No zero padding is added, so 8:05 is written as "8:5". The read side parses that
				// back to the same values.
				autoLockBuffer.append(Integer.toString(m_autoLockHour));
				autoLockBuffer.append(":");
				autoLockBuffer.append(Integer.toString(m_autoLockMinute));

				autoLock.setAttribute("TIME", autoLockBuffer.toString());
				break;

			case 3: // after a delay
				// Set the auto-lock delay.
				autoLockBuffer = new StringBuffer();
				autoLockBuffer.append(Integer.toString(m_autoLockDelay));

				switch (m_autoLockDelayUnits)
				{
				// Only hours get the 'h' suffix. Minutes are written as a bare number, which the
				// read side treats as minutes: 2 hours gives "2h" and 5 minutes gives "5".
				case 0: // hours
					delayUnits = 'h';
					break;
				default:
					delayUnits = 0;
				}

				if (delayUnits != 0)
					autoLockBuffer.append((char)delayUnits);

				autoLock.setAttribute("PERIOD", autoLockBuffer.toString());
				break;

			// Type 1 and any other type write only the TYPE attribute.
			default:
				break;
			}

			configuration.addContent(autoLock);
		}
	}

	/**
	 * Determine whether auto-lock is enabled on the Palm handheld by default.
	 *
	 * @return true if auto-lock is enabled, or false otherwise.
	 */
	public boolean getEnableAutoLock()
	{
		return m_bEnableAutoLock;
	}

	/**
	 * Enable or disable auto-lock on the Palm handheld by default.
	 *
	 * @param bEnable true to enable auto-lock, or false otherwise.
	 */
	public void setEnableAutoLock(boolean bEnable)
	{
		m_bEnableAutoLock = bEnable;
	}

	/**
	 * Get the default auto-lock type for the Palm handheld.
	 *
	 * @return The auto-lock type, possible values are:
	 *	<ul>
	 *		<li><code>1:</code> The auto-lock is triggered on Power Off
	 *			command.</li>
	 *		<li><code>2:</code> The auto-lock is triggered at a specific
	 *			time.</li>
	 *		<li><code>3:</code> The auto-lock is triggered after a
	 *			delay period.</li>
	 *	</ul>
	 */
	public int getAutoLockType()
	{
		return m_autoLockType;
	}

	/**
	 * Set the default auto-lock type for the Palm handheld.
	 *
	 * @param autoLockType The auto-lock type, possible values are:
	 *	<ul>
	 *		<li><code>1:</code> The auto-lock is triggered on Power Off
	 *			command.</li>
	 *		<li><code>2:</code> The auto-lock is triggered at a specific
	 *			time.</li>
	 *		<li><code>3:</code> The auto-lock is triggered after a
	 *			delay period.</li>
	 *	</ul>
	 */
	public void setAutoLockType(int autoLockType)
	{
		m_autoLockType = autoLockType;
	}

	/**
	 * Get the hour of the auto-lock time.
	 *
	 * @return The hour of the auto-lock time (0-23).
	 */
	public int getAutoLockHour()
	{
		return m_autoLockHour;
	}

	/**
	 * Get the minute of the auto-lock time.
	 *
	 * @return The minute of the auto-lock time (0-59).
	 */
	public int getAutoLockMinute()
	{
		return m_autoLockMinute;
	}

	/**
	 * Set the time of the auto-lock.
	 *
	 * @param hour The hour of the auto-lock time (0-23).
	 *
	 * @param minute The minute of the auto-lock time (0-59).
	 */
	public void setAutoLockTime(int hour, int minute)
	{
		// No range check is made here.
		m_autoLockHour = hour;
		m_autoLockMinute = minute;
	}

	/**
	 * Get the auto-lock delay period in either minutes or hours.
	 *
	 * @return The auto-lock delay period.
	 */
	public int getAutoLockDelay()
	{
		return m_autoLockDelay;
	}

	/**
	 * Get the delay units of auto-lock delay, either minutes or hours.
	 *
	 * @return The units of the auto-lock delay, possible values are:
	 *	<ul>
	 *		<li><code>0:</code> The period is in hours.</li>
	 *		<li><code>1:</code> The period is in minutes.</li>
	 *	</ul>
	 */
	public int getAutoLockDelayUnits()
	{
		return m_autoLockDelayUnits;
	}

	/**
	 * Set the auto-lock delay period in either minutes or hours.
	 *
	 * @param delayPeriod The auto-lock delay period.
	 *
	 * @param delayUnits The units of the auto-lock delay, possible values
	 *		are:
	 *	<ul>
	 *		<li><code>0:</code> The period is in hours.</li>
	 *		<li><code>1:</code> The period is in minutes.</li>
	 *	</ul>
	 */
	public void setAutoLockDelay(int delayPeriod, int delayUnits)
	{
		// Units other than 0 are saved without a suffix and therefore read back as minutes (1).
		m_autoLockDelay = delayPeriod;
		m_autoLockDelayUnits = delayUnits;
	}
}

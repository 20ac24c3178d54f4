package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * This class represents the general data section in the configuration of a
 * Palm handheld policy.
 *
 * @see PolicyData
 */
public class PalmGeneralData extends PolicyData
{
	/**
	 * Every field uses -1 for "not defined". Such fields are left out on save and come back as -1
	 * on read.
	 */
	private int m_autoOffPeriod;			// default auto-off delay in seconds
	private int m_stayOnInCradle;			// flag
	private int m_sysSound;					// system sound level ID
	private int m_alarmSound;				// alarm sound ID
	private int m_alarmVibrate;				// alarm vibrate flag
	private int m_alarmLED;					// alarm LED flag
	private int m_gameSound;				// game notification sound flag
	private int m_beamReceive;				// beam receive flag

	/**
	 * Construct a new instance of the PalmGeneralData class for ConsoleOne.
	 *
	 * @param objectEntry The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(ObjectEntry)
	 */
	public PalmGeneralData(ObjectEntry objectEntry)
	{
		// Initialize the policy data with the base class.
		super(objectEntry, "GENERALDATA");
	}

	/**
	 * Construct a new instance of the PalmGeneralData class for NetWare
	 * Admin.
	 *
	 * @param object The policy object whose policy data is being read.
	 *
	 * @see PolicyData#PolicyData(NSObject)
	 */
	public PalmGeneralData(NSObject object)
	{
		// Initialize the policy data with the base class.
		super(object, "GENERALDATA");
	}

	/**
	 * Set the policy data to default values.  A value of -1 means the
	 * setting is not defined.
	 */
	protected void setDefaultData()
	{
		// All settings become undefined, so saving right away writes a GENERAL element with no
		// attributes.
		m_autoOffPeriod = -1;
		m_stayOnInCradle = -1;
		m_sysSound = -1;
		m_alarmSound = -1;
		m_alarmVibrate = -1;
		m_alarmLED = -1;
		m_gameSound = -1;
		m_beamReceive = -1;
	}

	/**
	 * Read the contents of the GENERALDATA section of the policy data.  This
	 * method parses the general settings XML attributes.
	 *
	 * @param configuration The contents of the Configuration element of the
	 *		GENERALDATA section.
	 *
	 */
	protected void readSection(Element configuration)
	{
		// Get the list of general settings elements.
		List generalList = configuration.getChildren();

		// Each GENERAL element overwrites all eight fields, so with several elements the last one
		// wins. A missing attribute resets its field to -1.
		if (generalList != null)
		{
			ListIterator iterator = generalList.listIterator();
			Element general;

			while (iterator.hasNext())
			{
				general = (Element)iterator.next();

				if (general.getName().equals("GENERAL"))
				{
					// Parse the general settings.
					m_autoOffPeriod = (convertAttrValue(general.getAttributeValue("AutoOff"))) ;
					m_stayOnInCradle = (convertAttrValue(general.getAttributeValue("Cradle"))) ;
					m_sysSound = (convertAttrValue(general.getAttributeValue("SysSnd"))) ;
					m_alarmSound = (convertAttrValue(general.getAttributeValue("AlrmSnd"))) ;
					m_alarmVibrate = (convertAttrValue(general.getAttributeValue("AlrmVib"))) ;
					m_alarmLED = (convertAttrValue(general.getAttributeValue("AlrmLED"))) ;
					m_gameSound = (convertAttrValue(general.getAttributeValue("GameSnd"))) ;
					m_beamReceive = (convertAttrValue(general.getAttributeValue("BeamRcv"))) ;
				}
			}
		}
	}

	/**
	 * This method converts the string value of general setting XML attribute
	 * into its integer value.
	 *
	 * @return The value of the string converted into an integer value, or
	 *		the value -1 if the attribute string is not defined or
	 *		invalid.
	 */
	private int convertAttrValue(String attrStr)
	{
		// A missing or non-numeric string gives -1, so "30" gives 30 and "abc" gives -1. An
		// explicit "-1" is read the same as undefined.
		int attrVal = -1;

		try
		{
			if (attrStr != null)
				attrVal = Integer.parseInt(attrStr);
		}
		catch (NumberFormatException e)
		{
			// Let the attribute default to -1
		}

		return attrVal;
	}

	/**
	 * Save the contents of the GENERALDATA section of the policy data.  This
	 * method encodes the general settings as XML attributes.
	 *
	 * @param configuration The XML element to write the contents of the
	 *		Configuration element of the GENERALDATA section.
	 */
	protected void saveSection(Element configuration)
	{
		// Exactly one GENERAL element is always written, even when every field is -1.
		Element general;

		// First remove the old general settings.
		configuration.removeContent();

		// Only save the general settings that are defined.
		general = new Element("GENERAL");

		// Passing -1 to any setter removes that attribute on the next save.
		if (m_autoOffPeriod != -1)
			general.setAttribute("AutoOff", Integer.toString(m_autoOffPeriod));
		if (m_stayOnInCradle != -1)
			general.setAttribute("Cradle", Integer.toString(m_stayOnInCradle));
		if (m_sysSound != -1)
			general.setAttribute("SysSnd", Integer.toString(m_sysSound));
		if (m_alarmSound != -1)
			general.setAttribute("AlrmSnd", Integer.toString(m_alarmSound));
		if (m_alarmVibrate != -1)
			general.setAttribute("AlrmVib", Integer.toString(m_alarmVibrate));
		if (m_alarmLED != -1)
			general.setAttribute("AlrmLED", Integer.toString(m_alarmLED));
		if (m_gameSound != -1)
			general.setAttribute("GameSnd", Integer.toString(m_gameSound));
		if (m_beamReceive != -1)
			general.setAttribute("BeamRcv", Integer.toString(m_beamReceive));

		// Add the general settings to the configuration.
		configuration.addContent(general);
	}

	/**
	 * Get the default auto-off period for the Palm handheld.
	 *
	 * @return The auto-off period in seconds.
	 */
	public int getAutoOffPeriod()
	{
		// Returns -1 when the setting is not defined.
		return m_autoOffPeriod;
	}

	/**
	 * Set the default auto-off period for the Palm handheld.
	 *
	 * @param period The auto-off period in seconds.
	 */
	public void setAutoOffPeriod(int period)
	{
		// No range check is made. A value of -1 marks the period as undefined.
		m_autoOffPeriod = period;
	}

	/**
	 * Determine whether auto-off is disabled while the Palm handheld is
	 * in its cradle.
	 *
	 * @return The stay-on-in-cradle flag, or -1 if not defined.
	 */
	public int getStayOnInCradle()
	{
		return m_stayOnInCradle;
	}

	/**
	 * Enable or disable disabling of auto-off when the Palm handheld is
	 * in its cradle.
	 *
	 * @param stayOn The stay-on-in-cradle flag, or -1 if not defined.
	 */
	public void setStayOnInCradle(int stayOn)
	{
		m_stayOnInCradle = stayOn;
	}

	/**
	 * Get the default system sound level ID for the Palm handheld.
	 *
	 * @return The system sound level ID.
	 */
	public int getSysSound()
	{
		return m_sysSound;
	}

	/**
	 * Set the default system sound level ID for the Palm handheld.
	 *
	 * @param sysSound The system sound level ID.
	 */
	public void setSysSound(int sysSound)
	{
		m_sysSound = sysSound;
	}

	/**
	 * Get the default alarm sound ID for the Palm handheld.
	 *
	 * @return The alarm sound ID.
	 */
	public int getAlarmSound()
	{
		return m_alarmSound;
	}

	/**
	 * Set the default alarm sound ID for the Palm handheld.
	 *
	 * @param alarmSound The alarm sound ID.
	 */
	public void setAlarmSound(int alarmSound)
	{
		m_alarmSound = alarmSound;
	}

	/**
	 * Determine whether vibrate notification is enabled on the Palm
	 * handheld by default.
	 *
	 * @return The alarm vibrate flag, or -1 if not defined.
	 */
	public int getAlarmVibrate()
	{
		return m_alarmVibrate;
	}

	/**
	 * Enable or disable vibrate notification on the Palm handheld by
	 * default.
	 *
	 * @param alarmVibrate The alarm vibrate flag, or -1 if not defined.
	 */
	public void setAlarmVibrate(int alarmVibrate)
	{
		m_alarmVibrate = alarmVibrate;
	}

	/**
	 * Determine whether LED notification is enabled on the Palm handheld
	 * by default.
	 *
	 * @return The alarm LED flag, or -1 if not defined.
	 */
	public int getAlarmLED()
	{
		return m_alarmLED;
	}

	/**
	 * Enable or disable LED notification on the Palm handheld by default.
	 *
	 * @param alarmLED The alarm LED flag, or -1 if not defined.
	 */
	public void setAlarmLED(int alarmLED)
	{
		m_alarmLED = alarmLED;
	}

	/**
	 * Determine game notification sound is enabled on the Palm handheld
	 * by default.
	 *
	 * @return The game sound flag, or -1 if not defined.
	 */
	public int getGameSound()
	{
		return m_gameSound;
	}

	/**
	 * Enable or disable game notification sound on the Palm handheld by
	 * default.
	 *
	 * @param gameSound The game sound flag, or -1 if not defined.
	 */
	public void setGameSound(int gameSound)
	{
		m_gameSound = gameSound;
	}

	/**
	 * Determine beam receive is enabled on the Palm handheld by default.
	 *
	 * @return The beam receive flag, or -1 if not defined.
	 */
	public int getBeamReceive()
	{
		return m_beamReceive;
	}

	/**
	 * Enable or disable beam receive on the Palm handheld by default.
	 *
	 * @param beamReceive The beam receive flag, or -1 if not defined.
	 */
	public void setBeamReceive(int beamReceive)
	{
		m_beamReceive = beamReceive;
	}
}

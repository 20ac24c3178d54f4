package com.novell.application.zfh.util;

import java.text.MessageFormat;
import java.util.StringTokenizer;

/**
 * Represents version information in the format M.m.p.b (major, minor, phase,
 * build).
 *
 */
public final
class AppVersion
{

// ----------------------------------------------
// Globals
// ----------------------------------------------

/** 5.0.0.0 version constant */
public static final AppVersion	APP_VERSION_5000 = new AppVersion(5,0,0,0);

/** 5.1.0.0 version constant */
public static final AppVersion	APP_VERSION_5100 = new AppVersion(5,1,0,0);

/** 6.5.0.0 version constant */
public static final AppVersion	APP_VERSION_6500 = new AppVersion(6,5,0,0);

// ----------------------------------------------
// Members
// ----------------------------------------------

/** Major version number */
private int				m_majorNumber;

/** Minor version number */
private int				m_minorNumber;

/** Phase version number */
private int				m_phaseNumber;

/** Build version number */
private int				m_buildNumber;

// ===============================================
// Constructors
// ===============================================

/**
 * Creates a AppVersion instance.
 *
 */
public
AppVersion()
{
	m_majorNumber = 0;
	m_minorNumber = 0;
	m_phaseNumber = 0;
	m_buildNumber = 0;
} // AppVersion

/**
 * Creates a AppVersion instance from the specified string.
 *
 * @param sVersionString
 *			A string in the format M.m.p.b where M indicates the major version
 *			number, m indicates the minor version number, p indicates the phase
 *			version number, and b indicates the build version number.
 */
public
AppVersion(String sVersionString)
{
	setVersion(sVersionString);
}

/**
 * Creates a AppVersion instance from the specified version numbers.
 *
 * @param iMajor
 *			The major version number.
 *
 * @param iMinor
 *			The minor version number.
 *
 * @param iPhase
 *			The phase version number.
 *
 * @param iBuild
 *			The build version number.
 */
private
AppVersion(int iMajor, int iMinor, int iPhase, int iBuild)
{
	// Only the class's own version constants use this constructor.
	m_majorNumber = iMajor;
	m_minorNumber = iMinor;
	m_phaseNumber = iPhase;
	m_buildNumber = iBuild;
} // AppVersion

// ----------------------------------------------
// Methods
// ----------------------------------------------

/**
 * Attempts to extract version information from the specified string.
 *
 * @param sVersionString
 *			A string in the format M.m.p.b where M indicates the major version
 *			number, m indicates the minor version number, p indicates the phase
 *			version number, and b indicates the build version number.
 *
 * @return <b>true</b> if the specified string was a valid version string.
 */
public boolean
setVersion(String sVersionString)
{
	StringTokenizer		stk;
	boolean				bSuccess;

	bSuccess = false;
	stk = new StringTokenizer(sVersionString, ".");
	// Fewer than four parts fails, e.g. "5.1". Extra parts are ignored, so "6.5.0.0.9" reads as
	// 6.5.0.0. StringTokenizer skips empty tokens, so "6..5.0.0" also yields four parts.
	if (stk.countTokens() >= 4)
	{
		try
		{
			m_majorNumber = Integer.valueOf(stk.nextToken()).intValue();
			m_minorNumber = Integer.valueOf(stk.nextToken()).intValue();
			m_phaseNumber = Integer.valueOf(stk.nextToken()).intValue();
			m_buildNumber = Integer.valueOf(stk.nextToken()).intValue();
			bSuccess = true;
		} // try
		catch (NumberFormatException e)
		{
		} // catch
	}
	if (!bSuccess)
	{
		// Parsing can fail partway, after some fields were already overwritten. All four are reset
		// together so a mixed version is never left behind.
		m_majorNumber = 0;
		m_minorNumber = 0;
		m_phaseNumber = 0;
		m_buildNumber = 0;
	}
	return bSuccess;
} // setVersion

/**
 * Retrieves the major version number.
 *
 * @return Major version number.
 */
public int
getMajorNumber()
{
	return m_majorNumber;
}

/**
 * Retrieves the minor version number.
 *
 * @return Minor version number.
 */
public int
getMinorNumber()
{
	return m_minorNumber;
}

/**
 * Retrieves the phase version number.
 *
 * @return Phase version number.
 */
public int
getPhaseNumber()
{
	return m_phaseNumber;
}

/**
 * Retrieves the build version number.
 *
 * @return Build version number.
 */
public int
getBuildNumber()
{
	return m_buildNumber;
}

/**
 * Detemines if the specified version information is the same phase version as
 * this version instance.
 *
 * @param aVerObj
 *			Version instance to compare.
 *
 * @return <b>true</b> if the specified version information is the same as this
 *			version.
 */
public boolean
isSamePhaseAs(AppVersion aVerObj)
{
	if (getMajorNumber() == aVerObj.getMajorNumber() &&
		getMinorNumber() == aVerObj.getMinorNumber() &&
		getPhaseNumber() == aVerObj.getPhaseNumber())
		return true;
	else
		return false;

}

/**
 * Detemines if this version is at the same or higher phase version as the
 * specified version information.
 *
 * @param aVerObj
 *			Version instance to compare.
 *
 * @return <b>true</b> if this version is at the same or higher phase as the
 *			specified version information. See <code>equals</code> to
 *			determine if the version information is exactly the same as this
 *			version.
 */
public boolean
isAtLeast(AppVersion aVerObj)
{
	boolean		bOK = false;
	if (getMajorNumber() > aVerObj.getMajorNumber())
		bOK = true;
	else if (getMajorNumber() == aVerObj.getMajorNumber())
	{
		if (getMinorNumber() > aVerObj.getMinorNumber())
			bOK = true;
		else if (getMinorNumber() == aVerObj.getMinorNumber())
		{
			if (getPhaseNumber() >= aVerObj.getPhaseNumber())
				bOK = true;
		}
	}
	return bOK;
}

/**
 * Detemines if this version is the same version as the specified version
 * information down to the last level.
 *
 * @param oVerObj
 *			Version instance to compare.
 *
 * @return <b>true</b> if the specified version information is the same as this
 *			version.
 */
public boolean
equals(Object oVerObj)
{
	boolean		bEquals = false;

	if (oVerObj instanceof AppVersion)
	{
		AppVersion aVerObj = (AppVersion)oVerObj;
		// Unlike isAtLeast and isSamePhaseAs, this also compares the build number.
		if (getMajorNumber() == aVerObj.getMajorNumber() &&
			getMinorNumber() == aVerObj.getMinorNumber() &&
			getPhaseNumber() == aVerObj.getPhaseNumber() &&
			getBuildNumber() == aVerObj.getBuildNumber())
			bEquals = true;
	}
	return bEquals;
}

/**
 * Return version information as a string in the format M.m.p.b.
 *
 * @return Version as a string using the format M.m.p.b.
 */
public String
toString()
{
	// Joins the four numbers with dots, e.g. 6.5.0.0.
	return MessageFormat.format("{0,number,#}.{1,number,#}.{2,number,#}.{3,number,#}", new Integer [] {
		new Integer(m_majorNumber),
		new Integer(m_minorNumber),
		new Integer(m_phaseNumber),
		new Integer(m_buildNumber)
		});
}

} // *** end of AppVersion class ***

package com.novell.managewise.report;

import com.novell.managewise.report.health.NetWareProfile;
import com.novell.managewise.report.health.TrendHealthAttribute;
import com.novell.managewise.report.health.TrendHealthProfile;
import com.novell.managewise.report.health.WindowsProfile;

import java.util.Vector;

/**
 * In-memory catalog filled with fixed sample profiles and reports when constructed. Nothing
 * persists beyond this object.
 */
public class TestCatalog
	implements Catalog {

	public TestCatalog() {

		// Any exception here is printed and swallowed. The catalog may then be only partly filled.
		try {

			// add profile types
			ProfileType profile1Type;
			ProfileType profile2Type;

			profile1Type = new ProfileType(0, "com.novell.managewise.report.health.NetWareProfile", "NetWare Server Profile");
			m_profileTypes.addElement(profile1Type);

			profile2Type = new ProfileType(0, "com.novell.managewise.report.health.WindowsProfile", "Windows Server Profile");
			m_profileTypes.addElement(profile2Type);

			// build profiles of two types
			TrendHealthAttribute attr1 = new TrendHealthAttribute(0, "attribute1", 1, 2, false, false, 0, 0, 0 );
			TrendHealthAttribute attr2 = new TrendHealthAttribute(0, "attribute2", 2, 2, false, false, 0, 0, 0 );
			TrendHealthAttribute attr3 = new TrendHealthAttribute(0, "attribute3", 3, 1, false, false, 0, 0, 0 );
			TrendHealthAttribute attr4 = new TrendHealthAttribute(0, "attribute4", 4, 2, false, false, 0, 0, 0 );
			TrendHealthAttribute attr5 = new TrendHealthAttribute(0, "attribute5", 5, 3, false, false, 0, 0, 0 );
			TrendHealthAttribute attr6 = new TrendHealthAttribute(0, "attribute6", 6, 4, false, false, 0, 0, 0 );
			TrendHealthAttribute attr7 = new TrendHealthAttribute(0, "attribute7", 7, 3, false, false, 0, 0, 0 );
			TrendHealthAttribute attr8 = new TrendHealthAttribute(0, "attribute8", 8, 2, false, false, 0, 0, 0 );

			TrendHealthProfile profile;

			profile = new NetWareProfile(0, "NetWare", true,
					"sys:\\test\\nw", (ProfileType)m_profileTypes.elementAt(0));
			profile.addProfileAttribute(attr1);
			profile.addProfileAttribute(attr2);
			m_profiles.addElement(profile);

			profile = new NetWareProfile(0, "Segment", true,
					"sys:\\test\\lan", (ProfileType)m_profileTypes.elementAt(0));
			profile.addProfileAttribute(attr3);
			profile.addProfileAttribute(attr4);
			profile.addProfileAttribute(attr5);
			m_profiles.addElement(profile);

			profile = new WindowsProfile(0, "Windows", true,
					"sys:\\test\\nt", (ProfileType)m_profileTypes.elementAt(1));
			profile.addProfileAttribute(attr6);
			profile.addProfileAttribute(attr7);
			profile.addProfileAttribute(attr8);
			m_profiles.addElement(profile);

			// build scopes
			TestScope scope1 = new TestScope("Segment #1");
			TestScope scope2 = new TestScope("Zone #1");

			// build schedules
			long now = System.currentTimeMillis();

			// Reports pick profiles by index: 0 is "NetWare", 2 is "Windows", 1 is "Segment".
			// Reordering the profile additions swaps which report gets which.
			Report report1 = new Report(
					"Weekly Netware Report",
					scope1,
					(Profile)m_profiles.elementAt(0),
					new Schedule(Schedule.WEEKLY, now));

			Report report2 = new Report(
					"Monthly NT Report",
					scope1,
					(Profile)m_profiles.elementAt(2),
					new Schedule(Schedule.MONTHLY, now));

			Report report3 = new Report(
					"Daily Segment Report",
					scope2,
					(Profile)m_profiles.elementAt(1),
					new Schedule(Schedule.DAILY, now));

			m_reports.addElement(report1);
			m_reports.addElement(report2);
			m_reports.addElement(report3);

		} catch (Exception e) {
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Field initializers run before the constructor body, so these vectors exist when the
	 * constructor fills them.
	 */
	private Vector m_profileTypes = new Vector();
	private Vector m_profiles = new Vector();
	private Vector m_reports = new Vector();

	//---------------------------------------------------------------
	// Catalog Implementation
	//---------------------------------------------------------------

	/*
	 * Return all profile types in the catalog.
	 */
	public synchronized ProfileType[] getProfileTypes() {

		int size = m_profileTypes.size();
		ProfileType[] allTypes = new ProfileType[size];
		// Copies from the last index down to 0. An empty vector gives a zero-length array, never
		// null.
		while (size-- > 0) {
			allTypes[size] = (ProfileType)m_profileTypes.elementAt(size);
		}
		return allTypes;
	}

	/*
	 * Return all profiles in the catalog.
	 */
	public synchronized Profile[] getProfiles() {

		int size = m_profiles.size();
		Profile[] allProfiles = new Profile[size];
		while (size-- > 0) {
			allProfiles[size] = (Profile)m_profiles.elementAt(size);
		}
		return allProfiles;
	}

	/*
	 * Return a profile by name.
	 */
	public synchronized Profile getProfile(String profileName)
			throws ReportException {

		// Searched from the end, so with duplicate names the most recently added profile wins. It
		// returns null when the name is not found, rather than throwing.
		int size = m_profiles.size();
		Profile profile;
		while (size-- > 0) {
			profile = (Profile)m_profiles.elementAt(size);
			if (profile.getName().equals(profileName)) {
				return (profile);
			}
		}
		// not found
		return null;
	}

	/*
	 * Rename the specified profile.
	 */
	public synchronized void renameProfile(Profile profile, String newName) {
	}

	/*
	 * Rename the specified report.
	 */
	public void renameReport(Report report, String newName)
			throws ReportException {
	}

	/*
	 * Add a new profile to the catalog.
	 */
	public synchronized void addProfile(Profile newProfile) {
		// TODO: should throw exception is profile with same name already exists
		m_profiles.addElement(newProfile);
	}

	/*
	 * Remove profile from the catalog. While reports use the profile, they are
	 * returned and the profile kept, unless removeReferences removes them with it.
	 */
	public synchronized Report[] removeProfile(Profile oldProfile,
			boolean removeReferences) {
		Vector references = new Vector();
		for (int i = 0; i < m_reports.size(); i++) {
			Report report = (Report)m_reports.elementAt(i);
			if (oldProfile.equals(report.getProfile())) {
				references.addElement(report);
			}
		}
		Report[] reports = new Report[references.size()];
		references.copyInto(reports);
		if (reports.length > 0 && !removeReferences) {
			return reports;
		}
		m_reports.removeAll(references);
		m_profiles.removeElement(oldProfile);
		return reports;
	}

	/*
	 * Update profile in the catalog.
	 */
	public synchronized void updateProfile(Profile updatedProfile) {
		// not required for testing.
	}

	/*
	 * Return all reports.
	 */
	public synchronized Report[] getReports() {

		int size = m_reports.size();
		Report[] allReports = new Report[size];
		while (size-- > 0) {
			allReports[size] = (Report)m_reports.elementAt(size);
		}
		return allReports;
	}

	/*
	 * Lookup by name and scope is not supported; always returns null.
	 */
	public Report getReport(String name, String scopeName)
	throws ReportException {
		return (null);
	}

	/*
	 * Return all reports for the specified scope.
	 */
	public synchronized Report[] getReportsForScope(Scope scope) {
		// The scope is ignored and every report is returned.
		return getReports();
	}

	/*
	 * Add a report to the catalog.
	 */
	public synchronized void addReport(Report newReport) {
		// Duplicates are accepted; nothing checks for an existing report.
		m_reports.addElement(newReport);
	}

	/*
	 * Remove report from the catalog.
	 */
	public synchronized void removeReport(Report oldReport) {
		// Removes the first element equal to oldReport. Nothing happens if it is absent.
		m_reports.removeElement(oldReport);
	}

	/*
	 * Update report in the catalog.
	 */
	public synchronized void updateReport(Report updatedReport) {
		// not required for testing.
	}

}

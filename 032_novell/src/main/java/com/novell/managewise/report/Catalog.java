package com.novell.managewise.report;

/**
 * This is the interface to the <code>Catalog</code>.
 * <code>RemoteCatalog</code> declares the same methods as a CORBA
 * interface. Hence, any methods added here must be duplicated in the
 * <code>RemoteCatalog</code>.
 *
 * A <code>Catalog</code> maintains the profiles and reports.
 * Profiles are created using the <code>ProfileType</code> class.
 *
 * Changes to profiles and reports are stored with the
 * <code>updateProfile</code> and <code>updateReport</code> methods.
 *
 * Refer to <code>ReportException</code> class which encompasses
 * all errors and exceptions thrown by the interfaces.
 *
 * @see Report
 * @see Profile
 * @see ProfileType
 * @see ReportException
 */
public interface Catalog
{
   /**
    * Returns an array of all profile types.
    * @return <code>ProfileType[]</code>
    *              An Array of profile types.
    * @throws com.novell.managewise.report.ReportException 
    */
   public ProfileType[] getProfileTypes() throws ReportException;

    /**
     * Returns an array of all profiles.
     * @return An array of profiles.
     */
    public Profile[] getProfiles() throws ReportException;

    /**
     * Returns the Profile object of the specified name.
     * @param name The name of the profile. 
     * Refer to Profile.getName() method.
     */
    public Profile getProfile(String name) throws
                                           ReportException,
					   ProfileNotFoundException ;

    /**
     * Renames a specified profile to a given name.  If a profile 
     * by that name exists in the <code>Catalog</code>, the method throws
     * <code>NameClashException</code>.
     * Refer to <code>Profile.setName()</code>.
     * @param profile The profile whose name must be changed.
     * @param name The new name for the profile.
     * @throws NameClashException A profile of the same name exists.
     */
    public void renameProfile(Profile profile, 
                              String name)
		              throws ReportException,
			      NameClashException;
    /**
     * Adds profile to the <code>Catalog</code>.
     * @param profile Profile to be added to catalog.
     * @throws ReportException
     * @throws NameClashException
     */
    public void addProfile(Profile profile) throws ReportException,
						   NameClashException;

    /**
     * Removes profile from <code>Catalog</code>.
     * @param profile The profile object to remove.
     * @param cascade The boolean flag to determine if reports 
     * based on the profile must be removed. false-keeps reports 
     * and true-removes reports related to the profile.
     * @return the array of removed reports.
     * @throws ReportException
     */
    public Report[] removeProfile(Profile profile, boolean cascade)
                                               throws ReportException;

    /**
     * This method must be called if any change is done to the
     * profile. For example, modifying
     * the profile <code>Name</code>, <code>Editable</code> and
     * <code>Publish Directory</code>.
     * @param profile The profile object to be updated.
     * @throws ReportException
     */
    public void updateProfile(Profile profile) throws ReportException;

    /**
     * @return the array of reports.
     * @throws ReportException 
     */
    public Report[] getReports() throws ReportException;

    /**
     * Returns the report object of a specified name and the given 
     * profile name.
     * @param name The name of the report.
     * @param profilename The name of the profile associated 
     * with the report.
     * @return <code>Report</code> object.
     * @throws ReportException
     */
    public Report getReport(String name, 
                            String profilename) 
                            throws ReportException,
			                   ReportNotFoundException;

    /**
     * Returns list of reports that are valid within the given scope.
     * @param scope The scope object.
     */
    public Report[] getReportsForScope(Scope scope) throws ReportException;


    /**
     * This method helps to rename the report object to a specified
     * name.
     * @param report The report object.
     * @param name The new name for the report.
     * @throws ReportException
     * @throws NameClashException
     */
    public void renameReport(Report report, 
                             String name) 
			     throws ReportException,
			     NameClashException;

    /**
     * Adds a report object to catalog.
     * @param report report object which is to be added in the 
     * catalog.
     * @throws ReportException
     * @throws NameClashException Exception raised if report by the 
     * same name already exists in catalog.
     */
    public void addReport(Report report) throws ReportException,
						NameClashException;

    /**
     * Removes the report from catalog.
     * @param report The report object to be removed from catalog.
     * @throws ReportException
     */
    public void removeReport(Report report) throws ReportException;

    /**
     * This method is called once updates are done to the fields
     * of the report object.
     * @param report The report object to update.
     * @throws ReportException
     */
    public void updateReport(Report report) throws ReportException;
}

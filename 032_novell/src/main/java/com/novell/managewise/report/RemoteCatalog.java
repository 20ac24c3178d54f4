/*
 * Defines the remote, CORBA-object form of the catalog operations, with the same names and
 * parameters as Catalog. Each operation declares only RemoteReportException, so the name clash and
 * not-found cases that Catalog reports as separate exceptions are not told apart here by type.
 * Profile and ProfileType arguments travel through their helper classes.
 */
package com.novell.managewise.report;

public interface RemoteCatalog extends org.omg.CORBA.Object {
   public ProfileType[] getProfileTypes() throws RemoteReportException;
   public Profile[] getProfiles()                        throws RemoteReportException;
   public Profile getProfile(java.lang.String name)     throws RemoteReportException;
   public void renameProfile(Profile profile,java.lang.String name)     throws RemoteReportException;
   public void addProfile(Profile profile)                     throws RemoteReportException;
   public Report[] removeProfile(Profile profile,boolean cascade)     throws RemoteReportException;
   public void updateProfile(Profile profile)                     throws RemoteReportException;
   public Report[] getReports()                         throws RemoteReportException;
   /**
    * A report is identified by its own name together with the name of its profile.
    */
   public Report getReport(java.lang.String reportName,java.lang.String profileName)
                 throws RemoteReportException;
   public Report[] getReportsForScope(Scope context)     throws RemoteReportException;
   public void renameReport(Report report,java.lang.String newName)     throws RemoteReportException;
   public void addReport(Report report)                     throws RemoteReportException;
   public void removeReport(Report report)                     throws RemoteReportException;
   public void updateReport(Report report)                     throws RemoteReportException;
}

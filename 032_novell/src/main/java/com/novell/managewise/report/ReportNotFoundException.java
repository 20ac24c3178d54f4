package com.novell.managewise.report;

/**
* Exception thrown by Catalog if a report requested by a remote
* client is not found.
*/
public class ReportNotFoundException extends ReportException
{
    /** names of report and scope */
    String m_repName, m_scopeName;

    /** instantiate the exception
    *
    * @param msg exception description
    * @param repName name of the report
    * @param scopeName name of the scope
    */
    public ReportNotFoundException(String msg, String repName, 
                    String scopeName)
    {
        // The names are kept separately; they are not added to the message.
        super( msg );
        // The names are stored as given and may be null.
        m_repName = repName;
        m_scopeName = scopeName;
    }
        
    /** Get name of report which triggered the exception
     *
     * @return  report name
     */
    public String getReportNameInException()
    {
        // Lets callers say which report lookup failed.
        return m_repName;
    }
    
    /** Get name of scope which triggered the exception
     *
     * @return  scope name
     */
    public String getScopeNameInException()
    {
        // Lets callers say which scope the failed lookup used.
        return m_scopeName;
    }
}

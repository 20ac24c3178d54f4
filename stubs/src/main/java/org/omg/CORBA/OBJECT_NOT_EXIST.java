// Stand-in for org.omg.CORBA.OBJECT_NOT_EXIST as the suite's old ORB vendor shipped it: the OMG system exception
// (same constructors as the served jacorb-omgapi's), not final, since the suite's CORBA domain derives its
// "service not found" failure from it.
package org.omg.CORBA;

public class OBJECT_NOT_EXIST extends SystemException
{
    public OBJECT_NOT_EXIST()
    {
        this( "" );
    }

    public OBJECT_NOT_EXIST( String reason )
    {
        this( reason, 0, CompletionStatus.COMPLETED_NO );
    }

    public OBJECT_NOT_EXIST( int minor, CompletionStatus completed )
    {
        this( "", minor, completed );
    }

    public OBJECT_NOT_EXIST( String reason, int minor, CompletionStatus completed )
    {
        super( reason, minor, completed );
    }
}

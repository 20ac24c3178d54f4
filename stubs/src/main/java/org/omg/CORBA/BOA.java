// Stand-in for org.omg.CORBA.BOA, the basic object adapter of the suite's old ORB vendor (the served ORB has
// only the POA): a servant made ready is connected to the ORB (ORB.connect).
package org.omg.CORBA;

public class BOA
{
    private final ORB orb;

    public BOA( ORB orb )
    {
        this.orb = orb;
    }

    public void obj_is_ready( org.omg.CORBA.Object obj )
    {
        orb.connect( obj );
    }
}

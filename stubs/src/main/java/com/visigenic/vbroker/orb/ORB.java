// Stand-in for the old ORB vendor's own ORB class (com.visigenic.vbroker.orb.ORB): the vendor ORB the
// generated helpers' bind(...) goes through. Its bind is org.omg.CORBA.ORB's (the stubs/ stand-in), which
// has no object locator; the served ORB (JacORB) is not one of these, so such helpers' bind refuses.
package com.visigenic.vbroker.orb;

public abstract class ORB extends org.omg.CORBA.ORB
{
}

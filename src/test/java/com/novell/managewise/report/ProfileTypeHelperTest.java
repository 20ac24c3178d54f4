package com.novell.managewise.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;

/**
 * A profile type, an extensible struct of the old ORB, goes into an Any and comes out equal through the
 * served ORB; an Any of another type is refused.
 */
public class ProfileTypeHelperTest
{
    @Test
    public void profileTypeTravelsInAnAny()
    {
        ORB orb = ORB.init();
        Any any = orb.create_any();
        ProfileTypeHelper.insert( any, new ProfileType( 7, "com.novell.managewise.report.health.NetWareProfile", "NetWare" ));

        ProfileType back = ProfileTypeHelper.extract( any );
        assertEquals( 7, back.getId() );
        assertEquals( "NetWare", back.getName() );
        assertEquals( "com.novell.managewise.report.health.NetWareProfile", back.getProfileClassName() );

        Any other = orb.create_any();
        other.insert_long( 7 );
        try
        {
            ProfileTypeHelper.extract( other );
            fail( "an Any of another type is refused" );
        }
        catch ( BAD_TYPECODE expected )
        {
        }
    }
}

package com.novell.utility.servicemanager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.orb.service.naming.NamingServiceImpl;

import java.util.Properties;

import org.junit.Test;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/**
 * The service manager's CORBA helper: a reference of another interface narrows to null, one of
 * the service manager to its stub; bind needs the old vendor's ORB and refuses the served one.
 */
public class ServiceManagerHelperTest
{
    @Test
    public void narrowChecksTheInterfaceAndBindNeedsTheVendorOrb() throws Exception
    {
        ORB orb = ORB.init(new String[0], new Properties());
        NamingServiceImpl other = new NamingServiceImpl();
        orb.connect(other);
        org.omg.CORBA.Object ref = orb.string_to_object(orb.object_to_string(other));
        assertNull(ServiceManagerHelper.narrow(ref));
        assertNull(ServiceManagerHelper.narrow(null));

        _st_ServiceManager manager = new _st_ServiceManager();
        assertTrue(ServiceManagerHelper.narrow(manager) == manager);
        try
        {
            ServiceManagerHelper.bind(orb, "InvMgr");
            fail("bind goes through the vendor's ORB only");
        }
        catch (BAD_PARAM expected)
        {
        }
    }
}

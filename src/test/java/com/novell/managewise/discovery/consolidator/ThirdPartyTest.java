package com.novell.managewise.discovery.consolidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.ClassMemberInfo;
import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.MibModuleNameInfo;
import com.novell.managewise.discovery.thirdPartyMib.mibParserDriver.RootNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A third-party MIB object the parser found on a node, written by the topology manager: a MIB
 * service of the network OS server MIB gives the node (made from its address) the MIB service and the
 * network OS management agent service; a member of a type the parser does not give drops the object.
 */
public class ThirdPartyTest
{
    private static final String MIB_SERVICE = "com.novell.managewise.cim.schema.ManageWise.MIBService";

    @Before
    public void open()
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        assertTrue(TopologyManager.init(new String[] { "-database", "mw://localdomain/topology database", "-nocomm" }));
    }

    @After
    public void clean()
    {
        TopologyManager.clean();
    }

    private static ClassMemberInfo member(String name, String type, String value)
    {
        ClassMemberInfo m = new ClassMemberInfo();
        m.memberName = MIB_SERVICE + "." + name;
        m.memberType = type;
        m.memberStringData = value;
        return m;
    }

    private static RootNode node(String address, ClassMemberInfo[] members)
    {
        RootNode n = new RootNode();
        n.className = MIB_SERVICE;
        n.arrayOfClassMemberInfo = members;
        n.transportType = "IP";
        n.l3Address = address;
        n.mibModuleNameInfo = new MibModuleNameInfo();
        n.mibModuleNameInfo.MibModuleName = "NetWare-Server-MIB";
        return n;
    }

    @Test
    public void netWareServerMibGivesTheNodeItsServices() throws Throwable
    {
        long t = System.currentTimeMillis();
        String address = "10.77." + (t >> 8 & 0xff) + "." + (t & 0xff);
        ThirdParty tp = ThirdParty.newInstance(node(address, new ClassMemberInfo[] {
            member("Name", ClassMemberInfo.MEMBER_TYPE_STRING, "nwserver-" + t),
            member("MIBModuleName", ClassMemberInfo.MEMBER_TYPE_STRING, "NetWare-Server-MIB") }));
        ComputerSystem cs = tp.update();
        assertNotNull(cs);
        long id = ((CIMObject) cs).getId().longValue();
        assertEquals(1, Option.dbop.m_db.count("select count(*) from ManageWise.MIBService as ms, CIM.HostedService as hs"
            + " where ms.id$=hs.Dependent and hs.Antecedent=" + id + " and ms.MIBModuleName='NetWare-Server-MIB'"));
        assertEquals(1, Option.dbop.m_db.count("select count(*) from ManageWise.NetWareManagementAgentService as s,"
            + " CIM.HostedService as hs where s.id$=hs.Dependent and hs.Antecedent=" + id));
    }

    @Test
    public void aMemberOfAnotherTypeDropsTheObject() throws Throwable
    {
        ThirdParty tp = ThirdParty.newInstance(node("10.77.0.1", new ClassMemberInfo[] {
            member("Name", ClassMemberInfo.MEMBER_TYPE_STRING, "x"), member("Status", "COUNTER", null) }));
        assertNull(tp.update());
    }
}

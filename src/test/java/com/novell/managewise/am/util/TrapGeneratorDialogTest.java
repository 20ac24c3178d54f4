package com.novell.managewise.am.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.novell.managewise.am.api.AMTrapData;
import com.novell.managewise.am.base.AlarmTrapData;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.am.manager.AlarmManagerTest;
import com.novell.orb.service.naming.NamingServer;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.managewise.am.snmp.base.SNMPTrap;
import com.novell.managewise.am.snmp.receiver.SNMPTrapReceiver;

import java.io.File;
import java.io.FileWriter;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The trap/alarm generator reads a trap INI file and sends the selected traps, as version 1 or
 * version 2 traps, to the destination typed in the dialog.
 */
public class TrapGeneratorDialogTest
{
    private DatagramSocket target;
    private File ini;

    @Before
    public void setUp() throws Exception
    {
        target = new DatagramSocket(0);
        target.setSoTimeout(3000);
        ini = File.createTempFile("traps", ".ini");
        write(ini, "[Base]\nEnterprise=1.3.6.1.4.1.23\nDestination=127.0.0.1:" + target.getLocalPort() + "\n\n"
                + "[Trap1]\nName=testServerDown\nMIB=NWTEST-MIB\nSpecific=5\nSeverity=4\n"
                + "VarBind1=1.3.6.1.4.1.23.1.1.0,STRING,FS1, Provo\nVarBind2=1.3.6.1.4.1.23.1.2.0,INTEGER,five\n"
                + "VarBind3=1.3.6.1.4.1.23.1.3.0,GAUGE,7\n\n"
                + "[Trap2]\nName=coldStart\nGeneric=0\n\n"
                + "[Trap4]\nName=notRead\n");
    }

    @After
    public void tearDown()
    {
        target.close();
        ini.delete();
    }

    @Test
    public void sendsSelectedTrapToDestination() throws Exception
    {
        TrapGeneratorDialog dialog = new TrapGeneratorDialog(ini.getPath());
        assertEquals("1.3.6.1.4.1.23", dialog.enterprise.getText());
        assertEquals(2, dialog.trapModel.getRowCount());
        dialog.trapList.setRowSelectionInterval(0, 0);
        // the var bind whose value is no integer is read but left out of the trap
        assertEquals(3, dialog.trapVarBindList.getRowCount());
        dialog.trapBtn.doClick();

        SNMPTrap trap = receive();
        assertEquals(6, trap.genericType);
        assertEquals(5, trap.specificType);
        assertEquals(".1.3.6.1.4.1.23", com.novell.managewise.am.snmp.util.SNMPUtil.oidToString(trap.enterpriseID));
        assertEquals(2, trap.varBinds.length);
        assertEquals("FS1, Provo", new String((byte[])trap.varBinds[0].arrayValue));
        assertEquals(7, trap.varBinds[1].scalarValue);
        dialog.dispose();
    }

    @Test
    public void versionTwoCarriesTheTrapOID() throws Exception
    {
        TrapGeneratorDialog dialog = new TrapGeneratorDialog(ini.getPath());
        dialog.snmpVersion.setSelectedItem(TrapGeneratorDialog.VERSION_2);
        dialog.trapList.setRowSelectionInterval(1, 1);
        dialog.trapBtn.doClick();
        SNMPTrap trap = receive();
        // snmpTrapOID .1.3.6.1.6.3.1.1.5.1 is coldStart, generic 0
        assertEquals(0, trap.genericType);

        dialog.snmpVersion.setSelectedItem(TrapGeneratorDialog.VERSION_2);
        dialog.trapList.setRowSelectionInterval(0, 0);
        dialog.trapBtn.doClick();
        trap = receive();
        assertEquals(6, trap.genericType);
        assertEquals(5, trap.specificType);
        assertEquals(".1.3.6.1.4.1.23", com.novell.managewise.am.snmp.util.SNMPUtil.oidToString(trap.enterpriseID));
        dialog.dispose();
    }

    @Test
    public void loadReplacesTheTrapsAndNothingSelectedSendsNothing() throws Exception
    {
        TrapGeneratorDialog dialog = new TrapGeneratorDialog(ini.getPath());
        File other = File.createTempFile("traps", ".ini");
        write(other, "[Base]\nEnterprise=1.3.6.1.4.1.99\nDestination=127.0.0.1:" + target.getLocalPort() + "\n[Trap1]\nSpecific=9\n");
        dialog.loadFile.setText(other.getPath());
        dialog.loadBtn.doClick();
        other.delete();
        assertEquals("1.3.6.1.4.1.99", dialog.enterprise.getText());
        assertEquals(1, dialog.trapList.getRowCount());

        dialog.trapBtn.doClick();
        try {
            receive();
            fail("no trap was selected");
        }
        catch (SocketTimeoutException expected) {
        }
        dialog.trapList.setRowSelectionInterval(0, 0);
        dialog.trapBtn.doClick();
        assertEquals(9, receive().specificType);
        dialog.dispose();
    }

    @Test
    public void theSameRowSelectedAfterLoadShowsTheNewVarBinds() throws Exception
    {
        TrapGeneratorDialog dialog = new TrapGeneratorDialog(ini.getPath());
        dialog.trapList.setRowSelectionInterval(1, 1);
        File other = File.createTempFile("traps", ".ini");
        write(other, "[Base]\nEnterprise=1.3.6.1.4.1.99\n[Trap1]\nSpecific=8\n[Trap2]\nSpecific=9\nVarBind1=1.3.6.1.4.1.99.1.0,STRING,x\n");
        dialog.loadFile.setText(other.getPath());
        dialog.loadBtn.doClick();
        other.delete();
        dialog.trapList.setRowSelectionInterval(1, 1);
        assertEquals(1, dialog.trapVarBindList.getRowCount());
        dialog.dispose();
    }

    @Test
    public void alarmTrapDataIsKeyedByTheTrapOID() throws Exception
    {
        TrapIniFile file = new TrapIniFile(ini.getPath());
        TrapData server = (TrapData)file.getTraps().elementAt(0);
        AlarmTrapData atd = TrapIniFile.createAlarmTrapData(file.getTrapBase(), server);
        assertEquals(".1.3.6.1.4.1.23.0.5", atd.trapOID);
        assertEquals("NWTEST-MIB", atd.alarm_category);
        assertEquals("testServerDown", atd.alarm_type);
        assertEquals(4, atd.severity);
        assertEquals(3, atd.alarmVariables.size());
        assertEquals(".1.3.6.1.6.3.1.1.5.1",
                TrapIniFile.createAlarmTrapData(file.getTrapBase(), (TrapData)file.getTraps().elementAt(1)).trapOID);
    }

    @Test
    public void populateReplacesTheTrapDataOfTheServersDomain() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        AlarmManagerTest.tables("");
        NamingServer.main(new String[] { "-host", "127.0.0.1" });
        Thread.sleep(1000);
        // the dialog's server is a host; its domain is the host's address
        ManageableService servers = AMDBServerManager.startForADomain("127.0.0.1", "127.0.0.1", "", null);
        File popIni = File.createTempFile("traps", ".ini");
        write(popIni, "[Base]\nEnterprise=1.3.6.1.4.1.9998\nDestination=127.0.0.1\n"
                + "[Trap1]\nName=tgPopulated\nMIB=TG-MIB\nSpecific=3\nSeverity=2\nVarBind1=1.3.6.1.4.1.9998.1.0,STRING,x\n");
        TrapGeneratorDialog dialog = new TrapGeneratorDialog(popIni.getPath());
        popIni.delete();
        dialog.trapList.setRowSelectionInterval(0, 0);
        dialog.populateBtn.doClick();
        dialog.trapModel.getTrapAt(0).severity = 1;
        // populating again deletes the earlier entry before adding
        dialog.populateBtn.doClick();

        AMTrapData api = new AMTrapData();
        api.connect("127.0.0.1");
        AlarmTrapData read = api.getTrapData(".1.3.6.1.4.1.9998.0.3");
        api.deleteTrapData(".1.3.6.1.4.1.9998.0.3");
        api.disconnect();
        servers.stop(null);
        dialog.dispose();
        assertEquals("tgPopulated", read.alarm_type);
        assertEquals("TG-MIB", read.alarm_category);
        assertEquals(1, read.severity);
        assertEquals(1, read.alarmVariables.size());
    }

    private SNMPTrap receive() throws Exception
    {
        DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
        target.receive(p);
        return SNMPTrapReceiver.decode(p.getData(), 0, p.getLength());
    }

    private static void write(File f, String text) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
    }
}

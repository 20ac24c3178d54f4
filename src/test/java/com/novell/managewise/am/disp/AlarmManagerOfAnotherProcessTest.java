package com.novell.managewise.am.disp;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.am.api.AMServer;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.sp.core.AMSPManager;
import com.novell.orb.service.naming.NamingServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.junit.Test;

/**
 * An alarm program of its own process (as AlarmForwarder and AMDispEngineManager run) reaches the Alarm
 * Manager of its domain through the domain's naming service: the alarm client subscribes there and an
 * alarm it injects comes back to it through the other process's providers.
 */
public class AlarmManagerOfAnotherProcessTest
{
    /** The other process: the service providers of a domain, as the Alarm Manager starts them. */
    public static void main(String[] args) throws Exception
    {
        AMSPManager.startForADomain(args[0], args[1], "", null);
        System.out.println("ready");
        Thread.sleep(60000);
    }

    @Test(timeout = 90000)
    public void theClientReachesTheProvidersOfAnotherProcess() throws Exception
    {
        NamingServer.main(new String[] { "-host", "127.0.0.30" });
        Process other = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), getClass().getName(), "MW30X", "127.0.0.30").redirectErrorStream(true).start();
        try
        {
            BufferedReader out = new BufferedReader(new InputStreamReader(other.getInputStream()));
            for (String line = out.readLine(); line != null && !line.equals("ready"); line = out.readLine())
                ;
            AlarmRecorder recorder = new AlarmRecorder();
            AMServer client = new AMServer();
            client.connect("MW30X", "127.0.0.30");
            client.subscribe("recorder", null, recorder, null);
            AMServer injector = new AMServer();
            injector.connect("MW30X", "127.0.0.30");
            injector.injectAlarm(null, AlarmForwarderTest.alarm(7));

            assertEquals(1, recorder.waitFor(1, 10000));
            assertEquals("linkDown", ((Alarm) recorder.alarms.elementAt(0)).alarm_type);
            client.unsubscribe();
        }
        finally
        {
            other.destroy();
        }
    }
}

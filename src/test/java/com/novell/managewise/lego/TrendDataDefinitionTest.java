package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Properties;
import java.util.Vector;

import org.junit.Assume;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * A trend series of the server summary (the cache hits, object 23 of the agent's trend MIB) read
 * from the agent's trend tables: the samples of the trending row of that object within the period
 * asked for, an older sample and another object's row left out; an agent that stops answering
 * while the samples are read gives none of them and the status 5 (no answer).
 */
public class TrendDataDefinitionTest
{
    private static final String CONTROL = ".1.3.6.1.4.1.23.2.26.1.1.1";
    private static final String HISTORY = ".1.3.6.1.4.1.23.2.26.1.2.1";

    @Test
    public void theSeriesHoldsTheSamplesOfItsObjectWithinThePeriod() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        long now = System.currentTimeMillis() / 1000;
        File data = File.createTempFile("trend", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(CONTROL + ".1.1 integer 11\n" + CONTROL + ".17.1 integer 1\n"
            + CONTROL + ".1.2 integer 23\n" + CONTROL + ".17.2 integer 1\n"
            + HISTORY + ".2.1.1 integer " + (now - 300) + "\n" + HISTORY + ".3.1.1 integer 55\n"
            + HISTORY + ".2.2.1 integer " + (now - 7200) + "\n" + HISTORY + ".3.2.1 integer 10\n"
            + HISTORY + ".2.2.2 integer " + (now - 600) + "\n" + HISTORY + ".3.2.2 integer 80\n"
            + HISTORY + ".2.2.3 integer " + (now - 300) + "\n" + HISTORY + ".3.2.3 integer 90\n");
        out.close();
        SnmpAgent agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        try
        {
            TrendUI ui = new TrendUI("Cache Hits(%)", " ", " ", " ", " ");
            TrendDataDefinition trend = cacheHits(ui, agent.getPort());
            trend.setRefreshRate(0);
            trend.getAgentData(3600);
            for (int i = 0; i < 50 && ui.getSeriesData(0).size() < 2; i++)
                Thread.sleep(100);
            Vector values = ui.getSeriesData(0);
            assertEquals(2, values.size());
            assertEquals(80, ((Number)values.elementAt(0)).intValue());
            assertEquals(90, ((Number)values.elementAt(1)).intValue());
            Vector times = new Vector();
            ui.getTimes(times);
            // seconds after the start of the hour shown
            assertEquals(3000, ((Number)times.elementAt(0)).intValue(), 2);
            trend.close();
        }
        finally
        {
            agent.close();
            data.delete();
        }
    }

    @Test
    public void anAgentThatStopsAnsweringWithinTheSamplesGivesNoAnswer() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        long now = System.currentTimeMillis() / 1000;
        File data = File.createTempFile("trend", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(CONTROL + ".1.1 integer 23\n" + CONTROL + ".17.1 integer 1\n"
            + HISTORY + ".2.1.1 integer " + (now - 600) + "\n" + HISTORY + ".3.1.1 integer 80\n"
            + HISTORY + ".2.1.2 integer " + (now - 300) + "\n" + HISTORY + ".3.1.2 integer 90\n");
        out.close();
        final SnmpAgent agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        // passes on the requests up to the first sample's value, then the agent answers no more
        final DatagramSocket front = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread relay = new Thread()
        {
            public void run()
            {
                try
                {
                    DatagramSocket back = new DatagramSocket();
                    byte[] in = new byte[65536];
                    for (int passed = 0; passed < 4; passed++)
                    {
                        DatagramPacket request = new DatagramPacket(in, in.length);
                        front.receive(request);
                        back.send(new DatagramPacket(in, request.getLength(), InetAddress.getByName("127.0.0.1"), agent.getPort()));
                        DatagramPacket reply = new DatagramPacket(new byte[65536], 65536);
                        back.receive(reply);
                        front.send(new DatagramPacket(reply.getData(), reply.getLength(), request.getSocketAddress()));
                    }
                    back.close();
                }
                catch (IOException e)
                {
                }
            }
        };
        relay.setDaemon(true);
        relay.start();
        try
        {
            TrendUI ui = new TrendUI("Cache Hits(%)", " ", " ", " ", " ");
            TrendDataDefinition trend = cacheHits(ui, front.getLocalPort());
            trend.syncGetAgentData();
            assertEquals(5, trend.getErrorStatus());
            assertEquals(0, ui.getSeriesData(0).size());
            trend.close();
        }
        finally
        {
            front.close();
            agent.close();
            data.delete();
        }
    }

    /** The cache hits series (object 23) asked of the agent at that port of 127.0.0.1, shown in ui. */
    private static TrendDataDefinition cacheHits(TrendUI ui, int port)
    {
        SNMPProperties p = new SNMPProperties();
        p.setTargetAddress("127.0.0.1");
        p.setTargetPort(port);
        p.setReadCommunityString("public");
        p.setNumberOfRetries(1);
        p.setRetryTimeout(500);
        Properties props = p.getProtocolProperties();
        TrendDataDefinition trend = new TrendDataDefinition(ui);
        trend.setProtocolProperties(props);
        trend.addTrendObject(new TrendSeries(23, "", CONTROL, HISTORY, props), true, true);
        return trend;
    }
}

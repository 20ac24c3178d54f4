package com.novell.managewise.discovery.bridge;

import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Reads the bridge address file (property BRIDGE_IP_ADDRESS_FILE_NAME) and queues each address
 * it names as a bridge candidate, the way the discovery data file reader queues discovered nodes.
 * One address a line, in dotted form, optionally followed by the bridge's read community strings
 * (separated by blanks or commas); empty lines and lines starting with '#' or ';' are skipped.
 * The file is read again every RELOAD_INTERVAL milliseconds, so addresses added later are queued
 * too (the queue keeps each address once); an interrupt ends the thread.
 */
public class TextFileReader extends Thread
{
    static final long RELOAD_INTERVAL = 60000L;

    private String m_fileName;
    private int m_agentType;
    private BridgeObjectQ m_boq;
    private QueryBridgeMib m_qbm;
    private static Tracer tracer = Tracer.getTracer("Discovery", "Bridge Agent", Tracer.BACKGROUND);
    private static BridgeInter Inter = new BridgeInter("com.novell.managewise.discovery.bridge.resource.BridgeFile");

    public TextFileReader(String name, String fileName, int agentType, BridgeObjectQ boq, QueryBridgeMib qbm)
    {
        super(name);
        m_fileName = fileName;
        m_agentType = agentType;
        m_boq = boq;
        m_qbm = qbm;
    }

    public void run()
    {
        if (m_fileName == null)
            return;
        while (!QueryBridgeMib.stopFlag)
        {
            readFile();
            try
            {
                sleep(RELOAD_INTERVAL);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    void readFile()
    {
        tracer.out(Tracer.DEBUG4, Inter.InterString("TFR0") + m_fileName);
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new FileReader(m_fileName));
            String line;
            while ((line = in.readLine()) != null && !QueryBridgeMib.stopFlag)
            {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#") || line.startsWith(";"))
                    continue;
                StringTokenizer st = new StringTokenizer(line, " \t,");
                String address = st.nextToken();
                String[] communities = new String[st.countTokens()];
                for (int i = 0; i < communities.length; i++)
                    communities[i] = st.nextToken();
                if (!com.novell.managewise.discovery.consolidator.Misc.isValidNetworkAddress("IP", address))
                {
                    tracer.out(Tracer.DEBUG4, Inter.InterString("TFR2") + line);
                    continue;
                }
                if (m_agentType == DatFileReader.BRIDGEAGENT)
                    DatFileReader.handleBridgeRecord(address, null, communities.length > 0 ? communities : null, m_boq, m_qbm, null);
            }
        }
        catch (IOException e)
        {
            tracer.out(Tracer.DEBUG1, Inter.InterString("TFR1") + m_fileName, e);
        }
        finally
        {
            try
            {
                if (in != null)
                    in.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}

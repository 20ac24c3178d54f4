package com.novell.application.zfh.admin.snapins.service;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.novell.application.zfh.util.HostInfo;

/**
 * The Proxies page's delete, against a handheld service that answers on a local socket.
 */
public class ProxyActionWorkerTest
{
    @Test(timeout = 60000)
    public void rowsStayWhenTheServiceReportsTheDeleteFailed() throws Exception
    {
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread answer = new Thread()
        {
            public void run()
            {
                try
                {
                    Socket s = server.accept();
                    InputStream in = s.getInputStream();
                    OutputStream out = s.getOutputStream();
                    // opening 42, proxy service 44, delete 118, the IDs up to a zero int
                    for (int i = 0; i < 3; i++)
                        in.read();
                    int zeros = 0;
                    while (zeros < 4)
                        zeros = in.read() == 0 ? zeros + 1 : 0;
                    // error: no machine deleted
                    out.write(new byte[] { 116, 0, 0, 0, 0 });
                    out.flush();
                    while (in.read() != -1)
                        ;
                    s.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        answer.start();
        try
        {
            ProxyTableModel model = new ProxyTableModel();
            Vector proxies = new Vector();
            proxies.add(proxy(7, "PROXY1"));
            proxies.add(proxy(8, "PROXY2"));
            model.setData(proxies, null);

            HostInfo host = new HostInfo();
            host.m_hostName = "127.0.0.1";
            host.m_hostAddress = "127.0.0.1";
            host.m_hostPort = server.getLocalPort();
            JTextField status = new JTextField();
            ProxyActionWorker worker = new ProxyActionWorker(host, status, new JButton());
            worker.initializeDeleteProxies(new int[] { 0 }, model);
            worker.start();
            worker.get();
            // finished() runs on the event thread after the work; the result shows once it has run
            String failed = MessageFormat.format(service.getString("STATUS_PROXY_DELETE_ERROR_FORMAT"), new Object[] { new Integer(0) });
            while (!failed.equals(text(status)))
                Thread.sleep(50);
            assertEquals(2, model.getRowCount());
        }
        finally
        {
            server.close();
        }
    }

    private static String text(final JTextField field) throws Exception
    {
        final String[] text = new String[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                text[0] = field.getText();
            }
        });
        return text[0];
    }

    private static ProxyItem proxy(int id, String name)
    {
        ProxyItem item = new ProxyItem();
        item.m_proxyID = id;
        item.m_machineName = name;
        item.m_machineUser = "";
        item.m_productVersion = "5.1";
        item.m_ipAddress = "10.0.0." + id;
        item.m_lastConnectString = "";
        return item;
    }
}

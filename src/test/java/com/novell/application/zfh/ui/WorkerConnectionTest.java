package com.novell.application.zfh.ui;

import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.junit.Test;

import com.novell.application.zfh.sql.NetDatabase;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.SocketConversation;

/**
 * The workers that talk to the handheld service end their connection when the service answers a
 * request with an error.
 */
public class WorkerConnectionTest
{
    /** Plays the service: reads the request bytes, answers with an error code, then waits for the end of the connection. */
    private static class Service extends Thread
    {
        final ServerSocket server;
        final int requestBytes;
        final int answer;
        volatile boolean ended;

        Service(int requestBytes, int answer) throws IOException
        {
            server = new ServerSocket(0);
            this.requestBytes = requestBytes;
            this.answer = answer;
            start();
        }

        HostInfo host()
        {
            HostInfo host = new HostInfo();
            host.m_hostName = "127.0.0.1";
            host.m_hostAddress = "127.0.0.1";
            host.m_hostPort = server.getLocalPort();
            return host;
        }

        public void run()
        {
            try
            {
                Socket client = server.accept();
                client.setSoTimeout(3000);
                DataInputStream in = new DataInputStream(client.getInputStream());
                byte[] request = new byte[requestBytes];
                in.readFully(request);
                if (request[request.length - 1] == 101)
                    in.readFully(new byte[in.read()]);
                client.getOutputStream().write(answer);
                client.getOutputStream().flush();
                try
                {
                    while (in.read() != -1)
                    {
                    }
                    ended = true;
                }
                catch (SocketTimeoutException stillOpen)
                {
                }
                client.close();
                server.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Test(timeout = 20000)
    public void databaseWorkerEndsTheConnectionWhenTheServiceRefusesAQuery() throws Exception
    {
        // open byte, database byte, open recordset request: answered with the server's error code
        Service service = new Service(3, 103);
        DBWorker worker = new DBWorker(service.host(), null)
        {
            protected void doDBWork(NetDatabase netDb)
            {
            }
        };
        worker.doWork();
        service.join();
        assertTrue("the connection stayed open after the error", service.ended);
    }

    @Test(timeout = 20000)
    public void socketWorkerEndsTheConnectionWhenTheServiceClosesTheSession() throws Exception
    {
        // open byte, then one request byte: answered with the closed session code
        Service service = new Service(2, 4);
        SocketWorker worker = new SocketWorker(service.host(), null)
        {
            protected void doSocketWork(SocketConversation conversation) throws IOException
            {
                conversation.writeByte((byte) 0x6e);
                conversation.flush();
                handleResultCode(conversation.readByte());
            }
        };
        worker.doWork();
        service.join();
        assertTrue("the connection stayed open after the error", service.ended);
    }
}

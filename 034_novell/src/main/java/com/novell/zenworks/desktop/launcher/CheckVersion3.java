/*
 * Pings a host's agent port from a background thread at a fixed interval. It reports to the shared
 * CheckVersion object, tagged 3, once a ping is answered or six tries have been made. A caller
 * starts the thread, can end it early with stopPinging, and reads the outcome with getVersion.
 */
package com.novell.zenworks.desktop.launcher;

public class CheckVersion3 extends Thread
{

    private CheckVersion cv;
    private String ipAddress = null;
    /**
     * Volatile so that a stopPinging call made from another thread is seen by the loop on its next
     * check.
     */
    private volatile boolean killThread = false;
    private boolean isZFD3 = false;
    IPUserAgentPing ipPing = null;
    int portNumber = 1761;

    int TIME_INTERVAL = 5;
    int MAX_PACKETS_TO_SEND = 6;
    public CheckVersion3(String ipAddr, CheckVersion cv)
    {
        this.ipAddress = ipAddr;
        this.cv = cv;
        // Field initializers have already run here, so the ping object gets port 1761 and the 5
        // second interval; run uses the same interval, in seconds, for its sleep.
        ipPing = new IPUserAgentPing(ipAddress, portNumber, TIME_INTERVAL);
    }

    public boolean getVersion()
    {
        return isZFD3;
    }
    
    public void run()
    {
        int packetsSent = 0;
        int result = 0;
        System.out.println("CV3: Thread started...");
        while (!killThread)
        {
            try
            {
                // Counted before the ping, so a ping that throws still uses up one of the six
                // tries.
                packetsSent++;
                if (ipPing.ping())
                    result++;

                if (result > 0)
                {
                    System.out.println("3.x Agent is running...");
                    isZFD3 = true;
                    killThread = true;
                    cv.setThreadReturned(3);
                    // The continue skips the limit check and the sleep; the loop then ends because
                    // killThread is set, so cv is told only once by this thread.
                    continue;
                }
            }
            catch (Exception e)
            {
                System.out.println("CV3: Exception #1:");
            }
            // On the sixth pass, once the ping above has gone unanswered or failed, the loop is
            // marked to end and cv is told, so at most six pings go out in total.
            if (packetsSent == MAX_PACKETS_TO_SEND)
            {
                killThread = true;
                cv.setThreadReturned(3);
            }

            try
            {
                // Sleeps 5 * 1000 = 5000 ms. On the sixth pass this sleep still runs, so the
                // thread ends about five seconds after it has already told cv.
                Thread.sleep(TIME_INTERVAL * 1000);
            }
            catch (Exception e)
            {
                System.out.println("CV3: Exception #2:");
            }
        }
    }

    public void stopPinging()
    {
        killThread = true;
    }
}

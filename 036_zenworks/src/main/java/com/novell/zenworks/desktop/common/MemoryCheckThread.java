package com.novell.zenworks.desktop.common;

import javax.swing.JOptionPane;

/*<p>Class that checks to see if there is sufficient memory available
for remote management
</p>
*/
public class MemoryCheckThread extends Thread
{
    /*FREEMEMORY: threshold of free heap memory, in bytes
    */
    private static final long FREEMEMORY = 1000;

    /*POLLTIME: this value is in milliseconds
    *60000 equates to 1 minute
    */
    private static final long POLLTIME = 60000;

    /*Periodically checks the free memory and warns when it is low
    */
    public void run()
    {
        // Runs for the life of the thread. Interrupts are swallowed, so the loop never ends on its
        // own.
        while(true)
        {
            System.out.println("running memory checker thread");
            Runtime runtime = Runtime.getRuntime();
            // freeMemory counts only free space in the heap allocated so far, not up to the
            // maximum heap. It can therefore read low before the heap has grown.
            long free = runtime.freeMemory();
            System.out.println("free: "+free);
            if(free < FREEMEMORY)
            {
                 // This modal dialog blocks the polling thread until it is dismissed, so no checks
                 // run while the warning is open.
                 JOptionPane.showMessageDialog(null,"The system is running low in resources","Remote Management",JOptionPane.ERROR_MESSAGE);
                 System.out.println("The system is running low in resources");
            }
            try
            {
                Thread.sleep(POLLTIME);
            }
            catch(InterruptedException e){}
        }
    }

}

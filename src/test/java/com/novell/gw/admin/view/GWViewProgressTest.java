package com.novell.gw.admin.view;

import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

/**
 * The mail view's modal progress dialog, which runs its work on a thread of its own and closes
 * when the work is done.
 */
public class GWViewProgressTest
{
    @Test
    public void workThatEndsAtOnceClosesTheDialog() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        // work that ends at once may end before the dialog shows: opened many times, as a user would
        for (int i = 0; i < 300; i++)
        {
            final GWViewProgress progress = new GWViewProgress(null, "DeleteTitle");
            Thread opener = new Thread()
            {
                public void run()
                {
                    progress.open(new GWViewProgressCallBack()
                    {
                        public void run(GWViewProgress p)
                        {
                        }
                    });
                }
            };
            opener.start();
            opener.join(5000);
            boolean open = opener.isAlive();
            if (open)
            {
                progress.dispose();
            }
            assertFalse("the dialog of run " + i + " is still open", open);
        }
    }
}

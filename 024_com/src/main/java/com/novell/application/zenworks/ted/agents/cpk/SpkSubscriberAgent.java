package com.novell.application.zenworks.ted.agents.cpk;

import com.novell.application.servman.facilitatorinterface.FacilitatorPluginCmd;
import com.novell.application.zenworks.services.console.Console;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class SpkSubscriberAgent, TED Agent for SPK elements
 *
 */
public class SpkSubscriberAgent
{
   public String getAgentName()
   {
      return "SPK"; //$NON-NLS-1$
   }

   public int getAgentVersion()
   {
      return 1;
   }

   /**
    * Logs the received element and sends an install package command for it.
    *
    * @param serviceInstance not used
    * @param is not read
    * @param elementType the element name, passed on as the package to install
    * @param bytesAvailable not used
    * @param ack not used
    * @param enableCancellation not used
    * @throws IOException
    *
    */
   public void receiveElement(Object serviceInstance, InputStream is, String elementType, long bytesAvailable, Object ack, boolean enableCancellation) throws IOException
   {
      Console.Output("SpkSubscriberAgent: in receive element " + "name = " + elementType ,6000, null); //$NON-NLS-1$ //$NON-NLS-2$

      // The element name identifies the package; the stream itself is not read.
      FacilitatorPluginCmd.SendInstallPackageCommand(elementType);
   }
}

package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

import java.io.File;

/**
 * Event for starting a receiver agent on a distribution directory.
 *
 */
public class StartReceiverAgentEvent implements ZenEvent
{

    private String agentName;
    private File distDir;
    private boolean permitMultiple;
    
    public StartReceiverAgentEvent(File distDir, String agentName, boolean permitMultiple)
    {
        this.agentName = agentName;
        this.distDir = distDir;
        this.permitMultiple = permitMultiple;
    }

    /** Determines if this class equals the one passed in.
     * 
     * @return true if agent name and distribution directory match
     */
    public boolean equals(Object obj)
    {
        // Equality uses only agent name and directory; permitMultiple is ignored, so
        // otherwise-equal events with different flags are equal.
        boolean result = false;
        if(obj instanceof StartReceiverAgentEvent)
        {
            StartReceiverAgentEvent event = (StartReceiverAgentEvent)obj;
            // agentName is dereferenced first, so it must be non-null here.
            if(agentName.equals(event.agentName))
            {
                // A reference match covers both being null; otherwise File.equals compares
                // abstract paths, not the files they resolve to.
                if((distDir == event.distDir) || 
                   ((distDir != null) && distDir.equals(event.distDir)))
                   result = true;
            }
        }
        return result;
    }

    /** Returns a hash code consistent with equals.
     *
     * @return hash of agent name and distribution directory
     */
    public int hashCode()
    {
        int hash = (agentName == null) ? 0 : agentName.hashCode();
        return 31 * hash + ((distDir == null) ? 0 : distDir.hashCode());
    }
    
    /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // Needs a non-null directory.
      return "Start receiver agent for " + distDir.getAbsolutePath();
   }

   public String getAgentName()
   {
       return agentName;
   }
   
   /**
    *
    * @return true if multiple extractions are permitted
    */
   public boolean permitMultipleExtract()
   {
       return permitMultiple;
   }
   
   /** Returns the distribution directory
    * 
    * @return the distribution directory
    */
   public File getDistributionDir()
   {
       return distDir;
   }
}

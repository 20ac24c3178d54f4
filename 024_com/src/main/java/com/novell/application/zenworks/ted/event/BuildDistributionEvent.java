package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.util.TEDDistribution;

/**
 * Event for building a distribution.
 *
 */
public class BuildDistributionEvent implements ZenEvent
{
   private TEDDistribution distribution;

   /** Constructor with all values.
    *
 * @param distribution the distribution to build
 */
public BuildDistributionEvent(TEDDistribution distribution)
{
   // Kept as the same reference, so later changes to the distribution show through this event.
   this.distribution = distribution;
   return;
}

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      // Needs a distribution with a non-null object entry, or describing the event throws.
      return "Build distribution for " + distribution.getObjectEntry().getFullName();
   }

/** Gets the distribution
 * 
 * @return the distribution
 */
   public TEDDistribution getDistribution() 
   {
      return distribution;
   }
}

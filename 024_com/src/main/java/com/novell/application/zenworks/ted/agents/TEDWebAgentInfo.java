/*
 * Holds the distribution that a web agent configures, set once in the constructor and read back
 * through a final getter.
 */
package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.ted.util.TEDDistribution;

public class TEDWebAgentInfo extends TEDAgentInfo
{
  public TEDWebAgentInfo( TEDDistribution edf )
  {
    distribution = edf;
  }

  public final TEDDistribution getDistribution()
  {
    return( distribution );
  }

 
  private TEDDistribution distribution;

}

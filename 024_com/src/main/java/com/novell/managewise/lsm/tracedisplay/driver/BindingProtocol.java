package com.novell.managewise.lsm.tracedisplay.driver;

import java.util.Vector;

/*
 * This class stores the name of a protocol, and a vector of its 
 * alternatives (if any)
 *
 */

public class BindingProtocol
{
  private String                name_;
  public Vector                 alternatives;

  public BindingProtocol(String name,Vector alt)
  {
    // alternatives is a vector of alternatives, each itself a vector of OffsetRangeValTriple
    // tuples.
    name_ = name;
    if (alt != null)
    {
      alternatives = new Vector(
                          BindingProtocolDefines.BP_ALTERNATIVES_VECTOR_INITIAL_SIZE,
                          BindingProtocolDefines.BP_ALTERNATIVES_VECTOR_INCREMENTAL_VALUE);
      alternatives.addElement(alt);
    }
    else
    {
      // With no initial alternative this stays null, and the binding matches every packet.
      alternatives = null;
    }
  }

  public Vector getAlternatives()
  {
    if (alternatives != null)
    {
      // A Vector clone is shallow: the inner alternative vectors are shared with this object.
      return (Vector)alternatives.clone();
    }
    return null;
  }

  public String getProtocol()
  {
    return name_;
  }

  public void insertAnAlternative(Vector alt)
  {
    // A binding without alternatives already matches every packet, so a further alternative
    // adds nothing to it.
    if (alternatives == null)
      return;
    alternatives.addElement(alt);
  }
}

/*
 * Holds a network, node and socket address as byte arrays and compares them by content, so a Node
 * can act as a HashMap key. equals and hashCode read the same three arrays, so Nodes that are
 * equal get the same hash. The one-argument constructor leaves node and socket null.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/***
*
* This class holds a network, node and socket address
* and can be used as a HashMap key.
*
*/

public class Node
{
  private byte[] node = null;
  private byte[] socket;
  private byte[] network = null;

    public Node(byte[] network)
    {
	this.network = network;
    }

  /**
   * Keeps the caller's arrays rather than copies, so changing them later changes both equality and
   * the hash.
   */
  public Node(byte[] network, byte[] node, byte[] socket)
  {
	this.network = network;
      this.node = node;
      this.socket = socket;
  }

  /**
   * A non-Node gives false. For each of socket, node and network, null matches only null, and
   * otherwise the arrays are compared byte by byte over this object's array length.
   */
  public boolean equals(Object some)
  {
      int  numBytes;
      if (some instanceof Node)
      {
	  Node node2 = (Node) some;
	  if ((socket == null && node2.socket != null) ||
	      (socket != null && node2.socket == null))
	  {
	      return false;
	  }

	  if (socket != null)
	  {
	      numBytes = socket.length;
	      for (int i = 0; i < numBytes; i++)
	      {
		  if (socket[i] != node2.socket[i])
		  {
		      return false;
		  }
	      }
	  }

	  if ((node == null && node2.node != null) ||
	      (node != null && node2.node == null))
	  {
	      return false;
	  }

	  if (node != null)
	  {
	      numBytes = node.length;
	      for (int i = 0; i < numBytes; i++)
	      {
		  if (node[i] != node2.node[i])
		  {
		      return false;
		  }
	      }
	  }
        if ((network == null && node2.network != null) ||
	      (network != null && node2.network == null))
	  {
	     return false;
	  }
	if (network != null)
	{
	numBytes = network.length; 
	for (int i = 0; i < numBytes; i++)
	  {
	     if(network[i] != node2.network[i])
	     {
		return false; 
	     }
	  }
	}

	return true;
      }
    return false;
  }

    /**
     *
     * This method is invoked when using the HashMap.
     */
    public int hashCode()
    {
	int numBytes;
	// The hash is the plain sum of the signed bytes, so order does not matter. For example,
	// network {0x01,0x02}, node null and socket {0x04,0x51} give 1+2+4+81 = 88, and 0xFF adds -1.
	int retval = 0;

	if (network != null)
	{
	    numBytes = network.length;
	    for (int i = 0; i < numBytes; i++)
		retval += network[i];
	}

	if (node != null)
	{
	    numBytes = node.length;
	    for (int i = 0; i < numBytes; i++)
	    {
		retval += node[i];
	    }
	}

	if (socket != null)
	{
	    numBytes = socket.length;
	    for (int i = 0; i < numBytes; i++)
		retval += socket[i];
	}

	return retval;
    }
}

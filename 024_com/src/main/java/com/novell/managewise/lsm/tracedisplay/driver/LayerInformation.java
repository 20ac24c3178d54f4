package com.novell.managewise.lsm.tracedisplay.driver;

/*=======================================================*/
/* This is the data structure in which the layer 
 * information is passed back by the filter 
 * assemblers.
 */

public class LayerInformation
{
  /**
   * type is one of the LayerInformationTypes tags, and it decides the class of content, such as an
   * Integer for PADDING.
   */
  public int    type;
  public Object content;

  public LayerInformation()
  {}

  public LayerInformation(int t , Object obj)
  {type = t; content = obj; }
}

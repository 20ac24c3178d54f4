package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

/**
<i>name:</i> IncompleteTcpOptionsFileException
<BR> parents: Exception
<BR>
<BR><b>Description:</b>
<BR> Signals that the TcpOptions file is 
<BR> corrupted or not complete (missing options) or both.
*/

public class IncompleteTcpOptionsFileException extends Exception {

}

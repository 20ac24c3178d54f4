package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

/**
 * Function 0, sub-function 4: NW_CREATE_CONN_UTILITY, create connection (utility). The request shows its
 * sub-function; what follows it in the request and what the reply carries are named in no
 * table of the decoder, so they are left to the data lines.
 */
public class Nlp_0_4 extends NlpSubFunction
{
    public Nlp_0_4()
    {
    }
}

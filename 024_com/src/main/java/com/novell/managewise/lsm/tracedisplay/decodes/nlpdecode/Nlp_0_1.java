package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

/**
 * Function 0, sub-function 1: NW_CREATE_CONN_AUTHENT, create connection (authenticated). The request shows its
 * sub-function; what follows it in the request and what the reply carries are named in no
 * table of the decoder, so they are left to the data lines.
 */
public class Nlp_0_1 extends NlpSubFunction
{
    public Nlp_0_1()
    {
    }
}

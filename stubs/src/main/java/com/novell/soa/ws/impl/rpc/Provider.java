/*
 * Stand-in for the suite's SOAP binding runtime (com.novell.soa.ws), which no registry serves.
 * The RPC provider handle a serializer keeps.
 */
package com.novell.soa.ws.impl.rpc;

public class Provider
{
}

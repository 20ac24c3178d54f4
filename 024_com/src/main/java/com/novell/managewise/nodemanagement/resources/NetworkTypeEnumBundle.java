/*
 * Maps network type codes 1 through 32, held as decimal strings, to display names through
 * ListResourceBundle.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

public class NetworkTypeEnumBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The keys have no gaps, so a code held as an integer is converted with String.valueOf before
    * lookup. Type 6 becomes "6" and yields Ethernet CSMACD, while 0 or 33 has no entry and throws
    * MissingResourceException.
    */
   static final Object[][] contents = {
    {"1","Other"},
    {"2","Regular 1822"},
    {"3","HDH 1822"},
    {"4","DDN X25"},
    {"5","RFC887 X25"},
    {"6","Ethernet CSMACD"},
    {"7","ISO88023 CSMACD"},
    {"8","ISO88024 TokenBus"},
    {"9","ISO88025 TokenRing"},
    {"10","ISO88026 MAN"},
    {"11","StarLan"},
    {"12","Proteon 10Mbit"},
    {"13","Proteon 80Mbit"},
    {"14","HyperChannel"},
    {"15","FDDI"},
    {"16","LAPB"},
    {"17","SDLC"},
    {"18","DSL"},
    {"19","EL"},
    {"20","BasicISDN"},
    {"21","PrimaryISDN"},
    {"22","PropPointToPointSerial"},
    {"23","PPP"},
    {"24","SoftwareLoopback"},
    {"25","EON"},
    {"26","Ethernet 3Mbit"},
    {"27","NSIP"},
    {"28","SLIP"},
    {"29","Ultra"},
    {"30","DS3"},
    {"31","SIP"},
    {"32","Other FrameRelay"}
    };
}

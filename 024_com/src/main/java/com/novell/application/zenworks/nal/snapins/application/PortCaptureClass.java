package com.novell.application.zenworks.nal.snapins.application;

/**
 * One port capture: the port, location and option flags. It converts them to and from the text
 * form "PORT:=.location /opt /opt ".
 */
final class PortCaptureClass
{
    /**
     * Bits 0x1, 0x2 and 0x4 pick the enabled form of form feed, bursting and notification. Bits
     * 0x10000, 0x20000 and 0x40000 say whether each option is written at all. For example,
     * 0x020000 alone means bursting explicitly disabled, and 0 writes no options.
     */
    public int flags;

    /** The port name, held as a string.
     */
    public String port;

    public String location;

    /** The built capture string
     */
    public String builtCaptureString;

    // Misc constants
    final boolean debug = true;

    public PortCaptureClass()
    {
        this.flags   = 0x0000;
        this.port    = "";
        this.location = "";
        this.builtCaptureString = "";
    }

    public PortCaptureClass(String builtString)
    {
        this();
        this.builtCaptureString = builtString;
    }

    /**
     * builtCaptureString stays null until buildCaptureString runs.
     */
    public PortCaptureClass(int a_flags, String a_Port, String a_Location)
    {
        this.flags   = a_flags;
        this.port    = a_Port;
        this.location = a_Location;
    }

    /**
     * Expects a four-character port with '=' at index 5, as in "LPT1:=.Q1 /opt". Fills port,
     * location and flags and consumes builtCaptureString while doing so.
     */
    public boolean parseCaptureString()
    {
        int strPos;

        if (builtCaptureString.length()<6)
        {
            return false;
        }
        else
        {
            // going to be risky...assume ':=' comes after the port
            if (builtCaptureString.charAt(5)!='=')
                return false;

            // This looks okay
            port = builtCaptureString.substring(0,4);
            port = port.toUpperCase();
            // The location starts right after ":=".
            builtCaptureString = builtCaptureString.substring(6);
            
            // look for the next slash
            strPos = 0;

            // Stops at the first '/'. The location takes everything before it without the
            // separating space: ".Q1 /opt" and ".Q1" both give ".Q1".
            while(strPos<builtCaptureString.length() && builtCaptureString.charAt(strPos)!='/')
            {
                strPos++;
            }

            // strPos is at the first "/" or at the end of the string
            location = builtCaptureString.substring(0,strPos).trim();

            // Flags come only from the options present, so an absent option leaves both of its
            // bits clear.
            flags = 0x0000;
            builtCaptureString=builtCaptureString.substring(strPos);

            while(builtCaptureString.startsWith("/"))
            {
                // Options are matched as prefixes of the localized strings in this order. If one
                // option string begins with another, the earlier test wins.
                if(builtCaptureString.startsWith(application.getString("ID_CAP_STRING_FF")))
                {
                    // Enable Form Feed
                    flags |= 0x0001;
                    flags |= 0x010000;
                }
                else if(builtCaptureString.startsWith(application.getString("ID_CAP_STRING_NFF")))
                {
                    // Disable Form Feed
                    flags |= 0x010000;
                }
                else if(builtCaptureString.startsWith(application.getString("ID_CAP_STRING_B")))
                {
                    // Enable Bursting
                    flags |= 0x0002;
                    flags |= 0x020000;
                }
                else if(builtCaptureString.startsWith(application.getString("ID_CAP_STRING_NB")))
                {
                    // Disable Bursting
                    flags |= 0x020000;
                }
                else if(builtCaptureString.startsWith(application.getString("ID_CAP_STRING_NOTI")))
                {
                    // Include Notification
                    flags |= 0x0004;
                    flags |= 0x040000;
                }
                else if(builtCaptureString.startsWith(application.getString("ID_CAP_STRING_NNOTI")))
                {
                    // Disable Notification
                    flags |= 0x040000;
                }

                // Moves on to the next '/' after the current one; unrecognized options are skipped
                // the same way.
                strPos=1;

                while(builtCaptureString.charAt(strPos)!='/')
                {
                    strPos++;
                    if(strPos>=builtCaptureString.length())
                        break;
                }

                if(strPos<=builtCaptureString.length())
                {
                    builtCaptureString = builtCaptureString.substring(strPos);
                }
            }
            return true;
        }
    }

    /**
     * For example, port "LPT1", location "Q1" and flags 0x010001 give "LPT1:=.Q1 " followed by the
     * form feed string and a space. With an empty port only the option strings are written.
     */
    public String buildCaptureString()
    {
        builtCaptureString = "";

        if(null != port && port.length()>0) 
        {
            builtCaptureString+=port+":=";
    
            if ( null!= location )
            {
                // A location that already starts with "." is kept as is, so parsing and rebuilding
                // does not add a second dot.
                if(!location.startsWith("."))
                    builtCaptureString+= ".";
                builtCaptureString+= location;
            }
            builtCaptureString+=" ";
        }
        
        // check for the various flags
        
        // The high bit of each option tells whether the option
        // is set at all; the low bit selects between the enabled
        // and the disabled form.

        if((flags & 0x010000)>0) 
        {
            // Got the FF enable
            if((flags & 0x0001)>0)
            {
                builtCaptureString += application.getString("ID_CAP_STRING_FF")
                                        +" ";
            }
            else
            {
                builtCaptureString += application.getString("ID_CAP_STRING_NFF")
                                       +" ";
            }
        }

        if((flags & 0x020000)>0) 
        {
            // Got the Burst Enable
            if((flags & 0x0002)>0)
            {
                builtCaptureString += application.getString("ID_CAP_STRING_B")
                                       +" ";
            }
            else
            {
                builtCaptureString += application.getString("ID_CAP_STRING_NB")
                                       +" ";
            }
        }

        if((flags & 0x040000)>0) 
        {
            // Got the Notification Enable
            if((flags & 0x0004)>0)
            {
                builtCaptureString += application.getString("ID_CAP_STRING_NOTI")
                                       +" ";
            }
            else
            {
                builtCaptureString += application.getString("ID_CAP_STRING_NNOTI")
                                       +" ";
            }
        }

        return builtCaptureString;
    }

    protected void dbg(String message)
    {
        System.out.println(getClass().getName() + ": " + message);
        System.out.flush();
    }
} 

// end of file

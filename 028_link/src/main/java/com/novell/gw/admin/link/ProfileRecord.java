/*
 * Wraps one MTA profile entry, stored under a fixed container in a directory context, and mirrors
 * its numbered attributes in plain fields for editing. The constructor either looks the entry up
 * by name or builds an unsaved MTAProfileDirContext seeded with zero values. It builds the unsaved
 * one when the name is empty or when the missing name is the localized default-profile name.
 * reInit then copies the attributes into the fields, and the setters change only those fields.
 * commit writes every field back as an attribute, creates the subcontext on the first commit of a
 * new record, and commits it. deleteContext removes the stored entry unless the record is the
 * default.
 */
package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.MTAProfileDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class ProfileRecord
{
	/**
	 * Full names are this prefix followed by the simple name in pname, so the prefix is 39
	 * characters long.
	 */
	private final static String CONTAINER_NAME = "{SYSTEM RECORDS}.{MTA PROFILE RECORDS}." ;
	private ExtendedDirContext ctx = null ;
	private MTAProfileDirContext pctx = null ;
	private DomLinkRecord drec = null ;
	private String pname = null ;
	private String pdescr = null ;
	private boolean pdefault = false ;
	private int sbpos = 0 ;
	private int msgCount = 0 ;
	private int psize = 0 ;
	private int qTime0 = 0 ;
	private int qTime1 = 0 ;
	private int qTime2 = 0 ;
	private int qTime3 = 0 ;
	private int qTime4 = 0 ;
	private int qTime5 = 0 ;
	private int qTime6 = 0 ;
	private int qTime7 = 0 ;
	
	/**
	 * True while pctx is an in-memory context not yet added under ctx; commit creates the
	 * subcontext once and then clears this flag.
	 */
	private boolean isNew = false ;
	
  /**
   * Counter shared by all instances: each constructor takes its current value as gIndex and then
   * increments it, so the first record gets 0, the second 1, and so on.
   */
  private static int profileRecordIndex = 0;
  public final int gIndex;
  
	public ProfileRecord( ExtendedDirContext ctx, String name, Attrs attrs, DomLinkRecord l )
	{
		Debug.trace( "ProfileRecord constructor: name= [" + name + "]" );

		String defaultName = null ;
		
		// Ensure that every object of this class gets a unique index
    gIndex = profileRecordIndex;
    profileRecordIndex++;
    
		this.ctx = ctx ;
		drec = l ;
		pname = name ;
		try
		{
			// An empty name skips the directory lookup and leads to an unsaved profile named "NEW
			// PROFILE".
			if (name.equals(""))
			{
				defaultName = "NEW PROFILE" ;
			}
			else
			{
				// name can be both full name and simple name
				// A full name is cut to the text after its last "." with the final character
				// dropped, so pname holds the simple name.
				int pos = name.lastIndexOf( "." ) ;
				int len = name.length();
		  	// Because of the length test, a short name containing a dot, such as "a.b" (3
		  	// characters, not over the 39-character prefix), is kept whole and used as the simple
		  	// name.
		  	if ( pos != -1 && len > CONTAINER_NAME.length())
		  	{
			  	// cut and substitute name with simple name
		  		// skip "." and }
		  		pname = name.substring( (pos+1), len-1);
				}
				// The lookup throws NameNotFoundException when no entry exists under the full
				// name; that case is handled below.
				pctx = (MTAProfileDirContext)ctx.getObject( getFullName());
				Debug.assrt(pctx != null, "null pctx for " + getFullName());				
      }
		}
		catch (NameNotFoundException e)
		{
			// A missing entry is acceptable only for the localized default-profile name, which
			// then becomes an in-memory default profile; any other missing name is reported to the
			// user.
			String dna = RB.getString( "lsDefaultProfileName" ) ;
			if (name.equals(dna))
			{
				defaultName = name ;
				pdefault = true ;	
			}
			else
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
			}
		}
		catch (javax.naming.NamingException e)
		{
			Debug.traceException(e);
			MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
		}
		catch (IndexOutOfBoundsException e)
		{
			// Reached when a name over 39 characters ends in ".": pos+1 equals len, so
			// substring(len, len-1) throws.
			Debug.traceException(e);
			MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
		}
		
		// defaultName is set only for an empty name or for a missing default profile; both cases
		// get a fresh context.
		if ( defaultName != null )
		{
			try
			{
				// build a new, not yet stored profile with default values
				isNew = true ;
				pctx = new MTAProfileDirContext() ;
				// Every attribute that commit writes is seeded here so that reInit below reads
				// zeros and an empty description rather than missing values; attribute 50155
				// receives the profile's name.
				setObjectOf(63089, new Integer(0));
				setObjectOf(50155, defaultName);
				setObjectOf(50032, "");
				setObjectOf(61038, new Integer(msgCount));
				setObjectOf(61040, new Integer(sbpos));
				setObjectOf(61041, new Integer(qTime0));
				setObjectOf(61042, new Integer(qTime1));
				setObjectOf(61043, new Integer(qTime2));
				setObjectOf(61044, new Integer(qTime3));
				setObjectOf(61045, new Integer(qTime4));
				setObjectOf(61046, new Integer(qTime5));
				setObjectOf(61047, new Integer(qTime6));
				setObjectOf(61048, new Integer(qTime7));
				setObjectOf(61039, new Integer(psize));
			}
			catch (javax.naming.NamingException e)
			{
				Debug.traceDlg("Error creating new ProfileRecord");
				Debug.traceException(e);
				MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
			}
		}
		else
		{
			// For a stored profile, a nonzero value in attribute 63089 marks it as the default;
			// commit writes 1 or 0 there.
			int i = getIntObjectOf( 63089 ) ;
			pdefault = i != 0 ;
		}
		reInit();
	}



	/*
	 * Reinitialize the attribute variables.
	 */
	public void reInit()
	{
		pdescr = (String)getObjectOf( 50032 ) ;
		msgCount = getIntObjectOf( 61038 ) ;
		sbpos = getIntObjectOf( 61040 ) ;
		qTime0 = getIntObjectOf( 61041 ) ;
		qTime1 = getIntObjectOf( 61042 ) ;
		qTime2 = getIntObjectOf( 61043 ) ;
		qTime3 = getIntObjectOf( 61044 ) ;
		qTime4 = getIntObjectOf( 61045 ) ;
		qTime5 = getIntObjectOf( 61046 ) ;
		qTime6 = getIntObjectOf( 61047 ) ;
		qTime7 = getIntObjectOf( 61048 ) ;
		psize = getIntObjectOf( 61039 ) ;
	}

	private String getFullName()
	{
		return CONTAINER_NAME + pname ;
	}
	
	public String getName()
	{
		return pname ;
	}

	/**
	 * Changing the name also changes getFullName; it is written to attribute 50155 at commit only
	 * for a non-default profile.
	 */
	public void setName( String s )
	{
		pname = s ;
	}

	public String getDescr()
	{
		return pdescr ;
	}

	public void setDescr( String s )
	{
		pdescr = s ;
	}

	public boolean isDefault()
	{
		return pdefault ;
	}

	public void setDefault( boolean b )
	{
		pdefault = b ;
	}

	public int getMessageThreshold()
	{
		return msgCount ;
	}

	public void setMessageThreshold( int i )
	{
		msgCount = i ;
	}

	public int getScrollbarPosition()
	{
		return sbpos ;
	}

	public void setScrollbarPosition( int i )
	{
		sbpos = i ;
	}

	public int getSizeThreshold()
	{
		return psize ;
	}

	public void setSizeThreshold( int i )
	{
		psize = i ;
	}

	/**
	 * Indexes 0 to 7 map to attributes 61041 to 61048; any other index returns 0.
	 */
	public int getQTime( int i )
	{
		int time = 0 ;
		switch( i )
		{
			case 0:
			{
				time = qTime0 ;
				break ;
			}
			case 1:
			{
				time = qTime1 ;
				break ;
			}
			case 2:
			{
				time = qTime2 ;
				break ;
			}
			case 3:
			{
				time = qTime3 ;
				break ;
			}
			case 4:
			{
				time = qTime4 ;
				break ;
			}
			case 5:
			{
				time = qTime5 ;
				break ;
			}
			case 6:
			{
				time = qTime6 ;
				break ;
			}
			case 7:
			{
				time = qTime7 ;
				break ;
			}
		}
		return time ;
	}

	/**
	 * Indexes outside 0 to 7 are ignored without error.
	 */
	public void setQTime( int i, int m )
	{
		switch( i )
		{
			case 0:
			{
				qTime0 = m ;
				break ;
			}
			case 1:
			{
				qTime1 = m ;
				break ;
			}
			case 2:
			{
				qTime2 = m ;
				break ;
			}
			case 3:
			{
				qTime3 = m ;
				break ;
			}
			case 4:
			{
				qTime4 = m ;
				break ;
			}
			case 5:
			{
				qTime5 = m ;
				break ;
			}
			case 6:
			{
				qTime6 = m ;
				break ;
			}
			case 7:
			{
				qTime7 = m ;
				break ;
			}
		}
	}
	
	/**
	 * Returns 0 on success and 1 when creating or committing the context fails. A failure while
	 * setting an individual attribute is reported but still returns 0. The attributes are set on
	 * pctx first, so a new context is created already carrying them. A default profile keeps its
	 * stored name because attribute 50155 is skipped for it.
	 */
	public int commit()
	{
		Debug.trace( "----------------------------------------------- ProfileRecord.commit on "
				+ pname ) ;
		int retval = 0 ;
		setObjectOf(63089, new Integer(isDefault()?1:0));
		setObjectOf(50032, pdescr);
		setObjectOf(61038, new Integer(msgCount));
		if (!isDefault())
			setObjectOf(50155, pname);			
		setObjectOf(61040, new Integer(sbpos));
		setObjectOf(61041, new Integer(qTime0));
		setObjectOf(61042, new Integer(qTime1));
		setObjectOf(61043, new Integer(qTime2));
		setObjectOf(61044, new Integer(qTime3));
		setObjectOf(61045, new Integer(qTime4));
		setObjectOf(61046, new Integer(qTime5));
		setObjectOf(61047, new Integer(qTime6));
		setObjectOf(61048, new Integer(qTime7));
		setObjectOf(61039, new Integer(psize));

		try
		{
			if (isNew)
			{
				// createSubcontext returns the stored context, which replaces the in-memory one so
				// that later commits go to the directory entry.
				pctx = (MTAProfileDirContext)ctx.createSubcontext(pctx) ;
				isNew = false ;
			}
			pctx.commit();
			
			((GwDirContext)pctx).checkAgentRestart();
		}
		catch (javax.naming.NamingException e)
		{
			Debug.traceException(e);
			MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
			retval = 1 ;
		}
		return retval ;
	}

	// attributes are addressed by their numeric id as a string
	private Object getObjectOf( int al )
	{
		Object os = null ;
		try
		{
			os = pctx.getAttrValue(String.valueOf(al));
		}
		catch (javax.naming.NamingException e)
		{
			Debug.traceException(e);
			MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
		}
		return os ;
	}

	/**
	 * A null value removes the attribute instead of setting it.
	 */
	private void setObjectOf( int al, Object os )
	{
		try
		{
			if ( os == null )
			{
				Debug.trace( "ProfileRecord.setObjectOf: removing ATTR_ : " + al ) ;
				pctx.removeAttr( String.valueOf(al));
			}
			else
			{
				pctx.setAttrValue( String.valueOf(al), os );
			}
		}
		catch (javax.naming.NamingException e)
		{
			Debug.traceException(e);
			MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
		}
	}
	
	/**
	 * A null attribute reads as 0; a value that is not an Integer would throw ClassCastException
	 * at the cast.
	 */
	private int getIntObjectOf( int key )
	{
		Integer i = null ;
		int integr = 0 ;
		i = (Integer)getObjectOf( key ) ;
		if ( i != null )
		{
			integr = i.intValue() ;
		}
		return integr ;
	}

	/**
	 * Returns 0 without touching the directory for the default profile and 1 if destruction fails.
	 * destroySubcontext("") removes the profile's own context, and pctx is cleared afterwards.
	 */
	public int deleteContext()
	{
		int retval = 0 ;
		if ( isDefault() )
		{
			Debug.trace( "This should never happen. The UI should not allow delete on the default profile" ) ;
			return 0 ;
		}
		try
		{
			pctx.destroySubcontext("");
			pctx = null ;
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
			MsgDisplayer.handleException(LinkApp.getFrame(), e, null);
			retval = 1 ;
		}
		return retval ;
	}

	/**
	 * Uses drec, so it requires that the constructor was given a non-null DomLinkRecord.
	 */
	public String toString()
	{
		return "PROFILE RECORD: " + pname + "**"
				+ drec.getDomainName() + "**"
				+ drec.getDestDomName() + "\n"
				+ getFullName() ;
	}
}

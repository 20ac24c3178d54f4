package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.LinkSrcDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.ImageIcon;

/**
 * DomLinkRecord defines the common function and data for domain link
 * records represented in the GroupWise System.  An instance of this
 * extended class exists for every DOMAIN_LINK record under a domain
 * object.
 *
 * @see LinkRecord 
 * @see Domain 
 * @see LinkTable 
 */
public class DomLinkRecord extends LinkRecord
{
	private Domain     destDom    = null;
	private String     displayName= null;
	private boolean    isOutboundRec = true;

	// Icons of the link tree; each icon has an unsafe (NS) variant.
    private static final ImageIcon directIcon      = LinkApp.getIcon("sfdirmap.gif");
    private static final ImageIcon directIconNS    = LinkApp.getIcon("unsafe_dirmap.gif");
    private static final ImageIcon directTCPIcon   = LinkApp.getIcon("sfdirtcp.gif");
    private static final ImageIcon directTCPIconNS = LinkApp.getIcon("unsafe_dirtcp.gif");
    private static final ImageIcon indirectIcon    = LinkApp.getIcon("sfindir.gif");
    private static final ImageIcon indirectIconNS  = LinkApp.getIcon("unsafe_indir.gif");
    private static final ImageIcon gatewayIcon     = LinkApp.getIcon("sfgate.gif");
    private static final ImageIcon gatewayIconNS   = LinkApp.getIcon("unsafe_gate.gif");
    private static final ImageIcon undefinedIcon   = LinkApp.getIcon("sfundef.gif");
    private static final ImageIcon undefinedIconNS = LinkApp.getIcon("unsafe_undef.gif");


    /**
     * DomLinkRecord constructor for CREATES.
     *
     * @param srcDomName  Source domain name
     * @param destDomName  Destination(target) domain name
     *
     */
	public DomLinkRecord( String srcDomName, String destDomName) {
		// Create a placeholder for this record, used for adding 
		// new records to the view. 
        this( LinkApp.getContext(), srcDomName, destDomName, null, true);

		// Create a new directory object, put values into it, 
		// and then create it in the parent container
        Debug.trace("\nccccccccccccccccccccccccccccccccccccccccccc CREATING LinkSrcDirContext "
					+this+"\n");
		// Source and destination names are written first. The remote host (50167) starts as the
		// source domain name, and 50121 and 50016 start at 0, the link type that copyLinkFieldsTo
		// handles like a direct link.
		try {
			LinkSrcDirContext linkObj = new LinkSrcDirContext();
			linkObj.setAttrValue( String.valueOf(50035),  srcDomName);
			linkObj.setAttrValue( String.valueOf(50162),  destDomName);
			linkObj.setAttrValue( String.valueOf(50167),    srcDomName);
			linkObj.setAttrValue( String.valueOf(50121), 
								new Integer(0) );
			linkObj.setAttrValue( String.valueOf(50016),
								new Integer(0));
			LinkSrcDirContext retObj = 
				(LinkSrcDirContext) ctx.createSubcontext( linkObj);

		} catch (NamingException e) {
			// A failed create is reported but does not abort construction. The placeholder record
			// stays in the view.
			Debug.traceException( e);
			MsgDisplayer.handleException( LinkApp.getFrame(), e, null);
		}

		// Runs whether or not the directory object was created.
		initRec();
	}


    /**
     * DomLinkRecord constructor for NOT new records.
     *
     * @param srcDomName  Source domain name
     * @param destDomName  Destination(target) domain name
     *
     */
	public DomLinkRecord( String srcDomName, String destDomName,
						  Attrs attr, boolean isOutboundRec)
	{
        this( LinkApp.getContext(), srcDomName, destDomName, attr, isOutboundRec);
	}

	
    /**
     * DomLinkRecord constructor used by other constructors to initialize
     * common parameters.
     *
     * @param ctx  Directory context
     * @param srcDomName  Source domain name
     * @param destDomName  Destination(target) domain name
     *
     */
	public DomLinkRecord( ExtendedDirContext ctx, String srcDomName, String destDomName,
						  Attrs attr, boolean isOutboundRecord)
	{
        super( ctx, srcDomName, destDomName, attr);
		// Later methods dereference destDom without checks, so the destination domain must already
		// exist in DomainSet.
		destDom= DomainSet.getDomainWithNameOf( destDomName);
		isOutboundRec = isOutboundRecord;
		// Outbound records show the destination domain, inbound records show the source domain.
		if ( isOutboundRec) // outbound link: display the destination domain
			displayName= destDomName;
		else  // inbound link: display the source domain
			displayName= srcDomName;
		Debug.assrt( destDom != null,
						"DomLinkRecord: NULL destDom object");
	}


	/**
	 * Find and returns the destination MTA. Simple search (name not given)
	 * is used on the destination domain, with the loop exited after
	 * the first occurence.  This returns the first MTA found in this
	 * domain not the one attached only to the given link.
	 *
	 * @return null if no MTA is found; otherwise the found MTA
	 */
	AgentRecord loadAgentRecord() {
		Debug.trace( "DomLinkRecord.loadAgentRecord");
		Debug.assrt( ctx != null, "DomLinkRecord.loadAgentRecord: null ctx");
		MTAgentRecord rec= null;
        NamingEnumeration results = null;
		String destDomName= getDestDomName();
		int type= destDom.getType();
		String msg= "DomLinkRecord.loadAgentRecord: NULL MTA name for dest dom "+ 
					destDomName + ", type= "+type;
		// An empty attribute list asks the directory for names only, not attribute values.
		String attrs[] = {};
		try {

			// Search for the MTA records of the destination domain.
			BasicAttributes matchingAttr= new BasicAttributes("Search Index",new Integer(240));
			matchingAttr.put( String.valueOf("Search New Record Type"), 
									new Integer(116));
			matchingAttr.put( String.valueOf(50035), destDomName);
			
			results = ctx.search("", matchingAttr, attrs);	

			while( results.hasMore() ) {
				SearchResult searchResult = (SearchResult)results.next();
				String rname = searchResult.getName();
				// With a null name, domain types 1 and 2 still build a record from the null name.
				// Every other type skips the result and tries the next one.
				if ( rname == null) {
					Debug.trace( msg);
					switch( type) {
						case 1 :
						case 2 : 
							Debug.traceDlg( "About to create an MTARecord with a bogus name");
							break;
						default:
							Debug.trace( "Ignoring null rname for dest dom "+
								destDomName+" type= "+type);
							continue;
					} 
				}
				String cname= DomainSet.compound2Strings( destDomName, rname);
				rec= new MTAgentRecord( ctx, cname, this.getDomain() );
				// Only the first usable result is kept. The search does not tie the MTA to this
				// particular link.
				break;
			}

		} catch (NamingException e) {
			String emsg= e.getMessage();
			// A null message or a cancelled login is traced silently. Any other failure is shown
			// to the user, and null is returned in both cases.
			if ( (emsg == null) || (emsg.indexOf("LOGIN CANCELED") != -1) ) {
				Debug.trace( "DomLinkRecord.loadAgentRecord: Ignore LOGIN CANCELED");
			} else {
				Debug.traceException( e);
				MsgDisplayer.handleException( LinkApp.getFrame(), e, null);
			}
		} finally {
			// Runs on success and on failure, so the enumeration is always closed.
			Misc.closeEnum( results);
			results= null;
		}

		if ( Debug.trace) {
			if ( rec == null) {
				String dmsg= "\nDomLinkRecord.loadAgentRecord: NO MTA for this record. "+
				"Agent settings will be \nwritten to this record.  Type= ";
				type= destDom.getType();
				switch( type) {
					case 3:
						dmsg+= "FDocConst.DS_DOM_EXT_WP";
						break;
					case 4:
						dmsg+= "FDocConst.DS_DOM_EXT_FOREIGN";
						break;
					case 5:
						dmsg+= "FDocConst.DS_DOM_EXT_FOREIGN2";
						break;
					default:
						dmsg+= type;
				}
				Debug.trace( dmsg);
			}
		}

		return( rec);
	}

	/**
	 * Find and returns the Source MTA. Simple search (name not given)
	 * is used on the Source domain, with the loop exited after
	 * the first occurence.  This returns the first MTA found in this
	 * domain not the one attached only to the given link.
	 *
	 * This functions is used when making changes to a remote link.
	 * User changes can only be made by selecting a remote record in 
	 * the links tree. To send theses changes to the MTA, 
	 * MTA attached to the source 
	 * domain needs to be picked up with this function.
	 *
	 * @return null if no MTA is found; otherwise the found MTA
	 */
	AgentRecord loadSrcAgentRecord() {
		Debug.trace( "DomLinkRecord.loadSrcAgentRecord");
		Debug.assrt( ctx != null, "DomLinkRecord.loadSrcAgentRecord: null ctx");
		Domain domain      = this.getDomain();
		MTAgentRecord rec= null;
        NamingEnumeration results = null;
		// Holds the source domain's name despite the variable name. The debug text below still
		// says "dest dom".
		String destDomName= domain.getName();
		int type           = domain.getType(); 
		String msg= "DomLinkRecord.loadSrcAgentRecord: NULL MTA name for dest dom "+ 
					destDomName + ", type= "+type;
		String attrs[] = {};
		try {

			// Search for the MTA records of the source domain.
			BasicAttributes matchingAttr= new BasicAttributes("Search Index",new Integer(240));
			matchingAttr.put( String.valueOf("Search New Record Type"), 
									new Integer(116));
			matchingAttr.put( String.valueOf(50035), destDomName);
			
			results = ctx.search("", matchingAttr, attrs);	

			while( results.hasMore() ) {
				SearchResult searchResult = (SearchResult)results.next();
				String rname = searchResult.getName();
				if ( rname == null) {
					Debug.trace( msg);
					switch( type) {
						case 1 :
						case 2 : 
							Debug.traceDlg( "About to create an MTARecord with a bogus name");
							break;
						default:
							Debug.trace( "Ignoring null rname for dest dom "+
								destDomName+" type= "+type);
							continue;
					} 
				}
				String cname= DomainSet.compound2Strings( destDomName, rname);
				rec= new MTAgentRecord( ctx, cname,  destDom); 
				break;
			}

		} catch (NamingException e) {
			String emsg= e.getMessage();
			if ( (emsg == null) || (emsg.indexOf("LOGIN CANCELED") != -1) ) {
				Debug.trace( "DomLinkRecord.loadSrcAgentRecord: Ignore LOGIN CANCELED");
			} else {
				Debug.traceException( e);
				MsgDisplayer.handleException( LinkApp.getFrame(), e, null);
			}
		} finally {
			Misc.closeEnum( results);
			results= null;
		}

		if ( Debug.trace) {
			if ( rec == null) {
				String dmsg= "\nDomLinkRecord.loadSrcAgentRecord: NO MTA for this record. "+
				"Agent settings will be \nwritten to this record.  Type= ";
				type= destDom.getType();
				switch( type) {
					case 3:
						dmsg+= "FDocConst.DS_DOM_EXT_WP";
						break;
					case 4:
						dmsg+= "FDocConst.DS_DOM_EXT_FOREIGN";
						break;
					case 5:
						dmsg+= "FDocConst.DS_DOM_EXT_FOREIGN2";
						break;
					default:
						dmsg+= type;
				}
				Debug.trace( dmsg);
			}
		}

		return( rec);
	}


	/**
     * Returns a vector with one entry for each gateway associated
     * with this link. 
     *
	 */
	public Vector getGatewayVec() {
		NamingEnumeration results = null;
		String attrs[] = {};
		Vector gatewayVec= new Vector();
		try {
			BasicAttributes matchingAttr= new BasicAttributes();
			matchingAttr.put( "Search Index", new Integer(234));
			matchingAttr.put( "Search New Record Type", new Integer(123));

			// constrain the search to found gateways which hop thru gateway type 2
			matchingAttr.put( String.valueOf(50168), 
												new Integer(2) );

			// Constrain the search to only find gateways in this domain
			matchingAttr.put( String.valueOf(50035), 
												getDomain().getName() );
			// Returns an empty vector when nothing matches or the search fails. Only the gateway
			// names are collected.
			results = ctx.search("", matchingAttr, attrs);	
			Debug.trace( "\nDomLinkRecord.getGatewayVec: below are the gateways of "+
													getDomain().getName());
			while( results.hasMore() ) {
				SearchResult searchResult = (SearchResult)results.next();
				String gatewayName        = searchResult.getName();
				Debug.trace( "   zgateway name=["+gatewayName+"]");
				gatewayVec.addElement( gatewayName );
			}

		} catch (NamingException e) {
			Debug.traceException( e);
			MsgDisplayer.handleException( LinkApp.getFrame(), e, null);
		} finally {
			Misc.closeEnum( results);
			results= null;
		}
		return( gatewayVec);
	}


	/**
     * Get gateway access value on link.
     *
     * @return gateway access.
     */
	public String getGatewayAccessString() {
		return( (String)getValueOf( 50077) );
	}

    /**
     * Set gateway access value on link.
     * @param gwa gateway access string.
     */
	public void setGatewayAccessString( String gwa) {
		// An empty string is stored as null, which clears the attribute instead of saving "". The
		// other setters here follow the same rule.
		if ( gwa != null && gwa.equals( "") )
			gwa= null;
		setAttrOnLink( String.valueOf(50077),  gwa);
	}



    /**
     * The following two methods are the same as 
	 * getLinkRemoteHost and setLinkRemoteHost.
     */
    public String getGatewayReturnLink() {
        return( getLinkRemoteHost() );
    }
    public void   setGatewayReturnLink( String str) {
        setLinkRemoteHost( str );
    }


    

    /**
     * Return true if the directory context identifies this link
     * as being outbound from the viewing domain.
     */
    public boolean isOutboundRecord() {
        return( isOutboundRec );
    }


	/**
     * Returns the link pull cycle.
	 *
     * @return pull cycle, 0 if not set.
     */
	public int getLinkPullCycle() {
		int val= 0;
		Integer ival= (Integer)getValueOf( 50165);
		if ( ival != null)
			val= ival.intValue();
		return( val );
	}
    /**
     * Set the link pull cycle; a negative or unparsable value clears it.
	 *
     * @param plc pull cycle.
     */
	public void setLinkPullCycle( String plc) {
		// For example, "15" stores 15, while "-3" or text that cannot be parsed clears the
		// attribute.
		int cycle= Misc.parseInt2( plc, -1);
		if ( cycle < 0)
			setAttrOnLink( String.valueOf(50165), null);
		else
			setAttrOnLink( String.valueOf(50165), new Integer(cycle) );
	}


	/**
	 * returns the link pull directory path
	 *
     * @return link pull directory path.
     */
	public String getLinkPullDir() {
		boolean checkLinugDS= false;
		String rval= null;
		// Platforms 7 and 8 read attribute 59004; all others read 50164.
		switch( getAgentPlatform() ) {
			case 7:
			case 8:
				checkLinugDS= true;
				break;
			default:
				rval= (String)getValueOf( 50164);
		}
		if ( checkLinugDS) {
			rval= (String)getValueOf( 59004);
		}
		return( rval);
	}
    /**
     * Set link pull directory path.
	 *
     * @param dir  pull directory path.
     */
	public void  setLinkPullDir( String dir) {
		// Both attributes are written so that getLinkPullDir returns the same value on every
		// platform. Empty becomes null, which clears them.
		if ( dir != null && dir.equals( "") )
			dir= null;
		setAttrOnLink( String.valueOf(59004), dir);
		setAttrOnLink( String.valueOf(50164), dir);
	}

//set methods for link profile  fields
	public String getHostRemap() {
		return( (String)getValueOf( 50063) );
	}
	public void  setHostRemap( String remap) {
		if ( remap != null && remap.equals( "") )
			remap= null;
		setAttrOnLink( String.valueOf(50063), remap);
	}

	
	/** 
	* override UNC string in this case, is string that user
	* types in the UNC field of properties.
	*/
	public String getOverrideUNCString() {
		return( (String)getValueOf( 59003) );
	}
	
	/** 
	* get real UNC path
	*/
	String getUNCString(){
		// Returns an empty string, never null, when the destination domain has no UNC path.
		String pathStr= destDom.getUNCPath();
		if (pathStr==null) pathStr= "";
		return (pathStr);
	}     

	public int getOverrideTCPPort() {
		int val= 0;
		// Returns 0 when no override port is stored.
		Integer ival= (Integer)getValueOf( 63005);
		if ( ival != null)
			val= ival.intValue();
		return( val );
	}
	public String getOverrideTCPString() {
		String pathStr= (String)getValueOf( 59005);
		return (pathStr);
	}

	/*
	 * Override could be specified for both UNC and TCP.
	 * Returns true if the override flag of the current protocol is set.
	 */
	public boolean isOverride(){
		boolean val = false;

		// The override flags are a bit mask tested against the value of attribute 50016. For
		// example, flags 10 with a mask of 8 gives true, flags 2 with a mask of 8 gives false, and
		// a mask of 0 is always false.
		Integer  overFlags =	(Integer)getValueOf( 63007);
		Integer  linkType =	(Integer)getValueOf( 50016);
		if (overFlags != null && linkType != null )
			val = ((overFlags.intValue() & linkType.intValue()) != 0);
		return val;
	}

	/** 
	* Returns the TCP address of the link.
	*/
	String getTCPString() {
		String str= getTCPAddress();
		return( str);
	}

	/*
	 * This overrides LinkRecord.getMappedString()
	 *
	 * Panel checks for when displaying the default 
	 * is different for GW than for link record
	 */
	String getMappedString( boolean isDefault) {
		String rval= "";
		if ( isDefault) {
			String hdr= Resource.getLinkString( "lsDefaultMappedPath");
			String msg= Resource.getLinkString( "lsMappedPathEmptyPrompt");
			int choice= MsgDisplayer.showYesNo( LinkApp.getFrame(), hdr, msg,
				LinkApp.inConsoleOne());
			// Only YES fills in the destination domain directory. Otherwise the result is an empty
			// string.
			if ( choice == MsgDisplayer.YES)
				rval= destDom.getDomDir();
		} else
			rval= destDom.getDomDir();
		return( rval );
	}
	
	
    /**
     * Defines the string used by the table model to put the record
     * in the table.
     *
     * @return string to use in GUI representation of the record.
     */
	String getDisplayName() {
		String rstr= "";
		switch( getLinkType()) {
			// Indirect links show the hop domain and gateway links show the host after the
			// displayed domain name. Other types show the name alone.
			case 2: // indirect
				rstr= Resource.putStringInFormat( "lsDomain_Domain_",
								displayName, getLinkHopDomName(), null);
				break;
			case 3: // gateway
				rstr= Resource.putStringInFormat( "lsDomain_Domain_",
								displayName, getHostName(), null);
				break;
			default: 
				rstr= displayName;		
		}
		return( rstr);
	}


	/**
     * Defines the primary icon for the record. 
	 * It is used by LinkDefaultTreeCellRenderer.
     *
     * @return Icon per link characteristics.
     */
	ImageIcon getPrimaryIcon( ) {
		ImageIcon icon= null;
		// Each link type has a safe icon and an unsafe variant chosen by isUnsafe(). Direct links
		// also vary by protocol 2.
		switch( getLinkType()) {
			case 1: // direct
				if ( getProtocolType() == 2) { // TCP
					icon= ( isUnsafe() ? directTCPIconNS : directTCPIcon);
				} else {
					icon= ( isUnsafe() ? directIconNS : directIcon);
				}
				break;
			case 2: // indirect
				icon= ( isUnsafe() ? indirectIconNS : indirectIcon);
				break;
			case 3: // gateway
				icon= ( isUnsafe() ? gatewayIconNS : gatewayIcon);
				break;
			default: 
				icon= ( isUnsafe() ? undefinedIconNS : undefinedIcon);
				break;
		}
		return( icon);
	}


	/** 
	 * Get destination domain name
	 *
	 * @return destination domain name.
	 */
	public String  getLinkDestDomName() {
		return( (String)getValueOf( 50162));
	}

	/** 
	 * Get the remote host of the link.
	 *
	 * @return remote host (returnLink attribute).
	 */
	public String  getLinkRemoteHost() {
		return( (String)getValueOf( 50167));
	}
	/** 
	 * Set the remote host of the link.
	 */
	public void setLinkRemoteHost( String h) {
		if ( h != null && h.equals( "") )
			h= null;
		setAttrOnLink( String.valueOf(50167), h);
	}

	/** 
	 * get ari address
	 */
	public String getARI() {
		return( (String)getValueOf( 50118));
	}
	/** 
	 * set ari address
	 */
	public void setARI(String u) {
		if ( u != null && u.equals( "") )
			u= null;
		setAttrOnLink( String.valueOf(50118), u);
	}


	/**
	 * getMsgSendLimit - returns msgs send limit
	 *
     * @return valu of the message send limit.
     */
	public int getMsgSendLimit() {
		int val= 0;
		Integer ival= (Integer)getValueOf( 61130);
		if ( ival != null)
			val= ival.intValue();
		return( val );
	}
    /**
     * Set msg send limit
	 *
     * @param limit os msgs send limit
     */
	public void setMsgSendLimit( int limit) {
		setAttrOnLink( String.valueOf(61130), new Integer(limit));
	}

	/**
	 * getMsgDelayLimit - returns msgs delay limit
	 *
     * @return valu of the message delay limit.
     */
	public int getMsgDelayLimit() {
		int val= 0;
		Integer ival= (Integer)getValueOf( 61131);
		if ( ival != null)
			val= ival.intValue();
		return( val );
	}
    /**
     * Set msg delay limit
	 *
     * @param limit os msgs delay limit
     */
	public void setMsgDelayLimit( int limit) {
		setAttrOnLink( String.valueOf(61131), new Integer(limit));
	}

	/** 
	 * Get destination domain name
	 *
	 * @return destination domain name.
	 */
	public String  getDestDomName() {
		return( destDom.getName());
	}



    /**
     * Returns name and type based on link type.
     *
     * @return name and domain formatted for the given link type.
     */
	public String getNameAndType() {
		String title= "";
		switch( getLinkType()) {
			case 1:
				title= Resource.putStringInFormat( "lsDomain_Direct_", destDom.getName());
				break;
			case 2:
				title= Resource.putStringInFormat( "lsDomain_Indirect_", destDom.getName());
				break;
			case 3:
				title= Resource.putStringInFormat( "lsDomain_Gateway_", destDom.getName());
				break;
			default: 
				title= Resource.putStringInFormat( "lsDomain_Undefined_", destDom.getName());
				break;
		}
		return( title);
	}


	/**
	 * This function will change the type of a link.
	 *
	 * In addition, if called for link to itself where hopDom or hostName
	 * has not changed, nothing will happen.  This allows a way for
	 * link properties to call this method when the panel is active.
	 *
	 * @param nuLinkType   new link type.
	 * @param nuHopOrHost  new hop or host name for indirect and gateway
	 *
	 * @return true if changes were made
	 */
	public boolean changeLinkType( int nuLinkType, String nuHopOrHost) {
		boolean didChanges= false;

		// Returns early only when the type is unchanged and the new hop or host is null, unknown,
		// or equal apart from case. A repeated direct or undefined type still falls through but
		// changes nothing, so it returns false.
		if (  getLinkType() == nuLinkType) {
			if ( nuLinkType == 3 ) {
				String curHost= getHostName();
				if ( nuHopOrHost == null || curHost == null) 
					return( false);
				if ( curHost.equalsIgnoreCase( nuHopOrHost) )
					return( false);
			} else if ( nuLinkType == 2 ) {
				String curHop= getLinkHopDomName();
				if ( nuHopOrHost == null || curHop == null)
					return( false);
				if ( curHop.equalsIgnoreCase( nuHopOrHost) )
					return( false);
			}
		}

		Debug.trace( "\n ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
		Debug.trace( "DomLinkRecord.changeLinkType: "+this+" change type to "+
			nuLinkType+", "+nuHopOrHost);
		// Encodes direction and type for the domain's link table: outbound records use 0 to 3 and
		// inbound records use 4 to 7. For example, an inbound indirect link gives 5.
		int curType= -1;
		int nuType= -1;
        switch( getLinkType()) {
            case 1: // direct
                curType= (isOutboundRecord() ? 0       :
				4); break;
            case 2: // indirect
                curType= (isOutboundRecord() ? 1     :
				5); break;
            case 3: // gateway
                curType= (isOutboundRecord() ? 2      :
				6); break;
            default:
                curType= (isOutboundRecord() ? 3    :
				7); break;
        }
        switch( nuLinkType) {
            case 1: // direct
				nuType= (isOutboundRecord() ? 0 : 4);
				if ( getLinkType() != nuLinkType) {
					setLinkType( nuLinkType);
                	Integer ntype= new Integer( getLinkType());
                	setAttrOnLink( String.valueOf(50121), ntype);
					didChanges= true;
				}
                break;
            case 2: // indirect
				nuType= (isOutboundRecord() ? 1   : 5);
				// Without a hop domain nothing is changed, not even the type. The gateway case
				// below switches the type even when the host is null.
				if ( nuHopOrHost != null) { // in this case nuHopOrHost is the hop domain
					Debug.trace( "    Changing INDIRECT hopDom: "+getLinkHopDomName()+
						" to "+nuHopOrHost);
					if ( getLinkType() != nuLinkType) {
						setLinkType( nuLinkType);
                		Integer ntype= new Integer( getLinkType());
                		setAttrOnLink( String.valueOf(50121), ntype);
						didChanges= true;
					}
					if (  getLinkHopDomName() == null ||
						!getLinkHopDomName().equalsIgnoreCase( nuHopOrHost) ) {
						setLinkHopDomName( nuHopOrHost);
						didChanges= true;
					}
				}
                break;
	case 3: // gateway
				nuType= (isOutboundRecord() ? 2    : 6);
				if ( getLinkType() != nuLinkType) {
					setLinkType( nuLinkType);
                	Integer ntype= new Integer( getLinkType());
                	setAttrOnLink( String.valueOf(50121), ntype);
					didChanges= true;
				}
				if ( nuHopOrHost != null) { // in this case nuHopOrHost is the gateway
					Debug.trace( "     Changing GATEWAY HostName: "+getHostName()+
						" to "+nuHopOrHost);
					if ( getHostName() == null || 
						!getHostName().equalsIgnoreCase( nuHopOrHost) ) {
						setHostName( nuHopOrHost);
						didChanges= true;
					}
				}
                break;
            default:
				nuType= (isOutboundRecord() ? 3    : 7);
				if ( getLinkType() != nuLinkType) {
					setLinkType( nuLinkType);
                	Integer ntype= new Integer( getLinkType());
                	setAttrOnLink( String.valueOf(50121), ntype);
					didChanges= true;
				}
        }
		if ( didChanges) {
			Debug.trace( "******************** CHANGE MADE on "+getCompoundName());
			// Outbound records are filed under the viewing (source) domain and inbound records
			// under the destination domain. The codes passed must match that table.
			if ( isOutboundRecord() )
				getDomain().changeLinkRecord( this, curType, nuType);
			else
				destDom.changeLinkRecord( this, curType, nuType);
			setChangeIcon( modIcon);
		}
		return( didChanges);
	}




	/**
	 * Sets or clears only the bits of the current 50016 value and keeps the other bits. For
	 * example, flags 10 with mask 2, unchecked, gives 8; flags 2 with mask 8, checked, gives 10. A
	 * missing value counts as 0.
	 */
	private void putOverride(boolean ovrdCHK, boolean uncPath) {
		Integer  overFlags =	(Integer)getValueOf( 63007);
		Integer  linkType =	 	(Integer)getValueOf( 50016);
		int       flagsVal = (overFlags == null ? 0 : overFlags.intValue());
		int        typeVal = (linkType == null ? 0 :  linkType.intValue());
		int     nuFlagsVal = 0;
		Integer nuOverFlags= null;
		if (ovrdCHK) {
			nuFlagsVal = flagsVal | typeVal;
			if ( uncPath)
				setAttrOnLink( String.valueOf(63001), new Integer(1));
		} else {
			nuFlagsVal = flagsVal & (~typeVal);
			if ( uncPath)
				setAttrOnLink( String.valueOf(63001), new Integer(0));
		}
		nuOverFlags= new Integer( nuFlagsVal);
		setAttrOnLink( String.valueOf(63007), nuOverFlags);

	}

    /**
     * Changes the link protocol values as specified.
	 *
     * @param proto  DS_GWLINK_PROTO_xxxx.
     * @param path  if proto is mapped, then path; if proto is tcp then tcp addr.
     * @param port  tcp port.
     * @param flag   true if override 
     * @param altPath  override value for path.
     * @param altPort  override value for port.
	 */
	public void changeProtocol( int proto, String path, int port, boolean flag,
							String altPath, int altPort) {
		if (Debug.trace)
			Debug.trace( "DomLinkRecord.changeProtocol: type= "+proto+
				" path= "+path+" port= "+port+
				" override checked= "+flag+" opath= "+altPath+" oport= "+altPort);

		// A null path becomes an empty string. A null override path becomes one only when the
		// override box is checked.
		if (path == null)
			{
				Debug.trace( "DomLinkRecord.changeProtocol: Changing NULL path to ''.");
				path= "";
			}

			if (flag) // the overrride check box is true, null altPath
				if (altPath == null) {
					Debug.trace( "DomLinkRecord.changeProtocol: Changing NULL opath to ''.");
				altPath= "";
				}

		switch( proto) {
			case 1: // mapped
					Debug.trace( "     MAPPED");
					Path uPath= null;
					try {
						uPath= new Path( path, CommonStatic.getLinuxMountPoint());
					} catch (PathException pe) {
						Debug.traceException( pe);
						MsgDisplayer.handleException( LinkApp.getFrame(), new NamingException( pe.getMessage()), null);
					}
					// If the path cannot be parsed, the error is shown and the stored mapped path is left
					// as it was.
					if ( uPath != null) {
						String lpath= uPath.getLocalPath();
						setAttrOnLink( String.valueOf(50036), lpath);
					}

					break;
			case 2: // TCP
					Debug.trace( "     TCP");
					setTCPAddress( path, null);
					setTCPPort( port, null);
					putOverride( flag, false);
					// The override address and port are written only when checked. Unchecking only
					// clears the flag bit and leaves the old override values stored.
					if ( flag) { // if override flag is true
						setAttrOnLink( String.valueOf(59005), altPath);
						Integer oTCPPort= new Integer( altPort);
						setAttrOnLink( String.valueOf(63005), oTCPPort);
					}
					break;
			case 8: // UNC
					Debug.trace( "     UNC");
					putOverride( flag, true);
					if ( flag) {  // override flag is true
						// An empty override path removes the attribute. Otherwise the UNC form of
						// the path is stored, and a parse failure is shown and leaves the old value.
						if (altPath == null || altPath.equals(""))
							setAttrOnLink( String.valueOf(59003),null);
						else {
							Path oPath= null;
							try {
								oPath= new Path( altPath, CommonStatic.getLinuxMountPoint());
							} catch (PathException pe) {
								Debug.traceException( pe);
								MsgDisplayer.handleException( LinkApp.getFrame(), new NamingException( pe.getMessage()), null);
							}
							if ( oPath != null)
								setAttrOnLink( String.valueOf(59003),
											oPath.getPathTryUnc());
						}

					} else { 		// override flag is false: set the path 
									// only if the link type is direct 
						if ( getLinkType() == 1)
							destDom.setUNCPath( path);		
						else
							Debug.trace( "\nDomLinkRecord.changeProtocol: not setting path for non-direct link: "+path);
					}
					break;
			default:
					Debug.traceDlg( 
						"\nDomLinkRecord.changeProtocol: deal with new type = "+proto);
		}
		// Runs for every protocol value, including unknown ones reported in the default branch.
		setProtocolType(proto);

	}
		
	public void copyLinkFieldsTo( DomLinkRecord tolr) {
		// Copying onto itself is a no-op.
		if ( tolr == this)
			return;
		Debug.trace( "DomLinkRecord.copyLinkFieldsTo: copy values from "+
						this+" to "+tolr);
		int linkType= getLinkType();
		switch( linkType) {
			case 1:
			case  0:
				tolr.changeLinkType( linkType, null);
				break;
			case 2:
				tolr.changeLinkType( linkType, getLinkHopDomName());
				// Returns before protocols are copied and before the target's change icon is set
				// here. changeLinkType has already set it if anything changed.
				return;  // indirect links don't have protocols 
			case 3:
				tolr.changeLinkType( linkType, getHostName());
				break;
			default:
				Debug.traceDlg( "DomLinkRecord.copyLinkFieldsTo: INVALID link type");
				break;
		}

		int linkProto= getProtocolType();
		String path= getProtocolString();
		int port= getTCPPort();
		boolean isOverride= false;
		String  overrideVal = null;
		int     overridePort = -1;

		switch( linkProto) {
            case 2: // TCP
				// TCP copies both override address and port. UNC copies only the path, and its
				// port stays -1.
				if ( isOverride()) {
                   isOverride= true;
                   overridePort = getOverrideTCPPort();
                   overrideVal  = getOverrideTCPString();
				} 
				tolr.changeProtocol( linkProto, path, port, isOverride, overrideVal, overridePort);
				break;
			case 8: // UNC
				if ( isOverride()) {
                   isOverride= true;
                   overrideVal  = getOverrideUNCString();
				}
				tolr.changeProtocol( linkProto, path, port, isOverride, overrideVal, overridePort);
				break;
			default:
				tolr.changeProtocol( linkProto, path, port, false, overrideVal, overridePort);
				break;
		}
		tolr.setChangeIcon( modIcon);
	}

	public void saveChanges() {
		Debug.trace( "DomLinkRecord.saveChanges");
		// The destination domain is committed before the link itself is saved, and the record is
		// then reloaded from the directory.
		destDom.commit();
        super.saveChanges();
		initRec();
	}

	public void undoChanges() {
		Debug.trace( "\nDomLinkRecord.undoChanges");
		PW.setText2( getCompoundName() );
		// The destination domain is rolled back first, then the link, and the record is then
		// reloaded.
		destDom.undo();
        super.undoChanges();
		initRec();
	}

	/** 
	 * Gets the link profile blob that contains the agent settings.
	 * 
	 * @return link profile blob.
	 */
	public byte [] getAttrBlob() {
		byte [] aval= null;
		try {
			// Returns null if reading the blob fails. The error is shown to the user.
			aval= (byte [])(getLinkObject().getAttrValue( "Link Profile Blob"));
		} catch (NamingException e) { 
			Debug.traceException( e);
			MsgDisplayer.handleException( LinkApp.getFrame(), e, null);
		}
		return( aval);
	}

	/**
	 * setAttrBlob is used to set the byteBlob value on the link
	 *
	 * @return result of setAttrOnLink for the link profile blob
	 */
	public int  setAttrBlob( byte [] byteBlob) {
		// With tracing on, byteBlob must be non-null and hold at least four bytes.
		if ( Debug.trace) {
			Debug.trace( "setAttrBlob");
			Debug.trace( "val[0] = "+byteBlob[0]);
			Debug.trace( "val[1] = "+byteBlob[1]);
			Debug.trace( "val[2] = "+byteBlob[2]);
			Debug.trace( "val[3] = "+byteBlob[3]);
			Debug.trace("");
		}
		return ( setAttrOnLink(
			String.valueOf("Link Profile Blob"), byteBlob) );
	}



    /**
     * free() assures we have a known null state for the GUI components.
     */
    public void free() {
		destDom= null;
        super.free();
	}

    /**
     * toString() gives a ConsoleOne printable String.
     */
    public String toString() {
        return( getCompoundName() );
    }

    /**
     * dumpString() gives a dump printable String.
     */
    public String dumpString() {
        String retStr= "\n DomLinkRecord.dumpString: ";
        // Without tracing, only the header line is returned.
        if ( Debug.trace) {
            retStr+=
            "\n DomLinkRecord.dumpString: "+super.dumpString()+
            "*************** more of DomLinkRecord " +getCompoundName()+" ************";
            retStr+=
            "\n isOutboundRecord   = "+isOutboundRecord()+
            "\n getLinkDestDomName = "+getLinkDestDomName()+
            "\n getLinkHopDomName  = "+getLinkHopDomName()+
			"\n getHostName        = "+getHostName()+
            "\n";
        }
        return( retStr);
    }


}

/*
 * Holds the remote control and remote view policy values in one ZEN_RC_POLICY and moves them
 * between that object and directory attributes as a fixed little-endian byte record.
 * readRemoteControlPolicySettings loads the record from the object's "DM:Remote Control Settings"
 * attribute. When that attribute is absent, it builds defaults and saves them at once. A loaded
 * record whose version is not 3 has default parts filled by init and is relabeled 3.
 * saveRemoteControlSettings hands the same bytes first to the static rcPolicyEntry, which writes
 * them to zenzfsGenericPolicy, and then to the DM attribute. The getters and setters map UI
 * options onto booleans, counts and single bits of the policy2 flag words.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.MultiValuedOctetString;
import com.novell.zenworks.desktop.snapins.ZEN_RC_POLICY;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class RemoteControlPolicySettings
{

  /**
   * The single record that every accessor reads and changes and that write and read serialize; its
   * nVersion becomes the first two bytes of the stored form.
   */
  private ZEN_RC_POLICY m_rcPolicy = new ZEN_RC_POLICY();
  
  public RemoteControlPolicySettings()
  {
    // 0 is below both thresholds in init, so every policy1 and policy2 default is set; init never
    // assigns enableFlags, so it keeps whatever ZEN_RC_POLICY starts with.
    init(0);
  }
  
  // Fills in defaults for every policy part that is newer than nVersion
  public void init(int nVersion)
  {
    System.out.println("init called in policy settings.");
    // Runs for any nVersion below 1, such as the 0 passed by the constructor and by the
    // absent-attribute path.
    if( nVersion < 1 )
    {
      m_rcPolicy.policy1.bPromptUser = true;
      m_rcPolicy.policy1.bVisibleSignal = true;
      m_rcPolicy.policy1.bAudibleSignal = false;
      m_rcPolicy.policy1.bDisplayAgent = true;
      m_rcPolicy.policy1.nAudibleSeconds = 30;
      m_rcPolicy.policy1.nVisibleSeconds = 60;
    }
      
    // Runs for nVersion 0 or 1. With these defaults, remoteViewFlags 2 turns on only the RV
    // visible signal, and promptUserFlags 3 includes bit 2, so getRVPrompt starts true.
    // remoteControlFlags 0 leaves both RC flag bits cleared.
    if( nVersion < 2 )
    {
      m_rcPolicy.policy2.remoteControlFlags = 0;
      m_rcPolicy.policy2.remoteViewFlags = 2;
      m_rcPolicy.policy2.nAudibleSecondsRV = 30;
      m_rcPolicy.policy2.nVisibleSecondsRV = 60;
      m_rcPolicy.policy2.promptUserFlags = 3;
    }
  }

  public static RemoteControlPolicySettings readRemoteControlPolicySettings( 
    NSObject object ) throws IOException, NamespaceException, SPIException{
    System.out.println("readRemoteControlPolicySettings() called");
	RemoteControlPolicySettings rcSettings = new RemoteControlPolicySettings();
    NDSNamespace namespace = (NDSNamespace)
    object.getObjectEntry().getObjectType().getNamespace();
    // The record is kept as a value of this attribute, and null is treated as no stored record,
    // which sends control down the default-and-save branch.
    ObjectAttribute fileAttribute =(NDSObjectAttribute)object.getAttribute("DM:Remote Control Settings");
    
    if( fileAttribute==null){
    	// in case we do not have the policy set yet i.e. if we do not 
    	// get the attribute we initialize the settings for the first 
    	// time in the policy settings object, mark them with the current
    	// version and store them
    	rcSettings.init(0);
    	// Labelling the defaults 3 means a later read of the saved bytes also consumes the
    	// trailing enableFlags word.
    	rcSettings.m_rcPolicy.nVersion = 3;
 
    	// Save and update failures are only printed, and the defaults are returned either way, so
    	// the caller cannot tell whether they reached the directory.
    	try{
    		saveRemoteControlSettings(object , rcSettings );
    		NDSNamespace espacio =(NDSNamespace) object.getObjectEntry().getNamespace();
    		espacio.update(object);
    	}catch(Exception irregularExc){
      		irregularExc.printStackTrace();
      	}
    	    			
      	return( rcSettings );
    }
    else
    {
      ByteArrayInputStream baip;  
      Enumeration fileEnum = fileAttribute.getValueComponents();  
      // Only the first value is decoded. If there are no values, rcSettings keeps its constructor
      // defaults and the nVersion that ZEN_RC_POLICY starts with.
      if(fileEnum.hasMoreElements()){  
    	  HexValue fe = (HexValue)fileEnum.nextElement();  
          baip = new ByteArrayInputStream(fe.getValue());
          // If the stored value is shorter than the layout read expects, readFully throws
          // EOFException, which propagates to the caller.
          rcSettings.read(new DataInputStream(baip));
            
          baip.close();
      }
          
      // Initialize if it not valid version
      if(rcSettings.m_rcPolicy.nVersion != 3 )
      {
    	  // A stored version of 0 gives init(1), which resets only the policy2 block. A stored
    	  // version of 1 or 2 gives init(2) or init(3), which reset nothing. Any version other
    	  // than 3, higher ones included, is then relabeled 3 in memory only, since nothing is
    	  // written back here.
    	  rcSettings.init( rcSettings.m_rcPolicy.nVersion + 1 );
    	  rcSettings.m_rcPolicy.nVersion = 3;
      }
    }
    return( rcSettings );
  }

  // Creates the attribute named by snapin on the object and stores
  // the serialized settings in it.
  // namespace represents the namespace
  public static void createRemoteControlSettings(NDSObjectAttribute fileAttribute,
 			                                     RemoteControlPolicySettings settings,
			                                     String snapin, 
				                                 NDSSyntax syntax,
				                                 NDSNamespace namespace,
				                                 NSObject object, 
				                                 ObjectEntry oe)throws SPIException , 
                                                                       NamespaceException,
                                                                       ComponentCreationException,
                                                                       IOException{
	  // The definition is looked up by the attribute name passed in snapin, against this object's
	  // entry.
	  NDSAttributeDefinition def = (NDSAttributeDefinition)namespace.getAttributeDefinition(oe,snapin);
	  ObjectAttribute attribute = new NDSObjectAttribute(def);
	  ByteArrayOutputStream sstream = new ByteArrayOutputStream(); 
	  settings.write( new DataOutputStream(sstream));
	  sstream.flush();
	  // The serialized record becomes the only value of the new attribute and is attached to
	  // object. On the absent-attribute path, readRemoteControlPolicySettings calls update on the
	  // namespace afterwards.
	  attribute.addComponent(((Syntax)syntax).createValueComponent(sstream.toByteArray()));
	  object.addAttribute(attribute);
  }
  
  
  /**
   * Assigned by saveRemoteControlSettings and dereferenced by modifyGenericPolicyAttribute, so
   * that must run after it. One entry is shared by every caller.
   */
  private static RemoteControlPolicyEntry rcPolicyEntry=null;

  /**
   * The generic policy attribute is written first, so if that step throws, the DM attribute is
   * left unchanged. After that, the DM attribute is created when absent or has its values
   * replaced.
   */
  public static void saveRemoteControlSettings(NSObject object , 
		                                       RemoteControlPolicySettings settings)
		                                   throws SPIException,
		                                          NamespaceException,
		                                          ComponentCreationException,
		                                          IOException{
	  
	  // Must be assigned before the generic policy call below, since it uses it.
	  rcPolicyEntry = new RemoteControlPolicyEntry();	  
	  ObjectEntry oe = object.getObjectEntry();
	  NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();
	  // A null result here selects createRemoteControlSettings below instead of
	  // modifyRemoteControlSettings.
	  NDSObjectAttribute fileAttribute =(NDSObjectAttribute)object.getAttribute("DM:Remote Control Settings");
	  NDSObjectAttribute policyAttribute =(NDSObjectAttribute)object.getAttribute("zenzfsGenericPolicy");
	 
	  modifyGenericPolicyAttribute(policyAttribute, settings ,  
		                NDSSyntax.SYN_OCTET_STRING, oe);
	  
	  if(fileAttribute == null){
		  createRemoteControlSettings(fileAttribute, settings ,  "DM:Remote Control Settings",
                NDSSyntax.SYN_OCTET_STRING, namespace, object, oe);
	  }
	  else{
		  modifyRemoteControlSettings(fileAttribute, settings ,  
		                NDSSyntax.SYN_OCTET_STRING);
	  }
	  
  }

  public static void modifyGenericPolicyAttribute(NDSObjectAttribute fileAttribute, 
		                                          RemoteControlPolicySettings settings,
                                                  NDSSyntax syntax,
                                                  ObjectEntry oe)throws ComponentCreationException,
                                                                        NamespaceException,IOException{
	  
	  // The same bytes that write produces for the DM attribute are stored in rcPolicyEntry, so
	  // both attributes carry identical settings data.
	  ByteArrayOutputStream sstream = new ByteArrayOutputStream(); 
	  settings.write( new DataOutputStream(sstream));
	  sstream.flush();
	  rcPolicyEntry.setPolicy(sstream.toByteArray());
	  try {
		  MultiValuedOctetString rs = new MultiValuedOctetString(oe);
		  // The entry writes itself through a stream that MultiValuedOctetString opens for
		  // zenzfsGenericPolicy on oe, and closeOutputStream then ends that stream.
		  java.io.DataOutputStream sout = rs.getOutputStream("zenzfsGenericPolicy");
		  rcPolicyEntry.Write(sout);
		  rs.closeOutputStream();
		 } catch (Exception ebol) {
			 ebol.printStackTrace();
			 // Any failure while opening, writing or closing is printed and rethrown as an
			 // IOException carrying the original as its cause, so callers handle one checked type.
			 IOException ioe = new IOException(ebol.toString());
			 ioe.initCause(ebol);
			 throw ioe;
		 }
  }
  
  public static void modifyRemoteControlSettings(NDSObjectAttribute attributeRC, 
          							RemoteControlPolicySettings settings,
          							NDSSyntax syntax)throws ComponentCreationException,NamespaceException,IOException{
	  ByteArrayOutputStream sstream = new ByteArrayOutputStream();
	  settings.write( new DataOutputStream(sstream));
	  sstream.flush(); 
	  // Clearing first leaves exactly one value, which is the first component that
	  // readRemoteControlPolicySettings decodes.
	  attributeRC.removeAllComponents();
	  attributeRC.addComponent(((Syntax)syntax).createValueComponent(sstream.toByteArray()));  
	  sstream.close();
  }
  
  /**
   * Emits a 28-byte little-endian record: a u16 version, a u16 zero, three u8 flags (prompt,
   * audible, visible), u16 audible and visible seconds, a u8 display-agent flag, a u16 zero, five
   * u16 policy2 words, and a u32 enableFlags. enableFlags is written for every version, but read
   * consumes it only from version 3 on.
   */
  public void write( DataOutputStream sout ) throws IOException
  {
    // write our version when writing out
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.nVersion );
      
    // These two zero bytes put the policy1 flags at offset 4, and read skips them.
    RemoteManagementByteStreamReader.writenuint16( sout, 0 );
      
    // Each boolean becomes one byte, 1 for true and 0 for false.
    RemoteManagementByteStreamReader.writenuint8( sout,(short)(m_rcPolicy.policy1.bPromptUser ? 0x1 : 0x0 ));
    RemoteManagementByteStreamReader.writenuint8( sout,(short)(m_rcPolicy.policy1.bAudibleSignal ? 0x1 : 0x0 ));
    RemoteManagementByteStreamReader.writenuint8( sout,(short)(m_rcPolicy.policy1.bVisibleSignal ? 0x1 : 0x0 ));
    // Only the low 16 bits survive, so 70000 seconds is stored as 4464.
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy1.nAudibleSeconds );
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy1.nVisibleSeconds );
    RemoteManagementByteStreamReader.writenuint8( sout,(short)( m_rcPolicy.policy1.bDisplayAgent ? 0x1 : 0x0 ));
      
    // This second two-byte gap puts remoteControlFlags at offset 14 and, after five u16 words,
    // enableFlags at offset 24.
    RemoteManagementByteStreamReader.writenuint16( sout, 0 );
      
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy2.remoteControlFlags );
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy2.remoteViewFlags );
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy2.nAudibleSecondsRV );
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy2.nVisibleSecondsRV );
      
    RemoteManagementByteStreamReader.writenuint16( sout, m_rcPolicy.policy2.promptUserFlags );
      
    // The cast keeps the low 32 bits of enableFlags.
    RemoteManagementByteStreamReader.writenuint32( sout, (int)m_rcPolicy.policy2.enableFlags );
  }
  
  /**
   * Fields must be consumed in exactly the order write produces them; otherwise every later field
   * shifts.
   */
  public void read( DataInputStream sin ) throws IOException
  {
      
    // read our version when reading in
    m_rcPolicy.nVersion = RemoteManagementByteStreamReader.readnuint16( sin );
      
    // padding
    RemoteManagementByteStreamReader.readnuint16( sin );
      
    // Only a byte equal to 1 reads as true, so values such as 2 or 255 read as false.
    m_rcPolicy.policy1.bPromptUser = RemoteManagementByteStreamReader.readnuint8( sin ) == 0x1;
    m_rcPolicy.policy1.bAudibleSignal = RemoteManagementByteStreamReader.readnuint8( sin ) == 0x1;
    m_rcPolicy.policy1.bVisibleSignal = RemoteManagementByteStreamReader.readnuint8( sin ) == 0x1;
    m_rcPolicy.policy1.nAudibleSeconds = RemoteManagementByteStreamReader.readnuint16( sin );
    m_rcPolicy.policy1.nVisibleSeconds = RemoteManagementByteStreamReader.readnuint16( sin );
    m_rcPolicy.policy1.bDisplayAgent = RemoteManagementByteStreamReader.readnuint8( sin ) == 0x1;
      
    // padding
    RemoteManagementByteStreamReader.readnuint16( sin );
      
    // The five policy2 words come back as 0 to 65535, because readnuint16 never sign-extends.
    m_rcPolicy.policy2.remoteControlFlags = RemoteManagementByteStreamReader.readnuint16( sin );
    m_rcPolicy.policy2.remoteViewFlags = RemoteManagementByteStreamReader.readnuint16( sin );
    m_rcPolicy.policy2.nAudibleSecondsRV = RemoteManagementByteStreamReader.readnuint16( sin );
    m_rcPolicy.policy2.nVisibleSecondsRV = RemoteManagementByteStreamReader.readnuint16( sin );
      
    m_rcPolicy.policy2.promptUserFlags = RemoteManagementByteStreamReader.readnuint16( sin );
      
    // Records below version 3 are read as ending at byte 24. For those, enableFlags is not read
    // and keeps its current value.
    if( m_rcPolicy.nVersion >= 3 )
      m_rcPolicy.policy2.enableFlags = RemoteManagementByteStreamReader.readnuint32( sin );
  }
  
  public boolean getRCPrompt()
  {
    return( m_rcPolicy.policy1.bPromptUser );
  }
  
  public boolean getRCVisibleSignal()
  {
    return( m_rcPolicy.policy1.bVisibleSignal );
  }
  
  public boolean getRCAudibleSignal()
  {
    return( m_rcPolicy.policy1.bAudibleSignal );
  }
  
  public int getRCAudibleSeconds()
  {
    return( m_rcPolicy.policy1.nAudibleSeconds );
  }
  
  public int getRCVisibleSeconds()
  {
    return( m_rcPolicy.policy1.nVisibleSeconds );
  }
  
  public boolean getRCAllowUserToWatch()
  {
    // Bit value 1 of remoteControlFlags. setRCAllowUserToWatch sets and clears the same bit.
    return( ( m_rcPolicy.policy2.remoteControlFlags & 1 ) == 1 );
  }
  
  public boolean getRCLockKBAndMouse()
  {
    // Bit value 2 of remoteControlFlags, the one setRCLockKBAndMouse changes.
    return( ( m_rcPolicy.policy2.remoteControlFlags & 2 ) == 2 );
  }
  
  public void setRCPrompt( boolean bPrompt )
  {
    m_rcPolicy.policy1.bPromptUser = bPrompt;
  }
  
  public void setRCVisibleSignal( boolean bVisible )
  {
    m_rcPolicy.policy1.bVisibleSignal = bVisible;
  }
  
  public void setRCAudibleSignal( boolean bAudible )
  {
    m_rcPolicy.policy1.bAudibleSignal = bAudible;
  }
  
  /**
   * No range check is made here; write later keeps only the low 16 bits.
   */
  public void setRCAudibleSeconds( int seconds )
  {
    m_rcPolicy.policy1.nAudibleSeconds = seconds;
  }
  
  public void setRCVisibleSeconds( int seconds )
  {
    m_rcPolicy.policy1.nVisibleSeconds = seconds;
  }
  
  public void setRCAllowUserToWatch( boolean enable )
  {
    // Only bit 1 is set or cleared, so the lock bit 2 and any other bits stay as they were.
    if( enable )
      m_rcPolicy.policy2.remoteControlFlags |= 1;
    else
      m_rcPolicy.policy2.remoteControlFlags &= ~1;
  }
  
  public void setRCLockKBAndMouse( boolean enable )
  {
    if( enable )
      m_rcPolicy.policy2.remoteControlFlags |= 2;
    else
      m_rcPolicy.policy2.remoteControlFlags &= ~2;
  }
  
  public boolean getRVPrompt()
  {
    // Bit 2 of promptUserFlags. The default of 3 also sets bit 1, which no accessor here reads.
    return( ( m_rcPolicy.policy2.promptUserFlags & 2 ) == 2 );
  }
  
  public boolean getRVVisibleSignal()
  {
    // Bit 2 of remoteViewFlags, so the default of 2 makes this true and getRVAudibleSignal, which
    // tests bit 1, false.
    return( ( m_rcPolicy.policy2.remoteViewFlags & 2 ) == 2 );
  }
  
  public boolean getRVAudibleSignal()
  {
    return( ( m_rcPolicy.policy2.remoteViewFlags & 1 ) == 1 );
  }
  
  public int getRVAudibleSeconds()
  {
    return( m_rcPolicy.policy2.nAudibleSecondsRV );
  }
  
  public int getRVVisibleSeconds()
  {
    return( m_rcPolicy.policy2.nVisibleSecondsRV );
  }
  
  public void setRVPrompt( boolean enable )
  {
    // Only bit 2 changes, so bit 1 from the default of 3 survives either call.
    if( enable )
      m_rcPolicy.policy2.promptUserFlags |= 2;
    else
      m_rcPolicy.policy2.promptUserFlags &= ~2;     
  }
  
  public void setRVVisibleSignal( boolean bVisible )
  {
    if( bVisible )
      m_rcPolicy.policy2.remoteViewFlags |= 2;
    else
      m_rcPolicy.policy2.remoteViewFlags &= ~2;
  }
  
  public void setRVAudibleSignal( boolean bAudible )
  {
    if( bAudible )
      m_rcPolicy.policy2.remoteViewFlags |= 1;
    else
      m_rcPolicy.policy2.remoteViewFlags &= ~1;
  }
  
  public void setRVAudibleSeconds( int seconds )
  {
    m_rcPolicy.policy2.nAudibleSecondsRV = seconds;
  }
  
  public void setRVVisibleSeconds( int seconds )
  {
    m_rcPolicy.policy2.nVisibleSecondsRV = seconds;
  }
  
  public boolean getSessionEncryptionEnabled()
  {
    // Mask 0x800 in enableFlags, the u32 that read takes only from version 3 records.
    return( ( m_rcPolicy.policy2.enableFlags & 0x800L ) == 0x800L );
  }
  
  public void setSessionEncryptionEnabled( boolean enable )
  {
    if( enable )
      m_rcPolicy.policy2.enableFlags |= 0x800L;
    else
      m_rcPolicy.policy2.enableFlags &= ~0x800L;
          
  }
  
  public boolean getAICEnabled()
  {
    return( ( m_rcPolicy.policy2.enableFlags & 0x1000L ) == 0x1000L );
  }
  
  public void setAICEnabled( boolean enable )
  {
    // Only the 0x1000 bit changes, so the session encryption bit 0x800 is kept.
    if( enable )
      m_rcPolicy.policy2.enableFlags |= 0x1000L;
    else
      m_rcPolicy.policy2.enableFlags &= ~0x1000L;
          
  }
  
  public boolean getDisplayAgent()
  {
    // Persisted as the single byte at offset 11 of the record.
    return( m_rcPolicy.policy1.bDisplayAgent );
  }
  
  public void setDisplayAgent( boolean displayAgent )
  {
    m_rcPolicy.policy1.bDisplayAgent = displayAgent;
  }
}

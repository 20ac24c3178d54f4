package com.novell.managewise.lsm.tracedisplay.driver;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p3decode.IEEE802p3Defines;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.DecoderIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.NextLayerIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.defaultdecode.DefaultDecode;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.mib.mibapi.OID2NameUtility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;

/**
   
    The Driver class is the controller class responsible for the following :
    1. Generate the protocol information for a given INI File and mapping file.
    2. Holds the generated information in ProtocolInformation.
    3. Apply the next layer protocol heuristics to the data packet and activate 
       the appropriate decode engines for given packet.
    4. Holds reference to the decode engines for subsequent re-use.
    5. Holds the present locale information and sets locale for the decode engine
       to be activated.  
        
 */

public class Driver
{
  /**
   * stackUp_ and generatedMappings make bringUpStack repeatable: each step runs at most once per
   * Driver, and only after it has succeeded.
   */
  private boolean                       stackUp_ = false;
  private boolean                       generatedMappings = false;
  // present protocol information, generated when the stack is brought up
  private ProtocolInformation           pi_;
  // valid decode engine references
  private Hashtable                decodeInstanceRefs_;
  // present Locale information     
  private Locale                        presentLocale_;
  private ProtocolStack                 protStack_;
  // two mapping tables for protocol class name, display string name mappings.
  private Hashtable                     protClassName2DispStringNIDPair_;
  private Hashtable                     protDispStringName2ClassName_;
  
  /**
     Driver constructor, which creates the decodeInstanceRefs object and sets
     the present locale to be en_US.

   */
  public Driver()
  {
    presentLocale_ = new Locale(DriverDefines.DEFAULT_LANGUAGE,
                                DriverDefines.DEFAULT_COUNTRY);
    // Holds one decode engine instance per class name, created on first use and reused for every
    // later packet decoded by this Driver.
    decodeInstanceRefs_ = new Hashtable(60);
  }


  /**
   * Mappings must exist before translation, because Translator resolves display strings through
   * protDispStringName2ClassName_. Returns false when translation fails, leaving stackUp_ false so
   * a later call builds a fresh ProtocolStack.
   */
  public boolean bringUpStack()  
                            throws INIFileNotFoundException,
                                   MappingFileNotFoundException,
                                   IOException,
                                   IncompleteEntryInMappingFileException,
                                   IncompleteEntryInINIFileException,
                                   ClassNotFoundException
  {
    // Generates the mappings between protocol class names, and protocol class
    // name and its display strings.
    if (!generatedMappings)
    {
      generateMappings();
      generatedMappings = true;
    }

    // generate Protocol Stack and compute Protocol Information
    if (!stackUp_)
    {
      InputStream inputStream =    
                  getClass().getResourceAsStream(DriverDefines.INI_FILE);
      if (inputStream != null)
      {
        protStack_ = new ProtocolStack();
        if (!Translator.Translate(protStack_,
                                  inputStream,
                                  protDispStringName2ClassName_))
        {
          return false;
        }
        // stackUp_ is set only after generateProtocolInformation succeeds, so an exception from it
        // leaves the stack down and a later call repeats the bring-up.
        generateProtocolInformation();
        stackUp_ = true;
      }
      else
      {
        throw new INIFileNotFoundException();
      }
    }
    return true;
  }

  /**
     The decodePacket method takes the following arguments:
     a. A Packet type which holds the packet data, and the protocal path data
        (if any) associated with the packet
     b. A frame number which is handed to the decode engines.
     c. Decode level : which specifies how far the decoding goes; at the 
        highest level (3) the remaining data is also decoded by the default 
        engine for the text area.
     d. A mediaType which is supplied by the caller of this method, using which
        the appropriate next layer decode engine is activated. See the definitions 
        of media types in the ProtocolDefines class.

     Algorithm:
     1. If the protocol path data is invalid, then for the initial decode engine,
        the next layer protocol is infered using mapMediaToProtocol() call. (Note:
        the initial decode engine here means the engine which decodes the header
        of the protocol corresponding to the mediaType specified.)
     2. After each decode step, a call to the GetNext method which applies the 
        heuristics for next layer protocol is made. This assigns the next layer
        protocol string to be used.
     3. After each decode step, a call to the protocol path's assignLayerData
        method is made, which assigns the decoded information to the PP.
        Here the PP is the Protocol Path which is a collection of the protocols 
        decodable for a given packet.
        Packet contains the PP and the packet data.
     4. This process is iterated till the end of packet is reached, no next
        layer protocol is found, or the decode engine signs off the driver.
     5. After the iteration stops, if the available packet data is left to be 
        decoded, and the highest decode level is specified, then the default 
        decode engine is applied one last time.
        After this the decoding process stops.
     6. If the protocol path associated with the packet is valid, then the 
        appropriate decode engines are invoked, and filters are applied, and 
        after the final decode engine is applied, the remaining packet data is 
        decoded using default decode engine.


   */
  public DecodePacketResult decodePacket(Packet packet,int frameNumber,int decodeLevel,String mediaType) 
                  throws StackNotUpException,
                         ClassNotFoundException, 
                         IllegalAccessException,
                         InstantiationException, 
                         Exception
  {
    // bringUpStack must have returned true first; there is no lazy start-up here.
    if (!stackUp_)
    {
      throw new StackNotUpException();
    }

    DecodePacketResult result = new DecodePacketResult();

    int availableLength = packet.data.available();
    // An empty packet yields success false with wob left null.
    if (availableLength <= 0)
    {
      result.success = false;
      return result;
    }

    // The remaining bytes are copied once, and packet.data is rewound with reset() so the caller's
    // stream is back at its mark after this call.
    byte [] bytesToBeDecoded = new byte[availableLength];
    packet.data.read(bytesToBeDecoded,0,availableLength);
    packet.data.reset();
    // All rewinding below uses reset(), which returns to the last mark() (position 0 until someone
    // marks). available() after a reset counts only the bytes past that mark, so progress through
    // the packet depends on engines moving the mark.
    ByteArrayInputStream is = new ByteArrayInputStream(bytesToBeDecoded);
    Assembler assembler = new Assembler();

    Vector outLayersInfo = null;
    Vector ModeInformation = null;
    StringBuffer filterInformation = null; 
    String ProtocolAsClassName = null;

    String nextLayerProtocol = null;
    int decodeResult = 0;
    int bytesConsumed = 0;

    ProtocolWrtPacket pdata;

   
    // layersInfo always starts with the PROTOCOL_PATH entry and is shared by every engine of this
    // packet, so entries such as PADDING accumulate from layer to layer.
    Vector           layersInfo = new Vector();
    LayerInformation layerInfo = new LayerInformation();
    layerInfo.type = LayerInformationTypes.PROTOCOL_PATH;
    layerInfo.content = (Object)packet.pp;  
    layersInfo.addElement((Object)layerInfo);

    // Without a valid path, each next layer is found by heuristics and recorded into packet.pp;
    // with one, the stored layers are replayed.
    if (!packet.pp.isProtocolPathValid())
    {
      // no protocol path information is present.
      nextLayerProtocol = mapMediaToProtocol(is,mediaType);
      if (nextLayerProtocol == null)
      {
        // A media type with no mapped class aborts the whole decode; nothing is assembled.
        throw new ClassNotFoundException();
      }
      while(true)  // or call GetNext till this returns null 
      {
        String currentProtocol = nextLayerProtocol;
        Class protocol;
        Object protocolClass = 
               decodeInstanceRefs_.get(currentProtocol);
        if (protocolClass == null)
        {
          // Engines are created through their public no-argument constructor and cached, so any
          // state an engine keeps carries over between packets.
          protocol = Class.forName(currentProtocol);
          protocolClass = protocol.newInstance();
          decodeInstanceRefs_.put(currentProtocol,
                                  protocolClass);
        }
        // The next layer is chosen before this layer decodes, from the data at the current mark; a
        // decodeResult of 3 can still replace this choice below.
        nextLayerProtocol = GetNext.getBindingProtocol(is,
                                                       protStack_,
                                                       currentProtocol);
        is.reset();
        ((DecoderIfc)protocolClass).setLocale(presentLocale_);
        outLayersInfo = new Vector();     
        StringBuffer filterInfo = new StringBuffer();
        // Result 0 means the engine signs off; 3 means the engine picks the next layer itself; any
        // other non-zero value continues with the GetNext choice.
        decodeResult = ((DecoderIfc)protocolClass).decodePacket(frameNumber,
                                                                is,
                                                                assembler,
                                                                decodeLevel,
                                                                outLayersInfo,
                                                                layersInfo,
                                                                filterInfo);
        // Rewinds to the mark the engine left, so available() now counts only the bytes after this
        // layer.
        is.reset();
        // Every class reached here needs a mapping file entry; otherwise displayStringNID is null
        // and the next line throws NullPointerException.
        ProtDisplayStringNIDPair displayStringNID = (ProtDisplayStringNIDPair)
                      protClassName2DispStringNIDPair_.get(currentProtocol);
        // bytesConsumed is this layer's starting offset in the packet: the bytes consumed by all
        // earlier layers.
        packet.pp.assignLayerData(currentProtocol,
                                  bytesConsumed,
                                  outLayersInfo,
                                  displayStringNID.protocolString,
                                  displayStringNID.ID,
                                  filterInfo);
        // The default engine is applied only at decode level 3, and only if bytes remain.
        if (decodeResult == 0)
        {
          // the decode engine signed off the driver; end of decoding.
          if (is.available() > 0 && decodeLevel == 3)
          {
            DefaultDecode.setLocale(presentLocale_);
            DefaultDecode.decodePacket(is,
                                       assembler,
                                       layersInfo);
          }
          break;
        }
        else if (is.available() == 0)
        {
          // no more packet data to decode.
          break;
        }
        else
        {
          int temp = 0;
          LayerInformation tempInfo = new LayerInformation();
          // When no PADDING entry exists, temp stays 0, which cannot reach available() here
          // because available() is above 0 in this branch.
          int index = Utility.searchLayerInfo(layersInfo,
                                              LayerInformationTypes.PADDING);
          if (index != -1)
          {
            tempInfo = (LayerInformation)layersInfo.elementAt(index);
            temp = ((Integer)tempInfo.content).intValue();
          }
          // If an earlier layer reported at least as many padding bytes as remain, the rest is
          // padding and decoding stops. Example: 6 bytes left with PADDING 6 stops; with PADDING 4
          // it continues.
          if (temp >= is.available())
          {
            //end of decoding
            if (decodeLevel == 3)
            {
              DefaultDecode.setLocale(presentLocale_);
              DefaultDecode.decodePacket(is,
                                         assembler,
                                         layersInfo);
            }
            break;
          }
          // An engine returning 3 must implement NextLayerIfc, or this cast throws
          // ClassCastException.
          if (decodeResult == 3)
          {
            // the decode engine determines the next layer itself
            nextLayerProtocol =
                            ((NextLayerIfc)protocolClass).getNextLayer(
                              frameNumber,
                              is,
                              outLayersInfo,            // Current = decode
                              layersInfo);              // Previous = driver
          }
          if (nextLayerProtocol == null)
          {
            // No more protocol paths to decode.
            if (decodeLevel == 3)
            {
              DefaultDecode.setLocale(presentLocale_);
              DefaultDecode.decodePacket(is,
                                         assembler,
                                         layersInfo);
            }
            break;
          }
          // Example: a 60-byte packet with 46 bytes available after the reset gives the next layer
          // a start offset of 14.
          bytesConsumed = availableLength - is.available();
        }
      } // iterate till GetNext= null or driver sign off
    }
    else
    {
      // Layers are numbered from 1 to getTotalProtocols(). GetNext is not consulted and
      // decodeResult is ignored; stored mode and filter information replace the fresh vectors.
      for (int index = 1;
           index <= packet.pp.getTotalProtocols();
           index ++)
      {
        pdata = packet.pp.getLayerData(index);
        ProtocolAsClassName = pdata.getProtocolAsClassName();
        ModeInformation     = pdata.getModeInformation();
        filterInformation   = pdata.getFilterInformation();
        Object protocolClass = 
               decodeInstanceRefs_.get(ProtocolAsClassName);

        if (protocolClass == null)
        {
          Class protocol = Class.forName(ProtocolAsClassName);
          protocolClass = protocol.newInstance();
          decodeInstanceRefs_.put(ProtocolAsClassName,
                                  protocolClass);
        }
        ((DecoderIfc)protocolClass).setLocale(presentLocale_);
        decodeResult = ((DecoderIfc)protocolClass).decodePacket(
                                                         frameNumber,
                                                         is,
                                                         assembler,
                                                         decodeLevel,
                                                         ModeInformation,
                                                         layersInfo,
                                                         filterInformation);
        is.reset();
      }

      if (is.available() > 0 && decodeLevel == 3)
      {
        DefaultDecode.setLocale(presentLocale_);
        DefaultDecode.decodePacket(is,
                                   assembler,
                                   layersInfo);
      }
    }
    result.success = true;
    // The output buffer is produced only on this path; both decode modes end here.
    result.wob = assembler.decodingDone();
    return result;
  }

  /**
   * The mapping file is a Properties resource of class name = display string. IDs follow
   * propertyNames() order, which is not the line order of the file.
   */
  private boolean generateMappings()
                throws MappingFileNotFoundException,
                       IOException,
                       IncompleteEntryInMappingFileException,
                       ClassNotFoundException
  {
    InputStream inputStream = getClass().getResourceAsStream(
                                         DriverDefines.MAPPING_FILE);
    if (inputStream == null)
    {
      throw new MappingFileNotFoundException();
    }
    Properties properties = new Properties();
    properties.load(inputStream);
    // Hashtables containing the mapping between a protocol as a classname to 
    // the protocol as a display string and ID, and then the mapping of the 
    // display string to the protocol class name.
    protClassName2DispStringNIDPair_ = new Hashtable(60);
    protDispStringName2ClassName_ = new Hashtable(60);

    int protNID = 0;
    String protDispString;
    // Generate the mappings.
    for (Enumeration propName = properties.propertyNames();
        propName.hasMoreElements();)
    {
      String className = (String)propName.nextElement();
      protDispString = properties.getProperty(className);

      if (protDispString == null)
      {
        throw new IncompleteEntryInMappingFileException();
      }

      // When several class names share one display string, the first one enumerated keeps the
      // reverse mapping; each still gets its own ID.
      if (!(protDispStringName2ClassName_.containsKey(protDispString)))
      {
        try
        {
          protDispStringName2ClassName_.put(protDispString,
                                         className);
        }
        catch(NullPointerException e)
        {
          throw new IncompleteEntryInMappingFileException();
        }
      }

      if (!(protClassName2DispStringNIDPair_.containsKey(className)))
      {
        ProtDisplayStringNIDPair dispStringNIDPair = 
                                 new ProtDisplayStringNIDPair();
        dispStringNIDPair.protocolString = new String(protDispString);
        dispStringNIDPair.ID = protNID;
        try
        {
          protClassName2DispStringNIDPair_.put(className,dispStringNIDPair);
        }
        catch(NullPointerException e)
        {
          throw new IncompleteEntryInMappingFileException();
        }
      }

      // protNID advances for every key, so IDs stay unique per class name.
      protNID ++;
    }

    // Close the InputStream.
    inputStream.close();
    return true;
  } 

  /**
   * Each key of the bindings resource is a display string that must appear in the mapping file,
   * with a non-null value. Entries are added to the table returned by
   * protStack_.getAllProtocolsData().
   */
  private boolean generateProtocolInformation()
                throws INIFileNotFoundException,
                       IncompleteEntryInINIFileException,
                       IOException, 
                       IncompleteEntryInMappingFileException,
                       MappingFileNotFoundException,
                       ClassNotFoundException
  {
    InputStream inputStream = getClass().getResourceAsStream(
                                         DriverDefines.PROTOCOL_BINDINGS);
    if (inputStream == null)
    {
      throw new INIFileNotFoundException();
    }
    Properties properties = new Properties();
    properties.load(inputStream);
    inputStream.close();

    Hashtable protocolInformation = protStack_.getAllProtocolsData();
    String protDisplayString = null;
    String protClassName;
    String protocolSpec = null;
    for (Enumeration propName = properties.propertyNames();
         propName.hasMoreElements();)
    {
      try
      {
        protDisplayString = (String)propName.nextElement();
      }
      catch (NoSuchElementException e)
      {
      }

      protClassName = (String)protDispStringName2ClassName_.get(
                                                           protDisplayString);

      if (protClassName == null)
      {
        throw new IncompleteEntryInINIFileException();
      }

      protocolSpec = properties.getProperty(protDisplayString);
      if (protocolSpec == null)
      {
        throw new IncompleteEntryInINIFileException();
      }

      // Same lookup as protClassName. A protocol with nothing bound on top gets an empty list; the
      // stack's binding Vector of any other is kept.
      String protocol = (String)protDispStringName2ClassName_.get(
                                                              protDisplayString);
      if (protocol == null)
      {
        throw new IncompleteEntryInINIFileException();
      }
      protocolInformation.putIfAbsent(protocol,      
                                      new Vector());

    }
    // The count covers the stack's own entries plus those added above; a key already present is
    // counted once.
    pi_ = new ProtocolInformation(protocolInformation.size(),
                                  protocolInformation,
                                  protClassName2DispStringNIDPair_,
                                  protDispStringName2ClassName_);
    return true;
  }

  public ProtocolInformation getProtocolInformation()
  {
    return pi_;
  }

  /**
   * Returns 0 for an unknown class name, which is also the ID of the first mapping entry
   * enumerated, so 0 alone does not prove the class is mapped.
   */
  public int getProtocol_ID(String protClassName)
  {
    ProtDisplayStringNIDPair dispStringNIDPair = 
                             (ProtDisplayStringNIDPair)
                             protClassName2DispStringNIDPair_.get(
                                                 protClassName);
    // IDs count from 0, so a class the mapping does not hold gets -1, which no protocol has.
    if (dispStringNIDPair == null)
    {
      return -1;
    }
    return dispStringNIDPair.ID;
  }

  public static void loadOID2NameTree(String database)
  {
    OID2NameUtility.loadOID2NameTree(database);
  }
  
  /**
   * For standard Ethernet, the two-byte field after both MAC addresses decides the protocol:
   * values up to 1514 select IEEE 802.3, while larger ones, such as 2048, fall through to the
   * media type's own mapping.
   */
  private String mapMediaToProtocol(ByteArrayInputStream is,String mediaType)
  {
    if (mediaType.equals(ProtocolDefines.STANDARD_ETHERNET))
    {
      int length = 0;
      // With fewer than 14 bytes, length stays 0, so the frame is taken as IEEE 802.3.
      if (is.available() >= 14)
      {
        byte [] lengthInOctet = new byte[IEEE802p3Defines.IEEE802P3_LENGTH_FIELD_SIZE];
        is.skip(2 * IEEE802p3Defines.IEEE802P3_MAC_ADDRESS_SIZE);
        is.read(lengthInOctet,0,IEEE802p3Defines.IEEE802P3_LENGTH_FIELD_SIZE);
        // Rewinds to the mark so the first engine reads the frame from its start.
        is.reset();
        length = Utility.getInteger(lengthInOctet[0],lengthInOctet[1]);   
      }
      if (length <= 1514)
      {
        return (String)protDispStringName2ClassName_.get(
                                                      ProtocolDefines.IEEE802P3);
      }           
    }
    return (String)protDispStringName2ClassName_.get(mediaType);
  }


  /**
   * Takes effect from the next layer decoded, because the locale is pushed to every engine just
   * before it decodes.
   */
  public boolean setLocale(Locale presentLocale)
  {
    presentLocale_ = presentLocale;
    return true;
  }
      

}

/*
 * Holds the choices the NAL distribution wizard gathers for one distribution, and can rebuild them
 * from an existing directory object. getNALDistributionObject reads six attributes and optional
 * XML agent data into a new instance, filling in defaults where an attribute is missing. Callers
 * then read and set the public fields directly. toString renders the volume and target path for
 * display. readObject and writeObject carry the fields through Java serialization in one fixed
 * order, while distOE and notModifySPSetAlready are transient and come back as null and false.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.ted.util.TEDDistribution;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This class is a wrapper data structure to hold all the
 * fields input by the NAL distribution wizard for a
 * given distribution.
 */
public class NALDistributionObject implements Serializable
{

    public NALDistributionObject()
    {
        // Leaves distOE null; the factory method builds instances this way.
        this(null);
    }


    public NALDistributionObject(ObjectEntry oe)
    {
        distOE = oe;
    }


    /**
     * Static method to build a NAL_Distribution_Object from an existing
     * NAL Distribution
     *
     * @param nal_dist  the NAL_Distribution instance to build the "distribution object" from.
     */
    public static NALDistributionObject getNALDistributionObject(NSObject nal_dist)
        throws SPIException
    {

        ObjectAttribute apIdsAttr, selAttr, src_root_attr, targetvol_attr;
        ObjectAttribute targetdir_attr, defaulttargetpath_attr;
        Enumeration apIdsValues, targetVolEnum, defaultTargetEnum, targetDirEnum, selEnum, src_root_enum;
        Vector applications = new Vector();
        Vector targetVolumes = new Vector();
        boolean isDefaultTargetPath = true;
        String targetdirpath = null;
        String src_root = null;
        // Kept as the mask when the selections attribute is absent or has no value.
        int selections = 0x65;

        targetvol_attr = nal_dist.getAttribute("zenappstedTargetVolumeList");
        apIdsAttr = (NDSObjectAttribute) nal_dist.getAttribute("zenapptedApplicationList");
        defaulttargetpath_attr = nal_dist.getAttribute("zenappstedDefaultTargetDirPath");
        targetdir_attr = nal_dist.getAttribute("zenappstedTargetDirectoryPath");
        selAttr = nal_dist.getAttribute("zenappstedSelectionsMask");
        src_root_attr = nal_dist.getAttribute("zenappstedSourceRootContext");

        NALDistributionObject distObject = new NALDistributionObject();
        
        StringValue strV = null;
        BooleanValue boolV = null;
        LongValue longV = null;
        PathFacade pathFV = null;
        ValueList vList = null;

        // Every value is read as a StringValue and kept in order; a missing attribute leaves an
        // empty Vector rather than null.
        if (apIdsAttr != null)
        {
            apIdsValues = apIdsAttr.getValueComponents();
            while(apIdsValues.hasMoreElements())
            {
                strV = (StringValue) apIdsValues.nextElement();
                applications.addElement(strV.getValue());
            }
        }
        if (targetvol_attr != null)
        {
          targetVolEnum = targetvol_attr.getValueComponents();

          while(targetVolEnum.hasMoreElements())
          {
            // Each volume value is a ValueList whose PathFacade gives the path; all paths are
            // gathered, though later only the first is kept.
            vList = (ValueList) targetVolEnum.nextElement();
            pathFV = (PathFacade) vList.createFacade();
            targetVolumes.addElement(pathFV.getPath());
          }
        }

        if (defaulttargetpath_attr != null)
        {
            defaultTargetEnum = defaulttargetpath_attr.getValueComponents();
            // Only the first value of each single-valued attribute is read; if the attribute is
            // absent, isDefaultTargetPath stays true.
            if (defaultTargetEnum.hasMoreElements())
            {
                boolV = (BooleanValue) defaultTargetEnum.nextElement();
                isDefaultTargetPath = boolV.getValue();

            }
        }
        if (targetdir_attr != null)
        {
            targetDirEnum = targetdir_attr.getValueComponents();
            if (targetDirEnum.hasMoreElements())
            {
                strV = (StringValue) targetDirEnum.nextElement();
                targetdirpath = strV.getValue();

            }

        }

        if (selAttr != null)
        {
            selEnum = selAttr.getValueComponents();
            if (selEnum.hasMoreElements())
            {
                longV = (LongValue) selEnum.nextElement();
                selections = (int) longV.getValue();
            }
        }
        if (src_root_attr != null)
        {
            src_root_enum = src_root_attr.getValueComponents();
            strV = null;
            if (src_root_enum.hasMoreElements())
            {
                // The root context is the first element of the first value list; without the
                // attribute src_root stays null, and that null later replaces the field's ""
                // default.
                vList = (ValueList) src_root_enum.nextElement();
                strV = (StringValue) vList.getElementAt(0);
                src_root = strV.getValue();
            }
        }

        /**
         * set the fields in the distributionObject...
         */
        distObject.applicationList = applications;

        if (targetVolumes != null)
        {
            // Example: volumes ["VOL1:", "VOL2:"] give "VOL1:"; an empty list gives
            // "%DEST_VOLUME%".
            if (targetVolumes.size() > 0)
            {
                distObject.targetVolume = (String) targetVolumes.elementAt(0); // only the first volume is used
            }
            else
            {
                distObject.targetVolume = DEFAULT_VOLUME_VAR;
            }
        }
        else
        {
            distObject.targetVolume = DEFAULT_VOLUME_VAR;
        }

        distObject.isDefaultTargetPath = isDefaultTargetPath;
        distObject.selectionMask = selections;
        distObject.sourceRootContext = src_root;
        // When there is no directory attribute, targetDirectoryPath keeps its "" initial value.
        if ( null != targetdirpath) distObject.targetDirectoryPath = targetdirpath;
        // extract the Regather agent data
	try {
	    // Boolean.valueOf is true only for the text "true" in any case, so any other element text
	    // gives false; notModifySPSetAlready records that the element was present at all.
	    TEDDistribution tedDist = new TEDDistribution(nal_dist);
	    Document jdomDocument = tedDist.getXMLAgentData();
	    if ( null != jdomDocument ) {
	      Element root = jdomDocument.getRootElement();
              Element regatherChild = root.getChild("GatherOnAppRevision");
	      if ( null != regatherChild ) {
	        distObject.regatherOnAppVersion = Boolean.valueOf(regatherChild.getText()).booleanValue();
              }
              Element notModifyChild = root.getChild("NotModifySourcePath");
	      if ( null != notModifyChild ) {
	        distObject.notModifySourcePath = Boolean.valueOf(notModifyChild.getText()).booleanValue();
	        distObject.notModifySPSetAlready = true;
	      }
            }	
	}
	catch ( Exception ex ) {
	  // agent data is optional; ignore failures
	}

        return(distObject);
    }


    public String toString()
    {
        // Labels come from DistributionWizardRes and lines end with the platform separator; in the
        // default-path case targetDirectoryPath is not shown.
        String lineSep = System.getProperty("line.separator");
        StringBuffer sBuff = new StringBuffer(DistributionWizardRes.getString("TARGET_VOLUME_LIST_EQUALS"));

        sBuff.append(targetVolume);
        sBuff.append(lineSep);
        if (isDefaultTargetPath)
        {
            sBuff.append(DistributionWizardRes.getString("USE_DEFAULT_TARGET_EQUALS") + lineSep);
        }
        else
        {
            sBuff.append(DistributionWizardRes.getString("USER_DEFINED_TARGET_EQUALS") + targetDirectoryPath
                          + lineSep);
        }

        return(sBuff.toString());
    }


     /**
       * Custom deserialization.
       */
    private void readObject(ObjectInputStream aInputStream) throws ClassNotFoundException, IOException
    {
    // always perform the default de-serialization first
        aInputStream.defaultReadObject();

        // Reads must follow exactly the order and types that writeObject uses, so any change to
        // one must be mirrored in the other; mapLetters is read last.
        targetVolume = (String) aInputStream.readObject();

        isDefaultTargetPath = aInputStream.readBoolean();
        targetDirectoryPath = (String) aInputStream.readObject();
        selectionMask = aInputStream.readInt();
        applicationList = (Vector) aInputStream.readObject();
        sourceRootContext = (String) aInputStream.readObject();
        regatherOnAppVersion = aInputStream.readBoolean();
        notModifySourcePath  = aInputStream.readBoolean();
        mapLetters = (Hashtable) aInputStream.readObject();
    }


     /**
       * Custom serialization.
       */
     private void writeObject(ObjectOutputStream aOutputStream) throws IOException
     {
        // perform the default serialization for all non-transient, non-static fields
        aOutputStream.defaultWriteObject();

        aOutputStream.writeObject(targetVolume);

        aOutputStream.writeBoolean(isDefaultTargetPath);

         // In the default-path case "" is written in place of the path, so after a round trip
         // targetDirectoryPath is "" whenever isDefaultTargetPath is true.
         if (isDefaultTargetPath)
         {
          aOutputStream.writeObject("");
         }
         else
         {
             aOutputStream.writeObject(targetDirectoryPath);
         }

         aOutputStream.writeInt(selectionMask);

         aOutputStream.writeObject(applicationList);
         aOutputStream.writeObject(sourceRootContext);
         aOutputStream.writeBoolean(regatherOnAppVersion);
         aOutputStream.writeBoolean(notModifySourcePath);
         // mapLetters is never filled in this class; it is written as a whole Hashtable for
         // callers that fill it.
         aOutputStream.writeObject(mapLetters);
     }


      /**
       * Transient, so it is not serialized; only the one-argument constructor sets it.
       */
      public transient ObjectEntry distOE;
      /**
       * True only after the factory found a NotModifySourcePath element in the agent data.
       */
      public transient boolean notModifySPSetAlready = false;

    /**
     * Target volume path
     */
    public String targetVolume = "";

    public boolean isDefaultTargetPath;

    public String targetDirectoryPath = "";

    /**
     * The factory sets this from the selections mask attribute or to 0x65; the plain constructors
     * leave it 0.
     */
    public int selectionMask;

    /**
     * Null until set; the factory stores a Vector of application id strings here.
     */
    public Vector applicationList;

    public String sourceRootContext = "";

    public boolean regatherOnAppVersion = false;
    public boolean notModifySourcePath   = false;

    public Hashtable mapLetters = new Hashtable();

    /**
     * Stored as targetVolume when the directory object lists no target volume.
     */
    private static String DEFAULT_VOLUME_VAR = "%DEST_VOLUME%";

}

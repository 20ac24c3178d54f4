package com.novell.managewise.databaseObjectEditor.dboeclient;

import com.novell.application.console.snapin.Shell;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.DBOESegment;
import com.novell.managewise.databaseObjectEditor.DBOESegmentHelper;
import com.novell.managewise.databaseObjectEditor.DBOEServer;
import com.novell.managewise.databaseObjectEditor.DBOEServerHelper;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.dboeclient.snapins.DBOEPopupSn;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 *
 * This is a top level class that stores information about the segment node
 * currently selected.
 *
 */
public class Segment {
    public Segment() {
        if ( Resource == null){
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
                                                Locale.getDefault());
        }

        if (tracer == null)
            return;
    }

    public static void main (String args[]){
         Segment seg =new Segment();
    }

    /**
     *
     * Sets the segment name.
     *
     */
    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    /**
     *
     * Returns the segment name.
     *
     * @return String returns the segment name
     *
     */
    public String getSegmentName() {
        return segmentName;
    }

    /**
     *
     * Sets the network number.
     *
     */
    public void setNetworkNumber(String networkNumber) {
        this.networkNumber = networkNumber;
    }

    /**
     *
     * Returns the network number.
     *
     * @return String returns the network number
     *
     */
    public String getNetworkNumber() {
        return networkNumber;
    }

    /**
     *
     * Sets the segment description.
     *
     */
    public void setSegDesc(String segDesc) {
        this.segDesc = segDesc;
    }

    /**
     *
     * Returns the segment description.
     *
     * @return String returns the segment description
     *
     */
    public String getSegDesc() {
        return segDesc;
    }

    /**
     *
     * Sets the segment class.
     *
     */
    public void setSegmentClass(String segmentClass) {
        this.segmentClass = segmentClass;
    }

    /**
     *
     * Returns the segment class.
     *
     * @return String returns the segment class
     *
     */
    public String getSegmentClass() {
        return segmentClass;
    }

    /**
     *
     * Sets the network class.
     *
     */
    public void setNetworkClass(String networkClass) {
        this.networkClass = networkClass;
    }

    /**
     *
     * Returns the network class.
     *
     * @return String returns the network class
     *
     */
    public String getNetworkClass() {
        return networkClass;
    }


    /**
     *
     * Sets the object id of segment.
     *
     */
    public void setSegmentId(long segmentID) {
        this.segmentID = segmentID;
    }

    /**
     *
     * Returns the object id of the segment.
     *
     * @return long returns the object id of the segment.
     *
     */
    public long getSegmentId() {
        return segmentID;
    }

    /**
     *
     * This function adds a segment to the database.
     *
     * @return int returns 1 if segment is successfully added, and 0 otherwise.
     *
     */
    public int add() {
         Object orb = null;
         String host = null;

         // elementAt(0) throws if the vector is empty.
         host = (String) DBOEPopupSn.hostAddresses.elementAt(0);
        try {
            // Each call looks up the naming service and server again. No connection is kept
            // between calls.
            orb = CORBADomain.getInstanceForNamingServiceHost(host);

            DBOEServer dboeServer = DBOEServerHelper.narrow( ( (CORBADomain)orb).getServiceReference(DBOEServerHelper.id(), "DBOEServer"));

            DBOESegment DEditor = DBOESegmentHelper.narrow(dboeServer.getObject("segment"));


// Network numbers are checked within the segment class. When one exists, 0 is returned and nothing
// is written.
boolean networkExistStaus = dboeServer.isNetworkNumberExist(segmentClass,networkNumber);

tracer.out(Tracer.DEBUG8,"Does n/w no. exist " + networkExistStaus);
if(networkExistStaus){
    tracer.reportSync(Tracer.ERROR, Resource
                            .getString("SEGMENT_EXISTS"));
    return 0;
}
            ( (DBOEObject) DEditor).parentNodeId(1);
            // Only these four attributes are sent. The description is not stored by add().
            DEditor.networkNumber(networkNumber);
            DEditor.segmentName(segmentName);
            DEditor.segmentClass(segmentClass);
            DEditor.networkClass(networkClass);

            ( (DBOEObject) DEditor).addDBObject();


            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "Segment add successful");


        } catch (CORBADomain.ServiceNotFoundException e) {
            tracer.reportSync(Tracer.ERROR, Resource
                            .getString("DBOE_SERVICE_NOT_RUNNING"));
            return 0;

        }
        catch (Exception e) {
            tracer.reportSync(Tracer.ERROR, Resource
                            .getString("SEGMENT_ADD_ERROR"));
            return 0;
        }

        // Reached only when the network number was new and no exception occurred.
        return 1;
    }

    /**
     *
     * This function deletes a segment from the database.
     *
     */
    public void delete(long segmentId, Shell shell) {
        Object orb = null;
        String host = null;

        // Same host as add(), with the same empty-vector exception.
        host = (String) DBOEPopupSn.hostAddresses.elementAt(0);
 if (tracer == null)
         return;

        try {
             orb = CORBADomain.getInstanceForNamingServiceHost(host);

             DBOEServer dboeServer = DBOEServerHelper.narrow( ( (CORBADomain)orb).getServiceReference(DBOEServerHelper.id(), "DBOEServer"));

             DBOESegment DEditor = DBOESegmentHelper.narrow(dboeServer.getObject("segment"));

            ( (DBOEObject) DEditor).deleteDBObject(segmentId);
            // The dialog appears only after deleteDBObject returns without an exception. Failures
            // are only traced, with no dialog.
            JOptionPane.showMessageDialog(shell.getShellFrame(),Resource.getString("SEGMENT_DELETED"),"Database Object Editor",JOptionPane.PLAIN_MESSAGE);
            if (tracer != null)
                tracer.out(Tracer.DEBUG8, "Segment delete successful");

        } catch (CORBADomain.ServiceNotFoundException e) {
            tracer.reportSync(Tracer.ERROR, Resource
                            .getString("DBOE_SERVICE_NOT_RUNNING"));
            return;
        }
        catch (Exception e) {
            tracer.reportSync(Tracer.ERROR, Resource
                            .getString("SEGMENT_DELETE_ERROR"));
            return;
        }

    }

    /**
     *
     * This function modifies the information on a segment.
     *
     * @return int returns 1 if segment is successfully edited, and 0 otherwise.
     *
     */
    public int modify() {
         Object orb = null;
        String host = null;

        host = (String) DBOEPopupSn.hostAddresses.elementAt(0);
 if (tracer == null)
         return 0;

        try {
             orb = CORBADomain.getInstanceForNamingServiceHost(host);

             DBOEServer dboeServer = DBOEServerHelper.narrow( ( (CORBADomain)orb).getServiceReference(DBOEServerHelper.id(), "DBOEServer"));

             DBOESegment DEditor = DBOESegmentHelper.narrow(dboeServer.getObject("segment"));



   /* Fill in the attributes that need to be updated. */

   EditDBAttribute[] editDBAttribute = new EditDBAttribute[1];

   // Only the name is edited, keyed by segmentID, so setSegmentId must be called before modify().
   // The other fields are not sent.
   editDBAttribute[0] = new EditDBAttribute(segmentID,  //ObjectID
                            DBOEUtility.SEG_NAME, //Attribute Name
                            segmentName ); //Attribute value to be edited


   dboeServer.editDBAttribute(editDBAttribute);

   if (tracer != null)
                tracer.out(Tracer.DEBUG8, "Segment edit successful");

        } catch (CORBADomain.ServiceNotFoundException e) {
            tracer.reportSync(Tracer.ERROR, Resource
                            .getString("DBOE_SERVICE_NOT_RUNNING"));
            return 0;
        }

        catch (Exception e) {
            tracer.reportSync(Tracer.ERROR, Resource
                            .getString("SEGMENT_EDIT_ERROR"));
            return 0;
        }

        return 1;
    }

    private String segmentName;

    private String networkNumber;

    private String segDesc;

    private String networkMask;

    private String segmentClass;

    private String networkClass;

     private long segmentID;

     private String hostAddress;

    /**
     * Loaded by the first constructor and shared by all instances.
     */
    private static ResourceBundle Resource = null;

    protected static final String RESOURCE_BUNDLE_NAME =
"com.novell.managewise.databaseObjectEditor.dboeclient.resources.DBOEResources";


    private static Tracer tracer = Tracer.getTracer("DBOE Segment", "DBOE Segment");


}

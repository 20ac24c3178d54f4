/*
 * Holds the properties of a memory storage extent as a StorageExtent subtype. Each property is a
 * nullable boxed value behind synchronized accessors, so a reader never sees a value while another
 * thread is setting it. The error time is kept as a CIM datetime string and converted to and from
 * Datetime only inside its getter and setter. The two byte arrays are copied on whole-array get
 * and set, and changed element by element in place through the indexed accessors. dumpMembers
 * appends this class's properties after the superclass's, passing each through the Dump formatter
 * that matches its CIM type.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

public class Memory extends StorageExtent {

   /**
    * CIM class name returned by getCIMClassName; the version and revision constants beside it are
    * public metadata that nothing in this class reads.
    */
   public static final String $CIMClassName = "CIM_Memory";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   /**
    * Every property field starts as null, meaning no value has been set, and each getter returns
    * it exactly as stored.
    */
   private Long StartingAddress;

   private Long EndingAddress;

   private Short ErrorInfo;

   private String OtherErrorDescription;

   private Boolean CorrectableError;

   // stored in CIM datetime string form
   private String ErrorTime;

   private Short ErrorAccess;

   private Integer ErrorTransferSize;

   private Byte ErrorData[];

   private Short ErrorDataOrder;

   private Long ErrorAddress;

   private Boolean SystemLevelAddress;

   private Long ErrorResolution;

   private Byte AdditionalErrorData[];

   public synchronized Long getStartingAddress() {

      return StartingAddress;
   }

   public synchronized void setStartingAddress(Long StartingAddress) {

      this.StartingAddress = StartingAddress;
   }

   public synchronized Long getEndingAddress() {

      return EndingAddress;
   }

   public synchronized void setEndingAddress(Long EndingAddress) {

      this.EndingAddress = EndingAddress;
   }

   public synchronized Short getErrorInfo() {

      return ErrorInfo;
   }

   public synchronized void setErrorInfo(Short ErrorInfo) {

      this.ErrorInfo = ErrorInfo;
   }

   public synchronized String getOtherErrorDescription() {

      return OtherErrorDescription;
   }

   public synchronized void setOtherErrorDescription(String OtherErrorDescription) {

      this.OtherErrorDescription = OtherErrorDescription;
   }

   public synchronized Boolean getCorrectableError() {

      return CorrectableError;
   }

   public synchronized void setCorrectableError(Boolean CorrectableError) {

      this.CorrectableError = CorrectableError;
   }

   /**
    * Builds a new Datetime from the stored string on every call, so each caller gets its own
    * object; a null string gives null.
    */
   public synchronized Datetime getErrorTime() {

      if (ErrorTime != null) {
         return new Datetime(ErrorTime);
      } else {
         return null;
      }
   }

   /**
    * Stores only the CIM string produced at this call, so the property keeps that value regardless
    * of what later happens to the passed Datetime object.
    */
   public synchronized void setErrorTime(Datetime ErrorTime) {

      this.ErrorTime = ErrorTime != null ? ErrorTime.toCIMString() : null;
   }

   public synchronized Short getErrorAccess() {

      return ErrorAccess;
   }

   public synchronized void setErrorAccess(Short ErrorAccess) {

      this.ErrorAccess = ErrorAccess;
   }

   public synchronized Integer getErrorTransferSize() {

      return ErrorTransferSize;
   }

   public synchronized void setErrorTransferSize(Integer ErrorTransferSize) {

      this.ErrorTransferSize = ErrorTransferSize;
   }

   /**
    * Returns a clone, so writing into the returned array leaves the stored bytes unchanged; use
    * the indexed setter to change one stored element.
    */
   public synchronized Byte[] getErrorData() {

      return ErrorData != null ? ErrorData.clone() : null;
   }

   /**
    * Throws ArrayIndexOutOfBoundsException when no array has been set or the index is negative.
    * Any index outside 0 to length minus 1 also ends in that exception, raised either by the guard
    * or by the array access itself.
    */
   public synchronized Byte getErrorData(int index) throws ArrayIndexOutOfBoundsException {

      if ((ErrorData == null) || (index < 0) || index > ErrorData.length) { throw new ArrayIndexOutOfBoundsException(); }

      return ErrorData[index];
   }

   /**
    * Stores a clone, so the caller can reuse or change its array afterwards without affecting this
    * object; null clears the property.
    */
   public synchronized void setErrorData(Byte ErrorData[]) {

      this.ErrorData = ErrorData != null ? ErrorData.clone() : null;
   }

   /**
    * Writes into the stored array in place, so the array must already exist and cannot grow this
    * way; call setErrorData(Byte[]) first to create or resize it. The index rule is the same as in
    * the indexed getter.
    */
   public synchronized void setErrorData(int index, Byte value) throws ArrayIndexOutOfBoundsException {

      if ((ErrorData == null) || (index < 0) || index > ErrorData.length) { throw new ArrayIndexOutOfBoundsException(); }

      ErrorData[index] = value;
   }

   public synchronized Short getErrorDataOrder() {

      return ErrorDataOrder;
   }

   public synchronized void setErrorDataOrder(Short ErrorDataOrder) {

      this.ErrorDataOrder = ErrorDataOrder;
   }

   public synchronized Long getErrorAddress() {

      return ErrorAddress;
   }

   public synchronized void setErrorAddress(Long ErrorAddress) {

      this.ErrorAddress = ErrorAddress;
   }

   public synchronized Boolean getSystemLevelAddress() {

      return SystemLevelAddress;
   }

   public synchronized void setSystemLevelAddress(Boolean SystemLevelAddress) {

      this.SystemLevelAddress = SystemLevelAddress;
   }

   public synchronized Long getErrorResolution() {

      return ErrorResolution;
   }

   public synchronized void setErrorResolution(Long ErrorResolution) {

      this.ErrorResolution = ErrorResolution;
   }

   /**
    * Same copy rule as getErrorData: the caller gets a clone, never the stored array.
    */
   public synchronized Byte[] getAdditionalErrorData() {

      return AdditionalErrorData != null ? AdditionalErrorData.clone() : null;
   }

   /**
    * Throws ArrayIndexOutOfBoundsException for a missing array or a negative index, and any index
    * past the last element also ends in that exception.
    */
   public synchronized Byte getAdditionalErrorData(int index) throws ArrayIndexOutOfBoundsException {

      if ((AdditionalErrorData == null) || (index < 0) || index > AdditionalErrorData.length) { throw new ArrayIndexOutOfBoundsException(); }

      return AdditionalErrorData[index];
   }

   /**
    * Copies the given array on the way in; null clears the property.
    */
   public synchronized void setAdditionalErrorData(Byte AdditionalErrorData[]) {

      this.AdditionalErrorData = AdditionalErrorData != null ? AdditionalErrorData.clone() : null;
   }

   /**
    * Changes one element of the existing array in place; it needs a prior whole-array set to have
    * created the array.
    */
   public synchronized void setAdditionalErrorData(int index, Byte value) throws ArrayIndexOutOfBoundsException {

      if ((AdditionalErrorData == null) || (index < 0) || index > AdditionalErrorData.length) { throw new ArrayIndexOutOfBoundsException(); }

      AdditionalErrorData[index] = value;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   /**
    * Calls super first so inherited entries come before this class's. Array entries go through the
    * copying getters, so formatting never touches the stored arrays.
    */
   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      // ErrorMethodology is read through an inherited getter and is the only entry here given a
      // third argument.
      dump.add("ErrorMethodology", Dump.string(getErrorMethodology()), "ErrorMethodology");
      dump.add("StartingAddress", Dump.uint(getStartingAddress()));
      dump.add("EndingAddress", Dump.uint(getEndingAddress()));
      dump.add("ErrorInfo", Dump.uint(getErrorInfo()));
      dump.add("OtherErrorDescription", Dump.string(getOtherErrorDescription()));
      dump.add("CorrectableError", Dump.bool(getCorrectableError()));
      // The getter rebuilds a Datetime from the stored string, and Dump.datetime formats that
      // object rather than the raw string.
      dump.add("ErrorTime", Dump.datetime(getErrorTime()));
      dump.add("ErrorAccess", Dump.uint(getErrorAccess()));
      dump.add("ErrorTransferSize", Dump.uint(getErrorTransferSize()));
      dump.add("ErrorData", Dump.uintArray(getErrorData()));
      dump.add("ErrorDataOrder", Dump.uint(getErrorDataOrder()));
      dump.add("ErrorAddress", Dump.uint(getErrorAddress()));
      dump.add("SystemLevelAddress", Dump.bool(getSystemLevelAddress()));
      dump.add("ErrorResolution", Dump.uint(getErrorResolution()));
      dump.add("AdditionalErrorData", Dump.uintArray(getAdditionalErrorData()));
   }

   /**
    * Leaves every property null until a setter is called.
    */
   public Memory() {

   }
}

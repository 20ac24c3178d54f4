/*
 * Reads a header stream into six strings, either from a file path or from a directory object's
 * "App:Macros" attribute. Both reading constructors pass a DataInputStream to getFileHeaderInfo,
 * which fills the name, caption, path and description from string entries and the source and
 * target paths from macro entries. Any value not found stays an empty string.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribReader;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AOTFile {
   private String m_Name = "";

   private String m_Caption = "";

   private String m_Path = "";

   private String m_Description = "";

   private String m_SOURCE_PATH = "";

   private String m_TARGET_PATH = "";

   public AOTFile() {
      this.m_Name = "";
      this.m_Caption = "";
      this.m_Path = "";
      this.m_Description = "";
      this.m_SOURCE_PATH = "";
      this.m_TARGET_PATH = "";
   }

   /**
    * An IOException whose message is exactly "INVALID AOT FILE" is rethrown. Any other failure is
    * printed, and the fields keep their defaults or whatever was read before the failure. The
    * stream is closed in finally, and an error on close is ignored.
    */
   public AOTFile(String filename) throws IOException {
      DataInputStream inStream = null;
      try {
         inStream = new DataInputStream(new FileInputStream(filename));
         this.getFileHeaderInfo(inStream);
      } catch (IOException e) {
         String msg = e.getMessage();
         if (msg != null && msg.equals("INVALID AOT FILE")) {
            throw e;
         } else {
            e.printStackTrace();
         }
      } catch (Exception exc) {
         exc.printStackTrace();
      } finally {
         if (inStream != null) {
            try {
               inStream.close();
            } catch (IOException closeExc) {
            }
         }
      }

   }

   /**
    * When CAttribReader returns null, there is nothing to parse and every field stays empty. Any
    * exception, including a failed cast, is printed rather than thrown.
    */
   public AOTFile(ObjectEntry oe) {
      try {
         NDSNamespace ns = (NDSNamespace)oe.getNamespace();
         NSObject nsObj = ns.getDetails(oe);
         NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute("App:Macros");
         InputStream stream = CAttribReader.readSTREAM(attrib, null);
         if (stream != null) {
            DataInputStream inStream = new DataInputStream(stream);
            this.getFileHeaderInfo(inStream);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * tmpEntry is reused to read each entry's header. The subclass built from it reads only the
    * payload, so the stream lands on the next header. EOFException is the normal end of the loop,
    * and any other IOException reaches the caller.
    */
   public void getFileHeaderInfo(DataInputStream inStream) throws IOException {
      Entry tmpEntry = new Entry();

      try {
         // If this check throws, no entry is read and no field is set.
         Entry.VerifyStream(inStream);

         // Entries are read until the end of the stream is reached.
         while(true) {
            while(true) {
               tmpEntry.Read(inStream);
               // Type 7 strings are routed by subtype and type 10 macros are matched by name.
               // Types 8 and 38 are read but not kept, and any other type is skipped using its
               // header.
               switch(tmpEntry.GetType()) {
               case 7:
                  BaseStrEntry baseStrEntry = new BaseStrEntry(tmpEntry);
                  baseStrEntry.Read(inStream);
                  // A later entry with the same subtype overwrites an earlier one, so the last one
                  // in the stream wins.
                  switch(baseStrEntry.GetSubType()) {
                  case 1:
                     this.m_Name = baseStrEntry.m_Value;
                     break;
                  case 2:
                     this.m_Caption = baseStrEntry.m_Value;
                     break;
                  case 3:
                     this.m_Path = baseStrEntry.m_Value;
                     break;
                  case 4:
                     this.m_Description = baseStrEntry.m_Value;
                     break;
                  default:
                     break;
                  }
                  baseStrEntry.toPrintStream(System.out);
                  break;
               case 8:
                  BaseValEntry baseValEntry = new BaseValEntry(tmpEntry);
                  baseValEntry.Read(inStream);
                  break;
               case 10:
                  MacroEntry macroEntry = new MacroEntry(tmpEntry);
                  macroEntry.Read(inStream);
                  // Names are compared case-sensitively, and only these two macros are kept.
                  if (macroEntry.m_Name.equals("SOURCE_PATH")) {
                     this.m_SOURCE_PATH = macroEntry.m_Value;
                  } else if (macroEntry.m_Name.equals("TARGET_PATH")) {
                     this.m_TARGET_PATH = macroEntry.m_Value;
                  }
                  macroEntry.toPrintStream(System.out);
                  break;
               case 38:
                  PromptedMacroEntry promptedMacroEntry = new PromptedMacroEntry(tmpEntry);
                  promptedMacroEntry.Read(inStream);
                  promptedMacroEntry.toPrintStream(System.out);
                  System.out.println(promptedMacroEntry.toString());
                  break;
               default:
                  tmpEntry.Skip(inStream);
               }
            }
         }
      } catch (EOFException eof) {
      } catch (IOException ioe) {
         throw ioe;
      }
   }

   public String toString() {
      // Each field is followed by a semicolon, so name "App" with all else empty gives
      // "App;;;;;;".
      return new String((new StringBuffer()).append(this.m_Name).append(";").append(this.m_Caption).append(";").append(this.m_Path).append(";").append(this.m_Description).append(";").append(this.m_SOURCE_PATH).append(";").append(this.m_TARGET_PATH).append(";").toString());
   }

   public String toDebugString() {
      return new String((new StringBuffer()).append("m_Name = ").append(this.m_Name).append(";").append("m_Caption = ").append(this.m_Caption).append(";").append("m_Path = ").append(this.m_Path).append(";").append("m_Description = ").append(this.m_Description).append(";").append("m_SOURCE_PATH = ").append(this.m_SOURCE_PATH).append(";").append("m_TARGET_PATH = ").append(this.m_TARGET_PATH).append(";").toString());
   }

   public String getName() {
      return this.m_Name;
   }

   public String getCaption() {
      return this.m_Caption;
   }

   public String getPath() {
      return this.m_Path;
   }

   public String getDescription() {
      return this.m_Description;
   }

   public String getSourcePath() {
      return this.m_SOURCE_PATH;
   }

   public String getTargetPath() {
      return this.m_TARGET_PATH;
   }
}

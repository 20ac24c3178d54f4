/*
 * Supplies the Spanish text for the FTP file-transfer screens as fixed key/value pairs that the
 * standard resource-bundle lookup serves to callers. `ResourceBundle.getBundle` with base name
 * `com.novell.zenworks.desktop.ftp.FTPInfoBundle` picks this class for Spanish locales, creates
 * it, and asks it for its pairs the first time any key is looked up. After that, lookups are
 * answered from a map that `ListResourceBundle` builds once from the table. Keys this table lacks
 * are sought in the parent bundle of the same family. No state is shared apart from the static
 * table.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * Extends `ListResourceBundle`, so the only job here is to hand back the pair table. `getBundle`
 * creates the class by reflection, which needs the class to stay public and keep a public
 * no-argument constructor; the implicit default constructor serves. A lookup of a key missing from
 * this table falls through to the parent bundle. If no bundle in the chain has the key,
 * `getObject` throws `MissingResourceException`. Because every value is a String, `getString`
 * works for every key here; a non-String value would make `getString` throw `ClassCastException`.
 */
public class FTPInfoBundle_es extends ListResourceBundle
{
   /**
    * Called by `ListResourceBundle` itself, not by screen code, when it loads its lookup map on
    * first use. That map is then reused for the life of the bundle instance. It returns the static
    * table directly rather than a copy. Every entry must be a two-element row holding a non-null
    * key String at index 0 and a non-null value at index 1, or loading the map fails.
    */
   public Object[][] getContents()
   {
      // All instances of this class share this one static array. The returned content therefore
      // depends only on the table below, never on the instance or its locale.
      return contents;
   }
   
   static final Object[][] contents =
   {
      {"Key_String_FileMenu"                                     ,"&Archivo"},
      {"Key_String_EditMenu"                                     ,"&Editar"},
      {"Key_String_HelpMenu"                                     ,"Ay&uda"},
      {"Key_String_viewMenu"                                     ,"&Ver"},
      {"Key_String_OperatorStation"                              ,"Estación del operador"},
      {"Key_String_NewFolder"                                    ,"Carpeta &nueva"},
      {"Key_String_Properties"                                   ,"Pr&opiedades"},
      {"Key_String_Rename"                                       ,"&Renombrar"},
      {"Key_String_Delete"                                       ,"Su&primir"},
      {"Key_String_View"                                         ,"Ver"},
      {"Key_String_Exit"                                         ,"Sa&lir"},
      
      {"Key_String_Cut"                                          ,"C&ortar"},
      {"Key_String_Copy"                                         ,"&Copiar"},
      {"Key_String_Paste"                                        ,"Pe&gar"},
      {"Key_String_Upload"                                       ,"&Cargar"},
      {"Key_String_Download"                                     ,"&Descargar"},

      {"Key_String_SelectAll"                                    ,"&Seleccionar todo"},
      {"Key_String_CancelAll"                                    ,"Ca&ncelar todo"},
      {"Key_String_Refresh"                                      ,"Actuali&zar"},
      {"Key_String_HelpTopics"                                   ,"&Temas de Ayuda"},
      {"Key_String_AboutFTP"                                     ,"&Acerca de FTP"},
      {"Key_String_OperatorStation"                              ,"Estación del operador"},
      {"Key_String_TargetStation"                                ,"Estación de destino"},
      {"Key_String_TransferToOperatorStation"                    ,"Transferir a estación del operador"},
      {"Key_String_TransferToTargetStation"                      ,"Transferir a estación de destino"},
      {"Key_String_Transfer"                                     ,"Transferir"},
      {"Key_String_OpenWith"                                     ,"Abr&ir con..."},
      
      {"Key_String_Open"                                         ,"&Abrir"},
      {"Key_String_OperatorStation"                              ,"Estación del operador"},
      {"Key_String_TargetStation"                                ,"Estación de destino"},
      {"Key_String_leftDirUp"                                    ,"Hacia arriba un nivel"},
      {"Key_String_rightDirUp"                                   ,"Hacia arriba un nivel"},
      
      //error messages
      
      {"Key_String_ErrorRetrievingFiles"                         ,"1601: No es posible recuperar la información del sistema de archivos."},
      {"Key_String_ErrorMessage"                                 ,"Transferencia de archivos"},
      {"Key_String_ErrorDeletingDir"                             ,"1602: No es posible suprimir el directorio. El directorio que está tratando suprimir \n contiene archivos"},
      {"Key_String_ErrorDeletingFile"                            ,"1603: No es posible suprimir el archivo: el archivo no existe \n o puede que se esté utilizando."},
      {"Key_String_ErrorRenamingFile"                            ,"1604: No es posible renombrar el archivo: el archivo no existe \n o puede que se esté utilizando."},
      {"Key_String_ErrorGettingDate"                             ,"1605: No es posible recuperar la fecha del archivo debido a una infracción de seguridad."},
      {"Key_String_ErrorGettingTime"                             ,"1606: No es posible recuperar la hora de creación del archivo debido a una infracción de seguridad."},
      {"Key_String_ErrorGettingType"                             ,"1607: No es posible recuperar el tipo de archivo debido a una infracción de seguridad."},
      {"Key_String_ErrorGettingSize"                             ,"1608: No es posible recuperar el tamaño del archivo debido a una infracción de seguridad."},
      
      {"Key_String_ErrorCheckingExistance"                       ,"1609: No es posible comprobar si existe el archivo debido a una infracción de seguridad."},
      {"Key_String_ErrorGetting_OS_Type"                         ,"1610: No es posible obtener el tipo del sistema operativo de la estación de trabajo de destino."},
      {"Key_String_ErrorRecognisingInfoFromServer"               ,"1611: No es posible reconocer la información acerca de la estación de trabajo gestionada enviada por el servidor FTP."},
      {"Key_String_OS_Type_Not_Supported"                        ,"1612: La Gestión remota no es compatible con la versión existente del sistema operativo. "},
      {"Key_String_Error_Connecting_To_Server"                   ,"1613: Error de red al conectarse con el servidor."},
      
      
      {"Key_String_Error_Locating_Server"                        ,"1614: No se encuentra la estación de trabajo gestionada con la dirección IP especificada."},
      {"Key_String_Error_Getting_Streams"                        ,"1615: No es posible obtener los flujos para el zócalo de control."},
      {"Key_String_Server_Is_Down"                               ,"1616 : El servidor FTP está desactivado o la conexión \n con el servidor de FTP está cerrada"},        
      {"Key_String_Error_In_Communication"                       ,"1617: No es posible obtener una respuesta del servidor."},
      {"Key_String_Not_Connected_To_Server"                      ,"1618: Se ha perdido la conexión con el servidor."},
      
      {"Key_String_Unrecognisable_Reply"                         ,"1619: No es posible recuperar el directorio actual de la estación de trabajo remota\n debido a una respuesta irreconocible del servidor"},
      {"Key_String_Error_While_LogOut"                           ,"1620: Error de red al comunicarse con el servidor FTP.\nNo es posible salir"},
      {"Key_String_Error_Creating_Server_Socket"                 ,"1621: No es posible crear un zócalo de servidor."},
      {"Key_String_Error_Getting_Streams_For_DataConnection"     ,"1622: No es posible obtener los flujos para el zócalo de datos."},
      {"Key_String_Error_Reading_From_DataConnection"            ,"1623: No es posible realizar la operación de lectura durante la transferencia de archivos."},
      
      {"Key_String_Error_Closing_Socket_For_DataConnection"      ,"1624: No es posible recibir la confirmación del servidor."},
      {"Key_String_Error_Closing_ServerSocket_For_DataConnection","1625: No es posible terminar la sesión de transferencia de archivos. "},
      {"Key_String_Error_Getting_Address_For_LocalHost"          ,"1626: No es posible obtener la dirección del host local."}, 
      {"Key_String_Error_Pasv_Command_Not_Accepted"              ,"1627: El Agente de gestión remota no acepta el comando PASV.\n"},
      {"Key_String_Error_Occured_In_Recognising_DirListing"      ,"1628: No es posible reconocer el listado de directorios recibido del servidor FTP."},
      
      {"Key_String_Error_File_Doesnt_Exist"                      ,"1629 : El archivo no existe en la estación del operador"},
      {"Key_String_Cancel_Entire_Transfer"                       ,"¿Desea abortar la transferencia de los archivos o carpetas restantes?"},
      {"Key_String_Server_Is_Busy"                               ,"1630: No es posible establecer la conexión con el servidor FTP porque está ocupado."},
      {"Key_String_Server_Is_GoingDown"                          ,"1631: Este servicio no está disponible porque el servidor está apagado."},
      
      {"Key_String_Title_String"                                 ,"Transferencia de archivos"},
      {"Key_String_Title_String_By"                              ," de "},
      {"Key_String_DirectoryName"                                ,"Del directorio:"},
      {"Key_String_Deleting_File"                                ,"Suprimiendo el archivo"},
      {"Key_String_UserName_Not_Accepted"                        ,"1632: No es posible aceptar el nombre de usuario"},
      {"Key_String_PassWord_Not_Accepted"                        ,"1633 : El servidor FTP no acepta la contraseña"},
      
      
      {"Key_String_CouldNot_Change_Directory_OnRemote"           ,"1634: No tiene derechos para acceder al directorio seleccionado de la estación de trabajo remota."},
      {"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists","1635: No tiene derechos para acceder a este directorio o\nel directorio se está utilizando."},
      {"Key_String_Error_while_Closing_FTP"                      ,"1636: No es posible terminar la sesión de transferencia de archivos."},
      {"Key_String_Unexpected_Error_During_FTP"                  ,"1637: Error inesperado durante la sesión de transferencia de archivos."},
      {"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server"                ,"1638: Debe autenticar al servidor FTP antes de iniciar una sesión de transferencia de archivos."},
      {"Key_String_FTP_Server_Unable_To_Process_Command"         ,"1639: El servidor FTP no puede procesar el comando puesto que se está utilizando el archivo."},
      {"Key_String_Remote_File_Is_In_Use"                        ,"1640: Se está utilizando el archivo de la estación de trabajo gestionada."},
      {"Key_String_FileName_Not_Acceptable"                      ,"1641: El nombre del archivo contiene caracteres no válidos.\n Especifique un nombre de archivo válido."},
      {"Key_String_Insufficient_Storage_Space"                   ,"1642: La estación de trabajo gestionada no tiene espacio de almacenamiento suficiente."},
      {"Key_String_Network_Error_In_Opening_Connection"          ,"1643: Error durante la sesión de transferencia de archivos."},
      {"Key_String_Directory_In_Use"                             ,"1644: Se está utilizando el directorio de la estación de trabajo gestionada."},
      
      {"Key_String_Server_Unable_To_Process_ParameterSettings_Command"                ,"1645: El servidor FTP no puede aceptar el parámetro de transferencia de archivos."},
      {"Key_String_DataTransfer_Aborted"                         ,"1646: Se ha abortado la operación de transferencia de datos al transferir los archivos."},
      {"Key_String_File_System_Error"                            ,"1647: Error del sistema de archivos al transferir los archivos."},
      {"Key_String_Could_Not_Transfer_File"                      ,"1648: No es posible transferir el archivo."},
      {"Key_String_File_Not_Exists_Or_PermissionDenied"          ,"1649: El archivo no existe o se ha denegado el permiso."},
      
      {"Key_String_Could_Not_Get_FileList"                       ,"1650: No es posible obtener la lista de archivos en la estación de trabajo remota."},
      {"Key_String_NetwokError_While_Getting_FileList"           ,"1651: Error de red al recuperar la lista de archivos de la estación de trabajo gestionada."},
      {"Key_String_DataTransfer_Aborted_For_FileList"            ,"1652: Se ha abortado la sesión de transferencia de archivos al recuperar la lista de archivos de la estación de trabajo gestionada."},
      {"Key_String_FileSystem_Error_For_FileList"                ,"1653: Error en el sistema de archivos al recuperar la lista de archivos de la estación de trabajo gestionada."},
      {"Key_String_File_Not_Renamed"                             ,"1654: No es posible renombrar el archivo. \n El archivo no existe o se ha denegado el acceso."},
      
      {"Key_String_FileName_Not_Accepted"                        ,"1655 : El servidor no acepta el nombre de archivo especificado."},
      {"Key_String_Access_Denied"                                ,"1656: No tiene derechos suficientes para realizar la operación."},
      
      {"Key_String_Directory_Not_Deleted_Contains_Files"         ,"1657: No es posible suprimir el directorio:\nEstá intentando suprimir un directorio que contiene archivos que se están utilizando."},
      {"Key_String_Unable_To_Create_Directory"                   ,"1658 : El directorio especificado no se ha podido crear como el directorio que ya existe o el nombre no es válido."},
      {"Key_String_PermissionDenied_Or_DiskFull"                 ,"1659 : Se ha denegado el permiso o el disco está lleno"},
      {"Key_String_Unable_To_Find_CurrentDirectory"              ,"1660 : El servidor de FTP no puede procesar el comando para buscar el directorio actual en la estación gestionada"},
      {"Key_String_Permission_Denied_To_Find_Current_Directory"  ,"1661: No se encuentra el directorio actual en el equipo remoto. Se ha denegado el permiso"},
      {"Key_String_Could_Not_Cancel_Transfer"                    ,"1662: No es posible cancelar la operación de transferencia"},
      {"Key_String_Unable_ToFind_RemoteSystemType"               ,"1663: No se encuentra el tipo del sistema remoto."},
      
      {"Key_String_Permission_Yes"                               ,"Sí"},
      {"Key_String_Permission_YesForAll"                         ,"Sí a todos"},
      {"Key_String_Permission_No"                                ,"No"},
      {"Key_String_Permission_Replace"                           ,"&Reemplazar"},
      {"Key_String_Permission_ReplaceAll"                        ,"Reemplazar &todos"},
      {"Key_String_Permission_Cancel"                            ,"&Cancelar"},
      {"Key_String_Permission_OK"                                ,"Ac&eptar"},
      {"Key_String_Permission_Skip"                              ,"&Omitir"},
      {"Key_String_Title_RemoteManagement"                       ,"Transferencia de archivos"},
      {"Key_String_DeletingFile"                                 ,"Suprimiendo el archivo"},
      {"Key_String_Do_You_Want_To_Delete_File"                   ,"¿Desea realmente eliminar este archivo?"},
      {"Key_String_DeletingDirectory"                            ,"Suprimiendo directorio"},
      {"Key_String_Do_You_Want_To_Delete_Directory"              ,"¿Desea realmente eliminar este directorio?"},
      
      {"Key_String_RenamingDirectory"                            ,"Renombrar el directorio"},
      {"Key_String_Enter_NewName"                                ,"Introducir nuevo nombre para"},
      {"Key_String_RenamingFile"                                 ,"Renombrar el archivo"},
      {"Key_String_Creating_Directory"                           ,"Creando el directorio"},
      {"Key_String_Enter_Directory_Name"                         ,"Introducir nombre para directorio"},
      
      {"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine"  ,"Los archivos sólo se pueden transferir del sistema local al remoto o del sistema remoto al local"},
      {"Key_String_File_Already_Exists"                           ,"Ya existe un archivo o una carpeta con el nombre especificado. Especifique otro."},
      {"Key_String_Directory_Already_Exists"                     ,"Ya existe un archivo o una carpeta con el nombre especificado. Especifique otro."},
      {"Key_String_Equivalent_File_Exists"                       ,"Ya existe el archivo equivalente con el nombre especificado."},
      {"Key_String_Could_Not_Delete_File"                        ,"No es posible suprimir el archivo existente"},
      {"Key_String_Name_CanNot_Contain_More_Than_200Chars"       ,"El nombre no puede quedar vacío, no debe contener los caracteres  \\ / : * ? \" < > |  y \n no debe exceder de 200 caracteres "},
      {"Key_String_And_CanNot_Contain"                           ,"y no puede contener "},
      
      {"Key_String_Already_Exists"                               ,"ya existe"},
      {"Key_String_File","Archivo"},
      {"Key_String_FileName_Equivalent_To"                       ,"Nombre de archivo equivalente a "},
      {"Key_String_FileName"                                     ,"Nombre de archivo:"},
      {"Key_String_Size_In_Bytes"                                ,"Tamaño del archivo:"},
      {"Key_String_Bytes_Transferred"                            ,"Datos transferidos:"},
      {"Key_String_Transferring_File_To"                         ,"Transferencia de archivos para "},
      {"Key_String_Deleting_File_From"                           ,"Suprimiendo archivos de "},
      {"Key_String_Cut_And_Paste_In_Progress"                    ,"Operación Cortar y pegar de transferencia de archivos en curso"},
      {"Key_String_Copy_And_Paste_In_Progress"                   ,"Operación Copiar y pegar de transferencia de archivos en curso"},
      
      {"Key_String_Delete_In_Progress"                           ,"Operación de supresión de transferencia de archivos en curso"},
      {"Key_String_View_The_File"                                ,"Ver el archivo: "},
      {"Key_String_LocationOf_Tool"                              ,"Ubicación de la herramienta"},
      {"Key_String_Browse"                                       ,"Ex&aminar"},
      {"Key_String_Select_Tool_To_View_File"                     ,"Seleccione una herramienta para ver el archivo"},
      
      {"Key_String_Could_Not_Launch_With_Given_Tool"             ,"1664 : No es posible iniciar con la herramienta suministrada"},
      {"Key_String_Last_Modified_Date"                           ,"Fecha de la última modificación:"},
      
      {"Key_String_Last_Modified_Time"                           ,"Hora de la última modificación:"},
      {"Key_String_Directory_Name"                               ,"Nombre de directorio:"},
      {"Key_String_Title_Properties"                             ,"Propiedades"},
      {"Key_String_Connection_Reset_By_Peer"                     ,"Conexión restaurada por un igual"},
      
      {"Key_String_Error_In_Loading_Images"                      ,"1665 : Error al cargar imágenes"},
      {"Key_String_Directory"                                    ,"Directorio "},
      {"Key_String_Does_Not_Exist"                               ," no existe"},
      {"Key_String_Enter_Valid_Directory"                        ,"Introducir directorio válido"},
      {"Key_String_Not_Exists_Or_MayBe_Volume"                   ," no existe o puede ser un volumen."},
      {"Key_String_Unable_To_Locate_Path"                        ,"No es posible localizar la vía de acceso introducida"},
      {"Key_String_Network_Error"                                ,"Error de red en la comunicación con el servidor FTP:"},
      {"Key_String_Permission_Denied_To_MoveTo_Directory"        ,"Denegado el permiso de acceso para moverse al directorio "},
      {"Key_String_Or_Directory_Not_Exist"                       ,"o el directorio no existe en la consola"},
      {"Key_String_The_Directory"                                ,"El directorio "},
      {"Key_String_Not_Exist_On_Console"                         ," no existe en la consola"},
      {"Key_String_Security_Violation_InGetting_ListOfFiles"     ,"1666 : Violación de seguridad durante el proceso de obtención de la lista de archivos en la consola\n del directorio "},
      {"Key_String_File_ToBeSent_Not_Found"                      ,"No se ha encontrado el archivo para enviar"},
      {"Key_String_Error_In_Reading_File"                        ,"1667 : Error al leer el archivo que se va a transferir a la estación gestionada."},
      
      {"Key_String_Error_In_Writing_To_File"                     ,"1668 : Error al escribir en el archivo de la consola"},
      {"Key_String_Error_In_Closing_File"                        ,"1669 : Error al cerrar el archivo de la consola"},
      {"Key_String_Mnemonic_A"                                   ,"A"},
      {"Key_String_Mnemonic_B"                                   ,"B"},
      {"Key_String_Mnemonic_C"                                   ,"C"},
      
      {"Key_String_Mnemonic_D"                                   ,"D"},
      {"Key_String_Mnemonic_E"                                   ,"E"},
      {"Key_String_Mnemonic_F"                                   ,"F"},
      {"Key_String_Mnemonic_H"                                   ,"H"},
      {"Key_String_Mnemonic_N"                                   ,"N"},
      
      {"Key_String_Mnemonic_O"                                   ,"O"},
      {"Key_String_Mnemonic_P"                                   ,"P"},
      {"Key_String_Mnemonic_R"                                   ,"R"},
      {"Key_String_Mnemonic_S"                                   ,"S"},
      {"Key_String_Mnemonic_V"                                   ,"V"},
      {"Key_String_Mnemonic_W"                                   ,"W"},   
      {"Key_String_TransferNote"                                 ,"Realice una operación de cortar o copiar para transferir archivos"},
      {"Key_String_Abort_FTP"                                    ,"Se está abortando la transferencia de archivos..."},
      {"Key_String_UnRecognised_Reply"                           ,"1670: Respuesta irreconocible del servidor"},
      {"Key_String_Retrieving_Status"                            ,"Se están recuperando los archivos..."},
      {"Key_String_StatusMessage"                                ,"Transferencia de archivos"},
      {"Key_String_Bytes"                                        ," bytes"},
      
      {"Key_String_GMT"                                          ,"GMT"},
      {"Key_String_replace_existingdirectory"                    ,"¿Desea reemplazar el directorio existente?"},
      {"Key_String_CopyNote"                                     ,"El directorio forma parte de la selección. No es posible cortar ni copiar"},
      {"Key_String_Continue_Transfer"                            ,"¿Desea continuar con la transferencia del resto de los archivos?"},
      {"Key_String_FileMenuEnableNote"                           ,"Para habilitar elementos del menú de archivos, seleccione archivos en cualquiera de las estaciones de trabajo"},
   };
}

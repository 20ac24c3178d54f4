    drop table zAdministrator;

    drop table zHashedData;

    drop table zOpaqueData;

    drop table zZENObject;

    drop table zZone;


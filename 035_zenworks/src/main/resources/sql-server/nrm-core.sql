    create table zAdministrator (
        ZUID binary(16) not null,
        FullName nvarchar(255) null,
        LoginName nvarchar(255) null,
        SuperAdministrator tinyint not null,
        primary key nonclustered(ZUID) with (fillfactor=70),
        idcol bigint identity(1,1), constraint CLIDX_zAdministrator unique clustered (idcol)
    )

    create table zHashedData (
        UID binary(16) not null,
        objectUID binary(16) null,
        name nvarchar(255) null,
        data nvarchar(255) null,
        primary key nonclustered(UID) with (fillfactor=70),
        idcol bigint identity(1,1), constraint CLIDX_zHashedData unique clustered (idcol)
    )

    create table zOpaqueData (
        UID binary(16) not null,
        objectUID binary(16) null,
        name nvarchar(255) null,
        data nvarchar(max) null,
        primary key nonclustered(UID) with (fillfactor=70),
        idcol bigint identity(1,1), constraint CLIDX_zOpaqueData unique clustered (idcol)
    )

    create table zZENObject (
        ZUID binary(16) not null,
        InternalName nvarchar(255) null,
        Name nvarchar(255) null,
        ParentUID binary(16) null,
        InternalPath nvarchar(1024) null,
        Path nvarchar(1024) null,
        PrimaryType nvarchar(64) null,
        SubType nvarchar(64) null,
        GeneralType smallint not null,
        Undeletable tinyint not null,
        TobeDeleted tinyint not null,
        primary key nonclustered(ZUID) with (fillfactor=70),
        idcol bigint identity(1,1), constraint CLIDX_zZENObject unique clustered (idcol)
    )

    create table zZone (
        ZUID binary(16) not null,
        primary key nonclustered(ZUID) with (fillfactor=70),
        idcol bigint identity(1,1), constraint CLIDX_zZone unique clustered (idcol)
    )

    alter table zZone
        add constraint fk_zZone_ZUID
        foreign key (ZUID) references zZENObject

    alter table zAdministrator
        add constraint fk_zAdministrator_ZUID
        foreign key (ZUID) references zZENObject


    create table zAdministrator (
        ZUID binary(16) not null,
        FullName nvarchar(255) null,
        LoginName nvarchar(255) null,
        SuperAdministrator tinyint not null,
        primary key(ZUID)
    );

    create table zHashedData (
        UID binary(16) not null,
        objectUID binary(16) null,
        name nvarchar(255) null,
        data nvarchar(255) null,
        primary key(UID)
    );

    create table zOpaqueData (
        UID binary(16) not null,
        objectUID binary(16) null,
        name nvarchar(255) null,
        data ntext null,
        primary key(UID)
    );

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
        primary key(ZUID)
    );

    create table zZone (
        ZUID binary(16) not null,
        primary key(ZUID)
    );

    alter table zZone
        add constraint fk_zZone_ZUID
        foreign key (ZUID) references zZENObject
        on delete cascade;

    alter table zAdministrator
        add constraint fk_zAdministrator_ZUID
        foreign key (ZUID) references zZENObject
        on delete cascade;


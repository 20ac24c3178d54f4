    alter table zZone
        drop constraint fk_zZone_ZUID

    alter table zAdministrator
        drop constraint fk_zAdministrator_ZUID

    drop table zAdministrator

    drop table zHashedData

    drop table zOpaqueData

    drop table zZENObject

    drop table zZone


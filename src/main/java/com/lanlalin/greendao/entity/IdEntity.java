package com.lanlalin.greendao.entity;

/** Base of the entities whose table holds only their row id. */
public abstract class IdEntity {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

package com.lanlalin.indiegame.entity;

import java.io.Serializable;

/**
 * One attachment of a mail.
 */
public class Attachment implements Serializable {
}

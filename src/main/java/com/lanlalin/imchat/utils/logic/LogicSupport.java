package com.lanlalin.imchat.utils.logic;

/**
 * Base of a module's static set-up hooks; a subclass adds its own init.
 */
public class LogicSupport {
}

package com.lanlalin.imchat.utils.logic;

/**
 * Base of a module's logic callbacks; a subclass overrides the ones it handles.
 */
public class LogicAdapter {
}

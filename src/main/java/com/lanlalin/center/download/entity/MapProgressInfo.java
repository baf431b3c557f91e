package com.lanlalin.center.download.entity;

/**
 * Progress of a game's map package.
 */
public class MapProgressInfo extends ProgressInfo {
}

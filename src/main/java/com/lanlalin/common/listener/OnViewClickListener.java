/*
 * A no-argument click callback: the implementer learns that a click happened but not which view
 * was clicked.
 */
package com.lanlalin.common.listener;

public interface OnViewClickListener {

    void onClick();
}

/*
 * Callback contract the dress menu calls with a Context and the clicked DressItemHolder; tab
 * clicks also pass the chosen DressRadioGroup.Tab.
 */
package com.lanlalin.decorate.callback;

import android.content.Context;

import com.lanlalin.decorate.manager.item.DressItemHolder;
import com.lanlalin.decorate.widget.DressRadioGroup;

/**
 * Click callbacks for dress menu items and tabs.
 */
public interface DressMenuListener {

    void onItemSelected(Context context, DressItemHolder dressItemHolder);

    void onTabSelected(Context context, DressItemHolder dressItemHolder, DressRadioGroup.Tab tab);

}

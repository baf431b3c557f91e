/*
 * Package-private final subclass of LogicAdapter that adds no members.
 */
package com.lanlalin.indiegame.dress.cache;

import com.lanlalin.imchat.utils.logic.LogicAdapter;

final class DressLogicAdapter extends LogicAdapter {
}

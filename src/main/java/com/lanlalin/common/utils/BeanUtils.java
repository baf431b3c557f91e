package com.lanlalin.common.utils;

import androidx.fragment.app.Fragment;

public class BeanUtils {

    /** A new instance of the fragment class, through its no-arg constructor. */
    public static Fragment getFragment(Class<?> fragmentClass) {
        try {
            return (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + fragmentClass, e);
        }
    }
}

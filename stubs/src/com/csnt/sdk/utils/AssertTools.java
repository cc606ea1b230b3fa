package com.csnt.sdk.utils;

/**
 * Stand-in for the assertion helper of an outside SDK that no package registry serves: only the
 * member this project calls (model/datatrans/filefactory/JsonTools).
 */
public class AssertTools {

    /** Refuses a null argument. */
    public static void notNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("argument must not be null");
        }
    }
}

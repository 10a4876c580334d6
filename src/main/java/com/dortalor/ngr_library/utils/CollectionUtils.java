package com.dortalor.ngr_library.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * True when the collection holds at least one element (false for null).
     */
    public static boolean isValid(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}

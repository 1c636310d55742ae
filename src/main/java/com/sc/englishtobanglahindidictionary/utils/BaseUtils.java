/*
 * An empty abstract class with no members, state or behavior.
 */
package com.sc.englishtobanglahindidictionary.utils;

public abstract class BaseUtils {
}

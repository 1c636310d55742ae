/*
 * Three drawable entries as static, non-final int fields with consecutive values, read without
 * creating an instance.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class DrawableRes {
    public static int ic_launcher = 2131755008;
    public static int quotebg = 2131755009;
    public static int splash = 2131755010;
}

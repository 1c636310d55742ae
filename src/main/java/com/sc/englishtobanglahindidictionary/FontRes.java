/*
 * Font entries as static, non-final int fields read through the class name, with a distinct value
 * for each font.
 */
package com.sc.englishtobanglahindidictionary;

public abstract class FontRes {
    /**
     * Values rise as the fields go down the class, so every font name resolves to its own number.
     */
    public static int chakra = 2131296256;
    public static int epilogue_medium = 2131296257;
    public static int epilogue_regular = 2131296258;
    public static int fontphase = 2131296259;
    public static int fontphase1 = 2131296260;
    public static int fontphasehindi = 2131296261;
    public static int krutidevhindi = 2131296262;
    public static int second_font = 2131296264;
}

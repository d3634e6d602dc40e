/*
 * Ids of XML resources, read through Resources.getXml or a preferences loader.
 */
package com.sylavel.skynews;

public final class R$xml {
    public static int keep = 2132213765;
    public static int preferences = 2132213767;
}

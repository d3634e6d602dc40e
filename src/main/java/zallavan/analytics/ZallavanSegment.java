/*
 * Mutable start and end of one played range, in milliseconds.
 */
package zallavan.analytics;

class ZallavanSegment
{
    public long first = 0;
    public long second = 0;
}

// Stand-in for the cyratra recommendation/ad SDK (com.cyratra.android), which no registry here serves:
// the names of the native layouts a third-party demand ad can be shown in.
package com.cyratra.android.utils;

public enum TBLDemandLayoutName {
    DEFAULT,
    STREAM,
    FOXSPORTS,
    SPORT5,
    THEWEATHERCHANNEL,
    USATODAY,
    TIMESOFINDIA,
    NDTV,
    TWENTYMINUTES,
    SKYNEWS,
    WEATHERZONE
}

// Stand-in for Google Mobile Ads' AdValue: the revenue of one paid ad event (none occurs, as no ad is served).
package com.google.android.gms.ads;

/** The value an ad earned: micros of a currency, with the precision of the estimate. */
public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

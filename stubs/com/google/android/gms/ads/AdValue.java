// Stand-in for Google Mobile Ads' AdValue (the ads SDK is not served here): an ad's earnings in
// micros of a currency.
package com.google.android.gms.ads;

public class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() { return currencyCode; }
    public long getValueMicros() { return valueMicros; }
}

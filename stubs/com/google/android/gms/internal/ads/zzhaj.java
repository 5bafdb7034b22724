// Stand-in for a Google Mobile Ads internal class (the SDK is not in this build): the SDK's protobuf size helper.
package com.google.android.gms.internal.ads;

public final class zzhaj {
    private zzhaj() {
    }

    /** Bytes a protobuf field tag takes: the varint length of fieldNumber << 3. */
    public static int zzD(int fieldNumber) {
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}

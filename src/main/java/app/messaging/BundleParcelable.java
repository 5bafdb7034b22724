/*
 * Wraps a Bundle as a safe-parcelable object whose parcel form is an object header around a single
 * field 2 holding the bundle.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BundleParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BundleParcelable> CREATOR = new com.google.android.material.datepicker.d_2(5);
    public final Bundle extras;

    public BundleParcelable(Bundle bundle) {
        this.extras = bundle;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null bundle writes no field at all rather than a null marker.
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        // finishObjectHeader goes back to headerStart and fills in the total length written since
        // beginObjectHeader.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

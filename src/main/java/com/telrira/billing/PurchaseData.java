/*
 * Pairs the billing library's purchase record with its signature, so both travel as one Parcelable
 * in an Intent or Bundle. writeToParcel and the Parcel constructor must use the same field order,
 * details first and then signature, or the read returns mismatched values.
 */
package com.telrira.billing;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A purchase's details (product id, order id, purchase token, purchase time) with its signature.
 */
public class PurchaseData implements Parcelable
{
    public static final Parcelable.Creator<PurchaseData> CREATOR = new Parcelable.Creator<PurchaseData>() {
        @Override
        public PurchaseData createFromParcel(Parcel source) {
            return new PurchaseData(source);
        }

        @Override
        public PurchaseData[] newArray(int size) {
            return new PurchaseData[size];
        }
    };
    /**
     * Written with its full name because this class shares the library class's simple name.
     */
    public final com.anjlab.android.iab.v3.PurchaseData details;
    public final String signature;

    public PurchaseData(com.anjlab.android.iab.v3.PurchaseData details, String signature)
    {
        this.details = details;
        this.signature = signature;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.details, flags);
        dest.writeString(this.signature);
    }

    protected PurchaseData(Parcel in)
    {
        // Reads with the library class's own class loader so the nested Parcelable's type can be
        // found when the parcel is unpacked.
        this.details = in.readParcelable(com.anjlab.android.iab.v3.PurchaseData.class.getClassLoader());
        this.signature = in.readString();
    }
}

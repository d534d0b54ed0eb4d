/*
 * Wraps a PurchaseData and copies productId, orderId, purchaseToken and purchaseTime out of its
 * details into public fields. Only the PurchaseData goes into a parcel, and the reading
 * constructor copies the same four fields again, so both constructors leave the same state.
 * Equality and hash code rest on orderId alone.
 */
package com.telrira.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Locale;

public class PurchaseInfo implements Parcelable
{
    /**
     * Android rebuilds instances through this creator, which hands the parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<PurchaseInfo> CREATOR = new Parcelable.Creator<PurchaseInfo>() {
        @Override
        public PurchaseInfo createFromParcel(Parcel source) {
            return new PurchaseInfo(source);
        }

        @Override
        public PurchaseInfo[] newArray(int size) {
            return new PurchaseInfo[size];
        }
    };
    @Deprecated public final String productId;
    @Deprecated public final String orderId;
    @Deprecated public final String purchaseToken;
    @Deprecated public final Date   purchaseTime;
    public final PurchaseData data;

    /**
     * data and its details must be non-null, since both are dereferenced here.
     */
    public PurchaseInfo(PurchaseData data)
    {
        this.data = data;
        productId = this.data.details.productId;
        orderId = this.data.details.orderId;
        purchaseToken = this.data.details.purchaseToken;
        purchaseTime = this.data.details.purchaseTime;

    }

    @Override
    public String toString()
    {
        return String.format(Locale.US, "%s purchased at %s(%s). Token: %s, Signature: %s",
                productId, purchaseTime, orderId, purchaseToken, data.signature);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        PurchaseInfo that = (PurchaseInfo) o;

        // Compares orderId only, so two purchases with null orderIds are equal and a differing
        // token or time doesn't matter.
        return !(orderId != null ? !orderId.equals(that.orderId) : that.orderId != null);

    }

    @Override
    public int hashCode()
    {
        // A null orderId hashes to 0, which keeps this consistent with equals.
        return orderId != null ? orderId.hashCode() : 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Only data is written, because the four fields can be derived from it when read back.
        dest.writeParcelable(this.data, flags);
    }


    protected PurchaseInfo(Parcel in)
    {
        // The PurchaseData class loader lets the nested parcelable be instantiated on read.
        this.data = in.readParcelable(PurchaseData.class.getClassLoader());
        productId = this.data.details.productId;
        orderId = this.data.details.orderId;
        purchaseToken = this.data.details.purchaseToken;
        purchaseTime = this.data.details.purchaseTime;
    }

}

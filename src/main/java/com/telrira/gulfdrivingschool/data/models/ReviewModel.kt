/*
 * Carries one reviewed question between screens as a Parcelable. writeToParcel writes the four
 * strings in declaration order, and the Parcel constructor reads them back in that same order, so
 * changing either side alone swaps fields. The !! makes a null string read back throw
 * NullPointerException.
 */
package com.telrira.gulfdrivingschool.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One answered question for the review screen: the question, its image path (empty for none),
 * the option the user picked and the right option.
 */
class ReviewModel(val question: String, val imagePath: String, val userAnswer: String, val correctAnswer: String) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(imagePath)
        parcel.writeString(userAnswer)
        parcel.writeString(correctAnswer)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewModel> {
        override fun createFromParcel(parcel: Parcel): ReviewModel = ReviewModel(parcel)

        override fun newArray(size: Int): Array<ReviewModel?> = arrayOfNulls(size)
    }
}

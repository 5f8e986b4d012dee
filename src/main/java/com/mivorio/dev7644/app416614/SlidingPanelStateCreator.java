/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel through its (Parcel,
 * byte) constructor and allocates arrays of the requested size.
 */
package com.mivorio.dev7644.app416614;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {
	@Override
	public final SlidingPanel.SavedState createFromParcel(Parcel parcel) {
		return new SlidingPanel.SavedState(parcel, (byte) 0);
	}

	@Override
	public final SlidingPanel.SavedState[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}
}
